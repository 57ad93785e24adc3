/*
 * Lets a user search master containers, pick one, and edit the containers nested in it (its
 * children) in a grid before bundling, unbundling or saving them through BundleCntrManager. A
 * search reads the two text fields and the check box, stores the result in mstCntrArr and fills
 * the master table. It then selects the first row and reloads the child grid from the manager. The
 * bundle, unbundle and save buttons read only the child rows whose check column is set, build
 * domain objects from the visible and hidden columns, and call the manager. Right-clicking a child
 * location cell opens a yard section view with this view as listener, and propertyChange writes
 * the chosen location back into that row. The child model, mstCntrArr and the selected child cell
 * are shared by all handlers, so createPartControl must run before any of them.
 */
package com.evratia.tos.ui.container.bundle.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.bundle.BundleCntrManager;
import com.evratia.tos.container.bundle.domain.BundleCntr;
import com.evratia.tos.container.bundle.domain.BundleKey;
import com.evratia.tos.container.bundle.domain.BundleUIDomain;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.eq.EqStamp;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCellSelectionAdapter;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.container.bundle.validator.BundleCntrValidator;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * Implements PropertyChangeListener so the yard section view opened from the child grid can report
 * the chosen location back through propertyChange.
 */
public class BundleManagementView extends ViewPart implements PropertyChangeListener {

	public static final String ID = "com.evratia.tos.pno.yard.view.NestContainerManagerView";

	// Containers
	Composite parent;
	/**
	 * Nest container search field; it is upper-cased and written back before each query.
	 */
	private Text srchNestContNo;
	/**
	 * Container number search field; Enter runs the search, and focus returns here when both
	 * fields are empty and the yard check is off.
	 */
	private Text srchContNo;
	private Label progressLabel;
	// check nest in yard
	private Button nestInYardbutton;
	/**
	 * The add-row, bundle and unbundle buttons are enabled or disabled together by
	 * editActionButton each time a master is loaded; the save button is not touched there.
	 */
	private Button addRowButton;
	private Button bundleButton;
	private Button nestCreateButton;
	private Button saveButton;
	
	/**
	 * Rows are built from mstCntrArr, with the master container number in column 0 and the point
	 * in column 1; getSelectedMaster matches on these two cells.
	 */
	private Table masterTable;
	/**
	 * Child grid bound to model; every read and write of child data goes through
	 * CommonCltTableHandler calls on the model rather than through the widget.
	 */
	private CltTable childTable;
	private Display display;
	// Action
	private Action searchAction;
	/**
	 * Holds the child rows; column meanings are fixed by createTableColumn and filled by
	 * retriveChildContainer.
	 */
	private CltTableCommonModel model = new CltTableCommonModel();
	
	// List and Map
	private List<BundleUIDomain> mstCntrArr;
	/**
	 * Last clicked child column, set by the cell selection listener and read by the right-click
	 * handler to pick between container detail (column 2) and bay view (column 5).
	 */
	private int selectedCol4Child;
	/**
	 * Data-row index of the last clicked child cell, with fixed header rows already subtracted, so
	 * it can be passed directly to getText and setText on the model.
	 */
	private int selectedRow4Child;

	private int bayViewIdx;
	/**
	 * Taken once in the constructor and stamped on each nest domain in setColumnValueToArrayList;
	 * createBundleCntr4Slaves reads the user id again instead.
	 */
	private String userId;
	private String childLocNm;
	/**
	 * ISO of the child row last opened in the bay view; propertyChange uses it to format the
	 * returned location text.
	 */
	private String childIso;
	private Loc childLoc;
	
	/**
	 * Looked up once in the constructor; every query and update of bundle data in this view goes
	 * through it.
	 */
	private BundleCntrManager bundleCntrManager;

	public String getChildLocNm() {
		return childLocNm;
	}

	public String getChildIso() {
		return childIso;
	}

	public Loc getChildLoc() {
		return childLoc;
	}
	
	public int getBayViewIdx() {
		return bayViewIdx;
	}

	/**
	 * Field initializers run before the constructor body, so MST_HEADER is already allocated here
	 * although it is declared below; header i becomes master column i in createMasterCntrListArea
	 * and matches the cell index written in updateTableItem.
	 */
	public BundleManagementView() {
		MST_HEADER[0] = ConfigurationFileHandler.getShortName("C001");
		MST_HEADER[1] = ConfigurationFileHandler.getShortName("C002");
		MST_HEADER[2] = ConfigurationFileHandler.getShortName("C067");
		MST_HEADER[3] = ConfigurationFileHandler.getShortName("C048");
		MST_HEADER[4] = ConfigurationFileHandler.getShortName("C011");
		MST_HEADER[5] = ConfigurationFileHandler.getShortName("C012");
		MST_HEADER[6] = ConfigurationFileHandler.getShortName("C003");
		MST_HEADER[7] = ConfigurationFileHandler.getShortName("C004");
		MST_HEADER[8] = ConfigurationFileHandler.getShortName("C027");
		MST_HEADER[9] = ConfigurationFileHandler.getShortName("C065");
		MST_HEADER[10] = ConfigurationFileHandler.getShortName("C066");
		
		userId = UserInfoDomain.getInstance().getUserId();
		bundleCntrManager = OpusServiceFinder.getService(BundleCntrManager.class, "BundleCntrManager");
	}

