/*
 * Shows a gate job screen: a table of pending job orders and a drawn cross-section of one yard
 * bay, where the operator finishes an order by clicking a slot or pressing On Chassis. The order
 * list is loaded from the job-order service in one of three modes, chosen by the Status radio
 * buttons and the Direct Loading check box. The order list is then kept current by incremental
 * job-order broadcasts. Choosing an order or a block and bay loads that bay's slots into the
 * bayData grid. The canvas paints six rows and as many tiers as fit, from startRow and startTier,
 * which the Prev/Next/Up/Down buttons move. Yard broadcasts patch single slots of the grid and
 * repaint.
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
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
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
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * Workbench view that also receives yard and job-order refresh broadcasts; everything runs on the
 * UI thread through SWT listeners, so the fields below are shared freely between handlers, the
 * paint listener and the broadcast methods.
 */
public class JobFunctionForGateView extends ViewPart
	implements YardRefreshable, JobOrderRefreshable
{
	private Table table;
	private Combo bayCombo;
	private Combo blockCombo;
	private Combo machineCombo;
	private Button baynoButton;
	private Button prevButton;
	private Button nextButton;
	private Button upButton;
	private Button downButton;
	private Button directButton;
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
	private Canvas bayView;
	/**
	 * Orders currently listed; entry i always backs table row i, so every insert, replace or
	 * remove is applied to both at the same index.
	 */
	private ArrayList<JobOrderListDomain> ordersList;
	/**
	 * Index into ordersList of the order chosen in the table, or -1 when none is chosen; reset on
	 * every reload and shifted when an earlier row is removed.
	 */
	private int indexOfOrder;
	/**
	 * 1-based number of the leftmost of the six row columns drawn on the canvas.
	 */
	private int startRow;
	/**
	 * Row and tier counts of the block shown, taken from the yard block in baynoButtonChanged;
	 * they bound scrolling and hit testing.
	 */
	private int maxrow;
	private int maxtier;
	/**
	 * How many tiers fit vertically: (canvas height - 20) / 70, capped at maxtier once a bay is
	 * loaded; for a 300-pixel canvas that is 280 / 70 = 4.
	 */
	private int numOfDisplayTier;
	/**
	 * 1-based number of the lowest tier drawn at the bottom of the canvas.
	 */
	private int startTier;
	/**
	 * Canvas height in pixels, re-read before each paint and each reload because the view can be
	 * resized.
	 */
	private int bvHeight;
	/**
	 * Slots of the shown bay indexed [row - 1][tier - 1]; a null entry is an empty slot and is
	 * what the click handler treats as a stacking target.
	 */
	private BayStackDataDomain[][] bayData;

	public static final String ID =
		"com.evratia.tos.pno.tlc.view.JobFunctionForGateView";
	/**
	 * Cell size and bottom label gap in pixels; the drawing and hit-test code use the same values
	 * written as 80, 70 and 20.
	 */
	private final int widthCell = 80;
	private final int heightCell = 70;
	private final int heightBottomGap = 20;
	/**
	 * Column titles, filled by setStrRes in the same order the table columns are created.
	 */
	private String[] strRes;
	private Action searchAction;
	private Button deliveryButton;
	/**
	 * Slot picked by clicking a container on the canvas; the paint listener highlights it in
	 * yellow only while block and bay combos still show selectedBlock and selectedBay.
	 */
	private String selectedContno;
	private String selectedBlock;
	private String selectedBay;
	private String selectedContSize;
	private int selectedRow;
	private int selectedTier;
	private boolean selected;
	/**
	 * Row labels from the yard row mapping; entry i is the label of row i + 1.
	 */
	private String[] rowName;
	private static final Logger log = Logger.getLogger(JobFunctionForGateView.class);

	/**
	 * Starts with no container picked, no order chosen and the view scrolled to row 1, tier 1.
	 */
	public JobFunctionForGateView() {
		selectedContno = "";
		selectedBlock = "";
		selectedBay = "";
		selectedContSize = "";
		indexOfOrder = -1;
		startRow = 1;
		startTier = 1;
		bvHeight = 0;
	}

	/**
	 * Builds the widgets, loads lookups and the first order list, then wires the listeners;
	 * setStrRes must run before the columns are created because they read their titles from
	 * strRes.
	 */
	public void createPartControl(Composite parent) {
		setStrRes();

		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);

		Composite topComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		gridLayout_1.horizontalSpacing = 20;
		topComposite.setLayout(gridLayout_1);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_topComposite.heightHint = 155;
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

		Button receivalButton = new Button(statusGroup, SWT.RADIO);
		receivalButton.setSelection(true);
		receivalButton.setText("Stack for Receival");

		deliveryButton = new Button(statusGroup, SWT.RADIO);
		deliveryButton.setText("On Chassis for Delivery");

		Group directGroup = new Group(topLeftComposite, SWT.NONE);
		directGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		directGroup.setText("Direct Loading");
		directGroup.setLayout(new GridLayout());

		directButton = new Button(directGroup, SWT.CHECK);
		directButton.setText("Direct Loading");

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
		gd_invesselText.widthHint = 136;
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

		// Columns are created in the order that updateTableItem writes its text indexes 0 to 6.
		TableViewer ordersTableViewer = new TableViewer(ordersGroup, SWT.BORDER | SWT.FULL_SELECTION);
		table = ordersTableViewer.getTable();
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCopyListener(table);
		CommonTableHandler.addCntrListener(table);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		int colIndex = 0;
		CommonTableHandler.setGridColumn(table, strRes[(colIndex++)], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, strRes[(colIndex++)], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, strRes[(colIndex++)], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, strRes[(colIndex++)], 40, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, strRes[(colIndex++)], 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, strRes[(colIndex++)], 100, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, strRes[(colIndex++)], 150, SWT.CENTER, false, true);

		Group bayviewGroup = new Group(bottomComposite, SWT.NONE);
		GridData gd_bayviewGroup = new GridData(SWT.CENTER, SWT.FILL, false, true);
		gd_bayviewGroup.widthHint = 510;
		bayviewGroup.setLayoutData(gd_bayviewGroup);
		GridLayout gridLayout_6 = new GridLayout();
		bayviewGroup.setLayout(gridLayout_6);

		// All bay content is drawn by paintListener; the canvas holds no child widgets.
		bayView = new Canvas(bayviewGroup, SWT.NONE);
		bayView.addPaintListener(paintListener);
		GridData gd_bayView = new GridData(SWT.FILL, SWT.FILL, true, true);
		bayView.setLayoutData(gd_bayView);

		Group moveGroup = new Group(bayviewGroup, SWT.NONE);
		GridData gd_moveGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		moveGroup.setLayoutData(gd_moveGroup);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 5;
		moveGroup.setLayout(gridLayout_5);

		// Initial button states match startRow = 1 and startTier = 1: nothing to the left or
		// below, so Prev and Down start disabled.
		prevButton = new Button(moveGroup, SWT.NONE);
		prevButton.setEnabled(false);
		prevButton.setText("Prev");

		nextButton = new Button(moveGroup, SWT.NONE);
		nextButton.setText("Next");

		baynoButton = new Button(moveGroup, SWT.NONE);
		baynoButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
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
		CommonComboHandler.setComboBoxNoneDesc(blockCombo, 17, true);

		// Machine list, toolbar and menu need the widgets built above; rowName must be loaded
		// before the canvas paints its row labels.
		setYardEquipList();
		createActions();
		initializeToolBar();
		initializeMenu();

		loadRowMapping();

		// First load uses mode 0 because the receival radio button starts selected.
		retrieveJobOrderList(0);

		// Placeholder grid until a bay is chosen; baynoButtonChanged replaces it with one sized
		// maxrow by maxtier.
		bayData = new BayStackDataDomain[10][8];
		bvHeight = bayView.getBounds().height;
		numOfDisplayTier = ((bvHeight - 20) / 70);

		// Switching status reloads the list; direct loading only applies to receival, so its group
		// is hidden for delivery.
		receivalButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e) {
				directGroup.setVisible(true);
				retrieveJobOrderList(0);
			}
		});
		deliveryButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e) {
				directGroup.setVisible(false);
				retrieveJobOrderList(1);
			}
		});
		// A new block refills the bay combo and resets the arrow buttons.
		blockCombo.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				loadBayNumber();
			}
		});
		// Combining the two combos gives the block-bay key, e.g. block 1A and bay 05 give 1A-05,
		// which is then loaded into the grid.
		bayCombo.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				baynoButton.setText(blockCombo.getText() + "-" + bayCombo.getText());
				baynoButton.setText(blockCombo.getText() + "-" + bayCombo.getText());
				baynoButtonChanged(blockCombo.getText() + "-" + bayCombo.getText());
				initializeArrowButtons();
			}
		});
		// Choosing an order fills the read-only detail fields and jumps the bay view to the
		// order's planned location.
		table.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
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

				// The first five characters of the location are its block-bay prefix, the same
				// form as the button's default 1A-01.
				baynoButton.setText(order.getIndexLocation().substring(0, 5));
				baynoButtonChanged(order.getIndexLocation().substring(0, 5));
			}
		});
		// Completes the chosen order with the selected machine: job type GO goes through the
		// on-chassis completion, every other type through receival, then the list is reloaded in
		// the current mode.
		onchassisButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				if (indexOfOrder >= 0 && indexOfOrder < ordersList.size()) {
					JobOrderListControl jobOrderListService = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");
					JobOrderListDomain arg = ordersList.get(indexOfOrder);

					// The machine combo's first entry is blank, so an empty text means no machine
					// was picked and the user is asked to choose one.
					if (!machineCombo.getText().equals("")) {
						arg.setUserid(UserInfoDomain.getInstance().getUserId());
						arg.setJobOdrArmgc(machineCombo.getText());
						arg.setUserid(UserInfoDomain.getInstance().getUserId());
						if (arg.getJobOdrJobtype().equals("GO"))
							jobOrderListService.doneJobOrderForOnChassis(arg, false);
						else {
							jobOrderListService.doneJobOrderForReceival(arg, false);
						}

						if (deliveryButton.getSelection())
							retrieveJobOrderList(1);
						else
							retrieveJobOrderList(0);
					}
					else {
						MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Job Function", "Please select yard equipment for order", "CONFIRM");
					}
				}
			}
		});
		// Pages six rows to the right, clamping so the last page ends exactly at maxrow; e.g.
		// maxrow 10 and startRow 1 gives 10 < 13, so startRow becomes 5 and the view shows rows 5
		// to 10.
		nextButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e) {
				if (maxrow < startRow + 6 + 6)
				{
					startRow = (maxrow - 6 + 1);
					nextButton.setEnabled(false);
				}
				else {
					startRow += 6;
				}
				prevButton.setEnabled(true);
				bayView.redraw();
			}
		});
		// Pages six rows left, stopping at row 1 and disabling Prev there.
		prevButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e) {
				if (1 > startRow - 6)
				{
					startRow = 1;
					prevButton.setEnabled(false);
				}
				else {
					startRow -= 6;
				}
				nextButton.setEnabled(true);
				bayView.redraw();
			}
		});
		// Pages up by one screen of tiers, clamping so the top tier is maxtier; e.g. maxtier 6, 3
		// tiers shown and startTier 1 gives 6 < 7, so startTier becomes 4 and Up is disabled.
		upButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e) {
				if (maxtier < startTier + numOfDisplayTier * 2)
				{
					startTier = (maxtier - numOfDisplayTier + 1);
					upButton.setEnabled(false);
				}
				else {
					startTier += numOfDisplayTier;
				}
				downButton.setEnabled(true);
				bayView.redraw();
			}
		});
		// Pages down one screen of tiers, stopping at tier 1 and disabling Down there.
		downButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e) {
				if (startTier - numOfDisplayTier < 1)
				{
					startTier = 1;
					downButton.setEnabled(false);
				}
				else {
					startTier -= numOfDisplayTier;
				}
				upButton.setEnabled(true);
				bayView.redraw();
			}
		});
		// Handles a click on the bay canvas: a click on a container toggles its selection, and a
		// click on an empty slot can complete the chosen receival order there.
		bayView.addMouseListener(new MouseAdapter()
		{
			public void mouseUp(MouseEvent e) {
				JobOrderListControl jobOrderListService = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");
				boolean flagConfirm = true;

				// Converts pixels to a 1-based row and tier; 0 in either means the click missed
				// the grid.
				Point result = getRowTier(e.x, e.y);

				int row = result.x;
				int tier = result.y;

				if ((row != 0) && (tier != 0)) {
					if (bayData[(row - 1)][(tier - 1)] != null)
					{
						// A filled slot with a container number toggles selection: clicking the
						// already selected container clears it, any other container becomes the
						// selection.
						if (!"".equals(bayData[(row - 1)][(tier - 1)].getContno())) {
							if (bayData[(row - 1)][(tier - 1)].getContno().equals(selectedContno)) {
								selectedBlock = "";
								selectedBay = "";
								selectedRow = 0;
								selectedTier = 0;
								selectedContno = "";
								selectedContSize = "";
								selected = false;
							}
							else {
								selectedBlock = blockCombo.getText();
								selectedBay = bayCombo.getText();
								selectedRow = row;
								selectedTier = tier;
								selectedContno = bayData[(row - 1)][(tier - 1)].getContno();
								selectedContSize = bayData[(row - 1)][(tier - 1)].getContiso();
								selected = true;
							}
						}
					}
					else if (selected)
					{
						StringBuffer locBuf = new StringBuffer();

						locBuf.append(blockCombo.getText()).append("-");
						// containers other than 20ft are addressed by the following bay number
						if (!"2".equals(selectedContSize.substring(0, 1))) {
							locBuf.append(String.format("%02d", Integer.valueOf(Integer.parseInt(bayCombo.getText()) + 1)));
							locBuf.append("-");
						} else {
							locBuf.append(bayCombo.getText()).append("-");
						}
						locBuf.append(String.format("%02d", Integer.valueOf(row))).append("-").append(
							String.format("%d", Integer.valueOf(tier)));
					}
					else if (indexOfOrder >= 0) {
						// Only a gate-in order (GI) is stacked by clicking; its planned row and
						// tier are read from pieces 2 and 3 of its location.
						JobOrderListDomain order = ordersList.get(indexOfOrder);

						if (order.getJobOdrJobtype().equals("GI")) {
							String indexLocation = order.getIndexLocation();
							int roworder = Integer.parseInt(StringHandler.getPieceStr(indexLocation, "-", 2));
							int tierorder = Integer.parseInt(StringHandler.getPieceStr(indexLocation, "-", 3));
							// The click counts as a different place when the shown block-bay, the
							// row or the tier differs from the planned location.
							if (!baynoButton.getText().equals(order.getIndexLocation().substring(0, 5)) || (row != roworder) || (tier != tierorder))
							{
								// Declining keeps the order untouched and, through flagConfirm,
								// also skips the repaint below.
								if (MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "Location Confirmation", "Selected Location is different with allocated location. \n Can you stack to this location ?", "QUESTION"))
								{
									// Builds block-bay-row-tier from the click; an ISO code
									// starting with 2 keeps the shown bay, any other uses the next
									// bay number. E.g. block 1A, bay 05, a non-2 ISO, row 3, tier
									// 2 gives 1A-06-03-2.
									StringBuffer location = new StringBuffer();
									location.append(blockCombo.getText()).append("-");
									if ("2".equals(order.getCyyContIso().substring(0, 1))) {
										location.append(bayCombo.getText());
									} else {
										location.append(String.format("%02d", Integer.valueOf(Integer.parseInt(bayCombo.getText()) + 1)));
									}
									location.append("-").append(String.format("%02d", Integer.valueOf(row))).append("-").append(
										Integer.toString(tier));
									order.setIndexLocation(location.toString());
								}
								else {
									flagConfirm = false;
								}
							}

							// Reached when the click matched the plan or the user accepted the new
							// location; the order is completed and the list reloaded in the
							// current mode.
							if (flagConfirm) {
								order.setUserid(UserInfoDomain.getInstance().getUserId());
								jobOrderListService.doneJobOrderForReceival(order, false);
								if (deliveryButton.getSelection())
									retrieveJobOrderList(1);
								else
									retrieveJobOrderList(0);
							}
						}
					}
				}
				// Repaint shows the new selection or the reloaded state; the arrow buttons go back
				// to their defaults.
				if (flagConfirm) {
					bayView.redraw();
					initializeArrowButtons();
				}
			}
		});
		// Attaches the shared table search behaviour to the order table.
		new TableFinderEventAdapter(table);
	}

	/**
	 * Adds the shared table recap entries to the view's menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(table, menuManager);
	}

	public void setFocus()
	{
	}

	/**
	 * The toolbar Search action reloads the list in whichever mode the Status radio buttons show.
	 */
	private void createActions()
	{
		searchAction = new Action("Search")
		{
			public void run()
			{
				if (deliveryButton.getSelection())
					retrieveJobOrderList(1);
				else
					retrieveJobOrderList(0);
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
	}

	/**
	 * Maps canvas pixels to a 1-based row and tier using the 10-pixel left margin, 80-by-70 cells
	 * and the 20-pixel bottom gap. E.g. canvas height 300, startRow 1, startTier 1, click at (175,
	 * 200): row = 1 + 165 / 80 = 3, tier = 1 + 80 / 70 = 2.
	 */
	private Point getRowTier(int x, int y) {
		// Java division truncates toward zero, so x from 0 to 9 still gives startRow.
		int row = startRow + (x - 10) / 80;
		int tier = startTier + (bvHeight - y - 20) / 70;

		// Row 0 or tier 0 marks a miss; a click inside the bottom label strip has y > bvHeight -
		// 20 and yields tier 0.
		if ((row > maxrow) || (x < 0)) {
			row = 0;
		}
		if ((tier > maxtier) || (y > bvHeight - 20)) {
			tier = 0;
		}
		return new Point(row, tier);
	}

	/**
	 * Reloads the order list: mode 0 gives receival orders, or direct-loading orders when that box
	 * is ticked, and any other mode gives on-chassis orders.
	 */
	private void retrieveJobOrderList(int mode) {
		JobOrderListControl jobOrderListService = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");

		// Tier capacity is recomputed here because the canvas may have been resized since the last
		// paint.
		bvHeight = bayView.getBounds().height;
		numOfDisplayTier = ((bvHeight - 20) / 70);

		if ((maxtier > 0) && (numOfDisplayTier > maxtier)) {
			numOfDisplayTier = maxtier;
		}

		// The table and the list are emptied together and indexOfOrder is reset, so no stale index
		// survives the reload.
		if (ordersList != null) {
			ordersList.clear();
		}

		table.removeAll();
		indexOfOrder = -1;

		if (mode == 0) {
			if (directButton.getSelection())
				ordersList = jobOrderListService.getListJobOrderForDirectLoading();
			else
				ordersList = jobOrderListService.getListJobOrderForReceival();
		}
		else
			ordersList = jobOrderListService.getListJobOrderForOnChassis();

		// Rows are added in service order, keeping table row i aligned with ordersList entry i.
		for (int i = 0; i < ordersList.size(); i++) {
			JobOrderListDomain jobOrderListDomain = ordersList.get(i);

			TableItem itemData = new TableItem(table, SWT.BORDER);
			updateTableItem(itemData, jobOrderListDomain);
		}
	}

	/**
	 * Writes one order into a table row using the column order set up in createPartControl.
	 */
	private void updateTableItem(TableItem itemData, JobOrderListDomain order)
	{
		itemData.setText(0, order.getJobOdrRegono());
		itemData.setText(1, order.getJobOdrContno());
		itemData.setText(2, order.getCyyContIso());
		itemData.setText(3, order.getCyyContStatus());
		itemData.setText(4, order.getCyyContOperator());

		// Operator colouring depends on the C017 title's colour flag, the same title used for
		// column 4's heading.
		if (ConfigurationFileHandler.getInstance().getTitleDomain("C017").getColorDisplay().equals("Y")) {
			itemData.setBackground(4, SWTResourceManager.getColor(order.getOperBackColor()));
			itemData.setForeground(4, SWTResourceManager.getColor(order.getOperForeColor()));
		}

		// A null location is shown through NullChecker rather than passed to setText directly.
		itemData.setText(5, NullChecker.fixNullString(order.getJobOdrLocation()));
		// Estimated time is shown as the date with - separators and the time with : separators.
		itemData.setText(6, DateTimeUtil.getDayTypeStr(order.getJobOdrEtwdate(), "-") + " " + DateTimeUtil.getTimeTypeStr(order.getJobOdrEtwtime(), ":"));
	}

	/**
	 * New orders always go to the end of the table: the insert index is the current row count.
	 */
	private int findIndexForInsert(JobOrderListDomain order)
	{
		return table.getItemCount();
	}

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
	 * Finds an order by container number, point and sequence number; returns -1 when none matches,
	 * which insert and update treat as not listed.
	 */
	private int findIndexForOrdersList(JobOrderListDomain order) {
		for (int i = 0; i < ordersList.size(); i++) {
			JobOrderListDomain job = ordersList.get(i);
			if (job.getJobOdrContno().equals(order.getJobOdrContno())
				&& job.getJobOdrPoint() == order.getJobOdrPoint() && job.getJobOdrSeqno().equals(order.getJobOdrSeqno()))
			{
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
			result = order.getIndexLocation();
		case 6:
			result = order.getJobOdrSeqno();
		}

		return "";
	}
	/**
	 * Paints the visible part of bayData: six row columns by numOfDisplayTier tier rows, with tier
	 * labels on the left and row labels in the bottom gap.
	 */
	private PaintListener paintListener = new PaintListener()
	{
		public void paintControl(PaintEvent e) {
			try {
				Color orgBackground = e.gc.getBackground();

				// drawRowTierNumber runs first because it refreshes bvHeight and numOfDisplayTier,
				// which the cell loop below uses.
				drawRowTierNumber(e.gc);

				for (int i = 0; i < 6; i++) {
					for (int j = 0; j < numOfDisplayTier; j++)
					{
						// The picked slot is filled yellow only while the combos still show the
						// block and bay it was picked in.
						if ((selected) && (selectedBlock.equals(blockCombo.getText())) && (selectedBay.equals(bayCombo.getText())) && (selectedRow == startRow + i) && (selectedTier == numOfDisplayTier + startTier - j - 1))
						{
							e.gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_YELLOW));
							e.gc.fillRectangle(11 + 80 * i, bvHeight - 20 - 70 * (numOfDisplayTier - j) + 1, 79, 69);
							e.gc.setBackground(orgBackground);
						}

						// Cell top is bvHeight - 20 - 70 * (numOfDisplayTier - j); with height
						// 300, 3 tiers and j = 0 that is 300 - 20 - 210 = 70.
						e.gc.drawRectangle(10 + 80 * i, bvHeight - 20 - 70 * (numOfDisplayTier - j), 80, 70);

						// The array index subtracts one more than the tier number because bayData
						// is 0-based.
						if (bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)] != null)
						{
							if ((selected) && (selectedBlock.equals(blockCombo.getText())) && (selectedBay.equals(bayCombo.getText())) && (selectedRow == startRow + i) && (selectedTier == numOfDisplayTier + startTier - j - 1))
							{
								e.gc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_YELLOW));
							}
							// Occupied value 2 is set by broadcast_Yard for a container reported
							// from the neighbouring bay pair, and such a slot is drawn as a cross
							// instead of text.
							if ("2".equals(bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)].getOccupied()))
							{
								e.gc.drawLine(10 + 80 * i, bvHeight - 20 - 70 * (numOfDisplayTier - j), 10 + 80 * (i + 1), bvHeight - 20 - 70 * (numOfDisplayTier - j - 1));
								e.gc.drawLine(10 + 80 * (i + 1), bvHeight - 20 - 70 * (numOfDisplayTier - j), 10 + 80 * i, bvHeight - 20 - 70 * (numOfDisplayTier - j - 1));
							}
							else
							{
								// Six text lines from the top of the cell: container number,
								// class/ISO/commodity, operator/port, in schedule, out schedule,
								// and status.
								e.gc.drawText(bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)].getContno(), 11 + 80 * i, 4 + bvHeight - 20 - 70 * (numOfDisplayTier - j));

								e.gc.drawText(bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)].getContclass() + " " + bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)].getContiso() + " " + bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)].getCommodity(), 11 + 80 * i, 17 + bvHeight - 20 - 70 * (numOfDisplayTier - j));

								e.gc.drawText(bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)].getOperator() + " " + bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)].getPortcode(), 11 + 80 * i, 31 + bvHeight - 20 - 70 * (numOfDisplayTier - j));

								e.gc.drawText(bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)].getInschedule(), 11 + 80 * i, 43 + bvHeight - 20 - 70 * (numOfDisplayTier - j));

								e.gc.drawText(bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)].getOutschedule(), 11 + 80 * i, 56 + bvHeight - 20 - 70 * (numOfDisplayTier - j));

								// Status is right-aligned by subtracting the width of its first
								// character from the cell's right edge.
								e.gc.drawText(bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)].getStatus(), 8 + 80 * (i + 1) - e.gc.getCharWidth(bayData[(startRow + i - 1)][(numOfDisplayTier + startTier - j - 2)].getStatus().charAt(0)), 56 + bvHeight - 20 - 70 * (numOfDisplayTier - j));
							}

							// Restores the background after a yellow highlight so later cells are
							// drawn normally.
							if ((selected) && (selectedBlock.equals(blockCombo.getText())) && (selectedBay.equals(bayCombo.getText())) && (selectedRow == startRow + i) && (selectedTier == numOfDisplayTier + startTier - j - 1))
							{
								e.gc.setBackground(orgBackground);
							}
						}
					}
				}
			}
			catch (Exception ex) {
				// Any exception thrown while painting is logged and ends this paint pass.
				JobFunctionForGateView.log.error(ex);
			}
		}
	};

	/**
	 * Draws the axis labels and the scroll hints for the current window, after refreshing the
	 * canvas height and tier capacity.
	 */
	private void drawRowTierNumber(GC gc)
	{
		bvHeight = bayView.getBounds().height;
		numOfDisplayTier = ((bvHeight - 20) / 70);

		if ((maxtier > 0) && (numOfDisplayTier > maxtier)) {
			numOfDisplayTier = maxtier;
		}

		// Tier labels run from the top line down, each centred vertically in its 70-pixel cell.
		for (int i = 0; i < numOfDisplayTier; i++) {
			gc.drawText(Integer.toString(numOfDisplayTier + startTier - i - 1), 2, bvHeight - 20 - 70 * (numOfDisplayTier - i) + (70 - gc.textExtent(Integer.toString(i)).y) / 2);
		}

		// Row labels come from rowName starting at startRow - 1, each centred in its 80-pixel
		// column within the 20-pixel bottom strip.
		for (int i = 0; i < 6; i++) {
			gc.drawText(rowName[(i + startRow - 1)], 10 + 80 * i + (80 - gc.getCharWidth(rowName[(i + startRow - 1)].charAt(0))) / 2, bvHeight - (20 - gc.textExtent(rowName[(i + startRow - 1)]).y) / 2 - gc.textExtent(rowName[(i + startRow - 1)]).y);
		}

		// Arrow marks show which way more rows or tiers exist beyond the window, matching the
		// Prev/Next/Up/Down logic.
		if (startRow > 1) {
			gc.drawText("<", 11, bvHeight - (20 - gc.textExtent("<").y) / 2 - gc.textExtent("<").y);
		}
		if (maxrow > startRow + 6) {
			gc.drawText(">", 480, bvHeight - (20 - gc.textExtent(">").y) / 2 - gc.textExtent(">").y);
		}
		if (maxtier > startTier + numOfDisplayTier) {
			gc.drawText("^", 2, bvHeight - 20 - 70 * numOfDisplayTier);
		}
		if (startTier != 1) {
			gc.drawText("V", 2, bvHeight - 20 - gc.textExtent("/").y);
		}
	}

	/**
	 * Loads the bay in a block-bay location into the grid and syncs the block and bay combos to
	 * it; on a missing bay record it returns before touching the grid.
	 */
	private void baynoButtonChanged(String location)
	{
		JobOrderListControl jobSvr = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");
		YardBayControl ybSvr = (YardBayControl)ContextFactory.getInstance().ctx.getBean("yardBayService");

		// Piece 0 is the block and piece 1 the bay number of the - separated location.
		String block = StringHandler.getPieceStr(location, "-", 0);
		String bay = StringHandler.getPieceStr(location, "-", 1);

		int row = 0;
		int tier = 0;
		int indexBay = 0;

		YardBlockDomain blockDomain = YardCache.getYardMap().getBlockByName(location);

		try {
			// Bays 2k-1 and 2k share index k: 05 gives round(2.5) = 3, and 06 gives round(3.0) =
			// 3.
			indexBay = (int)Math.round(Integer.parseInt(bay) / 2.0D);

			YardBayDomain ybDomain = ybSvr.getCdyYardBay(block, indexBay);
			if (ybDomain == null) {
				return;
			}

			// The grid is reallocated to the block's size and the window scrolled back to row 1,
			// tier 1 before slots are filled.
			maxrow = blockDomain.getRowMax();
			maxtier = blockDomain.getMaxTrKnt();
			bayData = null;
			bayData = new BayStackDataDomain[maxrow][maxtier];

			startRow = 1;
			startTier = 1;

			ArrayList itemList = jobSvr.getListBayStackData(block, bay);
			for (int i = 0; i < itemList.size(); i++) {
				BayStackDataDomain slotData = (BayStackDataDomain)itemList.get(i);
				// Slot locations carry 1-based row and tier in pieces 2 and 3; subtracting 1 gives
				// the array position.
				row = Integer.parseInt(StringHandler.getPieceStr(slotData.getLocation(), "-", 2)) - 1;
				tier = Integer.parseInt(StringHandler.getPieceStr(slotData.getLocation(), "-", 3)) - 1;
				bayData[row][tier] = slotData;
			}

			bayView.redraw();

			// loadBayNumber clears and refills the bay combo, so the bay text is set only
			// afterwards; it is set to the odd bay of the pair, e.g. index 3 gives 05.
			blockCombo.setText(block);
			loadBayNumber();
			bayCombo.setText(String.format("%02d", Integer.valueOf(indexBay * 2 - 1)));
		} catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * Turns a yard broadcast record into the slot form the canvas draws; occupied starts empty and
	 * broadcast_Yard may set it to 2.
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
		// Schedules join vessel and the voyage part before the first /, e.g. vessel ABC with
		// voyage 012E/013W gives ABC-012E.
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
	 * Turns a broadcast yard order into the table's order form.
	 */
	private JobOrderListDomain convertYardOrderDomainToJobOrderListDomain(YardOrderDomain order)
	{
		JobOrderListDomain job = new JobOrderListDomain();
		job.setJobOdrContno(order.getContno());
		job.setJobOdrPoint(order.getPoint());
		job.setJobOdrSeqno(order.getSequence());
		job.setJobOdrLocation(order.getLocation());
		job.setIndexLocation(order.getIndexLocation());
		job.setJobOdrDirect(order.getDirectFlag());
		job.setJobOdrBnumber(order.getBnumber());
		job.setJobOdrJobtype(order.getJobtype());
		job.setJobOdrArmgc(order.getArmgc());
		job.setJobOdrPoolname(order.getPoolname());
		job.setJobOdrRegono(order.getRegono());
		job.setJobOdrForeafter(order.getForeaft());
		job.setJobOdrJobstatus(order.getJobstatus());
		job.setCyyContIso(order.getContiso());
		job.setCyyContStatus(order.getContstatus());
		job.setCyyContCommodity(order.getCommodity());
		job.setCyyContOperator(order.getOperator());
		job.setCyyContDischport(order.getDischport());
		job.setCyyContCsituation(order.getSituation());

		// The single vessel and voyage are stored as inbound for a GO order and as outbound for
		// any other type.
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
		job.setPortBackColor(order.getPortBackground());
		job.setPortForeColor(order.getPortForeground());
		job.setOperBackColor(order.getOperBackground());
		job.setOperForeColor(order.getOperForeground());

		return job;
	}

	public void broadcast_JobOrder(ArrayList<YardOrderDomain> yardOrderList) {
		for (YardOrderDomain order : yardOrderList) {
			JobOrderListDomain job = convertYardOrderDomainToJobOrderListDomain(order);
			if ("I".equals(order.getHistMode()))
				jobOrderInserted(job);
			else if ("U".equals(order.getHistMode())) {
				if (!"C".equals(job.getJobOdrJobstatus()))
					jobOrderUpdated(job);
				else
					jobOrderCompleted(job);
			}
			else if ("D".equals(order.getHistMode())) {
				jobOrderCompleted(job);
			}
		}
		MessageHandler.setStatusMessage("Search Result : " + table.getItemCount(), this);
	}

	/**
	 * Patches the loaded bay from yard broadcasts: each container's new slot is set or cleared,
	 * its old slot is cleared, and the canvas is repainted once at the end.
	 */
	public void broadcast_Yard(ArrayList<YardPlanContInfoDomain> ary) {
		for (YardPlanContInfoDomain ypc : ary) {
			BayStackDataDomain bsd = convertDomain(ypc);
			// isInRange compares against the button's block-bay text, i.e. the bay currently
			// loaded; -1 means the location is not in this bay.
			int rangeCheck = isInRange(baynoButton.getText(), bsd.getLocation(), bsd.getContiso());
			if (rangeCheck > -1) {
				int row = Integer.parseInt(bsd.getLocation().split("-")[2]) - 1;
				int tier = Integer.parseInt(bsd.getLocation().split("-")[3]) - 1;

				// Result 1 means the container sits in the bay pair below the shown one, so the
				// slot is marked for the cross drawing.
				if (rangeCheck == 1) {
					bsd.setOccupied("2");
				}

				// For insert or update, a situation starting with Y puts the container in its
				// slot; any other situation empties it.
				if ("I U".contains(bsd.getHistmode())) {
					if ("Y".equals(bsd.getSituation().substring(0, 1))) {
						if (bayData[row][tier] != null) {
							bayData[row][tier] = null;
						}
						bayData[row][tier] = bsd;
					}
					else if (bayData[row][tier] != null) {
						bayData[row][tier] = null;
					}
				}
				else if ("D".equals(bsd.getHistmode())) {
					bayData[row][tier] = null;
				}
			}
			// The previous location is emptied so a moved container does not stay drawn where it
			// was.
			if (isInRange(baynoButton.getText(), bsd.getOldlocation(), bsd.getContiso()) != -1) {
				int oldrow = Integer.parseInt(bsd.getOldlocation().split("-")[2]) - 1;
				int oldtier = Integer.parseInt(bsd.getOldlocation().split("-")[3]) - 1;
				bayData[oldrow][oldtier] = null;
			}
		}
		bayView.redraw();
	}

	/**
	 * Decides whether a location belongs to the shown bay: 0 when the block matches and both bays
	 * share a pair index, 1 when the view's index is one higher and the ISO code does not start
	 * with 2, otherwise -1.
	 */
	private int isInRange(String blockbay, String location, String contIso) {
		int result = -1;

		if ((blockbay != null) && (location != null)) {
			String[] locView = blockbay.split("-");
			String[] locCont = location.split("-");

			if ((locView.length > 1) && (locCont.length > 1) && (locView[0].equals(locCont[0])))
			{
				// E.g. view 1A-03 has index 2; a container at 1A-04 also gives 2 and returns 0,
				// while one at 1A-02 gives 1 and returns 1 unless its ISO starts with 2.
				int bayIndexView = (int)Math.round(Integer.parseInt(locView[1]) / 2.0D);
				int bayIndexCont = (int)Math.round(Integer.parseInt(locCont[1]) / 2.0D);

				switch (bayIndexView - bayIndexCont) {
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

	/**
	 * Adds a broadcast order when its job type is one of GI, GO or GC; an order already listed is
	 * replaced in place instead of duplicated.
	 */
	private void jobOrderInserted(JobOrderListDomain order) {
		if ("GI GO GC".contains(order.getJobOdrJobtype())) {
			int index = findIndexForOrdersList(order);

			TableItem itemData;
			if (index == -1) {
				// The insert index is the row count, so the new row and list entry are both
				// appended at the same position.
				index = findIndexForInsert(order);

				if (index == 0)
					itemData = new TableItem(table, SWT.BORDER);
				else {
					itemData = new TableItem(table, SWT.BORDER, index);
				}
				// Adding to ordersList at the table index keeps the two aligned.
				ordersList.add(index, order);
			}
			else {
				itemData = table.getItem(index);
				ordersList.set(index, order);
			}

			updateTableItem(itemData, order);
		}
	}

	/**
	 * Replaces a listed order and refreshes its row; orders not listed are ignored.
	 */
	private void jobOrderUpdated(JobOrderListDomain order) {
		int index = findIndexForOrdersList(order);

		if (index != -1) {
			TableItem itemData = table.getItem(index);
			ordersList.set(index, order);

			updateTableItem(itemData, order);
		}
	}

	/**
	 * Removes a finished order from both list and table and keeps indexOfOrder pointing at the
	 * same order: e.g. selected 4, removed 2, selection becomes 3.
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
	 * Fills the machine combo with a blank entry followed by the codes of items named TC, RS or
	 * TH; failures are logged and leave the combo as far as it got.
	 */
	private void setYardEquipList() {
		HashMap arg = new HashMap<>();
		try
		{
			CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");

			ArrayList<CommonComboDataDomain> ary = commonComboDataService.getListComboData(arg, 10);

			// The blank first entry lets the operator leave the machine unset, which the On
			// Chassis handler checks for.
			machineCombo.add("");
			for (int i = 0; i < ary.size(); i++) {
				if ((ary.get(i).getCdName().equals("TC")) || (ary.get(i).getCdName().equals("RS")) || (ary.get(i).getCdName().equals("TH")))
				{
					machineCombo.add(ary.get(i).getCdCode());
				}
			}
		}
		catch (Exception ex) {
			log.error(ex);
		}
	}

	/**
	 * Resets arrows to the state for startRow 1 and startTier 1: only Next and Up enabled.
	 */
	private void initializeArrowButtons() {
		prevButton.setEnabled(false);
		nextButton.setEnabled(true);
		upButton.setEnabled(true);
		downButton.setEnabled(false);
	}

	/**
	 * Reads the seven column titles from configuration; their order must match the column creation
	 * and the indexes in updateTableItem.
	 */
	private void setStrRes() {
		strRes = new String[7];
		strRes[0] = ConfigurationFileHandler.getInstance().getTitleDomain("C042").getShortName();
		strRes[1] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
		strRes[2] = ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName();
		strRes[3] = ConfigurationFileHandler.getInstance().getTitleDomain("C033").getShortName();
		strRes[4] = ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName();
		strRes[5] = ConfigurationFileHandler.getInstance().getTitleDomain("C030").getShortName();
		strRes[6] = ConfigurationFileHandler.getInstance().getTitleDomain("T048").getShortName();
	}

	/**
	 * Refills the bay combo with the bays of the selected block and resets the arrow buttons.
	 */
	private void loadBayNumber() {
		HashMap arg = new HashMap<>();
		bayCombo.removeAll();
		arg.put("ybayBlock", blockCombo.getText());
		CommonComboHandler.setComboItemNoneDesc(bayCombo, arg, 18, true);
		initializeArrowButtons();
	}

	/**
	 * Builds rowName from the yard row mapping keyed by two-digit row numbers; any exception here
	 * is ignored.
	 */
	private void loadRowMapping() {
		YardBayControl ybSvr = (YardBayControl)ContextFactory.getInstance().ctx.getBean("yardBayService");
		try {
			HashMap hm = ybSvr.getRowMappingInfo();
			rowName = new String[hm.size()];
			// Entry i is looked up with key i + 1 formatted to two digits, e.g. i = 0 uses 01.
			for (int i = 0; i < hm.size(); i++) {
				rowName[i] = ((String)hm.get(String.format("%02d", Integer.valueOf(i + 1))));
			}
		}
		catch (Exception e) {
		}
	}

	/**
	 * Broadcast refresh hook: reloads the order list in the mode selected by the Status radio
	 * buttons.
	 */
	public void refreshView() {
		if (deliveryButton.getSelection())
			retrieveJobOrderList(1);
		else
			retrieveJobOrderList(0);
	}
}
