/*
 * Shows the inbound plan rows for the vessel and voyage currently active in VesselCache as a
 * 24-column table, with data fetched from the "shipPlanService" bean. createPartControl builds the
 * title label and the table, fills it once, wires sorting, selection, toolbar and menu, and
 * registers the view in the WorkbenchDomain ship-list map under its view key. Later refreshes
 * (Search, syncDisplay, refreshView) go through createInboundPlanData: it clears the table only
 * when the vessel or voyage changed, updates rows whose container number matches, appends new
 * ones, then drops rows missing from the result. The header order built in createColumn must match
 * the cell indices 0 to 23 used by every row writer.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.ui.container.views.ContainerSelectionProviderView;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IViewSite;

/**
 * Registers its table viewer as the site's selection provider, so selecting rows here publishes
 * them to the workbench selection service.
 */
public class InboundPlanListView extends ContainerSelectionProviderView {

	/**
	 * Public id string equal to the fully qualified class name.
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.InboundPlanListView";
	
	private Composite top;
	private Table inboundPlanTable;
	/**
	 * JFace viewer wrapping inboundPlanTable; rows are added straight to the table as TableItems
	 * rather than through a content provider, and the viewer serves as the selection provider and
	 * as the target of the recap menu.
	 */
	private TableViewer inbounPlanTableViewer;
	private Label title;
	/**
	 * Header texts rebuilt by createColumn; entry i is the header of table column i.
	 */
	private ArrayList<String> column;
	/**
	 * Assigned lazily by getViewKey and never changed afterwards, so dispose removes the same map
	 * entry that createPartControl added.
	 */
	private String viewKey;
	
	/**
	 * Vessel and voyage the table currently shows; they start empty, so the first getVesselInfo
	 * call sees a difference whenever the active vessel or voyage is non-empty.
	 */
	private String cVessel = "";
	private String cVoyage = "";
	
	/**
	 * Cached in createPartControl; setFocus and the selection listener use it to write the status
	 * line.
	 */
	private IViewSite site;
	
	/**
	 * The steps run in dependency order: the title label must exist before setTitle, the table
	 * before its columns, and the columns before any row data is written by index; sorting and
	 * listeners are attached once the table is filled.
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		top = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);

		// Empty label used only as a 5-pixel spacer above the title line.
		Label blank = new Label(top, SWT.NONE);
		GridData gdBlank = new GridData(SWT.FILL, SWT.FILL, false, false);
		gdBlank.heightHint = 5;
		blank.setLayoutData(gdBlank);
		title = new Label(top, SWT.NONE);
		GridData gdLabel = new GridData(SWT.FILL, SWT.FILL, false, false);
		gdLabel.heightHint = 20;
		title.setLayoutData(gdLabel);
		setTitle();
		this.createInboundPlanList();
		this.createInboundPlanColumn();
		// Initial load goes through the incremental path; the table is empty, and getVesselInfo
		// records the active vessel and voyage so that later refreshes can detect a change.
		this.createInboundPlanData();
		CommonTableHandler.tableSorting(inboundPlanTable);
		this.inboundPlanTable.addSelectionListener(listener);
		this.initializeToolBar();
		this.initializeMenu();
		new TableFinderEventAdapter(this.inboundPlanTable);
		// getViewKey allocates the key on first use here; dispose removes the entry under the same
		// key.
		WorkbenchDomain.getInstance().getShipListViewMap().put(this.getViewKey(), this);
		
		//Status에 표시됨.
		site = this.getViewSite();
		CommonTableHandler.writeStatusLineMessage(this.inboundPlanTable, site);
	}

	/**
	 * Refreshes the status line whenever the view gains focus; site is null until
	 * createPartControl has run.
	 */
	public void setFocus() {
		CommonTableHandler.writeStatusLineMessage(inboundPlanTable, site);
		
	}
	