	/**
	 * Eleven header names, one per master table column, in the same order as the cells written by
	 * updateTableItem.
	 */
	private final String MST_HEADER[] = new String[11];


	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// Kept so later handlers can reach the parent composite; display is needed to create
		// progress bars and for the grid copy and paste handler.
		this.parent = parent;
		display = parent.getDisplay();
		parent.setLayout(new GridLayout());
		// Widgets must exist before the actions, menu and column setup that refer to them:
		// initializeMenu attaches to masterTable, and createTableColumn configures the model
		// already bound to childTable.
		createSearchArea(parent); // upper header area	
		createMasterCntrListArea(parent);
		createNestCntrListArea(parent);	
		createActions();
		initializeToolBar();
		initializeMenu();
		createTableColumn();

	}

	/**
	 * create search parameters
	 * @param parent
	 */
	private void createSearchArea(Composite parent) {
		// Five grid columns hold, in order, the container label, container field, nest label, nest
		// field and yard check box.
		final Composite srchCompsite = new Composite(parent, SWT.BORDER);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		srchCompsite.setLayout(gridLayout);
		srchCompsite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		final Label containerNoLabel = new Label(srchCompsite, SWT.NONE);
		containerNoLabel.setText(ConfigurationFileHandler.getFullName("C108"));
		
		// Container Text
		srchContNo = new Text(srchCompsite, SWT.BORDER);
		// Same 17-character limit as the one given for child column 2 in createTableColumn.
		srchContNo.setTextLimit(17);
		// Enter in either search field runs the same search as the toolbar action.
		srchContNo.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR)
					retrMasterNestContainerList();
			}
		});
		final GridData gd_srchContNo = new GridData(131, SWT.DEFAULT);
		srchContNo.setLayoutData(gd_srchContNo);
		
		final Label nestContainerNoLabel = new Label(srchCompsite, SWT.NONE);
		GridData gd_nestContainerNoLabel = new GridData();
		nestContainerNoLabel.setLayoutData(gd_nestContainerNoLabel);
		nestContainerNoLabel.setText(ConfigurationFileHandler.getFullName("C067"));
		
		srchNestContNo = new Text(srchCompsite, SWT.BORDER);
		srchNestContNo.setTextLimit(17);
		
		final GridData gd_srchNestContNo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_srchNestContNo.widthHint = 130;
		srchNestContNo.setLayoutData(gd_srchNestContNo);
		srchNestContNo.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR)
					retrMasterNestContainerList();
			}
		});
		// Starts checked, so a first search with empty fields is accepted.
		nestInYardbutton = new Button(srchCompsite, SWT.CHECK);
		nestInYardbutton.setSelection(true);
		nestInYardbutton.setText(ConfigurationFileHandler.getFullName("C142"));
	}

	/**
	 * master container table group
	 * @param parent
	 */
	private void createMasterCntrListArea(Composite parent) {	
		final Group masterContainerGroup = new Group(parent, SWT.NONE);
		masterContainerGroup.setText(ConfigurationFileHandler.getFullName("C075"));
		
		GridData gd_masterContainerGroup = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_masterContainerGroup.widthHint = 455;
		gd_masterContainerGroup.heightHint = 357;
		masterContainerGroup.setLayout(new GridLayout());
		
		masterContainerGroup.setLayoutData(gd_masterContainerGroup);
		// actual master table composite
		final Composite srchCompsite = new Composite(masterContainerGroup, SWT.NONE);
		
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_topComposite.heightHint = 133;
		gd_topComposite.widthHint = 335;
		srchCompsite.setLayoutData(gd_topComposite);
		srchCompsite.setLayout(new GridLayout());

		// Master table wrapped in a viewer; only the underlying SWT Table is used afterwards.
		TableViewer masterTableViewer = new TableViewer(srchCompsite, SWT.MULTI | SWT.BORDER
				| SWT.FULL_SELECTION);
		// Table
		masterTable = masterTableViewer.getTable();
		CommonTableHandler.addCopyListener(masterTable);
		
		// A left click on a row with a non-empty column 0 reloads the child grid for the selected
		// master; a right click on any row opens the container detail for its column 0 value.
		masterTable.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				Point point = new Point(e.x, e.y);
				TableItem item = masterTable.getItem(point);
				if (e.button == 1) {
					if (item != null && !"".equals(item.getText(0))) {
						retriveChildContainer();
					}
				} else if (e.button == 3 && item != null) {
					MessageHandler.openContainerDetail(item.getText(0), "Y");
				}
			}
		});
		
		masterTable.setLinesVisible(true);
		masterTable.setHeaderVisible(true);
		
		GridData gd_tableJobManager = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableJobManager.heightHint = 238;
		gd_tableJobManager.widthHint = 458;
		gd_tableJobManager.grabExcessHorizontalSpace = true;
		masterTable.setLayoutData(gd_tableJobManager);
		
		// apply common table style
		CommonTableHandler.setTableStyle(masterTable);

		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[0], 110,
				SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[1], 60,
				SWT.CENTER, true, true);
		// Width 0 keeps the nest container column hidden while its cell still holds a value.
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[2], 0,
				SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[3], 50,
				SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[4], 50,
                SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[5], 50,
                SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[6], 50,
                SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[7], 50,
                SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[8], 100,
                SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[9], 150,
                SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[10], 150,
                SWT.CENTER, true, true);
		
		// Sorting table
		CommonTableHandler.tableSorting(masterTable);

	}

	/**
	 * bundle container table group
	 * @param parent
	 */
	private void createNestCntrListArea(Composite parent) {	
		// lower container group
		final Group nestContainerGroup = new Group(parent, SWT.NONE);
		nestContainerGroup.setText(ConfigurationFileHandler.getFullName("C138"));
		GridData gd_nestContainerGroup = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_nestContainerGroup.widthHint = 455;
		gd_nestContainerGroup.heightHint = 224;
		nestContainerGroup.setLayout(new GridLayout());
	
		nestContainerGroup.setLayoutData(gd_nestContainerGroup);
		
// Child container header button
		
		final Composite composite = new Composite(nestContainerGroup, SWT.NONE);
		final GridData bGridData = new GridData(SWT.RIGHT, SWT.BOTTOM, true, false);
		bGridData.heightHint = 38;
		composite.setLayoutData(bGridData);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		composite.setLayout(gridLayout);

		// add empty row to child container table
		addRowButton = new Button(composite, SWT.NONE);
		// Opens the row-insert dialog on the child grid and its model, so new rows appear in the
		// same model that the buttons read.
		addRowButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				 IWorkbenchWindow window2 = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow();
				 new TableRowInsertDialogView(window2.getShell())
				.open(childTable, model);
			}
		});
		// A leading '&' in SWT button text marks the next character as the mnemonic key.
		CommonIconHandler.setButtonIcon("&"
				+ ConfigurationFileHandler.getShortName("C139"),
				ConfigurationFileHandler.getShortName("C139"), addRowButton, "icons/etc/addRow.png");
		
		// bundle button
		bundleButton = new Button(composite, SWT.NONE);
		bundleButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				bundle();
			}
		});
		
		
		// Only the bundle button receives explicit layout data; the others keep the default.
		final GridData gd_saveButton = new GridData(SWT.LEFT,
				SWT.BOTTOM, false, false);
			bundleButton.setLayoutData(gd_saveButton);
			CommonIconHandler.setButtonIcon("&"
				+ ConfigurationFileHandler.getShortName("C140"),
				ConfigurationFileHandler.getShortName("C140"), bundleButton,
				"icons/container/Nest.png");

		// unbundle button
		nestCreateButton = new Button(composite, SWT.NONE);
		// This button runs unbundle, passing the chosen child locations instead of the master's.
		nestCreateButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				unbundle();
			}
		});
		CommonIconHandler.setButtonIcon("&"
				+ ConfigurationFileHandler.getShortName("C141"),
				ConfigurationFileHandler.getShortName("C141"), nestCreateButton,
				"icons/etc/NewMF.png");
		
		// save data
		saveButton = new Button(composite, SWT.NONE);
		// Save merges the checked child rows without changing locations; see saveBundleData.
		saveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveBundleData();
			}
		});
		CommonIconHandler.setButtonIcon("&Save Data", "Save Data.", saveButton,
				"icons/etc/save.png");
		
		// progress message label
		progressLabel = new Label(composite, SWT.NORMAL);
		progressLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		new Label(composite, SWT.NORMAL);
