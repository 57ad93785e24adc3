/*
 * Shows the twin ("W") and tandem ("M") container lists for the active vessel and voyage as an
 * Eclipse view with one tab and one table per list. Both tables are filled by asking the ship plan
 * service for each list and writing one row per container, keyed by the container number in column
 * 2. A reload of the same vessel and voyage merges rows in place; a change of vessel or voyage
 * clears and rebuilds the rows. The selected tab, stored in cTwinTandem, decides which table the
 * mouse handler, the view menu, the status line and printing act on. The view registers itself in
 * the workbench ship list map on creation and removes itself on dispose, and other code can reload
 * it through syncDisplay or refreshView.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.jasper.constants.JasperConstants;
import com.evratia.tos.jasper.view.JasperReportViewDialog;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class TwinTandemListView extends ViewPart {

	private Table tandemTable;
	private Table twinTable;
	/**
	 * Vessel and voyage of the last load, compared with the active ones on the next load to choose
	 * between merging and rebuilding; they start empty, so the first load compares them with
	 * whatever is active then.
	 */
	public String cVessel = "";
	public String cVoyage = "";
	
	public Label vvdLabel;
		
	/**
	 * View identifier, equal to this class's fully qualified name.
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.TwinTandemListView";
	/**
	 * Index of the selected tab: 0 means the twin tab, and any other value means the tandem tab;
	 * it only changes when the tab folder reports a selection.
	 */
	public Integer cTwinTandem = 0;
	/**
	 * One query object shared by both loaders, which overwrite its vessel, voyage and twin/tandem
	 * flag before each service call.
	 */
	ShipPlanDomain param = new ShipPlanDomain();
	ShipPlanControl shipPlanService;
	private String viewKey;
	private Composite top;
	
	/**
	 * Lists from the most recent load; printing reads these, so they stay null until the first
	 * load has run.
	 */
	ArrayList<ShipPlanDomain> twinList;
	ArrayList<ShipPlanDomain> tandemList;
	
	public TwinTandemListView() {
		
	}

	@Override
	public void createPartControl(Composite parent) {
		// Kept so syncDisplay can reach the Display and run loads on the UI thread.
		top =parent;
		GridLayout gl_parent = new GridLayout();
		parent.setLayout(gl_parent);
		
		TabFolder tabFolder = new TabFolder(parent, SWT.NONE);
		tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		TabItem twinTabItem = new TabItem(tabFolder, SWT.NONE);
		twinTabItem.setText("Twin List");
		
		Composite composite = new Composite(tabFolder, SWT.NONE);
		GridLayout gl_composite = new GridLayout();
		composite.setLayout(gl_composite);
		twinTabItem.setControl(composite);
		
		
		twinTable = new Table(composite, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI | SWT.HIDE_SELECTION | SWT.VIRTUAL);
		GridData gd_twinTable = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		twinTable.setLayoutData(gd_twinTable);
		// Table Style 적용 .
		com.evratia.tos.app.ui.common.CommonTableHandler.setTableStyle(twinTable);		
		com.evratia.tos.app.ui.common.CommonTableHandler.addCopyListener(twinTable);
		com.evratia.tos.app.ui.common.CommonTableHandler.addCntrListener(twinTable);
		
		// Column 0 is a zero-width blank column, so the 15 columns are indexed 0 to 14 to match
		// the setText calls in the loaders; column 2 holds the container number that the merge,
		// delete and right-click code read.
		CommonTableHandler.setGridColumn(twinTable ,"", 0,	SWT.CENTER , false, true);		
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S003").getShortName(), 50,	SWT.CENTER , false, true);
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(),	100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S004").getShortName(),	60, SWT.CENTER	, false, true);		
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName(),	80, SWT.CENTER	, false, true);
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S024").getShortName(),	90, SWT.CENTER, false , true);					
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName() ,60, SWT.CENTER	, false , true);		
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName() ,50, SWT.CENTER	, false, true);
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName() ,80, SWT.RIGHT  , false , true);		
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName() ,60, SWT.CENTER	, false, true);		
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName() ,50, SWT.CENTER	, false, true);
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName() ,50, SWT.CENTER	, false, true);
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName() ,50, SWT.CENTER	, false, true);		
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S012").getShortName() ,150, SWT.CENTER  , false, true);		
		CommonTableHandler.setGridColumn(twinTable ,ConfigurationFileHandler.getInstance().getTitleDomain("T137").getShortName() ,50, SWT.CENTER	, false, true);		
		CommonTableHandler.tableSorting(twinTable);
		
		TabItem tandemTabItem = new TabItem(tabFolder, SWT.NONE);
		tandemTabItem.setText("Tandem List");
		
		Composite composite_1 = new Composite(tabFolder, SWT.NONE);
		GridLayout gl_composite_1 = new GridLayout();
		composite_1.setLayout(gl_composite_1);
		tandemTabItem.setControl(composite_1);
		
		
		tandemTable = new Table(composite_1, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI | SWT.HIDE_SELECTION | SWT.VIRTUAL );
		GridData gd_tandemTable = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		tandemTable.setLayoutData(gd_tandemTable);
		CommonTableHandler.setTableStyle(tandemTable);
		CommonTableHandler.addCntrListener(tandemTable);

		CommonTableHandler.setGridColumn(tandemTable ,"", 0,	SWT.CENTER , false, true);		
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S003").getShortName(), 50,	SWT.CENTER , false, true);
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(),	100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S004").getShortName(),	60, SWT.CENTER	, false, true);		
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName(),	80, SWT.CENTER	, false, true);
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S025").getShortName(),	90, SWT.CENTER, false , true);					
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName() ,60, SWT.CENTER	, false , true);		
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName() ,50, SWT.CENTER	, false, true);
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName() ,80, SWT.RIGHT  , false , true);		
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName() ,60, SWT.CENTER	, false, true);		
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName() ,50, SWT.CENTER	, false, true);
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName() ,50, SWT.CENTER	, false, true);
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName() ,50, SWT.CENTER	, false, true);		
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("S012").getShortName() ,150, SWT.CENTER  , false, true);		
		CommonTableHandler.setGridColumn(tandemTable ,ConfigurationFileHandler.getInstance().getTitleDomain("T137").getShortName() ,50, SWT.CENTER	, false, true);	
		CommonTableHandler.tableSorting(tandemTable);
		
		// Must be looked up before the two loads below, because both call shipPlanService.
		shipPlanService = (ShipPlanControl)ContextFactory.getInstance().ctx.getBean("shipPlanService");
		    
		setDataDisplay_Twin();
		setDataDisplay_Tandem();

		// On a tab switch, records the tab index, rebuilds the view menu for that tab's table only
		// and refreshes the status line from it.
		tabFolder.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cTwinTandem = tabFolder.getSelectionIndex();
				Table cTable;
				if (cTwinTandem == 0) {
					cTable = twinTable;
					getViewSite().getActionBars().getMenuManager().removeAll();
					initializeMenu();
				}else{
					cTable = tandemTable;
					getViewSite().getActionBars().getMenuManager().removeAll();
					initializeMenuTandem();
				}
				CommonTableHandler.writeStatusLineMessage(cTable, getViewSite());
			}
		});

		// One listener serves both tables and reads cTwinTandem to decide which table was clicked.
		twinTable.addMouseListener(rightMouseClk);
		tandemTable.addMouseListener(rightMouseClk);
		
		initializeToolBar();
		// Both menu builders run here, so until the first tab switch the view menu holds entries
		// for both tables; after a switch removeAll leaves only the selected table's entries.
		initializeMenu();
		initializeMenuTandem();
		
		// The key is computed once and cached by getViewKey, so dispose later removes the same
		// entry.
		WorkbenchDomain.getInstance().getShipListViewMap().put(getViewKey(), this);		
		CommonTableHandler.writeStatusLineMessage(twinTable, getViewSite());
	}


	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		com.evratia.tos.app.ui.common.CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(twinTable, menuManager);
	}
	
	private void initializeMenuTandem() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		com.evratia.tos.app.ui.common.CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(tandemTable, menuManager);
	}
	
	/**
	 * Right button (3) opens the detail of the container under the pointer with an empty area;
	 * left button (1) hands the current table to the selection display handler; other buttons do
	 * nothing.
	 */
	private MouseAdapter rightMouseClk = new MouseAdapter() {
		// 레코드에서 마우스 떼었을 때.
		@Override
		public void mouseUp(MouseEvent e) {
			TableItem item;
			String cContNo = "";
			String cArea = "";
			Table cTable;
			if (cTwinTandem == 0) {
				cTable = twinTable;
			}else{
				cTable = tandemTable;
			}
			if (e.button == 3) { // 오른쪽 클릭 ..
				// getItem(Point) returns null when the click is below the last row or outside
				// every row, which ends the handler.
				item = cTable.getItem(new Point(e.x, e.y));
				if (item == null) {
					return;
				}
				// Column 2 holds the container number written by the loaders.
				cContNo = item.getText(2).trim();				
				MessageHandler.openContainerDetail(cContNo, cArea);
			
			}else if (e.button == 1) { // 왼쪽 클릭 .
				ContainerSelectionDisplayHandler.selectDisplay(cTable);
			}
		}
	};
	
	/**
	 * Loads the twin list ("W") for the active vessel and voyage into twinTable, using
	 * synchronized so two calls on this view do not run it at the same time.
	 */
	private synchronized void setDataDisplay_Twin() {
		// Twin List Load ..
		String oldVessel = cVessel;
		String oldVoyage = cVoyage;
		cVessel = VesselCache.getActiveVessel();
		cVoyage = VesselCache.getActiveVoyage();	
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);
		param.setTwintandem("W");

		twinList = shipPlanService.getTwinTandemList(param);

		TableItem item;
		
		// Same vessel and voyage as the last load: update matching rows, append new ones and drop
		// rows no longer returned, so existing rows keep their place instead of the table being
		// rebuilt.
		if (oldVessel.equals(cVessel) && oldVoyage.equals(cVoyage)){
			for(ShipPlanDomain domain : twinList){
				
				if(!isExist(twinTable, domain)){
					item = new TableItem(twinTable, SWT.BORDER);
					item.setText(0, "");
					item.setText(1, domain.getDisload());
					item.setText(2, domain.getContNo());
					item.setText(3, domain.getExtjob());
					item.setText(4, domain.getStowage());
					item.setText(5, domain.getTandemrow());
					item.setText(6, domain.getPlanseq());
					item.setText(7, domain.getIso());
					item.setText(8, domain.getWeight());
					item.setBackground(9, SWTResourceManager.getColor(domain.getPortBackcolor()));
					item.setForeground(9, SWTResourceManager.getColor(domain.getPortForecolor()));
					item.setText(9, domain.getDischport());
					item.setText(10, domain.getStatus());
					item.setText(11, domain.getHazaimdg());
					item.setText(12, domain.getCommodity());
					item.setText(13, domain.getCompDateTime());
					item.setText(14, domain.getActu_gcno());
				}
				
			}
			// Runs after the merge so that rows just appended are already present and compared
			// against the same list.
			noDataDelete(twinTable, twinList);
			
			// The status line is only rewritten when the twin tab is the one showing.
			if(cTwinTandem == 0){
				CommonTableHandler.writeStatusLineMessage(twinTable, getViewSite());
			}
		}else{
			// Different vessel or voyage: every old row is discarded and the rows are written in
			// the order the service returned them.
			twinTable.removeAll();

			for (ShipPlanDomain domain : twinList) {
				item = new TableItem(twinTable, SWT.BORDER);
				item.setText(0, "");
				item.setText(1, domain.getDisload());
				item.setText(2, domain.getContNo());
				item.setText(3, domain.getExtjob());
				item.setText(4, domain.getStowage());
				item.setText(5, domain.getTandemrow());
				item.setText(6, domain.getPlanseq());
				item.setText(7, domain.getIso());
				item.setText(8, domain.getWeight());
				item.setBackground(9, SWTResourceManager.getColor(domain.getPortBackcolor()));
				item.setForeground(9, SWTResourceManager.getColor(domain.getPortForecolor()));
				item.setText(9, domain.getDischport());
				item.setText(10, domain.getStatus());
				item.setText(11, domain.getHazaimdg());
				item.setText(12, domain.getCommodity());
				item.setText(13, domain.getCompDateTime());
				item.setText(14, domain.getActu_gcno());
			}
			
			if(cTwinTandem == 0){
				CommonTableHandler.writeStatusLineMessage(twinTable, getViewSite());
			}
		}
	}

	/**
	 * Loads the tandem list ("M") in the same way as setDataDisplay_Twin, writing status only when
	 * the tandem tab is showing.
	 */
	private void setDataDisplay_Tandem() {
		// Tandem List Load ..
		String oldVessel = cVessel;
		String oldVoyage = cVoyage;
		cVessel = VesselCache.getActiveVessel();
		cVoyage = VesselCache.getActiveVoyage();
		
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);
		param.setTwintandem("M");

		tandemList = shipPlanService.getTwinTandemList(param);

		TableItem item;
		
		// When called right after setDataDisplay_Twin, cVessel and cVoyage were just set to the
		// active values, so this test is normally true and the tandem table is merged rather than
		// cleared; the merge still drops rows whose container number is missing from the new list.
		if (oldVessel.equals(cVessel) && oldVoyage.equals(cVoyage)){
			
			for(ShipPlanDomain domain : tandemList){
				if(!isExist(tandemTable, domain)){
					
					item = new TableItem(tandemTable, SWT.BORDER);
					item.setText(0, "");
					item.setText(1, domain.getDisload());
					item.setText(2, domain.getContNo());
					item.setText(3, domain.getExtjob());
					item.setText(4, domain.getStowage());
					item.setText(5, domain.getTandemrow());
					item.setText(6, domain.getPlanseq());
					item.setText(7, domain.getIso());
					item.setText(8, domain.getWeight());
					item.setBackground(9, SWTResourceManager.getColor(domain.getPortBackcolor()));
					item.setForeground(9, SWTResourceManager.getColor(domain.getPortForecolor()));
					item.setText(9, domain.getDischport());
					item.setText(10, domain.getStatus());
					item.setText(11, domain.getHazaimdg());
					item.setText(12, domain.getCommodity());
					item.setText(13, domain.getCompDateTime());
					item.setText(14, domain.getActu_gcno());
				}
			}
			noDataDelete(tandemTable, tandemList);
			
			if(cTwinTandem != 0){
				CommonTableHandler.writeStatusLineMessage(tandemTable, getViewSite());
			}
		}else{
			tandemTable.removeAll();

			for (ShipPlanDomain domain : tandemList) {
				item = new TableItem(tandemTable, SWT.BORDER);
				item.setText(0, "");
				item.setText(1, domain.getDisload());
				item.setText(2, domain.getContNo());
				item.setText(3, domain.getExtjob());
				item.setText(4, domain.getStowage());
				item.setText(5, domain.getTandemrow());
				item.setText(6, domain.getPlanseq());
				item.setText(7, domain.getIso());
				item.setText(8, domain.getWeight());
				item.setBackground(9, SWTResourceManager.getColor(domain.getPortBackcolor()));
				item.setForeground(9, SWTResourceManager.getColor(domain.getPortForecolor()));
				item.setText(9, domain.getDischport());
				item.setText(10, domain.getStatus());
				item.setText(11, domain.getHazaimdg());
				item.setText(12, domain.getCommodity());
				item.setText(13, domain.getCompDateTime());
				item.setText(14, domain.getActu_gcno());
			}
			
			if(cTwinTandem != 0){
				CommonTableHandler.writeStatusLineMessage(tandemTable, getViewSite());
			}
		}
	}
	
	/**
	 * 테이블 레코드 존재 여부 체크, 존재하면 해당 레코드 값 갱신 . 
	 * 
	 * @param table 테이블 오브젝트
	 * @param domain 비교할 컨테이너 정보
	 * @return 존재 여부
	 */
	private boolean isExist(Table table, ShipPlanDomain domain) {
		boolean isExist = false;
		// Linear search by container number in column 2; on a match the whole row is rewritten
		// from the domain and true is returned, so the caller only creates rows for unmatched
		// containers.
		for (TableItem item : table.getItems()) {
			// String.equals returns false for null, so a domain with a null container number never
			// matches and is appended each time.
			if (item.getText(2).equals(domain.getContNo())) {
				isExist = true;
				item.setText(0, "");
				item.setText(1, domain.getDisload());
				item.setText(2, domain.getContNo());
				item.setText(3, domain.getExtjob());
				item.setText(4, domain.getStowage());
				item.setText(5, domain.getTandemrow());
				item.setText(6, domain.getPlanseq());
				item.setText(7, domain.getIso());
				item.setText(8, domain.getWeight());
				item.setBackground(9, SWTResourceManager.getColor(domain.getPortBackcolor()));
				item.setForeground(9, SWTResourceManager.getColor(domain.getPortForecolor()));
				item.setText(9, domain.getDischport());
				item.setText(10, domain.getStatus());
				item.setText(11, domain.getHazaimdg());
				item.setText(12, domain.getCommodity());
				item.setText(13, domain.getCompDateTime());
				item.setText(14, domain.getActu_gcno());
				// Only the first matching row is updated, so a container number appearing twice in
				// the list ends up in one row.
				break;
			}
		}
		return isExist;
	}

	/**
	 * Removes every row whose column 2 text matches no container number in orderList; with an
	 * empty list every row is removed.
	 */
	private static void noDataDelete(Table table, ArrayList<ShipPlanDomain> orderList) {
		boolean isExist = false;
		int idx = 0;
		// getItems returns an array taken before the loop, while idx tracks the row's current
		// position in the shrinking table. Example: rows A, B, C with list {A, C}: A kept (idx 1),
		// B removed at 1, C now sits at 1 and is kept (idx 2).
		for (TableItem item : table.getItems()) {
			for(ShipPlanDomain domain : orderList){
				if (item.getText(2).equals(domain.getContNo())) {
					isExist = true;
					break;
				}		
			}
			// isExist is reset after each row so one match does not carry over to the next row.
			if (!isExist) {
				table.remove(idx);
			} else {
				idx++;
			}
			isExist = false;
		}
	}	
	
	/**
	 * Reloads both tables from any thread; syncExec runs the loads on the UI thread and blocks the
	 * caller until they finish, and any exception is logged instead of passed on.
	 */
	public void syncDisplay() {
			try {
				// UI Thread에서 실행하기...
				top.getDisplay().syncExec(new Runnable(){
					@Override
					public void run() {
						setDataDisplay_Twin();
						setDataDisplay_Tandem();
						
					}
				});
			} catch(Exception e){
				LogWriter.errorTracking(this.getClass(),"TwinTandemList View Sync Error",e.fillInStackTrace());
			}
	}
	
	public String getViewKey() {
		// The key is assigned once, while none is stored, and reused afterwards, so the map entry
		// added in createPartControl and removed in dispose share one key.
		if ("".equals(NullChecker.fixNullString(viewKey))) {
			
			viewKey = WorkbenchDomain.getInstance().getShipListKeySetCount();
		}

		return viewKey;
	}
	
	@Override
	public void dispose() {
		
		// The map entry is removed before the part is disposed so the map does not keep pointing
		// at a disposed view.
		WorkbenchDomain.getInstance().getShipListViewMap().remove(getViewKey());
		super.dispose();
	}
	