	/**
	 * SWT.MULTI lets the user select several rows, and the Delete action acts on all of them;
	 * FULL_SELECTION highlights the whole row.
	 */
	private void createInboundPlanList() {
		inbounPlanTableViewer = new TableViewer(this.top, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		this.getSite().setSelectionProvider(inbounPlanTableViewer);
		this.inboundPlanTable = inbounPlanTableViewer.getTable();
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		this.inboundPlanTable.setLayoutData(gridData);
		CommonTableHandler.setTableStyle(this.inboundPlanTable);
		CommonTableHandler.addCopyListener(inboundPlanTable);
		CommonTableHandler.addCntrListener(inboundPlanTable);
	}
	
	/**
	 * Each call takes the next header through index++, so there are exactly as many calls (24) as
	 * headers added in createColumn; an extra call would throw IndexOutOfBoundsException. Widths
	 * are in pixels, and column 3 is the only one created with both boolean flags false.
	 */
	private void createInboundPlanColumn() {
		int index = 0;
		this.createColumn();

		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 110, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 50, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(inboundPlanTable, this.column.get(index++), 60, SWT.RIGHT, true, true);
		CommonTableHandler.setGridColumn(inboundPlanTable, this.column.get(index++), 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 50, SWT.RIGHT, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 80, SWT.RIGHT, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 60, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 150, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 150, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(this.inboundPlanTable, this.column.get(index++), 100, SWT.CENTER, true, true);
	}

	/**
	 * Empties the list in place when it already exists (removeAll of itself), otherwise creates
	 * it, then resolves each title code to its configured short name. The order of these 24 codes
	 * fixes the column positions every row writer relies on, so inserting a code means shifting
	 * the cell indices in all three row writers.
	 */
	private void createColumn() {
		if (column != null) {
			column.removeAll(column);
		} else {
			column = new ArrayList<String>();
		}

		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C029").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("S007").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C024").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("S014").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("S010").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("S012").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("S001").getShortName());
		column.add(ConfigurationFileHandler.getInstance().getTitleDomain("S002").getShortName());
	}
	
	/**
	 * Full rebuild: removes every row and re-adds one per result. It queries VesselCache directly,
	 * not cVessel/cVoyage, leaves those fields untouched, and the rebuild drops any selection. The
	 * Delete action calls it after deleting.
	 */
	public void createInboundPlanItem() {
		if (this.inboundPlanTable.getItemCount() > 0) {
			this.inboundPlanTable.removeAll();
		}
		
		// The service receives its filter through the "vessel" and "voyage" keys of this map.
		HashMap<String, Object> arg = new HashMap<String, Object>();
		arg.put("vessel", VesselCache.getActiveVessel());
		arg.put("voyage", VesselCache.getActiveVoyage());
		
		// Looked up from the application context on every call rather than held in a field.
		ShipPlanControl planServie = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");
		ArrayList<ShipPlanDomain> orderList = planServie.getInboundPlanList(arg);
		for (ShipPlanDomain planDomain : orderList) {
			TableItem itemData = new TableItem(this.inboundPlanTable, SWT.BORDER);
			 
			CommonTableHandler.setTableItem(itemData, 0, planDomain.getContNo());  
			// The stowage text shown here is what getSelectedStowage later reads back, removing
			// every hyphen to rebuild the value passed to the delete call.
			CommonTableHandler.setTableItem(itemData, 1, CommonUtil.formatStowage(planDomain.getStowage()));
			CommonTableHandler.setTableItem(itemData, 2, planDomain.getLocation());
			CommonTableHandler.setTableItem(itemData, 3, CommonUtil.formatStowage(planDomain.getArea()));
			CommonTableHandler.setTableItem(itemData, 4, NullChecker.fixNullString(planDomain.getPlanseq()));
			
			// 컬러 사용여부 
			if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getColorDisplay())) {
				CommonTableHandler.setTableItemColor(itemData, 5, planDomain.getOperator(), 
						planDomain.getOprBackcolor(), planDomain.getOprForecolor());
			} else {
				CommonTableHandler.setTableItem(itemData, 5, planDomain.getOperator());
			}
			
