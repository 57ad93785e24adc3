package com.evratia.tos.pno.yard.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.dto.yard.control.YardContainerFilterListControl;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.ui.container.views.ContainerSelectionProviderView;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class DialogVirtualBlockContListView extends ContainerSelectionProviderView {
	/**
	 * View id; it also keys the saved column layout registered through
	 * CommonTableHandler.addSaveTableLayout.
	 */
	public static final String ID = "com.evratia.tos.pno.yard.view.DialogVirtualBlockContListView";
	
	/**
	 * Read-only field that holds the block name; createTableData resolves this name back to a
	 * block index through the yard map, and drag payloads start with its text.
	 */
	private Text					selectionBlockCodeText;
	/**
	 * Checkbox table with 19 columns. Column 1 holds the container number that the detail view,
	 * check marks and drop updates use, and columns 13 to 18 have zero width but carry values that
	 * are rebuilt into domains and sent in drags.
	 */
	private Table					heapzoneContListTable;
	private Button					closeButton;
	private Button					searchButton;
	
	/**
	 * Value of the "blockIndex" view parameter; it is the key in YardPlanJobDomain's virtual block
	 * map and the planned location sent for dropped containers.
	 */
	private String					blockCode;             
	/**
	 * Index of the status combo item chosen at start: 0 for the blank item, 1 for "Current" and 2
	 * for "Planned". It is read only while createPartControl runs.
	 */
	private int						index=0;
	private Combo					statusCombo;
	/**
	 * Domains for the rows selected at present; each selection replaces it with a new list, which
	 * is then handed to YardPlanContInfoInstanceDomain.
	 */
	private ArrayList<YardContainerFilterListDomain> filterAry;
	 
	protected Object result;

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		HashMap<String,Object> param = (HashMap<String,Object>) getParam();
		// Both view parameters must be present, and "index" must parse as an int. A missing key
		// makes toString throw, and the view then stops building.
		blockCode = param.get("blockIndex").toString();
		index  = Integer.parseInt(param.get("index").toString());

		
		// The text field shows the block name rather than the code, because createTableData looks
		// the block up by this name.
		String blockName = YardUtil.getBlockName(this.blockCode);
		
		
		
		// Outer single-column layout: the option row comes first, then the table, which takes the
		// remaining space.
		Composite composite = new Composite(parent, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_composite.heightHint = 40;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_1 = new GridLayout();
		composite.setLayout(gridLayout_1);

		Composite optionComposite = new Composite(composite, SWT.NONE);
		GridData gd_optionComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_optionComposite.widthHint  = 558;
		optionComposite.setLayoutData(gd_optionComposite);
		GridLayout gridLayout_2 = new GridLayout();
		// Six columns, so the label, block text, status combo, spacer, Search button and Close
		// button sit in one row.
		gridLayout_2.numColumns = 6;
		optionComposite.setLayout(gridLayout_2);

		Label selectionBlockCodeLabel = new Label(optionComposite, SWT.NONE);
		selectionBlockCodeLabel.setText("Selection Block Code: ");

		selectionBlockCodeText = new Text(optionComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_selectionBlockCodeText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_selectionBlockCodeText.widthHint = 110;
		selectionBlockCodeText.setLayoutData(gd_selectionBlockCodeText);
		selectionBlockCodeText.setText(blockName);
		
	
		statusCombo = new Combo(optionComposite, SWT.READ_ONLY);
		GridData gd_statusCombo = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_statusCombo.widthHint = 50;
		statusCombo.setLayoutData(gd_statusCombo);
		// select(index) needs index to be 0, 1 or 2. Choosing the empty first item puts an empty
		// status into the server query.
		statusCombo.setItems(new String[] { "", "Current", "Planned" });
		statusCombo.select(index);
		statusCombo.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){

				// Changing the status reloads the list at once with the new status text.
				heapzoneContListTable.removeAll();
				createTableData();
			}
	});
		
		
		Label blankLabel = new Label(optionComposite, SWT.NONE);
		GridData gd_blankLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_blankLabel.widthHint = 50;
		blankLabel.setLayoutData(gd_blankLabel);
		
		searchButton = new Button(optionComposite, SWT.RIGHT);
		searchButton.addSelectionListener(searchListener);
		CommonIconHandler.setButtonIcon("Search", searchButton, 1);

		closeButton = new Button(optionComposite, SWT.RIGHT);
		closeButton.addSelectionListener(closeListener);
		CommonIconHandler.setButtonIcon("Close", closeButton, 14);

		// SWT.CHECK gives each row a check box in column 0, which checkedItem keeps in step with
		// the selection; SWT.MULTI lets several containers be selected and dragged together.
		TableViewer tableViewer = new TableViewer(composite, SWT.CHECK | SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
		heapzoneContListTable = tableViewer.getTable();
		heapzoneContListTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Making the viewer the site's selection provider lets other workbench parts follow the
		// selections made in this table.
		getSite().setSelectionProvider(tableViewer);

		CommonTableHandler.setTableStyle(heapzoneContListTable);
		CommonTableHandler.addCopyListener(heapzoneContListTable);
		CommonTableHandler.addCntrListener(heapzoneContListTable);
		// The columns must exist before createTableData writes its texts by column index.
		createTableColumn();
		createTableData();
		 
		heapzoneContListTable.addSelectionListener(selectListener);
		CommonTableHandler.addSaveTableLayout(heapzoneContListTable, ID);
		// Plain text is the only transfer type, so every payload is the caret-separated string
		// that getDragSource builds.
		final Transfer[] types = new Transfer[] { TextTransfer.getInstance() };
		createDragSource(types);
		createDropTarget(types);
		new TableFinderEventAdapter(heapzoneContListTable);
		
		// A double-click opens the detail of the container in column 1; a click below the last row
		// finds no item and is ignored.
		heapzoneContListTable.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				Point point = new Point(e.x,e.y);
				TableItem itemData = heapzoneContListTable.getItem(point);
				if(!(itemData == null )) {
					MessageHandler.openContainerDetail(itemData.getText(1), "Y");
				}
			}
		});
	}
	
	
	/**
	 * <pre>
	 *
	 * 테이블의 컬럼을 생성시 정의하는 메서드
	 * </pre>
	 */

	private void createTableColumn(){
		// The order of these calls fixes the column indexes that createTableData, getFilterDomain
		// and drag payloads rely on. Column 0 is the check column, columns 1 to 12 are visible
		// fields titled from configuration codes, and columns 13 to 18 are hidden with width 0.
		CommonTableHandler.setGridColumn(heapzoneContListTable, "" , 20, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(),100,SWT.CENTER,true,true);
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName(),50,SWT.CENTER,true,true);
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName(),50,SWT.CENTER,true,true);
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName(),50,SWT.CENTER,true,true);
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName(),40,SWT.CENTER,true,true); 
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName(),75,SWT.RIGHT,true,true);
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(),45,SWT.CENTER,true,true);
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(),50,SWT.CENTER,true,true);
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C027").getShortName(),100,SWT.CENTER,true,true);
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName(),100,SWT.CENTER,true,true);
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C022").getShortName(),120,SWT.CENTER,true,true);
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(),50,SWT.CENTER,true,true);
		// Width 0 hides this column and the five after it, but their texts still travel in drag
		// payloads and in rebuilt domains.
		CommonTableHandler.setGridColumn(heapzoneContListTable, ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName(),  0,SWT.CENTER,true,true);

		CommonTableHandler.setGridColumn(heapzoneContListTable, "",  0,SWT.CENTER,true,true);	// planseq
		CommonTableHandler.setGridColumn(heapzoneContListTable, "",  0,SWT.CENTER,true,true);	// crntPsnIdxNo1
		CommonTableHandler.setGridColumn(heapzoneContListTable, "",  0,SWT.CENTER,true,true);	// crntPsnIdxNo2
		CommonTableHandler.setGridColumn(heapzoneContListTable, "",  0,SWT.CENTER,true,true);	// crntPsnIdxNo3
		CommonTableHandler.setGridColumn(heapzoneContListTable, "",  0,SWT.CENTER,true,true);	// crntPsnIdxNo4
		
		CommonTableHandler.tableSorting(heapzoneContListTable);
		
		
		
	}
	
	/**
	 * <pre>
	 *
	 * 테이블에 data 를 불여 넣어 주는 메서드
	 * </pre>
	 */

	public void createTableData(){
		// Clears the table and reloads it from the server. The query domain gets the combo's
		// status text, and it gets the block index, resolved from the block name in the text
		// field, in both its planned and current location fields. Any exception is printed and
		// logged, and the table keeps only the rows added before the failure.
		try {
			YardContainerFilterListControl rmiService = (YardContainerFilterListControl) ContextFactory.getInstance().ctx.getBean("yardContainerFilterListService");  // RMI  연결
			YardContainerFilterListDomain yardContainerFilterListDomain= new YardContainerFilterListDomain();   // DateSet Bean
			
			ArrayList<YardContainerFilterListDomain> miyContList = null;
			int arrListSize = 0;
			TableItem tbItem = null;
			String comm = null;
			
			// The table is cleared before the query, so a failure later in this method leaves it
			// empty or partly filled, never holding stale rows.
			heapzoneContListTable.removeAll();
			
			String status = statusCombo.getText();
			yardContainerFilterListDomain.setStatus(status);
			
			String blockIndex = YardCache.getYardMap().getBlockByName(selectionBlockCodeText.getText()).getBlckIdxNo();
			
			yardContainerFilterListDomain.setCyyContPlocation(blockIndex);
			yardContainerFilterListDomain.setCyyContClocation(blockIndex);
			
			miyContList = rmiService.getYardVirtualBlockContainerList(yardContainerFilterListDomain);
			
			// A null result counts as an empty list, so the table stays empty.
			arrListSize = miyContList!=null?miyContList.size():0;
			
			for  (int i = 0 ; i < arrListSize ; i++) { 
				
				tbItem = new TableItem(heapzoneContListTable, SWT.CENTER);
				// Column 0 also gets the container number; because of SWT.CHECK this text sits
				// beside the row's check box.
				tbItem.setText(0, miyContList.get(i).getCyyContContno());
				tbItem.setText(1, miyContList.get(i).getCyyContContno());
				tbItem.setText(2, NullChecker.fixNullString(miyContList.get(i).getCyyContOperator()));
				tbItem.setText(3, NullChecker.fixNullString(miyContList.get(i).getCyyContIso()));
				tbItem.setText(4, NullChecker.fixNullString(miyContList.get(i).getCyyContClass()));
				tbItem.setText(5, NullChecker.fixNullString(miyContList.get(i).getFm()));
				// The weight is divided by 1000 as a float, so 24500 shows as "24.5" and 30000 as
				// "30.0".
				tbItem.setText(6, String.valueOf(miyContList.get(i).getPweight()/1000.0f));
				comm = NullChecker.fixNullString(miyContList.get(i).getCyyContCommodity());
				// Column 7 shows the commodity through CommonTableHandler, which receives the same
				// text for both of its arguments.
				CommonTableHandler.setTableItemCommImage(tbItem, 7, comm, comm);
				tbItem.setText(8, NullChecker.fixNullString(miyContList.get(i).getCyyContConttype()));		
				tbItem.setText(9, NullChecker.fixNullString(miyContList.get(i).getMappClocation()));
				tbItem.setText(10, NullChecker.fixNullString(miyContList.get(i).getCyyContPlocation()));
				tbItem.setText(11, NullChecker.fixNullString(miyContList.get(i).getOutvvd()));
				tbItem.setText(12, NullChecker.fixNullString(miyContList.get(i).getCyyContDischport()));
				// Point and plan sequence are written with Integer.toString, so getFilterDomain
				// can parse them back with Integer.parseInt.
				tbItem.setText(13, Integer.toString(miyContList.get(i).getCyyContPoint()));
				tbItem.setText(14, Integer.toString(miyContList.get(i).getMiyPlanseq()));
				tbItem.setText(15, miyContList.get(i).getCrntPsnIdxNo1());
				tbItem.setText(16, miyContList.get(i).getCrntPsnIdxNo2());
				tbItem.setText(17, miyContList.get(i).getCrntPsnIdxNo3());
				tbItem.setText(18, miyContList.get(i).getCrntPsnIdxNo4());
				// The server domain is kept as the row's data, but the selection code rebuilds its
				// domains from the cell texts instead.
				tbItem.setData(miyContList.get(i));
			} // for End
			
			// The status line is refreshed only after all rows are added.
			CommonTableHandler.writeStatusLineMessage(heapzoneContListTable, getViewSite());
			
			
		}
		catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(getClass(), "Vitual Block Plan Error[createTableData] : " +ex.getLocalizedMessage());
		}
	}
	
	/**
	 * Runs the same reload as createTableData, with the same query and column mapping, but does
	 * not update the status line. Any change to the column layout has to be made in both methods.
	 */
	public void SyncTableData(){
		try {
			YardContainerFilterListControl rmiService = (YardContainerFilterListControl) ContextFactory.getInstance().ctx.getBean("yardContainerFilterListService");  // RMI  연결
			YardContainerFilterListDomain yardContainerFilterListDomain= new YardContainerFilterListDomain();   // DateSet Bean
			
			ArrayList<YardContainerFilterListDomain> miyContList = null;
			int arrListSize = 0;
			TableItem tbItem = null;
			String comm = null;
			
			heapzoneContListTable.removeAll();
			
			String status = statusCombo.getText();
			yardContainerFilterListDomain.setStatus(status);
			
			String blockIndex = YardCache.getYardMap().getBlockByName(selectionBlockCodeText.getText()).getBlckIdxNo();
			
			yardContainerFilterListDomain.setCyyContPlocation(blockIndex);
			yardContainerFilterListDomain.setCyyContClocation(blockIndex);
			
			miyContList = rmiService.getYardVirtualBlockContainerList(yardContainerFilterListDomain);
			
			arrListSize = miyContList!=null?miyContList.size():0;
			
			for  (int i = 0 ; i < arrListSize ; i++) { 
				
				tbItem = new TableItem(heapzoneContListTable, SWT.CENTER);
				tbItem.setText(0, miyContList.get(i).getCyyContContno());
				tbItem.setText(1, miyContList.get(i).getCyyContContno());
				tbItem.setText(2, NullChecker.fixNullString(miyContList.get(i).getCyyContOperator()));
				tbItem.setText(3, NullChecker.fixNullString(miyContList.get(i).getCyyContIso()));
				tbItem.setText(4, NullChecker.fixNullString(miyContList.get(i).getCyyContClass()));
				tbItem.setText(5, NullChecker.fixNullString(miyContList.get(i).getFm()));
				tbItem.setText(6, String.valueOf(miyContList.get(i).getPweight()/1000.0f));
				comm = NullChecker.fixNullString(miyContList.get(i).getCyyContCommodity());
				CommonTableHandler.setTableItemCommImage(tbItem, 7, comm, comm);
				tbItem.setText(8, NullChecker.fixNullString(miyContList.get(i).getCyyContConttype()));		
				tbItem.setText(9, NullChecker.fixNullString(miyContList.get(i).getMappClocation()));
				tbItem.setText(10, NullChecker.fixNullString(miyContList.get(i).getCyyContPlocation()));
				tbItem.setText(11, NullChecker.fixNullString(miyContList.get(i).getOutvvd()));
				tbItem.setText(12, NullChecker.fixNullString(miyContList.get(i).getCyyContDischport()));
				tbItem.setText(13, Integer.toString(miyContList.get(i).getCyyContPoint()));
				tbItem.setText(14, Integer.toString(miyContList.get(i).getMiyPlanseq()));
				tbItem.setText(15, miyContList.get(i).getCrntPsnIdxNo1());
				tbItem.setText(16, miyContList.get(i).getCrntPsnIdxNo2());
				tbItem.setText(17, miyContList.get(i).getCrntPsnIdxNo3());
				tbItem.setText(18, miyContList.get(i).getCrntPsnIdxNo4());
				tbItem.setData(miyContList.get(i));
			} // for End
			
			
		}
		catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(getClass(), "Vitual Block Plan Error[createTableData] : " +ex.getLocalizedMessage());
		}
	}
  
	/**
	 * <pre>
	 *
	 * virtual Block position event 를 받는 메서드
	 * </pre>
	 * 
	 * @param cymOrderCode
	 */

	public void getListMiyCont(String cymOrderCode){
		// Replaces the block text with the given value and reloads. The value must be a block
		// name, because createTableData looks the block up by name. blockCode stays unchanged, so
		// drops still use the block from the view parameters.
		selectionBlockCodeText.setText(cymOrderCode);
		createTableData();
	}

	
	/**
	 * <pre>
	 *
	 * Table mouse event 를 받는 메서드
	 * </pre>
	 */

	private final MouseAdapter tableListener =  new MouseAdapter() {
		@Override
		public void mouseUp(MouseEvent e)
		{
			initCollection();
			Table table = null;
			try {
				table = heapzoneContListTable;

				if(table.getSelectionCount() <=0 ) return;

				TableItem itemData = null;
				itemData = table.getItem(new Point(e.x, e.y));
				String status = statusCombo.getSelectionIndex() > -1 ? statusCombo.getItem(statusCombo.getSelectionIndex()) : "Current";
				if(e.button == 1)
				{
					if(status.equals("Planned"))
					{
						if(itemData.getText(10).equals("")){
							MessageHandler.openMessage("EY005"); 
						}
						else{
							YardContainerFilterListDomain yardContainerFilterListDomain = new YardContainerFilterListDomain();
							yardContainerFilterListDomain.setCyyContContno(itemData.getText(1));
							yardContainerFilterListDomain.setCyyContOperator(itemData.getText(2));
							yardContainerFilterListDomain.setCyyContIso(itemData.getText(3));
							yardContainerFilterListDomain.setCyyContClass(itemData.getText(4));
							yardContainerFilterListDomain.setFm(itemData.getText(5));
							yardContainerFilterListDomain.setCyyContCommodity(itemData.getText(7));
							yardContainerFilterListDomain.setCyyContConttype(itemData.getText(8));
							yardContainerFilterListDomain.setCyyContClocation(itemData.getText(9));
							yardContainerFilterListDomain.setCyyContPlocation(itemData.getText(10));
							yardContainerFilterListDomain.setOutvvd(itemData.getText(11));
							yardContainerFilterListDomain.setCyyContDischport(itemData.getText(12));
							yardContainerFilterListDomain.setCyyContPoint(Integer.parseInt(itemData.getText(13)));
							yardContainerFilterListDomain.setMiyPlanseq(Integer.parseInt(itemData.getText(14)));
							yardContainerFilterListDomain.setCrntPsnIdxNo1(itemData.getText(15));
							yardContainerFilterListDomain.setCrntPsnIdxNo2(itemData.getText(16));
							yardContainerFilterListDomain.setCrntPsnIdxNo3(itemData.getText(17));
							yardContainerFilterListDomain.setCrntPsnIdxNo4(itemData.getText(18));
							
							YardPlanContInfoInstanceDomain.getInstance().setMovementInYardContainer(itemData.getText(1));
							YardPlanContInfoInstanceDomain.getInstance().setMovementInYardBlockCode(selectionBlockCodeText.getText());
							YardPlanContInfoInstanceDomain.getInstance().setYardContainerFilterListDomain(yardContainerFilterListDomain);
							
							if(itemData.getChecked()){
								itemData.setChecked(false);
								removeCollectionObject(yardContainerFilterListDomain);
							}
							else{
								itemData.setChecked(true);
								filterAry.add(yardContainerFilterListDomain);
							}
							
							YardPlanContInfoInstanceDomain.getInstance().setFilterAry(null);
							YardPlanContInfoInstanceDomain.getInstance().setFilterAry(filterAry);
							yardContainerFilterListDomain = null;
						}
					}
					else{
						if(status.equals("Current") && itemData.getText(9).equals("")){
							MessageHandler.openMessage("EY006"); 
						}
						else{
							YardContainerFilterListDomain yardContainerFilterListDomain = new YardContainerFilterListDomain();
							yardContainerFilterListDomain.setCyyContContno(itemData.getText(1));
							yardContainerFilterListDomain.setCyyContOperator(itemData.getText(2));
							yardContainerFilterListDomain.setCyyContIso(itemData.getText(3));
							yardContainerFilterListDomain.setCyyContClass(itemData.getText(4));
							yardContainerFilterListDomain.setFm(itemData.getText(5));
							yardContainerFilterListDomain.setCyyContCommodity(itemData.getText(7));
							yardContainerFilterListDomain.setCyyContConttype(itemData.getText(8));
							yardContainerFilterListDomain.setCyyContClocation(itemData.getText(9));
							yardContainerFilterListDomain.setCyyContPlocation(itemData.getText(10));
							yardContainerFilterListDomain.setOutvvd(itemData.getText(11));
							yardContainerFilterListDomain.setCyyContDischport(itemData.getText(12));
							yardContainerFilterListDomain.setCyyContPoint(Integer.parseInt(itemData.getText(13)));
							yardContainerFilterListDomain.setMiyPlanseq(Integer.parseInt(itemData.getText(14)));
							yardContainerFilterListDomain.setCrntPsnIdxNo1(itemData.getText(15));
							yardContainerFilterListDomain.setCrntPsnIdxNo2(itemData.getText(16));
							yardContainerFilterListDomain.setCrntPsnIdxNo3(itemData.getText(17));
							yardContainerFilterListDomain.setCrntPsnIdxNo4(itemData.getText(18));
							
							YardPlanContInfoInstanceDomain.getInstance().setMovementInYardContainer(itemData.getText(1));
							YardPlanContInfoInstanceDomain.getInstance().setMovementInYardBlockCode(selectionBlockCodeText.getText());
							YardPlanContInfoInstanceDomain.getInstance().setYardContainerFilterListDomain(yardContainerFilterListDomain);
							
							if(itemData.getChecked()){
								itemData.setChecked(false);
								removeCollectionObject(yardContainerFilterListDomain);
							}
							else{
								itemData.setChecked(true);
								filterAry.add(yardContainerFilterListDomain);
							}
							
							YardPlanContInfoInstanceDomain.getInstance().setFilterAry(null);
							YardPlanContInfoInstanceDomain.getInstance().setFilterAry(filterAry);
							yardContainerFilterListDomain = null;
						}
					}
				}
				
			} catch (Exception ex) {
				LogWriter.errorTracking(getClass(), "Vitual Block Plan Error[tableListener] : " +ex.getLocalizedMessage());
			}
		}
		
		public void mouseDown(MouseEvent e) {
			if (e.button == 3) {
				Table table = heapzoneContListTable;
				TableItem itemData = table.getItem(new Point(e.x, e.y));
				MessageHandler.openContainerDetail(itemData.getText(1), "Y");
			}
		}
		
		
	};
	 
	/**
	 * Each selection change rebuilds filterAry from all selected rows, so the check marks and the
	 * shared list mirror the current selection instead of adding to earlier ones.
	 */
	private final SelectionListener selectListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {

			initCollection();
			ContainerSelectionDisplayHandler.selectDisplayList(heapzoneContListTable);
			for (TableItem item : heapzoneContListTable.getSelection()) {
				// getFilterDomain parses columns 13 and 14 as ints. If that throws, the exception
				// leaves the listener before the check marks or the shared list are updated.
				filterAry.add(getFilterDomain(item));
			}
			
			// Check marks follow the container numbers in filterAry, so a row's box is ticked
			// exactly when its container is among the selected ones.
			checkedItem();
			
			YardPlanContInfoInstanceDomain.getInstance().setFilterAry(filterAry);
			
			// The status line shows the total row count and the selected row count.
			CommonTableHandler.writeStatusLineMessage(heapzoneContListTable.getItemCount(), heapzoneContListTable.getSelectionCount());
		}
	};
	
	/**
	 * Sets every row's check box from isSelect on its column 1 text, which also unticks rows that
	 * are no longer selected.
	 */
	private void checkedItem(){
		for (TableItem item : heapzoneContListTable.getItems()) {
			item.setChecked(isSelect(item.getText(1)));
		}
	}
	
	/**
	 * Linear search of filterAry for a container number. Null numbers in the list compare as empty
	 * strings, and a null list means nothing is selected.
	 */
	private boolean isSelect(String contno){
		boolean isSelect = false;
		
		if(filterAry != null){
			for (YardContainerFilterListDomain filterDomain : filterAry) {
				String contno1=NullChecker.fixNullString(filterDomain.getCyyContContno());
				if (contno1.equals(contno)) {
					isSelect = true;
					break;	
				}
			}
		}
		
		return isSelect;
	}
	
	/**
	 * Rebuilds a filter domain from a row's cell texts, mapping columns 1 to 18 except the weight
	 * column 6. Columns 13 and 14 must hold integers, or Integer.parseInt throws
	 * NumberFormatException.
	 */
	private YardContainerFilterListDomain getFilterDomain(TableItem itemData){
		
		YardContainerFilterListDomain filterListDomain = new YardContainerFilterListDomain();

		filterListDomain.setCyyContContno(itemData.getText(1));
		filterListDomain.setCyyContOperator(itemData.getText(2));
		filterListDomain.setCyyContIso(itemData.getText(3));
		filterListDomain.setCyyContClass(itemData.getText(4));
		filterListDomain.setFm(itemData.getText(5));
		filterListDomain.setCyyContCommodity(itemData.getText(7));
		filterListDomain.setCyyContConttype(itemData.getText(8));
		filterListDomain.setCyyContClocation(itemData.getText(9));
		filterListDomain.setCyyContPlocation(itemData.getText(10));
		filterListDomain.setOutvvd(itemData.getText(11));
		filterListDomain.setCyyContDischport(itemData.getText(12));
		filterListDomain.setCyyContPoint(Integer.parseInt(itemData.getText(13)));
		filterListDomain.setMiyPlanseq(Integer.parseInt(itemData.getText(14)));
		filterListDomain.setCrntPsnIdxNo1(itemData.getText(15));
		filterListDomain.setCrntPsnIdxNo2(itemData.getText(16));
		filterListDomain.setCrntPsnIdxNo3(itemData.getText(17));
		filterListDomain.setCrntPsnIdxNo4(itemData.getText(18));
		
		return filterListDomain;
	}
	
	
	/**
	 * Always leaves filterAry as a new empty list. The previous list object is replaced, not
	 * cleared, so any other reference to it keeps its old contents.
	 */
	private void initCollection(){
		if(filterAry == null){
			filterAry = new ArrayList<YardContainerFilterListDomain>();
		} else {
			filterAry = null;
			filterAry  = new ArrayList<YardContainerFilterListDomain>();
		}
	}
	
	private void removeCollectionObject(YardContainerFilterListDomain yardDomain){
		
		int idx = 0;
		
		for(YardContainerFilterListDomain domain:filterAry){
			if(yardDomain.getCyyContContno().equals(domain.getCyyContContno())){
				break;
			}
			idx++;
		}
		
		filterAry.remove(idx);
		
	}
	
	/**
	 * <pre>
	 *
	 * close 버튼의 event 를 받는  메서드
	 * </pre>
	 */
	private final SelectionListener closeListener = new SelectionAdapter() {

		// Close runs the same cleanup that dispose runs; exceptions are printed and logged instead
		// of reaching SWT.
		public void widgetSelected(SelectionEvent e) {
			try {
				funCloseListener();
			}
			catch (Exception ex) {
				ex.printStackTrace();
				LogWriter.errorTracking(getClass(), "Vitual Block Plan Error[closeListener] : " +ex.getLocalizedMessage());
			}
		}
	};
	
	/**
	 * Removes this block's entry from the shared virtual block map, clears the three
	 * current-container fields of YardPlanContInfoInstanceDomain, then hides the view from its
	 * page.
	 */
	public void funCloseListener(){
		YardPlanJobDomain.getInstance().getVirtualBlockContListMap().remove(getBlockCode());
		YardPlanContInfoInstanceDomain.getInstance().setYardContainerFilterListDomain(null);
		YardPlanContInfoInstanceDomain.getInstance().setMovementInYardBlockCode(null);
		YardPlanContInfoInstanceDomain.getInstance().setMovementInYardContainer(null);
		
		this.getViewSite().getPage().hideView(this);
	}
	
	/**
	 * Search runs the query again with the current status and block text.
	 */
	private final SelectionListener searchListener = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent e)
		{
			try {
				createTableData();
			}
			catch (Exception ex) {
				LogWriter.errorTracking(getClass(), "Vitual Block Plan Error[closeListener] : " +ex.getLocalizedMessage());
			}
		}
	};
	
	// 			  drag & drop
	private void createDragSource(final Transfer[] types) {
		// The table can start copy, move or link drags, and all of them carry the text built by
		// getDragSource.
		final DragSource source = new DragSource(heapzoneContListTable, DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK);
		source.setTransfer(types);
		source.addDragListener(new DragSourceAdapter() {
			// The payload is built when the drop target asks for data, from the selection at that
			// moment.
			public void dragSetData(DragSourceEvent event) {

				// drag container 전체 리스트 제작
				event.data = getDragSource();
			}
			// After a completed move the table reloads, so it shows the server state after the
			// target's location updates.
			public void dragFinished(DragSourceEvent event) {
				if (event.detail == DND.DROP_MOVE) {
					// 마지막에 리프레쉬 체크
					createTableData();
				}
			}
		});
	}

	/**
	 * <pre>
	 *
	 * 다른 table 에서 element 를 drag 받는  메서드
	 * </pre>
	 * 
	 * @param types
	 */

	private void createDropTarget(final Transfer[] types) {
		// Accepts text drops. A drag without a modifier arrives as DROP_DEFAULT, and dragEnter and
		// dragOperationChanged turn it into a move.
		final DropTarget target = new DropTarget(heapzoneContListTable, DND.DROP_DEFAULT | DND.DROP_LINK | DND.DROP_MOVE | DND.DROP_COPY);
		target.setTransfer(types);
		target.addDropListener(new DropTargetAdapter() {
			public void dragEnter(DropTargetEvent event) {
				if (event.detail == DND.DROP_DEFAULT) {
					event.detail = DND.DROP_MOVE;
				}
			}

			public void dragOperationChanged(DropTargetEvent event) {
				if (event.detail == DND.DROP_DEFAULT) {
					event.detail = DND.DROP_MOVE;
				}
			}

			// Only moves are applied; copy and link drops reach the widget but change nothing.
			public void drop(DropTargetEvent event) {
				if (event.detail == DND.DROP_MOVE) {
					createDragTarget((String) event.data);
				}
			}
		});
	}

	/**
	 * Payload format: the block text on the first line, then one line per selected row with all
	 * column texts joined by '^'. Two selected rows under block text "A1" give "A1\n" followed by
	 * two 19-field lines, each ending in "\n"; with no selection, only the first line is sent.
	 */
	private String getDragSource() {
		
		TableItem[] item = heapzoneContListTable.getSelection();
		
		StringBuffer sb = new StringBuffer();
		
		int selectedCount = item.length;
		int colCount = heapzoneContListTable.getColumnCount();
		
		sb.append(selectionBlockCodeText.getText());
		sb.append("\n");
		for(int i =0 ; i < selectedCount; i++){
			for(int j = 0; j < colCount; j++){
				sb.append(item[i].getText(j));
				if(j != colCount-1)sb.append("^");
			}
			sb.append("\n");
		}
		
		return sb.toString();
	}

	/**
	 * Parses a payload from getDragSource and, unless it carries this view's own block text, asks
	 * the server to put each container on this view's block, then reloads. On any exception the
	 * error is logged, the table reloaded and an error dialog shown.
	 */
	private void createDragTarget(String source) {

		try{
			YardContainerFilterListDomain yardContainerFilterListDomain=null;
			YardContainerFilterListControl rmiService = null;
			
			rmiService = (YardContainerFilterListControl) ContextFactory.getInstance().ctx.getBean("yardContainerFilterListService");  // RMI  연결
			
			String line_splitter = "\\n";
			String item_splitter = "\\^";
			// String.split drops trailing empty strings, so the final newline adds no empty
			// record. record[0] is the source block text, and records from index 1 onward are
			// rows.
			String[] record = source.split(line_splitter);
			int dataCount = record.length;
			
			// A drop is applied only when the first line of the payload, the source view's block
			// text, differs from this view's block text; a drag released onto its own table changes
			// nothing. Both sides come from the selection text field, which holds the block name.
			if(!selectionBlockCodeText.getText().trim().equals(record[0].trim())){
				TableItem item = null;
				String[] tItem =null;
				
				for (int i = 1; i < dataCount; i++) {
					tItem = record[i].split(item_splitter);
					
					// This temporary row only places the parsed fields at their column positions
					// so the container number can be read from column 1; createTableData clears it
					// afterwards.
					item = new TableItem(heapzoneContListTable, SWT.LEFT);
					item.setText(tItem);
					
					yardContainerFilterListDomain = new YardContainerFilterListDomain();
					
					yardContainerFilterListDomain.setCyyContContno(item.getText(1));
					// The planned location sent is blockCode from the view parameters, not the
					// block name shown in the text field.
					yardContainerFilterListDomain.setCyyContPlocation(blockCode);
					
					// One server update is sent per dropped container, setting its planned
					// location to this view's blockCode; if one update throws, the loop stops and
					// the rest of the dropped rows are not sent.
					rmiService.updateVirtualBlockContainer(yardContainerFilterListDomain);
				}
				// Reloading after all updates shows the server's list for this block, which
				// replaces the temporary rows.
				createTableData();
			}
			
		}catch(Exception ex){
			LogWriter.errorTracking(getClass(), "Vitual Block Plan Error[createDragTarget] : " +ex.getLocalizedMessage());
			// Reloading on failure also removes the temporary rows added before the exception.
			createTableData();
			MessageDialog.openError(heapzoneContListTable.getShell(), "Error", "Vitual Block Plan Error[createDragTarget] : " +ex.getLocalizedMessage());
		}
	}

	/**
	 * Key under which this view is stored in YardPlanJobDomain's virtual block map;
	 * funCloseListener removes the entry under this key.
	 */
	public String getBlockCode() {
		return blockCode;
	}

	public void setBlockCode(String blockCode) {
		this.blockCode = blockCode;
	}

	@Override
	public void setFocus() {
	}

	public Combo getStatusCombo() {
		return statusCombo;
	}

	/**
	 * Only stores the index. The combo is set from it in createPartControl, so calling this after
	 * the view is built does not change the combo.
	 */
	public void setStatusCombo(int index) {
		this.index = index;
	}

	public void receiveInternalEvent(TEvent tEvent) {
	}

	public void receiveMDSEvent(TEvent tEvent) {
	}

	public void refresh(TEvent tEvent) {
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
	}

	/**
	 * Disposal runs the same cleanup as the Close button, so the map entry and the shared
	 * container fields are cleared however the view goes away.
	 */
	@Override
	public void dispose() 
	{
		super.dispose();
		funCloseListener();
	} 
	
}
