/*
 * Shows one vessel voyage's planned discharge or load container jobs in a grid, filtered by the
 * widgets along the top. Users can edit and save estimated groups and actual QC numbers, generate
 * future locations, or delete plan jobs. createActions must run before initializeToolBar, and
 * setColumn before createTableColumn, because each second call reads what the first built.
 * searchData gathers the filters into a DataDomain, asks the planJobListService bean for rows, and
 * writes each row into the shared table model, keeping copies of editable values in zero-width
 * columns. saveData and deleteData read ticked rows back from that model and compare them with
 * those copies. The discharging radio button decides the "D" or "L" mode sent by search, save and
 * delete.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.action.UserGroupMenuHandler;
import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.container.datachange.ContainerDataChange;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.shiputility.control.PlanJobListControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.VspShipDomain;
import com.evratia.tos.dto.yard.control.AlgorPrePlanLocationControl;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCellSelectionAdapter;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.general.view.FinderView;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityCommonControls;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityValidate;
import com.evratia.tos.pno.shiputility.view.idx.VslWorkColIdx;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * Workbench view part whose state is held in the widget fields, the shared table model and a few
 * plain fields; every action reads its inputs from these when it runs.
 */
@SuppressWarnings("deprecation")
/**
* @purpose : Ship Utility 의 Plan Job List 화면

*/
public class ShipPlanJobListView extends ViewPart {
	public static final String ID = "com.evratia.tos.pno.shiputility.view.ShipPlanJobListView";
	
	/**
	 * Free-text container numbers, one per line; searchData upper-cases and splits this text
	 * before sending it.
	 */
	private Text contNoList;
	private Combo jobBayCombo;
	private Combo holdDeckCombo;
	private Combo gcNoCombo;
	private Combo statusCombo;
	private Combo commodityCombo;
	private Combo contTypeCombo;
	private Combo classCodeCombo;
	private Combo podCombo;
	private Combo operatorCombo;
	/**
	 * Multi-select size filter filled by setCommonCombo; its data map goes from item index, as a
	 * string, to size code, and searchData uses it to turn checked indexes into codes.
	 */
	private TableCombo sizeCombo;
	/**
	 * Vessel/voyage picker; the Generate, Excel and Print actions, and the search, save and delete
	 * methods, first check getVvd() for null and show message WB029 when no voyage is chosen.
	 */
	private VvdCombo vvdCombo;
	/**
	 * Mode switch shared by search, save, delete and column layout: selected means discharge
	 * ("D"), otherwise load ("L").
	 */
	private Button dischargingButton;
	private Button loadingButton;
	private Button selectAllButton;
	private Button outOfListButton;
	private Button prePlanButton;
	private Button sizeHCButton;
	private Button includeThButton;
	private Button notCompleteButton;
	private Button shiftButton;
	private Action generateAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	private Action filterAction;
	private Action summaryAction;
	private Action excelAction;
	private Action printAction;

	private CltTable table;
	/**
	 * Single model instance shared by the table, the Summary and Excel actions and every read or
	 * write in search, save and delete; createTableColumn attaches it to the table each time it
	 * runs.
	 */
	private CltTableCommonModel model = new CltTableCommonModel();
	private Display display;
	private Menu menuSub;
	private MenuItem itemInquiry, itemAllocate;
	/**
	 * Header texts indexed by table column and filled by setColumn; slots 45 to 48 are never
	 * assigned, and createTableColumn gives those columns empty headers instead.
	 */
	private String[] column;
	/**
	 * Last selected cell, kept by the cell-selection listener; the double-click handler reads
	 * selectedCol to decide whether to open container details.
	 */
	int selectedCol;
	int selectedRow;

	/**
	 * Helper bound to one vessel and voyage; setControls creates it from the combo's current
	 * choice, and searchData replaces it on each search so grid combos, images and colours follow
	 * the selected voyage.
	 */
	private ShipUtilityCommonControls shipControls;

