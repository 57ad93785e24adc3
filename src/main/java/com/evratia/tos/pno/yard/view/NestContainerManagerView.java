/*
 * Provides an Eclipse view for grouping containers as nests under a master container. A search
 * loads master containers from the nestContainerService bean into an SWT table, and selecting a
 * master loads its nested (child) containers into an editable CltTable backed by one shared
 * CltTableCommonModel. setColumnValueToArrayList turns the checked child rows into
 * NestContainerDomain lists. saveChildContainer sends them to be nested under the selected master;
 * createMasterContainer sends them with their own child locations to createMasterCntrFromChildCntr
 * or insertNestOutContainer. Child locations are picked in a bay view, and the result comes back
 * through propertyChange or setChildLoc into the hidden columns 11 to 16 of the child model. Every
 * operation finds the current master through getSelectedMaster, which needs mstCntrArr, so a
 * search must run before anything can be saved.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.container.Location;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.container.model.NestContainerDomain;
import com.evratia.tos.dto.yard.control.NestContainerControl;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCellSelectionAdapter;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.common.model.JobEventDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.container.bundle.view.TableRowInsertDialogView;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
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
import org.eclipse.swt.graphics.Rectangle;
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
 * <li>
 * Title: TOS/BHT
 * </li>
 * <li>
 * 프로그램명: NestContainerManagerView
 * </li>
 * <li>
 * 프로그램 설명: 아래 기능을 위상여 <br>
 * 1. Nest 기능 및 Nest 작업지시 생성을 위한 등록 <br>
 * 2. Nest 작업지시 등록관련 화면
 * </li>
 * 
 */

