/*
 * Shows a multi-select table of containers and keeps its selection in step with the shared
 * YardPlanContInfoInstanceDomain singleton. When the user selects rows, the view rebuilds that
 * singleton's selected list from the table cells, checks or unchecks rows, and broadcasts
 * SELECT_YARD_CNTR through OpusInternalEventHandler. When that event arrives from elsewhere, it
 * selects the matching rows again. Shift+O and a toolbar action open the yard bay view for the
 * selection, and the undo action cancels allocation plans through the yardInContainerService bean.
 * The listeners registered at the end of createPartControl are removed in dispose, and many
 * methods read cells by fixed column positions, so they depend on the column order built in
 * setGridColumn.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.constants.event.YardEventId;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.data.ship.ShipListDataSyncHandlerImpl;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.SelectedContainerCollector;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanSubject;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.container.views.ContainerSelectionProviderView;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class SelectedContainerListView extends ContainerSelectionProviderView implements PropertyChangeListener {
	/**
	 * Also used as the key under which the table's column layout is saved.
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.SelectedContainerListView";

	protected static enum Type {
		OutboundSummary, SimilarList
	};
	private static final Logger log = Logger.getLogger(SelectedContainerListView.class);

	private Composite top;
	protected Table selectedListTable;
	private TableViewer selectedListTableViewer;
	
	/**
	 * -1 means the container-number column has not been looked up yet; getContNoIndex fills it in
	 * lazily.
	 */
	private int contNoIndex = -1;
	/**
	 * Created in createActions, which sets its icon but does not add it to any toolbar here.
	 */
	protected Action undoAction;
	protected Type type = Type.OutboundSummary;

	@Override
	public void createPartControl(Composite parent) {
		// The steps must follow this order: the viewer and table must exist before styling,
		// columns, sorter and listeners are attached, and the sorter must be set before any header
		// click reaches the casting listener in the private setGridColumn.
		super.createPartControl(parent);

		this.top = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		this.top.setLayout(layout);

		selectedListTableViewer = new TableViewer(top, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		// Publishing the viewer as the site selection provider lets other workbench parts see this
		// table's selection.
		getSite().setSelectionProvider(selectedListTableViewer);
		selectedListTable = selectedListTableViewer.getTable();
		// The content provider takes the List passed to setInput in refresh.
		selectedListTableViewer.setContentProvider(new TGridContentProvider());
		selectedListTableViewer.setLabelProvider(new SelectedContainerLabelProvider());

		GridData gdCllListTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		selectedListTable.setLayoutData(gdCllListTable);

		CommonTableHandler.setTableStyle(selectedListTable);
		CommonTableHandler.addCopyListener(selectedListTable);
		setGridColumn();
		selectedListTableViewer.setSorter(new SelectedContainerSorter());
		selectedListTable.addSelectionListener(tableListener);

		CommonTableHandler.setTableSelectAll(selectedListTableViewer);
		
		CommonTableHandler.addSaveTableLayout(selectedListTableViewer.getTable(), SelectedContainerListView.ID);
		
		// Shift+O opens the yard bay view for the selected containers
		selectedListTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// The exact stateMask test means Shift combined with another modifier does
				// nothing, and SWT reports letter keys as lowercase, so the key code is compared
				// with 'o'.
				if (e.stateMask == SWT.SHIFT && e.keyCode == (int) 'o') {
					// C028 heads both column 0 and column 18. getColumnIndex returns the first
					// header that matches, so idx is 0 here, or -1 if no header matches.
					int idx = getColumnIndex(selectedListTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
					CommonBayViewOpenHandler viewHandler = new CommonBayViewOpenHandler();
					// selectedCntrList always publishes the selected rows to the shared domain
					// first, and it is true only when at least one selected row's first cell
					// resolves to a yard location. Otherwise the EY410 message is shown instead of
					// the view.
					if(selectedCntrList()){
						viewHandler.openYardBayView(selectedListTable ,idx, true);
					}else{
						MessageHandler.openMessage("EY410");
					}
				}
			}

			public void keyReleased(KeyEvent e) {
			}
		});

		setFocus();
		
		initializeMenu();
		new TableFinderEventAdapter(selectedListTable);
		
		createActions();
		
		initializeToolBar();
		
		// These two registrations route events into receiveInternalEvent and propertyChange.
		// dispose removes both, so a closed view gets no more callbacks.
		OpusInternalEventHandler.getInstance().addOpusEventListener(this);
		
		YardPlanSubject subject = YardPlanContInfoInstanceDomain.getInstance();
		subject.addListener(this);
	}
	
	@Override
	public void dispose(){
		// The shared list is handed to ContainerSelectionManager before
		// releaseSelectedContInfoList runs, so the manager receives the entries this view had
		// selected.
		ContainerSelectionManager.remove(YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList());
		YardPlanContInfoInstanceDomain.getInstance().releaseSelectedContInfoList();
		YardPlanContInfoInstanceDomain.getInstance().removeListener(this);
		
		OpusInternalEventHandler.getInstance().removeListener(this);
		super.dispose();
	}
	
	/**
	 * Left empty, so activating the view does not move focus into the table.
	 */
	public void setFocus() {
	}

	/**
	 * Column positions are fixed by call order. setDomain, rehandlingTableData,
	 * rehandlingAllLocationData, the undo action and receiveInternalEvent read cells by these
	 * indices, for example 2 for the container number and 23 for C064, so inserting or moving a
	 * call shifts all of them. A width of 0 with resizing off keeps a column hidden while it still
	 * carries text that setDomain reads.
	 */
	public void setGridColumn() {
		int columnIdx = 0;
		setGridColumn(ConfigurationFileHandler.getShortName("C028"), 110, SWT.CENTER, false, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C023"), 60, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C001"), 110, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("S005"), 80, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("S006"), 70, SWT.CENTER, false, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C017"), 70, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C048"), 50, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C011"), 80, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C010"), 60, SWT.RIGHT, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C033"), 50, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C003"), 80, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C013"), 70, SWT.RIGHT, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C035"), 70, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C016"), 70, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C027"), 0, SWT.CENTER, false, false, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C030"), 0, SWT.CENTER, false, false, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C050"), 0, SWT.CENTER, false, false, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C011"), 0, SWT.CENTER, false, false, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C028"), 0, SWT.CENTER, false, false, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C003"), 0, SWT.CENTER, false, false, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C004"), 70, SWT.CENTER, false, false, columnIdx++);
		
		setGridColumn(ConfigurationFileHandler.getShortName("C002"), 0, SWT.CENTER, false, false, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C006"), 80, SWT.CENTER, false, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C064"), 0, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("S016"), 70, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("E001"), 70, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("S001"), 0, SWT.CENTER, false, false, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("S002"), 0, SWT.CENTER, false, false, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("T133"), 50, SWT.CENTER, false, false, columnIdx++);
		setGridColumn(ContainerConstants.WEIGHT_CLASS_TXT, 50, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C144"), 50, SWT.CENTER, true, true, columnIdx++);
		setGridColumn(ConfigurationFileHandler.getShortName("C219"), 150, SWT.CENTER, true, true, columnIdx++);
		
	}

	/**
	 * columnIdx is final so each header's listener keeps its own index. A click tells the sorter
	 * which column to sort on, and refresh reapplies the sort to the rows.
	 */
	private void setGridColumn(String columnName, int size, int align, boolean moveAble, boolean resiable, final int columnIdx) {
		TableColumn tableColumn = CommonTableHandler.setGridColumn(this.selectedListTable, columnName, size, align, moveAble, resiable);
		tableColumn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				SelectedContainerSorter sorter = (SelectedContainerSorter)selectedListTableViewer.getSorter();
				sorter.doSort(columnIdx);
				selectedListTableViewer.refresh();
			}
		});
	}
	
	/**
	 * Rows whose isPlanned is exactly "Y" are dropped, and a null value is kept. For example, rows
	 * marked "Y", "N" and null leave two rows in the table.
	 */
	protected void refresh(ArrayList<YardInContainerDomain> list, String exceptedCntrNo) {
		List<YardInContainerDomain> nonePlanList = new ArrayList<YardInContainerDomain>();
		for (YardInContainerDomain domain : list) {
			if (!"Y".equals(domain.getIsPlanned())) {
				nonePlanList.add(domain);
			}
		}
		refresh(nonePlanList);
	}
	
	/**
	 * Replaces the whole table content, and the viewer applies the current sorter to the new
	 * input.
	 */
	protected void refresh(List<YardInContainerDomain> nonePlanList) {
		selectedListTableViewer.setInput(nonePlanList);
	}
	
	/**
	 * With an empty shared list the method returns early and leaves the table selection untouched.
	 */
	protected void selectTableItems(){
		if (YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().size() == 0) {
			return;
		}
		
		List<YardInContainerDomain> listSelection = new ArrayList<YardInContainerDomain>();
		ArrayList<YardPlanContInfoDomain> yardSelection = new ArrayList<YardPlanContInfoDomain>();
		// Each table row is matched against at most one shared entry because of the break. The
		// outer loop follows the table input order, so the rebuilt list takes that order too.
		for (YardInContainerDomain yardCntr : (List<YardInContainerDomain>)selectedListTableViewer.getInput()) {
			ArrayList<YardPlanContInfoDomain> selectedList = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
			for (int j = 0; j < selectedList.size(); j++) {
				YardPlanContInfoDomain selDom = selectedList.get(j);
				if (yardCntr.getCyyContContno().equals(selDom.getContNo())) {
					listSelection.add(yardCntr);
					yardSelection.add(selDom);
					break;
				}
			}
		}
		// Shared entries whose container number is not in the table are left out of yardSelection.
		// They drop out of the shared state when it is replaced below.
		selectedListTableViewer.setSelection(new StructuredSelection(listSelection));
		
		YardPlanContInfoInstanceDomain.getInstance().releaseSelectedContInfoList();
		YardPlanContInfoInstanceDomain.getInstance().setSelectedContInfoList(yardSelection);
	}
	
	/**
	 * Every selection change rebuilds the shared selected list from scratch, so rows deselected by
	 * the click are removed along with the rest.
	 */
	private SelectionListener tableListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().clear();
			for (TableItem itemData : selectedListTable.getItems()) {
				// The domain is built from the row's cells on every pass, so the contains and
				// remove calls depend on YardPlanContInfoDomain.equals to find an earlier entry.
				YardPlanContInfoDomain yardDomain = setDomain(itemData);
				
				if (isSelect(itemData)) {
					SelectedContainerCollector.getInstance().addContainer(itemData.getText(getContNoIndex()));
					if (!YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().contains(yardDomain)){
						YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().add(yardDomain);
					}
					itemData.setChecked(true);
				} else {
					YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().remove(yardDomain);
					itemData.setChecked(false);
				}
			}
			
			ContainerSelectionDisplayHandler.selectDisplayMultiSearch(selectedListTable);

			// The broadcast carries the live shared list as its new value, not a copy.
			OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent(SelectedContainerListView.this, YardEventId.SELECT_YARD_CNTR, null, YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()));
			
		}
	}; 
	
	/**
	 * Finds the first shared entry that matches on container number, plan location and current
	 * location, removes it, and reports whether one was found.
	 */
	private boolean isExist(YardPlanContInfoDomain domain) {
		boolean exist = false;
		for (YardPlanContInfoDomain ypDomain : YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList()){
			if (ypDomain.getContNo().equals(domain.getContNo())
					&& ypDomain.getPlanLocation().equals(domain.getPlanLocation())
					&& ypDomain.getCurrentLocation().equals(domain.getCurrentLocation())) {
				YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().remove(ypDomain);
				exist = true;
				// Stopping right after the remove means the for-each iterator is never advanced
				// again, which avoids a ConcurrentModificationException.
				break;
			}
		}
		
		return exist;
	}
	
	// check selecting item
	private boolean isSelect(TableItem item) {
		// Rows are compared by container-number text, not by identity. If two rows show the same
		// number and one is selected, both count as selected.
		int idx = getContNoIndex();
		boolean isSel = false;
		for (TableItem ti : selectedListTable.getSelection()) {
			if (item.getText(idx).equals(ti.getText(idx))) {
				isSel = true;
				break;
			}
		}
		
		return isSel;
	}
	
	/**
	 * Rebuilds a domain only from cell text, so it reflects any later edits made by the rehandling
	 * methods. An empty column 16 gives weight 0, while any other non-numeric text makes
	 * parseDouble throw NumberFormatException.
	 */
	protected YardPlanContInfoDomain setDomain(final TableItem itemData) {
		YardPlanContInfoDomain domain = new YardPlanContInfoDomain();
		domain.setPod(itemData.getText(1));
		domain.setContNo(itemData.getText(2));
		domain.setIso(itemData.getText(6));
		domain.setContOperator(itemData.getText(5));
		domain.setWeight(itemData.getText(16).equals("") ? 0 : Double.parseDouble(itemData.getText(16)));
		domain.setContStat(itemData.getText(9));
		domain.setEdiTemp(itemData.getText(11));
		domain.setImdg(itemData.getText(12));
		domain.setUnno(itemData.getText(13));
		domain.setCurrentLocation(itemData.getText(14));
		domain.setPlanLocation(itemData.getText(15));
		domain.setContClass(itemData.getText(17));
		domain.setCommodity(itemData.getText(19));
		domain.setContType(itemData.getText(20));
		domain.setPoint(NullChecker.fixNullStringToZeroDouble(itemData.getText(21)));
		domain.setOverValue(itemData.getText(22));
		domain.setALocation(itemData.getText(23));
		domain.setHandle(itemData.getText(24));
		domain.setOutVessel(itemData.getText(26));
		domain.setOutVoyage(itemData.getText(27));
		domain.setHoldSetcheck(itemData.getText(28));
		domain.setStowage(itemData.getText(3));
		domain.setMeasWgt(itemData.getText(30));
		domain.setOutVesselNm(itemData.getText(31));
		return domain;
	}
	
	/**
	 * Only the first row whose column 2 equals contNo is changed. A "Y" also unchecks it, and the
	 * value is written into column 24, which setDomain reads as the handle.
	 */
	public void rehandlingTableData(String contNo, String isPlanned) {
		for (int i = 0; i < selectedListTable.getItemCount(); i++) {
			TableItem item = selectedListTable.getItems()[i];
			if (item.getText(2).equals(contNo)) {
				if(isPlanned.equals("Y")){
					item.setChecked(false);
				}
				item.setText(24, isPlanned);
				break;
			}
		}

	}
	
	/**
	 * Writes the allocated location into column 23 of the first matching row, with null stored as
	 * what fixNullString returns. The undo action reads this column to decide which rows to
	 * cancel.
	 */
	public void rehandlingAllLocationData(String contNo, String allLocation) {
		for (int i = 0; i < selectedListTable.getItemCount(); i++) {
			TableItem item = selectedListTable.getItems()[i];
			if (item.getText(2).equals(contNo)) {
				item.setText(23, NullChecker.fixNullString(allLocation));
				break;
			}
		}

	}
	
	/**
	 * Only a found index is cached. If the lookup returns -1, the lookup is repeated on every
	 * call.
	 */
	public int getContNoIndex() {
		if (contNoIndex == -1) {
			contNoIndex = ContainerSelectionDisplayHandler.getContnoIndex(this.selectedListTable);
		}

		return contNoIndex;
	}

	public Composite getTop() {
		return top;
	}
	
	/**
	 * Empty here, and the no-argument initializeToolBar below does not call it.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
	}
	
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(selectedListTableViewer ,menuManager);
	}
	
	/**
	 * The separator creates the "Open View" group, which must exist before appendToGroup can place
	 * the action in it.
	 */
	protected void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(new Separator("Open View"));
		toolBarManager.appendToGroup("Open View", getYardBayView());
	}
	
	/**
	 * Does the same as the Shift+O handler. A new Action is built on each call, and its label,
	 * tooltip and icon key all come from the Y065 short name.
	 */
	public Action getYardBayView(){
		Action yardBayView = new Action("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open", SWT.NONE){
			public void run(){
					int idx = getColumnIndex(selectedListTable ,ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
					CommonBayViewOpenHandler viewHandler = new CommonBayViewOpenHandler();
					if(selectedCntrList()){
						viewHandler.openYardBayView(selectedListTable ,idx, true);
					}else{
						MessageHandler.openMessage("EY410");
					}
					
			}
		};
		yardBayView.setToolTipText("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open");
		CommonIconHandler.setActionIcon("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Open", yardBayView, "icons/yard/bayplan.png");
		return yardBayView;
	}
	
	/**
	 * The raw map is keyed by container number, so two selected rows with the same number leave
	 * one entry. For example, if two rows are selected and only the second one's first cell is a
	 * known yard location, the result is true and the map has two entries. An empty selection
	 * publishes an empty map and returns false.
	 */
	private boolean selectedCntrList(){
		HashMap yardPlanMap = new HashMap();
		boolean isExistYard = false;
		for(TableItem itemData : selectedListTable.getSelection()){
			if(!isExistYard &&  YardCache.getYardMap().getYardLoc(itemData.getText()) != null){
				isExistYard = true;
			}
			String cntrNo = itemData.getText(2);
			YardPlanContInfoDomain yardPlanDomain = new YardPlanContInfoDomain();
			yardPlanDomain.setContNo(cntrNo);
			yardPlanMap.put(cntrNo, yardPlanDomain);
		}
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);
		return isExistYard;
	}
	
	/**
	 * Returns the index of the first column whose header text equals title, or -1 when none does.
	 */
	private int getColumnIndex(Table tbl ,String title){
		int index = 0;
		boolean colExist = false;
		for(int i = 0; i < tbl.getColumnCount(); i++){
			TableColumn column = tbl.getColumn(i);
			if(column.getText().equals(title)){
				index = i;
				colExist = true;
				break;
			}
		}
		if(!colExist) index = -1;
		return index;
	}
	
	/**
	 * Clears the plan for checked rows whose column 23 holds a value, one service call per row,
	 * using the active vessel and voyage. Nothing runs when the table is empty or the user
	 * declines.
	 */
	protected void createActions(){
		undoAction = new Action("Cancel yard dedication"){
			public void run(){
				boolean isDelete = false;
				// The confirmation prompt is shown before the emptiness test, so it appears even
				// when the table has no rows.
				isDelete = MessageHandler.openMessageEvent("QN001");
				if(selectedListTable.getItemCount() > 0 && isDelete){
					String non_vessel = "";
					String non_voyage = "";
					String cont_no  = "";
					// One argument map is reused for every row and cleared after each service
					// call, so no keys carry over to the next row.
					HashMap<Object, Object> arg = new HashMap<Object, Object>();
					
					// The service bean is fetched once and used for every qualifying row.
					YardInContainerControl service_yardInContainer = (YardInContainerControl)ContextFactory.getInstance().ctx.getBean("yardInContainerService");
			    	
					for(int i = 0 ; i < selectedListTable.getItemCount(); i++){
			    		TableItem item = selectedListTable.getItems()[i];
			    		// Column 23 holds the allocated location (C064) that rehandlingAllLocationData writes; an
			    		// empty or starred value means no plan to cancel.
			    		if(!NullChecker.fixNullStarString(selectedListTable.getItem(i).getText(23)).equals("")  && item.getChecked()){
			    			cont_no  = selectedListTable.getItem(i).getText(2);
		    				// Vessel and voyage come from the currently active vessel in
		    				// VesselCache, not from the row's own outbound columns 26 and 27.
		    				non_vessel = NullChecker.fixNullString(VesselCache.getActiveVessel());
							non_voyage = NullChecker.fixNullString(VesselCache.getActiveVoyage());
		    				arg.put("cont_no", NullChecker.fixNullString(cont_no));
		    				arg.put("non_vessel",non_vessel);
		    				arg.put("non_voyage",non_voyage);
		    				
		    				service_yardInContainer.deleteNonAllocationPlan(arg);
		    				
				    		// isExist also removes the matching entry from the shared selected
				    		// list. The row is unchecked on the next statement whether or not a
				    		// match was found.
				    		if(isExist(setDomain(item))){
				    			item.setChecked(false);
				    		}
				    		
				    		item.setChecked(false);
				    		
			    			arg.clear();
			    			
			    			// Passing an empty location asks the sync handler to redraw the
			    			// container's allocation as cleared.
			    			ShipListDataSyncHandlerImpl.redrawAllLocationData(cont_no, "");
			    		}
			    	}
				}else{
					return;
				}
			}
		};
		CommonIconHandler.setActionIcon("ALocation Undo", undoAction, "icons/yard/plan_undo.png");
	}

	public Table getTable() {
		return selectedListTable;
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// deselectAll is a programmatic change, so SWT does not fire tableListener and the shared
		// list is not rebuilt here.
		if ("REMOVE_ALL".equals(evt.getPropertyName())) {
			selectedListTable.deselectAll();
		}
	}
	
	/**
	 * Empty, so this event does not change the table.
	 */
	public void refresh(TEvent tEvent) {
				
	}

	/**
	 * Selects every row whose column 2 matches any container in the event's list. For example,
	 * entries A and C against rows A, B, C select indices 0 and 2. An empty list clears the
	 * selection.
	 */
	public void receiveInternalEvent(TEvent evt) {
		try {
			if (YardEventId.SELECT_YARD_CNTR.equals(evt.getPropertyName()) && evt.getNewValue() instanceof List) {
				List<YardPlanContInfoDomain> list = (List<YardPlanContInfoDomain>) evt.getNewValue();
				List<Integer> selectionList = new ArrayList<Integer>();
				for (int i = 0; i < selectedListTable.getItemCount(); i++) {
					TableItem itemData = selectedListTable.getItem(i);
					for (YardPlanContInfoDomain cntr : list) {
						if (cntr.getContNo().equals(itemData.getText(2))) {
							selectionList.add(i);
						}
					}
				}
				
				int[] selectionIndices = new int[selectionList.size()];
				for (int i = 0; i < selectionList.size(); i++) {
					selectionIndices[i] = selectionList.get(i);
				}
				
				// setSelection replaces the whole selection and, being programmatic, does not fire
				// tableListener, so receiving this event never rebroadcasts it.
				selectedListTable.setSelection(selectionIndices);
			}
		}
		catch (Exception e) {
			// Failures are only logged, and the selection keeps whatever state it had when the
			// exception was thrown.
			log.error(e);
		}
	}
	

	/**
	 * Empty, so MDS events have no effect on this view.
	 */
	public void receiveMDSEvent(TEvent tEvent) {
		
	}
}
