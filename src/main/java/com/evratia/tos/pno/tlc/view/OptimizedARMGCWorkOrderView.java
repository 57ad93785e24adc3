/*
 * Lists the optimized work order for one yard equipment, chosen in a combo, in a 13-column table.
 * createPartControl fills the combo and builds the table, services, toolbar and menu, then loads
 * the first combo entry. A combo selection, a key release in the combo, or the Search action each
 * call retrieveARMGCWorkOrderList. That method fetches the order from the job score service and
 * rebuilds every table row. Row mouse actions open container details (right click), sync the
 * selection display (left click), or open a bay view for the row's location (double click). On
 * dispose the view removes its lazily assigned key from the workbench ship list view map.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.ShipPlanRefreshable;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.JobScoreControl;
import com.evratia.tos.dto.tlc.model.OptimumWorkOrderDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class OptimizedARMGCWorkOrderView extends ViewPart implements ShipPlanRefreshable {

	public static final String ID = "com.evratia.tos.pno.tlc.view.OptimizedARMGCWorkOrderView";
	
	private Composite top;
	private Table table;
	private Label armgcLabel;
	private Combo comboJobEq;	
	/**
	 * Replaced on every combo selection or key release, holding the current combo text as both key
	 * and value. It stays empty when the text is empty.
	 */
	private HashMap<String, String> equipMap;

	// Image Resource 설정
	private Image generalImage;
	private Image twinImage;
	private Image tandemImage;
	private Image linkImage;

	private ShipMonitoringControl shipMonitoringService;
	private JobOrderListControl jobOrderListService;
	/**
	 * Assigned lazily by getViewKey and used by dispose to remove this view's map entry.
	 */
	private String viewKey;

	/**
	 * Create contents of the view part.
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Kept so broadcast_ShipPlan can reach the display thread.
		top = parent;
		parent.setLayout(new GridLayout());

		Composite topComposite = new Composite(parent, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		topComposite.setLayout(new GridLayout());
		
		
		Group group = new Group(topComposite, SWT.NONE);
		// A fixed 820 by 33 size hint for the search group.
		GridData groupGridData = new GridData(820, 33);
		group.setLayoutData(groupGridData);
		GridLayout gridLayout = new GridLayout();
		// Eight columns, of which the label and combo take the first two cells.
		gridLayout.numColumns=8;
		group.setLayout(gridLayout);
		
		armgcLabel = new Label(group, SWT.CENTER);
		armgcLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		armgcLabel.setText("EQ");
				
		comboJobEq = new Combo(group, SWT.NONE);
		comboJobEq.setVisibleItemCount(10);				
		GridData gd_comboJobEq = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_comboJobEq.widthHint = 93;
		comboJobEq.setLayoutData(gd_comboJobEq);
		
		// The combo is filled and its first entry selected before the listeners are attached.
		loadYardEquipment();		
		setJobTypeCombo();

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		composite.setLayout(new GridLayout());
		
		// 테이블 생성
		drawSequenceTable(composite);

		// 이미지 로딩
		loadImages();
		
		shipMonitoringService = (ShipMonitoringControl) ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
		jobOrderListService = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
		
		// ToolBar 생성
		initializeToolBar();
		
		// PopUp Menu 생성
		initializeMenu();
		
		
		// The first load always uses the first combo entry. An empty combo makes getItem(0) throw
		// IllegalArgumentException.
		retrieveARMGCWorkOrderList(comboJobEq.getItem(0));
	}
	
	private void loadYardEquipment() {
		String sqlType = "5";
		
		CommonComboHandler.setComboBoxNoneDesc(comboJobEq, sqlType , 10, true);
		// Selecting index 0 gives getText a value before any user action.
		comboJobEq.select(0);

	}

	private void setJobTypeCombo() {

		// Selecting an entry reloads the table at once for that equipment.
		comboJobEq.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {		 			
				String eqStr = comboJobEq.getText();
				equipMap = new HashMap<String,String>();
			 	// Empty text leaves the map empty. The retrieval below then falls back to the
			 	// first combo entry.
			 	if(!"".equals(eqStr))
			 		equipMap.put(eqStr, eqStr);
				retrieveARMGCWorkOrderList(eqStr);
			}
		});

		// Every key release queries the service again, so each character typed triggers a reload
		// using the partial text.
		comboJobEq.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				String eqStr = comboJobEq.getText();
				equipMap = new HashMap<String,String>();
			 	if(!"".equals(eqStr))
			 		equipMap.put(eqStr, eqStr);
				retrieveARMGCWorkOrderList(eqStr);				
			}
		});
	}
	
	/**
	 * cArea is passed to the container detail dialog as an empty string.
	 */
	private MouseAdapter rightMouseClk = new MouseAdapter() {
		public void mouseUp(MouseEvent e) {
			String cContNo="";
			String cArea = "";

			//right mouse
			if(e.button==3) { 
				// Clicking outside any row does nothing; the text read is the container number
				// column.
				TableItem clickedItem = table.getItem(new Point(e.x, e.y));
				if(clickedItem == null) return;
				cContNo = clickedItem.getText(1).trim();
				MessageHandler.openContainerDetail(cContNo, cArea);
			} else if(e.button==1){ //left mouse
				// A left click hands the whole table to the shared selection display handler.
				ContainerSelectionDisplayHandler.selectDisplay(table);				
			}
		}

		public void mouseDoubleClick(MouseEvent e) {
			CommonBayViewOpenHandler hndr = new CommonBayViewOpenHandler();
			TableItem tableItemtem = table.getItem(new Point(e.x, e.y));
			if(tableItemtem == null) return;
			// Column 3 holds the location and is split on "-". Column 2 holds D/L, the job type.
			String[] locAry = NullChecker.fixNullString(tableItemtem.getText(3)).split("-");
			String disOrLod = NullChecker.fixNullString(tableItemtem.getText(2));
			
			if(locAry.length>1) {
				// Two consecutive bay numbers map to one index: "05" gives (5+1)/2 = 3, and "06"
				// gives (6+1)/2 = 3. A non-numeric second part throws NumberFormatException.
				int bayIndex=(Integer.parseInt(locAry[1])+1)/2;
				YardBlockDomain ybDomain = YardCache.getYardMap().getBlockByName(locAry[0]);
				int maxRow = 10;
				String blockIndex = locAry[0];
				// With no known block the row range stays 0 to 10; otherwise it runs to the block
				// maximum less one, and the view is given the block's index, not its name.
				if(ybDomain != null) {
					maxRow = ybDomain.getRowMax() - 1; 
					blockIndex = ybDomain.getBlckIdxNo();
				}
				// A job type of "L" opens the normal single bay view. Any other value opens the
				// plan-mode view.
				if("L".equals(disOrLod))
					hndr.openSingleBayView(blockIndex, bayIndex, bayIndex, "0", Integer.toString(maxRow));
				else
					hndr.openSingleBayViewPlanMode(blockIndex, bayIndex, bayIndex, "0", Integer.toString(maxRow));
			}
		}
	};

	private void drawSequenceTable(Composite composite) {
		table = new Table(composite, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.addMouseListener(rightMouseClk);
		createGridColumn(table);
	}

	/**
	 * The array has 14 slots, but only the first 13 are filled, and createGridColumn reads only
	 * those 13. The order must match the setText indices in retrieveARMGCWorkOrderList.
	 */
	private String[] getColumnTitleName() {
		int idx = 0;
		String[] column = new String[14];
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T051").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T086").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T110").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T111").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T112").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T113").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T114").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T115").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T116").getShortName();
		return column;			}

	private void createGridColumn(Table table) {
		String[] column = getColumnTitleName();
		int colIndex = 0;
		// Column order here fixes indices 0 to 12, which retrieveARMGCWorkOrderList writes by
		// position.
		CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 110, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 90, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 90, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 90, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 120, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 120, SWT.CENTER, true, true);		
		CommonTableHandler.setGridColumn(table, column[colIndex++], 90, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 90, SWT.CENTER, true, true);

		
		
		// Styles, copy support, listeners and the finder are attached only after all columns
		// exist.
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCopyListener(table);
		CommonTableHandler.addCntrListener(table);
		
		new TableFinderEventAdapter(table);
		
	}
	
	/**
	 * Resizes the table to the list length, then hands each row item, its domain object and its
	 * index to updateTableItem.
	 */
	private void syncTableSequence(ArrayList<DisLoadQuantityDomain> seqlist) {
		table.setItemCount(seqlist.size());
		int list_size = seqlist.size();
		for (int i = 0; i < list_size; i++) {
			DisLoadQuantityDomain disLoadQuantity = seqlist.get(i);			
			TableItem itemData = table.getItem(i);
			updateTableItem(itemData, disLoadQuantity, i);
			disLoadQuantity = null;
		}
	}

	private void updateTableItem(TableItem itemData,
			DisLoadQuantityDomain disLoadQuantity, int index) {

	}

	private void loadImages(){
		generalImage = ResourceManager.getPluginImage("icons/ship/general_container.png");
		twinImage = ResourceManager.getPluginImage("icons/ship/twin_container1.png");
		tandemImage = ResourceManager.getPluginImage("icons/ship/tandem_container1.png");
		linkImage = ResourceManager.getPluginImage("icons/ship/twintandem_link.png");
	}

	/**
	 * Searches the combo's current text, so typed text that is not in the list is also queried.
	 */
	private Action getSearchAction() {		
		Action searchAction = new Action("Search") {
			@Override
			public void run() {
				retrieveARMGCWorkOrderList(comboJobEq.getText());
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		
		return searchAction;
	}
	
	@Override
	public void broadcast_ShipPlan(ArrayList<ShipPlanDomain> shipPlanList) {
		try {
			top.getDisplay().asyncExec(new Runnable(){
				@Override
				public void run() {
				}
			});
		} catch (Exception e) {
		}
	}
	
	@Override
	public void setFocus() {
		
	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(getSearchAction());
	}

	private void initializeMenu() {
		CommonTableHandler.addSaveTableLayout(table, ID);
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();	
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(table, menuManager);
	}

	/**
	 * On the first call with a null or empty key, takes one from the workbench counter. Later
	 * calls return that same key.
	 */
	public String getViewKey() {
		if("".equals(NullChecker.fixNullString(viewKey))){
			viewKey = WorkbenchDomain.getInstance().getShipListKeySetCount();
		}
		return viewKey;
	}

	@Override
	public void dispose() {
		// Removes this view's entry before the base class disposes the part.
		WorkbenchDomain.getInstance().getShipListViewMap().remove(getViewKey());
		super.dispose();
	}

	public void refreshView() {
		
	}
	
	public void retrieveARMGCWorkOrderList(String armgc)
	{
		// Null or empty input falls back to the first combo entry.
		if("".equals(NullChecker.fixNullString(armgc)))
		{
			armgc=comboJobEq.getItem(0);
		}
		// The job score service is looked up on every call.
		JobScoreControl jobScore = (JobScoreControl) ContextFactory.getInstance().ctx.getBean("jobScoreService");
		
		ArrayList<OptimumWorkOrderDomain> optimumWorkOrderList = jobScore.selectOptimumOrder(armgc);
	
		// Clears all rows first so repeated searches do not add to earlier results.
		table.removeAll();
		int seq =1;
		for( OptimumWorkOrderDomain o : optimumWorkOrderList)
		{
		  TableItem tItem = new TableItem(table, SWT.NONE);

		  // Rows are numbered from 1 in the order the service returns them.
		  tItem.setText(0,Integer.toString(seq));  	//	No.:0
		  tItem.setText(1,o.getContno()); 			//	Container No.:1 
		  tItem.setText(2,o.getJobType());    		//	D/L:2
		  tItem.setText(3,o.getLocation());			//	Location:3
		  tItem.setText(4,o.getJobStatus());		//	Work Status:4
		  tItem.setText(5,o.getWaitime());      	//	Wait Time:5
		  tItem.setText(6,o.getAhQty());        	//	Qty AH:6
		  
		  // Score columns and priority go through displayText, so a "-1" shows as N/A.
		  tItem.setText(7,displayText(o.getTypeScore()));     	//	Type Score:7
		  tItem.setText(8,displayText(o.getDistScore()));      	//	Dist Score:8
		  tItem.setText(9,displayText(o.getWaitScore()));      	//	Wait Score:9
		  tItem.setText(10,displayText(o.getAhScore())); 		//	Qty Score:10 

		  tItem.setText(11,displayText(o.getTotalScore()));    	//	Total Score:11
		  tItem.setText(12,displayText(o.getPriority()));		//	Priority:12
		  seq++;
		}
		
	}
	
	/**
	 * Only the exact string "-1" is replaced. Every other value, including null, is returned
	 * unchanged.
	 */
	private String displayText(String score) {
		return "-1".equals(score) ? "N/A" : score;
	}
}
