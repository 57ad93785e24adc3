/*
 * Shows the stowage rows of one vessel voyage in a sortable grid, filtered by the combos, size
 * check boxes, delivery radio buttons and an optional list of container numbers. createPartControl
 * builds the widgets and the grid, wires the toolbar actions, fills the combos, defines 29 columns
 * and then preselects the active vessel and voyage, in that order. searchData turns the filters
 * into a DataDomain, fetches rows from the "baplieListService" bean and writes them cell by cell
 * into the shared model. The Summary action builds the same DataDomain for a pivot summary
 * instead. The one model instance is shared by the grid, print preview, Excel export and the
 * right-click lookup, and selectedCol/selectedRow carry the last clicked cell from the cell
 * listener to the mouse listener.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.general.model.ReflectionInfo;
import com.evratia.tos.dto.shiputility.control.BaplieListControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.EtvBaplieContDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCellSelectionAdapter;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.general.view.FinderView;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityCommonControls;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityValidate;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Vector;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class BayPlanListView extends ViewPart {
	/**
	 * Free text of container numbers; searchData sends it as a filter only when it is not blank.
	 */
	private Text contNoList;
	

	private Combo jobBayCombo;
	private Combo holdDeckCombo;
	private Combo statusCombo;
	private Combo classCodeCombo;
	private Combo contTypeCombo;
	private Combo commodityCombo;
	private Combo operatorCombo;
	private Combo voyageCombo;
	private Combo vesselCombo;


	private Action searchAction;
	private Action filterAction;	
	private Action summaryAction;
	private Action printAction;


	private CltTable table;

	/**
	 * Created with the view and bound to the table in createTableColumn; each search clears and
	 * refills it, and print and Excel export read whatever the last search left in it.
	 */
	private CltTableCommonModel model = new CltTableCommonModel();

	private Button allButton;
	private Button nonDeliveredButton;
	private Button deliveredButton;
	private Button includeThButton;

	private Button size20Button;
	private Button size40Button;
	private Button size40HCButton;
	private Button size45Button;

	private Spinner yearSpinner;

	
	private Display display;

	/**
	 * The ID of the view as specified by the extension.
	 */
	public static final String ID = "com.evratia.tos.pno.shiputility.view.BayPlanListView";

	/**
	 * Written by the cell selection listener and read by the right-click handler; both start at 0,
	 * so a right click before any cell is selected does nothing because column 0 is not the
	 * container number column.
	 */
	int selectedCol;
	int selectedRow;

	/**
	 * The constructor.
	 */
	public BayPlanListView() {
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {

		display = parent.getDisplay();
		parent.setLayout(new GridLayout());

		// Four columns hold, in creation order, the filter composite, the size group, the option
		// group and the container list group; the last is created further down but still lands in
		// the fourth cell because creation order decides placement.
		Group topGroup = new Group(parent, SWT.NONE);
		GridData gd_topGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		topGroup.setLayoutData(gd_topGroup);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 4;
		topGroup.setLayout(gridLayout_4);
		

		Composite composite = new Composite(topGroup, SWT.NONE);
		GridData gd_composite = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_composite.heightHint = 86;
		composite.setLayoutData(gd_composite);
		
		GridLayout gridLayout = new GridLayout();
		// With nine columns per row, the unlabelled Label widgets created below are filler cells
		// that push the next label/combo pair onto the following row; removing one shifts every
		// later control.
		gridLayout.numColumns = 9;
		composite.setLayout(gridLayout);
		{
			Label vesselLabel = new Label(composite, SWT.NONE);
			vesselLabel.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
			vesselLabel.setText("Vessel");

			vesselCombo = new Combo(composite, SWT.NONE);
			GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			vesselCombo.setLayoutData(gd_vesselCombo);
		}
		{
			// Unlabelled year field read by ShipUtilityValidate together with the vessel and
			// voyage combos; its maximum is raised to 2100 and its minimum keeps the Spinner
			// default.
			yearSpinner = new Spinner(composite, SWT.BORDER | SWT.READ_ONLY);
			yearSpinner.setMaximum(2100);
		}
		{
			Label operatorLabel = new Label(composite, SWT.CENTER);
			operatorLabel.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
			operatorLabel.setText("Operator");

			operatorCombo = new Combo(composite, SWT.NONE);
			GridData gd_operatorCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			operatorCombo.setLayoutData(gd_operatorCombo);
			operatorCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		}
		{
			Label typeLabel = new Label(composite, SWT.CENTER);
			GridData gd_typeLabel = new GridData(SWT.TRAIL, SWT.CENTER, false, false);
			gd_typeLabel.widthHint = 31;
			typeLabel.setLayoutData(gd_typeLabel);
			typeLabel.setText("Class");

			classCodeCombo = new Combo(composite, SWT.NONE);
			GridData gd_typeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			classCodeCombo.setLayoutData(gd_typeCombo);

		}
		{
			Label jobbayLabel = new Label(composite, SWT.NONE);
			jobbayLabel.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
			jobbayLabel.setText("JobBay");
			jobBayCombo = new Combo(composite, SWT.NONE);
			GridData gd_jobBayCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			jobBayCombo.setLayoutData(gd_jobBayCombo);
			jobBayCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		}

		{
			Label voyageLabel = new Label(composite, SWT.NONE);
			voyageLabel.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
			voyageLabel.setText("Voyage");
			voyageCombo = new Combo(composite, SWT.NONE);
			GridData gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			voyageCombo.setLayoutData(gd_voyageCombo);
			// Filler cell closing the row after the voyage combo.
			new Label(composite, SWT.NONE);
			voyageCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		}
		{
			Label commodityLabel = new Label(composite, SWT.CENTER);
			commodityLabel.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
			commodityLabel.setText("Commodity");

			commodityCombo = new Combo(composite, SWT.NONE);
			GridData gd_commodityCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			commodityCombo.setLayoutData(gd_commodityCombo);
		}
		{
			Label hddkLabel = new Label(composite, SWT.CENTER);
			hddkLabel.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
			hddkLabel.setText("F/M");

			statusCombo = new Combo(composite, SWT.NONE);
			GridData gd_statusCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			statusCombo.setLayoutData(gd_statusCombo);
			// Five filler cells keep the F/M combo at the end of its row.
			new Label(composite, SWT.NONE);
			new Label(composite, SWT.NONE);
			new Label(composite, SWT.NONE);
			new Label(composite, SWT.NONE);
			new Label(composite, SWT.NONE);
		}
		{
			Label conttypeLabel = new Label(composite, SWT.NONE);
			conttypeLabel.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
			conttypeLabel.setText("ContType");

			contTypeCombo = new Combo(composite, SWT.NONE);
			GridData gd_contTypeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			contTypeCombo.setLayoutData(gd_contTypeCombo);
		}
		{
			Label hddkLabel = new Label(composite, SWT.NONE);
			hddkLabel.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false));
			hddkLabel.setText("H/D");
			holdDeckCombo = new Combo(composite, SWT.NULL);
			GridData gd_holdDeckCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
			holdDeckCombo.setLayoutData(gd_holdDeckCombo);
			// Filler cell between the H/D combo and the Include TH check box.
			new Label(composite, SWT.NONE);
			holdDeckCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		}
		{
			includeThButton = new Button(composite, SWT.CHECK);
			includeThButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
			includeThButton.setText("Include TH");
		}
		{
			// The size group has no layout, so setBounds places each check box; all four start
			// selected, and checkSizeOption later turns their states into the size option or
			// "ERROR".
			Group sizeGroup = new Group(topGroup, SWT.NONE);
			GridData gd_sizeGroup = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_sizeGroup.heightHint = 75;
			sizeGroup.setLayoutData(gd_sizeGroup);
			size20Button = new Button(sizeGroup, SWT.CHECK);
			size20Button.setSelection(true);
			size20Button.setBounds(8, 13, 35, 16);
			size20Button.setText("20'");
			size40Button = new Button(sizeGroup, SWT.CHECK);
			size40Button.setSelection(true);
			size40Button.setBounds(8, 30, 35, 16);
			size40Button.setText("40'");
			size40HCButton = new Button(sizeGroup, SWT.CHECK);
			size40HCButton.setBounds(8, 47, 49, 16);
			size40HCButton.setText("40'HC");
			size45Button = new Button(sizeGroup, SWT.CHECK);
			size45Button.setBounds(8, 65, 35, 16);
			size45Button.setText("45'");
			size40HCButton.setSelection(true);
			size45Button.setSelection(true);
		}
		{
			// Radio buttons in one group are mutually exclusive, and All starts selected, so
			// exactly one of the three modes A, N or D is sent with each request.
			Group optionGroup = new Group(topGroup, SWT.NONE);
			GridLayout gridLayout_1 = new GridLayout();
			optionGroup.setLayout(gridLayout_1);
			allButton = new Button(optionGroup, SWT.RADIO);
			allButton.setLayoutData(new GridData());
			allButton.setSelection(true);
			allButton.setText("All");
			nonDeliveredButton = new Button(optionGroup, SWT.RADIO);
			nonDeliveredButton.setLayoutData(new GridData());
			nonDeliveredButton.setText("NonDelivered");
			deliveredButton = new Button(optionGroup, SWT.RADIO);
			deliveredButton.setText("Delivered");
		}

		// The bit 1 << 30 is ORed into the style beside the standard SWT flags.
		table = new CltTable(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | (1 << 30));
		GridData gd_bayPlanTable1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(gd_bayPlanTable1);

		// Actions must exist before initializeToolBar adds them, and setControls must fill the
		// vessel combo before initialComboData searches its items for the active vessel.
		createActions();
		initializeToolBar();

		setControls();

		createTableColumn();
		initialComboData();

		// Constructed only for what it attaches to the table; the instance itself is not kept.
		new TableFinderEventAdapter(table);

		CommonCltTableHandler.addCntrData(table);
		
		// right click on the container number column opens the container detail
		table.addMouseListener(new MouseAdapter()
		{
			public void mouseUp(MouseEvent e)
			{
				// Button 3 is the right mouse button in SWT.
				if(e.button == 3)
				{
					if(selectedCol == 2)
					{
						// getSortAt returns two integers joined by "/", which are parsed and
						// passed to doGetInitContentAt, so the lookup reads the cell the sorted
						// grid shows; for example, "2/9" reads column 2, row 9.
						String position = model.getSortAt(selectedCol, selectedRow);
						String[] xy = position.split("/");
						String contNo = (String)model.doGetInitContentAt(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
						// Rows without a container number open no detail window.
						if(contNo != null)
						{
							MessageHandler.openContainerDetail(contNo, "Y" );
						}
					}
				}
			}
		});
		
		table.addCellSelectionListener(new CltTableCellSelectionAdapter() 
		{
			public void cellSelected(int col, int row, int statemask) 
			{
				selectedCol = col;
				selectedRow = row;
			}
		});

		
		// Enter moves focus along voyage, operator, class, commodity, F/M, ContType, H/D, JobBay
		// and Include TH, the same order as the tab list set at the end of this method; the vessel
		// combo has no Enter handler.
		voyageCombo.addKeyListener(new KeyAdapter() {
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
		// Leaving a filter combo snaps its typed text to the first matching item or clears it; the
		// returned text is ignored here.
		contTypeCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(contTypeCombo);
			}
		});
		contTypeCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					holdDeckCombo.setFocus();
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
					statusCombo.setFocus();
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
					jobBayCombo.setFocus();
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
					commodityCombo.setFocus();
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
					contTypeCombo.setFocus();
				}
			}
		});
		jobBayCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(jobBayCombo);
			}
		});
		jobBayCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					includeThButton.setFocus();
				}
			}
		});

		{
			// container number list input area
			Group containerListGroup = new Group(topGroup, SWT.NONE);
			// Width left to the layout, height hint of 69 pixels.
			GridData gd_containerListGroup = new GridData(SWT.DEFAULT, 69);
			containerListGroup.setLayoutData(gd_containerListGroup);
			containerListGroup.setLayout(new GridLayout());
			containerListGroup.setText("Container List");

			contNoList = new Text(containerListGroup, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
			contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
			GridData gd_contNoList = new GridData(85, 55);
			contNoList.setLayoutData(gd_contNoList);
		}
		// Tab order for the filter composite; it matches the Enter chain wired above, with the
		// vessel combo first.
		composite.setTabList(new Control[] { vesselCombo, voyageCombo, operatorCombo, classCodeCombo, commodityCombo,
				statusCombo, contTypeCombo, holdDeckCombo, jobBayCombo, includeThButton, });
	}

	/**
	 * Set to true by the first setFocus call; later calls change nothing.
	 */
	boolean isLoaded = false;

	public void setFocus() {
		if (!isLoaded) {
			isLoaded = true;
		}
	}


	private void createActions() {
		// /////////////////////////////////////////////////////
		// Search Action
		// /////////////////////////////////////////////////////
		searchAction = new Action("Search") {
			public void run() {
				searchData();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);

		// /////////////////////////////////////////////////////
		// Filter Action
		// /////////////////////////////////////////////////////
		filterAction = new Action("Filter") {

			public void run() {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				// Opens the shared finder window against this grid.
				FinderView.getInstance().open(table);
			}
		};
		CommonIconHandler.setActionIcon("Filter", "Find & Replace", filterAction, 11);

		// /////////////////////////////////////////////////////
		// Summary Action
		// /////////////////////////////////////////////////////
		summaryAction = new Action("Summary") {
			public void run() {

				// Same vessel and voyage check as searchData; a failed check or a size option of
				// "ERROR" ends the action before any service call.
				ShipUtilityValidate validate = new ShipUtilityValidate(vesselCombo, voyageCombo, yearSpinner,
						getSite().getWorkbenchWindow());

				if (!validate.checkVslVoy()) {
					return;
				}

				String xSizeOption = validate.checkSizeOption(size20Button, size40Button, size40HCButton, size45Button);

				if (xSizeOption.equals("ERROR")) {
					return;
				}

				DataDomain dataDomain = new DataDomain();

				dataDomain.setVessel(validate.getVessel());
				dataDomain.setVoyage(validate.getVoyage());
				dataDomain.setOperator(validate.getComboCode(operatorCombo));
				dataDomain.setCommodity(validate.getComboCode(commodityCombo));
				dataDomain.setContType(validate.getComboCode(contTypeCombo));
				dataDomain.setClassCode(validate.getComboCode(classCodeCombo));
				dataDomain.setStatus(validate.getComboCode(statusCombo));
				dataDomain.setHoldDeck(validate.getComboCode(holdDeckCombo));
				dataDomain.setJobBay(validate.getComboCode(jobBayCombo));

				dataDomain.setContSize(xSizeOption);

				// The radio group always has one selection, so one of the three modes is set.
				if (allButton.getSelection()) {
					dataDomain.setMode("A");
				} else if (nonDeliveredButton.getSelection()) {
					dataDomain.setMode("N");
				} else if (deliveredButton.getSelection()) {
					dataDomain.setMode("D");
				}

				// Only a checked box sets the flag; unchecked leaves the DataDomain value as it
				// was created.
				if (includeThButton.getSelection()) {
					dataDomain.setIncludeTh("Y");
				}

				// Records the bean name, method, parameter type and parameter object of the same
				// call createPivotData makes, and it is handed over together with that call's
				// result.
				ReflectionInfo reflectionInfo = new ReflectionInfo();
				reflectionInfo.setClassName("baplieListService");
				reflectionInfo.setMethodName("getListEtvBaplieContSummary");
				reflectionInfo.setParamType(DataDomain.class);
				reflectionInfo.setParamObject(dataDomain);

				// createPivotData runs first and fetches the summary rows synchronously before the
				// pivot window opens.
				GeneralMenuHandler.openCommonPivotSummary(createPivotData(dataDomain), reflectionInfo);

			}
		};
		CommonIconHandler.setActionIcon("Summary", "Summary Open", summaryAction, 19);

		// /////////////////////////////////////////////////////
		// Print Action
		// /////////////////////////////////////////////////////
		printAction = new Action("Print Preview") {

			public void run() {
				// Print preview reads the model, so it shows only the rows of the last search, not
				// the current filter settings.
				double[] margins = { 0.5, 0.5, 1, 0.5 };
				CommonCltTableHandler.printPreview(model, "Bay Plan List", "L", margins, 0.712);
			}
		};
		CommonIconHandler.setActionIcon("Print", "Print Preview", printAction, 20);

	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Toolbar order is Search, Filter, Excel export, Summary and Print.
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(filterAction);
		// The Excel action is built over the same model, so it exports what the grid currently
		// holds.
		ExcelDownloadAction action = new ExcelDownloadAction();
		toolBarManager.add(action.getCltTableToExcelAction(model));
		toolBarManager.add(summaryAction);
		toolBarManager.add(printAction);

	}

	private void setControls() {
		// Any exception while filling the combos is shown as an ERROR message, and the steps after
		// the failing one are skipped.
		try {

			ShipUtilityCommonControls shipControls = new ShipUtilityCommonControls(vesselCombo, voyageCombo, yearSpinner);
			shipControls.setOperatorCombo(operatorCombo);
			CommonComboHandler.setComboBox(commodityCombo, 1);
			CommonComboHandler.setComboBox(contTypeCombo, 5);
			CommonComboHandler.setComboBox(classCodeCombo, "3", 9);
			CommonComboHandler.setComboBox(statusCombo, "3", 8);
			shipControls.setHoldDeckCombo(holdDeckCombo);
			shipControls.setJobBayCombo(jobBayCombo);
			shipControls.setTableEvent(table);

			CommonCltTableHandler.tableHandleEvent(table);

		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "ERROR");
		}
	}

	private void createTableColumn() {
		// The model is bound before the handlers below attach copy/paste, sorting, selection and
		// the cursor to it.
		table.setModel(model);
		CommonCltTableHandler.setGridCopyPastEvent(table, model, display);
		CommonCltTableHandler.setTableSorting(table, model);
		CommonCltTableHandler.setAllCellSeletion(table, model);
		CommonCltTableHandler.setFixHeadColumCnt(model, 1);
		CommonCltTableHandler.setTableCusor(table);
		ShipUtilityCommonControls shipControls = new ShipUtilityCommonControls();

		// 29 columns: column 0 holds the row number and columns 1 to 28 hold data, all made
		// non-editable by setCellEditNon; column 0 gets a blank header 40 pixels wide.
		CommonCltTableHandler.setTableConfig(model, 29);
		CommonCltTableHandler.setCellEditNon(model, new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28} );
		CommonCltTableHandler.setTableHeadColumn(model, "",  0, 40, SWT.CENTER, false);

		// Each header comes from a code; the column indices here must match the indices searchData
		// writes, or values land under the wrong header.
		shipControls.setColumnByCode(model, 1, "S005");
		shipControls.setColumnByCode(model, 2, "C001");// Container NO
		shipControls.setColumnByCode(model, 3, "C049");//ISO CODE
		shipControls.setColumnByCode(model, 4, "C011");
		shipControls.setColumnByCode(model, 5, "C017");
		shipControls.setColumnByCode(model, 6, "C012");
		shipControls.setColumnByCode(model, 7, "C024");
		shipControls.setColumnByCode(model, 8, "C023");
		shipControls.setColumnByCode(model, 9, "C009");
		shipControls.setColumnByCode(model, 10, "C003");
		shipControls.setColumnByCode(model, 11, "C004");
		shipControls.setColumnByCode(model, 12, "C013");
		shipControls.setColumnByCode(model, 13, "C014");
		shipControls.setColumnByCode(model, 14, "C016");
		shipControls.setColumnByCode(model, 15, "U003");
		shipControls.setColumnByCode(model, 16, "U004");
		shipControls.setColumnByCode(model, 17, "C025");
		
		shipControls.setColumnByCode(model, 18, "B009");//out service READONLY
		shipControls.setColumnByCode(model, 19, "U016");
		shipControls.setColumnByCode(model, 20, "S008");
		shipControls.setColumnByCode(model, 21, "C057");
		shipControls.setColumnByCode(model, 22, "C071");
		shipControls.setColumnByCode(model, 23, "C067");
		shipControls.setColumnByCode(model, 24, "U017");
		shipControls.setColumnByCode(model, 25, "U018");
		shipControls.setColumnByCode(model, 26, "C005");
		shipControls.setColumnByCode(model, 27, "C015");
		
		shipControls.setColumnByCode(model, 28, "S014");
	}

	private void initialComboData() {
		// preselect the active vessel and voyage
		if (!"".equals(NullChecker.fixNullString(VesselCache.getActiveVessel()))) {
			try {
				// vessel
				int vesselcnt = vesselCombo.getItemCount();
				// voyage
				String strYear = VesselCache.getActiveVoyage().split("/")[1].trim().toUpperCase();
				String strVoyage = VesselCache.getActiveVoyage().split("/")[0].trim().toUpperCase();

				String curVessel = VesselCache.getActiveVessel();

				// vessel select
				for (int i = 0; i < vesselcnt; i++) {
					// Items are compared by the text before ":", trimmed and uppercased, against
					// the cached vessel, which is not uppercased, so only an uppercase cache value
					// can match.
					if (vesselCombo.getItem(i).split(":")[0].trim().toUpperCase().equals(curVessel)) {
						vesselCombo.select(i);
						break;
					}
				}

				// 1. year select; its modify listener loads the voyages of the vessel and year (a
				// spinner already showing the year sends no modify event on GTK, so it is sent here)
				yearSpinner.setSelection(Integer.parseInt(strYear));
				yearSpinner.notifyListeners(SWT.Modify, new Event());
				// 2. voyage select
				int voyagecnt = voyageCombo.getItemCount();
				for (int i = 0; i < voyagecnt; i++) {
					if (voyageCombo.getItem(i).split(":")[0].trim().toUpperCase().equals(strVoyage)) {
						voyageCombo.select(i);
						break;
					}
				}

			} catch (Exception e) {
				MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "ERROR");
			}
		}
	}

	private void searchData() {
		// The progress bar is closed in the finally block, so every early return and every
		// exception still closes it.
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		// Placeholder total until the row count is known after the fetch.
		progress.setTotalSize(5000);
		progress.setSelection(0);

		try {

			ShipUtilityValidate validate = new ShipUtilityValidate(vesselCombo, voyageCombo, yearSpinner,
					getSite().getWorkbenchWindow());
			ShipUtilityCommonControls shipControls = new ShipUtilityCommonControls();
			// The grid is cleared before validation, so a search that fails validation leaves it
			// empty; columns 21 and 22 are the two later filled with boolean values.
			CommonCltTableHandler.setInitialize(table, model);
			CommonCltTableHandler.setTableConfig(model, 29, new int[] { 21, 22 });

			if (!validate.checkVslVoy()) {
				return;
			}

			String sizeOption = validate.checkSizeOption(size20Button, size40Button, size40HCButton, size45Button);

			if (sizeOption.equals("ERROR")) {
				return;
			}

			DataDomain dataDomain = new DataDomain();

			dataDomain.setVessel(validate.getVessel());
			dataDomain.setVoyage(validate.getVoyage());
			dataDomain.setOperator(shipControls.getComboCode(operatorCombo));
			dataDomain.setCommodity(shipControls.getComboCode(commodityCombo));
			dataDomain.setContType(shipControls.getComboCode(contTypeCombo));
			dataDomain.setClassCode(shipControls.getComboCode(classCodeCombo));
			dataDomain.setStatus(shipControls.getComboCode(statusCombo));
			dataDomain.setHoldDeck(shipControls.getComboCode(holdDeckCombo));
			dataDomain.setJobBay(shipControls.getComboCode(jobBayCombo));

			dataDomain.setContSize(sizeOption);

			if (allButton.getSelection()) {
				dataDomain.setMode("A");
			} else if (nonDeliveredButton.getSelection()) {
				dataDomain.setMode("N");
			} else if (deliveredButton.getSelection()) {
				dataDomain.setMode("D");
			}

			if (includeThButton.getSelection()) {
				dataDomain.setIncludeTh("Y");
			}

			// one container number per line
			if (!"".equals(contNoList.getText().trim())) {
				// Lines are split on "\r\n" or a bare "\n", so either line end gives one entry
				// per line.
				String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
				dataDomain.setContNoList(contList);
			}

			// The service bean is looked up by name from the shared context on each search.
			BaplieListControl rmiService = (BaplieListControl)ContextFactory.getInstance().ctx.getBean("baplieListService");
			
			
			ArrayList<EtvBaplieContDomain> itemList = rmiService.getListEtvBaplieCont(dataDomain);

			// Total is rows plus one while the last selection set is rows minus one; an empty
			// result gives zero grid rows and an empty redraw.
			progress.setTotalSize(itemList.size() + 1);
			CommonCltTableHandler.setTotalRowCnt(model, itemList.size(), true);

			int i = 0;

			for (EtvBaplieContDomain baplieDomain : itemList) {

				progress.setSelection(i);

				// Column 0 holds the 1-based row number, so row index 0 shows "1".
				CommonCltTableHandler.setText(model, 0, i, String.valueOf(i+1));

				CommonCltTableHandler.setText(model, 1, i, NullChecker.fixNullString(baplieDomain.getEtvCbapContstwg()));
				CommonCltTableHandler.setText(model, 2, i, NullChecker.fixNullString(baplieDomain.getEtvCbapContno()));
				CommonCltTableHandler.setText(model, 3, i, NullChecker.fixNullString(baplieDomain.getEtvCbapContiso()));
				CommonCltTableHandler.setText(model, 4, i, NullChecker.fixNullString(baplieDomain.getEtvCbapClass()));

				CommonCltTableHandler.setText(model, 5, i, NullChecker.fixNullString(baplieDomain.getEtvCbapContoper()));
				// Operator column 5 and discharge port column 8 also get a color from the row's
				// data.
				shipControls.setColumnColor(5, i, model, baplieDomain.getOperatorColor());

				CommonCltTableHandler.setText(model, 6, i, NullChecker.fixNullString(baplieDomain.getEtvCbapFullempt()));
				CommonCltTableHandler.setText(model, 7, i, NullChecker.fixNullString(baplieDomain.getEtvCbapOrgnport()));
				CommonCltTableHandler.setText(model, 8, i, NullChecker.fixNullString(baplieDomain.getEtvCbapDchgport()));
				shipControls.setColumnColor(8, i, model, baplieDomain.getPodColor());

				CommonCltTableHandler.setText(model, 9, i, NullChecker.fixNullString(baplieDomain.getEtvCbapGroswght()));

				// Columns 10 and 11 get images built from the commodity and container type codes
				// instead of text.
				shipControls.setCommodityImage(model, 10, i, baplieDomain.getEtvCbapContcomm());
				shipControls.setContTypeImage(model, 11, i, baplieDomain.getEtvCbapConttype());

				CommonCltTableHandler.setText(model, 12, i, NullChecker.fixNullString(baplieDomain.getEtvCbapTmprcont()));
				CommonCltTableHandler.setText(model, 13, i, NullChecker.fixNullString(baplieDomain.getEtvCbapDngrimdg()));
				CommonCltTableHandler.setText(model, 14, i, NullChecker.fixNullString(baplieDomain.getEtvCbapDngrunno()));

				CommonCltTableHandler.setText(model, 15, i, NullChecker.fixNullString(baplieDomain.getEtvCbapNextvessel()));
				CommonCltTableHandler.setText(model, 16, i, NullChecker.fixNullString(baplieDomain.getEtvCbapNextvoyage()));
				CommonCltTableHandler.setText(model, 17, i, NullChecker.fixNullString(baplieDomain.getEtvCbapDestport()));
				CommonCltTableHandler.setText(model, 18, i, NullChecker.fixNullString(baplieDomain.getOutservice()));
				CommonCltTableHandler.setText(model, 19, i, NullChecker.fixNullString(baplieDomain.getEtvCbapShftstwg()));
				CommonCltTableHandler.setText(model, 20, i, NullChecker.fixNullString(baplieDomain.getEtvCbapOverslot()));
				
				// shown as check boxes
				CommonCltTableHandler.setText(model, 21, i, "Y".equals(baplieDomain.getEtvCbapDirectdelv()));
				CommonCltTableHandler.setText(model, 22, i, "Y".equals(baplieDomain.getEtvCbapNestChk()));
				
				CommonCltTableHandler.setText(model, 23, i, NullChecker.fixNullString(baplieDomain.getEtvCbapMasterCont()));
				CommonCltTableHandler.setText(model, 24, i, NullChecker.fixNullString(baplieDomain.getEtvCbapIndatetime()));
				CommonCltTableHandler.setText(model, 25, i, NullChecker.fixNullString(baplieDomain.getEtvCbapOutdatetime()));
				
				CommonCltTableHandler.setText(model, 26, i, NullChecker.fixNullString(baplieDomain.getEtvCbapSpecialtype()));
				CommonCltTableHandler.setText(model, 27, i, NullChecker.fixNullString(baplieDomain.getCyhFireCode()));
				CommonCltTableHandler.setText(model, 28, i, NullChecker.fixNullString(baplieDomain.getVspShpPlanGC()));
				

				i++;
			}

			// Redrawn once after all cells are set, not per row.
			CommonCltTableHandler.redraw(table, model);

		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");

		} finally {

			progress.close();

		}

	}

	/**
	 * Fetches the summary rows from the same bean searchData uses, with the DataDomain built by
	 * the Summary action.
	 */
	private ArrayList<CommonContainerMasterDomain> createPivotData(DataDomain dataDomain) {
		Vector vMsg = new Vector();

		BaplieListControl xService = (BaplieListControl)ContextFactory.getInstance().ctx.getBean("baplieListService");

		return xService.getListEtvBaplieContSummary(dataDomain);
	}

	/**
	 * Uppercases the combo text and uses the part before the first ":", trimmed, as a key; the
	 * first item that starts with that key is selected. Typing "ab" becomes "AB" and selects an
	 * item such as "ABC : x". Items are compared as stored, so a lowercase item never matches.
	 * Returns the text left in the combo.
	 */
	private String getComboSepeDataSelect(Combo combo) {
		String reComboData = "";
		boolean selectCase = false;
		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for (int i = 0; i < itemCount; i++) {

			if (combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length()
					&& combo.getText().split(":")[0].trim().equals(
							combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length()))
					&& !combo.getText().split(":")[0].trim().equals("")

			) {
				combo.select(i);
				selectCase = true;
				break;
			}
		}
		// No match, or an empty key, clears the combo so no partial filter text remains.
		if (!selectCase) {
			combo.setText("");
		}
		reComboData = combo.getText();
		return reComboData;
	}

	/**
	 * Reruns the search with whatever filters are currently set.
	 */
	public void refreshView() {
		searchData();
	}
}