private Action getSearchAction(){
		
		// Reloads both lists for the currently active vessel and voyage, merging or rebuilding as
		// each loader decides.
		Action searchAction = new Action("Search") {
			
			public void run() {
				setDataDisplay_Twin();
				setDataDisplay_Tandem();
			}
		};
		
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		
		
		return searchAction;
		
	}

	@Override
	public void setFocus() {
		// Always reports the twin table, whichever tab is selected.
		CommonTableHandler.writeStatusLineMessage(twinTable, getViewSite());
	}
	/**
	 * viewpart tool bar setting method 
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		// Search is added to the toolbar before Print.
		toolBarManager.add(getSearchAction());
		toolBarManager.add(getPrintAction());
	}
	
	private Action getPrintAction(){
		
		
		Action printAction = new Action("Print") {
		
			public void run() {
				printTwinTandemList();
			}
		};
		printAction.setId("Print");
		printAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_PRINT));
		return printAction;
	}
	
	/**
	 * Prints the list from the last load of the selected tab, in service order rather than the
	 * on-screen sort, passing "W" or "M" as pTwinTandem to the report.
	 */
	public void printTwinTandemList(){
		try {
			
			ArrayList<ShipPlanDomain> gridItemList ;
			HashMap<String ,Object > schParam = new HashMap<String, Object>();
			
			if (cTwinTandem == 0) {
				gridItemList = twinList;
				schParam.put("pTwinTandem" , "W");
			}else{
				gridItemList = tandemList;
				schParam.put("pTwinTandem" , "M");
			}
			
			// Nothing is printed, and no dialog opens, when the list was never loaded or is empty.
			if(gridItemList == null || gridItemList.size() ==0) {
				return ; 
			}
			
			Shell shell = new Shell();
			Map<String,Object> map = new HashMap<String,Object>();
			// The report reads bean properties straight from the ShipPlanDomain objects, so its
			// fields depend on the domain's getters.
			JRBeanCollectionDataSource source = new JRBeanCollectionDataSource(gridItemList);
			
			map.put(JasperConstants.JASPER_REPORT_PARAMETER_MAP , schParam);
			map.put(JasperConstants.JASPER_REPORT_DATASOURCE, source);
			map.put(JasperConstants.JASPER_REPORT_REPORT_NAME,"vessel/summary/twinTandemList.jasper");
			
			
			JasperReportViewDialog jrvd = new JasperReportViewDialog(shell,map);
			jrvd.open();
				
			
		}catch(Exception exp){
			// Any failure while building or opening the report is logged and the view carries on.
			LogWriter.errorTracking(this.getClass(),"printTwinTandemList Error",exp.fillInStackTrace());
		}
	}
	/**
	 * Public reload with the same effect as the Search action, run on the calling thread.
	 */
	public void refreshView(){
		setDataDisplay_Twin();
		setDataDisplay_Tandem();
	}
}
