/*
 * Shows containers that a yard service reports as invalid, filtered by a reason chosen from a
 * combo, and lets the user open the yard bay view for the selected rows. createPartControl builds
 * the reason combo, the table, the actions and the menu, then runs the first search. searchData
 * fills the table and also records each row's domain object in dataMap under its container number.
 * openBayView later reads dataMap through the column-0 text of the selected rows to build the bay
 * list it hands to the bay view. The table, viewer and combo are static, so searchData, the
 * right-click listener and openBayView always work on the widgets of the view instance created
 * most recently.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class InvalidContainerListView extends ViewPart {

	public static final String ID = "com.evratia.tos.pno.yard.view.InvalidContainerListView";

	private Composite composite;
	
	/**
	 * Static, so every instance shares these widgets, and each call to createPartControl replaces
	 * them.
	 */
	private static Table conTable;
	private static TableViewer conTableViewer;
	private Action searchAction;
	
	private static Combo reasonOption;
	/**
	 * Keyed by container number, so a later row with the same number replaces the earlier one. It
	 * is filled by searchData and read by openBayView.
	 */
	private HashMap<String, YardGrpFactorDomain> dataMap = new HashMap<String, YardGrpFactorDomain>();


	/**
	 * Builds the UI in a fixed order. setComboData must run before searchData because the search
	 * reads the combo's selection. tableArea must create conTable before searchData adds rows to
	 * it and before the toolbar and menu attach to it.
	 */
	public void createPartControl(Composite parent) {
		
		composite = parent;		
		
		GridLayout gridLayout_1 = new GridLayout();
		parent.setLayout(gridLayout_1);
		
		// The first row of the parent's one-column grid holds a three-column strip with the label
		// and the reason combo. The table is added to the parent next, so it sits below this
		// strip.
		Composite composite_2 = new Composite(composite, SWT.NONE);
		GridData gd_composite_2 = new GridData(300, 32);
		composite_2.setLayoutData(gd_composite_2);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite_2.setLayout(gridLayout);
		
		Label searchLabel = new Label(composite_2, SWT.NONE);
		searchLabel.setText("Reason : ");
		
		reasonOption = new Combo(composite_2, SWT.READ_ONLY);
		GridData gd_selectOption = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_selectOption.widthHint = 92;
		reasonOption.setLayoutData(gd_selectOption);
		setComboData();

		tableArea();
		searchData();
		createActions();
		initializeToolBar();
		initializeMenu();
		conTable.addMouseListener(rightClickListener);
		
		CommonTableHandler.writeStatusLineMessage(conTable, this.getViewSite());
		
	}
	
	private void loadReasonname(){
		
		List<CommonComboDataDomain> listReason = CodeCache.getCodeList("0400");
		
		reasonOption.add("");
		if( (listReason == null) || (0 == listReason.size())){
			return;
		}
		int reasonSize = listReason.size();
		for(int i = 0; i < reasonSize; i++){			
			reasonOption.add(listReason.get(i).getCdName());
			reasonOption.setData(Integer.toString(i + 1), listReason.get(i).getCdCode());
		}
		
	}
	
	
	private MouseAdapter rightClickListener = new MouseAdapter() {
		
		// Button 3 is the right mouse button. The container number in column 0 of the row under
		// the pointer is passed to the container detail view. A click below the last row finds no
		// item and does nothing.
		public void mouseUp(MouseEvent e) {
			
			String cContNo = "";			
			if (e.button == 3) {
				TableItem clickedItem = conTable.getItem(new Point(e.x,e.y));
				if (clickedItem == null) {
					return;
				}
				cContNo = clickedItem.getText(0).trim();					
				MessageHandler.openContainerDetail(cContNo, "Y");
			}
		}
	};	
	
	
	private void createActions() {
		
		searchAction = new Action("Search") {
			// searchData only appends rows, so the table is cleared first to stop a new search
			// from adding to the old rows. The status line is then refreshed for the new row set.
			public void run() {
				conTable.removeAll();
				searchData();
				CommonTableHandler.writeStatusLineMessage(conTable, getViewSite());
				
			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setText("Search");
		searchAction.setToolTipText("Search information");
	}
	
	private void initializeToolBar() {

		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		
		new ExcelDownloadAction();
		toolbarManager.add(searchAction);
		
		// Open View group
		toolbarManager.add(new Separator("Open View"));
		toolbarManager.appendToGroup("Open View", getYardBayView());
		toolbarManager.add(ExcelDownloadAction.getTableToExcelAction(conTable));

	}

	
	private void initializeMenu() {
		
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(conTableViewer, menuManager);
	}
	
	
	public void setFocus() {
		
	}
	


	private void tableArea(){
		
		// The table is created on the parent, below the search strip. The GridData that fills both
		// directions lets it take the rest of the view's space.
		conTableViewer = new TableViewer( composite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER );
		conTable = conTableViewer.getTable();
		
		CommonTableHandler.setTableStyle(conTable);
		CommonTableHandler.addCopyListener(conTable);
		CommonTableHandler.addCntrListener(conTable);
		

		GridData tableGridData = new GridData( SWT.FILL, SWT.FILL, true, true );
		conTable.setLayoutData(tableGridData);

		conTable.addMouseListener(new MouseAdapter() {

		});

		tableColumn();
	}
	
	/**
	 * The column order fixes the indexes that searchData writes, and that the right-click listener
	 * and openBayView read as column 0. Sorting is attached only after all six columns exist.
	 */
	private void tableColumn() {
		
		// #0 Container 
		CommonTableHandler.setGridColumn(conTable, ContainerConstants.CNTR_NO_TXT, 110,
				SWT.CENTER, true, true);
		// #1 ISO 
		CommonTableHandler.setGridColumn(conTable, ContainerConstants.CNTR_ISO_TXT, 50,
				SWT.CENTER, true, true);
		// #2 C/Location 
		CommonTableHandler.setGridColumn(conTable, ContainerConstants.CLOCATION_TXT, 100,
				SWT.CENTER, true, true);
		// #3 P/Location 
		CommonTableHandler.setGridColumn(conTable, ContainerConstants.PLOCATION_TXT, 100,
				SWT.CENTER, true, true);
		// #4 Situation status 
		CommonTableHandler.setGridColumn(conTable, ConfigurationFileHandler.getInstance().getTitleDomain("T155").getShortName(), 250,
				SWT.LEFT, true, true);
		// #5 Reason 
		CommonTableHandler.setGridColumn(conTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y059").getShortName(), 250,
				SWT.LEFT, true, true);
		
		CommonTableHandler.tableSorting(conTable);
		
	}

	
	/**
	 * The reason code is read from the combo data stored under the selected index. For example,
	 * with index 2 selected it reads the value stored under key "2". If the combo text is empty,
	 * which happens when the code list had no entries, the code "A" is sent instead.
	 */
	private void searchData() {
		
		// Sending conditions 
		YardGrpFactorControl service = (YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		YardGrpFactorDomain searchDomain = new YardGrpFactorDomain();
		
		String reasonText = "";
		if (reasonOption.getText() != null && !"".equals(reasonOption.getText())) {
			reasonText = StringUtil.fixNull(reasonOption.getData(Integer.toString(reasonOption.getSelectionIndex())));
		} else {
			reasonText = "A";
		}
		searchDomain.setReason(reasonText);
		
		// #### 조회 호출 ###########//
		ArrayList<YardGrpFactorDomain> containerList = service.selectInvalidContainerList(searchDomain);
		
		// If the service returns null, the for-each throws inside this try. The exception is
		// caught and printed, and the table stays empty.
		try{
			
			for(YardGrpFactorDomain contDomain : containerList){
				
				dataMap.put(contDomain.getCyyContContno(), contDomain);
				
				TableItem item = new TableItem(conTable, SWT.NONE);
				item.setText(0, contDomain.getCyyContContno());
				item.setText(1, NullChecker.fixNullString(contDomain.getIsoSize()));
				// The current location text comes from the yard map, built from the four position
				// indexes and the ISO size. Missing third and fourth indexes are passed as empty
				// strings.
				item.setText(2, NullChecker.fixNullString(YardCache.getYardMap().getLocation(
						contDomain.getCrntPsnIdxNo1(), contDomain.getCrntPsnIdxNo2(), 
						NullChecker.fixNullString(contDomain.getCrntPsnIdxNo3()), 
						NullChecker.fixNullString(contDomain.getCrntPsnIdxNo4()), contDomain.getIsoSize())));
				// The P/Location column is always left blank here.
				item.setText(3, "");
				item.setText(4, NullChecker.fixNullString(contDomain.getSituationStatus()));
				item.setText(5, NullChecker.fixNullString(contDomain.getReason()));
				
				
				// Only ISO sizes "20", "40" and "45" get colored cells, and only in column 1. Each
				// size has its own background and text color, and any other size keeps the default
				// style.
				if(NullChecker.fixNullString(contDomain.getIsoSize()).equals("20")){
					// 20F
					CommonTableHandler.setTableItemColor(
						item, 1, NullChecker.fixNullString(contDomain.getIsoSize()), "330099", "FFFFFF");
				}else if(NullChecker.fixNullString(contDomain.getIsoSize()).equals("40")){
					// 40F
					CommonTableHandler.setTableItemColor(
						item, 1, NullChecker.fixNullString(contDomain.getIsoSize()), "FFFF00", "000000");
				}else if(NullChecker.fixNullString(contDomain.getIsoSize()).equals("45")){
					// 45F
					CommonTableHandler.setTableItemColor(
						item, 1, NullChecker.fixNullString(contDomain.getIsoSize()), "FF0000", "000000");
				}
				
				
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	
	public Action getYardBayView() {

		// The label is built from the short name for title "Y065". The same text is used for the
		// tooltip and as the key for the icon.
		Action yardBayView = new Action(
				"Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open", Action.AS_UNSPECIFIED) {
			public void run() {
				openBayView();
			}
		};

		yardBayView.setToolTipText(
				"Yard " +ConfigurationFileHandler.getShortName("Y065") + " View Open");
		CommonIconHandler.setActionIcon(
				"Yard " +ConfigurationFileHandler.getShortName("Y065") + " View Open", yardBayView, "icons/yard/bayplan.png");

		return yardBayView;
	}
	
	private static int getColumnIndex(Table tbl, String title) {

		int index = 0;
		TableColumn column;
		boolean colExist = false;

		for (int i = 0; i < tbl.getColumnCount(); i++) {

			column = tbl.getColumn(i);
			if (column.getText().equals(title)) {

				index = i;
				colExist = true;
				break;
			}
		}

		if (!colExist) {
			index = -1;
		}

		return index;
	}
	
	
	/**
	 *	@methodName : refreshView
	 *	@DESC 		: refresh the view
	 */
	public void refreshView() {
		// Clears the table and searches again, like the Search action, but does not refresh the
		// status line.
		conTable.removeAll();
		searchData();
	}
	

	/**
	 * Looked up once when the class loads and shared by all instances. isAreaBlock depends on it.
	 */
	private static IYardCache yardCache;
	static{
		yardCache = OpusUIServiceFinder.getService(IYardCache.class);
	}
	
	/**
	 * Builds one location per selected row. For an area block the location is the block alone.
	 * Otherwise it is block and bay joined by a dash, so block "A1" with bay "05" gives "A1-05". A
	 * non-area row with an empty bay is left out of both the map and the list.
	 */
	private void openBayView(){
		

		HashMap<String, YardPlanContInfoDomain> yardPlanMap = new HashMap<String, YardPlanContInfoDomain>();

		ArrayList<String> locationList = new ArrayList<String>();
		YardGrpFactorDomain yardGrpFactorDomain;
		YardPlanContInfoDomain yardPlanDomain;
		
		StringBuilder blckBay = new StringBuilder();
		for(TableItem itemData : conTable.getSelection()){
			
			
			yardGrpFactorDomain = dataMap.get(itemData.getText(0));
			yardPlanDomain = new YardPlanContInfoDomain();
			
			if(isAreaBlock(yardGrpFactorDomain.getCrntPsnIdxNo1())){
				
				yardPlanDomain.setContNo(yardGrpFactorDomain.getCyyContContno());
				yardPlanMap.put(yardGrpFactorDomain.getCyyContContno(), yardPlanDomain);
				// One builder is reused for every row, so it is cleared before each location is
				// built.
				blckBay.delete(0, blckBay.length());
				blckBay.append(yardGrpFactorDomain.getCrntPsnIdxNo1());
				locationList.add(blckBay.toString());
				
			}else{
				
				if(!NullChecker.isNullOrEmpty(yardGrpFactorDomain.getCrntPsnIdxNo2())){
				
					yardPlanDomain.setContNo(yardGrpFactorDomain.getCyyContContno());
					yardPlanMap.put(yardGrpFactorDomain.getCyyContContno(), yardPlanDomain);
					blckBay.delete(0, blckBay.length());
					blckBay.append(yardGrpFactorDomain.getCrntPsnIdxNo1());
					blckBay.append("-").append(yardGrpFactorDomain.getCrntPsnIdxNo2());
					locationList.add(blckBay.toString());
			
				}
			}
		}
		// The selection goes through shared singletons, the container map and the bay list, which
		// must be set before the bay view opens. The view still opens when nothing is selected,
		// and then receives an empty map and an empty list.
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);
		YardPlanJobDomain.getInstance().setSelectBayNo(locationList);
		YardPlanJobDomain.getInstance().setStandardModeByBay(0);																						
		CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
		openBayView.openYardBayView();
		
	}
	
	private boolean isAreaBlock(String blockIdx){
		
		boolean isAreaBlock = false;
		// Only the first position index is set, which is enough for the cache to look up the
		// block.
		Location loc = new Location(Location.YARD);
		
		loc.setPsnIdxNo1(blockIdx);
		IBlock iBlock = yardCache.getblock(loc);
		// A block of type "1009A" counts as an area block; a null block from the cache counts as
		// not an area block.
		if(iBlock != null && "1009A".equals(iBlock.getType())){
			isAreaBlock = true;
		}
		return isAreaBlock;
	}
	
	/**
	 * The combo has no blank entry, so combo index i maps straight to data key i. searchData
	 * relies on this when it looks up getSelectionIndex(). select(0) makes the first reason in
	 * sort order the default for the first search.
	 */
	private void setComboData() {
		//reason
		List<CommonCodeDomain> commonCodeList;
		CodeCache codeCache = CodeCache.getInstance();
		commonCodeList = codeCache.getCommonCodeList("0400");
		 
        // Sorts by display order before any entries are added, so the combo order and the data
        // keys match.
        Collections.sort(commonCodeList, codeComparator);
        
		for (int inx1 = 0; inx1 < commonCodeList.size(); inx1++) {
			reasonOption.add(commonCodeList.get(inx1).getCommCodeNameDp());
			reasonOption.setData(Integer.toString(inx1), commonCodeList.get(inx1).getCommCode());
		}
		
		reasonOption.select(0);
	}
	
	 private Comparator<CommonCodeDomain> codeComparator = new Comparator<CommonCodeDomain>() {
        // Orders codes by ascending display sequence. Ties return 0, and because Collections.sort
        // is stable, tied codes keep the order they had in the list.
        public int compare(CommonCodeDomain o1, CommonCodeDomain o2) {
        	     	   
            if(o1.getOrderSeqDp() > o2.getOrderSeqDp()) {
                return 1;
            }else if(o1.getOrderSeqDp() < o2.getOrderSeqDp()) {
                return -1;
            }
            
            return 0;
        }
    };
	
}
