/*
 * Lists job orders in a table and draws one yard bay as a grid of container slots on a canvas, so
 * the operator can pick an order and complete it with the On Chassis button or by clicking a slot.
 * createPartControl builds the widgets, fills the combos and row names, loads the first list
 * through retrieveJobOrderList and wires every listener. The two radio buttons switch between mode
 * 0, an unfiltered list, and mode 1, a list filtered by vessel, voyage/year and queue.
 * baynoButtonChanged loads a block-bay into bayData, and the paint listener draws a window of six
 * rows from startRow and numOfDisplayTier tiers from startTier. The public broadcast methods take
 * pushed changes and patch bayData, ordersList and the table in place, keeping list positions and
 * table rows aligned.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.JobOrderRefreshable;
import com.evratia.tos.app.sync.refresh.broadcastable.YardRefreshable;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.model.BayStackDataDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.YardOrderDomain;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * The public broadcast_Yard and broadcast_JobOrder methods receive pushed changes, and refreshView
 * reloads the list from scratch; all of them act on the same fields the listeners use.
 */
public class JobFunctionForQuayView extends ViewPart implements YardRefreshable, JobOrderRefreshable {
	/**
	 * Row i of this table always shows ordersList.get(i); the selection listener and
	 * jobOrderCompleted both rely on that alignment.
	 */
	private Table table;

	private Combo bayCombo;

	private Combo blockCombo;

	private Combo machineCombo;

	private Combo queueCombo;

	private Combo voyageCombo;

	private Combo vesselCombo;

	private Button baynoButton;

	private Button prevButton;

	private Button nextButton;

	private Button upButton;

	private Button downButton;

	private Text fullemptyText;

	private Text isoText;

	private Text dischargeportText;

	private Text outvoyageText;

	private Text outvesselText;

	private Text mrnText;

	private Text invoyageText;

	private Text operatorText;

	private Text commodityText;

	private Text invesselText;

	private Text classText;

	/**
	 * Canvas for the bay grid; all drawing happens in paintListener, and code that changes bayData
	 * or the window only calls redraw.
	 */
	private Canvas bayView;

	/**
	 * Replaced on every retrieveJobOrderList call and patched entry by entry by
	 * broadcast_JobOrder, always in step with the table rows.
	 */
	private ArrayList<JobOrderListDomain> ordersList;
	/**
	 * Position of the selected order in ordersList, or -1 when none; reset on reload and shifted
	 * by jobOrderCompleted when an earlier row is removed.
	 */
	private int indexOfOrder = -1;

	/**
	 * 1-based number of the leftmost of the six displayed rows; Prev and Next move it in steps of
	 * six.
	 */
	private int startRow = 1;

	/**
	 * Row count of the currently loaded block, taken from the yard cache in baynoButtonChanged;
	 * zero until a bay is loaded.
	 */
	private int maxrow;

	/**
	 * Tier count of the loaded block; while it is zero, numOfDisplayTier is not capped.
	 */
	private int maxtier;

	/**
	 * Tiers that fit in the canvas: (bvHeight - heightBottomGap) / heightCell, capped at maxtier.
	 * For a 300-pixel canvas, (300 - 20) / 70 = 4.
	 */
	private int numOfDisplayTier;

	/**
	 * 1-based number of the lowest displayed tier; tiers are drawn bottom-up, so this one sits
	 * just above the bottom gap.
	 */
	private int startTier = 1;

	/**
	 * Canvas height in pixels, re-read at the start of every paint and every list reload so
	 * resizing changes the tier count.
	 */
	private int bvHeight = 0;

	/**
	 * Slot grid indexed [row - 1][tier - 1]; a null entry is an empty slot. Sized to the block in
	 * baynoButtonChanged.
	 */
	private BayStackDataDomain bayData[][];

	/**
	 * Workbench view identifier; it equals this class's fully qualified name.
	 */
	public static final String ID = "com.evratia.tos.pno.tlc.view.JobFunctionForQuayView";

	/**
	 * Cell width in pixels; columns start after a 10-pixel left margin, so column i spans x = 10 +
	 * 80 * i to 10 + 80 * (i + 1).
	 */
	private final int widthCell = 80;

	private final int heightCell = 70;

	/**
	 * Strip at the bottom of the canvas that holds the row labels; clicks inside it map to tier 0.
	 */
	private final int heightBottomGap = 20;

	private Action searchAction;

	/**
	 * Nine column headers, filled by setStrRes in the same order the columns are created.
	 */
	private String strRes[];

	private Button loadingButton;

	/**
	 * The next seven fields track the container picked on the canvas; the paint listener fills its
	 * cell yellow only while block, bay, row and tier all match the current view.
	 */
	private String selectedContno = "";

	private String selectedBlock = "";

	private String selectedBay = "";

	private String selectedContSize = "";

	private int selectedRow;

	private int selectedTier;

	private boolean selected;

	private Spinner yearSpinner;

	/**
	 * Row display labels indexed by row - 1, loaded once by loadRowMapping and used under each
	 * column.
	 */
	private String rowName[];