// Child Container
		childTable= new CltTable(nestContainerGroup, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | 1 << 30);
		final GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_table.heightHint = 161;
		gd_table.widthHint = 435;
		childTable.setLayoutData(gd_table);
		
		// Model set
		childTable.setModel(model);
		
		// automatic check on the check column
		CommonCltTableHandler.setAutoModifyChk(model, 1, true);
		
		// Grid data Copy and Paste event handle
		CommonCltTableHandler.setGridCopyPastEvent(childTable, model, display);

		// column header Sorting Event
		CommonCltTableHandler.setTableSorting(childTable, model);
		
		// all cell selection event add
		CommonCltTableHandler.setAllCellSeletion(childTable, model);

		// set fix head column
		CommonCltTableHandler.setFixHeadColumCnt(model, 1);
		
		// table cursor apply
		CommonCltTableHandler.setTableCusor(childTable);
		
		// create default table data row
		CommonCltTableHandler.addCntrData(childTable);
		
		// Uses the cell recorded by the selection listener: column 2 opens that child's container
		// detail, and column 5 opens the bay view for choosing a new location.
		childTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				// right click
				if (e.button == 3) {
					if (selectedCol4Child == 2) {
						// Column 2 may be null for a blank row, in which case nothing opens.
						String contNo = (String) CommonCltTableHandler.getText(model, 2, selectedRow4Child);
						if (contNo != null) {
							MessageHandler.openContainerDetail(contNo, "Y");
						}
					} else if (selectedCol4Child == 5) {
						selectBayViewButton();
					}
				}
			}
		});
		
		childTable.addCellSelectionListener(new CltTableCellSelectionAdapter(){
			// Subtracting the fixed header rows turns a grid row into a data-row index; with one
			// fixed row, clicking grid row 3 stores data row 2.
			public void cellSelected(int col, int row, int statemask) {
				selectedCol4Child = col;
				selectedRow4Child = row - CommonCltTableHandler.getFixedHeaderRowCnt(model);
			}
		});
		
	}
		
	/**
	 * Sets up 17 child columns (0 to 16): row number, check, container, tier, remark, location
	 * with button, then hidden ISO, status, nest point, master number, master point, four position
	 * indexes, loaded tier and loaded location.
	 */
	private void createTableColumn() {
		// set table config
		CommonCltTableHandler.setTableConfig(model, 17, ColIdx.CHILD_CHECK_COLS);
		
		CommonCltTableHandler.setCellEditNon(model,	ColIdx.CHILD_NONEDIT_COLS);

		// container 테이블컬럼설정
		CommonCltTableHandler.setTableHeadColumn(model, "", 0, 37, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, ConfigurationFileHandler.getShortName("C104"), 1, 50, SWT.CENTER, false);
		
		CommonCltTableHandler.setTableHeadColumn(model, ConfigurationFileHandler.getShortName("C001"), 
				2, 100, SWT.CENTER, false, "S", 17);
		CommonCltTableHandler.setTableHeadColumn(model, ConfigurationFileHandler.getShortName("C068"), 
				3, 50, SWT.CENTER, false, "I", 2);
		CommonCltTableHandler.setTableHeadColumn(model, ConfigurationFileHandler.getShortName("C039"), 
				4, 250, SWT.CENTER, false, "S", 30);
		CommonCltTableHandler.setTableHeadColumn(model, ConfigurationFileHandler.getShortName("C027"), 
				5, 100, SWT.CENTER, false, "S", 10);
		

		// Zero-width columns are hidden from the user but still hold values that the save paths
		// read back.
		CommonCltTableHandler.setTableHeadColumn(model, "", 6, 0, SWT.CENTER, false, "S", 4);
		CommonCltTableHandler.setTableHeadColumn(model, "", 7, 0, SWT.CENTER, false, "S", 1);
		CommonCltTableHandler.setTableHeadColumn(model, "", 8, 0, SWT.CENTER, false, "I", 3);
		CommonCltTableHandler.setTableHeadColumn(model, "", 9, 0, SWT.CENTER, false, "S", 17);
		CommonCltTableHandler.setTableHeadColumn(model, "", 10, 0, SWT.RIGHT, false, "I", 3);
		
		// hidden columns
		CommonCltTableHandler.setTableHeadColumn(model, "", 11, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 12, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 13, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 14, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 15, 0, SWT.CENTER, false);			
		CommonCltTableHandler.setTableHeadColumn(model, "", 16, 0, SWT.CENTER, false);
		
	}
		
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Toolbar
		// Create action
		createActions();
		// Button Icon 
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		// 오른쪽 검색 버튼 생성
		toolBarManager.add(searchAction);
	}

	/**
	 * Create contribution items and actions
	 */
	private void createActions() {
		// The toolbar search action runs the same query as pressing Enter in a search field.
		searchAction = new Action("Search") {
			public void run() {
				retrMasterNestContainerList();
			}
		};

		CommonIconHandler.setActionIcon("Search", "Search", searchAction,
				1);
	}

	/**
	 * retrieve master container list from DB
	 */
	private void retrMasterNestContainerList() {
		// With the yard check off, at least one search field must be filled or the search stops
		// with a message.
		boolean check = nestInYardbutton.getSelection();
		if (!check) {
			if (NullChecker.isNullOrEmpty(srchContNo.getText())
					&& NullChecker.isNullOrEmpty(srchNestContNo.getText())) {
				MessageHandler
						.openMessageChange("WN000",
								"#usermsg#",
								"Container No and Nest Container No are empty. \n Input  either Container No Or Nest Container No");
				srchContNo.setFocus();
				return;
			}
		}

		// Creation Map
		Map<String,String> map = new HashMap<String,String>();

		// Upper-cased values are written back to the fields so the screen shows exactly what was
		// sent to the query.
		srchContNo.setText(toUpperCase(srchContNo.getText()));
		srchNestContNo.setText(toUpperCase(srchNestContNo.getText()));
		// Stays null when the box is unchecked, so the map then holds null rather than a "N" value
		// for chkNestInYard.
		String rstchk = null;
		if (check) {
			rstchk = "Y";
		}
		
		// add search conditions to map
		map.put("srchContrNo", srchContNo.getText());
		map.put("srchNestCntrNo", srchNestContNo.getText());
		map.put("chkNestInYard", rstchk);
		
		try {
			// Any query failure prints the stack trace and falls back to an empty list instead of
			// reporting to the user.
			mstCntrArr = bundleCntrManager.getMasterNestContainer(map);
		} catch (Exception e) {
			e.printStackTrace();
			mstCntrArr = new ArrayList<BundleUIDomain>();
		}
		// Old rows are cleared before refilling, so the table always mirrors mstCntrArr in query
		// order.
		masterTable.removeAll();

		// If getMasterNestContainer throws, mstCntrArr is emptied, so no master rows are shown.
		for (int rowIdx = 0; rowIdx < mstCntrArr.size(); rowIdx++) {
			BundleUIDomain domain = mstCntrArr.get(rowIdx);
			final TableItem itemData = new TableItem(masterTable, SWT.BORDER);
			updateTableItem(itemData, domain, rowIdx);
		}

		// Selecting the first row gives retriveChildContainer and getSelectedMaster a row to work
		// from after every search, including the refresh after bundle and unbundle.
		masterTable.setSelection(0);
		retriveChildContainer();

		// status message notify
		CommonTableHandler.writeStatusLineMessage(masterTable.getItemCount(),
				this);
	}

	/**
	 * retrieving child container table on master container selected
	 * when press master container table show the child container list
	 */
	private void retriveChildContainer() {
		// The grid is cleared first, so an empty master table leaves an empty child grid.
		CommonCltTableHandler.setInitialize(childTable,model);
		
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		// Placeholder total, replaced by the child count plus one once the children are fetched.
		progress.setTotalSize(5000);
		progress.setSelection(0);
		
		try{
			if(masterTable.getItemCount()!= 0){
				// mstCntrArr and masterTable rows share order only until the master table is
				// sorted by a header click, so the domain is found by the selected row's text.
				BundleUIDomain mstDomain = getSelectedMaster();
				// Each load re-applies button enablement from the master's inventory flag.
				editActionButton(mstDomain.getInventoryFlg());
				// Children are looked up by master container number and master point together.
				BundleKey bundleKey = new BundleKey();
				bundleKey.setMasterCntr(mstDomain.getContNo());
				bundleKey.setMasterPoint(mstDomain.getPoint());
				List<BundleUIDomain> slaves = bundleCntrManager.getChildContainer(bundleKey);
				progress.setTotalSize(slaves.size() + 1);
				
				// set total row count
				CommonCltTableHandler.setTotalRowCnt(model, (slaves.size()));
				
				// Set All Column Data
				int rowIdx = 0;
				for(BundleUIDomain domain : slaves){
				
					// set row header count(data row only, fixed row not included)
					CommonCltTableHandler.setText(model, 0, rowIdx, String.valueOf(rowIdx+1));

					// check
					CommonCltTableHandler.setText(model, 1, rowIdx, false);
					// Container no
					CommonCltTableHandler.setText(model, 2, rowIdx, NullChecker
							.fixNullString(domain.getNestCont()));
					// Tier
					CommonCltTableHandler.setText(model, 3, rowIdx, NullChecker
							.fixNullString(domain.getNestTier()));
					// remark
					CommonCltTableHandler.setText(model, 4, rowIdx, NullChecker
							.fixNullString(domain.getNestRemark()));
					// Iso
					CommonCltTableHandler.setText(model, 6, rowIdx, 
							NullChecker.fixNullString(domain.getIso()));
					// status
					CommonCltTableHandler.setText(model, 7, rowIdx, 
							NullChecker.fixNullString(domain.getStatus()));	
					// Location select button column
					CommonCltTableHandler.setText(model, 5, rowIdx, 
							NullChecker.fixNullString(domain.getClocation()), null, ResourceManager.getPluginImage("icons/general/searchCont.png")); 
					// point
					CommonCltTableHandler.setText(model, 8, rowIdx,
							NullChecker.fixNullString(domain.getNestPoint()));
					// MASTER Container No
					CommonCltTableHandler.setText(model, 9, rowIdx,
							NullChecker.fixNullString(domain.getContNo()));
					// MASTER POINT
					CommonCltTableHandler.setText(model, 10, rowIdx,
							NullChecker.fixNullString(domain.getPoint()));
					
					// Hidden columns
					CommonCltTableHandler.setText(model, 11, rowIdx,
							NullChecker.fixNullString(domain.getCrntPsnIdxNo1()));
					CommonCltTableHandler.setText(model, 12, rowIdx,
							NullChecker.fixNullString(domain.getCrntPsnIdxNo2()));
					CommonCltTableHandler.setText(model, 13, rowIdx,
							NullChecker.fixNullString(domain.getCrntPsnIdxNo3()));
					CommonCltTableHandler.setText(model, 14, rowIdx,
							NullChecker.fixNullString(domain.getCrntPsnIdxNo4()));
					// The tier is stored twice: column 3 can be edited while column 15 keeps the
					// loaded value, later read as the old tier.
					CommonCltTableHandler.setText(model, 15, rowIdx,
							NullChecker.fixNullString(domain.getNestTier()));
					
					// Change Location hidden column
					CommonCltTableHandler.setText(model, 16, rowIdx,
							NullChecker.fixNullString(domain.getClocation()));
					// table Row Count
					rowIdx++;	
				}
				
			}
			
			CommonCltTableHandler.redraw(childTable, model);
			
			// message clear
			MessageHandler.setStatusMessage("",this);
		} catch (Exception e) {
			// Any failure while loading children is shown as a warning; the finally block still
			// closes the progress bar.
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e
					.toString(), "WARN");
		} finally{
			progress.close();
		}
		// status message notify
		CommonTableHandler.writeStatusLineMessage(masterTable.getItemCount(),this);
	}
	
	/**
	 * bundle container when master and child(nested) container were determinded
	 */
	private void bundle() {
		// Nothing can be bundled until a search has returned at least one master.
		if(mstCntrArr == null || mstCntrArr.size() == 0) {
			MessageHandler.openMessageChange("WY032", "#val#", "Master Container");
			return;
		}
		
		// check that the bundle is valid
		BundleCntrValidator validator = new BundleCntrValidator(bundleCntrManager);
		// Check master container
		BundleUIDomain domain = getSelectedMaster();
		String maincontno = domain.getContNo();

		BundleKey masterKey = new BundleKey();
		masterKey.setMasterCntr(maincontno);
		// Stops without further action when the master fails validation.
		if (!validator.validate4Master(masterKey)) {
			return;
		}
		
		// Save confimation
		boolean response = MessageHandler.openMessageEvent("QN002");
		if (!response) {
			return;
		} 
		
		List<BundleUIDomain> itemList = new ArrayList<BundleUIDomain>();
		// Passing false makes each nest domain take the master's location; on failure the error
		// has already been shown, so this returns silently.
		if(! setColumnValueToArrayList(itemList, false)) {
			return;
		}
		
		// At least one child row must be checked.
		if (itemList.size() == 0) {
			MessageHandler.openMessageChange("WY032", "#val#", "Nest Container");
			return;
		}
		
		CommonProgressBar progress = new CommonProgressBar(display , "PP002");
		// Data rows only: with 6 total rows and 1 fixed header row, rows 0 to 4 are checked.
		int rowCount = CommonCltTableHandler.getTotalRowCount(model) - 
				CommonCltTableHandler.getFixedHeaderRowCnt(model);
		try {
			
			progress.open();
			// Setting 99 of 101 shows an almost full bar while the validation and server call run.
			progress.setTotalSize(101);
			progress.setSelection(99);
			BundleKey bundleKey = new BundleKey();
			bundleKey.setMasterCntr(domain.getContNo());
			bundleKey.setMasterPoint(domain.getPoint());
			// slave container check
			for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {
				// Column 1 holds a Boolean that is unboxed here; a null value would throw, which
				// the catch below turns into a warning.
				boolean isUseChcek = (boolean) CommonCltTableHandler.getText(model, 1, rowIdx);
				if(isUseChcek) {
					// One key object is reused, with only the slave container replaced for each
					// row.
					bundleKey.setSlaveCntr((String)CommonCltTableHandler.getText(model, 2, rowIdx));

					if (!validator.validate4Child(bundleKey)) {
						return;
					}					
				}
			}
			// BUILD Bundle Cntr
			bundleCntrManager.bundle(itemList);
			MessageHandler.openMessage("IN003");
			// Re-running the search reselects the first master row, not necessarily the one just
			// bundled.
			retrMasterNestContainerList();
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e
					.toString(), "WARN");
		} finally{
			progress.close();
		}
	}
	
	/**
	 * Set table data to ArrayList for bundle address
	 * @param itemList
	 * @param isUseChildLoc
	 * @return
	 */
	private boolean setColumnValueToArrayList(List<BundleUIDomain> itemList, boolean isUseChildLoc) {
		CommonProgressBar progress = new CommonProgressBar(display, "PP001");
		progress.open();
		
		// Data-row count, computed the same way as in bundle and unbundle so the indexes line up.
		int rowCount = CommonCltTableHandler.getTotalRowCount(model) - 
				CommonCltTableHandler.getFixedHeaderRowCnt(model);
		
		progress.setTotalSize(rowCount + 1);
		// The master is resolved once and its class, ISO, status, number and point are copied into
		// every child domain.
		BundleUIDomain mstDomain = getSelectedMaster();
		try {
			for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {
				progress.setSelection(rowIdx);
				
				// set progress mesaage
				progressLabel.setText("Validating :" + (rowIdx + 1) + "/"+ rowCount);
				boolean isUseChcek = (boolean) CommonCltTableHandler.getText(model, 1, rowIdx);
				if(isUseChcek) {
					BundleUIDomain nestDomain = new BundleUIDomain();
				
					// nested(child) container
					nestDomain.setNestCont((String)CommonCltTableHandler
							.getText(model, 2, rowIdx));
					// tier
					nestDomain.setNestTier((String)CommonCltTableHandler
							.getText(model, 3, rowIdx));
					// remark
					nestDomain.setNestRemark((String)CommonCltTableHandler
							.getText(model, 4, rowIdx));
					
					nestDomain.setContClass(mstDomain.getContClass());
					nestDomain.setIso(mstDomain.getIso());
					nestDomain.setStatus(mstDomain.getStatus());
					nestDomain.setContNo(mstDomain.getContNo());
					nestDomain.setPoint(mstDomain.getPoint());
					nestDomain.setUserid(userId);
					// put the old tier information
					nestDomain.setOldTier((String) CommonCltTableHandler.getText(model, 15, rowIdx));
					
					// unbundle: use the location chosen for each child container
					if(isUseChildLoc) {
						// location valiation check
						String childLoc = (String)CommonCltTableHandler.getText(model, 5, rowIdx);
						
						if("".equals(NullChecker.fixNullString(childLoc))){
			                MessageHandler.openMessageChange("EN000", "#usermsg#", "Check the Nest Save");
			                return false;
			             }
				          nestDomain.setClocation(childLoc); 
				          
				          // Position indexes come from hidden columns 11 to 14, which
				          // propertyChange fills when a location is picked.
				          nestDomain.setCrntPsnIdxNo1((String)CommonCltTableHandler.getText(model, 11, rowIdx));
				          nestDomain.setCrntPsnIdxNo2((String)CommonCltTableHandler.getText(model, 12, rowIdx));
				          nestDomain.setCrntPsnIdxNo3((String)CommonCltTableHandler.getText(model, 13, rowIdx));
				          nestDomain.setCrntPsnIdxNo4((String)CommonCltTableHandler.getText(model, 14, rowIdx));
				          // Only when the configuration flag is on: status becomes "M", and
				          // commodity "G" becomes "M" while any other commodity is copied from the
				          // master.
				          if(ConfigCache.getBoolean(ConfigIds.BUNDLE_STATUS_CHANGE_YN)) {
							// update nest container status to M and commodity G to M
							nestDomain.setStatus("M");
				          
				          if("G".equals(mstDomain.getCommodity())) {
				        	  nestDomain.setCommodity("M");
				          } else {
				        	  nestDomain.setCommodity(mstDomain.getCommodity());
				          }
				          }
					} else {
						// bundle: use the master container location
						nestDomain.setClocation(mstDomain.getClocation());
						nestDomain.setCrntPsnIdxNo1(mstDomain.getCrntPsnIdxNo1());
						nestDomain.setCrntPsnIdxNo2(mstDomain.getCrntPsnIdxNo2());
						nestDomain.setCrntPsnIdxNo3(mstDomain.getCrntPsnIdxNo3());
						nestDomain.setCrntPsnIdxNo4(mstDomain.getCrntPsnIdxNo4());
						// Reads the inventory of the nest (child) container, so the old location
						// recorded is the child's.
						YardInContainerDomain domain = bundleCntrManager.getInventory(nestDomain.getNestCont());
						nestDomain.setClocationOld(domain.getCyyContClocation());
						
						// update nest container status to F and commodity
						if(ConfigCache.getBoolean(ConfigIds.BUNDLE_STATUS_CHANGE_YN)) {
							nestDomain.setStatus("F");
							// commodity M becomes G
							if("M".equals(mstDomain.getCommodity())) {
								nestDomain.setCommodity("G");
			        	 } else {
			        		 nestDomain.setCommodity(mstDomain.getCommodity());
			        	 }
						}
						
					}
					itemList.add(nestDomain);
				}

			}
			return true;
		} catch (Exception e) {
			// Any failure, including one from the inventory lookup, becomes a warning and a false
			// return; the finally block clears the progress bar and label in both cases.
			String errString = "setColumnValueToArrayList : "+e.toString();
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), errString, "WARN");
			return false;
		} finally {
			progress.close();
			// remove the progress Message
			progressLabel.setText("");
		}
	}
	
	/**
	 * unbundle container when master and child(nested) container were determinded
	 */
	private void unbundle() {
		if(mstCntrArr == null || mstCntrArr.size() == 0) {
			MessageHandler.openMessageChange("WY032", "#val#", "Master Container");
			return;
		}
		
		BundleUIDomain domain = getSelectedMaster();
		String maincontno = domain.getContNo();
		// The master's out date later decides whether the manager's unbundle call runs at all.
		String mainOutDate = domain.getOutDateTime();
		
		// check master conatiner no
		if(NullChecker.isNullOrEmpty(maincontno)) {
			MessageHandler.openMessageChange("WY032", "#val#", "Master Container");
			return;
		}
		
		// confirm the save
		boolean response = MessageHandler.openMessageEvent("QN002");
		if(! response) {
			return;
		}
	
		// collect the checked child containers
		ArrayList<BundleUIDomain> itemList = new ArrayList<BundleUIDomain>();
		// Passing true makes each child use its own chosen location from column 5.
		if(! setColumnValueToArrayList(itemList,  true)) {
			return;
		}
		
		if (itemList.size() == 0) {
			MessageHandler.openMessageChange("WY032", "#val#", "Nest Container");
			return;
		}
		
		CommonProgressBar progress = new CommonProgressBar(display , "PP002");
		int rowCount = CommonCltTableHandler.getTotalRowCount(model) - 
				CommonCltTableHandler.getFixedHeaderRowCnt(model);
		try {		
			progress.open();
			progress.setTotalSize(101);
			progress.setSelection(99);
			// 마스터 컨테이너 아웃게이트 타임 확인 작업 
			if("".equals(mainOutDate)) {
				// 개별 차일드 컨테이너 로케이션 정보 확인
				for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {
					boolean isUseChcek = (boolean) CommonCltTableHandler.getText(model, 1, rowIdx);
					if(isUseChcek) {
						// current block of the child container
						String currentBlck = (String)CommonCltTableHandler.getText(model, 11, rowIdx); // 현위치
						// Column 11 holds the child's block index; a block missing from the yard
						// map skips the bay check for that row.
						YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(currentBlck);
						if(blockDomain != null) {
							// For blocks of any type other than "1009A", a bay in column 12 is
							// required; the first row without one shows a message and stops the
							// unbundle.
							if(!"1009A".equals(blockDomain.getBlockType())) {
								String currentBay = (String)CommonCltTableHandler.getText(model, 12, rowIdx); 
								if(NullChecker.isNullOrEmpty(currentBay)) {
									MessageHandler.openMessage(getSite().getWorkbenchWindow(), 
				                			(String)CommonCltTableHandler.getText(model, 2, rowIdx) + " Nest Container Location Check..!", "INFO");       
				                    return;
								}
							}
						}
					}
				}
				// 마스터 컨테이너가 빠져 나가지 않은 경우 
				// 기존 로케이션 정보 업데이트 작업
				bundleCntrManager.unbundle(itemList);
			}
			MessageHandler.openMessage("IN003");
			// Refreshing resets the view to the first master row of the new search.
			retrMasterNestContainerList();
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e
					.toString(), "WARN");
		} finally{
			progress.close();
		}
	}
	
	
	/**
	 * save the checked child containers of the selected master container
	 */
	private void saveBundleData() {
		// Save needs a searched master with a non-empty container number and a confirmation before
		// anything is sent.
		if (mstCntrArr == null || mstCntrArr.size() == 0) {
			MessageHandler.openMessageChange("WY032", "#val#",
					"Master Container");
			return;
		}

		BundleUIDomain domain = getSelectedMaster();
		String maincontno = domain.getContNo();

		if (NullChecker.isNullOrEmpty(maincontno)) {
			MessageHandler.openMessageChange("WY032", "#val#",
					"Master Container");
			return;
		}

		// confirm the save
		boolean response = MessageHandler.openMessageEvent("QN002");
		if (!response) {
			return;
		}
		CommonProgressBar progress = new CommonProgressBar(display,
				"PP002");

		try {
			progress.open();
			progress.setTotalSize(101);
			progress.setSelection(99);
			// Sends the checked child rows built by createBundleCntr4Slaves, merged with
			// EqStamp.InTerminal; unlike bundle and unbundle, no refresh follows.
			bundleCntrManager.mergeBundleCntrs(createBundleCntr4Slaves(domain), EqStamp.InTerminal);
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e
					.toString(), "WARN");
		} finally {
			progress.close();
		}
	}
	
	/**
	 * Builds one BundleCntr per checked row, using the master number and point from the argument
	 * and the child values from columns 2, 3, 4, 6, 7 and 8.
	 */
	private List<BundleCntr> createBundleCntr4Slaves(BundleUIDomain mstDomain){
		List<BundleCntr> slaves = new ArrayList<BundleCntr>();
		int rowCount = CommonCltTableHandler.getTotalRowCount(model) - 
				CommonCltTableHandler.getFixedHeaderRowCnt(model);
		try {
			for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {
				// Same data-row indexing and Boolean check column as the other save paths.
				boolean isUseChcek = (boolean) CommonCltTableHandler.getText(model, 1, rowIdx);
				if(isUseChcek) {
					BundleCntr bundleCntr = new BundleCntr();
					bundleCntr.setMasterCntr(mstDomain.getContNo());
					bundleCntr.setMasterPoint(mstDomain.getPoint());
					bundleCntr.setSlaveCntr((String)CommonCltTableHandler.getText(model, 2, rowIdx));
					bundleCntr.setCntrIso((String)CommonCltTableHandler.getText(model, 6, rowIdx));
					bundleCntr.setCntrStatus((String)CommonCltTableHandler.getText(model, 7, rowIdx));
					bundleCntr.setRemark((String)CommonCltTableHandler.getText(model, 4, rowIdx));
					bundleCntr.setUserId(UserInfoDomain.getInstance().getUserId());
					bundleCntr.setTier((String)CommonCltTableHandler.getText(model, 3, rowIdx));
					bundleCntr.setSlavePoint((String)CommonCltTableHandler.getText(model, 8, rowIdx));
					slaves.add(bundleCntr);
				}
			}
			return slaves;
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e
					.toString(), "WARN");
		}
		return slaves;
	} 
			
	
	/**
	 * Finds the domain for the selected master row by matching its column 0 and 1 text against
	 * contNo and point, with null treated as "". This keeps working after a header sort reorders
	 * the rows. Falls back to the list entry at the selected index. A row must be selected,
	 * because the index is passed straight to getItem.
	 */
	private BundleUIDomain getSelectedMaster() {
		int selIdx = masterTable.getSelectionIndex();
		TableItem item = masterTable.getItem(selIdx);
		for (BundleUIDomain d : mstCntrArr) {
			// Example: if sorting put the second list entry in row 0, row 0's text still matches
			// that second entry, not the first.
			if (item.getText(0).equals(NullChecker.fixNullString(d.getContNo()))
					&& item.getText(1).equals(NullChecker.fixNullString(d.getPoint()))) {
				return d;
			}
		}
		return mstCntrArr.get(selIdx);
	}

	/**
	 * Null becomes "" so setText on the search fields never receives null.
	 */
	private String toUpperCase(String val) {
		if (val == null) {
			return "";
		} else {
			return val.toUpperCase();
		}
	}
	
	/**
	 * set row data into table object
	 * @param itemData
	 * @param domain
	 * @param rowIdx
	 */
	private void updateTableItem(TableItem itemData,
			BundleUIDomain domain, int rowIdx) {
		// index number
		itemData.setData("index", new Integer(rowIdx));

		// master container no
		itemData.setText(0, domain.getContNo());
		
		itemData.setText(1, domain.getPoint());
		
		// nested container no
		itemData.setText(2, domain.getNestCont());
		
		// container iso code
		itemData.setText(3, domain.getIso());
		
		// container class
		itemData.setText(4, domain.getContClass());
		
		// container status
		itemData.setText(5, domain.getStatus());
		
		// container commodity
		itemData.setText(6, domain.getCommodity());
		
		// container type 
		itemData.setText(7, domain.getConttype());
		
		// location
		itemData.setText(8, domain.getClocation());
		
		// Gate In Date Time
		itemData.setText(9, domain.getInDateTime());
		
		// Gate Out Date Time
		itemData.setText(10, domain.getOutDateTime());
	}

	/**
	 * Adds the shared recap menu entries for the master table to the view menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(masterTable,
				menuManager);
	}

	/**
	 * Set on the first setFocus so later activations do not pull focus back to the search field.
	 */
	boolean isLoaded = false;

	public void setFocus() {
		if (!isLoaded) {
			srchContNo.setFocus();
			isLoaded = true;
		}
	}

	/**
	 * refresh view
	 */
	public void refreshView() {
		// Re-runs the search with whatever the search fields currently hold.
		retrMasterNestContainerList();
	}
	
	/**
	 * bayview action
	 */
	private void selectBayViewButton() {
		// A row without a block index in column 11 cannot open the bay view.
		if(NullChecker.isNullOrEmpty((String)CommonCltTableHandler.getText(model, 11, selectedRow4Child))) {
			return;
		}
		
		String blockIdx = NullChecker.fixNullStringToZero((String)CommonCltTableHandler.getText(model, 11, selectedRow4Child)); // 현위치
		String bayIdx = NullChecker.fixNullStringToZero((String)CommonCltTableHandler.getText(model, 12, selectedRow4Child)); // 현위치
		// Stored in the field so propertyChange can format the location for this container's ISO
		// when the view reports back.
		childIso = (String)CommonCltTableHandler.getText(model, 6, selectedRow4Child);

		YardSectionProperties prop = new YardSectionProperties();

		List<Location> locList = new ArrayList<Location>();
    	// The view opens on the child's current block and bay only; row and tier are left unset.
    	Location loc = new Location();
    	
    	loc.setPsnIdxNo1(blockIdx);
    	loc.setPsnIdxNo2(bayIdx);
    	locList.add(loc);
    	
    	prop.setLocations(locList);
		prop.setSingleView(true);
		prop.setOpenPallette(false);
		prop.setShowLocationTree(false);
		// Registering this view makes the yard section view call propertyChange when a location is
		// chosen.
		prop.addPropertyListener(this);
		// This request type matches the property name propertyChange checks for.
		prop.setRequestType("CHANGED_LOC");		
		
		IYardSectionViewHandler handler = OpusUIServiceFinder
				.getService(IYardSectionViewHandler.class);

		handler.openYardSectionView(prop);
	}
	
	/**
	 * change the location selection 
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String txtLoc = "";
		// Events with any other property name are ignored.
		if (evt.getPropertyName().equals("CHANGED_LOC")) {
			Location loc = (Location) evt.getNewValue(); 
			if(loc == null) {
				return;
			}
			
			// Returns when a bay (no. 2) is set but no row (no. 3) is given, so such a selection
			// never changes the grid.
			if (!StringUtil.isBlank(loc.getPsnIdxNo2()) && StringUtil.isBlank(loc.getPsnIdxNo3())) {
				return;
			}
			
			Loc sLoc = new Loc();
			sLoc.setBlock(loc.getPsnIdxNo1());
			sLoc.setBay(loc.getPsnIdx2());
			sLoc.setRow(loc.getPsnIdx3());
			sLoc.setTier(loc.getPsnIdx4());

			// Formats the chosen slot with the ISO stored by the last selectBayViewButton call.
			txtLoc = YardCache.getYardMap().getLocation(sLoc, childIso);
    		
			// Writes to the row that was right-clicked, tracked by selectedRow4Child.
			CommonCltTableHandler.setText(model, 5, selectedRow4Child, txtLoc);
			
			// Change Location hidden columns
			CommonCltTableHandler.setText(model, 11, selectedRow4Child, loc.getPsnIdxNo1()+"");
			CommonCltTableHandler.setText(model, 12, selectedRow4Child, loc.getPsnIdx2()+"");
			CommonCltTableHandler.setText(model, 13, selectedRow4Child, loc.getPsnIdx3()+"");
			CommonCltTableHandler.setText(model, 14, selectedRow4Child, loc.getPsnIdx4()+"");
			
			// Picking a location checks the row, so the next unbundle or save includes it.
			CommonCltTableHandler.setText(model, 1, selectedRow4Child, true);
		}
	}
	
	/**
	 * active the edit action button according to the inventory flag 
	 * @param inventoryFlg
	 */
	private void editActionButton(String inventoryFlg) {
		// "Y" enables the add-row, bundle and unbundle buttons; any other value, including null,
		// disables all three.
		if ("Y".equals(inventoryFlg)) {
			addRowButton.setEnabled(true);
			bundleButton.setEnabled(true);
			nestCreateButton.setEnabled(true);
		} else {
			addRowButton.setEnabled(false);
			bundleButton.setEnabled(false);
			nestCreateButton.setEnabled(false);
		}
	}
	
}