			CommonTableHandler.setTableItem(itemData, 6, planDomain.getHoldDeck());
			if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getColorDisplay())) {
				CommonTableHandler.setTableItemColor(itemData, 7, planDomain.getDischport(), planDomain.getPortBackcolor(), planDomain.getPortForecolor());
			} else {
				CommonTableHandler.setTableItem(itemData, 7, planDomain.getDischport());
			}
			
			if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C024").getColorDisplay())) {
				CommonTableHandler.setTableItemColor(itemData, 8, planDomain.getOrginport(), planDomain.getPolBackcolor(), planDomain.getPolForecolor());
			} else {
				CommonTableHandler.setTableItem(itemData, 8, planDomain.getOrginport());
			}
			
			CommonTableHandler.setTableItem(itemData, 9, planDomain.getIso());
			
			if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getColorDisplay())) {
				CommonTableHandler.setTableItemColor(itemData, 10, planDomain.getClassCode(), planDomain.getClsBackcolor(), planDomain.getClsForecolor());
			} else {
				CommonTableHandler.setTableItem(itemData, 10, planDomain.getClassCode());
			}
			
			// Commodity and container type use the iconDisplay setting instead of colorDisplay and
			// show an image chosen from the cell value.
			if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getIconDisplay())) {
				CommonTableHandler.setTableItemCommImage(itemData, 11, planDomain.getCommodity(), planDomain.getCommodity());
			} else {
				CommonTableHandler.setTableItem(itemData, 11, planDomain.getCommodity());
			}
			
			if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getIconDisplay())) {
				CommonTableHandler.setTableItemTypeImage(itemData, 12, planDomain.getConttype(), planDomain.getConttype());
			} else {
				CommonTableHandler.setTableItem(itemData, 12, planDomain.getConttype());
			}
			
			if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getColorDisplay())) {
				CommonTableHandler.setTableItemColor(itemData, 13, planDomain.getStatus(),
						planDomain.getFmBackcolor(),
						planDomain.getFmForecolor());
			} else {
				CommonTableHandler.setTableItem(itemData, 13, planDomain.getStatus());
			}
			CommonTableHandler.setTableItem(itemData, 14, planDomain.getHazaimdg());
			CommonTableHandler.setTableItem(itemData, 15, CommonUtil.getTemp(planDomain.getTemper()));
			// Weight is converted for display by CommonUtil.getWeightByTon with the unit arguments
			// "T" and "K".
			CommonTableHandler.setTableItem(itemData, 16, CommonUtil.getWeightByTon(planDomain.getWeight(), "T", "K"));
			CommonTableHandler.setTableItem(itemData, 17, NullChecker.fixNullString(planDomain.getHandle()));
			CommonTableHandler.setTableItem(itemData, 18, NullChecker.fixNullString(planDomain.getOvervalue()));
			
			if (ConfigurationFileHandler.getInstance().getTitleDomain("S014").getColorDisplay().equals("Y")) {
				 CommonTableHandler.setTableItemColor(itemData, 19, planDomain.getPlan_gcno(),planDomain.getCraneBackcolor(),planDomain.getCraneForecolor());
			} else {
				 CommonTableHandler.setTableItem(itemData, 19, planDomain.getPlan_gcno());
			}
			
			// Plan and completion columns each join a separate date field and time field into one
			// text.
			CommonTableHandler.setTableItem(itemData, 20, CommonUtil.getDateTimeFormat(planDomain.getPlandate(), planDomain.getPlantime()));
			CommonTableHandler.setTableItem(itemData, 21, CommonUtil.getDateTimeFormat(planDomain.getCompdate(), planDomain.getComptime()));
			// Columns 22 and 23 come from VesselCache rather than the record, so every row repeats
			// the active vessel and voyage.
			CommonTableHandler.setTableItem(itemData, 22, VesselCache.getActiveVessel());
			CommonTableHandler.setTableItem(itemData, 23, VesselCache.getActiveVoyage());
			// Keeps the full record on the row, while getSelectedStowage rebuilds records from the
			// cell text instead of reading this back.
			itemData.setData(planDomain);
		}
		
	}
	
	/**
	 * Builds the heading from VesselCache; for example, active vessel ABC, voyage 001 and user
	 * voyage R1 give " Vessel - Voyage : ABC - 001 : R1". With no active vessel only the prefix
	 * shows, and the rotation part is added only when getUserVoyage returns non-null.
	 */
	public void setTitle() {
		StringBuffer sb = new StringBuffer();
		sb.append(" Vessel - Voyage : ");		
		
		if(!NullChecker.fixNullString(VesselCache.getActiveVessel()).equals("")) {
			sb.append(VesselCache.getActiveVessel());
			sb.append(" - ");
			sb.append(VesselCache.getActiveVoyage());
			String rotationNo = VesselCache.getUserVoyage(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
			if(rotationNo != null){
				sb.append(" : ");
				sb.append(rotationNo);
			}	
		} 
		
		this.title.setFont(SWTResourceManager.getFont("Courier New", 10, SWT.BOLD));
		this.title.setText(sb.toString());
	}
	
    /**
     * Created as a field initializer, so it already exists when createPartControl adds it; it
     * reads inboundPlanTable and site only when an event fires, after both are set.
     */
    private SelectionListener listener = new SelectionAdapter() {
    	public void widgetSelected(SelectionEvent e) {
    		ContainerSelectionDisplayHandler.selectDisplayList(inboundPlanTable);
    		// 컨테이너 상태바 표시
    		CommonTableHandler.writeStatusLineMessage(inboundPlanTable, site);
    	}
    };	
    
	/**
	 * Collects the selected rows; with none it shows message IC005 and stops. Otherwise, if the
	 * user confirms CS002, it deletes them with mode "D", rebuilds the whole table from the
	 * service, and calls the display handler again. Because the rebuild clears the selection, that
	 * handler then sees an empty selection.
	 */
	private Action getDeleteInboundPlanAction() {
		Action deleteAction = new Action("Delete") { 
			public void run() {

				ArrayList<ShipPlanDomain> list = getSelectedStowage();
				if (list.size() == 0) {
					MessageHandler.openMessage("IC005");
					return;
				} else {
					if (MessageHandler.openMessageEvent("CS002")) {
						ShipPlanDataHandler pdh = new ShipPlanDataHandler();
						pdh.deleteInboundPlanData(list, "D");
						
						createInboundPlanItem();
						
						ContainerSelectionDisplayHandler.selectDisplayList(inboundPlanTable);
					}
				}
			}
		};
		
		CommonIconHandler.setActionIcon("Delete", "Delete Data", deleteAction, 3);
		UserGroupMenuHandler.isEnableFunctionAction("Inbound Plan List", deleteAction);
		return deleteAction;
	}
	
	/**
	 * Creates one new ShipPlanDomain per selected row, filled only with the active vessel and
	 * voyage plus container number, stowage and location read from cells 0, 1 and 2. For example,
	 * a stowage cell reading 12-34 becomes 1234. An empty selection gives an empty list.
	 */
	private ArrayList<ShipPlanDomain> getSelectedStowage() {
		ArrayList<ShipPlanDomain> planAry = new ArrayList<ShipPlanDomain>();
		TableItem[] item = this.inboundPlanTable.getSelection();
		for (int i=0; i< item.length; i++) {
			ShipPlanDomain domain = new ShipPlanDomain();
			domain.setVessel(VesselCache.getActiveVessel());
			domain.setVoyage(VesselCache.getActiveVoyage());
			domain.setStowage(item[i].getText(1).replaceAll("-",""));
			domain.setContNo(item[i].getText(0));
			domain.setLocation(item[i].getText(2));
			
			planAry.add(domain);
		}
		
		return planAry;
	}
	
	/**
	 * The "InboundAction" separator group has to be added before appendToGroup can target it;
	 * buttons appear as Search, Delete, then the Excel export of this table.
	 */
	private void initializeToolBar() {
		ExcelDownloadAction excelAction = new ExcelDownloadAction();
		
		IToolBarManager toolBarManager = this.getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(new Separator("InboundAction"));
		toolBarManager.appendToGroup("InboundAction", this.getSearchAction());
		toolBarManager.appendToGroup("InboundAction", this.getDeleteInboundPlanAction());
		toolBarManager.appendToGroup("InboundAction", excelAction.getTableToExcelAction(this.inboundPlanTable));

	}
	
	/**
	 * Search reloads through the incremental path, so the rows that remain keep their places, and
	 * then refreshes the status line through setFocus.
	 */
	private Action getSearchAction() { 
		Action searchAction = new Action("Search") 
		{
			public void run() 
			{
				setTitle();
				createInboundPlanData();
				setFocus();
			}
		};
		
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		return searchAction;
	}

	public Composite getTop() {
		return this.top;
	}
	

	/**
	 * Adds the shared recap entries to the view's drop-down menu, built on the table viewer.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(this.inbounPlanTableViewer, menuManager);
	}
	
	
	/**
	 * getVesselInfo runs first because it may clear the table and update cVessel/cVoyage, which
	 * the query then uses. For example, if the table holds A and B and the service returns B and
	 * C, B is rewritten in place, C is appended, and noDataDelete removes A, leaving B then C.
	 */
	public void createInboundPlanData() {
		getVesselInfo();
		
		HashMap<String, Object> arg = new HashMap<String, Object>();
		arg.put("vessel", cVessel);
		arg.put("voyage", cVoyage);
		
		ShipPlanControl planServie = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");
		ArrayList<ShipPlanDomain> orderList = planServie.getInboundPlanList(arg);
		// Each result scans the whole table in isExist, so a refresh costs rows times results
		// comparisons.
		for (ShipPlanDomain planDomain : orderList) {
			
			if (!isExist(planDomain) ) {
				TableItem itemData = new TableItem(this.inboundPlanTable, SWT.BORDER);
				
				CommonTableHandler.setTableItem(itemData, 0, planDomain.getContNo());  
				CommonTableHandler.setTableItem(itemData, 1, CommonUtil.formatStowage(planDomain.getStowage()));
				CommonTableHandler.setTableItem(itemData, 2, planDomain.getLocation());
				CommonTableHandler.setTableItem(itemData, 3, CommonUtil.formatStowage(planDomain.getArea()));
				CommonTableHandler.setTableItem(itemData, 4, NullChecker.fixNullString(planDomain.getPlanseq()));
				
				// 컬러 사용여부 
				if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getColorDisplay())) {
					CommonTableHandler.setTableItemColor(itemData, 5, planDomain.getOperator(), 
							planDomain.getOprBackcolor(), planDomain.getOprForecolor());
				} else {
					CommonTableHandler.setTableItem(itemData, 5, planDomain.getOperator());
				}
				
				CommonTableHandler.setTableItem(itemData, 6, planDomain.getHoldDeck());
				if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getColorDisplay())) {
					CommonTableHandler.setTableItemColor(itemData, 7, planDomain.getDischport(), planDomain.getPortBackcolor(), planDomain.getPortForecolor());
				} else {
					CommonTableHandler.setTableItem(itemData, 7, planDomain.getDischport());
				}
				
				if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C024").getColorDisplay())) {
					CommonTableHandler.setTableItemColor(itemData, 8, planDomain.getOrginport(), planDomain.getPolBackcolor(), planDomain.getPolForecolor());
				} else {
					CommonTableHandler.setTableItem(itemData, 8, planDomain.getOrginport());
				}
				
				CommonTableHandler.setTableItem(itemData, 9, planDomain.getIso());
				
				if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getColorDisplay())) {
					CommonTableHandler.setTableItemColor(itemData, 10, planDomain.getClassCode(), planDomain.getClsBackcolor(), planDomain.getClsForecolor());
				} else {
					CommonTableHandler.setTableItem(itemData, 10, planDomain.getClassCode());
				}
				
				if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getIconDisplay())) {
					CommonTableHandler.setTableItemCommImage(itemData, 11, planDomain.getCommodity(), planDomain.getCommodity());
				} else {
					CommonTableHandler.setTableItem(itemData, 11, planDomain.getCommodity());
				}
				
				if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getIconDisplay())) {
					CommonTableHandler.setTableItemTypeImage(itemData, 12, planDomain.getConttype(), planDomain.getConttype());
				} else {
					CommonTableHandler.setTableItem(itemData, 12, planDomain.getConttype());
				}
				
				if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getColorDisplay())) {
					CommonTableHandler.setTableItemColor(itemData, 13, planDomain.getStatus(),
							planDomain.getFmBackcolor(),
							planDomain.getFmForecolor());
				} else {
					CommonTableHandler.setTableItem(itemData, 13, planDomain.getStatus());
				}
				CommonTableHandler.setTableItem(itemData, 14, planDomain.getHazaimdg());
				CommonTableHandler.setTableItem(itemData, 15, CommonUtil.getTemp(planDomain.getTemper()));
				CommonTableHandler.setTableItem(itemData, 16, CommonUtil.getWeightByTon(planDomain.getWeight(), "T", "K"));
				CommonTableHandler.setTableItem(itemData, 17, NullChecker.fixNullString(planDomain.getHandle()));
				CommonTableHandler.setTableItem(itemData, 18, NullChecker.fixNullString(planDomain.getOvervalue()));
				
				if (ConfigurationFileHandler.getInstance().getTitleDomain("S014").getColorDisplay().equals("Y")) {
					 CommonTableHandler.setTableItemColor(itemData, 19, planDomain.getPlan_gcno(),planDomain.getCraneBackcolor(),planDomain.getCraneForecolor());
				} else {
					 CommonTableHandler.setTableItem(itemData, 19, planDomain.getPlan_gcno());
				}
				
				CommonTableHandler.setTableItem(itemData, 20, CommonUtil.getDateTimeFormat(planDomain.getPlandate(), planDomain.getPlantime()));
				CommonTableHandler.setTableItem(itemData, 21, CommonUtil.getDateTimeFormat(planDomain.getCompdate(), planDomain.getComptime()));
				CommonTableHandler.setTableItem(itemData, 22, VesselCache.getActiveVessel());
				CommonTableHandler.setTableItem(itemData, 23, VesselCache.getActiveVoyage());

				itemData.setData(planDomain);
			}
			
		}
		
		// Runs after the merge so that rows just appended are compared against the same result
		// list and are kept.
		noDataDelete(orderList);
		
	}
	
	/**
	 * Matches on the text of column 0 against the record's container number. The first matching
	 * row is overwritten across all 24 columns and the scan stops, so only that row is touched;
	 * without a match the caller appends a new row.
	 */
	private boolean isExist(ShipPlanDomain planDomain) {
		boolean isExist = false;
        for ( TableItem itemData : this.inboundPlanTable.getItems()) {
        	if (itemData.getText(0).equals(planDomain.getContNo())) {
        		isExist = true;
        		CommonTableHandler.setTableItem(itemData, 0, planDomain.getContNo());
 				CommonTableHandler.setTableItem(itemData, 1, CommonUtil.formatStowage(planDomain.getStowage()));
 				CommonTableHandler.setTableItem(itemData, 2, planDomain.getLocation());
 				CommonTableHandler.setTableItem(itemData, 3, CommonUtil.formatStowage(planDomain.getArea()));
 				CommonTableHandler.setTableItem(itemData, 4, NullChecker.fixNullString(planDomain.getPlanseq()));
 				// 컬러 사용여부 
 					if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getColorDisplay())) {
 						CommonTableHandler.setTableItemColor(itemData, 5, planDomain.getOperator(), 
 								planDomain.getOprBackcolor(), planDomain.getOprForecolor());
 					} else {
 						CommonTableHandler.setTableItem(itemData, 5, planDomain.getOperator());
 					}
 					
 					CommonTableHandler.setTableItem(itemData, 6, planDomain.getHoldDeck());
 					if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getColorDisplay())) {
 						CommonTableHandler.setTableItemColor(itemData, 7, planDomain.getDischport(), planDomain.getPortBackcolor(), planDomain.getPortForecolor());
 					} else {
 						CommonTableHandler.setTableItem(itemData, 7, planDomain.getDischport());
 					}
 					
 					if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C024").getColorDisplay())) {
 						CommonTableHandler.setTableItemColor(itemData, 8, planDomain.getOrginport(), planDomain.getPolBackcolor(), planDomain.getPolForecolor());
 					} else {
 						CommonTableHandler.setTableItem(itemData, 8, planDomain.getOrginport());
 					}
 					
 					CommonTableHandler.setTableItem(itemData, 9, planDomain.getIso());
 					
 					if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getColorDisplay())) {
 						CommonTableHandler.setTableItemColor(itemData, 10, planDomain.getClassCode(), planDomain.getClsBackcolor(), planDomain.getClsForecolor());
 					} else {
 						CommonTableHandler.setTableItem(itemData, 10, planDomain.getClassCode());
 					}
 					
 					if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getIconDisplay())) {
 						CommonTableHandler.setTableItemCommImage(itemData, 11, planDomain.getCommodity(), planDomain.getCommodity());
 					} else {
 						CommonTableHandler.setTableItem(itemData, 11, planDomain.getCommodity());
 					}
 					
 					if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getIconDisplay())) {
 						CommonTableHandler.setTableItemTypeImage(itemData, 12, planDomain.getConttype(), planDomain.getConttype());
 					} else {
 						CommonTableHandler.setTableItem(itemData, 12, planDomain.getConttype());
 					}
 					
 					if ("Y".equals(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getColorDisplay())) {
 						CommonTableHandler.setTableItemColor(itemData, 13, planDomain.getStatus(),
 								planDomain.getFmBackcolor(),
 								planDomain.getFmForecolor());
 					} else {
 						CommonTableHandler.setTableItem(itemData, 13, planDomain.getStatus());
 					}
 					CommonTableHandler.setTableItem(itemData, 14, planDomain.getHazaimdg());
 					CommonTableHandler.setTableItem(itemData, 15, CommonUtil.getTemp(planDomain.getTemper()));
 					CommonTableHandler.setTableItem(itemData, 16, CommonUtil.getWeightByTon(planDomain.getWeight(), "T", "K"));
 					CommonTableHandler.setTableItem(itemData, 17, NullChecker.fixNullString(planDomain.getHandle()));
 					CommonTableHandler.setTableItem(itemData, 18, NullChecker.fixNullString(planDomain.getOvervalue()));
 					
 					if (ConfigurationFileHandler.getInstance().getTitleDomain("S014").getColorDisplay().equals("Y")) {
 						 CommonTableHandler.setTableItemColor(itemData, 19, planDomain.getPlan_gcno(),planDomain.getCraneBackcolor(),planDomain.getCraneForecolor());
 					} else {
 						 CommonTableHandler.setTableItem(itemData, 19, planDomain.getPlan_gcno());
 					}
 					
 					CommonTableHandler.setTableItem(itemData, 20, CommonUtil.getDateTimeFormat(planDomain.getPlandate(), planDomain.getPlantime()));
 					CommonTableHandler.setTableItem(itemData, 21, CommonUtil.getDateTimeFormat(planDomain.getCompdate(), planDomain.getComptime()));
 					CommonTableHandler.setTableItem(itemData, 22, VesselCache.getActiveVessel());
 					CommonTableHandler.setTableItem(itemData, 23, VesselCache.getActiveVoyage());
             	break;
         	}
        }
        return isExist;
	}
	
	/**
	 * Removes each row whose column 0 text matches no container number in orderList. getItems
	 * returns an array copy, so removing rows while looping over it is allowed. For example, with
	 * rows A, B, C and results B only: A is removed at index 0, B is kept and idx becomes 1, then
	 * C, now at index 1, is removed.
	 */
	private void noDataDelete(ArrayList<ShipPlanDomain> orderList) {
		boolean isExist = false;
		int idx = 0;
		
		for( TableItem item : this.inboundPlanTable.getItems() ) {
			for ( ShipPlanDomain domain : orderList ) {
				if ( item.getText( 0 ).equals( domain.getContNo() ) ) {
					isExist = true;
				}
			}
			
			// removing shifts the following rows up, so the index only advances for kept rows
			if ( !isExist ) {
				this.inboundPlanTable.remove( idx );
			} else {
				idx++;
			}
			// Resets the flag so each row is judged only by its own matches.
			isExist = false;
		}
	}
	
	/**
	 * syncExec runs the refresh on the display thread and blocks the caller until it finishes, so
	 * this can be called from a non-UI thread; any exception is logged rather than thrown.
	 */
	public void syncDisplay() {
		try {
			this.top.getDisplay().syncExec(new Runnable() {
				public void run() {
					setTitle();
					createInboundPlanData();
				}
			});
		} catch( Exception e) {
			LogWriter.errorTracking( this.getClass(), "InboundPlanList View Sync Error", e.fillInStackTrace());
		}
	}
	
	/**
	 * Takes a key from WorkbenchDomain only while viewKey is null or empty; every later call
	 * returns the stored value.
	 */
	public String getViewKey() {
		if("".equals(NullChecker.fixNullString(this.viewKey))) {
			this.viewKey = WorkbenchDomain.getInstance().getShipListKeySetCount();
		}

		return this.viewKey;
	}
	
	/**
	 * Removes the map entry before the base disposal, so the map no longer holds this view.
	 */
	@Override
	public void dispose() {
		WorkbenchDomain.getInstance().getShipListViewMap().remove(this.getViewKey());
		super.dispose();
	}
	
	/**
	 * Clearing the table on a vessel or voyage change keeps isExist from matching container
	 * numbers from the previous voyage against the new result. Either field differing is enough to
	 * clear, and both cached values are replaced together.
	 */
	private void getVesselInfo() {
		//화면에 Vessel과 Voyage정보와 기억하고 있는 Vessel과 Voyage정보를 비교하여 다르면 Table, Row 데이터 삭제.

		boolean flag = false;
		
		if(!cVessel.equals(VesselCache.getActiveVessel())) {
			flag = true;
		}
		
		if(!cVoyage.equals(VesselCache.getActiveVoyage())) {
			flag = true;
		}
		
		if(flag) {
			cVessel = VesselCache.getActiveVessel();
			cVoyage = VesselCache.getActiveVoyage();
			
			inboundPlanTable.removeAll();
		}
		
	}
	
	/**
	 * Same refresh as Search without touching focus; it runs on the calling thread, unlike
	 * syncDisplay.
	 */
	public void refreshView() {
		setTitle();
		createInboundPlanData();
	}
}