	private static final Logger log = Logger.getLogger(JobFunctionForGateView.class);

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// Must run first because the table columns below read their headers from strRes.
		setStrRes();
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);

		Composite topComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		gridLayout_1.horizontalSpacing = 20;
		topComposite.setLayout(gridLayout_1);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Fixed height for the upper band so the table and bay grid get the remaining space.
		gd_topComposite.heightHint = 168;
		topComposite.setLayoutData(gd_topComposite);

		Composite topLeftComposite = new Composite(topComposite, SWT.NONE);
		GridData gd_topLeftComposite = new GridData(SWT.LEFT, SWT.FILL, false, true);
		topLeftComposite.setLayoutData(gd_topLeftComposite);
		topLeftComposite.setLayout(new GridLayout());

		Group statusGroup = new Group(topLeftComposite, SWT.NONE);
		GridData gd_statusGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		statusGroup.setLayoutData(gd_statusGroup);
		statusGroup.setText("Status");
		statusGroup.setLayout(new GridLayout());

		Button dischargingButton = new Button(statusGroup, SWT.RADIO);
		// Discharging is selected by default, which is why the first load further down uses mode
		// 0.
		dischargingButton.setSelection(true);
		dischargingButton.setText("Stack for Discharging");

		loadingButton = new Button(statusGroup, SWT.RADIO);
		loadingButton.setText("On Chassis for Loading");

		// Vessel, voyage and queue inputs stay hidden until the loading radio is chosen; declared
		// final so the listeners can toggle it.
		final Group scheduleGroup = new Group(topLeftComposite, SWT.NONE);
		scheduleGroup.setVisible(false);
		scheduleGroup.setText("Vessel Info");
		GridLayout gridLayout_15 = new GridLayout();
		gridLayout_15.numColumns = 3;
		scheduleGroup.setLayout(gridLayout_15);

		Label vesselLabel = new Label(scheduleGroup, SWT.NONE);
		vesselLabel.setText("Vessel");

		vesselCombo = new Combo(scheduleGroup, SWT.NONE);
		GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		vesselCombo.setLayoutData(gd_vesselCombo);

		yearSpinner = new Spinner(scheduleGroup, SWT.BORDER);
		// These starting values are replaced by setYearSpinner before the view is used.
		yearSpinner.setValues(2008, 2000, 2050, 0, 1, 10);

		Label voyageLabel = new Label(scheduleGroup, SWT.NONE);
		GridData gd_voyageLabel = new GridData();
		voyageLabel.setLayoutData(gd_voyageLabel);
		voyageLabel.setText("Voyage");

		Composite composite = new Composite(scheduleGroup, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gl_gridLayout = new GridLayout();
		gl_gridLayout.numColumns = 3;
		composite.setLayout(gl_gridLayout);

		voyageCombo = new Combo(composite, SWT.NONE);
		GridData gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		voyageCombo.setLayoutData(gd_voyageCombo);

		Label gcNoLabel = new Label(composite, SWT.NONE);
		gcNoLabel.setText("Queue");

		queueCombo = new Combo(composite, SWT.NONE);
		GridData gd_queueCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		queueCombo.setLayoutData(gd_queueCombo);

		new Label(scheduleGroup, SWT.NONE);

		Group containerGroup = new Group(topComposite, SWT.NONE);
		GridData gd_containerGroup = new GridData();
		containerGroup.setLayoutData(gd_containerGroup);
		containerGroup.setText("Container Information");
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 4;
		containerGroup.setLayout(gridLayout_3);

		Label classLabel = new Label(containerGroup, SWT.NONE);
		classLabel.setText("Class");

		classText = new Text(containerGroup, SWT.BORDER);
		classText.setForeground(SWTResourceManager.getColor(64, 0, 64));
		classText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		classText.setEditable(false);
		GridData gd_classText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_classText.widthHint = 89;
		classText.setLayoutData(gd_classText);

		Label inVesselLabel = new Label(containerGroup, SWT.NONE);
		inVesselLabel.setText("In Vessel");

		invesselText = new Text(containerGroup, SWT.BORDER);
		invesselText.setForeground(SWTResourceManager.getColor(64, 0, 64));
		invesselText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		invesselText.setEditable(false);
		GridData gd_invesselText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_invesselText.widthHint = 148;
		invesselText.setLayoutData(gd_invesselText);

		Label isoCodeLabel = new Label(containerGroup, SWT.NONE);
		isoCodeLabel.setText("ISO Code");

		Composite innerComposite = new Composite(containerGroup, SWT.NONE);
		GridData gd_innerComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		innerComposite.setLayoutData(gd_innerComposite);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 3;
		innerComposite.setLayout(gridLayout_4);

		isoText = new Text(innerComposite, SWT.BORDER);
		isoText.setForeground(SWTResourceManager.getColor(64, 0, 64));
		isoText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		isoText.setEditable(false);
		GridData gd_isoText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_isoText.widthHint = 28;
		isoText.setLayoutData(gd_isoText);

		Label fmLabel = new Label(innerComposite, SWT.NONE);
		fmLabel.setText("F/M");

		fullemptyText = new Text(innerComposite, SWT.BORDER);
		fullemptyText.setForeground(SWTResourceManager.getColor(64, 0, 64));
		fullemptyText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		fullemptyText.setEditable(false);
		GridData gd_fullemptyText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		fullemptyText.setLayoutData(gd_fullemptyText);

		new Label(containerGroup, SWT.NONE);
		invoyageText = new Text(containerGroup, SWT.BORDER);
		invoyageText.setForeground(SWTResourceManager.getColor(64, 0, 64));
		invoyageText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		invoyageText.setEditable(false);
		GridData gd_invoyageText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		invoyageText.setLayoutData(gd_invoyageText);

		Label commodityLabel = new Label(containerGroup, SWT.NONE);
		commodityLabel.setText("Commodity");

		commodityText = new Text(containerGroup, SWT.BORDER);
		commodityText.setForeground(SWTResourceManager.getColor(64, 0, 64));
		commodityText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		commodityText.setEditable(false);
		GridData gd_commodityText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		commodityText.setLayoutData(gd_commodityText);

		Label outVesselLabel = new Label(containerGroup, SWT.NONE);
		outVesselLabel.setText("Out Vessel");

		outvesselText = new Text(containerGroup, SWT.BORDER);
		outvesselText.setForeground(SWTResourceManager.getColor(64, 0, 64));
		outvesselText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		outvesselText.setEditable(false);
		GridData gd_outvesselText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		outvesselText.setLayoutData(gd_outvesselText);

		Label operatorLabel = new Label(containerGroup, SWT.NONE);
		GridData gd_operatorLabel = new GridData(SWT.LEFT, SWT.TOP, false, false);
		operatorLabel.setLayoutData(gd_operatorLabel);
		operatorLabel.setText("Operator");

		operatorText = new Text(containerGroup, SWT.BORDER);
		operatorText.setForeground(SWTResourceManager.getColor(64, 0, 64));
		operatorText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		operatorText.setEditable(false);
		GridData gd_operatorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		operatorText.setLayoutData(gd_operatorText);

		new Label(containerGroup, SWT.NONE);
		outvoyageText = new Text(containerGroup, SWT.BORDER);
		outvoyageText.setForeground(SWTResourceManager.getColor(64, 0, 64));
		outvoyageText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		outvoyageText.setEditable(false);
		GridData gd_outvoyageText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		outvoyageText.setLayoutData(gd_outvoyageText);

		Label mrnLabel = new Label(containerGroup, SWT.NONE);
		mrnLabel.setText("MRN");

		mrnText = new Text(containerGroup, SWT.BORDER);
		mrnText.setForeground(SWTResourceManager.getColor(64, 0, 64));
		mrnText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		mrnText.setEditable(false);
		GridData gd_mrnText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		mrnText.setLayoutData(gd_mrnText);

		Label dischargePortLabel = new Label(containerGroup, SWT.NONE);
		dischargePortLabel.setText("Discharge Port");

		dischargeportText = new Text(containerGroup, SWT.BORDER);
		dischargeportText.setForeground(SWTResourceManager.getColor(64, 0, 64));
		dischargeportText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		dischargeportText.setEditable(false);
		GridData gd_dischargeportText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		dischargeportText.setLayoutData(gd_dischargeportText);

		Composite bottomComposite = new Composite(parent, SWT.NONE);
		GridData gd_bottomComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		bottomComposite.setLayoutData(gd_bottomComposite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		bottomComposite.setLayout(gridLayout_2);

		Group ordersGroup = new Group(bottomComposite, SWT.NONE);
		GridData gd_ordersGroup = new GridData(SWT.FILL, SWT.FILL, true, true);
		ordersGroup.setLayoutData(gd_ordersGroup);
		ordersGroup.setText("Containers");
		ordersGroup.setLayout(new GridLayout());

		final TableViewer ordersTableViewer = new TableViewer(ordersGroup, SWT.FULL_SELECTION | SWT.BORDER);
		table = ordersTableViewer.getTable();

		CommonTableHandler.setTableStyle(table);

		CommonTableHandler.addCopyListener(table);
		CommonTableHandler.addCntrListener(table);

		GridData gd_ordersTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(gd_ordersTable);

		// colIndex walks strRes in order; the nine columns here line up with text indexes 0 to 8
		// written in retrieveJobOrderList.
		int colIndex = 0;

		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 130, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 40, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, strRes[colIndex++], 70, SWT.CENTER, true, true);

		// Bay view
		Group bayviewGroup = new Group(bottomComposite, SWT.NONE);
		GridData gd_bayviewGroup = new GridData(SWT.CENTER, SWT.FILL, false, true);
		// Wide enough for six 80-pixel columns after the 10-pixel margin (10 + 6 * 80 = 490).
		gd_bayviewGroup.widthHint = 510;
		bayviewGroup.setLayoutData(gd_bayviewGroup);
		GridLayout gridLayout_6 = new GridLayout();
		bayviewGroup.setLayout(gridLayout_6);

		bayView = new Canvas(bayviewGroup, SWT.NONE);
		// paintListener is a field initializer, so it already exists when this method runs.
		bayView.addPaintListener(paintListener);

		GridData gd_temporaryCanvas = new GridData(SWT.FILL, SWT.FILL, true, true);
		bayView.setLayoutData(gd_temporaryCanvas);

		Group moveGroup = new Group(bayviewGroup, SWT.NONE);
		GridData gd_moveGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		moveGroup.setLayoutData(gd_moveGroup);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 5;
		moveGroup.setLayout(gridLayout_5);

		prevButton = new Button(moveGroup, SWT.NONE);
		// Prev starts disabled and Down further down starts disabled, matching startRow = 1 and
		// startTier = 1.
		prevButton.setEnabled(false);
		prevButton.setText("Prev");

		nextButton = new Button(moveGroup, SWT.NONE);
		nextButton.setText("Next");

		baynoButton = new Button(moveGroup, SWT.NONE);
		baynoButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// The text of this button is the "block-bay" key of the displayed bay; broadcast_Yard
		// compares incoming locations against it.
		baynoButton.setText("1A-01");

		upButton = new Button(moveGroup, SWT.NONE);
		upButton.setText("Up");

		downButton = new Button(moveGroup, SWT.NONE);
		downButton.setEnabled(false);
		downButton.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		downButton.setText("Down");

		Composite yardComposite = new Composite(bayviewGroup, SWT.NONE);
		GridData gd_yardComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		yardComposite.setLayoutData(gd_yardComposite);
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.numColumns = 2;
		yardComposite.setLayout(gridLayout_7);

		machineCombo = new Combo(yardComposite, SWT.NONE);
		GridData gd_machineCombo = new GridData();
		machineCombo.setLayoutData(gd_machineCombo);

		Button onchassisButton = new Button(yardComposite, SWT.NONE);
		onchassisButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		onchassisButton.setText("On Chassis");

		blockCombo = new Combo(yardComposite, SWT.NONE);
		GridData gd_blockCombo = new GridData();
		blockCombo.setLayoutData(gd_blockCombo);

		bayCombo = new Combo(yardComposite, SWT.NONE);
		GridData gd_bayCombo = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		bayCombo.setLayoutData(gd_bayCombo);

		// initialize combo, table

		setYearSpinner(yearSpinner);

		// The numeric arguments select which lookup list CommonComboHandler loads into each combo.
		CommonComboHandler.setComboBox(vesselCombo, new String("6"), 23);
		CommonComboHandler.setComboBoxNoneDesc(queueCombo, 10, true);

		CommonComboHandler.setComboBoxNoneDesc(blockCombo, 17, true);

		// rowName must be loaded before the canvas paints, because drawRowTierNumber reads row
		// labels from it.
		setYardEquipList();
		loadRowMapping();

		retrieveJobOrderList(0, "", "", "");
		// Placeholder grid so paint has an array before any bay is chosen; baynoButtonChanged
		// replaces it with one sized to the block.
		bayData = new BayStackDataDomain[10][8];

		// Only an initial value; drawRowTierNumber and retrieveJobOrderList recompute both figures
		// from the live canvas height.
		bvHeight = bayView.getBounds().height;
		numOfDisplayTier = (bvHeight - heightBottomGap) / heightCell;

		// The action must exist before initializeToolBar adds it.
		createActions();
		initializeToolBar();

		// widget events
		bayCombo.addSelectionListener(new SelectionAdapter() {
			// Builds the "block-bay" key from the two combos, loads that bay, then resets the
			// arrow buttons to match the window reset to row 1 and tier 1.
			public void widgetSelected(SelectionEvent e) {
				baynoButton.setText(blockCombo.getText() + "-" + bayCombo.getText());
				baynoButtonChanged(blockCombo.getText() + "-" + bayCombo.getText());
				initializeArrowButtons();
			}
		});
		blockCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A new block needs its own bay list; loadBayNumber refills the bay combo and
				// resets the arrows.
				loadBayNumber();
			}
		});

		dischargingButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				scheduleGroup.setVisible(false);
				retrieveJobOrderList(0, "", "", "");
			}
		});

		loadingButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				scheduleGroup.setVisible(true);
				// Loading mode queries only once both voyage and queue are set. The vessel code is
				// the text before the first ":" of the combo entry, and the voyage is sent as
				// voyage + "/" + year.
				if (!voyageCombo.getText().equals("") && !queueCombo.getText().equals("")) {
					retrieveJobOrderList(1, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + yearSpinner.getSelection(), queueCombo.getText());
				}
			}
		});

		onchassisButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Needs a selected order. It stamps the user id and the chosen machine, completes
				// the order, then reloads the list in the current mode, which also clears
				// indexOfOrder.
				if (indexOfOrder >= 0 && indexOfOrder < ordersList.size()) {
					JobOrderListControl jobOrderListService = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
					JobOrderListDomain arg = ordersList.get(indexOfOrder);
					arg.setUserid(UserInfoDomain.getInstance().getUserId());
					
					// Job type "LD" is completed through the loading call; every other type goes
					// through the discharge call.
					if(arg.getJobOdrJobtype().equals("LD")) {
						arg.setJobOdrArmgc(machineCombo.getText());
						jobOrderListService.doneJobOrderForLoading(arg, false);
					} else {
						arg.setJobOdrArmgc(machineCombo.getText());
						jobOrderListService.doneJobOrderForDischarge(arg, false);
					}
					
					if (loadingButton.getSelection()) {
						if (!voyageCombo.getText().equals("") && !queueCombo.getText().equals("")) {
							retrieveJobOrderList(1, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + yearSpinner.getSelection(), queueCombo.getText());
						}
					} else {
						retrieveJobOrderList(0, "", "", "");
					}
				}
			}
		});

		table.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Row index equals list index, so the order behind the clicked row is read
				// straight from ordersList.
				indexOfOrder = table.getSelectionIndex();

				JobOrderListDomain order = ordersList.get(indexOfOrder);

				classText.setText(order.getCyyContClass());
				isoText.setText(order.getCyyContIso());
				commodityText.setText(order.getCyyContCommodity());
				operatorText.setText(order.getCyyContOperator());
				mrnText.setText(order.getCycContMrn());
				invesselText.setText(order.getCyyContInvessel());
				invoyageText.setText(order.getCyyContInvoyage());
				outvesselText.setText(order.getCyyContOutvessel());
				outvoyageText.setText(order.getCyyContOutvoyage());
				dischargeportText.setText(order.getCyyContDischport());

				machineCombo.setText(order.getJobOdrArmgc());
				// The first five characters of the location are used as the block-bay key, e.g.
				// "1A-01-03-2" gives "1A-01", which is then loaded into the grid.
				baynoButton.setText(order.getJobOdrLocation().substring(0, 5));
				baynoButtonChanged(order.getJobOdrLocation().substring(0, 5));
			}
		});

		queueCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (!voyageCombo.getText().equals("") && !queueCombo.getText().equals("")) {
					retrieveJobOrderList(1, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + yearSpinner.getSelection(), queueCombo.getText());
				}
			}
		});

		vesselCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Choosing a vessel reloads its voyages for the year shown in the spinner.
				setVoyageList(voyageCombo, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), Integer.toString(yearSpinner.getSelection()));
			}
		});

		vesselCombo.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Enter in the vessel field moves focus on to the voyage field.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					voyageCombo.setFocus();
				}
			}
		});

		vesselCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Short typed codes are upper-cased and matched by prefix against the combo items;
				// on a match the item is selected and voyages reloaded as if it had been picked.
				if (vesselCombo.getText().length() < 5) {
					vesselCombo.setText(vesselCombo.getText().toUpperCase());
					int index = getComboIndexByCode(vesselCombo, vesselCombo.getText());

					if (index != -1) {
						vesselCombo.select(index);
						setVoyageList(voyageCombo, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), Integer.toString(yearSpinner.getSelection()));
					}
				}
			}
		});

		voyageCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				JobOrderListControl jobOrderListService = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");

				HashMap arg = new HashMap();
				// Rebuilds the queue list for the chosen vessel and voyage/year, asking with
				// disload "L".
				queueCombo.removeAll();

				arg.put("vessel", StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim());
				arg.put("voyage", voyageCombo.getText() + "/" + Integer.toString(yearSpinner.getSelection()));
				arg.put("disload", "L");

				ArrayList itemList = jobOrderListService.getListQueuename(arg);

				for (int i = 0; i < itemList.size(); i++) {
					JobOrderListDomain jobOrderListDomain = (JobOrderListDomain) itemList.get(i);
					queueCombo.add(jobOrderListDomain.getJobOdrQueuename());
				}
			}
		});

		nextButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Moves the window six rows right. If fewer than twelve rows remain from startRow,
				// it clamps so the last six rows show and disables Next. With maxrow 16: startRow
				// 1 becomes 7, then 16 < 19 so startRow = 16 - 6 + 1 = 11.
				if (maxrow < startRow + 6 + 6) {
					startRow = maxrow - 6 + 1;
					nextButton.setEnabled(false);
				} else {
					startRow = startRow + 6;
				}
				prevButton.setEnabled(true);
				bayView.redraw();
			}
		});

		prevButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Moves six rows left, clamping at row 1 and disabling Prev there. From startRow
				// 11: 11 - 6 = 5, then 1 > -1 so startRow becomes 1.
				if (1 > startRow - 6) {
					startRow = 1;
					prevButton.setEnabled(false);
				} else {
					startRow = startRow - 6;
				}
				nextButton.setEnabled(true);
				bayView.redraw();
			}
		});

		upButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same paging on tiers by numOfDisplayTier. With maxtier 6 and 4 tiers shown from
				// tier 1: 6 < 9, so startTier = 6 - 4 + 1 = 3 and tiers 3 to 6 show.
				if (maxtier < startTier + numOfDisplayTier * 2) {
					startTier = maxtier - numOfDisplayTier + 1;
					upButton.setEnabled(false);
				} else {
					startTier = startTier + numOfDisplayTier;
				}
				downButton.setEnabled(true);
				bayView.redraw();
			}
		});

		downButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Pages tiers down by numOfDisplayTier, clamping at tier 1 and disabling Down
				// there.
				if (startTier - numOfDisplayTier < 1) {
					startTier = 1;
					downButton.setEnabled(false);
				} else {
					startTier = startTier - numOfDisplayTier;
				}
				upButton.setEnabled(true);
				bayView.redraw();
			}
		});

		bayView.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseUp(MouseEvent e) {

				JobOrderListControl jobOrderListService = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
				int row;
				int tier;
				boolean flagConfirm = true;
				// Converts the click to a 1-based row and tier; either is 0 when the click falls
				// outside the grid, and then nothing but the redraw happens.
				Point result = getRowTier(e.x, e.y);

				row = result.x;
				tier = result.y;
				if (row != 0 && tier != 0) {
					// Three cases: a click on an occupied slot toggles the highlight selection; a
					// click on an empty slot while a container is selected builds a location
					// string; otherwise an empty slot can receive the selected discharge order.
					if (bayData[row - 1][tier - 1] != null) {
						if (!"".equals(bayData[row - 1][tier - 1].getContno())) {
							// Clicking the container that is already selected clears every
							// selection field.
							if (bayData[row - 1][tier - 1].getContno().equals(selectedContno)) {
								selectedBlock = "";
								selectedBay = "";
								selectedRow = 0;
								selectedTier = 0;
								selectedContno = "";
								selectedContSize = "";
								selected = false;
							} else {
								selectedBlock = blockCombo.getText();
								selectedBay = bayCombo.getText();
								selectedRow = row;
								selectedTier = tier;
								selectedContno = bayData[row - 1][tier - 1].getContno();
								selectedContSize = bayData[row - 1][tier - 1].getContiso();
								selected = true;

							}
						}
					} else if (selected) {
						StringBuffer locBuf = new StringBuffer();
						locBuf.append(blockCombo.getText()).append("-");
						// When the selected container's ISO code does not start with "2", the bay
						// is advanced by one and padded, so bay "01" becomes "02"; otherwise the
						// combo bay is kept.
						if (!"2".equals(selectedContSize.substring(0, 1))) {
							locBuf.append(String.format("%02d", Integer.parseInt(bayCombo.getText()) + 1)).append("-");
						} else {
							locBuf.append(bayCombo.getText()).append("-");
						}
						// Row is two digits and tier unpadded, e.g. "1A-02-03-2".
						locBuf.append(String.format("%02d", row)).append("-").append(String.format("%d", tier));

					} else if (indexOfOrder >= 0) {
						// Only orders of job type "DS" are stacked by clicking an empty slot.
						JobOrderListDomain order = ordersList.get(indexOfOrder);
						if (order.getJobOdrJobtype().equals("DS")) {
							String indexLocation = order.getIndexLocation();
							// Allocated row and tier are pieces 2 and 3 of the order's
							// block-bay-row-tier index location.
							int roworder = Integer.parseInt(StringHandler.getPieceStr(indexLocation, "-", 2));
							int tierorder = Integer.parseInt(StringHandler.getPieceStr(indexLocation, "-", 3));
							// If the clicked bay, row or tier differs from the allocation, the
							// user must confirm; on yes the index location is rewritten to the
							// clicked slot, on no flagConfirm turns false so nothing is sent.
							if (!baynoButton.getText().equals(order.getIndexLocation().substring(0, 5)) || row != roworder || tier != tierorder) {
								if (MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "Location Confirmation", "Selected Location is different with allocated location. \n Can you stack to this location ?", "QUESTION")) {
									StringBuffer location = new StringBuffer();
									location.append(blockCombo.getText()).append("-");

									// Same bay rule as the selection branch: ISO codes starting
									// with "2" keep the combo bay, others use the bay plus one.
									if ("2".equals(order.getCyyContIso().substring(0, 1))) {
										location.append(bayCombo.getText());
									} else {
										location.append(String.format("%02d", Integer.parseInt(bayCombo.getText()) + 1));
									}
									location.append("-").append(String.format("%02d", row)).append("-").append(Integer.toString(tier));
									order.setIndexLocation(location.toString());
								} else {
									flagConfirm = false;
								}
							}
							// Completes the discharge to the chosen slot, then reloads the list in
							// whichever mode is active.
							if (flagConfirm) {
								order.setUserid(UserInfoDomain.getInstance().getUserId());
								jobOrderListService.doneJobOrderForDischarge(order, false);
								if (loadingButton.getSelection()) {
									if (!voyageCombo.getText().equals("") && !queueCombo.getText().equals("")) {
										retrieveJobOrderList(1, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + yearSpinner.getSelection(), queueCombo.getText());
									}
								} else {
									retrieveJobOrderList(0, "", "", "");
								}
							}
						}
					}
				}
				// Skipped only when the confirmation was declined, so the grid and arrow buttons
				// are left exactly as they were.
				if (flagConfirm) {
					bayView.redraw();
					initializeArrowButtons();
				}
			}

		});
		// Both need the table to exist, so they are attached last.
		initializeMenu();
		new TableFinderEventAdapter(this.table);
	}

	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(this.table, menuManager);
	}

	public void setFocus() {

	}

	/**
	 * Range 2000 to 2100, stepping by one, starting at the year DateTimeUtil returns.
	 */
	private void setYearSpinner(Spinner yearSpinner) {
		yearSpinner.setMinimum(2000);
		yearSpinner.setMaximum(2100);
		yearSpinner.setSelection(DateTimeUtil.getYear(0));
		yearSpinner.setIncrement(1);
	}

	/**
	 * Columns start at x = 10 and tiers count up from the bottom gap. With bvHeight 300, startRow
	 * 1 and startTier 1, a click at (175, 200) gives row 1 + 165 / 80 = 3 and tier 1 + (300 - 200
	 * - 20) / 70 = 2.
	 */
	private Point getRowTier(int x, int y) {

		int row = startRow + (x - 10) / 80;
		int tier = startTier + (bvHeight - y - heightBottomGap) / heightCell;

		// Row 0 means no row: past the block's last row or left of the canvas.
		if (row > maxrow || x < 0) {
			row = 0;
		}

		// Tier 0 means no tier: above the block's top tier or inside the bottom label strip.
		if (tier > maxtier || y > bvHeight - heightBottomGap) {
			tier = 0;
		}
		return new Point(row, tier);
	}

	/**
	 * Mode 0 asks for the unfiltered list; any other mode asks for the loading list filtered by
	 * vessel, voyage and queue. The old list, the table rows and the selection are cleared first
	 * so rows and list entries stay aligned.
	 */
	private void retrieveJobOrderList(int mode, String vessel, String voyage, String queuename) {
		JobOrderListControl jobOrderListService = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");

		HashMap arg = new HashMap();
		bvHeight = bayView.getBounds().height;
		numOfDisplayTier = (bvHeight - heightBottomGap) / heightCell;
		// The cap applies only once a bay has set maxtier; before that the canvas height alone
		// decides.
		if (maxtier > 0) {
			if (numOfDisplayTier > maxtier) {
				numOfDisplayTier = maxtier;
			}
		}
		if (ordersList != null) {
			ordersList.clear();
		}
		table.removeAll();
		indexOfOrder = -1;

		if (mode == 0) {
			ordersList = jobOrderListService.getListJobOrderForDischarge();
		} else {
			arg.put("vessel", vessel);
			arg.put("voyage", voyage);
			arg.put("queuename", queuename);
			ordersList = jobOrderListService.getListJobOrderForLoading(arg);
		}

		for (int i = 0; i < ordersList.size(); i++) {
			JobOrderListDomain jobOrderListDomain = ordersList.get(i);
			TableItem itemData = new TableItem(table, SWT.BORDER);
			itemData.setText(0, jobOrderListDomain.getJobOdrContno());
			itemData.setText(1, jobOrderListDomain.getJobOdrVessel() + "-" + jobOrderListDomain.getJobOdrVoyage());
			itemData.setText(2, jobOrderListDomain.getJobOdrArmgc());
			itemData.setText(3, jobOrderListDomain.getCyyContIso());
			itemData.setText(4, jobOrderListDomain.getCyyContStatus());
			itemData.setText(5, jobOrderListDomain.getCyyContOperator());
			// Operator and port cells are coloured only when the configuration flag for that
			// column is "Y".
			if (ConfigurationFileHandler.getInstance().getTitleDomain("C017").getColorDisplay().equals("Y")) {
				itemData.setBackground(5, SWTResourceManager.getColor(jobOrderListDomain.getOperBackColor()));
				itemData.setForeground(5, SWTResourceManager.getColor(jobOrderListDomain.getOperForeColor()));
			}
			itemData.setText(6, jobOrderListDomain.getJobOdrLocation());
			itemData.setText(7, jobOrderListDomain.getCyyContWeight());
			itemData.setText(8, jobOrderListDomain.getCyyContDischport());
			if (ConfigurationFileHandler.getInstance().getTitleDomain("C023").getColorDisplay().equals("Y")) {
				itemData.setBackground(8, SWTResourceManager.getColor(jobOrderListDomain.getPortBackColor()));
				itemData.setForeground(8, SWTResourceManager.getColor(jobOrderListDomain.getPortForeColor()));
			}
		}
	}

	private void createActions() {
		// Search reruns the current mode's query, matching refreshView.
		searchAction = new Action("Search") {
			public void run() {
				if (loadingButton.getSelection()) {
					if (!voyageCombo.getText().equals("") && !queueCombo.getText().equals("")) {
						retrieveJobOrderList(1, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + yearSpinner.getSelection(), queueCombo.getText());
					}
				} else {
					retrieveJobOrderList(0, "", "", "");
				}
			}
		};

		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
	}

	/**
	 * Paints column i (0 to 5) and tier slot j, where j = 0 is the top. Slot j shows tier
	 * numOfDisplayTier + startTier - j - 1, so with 4 tiers from tier 1, j = 0 is tier 4 and j = 3
	 * is tier 1. The top of cell j is at bvHeight - 20 - 70 * (numOfDisplayTier - j), which is y =
	 * 0 for j = 0 on a 300-pixel canvas.
	 */
	private PaintListener paintListener = new PaintListener() {
		public void paintControl(PaintEvent e) {
			try {
				Color orgBackground = e.gc.getBackground();
				drawRowTierNumber(e.gc);

				for (int i = 0; i < 6; i++) {
					for (int j = 0; j < numOfDisplayTier; j++) {
						if (selected) {
							if (selectedBlock.equals(blockCombo.getText()) && selectedBay.equals(bayCombo.getText()) && selectedRow == startRow + i && selectedTier == numOfDisplayTier + startTier - j - 1) {
								e.gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_YELLOW));
								// The fill is inset by one pixel so the cell outline drawn next
								// stays visible around the yellow.
								e.gc.fillRectangle(10 + widthCell * i + 1, (bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j)) + 1, widthCell - 1, heightCell - 1);
								e.gc.setBackground(orgBackground);
							}
						}

						e.gc.drawRectangle(10 + widthCell * i, bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j), widthCell, heightCell);
						// bayData's second index is the displayed tier number minus one, hence the
						// - 2 rather than - 1.
						if (bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2] != null) {
							if (selected) {
								if (selectedBlock.equals(blockCombo.getText()) && selectedBay.equals(bayCombo.getText()) && selectedRow == startRow + i && selectedTier == numOfDisplayTier + startTier - j - 1) {
									e.gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_YELLOW));
								}
							}
							// Occupied "2" marks a slot blocked by a container from the
							// neighbouring bay index (set in broadcast_Yard); it is drawn as an X
							// across the cell instead of text.
							if ("2".equals(bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2].getOccupied())) {
								e.gc.drawLine(10 + widthCell * i, bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j), 10 + widthCell * (i + 1), bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j - 1));
								e.gc.drawLine(10 + widthCell * (i + 1), bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j), 10 + widthCell * i, bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j - 1));
							} else {
								// Five text lines at fixed offsets inside the 70-pixel cell:
								// container number, class/ISO/commodity, operator/port, inbound
								// and outbound schedule.
								e.gc.drawText(bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2].getContno(), 11 + widthCell * i, 4 + bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j));
								e.gc.drawText(bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2].getContclass() + " " + bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2].getContiso() + " "
										+ bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2].getCommodity(), 11 + widthCell * i, 17 + bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j));
								e.gc.drawText(bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2].getOperator() + " " + bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2].getPortcode(), 11 + widthCell
										* i, 31 + bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j));
								e.gc.drawText(bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2].getInschedule(), 11 + widthCell * i, 43 + bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j));
								e.gc.drawText(bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2].getOutschedule(), 11 + widthCell * i, 56 + bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j));
								// Status is right-aligned using the width of its first character
								// only.
								e.gc.drawText(bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2].getStatus(), 8 + widthCell * (i + 1) - e.gc.getCharWidth(bayData[startRow + i - 1][numOfDisplayTier + startTier - j - 2].getStatus().charAt(0)), 56
										+ bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - j));
							}
							if (selected) {
								if (selectedBlock.equals(blockCombo.getText()) && selectedBay.equals(bayCombo.getText()) && selectedRow == startRow + i && selectedTier == numOfDisplayTier + startTier - j - 1) {
									// Restores the original background after the text so later
									// cells are not drawn with yellow text backgrounds.
									e.gc.setBackground(orgBackground);
								}
							}
						}
					}
				}
			} catch (Exception ex) {
				// Any exception ends this paint pass and is only logged; the next redraw starts
				// over.
				log.error(ex);
			}
		}
	};

	private void drawRowTierNumber(GC gc) {
		// Recomputed on every paint, so a resized canvas shows a different number of tiers.
		bvHeight = bayView.getBounds().height;
		numOfDisplayTier = (bvHeight - heightBottomGap) / heightCell;
		if (maxtier > 0) {
			if (numOfDisplayTier > maxtier) {
				numOfDisplayTier = maxtier;
			}
		}

		for (int i = 0; i < numOfDisplayTier; i++) {
			// Tier labels go in the 10-pixel left margin, vertically centred in each cell, top
			// label the highest tier.
			gc.drawText(Integer.toString(numOfDisplayTier + startTier - i - 1), 2, bvHeight - heightBottomGap - heightCell * (numOfDisplayTier - i) + (heightCell - gc.textExtent(Integer.toString(i)).y) / 2);
		}
		for (int i = 0; i < 6; i++) {
			// Row labels sit in the bottom strip, centred under each column by the width of the
			// label's first character.
			gc.drawText(rowName[i + startRow - 1], 10 + widthCell * i + (widthCell - gc.getCharWidth(rowName[i + startRow - 1].charAt(0))) / 2, bvHeight - (heightBottomGap - gc.textExtent(rowName[i + startRow - 1]).y) / 2 - gc.textExtent(rowName[i + startRow - 1]).y);
		}

		// "<", ">", "^" and "V" hint that more rows or tiers lie outside the window in that
		// direction.
		if (startRow > 1) {
			gc.drawText("<", 11, bvHeight - (heightBottomGap - gc.textExtent("<").y) / 2 - gc.textExtent("<").y);
		}
		if (maxrow > startRow + 6) {
			gc.drawText(">", 480, bvHeight - (heightBottomGap - gc.textExtent(">").y) / 2 - gc.textExtent(">").y);
		}
		if (maxtier > startTier + numOfDisplayTier) {
			gc.drawText("^", 2, bvHeight - heightBottomGap - heightCell * numOfDisplayTier);
		}
		if (startTier != 1) {
			gc.drawText("V", 2, bvHeight - heightBottomGap - gc.textExtent("/").y);
		}
	}

	/**
	 * The location's first two "-" pieces are block and bay. The bay is turned into an index by
	 * rounding half up: "01" and "02" give 1, "03" and "04" give 2. When that bay exists, bayData
	 * is resized to the block's row and tier counts, the window resets to row 1 and tier 1, and
	 * each stack entry is placed by location pieces 2 and 3 minus one.
	 */
	private void baynoButtonChanged(String location) {
		JobOrderListControl jobSvr = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
		YardBayControl ybSvr = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");

		String block = StringHandler.getPieceStr(location, "-", 0);
		String bay = StringHandler.getPieceStr(location, "-", 1);
		int row = 0;
		int tier = 0;
		int indexBay;
		try {
			// Math.round(0.5) is 1, so odd bay 01 maps to index 1 alongside even bay 02.
			indexBay = (int) Math.round(Integer.parseInt(bay) / 2.0);
			YardBayDomain ybDomain = ybSvr.getCdyYardBay(block, indexBay);
			YardBlockDomain blockDomain = YardCache.getYardMap().getBlockByName(block);
			if (ybDomain != null) {
				maxrow = blockDomain.getRowMax();
				maxtier = blockDomain.getMaxTrKnt();
				bayData = new BayStackDataDomain[maxrow][maxtier];
				startRow = 1;
				startTier = 1;

				// Fetched with the bay text as passed in, not the rounded index.
				ArrayList itemList = jobSvr.getListBayStackData(block, bay);

				for (int i = 0; i < itemList.size(); i++) {
					BayStackDataDomain slotData = (BayStackDataDomain) itemList.get(i);

					row = Integer.parseInt(StringHandler.getPieceStr(slotData.getLocation(), "-", 2)) - 1;
					tier = Integer.parseInt(StringHandler.getPieceStr(slotData.getLocation(), "-", 3)) - 1;

					bayData[row][tier] = slotData;
				}
				// redraw only queues a repaint, so the combos set below are already in place when
				// the grid is painted.
				bayView.redraw();
				blockCombo.setText(block);
				// loadBayNumber clears the bay combo, so the bay text must be set after it; the
				// bay shown is the odd number of the pair, index * 2 - 1, e.g. index 2 gives "03".
				loadBayNumber();
				bayCombo.setText(String.format("%02d", indexBay * 2 - 1));
			}
		} catch (Exception ex) {
			// Any failure, including a malformed bay or location number, is logged and reported
			// with a generic error dialog.
			log.error(ex);
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
			return;
		}
	}

	/**
	 * Copies a pushed yard record into the slot form the grid draws. Schedules keep only the
	 * voyage part before "/", so vessel "AB" with voyage "012/09" becomes "AB-012". Occupied
	 * starts empty; broadcast_Yard may mark it.
	 */
	private BayStackDataDomain convertDomain(YardPlanContInfoDomain ypc) {
		BayStackDataDomain result = new BayStackDataDomain();
		result.setContno(ypc.getContNo());
		result.setContclass(ypc.getContClass());
		result.setContiso(ypc.getIso());
		result.setCommodity(ypc.getCommodity());
		result.setStatus(ypc.getContStat());
		result.setOperator(ypc.getContOperator());
		result.setPortcode(ypc.getPod());
		result.setInschedule(ypc.getInVessel() + "-" + ypc.getInVoyage().split("/")[0]);
		result.setOutschedule(ypc.getOutVessel() + "-" + ypc.getOutVoyage().split("/")[0]);
		result.setLocation(ypc.getCurrentLocation());
		result.setOccupied("");
		result.setHistmode(ypc.getHistType());
		result.setSituation(ypc.getCurrentSituation());
		result.setOldlocation(ypc.getOldlocation());
		return result;
	}

	/**
	 * For each pushed container, the new location and the old location are checked separately
	 * against the displayed bay, so a move within the view clears the old slot and fills the new
	 * one. The canvas redraws once after the whole batch.
	 */
	public void broadcast_Yard(ArrayList<YardPlanContInfoDomain> ary) {
		for (YardPlanContInfoDomain ypc : ary) {
			BayStackDataDomain bsd = convertDomain(ypc);
			// -1 means outside the view, 0 the same bay index, 1 the neighbouring lower index for
			// a container whose ISO code does not start with "2".
			int rangeCheck = isInRange(baynoButton.getText(), bsd.getLocation(), bsd.getContiso());
			if (rangeCheck > -1) {
				int row = Integer.parseInt(bsd.getLocation().split("-")[2]) - 1;
				int tier = Integer.parseInt(bsd.getLocation().split("-")[3]) - 1;
				// A container in the neighbouring bay index is drawn as an X, not as text.
				if (rangeCheck == 1) {
					bsd.setOccupied("2");
				}
				// Insert or update history: the container is placed only when its situation starts
				// with "Y"; otherwise its slot is emptied.
				if ("I U".contains(bsd.getHistmode())) {
					if ("Y".equals(bsd.getSituation().substring(0, 1))) {
						if (bayData[row][tier] != null) {
							bayData[row][tier] = null;
						}
						bayData[row][tier] = bsd;
					} else {
						if (bayData[row][tier] != null) {
							bayData[row][tier] = null;
						}
					}
				} else if ("D".equals(bsd.getHistmode())) {
					bayData[row][tier] = null;
				}
			}
			// Clears the slot the container came from when that slot is in the displayed bay.
			if (isInRange(baynoButton.getText(), bsd.getOldlocation(), bsd.getContiso()) != -1) {
				int oldrow = Integer.parseInt(bsd.getOldlocation().split("-")[2]) - 1;
				int oldtier = Integer.parseInt(bsd.getOldlocation().split("-")[3]) - 1;
				bayData[oldrow][oldtier] = null;
			}
		}
		bayView.redraw();
	}

	/**
	 * Compares block names, then bay indexes rounded as in baynoButtonChanged. View "1A-03" (index
	 * 2) against a container at "1A-04" (index 2) gives 0; against "1A-02" (index 1) gives 1
	 * unless the ISO code starts with "2"; any other difference, including -1, gives -1.
	 */
	private int isInRange(String blockbay, String location, String contIso) {
		int result = -1;
		if (blockbay != null && location != null) {
			String[] locView = blockbay.split("-");
			String[] locCont = location.split("-");
			if (locView.length > 1 && locCont.length > 1 && (locView[0].equals(locCont[0]))) {
				int bayIndexView = (int) Math.round(Integer.parseInt(locView[1]) / 2.0);
				int bayIndexCont = (int) Math.round(Integer.parseInt(locCont[1]) / 2.0);
				switch (bayIndexView - bayIndexCont) {
				case -1:
					break;
				case 0:
					result = 0;
					break;
				case 1:
					if (!"2".equals(contIso.substring(0, 1))) {
						result = 1;
					}
					break;
				}
			}
		}
		return result;
	}

	private void setYardEquipList() {
		HashMap arg = new HashMap();
		try {
			CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, 10);
			// A blank first entry lets the machine field be left empty.
			machineCombo.add("");
			for (int i = 0; i < ary.size(); i++) {
				// Keeps only equipment whose name is "TC", "RS" or "TH", adding its code.
				if (ary.get(i).getCdName().equals("TC") || ary.get(i).getCdName().equals("RS") || ary.get(i).getCdName().equals("TH")) {
					machineCombo.add(ary.get(i).getCdCode());
				}
			}
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
		}
	}

	/**
	 * Replaces the combo's items with a blank entry plus each voyage code cut at "/", so the year
	 * is dropped; listeners append "/" + spinner year again when querying.
	 */
	private void setVoyageList(Combo combo, String vessel, String year) {
		HashMap arg = new HashMap();
		try {
			CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
			arg.put("voyVessel", vessel);
			arg.put("year", year);
			ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, 24);
			combo.removeAll();
			combo.add("");
			for (int i = 0; i < ary.size(); i++) {
				combo.add(ary.get(i).getCdCode().split("/")[0]);
			}
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
		}
	}

	/**
	 * Returns the first item whose code part (before ":") is at least as long as the typed text
	 * and whose leading characters, as many as the code part of the combo's current text, equal
	 * it. Typed "AB" matches an item "ABCD : Sample". Returns -1 when none match.
	 */
	private int getComboIndexByCode(Combo combo, String str) {
		String compareStr = str.toUpperCase();
		int itemCount = combo.getItemCount();

		for (int i = 0; i < itemCount; i++) {
			if (combo.getItem(i).split(":")[0].trim().length() >= compareStr.length() && compareStr.equals(combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length()))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Puts the arrows in the state for startRow 1 and startTier 1: only Next and Up are enabled.
	 */
	private void initializeArrowButtons() {
		prevButton.setEnabled(false);
		nextButton.setEnabled(true);
		upButton.setEnabled(true);
		downButton.setEnabled(false);
	}

	private void setStrRes() {
		// Headers in column order; "C017" and "C023" are also the keys whose colour flag decides
		// cell colouring.
		strRes = new String[9];

		strRes[0] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
		strRes[1] = ConfigurationFileHandler.getInstance().getTitleDomain("C020").getShortName();
		strRes[2] = ConfigurationFileHandler.getInstance().getTitleDomain("T001").getShortName();
		strRes[3] = ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName();
		strRes[4] = ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName();
		strRes[5] = ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName();
		strRes[6] = ConfigurationFileHandler.getInstance().getTitleDomain("C027").getShortName();
		strRes[7] = ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName();
		strRes[8] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName();
	}

	/**
	 * jobOrder情報をJobOrderListDomainに移し替える.
	 * 
	 * @param order
	 * @return JobOrderListDomain
	 */
	private JobOrderListDomain convertYardOrderDomainToJobOrderListDomain(YardOrderDomain order) {
		JobOrderListDomain job = new JobOrderListDomain();

		job.setJobOdrContno(order.getContno());
		job.setJobOdrPoint(order.getPoint());
		job.setJobOdrSeqno(order.getSequence());
		job.setJobOdrVessel(order.getVessel());
		job.setJobOdrVoyage(order.getVoyage());
		job.setJobOdrLocation(order.getLocation());
		job.setIndexLocation(order.getIndexLocation());
		job.setJobOdrDirect(order.getDirectFlag());
		job.setJobOdrBnumber(order.getBnumber());
		job.setJobOdrJobtype(order.getJobtype());
		job.setJobOdrArmgc(order.getArmgc());
		job.setJobOdrPoolname(order.getPoolname());
		job.setJobOdrYtno(order.getYtno());
		job.setJobOdrForeafter(order.getForeaft());
		job.setJobOdrJobstatus(order.getJobstatus());
		job.setCyyContIso(order.getContiso());
		job.setCyyContStatus(order.getContstatus());
		job.setCyyContCommodity(order.getCommodity());
		job.setCyyContOperator(order.getOperator());
		job.setCyyContDischport(order.getDischport());
		job.setCyyContCsituation(order.getSituation());
		// Job type "GO" fills the inbound vessel and voyage; every other type fills the outbound
		// pair.
		if ("GO".equals(job.getJobOdrJobtype())) {
			job.setCyyContInvessel(order.getVessel());
			job.setCyyContInvoyage(order.getVoyage());
		} else {
			job.setCyyContOutvessel(order.getVessel());
			job.setCyyContOutvoyage(order.getVoyage());
		}
		job.setCyyContClass(order.getContclass());
		job.setJobOdrEtwdate(order.getEtwdate());
		job.setJobOdrEtwtime(order.getEtwtime());
		job.setCyyContConttype(order.getConttype());

		// Colours are carried over so table cells can be coloured as in retrieveJobOrderList.
		job.setPortBackColor(order.getPortBackground());
		job.setPortForeColor(order.getPortForeground());
		job.setOperBackColor(order.getOperBackground());
		job.setOperForeColor(order.getOperForeground());

		return job;
	}

	/**
	 * Dispatches each pushed order by history mode: "I" inserts or replaces, "U" updates unless
	 * the job status is "C", in which case the row is removed, and "D" removes. The status line
	 * then shows the resulting row count.
	 */
	public void broadcast_JobOrder(ArrayList<YardOrderDomain> yardOrderList) {
		for (YardOrderDomain order : yardOrderList) {
			JobOrderListDomain job = convertYardOrderDomainToJobOrderListDomain(order);
			if ("I".equals(order.getHistMode())) {
				jobOrderInserted(job);
			} else if ("U".equals(order.getHistMode())) {
				if (!"C".equals(job.getJobOdrJobstatus())) {
					jobOrderUpdated(job);
				} else {
					jobOrderCompleted(job);
				}
			} else if ("D".equals(order.getHistMode())) {
				jobOrderCompleted(job);
			}
		}
		MessageHandler.setStatusMessage("Search Result : " + table.getItemCount(), this);
	}

	private void jobOrderInserted(JobOrderListDomain order) {
		// Only job types contained in "DS LD LC" are shown. An order already listed is replaced in
		// place; a new one is appended to both the list and the table at the same position,
		// keeping them aligned.
		if ("DS LD LC".contains(order.getJobOdrJobtype())) {
			int index = findIndexForOrdersList(order);
			TableItem itemData;
			if (index == -1) {
				index = findIndexForInsert(order);
				// With an empty table the insert index is 0 and the plain constructor appends;
				// both branches add the row at the end.
				if (index == 0) {
					itemData = new TableItem(table, SWT.BORDER);
				} else {
					itemData = new TableItem(table, SWT.BORDER, index);
				}
				ordersList.add(index, order);
			} else {
				itemData = table.getItem(index);
				ordersList.set(index, order);
			}
			updateTableItem(itemData, order);
		}
	}

	private void jobOrderUpdated(JobOrderListDomain order) {
		// Orders not currently listed are ignored.
		int index = findIndexForOrdersList(order);
		if (index != -1) {
			TableItem itemData = table.getItem(index);
			ordersList.set(index, order);
			updateTableItem(itemData, order);
		}
	}

	/**
	 * Removes the order from the list and the table at the same index, then keeps indexOfOrder on
	 * the same order: selected 5 and removed 2 gives 4; removing the selected row gives -1.
	 */
	private void jobOrderCompleted(JobOrderListDomain order) {
		int index = findIndexForOrdersList(order);
		if (index != -1) {
			ordersList.remove(index);
			table.remove(index);
			if (index == indexOfOrder)
				indexOfOrder = -1;
			else if (index < indexOfOrder)
				indexOfOrder--;
		}
	}

	/**
	 * Rewrites an existing row with the same text and colour rules as retrieveJobOrderList.
	 */
	private void updateTableItem(TableItem itemData, JobOrderListDomain order) {
		itemData.setText(0, order.getJobOdrContno());
		itemData.setText(1, order.getJobOdrVessel() + "-" + order.getJobOdrVoyage());
		itemData.setText(2, order.getJobOdrArmgc());
		itemData.setText(3, order.getCyyContIso());
		itemData.setText(4, order.getCyyContStatus());
		itemData.setText(5, order.getCyyContOperator());
		if (ConfigurationFileHandler.getInstance().getTitleDomain("C017").getColorDisplay().equals("Y")) {
			itemData.setBackground(5, SWTResourceManager.getColor(order.getOperBackColor()));
			itemData.setForeground(5, SWTResourceManager.getColor(order.getOperForeColor()));
		}
		itemData.setText(6, order.getJobOdrLocation());
		itemData.setText(8, order.getCyyContDischport());
		if (ConfigurationFileHandler.getInstance().getTitleDomain("C023").getColorDisplay().equals("Y")) {
			itemData.setBackground(8, SWTResourceManager.getColor(order.getPortBackColor()));
			itemData.setForeground(8, SWTResourceManager.getColor(order.getPortForeColor()));
		}
	}

	/**
	 * New orders always go to the end of the table.
	 */
	private int findIndexForInsert(JobOrderListDomain order) {
		return table.getItemCount();
	}

	/**
	 * Matches by object identity and returns -1 when the column is not in the table.
	 */
	private int findColumnIndexForTable(Table table, TableColumn column) {
		for (int i = 0; i < table.getColumnCount(); i++) {
			TableColumn compareColumn = table.getColumn(i);
			if (compareColumn == column) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * An order is identified by container number, point and sequence number together; the first
	 * match wins, -1 if none.
	 */
	private int findIndexForOrdersList(JobOrderListDomain order) {
		for (int i = 0; i < ordersList.size(); i++) {
			JobOrderListDomain job = ordersList.get(i);
			if (job.getJobOdrContno().equals(order.getJobOdrContno()) && job.getJobOdrPoint() == order.getJobOdrPoint() && job.getJobOdrSeqno().equals(order.getJobOdrSeqno())) {
				return i;
			}
		}
		return -1;
	}

	private String getPropertyFromDomain(JobOrderListDomain order, int index) {
		String result = "";
		switch (index) {
		case 0:
			result = order.getJobOdrRegono();
		case 1:
			result = order.getJobOdrContno();
		case 2:
			result = order.getCyyContIso();
		case 3:
			result = order.getCyyContStatus();
		case 4:
			result = order.getCyyContOperator();
		case 5:
			result = order.getJobOdrLocation();
		case 6:
			result = order.getJobOdrSeqno();
		default:
			result = "";
		}
		return result;
	}

	/**
	 * Refills the bay combo for the block in blockCombo and resets the arrow buttons.
	 */
	private void loadBayNumber() {
		HashMap arg = new HashMap();
		bayCombo.removeAll();
		arg.put("ybayBlock", blockCombo.getText());
		CommonComboHandler.setComboItemNoneDesc(bayCombo, arg, 18, true);
		initializeArrowButtons();
	}

	/**
	 * Looks up keys "01", "02", … up to the map size, so row i + 1's label lands at index i; a
	 * missing key leaves null at that index.
	 */
	private void loadRowMapping() {
		YardBayControl ybSvr = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");
		try {
			HashMap hm = ybSvr.getRowMappingInfo();
			rowName = new String[hm.size()];
			for (int i = 0; i < hm.size(); i++) {
				rowName[i] = (String) hm.get(String.format("%02d", i + 1));
			}
		} catch (Exception e) {
			// row names stay unset when the mapping cannot be loaded
		}

	}

	/**
	 * Reloads the list in the active mode; in loading mode nothing happens until voyage and queue
	 * are both set.
	 */
	public void refreshView() {
		if (loadingButton.getSelection()) {
			if (!voyageCombo.getText().equals("") && !queueCombo.getText().equals("")) {
				retrieveJobOrderList(1, StringHandler.getPieceStr(vesselCombo.getText(), ":", 0).trim(), voyageCombo.getText() + "/" + yearSpinner.getSelection(), queueCombo.getText());
			}
		} else {
			retrieveJobOrderList(0, "", "", "");
		}
	}
}
