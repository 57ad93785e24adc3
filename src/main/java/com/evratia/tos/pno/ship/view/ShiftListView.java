/*
 * Shows the shifting containers of the active vessel and voyage in two tabbed tables, split by the
 * class code of each row. Changing any of the four filter combos or three radio buttons reruns the
 * query, as do the toolbar Search action, refreshView and syncDisplay. The query path is the same
 * in each case: selectShiftingData reads the widgets into the shared param object, calls
 * shipPlanService.getShift2List, and fills the S2 table and the S1 table from that one result. The
 * view puts itself into WorkbenchDomain's ship list view map under its view key when created and
 * removes itself on dispose. Row selections are passed on to ContainerSelectionManager as
 * selection and deselection lists.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.event.selection.SelectionUtil;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

/**
 * Every method that queries or fills tables uses widgets and the service set up in
 * createPartControl, so none of them may run before it.
 */
public class ShiftListView extends ViewPart {
	
	/**
	 * shift2Table holds class code S2 rows on the first tab and shift1Table holds S1 rows on the
	 * second tab.
	 */
	private Table shift1Table;
	private Table shift2Table;
	private TableViewer shift1Viewer;
	private TableViewer shift2Viewer;
	/**
	 * Each combo item's display text is also the key of setData, and its value is the code that
	 * goes into the query.
	 */
	private Combo contTypeCombo;
	private Combo sizeCombo;
	private Combo commodityCombo;
	private Combo podCombo;
	/**
	 * Radio buttons that select the plan mode "A", "P" or "R". Remain is preselected, so the first
	 * query uses "R".
	 */
	private Button allButton;
	private Button plannedButton;
	private Button remainButton;
	
	/**
	 * Overwritten from VesselCache at the start of every query, so these always hold the vessel
	 * and voyage of the last query.
	 */
	public String cVessel = "";
	public String cVoyage = "";
	public Label vvdLabel;
	/**
	 * Index of the selected tab, where 0 is the S2 tab. The mouse handler and the tab listener use
	 * it to pick a table.
	 */
	public Integer cShift12 = 0;
	
	private Composite top;
	/**
	 * Same tab index as cShift12 but kept by a separate listener; only the Excel export reads it.
	 */
	private int selectIndex = 0;
	
	public static final String ID = "com.evratia.tos.pno.ship.view.ShiftListView";
	
	/**
	 * One instance reused for every query; each query sets all seven filter fields again, so no
	 * value is left over from an earlier call.
	 */
	ShipPlanDomain param = new ShipPlanDomain();
	ShipPlanControl shipPlanService;

	/**
	 * Assigned lazily by getViewKey, so registration and removal use the same key.
	 */
	private String viewKey;
	