	/**
	 * PartControl 생성
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		// Kept for the progress bars and the copy/paste handler, which need the display after this
		// method returns.
		display = parent.getDisplay();

		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);

		Group topGroup = new Group(parent, SWT.NONE);
		topGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Three-column top group: the filter composite comes first, then the Container List group
		// created further down.
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		topGroup.setLayout(gridLayout_1);
		
		Composite composite = new Composite(topGroup, SWT.NONE);
		composite.setLayoutData(new GridData());
		GridLayout gridLayout_2 = new GridLayout();
		// Ten-column grid; the widgets below fill it left to right, so their creation order
		// decides which row and cell each lands in.
		gridLayout_2.numColumns = 10;
		composite.setLayout(gridLayout_2);

		dischargingButton = new Button(composite, SWT.RADIO);
		// Discharge is the starting mode, so the first column layout and the first search use "D".
		dischargingButton.setSelection(true);
		dischargingButton.setText("Discharging");

		vvdCombo = new VvdCombo(composite, VvdCombo.Layout.Grid, true) {
			// When the vessel or voyage changes, the operator and POD combos are refilled for the
			// new vessel and voyage, and the job bay combo for the vessel alone. The table is then
			// emptied so rows of the previous voyage do not stay beside the new filters.
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				CommonComboHandler.setComboBox(operatorCombo, "2", getVessel(), getVvd().getVoyage(), 15);
				CommonComboHandler.setComboBox(podCombo, "2", getVessel(), getVvd().getVoyage(), 16);
				CommonComboHandler.setComboBox(jobBayCombo, "", getVessel(), 34);
				CltTableCommonModel model = (CltTableCommonModel) table.getModel();
				CommonCltTableHandler.setInitialize(table, model);
				CommonCltTableHandler.setTotalRowCnt(model, 0);
				CommonCltTableHandler.redraw(table, model);
			}
		};

		// The VVD widget takes three grid columns and two rows, which is why the first two rows
		// hold fewer plain widgets.
		GridData gd_vesselLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_vesselLabel.horizontalSpan = 3;
		gd_vesselLabel.verticalSpan = 2;
		vvdCombo.setLayoutData(gd_vesselLabel);

		Label operatorLabel = new Label(composite, SWT.NONE);
		operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		// Label texts come from title codes in the configuration file handler, using either the
		// full or the short name.
		operatorLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());

		operatorCombo = new Combo(composite, SWT.NONE);
		GridData gd_operatorCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_operatorCombo.widthHint = 91;
		operatorCombo.setLayoutData(gd_operatorCombo);

		Label typeLabel = new Label(composite, SWT.NONE);
		typeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		typeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());

		contTypeCombo = new Combo(composite, SWT.NONE);
		GridData gd_contTypeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_contTypeCombo.widthHint = 86;
		contTypeCombo.setLayoutData(gd_contTypeCombo);

		Label gcLabel = new Label(composite, SWT.NONE);
		gcLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		gcLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T137").getShortName());

		gcNoCombo = new Combo(composite, SWT.NONE);
		GridData gd_gcNoCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_gcNoCombo.widthHint = 68;
		gcNoCombo.setLayoutData(gd_gcNoCombo);

		loadingButton = new Button(composite, SWT.RADIO);
		loadingButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B019").getFullName());

		Label podLabel = new Label(composite, SWT.NONE);
		podLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		podLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());

		podCombo = new Combo(composite, SWT.NONE);
		GridData gd_podCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_podCombo.widthHint = 59;
		podCombo.setLayoutData(gd_podCombo);

		Label commodityLabel = new Label(composite, SWT.NONE);
		commodityLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		commodityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());

		commodityCombo = new Combo(composite, SWT.NONE);
		GridData gd_commodityCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_commodityCombo.widthHint = 76;
		commodityCombo.setLayoutData(gd_commodityCombo);

		Label hddkLabel = new Label(composite, SWT.NONE);
		hddkLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		hddkLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S007").getShortName());

		holdDeckCombo = new Combo(composite, SWT.NONE);
		GridData gd_holdDeckCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_holdDeckCombo.widthHint = 65;
		holdDeckCombo.setLayoutData(gd_holdDeckCombo);
		holdDeckCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		// These four empty labels take the first four cells of the third row, so the class, status
		// and job bay filters line up under the label and combo pairs of the rows above.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label classLabel = new Label(composite, SWT.NONE);
		classLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		classLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());

		classCodeCombo = new Combo(composite, SWT.NONE);
		GridData gd_classCodeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_classCodeCombo.widthHint = 59;
		classCodeCombo.setLayoutData(gd_classCodeCombo);

		Label fmLabel = new Label(composite, SWT.NONE);
		fmLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		fmLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());

		statusCombo = new Combo(composite, SWT.NONE);
		GridData gd_statusCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_statusCombo.widthHint = 86;
		statusCombo.setLayoutData(gd_statusCombo);

		Label jobBayLabel = new Label(composite, SWT.NONE);
		jobBayLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		jobBayLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S004").getShortName());

		jobBayCombo = new Combo(composite, SWT.NONE);
		GridData gd_jobBayCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_jobBayCombo.widthHint = 52;
		jobBayCombo.setLayoutData(gd_jobBayCombo);

		// Same padding for the fourth row, so Size and HC line up under the class filter.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		Label sizeLabel = new Label(composite, SWT.NONE);
		sizeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		sizeLabel.setText("Size");

		sizeCombo = new TableCombo(composite, SWT.BORDER);
		GridData gd_sizeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_sizeCombo.widthHint = 63;
		sizeCombo.setLayoutData(gd_sizeCombo);
		sizeCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		// Filled at once from common code group "1019"; unlike the operator and POD combos, it
		// does not depend on the voyage.
		setCommonCombo(sizeCombo, "1019");

		sizeHCButton = new Button(composite, SWT.CHECK);
		sizeHCButton.setBounds(8, 49, 49, 16);
		sizeHCButton.setText("HC");

		// Three blanks close the fourth row, so the check boxes below start a fifth row with
		// Select All in its first cell.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		selectAllButton = new Button(composite, SWT.CHECK);
		selectAllButton.setLayoutData(new GridData());
		selectAllButton.setText("Select All");

		new Label(composite, SWT.NONE);
		
		// The flag only sets visibility; a hidden button keeps its unselected state, so searchData
		// sends "N" for it.
		boolean isUseOutOfList = ConfigCache.getBoolean(ConfigIds.OUT_OF_LIST_USE_FLAG);
		
		outOfListButton = new Button(composite, SWT.CHECK);
		outOfListButton.setLayoutData(new GridData());
		outOfListButton.setText("Out Of List");
		outOfListButton.setVisible(isUseOutOfList);

		boolean isUsePrePln = ConfigCache.getBoolean(ConfigIds.VESSEL_PREPLAN_YN);

		prePlanButton = new Button(composite, SWT.CHECK);
		prePlanButton.setLayoutData(new GridData());
		prePlanButton.setText("Pre Plan");
		prePlanButton.setVisible(isUsePrePln);

		new Label(composite, SWT.NONE);

		shiftButton = new Button(composite, SWT.CHECK);
		shiftButton.setText("Shift Only");

		new Label(composite, SWT.NONE);

		notCompleteButton = new Button(composite, SWT.CHECK);
		notCompleteButton.setText("Not Completed Only");

		new Label(composite, SWT.NONE);

		includeThButton = new Button(composite, SWT.CHECK);
		includeThButton.setText("Include Thru");

		// The table sits in parent below the top group and takes all remaining space.
		table = new CltTable(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | (1 << 30));
		GridData gd_bayPlanTable1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_bayPlanTable1.widthHint = 911;
		table.setLayoutData(gd_bayPlanTable1);

		// Action 생성 및 IconBar 초기화
		createActions();
		// initializeToolBar adds the action objects, so createActions must already have run.
		initializeToolBar();

		// Fills the filter combos and registers the radio, select-all and table handlers; it needs
		// the table and every combo created above.
		setControls();

		// setColumn fills the header array that createTableColumn reads, so these two calls cannot
		// be swapped.
		setColumn();
		createTableColumn();
		CommonCltTableHandler.addCntrData(table);
		table.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				// Only a double-click in the container number column (2), as last reported by the
				// cell-selection listener, opens container detail. The number is read from the
				// first selected cell, whose x is the column and y the row.
				if (selectedCol == 2) {

					if (table.getCellSelection().length <= 0) {
						return;
					}

					String contNo = (String) model.getContentAt(table.getCellSelection()[0].x, table.getCellSelection()[0].y);

					if (contNo != null) {
						MessageHandler.openContainerDetail(contNo, "Y");
					}
				}
			}
		});

		table.addCellSelectionListener(new CltTableCellSelectionAdapter() {

			@Override
			public void cellSelected(int col, int row, int statemask) {
				selectedCol = col;
				selectedRow = row;
			}
		});

		// Enter 키 입력 시 다음 필드로 이동
		operatorCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					contTypeCombo.setFocus();
				}
			}
		});
		
		// On leaving the field, the typed text becomes the first item it prefixes, or is cleared
		// (see getComboSepeDataSelect). The operator, POD and job bay combos have no such handler.
		contTypeCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(contTypeCombo);
			}
		});

		contTypeCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					gcNoCombo.setFocus();
				}
			}
		});

		gcNoCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(gcNoCombo);
			}
		});

		gcNoCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					podCombo.setFocus();
				}
			}
		});

		podCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					commodityCombo.setFocus();
				}
			}
		});

		commodityCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(commodityCombo);
			}
		});

		commodityCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					holdDeckCombo.setFocus();
				}
			}
		});

		holdDeckCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(holdDeckCombo);
			}
		});

		holdDeckCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					classCodeCombo.setFocus();
				}
			}
		});

		classCodeCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(classCodeCombo);
			}
		});

		classCodeCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					statusCombo.setFocus();
				}
			}
		});

		statusCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(statusCombo);
			}
		});

		statusCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					jobBayCombo.setFocus();
				}
			}
		});

		dischargingButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Switching mode rebuilds the column layout: column 9 is shown in discharge mode
				// and hidden in load mode. Rows already loaded are not re-queried.
				createTableColumn();
			}
		});

		loadingButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				createTableColumn();
			}
		});

		Group containerListGroup = new Group(topGroup, SWT.NONE);
		// A fixed height of 69 pixels keeps the multi-line container box from growing the top
		// area.
		GridData gd_containerListGroup = new GridData(SWT.DEFAULT, 69);
		containerListGroup.setLayoutData(gd_containerListGroup);
		containerListGroup.setLayout(new GridLayout());
		containerListGroup.setText("Container List");

		contNoList = new Text(containerListGroup, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		GridData gd_contNoList = new GridData(85, 55);
		contNoList.setLayoutData(gd_contNoList);
		// Adds Ctrl+A handling to the text box through the shared key listener.
		contNoList.addListener(SWT.KeyDown, KeyEventUtil.ctrlAListener);
		contNoList.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				// Typed and pasted text is upper-cased before insertion, so the box shows what
				// searchData will send.
				e.text = e.text.toUpperCase();
			}
		});

		// Tab order follows the same chain as the Enter-key listeners, starting at the VVD widget.
		composite.setTabList(new Control[] { vvdCombo, operatorCombo, contTypeCombo, gcNoCombo, podCombo, commodityCombo, holdDeckCombo,
				classCodeCombo, statusCombo, jobBayCombo });
		// Called last, after the table model is set and every filter combo exists, so change
		// handling that refills combos and clears the table finds them in place.
		vvdCombo.vvdChange();
		
	}
	boolean isLoaded = false;
	/**
	 * 화면 Focus 설정
	 */
	@Override
	public void setFocus() {
		if(!isLoaded)
		{
			 
			isLoaded = true;
		}
	}