public class NestContainerManagerView extends ViewPart implements
		PropertyChangeListener {

	public final static String ID = "com.evratia.tos.pno.yard.view.NestContainerManagerView";

	private Text srchNestContNo; // Nest Container No 입력폼
	private Text srchContNo; // Container No 입력폼
	private Table masterTable; // Master Container Grid
	private CltTable childTable; // Nest Container Grid
	/**
	 * Data model behind childTable. Every child-grid read and write in this class goes through
	 * CommonCltTableHandler on this model, using zero-based data row indexes and the 17 columns
	 * laid out in createTableColumn.
	 */
	private CltTableCommonModel model = new CltTableCommonModel();
	private Action searchAction;
	private ArrayList mstCntrArr; // 조회된 Master Container를 저차하였다 선택된 Master Container 정보를 Grid
									// Row Selection 시 사용한다.
	private Button nestInYardbutton;
	private Display display;
	private Label progressLabel;
	/**
	 * Eleven master-table captions, filled in the constructor and used by createMasterCntrListArea
	 * in the same column order that updateTableItem writes the cells.
	 */
	private final String[] MST_HEADER = new String[11];
	/**
	 * Last cell selected in childTable, set by the cell-selection listener. The row is already
	 * shifted to a data row index, so the right-click handler, selectBayViewButton and
	 * propertyChange can pass it straight to the model getters and setters.
	 */
	int selectedCol4Child, selectedRow4Child;
	Composite parent;
	/**
	 * Read once in the constructor and stamped on each NestContainerDomain built for saving.
	 */
	private String userId;
	/**
	 * Location text of the child row last opened in the single bay view. It is set only in the
	 * non-P3.0.0 branch of selectBayViewButton.
	 */
	private String childLocNm;
	/**
	 * ISO code of the child row last opened in a bay view. It is set on both branches, and
	 * propertyChange uses it to format the chosen location.
	 */
	private String childIso;
	/**
	 * Set only in the non-P3.0.0 branch of selectBayViewButton, together with childLocNm and
	 * childLoc.
	 */
	private int bayViewIdx; // 선택된 Table Item 저장
	/**
	 * Block, bay, row and tier of the child row sent to the single bay view. Bay, row and tier are
	 * -1 when any of those three cells was empty.
	 */
	private Loc childLoc;

	/**
	 * The getters below give read-only access to the values recorded by selectBayViewButton.
	 */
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
	 * Stores a new location for a child row and at once pushes it into that row's cells. rowIdx is
	 * a data row index as used by the model.
	 */
	public void setChildLoc(Loc childLoc, int rowIdx) {
		this.childLoc = childLoc;
		setChildLocInfo(rowIdx);
	}

	/**
	 * Formats childLoc with the row's ISO code from column 6 and compares the result with the
	 * original location kept in hidden column 16. If they match, the row is left untouched, so
	 * moving a child back to where it started changes nothing. Otherwise the row is checked in
	 * column 1, the shown location (column 5) and block, bay, row and tier (columns 11 to 14) are
	 * overwritten, and the grid is redrawn.
	 */
	private void setChildLocInfo(int rowIdx) {
		String iso = (String) CommonCltTableHandler.getText(model, 6, rowIdx);
		String location = YardCache.getYardMap().getLocation(childLoc, iso);
		if (location.equals((String) CommonCltTableHandler.getText(model, 16, rowIdx))) {
			return;
		}
		CommonCltTableHandler.setText(model, 1, rowIdx, true);
		CommonCltTableHandler.setText(model, 5, rowIdx, location);
		CommonCltTableHandler.setText(model, 11, rowIdx, childLoc.getBlock());
		// A bay of -1 marks a block-only location, so the bay, row and tier cells are blanked
		// rather than written as -1. createMasterContainer later treats an empty bay cell as a
		// missing position for blocks whose type is not 1009A.
		if (childLoc.getBay() != -1) {
			CommonCltTableHandler.setText(model, 12, rowIdx, Integer.toString(childLoc.getBay()));
			CommonCltTableHandler.setText(model, 13, rowIdx, Integer.toString(childLoc.getRow()));
			CommonCltTableHandler.setText(model, 14, rowIdx, Integer.toString(childLoc.getTier()));
		} else {
			CommonCltTableHandler.setText(model, 12, rowIdx, "");
			CommonCltTableHandler.setText(model, 13, rowIdx, "");
			CommonCltTableHandler.setText(model, 14, rowIdx, "");
		}
		CommonCltTableHandler.redraw(childTable, model);
	}
	
	
	/**
	 * NestContainerManagerView 생성자 Header 정보 구성 및 User ID 를 Member 변수로 생성
	 */
	public NestContainerManagerView() {
		// Captions are positional: index n here must match cell n written by updateTableItem and
		// column n set in createMasterCntrListArea.
		MST_HEADER[0] = ConfigurationFileHandler.getShortName("C001"); // Container No
		MST_HEADER[1] = ConfigurationFileHandler.getShortName("C002"); // POINT
		MST_HEADER[2] = ConfigurationFileHandler.getShortName("C067"); // Nest CONT NO
		MST_HEADER[3] = ConfigurationFileHandler.getShortName("C048"); // SIZE
		MST_HEADER[4] = ConfigurationFileHandler.getShortName("C011"); // CLASS
		MST_HEADER[5] = ConfigurationFileHandler.getShortName("C012"); // Status
		MST_HEADER[6] = ConfigurationFileHandler.getShortName("C003"); // Commodity
		MST_HEADER[7] = ConfigurationFileHandler.getShortName("C004");
		MST_HEADER[8] = ConfigurationFileHandler.getShortName("C027"); // Location
		MST_HEADER[9] = ConfigurationFileHandler.getShortName("C065"); // IN DATE
		MST_HEADER[10] = ConfigurationFileHandler.getShortName("C066"); // OUT DATE
		// The user id is fetched once here and reused for every save made from this view instance.
		userId = UserInfoDomain.getInstance().getUserId();
	}

	/*
	 * Master Container & Child Container 에 대한 Layout 생성
	 */
	@Override
	public void createPartControl(Composite parent) {
		// parent and display are kept because the progress bars and the copy-paste handler need
		// display later.
		this.parent = parent;
		display = parent.getDisplay();
		parent.setLayout(new GridLayout());
		// The three areas stack top to bottom in the single-column GridLayout in call order. The
		// child columns are defined last, on the model that createNestCntrListArea has already
		// attached to childTable.
		createSearchArea(parent);
		createMasterCntrListArea(parent);
		createNestCntrListArea(parent);
		createActions();
		initializeToolBar();
		initializeMenu();
		createTableColumn();
	}

	/**
	 * Builds the search row. It has a container number field and a nest container number field,
	 * each running the master search when Enter is released, and an in-yard check box that is on
	 * by default.
	 */
	private void createSearchArea(Composite parent) {
		Composite srchCompsite = new Composite(parent, SWT.BORDER);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 5;
		srchCompsite.setLayout(gridLayout);
		srchCompsite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label containerNoLabel = new Label(srchCompsite, SWT.NONE);
		containerNoLabel.setText(ConfigurationFileHandler.getFullName("C108")); // Container
																				// NO
		srchContNo = new Text(srchCompsite, SWT.BORDER);
		// 17 characters, the same length the child grid allows for its container number column.
		srchContNo.setTextLimit(17);
		srchContNo.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					retrMasterNestContainerList();
				}
			}
		});
		GridData gd_srchContNo = new GridData(131, SWT.DEFAULT);
		srchContNo.setLayoutData(gd_srchContNo);

		Label nestContainerNoLabel = new Label(srchCompsite, SWT.NONE);
		GridData gd_nestContainerNoLabel = new GridData();
		nestContainerNoLabel.setLayoutData(gd_nestContainerNoLabel);
		nestContainerNoLabel.setText(ConfigurationFileHandler.getFullName("C067")); // Nest
																					// CONT
																					// NO
		srchNestContNo = new Text(srchCompsite, SWT.BORDER);
		srchNestContNo.setTextLimit(17);
		GridData gd_srchNestContNo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_srchNestContNo.widthHint = 130;
		srchNestContNo.setLayoutData(gd_srchNestContNo);
		srchNestContNo.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					retrMasterNestContainerList();
				}
			}
		});

		// While checked, a search may run with both fields empty and sends chkNestInYard as Y.
		// Unchecked, it sends null and at least one field must be filled.
		nestInYardbutton = new Button(srchCompsite, SWT.CHECK);
		nestInYardbutton.setSelection(true);
		nestInYardbutton.setText("Nest Container In Yard");
	}

	/**
	 * Builds the master grid inside a group. A left click on a row with a container number reloads
	 * the child grid for the selected master. A right click on any row opens the container detail
	 * for that row's container number.
	 */
	private void createMasterCntrListArea(Composite parent) {
		Group masterContainerGroup = new Group(parent, SWT.NONE);
		masterContainerGroup.setText(ConfigurationFileHandler.getShortName("C075")); // MasterContainer

		GridData gd_masterContainerGroup = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_masterContainerGroup.widthHint = 455;
		gd_masterContainerGroup.heightHint = 357;
		masterContainerGroup.setLayout(new GridLayout());
		masterContainerGroup.setLayoutData(gd_masterContainerGroup);

		Composite srchCompsite = new Composite(masterContainerGroup, SWT.NONE);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_topComposite.heightHint = 133;
		gd_topComposite.widthHint = 335;
		srchCompsite.setLayoutData(gd_topComposite);
		srchCompsite.setLayout(new GridLayout());

		TableViewer tv1 = new TableViewer(srchCompsite, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		masterTable = tv1.getTable();
		CommonTableHandler.addCopyListener(masterTable);
		CommonTableHandler.addCntrListener(masterTable);
		masterTable.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				Point point = new Point(e.x, e.y);
				TableItem item = masterTable.getItem(point);
				if (e.button == 1) { // Left Button
					// Blank rows are skipped, so clicking an empty row does not reload the child
					// grid.
					if (item != null && !"".equals(item.getText(0))) {
						retriveChildContainer();
					}
				} else if (e.button == 3) { // Right Button
					if (item != null) {
						MessageHandler.openContainerDetail(item.getText(0), "Y");
					}
				}

			}
		});
		masterTable.setLinesVisible(true);
		masterTable.setHeaderVisible(true);
		GridData gd_masterTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_masterTable.heightHint = 238;
		gd_masterTable.widthHint = 458;
		gd_masterTable.grabExcessHorizontalSpace = true;
		masterTable.setLayoutData(gd_masterTable);

		CommonTableHandler.setTableStyle(masterTable);
		// Column order here must match updateTableItem. The nest container column gets width 0, so
		// its value is kept in each row but not shown.
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[0], 110, SWT.CENTER, false, true); // CONT
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[1], 60, SWT.CENTER, true, true); // POINT
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[2], 0, SWT.CENTER, false, true); // NEST CONTAINER
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[3], 50, SWT.CENTER, true, true); // SIZE TYPE
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[4], 50, SWT.CENTER, true, true); // CLASS
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[5], 50, SWT.CENTER, true, true); // STATUS
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[6], 50, SWT.CENTER, true, true); // COMMODITY
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[7], 50, SWT.CENTER, true, true); // CONT TYPE
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[8], 100, SWT.CENTER, true, true); // LOCATION
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[9], 150, SWT.CENTER, true, true); // IN DATE
		CommonTableHandler.setGridColumn(masterTable, MST_HEADER[10], 150, SWT.CENTER, true, true); // OUT DATE
		CommonTableHandler.tableSorting(masterTable);

	}

	/**
	 * Builds the child group: a four-column button bar (Add Row, Nest Save, Master Create and a
	 * hidden Delete), a progress label, then the CltTable bound to model. Save, Master Create and
	 * Delete are passed to UserGroupMenuHandler.isEnableFunctionButton under the same function
	 * name, Nest Container Management.
	 */
	private void createNestCntrListArea(Composite parent) {
		Group nestContainerGroup = new Group(parent, SWT.NONE);
		nestContainerGroup.setText("Nest Container");
		GridData gd_nestContainerGroup = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_nestContainerGroup.widthHint = 455;
		gd_nestContainerGroup.heightHint = 224;
		nestContainerGroup.setLayout(new GridLayout());
		nestContainerGroup.setLayoutData(gd_nestContainerGroup);

		Composite composite = new Composite(nestContainerGroup, SWT.NONE);
		GridData bGridData = new GridData(SWT.RIGHT, SWT.BOTTOM, true, false);
		bGridData.heightHint = 38;
		composite.setLayoutData(bGridData);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		composite.setLayout(gridLayout);

		// Add Button
		Button addRowButton = new Button(composite, SWT.NONE);
		addRowButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				IWorkbenchWindow window2 = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				// The insert dialog gets both the table and the shared model, so rows it adds end
				// up in the same model that the save methods read.
				new TableRowInsertDialogView(window2.getShell()).open(childTable, model);
			}
		});
		CommonIconHandler.setButtonIcon("&Add Row", "Add Row", addRowButton, "icons/etc/addRow.png");

		// Save Button
		Button saveButton = new Button(composite, SWT.NONE);
		saveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveChildContainer();
			}
		});
		GridData gd_saveButton = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		saveButton.setLayoutData(gd_saveButton);
		CommonIconHandler.setButtonIcon("&Nest Save", "Nest Save", saveButton, "icons/etc/save.png");
		UserGroupMenuHandler.isEnableFunctionButton("Nest Container Management", saveButton);

		// Mst Cont Create Button
		Button nestCreateButton = new Button(composite, SWT.NONE);
		nestCreateButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				createMasterContainer();
			}
		});
		CommonIconHandler.setButtonIcon("&Master Create", "Master Create", nestCreateButton, "icons/etc/NewMF.png");
		UserGroupMenuHandler.isEnableFunctionButton("Nest Container Management", nestCreateButton);

		// Nest container 삭제 버튼 (Hide 처리됨)
		Button deleteButton = new Button(composite, SWT.NONE);
		deleteButton.setVisible(false);
		deleteButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			}
		});
		CommonIconHandler.setButtonIcon("&Delete", "Delete.", deleteButton, "icons/etc/delete.png");
		UserGroupMenuHandler.isEnableFunctionButton("Nest Container Management", deleteButton);

		// The progress label and the empty label after it fill the second line of the four-column
		// button bar. setColumnValueToArrayList writes its row counter into this label.
		progressLabel = new Label(composite, SWT.NONE);
		progressLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		new Label(composite, SWT.NONE);
		
		// Child Grid
		childTable = new CltTable(nestContainerGroup,
				SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | (1 << 30));
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_table.heightHint = 161;
		gd_table.widthHint = 435;
		childTable.setLayoutData(gd_table);
		childTable.setModel(model);

		// Column 1 holds the Boolean check flag. setColumnValueToArrayList, saveChildContainer and
		// createMasterContainer use it to pick which rows to process.
		CommonCltTableHandler.setAutoModifyChk(model, 1, true);
		CommonCltTableHandler.setGridCopyPastEvent(childTable, model, display);
		CommonCltTableHandler.setTableSorting(childTable, model);
		CommonCltTableHandler.setAllCellSeletion(childTable, model);
		// One fixed head column, the row number column 0.
		CommonCltTableHandler.setFixHeadColumCnt(model, 1);
		CommonCltTableHandler.setTableCusor(childTable);
		new TableFinderEventAdapter(childTable);
		CommonCltTableHandler.addCntrData(childTable);

		// Right-click acts on the cell last reported by the cell-selection listener, not on the
		// cell under the pointer. Column 2 opens the container detail for that row, and column 5,
		// the location cell with the search icon, opens the bay view.
		childTable.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent evt) {
				if (evt.button == 3) {
					if (selectedCol4Child == 2) {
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

		// cell선택 Event 를 받는다.
		childTable.addCellSelectionListener(new CltTableCellSelectionAdapter() {
			public void cellSelected(int col, int row, int statemask) {
				selectedCol4Child = col;
				// Fixed header rows are subtracted so the stored row matches the zero-based data
				// indexes used by getText and setText. For example, with one header row, selecting
				// grid row 3 stores 2.
				selectedRow4Child = row - CommonCltTableHandler.getFixedHeaderRowCnt(model);
			}
		});

	}

	/**
	 * crate table header cell column model
	 */
	// row add & sorting 기능 있음
	private void createTableColumn() {
		// Lays out the 17 child columns. The visible ones are 0 row number, 1 check, 2 container,
		// 3 tier, 4 remark and 5 location. The zero-width ones are 6 ISO, 7 status, 8 nest point,
		// 9 master container, 10 master point, 11 to 14 block, bay, row and tier, 15 tier as
		// loaded and 16 location as loaded, matching what retriveChildContainer fills.
		CommonCltTableHandler.setTableConfig(model, 17, NestColIdx.CHILD_CHECK_COLS);
		CommonCltTableHandler.setCellEditNon(model, NestColIdx.CHILD_NONEDIT_COLS);
		CommonCltTableHandler.setTableHeadColumn(model, "", 0, 37, SWT.CENTER, false); // NO
		CommonCltTableHandler.setTableHeadColumn(model, ConfigurationFileHandler.getShortName("C104"),
				1, 50, SWT.CENTER, false); // Check
		CommonCltTableHandler.setTableHeadColumn(model, ConfigurationFileHandler.getShortName("C001"),
				2, 100, SWT.CENTER, false, "S", 17); // CONT
		CommonCltTableHandler.setTableHeadColumn(model, ConfigurationFileHandler.getShortName("C068"),
				3, 50, SWT.CENTER, false, "I", 2); // TIER
		CommonCltTableHandler.setTableHeadColumn(model, ConfigurationFileHandler.getShortName("C039"),
				4, 250, SWT.CENTER, false, "S", 30); // Remark
		CommonCltTableHandler.setTableHeadColumn(model, ConfigurationFileHandler.getShortName("C027"),
				5, 100, SWT.CENTER, false, "S", 10); // LOC
		CommonCltTableHandler.setTableHeadColumn(model, "", 6, 0, SWT.CENTER, false, "S", 4); // ISO
		CommonCltTableHandler.setTableHeadColumn(model, "", 7, 0, SWT.CENTER, false, "S", 1);
		CommonCltTableHandler.setTableHeadColumn(model, "", 8, 0, SWT.CENTER, false, "I", 3);
		CommonCltTableHandler.setTableHeadColumn(model, "", 9, 0, SWT.CENTER, false, "S", 17);
		CommonCltTableHandler.setTableHeadColumn(model, "", 10, 0, SWT.RIGHT, false, "I", 3);

		CommonCltTableHandler.setTableHeadColumn(model, "", 11, 0, SWT.CENTER, false); // MST
		CommonCltTableHandler.setTableHeadColumn(model, "", 12, 0, SWT.CENTER, false); // MST
		CommonCltTableHandler.setTableHeadColumn(model, "", 13, 0, SWT.CENTER, false); // MST
		CommonCltTableHandler.setTableHeadColumn(model, "", 14, 0, SWT.CENTER, false); // MST
		CommonCltTableHandler.setTableHeadColumn(model, "", 15, 0, SWT.CENTER, false); // TIER
		CommonCltTableHandler.setTableHeadColumn(model, "", 16, 0, SWT.CENTER, false); // ori로케이션

	}

	/***
	 * Tool Bar Manager 초기화
	 */
	private void initializeToolBar() {
		createActions();
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		// Common
		toolBarManager.add(searchAction);
	}

	/***
	 * TOOL Button 이벤트 생성시 사용
	 */
	private void createActions() {
		// The search push action runs the same master search as pressing Enter in either search
		// field.
		searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "CNT_BND_MGT_SCH") {
			public void run() {
				retrMasterNestContainerList();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);

	}

	/***
	 * 1. 화면 Field validation<br>
	 * > - 조건 없이 조회 불가<br>
	 * 2. Bundleting 이 되었고, yard 상에 존재하는 Master Conatiner 조회하여 반환
	 */
	private void retrMasterNestContainerList() {
		// The check box state decides both whether empty fields are allowed and the chkNestInYard
		// value: Y when checked, null otherwise.
		boolean check = nestInYardbutton.getSelection();
		// Nest Container 조회 조건 Check
		if (!check && NullChecker.isNullOrEmpty(srchContNo.getText())
				&& NullChecker.isNullOrEmpty(srchNestContNo.getText())) {
			MessageHandler.openMessageChange("WN000", "#usermsg#",
					"Container No and Nest Container No are empty. \n Input  either Container No Or Nest Container No");
			srchContNo.setFocus();
			return;
		}

		NestContainerControl nestCtrService = (NestContainerControl) ContextFactory.getInstance().ctx.getBean("nestContainerService");

		HashMap map = new HashMap();
		String rstchk = null;
		// Both fields are upper-cased in place before the map is built, so the fields show exactly
		// the values that are sent.
		srchContNo.setText(toUpperCase(srchContNo.getText()));
		srchNestContNo.setText(toUpperCase(srchNestContNo.getText()));
		if (check) {
			rstchk = "Y";
		}
		map.put("srchContrNo", srchContNo.getText());
		map.put("srchNestCntrNo", srchNestContNo.getText());
		map.put("chkNestInYard", rstchk);

		try {
			// On failure the method returns before touching the grids, so mstCntrArr and both
			// tables keep their previous content.
			mstCntrArr = nestCtrService.getMasterNestContainer(map);
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
			return;
		}

		// The master grid rows and mstCntrArr share the same order only until the master table is
		// sorted by a header click, so other methods find the selected master by its row's text.
		masterTable.removeAll();
		for (int rowIdx = 0; rowIdx < mstCntrArr.size(); rowIdx++) {
			NestContainerDomain domain = (NestContainerDomain) mstCntrArr.get(rowIdx);

			TableItem itemData = new TableItem(masterTable, SWT.BORDER);
			// Each item also stores its position in mstCntrArr under the key index.
			updateTableItem(itemData, domain, rowIdx);
		}

		// Selects the first row and loads its children right away. With no results there is no row
		// to select, and retriveChildContainer only clears the child grid because the master item
		// count is 0.
		masterTable.setSelection(0);
		retriveChildContainer();
		CommonTableHandler.writeStatusLineMessage(masterTable.getItemCount(), this);
	}

	/***
	 * 1. Nest Container 조회 <br>
	 * > - Nest Container 가 없는 경우 빈 list 반환 <br>
	 * > - Nest Container 가 존재 하는 경우 nest cont 정보 반환<br>
	 */
	private void retriveChildContainer() {

		// The child grid is always cleared first, so an empty master grid or an exception from
		// getChildContainer leaves no children of the previous master on screen.
		CommonCltTableHandler.setInitialize(childTable,model);
		CommonCltTableHandler.setTotalRowCnt(model, 0);

		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		// 5000 is only a starting total. Once the list size is known it is replaced by size + 1,
		// which stays positive for an empty list (0 items gives a total of 1).
		progress.setTotalSize(5000);
		progress.setSelection(0);
		try {
			// Master Grid Row 가 0 일 경우 skip
			if (masterTable.getItemCount() != 0) {

				NestContainerDomain domain = getSelectedMaster();
				NestContainerControl rmiService = (NestContainerControl) ContextFactory.getInstance().ctx.getBean("nestContainerService");

				HashMap map = new HashMap();
				// The child query is keyed by the selected master's container number and point.
				map.put("nestCntrNo", domain.getContNo());
				map.put("nestCntrPoint", domain.getPoint());

				// NEST Container 조회시 조건 설정
				ArrayList<NestContainerDomain> itemList = rmiService.getChildContainer(map);
				progress.setTotalSize(itemList.size() + 1);
				CommonCltTableHandler.setTotalRowCnt(model, itemList.size());
				int rowIdx = 0;
				for (NestContainerDomain nestDomain : itemList) {
					progress.setSelection(rowIdx);
					
					// Column 0 shows a 1-based row number. Column 1 starts unchecked, so only rows
					// the user ticks or relocates are picked up by the save paths.
					CommonCltTableHandler.setText(model, 0, rowIdx, String.valueOf(rowIdx + 1));
					CommonCltTableHandler.setText(model, 1, rowIdx, false);
					CommonCltTableHandler.setText(model, 2, rowIdx,
							NullChecker.fixNullString(nestDomain.getNestCont()));
					CommonCltTableHandler.setText(model, 3, rowIdx,
							NullChecker.fixNullString(nestDomain.getNestTier()));
					CommonCltTableHandler.setText(model, 4, rowIdx,
							NullChecker.fixNullString(nestDomain.getNestRemark()));
					CommonCltTableHandler.setText(model, 6, rowIdx,
							NullChecker.fixNullString(nestDomain.getIso()));
					CommonCltTableHandler.setText(model, 7, rowIdx,
							NullChecker.fixNullString(nestDomain.getStatus()));
					// The location cell carries the search icon that goes with the right-click bay
					// view on column 5.
					CommonCltTableHandler.setText(model, 5, rowIdx,
							NullChecker.fixNullString(nestDomain.getClocation()), null,
							ResourceManager.getPluginImage("icons/general/searchCont.png"));
					CommonCltTableHandler.setText(model, 8, rowIdx,
							NullChecker.fixNullString(nestDomain.getNestPoint()));
					CommonCltTableHandler.setText(model, 9, rowIdx,
							NullChecker.fixNullString(nestDomain.getContNo()));
					CommonCltTableHandler.setText(model, 10, rowIdx,
							NullChecker.fixNullString(nestDomain.getPoint()));

					CommonCltTableHandler.setText(model, 11, rowIdx,
							NullChecker.fixNullString(nestDomain.getCrntPsnIdxNo1()));
					CommonCltTableHandler.setText(model, 12, rowIdx,
							NullChecker.fixNullString(nestDomain.getCrntPsnIdxNo2()));
					CommonCltTableHandler.setText(model, 13, rowIdx,
							NullChecker.fixNullString(nestDomain.getCrntPsnIdxNo3()));
					CommonCltTableHandler.setText(model, 14, rowIdx,
							NullChecker.fixNullString(nestDomain.getCrntPsnIdxNo4()));
					// Column 15 keeps the tier as loaded. setColumnValueToArrayList sends it as
					// oldTier even when the visible tier in column 3 has been edited.
					CommonCltTableHandler.setText(model, 15, rowIdx,
							NullChecker.fixNullString(nestDomain.getNestTier()));
					// Column 16 keeps the loaded location unchanged. It is the baseline that
					// setChildLocInfo compares against.
					CommonCltTableHandler.setText(model, 16, rowIdx,
							NullChecker.fixNullString(nestDomain.getClocation()));

					rowIdx++;
				}
			}

			CommonCltTableHandler.redraw(childTable,model);
			MessageHandler.setStatusMessage("", this);

		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
		} finally {
			progress.close();
		}
		CommonTableHandler.writeStatusLineMessage(masterTable.getItemCount(), this);
	}

	/***
	 * Grid에 반영된 Nest Container 정보를 DB에 저장하는 기능을 수행한다.<br>
	 * Master Conatiner Check<br>
	 * Master Container Yard out 체크<br>
	 * Child Container 만 DB에 저장하여야 하므로 Grid에 반영된 row중 checkbox 가 체크된 Row를 Array<br>
	 * 에 Setting 한다. Set된 Array는 RMI 를 통해 다시 한번 Child Container Check 후 DB에 저장한다. <br>
	 */

	private void saveChildContainer() {
		// The checks run in order: a master list must exist, the selected master must have a
		// container number and no out date, the user must confirm, and at least one checked row
		// must be collected. Each failure shows a message and returns before any service call.
		if (mstCntrArr == null || (mstCntrArr != null && mstCntrArr.size() == 0)) {
			MessageHandler.openMessageChange("WY032", "#val#", "Master Container");
			return;
		}

		NestContainerDomain domain = getSelectedMaster();
		String maincontno = domain.getContNo();
		String mainISO = domain.getIso();
		String mainOutDate = domain.getOutDateTime();

		if (NullChecker.isNullOrEmpty(maincontno)) {
			MessageHandler.openMessageChange("WY032", "#val#", "Master Container");
			return;
		}

		// Any non-empty out date means the master is taken as no longer in the yard, and no nested
		// containers can be added to it.
		if (!NullChecker.isNullOrEmpty(mainOutDate)) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Master Container does not exist in yard.");
			return;
		}

		if (!MessageHandler.openMessageEvent("QN002")) {// save Ok?
			return;
		}

		ArrayList<NestContainerDomain> itemList = new ArrayList<NestContainerDomain>();
		// false means every child is given the master's location and position, not its own cells.
		if (!setColumnValueToArrayList(itemList, false)) {
			return;
		}

		if (itemList.size() == 0) {
			MessageHandler.openMessageChange("WY032", "#val#", "Nest Container");
			return;
		}

		CommonProgressBar progress = new CommonProgressBar(display, "PP002");
		// Counts data rows only, matching the zero-based row indexes used by getText.
		int rowCount = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
		try {
			ArrayList<String> arrMsg = null;
			progress.open();
			progress.setTotalSize(101);
			NestContainerControl rmiService = (NestContainerControl) ContextFactory.getInstance().ctx.getBean("nestContainerService");

			progress.setSelection(99);

			// Each checked row is validated against the service one at a time, in grid order. The
			// first failing row shows a message and ends the method, so nothing is saved unless
			// every checked row passes all five checks.
			for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {
				if ((Boolean) CommonCltTableHandler.getText(model, 1, rowIdx)) {
					String childCntr = (String) CommonCltTableHandler.getText(model, 2, rowIdx);

					// 1. master container 와 child container 가 같은 경우
					if (maincontno.equals(childCntr)) {
						MessageHandler.openMessage(getSite().getWorkbenchWindow(),
								childCntr + " This is same with Master CNTR. You can add Master CNTR to Nest CNTR!",
								"INFO");
						return;
					}

					// 2. child container 가 yard in 되었는지 check
					int cyyContCount = rmiService.getYardCnt(childCntr);
					if (cyyContCount <= 0) {
						MessageHandler.openMessage(getSite().getWorkbenchWindow(), childCntr + " Nest Container Not In Yard..!",
								"INFO");
						return;
					}

					// 3. YARD_NEST table에 child container 가 기존에 없는지 check
					int cyyBundleChk = rmiService.getBundleChk(childCntr);
					if (cyyBundleChk > 0) {
						MessageHandler.openMessage(getSite().getWorkbenchWindow(),
								childCntr + " Nest Container Already Registered..!", "INFO");
						return;
					}

					// 4. 일반 컨테이너를 child container route 로 갖는지 체크
					HashMap cyyContType = rmiService.getCyyContainerInfo(childCntr);
					// Only a contType of FR or PF passes. A missing contType fails too.
					if (!("FR".equals(cyyContType.get("contType")) || "PF".equals(cyyContType.get("contType")))) {
						MessageHandler.openMessage(getSite().getWorkbenchWindow(),
								childCntr + " Nest Container ContType Check..!", "INFO");
						return;
					}

					// 5. child container 와 master container의 타입 체크
					// A child with no ISO code is reported as a size mismatch.
					String childIso = NullChecker.fixNullString((String) cyyContType.get("childIso"));
					// Only the first character of the child and master ISO codes is compared. For
					// example, child 45G1 and master 42G1 pass because both start with 4, while
					// child 22G1 against master 42G1 fails.
					if (childIso.isEmpty() || !childIso.substring(0, 1)
							.equals(mainISO.toString().substring(0, 1))) {
						MessageHandler.openMessage(getSite().getWorkbenchWindow(),
								childCntr + " Nest Container Size Check..!", "INFO");
						return;
					}
				}
			}

			// The service returns a list of messages. Any entries are shown together in one
			// dialog, and the master list is reloaded either way.
			if ((arrMsg = rmiService.saveChildContainer(itemList)).size() > 0) { // RMI
				MessageHandler.openMessage(getSite().getWorkbenchWindow(), arrMsg + " Nest Container Check..!",
						"INFO");
			}

			// The reload selects the first master row again and reloads its children.
			retrMasterNestContainerList();
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
		} finally {
			progress.close();
		}
	}

	/***
	 * 1. saveChildContainer(), createMasterContainer() 로 부터 호출되며 Grid에 반영된 Nest 정보를 조회하여 RMI 호출에 넘길 수있는
	 * 형식으로 변환하여 arraryList에 Setting<br>
	 * 
	 * @param itemList
	 *            변환된 Nest 데이터를 담을 list
	 * @param isUseChildLoc
	 *            Master 대신 Child 의 Location 사용 여부
	 * @return 정상 처리 여부
	 */
	private boolean setColumnValueToArrayList(ArrayList<NestContainerDomain> itemList,boolean isUseChildLoc) {
		
		// Walks all data rows and appends one NestContainerDomain to the caller's list for each
		// checked row. Container, tier, remark, status and nest point come from the grid; class
		// and ISO come from the selected master; the master's number and point become contNo and
		// point. isUseChildLoc chooses whether location and position come from the row's own cells
		// (columns 5 and 11 to 14) or from the master. Returns false after showing a message when
		// a checked row has no location in child mode, or when any step throws.
		CommonProgressBar progress = new CommonProgressBar(display,"PP001");
		progress.open();
		int rowCount = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
		progress.setTotalSize(rowCount + 1);

		// Master Container 정보
		NestContainerDomain mstDomain = getSelectedMaster();
		String maincontno = mstDomain.getContNo();
		String mainpoint = mstDomain.getPoint();
		String mainISO = mstDomain.getIso();
		String mainLocation = mstDomain.getClocation();

		try {
			for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {
				progress.setSelection(rowIdx);
				// Shows 1-based progress. For example, the third of ten rows shows "Validating
				// :3/10".
				progressLabel.setText("Validating :" + (rowIdx + 1) + "/" + rowCount);

				if ((Boolean) CommonCltTableHandler.getText(model, 1, rowIdx)) {
					NestContainerDomain nestDomain = new NestContainerDomain();
					nestDomain.setNestCont((String) CommonCltTableHandler.getText(model, 2, rowIdx));
					nestDomain.setNestTier((String) CommonCltTableHandler.getText(model, 3, rowIdx));
					nestDomain.setNestRemark((String) CommonCltTableHandler.getText(model, 4, rowIdx));
					nestDomain.setContClass(mstDomain.getContClass());
					// The child gets the master's ISO code, not the value in its own hidden column
					// 6.
					nestDomain.setIso(mainISO);
					nestDomain.setStatus((String) CommonCltTableHandler.getText(model, 7, rowIdx));

					if(isUseChildLoc){ //마스터 보다 차일드로 사용해야되면..
						String childLoc = (String) CommonCltTableHandler.getText(model, 5, rowIdx);
						if("".equals(NullChecker.fixNullString(childLoc))){
							MessageHandler.openMessageChange("EN000", "#usermsg#",
									"Check the Nest Save");
							return false;
						}
						
						nestDomain.setClocation(childLoc);
						
						nestDomain.setCrntPsnIdxNo1((String) CommonCltTableHandler.getText(model, 11, rowIdx));
						nestDomain.setCrntPsnIdxNo2((String) CommonCltTableHandler.getText(model, 12, rowIdx));
						nestDomain.setCrntPsnIdxNo3((String) CommonCltTableHandler.getText(model, 13, rowIdx));
						nestDomain.setCrntPsnIdxNo4((String) CommonCltTableHandler.getText(model, 14, rowIdx));
						
						//bundle 삭제할때 
						if(ConfigCache.getBoolean(ConfigIds.BUNDLE_STATUS_CHANGE_YN)){
							nestDomain.setStatus("M");
							if("G".equals(mstDomain.getCommodity())){
								nestDomain.setCommodity("M");
							}else{
								nestDomain.setCommodity(mstDomain.getCommodity());
							}
						}
						
					}else{
						nestDomain.setClocation(mainLocation);
						
						nestDomain.setCrntPsnIdxNo1(mstDomain.getCrntPsnIdxNo1());
						nestDomain.setCrntPsnIdxNo2(mstDomain.getCrntPsnIdxNo2());
						nestDomain.setCrntPsnIdxNo3(mstDomain.getCrntPsnIdxNo3());
						nestDomain.setCrntPsnIdxNo4(mstDomain.getCrntPsnIdxNo4());
						
						//bundle 생성할때 
						if(ConfigCache.getBoolean(ConfigIds.BUNDLE_STATUS_CHANGE_YN)){
							nestDomain.setStatus("F");
							if("M".equals(mstDomain.getCommodity())){
								nestDomain.setCommodity("G");
							}else{
								nestDomain.setCommodity(mstDomain.getCommodity());
							}
						}
						
					}
					
					nestDomain.setContNo(maincontno);
					nestDomain.setPoint(mainpoint);
					nestDomain.setNestPoint((String) CommonCltTableHandler.getText(model, 8, rowIdx));
					nestDomain.setUserid(userId);
					// Column 15 holds the tier as it was loaded, not the edited tier in column 3.
					nestDomain.setOldTier((String) CommonCltTableHandler.getText(model, 15, rowIdx)); // 선택된 TIER값넣음

					itemList.add(nestDomain);

				}
			}
			return true;
		} catch (Exception e) {
			String errString = "setColumnValueToArrayList : "+e.toString();
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), errString, "WARN");
			return false;
		}finally{
			progress.close();
			progressLabel.setText("");
		}
	}

	/***
	 * 1. Nest Container Master Container 로 전환 <br>
	 * setColumnValueToArrayList() 선처리 후 데이터 처리
	 */
	private void createMasterContainer() {
		// Like saveChildContainer, it needs a master with a container number and a confirmation,
		// but it does not block a master with an out date: the out date decides which service call
		// is made instead. Rows are collected with isUseChildLoc true, so each checked child must
		// already have its own location in column 5.
		if (mstCntrArr == null || (mstCntrArr != null && mstCntrArr.size() == 0)) {
			MessageHandler.openMessageChange("WY032", "#val#", "Master Container");
			return;
		}

		NestContainerDomain domain = getSelectedMaster();
		String maincontno = domain.getContNo();
		String mainOutDate = domain.getOutDateTime();

		if (NullChecker.isNullOrEmpty(maincontno)) {
			MessageHandler.openMessageChange("WY032", "#val#", "Master Container");
			return;
		}

		if (!MessageHandler.openMessageEvent("QN002")) {// save Ok?
			return;
		}

		ArrayList<NestContainerDomain> itemList = new ArrayList<NestContainerDomain>();
		if (!setColumnValueToArrayList(itemList,true)) {
			return;
		}

		if (itemList.size() == 0) {
			MessageHandler.openMessageChange("WY032", "#val#", "Nest Container");
			return;
		}

		CommonProgressBar progress = new CommonProgressBar(display, "PP002");
		int rowCount = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
		try {
			progress.open();
			progress.setTotalSize(101);
			NestContainerControl rmiService = (NestContainerControl) ContextFactory.getInstance().ctx.getBean("nestContainerService");
			progress.setSelection(99);

			// Master Container 의 OUT DATE 가 없는 경우
			if("".equals(mainOutDate)){
				// Before creating, every checked row whose block is found in the yard map and
				// whose type is not 1009A must have a bay in column 12. The first row without one
				// ends the method. Rows in blocks of type 1009A, or in blocks not found in the
				// map, skip this check.
				for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {
					if ((Boolean) CommonCltTableHandler.getText(model, 1, rowIdx)) {
						String currentBlck = (String) CommonCltTableHandler.getText(model, 11,
								rowIdx);
						YardBlockDomain blockdomain = YardCache.getYardMap().getBlock(currentBlck);
						
						if (blockdomain != null && !"1009A".equals(blockdomain.getBlockType())) {
							String currentBay = (String) CommonCltTableHandler.getText(model, 12,
									rowIdx);

							if (NullChecker.isNullOrEmpty(currentBay)) {
								MessageHandler.openMessage(getSite().getWorkbenchWindow(),
										CommonCltTableHandler.getText(model, 2, rowIdx)
												+ " Nest Container Location Check..!",
										"INFO");
								return;
							}
						}
					}
				}
				
				rmiService.createMasterCntrFromChildCntr(itemList);
			}else{
				rmiService.insertNestOutContainer(itemList);
			}

			// IN003 is shown only after the service call has returned without an exception.
			MessageHandler.openMessage("IN003");
			retriveChildContainer();
			retrMasterNestContainerList();
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
		} finally {
			progress.close();
		}
	}

	/**
	 * Finds the selected row's master by matching its container number (cell 0) and point (cell 1)
	 * against mstCntrArr. Null fields are treated as empty so they match blank cells. The first
	 * match wins. If nothing matches, it falls back to the entry at the same index as the selected
	 * row.
	 */
	private NestContainerDomain getSelectedMaster() {
		int selIdx = masterTable.getSelectionIndex();
		TableItem item = masterTable.getItem(selIdx);
		for (Object o : mstCntrArr) {
			NestContainerDomain d = (NestContainerDomain) o;
			if (item.getText(0).equals(NullChecker.fixNullString(d.getContNo()))
					&& item.getText(1).equals(NullChecker.fixNullString(d.getPoint()))) {
				return d;
			}
		}
		return (NestContainerDomain) mstCntrArr.get(selIdx);
	}

	/***
	 * 소문자로 넘어오는 string을 대문자전환
	 * @param val 입력받은 String
	 * @return str 대문자로 변경된 string 데이터
	 */
	private String toUpperCase(String val){
		// A null input gives an empty string rather than an exception.
		if(val == null) return "";
		return val.toUpperCase();
	}
	/***
	 * Grid에 데이터 반영 시 사용 RMI 에서 받은 데이터를 바탕으로 table Setting<br>
	 * 
	 * @param TableItem
	 * @param NestContainerDomain
	 * @param int
	 * @return void
	 */
	private void updateTableItem(TableItem itemData, NestContainerDomain domain, int rowIdx) {
		// The cell order below must match the captions set in createMasterCntrListArea.
		itemData.setData("index", rowIdx);

		itemData.setText(0, domain.getContNo());
		itemData.setText(1, domain.getPoint());
		itemData.setText(2, domain.getNestCont());
		itemData.setText(3, domain.getIso());
		itemData.setText(4, domain.getContClass());
		itemData.setText(5, domain.getStatus());
		itemData.setText(6, domain.getCommodity());
		itemData.setText(7, domain.getConttype());
		itemData.setText(8, domain.getClocation());
		itemData.setText(9, domain.getInDateTime());
		itemData.setText(10, domain.getOutDateTime());
	}

	/**
	 * InitializeMenu<br>
	 * MStatus Grid 용 Menu 선언
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(masterTable, menuManager);
	}

	/**
	 * Lets setFocus move focus to the container number field only on its first call; later calls
	 * do nothing.
	 */
	boolean isLoaded = false;

	@Override
	public void setFocus() {
		if (!isLoaded) {
			srchContNo.setFocus();
			isLoaded = true;
		}
	}

	/**
	 * Public entry point that reruns the master search with the current field values. It shows the
	 * same warnings as a manual search.
	 */
	public void refreshView() {
		retrMasterNestContainerList();
	}

	// Bay View 화면 띄우기
	private void selectBayViewButton() {
		// Opens a bay view for the last selected child row. If the PLAN_VERSION preference is
		// P3.0.0, it opens a yard section view for the row's block and bay and gets the chosen
		// location back through propertyChange. Otherwise it records the row in bayViewIdx,
		// childLocNm and childLoc, loads the block, bay and row range into the shared
		// YardPlanJobDomain, and opens the single bay plan in a detached window.
		String blockIdx = NullChecker.fixNullString((String)CommonCltTableHandler.getText(model, 11, selectedRow4Child));
		// Null block or bay cells become "" here, so the empty checks below see them as empty.
		String bayIdx = NullChecker.fixNullString((String)CommonCltTableHandler.getText(model, 12, selectedRow4Child));
		// childIso is set before the version branch, so propertyChange can format the location on
		// the P3.0.0 path too.
		childIso = (String)CommonCltTableHandler.getText(model, 6, selectedRow4Child);
		
		String version = TPlatformUI.getPreferencesString("PLAN_VERSION");
		
		if("P3.0.0".equals(version)){
			YardSectionProperties prop = new YardSectionProperties();
			List<Location> locList = new ArrayList<Location>();
			Location loc = new Location();
			loc.setPsnIdxNo1(NullChecker.fixNullStringToZero(blockIdx));
			loc.setPsnIdxNo2(NullChecker.fixNullStringToZero(bayIdx));
			locList.add(loc);
			prop.setLocations(locList);
			prop.setSingleView(true);
			prop.setOpenPallette(false);
			prop.setShowLocationTree(false);
			// Registering this view means propertyChange receives the location picked in the yard
			// section view.
			prop.addPropertyListener(this);
			prop.setRequestType("CHANGED_LOC");
			CommonBayViewOpenHandler.openYardSectionView(prop);
		}else{
			
			int rowMaxIdx = 0;
			YardMapDomain mapDomain = YardCache.getYardMap();

			YardBlockDomain blockDomain = mapDomain.getBlock(blockIdx);
			// For a block not found in the map nothing opens, and bayViewIdx, childLocNm and
			// childLoc keep their old values.
			if (blockDomain == null) {
				return;
			}
			rowMaxIdx = blockDomain.getRowMax();
			
			bayViewIdx = selectedRow4Child;
			childLocNm = (String)CommonCltTableHandler.getText(model, 5, selectedRow4Child);
			
			String rowNo = (String)CommonCltTableHandler.getText(model, 13, selectedRow4Child);
			String tierNo = (String)CommonCltTableHandler.getText(model, 14, selectedRow4Child);
			// If any of bay, row or tier is empty, the position is recorded as block-only with -1
			// for all three. setChildLocInfo later writes that back as empty cells.
			if(NullChecker.isNullOrEmpty(bayIdx) || NullChecker.isNullOrEmpty(rowNo) || NullChecker.isNullOrEmpty(tierNo)){
				childLoc = new Loc(blockIdx, -1, -1, -1);
			}else{
				childLoc = new Loc(blockIdx, Integer.parseInt(bayIdx), Integer.parseInt(rowNo), Integer.parseInt(tierNo));
			}
			int bayNo = NullChecker.isNullOrEmpty(bayIdx) ? 0 : Integer.parseInt(bayIdx);
			
			YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList();
			YardPlanJobDomain.getInstance().setBlockCode(blockIdx);
			// An empty bay cell opens the view at bay 0.
			YardPlanJobDomain.getInstance().setFromBayNo(bayNo);
			YardPlanJobDomain.getInstance().setToBayNo(bayNo);
			YardPlanJobDomain.getInstance().setFromRowNo("0");
			// Rows span 0 to rowMax - 1. For example, a block with rowMax 6 shows rows 0 to 5.
			YardPlanJobDomain.getInstance().setToRowNo(Integer.toString(rowMaxIdx-1));
			YardPlanJobDomain.getInstance().setOpenModeDiv("BUNDLE");
			
			DetachedWindowsHandler window = new DetachedWindowsHandler();
			try {
				// The window size scales with the zoom rate: a rate of 1 gives 770 by 510 (560
				// minus 50), and a rate of 2 gives 1540 by 1070. x moves 5 pixels right per
				// getSecId, and the guard below clamps a negative x to 0.
				int width  = (int) (770.0 * JobEventDomain.getInstance().getZoomRateInt());
				int height = (int) (560.0 * JobEventDomain.getInstance().getZoomRateInt())-50;
				int x = 0 + (window.getSecId() * 5);
				int y = 50;

				Rectangle bound = new Rectangle(x < 0 ? 0 : x, y, width, height);
				window.setIncreaseId();
				window.showWindows("com.evratia.tos.pno.yard.view.YardSingleBayPlanView",bound);
			} catch (Exception e) {
				// Failures here are only logged; the user sees no message.
				LogWriter.errorTracking(this.getClass(), "openSingleBayView Error", e.fillInStackTrace());
			}
		}
		
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Applies a CHANGED_LOC result to the row in selectedRow4Child. It formats the location
		// with childIso, then writes the text to column 5 and block, bay, row and tier to columns
		// 11 to 14. Unlike setChildLocInfo, it does not compare with the original location in
		// column 16 and does not redraw the grid.
		if(evt.getPropertyName().equals("CHANGED_LOC")){
			
			Location loc = (Location)evt.getNewValue();
			
			// Bay 만 선택되고 Row 가 없는 경우 무시
			if(!StringUtil.isBlank(loc.getPsnIdxNo2()) && StringUtil.isBlank(loc.getPsnIdxNo3())){
				return;
			}
			// The block comes from the string getter psnIdxNo1. Bay, row and tier come from the
			// numeric getters psnIdx2 to psnIdx4, which also fill cells 12 to 14 below.
			Loc sLoc = new Loc();
			sLoc.setBlock(loc.getPsnIdxNo1());
			sLoc.setBay(loc.getPsnIdx2());
			sLoc.setRow(loc.getPsnIdx3());
			sLoc.setTier(loc.getPsnIdx4());
			
			String txtLoc = YardCache.getYardMap().getLocation(sLoc, childIso);
			
			CommonCltTableHandler.setText(model, 5, selectedRow4Child,txtLoc);
			CommonCltTableHandler.setText(model, 11, selectedRow4Child,loc.getPsnIdxNo1());
			CommonCltTableHandler.setText(model, 12, selectedRow4Child,String.valueOf(loc.getPsnIdx2()));
			CommonCltTableHandler.setText(model, 13, selectedRow4Child,String.valueOf(loc.getPsnIdx3()));
			CommonCltTableHandler.setText(model, 14, selectedRow4Child,String.valueOf(loc.getPsnIdx4()));
			
		}
	}
}
