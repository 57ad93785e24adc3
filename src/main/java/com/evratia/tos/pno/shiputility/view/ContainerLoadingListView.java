/*
 * Eclipse view for listing, editing and saving the containers of one vessel voyage in a CltTable
 * grid, filtered by POD, operator, class, commodity, full/empty status, job bay, hold/deck, type
 * and size. Two radio modes share the one grid. RegularLoading uses 27 columns and the
 * getListRegularLoading or getListCyyCancel lookups with updateLoadingList on save. Non-Arrived
 * uses 23 columns with getListNonArrived and updateNonArrivedList. Each search builds a DataDomain
 * from the filter widgets, fetches rows from the containerLoadingListService bean and makes one
 * extra stowage-plan call per row. Save reads checked rows back by column index, so setColumn,
 * createTableColumn, the search fillers and the save readers must agree on column positions.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.action.UserGroupMenuHandler;
import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.shiputility.control.ContainerLoadingListControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.VspShipDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCellSelectionAdapter;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.general.view.FinderView;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityCommonControls;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityValidate;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;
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
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class ContainerLoadingListView extends ViewPart {
	
	private Label label;
	private Text contNoList;
	private Text containerText;
	private Button cancelFindButton;

	private static final Logger log = Logger.getLogger(ContainerLoadingListView.class);

	public ContainerLoadingListView() {
	}

	private TableCombo jobBayCombo;
	private TableCombo classCodeCombo;
	private TableCombo contTypeCombo;
	private Combo statusCombo;
	private TableCombo operatorCombo;
	private Combo holdDeckCombo;
	private TableCombo commodityCombo;
	private TableCombo podCombo;
	private Button regularLoadingListButton;
	private Button nonArrivedListButton;
	private Button selectAllButton;
	private Button includeshiftButton;
	private Button size20Button;
	private Button size40Button;
	private Button size40HCButton;
	private Button size45Button;
	private Button allButton;
	private Button returnButton;
	private Button cancelButton;
	private Button loadingListButton;
	private Button notArrivalButton;
	private Button inTerminalButton;
	private Button onlyInyardButton;
	private Button loadedButton;
	private Button allNonArrivedButton;
	private Button directLoadingButton;
	private Button reservedButton;
	private Button transshipButton;
	private Group regularLoadingOptionGroup;
	private Group regularLoadingModeGroup;
	private Group nonArrivedOptionGroup;
	private Action saveAction;
	private Action searchAction;
	private Action filterAction;
	private Action summaryAction;
	private Action printAction;

	/**
	 * The one grid and model shared by both modes. After creation the model is never replaced:
	 * createTableColumn and the search methods reconfigure it in place through
	 * CommonCltTableHandler, so anything holding the model reference keeps working.
	 */
	private CltTable table;
	private CltTableCommonModel model;
	private Display display;

	public final static String ID = "com.evratia.tos.pno.shiputility.view.ContainerLoadingListView"; //$NON-NLS-1$
	/**
	 * Header titles for the current mode. setColumn writes them and createTableColumn reads them
	 * in index order, so setColumn must run first whenever the mode changes.
	 */
	private String[] column;
	/**
	 * Last cell reported by the cell selection listener. The right-click handler reads these
	 * instead of the mouse position, so a right-click acts on the most recently selected cell.
	 */
	int selectedCol;
	int selectedRow;


	/**
	 * Create Page.
	 */
	public void createPartControl(Composite parent) {
		// Builds the layout top-down. First comes a three-column top group holding the filter
		// grid, the size checkboxes and the container list box. Below it is the grid with its
		// option groups to the right. Listeners, actions and the first voyage load follow once
		// every widget exists.
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);

		Group topGroup = new Group(parent, SWT.NONE);
		GridData gd_topGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		topGroup.setLayoutData(gd_topGroup);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		topGroup.setLayout(gridLayout_1);

		Composite findComposite = new Composite(topGroup, SWT.NONE);
		GridData gd_findComposite = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_findComposite.widthHint = 996;
		gd_findComposite.heightHint = 84;
		findComposite.setLayoutData(gd_findComposite);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 8;
		findComposite.setLayout(gridLayout_4);

		// RegularLoading starts selected, so the first setColumn and createTableColumn calls build
		// the 27-column layout and the regular option groups are the visible ones.
		regularLoadingListButton = new Button(findComposite, SWT.RADIO);
		regularLoadingListButton.setSelection(true);
		regularLoadingListButton.setText("RegularLoading");
		// shipControl must exist before vvdCombo because the vvdChange override stores the chosen
		// voyage in it and later code asks it for POD and handle lists.
		shipControl = new ShipUtilityCommonControls();
        // The override runs only when a voyage is chosen, and by then operatorCombo, podCombo,
        // jobBayCombo and table are assigned, even though they are created below. It refills the
        // operator and POD lists for the vessel and voyage and the job bay list for the vessel
        // alone. It then empties the grid to zero rows, so no rows from the previous voyage stay
        // on screen.
        vvdCombo = new VvdCombo(findComposite, VvdCombo.Layout.Grid){
            @Override
            public void vvdChange(VoyageDomain voyageDomain ,VesselCodeDomain vesselCodeDomain){

        		shipControl.setVoyageDomain(voyageDomain);
        		operatorCombo.removeAll();
        		CommonComboHandler.setComboBox(operatorCombo, "2", voyageDomain.getVessel(),voyageDomain.getVoyage(), 15);
        		// 달라진 Pod도 연결한다.
        		podCombo.removeAll();
        		CommonComboHandler.setComboBox(podCombo, "2", voyageDomain.getVessel(), voyageDomain.getVoyage(), 16);
        		jobBayCombo.removeAll();
        		CommonComboHandler.setComboBox(jobBayCombo, "", voyageDomain.getVessel(), 34);
        		CltTableCommonModel model = (CltTableCommonModel) table.getModel();
        		CommonCltTableHandler.setInitialize(table, model);
        		CommonCltTableHandler.setTotalRowCnt(model, 0);
        		CommonCltTableHandler.redraw(table, model);
            }
        };
		// Spans two grid rows, so it sits beside both the RegularLoading and the Non-Arrived radio
		// buttons in the eight-column filter grid.
		vvdCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));

		Label podLabel = new Label(findComposite, SWT.RIGHT);
		podLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		podLabel.setText("POD");

		podCombo = new TableCombo(findComposite, SWT.BORDER);
		GridData gd_podCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_podCombo.widthHint = 88;
		podCombo.setLayoutData(gd_podCombo);
		Label operatorLabel = new Label(findComposite, SWT.NONE);
		operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		operatorLabel.setText("Operator");

		operatorCombo = new TableCombo(findComposite, SWT.BORDER);
		GridData gd_operatorCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_operatorCombo.widthHint = 74;
		operatorCombo.setLayoutData(gd_operatorCombo);
		Label classLabel = new Label(findComposite, SWT.NONE);
		classLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		classLabel.setText("Class");

		classCodeCombo = new TableCombo(findComposite, SWT.BORDER);
		GridData gd_classCodeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_classCodeCombo.widthHint = 60;
		classCodeCombo.setLayoutData(gd_classCodeCombo);

		nonArrivedListButton = new Button(findComposite, SWT.RADIO);
		nonArrivedListButton.setText("Non-Arrived");

		Label commodityLabel = new Label(findComposite, SWT.NONE);
		commodityLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		commodityLabel.setText("Commodity");

		commodityCombo = new TableCombo(findComposite, SWT.BORDER);
		GridData gd_commodityCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_commodityCombo.widthHint = 86;
		commodityCombo.setLayoutData(gd_commodityCombo);
		Label fmLabel = new Label(findComposite, SWT.NONE);
		fmLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		fmLabel.setText("F/M");

		// F/M and H/D are plain Combos, unlike the TableCombos around them; their focus-lost
		// listeners below snap typed text to a list item.
		statusCombo = new Combo(findComposite, SWT.NONE);
		GridData gd_statusCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_statusCombo.widthHint = 57;
		statusCombo.setLayoutData(gd_statusCombo);
		Label jobBayLabel = new Label(findComposite, SWT.NONE);
		jobBayLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		jobBayLabel.setText("JobBay");

		jobBayCombo = new TableCombo(findComposite, SWT.BORDER);
		GridData gd_jobBayCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_jobBayCombo.widthHint = 54;
		jobBayCombo.setLayoutData(gd_jobBayCombo);

		selectAllButton = new Button(findComposite, SWT.CHECK);
		selectAllButton.setText("Select All");

		includeshiftButton = new Button(findComposite, SWT.CHECK);
		includeshiftButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		includeshiftButton.setText("Include Shift");

		Label hddkLabel = new Label(findComposite, SWT.NONE);
		hddkLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		hddkLabel.setText("H/D");

		holdDeckCombo = new Combo(findComposite, SWT.NONE);
		GridData gd_holdDeckCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_holdDeckCombo.widthHint = 87;
		holdDeckCombo.setLayoutData(gd_holdDeckCombo);
		holdDeckCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		Label typeLabel = new Label(findComposite, SWT.NONE);
		typeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		typeLabel.setText("Type");

		contTypeCombo = new TableCombo(findComposite, SWT.BORDER);
		GridData gd_contTypeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_contTypeCombo.widthHint = 53;
		contTypeCombo.setLayoutData(gd_contTypeCombo);
		
				// Cancel Find takes effect only in RegularLoading and only when the container list
				// box is not blank. Then search and summary use the cancel lookups instead of the
				// regular list. Non-Arrived hides it.
				cancelFindButton = new Button(findComposite, SWT.CHECK);
				cancelFindButton.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
				cancelFindButton.setText("Cancel Find");

		Group sizeGroup = new Group(topGroup, SWT.NONE);
		GridData gd_sizeGroup = new GridData(SWT.CENTER, SWT.FILL, false, false);
		gd_sizeGroup.heightHint = 55;
		sizeGroup.setLayoutData(gd_sizeGroup);

		// sizeGroup has no layout, so the four size checkboxes are placed with absolute bounds.
		// All four start checked. ShipUtilityValidate.checkSizeOption turns them into one size
		// string, and an "ERROR" result stops search and summary.
		size20Button = new Button(sizeGroup, SWT.CHECK);
		size20Button.setBounds(8, 10, 35, 16);
		size20Button.setSelection(true);
		size20Button.setText("20'");

		size40Button = new Button(sizeGroup, SWT.CHECK);
		size40Button.setBounds(8, 27, 35, 16);
		size40Button.setSelection(true);
		size40Button.setText("40'");

		size40HCButton = new Button(sizeGroup, SWT.CHECK);
		size40HCButton.setBounds(8, 43, 49, 16);
		size40HCButton.setText("40'HC");

		size45Button = new Button(sizeGroup, SWT.CHECK);
		size45Button.setBounds(8, 59, 35, 16);
		size45Button.setText("45'");

		size40HCButton.setSelection(true);
		size45Button.setSelection(true);


		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayoutData(new GridData(SWT.FILL,SWT.FILL, true, true));
		mainComposite.setLayout(new GridLayout());
		
		Composite tableComposite = new Composite(mainComposite, SWT.NONE);
		tableComposite.setLayoutData(new GridData(SWT.FILL,SWT.FILL, true, true ));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		tableComposite.setLayout(gridLayout_2);

		// The grid is created before optionComposite so it takes the first, growing column of
		// tableComposite's two-column layout, with the option groups on the right.
		table = new CltTable(tableComposite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | (1 << 30));
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_table.widthHint = 753;
		table.setLayoutData(gd_table);
		CommonCltTableHandler.addCntrData(table);

		Composite optionComposite = new Composite(tableComposite, SWT.NONE);
		optionComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gridLayout_3 = new GridLayout();
		optionComposite.setLayout(gridLayout_3);
		
				// RegularLoading options. These radios become mode letters A, R, C and L, and the
				// four checkboxes below become Y/N flags. All four flags unchecked stops search
				// and summary with a message.
				regularLoadingOptionGroup = new Group(optionComposite, SWT.NONE);
				regularLoadingOptionGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
				regularLoadingOptionGroup.setLayout(new GridLayout());
		
				allButton = new Button(regularLoadingOptionGroup, SWT.RADIO);
				allButton.setText("All");
		
				returnButton = new Button(regularLoadingOptionGroup, SWT.RADIO);
				returnButton.setText("Return");
		
				cancelButton = new Button(regularLoadingOptionGroup, SWT.RADIO);
				cancelButton.setText("Cancel");
		
				loadingListButton = new Button(regularLoadingOptionGroup, SWT.RADIO);
				loadingListButton.setSelection(true);
				loadingListButton.setText("Loading List");
		
				regularLoadingModeGroup = new Group(optionComposite, SWT.NONE);
				regularLoadingModeGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
				regularLoadingModeGroup.setLayout(new GridLayout());
		
				notArrivalButton = new Button(regularLoadingModeGroup, SWT.CHECK);
				notArrivalButton.setSelection(true);
				notArrivalButton.setText("Not Arrival");
		
				inTerminalButton = new Button(regularLoadingModeGroup, SWT.CHECK);
				inTerminalButton.setSelection(true);
				inTerminalButton.setText("CLL-InYard");
		
				onlyInyardButton = new Button(regularLoadingModeGroup, SWT.CHECK);
				onlyInyardButton.setSelection(true);
				onlyInyardButton.setText("Only InYard");
		
				loadedButton = new Button(regularLoadingModeGroup, SWT.CHECK);
				loadedButton.setSelection(true);
				loadedButton.setText("Loaded");
		
				// Non-Arrived options start hidden. Their radios map to modes A, D, R and T, and
				// the radio listeners in setControls swap which groups are visible.
				nonArrivedOptionGroup = new Group(optionComposite, SWT.NONE);
				nonArrivedOptionGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
				nonArrivedOptionGroup.setVisible(false);
				nonArrivedOptionGroup.setLayout(new GridLayout());
		
				allNonArrivedButton = new Button(nonArrivedOptionGroup, SWT.RADIO);
				allNonArrivedButton.setSelection(true);
				allNonArrivedButton.setText("All");
		
				directLoadingButton = new Button(nonArrivedOptionGroup, SWT.RADIO);
				directLoadingButton.setText("Direct Loading");
		
				reservedButton = new Button(nonArrivedOptionGroup, SWT.RADIO);
				reservedButton.setText("Reserved");
		
				transshipButton = new Button(nonArrivedOptionGroup, SWT.RADIO);
				transshipButton.setText("Transship");

		// common CltTable
		model = new CltTableCommonModel();
		// The model must be attached before createActions and initializeToolBar run, because the
		// Excel action is built from this model reference when the toolbar is set up.
		table.setModel(model);

		CommonCltTableHandler.setAutoModifyChk(model, 1, true);
		CommonCltTableHandler.setGridCopyPastEvent(table, model, display);

		// table sorting
		CommonCltTableHandler.setTableSorting(table, model);
		// All cell selection(Table)
		CommonCltTableHandler.setAllCellSeletion(table, model);
		// Head Fix Columns
		CommonCltTableHandler.setFixHeadColumCnt(model, 1);

		// cell selected setting
		CommonCltTableHandler.setTableCusor(table);

		// cell selected setting
		CommonCltTableHandler.setTableSelectCheck(table, model, 1);
		// add table searcing
		CommonCltTableHandler.tableHandleEvent(table);	

		// Order matters here. Actions must exist before the toolbar adds them. setColumn must fill
		// column before createTableColumn reads it. setControls registers the mode listeners and
		// fills the fixed combos before the first voyage load at the end.
		createActions();
		initializeToolBar();
		setControls();
		setColumn();
		createTableColumn();		

		// Table Finder Event
		new TableFinderEventAdapter(table);
		// Container 입력 도움창 처리
		CommonCltTableHandler.addCntrData(table);
		// A right-click only acts when the last selected column is 2, the container number.
		// getSortAt gives a "col/row" string for the original content position, so the lookup
		// still finds the right container after sorting. For example, "2/14" reads column 2, row
		// 14 of the initial content. A null value opens nothing.
		table.addMouseListener(new MouseAdapter() {

			public void mouseUp(MouseEvent e) {
				// right click on the container number opens the container detail
				if (e.button == 3) {
					if (selectedCol == 2) {
						String position = model.getSortAt(selectedCol, selectedRow);
						String[] xy = position.split("/");
						String contNo;
						contNo = (String)model.doGetInitContentAt(Integer.parseInt(xy[0]),Integer.parseInt(xy[1]));
						if (contNo != null) {
							MessageHandler.openContainerDetail(contNo,"Y");
						}
					}
				}
			}
		});
		

		// Only records the position; the right-click handler above uses it later.
		table.addCellSelectionListener(new CltTableCellSelectionAdapter() {
		 		public void cellSelected(int col, int row, int statemask) {
					// 2 : Container No
					selectedCol = col;
					selectedRow = row;
			}
		});
		
		// Enter moves focus along a fixed chain: POD, operator, class, commodity, status, job bay,
		// hold/deck, type and then the 20' checkbox, so the filters can be filled from the
		// keyboard.
		podCombo.addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					operatorCombo.setFocus();
				}
			}
		});
 
		operatorCombo.addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					classCodeCombo.setFocus();
				}
			}
		});
 		
 		classCodeCombo.addFocusListener(new FocusAdapter() {
 			public void focusLost(FocusEvent e) {
			}
		});
		classCodeCombo.addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					commodityCombo.setFocus();
				}
			}
		});

 		commodityCombo.addFocusListener(new FocusAdapter() {
 			public void focusLost(FocusEvent e) {
			}
		});
		commodityCombo.addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					statusCombo.setFocus();
				}
			}
		});

		// On leaving the status combo, the typed text is upper-cased and snapped to the first item
		// whose code starts with it, or cleared when nothing matches; see getComboSepeDataSelect.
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

		jobBayCombo.addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					holdDeckCombo.setFocus();
				}
			}
		});

		// Same snapping as for the status combo, applied to hold/deck.
		holdDeckCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {					
 				getComboSepeDataSelect(holdDeckCombo);
			}
		});
		holdDeckCombo.addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					contTypeCombo.setFocus();					
				}
			}
		});

		contTypeCombo.addFocusListener(new FocusAdapter() {
 			public void focusLost(FocusEvent e) {
			}
		});			
		contTypeCombo.addKeyListener(new KeyAdapter() {
 					public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					size20Button.setFocus();
 				}
 			}
		});
	
	// Third column of topGroup, after the filter grid and the size group, with a fixed height of
	// 69 for the container list box.
	Group containerListGroup = new Group(topGroup, SWT.NONE);
	containerListGroup.setLayoutData(new GridData(SWT.DEFAULT, 69));
	containerListGroup.setLayout(new GridLayout());
	containerListGroup.setText("Container List");
	
			// Multi-line box of container numbers, one per line. Search splits it on CRLF or LF and
			// uppercases it.
			contNoList = new Text(containerListGroup, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
	contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
	contNoList.setLayoutData(new GridData(85, 55));

	// Called only after every widget is built, since the vvdChange override above reaches
	// operatorCombo, podCombo, jobBayCombo and table.
	vvdCombo.vvdChange();		
	}

	/**
	 * Set to true on the first setFocus and stays true after that.
	 */
	boolean isLoaded = false;
	private ShipUtilityCommonControls shipControl;
	private VvdCombo vvdCombo;
	
	public void setFocus() {
		if (!isLoaded) {
			isLoaded = true;
		}
	}

	/**
	 * Creates the toolbar actions. Search and save run the mode dispatchers searchData and
	 * saveData. Save is enabled or disabled by UserGroupMenuHandler for the "Container &Loading
	 * List" menu entry, and Filter opens the find and replace view on this grid.
	 */
	private void createActions() {
		searchAction = new Action( "Search") { 
			public void run() {
				searchData();
			} 
		};
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1 );
		
		saveAction = new Action("Save") { 
			public void run() {
				saveData();
			} 
		};
		UserGroupMenuHandler.isEnableFunctionAction("Container &Loading List",saveAction);
		CommonIconHandler.setActionIcon("Save", "Save Data", saveAction, 4 );

		filterAction = new Action("Filter") { 
			public void run() {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				FinderView.getInstance().open(table);
			} 
		};
		CommonIconHandler.setActionIcon("Filter", "Find & Replace", filterAction, 11 );

		summaryAction = new Action("Summary") { 
			public void run() {
				
				// Summary repeats the search's filter checks and DataDomain building. Instead of
				// filling the grid, it passes the domain to createPivotData and opens the result
				// in the common pivot summary view.
				ShipUtilityValidate validate = new ShipUtilityValidate(vvdCombo,getSite().getWorkbenchWindow());
				if(!validate.checkVslVoy())
					return;
				
				String xSizeOption = validate.checkSizeOption(size20Button, size40Button, size40HCButton, size45Button);
				if (xSizeOption.equals("ERROR"))
					return;
				else
					validate.getSizeOption(size20Button, size40Button, size40HCButton, size45Button);
				
				DataDomain dataDomain = new DataDomain(); 
				dataDomain.setVessel(validate.getVessel());
				dataDomain.setVoyage(validate.getVoyage());
				dataDomain.setPodList(validate.getComboCode(podCombo));
				dataDomain.setCommodityList(validate.getComboCode(commodityCombo));
				dataDomain.setHoldDeck(validate.getComboCode(holdDeckCombo));
				dataDomain.setOperatorList(validate.getComboCode(operatorCombo));
				dataDomain.setStatus(validate.getComboCode(statusCombo));
				dataDomain.setContTypeList(validate.getComboCode(contTypeCombo));
				dataDomain.setClassCodeList(validate.getComboCode(classCodeCombo));
				dataDomain.setJobBayList(validate.getComboCode(jobBayCombo));
				dataDomain.setContSize(xSizeOption);
				dataDomain.setShift((includeshiftButton.getSelection())?"INCLUDE":"");

				// RegularLoading with Cancel Find on and a non-blank list sets only the container
				// list. Mode and the four Y/N flags stay unset and the option check is skipped,
				// which matches the getListCyyCancelSummary branch in createPivotData. Otherwise
				// the radios give the mode letter, and all four flags at N stops with a message.
				if (regularLoadingListButton.getSelection()) {
					if (cancelFindButton.getSelection() && !"".equals(contNoList.getText().trim())) {
						// The pattern "\r?\n" splits both CRLF and LF text. For example,
						// "abc1\r\nabc2" becomes ["ABC1", "ABC2"] after upper-casing. An empty
						// line in the middle stays as an empty entry, while trailing empty lines
						// are dropped by split.
						String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
						dataDomain.setContNoList(contList);
					} else {
						if (allButton.getSelection()) {
							dataDomain.setMode("A");
						} else if (returnButton.getSelection()) {
							dataDomain.setMode("R");
						} else if (cancelButton.getSelection()) {
							dataDomain.setMode("C");
						} else if (loadingListButton.getSelection()) {
							dataDomain.setMode("L");
						} 
						
						dataDomain.setNotArrival((notArrivalButton.getSelection())?"Y":"N");
						dataDomain.setInTerminal((inTerminalButton.getSelection())?"Y":"N");
						dataDomain.setOverRecv((onlyInyardButton.getSelection())?"Y":"N");
						dataDomain.setLoaded((loadedButton.getSelection())?"Y":"N");

						if (dataDomain.getNotArrival().equals("N") && dataDomain.getInTerminal().equals("N")
								&& dataDomain.getOverRecv().equals("N") && dataDomain.getLoaded().equals("N")) {
							validate.confirmUserMessage("Check Option", "Please Select more than 1 option !!");
							notArrivalButton.setFocus();
							return;
						}
					} 
				} else if (nonArrivedListButton.getSelection()) {
					if (allNonArrivedButton.getSelection()) {
						dataDomain.setMode("A");
					} else if (directLoadingButton.getSelection()) {
						dataDomain.setMode("D");
					} else if (reservedButton.getSelection()) {
						dataDomain.setMode("R");
					} else if (transshipButton.getSelection()) {
						dataDomain.setMode("T");
					}
				}
				// A non-blank list is applied in every mode. In the Cancel Find branch this sets
				// the same upper-cased array a second time.
				if (!"".equals(contNoList.getText().trim())) {
					dataDomain.setContNoList(contNoList.getText().toUpperCase().split("\r?\n"));
				}
				GeneralMenuHandler.openCommonPivotSummary(createPivotData(dataDomain));
				
			}
		};
		CommonIconHandler.setActionIcon("Summary", "Summary Open", summaryAction, 19 );

		printAction = new Action("Print Preview") { 
			public void run() {
				double[] margins = {0.5, 0.5, 1.0, 0.5};
				CommonCltTableHandler.printPreview(model, "Container Loading List", "L", margins, 0.712);
			} 
		};
		CommonIconHandler.setActionIcon("Print", "Print Preview", printAction, 20 );

	}

	/**
	 * Toolbar order: Search, Save, Filter, Excel download built from the model, Summary and Print
	 * Preview.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);

		toolBarManager.add(saveAction);

		toolBarManager.add(filterAction);

		new ExcelDownloadAction();
		toolBarManager.add(ExcelDownloadAction.getCltTableToExcelAction(model));

		toolBarManager.add(summaryAction);

		toolBarManager.add(printAction);
		
	}

	/**
	 * Fills the combos whose lists do not depend on the voyage: commodity, hold/deck, status, type
	 * and class. POD, operator and job bay are filled per voyage in vvdChange instead. An
	 * exception is printed and shown as an ERROR message, and any listener after the failing line
	 * is then not registered.
	 */
	private void setControls() {

		try {
			// set combo	
			CommonComboHandler.setComboBox(commodityCombo, 1);
			shipControl.setHoldDeckCombo(holdDeckCombo);
			CommonComboHandler.setComboBox(statusCombo, "3", 8);			
			CommonComboHandler.setComboBox(contTypeCombo, 5);			
			CommonComboHandler.setComboBox(classCodeCombo, "2", 9);

			// Rdio Button Event - RDO_LOAD
			shipControl.setRadioButtonEvent(regularLoadingListButton,table);

			// Rdio Button Event - RDO_BRTH	
			shipControl.setRadioButtonEvent(nonArrivedListButton,table);

			// CHK_ALL
			shipControl.setSelectAllButton(selectAllButton,table);


			// Rdio Button Event - RDO_LOAD
			regularLoadingListButton.addSelectionListener(new SelectionAdapter() {
				// Switching to RegularLoading rebuilds the titles and column configuration from
				// the current radio state and shows the regular option groups. It also shows
				// Cancel Find and unchecks it, so a cancel lookup is not carried into the new
				// mode.
				public void widgetSelected(SelectionEvent e) {

					setColumn();
					createTableColumn();		

					regularLoadingOptionGroup.setVisible(true);
					regularLoadingModeGroup.setVisible(true);
					nonArrivedOptionGroup.setVisible(false);
		
					cancelFindButton.setVisible(true);
					cancelFindButton.setSelection(false);
				

				}
			});

			// Rdio Button Event - RDO_BRTH
			nonArrivedListButton.addSelectionListener(new SelectionAdapter() {
				// Switching to Non-Arrived rebuilds the 23-column layout and shows only the
				// non-arrived options. Cancel Find is hidden but not unchecked; every read of it
				// sits inside a RegularLoading branch.
				public void widgetSelected(SelectionEvent e) {

					setColumn();
					createTableColumn();		
					
					regularLoadingOptionGroup.setVisible(false);
					regularLoadingModeGroup.setVisible(false);
					nonArrivedOptionGroup.setVisible(true);
		
					cancelFindButton.setVisible(false);

				}

			});
 

		} catch (Exception ex) {
			ex.printStackTrace();
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), ex.toString(), "ERROR");
		}

	}

	/**
	 * Produces 27 titles for RegularLoading and 23 for Non-Arrived. Column 0 is the row number and
	 * column 1 the "Chk" checkbox, and the rest are short names looked up by title code in the
	 * configuration. The literal trailing titles belong to zero-width columns that hold each row's
	 * values as loaded.
	 */
	private void setColumn() {

			if (regularLoadingListButton.getSelection()) {
				column = new String[27];
				column[0] = "";
				column[1] = "Chk";
				column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
				column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName();
				column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName();
				column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName();
				column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName();
				column[7] = ConfigurationFileHandler.getInstance().getTitleDomain("C009").getShortName();
				column[8] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName();
				column[9] = ConfigurationFileHandler.getInstance().getTitleDomain("C070").getShortName();
				column[10] = ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName();
				column[11] = ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName();
				column[12] = ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName();
				column[13] = ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName();
				column[14] = ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName();
				column[15] = ConfigurationFileHandler.getInstance().getTitleDomain("C016").getShortName();
				column[16] = ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName();
				column[17] = ConfigurationFileHandler.getInstance().getTitleDomain("C057").getShortName();
				column[18] = ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName();
				column[19] = ConfigurationFileHandler.getInstance().getTitleDomain("U019").getShortName();
				column[20] = ConfigurationFileHandler.getInstance().getTitleDomain("U030").getShortName();
				column[21] = ConfigurationFileHandler.getInstance().getTitleDomain("S016").getShortName();
				column[22] = ConfigurationFileHandler.getInstance().getTitleDomain("U017").getShortName();
				column[23] = ConfigurationFileHandler.getInstance().getTitleDomain("U018").getShortName();
				column[24] = "POD BEFORE"; //IF CAN BE VALUE CHANGED
				column[25] = "CancelReturnBefore";
				column[26] = "HandleBefore";
			} else {
				column = new String[23];
				column[0] = "";
				column[1] = "Chk";
				column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
				column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName();
				column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName();
				column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName();
				column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName();
				column[7] = ConfigurationFileHandler.getInstance().getTitleDomain("C009").getShortName();
				column[8] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName();
				column[9] = ConfigurationFileHandler.getInstance().getTitleDomain("C070").getShortName();
				column[10] = ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName();
				column[11] = ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName();				
				column[12] = ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName();
				column[13] = ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName();
				column[14] = ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName();
				column[15] = ConfigurationFileHandler.getInstance().getTitleDomain("C016").getShortName();
				column[16] = ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName();
				column[17] = ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName();
				column[18] = ConfigurationFileHandler.getInstance().getTitleDomain("C057").getShortName();
				column[19] = ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName();
				column[20] = ConfigurationFileHandler.getInstance().getTitleDomain("U020").getShortName();
				column[21] = ConfigurationFileHandler.getInstance().getTitleDomain("U019").getShortName();
				column[22] = "POD BEFORE"; //IF CAN BE VALUE CHANGED
			}

	} 

	/**
	 * Each setTableHeadColumn call consumes one title through colIndex++, so the number of calls
	 * must equal the array length from setColumn (27 or 23), or column[] is read out of range.
	 * setCellEditNon locks the listed columns. In RegularLoading that leaves 0, 1, 8, 19, 20 and
	 * 21 unlisted, which covers the row checkbox and the POD, cancel/return, return-bill and
	 * handle columns that save reads back.
	 */
	private void createTableColumn() {
			if (regularLoadingListButton.getSelection()) {
				// Columns 1, 17 and 20 are the ones searchDataRegularLoading fills with Boolean
				// values: the row checkbox, direct and return bill.
				CommonCltTableHandler.setTableConfig(model, 27, new int[] { 1,17,20 });
				CommonCltTableHandler.setCellEditNon(model, new int[] { 2,3,4,5,6,7,9,10,11,12,13,14,15,16,17,18,22,23,24,25,26 });
				int colIndex = 0;
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 0, 37,SWT.CENTER, false);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 1, 35,SWT.CENTER, false);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 2, 100,SWT.CENTER, false, "S", 17);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 3, 40,SWT.CENTER, false, "S", 3);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 4, 40,SWT.CENTER, false, "I", 4);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 5, 50,SWT.CENTER, false, "S", 2);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 6, 40,SWT.CENTER, false, "S", 1);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 7, 60,SWT.RIGHT, false, "D", 5);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 8, 50,SWT.CENTER, false, "S", 5);
				model.doSetContentfgColor(8, 0, CColor.getRed());
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 9, 50,SWT.CENTER, false, "S", 5);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 10, 50,SWT.CENTER, false, "S", 1);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 11, 50,SWT.CENTER, false, "S", 2);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 12, 50,SWT.CENTER, false, "S", 40);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 13, 45,SWT.RIGHT, false, "S", 5);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 14, 50,SWT.CENTER, false, "D", 7);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 15, 50,SWT.CENTER, false);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 16, 100,SWT.CENTER, false, "S", 10);				
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 17, 60,SWT.CENTER, false);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 18, 70,SWT.CENTER, false, "S", 7);
				model.doSetContentfgColor(18, 0, CColor.getBlack());
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 19, 70,SWT.CENTER, false, "S", 6);
				model.doSetContentfgColor(19, 0, CColor.getRed());
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 20, 90,SWT.CENTER, false);
				model.doSetContentfgColor(20, 0, CColor.getRed());
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 21, 70,SWT.CENTER, false, "S", 2);
				model.doSetContentfgColor(21, 0, CColor.getRed());
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 22, 130,SWT.CENTER, false);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 23, 130,SWT.CENTER, false);
				// Zero width hides columns 24 to 26 while keeping their values in the model for
				// saveRegularLoading.
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 24, 0,SWT.CENTER, false);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 25, 0,SWT.CENTER, false);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 26, 0,SWT.CENTER, false);
			} else {
				// Columns 1, 18 and 20 are the Boolean columns searchNonArrived fills: the row
				// checkbox, direct and reserved. Columns 8, 18, 20 and 22 are left out of
				// setCellEditNon and are the ones saveNonArrived reads besides the keys.
				CommonCltTableHandler.setTableConfig(model, 23, new int[] { 1,18,20 });			
				CommonCltTableHandler.setCellEditNon(model, new int[] { 2,3,4,5,6,7,9,10,11,12,13,14,15,16,17,19,21 });
				int colIndex = 0;
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 0, 37,SWT.CENTER, false);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 1, 35,SWT.CENTER, false);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 2, 100,SWT.CENTER, false, "S", 17);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 3, 40,SWT.CENTER, false, "S", 3);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 4, 40,SWT.CENTER, false, "I", 4);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 5, 50,SWT.CENTER, false, "S", 2);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 6, 40,SWT.CENTER, false, "S", 1);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 7, 60,SWT.RIGHT, false, "D", 5);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 8, 50,SWT.CENTER, false, "S", 5);
				model.doSetContentfgColor(8, 0, CColor.getRed());
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 9, 50,SWT.CENTER, false, "S", 5);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 10, 50,SWT.CENTER, false, "S", 1);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 11, 50,SWT.CENTER, false, "S", 2);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 12, 50,SWT.CENTER, false, "S", 40);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 13, 45,SWT.RIGHT, false, "S", 5);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 14, 50,SWT.CENTER, false, "D", 7);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 15, 50,SWT.CENTER, false);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 16, 70,SWT.CENTER, false, "S", 7);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 17, 60,SWT.CENTER, false);
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 18, 60,SWT.CENTER, false);
				model.doSetContentfgColor(18, 0, CColor.getRed());
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 19, 100,SWT.CENTER, false, "S", 10);
				model.doSetContentfgColor(19, 0, CColor.getBlack());
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 20, 90,SWT.CENTER, false);
				model.doSetContentfgColor(20, 0, CColor.getRed());
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 21, 70,SWT.CENTER, false, "S", 6);
				model.doSetContentfgColor(21, 0, CColor.getBlack());
				// Hidden column 22 keeps each row's POD as loaded, sent as the before value on
				// save.
				CommonCltTableHandler.setTableHeadColumn(model, column[colIndex++], 22, 0,SWT.CENTER, false);
			}

	}

	/**
	 * Dispatches on the RegularLoading radio alone, so any state other than RegularLoading runs
	 * the non-arrived search.
	 */
	public void searchData() {
		if (regularLoadingListButton.getSelection()) {
			searchDataRegularLoading();
		} else {
			searchNonArrived();
		}
	}	
		
		/**
		 * The progress bar starts with a placeholder total of 5000 until the real row count is
		 * known. The grid is cleared and reconfigured, with combo editors on POD (column 8) and
		 * handle (column 21), before the voyage and size checks. A failed check therefore leaves
		 * an empty grid. The finally block closes the progress bar on every exit, including those
		 * early returns.
		 */
		private void searchDataRegularLoading() {
			CommonProgressBar progress = new CommonProgressBar(display);

			progress.open();
			progress.setTotalSize(5000);
			progress.setSelection(0);
			try {
				ShipUtilityValidate haedValid = new ShipUtilityValidate(vvdCombo,getSite().getWorkbenchWindow());
				CommonCltTableHandler.setInitialize(table, model);
				
				HashMap<Integer, String[]> comboMap = new HashMap<Integer, String[]>();
				comboMap.put(8,shipControl.getArrayPod());
				comboMap.put(21,shipControl.getArrayHandCaution());
				CommonCltTableHandler.setTableConfig(model, 27, new int[] { 1,17,20 }, new int[] { 8,21}, comboMap);
				
				if (!haedValid.checkVslVoy()) {
					return;
				}
				String sizeOption = haedValid.checkSizeOption(size20Button, size40Button, size40HCButton, size45Button);
				if (sizeOption.equals("ERROR"))
					return;
	
				DataDomain dataDomain = new DataDomain(); 
				dataDomain.setVessel(haedValid.getVessel());
				dataDomain.setVoyage(haedValid.getVoyage());
				dataDomain.setPodList(haedValid.getComboCode(podCombo));
				dataDomain.setCommodityList(haedValid.getComboCode(commodityCombo));
				dataDomain.setHoldDeck(haedValid.getComboCode(holdDeckCombo));
				dataDomain.setOperatorList(haedValid.getComboCode(operatorCombo));
				dataDomain.setStatus(haedValid.getComboCode(statusCombo));
				dataDomain.setContTypeList(haedValid.getComboCode(contTypeCombo));
				dataDomain.setClassCodeList(haedValid.getComboCode(classCodeCombo));
				dataDomain.setJobBayList(haedValid.getComboCode(jobBayCombo));
				dataDomain.setContSize(sizeOption);
				dataDomain.setShift((includeshiftButton.getSelection())?"INCLUDE":"");
				
				if (allButton.getSelection()) {
					dataDomain.setMode("A");
				} else if (returnButton.getSelection()) {
					dataDomain.setMode("R");
				} else if (cancelButton.getSelection()) {
					dataDomain.setMode("C");
				} else if (loadingListButton.getSelection()) {
					dataDomain.setMode("L");
				} 

				dataDomain.setNotArrival((notArrivalButton.getSelection())?"Y":"N");
				dataDomain.setInTerminal((inTerminalButton.getSelection())?"Y":"N");
				dataDomain.setOverRecv((onlyInyardButton.getSelection())?"Y":"N");
				dataDomain.setLoaded((loadedButton.getSelection())?"Y":"N");

				if (dataDomain.getNotArrival().equals("N") && dataDomain.getInTerminal().equals("N")
						&& dataDomain.getOverRecv().equals("N") && dataDomain.getLoaded().equals("N")) {
					haedValid.confirmUserMessage("Check Option", "Please Select more than 1 option !!");
					notArrivalButton.setFocus();
					return;
				} 
				
				if (!"".equals(contNoList.getText().trim())) {
					String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
					dataDomain.setContNoList(contList);
				}

				// The service bean is looked up from the application context on each search rather
				// than kept in a field.
				ContainerLoadingListControl rmiService = (ContainerLoadingListControl)ContextFactory
						.getInstance().ctx.getBean("containerLoadingListService");
				ArrayList<DataDomain> itemList;

				// Uses the same condition as the summary path. Cancel Find checked with a
				// non-blank container list switches to the cancel lookup; otherwise the regular
				// list is fetched.
				if (cancelFindButton.getSelection() && !"".equals(contNoList.getText().trim())) {
					itemList = rmiService.getListCyyCancel(dataDomain);
				} else {
					itemList = rmiService.getListRegularLoading(dataDomain);
				}

				// The total is one more than the row count, so the last setSelection(i), with i
				// equal to the size, stays within range.
				progress.setTotalSize(itemList.size() + 1);
				CommonCltTableHandler.setTotalRowCnt(model, itemList.size(), true);
	
				Boolean val = false;
				String stowage = "";
				String contNo = "";
				int i = 0;
				// i counts the rows written and the position in itemList, so itemList.get(i) below
				// is the same element as loadingDomain.
				for (DataDomain loadingDomain : itemList) {
					CommonCltTableHandler.setText(model, 0, i, String.valueOf(i + 1));
					CommonCltTableHandler.setText(model, 1, i, val);			
					CommonCltTableHandler.setText(model, 2, i, NullChecker.fixNullString(loadingDomain.getContNo()));
					CommonCltTableHandler.setText(model, 3, i, NullChecker.fixNullString(loadingDomain.getOperator()));
					shipControl.setColumnColor(3, i, model, loadingDomain.getOperatorColor());
					CommonCltTableHandler.setText(model, 4, i, NullChecker.fixNullString(loadingDomain.getIso()));
					CommonCltTableHandler.setText(model, 5, i, NullChecker.fixNullString(loadingDomain.getClassCode()));
					CommonCltTableHandler.setText(model, 6, i, NullChecker.fixNullString(loadingDomain.getStatus()));
					CommonCltTableHandler.setText(model, 7, i, NullChecker.fixNullString(loadingDomain.getWeight()));
					CommonCltTableHandler.setText(model, 8, i, NullChecker.fixNullString(loadingDomain.getPod()));
					shipControl.setColumnColor(8, i, model, loadingDomain.getPodColor());
					CommonCltTableHandler.setText(model, 9, i, NullChecker.fixNullString(loadingDomain.getFpod()));
					shipControl.setCommodityImage(model,10,i,loadingDomain.getCommodity());
					shipControl.setContTypeImage(model,11,i,loadingDomain.getContType());
					CommonCltTableHandler.setText(model, 12, i,  NullChecker.fixNullString(loadingDomain.getOverValue()));
					CommonCltTableHandler.setText(model, 13, i,  NullChecker.fixNullString(loadingDomain.getTemp()));
					CommonCltTableHandler.setText(model, 14, i,  NullChecker.fixNullString(loadingDomain.getImdg()));
					CommonCltTableHandler.setText(model, 15, i, NullChecker.fixNullString(loadingDomain.getUnno()));					
					CommonCltTableHandler.setText(model, 16, i, NullChecker.fixNullString(loadingDomain.getLocation()));
					CommonCltTableHandler.setText(model, 17, i, Boolean.valueOf(loadingDomain.getDirect().equals("Y")));
					// stowage
					contNo = itemList.get(i).getContNo();
					dataDomain.setContNo(contNo);
					// One extra service call per row, so search time grows with the number of
					// containers returned.
					ArrayList<VspShipDomain> contStowagePlanSeqList = rmiService.getListContStowagePlanseq(dataDomain);
					
					// Picks one stowage from the plan entries. A "C" entry wins at once. A later
					// "P" replaces an earlier one and blocks any later "S" or other entry. An "S"
					// counts only while no "P" has been seen, and any other status clears the
					// stowage unless a "P" came first. For example, S(A), P(B), S(C) gives B;
					// P(B), X gives B; and S(A), X gives "". The first entry always assigns, so no
					// value carries over from the previous row.
					if (contStowagePlanSeqList.size() != 0) {
						String planStCheck = "";
						for (VspShipDomain vspShipDomain : contStowagePlanSeqList) {
							if ("C".equals(vspShipDomain.getVspShpPlanst())) {
								stowage = vspShipDomain.getVspShpStowage();
								break;
							} else if ("P".equals(vspShipDomain.getVspShpPlanst())) {
								stowage = vspShipDomain.getVspShpStowage();
								planStCheck = "P";
							} else if ("S".equals(vspShipDomain.getVspShpPlanst())) {
								if (!"P".equals(planStCheck)) {
									stowage = vspShipDomain.getVspShpStowage();
								}
							} else if (!"P".equals(planStCheck) && !"S".equals(planStCheck)) {
								stowage = "";
							}
						}
					} else {
						stowage = "";
					}
					CommonCltTableHandler.setText(model, 18, i, NullChecker.fixNullString(stowage));
					// The editable cancel/return and handle columns get a light grey background.
					CommonCltTableHandler.setText(model, 19, i, NullChecker.fixNullString(loadingDomain.getCancelReturn()), SWTResourceManager.getColor(224,224,224));
					// The return-bill checkbox is derived from getReturnBill by one of two
					// comparisons, depending on whether cancel/return is empty. Save writes it
					// back as "" when checked and "N" when not.
					if("".equals(loadingDomain.getCancelReturn())){
						CommonCltTableHandler.setText(model, 20, i, Boolean.valueOf(loadingDomain.getReturnBill().equals(Boolean.valueOf(false))));
					}
					else{
						CommonCltTableHandler.setText(model, 20, i, Boolean.valueOf(loadingDomain.getReturnBill().equals("")));
					}					
					CommonCltTableHandler.setText(model, 21, i,  NullChecker.fixNullString(loadingDomain.getHandle()),SWTResourceManager.getColor(224,224,224));
					
					CommonCltTableHandler.setText(model, 22, i,  NullChecker.fixNullString(loadingDomain.getInDateTime()));
					CommonCltTableHandler.setText(model, 23, i,  NullChecker.fixNullString(loadingDomain.getOutDateTime()));
					// Hidden columns 24 to 26 receive POD, cancel/return and handle as loaded.
					// saveRegularLoading sends them as the before values next to the possibly
					// edited columns 8, 19 and 21.
					CommonCltTableHandler.setText(model, 24, i,  NullChecker.fixNullString(loadingDomain.getPod()));
					CommonCltTableHandler.setText(model, 25, i,  NullChecker.fixNullString(loadingDomain.getCancelReturn()));
					CommonCltTableHandler.setText(model, 26, i,  NullChecker.fixNullString(loadingDomain.getHandle()));
					i += 1;
	
					progress.setSelection(i);	
		    	}
				
				CommonCltTableHandler.redraw(table, model);

			} catch (Exception ex) {
				// Any failure, including a null field met in the row loop, ends the fill and is
				// shown as a WARN message; rows already written stay in the model.
				MessageHandler.openMessage(getSite().getWorkbenchWindow(), ex.toString(), "WARN");
			} finally {
				progress.close();						
			}

	}

		/**
		 * Follows the same steps as the regular search. It has only the POD combo editor and no
		 * cancel lookup, and the stowage choice also records the chosen entry's plan sequence in
		 * column 17.
		 */
		private void searchNonArrived() {
			CommonProgressBar progress = new CommonProgressBar(display);

				progress.open();
				progress.setTotalSize(5000);
				progress.setSelection(0);
			try {
	
					ShipUtilityValidate haedValid = new ShipUtilityValidate(vvdCombo,getSite().getWorkbenchWindow());
					CommonCltTableHandler.setInitialize(table, model);
					HashMap<Integer, String[]> comboMap = new HashMap<Integer, String[]>();
					comboMap.put(8, shipControl.getArrayPod());
					// Reconfigured before the voyage and size checks, so a failed check leaves an
					// empty 23-column grid.
					CommonCltTableHandler.setTableConfig(model, 23, new int[] { 1,18,20 }, new int[] { 8 }, comboMap);
					if (!haedValid.checkVslVoy()) {
							return;
					}
					String sizeOption = haedValid.checkSizeOption(size20Button, size40Button, size40HCButton, size45Button);
					if (sizeOption.equals("ERROR"))
							return;

					DataDomain dataDomain = new DataDomain(); 
					dataDomain.setVessel(haedValid.getVessel());
					dataDomain.setVoyage(haedValid.getVoyage());
					dataDomain.setPodList(haedValid.getComboCode(podCombo));
					dataDomain.setCommodityList(haedValid.getComboCode(commodityCombo));
					dataDomain.setHoldDeck(haedValid.getComboCode(holdDeckCombo));
					dataDomain.setOperatorList(haedValid.getComboCode(operatorCombo));
					dataDomain.setStatus(haedValid.getComboCode(statusCombo));
					dataDomain.setContTypeList(haedValid.getComboCode(contTypeCombo));
					dataDomain.setClassCodeList(haedValid.getComboCode(classCodeCombo));
					dataDomain.setJobBayList(haedValid.getComboCode(jobBayCombo));
					dataDomain.setContSize(sizeOption);
					dataDomain.setShift((includeshiftButton.getSelection())?"INCLUDE":"");

					if (allNonArrivedButton.getSelection()) {
						dataDomain.setMode("A");
					} else if (directLoadingButton.getSelection()) {
						dataDomain.setMode("D");
					} else if (reservedButton.getSelection()) {
						dataDomain.setMode("R");
					} else if (transshipButton.getSelection()) {
						dataDomain.setMode("T");
					}
					
					if (!"".equals(contNoList.getText().trim())) {
						String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
						dataDomain.setContNoList(contList);
					} 
					
					ContainerLoadingListControl rmiService = (ContainerLoadingListControl)ContextFactory
							.getInstance().ctx.getBean("containerLoadingListService");
					ArrayList<DataDomain> itemList = rmiService.getListNonArrived(dataDomain);

					progress.setTotalSize(itemList.size() + 1);
					CommonCltTableHandler.setTotalRowCnt(model, itemList.size(), true);
	
					Boolean val = false;
					String stowage = "";
					String contNO = "";
					String planSeq="";
					int i = 0;
					for (DataDomain loadingDomain : itemList) {
						CommonCltTableHandler.setText(model, 0, i, String.valueOf(i + 1));
						CommonCltTableHandler.setText(model, 1, i, val);
						CommonCltTableHandler.setText(model, 2, i, NullChecker.fixNullString(loadingDomain.getContNo()));
						CommonCltTableHandler.setText(model, 3, i, NullChecker.fixNullString(loadingDomain.getOperator()));
						shipControl.setColumnColor(3, i, model, loadingDomain.getOperatorColor());
						CommonCltTableHandler.setText(model, 4, i, NullChecker.fixNullString(loadingDomain.getIso()));
						CommonCltTableHandler.setText(model, 5, i, NullChecker.fixNullString(loadingDomain.getClassCode()));
						CommonCltTableHandler.setText(model, 6, i, NullChecker.fixNullString(loadingDomain.getStatus()));  
						CommonCltTableHandler.setText(model, 7, i, NullChecker.fixNullString(loadingDomain.getWeight()));
						CommonCltTableHandler.setText(model, 8, i, NullChecker.fixNullString(loadingDomain.getPod()));
						shipControl.setColumnColor(8, i, model, loadingDomain.getPodColor());
						CommonCltTableHandler.setText(model, 9, i, NullChecker.fixNullString(loadingDomain.getFpod()));
						shipControl.setCommodityImage(model,10,i,loadingDomain.getCommodity());
						shipControl.setContTypeImage(model,11,i,loadingDomain.getContType());
						CommonCltTableHandler.setText(model, 12, i,  NullChecker.fixNullString(loadingDomain.getOverValue())); 
						CommonCltTableHandler.setText(model, 13, i,  NullChecker.fixNullString(loadingDomain.getTemp()));
						CommonCltTableHandler.setText(model, 14, i,  NullChecker.fixNullString(loadingDomain.getImdg()));
						CommonCltTableHandler.setText(model, 15, i, NullChecker.fixNullString(loadingDomain.getUnno()));
						
						// stowage
						contNO = itemList.get(i).getContNo();
						dataDomain.setContNo(contNO);
						ArrayList<VspShipDomain> contStowagePlanSeqList = rmiService.getListContStowagePlanseq(dataDomain);
						
						// Same selection rules as the regular search, with planSeq always taken
						// from the same entry as stowage, or cleared with it.
						if (contStowagePlanSeqList.size() != 0) {
							String planStCheck = "";
							for (VspShipDomain vspShipDomain : contStowagePlanSeqList) {
								if ("C".equals(vspShipDomain.getVspShpPlanst())) {
									stowage = vspShipDomain.getVspShpStowage();
									planSeq=vspShipDomain.getVspShpPlanseq();
									break;
								} else if ("P".equals(vspShipDomain.getVspShpPlanst())) {
									stowage = vspShipDomain.getVspShpStowage();
									planSeq=vspShipDomain.getVspShpPlanseq();
									planStCheck = "P";
								} else if ("S".equals(vspShipDomain.getVspShpPlanst())) {
									if (!"P".equals(planStCheck)) {
										stowage = vspShipDomain.getVspShpStowage();
										planSeq=vspShipDomain.getVspShpPlanseq();
									}
								} else if (!"P".equals(planStCheck) && !"S".equals(planStCheck)) {
									stowage = "";
									planSeq="";
								}
							}
						} else {
							stowage = "";
							planSeq="";
						}

						CommonCltTableHandler.setText(model, 16, i, NullChecker.fixNullString(stowage));
						CommonCltTableHandler.setText(model, 17, i, NullChecker.fixNullString(planSeq));
						// "Y" checks the direct and reserved boxes; saveNonArrived turns a checked
						// box back into "Y" and an unchecked one into "".
						CommonCltTableHandler.setText(model, 18, i, Boolean.valueOf(loadingDomain.getDirect().equals("Y")));
						CommonCltTableHandler.setText(model, 19, i, NullChecker.fixNullString(loadingDomain.getLocation()));
						CommonCltTableHandler.setText(model, 20, i, Boolean.valueOf(loadingDomain.getReserved().equals("Y")));
 						CommonCltTableHandler.setText(model, 21, i,  NullChecker.fixNullString(loadingDomain.getCancelReturn()));
						CommonCltTableHandler.setText(model, 22, i,  NullChecker.fixNullString(loadingDomain.getPod()));
						i += 1;
	
						progress.setSelection(i);	
					}

						CommonCltTableHandler.redraw(table, model);			
			
				} catch (Exception ex) {
					MessageHandler.openMessage(getSite().getWorkbenchWindow(), ex.toString(), "WARN");
				} finally {
					progress.close();														
				}

		}
		
		
		/**
		 * Searches again after saving, whatever the save outcome, including a failed check or a
		 * declined confirmation. This reloads the grid from the server and clears the Select All
		 * checkbox.
		 */
		public void saveData() {
			if (regularLoadingListButton.getSelection()) {
				saveRegularLoading();
			} else {
				saveNonArrived();
			}
	
			searchData();

	 		selectAllButton.setSelection(false);

	    	}
		
		/**
		 * The voyage check and save confirmation run before the progress bar opens. Rows are
		 * counted as total rows minus fixed header rows; for example, 51 total rows with 1 header
		 * row gives data rows 0 to 49.
		 */
		public void saveRegularLoading() {
			CommonProgressBar progress = new CommonProgressBar(display);
			
			try {
				ShipUtilityValidate shipValidate = new ShipUtilityValidate(vvdCombo,getSite().getWorkbenchWindow());
		        if(!shipValidate.checkVslVoy() || !shipValidate.confirmSave())
		            return;

				ArrayList<DataDomain> dataList = new ArrayList<DataDomain>();
				int rowCount = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);

				String handleValue = "";				

        		progress.open();
        		progress.setTotalSize(rowCount + 1);

				for (int i = 0; i < rowCount; i++) {
					progress.setSelection(i);	
	                DataDomain dataDomain = new DataDomain();
					// Only rows whose column-1 checkbox is true are sent. The value is cast to
					// Boolean, so that column must hold Boolean values, as both search fillers
					// write.
					if((Boolean)CommonCltTableHandler.getText(model, 1, i)){
						dataDomain.setVessel(shipValidate.getVessel());
						dataDomain.setVoyage(shipValidate.getVoyage());
	                    // Each sent row carries the logged-in user id from UserInfoDomain.
	                    dataDomain.setCycDataUserid(UserInfoDomain.getInstance().getUserId());
						dataDomain.setContNo((String)CommonCltTableHandler.getText(model, 2, i));
						dataDomain.setOperator((String)CommonCltTableHandler.getText(model, 3, i));
						dataDomain.setClassCode((String)CommonCltTableHandler.getText(model, 5, i));
						dataDomain.setPod((String)CommonCltTableHandler.getText(model, 8, i));
						// "C" or "CANCEL" marks the row as cancelled
						if(CommonCltTableHandler.getText(model, 19, i).equals("C") ||
						   CommonCltTableHandler.getText(model, 19, i).equals("CANCEL")){
		                    dataDomain.setCancelReturn("Cancel");
						}
						else{
		                    dataDomain.setCancelReturn("");
						}					
		                // A checked return-bill box is sent as "" and an unchecked one as "N".
		                dataDomain.setReturnBill(((Boolean)CommonCltTableHandler.getText(model, 20, i))?"":"N");
						// An empty handle is sent as empty. Other text is matched against the hand
						// caution list, and text that matches no entry is also sent as "".
						if("".equals(CommonCltTableHandler.getText(model, 21, i))){
							dataDomain.setHandle("");
						}
						else{
							handleValue=getHashComboSepeDataSelect((String)CommonCltTableHandler.getText(model, 21, i));
							dataDomain.setHandle(handleValue);
						}
						dataDomain.setOutDateTime((String)CommonCltTableHandler.getText(model, 23, i));
						dataDomain.setPodBefore((String)CommonCltTableHandler.getText(model, 24, i));
						dataDomain.setCancelReturnBefore((String)CommonCltTableHandler.getText(model, 25, i));
						dataDomain.setHandleBefore((String)CommonCltTableHandler.getText(model, 26, i));
						
						dataList.add(dataDomain);
				
					}
				}
				// No service call is made when no row is checked.
				if(dataList.size() >  0){
					ContainerLoadingListControl rmiService = (ContainerLoadingListControl)ContextFactory
							.getInstance().ctx.getBean("containerLoadingListService");
					rmiService.updateLoadingList(dataList); 
				}

			} catch(Exception ex){
				log.error(ex);
				MessageHandler.openMessage(getSite().getWorkbenchWindow(), ex.toString(), "WARN");
			} finally { 
				progress.close();
			}
		}

		/**
		 * Same flow as saveRegularLoading, reading the non-arrived columns. Direct (column 18) and
		 * reserved (column 20) become "Y" when checked, and the hidden column 22 supplies the POD
		 * before.
		 */
		public void saveNonArrived() {
			CommonProgressBar progress = new CommonProgressBar(display);
			
			try {
				ShipUtilityValidate shipValidate = new ShipUtilityValidate(vvdCombo,getSite().getWorkbenchWindow());
		        if(!shipValidate.checkVslVoy() || !shipValidate.confirmSave())
		            return;

				ArrayList<DataDomain> dataList = new ArrayList<DataDomain>();
				int rowCount = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);

        		progress.open();
        		progress.setTotalSize(rowCount + 1);

				for (int i = 0; i < rowCount; i++) {
					progress.setSelection(i);	
	                DataDomain dataDomain = new DataDomain();
					if((Boolean)CommonCltTableHandler.getText(model, 1, i)){
						dataDomain.setVessel(shipValidate.getVessel());
						dataDomain.setVoyage(shipValidate.getVoyage());
						dataDomain.setContNo((String)CommonCltTableHandler.getText(model, 2, i));
						dataDomain.setOperator((String)CommonCltTableHandler.getText(model, 3, i));
						dataDomain.setPod((String)CommonCltTableHandler.getText(model, 8, i));
						dataDomain.setDirect(((Boolean)CommonCltTableHandler.getText(model, 18, i))
								?"Y":"");
						dataDomain.setReserved(((Boolean)CommonCltTableHandler.getText(model, 20, i))
								?"Y":"");
						dataDomain.setPodBefore((String)CommonCltTableHandler.getText(model, 22, i));
						
						dataList.add(dataDomain);
				
					}
				}
				if(dataList.size() >  0){
					ContainerLoadingListControl rmiService = (ContainerLoadingListControl)ContextFactory
							.getInstance().ctx.getBean("containerLoadingListService");
					rmiService.updateNonArrivedList(dataList);
				}

			} catch(Exception ex){
				MessageHandler.openMessage(getSite().getWorkbenchWindow(), ex.toString(), "WARN");
			} finally { 
				progress.close();
			}
		}
		
		/**
		 * Chooses the summary query by the same branches as the searches. RegularLoading with
		 * Cancel Find and a non-blank list uses the cancel summary, other RegularLoading cases use
		 * the regular summary, and Non-Arrived uses its own.
		 */
		private ArrayList<CommonContainerMasterDomain> createPivotData(DataDomain dataDomain) {
			new Vector<DataDomain>();
			ContainerLoadingListControl xService = (ContainerLoadingListControl)ContextFactory
					.getInstance().ctx.getBean("containerLoadingListService");

			if (regularLoadingListButton.getSelection()) {
				if (cancelFindButton.getSelection() && !"".equals(contNoList.getText().trim())) {
					return xService.getListCyyCancelSummary(dataDomain);
				} else {
	 				return xService.getListRegularLoadingSummary(dataDomain);
				}
			} else {
	 			return xService.getListNonArrivedSummary(dataDomain);
			}
		}
		
		/**
		 * Upper-cases the combo text, then selects the first item that starts with it, comparing
		 * against the whole item text. For example, "ab" becomes "AB" and selects "ABC" if that is
		 * the first such item. Blank text or no match clears the combo, and the final combo text
		 * is returned.
		 */
		private String getComboSingleDataSelect(Combo combo){
			String reComboData = "";
			boolean selectCase = false;
			
			combo.setText(combo.getText().toUpperCase());
			int itemCount = combo.getItemCount();
			
			for(int i=0; i<itemCount; i++){
				if(combo.getItem(i).length() >= combo.getText().trim().length()){
					if(combo.getText().trim().equals(combo.getItem(i).substring(0,combo.getText().trim().length())) && !combo.getText().trim().equals("")){
						combo.select(i);
						selectCase = true;
						break;
					}
				}
			}
			if(!selectCase){
				combo.setText("");
			}
			reComboData = combo.getText();
			return reComboData;
		}
 		
		// selects the first item whose code part (before ':') starts with the typed code
		private String getComboSepeDataSelect(Combo combo) {

			// Only the part of the typed text before ':' is used, and it is compared with the
			// first characters of the whole item, which is long enough whenever its own code part
			// is. For example, "ab" becomes "AB" and selects an item "ABC:X".
			String reComboData = "";
			boolean selectCase = false;
			
			combo.setText(combo.getText().toUpperCase());
			int itemCount = combo.getItemCount();
			for(int i=0; i<itemCount; i++){
				if(combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length()){
					if(combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0,combo.getText().split(":")[0].trim().length())) && !combo.getText().split(":")[0].trim().equals("")){
						combo.select(i);
						selectCase = true;
						break;
					}
				}

			}
			// Blank text or no match leaves the combo empty, so a half-typed code is not kept.
			if(!selectCase){
				combo.setText("");
			}
			reComboData = combo.getText();
			return reComboData;
		}
		/**
		 * Checks free text typed into the handle column against the hand caution list from
		 * shipControl. It returns the text upper-cased when some non-empty entry has a code part
		 * at least as long and begins with it; otherwise it returns "". For example, "ab" against
		 * an entry "AB:X" gives "AB".
		 */
		private String getHashComboSepeDataSelect(String textValue) {

			HashMap<Integer, String[]> comboMap = new HashMap<Integer, String[]>();

	 		int handValue = 0;
	 		comboMap.put(handValue,shipControl.getArrayHandCaution());
	 		String[] temp = comboMap.get(handValue);
			String reComboData = "";
			boolean selectCase = false;
			

			for(int i=0; i<temp.length; i++){
				if(!"".equals(temp[i])){
					if(temp[i].split(":")[0].trim().length() >= textValue.trim().length()){
						if(textValue.toUpperCase().trim().equals(temp[i].substring(0,textValue.trim().length())) && !textValue.trim().equals("")){
							selectCase = true;
							break;
						}
					}
				}
			}
			if(!selectCase){
				reComboData = "";
			}
			else{
				reComboData = textValue.toUpperCase();
			}
			
			return reComboData;
		}
		
		/**
		 * Maps a checked button to "Y" and an unchecked one to "".
		 */
		private String getButtonSelectionValue(Button button) {
			if (button.getSelection()) {
				return "Y";
			}
			return "";
		}
		
		/**
		 * Re-runs the search for the current mode with whatever filters are on screen.
		 */
		public void refreshView() {

			searchData();
		}

}