	/**
	 * Action 들을 정의한다.
	 */
	private void createActions() {
		// Generate
		generateAction = new Action("Generate") {
			public void run() {
				// Generate needs a voyage. After generate returns, the list is re-queried in every
				// case, including when the user declined the confirmation inside generate.
				if (vvdCombo.getVvd() == null) {
					MessageHandler.openMessage("WB029");
					return;
				}
				generate();
				searchData();
			}
		};
		// Passed with this view's menu name to UserGroupMenuHandler, as Save is below; the other
		// actions are not.
		UserGroupMenuHandler.isEnableFunctionAction("&Ship Plan Job List",generateAction);
		CommonIconHandler.setActionIcon("Generate", "Generate Future Location", generateAction, 13);

		// Search
		searchAction = new Action("Search") {
			public void run() {
				searchData();
				setFocus();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);

		// Save
		saveAction = new Action("Save") {
			public void run() {
				saveData();
			}
		};
		UserGroupMenuHandler.isEnableFunctionAction("&Ship Plan Job List",saveAction);
		CommonIconHandler.setActionIcon("Save", "Save Data", saveAction, 4);

		// Delete
		deleteAction = new Action("Delete") {
			public void run() {
			
				deleteData();
			}
		};
		
		CommonIconHandler.setActionIcon("Delete", "Delete Data", deleteAction, 3);

		// Filter
		filterAction = new Action("Filter") {
			public void run() {

				FinderView.getInstance().open(table);
			}
		};
		CommonIconHandler.setActionIcon("Filter", "Find & Replace", filterAction, 11);
		// Summary
		summaryAction = new Action("Summary") {
			public void run() {
				// Builds the pivot from whatever rows the shared model holds at that moment; an
				// IOException only goes to the stack trace.
				try {
					CommonCltTableHandler.openPivot(model);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		};
		CommonIconHandler.setActionIcon("Summary", "Summary Open", summaryAction, 19);
		
		// Excel
		excelAction = new Action("Excel") {
			public void run() {
				try {
					VoyageDomain voyDom = vvdCombo.getVvd();

					if (voyDom == null) {
						MessageHandler.openMessage("WB029");
						return;
					}
					// Exports the rows currently in the model.
					CommonCltTableHandler.makeFromTableToExcel(model, "BayPlanManagementView");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		};
		CommonIconHandler.setActionIcon("Excel", "Excel", excelAction, 17);
		// Print
		printAction = new Action("Print Preview") {
			public void run() {
				VoyageDomain voyDom = vvdCombo.getVvd();

				if (voyDom == null) {
					MessageHandler.openMessage("WB029");
					return;
				}
				
				double[] margins = { 0.5d, 0.5d, 1.0d, 0.5d };
				CommonCltTableHandler.printPreview(model, "Ship Plan Job List", "L", margins, 0.712d);
			}
		};
		CommonIconHandler.setActionIcon("Print", "Print Preview", printAction, 20);
	}

	/**
	 * ToolBar 정의
	 */
	private void initializeToolBar() {
		// Toolbar order is Search, Save, Filter, Excel download, Summary, Print. The Excel entry
		// comes from ExcelDownloadAction for the same model rather than from excelAction.
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(saveAction);
		toolBarManager.add(filterAction);
		toolBarManager.add(ExcelDownloadAction.getCltTableToExcelAction(model));
		toolBarManager.add(summaryAction);
		toolBarManager.add(printAction);
	}

	/**
	 * 콤보 초기화
	 */
	private void setControls() {
		try {
			// The voyage is passed as an empty string when none is chosen yet; searchData rebuilds
			// this helper with the selected voyage later.
			shipControls = new ShipUtilityCommonControls(vvdCombo.getVessel(), vvdCombo.getVvd() != null ? vvdCombo.getVvd().getVoyage() : "");

			// COMBO SETTING
			shipControls.setComboSepeData(operatorCombo);
			shipControls.setComboSepeData(podCombo);

			// WAS 거치는 공통 COMBO SETTING
			CommonComboHandler.setComboBox(classCodeCombo, "2", 9); // C011
			CommonComboHandler.setComboBox(contTypeCombo, 5); // C004
			CommonComboHandler.setComboBox(commodityCombo, 1); // C003
			CommonComboHandler.setComboBox(statusCombo, "3", 8); // C012
			CommonComboHandler.setComboBox(gcNoCombo, 38); // T137
			shipControls.setHoldDeckCombo(holdDeckCombo);
			shipControls.setComboSepeData(jobBayCombo);

			// 이벤트 처리
			shipControls.setRadioButtonEvent(dischargingButton, table);
			shipControls.setRadioButtonEvent(loadingButton, table);
			shipControls.setSelectAllButton(selectAllButton, table);

			CommonCltTableHandler.tableHandleEvent(table);

		} catch (Exception e) {
			// Any failure while filling combos is shown as an ERROR message, and the view still
			// opens with whatever was filled before it.
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), e.toString(), "ERROR"); //$NON-NLS-1$
		}
	}

	/**
	 * column name 설정
	 */
	private void setColumn() {

		// 49 slots match the 49 columns configured in createTableColumn and setGridCombo. Slot 36
		// is filled after 44, which is harmless because each slot is addressed by index.
		column = new String[49];
		column[0] = "";
		column[1] = "CHK";
		column[2] = getHeaderNm("C001", "S");
		column[3] = getHeaderNm("C049", "S");
		column[4] = getHeaderNm("C011", "S");
		column[5] = getHeaderNm("C017", "S");
		column[6] = getHeaderNm("U022", "S");
		column[7] = getHeaderNm("C012", "S");
		column[8] = getHeaderNm("T088", "S");
		// Column 9 alone uses the full title name; every other header uses the short name.
		column[9] = getHeaderNm("T132", "F");

		column[10] = getHeaderNm("T097", "S");

		column[11] = getHeaderNm("C027", "S");
		column[12] = getHeaderNm("C010", "S");
		column[13] = getHeaderNm("C003", "S");
		column[14] = getHeaderNm("C004", "S");
		column[15] = getHeaderNm("C013", "S");
		column[16] = getHeaderNm("C014", "S");
		column[17] = getHeaderNm("C015", "S");
		column[18] = getHeaderNm("C024", "S");
		column[19] = getHeaderNm("C023", "S");
		column[20] = getHeaderNm("S005", "S");
		column[21] = getHeaderNm("S014", "S");
		column[22] = getHeaderNm("S015", "S");
		column[23] = getHeaderNm("S004", "S");
		column[24] = getHeaderNm("S007", "S");
		column[25] = getHeaderNm("S006", "S");
		column[26] = getHeaderNm("T045", "S");
		column[27] = getHeaderNm("T051", "S");
		column[28] = getHeaderNm("U024", "S");
		column[29] = getHeaderNm("C057", "S");
		column[30] = getHeaderNm("U025", "S");
		column[31] = getHeaderNm("S008", "S");
		column[32] = getHeaderNm("U016", "S");
		column[33] = getHeaderNm("U003", "S");
		column[34] = getHeaderNm("U004", "S");
		column[35] = getHeaderNm("B046", "S");
		column[37] = getHeaderNm("C025", "S");
		column[38] = getHeaderNm("T090", "S");
		column[39] = getHeaderNm("B009", "S");
		column[40] = getHeaderNm("C005", "S");
		column[41] = getHeaderNm("C071", "S");
		column[42] = getHeaderNm("C067", "S");
		column[43] = "Shift Reason";
		column[44] = getHeaderNm("S028", "S");
		column[36] = getHeaderNm("C110", "S");

	}

	/**
	 * 컬럼의 이름을 설정 및 변경한다
	 * 
	 * @param titCd
	 *            컬럼코드
	 * @param type
	 *            타입
	 * @return 변경된 컬럼 이름
	 */
	private String getHeaderNm(String titCd, String type) {
		// Any type other than "F" gives the short name, so "S" is only a convention and is never
		// checked.
		if ("F".equals(type)) {
			return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
		}
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
	}

	/**
	 * 컬럼생성 및 table initial
	 */
	private void createTableColumn() {
		// table editorial configuration
		table.setModel(model);
		// Column 1 is the CHK check box column that save and delete test on each row.
		CommonCltTableHandler.setAutoModifyChk(model, 1, true);

		// table spread data copy & sorting
		CommonCltTableHandler.setGridCopyPastEvent(table, model, display);
		CommonCltTableHandler.setTableSorting(table, model);
		CommonCltTableHandler.setAllCellSeletion(table, model);
		CommonCltTableHandler.setFixHeadColumCnt(model, 1);
		CommonCltTableHandler.setTableCusor(table);

		CommonCltTableHandler.setTableSelectCheck(table, model, 1);
		// table config & head column setting
		CommonCltTableHandler.setTableConfig(model, 49, VslWorkColIdx.CHECKBOX_COLS);
		CommonCltTableHandler.setCellEditNon(model, VslWorkColIdx.NONEDIT_COLS);

		// Each call gives header text, column index, pixel width and alignment, and some add a
		// letter and a number as further settings. Width 0 makes a column invisible, yet
		// searchData still writes it and save reads it back.
		CommonCltTableHandler.setTableHeadColumn(model, column[0], 0, 37, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[1], 1, 35, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[2], 2, 100, SWT.CENTER, false, "S", 17);
		CommonCltTableHandler.setTableHeadColumn(model, column[3], 3, 40, SWT.CENTER, false, "I", 4);
		CommonCltTableHandler.setTableHeadColumn(model, column[4], 4, 45, SWT.CENTER, false, "S", 2);
		CommonCltTableHandler.setTableHeadColumn(model, column[5], 5, 40, SWT.CENTER, false, "S", 3);
		CommonCltTableHandler.setTableHeadColumn(model, column[6], 6, 80, SWT.CENTER, false, "S", 3);

		CommonCltTableHandler.setTableHeadColumn(model, column[7], 7, 40, SWT.CENTER, false, "S", 1);
		// In discharge mode column 9 is shown at width 80 and cell (9, 0) gets a red foreground;
		// in load mode the column is hidden and that cell is set back to black. Columns 8 and 10
		// are hidden in both modes.
		if (dischargingButton.getSelection()) {
			CommonCltTableHandler.setTableHeadColumn(model, column[8], 8, 0, SWT.CENTER, false, "S", 20);
			CommonCltTableHandler.setTableHeadColumn(model, column[9], 9, 80, SWT.CENTER, false, "S", 20);
			model.doSetContentfgColor(9, 0, CColor.getRed());
			CommonCltTableHandler.setTableHeadColumn(model, column[10], 10, 0, SWT.CENTER, false, "S", 200);
		} else {
			CommonCltTableHandler.setTableHeadColumn(model, column[8], 8, 0, SWT.CENTER, false, "S", 20);
			CommonCltTableHandler.setTableHeadColumn(model, column[9], 9, 0, SWT.CENTER, false, "S", 20);
			model.doSetContentfgColor(9, 0, CColor.getBlack());
			CommonCltTableHandler.setTableHeadColumn(model, column[10], 10, 0, SWT.CENTER, false, "S", 200);
		}
		CommonCltTableHandler.setTableHeadColumn(model, column[11], 11, 100, SWT.CENTER, false, "S", 10);
		CommonCltTableHandler.setTableHeadColumn(model, column[12], 12, 80, SWT.CENTER, false, "D", 5);
		CommonCltTableHandler.setTableHeadColumn(model, column[13], 13, 40, SWT.CENTER, false, "S", 1);
		CommonCltTableHandler.setTableHeadColumn(model, column[14], 14, 50, SWT.CENTER, false, "S", 2);
		CommonCltTableHandler.setTableHeadColumn(model, column[15], 15, 50, SWT.RIGHT, false, "S", 5);
		CommonCltTableHandler.setTableHeadColumn(model, column[16], 16, 50, SWT.CENTER, false, "D", 7);
		CommonCltTableHandler.setTableHeadColumn(model, column[17], 17, 45, SWT.CENTER, false, "S", 2);
		CommonCltTableHandler.setTableHeadColumn(model, column[18], 18, 50, SWT.CENTER, false, "S", 5);
		CommonCltTableHandler.setTableHeadColumn(model, column[19], 19, 50, SWT.CENTER, false, "S", 5);
		CommonCltTableHandler.setTableHeadColumn(model, column[20], 20, 70, SWT.CENTER, false, "S", 7);

		CommonCltTableHandler.setTableHeadColumn(model, column[21], 21, 50, SWT.CENTER, false, "S", 5);
		CommonCltTableHandler.setTableHeadColumn(model, column[22], 22, 55, SWT.CENTER, false, "I", 3);
		CommonCltTableHandler.setTableHeadColumn(model, column[23], 23, 55, SWT.CENTER, false, "S", 3);
		CommonCltTableHandler.setTableHeadColumn(model, column[24], 24, 40, SWT.CENTER, false, "S", 1);
		CommonCltTableHandler.setTableHeadColumn(model, column[25], 25, 55, SWT.CENTER, false, "I", 3);
		CommonCltTableHandler.setTableHeadColumn(model, column[26], 26, 150, SWT.CENTER, false, "S", 16);
		CommonCltTableHandler.setTableHeadColumn(model, column[27], 27, 80, SWT.CENTER, false, "S", 10);
		CommonCltTableHandler.setTableHeadColumn(model, column[28], 28, 100, SWT.CENTER, false, "S", 10);
		CommonCltTableHandler.setTableHeadColumn(model, column[29], 29, 55, SWT.CENTER, false, "S", 1);
		CommonCltTableHandler.setTableHeadColumn(model, column[30], 30, 100, SWT.CENTER, false, "S", 40);
		CommonCltTableHandler.setTableHeadColumn(model, column[31], 31, 50, SWT.CENTER, false, "S", 40);
		CommonCltTableHandler.setTableHeadColumn(model, column[32], 32, 100, SWT.CENTER, false, "S", 7);
		CommonCltTableHandler.setTableHeadColumn(model, column[33], 33, 90, SWT.CENTER, false, "S", 4);
		CommonCltTableHandler.setTableHeadColumn(model, column[34], 34, 90, SWT.CENTER, false, "S", 8);
		// Column 35, filled by searchData from the vessel cache, is shown only when the
		// BERTHING_ROTATION flag is on; otherwise it stays at width 0.
		if (ConfigCache.getBoolean(ConfigIds.BERTHING_ROTATION)) {
			CommonCltTableHandler.setTableHeadColumn(model, column[35], 35, 90, SWT.CENTER, false, "S", 8);
		} else {
			CommonCltTableHandler.setTableHeadColumn(model, column[35], 35, 0, SWT.CENTER, false, "S", 8);
		}
		CommonCltTableHandler.setTableHeadColumn(model, column[37], 37, 50, SWT.CENTER, false, "S", 5);

		CommonCltTableHandler.setTableHeadColumn(model, column[38], 38, 0, SWT.CENTER, false, "S", 20);
		CommonCltTableHandler.setTableHeadColumn(model, column[39], 39, 70, SWT.CENTER, false, "S", 6);
		CommonCltTableHandler.setTableHeadColumn(model, column[40], 40, 70, SWT.CENTER, false, "S", 3);
		CommonCltTableHandler.setTableHeadColumn(model, column[41], 41, 80, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[42], 42, 100, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, column[43], 43, 140, SWT.CENTER, false);
		// Column 36 is set after 43 here, as in setColumn; the order is harmless because each call
		// names its index.
		CommonCltTableHandler.setTableHeadColumn(model, column[36], 36, 50, SWT.CENTER, false, "S", 5);

		// Column 44 holds the editable actual QC, which setGridCombo turns into a combo of QC
		// numbers; its cell (44, 0) is drawn in red.
		CommonCltTableHandler.setTableHeadColumn(model, column[44], 44, 80, SWT.CENTER, false, "S", 5);
		// Columns 45 to 48 have no header and width 0. searchData fills them with plan status,
		// generated flag, the loaded actual QC and point, which checkSaveData and saveData read
		// back.
		CommonCltTableHandler.setTableHeadColumn(model, "", 45, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 46, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 47, 0, SWT.CENTER, false);
		CommonCltTableHandler.setTableHeadColumn(model, "", 48, 0, SWT.CENTER, false);
		model.doSetContentfgColor(44, 0, CColor.getRed());

	}
	/**
	 * Reloads the table from the server using the current filters. The progress bar starts at 5000
	 * steps and is resized to the row count plus one once rows arrive. It is closed in the finally
	 * block on every exit, including the early returns inside try.
	 */
	public void searchData() {
		VoyageDomain voyDom = vvdCombo.getVvd();
		
		if (voyDom == null) {
			MessageHandler.openMessage("WB029");
			return;
		}
		
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		progress.setTotalSize(5000);
		progress.setSelection(0);

		try {
			// Both objects are built from the current vessel and voyage. shipControls must be
			// rebuilt before setGridCombo, which reads its QC list.
			ShipUtilityValidate validate = new ShipUtilityValidate(vvdCombo.getVessel(), vvdCombo.getVvd().getVoyage(), this.getSite()
					.getWorkbenchWindow());
			shipControls = new ShipUtilityCommonControls(vvdCombo.getVessel(), vvdCombo.getVvd().getVoyage());

			// The table is cleared and its grid combos configured before the voyage check, so a
			// failed check still leaves an empty table.
			setGridCombo();
			if (!validate.checkVslVoy()) {
				return;
			}

			// Collects every filter into one DataDomain sent to getListPlanJob; each combo's code
			// is taken through the validator.
			DataDomain dataDomain = new DataDomain();
			dataDomain.setVessel(validate.getVessel());
			dataDomain.setVoyage(validate.getVoyage());
			dataDomain.setDisLoad(dischargingButton.getSelection() ? "D" : "L");
			dataDomain.setOperator(validate.getComboCode(operatorCombo));
			dataDomain.setPod(validate.getComboCode(podCombo));
			dataDomain.setClassCode(validate.getComboCode(classCodeCombo));
			dataDomain.setContType(validate.getComboCode(contTypeCombo));
			dataDomain.setCommodity(validate.getComboCode(commodityCombo));
			dataDomain.setStatus(validate.getComboCode(statusCombo));
			dataDomain.setGcNo(validate.getComboCode(gcNoCombo));
			dataDomain.setHoldDeck(validate.getComboCode(holdDeckCombo));
			dataDomain.setJobBay(validate.getComboCode(jobBayCombo));

			// The size combo returns checked item indexes as strings, and each is mapped back to
			// its code through the data stored by setCommonCombo. For example, ticking the first
			// and third items gives indexes "0" and "2" and a list of the codes at those
			// positions.
			List<Object> dataList = sizeCombo.getDataCheckedIndex();
			List<String> sizeList = new ArrayList<String>();
			for (int i = 0; i < dataList.size(); i++) {
				String index = (String) dataList.get(i);
				String length = (String) sizeCombo.getData(index);
				sizeList.add(i, length);
			}
			dataDomain.setSizeList(sizeList);

			// Check boxes map to flag strings: HC to "HC" or empty, the rest to "Y" or "N"; the
			// Pre Plan box is sent as the free-plan flag.
			dataDomain.setHc(sizeHCButton.getSelection() ? "HC" : "");
			dataDomain.setIncludeTh(includeThButton.getSelection() ? "Y" : "N");
			dataDomain.setShift(shiftButton.getSelection() ? "Y" : "N");
			dataDomain.setNotComplete(notCompleteButton.getSelection() ? "Y" : "N");
			dataDomain.setOutOfList(outOfListButton.getSelection() ? "Y" : "N");
			dataDomain.setFreePlan(prePlanButton.getSelection() ? "Y" : "N");

			// The container list is set only when the box holds non-blank text; otherwise no list
			// is set on the domain.
			if (!"".equals(contNoList.getText().trim())) {
				// Entries are split on CRLF or bare LF line breaks, and the whole text is
				// upper-cased first. For example, "abc1\r\nabc2" becomes ["ABC1", "ABC2"].
				String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
				dataDomain.setContNoList(contList);
			}

			// Up to 999 entries pass; 1000 or more stop the search with a message before any
			// server call. Blank lines between entries count, since split keeps interior empty
			// strings and drops only trailing ones.
			if (dataDomain.getContNoList() != null && dataDomain.getContNoList().length > 999) {
				MessageHandler.openMessageChange("IN000", "#usermsg#", "The limitation of container list box is less than 1000 containers.");
				return;
			}

			PlanJobListControl rmiService = (PlanJobListControl) ContextFactory.getInstance().ctx.getBean("planJobListService");

			ArrayList<VspShipDomain> itemList = rmiService.getListPlanJob(dataDomain);

			// The model is sized to the number of returned rows before any cell is written.
			progress.setTotalSize(itemList.size() + 1);
			CommonCltTableHandler.setTotalRowCnt(model, itemList.size(), true);

			String rotationNo = "";
			// val is never changed, so every row starts with its CHK box cleared, and rows must be
			// ticked again after each search, including the one that follows a save.
			Boolean val = false;
			String workComplete = "";
			int rowIdx = 0;

			for (VspShipDomain shipDomain : itemList) {
				progress.setSelection(rowIdx);

				// Column 0 holds the 1-based row number that checkSaveData quotes in its error
				// messages.
				CommonCltTableHandler.setText(model, 0, rowIdx, String.valueOf(rowIdx + 1));
				CommonCltTableHandler.setText(model, 1, rowIdx, val);
				CommonCltTableHandler.setText(model, 2, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpContno()));
				CommonCltTableHandler.setText(model, 3, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpIso()));
				CommonCltTableHandler.setText(model, 4, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpClass()));
				CommonCltTableHandler.setText(model, 5, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpOperator()));

				CommonCltTableHandler.setText(model, 6, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpBloperator()));

				// status
				CommonCltTableHandler.setText(model, 7, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpStatus()));