	@Override
	public void createPartControl(Composite parent) {
		top = parent;
		
		parent.setLayout(new GridLayout());
		
		// The filter widgets must exist before setCombo fills them and before selectShiftingData
		// reads them.
		searchConditionComposite(parent);
		
		final TabFolder tabFolder = new TabFolder(parent, SWT.NONE);
		GridData gd_tabFolder = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tabFolder.heightHint = 334;
		tabFolder.setLayoutData(gd_tabFolder);
		
		// The S2 tab is added first so that it gets index 0, which the ternaries on cShift12 and
		// selectIndex rely on.
		TabItem shifting2TimeTabItem = new TabItem(tabFolder, SWT.NONE);
		shifting2TimeTabItem.setText("Shifting2 Time List");
		
		Composite composite = new Composite(tabFolder, SWT.NONE);
		composite.setLayout(new GridLayout());
		shifting2TimeTabItem.setControl(composite);
		
		createShift2TimeTable(composite);
		
		TabItem shifting1TimeTabItem = new TabItem(tabFolder, SWT.NONE);
		shifting1TimeTabItem.setText("Shifting1 Time List");
		
		Composite composite_1 = new Composite(tabFolder, SWT.NONE);
		composite_1.setLayout(new GridLayout());
		shifting1TimeTabItem.setControl(composite_1);
		
		createShifting1TimeTable(composite_1);
		
		// Looked up before selectShiftingData, which calls the service; moving this line lower
		// would leave shipPlanService null on the first query.
		shipPlanService = (ShipPlanControl)ContextFactory.getInstance().ctx.getBean("shipPlanService");
		
		// The combos start with empty text, so the first query sends empty filter codes together
		// with plan mode "R".
		setCombo();
		selectShiftingData();
		
		
		// Updates cShift12 and points the status line at the table of the newly shown tab.
		tabFolder.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cShift12 = tabFolder.getSelectionIndex();
				Table cTable = cShift12 == 0 ? shift2Table : shift1Table;
				CommonTableHandler.writeStatusLineMessage(cTable, getViewSite());
			}
		});
		
		// One mouse adapter serves both tables; it picks the table from cShift12, not from the
		// event source.
		shift2Table.addMouseListener( rightMouseClk );
		shift1Table.addMouseListener( rightMouseClk );
		
		initializeToolBar();
		new TableFinderEventAdapter(shift2Table);
		new TableFinderEventAdapter(shift1Table);
		
		tabFolder.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				selectIndex = tabFolder.getSelectionIndex();
			}
		});
		
		initializeMenu();
		initializeMenu2();
		
		// Makes this view reachable by other code through the shared map until dispose removes the
		// same key.
		WorkbenchDomain.getInstance().getShipListViewMap().put(getViewKey(), this);
		
		// Status line starts on shift2Table because its tab is the one shown first.
		CommonTableHandler.writeStatusLineMessage(shift2Table, getViewSite()); 
		
		shift2Table.addSelectionListener(table2Listener);
		shift1Table.addSelectionListener(table1Listener);
	}

	/**
	 * Previous selection of shift2Table, compared with the new one to find deselected rows; null
	 * until the first selection event.
	 */
	private List<ShipPlanDomain> lastSelections2 = null;
	private List<ShipPlanDomain> selections2 = null;
	
	/**
	 * On each selection change, collects the row objects, computes what dropped out since the last
	 * event, publishes both lists and stores the new list as the baseline. getClass() here returns
	 * the anonymous listener's class, so the two tables publish under different class keys.
	 */
	private SelectionListener table2Listener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			selections2 = getSelectedListForCommon(shift2Table);
			List deselections = SelectionUtil.getDeselections(lastSelections2, selections2);
			ContainerSelectionManager.putSelection(getClass(), selections2, deselections);
			lastSelections2 = selections2;
			
			shift2Table.setSelection(shift2Table.getSelectionIndices());
		}
	};
	
	private List<ShipPlanDomain> lastSelections1 = null;
	private List<ShipPlanDomain> selections1 = null;
	
	/**
	 * Same flow as table2Listener, applied to shift1Table with its own baseline list.
	 */
	private SelectionListener table1Listener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			selections1 = getSelectedListForCommon(shift1Table);
			List deselections = SelectionUtil.getDeselections(lastSelections1, selections1);
			ContainerSelectionManager.putSelection(getClass(), selections1, deselections);
			lastSelections1 = selections1;
			
			shift1Table.setSelection(shift1Table.getSelectionIndices());
		}
	};
	
	/**
	 * Relies on each row's data being the ShipPlanDomain set by the update methods; items without
	 * such data would fail the cast. An empty selection returns an empty list.
	 */
	private List<ShipPlanDomain> getSelectedListForCommon(Table table) {
		List<ShipPlanDomain> list = new ArrayList<ShipPlanDomain>();
		
		for (TableItem item : table.getSelection()) {
			list.add((ShipPlanDomain)item.getData());
		}
		
		return list;
	}
	
	/**
	 * Both menu methods add entries for their table to the same view menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(shift2Table, menuManager);
	}
	
	private void initializeMenu2() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(shift1Table, menuManager);
	}
	
	/**
	 * Right click (button 3) opens the container detail for the row under the pointer, using
	 * column 1, which both update methods fill with the container number. A click on empty space
	 * returns early. Left click (button 1) passes the table to the selection display handler.
	 */
	private MouseAdapter rightMouseClk = new MouseAdapter() {
		@Override
		public void mouseUp(MouseEvent e) {
			String cContNo = "";
			// Never changed, so the detail always opens with an empty area.
			String cArea = "";
			
			Table cTable = cShift12 == 0 ? shift2Table : shift1Table;
			CommonTableHandler.writeStatusLineMessage(cTable, getViewSite());
			
			if ( e.button == 3 ) {
				TableItem clickedItem = cTable.getItem(new Point(e.x, e.y));
				if (clickedItem == null) return;
				cContNo = clickedItem.getText(1).trim();				
				MessageHandler.openContainerDetail(cContNo, cArea);				
			}
			else if (e.button == 1) {
				ContainerSelectionDisplayHandler.selectDisplay(cTable);
			}
		}
	};
	
	/**
	 * SWT sends a selection event to both the radio button turned off and the one turned on, so
	 * switching modes runs the query twice.
	 */
	private SelectionListener optionListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			selectShiftingData();
		}
	};
	
	private SelectionListener comboListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			selectShiftingData();
		}
	};
	
	/**
	 * Fills the four filter combos from the code caches; each list goes through setComboData,
	 * which chooses its item format from the list's element type.
	 */
	private void setCombo() {
		setComboData(podCombo, CodeCache.getCodeList("PORT"));
		setComboData(commodityCombo, CodeCache.getCodeList("COMMODITY"));
		setComboData(contTypeCombo, CodeCache.getCodeList("CONTAINER_TYPE"));
		setComboData(sizeCombo, CodeCache.getCommonCodeList("1019"));
	}

	/**
	 * A null list leaves the combo and its items untouched. Any other list must have at least one
	 * element, because get(0) on an empty list throws before removeAll's effect can be used.
	 */
	@SuppressWarnings("unchecked")
	private Combo setComboData(Combo combo, Object obj) {
		
		if ( obj == null ) return combo;
		
		String key = "";
		combo.removeAll();
		// The first element's type decides the branch for the whole list.
		Object objType = ((List) obj).get(0);
		
		if (objType instanceof CommonComboDataDomain) {
			List<CommonComboDataDomain> codeList = (List<CommonComboDataDomain>) obj;

			for ( CommonComboDataDomain code : codeList ) {
				// A code "AB" named "Name" gives the item "AB : Name", and getComboData maps that
				// text back to "AB".
				key = code.getCdCode()+" : "+code.getCdName();
				combo.add(key); 
				combo.setData(key, code.getCdCode());
			}
			
		} else {
			List<CommonCodeDomain> codeList = (List<CommonCodeDomain>) obj;

			for ( CommonCodeDomain code : codeList ) {
				combo.add(code.getCommCodeNameDp()); 
				// Display names act as data keys, so two codes with the same display name leave
				// only the last code reachable.
				combo.setData(code.getCommCodeNameDp(), code.getCommCodeId());
			}
		}
		return combo;
	}
	
	private Action getSearchAction() {

		Action searchAction = new Action("Search") {
			@Override
			public void run() {
				selectShiftingData();
			}
		};
		
		// Gives the toolbar action its icon; the action itself just reruns the query.
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		
		return searchAction;
	}
	
	
	@Override
	public void setFocus() {
		
	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(getSearchAction());
		toolBarManager.add(getTableToExcelAction());
	}
	
	public void syncShiftList() {		
		
	}
	
	/**
	 * A null result leaves both tables showing the previous rows; otherwise both tables are
	 * rebuilt from the same list.
	 */
	private void selectShiftingData() {
		
		List<ShipPlanDomain> shiftingList = selectShiftingList();
		
		if (shiftingList == null) return;
		
		setShifting2TimeItem(shiftingList);
		setShifting1TimeItem(shiftingList);
		
	}

	private List<ShipPlanDomain> selectShiftingList() {
		cVessel = VesselCache.getActiveVessel();
		cVoyage = VesselCache.getActiveVoyage();
		
		String cPod = getComboData(podCombo);
		String cCom = getComboData(commodityCombo);
		String cTyp = getComboData(contTypeCombo);
		String cSize = getComboData(sizeCombo);
		String planMode = "";
		// The later checks win, so if more than one button were selected Remain would take
		// priority. With none selected the mode is empty.
		if ( allButton.getSelection() ) planMode = "A"; 
		if ( plannedButton.getSelection() ) planMode = "P"; 
		if ( remainButton.getSelection() ) planMode = "R"; 
		
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);
		param.setDischport(cPod);
		param.setCommodity(cCom);
		param.setConttype(cTyp);
		param.setContSize(cSize);
		param.setPlanMode(planMode);
		
		// The shared param object now holds all seven filters for this call.
		return shipPlanService.getShift2List(param);
	}

	private void setShifting2TimeItem(List<ShipPlanDomain> shiftingList) {
		
		List<ShipPlanDomain> shifting2TimeList = getShiftingListByShiftingType(shiftingList, true);
		
		// On this virtual table, setItemCount shrinks or grows the row count to match, so rows
		// left from a longer previous result are dropped before the loop fills each index.
		shift2Table.setItemCount(shifting2TimeList.size());
		
		for ( int i=0; i < shifting2TimeList.size(); i++) {
			ShipPlanDomain shifting = shifting2TimeList.get(i);
			updateShifting2TimeItem(shifting, i);
		}
		
		CommonTableHandler.writeStatusLineMessage(shift2Table, getViewSite());
	}

	private void setShifting1TimeItem(List<ShipPlanDomain> shiftingList) {
		
		List<ShipPlanDomain> shifting1TimeList = getShiftingListByShiftingType(shiftingList, false);
		
		shift1Table.setItemCount(shifting1TimeList.size());
		
		for ( int i=0; i < shifting1TimeList.size(); i++) {
			ShipPlanDomain shifting = shifting1TimeList.get(i);
			updateShifting1TimeItem(shifting, i);
		}
		
		CommonTableHandler.writeStatusLineMessage(shift1Table, getViewSite());
	}
	
	/**
	 * Keeps rows whose class code is "S2" when the flag is true and "S1" otherwise. The constant
	 * comes first in equals, so a null class code is skipped, and a row with any other code
	 * appears in neither table.
	 */
	private List<ShipPlanDomain> getShiftingListByShiftingType(List<ShipPlanDomain> shiftingList, boolean isShifting2Time) {
		
		List<ShipPlanDomain> displayList = new ArrayList<ShipPlanDomain>();
		
		for (ShipPlanDomain shipPlanDomain : shiftingList) {
			if (isShifting2Time) {
				if ("S2".equals(shipPlanDomain.getClassCode())) {
					displayList.add(shipPlanDomain);
				}
			}
			else {
				if ("S1".equals(shipPlanDomain.getClassCode())) {
					displayList.add(shipPlanDomain);
				}
			}
		}
		
		return displayList;
	}
	
	/**
	 * Column indices must match the order of columns built in createShift2TimeTable. Column 1 is
	 * read by the right-click handler, and setData is what the selection listeners read back.
	 */
	public void updateShifting2TimeItem(ShipPlanDomain domain, int i) {
		TableItem itemData = shift2Table.getItem(i);

		itemData.setText(0, "");
		itemData.setText(1, domain.getContNo());
		itemData.setText(2, domain.getPlanseq());
		itemData.setText(3, domain.getExtjob());
		itemData.setText(4, domain.getStowage());
		itemData.setText(5, domain.getIso());
		// The weight column gets the value formatted by CommonUtil.getWeightByTon with these two
		// unit arguments.
		itemData.setText(6, CommonUtil.getWeightByTon(domain.getVspweight(), "T", "K"));
		// The discharge port cell takes its colours from the row, so each port can show its own
		// colours.
		itemData.setBackground(7, SWTResourceManager.getColor(domain.getPortBackcolor()));
		itemData.setForeground(7, SWTResourceManager.getColor(domain.getPortForecolor()));
		itemData.setText(7, domain.getDischport());
		itemData.setText(8, domain.getStatus());
		itemData.setText(9, domain.getHazaimdg());
		
		// The type and commodity cells get an image from CommonTableHandler and their text.
		CommonTableHandler.setTableItemTypeImage(itemData, 10, domain.getConttype(), domain.getConttype());
		itemData.setText(10, domain.getConttype());
		
		CommonTableHandler.setTableItemCommImage(itemData, 11, domain.getCommodity(), domain.getCommodity());
		itemData.setText(11, domain.getCommodity());

		itemData.setText(12, domain.getLoadSeq());
		itemData.setText(13, domain.getLoadStowage());
		itemData.setText(14, domain.getCyyClocation());
		
		itemData.setData(domain);
	}
	
	/**
	 * Column order differs from the S2 table and must match createShifting1TimeTable; column 1 is
	 * still the container number.
	 */
	private void updateShifting1TimeItem(ShipPlanDomain domain, int i) {
		TableItem itemData = shift1Table.getItem(i);
		
		itemData.setText(0, "");
		itemData.setText(1, domain.getContNo());
		itemData.setText(2, domain.getIso());
		itemData.setText(3, CommonUtil.getWeightByTon(domain.getVspweight(), "T", "K"));
		itemData.setBackground(4, SWTResourceManager.getColor(domain.getPortBackcolor()));
		itemData.setForeground(4, SWTResourceManager.getColor(domain.getPortForecolor()));
		itemData.setText(4, domain.getDischport());
		itemData.setText(5, domain.getStatus());
		itemData.setText(6, domain.getHazaimdg());
		CommonTableHandler.setTableItemCommImage(itemData, 7, domain.getCommodity(), domain.getCommodity());
		itemData.setText(7, domain.getCommodity());
		itemData.setText(8, domain.getStowage());
		itemData.setText(9, domain.getPlanseq());
		itemData.setText(10, domain.getLoadStowage());
		itemData.setData(domain);
	}
	
	/**
	 * The first call takes a key from WorkbenchDomain and stores it; later calls return the stored
	 * key unchanged.
	 */
	public String getViewKey() {
		if("".equals(NullChecker.fixNullString(viewKey))) { 
			this.viewKey = WorkbenchDomain.getInstance().getShipListKeySetCount();
		}
		
		return viewKey;
	}
	
	@Override
	public void dispose() {
		// Removes the map entry before the widgets are disposed, so the map never hands out this
		// view after dispose.
		WorkbenchDomain.getInstance().getShipListViewMap().remove(this.getViewKey());
		
		super.dispose();
	}

	/**
	 * Runs the query on the display thread, and syncExec blocks the caller until it finishes.
	 * Exceptions thrown by the query, including those SWT wraps while running syncExec, are caught
	 * and logged.
	 */
	public void syncDisplay() {
		
		try {
			top.getDisplay().syncExec(new Runnable() {
				@Override
				public void run() {
					selectShiftingData();
				}
			});
		} catch (Exception e) {
			LogWriter.errorTracking(getClass(), "ShiftList View Sync Error", e.fillInStackTrace());
		}
	
	}
	
	/**
	 * Saves the table on the tab recorded in selectIndex to the file path chosen in a save dialog.
	 * Exceptions are only printed.
	 */
	public Action getTableToExcelAction() {
		
		Action excewlDown = new Action("Excel Download") {
			@Override
			public void run() {
				try {
					FileDialog dialog = new FileDialog(WorkbenchDomain.getShell(), SWT.SAVE);
					
					dialog.setFilterNames(new String[] {"Excel Files(*.xls)", "All Files (*.*)" }); 
					dialog.setFilterExtensions(new String[] { "*.xls", "*.*" });
					dialog.setFilterPath("c:\\"); 
					dialog.setFileName("fileName.xls"); 
					
					// open returns null when the dialog is cancelled, and nothing is written.
					if (dialog.open() == null) return;
					
					StringBuffer filePath = new StringBuffer();
					// Joins the dialog's folder and file name with the platform separator.
					filePath.append( dialog.getFilterPath() ).append(java.io.File.separator).append( dialog.getFileName() );
					
					Table table = selectIndex == 0 ? shift2Table : shift1Table;
					CommonTableHandler.makeFromTableToExcel(table, filePath.toString() );
					
				} catch (Exception e ) {
					e.printStackTrace();
				}
			}
		};
		
		excewlDown.setToolTipText("Excel Download");
		CommonIconHandler.setActionIcon(excewlDown, 17);
		return excewlDown;
	}

	public void refreshView() {
		selectShiftingData();
	}
	
	/**
	 * A seven-column grid: the first row holds the POD and Commodity label/combo pairs and the
	 * three radio buttons, and the second row holds the Cont.Type and Size pairs plus three empty
	 * labels that fill the remaining cells. The radio buttons share a parent group, so only one of
	 * them can be selected at a time.
	 */
	private void searchConditionComposite(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginHeight = 2;
		gridLayout_1.numColumns = 7;
		group.setLayout(gridLayout_1);
		
		Label podLabel = new Label(group, SWT.NONE);
		podLabel.setAlignment(SWT.RIGHT);
		GridData gd_podLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
		gd_podLabel.widthHint = 61;
		podLabel.setLayoutData(gd_podLabel);
		podLabel.setText("POD");
		
		podCombo = new Combo(group, SWT.NONE);
		GridData gd_podCombo = new GridData(SWT.LEFT, SWT.CENTER, false, true);
		gd_podCombo.widthHint = 99;
		podCombo.setLayoutData(gd_podCombo);
		
		Label commodityLabel = new Label(group, SWT.NONE);
		commodityLabel.setAlignment(SWT.RIGHT);
		GridData gd_commodityLabel = new GridData(SWT.CENTER, SWT.CENTER, false, true);
		gd_commodityLabel.widthHint = 68;
		commodityLabel.setLayoutData(gd_commodityLabel);
		commodityLabel.setText("Commodity");
		
		commodityCombo = new Combo(group, SWT.NONE);
		GridData gd_commodityCombo = new GridData(SWT.LEFT, SWT.CENTER, false, true);
		gd_commodityCombo.widthHint = 98;
		commodityCombo.setLayoutData(gd_commodityCombo);
		
		allButton = new Button(group, SWT.RADIO);
		allButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));
		allButton.setText("All");
		
		plannedButton = new Button(group, SWT.RADIO);
		plannedButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));
		plannedButton.setText("Planned");
		
		remainButton = new Button(group, SWT.RADIO);
		remainButton.setSelection(true);
		remainButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));
		remainButton.setText("Remain");
		
		Label conttypeLabel = new Label(group, SWT.NONE);
		conttypeLabel.setAlignment(SWT.RIGHT);
		GridData gd_conttypeLabel = new GridData(SWT.LEFT, SWT.CENTER, false, true);
		gd_conttypeLabel.widthHint = 81;
		conttypeLabel.setLayoutData(gd_conttypeLabel);
		conttypeLabel.setText("Cont.Type");
		
		contTypeCombo = new Combo(group, SWT.NONE);
		GridData gd_contTypeCombo = new GridData(SWT.LEFT, SWT.CENTER, false, true);
		gd_contTypeCombo.widthHint = 99;
		contTypeCombo.setLayoutData(gd_contTypeCombo);
		
		Label sizeLabel = new Label(group, SWT.NONE);
		sizeLabel.setAlignment(SWT.RIGHT);
		GridData gd_sizeLabel = new GridData(SWT.CENTER, SWT.CENTER, false, true);
		gd_sizeLabel.widthHint = 58;
		sizeLabel.setLayoutData(gd_sizeLabel);
		sizeLabel.setText("Size");
		
		sizeCombo = new Combo(group, SWT.NONE);
		GridData gd_sizeCombo = new GridData(SWT.LEFT, SWT.CENTER, false, true);
		gd_sizeCombo.widthHint = 99;
		sizeCombo.setLayoutData(gd_sizeCombo);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		allButton.addSelectionListener(optionListener);
		plannedButton.addSelectionListener(optionListener);
		remainButton.addSelectionListener(optionListener);
		contTypeCombo.addSelectionListener(comboListener);
		sizeCombo.addSelectionListener(comboListener);
		commodityCombo.addSelectionListener(comboListener);
		podCombo.addSelectionListener(comboListener);
	}
	
	/**
	 * Turns the combo's visible text back into the code stored under it by setComboData, so "AB :
	 * Name" gives "AB". Text that matches no item, such as typed text or the empty start value,
	 * finds no data and goes through NullChecker.fixNullString.
	 */
	private String getComboData(Combo combo) {
		return NullChecker.fixNullString((String)combo.getData(combo.getText()));
	}
	
	/**
	 * Builds a virtual multi-selection table with 15 columns (indices 0 to 14), which
	 * updateShifting2TimeItem fills index for index. Column titles come from configuration title
	 * codes.
	 */
	private void createShift2TimeTable(Composite composite) {
		shift2Viewer = new TableViewer(composite, SWT.BORDER|SWT.FULL_SELECTION|SWT.MULTI|SWT.HIDE_SELECTION|SWT.VIRTUAL);
		shift2Table = shift2Viewer.getTable();
		GridData gd_shift2Table = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_shift2Table.heightHint = 222;
		shift2Table.setLayoutData(gd_shift2Table);
		
		CommonTableHandler.setTableStyle(shift2Table);
		
		//  Add Shortcut of table.
		CommonTableHandler.addCopyListener(shift2Table);
		CommonTableHandler.addCntrListener(shift2Table);
		
		// A zero-width blank column 0, which the update methods fill with an empty string.
		CommonTableHandler.setGridColumn(shift2Table, "", 0, SWT.CENTER, false, true);
		
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getFullName(), 120, SWT.CENTER, false, true);
		// The "(D)" and "(L)" suffixes tell apart the two columns that share one title code;
		// columns 2 and 12 hold the plan sequence and the load sequence.
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName() + "(D)", 80, SWT.RIGHT, false, true);
		
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("S004").getShortName(), 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("T015").getShortName(), 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName(), 50, SWT.CENTER, false, true);
		
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("C010").getFullName(), 90, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(), 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName(), 40, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName(), 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(), 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName(), 80, SWT.CENTER, false, true);
		
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName() + "(L)", 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("T037").getShortName(), 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(shift2Table, ConfigurationFileHandler.getInstance().getTitleDomain("C028").getFullName(), 110, SWT.CENTER, false, true);
		
		// Sorting is set up after all columns exist.
		CommonTableHandler.tableSorting(shift2Table);
	}
	
	/**
	 * Builds the second virtual table with 11 columns (indices 0 to 10), which must match the
	 * indices written by updateShifting1TimeItem.
	 */
	private void createShifting1TimeTable(Composite composite_1) {
		shift1Viewer = new TableViewer(composite_1, SWT.BORDER|SWT.FULL_SELECTION|SWT.MULTI|SWT.HIDE_SELECTION|SWT.VIRTUAL);
		shift1Table = shift1Viewer.getTable();
		shift1Table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		CommonTableHandler.setTableStyle(shift1Table);
		
		//  Add Shortcut of table.
		CommonTableHandler.addCntrListener(shift1Table);
		
		CommonTableHandler.setGridColumn(shift1Table, "", 0, SWT.CENTER, false, true);
		
		CommonTableHandler.setGridColumn(shift1Table, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(), 100, SWT.CENTER, false, true);
		
		CommonTableHandler.setGridColumn(shift1Table, ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName(), 50, SWT.CENTER, false, true);
		
		CommonTableHandler.setGridColumn(shift1Table, ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName(), 80, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(shift1Table, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(), 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(shift1Table, ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName(), 40, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(shift1Table, ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName(), 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(shift1Table, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(), 50, SWT.CENTER, false, true);
			
			
		CommonTableHandler.setGridColumn(shift1Table, ConfigurationFileHandler.getInstance().getTitleDomain("T015").getShortName(), 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(shift1Table, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 40, SWT.CENTER, false, true);
		
		CommonTableHandler.setGridColumn(shift1Table, ConfigurationFileHandler.getInstance().getTitleDomain("T037").getShortName(), 80, SWT.CENTER, false, true);
		
		
		CommonTableHandler.tableSorting(shift1Table);
	}
}