					// Column 8 shows the future location; when the server returns it as an empty
					// string, the message text for the row's error code is shown instead. A null
					// value takes the else branch.
					if ("".equals(shipDomain.getFutureEstlocation())) {
						CommonCltTableHandler.setText(model, 8, rowIdx, NullChecker.fixNullString(ConfigurationFileHandler.getInstance()
								.getMessageDomain(shipDomain.getErrorCode()).getMsgContent()));
					} else {
						CommonCltTableHandler.setText(model, 8, rowIdx, NullChecker.fixNullString(shipDomain.getFutureEstlocation()));
					}

		

				// The estimated location is written twice: to editable column 9 and to hidden
				// column 38, so saveData can tell an edited value from the loaded one.
				CommonCltTableHandler.setText(model, 9, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpEstlocation()));
				CommonCltTableHandler.setText(model, 10, rowIdx, NullChecker.fixNullString(shipDomain.getGroupingFactor()));
				CommonCltTableHandler.setText(model, 11, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpLocation()));
				// Weight is converted by CommonUtil.getWeightByTon with the "T" and "K" unit
				// arguments before display.
				CommonCltTableHandler.setText(model, 12, rowIdx, CommonUtil.getWeightByTon(shipDomain.getVspShpWeight(), "T", "K"));
				// Commodity and container type cells are set through the helper rather than as
				// plain text.
				shipControls.setCommodityImage(model, 13, rowIdx, shipDomain.getVspShpCommodity());
				shipControls.setContTypeImage(model, 14, rowIdx, shipDomain.getVspShpConttype());
				CommonCltTableHandler.setText(model, 15, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpTemper()));
				CommonCltTableHandler.setText(model, 16, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpHazaimdg()));
				CommonCltTableHandler.setText(model, 17, rowIdx, NullChecker.fixNullString(shipDomain.getcyhFireCode()));
				CommonCltTableHandler.setText(model, 18, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpOrginport()));
				CommonCltTableHandler.setText(model, 19, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpDischport()));
				CommonCltTableHandler.setText(model, 20, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpStowage()));
				CommonCltTableHandler.setText(model, 21, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpPlanGcno()));
				CommonCltTableHandler.setText(model, 22, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpPlanGcseq()));
				CommonCltTableHandler.setText(model, 23, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpExtjob()));

				CommonCltTableHandler.setText(model, 24, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpDh()));
				CommonCltTableHandler.setText(model, 25, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpPlanseq()));
				// Completion date and time share one column, joined with a single space.
				workComplete = NullChecker.fixNullString(shipDomain.getVspShpCompdate()) + " " + NullChecker.fixNullString(shipDomain.getVspShpComptime());
				CommonCltTableHandler.setText(model, 26, rowIdx, workComplete);
				CommonCltTableHandler.setText(model, 27, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpPlanstDesc()));
				CommonCltTableHandler.setText(model, 28, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpArea()));
				CommonCltTableHandler.setText(model, 29, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpDirect()));
				CommonCltTableHandler.setText(model, 30, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpOverslot()));
				CommonCltTableHandler.setText(model, 31, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpOvervalue()));
				CommonCltTableHandler.setText(model, 32, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpShftstwg()));
				CommonCltTableHandler.setText(model, 33, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpNextvessel()));
				CommonCltTableHandler.setText(model, 34, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpNextvoyage()));

						// BERTHING_ROTATION COLUMM
				if (!"".equals(NullChecker.fixNullString(shipDomain.getVspShpNextvessel())) && !"".equals(NullChecker.fixNullString(shipDomain
						.getVspShpNextvoyage()))) {
					rotationNo = StringUtil.fixNull(VesselCache.getUserVoyage(shipDomain.getVspShpNextvessel(), shipDomain.getVspShpNextvoyage()));
					CommonCltTableHandler.setText(model, 35, rowIdx, rotationNo);
				} else {
					CommonCltTableHandler.setText(model, 35, rowIdx, "");
				}
	
				CommonCltTableHandler.setText(model, 37, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpFinalport()));
				CommonCltTableHandler.setText(model, 38, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpEstlocation()));
				CommonCltTableHandler.setText(model, 39, rowIdx, NullChecker.fixNullString(shipDomain.getOutservice()));
				CommonCltTableHandler.setText(model, 40, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpSpecialtype()));
				// Column 41 is a Boolean built from the nest flag: true only for "Y", false for
				// null or any other value.
				CommonCltTableHandler.setText(model, 41, rowIdx, Boolean.valueOf("Y".equals(shipDomain.getVspShpNestchk())));
				CommonCltTableHandler.setText(model, 42, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpNestcont()));
				CommonCltTableHandler.setText(model, 43, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpShiftReason()));
				CommonCltTableHandler.setText(model, 36, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpNextport()));
				// Actual QC is written to editable column 44 here and to hidden column 47 below,
				// the pair that saveData and checkSaveData compare.
				CommonCltTableHandler.setText(model, 44, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpActuGcno()));

				// Hidden Columns
				CommonCltTableHandler.setText(model, 45, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpPlanst()));
				CommonCltTableHandler.setText(model, 46, rowIdx, NullChecker.fixNullString(shipDomain.getGeneratedChk()));
				CommonCltTableHandler.setText(model, 47, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpActuGcno()));
				CommonCltTableHandler.setText(model, 48, rowIdx, NullChecker.fixNullString(shipDomain.getVspShpPoint()));

				// The operator (5) and POD (19) cells are coloured with colours returned with each
				// row.
				shipControls.setColumnColor(5, rowIdx, model, shipDomain.getOperatorColor());
				shipControls.setColumnColor(19, rowIdx, model, shipDomain.getPodColor());

				rowIdx++;
			}

			CommonCltTableHandler.redraw(table, model);
		} catch (Exception e) {
			// Any failure, including one from the service, is shown as a WARN message; rows
			// written before it stay in the model.
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), e.toString(), "WARN");
		} finally {
			progress.close();
		}
	}

	/**
	 * Generate버튼
	 */
	private void generate() {
		// Asks for confirmation first, and on No nothing is sent. Otherwise
		// getPrePlanDischargeFuture runs on the server for the selected vessel and voyage, with
		// the progress bar held at 50 until it returns.
		boolean isGenerateNode = false;
		isGenerateNode = MessageHandler.openMessageBtnEvent(this.getSite().getWorkbenchWindow(), "Generate Node", "Do you want to Generate..!",
				"QUESTION");

		if (!isGenerateNode)
			return;

		String vessel = vvdCombo.getVessel();
		// getVvd() is not null here because the Generate action checks it before calling.
		String voyage = vvdCombo.getVvd().getVoyage();
		int inboundCnt = 0;

		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		progress.setTotalSize(100);
		progress.setSelection(50);

		try {

			AlgorPrePlanLocationControl algorPrePlanLocationService = null;

			// inbound 위치계산
			algorPrePlanLocationService = (AlgorPrePlanLocationControl) ContextFactory.getInstance().ctx.getBean("algorPrePlanLocationService");
			inboundCnt = algorPrePlanLocationService.getPrePlanDischargeFuture(vessel, voyage);

		} catch (Exception e) {
			// A server failure is shown as WARN; the Generate action still re-queries afterwards.
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), e.toString(), "WARN");
		} finally {
			progress.setSelection(100);
			progress.close();
		}

	}

	/**
	 * Grid combo setting
	 */
	private void setGridCombo() {
		// Clears the table, then applies the same 49-column configuration as createTableColumn,
		// now with the combo columns and their item lists.
		CommonCltTableHandler.setInitialize(table, model);
		HashMap<Integer, String[]> comboMap = new HashMap<Integer, String[]>();
		// This uses the field, which searchData rebuilds before calling this method, so the QC
		// list reflects the vessel and voyage currently selected.
		comboMap.put(44, shipControls.getArrayQCList()); // QC
		CommonCltTableHandler.setTableConfig(model, 49, VslWorkColIdx.CHECKBOX_COLS, VslWorkColIdx.COMBO_COLS, comboMap);
	}

	/**
	 * 테이블 데이터 저장
	 */
	private void saveData() {
		// Saves edits of ticked rows. The checks run in order: voyage chosen, user confirms,
		// vessel and voyage valid, then checkSaveData. Nothing is sent unless all of them pass.
		VoyageDomain voyDom = vvdCombo.getVvd();

		if (voyDom == null) {
			MessageHandler.openMessage("WB029");
			return;
		}

		// The validator supplies the confirm dialog, the vessel and voyage check, and the vessel
		// and voyage written into each DataDomain.
		ShipUtilityValidate headValid = new ShipUtilityValidate(vvdCombo.getVessel(), vvdCombo.getVvd().getVoyage(), this.getSite()
				.getWorkbenchWindow());
		if (!headValid.confirmSave())
			return;
		if (!headValid.checkVslVoy())
			return;

		// Data row count is the model's total minus its fixed header rows; the loops address data
		// rows from 0, as searchData writes them.
		int rowTotal = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
		// The progress bar opens before checkSaveData, so the error path closes it itself before
		// showing the message.
		CommonProgressBar progress = new CommonProgressBar(display, "PP002");
		progress.open();
		progress.setTotalSize(rowTotal + 1);
		String errorMsg = checkSaveData();

		// One row error stops the whole save; nothing is sent, even for ticked rows that passed.
		if (errorMsg != null) {
			progress.close();
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), errorMsg, "WARN");
			return;
		}

		try {
			DataDomain dataDomain = null;
			List<DataDomain> dataList = new ArrayList<DataDomain>();
			List<ContainerDataChange> changes = new ArrayList<ContainerDataChange>();
			for (int rowIdx = 0; rowIdx < rowTotal; rowIdx++) {
				progress.setSelection(rowIdx);

				// Column 1 is cast to Boolean for every data row, as searchData writes it.
				if ((Boolean) CommonCltTableHandler.getText(model, 1, rowIdx)) {
					String contNo = NullChecker.fixNullString((String) CommonCltTableHandler.getText(model, 2, rowIdx));
					String estGroup = NullChecker.fixNullString((String) CommonCltTableHandler.getText(model, 9, rowIdx));
					String orgEstGroup = NullChecker.fixNullString((String) CommonCltTableHandler.getText(model, 38, rowIdx));
					String actualQc = NullChecker.fixNullString((String) CommonCltTableHandler.getText(model, 44, rowIdx));
					String actualQcBefore = NullChecker.fixNullString((String) CommonCltTableHandler.getText(model, 47, rowIdx));

					// A ticked row is sent only when its container number is present and either
					// the estimated group (9 vs hidden 38) or the actual QC (44 vs hidden 47)
					// differs. For example, a row loaded with group "A1" and QC "Q1" and edited to
					// QC "Q2" is sent with "A1" and "Q2", and it also yields one change record.
					if (!"".equals(contNo) && (!estGroup.equals(orgEstGroup) || !actualQc.equals(actualQcBefore))) {
						dataDomain = new DataDomain();
						dataDomain.setVessel(headValid.getVessel());
						dataDomain.setVoyage(headValid.getVoyage());
						dataDomain.setContNo(contNo);
						dataDomain.setVspShpEstlocation(estGroup);
						dataDomain.setVspShpActuGcno(actualQc);
						if (dischargingButton.getSelection()) {
							dataDomain.setDisLoad("D");
						} else {
							dataDomain.setDisLoad("L");
						}
						dataList.add(dataDomain);
						// Change records are made only for actual QC edits; an edited estimated
						// group alone updates the row without a record.
						if (!actualQc.equals(actualQcBefore)) {
							ContainerDataChange change = new ContainerDataChange();
							change.setCycDataContno(contNo);
							// Point comes from hidden column 48, filled from the row's point value
							// at search time.
							change.setCycDataPoint(NullChecker.fixNullString((String) CommonCltTableHandler.getText(model, 48, rowIdx)));
							change.setCycDataApplname("Vessel Working List");
							change.setCycDataFieldname("Actual QC No");
							change.setCycDataOldval(actualQcBefore);
							change.setCycDataNewval(actualQc);
							change.setCycDataUserid(UserInfoDomain.getInstance().getUserId());
							changes.add(change);
						}
					}
				}
			}

			PlanJobListControl rmiService = (PlanJobListControl) ContextFactory.getInstance().ctx.getBean("planJobListService");
			// All collected rows and change records go in one call, even when both lists are
			// empty.
			rmiService.updateShipPlanInfo(dataList, changes);

			// The list is reloaded after a successful save, which clears every CHK box, and Select
			// All is unticked to match.
			searchData();
			selectAllButton.setSelection(false);
		} catch (Exception e) {
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), e.toString(), "WARN");
		} finally {
			progress.close();
		}
	}

	/**
	 * 선택된 행의 데이터가 저장 가능한지 체크
	 * 
	 * @return 오류 메시지, 문제가 없으면 null
	 */
	private String checkSaveData() {
		// Returns the first problem found among ticked rows, or null when all pass. Rows are
		// checked top to bottom, and within a row in this order: group length, QC length, then the
		// QC change rules.
		String errorMsg = null;

		// The generated flag is read once from the first data row's hidden column 46 and applied
		// to every ticked row.
		String generated = NullChecker.fixNullString((String) CommonCltTableHandler.getText(model, 46, 0));

		int rowTotal = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
		for (int rowIdx = 0; rowIdx < rowTotal; rowIdx++) {
			if ((Boolean) CommonCltTableHandler.getText(model, 1, rowIdx)) {
				String groupCode = NullChecker.fixNullString(CommonCltTableHandler.getText(model, 9, rowIdx).toString());
				String actuQc = NullChecker.fixNullString(CommonCltTableHandler.getText(model, 44, rowIdx).toString());
				String actuQcBefore = NullChecker.fixNullString(CommonCltTableHandler.getText(model, 47, rowIdx).toString());

				// Limits are 20 characters for column 9 and 10 for column 44. For example, row
				// number 3 with a 21-character group returns "3 row : " followed by column 9's
				// header and the length hint.
				if (groupCode.length() > 20) {
					errorMsg = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : " + column[9]
							+ " Length Check (Enter 20 characters or less.)";
					return errorMsg;
				}

				if (actuQc.length() > 10) {
					errorMsg = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : " + column[44]
							+ " Length Check (Enter 10 characters or less.)";
					return errorMsg;
				}

				// A changed actual QC returns the string "WC018" when the generated flag is "Y";
				// otherwise the change is allowed only for rows whose plan status (hidden column
				// 45) is "C".
				if (!actuQc.equals(actuQcBefore)) {
					if ("Y".equals(generated)) {
						return "WC018";
					}
					String planSt = NullChecker.fixNullString((String) CommonCltTableHandler.getText(model, 45, rowIdx));
					if (!"C".equals(planSt)) {
						errorMsg = CommonCltTableHandler.getText(model, 0, rowIdx) + " row : " + column[44] + " can not be changed.";
						return errorMsg;
					}
				}
			}
		}

		return null;
	}

	/**
	 * 테이블 데이터 삭제
	 */
	private void deleteData() {
		// Deletes ticked rows for the current mode. The steps are a confirmation whose title names
		// the mode (e.g. "Delete All - Discharge"), the vessel and voyage check and, in discharge
		// mode, checkPlanConfirm4Baplie.
		VoyageDomain voyDom = vvdCombo.getVvd();

		if (voyDom == null) {
			MessageHandler.openMessage("WB029");
			return;
		}

		ShipUtilityValidate headValidate = new ShipUtilityValidate(vvdCombo.getVessel(), vvdCombo.getVvd().getVoyage(), this.getSite()
				.getWorkbenchWindow());

		String title = "Delete All - " + (dischargingButton.getSelection() ? "Discharge" : "Load");
		String message = headValidate.getVessel() + "-" + headValidate.getVoyage() + " will be deleted...?";
		if (headValidate.confirmUserMessage(title, message) == false)
			return;
		if (headValidate.checkVslVoy() == false)
			return;
		// Only discharge mode runs checkPlanConfirm4Baplie up front; load mode checks each ticked
		// row inside the loop.
		if (dischargingButton.getSelection() && headValidate.checkPlanConfirm4Baplie() == false)
			return;

		CommonProgressBar progress = new CommonProgressBar(display, "PP001");
		progress.open();

		int rowTotal = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
		progress.setTotalSize(rowTotal + 1);

		try {
			DataDomain dataDomain = null;
			ArrayList<DataDomain> dataList = new ArrayList<DataDomain>();
			for (int rowIdx = 0; rowIdx < rowTotal; rowIdx++) {
				progress.setSelection(rowIdx);

				if ((Boolean) CommonCltTableHandler.getText(model, 1, rowIdx)) {
					// In load mode each ticked row is checked with its operator (column 5), and
					// the first refusal abandons the whole delete before any server call.
					if (loadingButton.getSelection()
							&& headValidate.checkPlanConfirm4Coldlt((String) CommonCltTableHandler.getText(model, 5, rowIdx)) == false) {
						progress.close();
						return;
					}

					dataDomain = new DataDomain();
					dataDomain.setVessel(headValidate.getVessel());
					dataDomain.setVoyage(headValidate.getVoyage());
					// Each row is sent with its container number (2) and class code (4) plus the
					// mode letter.
					dataDomain.setContNo((String) CommonCltTableHandler.getText(model, 2, rowIdx));
					dataDomain.setClassCode((String) CommonCltTableHandler.getText(model, 4, rowIdx));
					dataDomain.setDisLoad(dischargingButton.getSelection() ? "D" : "L");
					dataList.add(dataDomain);
				}
			}

			PlanJobListControl rmiService = (PlanJobListControl) ContextFactory.getInstance().ctx.getBean("planJobListService");
			// One call deletes the whole collected list; with no ticked rows the list is empty.
			rmiService.deletePlanJob(dataList);		
		} catch (Exception e) {
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), e.toString(), "WARN");
		} finally {
			progress.close();
		}
	}

	/**
	 * PivotData
	 * 
	 * @param dataDomain
	 * @return
	 */
	private ArrayList<CommonContainerMasterDomain> createPivotData(DataDomain dataDomain) {
		// Fetches summary rows for the given filter domain from the same planJobListService bean.
		PlanJobListControl xService = (PlanJobListControl) ContextFactory.getInstance().ctx.getBean("planJobListService");
		return xService.getListPlanJobSummary(dataDomain);
	}

	/**
	 * 콤보 데이터 선택시에 해당 데이터만 Select
	 * 
	 * @param combo
	 * @return
	 */
	private String getComboSepeDataSelect(Combo combo) {
		// Normalises a combo's typed text. The text is upper-cased, and its part before the first
		// ":" is trimmed and used as a prefix. The first item starting with that prefix is
		// selected; with no match, or an empty prefix, the text is cleared, and the final text is
		// returned. For example, typing "ab" among items "AB1 : x" and "AB : y" selects "AB1 : x",
		// because the first prefix match wins, not the exact one.
		String reComboData = "";
		boolean selectCase = false;
		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for (int i = 0; i < itemCount; i++) {
			// Items whose code part before ":" is shorter than the typed prefix are skipped, so
			// "ABC" never matches an item "AB : y".
			if (combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length()
					&& combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length()))
					&& !combo.getText().split(":")[0].trim().equals("")) {
				combo.select(i);
				selectCase = true;
				break;
			}
		}

		if (!selectCase) {
			combo.setText("");
		}
		reComboData = combo.getText();
		return reComboData;
	}

	/**
	 * 야드 할당 정보 문자열 생성
	 * 
	 * @return
	 */
	private String toStringYard(String contNo, String eqMachine, String planLocation, String GroupingFactor) {
		// Builds a text block of container, location, yard equipment and grouping factor, each on
		// its own line with a blank line between them.
		StringBuilder tAlloc = new StringBuilder();

		tAlloc.append("Container          : ");
		tAlloc.append(contNo);

		tAlloc.append("\n\nLocation            : ");
		tAlloc.append(planLocation);

		tAlloc.append("\n\nYard Equipment : ");
		tAlloc.append(eqMachine);

		tAlloc.append("\n\nGrouping Factor : ");
		tAlloc.append(GroupingFactor);

		return tAlloc.toString();

	}

	/**
	 * Public entry that reloads the list with the current filters.
	 */
	public void refreshView() {
		searchData();
	}

	/**
	 * 공통코드 및 코드 성분 데이터 콤보박스 셋팅
	 * 
	 * @param TableCombo
	 *            , 코드그룹
	 */
	private void setCommonCombo(TableCombo combo, String gubun) {
		// Clears the combo first, so calling it again replaces items rather than appending. Each
		// code in the group becomes one item showing its name, with the code stored under the
		// item's index as a string ("0", "1", ...), the key searchData uses. If the lookup throws,
		// the exception is dropped and the combo stays empty.
		combo.removeAll();
		HashMap arg = null;
		try {
			arg = new HashMap();
			arg.put("groupId", gubun);
			CommonMessageControl service = (CommonMessageControl) ContextFactory.getInstance().ctx.getBean("defineCommonMessageService");
			ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);

			int nItemSize = itemList.size();
			for (int i = 0; i < nItemSize; i++) {
				combo.addItem(new String[] { itemList.get(i).getCdName() }, false);
				combo.setData(i + "", itemList.get(i).getCdCode());
			}
		} catch (Exception e) {
		}
	}


}
