package com.evratia.tos.pno.yard.view;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.ui.commons.CommonListHandler;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;
import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorBndyDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeLeftToRightHandler;
import com.evratia.tos.pno.yard.layout.event.YardBlockMouseEventHandler;
import com.evratia.tos.pno.yard.layout.event.YardMapGroupingFactorEventHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.weightgroup.WeightGroupDialog;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionGroup;
import com.evratia.tos.yard.boundary.restriction.group.uimanager.YardBoundaryRestrictionUiManager;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;
import com.evratia.util.log.LogWriter;
import com.rits.cloning.Cloner;
import java.text.Collator;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public abstract class GrpFactorTreeBaseView extends TViewPart {

	// Enter on the group combo moves the focus to the POD combo
	private final KeyListener twoGroupComboKeyListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			// SWT.CR is the carriage-return key; SWT.KEYPAD_CR covers the Enter key on the
			// numeric keypad.
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				podCombo.setFocus();
			}
		}
	};

	private final KeyListener operatorTextKeyListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				grid.getSelectionCount();
			}
		}
	};

	/**
	 * View identifier, equal to the qualified class name. The same string literal also keys the
	 * saved table layout in initializeMenu, so a change here should be matched there.
	 */
	public static final String ID = "com.evratia.tos.pno.yard.view.GrpFactorTreeBaseView";//$NON-NLS-1$

	private static final Logger log = Logger.getLogger(DialogCypBayListView.class);
	/**
	 * Static counter shared by every instance of every subclass. action() post-increments it and
	 * uses the result as the secondary id of the bay plan view, so each call opens a separate view
	 * instance instead of reusing the last one.
	 */
	private static int singleBayViewInsNum = 0;

	/**
	 * Read once per instance from the configuration cache. When it is false the Advanced Mode
	 * checkboxes are never created and their fields stay null, so every access to btnNonBndrAloc
	 * or btnAYP is guarded by this flag, and the AYP columns get width 0.
	 */
	final private boolean isAYP = ConfigCache.getBoolean("USE_NON_BOUNDARY_ALLOC");
	/**
	 * Read once per instance. twinModeCombo and its group exist only when this is true, and every
	 * use of twinModeCombo checks this flag first. It also decides whether the Twin Mode column
	 * gets width 80 or 0.
	 */
	private final boolean isUseYardTwin = ConfigCache.getBoolean(ConfigIds.USE_YARD_TWIN);

	private Action newAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	private Action dialogViewAction;

	/**
	 * Optional progress log handed to createGrpFactorData, which appends timestamped lines only
	 * when the buffer is non-null.
	 */
	private StringBuffer logBuf;
	private String viewKey;
	private ScrolledComposite scrolledComposite;
	private Composite bottomComposite;
	private Composite lastComposite;
	private Composite twinModeComposite;
	/**
	 * Voyage last chosen in vvdCombo. The anonymous vvdChange override stores it here, and calling
	 * vvdChange(null, null) resets it. chkMandatory requires it to be non-null in VVD mode, and
	 * saveData reads the vessel and the voyage from it.
	 */
	private VoyageDomain voyDom;

	private Combo filterNameCombo;
	private Combo filterNameReCombo;
	private Combo twinModeCombo;
	private Combo userGroupCombo;
	private Combo restricterGrpCombo;
	private Text weightFilterTypeText;
	private Text weightFilterNameText;
	private Text filterIndexText;
	private Text planSeqText;
	private Text baseOrderText;
	private Text priorityText;
	private Button findWeightFilterButton;
	private Button findWeightInitialButton;
	private Button btnLaneCodeNotIn;
	/**
	 * Rebuilt on each call of setYardPlanAreaColor. Every plan sequence found in the grid maps to
	 * itself, so the map works as a set of plan keys for the yard map handler.
	 */
	private HashMap<String, String> pSeqMap;
	/**
	 * Used instead of sizeTypeCombo when the category is not "1023YP". Only one of the two
	 * controls is created, so every size access branches on getCateType first.
	 */
	private TableCombo sizeTypeTableCombo;

	private Composite topComposite;
	private Group insertAreaComposite;
	private TGridViewer tableViewer;
	/**
	 * Tree grid of plans (parent rows) and boundaries (child rows). The column indexes used
	 * throughout the class follow the order in which createColumn adds the columns.
	 */
	private TGrid grid;

	/**
	 * Builds the whole UI, then loads data. The order matters: the combos are filled only after
	 * the composites that create them exist, the actions must exist before initializeToolBar adds
	 * them, and setScrollView runs last so the computed size covers every widget.
	 */
	@Override
	public void createPartControl(Composite parent) {

		parent.setLayout(new FillLayout());

		// Registers the view for internal events so that receiveInternalEvent receives
		// YDP_PLAN_MANAGER_UNSELECT.
		OpusInternalEventHandler.getInstance().addOpusEventListener(this);
		Composite compMain = new Composite(parent, SWT.BORDER);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compMain);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).applyTo(compMain);

		// The form sits in a scrolled area with a 420x500 hint. It grabs only vertical space, so
		// extra width goes to the grid in the second column of compMain.
		scrolledComposite = new ScrolledComposite(compMain, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setLayout(new FillLayout());
		GridDataFactory.fillDefaults().minSize(0, 0).grab(false, true).hint(420, 500)
				.applyTo(scrolledComposite);

		GridLayout baseLayout = new GridLayout();
		baseLayout.marginHeight = 0;
		baseLayout.marginWidth = 0;
		baseLayout.numColumns = 1;
		Composite borderComposite = new Composite(scrolledComposite, SWT.NONE);
		borderComposite.setLocation(0, 0);
		borderComposite.setLayout(baseLayout);

		// All form groups are children of this Group, stacked in creation order: Advanced Mode
		// (optional), top, bottom, twin mode (optional) and user group.
		insertAreaComposite = new Group(borderComposite, SWT.NONE);
		GridData gd_insertAreaComposite = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1);
		insertAreaComposite.setLayoutData(gd_insertAreaComposite);
		insertAreaComposite.setSize(420, 500);

		GridLayout baseLayout2 = new GridLayout();
		insertAreaComposite.setLayout(baseLayout2);
		// verticalSpacing is set after setLayout on the same layout object. It still takes effect
		// because GridLayout reads its fields when it lays out.
		baseLayout2.verticalSpacing = 5;

		/** AYP Selection Composite */
		createAYPComposite();

		// These calls must stay in this order, because each appends a group below the previous one
		// and the twin and AYP groups are added only when their flags are on.
		createTopComposite();
		createBottomComposite();
		crateTwinModeComposite();
		createLastComposite();

		// The grid is created in compMain, not in the scrolled composite, so it sits to the right
		// of the form and scrolls on its own.
		createTable(compMain); 

		// Nothing is selected in twoGroupList yet, so setCodeData takes its last branch and fills
		// POD with every PORT code.
		setCodeData();
		setFilterGroupCombo();
		setFilterNameCombo();
		setRestricterGrpCombo();
		setSizeCombo();
		// createActions must run before initializeToolBar, which adds the four action fields to
		// the toolbar.
		createActions();
		initializeToolBar();
		initializeMenu();
		// Runs last so the preferred size passed to the scrolled composite includes every group
		// built above.
		setScrollView(borderComposite);
	}

	/**
	 * Created only by createAYPComposite, and only when isAYP is true.
	 */
	private Button btnNonBndrAloc;
	private Button btnAYP;

	/**
	 * 
	 * Set up AYP and Non-Boundary Allocation Composites
	 *
	 */
	private void createAYPComposite() {
		// When the flag is off nothing is built and both checkbox fields stay null.
		if (isAYP) {
			PGroup compAYP = new PGroup(insertAreaComposite, isAYP ? SWT.NONE : 23);
			compAYP.setText("Advanced Mode");
			GridLayoutFactory.fillDefaults().numColumns(1).applyTo(compAYP);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(compAYP);

			btnNonBndrAloc = new Button(compAYP, SWT.CHECK);
			btnNonBndrAloc.setText("Apply Non-Boundary Allocation.");
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, true).applyTo(btnNonBndrAloc);

			btnAYP = new Button(compAYP, SWT.CHECK);
			btnAYP.setText("Apply Advanced Yard Allocation With Planned Boundaries.");
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, true).applyTo(btnAYP);
		}
	}

	/**
	 * Category code of the concrete view. The value "1023YP" selects the plain size combo, the
	 * allocation mouse listener, the double-click dialogs and the WeightGroupDialog path
	 * throughout this class.
	 */
	abstract String getCateType();

	/**
	 * Returns the concrete view instance, which is handed to dialogs so that they can call back
	 * into it.
	 */
	abstract GrpFactorTreeBaseView getIns();

	private Combo cmbLane;
	private VvdCombo vvdCombo;
	private Combo podCombo;
	private Text nameText;
	private List classList;
	private Combo highQubicCombo;
	private Combo filterGroupCombo;
	private Combo sizeTypeCombo;
	/**
	 * Items are "VVD", "Lane" and "ALL" at indexes 0, 1 and 2. Some code tests the item text and
	 * other code tests the index, so the item order must not change.
	 */
	private List twoGroupList;
	private Combo twoGroupCombo;
	private Text operatorText;
	private Button operatorNotinBut;

	/**
	 * Three-column group holding the plan's key fields. Label texts come from
	 * ConfigurationFileHandler title entries looked up by code.
	 */
	private void createTopComposite() {
	
		topComposite = new Group(insertAreaComposite, SWT.NONE);
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		topComposite.setLayoutData(gd_topComposite);

		GridLayout topLayout = new GridLayout();
		topLayout.numColumns = 3;
		topComposite.setLayout(topLayout);

		/**********************************************
		 * Group Name
		 *********************************************/
		Label nameLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_nameLable = new GridData(SWT.RIGHT, SWT.TOP, true, true);
		nameLabel.setLayoutData(gd_nameLable);
		// Title entries provide a full name or a short name; the code picks one per label.
		nameLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T135").getFullName());

		nameText = new Text(topComposite, SWT.BORDER);
		GridData gd_nameText = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		nameText.setLayoutData(gd_nameText);
		nameText.setTextLimit(70);

		/**********************************************
		 * Work Class
		 *********************************************/
		Label classLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_classLable = new GridData(SWT.RIGHT, SWT.TOP, true, true);
		classLabel.setLayoutData(gd_classLable);
		classLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());
		classLabel.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));

		classList = new List(topComposite, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		GridData gd_classList = new GridData(SWT.FILL, SWT.TOP, false, false, 2, 1);
		gd_classList.heightHint = 90;
		classList.setLayoutData(gd_classList);
		classList.setBackground(TColor.getMandatoryBackColor());
		// Item 0 is blank and stands for "no class". chkMandatory rejects an index below 1, and
		// the readers use an index above 0. The code is the part before the colon, e.g. "XZ :
		// Export" gives "XZ" when saved classes are matched back in printSelectionDataAll.
		classList.setItems(new String[] { "", "XZ : Export", "YZ : Storage", "IZ : Import", "TL : T/S Local",
				"SH : Shifting" });
		classList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		/**********************************************
		 * Group Type (VVD / Lane / ALL)
		 *********************************************/
		twoGroupList = new List(topComposite, SWT.BORDER);
		GridData gd_twoGroupList = new GridData(SWT.RIGHT, SWT.TOP, false, false);
		gd_twoGroupList.widthHint = 40;
		twoGroupList.setLayoutData(gd_twoGroupList);
		twoGroupList.setBackground(CColor.getBrightGray());
		twoGroupList.setItems(new String[] { "VVD", "Lane", "ALL" });
		twoGroupList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		// First of two selection listeners on the list; SWT calls them in the order they were
		// added. It clears the lane and the VVD on every change, then enables only the input that
		// matches the mode: the VVD combo for VVD, the lane combo and Not In for Lane, neither for
		// ALL.
		twoGroupList.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				twoGroupCombo.setEnabled(true);
				cmbLane.select(0);
				// Calling vvdChange directly runs the anonymous override below, which sets voyDom
				// back to null.
				vvdCombo.vvdChange(null, null);
				vvdCombo.setVesselVoyage(null, null);

				if ("ALL".equals(twoGroupList.getItem(twoGroupList.getSelectionIndex()))) {
					cmbLane.setEnabled(false);
					vvdCombo.setEnabled(false);
					btnLaneCodeNotIn.setEnabled(false);
				} else if ("VVD".equals(twoGroupList.getItem(twoGroupList.getSelectionIndex()))) {
					vvdCombo.setEnabled(true);
					cmbLane.setEnabled(false);
					btnLaneCodeNotIn.setEnabled(false);
				} else if ("Lane".equals(twoGroupList.getItem(twoGroupList.getSelectionIndex()))) {
					vvdCombo.setEnabled(false);
					cmbLane.setEnabled(true);
					btnLaneCodeNotIn.setEnabled(true);
				}

				// With no grid row selected, ALL also disables the group combo and gives it the
				// default background; with a row selected the combo is emptied but stays enabled.
				if (grid.getSelectionCount() == 0) {
					if ("ALL".equals(twoGroupList.getItem(twoGroupList.getSelectionIndex()))) {
						twoGroupCombo.removeAll();
						twoGroupCombo.setEnabled(false);
						twoGroupCombo.setBackground(CColor.getDefaultBackColor());
						twoGroupCombo.select(0);
					} else {
						twoGroupCombo.setBackground(TColor.getMandatoryBackColor());
					}
				} else {
					if ("ALL".equals(twoGroupList.getItem(twoGroupList.getSelectionIndex()))) {
						twoGroupCombo.removeAll();
						twoGroupCombo.setBackground(CColor.getDefaultBackColor());
						twoGroupCombo.select(0);
					}
				}
			}
		});

		// Second listener, which runs after the one above. VVD (index 0) reloads vessel voyages
		// for the selected classes from the service; Lane (index 1) only empties the combo, and
		// ALL leaves the combo unchanged.
		twoGroupList.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				int selectTwoGroup = twoGroupList.getSelectionIndex();

				if (selectTwoGroup == 0) {
					twoGroupCombo.removeAll();
					YardGrpFactorControl yardGrpFactorService = null;
					YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
					yardGrpFactorDomain.setClassType(CommonListHandler.getSelectionList(classList, true));
					int itemListSize = 0;
					ArrayList<YardGrpFactorDomain> itemList = new ArrayList<>();
					yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx
							.getBean("yardGrpFactorService");
					itemList = yardGrpFactorService.getGrpVessel(yardGrpFactorDomain);
					// A null list from the service is treated as empty, so the combo is left with
					// no items.
					itemListSize = itemList != null ? itemList.size() : 0;
					for (int i = 0; i < itemListSize; i++) {
						yardGrpFactorDomain = itemList.get(i);
						twoGroupCombo.add(yardGrpFactorDomain.getVesselVoyageName());
					}
				} else if (selectTwoGroup == 1) {
					twoGroupCombo.removeAll();
				}

			}
		});

		// Hidden but still laid out, so it keeps its grid cell. Enter moves the focus to POD, and
		// losing focus resolves typed text through twoGroupComboFocusListener.
		twoGroupCombo = new Combo(topComposite, SWT.NONE);
		twoGroupCombo.addKeyListener(new ComboKeyAdapter());
		twoGroupCombo.setBackground(TColor.getMandatoryBackColor());
		twoGroupCombo.setVisible(false);
		GridData gd_twoGroupCombo = new GridData(SWT.RIGHT, SWT.TOP, false, false, 2, 1);
		gd_twoGroupCombo.widthHint = 160;
		twoGroupCombo.setLayoutData(gd_twoGroupCombo);
		twoGroupCombo.addKeyListener(twoGroupComboKeyListener);
		twoGroupCombo.addFocusListener(twoGroupComboFocusListener);

		/**********************************************
		 * Lanes
		 *********************************************/
		Label lblLane = new Label(topComposite, SWT.RIGHT);
		GridData gd_lblLane = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
		lblLane.setLayoutData(gd_lblLane);
		lblLane.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B009").getShortName());

		// Filled with "CODE : NAME" items, and each item stores its code as data keyed by the item
		// text. createGrpFactorData and saveData read the code back with
		// cmbLane.getData(cmbLane.getText()).
		cmbLane = new Combo(topComposite, SWT.NONE);
		GridData gd_cmbLane = new GridData(SWT.FILL, SWT.CENTER, false, true, 2, 1);
		cmbLane.setLayoutData(gd_cmbLane);
		setComboData(cmbLane, "SERVICE_LANE");
		// Empty filler label for the first column, so the Not In checkbox lines up under the lane
		// combo.
		new Label(topComposite, SWT.NONE);
		btnLaneCodeNotIn = new Button(topComposite, SWT.CHECK);
		btnLaneCodeNotIn.setText("Not In");
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).span(2, 1)
				.applyTo(btnLaneCodeNotIn);

		/**********************************************
		 * Vessel Voyage
		 *********************************************/
		Label vvdLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_vvdLable = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
		vvdLabel.setLayoutData(gd_vvdLable);
		vvdLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C020").getShortName());

		GridData gd_vvdCombo = new GridData(SWT.FILL, SWT.CENTER, false, true, 2, 1);
		// The override of vvdChange keeps the chosen voyage in voyDom. That field, not the combo's
		// text, is what chkMandatory, saveData and createGrpFactorData read.
		vvdCombo = new VvdCombo(topComposite, SWT.NONE, VvdCombo.Layout.Grid, 150, 100, false) {
			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				voyDom = voyageDomain;
			}
		};
		vvdCombo.setLayoutData(gd_vvdCombo);
		vvdCombo.setVesselVoyage(null, null);

		/**********************************************
		 * POD
		 *********************************************/
		Label podLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_podLable = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
		podLabel.setLayoutData(gd_podLable);
		podLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());

		// Editable combo. When focus is lost, listenerPodComboFocus matches the typed code to an
		// item; Enter moves the focus to the size control.
		podCombo = new Combo(topComposite, SWT.NONE);
		podCombo.addKeyListener(new ComboKeyAdapter());
		GridData gd_podCombo = new GridData(SWT.FILL, SWT.CENTER, false, true, 2, 1);
		podCombo.setLayoutData(gd_podCombo);
		podCombo.addKeyListener(podComboKeyListener);
		podCombo.addFocusListener(listenerPodComboFocus);

		/**********************************************
		 * Operator
		 *********************************************/
		Label operatorLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_operatorLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		operatorLabel.setLayoutData(gd_operatorLabel);
		operatorLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());

		operatorText = new Text(topComposite, SWT.BORDER);
		GridData gd_operatorText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_operatorText.widthHint = 180;
		gd_operatorText.heightHint = 18;
		operatorText.setLayoutData(gd_operatorText);
		// Comma-separated operator codes, up to 300 characters. saveData removes blanks and
		// duplicates, writes the cleaned list back here and checks each code against the OPERATOR
		// code list.
		operatorText.setTextLimit(300);
		operatorText.addKeyListener(operatorTextKeyListener);

		operatorNotinBut = new Button(topComposite, SWT.CHECK);
		GridData gd_operatorNotinBut = new GridData(SWT.FILL, SWT.CENTER, true, false);
		operatorNotinBut.setLayoutData(gd_operatorNotinBut);
		operatorNotinBut.setText("Not In");

		new Label(topComposite, SWT.NONE);
		Label operatorDescLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_operatorDescLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		operatorDescLabel.setLayoutData(gd_operatorDescLabel);
		operatorDescLabel.setText("( , = Separator )");

		/**********************************************
		 * Size & Type
		 *********************************************/
		Label sizeLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_sizeLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		sizeLabel.setLayoutData(gd_sizeLable);
		sizeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());
		sizeLabel.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));

		// The category decides the size control: "1023YP" gets a read-only combo with one size per
		// item, and other categories get a TableCombo whose text line holds the chosen sizes.
		if ("1023YP".equals(getCateType())) {
			sizeTypeCombo = new Combo(topComposite, SWT.READ_ONLY);
			sizeTypeCombo.setBackground(TColor.getMandatoryBackColor());
			GridData gd_sizeTypeCombo = new GridData(200, SWT.DEFAULT);
			gd_sizeTypeCombo.horizontalSpan = 2;
			sizeTypeCombo.setLayoutData(gd_sizeTypeCombo);
			sizeTypeCombo.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					// The item text is the size code. A selection with index -1 would make getItem
					// throw, but selection events come from a chosen item.
					String selectSize = sizeTypeCombo.getItem(sizeTypeCombo.getSelectionIndex());
					// 45 feet uses the 40 feet weight filters
					if (selectSize.equals("45")) {
						selectSize = "40";
					}
					setWgtFilterCombo(selectSize);
				}
			});
		} else {
			// Three columns with widths 50, 100 and 0; setSizeCombo later adds one row per size
			// code, filling only the first cell.
			sizeTypeTableCombo = new TableCombo(topComposite, SWT.BORDER);
			sizeTypeTableCombo.setBackground(TColor.getMandatoryBackColor());
			sizeTypeTableCombo.defineColumns(new String[] { "Column1", "Colmun2", "Colmun3" }, new int[] { 50, 100, 0 },
					new Image[] { null, null, null });
			sizeTypeTableCombo.removeAll();
		}

		YardGrpFactorControl bean = (YardGrpFactorControl) ContextFactory.getInstance().ctx
				.getBean("yardGrpFactorService");

		/**********************************************
		 * High Qubic Status
		 *********************************************/
		Label highQubicLabel = new Label(topComposite, SWT.RIGHT);
		GridData gd_highQubicLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		highQubicLabel.setLayoutData(gd_highQubicLabel);
		highQubicLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C053").getShortName());
		highQubicLabel.setVisible(true);

		// Items are blank, Y and N. Only Y or N adds to the plan option count in saveData; blank
		// means the value is not set.
		highQubicCombo = new Combo(topComposite, SWT.READ_ONLY);
		GridData gd_highQubicCombo = new GridData(51, SWT.DEFAULT);
		highQubicCombo.setLayoutData(gd_highQubicCombo);
		highQubicCombo.setVisible(true);
		highQubicCombo.add("");
		highQubicCombo.add("Y");
		highQubicCombo.add("N");
	}

	
	/**
	 * 가중치 Filter 초기화
	 */
	private final MouseListener listenerWeightFilterInitial = new MouseAdapter() {
		// Empties both read-only weight filter fields, so the next save stores an empty filter and
		// rank type, and saveData does not count a weight filter toward the option.
		public void mouseDown(MouseEvent e) {
			weightFilterNameText.setText("");
			weightFilterTypeText.setText("");
		}
	};

	
	private MouseListener listenerNonAllocation = new MouseAdapter() {
		public void mouseDown(MouseEvent e) {
		}
	};

	
	/**
	 * Five-column group holding filter group and filter name, restriction group, weight filter,
	 * priority, and hidden holders for the values of the selected plan.
	 */
	private void createBottomComposite() {
		bottomComposite = new Group(insertAreaComposite,  SWT.NONE);
		
		GridData gd_bottomComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		bottomComposite.setLayoutData(gd_bottomComposite);
		
		GridLayout gridLayout_bot = new GridLayout();
		gridLayout_bot.numColumns = 5;
		bottomComposite.setLayout(gridLayout_bot);
		
		
		/* Filter Group Label - Text Area*/		
		Label filterGroupLabel = new Label(bottomComposite, SWT.RIGHT);
		GridData gd_filterGroupLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_filterGroupLabel.widthHint = 59;
		filterGroupLabel.setLayoutData(gd_filterGroupLabel);
		filterGroupLabel.setText("F.Group");
		
		/* F.Group Combo */
		filterGroupCombo = new Combo(bottomComposite, SWT.NONE);
		filterGroupCombo.addKeyListener(new ComboKeyAdapter());
		GridData gd_filterGroupCombo = new GridData(SWT.FILL, SWT.TOP, true, false, 4, 1);
		gd_filterGroupCombo.widthHint = 43;
		filterGroupCombo.setLayoutData(gd_filterGroupCombo);
		// Rebuilds the two filter name combos in step: filterNameCombo shows "n : name" and the
		// hidden filterNameReCombo shows "n : index" at the same position, so a position in one
		// identifies the same entry in the other.
		filterGroupCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				filterNameCombo.removeAll();
				filterNameReCombo.removeAll();
								
				YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
			
			    ArrayList itemList = yardGrpFactorService.getListFilterGroup(getCateType());					    
			    int itemListSize = itemList.size();


				// With a real group chosen, only entries of that user group are kept, numbered
				// again from 1. For example, groups A, B, A with A chosen give "1 : first A" and
				// "2 : second A".
				if (filterGroupCombo.getSelectionIndex() > 0){
					filterNameCombo.add("");
					filterNameReCombo.add("");
					int j = 0;
										
					for(int i=0; i < itemListSize; i++) {
					    
						YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
						if (filterGroupCombo.getItem(filterGroupCombo.getSelectionIndex()).equals(yardGrpFactorDomain.getCypGrpUsergroup())){
							filterNameCombo.add((j+1) + " : " + yardGrpFactorDomain.getCypGrpGroupname());
							filterNameReCombo.add((j+1) + " : " + yardGrpFactorDomain.getCypGrpGroupindx());
							j += 1;
						}			
					}
				}
				else{
					// The blank group shows every entry, numbered by its position in the service
					// list.
					filterNameCombo.add("");
					filterNameReCombo.add("");
					
					for(int i=0; i < itemListSize; i++) {
					    
						YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
						filterNameCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupname());
						filterNameReCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupindx());
					}
				}
			}
		});
		
		// Leaving the combo empty restores the full, unfiltered filter list, the same as the blank
		// branch of the selection listener.
		filterGroupCombo.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				
				// toString on a String returns the string itself; fixNull turns null into an empty
				// string before the comparison.
				if ("".equals(StringUtil.fixNull(filterGroupCombo.getText().toString())) ){
					
					filterNameCombo.removeAll();
					filterNameReCombo.removeAll();
					
					YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
				
				    ArrayList itemList = yardGrpFactorService.getListFilterGroup(getCateType());					    
				    int itemListSize = itemList.size();
					
					filterNameCombo.add("");
					filterNameReCombo.add("");
				
					for(int i=0; i < itemListSize; i++) {
					    
						YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
						filterNameCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupname());
						filterNameReCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupindx());
					}				
				}				
			}
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		
		/* F.Name Label */
		Label filterLabel = new Label(bottomComposite, SWT.RIGHT);
		GridData gd_filterLable = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_filterLable.widthHint = 59;
		filterLabel.setLayoutData(gd_filterLable);
		filterLabel.setText("F.Name");
		filterLabel.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		
		/* F.Name Combo */
		filterNameCombo = new Combo(bottomComposite, SWT.NONE);
		filterNameCombo.addKeyListener(new ComboKeyAdapter());
		filterNameCombo.setBackground(TColor.getMandatoryBackColor());
		// Shows up to 20 items in the drop-down. chkMandatory requires a selection at index 1 or
		// higher, because item 0 is the blank entry.
		filterNameCombo.setVisibleItemCount(20);
		GridData gd_filterNameCombo = new GridData(SWT.FILL, SWT.TOP, true, false, 3, 1);
		gd_filterNameCombo.widthHint = 43;
		filterNameCombo.setLayoutData(gd_filterNameCombo);
		filterNameCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				grid.getSelectionCount();
								
			}
		});
		
		// Opens the filter dialog through listenerFindFilter, passing the chosen filter name or,
		// without one, the filter name of the selected row.
		Button filterAddButton = new Button(bottomComposite, SWT.NONE);
		filterAddButton.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		CommonIconHandler.setButtonIcon(filterAddButton, 10);
		filterAddButton.setToolTipText("Find Filter Name");
		filterAddButton.addMouseListener(listenerFindFilter);
		
		/* R.Group Label */
		Label restricterLabel = new Label(bottomComposite, SWT.RIGHT);
		GridData gd_restricterLable = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_restricterLable.widthHint = 59;
		restricterLabel.setLayoutData(gd_restricterLable);
		restricterLabel.setText("R.Group");
		
		/* R.Group Combo */
		restricterGrpCombo = new Combo(bottomComposite, SWT.NONE);
		restricterGrpCombo.addKeyListener(new ComboKeyAdapter());
		restricterGrpCombo.setVisibleItemCount(7);
		GridData gd_restricterGrpCombo = new GridData(SWT.FILL, SWT.TOP, true, false, 4, 1);
		gd_restricterGrpCombo.widthHint = 43;
		restricterGrpCombo.setLayoutData(gd_restricterGrpCombo);
		// Gaining focus reloads the restriction groups from the manager; losing focus matches the
		// typed text to an item, ignoring case.
		restricterGrpCombo.addFocusListener(listenerRestGrpComboFocus);
		
		/* 가중치-필터종류 Label */
		Label wgtfilterLabel = new Label(bottomComposite, SWT.RIGHT);
		GridData gd_wgtfilterLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		wgtfilterLabel.setLayoutData(gd_wgtfilterLable);
		wgtfilterLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C058").getShortName());
		
		// Read-only. It is filled by getWeitghtFilterText after the size check, by
		// printSelectionDataAll and by setFormData, and emptied by the initialize button.
		weightFilterNameText = new Text(bottomComposite, SWT.BORDER);
		GridData gd_weightFilterNameText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_weightFilterNameText.widthHint = 130;
		weightFilterNameText.setLayoutData(gd_weightFilterNameText);
		weightFilterNameText.setEditable(false);
		
		weightFilterTypeText = new Text(bottomComposite, SWT.BORDER);
		GridData gd_weightFilterTypeText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_weightFilterTypeText.widthHint = 28;
		weightFilterTypeText.setLayoutData(gd_weightFilterTypeText);
		weightFilterTypeText.setEditable(false);
		
		findWeightFilterButton = new Button(bottomComposite, SWT.NONE);
		CommonIconHandler.setButtonIcon(findWeightFilterButton, 10);
		findWeightFilterButton.setToolTipText("Find Weight Filter");
		findWeightFilterButton.addMouseListener(listenerWeightFilter);
		
		findWeightInitialButton = new Button(bottomComposite, SWT.NONE);
		CommonIconHandler.setButtonIcon(findWeightInitialButton, 2);
		findWeightInitialButton.setToolTipText("Weight Filter Name Initialize");
		findWeightInitialButton.addMouseListener(listenerWeightFilterInitial);
		
		/* 작업순위 Label */
		Label priorityLabel = new Label(bottomComposite, SWT.RIGHT);
		GridData gd_priorityLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		priorityLabel.setLayoutData(gd_priorityLabel);
		priorityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T116").getFullName());
		
		// Two-character numeric field. It is saved as entered and shown back with
		// fixNullStringToZero, so an empty priority reads as "0".
		priorityText = new Text(bottomComposite, SWT.BORDER);
		GridData gd_priorityText = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_priorityText.widthHint = 30;
		priorityText.setLayoutData(gd_priorityText);
		priorityText.setTextLimit(2);
		priorityText.addKeyListener(new NumberFormattedKeyAdapter(priorityText));
		
		// Empty labels that pad the five-column grid, so the hidden holders below start on a row
		// of their own.
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		new Label(bottomComposite, SWT.NONE);
		
		// hidden holders for the selected filter's values
		filterIndexText = new Text(bottomComposite, 23);
		filterIndexText.setLayoutData(new GridData(30, SWT.DEFAULT));
		filterIndexText.setVisible(false);
		
		// Holds the plan sequence of the selected plan. saveData updates when it is set and
		// inserts when it is empty, and deleteRow also reads it. initializeInsertArea clears it,
		// so a form reset turns the next save into an insert.
		planSeqText = new Text(bottomComposite, 23);
		planSeqText.setLayoutData(new GridData(8, SWT.DEFAULT));
		planSeqText.setVisible(false);
		
		// Holds a bay border for deleteRow, which deletes one cypBay group when both holders are
		// set and the whole plan when only the plan sequence is set.
		baseOrderText = new Text(bottomComposite, 23);
		baseOrderText.setLayoutData(new GridData(8, SWT.DEFAULT));
		baseOrderText.setVisible(false);
		
		new Label(bottomComposite, SWT.NONE);
		
		// Hidden mirror of filterNameCombo with group indexes instead of names. saveData reads the
		// index from the item at the same position.
		filterNameReCombo = new Combo(bottomComposite, SWT.NONE);//F.NAME의 콤보 INDEX	
		filterNameReCombo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false, 3,1));
		filterNameReCombo.setVisible(false);		

		// Opens the weight rank dialog for this view; the action gets its text and tooltip here.
		dialogViewAction = new Action() {
		      @Override
		      public void run() {
		    	  (new WeightRankDialogView(getSite().getWorkbenchWindow().getShell(), getIns())).open();
		      }
		};
		dialogViewAction.setToolTipText("Weight Rank");
		dialogViewAction.setText("Weight Rank");
	}


	
	/**
	 * Builds the twin mode group only when isUseYardTwin is true; otherwise twinModeCombo stays
	 * null.
	 */
	private void crateTwinModeComposite() {
		if (isUseYardTwin){
			twinModeComposite = new Group(insertAreaComposite, isUseYardTwin?SWT.NONE:23);
			GridData gd_twinModeComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
			twinModeComposite.setLayoutData(gd_twinModeComposite);
			
			GridLayout gridLayout_twinMode = new GridLayout();
			gridLayout_twinMode.numColumns = 2;
			twinModeComposite.setLayout(gridLayout_twinMode);
			
			Label twinModeLabel = new Label(twinModeComposite, SWT.RIGHT);
			GridData gd_twinModeLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
			twinModeLabel.setLayoutData(gd_twinModeLabel);
			twinModeLabel.setText("Twin Mode");
			
			twinModeCombo = new Combo(twinModeComposite, SWT.READ_ONLY);
			GridData gd_twinModeCombo = new GridData(51, SWT.DEFAULT);
			twinModeCombo.setLayoutData(gd_twinModeCombo);
			twinModeCombo.add("");
			twinModeCombo.add("Y");
			twinModeCombo.add("N");
		}
	}

	/**
	 * Group for the user group combo. It is filled once here, and saveData fills it again after
	 * each save so that newly used group names appear.
	 */
	private void createLastComposite() {	

		lastComposite = new Group(insertAreaComposite, SWT.NONE);
		GridData gd_lastComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		lastComposite.setLayoutData(gd_lastComposite);
		
		GridLayout gridLayout_last = new GridLayout();
		gridLayout_last.numColumns = 2;
		lastComposite.setLayout(gridLayout_last);
		
		Label userGroupLabel = new Label(lastComposite, SWT.RIGHT);
		GridData gd_userGroupLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		userGroupLabel.setLayoutData(gd_userGroupLabel);
		userGroupLabel.setText("User Group");
		
		// User Group Combo
		userGroupCombo = new Combo(lastComposite, SWT.NONE);
		GridData gd_userGroupCombo = new GridData(200, SWT.DEFAULT);
		userGroupCombo.setLayoutData(gd_userGroupCombo);
		// The combo is filled before the focus listener is attached. The listener matches typed
		// text against these items.
		setUserGroupCombo();
		userGroupCombo.addFocusListener(userGroupComboFocusListener);

		
		userGroupCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				grid.getSelectionCount();				
			}
		});
	}

	
	/**
	 * Builds the control row (label, expand, collapse, deselect) and the grid below it, spanning
	 * all four columns of that row.
	 */
	private void createTable(Composite borderComposite) {
		Composite controlComposite = new Composite(borderComposite, SWT.NONE);
		GridData gd_controlComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		controlComposite.setLayoutData(gd_controlComposite);
		GridLayout gridLayout_06 = new GridLayout();
		gridLayout_06.numColumns = 4;
		controlComposite.setLayout(gridLayout_06);

		Label groupingFactorListLabel = new Label(controlComposite, SWT.TOP);
		groupingFactorListLabel.setLayoutData(new GridData());
		groupingFactorListLabel.setText("Grouping Factor List");
		GridData gridData = new GridData(150, 23);
		groupingFactorListLabel.setLayoutData(gridData);
		
		// Expand and collapse act only on the expanded state of the rows, not on their contents.
		Button expand = new Button(controlComposite, SWT.PUSH);
		expand.setText("+");
		expand.setToolTipText("Expand All");
		gridData = new GridData(23, 23);
		expand.setLayoutData(gridData);
		expand.addMouseListener(listenerExpand);
		
		Button collapse = new Button(controlComposite, SWT.PUSH);
		collapse.setText("-");
		collapse.setToolTipText("Collapse All");
		gridData = new GridData(23, 23);
		collapse.setLayoutData(gridData);
		collapse.addMouseListener(listenerCollapse);
		
		// Resets the form and the grid selection through listenerCancelAllocated, without
		// reloading data.
		Button cancelAllocatedButton = new Button(controlComposite, SWT.PUSH);
		cancelAllocatedButton.setText("Deselect");
		cancelAllocatedButton.setToolTipText("Deselect All");
		gridData = new GridData(80, 23);
		cancelAllocatedButton.setLayoutData(gridData);
		cancelAllocatedButton.addMouseListener(listenerCancelAllocated);
		
		tableViewer = new TGridViewer(controlComposite, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL, GrpFactorTreeBaseView.class.getName());
		grid = tableViewer.getGrid();
		grid.setHeaderVisible(true);
		grid.setLinesVisible(true);
		
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1);
		grid.setLayoutData(gridData);
		// Makes the viewer the site's selection provider, so other workbench parts listening to
		// selections see changes in this grid.
		getSite().setSelectionProvider(tableViewer);
		grid.setCursor(SWTResourceManager.getCursor(SWT.CURSOR_ARROW));
		grid.setLinesVisible(true);
		grid.setHeaderVisible(true);
		grid.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		// Must run before any row is written, since rows address cells by column index.
		createColumn();

		// Only category "1023YP" allocates on a mouse-down: with a row selected and a block area
		// dragged or a move-in block set, listenerAllocation asks for confirmation and inserts the
		// boundary.
		if("1023YP".equals(getCateType())) {
			grid.addMouseListener(listenerAllocation);
		} else {
			grid.addMouseListener(listenerNonAllocation);
		}

		// Two selection listeners: the first fills the form from the selected plan, the second
		// notifies the yard map and highlights the plan or boundary.
		grid.addSelectionListener(listenerTableSelection);
		grid.addSelectionListener(listenerTableSelectionColorChange);
		// Double-click handling exists only for "1023YP". A parent row opens the bay list dialog
		// for the plan, and a child row opens the yard bay view for its boundary.
		grid.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				try {
					if("1023YP".equals(getCateType())) {
						
						e.display.map(grid, grid, e.x, e.y);
						
						// The row's plan sequence is column 1, which is filled only on parent
						// rows; children leave it empty.
						if (grid.getSelectionCount() > 0) {	
							String pGfNameValue = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(0));
							String pSeqValue = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(1));
							String classValue = NullChecker.fixNullString(CommonListHandler.getSelectionList(classList, true));
							String filterName;
														
							// The filter name goes to the dialog only when a real entry (index
							// above 0) is chosen; otherwise it is empty.
							if(filterNameCombo.getSelectionIndex() > 0){
								filterName = NullChecker.fixNullString(CommonComboHandler.getComboText(filterNameCombo, filterNameCombo.getSelectionIndex()));
							}
							else
								filterName = "";
							// Child row. The bay view opens only when the boundary text in column
							// 4 is present and does not start with "0 - 0".
							if (pSeqValue.equals("")){
								if (!(NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(4))).equals("") && 
										!(grid.getItem(grid.getSelectionIndex()).getText(4).substring(0, 5).equals("0 - 0"))){
									openBayView();	
								}									
							}
							else{								
								// Parent row. The dialog receives the name, selected classes, plan
								// sequence, filter name, size (column 7) and filter index (column
								// 9).
								DialogCypBayListView dlgMCLV = new DialogCypBayListView(getSite().getWorkbenchWindow().getShell());
								dlgMCLV.open(pGfNameValue, classValue, pSeqValue, filterName, NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(7)), 
										NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(9)));								
	
								
		    					dlgMCLV.getIsOK();
							}
						}
					}
										
				} catch (Exception ex) {
					ex.printStackTrace();
					LogWriter.errorTracking(this.getClass(), ex.getMessage());
				}
			}
		});
	}


	/**
	 * Defines 37 columns (indexes 0 to 36). Width 0 hides a column that still carries data for the
	 * code.
	 */
	private void createColumn() {
		// Index map used elsewhere: 0 name, 1 plan sequence, 2 class or block, 4 two-group value
		// or boundary text, 7 size, 9 filter index, 10 filter name, 15 to 18 bay counts, 19
		// option, 23 commodity, 24 to 26 child sequence, class and bay border, 27 OOG, 28
		// container type, 32 occupancy, 33 restriction group, 34 twin, 35 and 36 AYP flags.
		CommonTableHandler.addCopyListener(grid);
		
		// a width of 0 keeps a column hidden
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("T135").getFullName(), 200, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 0, SWT.CENTER, false, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName(), 130, SWT.CENTER, true, true, true, null);
		CommonTableHandler.setGridColumn(grid, "", 140, SWT.CENTER, true, true, false, null);
		// 2Group
		CommonTableHandler.setGridColumn(grid, "2Group", 120, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(), 70, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName(), 50, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName(), 40, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C053").getShortName(), 30, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, "", 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C051").getFullName(), 130, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C058").getShortName(), 100, SWT.CENTER, true, true, false, null);		
		CommonTableHandler.setGridColumn(grid, "", 0, SWT.CENTER, true, true, false, null);		
		CommonTableHandler.setGridColumn(grid, "", 0, SWT.CENTER, true, true, false, null);		
		CommonTableHandler.setGridColumn(grid, "", 0, SWT.CENTER, true, true, false, null);		

		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("T046").getShortName(), 50, SWT.RIGHT, true, true, false, null);
		// Valid
		CommonTableHandler.setGridColumn(grid, "Valid", 50, SWT.RIGHT, true, true, false, null);
		// Stacked
		CommonTableHandler.setGridColumn(grid, "Stacked", 70, SWT.RIGHT, true, true, false, null);
		// Planned
		CommonTableHandler.setGridColumn(grid, "Planned", 70, SWT.RIGHT, true, true, false, null);
		// Opt
		CommonTableHandler.setGridColumn(grid, "Option", 70, SWT.RIGHT, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("T116").getShortName(), 75, SWT.RIGHT, true, true, false, null);	
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("Y038").getShortName(), 50, SWT.RIGHT, true, true, false, null);	
		// Group Name
		CommonTableHandler.setGridColumn(grid, "Group Name", 130, SWT.CENTER, true, true, false, null);	
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName(), 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("T159").getFullName(), 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName(), 0, SWT.CENTER, true, true, false, null);
		// Bay border
		CommonTableHandler.setGridColumn(grid, "Bay boder", 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C006").getShortName(), 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(), 0, SWT.CENTER, true, true, false, null);

		CommonTableHandler.setGridColumn(grid, "Cate Type", 0, SWT.CENTER, true, true, false, null);
		CommonTableHandler.setGridColumn(grid, "Cate ID", 0, SWT.CENTER, true, true, false, null);
		
		CommonTableHandler.setGridColumn(grid, ConfigurationFileHandler.getInstance().getTitleDomain("B046").getShortName(), 50, SWT.CENTER, true, true, false, null);
		// Occupancy
		CommonTableHandler.setGridColumn(grid, "Occupancy", 100, SWT.RIGHT, true, true, false, null);
		// Restriction Group
		CommonTableHandler.setGridColumn(grid, "Restriction Group", 120, SWT.CENTER, true, true, false, null);	
		//Twin Mode
		CommonTableHandler.setGridColumn(grid, "Twin Mode", isUseYardTwin ? 80 : 0, SWT.CENTER, true, true, false, null);

		// AYP
		CommonTableHandler.setGridColumn(grid, "AYP", isAYP ? 50 : 0, SWT.CENTER, true, true, false, null);

		// Non Bndry Aloc
		CommonTableHandler.setGridColumn(grid, "Non Bndy Aloc", isAYP ? 120 : 0, SWT.CENTER, true, true, false, null);
		
	}


	/**
	 * Passes the form's preferred size to CommonCompositeHandler so that the scrolled composite
	 * can size its content. It must run after every form widget exists.
	 */
	private void setScrollView(Composite composite) {
		int nWidth = composite.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		int nHeight = composite.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
		
		CommonCompositeHandler.setScrollViewSize(scrolledComposite, composite, nWidth, nHeight);
	}


	/**
	 * Toolbar order is Search, New, Save, Delete. The action fields are null until createActions
	 * has run.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
		toolbarManager.add(newAction);
		toolbarManager.add(saveAction);
		toolbarManager.add(deleteAction);
	}


	/**
	 * Creates the four toolbar actions. Save and Delete are also passed to UserGroupMenuHandler
	 * with the menu label "&Grouping Factor".
	 */
	private void createActions() {
		// Search clears the grid, reloads all plans of the category for the current form filters,
		// and then updates the yard map highlighting.
		searchAction = new Action("Search") {
			public void run() {
				setGroupingFactorView();
			}
		};
		
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setText("Search");
		searchAction.setToolTipText("Search information");
		
		// New returns the form to an empty state for entering a new plan. It enables the key
		// inputs, clears every field and the grid, and clears the block selection area in open
		// block plan views.
		newAction = new Action("New") {
			public void run() {
				classList.setEnabled(true);
				twoGroupList.setEnabled(true);
				twoGroupCombo.setEnabled(true);
				
				cmbLane.deselectAll();
				vvdCombo.setVesselVoyage(null,null);
				vvdCombo.vvdChange(null,null);
				if ("1023YP".equals(getCateType())) {
					sizeTypeCombo.setEnabled(true);
				} else {
					sizeTypeTableCombo.setEnabled(true);
					sizeTypeTableCombo.clearSelection();
				}
				// initializeInsertArea resets only direct children whose class simple name is
				// exactly Text, Combo, Button or List, so VvdCombo and TableCombo are reset
				// explicitly above.
				initializeInsertArea(topComposite);
				initializeInsertArea(bottomComposite);
				grid.removeAll();
				
				// Both flag-guarded controls exist only when their flag is on, so the guards
				// prevent access to null fields.
				if (isUseYardTwin) twinModeCombo.deselectAll();
				if (isAYP) {
					btnNonBndrAloc.setSelection(false);
					btnAYP.setSelection(false);
				}
				userGroupCombo.deselectAll();
				filterGroupCombo.deselectAll();
				inityardBlockPlanArea();
				grid.removeAll();
				
				TGridUtil.writeStatusLineMessage(tableViewer);
			}
		};
		CommonIconHandler.setActionIcon(newAction, 2);
		newAction.setText("New");
		newAction.setToolTipText("Forms initialize");

		// Save checks in order: a name is present, then chkMandatory, then confirmation QN002,
		// then saveData. Any failure stops before the tree is refreshed.
		saveAction = new Action("Save") {
			public void run() {

				// The name is tested first and gets its own warning, since chkMandatory does not
				// check it.
				if ("".equals(StringUtil.fixNull(nameText.getText()))) {
					MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Insert Name", "WARN");
					nameText.forceFocus();
					return;
				}
				
				if (chkMandatory() == false) {
					return;
				}

				// A declined confirmation leaves the form as it is, with nothing saved.
				if (MessageHandler.openMessageEvent("QN002")) {
					if (saveData() == false) {
						return;
					}
					
					MessageHandler.openMessage("IN003");
					
					
					// After a successful save, each open YardBlockPlanView in view mode 0 is
					// redrawn in mode 0 so that the new or changed plan appears on the map.
					IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
					IViewReference []views = page.getViewReferences();

					int nViewMode = 0; 
					// redraw open block plan views that are in view mode 0
					for ( int i = 0 ; i < views.length ; i++ ){ 
						IWorkbenchPart part = views[i].getPart(false);
						if (part instanceof YardBlockPlanView){
							nViewMode = ((YardBlockPlanView)part).getViewMode();
							YardBlockViewModeHandler handler2 = new YardBlockViewModeHandler(part);
							// Views in any other mode are left untouched.
							if(nViewMode == 0)
								handler2.changeViewMode(0);
						}
					}
					
					
					// Rebuilds the grid from the service and expands each row, so the saved plan
					// shows with its boundaries.
					refreshTreeAndExpanded();
				}
			}
		};
		
		CommonIconHandler.setActionIcon(saveAction, 4);
		saveAction.setText("Save");
		saveAction.setToolTipText("Save Data");
		UserGroupMenuHandler.isEnableFunctionAction("&Grouping Factor", saveAction);

		// Delete needs a selected row and confirmation QN010. A child row (empty column 1) removes
		// one boundary; a parent row removes the plan through deleteRow, using the hidden holders.
		deleteAction = new Action("Delete") {
			public void run() {
				boolean isOK = false;
				// Without a selection the else branch at the end shows WN006 and nothing is
				// deleted.
				if (grid.getSelectionCount() > 0) {
					isOK = MessageHandler.openMessageEvent("QN010");
					if (isOK == false) {
						return;
					}
					String strPlanSeq = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(1));
					String strClassId = "";
					String strBayBorder = "";
					// a row without a plan sequence is deleted as a bay record
					if (strPlanSeq.equals("")) {
						try {
							// A boundary is identified by its plan sequence, class and bay border,
							// which createGrpFactorData stored in columns 24, 25 and 26 of the
							// child row.
							strPlanSeq = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(24));
							strClassId = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(25));
							strBayBorder = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(26));
							if (isOK) {
								YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
								YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
								yardGrpFactorDomain.setCypBayClass(strClassId);
								yardGrpFactorDomain.setCypBayPseq(strPlanSeq);
								yardGrpFactorDomain.setCypBayBorder(strBayBorder);
	
								// After the boundary is deleted, the tree is rebuilt and the block
								// selection in YardPlanJobDomain is cleared before the block view
								// is redrawn.
								yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);
								refreshTreeAndExpanded();							
								
								YardPlanJobDomain.getInstance().initSelectionInfo();
					
								// The redraw happens only when a block plan view is open. The
								// handler depends on the configured block direction: "1016LR" uses
								// the left-to-right handler, "1016RL" the default one, and any
								// other value redraws nothing.
								if (isOpen()) {
									if ("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
										new YardBlockViewModeLeftToRightHandler(YardPlanJobDomain.getInstance().getCurViewObj());
									} else if ("1016RL".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
										new YardBlockViewModeHandler(YardPlanJobDomain.getInstance().getCurViewObj());
									}
								}
								
							}
						} catch (Exception ex) {
							ex.printStackTrace();
							MessageHandler.openMessage("IN006");
							return;
						}	
					} else {
						if (isOK) {
							try {
								// deleteRow needs at least the plan sequence holder, which
								// printSelectionDataAll fills; with both holders empty the
								// deletion stops with WN006.
								if (NullChecker.fixNullString(planSeqText.getText()).equals("")
										&& NullChecker.fixNullString(baseOrderText.getText()).equals("")) {
									MessageHandler.openMessage("WN006");
									return;
								}
								// deleteRow chooses between removing one cypBay group and removing
								// the whole plan with all its bays, based on the hidden holders.
								deleteRow();
		
								for (int i = 0; i < grid.getItemCount(); i++) {
									if (grid.getSelectionCount() > 0 && grid.getItem(i).getText(1).equals(NullChecker.fixNullString(planSeqText.getText()))) {
										grid.remove(i);
									}
								}
								
								refreshTreeAndExpanded();
								
								YardPlanJobDomain.getInstance().initSelectionInfo();
								YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
								if (isOpen()) {
									yardBlockMouseEventHandler.removeMouseAreaFigure(YardPlanJobDomain.getInstance().getEventEndFigure());
									if ("1016LR".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
										new YardBlockViewModeLeftToRightHandler(YardPlanJobDomain.getInstance().getCurViewObj());
									} else if ("1016RL".equals(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
										new YardBlockViewModeHandler(YardPlanJobDomain.getInstance().getCurViewObj());
									}
								}
								
							} catch (Exception e) {
								e.printStackTrace();
								MessageHandler.openMessage("IN006");
								return;
							}
						}
					}
					// Reached only after a successful delete, since both exception handlers
					// return. The form is reset and the tree rebuilt.
					MessageHandler.openMessage("IN004");
					resetSelectionData();
					refreshTreeAndExpanded();
				} else {
					// No grid row is selected.
					MessageHandler.openMessage("WN006");
				}
			}
		};
		
		CommonIconHandler.setActionIcon(deleteAction, 3);
		deleteAction.setText("Delete");
		deleteAction.setToolTipText("Delete Data");
		UserGroupMenuHandler.isEnableFunctionAction("&Grouping Factor", deleteAction);
		
	}


	
	/**
	 * Reports whether any YardBlockPlanView is open on the page held by WorkbenchDomain.
	 * getPart(false) does not restore views, so only views already instantiated count.
	 */
	private boolean isOpen() {
		WorkbenchDomain workbenchDomain = WorkbenchDomain.getInstance();
		IViewReference []views = workbenchDomain.getPage().getViewReferences();		
		
		boolean isOpen = false;

		for ( int i = 0 ; i < views.length ; i++ ){ 
			// Parts that are not yet restored come back as null and fail the instanceof test.
			IWorkbenchPart part = views[i].getPart(false);
			if (part instanceof YardBlockPlanView){
				isOpen = true;
				break;
			}
		}
		
		return isOpen;								
	}


	/**
	 * Queries plans matching the form's filters and appends one parent row per plan plus one child
	 * row per boundary. It does not clear the grid; every caller removes the rows first. The
	 * cypPlanClass argument is replaced by the current class selection.
	 */
	private void createGrpFactorData(String cypPlanClass, String sqlType, StringBuffer logBuf) {

		try {
			// Index 0 is the blank class item, so only a real selection produces a class string.
			cypPlanClass = classList.getSelectionIndex() > 0 ? CommonListHandler.getSelectionList(classList, true) : "";

			int selectTwoGroup = twoGroupList.getSelectionIndex() >= 0 ? twoGroupList.getSelectionIndex() : -1;
			String choiceTwoGroup = twoGroupCombo.getSelectionIndex() >= 0 ? CommonComboHandler.getComboCode(twoGroupCombo, twoGroupCombo.getSelectionIndex()) : "";

			YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

			yardGrpFactorDomain.setCypPlanClass(cypPlanClass);
			yardGrpFactorDomain.setSqlType(sqlType);
			// sqlType2 tells the service which two-group filter applies: "0" for none or ALL, "2"
			// for VVD (index 0), "3" for Lane (index 1), and "5" for index 3 with the combo value
			// as the filter.
			yardGrpFactorDomain.setSqlType2("0");

			java.util.List<String> tempList = new ArrayList<String>();
			// Splits the class string on commas and drops empty pieces. For example "XZ,,IZ" gives
			// [XZ, IZ], and an empty string gives an empty list.
			int planClassCnt = cypPlanClass.split(",").length;

			for (int i = 0; i < planClassCnt; i++) {
				if (!"".equals(StringUtil.fixNull(cypPlanClass.split(",")[i].toString()))) {
					tempList.add(cypPlanClass.split(",")[i].toString());
				}
			}
			yardGrpFactorDomain.setCypPlanClassList(tempList);

			if (selectTwoGroup == 0) {
				yardGrpFactorDomain.setSqlType2("2");
				// In VVD mode without a chosen voyage, "%" is sent for both vessel and voyage, so
				// the query is not narrowed by them.
				if (voyDom != null) {
					yardGrpFactorDomain.setCypPlanVessel(voyDom.getVessel());
					yardGrpFactorDomain.setCypPlanVoyage(voyDom.getVoyage());
				} else {
					yardGrpFactorDomain.setCypPlanVessel("%");
					yardGrpFactorDomain.setCypPlanVoyage("%");
				}
			} else if (selectTwoGroup == 1) {
				yardGrpFactorDomain.setSqlType2("3");

				// The lane code is the data stored under the combo's display text. Blank or
				// unknown text yields null, which becomes the "%" wildcard.
				String serviceLane = (String) cmbLane.getData(cmbLane.getText());
				if (!"".equals(StringUtil.fixNull(serviceLane))) {
					yardGrpFactorDomain.setCypPlanLane(serviceLane);
				} else {
					yardGrpFactorDomain.setCypPlanLane("%");
				}

				// "Y" asks for plans whose lane is not the given one; an empty string means a
				// normal match.
				String laneCodeNotInFlag = "";
				if(btnLaneCodeNotIn.getSelection()) {
					laneCodeNotInFlag = "Y";
				}
				yardGrpFactorDomain.setLaneCode(laneCodeNotInFlag);
			} else if (selectTwoGroup == 3) {
				yardGrpFactorDomain.setSqlType2("5");
				yardGrpFactorDomain.setTwoGroupSelV(choiceTwoGroup);
			}

			String cypPlanDischport = "";
			if (!"".equals(StringUtil.fixNull(podCombo.getText()))) {
				// Index 0 is the blank item, so only a real selection contributes a port code;
				// typed text with no matching item gives an empty string.
				cypPlanDischport = podCombo.getSelectionIndex() > 0 ? CommonComboHandler.getComboCode(podCombo, podCombo.getSelectionIndex()) : "";
			} else {
				cypPlanDischport = "";
			}
			yardGrpFactorDomain.setCypPlanDischport(cypPlanDischport);

			// Operators are compared upper-cased and trimmed, the same form saveData stores.
			String cypPlanOperator = NullChecker.fixNullString(operatorText.getText().toUpperCase().trim());
			yardGrpFactorDomain.setCypPlanOperator(cypPlanOperator);

			String operatorNotInFlag = "";
			if(operatorNotinBut.getSelection()) {
				operatorNotInFlag = "Y";
			}
			yardGrpFactorDomain.setOperatorNotInFlag(operatorNotInFlag);

			if("1023YP".equals(getCateType())) {
				// With nothing selected the size is empty; item 0 is blank as well.
				String cypPlanIsolength = sizeTypeCombo.getSelectionIndex() >= 0 ? sizeTypeCombo.getItem(sizeTypeCombo.getSelectionIndex()) : "";
				yardGrpFactorDomain.setCypPlanIsolength(cypPlanIsolength);
			} else {
				yardGrpFactorDomain.setCypPlanIsolength(sizeTypeTableCombo.getTextLine());
			}

			String cypPlanHicubic = highQubicCombo.getSelectionIndex() >= 0 ? highQubicCombo.getItem(highQubicCombo.getSelectionIndex()) : "";
			yardGrpFactorDomain.setCypPlanHicubic(cypPlanHicubic);

			String restrictGroup = restricterGrpCombo.getSelectionIndex() >= 0 ? restricterGrpCombo.getItem(restricterGrpCombo.getSelectionIndex()) : "";
			// getRestrictId converts the display name to an id, and a blank name gives null, so
			// the query is not filtered by restriction group.
			yardGrpFactorDomain.setRestrictGroupId(getRestrictId(restrictGroup));

			if(isUseYardTwin){
				yardGrpFactorDomain.setTwinFlag(twinModeCombo.getText());
			}

			if(isAYP){
				// Here an unchecked box sends null, whereas refreshGrpFactorDataForInsert sends
				// "N".
				yardGrpFactorDomain.setNonBndyAlocFlg(btnNonBndrAloc.getSelection() ? "Y" : null);
				yardGrpFactorDomain.setUseAypFlg(btnAYP.getSelection() ? "Y" : null);
			}

			// The user group filter is taken from the combo text, upper-cased, whether or not it
			// matches an item.
			yardGrpFactorDomain.setCypGrpGroupname(userGroupCombo.getText().toUpperCase());
			yardGrpFactorDomain.setDrawDirection(NullChecker.fixNullString(ContextFactory.getInstance().getBaseConfig().getBlockDirection()));

			if (logBuf != null) {
				logBuf.append(DateTimeUtil.getDayMilliSeqTimeFormat()).append(" [ Inquiry Parameter setting complete ] \n");
			}

			YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

			yardGrpFactorDomain.setCateTp(getCateType());
			yardGrpFactorDomain.setCateNm(nameText.getText());

			// Each pair holds one plan and the list of its boundaries.
			java.util.List<YardGrpFactorPairDomain> parentArrList = yardGrpFactorService.getGroupingFactors(yardGrpFactorDomain);

			// A null result leaves the grid as the caller left it, normally empty.
			if (parentArrList == null)
				return;

			if (logBuf != null) {
				logBuf.append(DateTimeUtil.getDayMilliSeqTimeFormat()).append(" [ Data Inquiry Complete ] \n");
			}

			String blockName = "";
			String fromBayName = "";
			String toBayName = "";
			String fromRowName = "";
			String toRowName = "";

			java.util.List<YardBoundaryRestrictionGroup> bndyGroups = getAllBndyRestGroup();

			// One parent row per plan; the rows keep the order of the service's list.
			for (YardGrpFactorPairDomain pairDom : parentArrList) {
				YardGrpFactorDomain factorDom = pairDom.getYardGrpFactorDomain();
				GridItem parentItem = new GridItem(grid, SWT.CENTER);
				parentItem.setText(0, NullChecker.fixNullString(factorDom.getCateNm()));
				parentItem.setText(1, factorDom.getCypPlanPseq());
				parentItem.setText(2, factorDom.getCypPlanClass());
				parentItem.setExpanded(false);
				parentItem.setText(3, NullChecker.fixNullString(factorDom.getTwoGroupV()));
				parentItem.setText(4, NullChecker.fixNullString(factorDom.getTwoGroupSelV()));
				parentItem.setText(5, NullChecker.fixNullString(factorDom.getCypPlanDischport()));

				String oprator = factorDom.getCypPlanOperator();
				parentItem.setText(6, NullChecker.fixNullString(oprator));
				// With the Not In flag, a list is wrapped and negated: "AB,CD" is shown as
				// "!(AB,CD)" and a single "AB" as "!AB".
				if("Y".equals(NullChecker.fixNullString(factorDom.getOperatorNotInFlag()))){
					if(oprator != null && !"".equals(oprator)){
						if(oprator.contains(",")){
							parentItem.setText(6, "!("+oprator+")");
						}else{
							parentItem.setText(6, "!"+oprator);
						}
					}
				}

				parentItem.setText(7, NullChecker.fixNullString(factorDom.getCypPlanIsolength()));
				parentItem.setText(8, NullChecker.fixNullString(factorDom.getCypPlanHicubic()));
				parentItem.setText(9, NullChecker.fixNullString(factorDom.getCypPlanGroupindx()));
				parentItem.setText(10, NullChecker.fixNullString(factorDom.getFilterName()));
				parentItem.setText(11, NullChecker.fixNullString(factorDom.getCypPlanWgtfilter()));
				parentItem.setText(12, NullChecker.fixNullString(factorDom.getCypPlanHold()));
				parentItem.setText(13, NullChecker.fixNullString(factorDom.getCypPlanPseq()));
				parentItem.setText(14, NullChecker.fixNullString(factorDom.getCypPlanWgtranktype()));
				// Count columns show "0" instead of empty when the service returns null.
				parentItem.setText(15, NullChecker.fixNullStringToZero(factorDom.getAllBayTotal()));
				parentItem.setText(16, NullChecker.fixNullStringToZero(factorDom.getValidTotal()));
				parentItem.setText(17, NullChecker.fixNullStringToZero(factorDom.getStackedTotal()));
				parentItem.setText(18, NullChecker.fixNullStringToZero(factorDom.getPlannedTotal()));
				parentItem.setText(19, String.valueOf(factorDom.getCypPlanOption()));
				parentItem.setText(20, NullChecker.fixNullStringToZero(factorDom.getCypPlanPriority()));
				parentItem.setText(21, NullChecker.fixNullStringToZero(factorDom.getHoldTotal()));
				parentItem.setText(22, NullChecker.fixNullString(factorDom.getCypGrpGroupname()));
				parentItem.setText(23, NullChecker.fixNullString(factorDom.getCypPlanCommodity()));

				parentItem.setText(27, NullChecker.fixNullString(factorDom.getOog()));
				parentItem.setText(28, NullChecker.fixNullString(factorDom.getCycContConttype()));
				parentItem.setText(29, NullChecker.fixNullString(factorDom.getCateTp()));
				parentItem.setText(30, NullChecker.fixNullString(factorDom.getCateId()));
				// Column 31 shows the user voyage that VesselCache derives from the plan's vessel
				// and voyage.
				parentItem.setText(31, StringUtil.fixNull(VesselCache.getUserVoyage(factorDom.getCypPlanVessel(), factorDom.getCypPlanVoyage())));
				// Occupancy is stacked divided by all bays, truncated to an integer percent. For
				// example 10 stacked of 40 bays gives "25%".
				parentItem.setText(32, getPercentage(factorDom.getAllBayTotal(), factorDom.getStackedTotal()));

				parentItem.setText(33, getRestrictName(bndyGroups, factorDom.getRestrictGroupId()));
				parentItem.setText(34, NullChecker.fixNullString(factorDom.getTwinFlag()));
				parentItem.setText(35, NullChecker.fixNullString(factorDom.getUseAypFlg()));
				parentItem.setText(36, NullChecker.fixNullString(factorDom.getNonBndyAlocFlg()));

				// Boundaries without a block index are skipped and get no child row.
				java.util.List<YardGrpFactorBndyDomain> bndyDoms = pairDom.getYardGrpFactorBndyDomains();
				for (YardGrpFactorBndyDomain bndy : bndyDoms) {
					if (NullChecker.fixNullString(bndy.getBlckIdxNo()).equals(""))
						continue;

					if (YardCache.getYardMap().getBlock(bndy.getBlckIdxNo()) != null) {
						blockName = YardCache.getYardMap().getBlock(bndy.getBlckIdxNo()).getBlckNm();
					}

					// Bay and row names come from the cached yard map; a missing bay or row gives
					// an empty string.
					fromBayName = YardCache.getYardMap().getBay(bndy.getBlckIdxNo(), bndy.getFmBayIdxNo()) != null ? YardCache.getYardMap().getBay(bndy.getBlckIdxNo(), bndy.getFmBayIdxNo()).getBay20Name()
							: "";
					toBayName = YardCache.getYardMap().getBay(bndy.getBlckIdxNo(), bndy.getToBayIdxNo()) != null ? YardCache.getYardMap().getBay(bndy.getBlckIdxNo(), bndy.getToBayIdxNo()).getBay20Name()
							: "";
					fromRowName = YardCache.getYardMap().getRow(bndy.getBlckIdxNo(), bndy.getFmRowIdxNo()) != null ? YardCache.getYardMap().getRow(bndy.getBlckIdxNo(), bndy.getFmRowIdxNo()).getRowName()
							: "";
					toRowName = YardCache.getYardMap().getRow(bndy.getBlckIdxNo(), bndy.getToRowIdxNo()) != null ? YardCache.getYardMap().getRow(bndy.getBlckIdxNo(), bndy.getToRowIdxNo()).getRowName()
							: "";

					GridItem childItem = new GridItem(parentItem, SWT.NONE);
					childItem.setText(2, NullChecker.fixNullString(blockName));
					// Boundary text has the form "fromBay - toBay : fromRow - toRow" and spans
					// columns 4 and 5 because it is long.
					childItem.setText(4, NullChecker.fixNullString(fromBayName) + " - " + NullChecker.fixNullString(toBayName) + " : " + NullChecker.fixNullString(fromRowName) + " - "
							+ NullChecker.fixNullString(toRowName));
					childItem.setColumnSpan(4, 2);

					childItem.setText(15, NullChecker.fixNullOrEmpty(bndy.getCypTotal(), "0"));
					childItem.setText(16, NullChecker.fixNullOrEmpty(bndy.getCypValid(), "0"));
					childItem.setText(17, NullChecker.fixNullOrEmpty(bndy.getCypStack(), "0"));
					childItem.setText(18, NullChecker.fixNullStringToZero(bndy.getCypPlanned()));
					childItem.setText(21, NullChecker.fixNullStringToZero(bndy.getCypHoldCount()));
					childItem.setText(24, NullChecker.fixNullString(bndy.getCypPlanPseq()));
					childItem.setText(25, NullChecker.fixNullString(bndy.getCypPlanClass()));
					childItem.setText(26, NullChecker.fixNullString(bndy.getCypBayBorderNo()));

					// Without its own restriction group the boundary shows the parent's, marked "(D)"
					Long childRestId = bndy.getRestrictGroupId();
					String childRestName = "";
					if(childRestId == null) {
						childRestId = factorDom.getRestrictGroupId();
						if(childRestId != null) {
							childRestName = "(D)" + getRestrictName(bndyGroups, childRestId);
						}
					}
					childItem.setText(33, childRestName);

					Cloner cloner = new Cloner();
					// Each child gets its own deep copy of the plan, overwritten with that
					// boundary's block, bay and row range, directions and bay border, so changing
					// one child's data does not affect the parent or its siblings.
					YardGrpFactorDomain copyFactorDom = cloner.deepClone(factorDom);

					copyFactorDom.setBlckIdxNo(bndy.getBlckIdxNo());
					copyFactorDom.setFmBayIdxNo(bndy.getFmBayIdxNo());
					copyFactorDom.setToBayIdxNo(bndy.getToBayIdxNo());
					copyFactorDom.setFmRowIdxNo(bndy.getFmRowIdxNo());
					copyFactorDom.setToRowIdxNo(bndy.getToRowIdxNo());

					copyFactorDom.setBayDirection(bndy.getBayDirection());
					copyFactorDom.setRowDirection(bndy.getRowDirection());
					copyFactorDom.setCypBayBorderNo(bndy.getCypBayBorderNo());

					childItem.setData(copyFactorDom);
				}

				// Lane, port and size cells use the colors stored in the plan; an empty foreground
				// defaults to "000000".
				parentItem.setBackground(4, SWTResourceManager.getColor(NullChecker.fixNullString(factorDom.getCdgLaneBcolor())));
				parentItem.setForeground(4, SWTResourceManager.getColor(NullChecker.fixNullOrEmpty(factorDom.getCdgLaneFcolor(), "000000")));
				parentItem.setBackground(5, SWTResourceManager.getColor(NullChecker.fixNullString(factorDom.getCdgPortBcolor())));
				parentItem.setForeground(5, SWTResourceManager.getColor(NullChecker.fixNullOrEmpty(factorDom.getCdgPortFcolor(), "000000")));
				parentItem.setBackground(7, SWTResourceManager.getColor(NullChecker.fixNullString(factorDom.getCdcSizeBcolor())));
				parentItem.setForeground(7, SWTResourceManager.getColor(NullChecker.fixNullOrEmpty(factorDom.getCdcSizeFcolor(), "000000")));

				// Light grey background marks the total, valid and option columns of parent rows.
				parentItem.setBackground(15, SWTResourceManager.getColor(246, 246, 246));
				parentItem.setBackground(16, SWTResourceManager.getColor(246, 246, 246));
				parentItem.setBackground(19, SWTResourceManager.getColor(246, 246, 246));

				// Parent rows carry the plan itself as data; child rows carry their
				// boundary-specific copies.
				parentItem.setData(factorDom);
			}

			if (logBuf != null) {
				logBuf.append(DateTimeUtil.getDayMilliSeqTimeFormat()).append(" [ Grid Setting Complete ] \n");
			}

		} catch (Exception ex) {
			// Any failure is logged and reported as a client error. Rows added before the failure
			// stay in the grid.
			ex.printStackTrace();
			LogWriter.errorTracking(getClass(), ex.getMessage());
			LogWriter.errorTracking(getClass(), "GrpFactorTreeView > createGrpFactorData Error", ex.fillInStackTrace());
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
		}
	}


	/**
	 * Null or empty counts become 0 before the percentage is computed.
	 */
	private String getPercentage(String total, String sub) {
		return getPercentage(NullChecker.fixNullStringToZeroInt(total), NullChecker.fixNullStringToZeroInt(sub));
	}


	/**
	 * Truncating integer percent. For example 3 of 7 gives 42.857, which becomes "42%". A zero
	 * total or zero part gives "0%", which also avoids dividing by zero.
	 */
	private String getPercentage(int total, int sub) {
		int result = 0;
		if (total != 0 && sub != 0) {
			result = (int) (((double) sub / (double) total) * 100);
		}
		return String.valueOf(result) + "%";
	}


	/**
	 * Maps a checkbox to "Y" or "N".
	 */
	private String getButtonSelectionValue(Button button) {
		if (button.getSelection()) {
			return "Y";
		} else {
			return "N";
		}
	}


	/**
	 * Maps a checkbox to "Y" or an empty string.
	 */
	private String getButtonSelectionValue2(Button button) {
		if (button.getSelection()) {
			return "Y";
		} else {
			return "";
		}
	}


	/**
	 * Registers layout saving for the grid under the class name key and adds the recap entries to
	 * the view's menu.
	 */
	private void initializeMenu() {
		CommonTableHandler.addSaveTableLayout(grid, "com.evratia.tos.pno.yard.view.GrpFactorTreeBaseView");
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();

		CommonTableHandler.addRecapMenu(grid, menuManager);
	}


	/**
	 * Refreshes the status line message for the grid whenever the view gets focus.
	 */
	@Override
	public void setFocus() {
		TGridUtil.writeStatusLineMessage(tableViewer);
	}


	/**
	 * Sends the plans listed in the grid to open block plan views in layout mode 0, then
	 * highlights the selected plan or boundary. With an empty grid it clears the block selection
	 * areas instead.
	 */
	public void setYardPlanAreaColor() {
		try{
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			IWorkbenchPage    page  = window.getActivePage();

			IViewReference[] refs = page.getViewReferences();
			IWorkbenchPart   part = null;
			String pSeqValue = "";
			String bayOrder = "";

			if(grid.getItemCount()>0){
				// A row keyed by a bay border (column 26) uses its child plan sequence (column
				// 24); other rows use column 1. Duplicate sequences collapse into one key.
				pSeqMap = new HashMap<String, String>();
				// rows with a bay order are keyed by column 24, the others by column 1
				for(int i = 0; i < grid.getItemCount(); i++){
					bayOrder = NullChecker.fixNullString(grid.getItem(i).getText(26));
					if(!bayOrder.equals("")){
						pSeqValue = grid.getItem(i).getText(24);
					}else{
						pSeqValue = grid.getItem(i).getText(1);
					}
					pSeqMap.put(pSeqValue, pSeqValue);
				}

				// Only YardBlockPlanView parts in block view mode 0 receive the plan list.
				for(int i = 0; i < refs.length; i++) {
					part = refs[i].getPart(false);
					if(part instanceof YardBlockPlanView){
						if(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() == 0) {
							YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();
							yardMapGroupingFactorEventHandler.setPlanAreaList(pSeqMap);							
						}
					}
				}
				// A parent row (column 1 filled) highlights the whole plan for the selected
				// classes.
				if(grid.getSelectionCount() > 0){
					if(!grid.getItem(grid.getSelectionIndex()).getText(1).equals("")){
						String seq = grid.getItem(grid.getSelectionIndex()).getText(1);
						String strClass = CommonListHandler.getSelectionList(classList, true);
						YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();
						yardMapGroupingFactorEventHandler.initialize(strClass, seq);							
					}
					// A row with a child plan sequence highlights only its boundary, identified by
					// sequence and bay border, and returns.
					if(!grid.getItem(grid.getSelectionIndex()).getText(24).equals("")){
						String seq = grid.getItem(grid.getSelectionIndex()).getText(24);
						String strClass = CommonListHandler.getSelectionList(classList, true);
						bayOrder = grid.getItem(grid.getSelectionIndex()).getText(26);
						YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();
						yardMapGroupingFactorEventHandler.initialize(strClass, seq, bayOrder);	
						return;
					}
				}
					
			}else{
				// With no rows, any previous selection area on the map is cleared.
				for(int i = 0; i < refs.length; i++) {
					part = refs[i].getPart(false);
					if(part instanceof YardBlockPlanView){
						if(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() == 0) {
							YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();
							yardMapGroupingFactorEventHandler.initializeYardBlockSelectArea();
						}
					}
				}
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
			

	/**
	 * Refills POD according to the two-group mode: for VVD, the ports of the chosen vessel and
	 * voyage; for Lane, the ports of the chosen lane; otherwise every PORT code. Runs at startup
	 * and after the group combo loses focus.
	 */
	private void setCodeData(){
		try {
			podCombo.removeAll();

			// Index 0 of twoGroupCombo counts as "no choice", so the first item yields empty
			// vessel and voyage.
			if(twoGroupList.getSelectionIndex() == 0){//Vessel root
				String choiceVessel = (twoGroupCombo.getSelectionIndex() > 0) ? CommonComboHandler.getComboCode(twoGroupCombo, twoGroupCombo.getSelectionIndex()) : "";
				String choiceVoyage = (twoGroupCombo.getSelectionIndex() > 0) ? CommonComboHandler.getComboText(twoGroupCombo, twoGroupCombo.getSelectionIndex()): "";
				CommonComboHandler.setComboBoxAll(podCombo, "2", choiceVessel, choiceVoyage, 16);
			} else if(twoGroupList.getSelectionIndex() == 1){ //Lane root
				String choiceLane = (twoGroupCombo.getSelectionIndex() > 0) ? CommonComboHandler.getComboCode(twoGroupCombo, twoGroupCombo.getSelectionIndex()) : "";
				// Lane mode: the port list comes from the lane chosen in twoGroupCombo.
				CommonComboHandler.setLaneByPortComboBoxAll(podCombo, choiceLane, 55);
			} else {
				// ALL or no mode: every PORT code through setComboData, with a blank first item.
				setComboData(podCombo, "PORT");
			}
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
		}
	}


	/**
	 * Fills the filter group combo with a blank first item and the user group of each filter group
	 * of this category.
	 */
	public void setFilterGroupCombo(){
		filterGroupCombo.removeAll();
		YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		try{
			YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
			yardGrpFactorDomain.setCateTp(getCateType());
			ArrayList itemList = yardGrpFactorService.getFilterGroup(yardGrpFactorDomain);

			filterGroupCombo.add("");
			for(int i=0; i < itemList.size(); i++){
				yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
				filterGroupCombo.add(yardGrpFactorDomain.getCypGrpUsergroup());
			}
		}catch(Exception ex){
			// On failure the error is only printed and the combo keeps the items added so far.
			ex.printStackTrace();
		}
	}


	/**
	 * Rebuilds both parallel filter combos unfiltered, each with a blank first item.
	 */
	public void setFilterNameCombo(){
		filterNameCombo.removeAll();
		filterNameReCombo.removeAll();
		YardGrpFactorControl yardGrpFactorService = null;
		yardGrpFactorService = (YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		ArrayList itemList = yardGrpFactorService.getListFilterGroup(getCateType());

		filterNameCombo.add("");
		filterNameReCombo.add("");
		for(int i=0; i < itemList.size(); i++){
			YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
			// Positions match between the two combos. For example, entry 0 named "EXP" with index
			// "12" becomes "1 : EXP" and "1 : 12".
			filterNameCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupname());
			filterNameReCombo.add((i+1) + " : " + yardGrpFactorDomain.getCypGrpGroupindx());
		}
	}


	/**
	 * Reloads the restriction groups and keeps the current choice. The text is remembered
	 * upper-cased, the list is refilled with trimmed display names, and the matching item is
	 * selected again, ignoring case.
	 */
	public void setRestricterGrpCombo(){
		String comboText = restricterGrpCombo.getText().toUpperCase();
		restricterGrpCombo.removeAll();

		YardBoundaryRestrictionUiManager yardBoundaryRestrictionUiManager = (YardBoundaryRestrictionUiManager)ContextFactory.getInstance().ctx.getBean("yardBoundaryRestrictionUiManager");
		java.util.List<YardBoundaryRestrictionGroup> resGrp = yardBoundaryRestrictionUiManager.getAllBoundaryRestrictionGroups();
		// A null list leaves the combo empty, since removeAll has already run.
		if (resGrp == null) {
			return;
		}

		restricterGrpCombo.add("");
		// Each item's data is stored under its display text; the blank item maps to 0.
		restricterGrpCombo.setData("", 0);
		for (YardBoundaryRestrictionGroup yardBoundaryRestrictionGroup : resGrp) {
			String disName = yardBoundaryRestrictionGroup.getDisplayName().trim();
			restricterGrpCombo.add(disName);
			restricterGrpCombo.setData(disName, disName);

		}
		
		// restore the previous selection, ignoring case
		for(int i=0; i<restricterGrpCombo.getItemCount(); i++) {
			if(comboText.trim().equals(restricterGrpCombo.getItem(i).toUpperCase().trim())) {
				restricterGrpCombo.select(i);
				break;
			}
		}
	}
	

	/**
	 * Opens the weight filter dialog only after a size is chosen. "1023YP" uses WeightGroupDialog;
	 * other categories use WeightRankDialogView.
	 */
	private final MouseListener listenerWeightFilter = new MouseAdapter() {
		public void mouseDown(MouseEvent e){
			try{
				if("1023YP".equals(getCateType())){
					// Index 0 is the blank size, so a real size must be chosen first.
					if(sizeTypeCombo.getSelectionIndex() < 1 ){
						MessageHandler.openMessage("WY002");
						sizeTypeCombo.forceFocus();
					} else {
						IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
						new WeightGroupDialog(window.getShell(), getIns()).open();
					}
				} else {
					// The table combo's text line must hold at least one size.
					if(sizeTypeTableCombo.getTextLine() == null  || "".equals(sizeTypeTableCombo.getTextLine())){
						MessageHandler.openMessage("WY002");
						sizeTypeTableCombo.forceFocus();
					} else {
						IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
						new WeightRankDialogView(window.getShell(), getIns()).open();
					}
				}

			}catch(Exception exception){
				LogWriter.errorTracking(this.getClass(), "Mouse Press Event Error", exception);
			}

		}
	};


	/**
	 * Expands each row of the grid.
	 */
	private final MouseListener listenerExpand = new MouseAdapter() {
		public void mouseDown(MouseEvent e){
			try{

				for (int i = 0; i < grid.getItemCount(); i++) {
					grid.getItem(i).setExpanded(true);
				}
			}catch(Exception exception){
				exception.printStackTrace();
				LogWriter.errorTracking(this.getClass(), "Mouse Press Event Error", exception);
			}

		}
	};


	private final MouseListener listenerCollapse = new MouseAdapter() {
		public void mouseDown(MouseEvent e){
			try{

				for (int i = 0; i < grid.getItemCount(); i++) {
					grid.getItem(i).setExpanded(false);
				}
			}catch(Exception exception){
				exception.printStackTrace();
				LogWriter.errorTracking(this.getClass(), "Mouse Press Event Error", exception);
			}

		}
	};


	/**
	 * Opens the filter dialog with the current filter name (or, without one, the selected row's
	 * name in column 10), the class string, the plan sequence holder, the row's filter index in
	 * column 9, and this view for callbacks.
	 */
	private final MouseListener listenerFindFilter = new MouseAdapter() {
		public void mouseDown(MouseEvent e){
			try{

				String filterName 	= "";

				// Only a real entry (index above 0) supplies a name; the blank item or typed text
				// gives an empty name.
				if(!"".equals(StringUtil.fixNull(filterNameCombo.getText()))){
					filterName = (filterNameCombo.getSelectionIndex() > 0) ? CommonComboHandler.getComboText(filterNameCombo, filterNameCombo.getSelectionIndex()) : "";
					
				}
				String renameFilter = "";
				// The row's filter name is used only when the combo has no real selection.
				if(grid.getSelectionCount() > 0){
					renameFilter	=  (filterNameCombo.getSelectionIndex() > 0) ? "" : grid.getItem(grid.getSelectionIndex()).getText(10);	
				}

				if(filterName.equals("")){
					filterName = renameFilter;
				}								

				String cypPlanClass = (classList.getSelectionIndex() > 0) ? CommonListHandler.getSelectionList(classList, true) : "";
				String group_index  = "";
				// Without a selected row the dialog receives an empty filter index.
				group_index	= (grid.getSelectionCount() > 0) ?  grid.getItem(grid.getSelectionIndex()).getText(9) : "";

				new GrpFactorFilterDialogTreeView(GrpFactorTreeBaseView.this.getSite().getWorkbenchWindow().getShell())
				.open(filterName, cypPlanClass, planSeqText.getText(), group_index, getIns());
			}catch(Exception exception){
				exception.printStackTrace();
				LogWriter.errorTracking(this.getClass(), "Mouse Press Event Error", exception);
			}

		}
	};


	/**
	 * Loads the size codes from the service into whichever size control the category uses.
	 */
	private void setSizeCombo() {
		YardGrpFactorControl yardGrpFactorService = null;
		yardGrpFactorService = (YardGrpFactorControl)ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		ArrayList itemList = yardGrpFactorService.getListSizeCode();

		if("1023YP".equals(getCateType())){
			sizeTypeCombo.removeAll();
			sizeTypeCombo.add("");
			for(int i = 0; i < itemList.size(); i++){
				YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
				sizeTypeCombo.add(yardGrpFactorDomain.getCdcSizeCode());
			}
		} else {
			sizeTypeTableCombo.removeAll();
			for(int i = 0; i < itemList.size(); i++){
				YardGrpFactorDomain yardGrpFactorDomain = (YardGrpFactorDomain) itemList.get(i);
				// One table row per size code, filling only the first cell.
				sizeTypeTableCombo.addItem(new String[]{yardGrpFactorDomain.getCdcSizeCode()}, false);
			}
		}				
	}
	

	private void setWgtFilterCombo(String cypRankSize) {
	}
					

	/**
	 * Fills the form from the plan of the selected row, or from its parent plan for a child row.
	 */
	private final SelectionListener listenerTableSelection = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			try{
				if(grid.getSelectionCount() > 0){
					printSelectionDataAll(grid);
				}

			} catch(Exception ex) {
				ex.printStackTrace();
				LogWriter.errorTracking(this.getClass(), "Grouping Factor Selected Error");
			}
		}
	};


	/**
	 * Allocation after a click on a row. A dragged block area on the map allocates a real
	 * boundary; otherwise a pending move-in block code allocates a whole virtual block. Both paths
	 * need a parent row and confirmation QY003, which shows the plan size.
	 */
	private final MouseListener listenerAllocation = new MouseAdapter() {
		public void mouseDown(MouseEvent e) {
			try{
				if(grid.getSelectionCount() > 0){
					// A dragged area exists and a parent row (column 1 filled) is selected.
					if(YardPlanJobDomain.getInstance().getSelectAreaFigure() != null && !"".equals(NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(1)))) {
						boolean result = MessageHandler.openMessageEvent("QY003", "#usermsg#",grid.getItem(grid.getSelectionIndex()).getText(7));
						if (result) {
							insertRealBlockCypBayInfo();
							YardPlanJobDomain.getInstance().initSelectionInfo();

							YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
							yardBlockMouseEventHandler.removeMouseAreaFigure(YardPlanJobDomain.getInstance().getEventEndFigure());

							// After the insert, the view that held the drag is redrawn in mode 0,
							// or in detail mode 0 for the detail view.
							YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(YardPlanJobDomain.getInstance().getCurViewObj());

							if(YardPlanJobDomain.getInstance().getCurViewObj() instanceof YardBlockPlanView) {
								yardBlockViewModeHandler.changeViewMode(0);	
							} else if(YardPlanJobDomain.getInstance().getCurViewObj() instanceof YardBlockPlanDetailView) {
								yardBlockViewModeHandler.changeViewDetailMode(0);	
							}

							refreshTreeAndExpanded();
						} else {
							// Declined: the drag selection and its area figure are cleared and
							// nothing is inserted.
							YardPlanJobDomain.getInstance().initSelectionInfo();
							YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
							yardBlockMouseEventHandler.removeMouseAreaFigure(YardPlanJobDomain.getInstance().getEventEndFigure());
						}
					}else if (!"".equals(NullChecker.fixNullString(YardPlanContInfoInstanceDomain.getInstance().getMovementInYardBlockCode()))
							&& !"".equals(NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(1)))){
						// Move-in case, for a block code set elsewhere in
						// YardPlanContInfoInstanceDomain.
						boolean result = MessageHandler.openMessageEvent("QY003", "#usermsg#",grid.getItem(grid.getSelectionIndex()).getText(7));
						if (result) {
							insertVirtualBlockCypBayInfo();
							// The pending block code is cleared whether or not the user confirmed,
							// so the next click will not insert it again.
							YardPlanContInfoInstanceDomain.getInstance().setMovementInYardBlockCode(null);
						}else{
							YardPlanContInfoInstanceDomain.getInstance().setMovementInYardBlockCode(null);
						}
					}
				}
			} catch(Exception ex) {
				ex.printStackTrace();
				LogWriter.errorTracking(this.getClass(), "Grouping Factor Selected Error");
			}
		}
	};


	/**
	 * Inserts a boundary covering a whole virtual block for the selected plan, then adds its child
	 * row to the grid without a full reload.
	 */
	private void insertVirtualBlockCypBayInfo() {
		try{
			YardCypBayControl cypBayService = (YardCypBayControl)ContextFactory.getInstance().ctx.getBean("yardCypBayService");
			String size = grid.getItem(grid.getSelectionIndex()).getText(7);
			YardCypBayDomain cypBayDomain = new YardCypBayDomain();

			YardPlanContInfoInstanceDomain.getInstance().getYardContainerFilterListDomain();
			cypBayDomain.setCypBayClass(CommonListHandler.getSelectionList(classList, true));
			cypBayDomain.setCypBayPseq(grid.getItem(grid.getSelectionIndex()).getText(1));
			cypBayDomain.setBlckIdxNo(YardPlanContInfoInstanceDomain.getInstance().getMovementInYardBlockCode());
			// Bay and row indexes of "0" mark the whole block rather than a range; the bay count
			// is 0 and hold is "N".
			cypBayDomain.setFmBayIdxNo("0");
			cypBayDomain.setTobayIdxNo("0");
			cypBayDomain.setFmRowIdxNo("0");
			cypBayDomain.setToRowIdxNo("0");

			cypBayDomain.setCypBayBaydirection("");
			cypBayDomain.setCypBayRowdirection("");
			cypBayDomain.setCypBayType("");
			cypBayDomain.setCypBayHold("N");
			cypBayDomain.setCypBayBaycount(0);

			cypBayDomain.setGrpFactorSize(size);
			cypBayDomain.setCypPlanGroupindx(grid.getItem(grid.getSelectionIndex()).getText(9));
			cypBayDomain.setSiteDiv(CodeCache.getInstance().getTerminalCode());
			cypBayService.insertCypBay(cypBayDomain);
			// Refreshes only the selected plan's row and adds its newest boundary row.
			refreshGrpFactorDataForInsert(CommonListHandler.getSelectionList(classList, true), "2", grid.getItem(grid.getSelectionIndex()).getText(1));

			MessageHandler.openMessage("IY001");

		} catch(Exception e) {
			// Failures are only logged; the user gets no message.
			LogWriter.errorTracking(this.getClass(), "Grouping Factor Insert Error");
		}
	}


    /**
     * Partial refresh after an insert. It queries plans again and, for the parent row whose column
     * 1 equals strSeq, rewrites its cells and appends one child row: the boundary of that sequence
     * with the highest bay border number.
     */
    private void refreshGrpFactorDataForInsert(String cypPlanClass, String sqlType, String strSeq) {

        try {

            // The cypPlanClass argument is replaced by the current class selection.
            cypPlanClass = classList.getSelectionIndex() > 0 //
                    ? CommonListHandler.getSelectionList(classList, true) : "";

            String choiceTwoGroup = twoGroupCombo.getSelectionIndex() > 0 //
                    ? CommonComboHandler.getComboCode(twoGroupCombo, twoGroupCombo.getSelectionIndex()) : "";

            // Same two-group encoding as createGrpFactorData: "2" VVD, "3" Lane, "5" for index 3,
            // "0" otherwise.
            int selectTwoGroup = (twoGroupList.getSelectionIndex() >= 0) ? twoGroupList.getSelectionIndex() : -1;

            YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
            yardGrpFactorDomain.setCypPlanClass(cypPlanClass);
            yardGrpFactorDomain.setSqlType(sqlType);
            yardGrpFactorDomain.setSqlType2("0");

            if (selectTwoGroup == 0) {
                yardGrpFactorDomain.setSqlType2("2");

                if (!choiceTwoGroup.equals("")) {
                    yardGrpFactorDomain.setCypPlanVessel(choiceTwoGroup);
                    yardGrpFactorDomain.setCypPlanVoyage(CommonComboHandler.getComboText(twoGroupCombo, twoGroupCombo.getSelectionIndex()));
                } else {
                    yardGrpFactorDomain.setCypPlanVessel("%");
                    yardGrpFactorDomain.setCypPlanVoyage("%");
                }
            } else if (selectTwoGroup == 1) {
                yardGrpFactorDomain.setSqlType2("3");

                if (!choiceTwoGroup.equals("")) {
                    yardGrpFactorDomain.setCypPlanLane(choiceTwoGroup);
                } else {
                    yardGrpFactorDomain.setCypPlanLane("%");
                }

            } else if (selectTwoGroup == 3) {
                yardGrpFactorDomain.setSqlType2("5");
                yardGrpFactorDomain.setTwoGroupSelV(choiceTwoGroup);
            }

            if (isUseYardTwin) {
                yardGrpFactorDomain.setTwinFlag(twinModeCombo.getText());
            }

            if (isAYP) {
                // Unlike createGrpFactorData, unchecked boxes are sent as "N" here.
                yardGrpFactorDomain.setNonBndyAlocFlg(btnNonBndrAloc.getSelection() ? "Y" : "N");
                yardGrpFactorDomain.setUseAypFlg(btnAYP.getSelection() ? "Y" : "N");
            } else {
                yardGrpFactorDomain.setNonBndyAlocFlg("N");
                yardGrpFactorDomain.setUseAypFlg("N");
            }

            yardGrpFactorDomain.setCypGrpGroupname(userGroupCombo.getText().toUpperCase());

            yardGrpFactorDomain.setDrawDirection(NullChecker.fixNullString(ContextFactory.getInstance().getBaseConfig().getBlockDirection()));
            yardGrpFactorDomain.setCateTp(getCateType());
            yardGrpFactorDomain.setCateNm(nameText.getText());

            YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

            // A null result leaves the grid unchanged.
            java.util.List<YardGrpFactorPairDomain> parentArrList = yardGrpFactorService.getGroupingFactors(yardGrpFactorDomain);

            if (parentArrList == null) {
                return;
            }

            grid.getItemCount();
            GridItem[] gridItems = grid.getItems();

            // First pass: collect the bay border numbers of every boundary that belongs to strSeq.
            ArrayList<Integer> arrayListBayOrderNo = new ArrayList<Integer>();

            for (YardGrpFactorPairDomain pairDom : parentArrList) {

                YardGrpFactorDomain factorDom = pairDom.getYardGrpFactorDomain();
                java.util.List<YardGrpFactorBndyDomain> bndyDoms = pairDom.getYardGrpFactorBndyDomains();

                if (bndyDoms == null) {
                    continue;
                }

                for (GridItem gridItem : gridItems) {

                    // Child rows have an empty column 1, so only the parent row of the plan can
                    // match.
                    if (gridItem.getText(1).equals(factorDom.getCypPlanPseq())) {
                        if (strSeq.equals(gridItem.getText(1))) {

                            for (YardGrpFactorBndyDomain bndyDom : bndyDoms) {

                                if (strSeq.equals(bndyDom.getCypPlanPseq())) {
                                    // Border numbers are parsed as integers; an empty or
                                    // non-numeric border throws and ends in the error message
                                    // below.
                                    arrayListBayOrderNo.add(Integer.parseInt(NullChecker.fixNullString(bndyDom.getCypBayBorderNo())));
                                }
                            }
                        }
                    }
                }
            }

            // highest bay border number of the selected sequence
            int nMax = 0;

            // nMax is the largest collected border, e.g. borders 1, 3 and 2 give 3. It stays 0
            // when none were found.
            for (int h = 0; h < arrayListBayOrderNo.size(); h++) {

                if (arrayListBayOrderNo.get(h) > nMax) {
                    nMax = arrayListBayOrderNo.get(h);
                }
            }

            String blockName = "";
            String fromBayName = "";
            String toBayName = "";
            String fromRowName = "";
            String toRowName = "";

            java.util.List<YardBoundaryRestrictionGroup> bndyGroups = getAllBndyRestGroup();

            for (YardGrpFactorPairDomain pairDom : parentArrList) {

                YardGrpFactorDomain factorDom = pairDom.getYardGrpFactorDomain();
                java.util.List<YardGrpFactorBndyDomain> bndyDoms = pairDom.getYardGrpFactorBndyDomains();

                // Second pass: update the matching parent row and append the boundary row.
                for (GridItem parentItem : gridItems) {

                    // 부모 그리드 아이템과 자식 그리드 아이템을 구분한다.
                    if (parentItem.getText(1).equals(factorDom.getCypPlanPseq())) {
                        // Only the row of the inserted plan is touched; other rows keep their old
                        // values.
                        if (strSeq.equals(parentItem.getText(1))) {

                            parentItem.setText(0, NullChecker.fixNullString(factorDom.getCateNm()));
                            parentItem.setText(1, factorDom.getCypPlanPseq());
                            parentItem.setText(2, factorDom.getCypPlanClass());
                            parentItem.setText(3, NullChecker.fixNullString(factorDom.getTwoGroupV()));
                            parentItem.setText(4, NullChecker.fixNullString(factorDom.getTwoGroupSelV()));
                            parentItem.setText(5, NullChecker.fixNullString(factorDom.getCypPlanDischport()));

                            // !() 처리
                            String oprator = factorDom.getCypPlanOperator();
                            parentItem.setText(6, NullChecker.fixNullString(oprator));

                            if ("Y".equals(NullChecker.fixNullString(factorDom.getOperatorNotInFlag())) && oprator != null
                                    && !"".equals(oprator)) {

                                if (oprator.contains(",")) {
                                    parentItem.setText(6, "!(" + oprator + ")");
                                } else {
                                    parentItem.setText(6, "!" + oprator);
                                }

                            }

                            parentItem.setText(7, NullChecker.fixNullString(factorDom.getCypPlanIsolength()));
                            parentItem.setText(8, NullChecker.fixNullString(factorDom.getCypPlanHicubic()));
                            parentItem.setText(9, NullChecker.fixNullString(factorDom.getCypPlanGroupindx()));
                            parentItem.setText(10, NullChecker.fixNullString(factorDom.getFilterName()));
                            parentItem.setText(11, NullChecker.fixNullString(factorDom.getCypPlanWgtfilter()));
                            parentItem.setText(12, NullChecker.fixNullString(factorDom.getCypPlanHold()));
                            parentItem.setText(13, NullChecker.fixNullString(factorDom.getCypPlanPseq()));
                            parentItem.setText(14, NullChecker.fixNullString(factorDom.getCypPlanWgtranktype()));
                            parentItem.setText(15, NullChecker.fixNullStringToZero(factorDom.getAllBayTotal()));
                            parentItem.setText(16, NullChecker.fixNullStringToZero(factorDom.getValidTotal()));
                            parentItem.setText(17, NullChecker.fixNullStringToZero(factorDom.getStackedTotal()));
                            parentItem.setText(18, NullChecker.fixNullStringToZero(factorDom.getPlannedTotal()));
                            parentItem.setText(19, "" + factorDom.getCypPlanOption());
                            parentItem.setText(20, NullChecker.fixNullStringToZero(factorDom.getCypPlanPriority()));
                            parentItem.setText(21, NullChecker.fixNullStringToZero(factorDom.getHoldTotal()));
                            parentItem.setText(22, NullChecker.fixNullString(factorDom.getCypGrpGroupname()));
                            parentItem.setText(23, NullChecker.fixNullString(factorDom.getCypPlanCommodity()));
                            parentItem.setText(27, NullChecker.fixNullString(factorDom.getOog()));
                            parentItem.setText(28, NullChecker.fixNullString(factorDom.getCycContConttype()));
                            parentItem.setText(29, NullChecker.fixNullString(factorDom.getCateTp()));
                            parentItem.setText(30, NullChecker.fixNullString(factorDom.getCateId()));
                            parentItem.setText(31, StringUtil.fixNull(VesselCache.getUserVoyage(factorDom.getCypPlanVessel(),
                                    factorDom.getCypPlanVoyage())));
                            parentItem.setText(32, getPercentage(factorDom.getAllBayTotal(), factorDom.getStackedTotal()));
                            // Restriction Group 컬럼
                            parentItem.setText(33, getRestrictName(bndyGroups, factorDom.getRestrictGroupId()));

                            // TWIN FLAG 컬럼
                            parentItem.setText(34, NullChecker.fixNullString(factorDom.getTwinFlag()));

                            // The parent row's data is replaced with the new plan object.
                            parentItem.setData(factorDom);

                            for (YardGrpFactorBndyDomain bndyDom : bndyDoms) {

                                if (!NullChecker.fixNullString(bndyDom.getBlckIdxNo()).equals("")) {

                                    blockName = YardCache.getYardMap().getBlock(bndyDom.getBlckIdxNo()) != null
                                            ? YardCache.getYardMap().getBlock(bndyDom.getBlckIdxNo()).getBlckNm() : "";

                                    fromBayName = YardCache.getYardMap().getBay(bndyDom.getBlckIdxNo(), bndyDom.getFmBayIdxNo()) != null
                                            ? YardCache.getYardMap().getBay(bndyDom.getBlckIdxNo(), bndyDom.getFmBayIdxNo())//
                                                    .getBay20Name()
                                            : "";

                                    toBayName = YardCache.getYardMap().getBay(bndyDom.getBlckIdxNo(), bndyDom.getToBayIdxNo()) != null
                                            ? YardCache.getYardMap().getBay(bndyDom.getBlckIdxNo(), bndyDom.getToBayIdxNo())//
                                                    .getBay20Name()
                                            : "";

                                    fromRowName = YardCache.getYardMap().getRow(bndyDom.getBlckIdxNo(), bndyDom.getFmRowIdxNo()) != null
                                            ? YardCache.getYardMap().getRow(bndyDom.getBlckIdxNo(), bndyDom.getFmRowIdxNo()).getRowName() : "";

                                    toRowName = YardCache.getYardMap().getRow(bndyDom.getBlckIdxNo(), bndyDom.getToRowIdxNo()) != null
                                            ? YardCache.getYardMap().getRow(bndyDom.getBlckIdxNo(), bndyDom.getToRowIdxNo()).getRowName() : "";

                                    // Only boundaries of the inserted sequence are candidates for
                                    // the new row.
                                    if (strSeq.equals(bndyDom.getCypPlanPseq())) {

                                        // Compared as text, so a border of "3" matches nMax 3 but
                                        // "03" would not.
                                        if ((nMax + "").equals(NullChecker.fixNullString(bndyDom.getCypBayBorderNo()))) {

                                            GridItem childItem = new GridItem(parentItem, SWT.NONE);
                                            childItem.setText(2, NullChecker.fixNullString(blockName));
                                            childItem.setText(4, NullChecker.fixNullString(fromBayName) + " - "//
                                                    + NullChecker.fixNullString(toBayName) + " : "//
                                                    + NullChecker.fixNullString(fromRowName) + " - "//
                                                    + NullChecker.fixNullString(toRowName));
                                            // Boundary 영역이 길어서 BAY 와 ROW merge.
                                            childItem.setColumnSpan(4, 2);
                                            childItem.setText(15, NullChecker.fixNullOrEmpty(bndyDom.getCypTotal(), "0"));
                                            childItem.setText(16, NullChecker.fixNullOrEmpty(bndyDom.getCypValid(), "0"));
                                            childItem.setText(17, NullChecker.fixNullOrEmpty(bndyDom.getCypStack(), "0"));
                                            childItem.setText(24, NullChecker.fixNullString(bndyDom.getCypPlanPseq())); // CYP_PLAN_PSEQ
                                            childItem.setText(25, NullChecker.fixNullString(bndyDom.getCypPlanClass())); // CYP_PLAN_CLASS
                                            childItem.setText(26, NullChecker.fixNullString(bndyDom.getCypBayBorderNo())); // CYP_BAY_BORDER_NO

                                            Cloner cloner = new Cloner();
                                            YardGrpFactorDomain copyFactorDom = cloner.deepClone(factorDom);

                                            copyFactorDom.setBlckIdxNo(bndyDom.getBlckIdxNo());
                                            copyFactorDom.setFmBayIdxNo(bndyDom.getFmBayIdxNo());
                                            copyFactorDom.setToBayIdxNo(bndyDom.getToBayIdxNo());
                                            copyFactorDom.setFmRowIdxNo(bndyDom.getFmRowIdxNo());
                                            copyFactorDom.setToRowIdxNo(bndyDom.getToRowIdxNo());
                                            copyFactorDom.setBayDirection(bndyDom.getBayDirection());
                                            copyFactorDom.setRowDirection(bndyDom.getRowDirection());
                                            copyFactorDom.setCypBayBorderNo(bndyDom.getCypBayBorderNo());

                                            childItem.setData(copyFactorDom);
                                            // Stops after the first matching boundary, so exactly
                                            // one child row is added.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

        } catch (Exception ex) {
            // Failures are logged and shown as a client system error.
            LogWriter.errorTracking(this.getClass(), ex.getMessage());
            MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), "Client System Error", "ERROR");
        }

    }


	/**
	 * 실제 CY BAY를 지정한다.
	 */
	@SuppressWarnings("unchecked")
	private void insertRealBlockCypBayInfo(){
		// Builds a boundary from the drag state in YardPlanJobDomain and inserts it for the
		// selected plan. Checks run in order, and each failure returns with a message: reserved
		// bay, bay size against plan size, commodity, then special container types for real
		// blocks.
		try {
			YardCypBayControl cypBayService = (YardCypBayControl)ContextFactory.getInstance().ctx.getBean("yardCypBayService");
			YardCypBayDomain cypBayDomain = new YardCypBayDomain();

			// Bay layout direction of the block, compared with the direction of the drag below.
			String bayDirection 	= YardPlanJobDomain.getInstance().getBlockBayDirection();
			// The drag direction holds two 6-character codes: characters 0 to 5 for the bay
			// direction and 6 to 11 for the row direction, read later.
			String dragBayDirection = (YardPlanJobDomain.getInstance().getDragDirection()).substring(0, 6);
			String blockCode 	= YardPlanJobDomain.getInstance().getBlockCode();
			String toBayName 	= YardPlanJobDomain.getInstance().getToBayName();
			String fromBayName 	= YardPlanJobDomain.getInstance().getFromBayName();

			// Same bay dragged: a start row of size "20" counts 1 bay, any other size 2.
			int bayCnt = 0;
			if(YardPlanJobDomain.getInstance().getToBayNo() == YardPlanJobDomain.getInstance().getFromBayNo()){
				if(!(YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20"))){
					bayCnt = 2; // 선택한 BAY당 2개씩 생성(20GP Bay는 마지막 Bay에 있을경우 1개생성)
				}else{
					bayCnt = (YardPlanJobDomain.getInstance().getToBayNo() - YardPlanJobDomain.getInstance().getFromBayNo()) +1;
				}

			} else if(!(YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20")) && (YardPlanJobDomain.getInstance().getEndRowSizeType().equals("20"))){
				// Different bays: the span plus 2, unless both end rows are "20", which gives the
				// span plus 1. For example bays 3 to 5 give 4, or 3 when both ends are "20".
				bayCnt = (YardPlanJobDomain.getInstance().getToBayNo() - YardPlanJobDomain.getInstance().getFromBayNo()) +2;
			} else if((YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20")) && !(YardPlanJobDomain.getInstance().getEndRowSizeType().equals("20"))){
				bayCnt = (YardPlanJobDomain.getInstance().getToBayNo() - YardPlanJobDomain.getInstance().getFromBayNo()) +2;
			} else if(!(YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20")) && !(YardPlanJobDomain.getInstance().getEndRowSizeType().equals("20"))){
				bayCnt = (YardPlanJobDomain.getInstance().getToBayNo() - YardPlanJobDomain.getInstance().getFromBayNo()) +2;
			} else if(YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20") && YardPlanJobDomain.getInstance().getEndRowSizeType().equals("20")){
				bayCnt = (YardPlanJobDomain.getInstance().getToBayNo() - YardPlanJobDomain.getInstance().getFromBayNo()) +1;
			}

			// Plan size from column 7 of the selected row, checked against the bay type below.
			String groupingFactorSize = grid.getItem(grid.getSelectionIndex()).getText(7);

			// Bay의 진행 방향과 Bay를 드래그한 방향이 다르면 인접 Bay의 예약 여부를 확인한다.
			if(!bayDirection.equals(dragBayDirection)){

				// Against the layout direction, the neighbour bay is checked: toBay minus 1 for an
				// RL block dragged LR, fromBay plus 1 for an LR block dragged RL, otherwise toBay
				// itself.
				int nextBayNo = YardPlanJobDomain.getInstance().getToBayNo();

				if(bayDirection.equals("1016RL") && dragBayDirection.equals("1016LR")){
					nextBayNo = nextBayNo - 1;
				}else if(bayDirection.equals("1016LR") && dragBayDirection.equals("1016RL")){
					nextBayNo = YardPlanJobDomain.getInstance().getFromBayNo() + 1;
				}

				// Next Bay에 대한 예약여부 확인
				YardBayControl yardBayService = (YardBayControl)ContextFactory.getInstance().ctx.getBean("yardBayService");
				YardBayDomain yardBayDomain   = new YardBayDomain();

				// That bay is rejected with EY117 when its content is "X" and its use flag is "Y".
				yardBayDomain = yardBayService.getCdyYardBay(blockCode, nextBayNo);

				// 예약 마스크 처리된 Bay
				if( (NullChecker.fixNullString(yardBayDomain.getCntrTypeSizeCtnt())).equals("X")
						&&  (NullChecker.fixNullString(yardBayDomain.getUseFlag())).equals("Y") ){
					MessageHandler.openMessage("EY117");
					return;
				}

			}else{

				// With the drag along the layout direction, the start row's own private and hold
				// values are checked instead.
				if((NullChecker.fixNullString(YardPlanJobDomain.getInstance().getStartRowPrivate())).equals("X")
						&& (NullChecker.fixNullString(YardPlanJobDomain.getInstance().getStartRowBayHold())).equals("Y")){
					MessageHandler.openMessage("EY117");
					return;
				}

			}

			// The start row's private value restricts the plan size: with "9" a "20" plan is
			// refused, with "4" "20" and "45" are refused, with "2" "40" and "45" are refused.
			// WY017 receives the size allowed.
			if("9".equals(NullChecker.fixNullString(YardPlanJobDomain.getInstance().getStartRowPrivate()))){
				// 45GP BAY 이므로 TREE를 45피트 재한
				if("20".equals(groupingFactorSize)){
					MessageHandler.openMessageChange("WY017", "#size#", "45");
					return;
				}
			}else if("4".equals(NullChecker.fixNullString(YardPlanJobDomain.getInstance().getStartRowPrivate()))){
				// 40GP BAY 이므로 TREE를 40피트 재한
				if("20".equals(groupingFactorSize) || "45".equals(groupingFactorSize)){
					MessageHandler.openMessageChange("WY017", "#size#", "40");
					return;
				}
			}else if("2".equals(NullChecker.fixNullString(YardPlanJobDomain.getInstance().getStartRowPrivate()))){
				// 20GP BAY 이므로 TREE를 20피트 재한
				if("40".equals(groupingFactorSize) || "45".equals(groupingFactorSize)){
					MessageHandler.openMessageChange("WY017", "#size#", "20");
					return;
				}
			}

			// For a plan size other than "20" dragged on a single bay whose start row is size
			// "20", the bay direction stored is the block's layout direction instead of the drag
			// direction.
			if(!groupingFactorSize.equals("20")){
				int fromBayNo = YardPlanJobDomain.getInstance().getFromBayNo();
				int toBayNo   = YardPlanJobDomain.getInstance().getToBayNo();
				int i	= (toBayNo-fromBayNo+1)%2;

				if(fromBayName.equals(toBayName)){
					// 40GP는 2BAY로 처리하므로 start row가 20일경우 처리
					if(YardPlanJobDomain.getInstance().getStartRowSizeType().equals("20"))
						dragBayDirection = bayDirection;
				}
			}

			// BAY에 대한 Commodity 등록 여부 확인
			String commodity = "";
			String commodityPiece 	 = "";

			// Plan commodity list from column 23, comma-separated.
			commodity = grid.getItem(grid.getSelectionIndex()).getText(23);
			// The number of pieces checked is taken from StringHandler's delimiter count for the
			// commodity text.
			int countDelim = StringHandler.getDelimCount(commodity, ",");

			boolean checkFlag = false;

			StringBuffer sbMessage = new StringBuffer();
			for(int i=0; i<YardPlanJobDomain.getInstance().getYardBlockList().size(); i++){
				// Block codes are compared by value.
				if(java.util.Objects.equals(blockCode, (YardPlanJobDomain.getInstance().getYardBlockList().get(i)).getBlckIdxNo())){
					for(int j=0; j<countDelim; j++){
						commodityPiece = StringHandler.getPieceStr(commodity, ",", j);
						// Each piece must appear in the dragged block's cargo type text. The first
						// missing piece stops the check and keeps that block's list for the
						// message.
						if(!((YardPlanJobDomain.getInstance().getYardBlockList().get(i)).getCgoTpCdCtnt()).contains(commodityPiece)){
							checkFlag = true;
							sbMessage.delete(0, sbMessage.length());
							sbMessage.append((YardPlanJobDomain.getInstance().getYardBlockList().get(i)).getCgoTpCdCtnt());
							break;
						}
					}
				}
			}

			// A mismatch shows both lists with WY023 and inserts nothing.
			if(checkFlag){
				MessageHandler.openMessageChange("WY023", "#commodity#", "Grouping Factor Commodity : " + commodity + " \n\n Block Commodity : " + sbMessage.toString());

				return;
			}else{
				YardBlockControl yardBlockService = (YardBlockControl)ContextFactory.getInstance().ctx.getBean("yardBlockService");
				// An empty result marks a real block; special types are refused only there.
				String virtualBlock = yardBlockService.getVirtualByBlock(blockCode);

				String grpContainerType = "";
				String grpOog		= "";

				grpContainerType = grid.getItem(grid.getSelectionIndex()).getText(28);
				grpOog			 = grid.getItem(grid.getSelectionIndex()).getText(27);

//				#######################################################
//				가상 블록이 아니면 TK,FR,BK,AS 타입 또는 OOG 컨테이너 지정 불가
//				#######################################################
				if(NullChecker.fixNullString(virtualBlock).equals("")){
					// Container types from column 28 are checked against "TK,FR,BK,AS" with
					// String.contains, so the test is substring-based.
					int nContainerType = StringHandler.getDelimCount(grpContainerType, ",");
					boolean bCheckFlag = false;

					StringBuffer sbMsg   = new StringBuffer();
					String containerTypePiece   = "";
					String cont_type = "TK,FR,BK,AS";

					for(int j=0; j<nContainerType; j++){
						containerTypePiece = StringHandler.getPieceStr(grpContainerType, ",", j);
						if(cont_type.contains(containerTypePiece)){
							bCheckFlag = true;
							break;
						}
					}

					// An OOG plan (column 27 "Y") is also refused on a real block.
					if(grpOog.equals("Y")){
						bCheckFlag = true;
					}

					if(bCheckFlag){
						MessageHandler.openMessage("WY025");
						return;
					}
				}

				cypBayDomain.setCypBayClass(CommonListHandler.getSelectionList(classList,true));
				cypBayDomain.setCypBayPseq(grid.getItem(grid.getSelectionIndex()).getText(1));
				cypBayDomain.setBlckIdxNo(blockCode);
				// The boundary stores bay names from the drag state, not bay numbers.
				cypBayDomain.setFmBayIdxNo(fromBayName);
				cypBayDomain.setTobayIdxNo(toBayName);
				cypBayDomain.setFmRowIdxNo(YardPlanJobDomain.getInstance().getFromRowNo());
				cypBayDomain.setToRowIdxNo(YardPlanJobDomain.getInstance().getToRowNo());
				cypBayDomain.setCypBayBaydirection(dragBayDirection);
				// Row direction is the second 6-character code of the drag direction.
				cypBayDomain.setCypBayRowdirection(((YardPlanJobDomain.getInstance().getDragDirection()).substring(6,12)));
				cypBayDomain.setCypBayType("");
				cypBayDomain.setCypBayHold("N");
				// The bay count computed at the top of the method.
				cypBayDomain.setCypBayBaycount(bayCnt);
				cypBayDomain.setGrpFactorSize(groupingFactorSize);
				cypBayDomain.setCypPlanGroupindx(grid.getItem(grid.getSelectionIndex()).getText(9));
				CodeCache.getInstance();
				cypBayDomain.setSiteDiv(CodeCache.getTerminalCode());

				cypBayService.insertCypBay(cypBayDomain);
				// The two-group list is deselected after a successful insert.
				twoGroupList.deselectAll();

				MessageHandler.openMessage("IY001");
			}
		} catch (Exception ex) {
			// Failures are logged without a message to the user.
			ex.printStackTrace();
			LogWriter.errorTracking(this.getClass(), ex.getMessage());
		}

	}


	/**
	 * 열려 있는 YardBlockPlanView가 BlockView 모드이면 블록 선택 영역을 초기화한다.
	 */
	private void inityardBlockPlanArea(){
		// Called by New, by resetSelectionData and by the Deselect button, so the map drops its
		// selection area when the form is cleared.
		IWorkbenchPage page   = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] ivr = page.getViewReferences();

		for(int i=0; i<ivr.length; i++){
			IWorkbenchPart iw = ivr[i].getPart(false);

			if(iw instanceof YardBlockPlanView){
				if(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() == 0){

					YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();
					yardMapGroupingFactorEventHandler.initializeYardBlockSelectArea();

			}
		}
		}
	}


	/**
	 * 해당 행의 1번째 열의 값이 비어 있으면 이전 행을 거슬러 올라가며
	 * 처음으로 값이 있는 1번째 열의 값을 구한다.
	 * @param rowIndex 찾기 시작할 행 번호
	 * @return 찾은 값, 없으면 빈 문자열
	 */
	private String findParentTargetValue(int rowIndex){

		// The top is reached without finding a plan row.
		if(rowIndex < 0){
			return "";
		}

		String targetValue = grid.getItem(rowIndex).getText(1);

		if(NullChecker.isNullOrEmpty(targetValue)){
			// Walks up from a child row to its parent. For example, with rows [plan 7, child,
			// child], starting at index 2 reaches index 0 and returns "7".
			return findParentTargetValue(rowIndex-1);
		}else{

			return targetValue;
		}
	}
 

	/**
	 * Fills the input area with the plan of the selected grid row.
	 * @param grid
	 */
	public void printSelectionDataAll(Grid grid){
		// Loads the plan of the selected row (or of its parent) from the service and writes every
		// saved value into the form, so Save then updates that plan.
		String targetValue = findParentTargetValue(grid.getSelectionIndex());
		
		try {
			if(!"".equals(NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(1)))){
	            baseOrderText.setText(grid.getItem(grid.getSelectionIndex()).getText(26));
			}else{
				baseOrderText.setText("");	
			}
			
			// A row with no plan above it loads nothing further.
			if ("".equals(NullChecker.fixNullString(targetValue))) return;

			YardGrpFactorControl yardGrpFactorService = null;
            YardGrpFactorDomain  yardGrpFactorDomain = null;
			yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
			// The plan is re-read from the service by sequence rather than taken from the row's
			// data.
			yardGrpFactorDomain = yardGrpFactorService.getCypPlan(targetValue);

			// Class
			classList.deselectAll();
			classList.setEnabled(true);

			// Saved classes look like "XZ,IZ"; each code selects the list item whose text before
			// the colon equals it.
			String classValue = NullChecker.fixNullStringSpace(yardGrpFactorDomain.getCypPlanClass());
			String[] classValues = classValue.split(",");
			int classValuesLength = classValues.length;
			int classListItemCount = classList.getItemCount();
			for(int j=0; j<classValuesLength; j++) {
				for(int k=0; k<classListItemCount; k++) {
					// A list item like "XZ : Export" is reduced to "XZ" before the comparison.
					if(classValues[j].equals(classList.getItems()[k].split(":")[0].trim())) {							
						classList.select(k);
					}
				}
			}

			//2Group
			String[] saveValues = yardGrpFactorDomain.getTwoGroupV().split(";");
			
			// 2Group List
			int twoGrpListSize =  twoGroupList.getItemCount();		
			// The saved two-group value has the form "mode;value", e.g. "Lane;ABC". The mode
			// selects the list item with the same text.
			for(int k=0; k<twoGrpListSize; k++){
				if(saveValues[0].equals(twoGroupList.getItems()[k].trim())) {
					twoGroupList.setSelection(k);
				}
			}
			
			// VVD & V.Service
			if(saveValues[0].equals("VVD")) {
				// VVD mode: lane input off and reset, VVD input on.
				twoGroupCombo.removeAll();
				cmbLane.setEnabled(false);
				cmbLane.select(0);
				btnLaneCodeNotIn.setEnabled(false);
				vvdCombo.setEnabled(true);
			} else if(saveValues[0].equals("Lane")) {
				twoGroupCombo.removeAll();
				cmbLane.setEnabled(true);
				btnLaneCodeNotIn.setEnabled(true);
				vvdCombo.setEnabled(false);
				vvdCombo.vvdChange(null, null);
				vvdCombo.setVesselVoyage(null, null);				
			} else {
				cmbLane.setEnabled(false);
				cmbLane.select(0);
				btnLaneCodeNotIn.setEnabled(false);
				vvdCombo.setEnabled(false);
				vvdCombo.vvdChange(null, null);
				vvdCombo.setVesselVoyage(null, null);
			}
			
			// The combo is matched after the mode branch has emptied it for VVD or Lane, so the
			// matching loops below find nothing in those modes.
			twoGroupCombo.deselectAll();
			String[] comboValues = twoGroupCombo.getItems();
			
			// VVD compares whole items; other modes compare the code before the colon.
			if(saveValues[0].equals("VVD")){
				twoGroupCombo.setBackground(TColor.getMandatoryBackColor()); //VVD
				for(int j=0; j<comboValues.length; j++) {
					if(saveValues[1].equals(comboValues[j].trim())) {
						twoGroupCombo.select(j);
					}
				}
			}else if(!saveValues[0].equals("")){
				twoGroupCombo.setBackground(TColor.getMandatoryBackColor()); //LANE
				for(int j=0; j<comboValues.length; j++) {
					if(saveValues[1].equals(comboValues[j].split(":")[0].trim())) {
						twoGroupCombo.select(j);
					}
				}
			}else{
				// An empty mode means ALL: the combo is emptied and greyed, and the last list item
				// (ALL) is selected.
				twoGroupCombo.removeAll();
				twoGroupCombo.setBackground(CColor.getDefaultBackColor()); //ALL
				twoGroupCombo.select(0);
				
				// 2Group
				twoGroupList.setSelection(twoGroupList.getItemCount()-1);
				
			}
			
			//LANE
			String[] laneComboValues = cmbLane.getItems();
			
			// The lane is matched by the code before the colon; without a saved value the blank
			// lane is chosen.
			if(saveValues.length > 1){
				for(int j=0; j<laneComboValues.length; j++) {
					if(saveValues[1].equals(laneComboValues[j].split(":")[0].trim())) 
					{
						cmbLane.select(j);
					}
				}
			}else{
				cmbLane.select(0);
			}
			
			// Lane code not-in flag
			String laneCodeNotInFlag = yardGrpFactorDomain.getLaneCodeNotInFlag();
			// An empty, null or "N" flag leaves Not In unchecked; any other value checks it.
			if (laneCodeNotInFlag == null || "".equals(laneCodeNotInFlag) || "N".equals(laneCodeNotInFlag)) {
				btnLaneCodeNotIn.setSelection(false);
			} else {
				btnLaneCodeNotIn.setSelection(true);
			}
			
			//VVD
			String[] vvd = yardGrpFactorDomain.getTwoGroupSelV().split("-");
			// The VVD value has the form "vessel-voyage"; both parts must be longer than one
			// character, otherwise the VVD input is cleared.
			if(saveValues[0].equals("VVD")){
			  if (vvd[0].length() > 1 
			   && vvd[1].length() > 1) {
					vvdCombo.setVesselVoyage(vvd[0], vvd[1]);
			   }else{
					vvdCombo.vvdChange(null, null);
				    vvdCombo.setVesselVoyage(null, null);
			   }
			}
			
			//POD
			podCombo.deselectAll();
			comboValues = podCombo.getItems();
			
			// POD items are matched by the code before the colon.
			for(int j=0; j<comboValues.length; j++) {
				if(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanDischport()).equals(comboValues[j].split(":")[0].trim())) {
					podCombo.select(j);
				}
			}
			
			//Operator
			operatorText.setText(yardGrpFactorDomain.getCypPlanOperator());
			
			// Operator Not in
			String operatorNotinFlag = yardGrpFactorDomain.getOperatorNotInFlag();
			// Same rule as the lane flag: null, empty or "N" means unchecked.
			if (operatorNotinFlag == null || "".equals(operatorNotinFlag) || "N".equals(operatorNotinFlag)) {
				operatorNotinBut.setSelection(false);
			} else {
				operatorNotinBut.setSelection(true);
			}
			
			//V.Size
			if("1023YP".equals(getCateType())){
				sizeTypeCombo.deselectAll();
				comboValues = sizeTypeCombo.getItems();
				for(int j=0; j<comboValues.length; j++) {
					if(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanIsolength()).equals(comboValues[j].trim())) {
						sizeTypeCombo.select(j);
					}
				}
			}else{
				sizeTypeTableCombo.clearSelection();
				// The table combo selects by the saved size text.
				sizeTypeTableCombo.select(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanIsolength()));
			}
			//High Qubic
			highQubicCombo.deselectAll();
			comboValues = highQubicCombo.getItems();
			// Matches Y, N or the blank item by exact text.
			for(int j=0; j<comboValues.length; j++) {
				if(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanHicubic()).equals(comboValues[j].trim())) {
					highQubicCombo.select(j);
				}
			}
			
			
		if (isUseYardTwin) {
			//Yard Twin
			twinModeCombo.deselectAll();
			comboValues = twinModeCombo.getItems();
			for(int j=0; j<comboValues.length; j++) {
				if(NullChecker.fixNullString(yardGrpFactorDomain.getTwinFlag()).equals(comboValues[j].trim())) {
					twinModeCombo.select(j);
				}
			}
		}	

						
			// The Advanced Mode boxes exist only when isAYP is true.
			if(isAYP) { 
				//Non Boundary Allocation		
				String nonBndyAloc = yardGrpFactorDomain.getNonBndyAlocFlg();
				if (nonBndyAloc == null || "".equals(nonBndyAloc) || "N".equals(nonBndyAloc)) {
					btnNonBndrAloc.setSelection(false);
				} else {
					btnNonBndrAloc.setSelection(true);
				}
				
				//AYP

				String ayp = yardGrpFactorDomain.getUseAypFlg();
				if (ayp == null || "".equals(ayp) || "N".equals(ayp)) {
					btnAYP.setSelection(false);
				} else {
					btnAYP.setSelection(true);
				}
			}
			
			// The user group is matched by exact text against the trimmed item.
			userGroupCombo.deselectAll();
			comboValues = userGroupCombo.getItems();
			for(int j=0; j<comboValues.length; j++) {
				if(NullChecker.fixNullString(yardGrpFactorDomain.getCypGrpGroupname()).equals(comboValues[j].trim())) {
					userGroupCombo.select(j);
				}
			}
			
			// The filter name is restored by index, not by name: the lists are rebuilt unfiltered,
			// and the position whose group index equals the plan's is selected in both combos.
			try
			{	
				//Filter Name
				filterGroupCombo.deselectAll();
				setFilterNameCombo();
			
				filterNameCombo.deselectAll();
				filterNameReCombo.deselectAll();
				// Each filterNameReCombo item holds "n : index", and the text after the colon is
				// compared.
				comboValues = filterNameReCombo.getItems();
				for(int j=0; j<comboValues.length; j++){
					String filterIndex = "";
					if(j != 0){
						// Position 0 is the blank item and gets an empty index, so a plan with no
						// index selects the blank entry.
						filterIndex = comboValues[j].substring(comboValues[j].indexOf(":") + 1);
					}
					
					if(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanGroupindx()).equals(filterIndex.trim())){
						filterNameReCombo.select(j);
						filterNameCombo.select(j);
					}
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
			
			//Restricter Group
			setRestricterGrpCombo();			
			// Reloads the groups, defaults to the blank item, then selects the item whose text
			// equals the name resolved from the plan's restriction id.
			String[] resGroup = this.restricterGrpCombo.getItems();
			this.restricterGrpCombo.select(0);
			java.util.List<YardBoundaryRestrictionGroup> bndyGroups = getAllBndyRestGroup();
			if(resGroup!=null){
				// Starts at 1 to skip the blank item.
				for(int i=1;i<resGroup.length;i++){
					String groupName = resGroup[i];
					if(getRestrictName(bndyGroups, yardGrpFactorDomain.getRestrictGroupId()).equals(groupName.trim())){
						this.restricterGrpCombo.select(i);
						break;
					}
				}
			}
			
			//Priority
			priorityText.setText(NullChecker.fixNullStringToZero(yardGrpFactorDomain.getCypPlanPriority()));		
			
			//Plan Sequence
			planSeqText.setText(targetValue);
			
			//Weight Filter Name
			weightFilterNameText.setText(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtfilter()));
			
			//Weight Filter Type
			weightFilterTypeText.setText(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtranktype()));

			//name
			nameText.setText(NullChecker.fixNullString(yardGrpFactorDomain.getCateNm()));
		 
		} catch (Exception e)	{
		    e.printStackTrace();
		}
	}


	/**
	 * Resolves typed text to an item when the combo loses focus, then refreshes POD for the chosen
	 * group. If nothing matches, index 0 stays selected.
	 */
	private final FocusListener twoGroupComboFocusListener = new FocusAdapter() {
		public void focusLost(FocusEvent e) {
				String comboText = twoGroupCombo.getText().toUpperCase();
				// Selecting index 0 first means a failed match leaves the first item selected.
				twoGroupCombo.select(0);
				for (int i = 0; i < twoGroupCombo.getItemCount(); i++) {
					// Typed full item text with one colon matches ignoring case, e.g. "abc : asia"
					// matches "ABC : Asia".
					if (comboText.equals(twoGroupCombo.getItem(i).toUpperCase()) && comboText.split(":").length == 2) {
						twoGroupCombo.select(i);
						break;
					} else {
						// Typed code only (no colon) matches the code before an item's colon, e.g.
						// "abc" matches "ABC : Asia". Empty text never matches.
						if (comboText.split(":")[0].trim().equals(twoGroupCombo.getItem(i).split(":")[0].toUpperCase().trim()) && comboText.split(":").length == 1 && !comboText.split(":")[0].trim().equals("")) {
							twoGroupCombo.select(i);
							break;
						}
					}
				}
				// POD depends on the chosen vessel or lane, so it is refilled after every change.
				setCodeData();
		}
	};

	
	/**
	 * Enter on POD moves the focus to the size control of the category.
	 */
	private final KeyListener podComboKeyListener = new KeyAdapter() {

		public void keyPressed(KeyEvent e){
			if ((e.keyCode == SWT.CR) || (e.keyCode == SWT.KEYPAD_CR)) {
				if("1023YP".equals(getCateType())){
					sizeTypeCombo.setFocus();
				}else{
					sizeTypeTableCombo.setFocus();
				}
			} 
		}
	};

	
	/**
	 * Selects the POD item whose code before the colon equals the typed code. Empty text and
	 * unmatched text leave the combo as typed.
	 */
	private final FocusListener listenerPodComboFocus = new FocusAdapter() {
		public void focusLost(FocusEvent e) {
				// Only the typed text is upper-cased; item codes are compared as stored.
				String comboText = podCombo.getText().toUpperCase();
				for (int i = 0; i < podCombo.getItemCount(); i++)
					if (comboText.split(":")[0].trim().equals(podCombo.getItem(i).split(":")[0].trim())
							&& !podCombo.getText().split(":")[0].trim().equals("")) {
						podCombo.select(i);
						break;
					}
		}
	};

	
	/**
	 * Gaining focus reloads the restriction groups from the manager, keeping the current choice.
	 */
	private final FocusListener listenerRestGrpComboFocus = new FocusAdapter() {
		// setRestricterGrpCombo remembers the current text, so reloading on focus does not lose
		// the selection.
		public void focusGained(FocusEvent e) {
			setRestricterGrpCombo();
		}
		public void focusLost(FocusEvent e) {
				String comboText = restricterGrpCombo.getText().toUpperCase();
				for (int i = 0; i < restricterGrpCombo.getItemCount(); i++)
					if (comboText.trim().equals(restricterGrpCombo.getItem(i).toUpperCase().trim())) {
						restricterGrpCombo.select(i);
						break;
					}
		}
	};

	
	/**
	 * Fills the user group combo with a blank first item and each existing group name from the
	 * service.
	 */
	private void setUserGroupCombo(){
		userGroupCombo.removeAll();
		YardGrpFactorControl yardGrpFactorService = null;
        YardGrpFactorDomain  yardGrpFactorDomain = null;

		yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		ArrayList itemArrayList = yardGrpFactorService.getUserGroup();
		// The blank item lets the user leave the group unset; saveData then sends no group name.
		userGroupCombo.add("");
		
		int itemListSize = itemArrayList.size();
		for(int i=0; i<itemListSize; i++) {
			yardGrpFactorDomain = (YardGrpFactorDomain)itemArrayList.get(i);
			userGroupCombo.add(yardGrpFactorDomain.getCypGrpGroupname());
		}
	}


	/**
	 * Selects the item equal to the typed text upper-cased. Items are compared as stored, so only
	 * upper-case names can match.
	 */
	private final FocusListener userGroupComboFocusListener = new FocusAdapter() {
		public void focusLost(FocusEvent e) {
				String comboText = userGroupCombo.getText().toUpperCase();
				// Empty text never matches, so clearing the combo leaves nothing selected.
				for (int i = 0; i < userGroupCombo.getItemCount(); i++)
					if (comboText.trim().equals(userGroupCombo.getItem(i).trim())&& !userGroupCombo.getText().trim().equals("")) {
						userGroupCombo.select(i);
						break;
					}
		}
	};


	/**
	 * Clears the direct children of one form group: Text emptied, Combo and List deselected with
	 * their items kept, Button unchecked. The hidden plan sequence and bay order holders are Text
	 * children of the bottom group, so they are cleared too.
	 */
	public void initializeInsertArea(Composite composite){
		Control[] controls = composite.getChildren();
		
		String controlSimpleName = "";
		// The group combo is emptied here, whichever composite is passed in.
		twoGroupCombo.removeAll();
		for (int i = 0; i<controls.length;i++){
			// Exact simple names are compared, so subclasses such as VvdCombo and TableCombo are
			// not reset.
			controlSimpleName = controls[i].getClass().getSimpleName();
			
			if(controlSimpleName.equals("Text")){
				((Text)controls[i]).setText("");
			}
			if(controlSimpleName.equals("Combo")){
				((Combo)controls[i]).deselectAll();
			}else if(controlSimpleName.equals("Button")){
				((Button)controls[i]).setSelection(false);
			}else if(controlSimpleName.equals("List")){
				((List)controls[i]).deselectAll();
			}
		}
	}


	/**
	 * Checks the form in a fixed order and stops at the first gap, showing its message and moving
	 * focus there. It returns true only when a real filter name is chosen.
	 */
	private boolean chkMandatory() {
		// A selection of only the blank class (index 0) fails.
		if (classList.getSelectionIndex() < 1) {
			MessageHandler.openMessage("WY003");
			classList.forceFocus();
			return false;
		}
		if (twoGroupList.getSelectionCount() < 1) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Select VVD or Lane or ALL", "WARN");
			twoGroupList.forceFocus();
			return false;
		}
		// Lane mode needs a real lane (index 1 or higher, since 0 is blank).
		if ("Lane".equals(twoGroupList.getItem(twoGroupList.getSelectionIndex())) && cmbLane.getSelectionIndex() < 1) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Select V.Service.", "WARN");
			cmbLane.forceFocus();
			return false;
		}
		// VVD mode needs a voyage chosen in vvdCombo, i.e. a non-null voyDom.
		if ("VVD".equals(twoGroupList.getItem(twoGroupList.getSelectionIndex())) && voyDom == null) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), "Select VVD.", "WARN");
			vvdCombo.forceFocus();
			return false;
		}
		if ("1023YP".equals(getCateType()) && sizeTypeCombo.getSelectionIndex() < 1) {
			MessageHandler.openMessage("WY002");
			sizeTypeCombo.forceFocus();
			return false; 
		}
		// Item 0 of the filter name combo is blank, so an index of 1 or higher is required.
		if (filterNameCombo.getSelectionIndex() >= 1 && filterNameCombo.getText() != null
				&& !"".equals(filterNameCombo.getText())) {
			return true;
		}
		MessageHandler.openMessage("WY005");
		filterNameCombo.forceFocus();
		return false;
	}


	/**
	 * Collects the form, cleans and checks the operator codes, checks the restriction group,
	 * counts the option, then inserts a new plan or updates the one in planSeqText. Returns false
	 * on any check failure, a declined confirmation or an exception.
	 */
	private boolean saveData(){
		try {
			String cypPlanClass;
			String choiceTwoGroup;
			String cypPlanDischport;
			String cypPlanIsolength;
			String cypPlanHicubic;
			String cypPlanWgtfilter;
			String cypPlanWgtranktype;
			String cypPlanGroupindx;
			String cypPlanGroupindxRe;
			String cypPlanPseq;
			String cypPlanOperator;
			String cypPlanPriority;
			int selectTwoGroup;
			Long restrictGroupId;

			int cypPlanOption;

			YardGrpFactorControl yardGrpFactorService = null;
			YardGrpFactorDomain yardGrpFactorDomain = null;

			// Edit 검증
			cypPlanClass = (classList.getSelectionIndex() > 0) ? CommonListHandler.getSelectionList(classList, true) : "";

			choiceTwoGroup = "";

			// ALL saves no two-group value. Otherwise the VVD vessel wins when voyDom is set, and
			// the lane code from cmbLane's data is used when it is not.
			if ("ALL".equals(twoGroupList.getItem(twoGroupList.getSelectionIndex()))) {
				choiceTwoGroup = "";
			} else {
				choiceTwoGroup = twoGroupCombo.getSelectionIndex() >= 0 ? CommonComboHandler.getComboCode(twoGroupCombo, twoGroupCombo.getSelectionIndex()) : "";
				// voyDom is set only through vvdCombo, so in Lane mode it is null and the lane
				// code is taken.
				if(voyDom != null){
					choiceTwoGroup = voyDom.getVessel();
				} else {
					choiceTwoGroup = (String)cmbLane.getData(cmbLane.getText());
				}
			}

			selectTwoGroup = twoGroupList.getSelectionIndex() >= 0 ? twoGroupList.getSelectionIndex() : -1;

			cypPlanDischport = "";

			// An empty POD or the blank item saves no port.
			if(!"".equals(podCombo.getText())) {
				cypPlanDischport = podCombo.getSelectionIndex() > 0 ? CommonComboHandler.getComboCode(podCombo, podCombo.getSelectionIndex()) : "";
			}

			cypPlanIsolength = "";

			if("1023YP".equals(getCateType())) {
				cypPlanIsolength = sizeTypeCombo.getSelectionIndex() >= 0 ? sizeTypeCombo.getItem(sizeTypeCombo.getSelectionIndex()) : "";
			} else {
				cypPlanIsolength = sizeTypeTableCombo.getTextLine();
			}

			// Only an explicitly chosen Y or N is saved; blank saves an empty string.
			cypPlanHicubic = highQubicCombo.getSelectionIndex() >= 0 ? highQubicCombo.getItem(highQubicCombo.getSelectionIndex()) : "";
			cypPlanWgtfilter = NullChecker.fixNullString(weightFilterNameText.getText());
			cypPlanWgtranktype = NullChecker.fixNullString(weightFilterTypeText.getText());

			cypPlanGroupindx = "";
			cypPlanGroupindxRe = "";

			// The filter name's code is its position number, which selects the same position in
			// filterNameReCombo. The stored index is the text after that item's colon, e.g. "2 :
			// 17" gives " 17", leading space included.
			if ( filterNameCombo.getSelectionIndex() > 0 ) {
				cypPlanGroupindx = filterNameCombo.getSelectionIndex() >= 0 ? CommonComboHandler.getComboCode(filterNameCombo, filterNameCombo.getSelectionIndex()) : "-1";
				cypPlanGroupindxRe = filterNameCombo.getSelectionIndex() >= 0 ? filterNameReCombo.getItem(Integer.parseInt(cypPlanGroupindx)).substring(filterNameReCombo.getItem(Integer.parseInt(cypPlanGroupindx)).indexOf(":")+1) : "-1";
			} else {
				// No filter chosen: both values are "0".
				cypPlanGroupindx = "0";
				cypPlanGroupindxRe = "0";
			}

			// An empty plan sequence marks a new plan and selects the insert path below.
			cypPlanPseq = NullChecker.fixNullString(planSeqText.getText());
			cypPlanPriority = NullChecker.fixNullString(priorityText.getText());
			cypPlanOperator = NullChecker.fixNullString(operatorText.getText().toUpperCase());
			
			// Remove blanks and duplicate operators
			cypPlanOperator = cypPlanOperator.replace(" ", "");
			// Removes blanks and duplicates from the operator list, e.g. " a, b ,A" becomes
			// "A,B,A" and then "A,B".
			String[] operArray = cypPlanOperator.split(",");
			java.util.List<String> operList = new ArrayList<>();
			for(String oper : operArray){
				if(!NullChecker.isNullOrEmpty(oper) && !operList.contains(oper)){
					operList.add(oper);
				}
			}
			String txtOper = "";
			String del = "";
			for(String oper : operList){
				txtOper += del + oper;
				del = ",";
			}
			cypPlanOperator = txtOper;
			// The cleaned list is written back so the user sees what will be saved.
			operatorText.setText(cypPlanOperator);
			
			// Each operator must be a code in the OPERATOR list; the first unknown one aborts with
			// EA076 before anything is saved.
			ArrayList<CommonComboDataDomain> operListORG = (ArrayList) CodeCache.getCodeList("OPERATOR");
			boolean chkOpr = false;
			if(!"".equals(NullChecker.fixNullString(cypPlanOperator))){

				for(String oper : operList){
					for(CommonComboDataDomain commonDom : operListORG){
						if(commonDom.getCdCode().equals(oper)){
							chkOpr = true;
							break;
						}
					}
					if(!chkOpr){
						MessageHandler.openMessage("EA076");
						return false;
					}
					chkOpr = false;
				}
			}

			// The restriction name must be one of the combo items; the blank item makes an empty
			// name valid. Otherwise EA129 and nothing is saved.
			String restrictGroupName = NullChecker.fixNullString(restricterGrpCombo.getText().trim());
			if(!isExistRestrictGroup(restrictGroupName)) {
				MessageHandler.openMessage("EA129");
				return false;
			}

			// An empty name gives a null id.
			restrictGroupId = this.getRestrictId(restrictGroupName);

			// Option count. It starts at 2 and adds 1 each for a two-group value, POD, filter
			// index, weight filter, operators and high cube Y or N. For example VVD with a vessel,
			// a POD, a filter and an operator gives 6.
			cypPlanOption = 2;
			if(selectTwoGroup != -1) {
				cypPlanOption++;
				if("".equals(choiceTwoGroup)) {
					cypPlanOption--;
				}
			}
			if(!cypPlanDischport.equals("")) {
				cypPlanOption++; // cypPlanDischport
			}
			// An unselected filter gives "0", which also differs from "-1" and counts.
			if(!cypPlanGroupindx.equals("-1")) {
				cypPlanOption++; // cypPlanGroupindx
			}
			if(!cypPlanWgtfilter.equals("")) {
				cypPlanOption++;
			}
			if(!cypPlanOperator.equals("")) {
				cypPlanOption++;
			}
			// Only Y or N counts; blank adds nothing.
			if(cypPlanHicubic.equals("Y") || cypPlanHicubic.equals("N")) {
				cypPlanOption++; // cypPlanHicubic
			}

			// The service and the domain are created only after every check has passed.
			yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
			yardGrpFactorDomain = new YardGrpFactorDomain();

			yardGrpFactorDomain.setCypPlanClass(cypPlanClass);
			yardGrpFactorDomain.setCypPlanOption(cypPlanOption);
			yardGrpFactorDomain.setCypPlanDischport(cypPlanDischport);
			yardGrpFactorDomain.setCypPlanIsolength(cypPlanIsolength);
			yardGrpFactorDomain.setCypPlanWgtfilter(cypPlanWgtfilter);
			yardGrpFactorDomain.setCypPlanWgtranktype(cypPlanWgtranktype);
			// Stores the group index from the hidden combo, not the position number.
			yardGrpFactorDomain.setCypPlanGroupindx(cypPlanGroupindxRe);
			yardGrpFactorDomain.setCypPlanPriority(cypPlanPriority);
			yardGrpFactorDomain.setCypPlanOperator(cypPlanOperator);
			String notIn = "";
			if(operatorNotinBut.getSelection()) {
				notIn = "Y";
			}
			yardGrpFactorDomain.setOperatorNotInFlag(notIn);
			yardGrpFactorDomain.setRestrictGroupId(restrictGroupId);
			yardGrpFactorDomain.setCypPlanHicubic(cypPlanHicubic);
			// Cleared by default; only Lane mode may set it to "Y" below.
			String laneCodenotIn = "";
			yardGrpFactorDomain.setLaneCodeNotInFlag(laneCodenotIn);

			// VVD mode reads the voyage from voyDom, which chkMandatory requires to be set in this
			// mode.
			if(selectTwoGroup == 0) {
				yardGrpFactorDomain.setCypPlanVessel(choiceTwoGroup);
				yardGrpFactorDomain.setCypPlanVoyage(voyDom.getVoyage());
				yardGrpFactorDomain.setCypPlanLane("");
				yardGrpFactorDomain.setCypPlanGcno("");
			} else if(selectTwoGroup == 1) {
				yardGrpFactorDomain.setCypPlanLane(choiceTwoGroup);
				yardGrpFactorDomain.setCypPlanVessel("");
				yardGrpFactorDomain.setCypPlanVoyage("");
				yardGrpFactorDomain.setCypPlanGcno("");
				// The lane Not In flag is saved only in Lane mode.
				if(btnLaneCodeNotIn.getSelection()){
					laneCodenotIn = "Y";
				}
				yardGrpFactorDomain.setLaneCodeNotInFlag(laneCodenotIn);
			}

			// Twin and user group are set only when non-empty, so blank values are left off the
			// domain.
			if(isUseYardTwin) {
				String strTwinModeText = twinModeCombo.getText();
				if(!"".equals(strTwinModeText)) {
					yardGrpFactorDomain.setTwinFlag(strTwinModeText);
				}
			}

			// User group names are stored upper-case.
			String strUserGroupText = userGroupCombo.getText().toUpperCase();
			if(!strUserGroupText.equals("")) {
				yardGrpFactorDomain.setCypGrpGroupname(strUserGroupText);
			}
			
			yardGrpFactorDomain.setCateNm(nameText.getText());
			yardGrpFactorDomain.setCateTp(getCateType());
			
			//AYP
			if(isAYP) {
				String nonBndyAloc = "N";
				if(btnNonBndrAloc.getSelection()) {
					nonBndyAloc = "Y";
				}
				yardGrpFactorDomain.setNonBndyAlocFlg(nonBndyAloc);
				
				String ayp = "N";
				if(btnAYP.getSelection()) {
					ayp = "Y";
				}
				yardGrpFactorDomain.setUseAypFlg(ayp);
			}
			
			// Insert path for a new plan.
			if(cypPlanPseq.equals("")) {
				// A result of "1" asks for confirmation QY010 first; declining returns false
				// without inserting.
				String grpExistDiv = yardGrpFactorService.selectGroupingFactorExistDiv(yardGrpFactorDomain);
				boolean isInsert = false;

				yardGrpFactorDomain.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				yardGrpFactorDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

				// Both branches insert the same domain, then reload the grid and the user groups.
				if(grpExistDiv.equals("1")) {
					isInsert = MessageHandler.openMessageEvent("QY010");
					if(isInsert) {
						yardGrpFactorService.insertCypPlan(yardGrpFactorDomain);
						// refreshGrpView reloads the grid without recoloring the yard map.
						refreshGrpView();
						setUserGroupCombo();
						return true;
					} else {
						return false;
					}
				} else {
					yardGrpFactorService.insertCypPlan(yardGrpFactorDomain);
					refreshGrpView();
					setUserGroupCombo();
					return true;

				}
			} else {

				// Update path: only the update user is set, the plan is updated, then its bays are
				// updated for class changes.
				yardGrpFactorDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				yardGrpFactorDomain.setCypPlanPseq(cypPlanPseq);
				yardGrpFactorService.updateCypPlan(yardGrpFactorDomain);
				// Keeps the bays' class in line with the updated plan.
				yardGrpFactorService.updateCypBayForClassChange(yardGrpFactorDomain);
				setUserGroupCombo();
				return true;

			}

		} catch (Exception e) {
			// Any failure is logged, shown as a client error, and reported as false.
			e.printStackTrace();
			LogWriter.errorTracking(this.getClass(), "Save Data Error : ", e);
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(),"Client System Error","ERROR");
			return false;
		}
	}

	
	/**
	 * True when a combo item, trimmed, equals the given name exactly (case-sensitive). An empty
	 * name matches the blank first item.
	 */
	private boolean isExistRestrictGroup(String restrictGroup){
		String[] restrictList = this.restricterGrpCombo.getItems();

		// A null item array counts as "not found".
		if(restrictList == null) { return false; }

		for(String item : restrictList){
			if(item.trim().equals(restrictGroup)){
				return true;
			}
		}
		return false;
	}


	/**
	 * Reloads the grid from the service without recoloring the yard map.
	 */
	public void refreshGrpView() {
		setGroupingFactorViewRemoveYardColor();
	}


	/**
	 * Updates existing parent rows in place with fresh values from the service, matching column 1
	 * to the plan sequence. No rows are added or removed.
	 */
	private void refreshGrpFactorListForUpdate(String cypPlanClass, String sqlType) {
		YardGrpFactorDomain yardGrpFactorDomain;

		java.util.List<YardGrpFactorPairDomain> parentArrList;

		int nTableCount;

		String oprator;
		cypPlanClass = (classList.getSelectionIndex() > 0) ? CommonListHandler.getSelectionList(classList, true) : "";

		try {

			// With no rows there is nothing to update.
			if (grid.getItemCount() <= 0)
				return;

			YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory
					.getInstance().ctx.getBean("yardGrpFactorService");
			yardGrpFactorDomain = new YardGrpFactorDomain();
			// Queries every plan of the category and name, with the two-group filter "0".
			yardGrpFactorDomain.setSqlType2("0");
			yardGrpFactorDomain.setDrawDirection(NullChecker.fixNullString(ContextFactory.getInstance().getBaseConfig().getBlockDirection()));
			yardGrpFactorDomain.setCateTp(this.getCateType());
			yardGrpFactorDomain.setCateNm(nameText.getText());
			parentArrList = yardGrpFactorService.getGroupingFactors(yardGrpFactorDomain);
			
			if (parentArrList == null)
				return;
			
			nTableCount = grid.getItemCount();
			java.util.List<YardBoundaryRestrictionGroup> bndyGroups = this.getAllBndyRestGroup();
			
			for (YardGrpFactorPairDomain pairDom : parentArrList) {
				yardGrpFactorDomain = pairDom.getYardGrpFactorDomain();
				
				for (int j = 0; j < nTableCount; j++) {
					// Child rows have an empty column 1, so only parent rows of returned plans are
					// rewritten.
					if (grid.getItem(j).getText(1).equals(yardGrpFactorDomain.getCypPlanPseq())) {
						grid.getItem(j).setText(1, yardGrpFactorDomain.getCypPlanPseq());
						grid.getItem(j).setText(2, yardGrpFactorDomain.getCypPlanClass());
						grid.getItem(j).setText(3, NullChecker.fixNullString(yardGrpFactorDomain.getTwoGroupV()));
						grid.getItem(j).setText(4, NullChecker.fixNullString(yardGrpFactorDomain.getTwoGroupSelV()));
						grid.getItem(j).setText(5, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanDischport()));

						oprator = yardGrpFactorDomain.getCypPlanOperator();
						grid.getItem(j).setText(6, NullChecker.fixNullString(oprator));
						// Same "!" display for Not In operators as in createGrpFactorData.
						if("Y".equals(NullChecker.fixNullString(yardGrpFactorDomain.getOperatorNotInFlag())) 
								&& oprator != null && !"".equals(oprator)){
							if(oprator.contains(",")){
								grid.getItem(j).setText(6, "!("+oprator+")");
							}else{
								grid.getItem(j).setText(6, "!"+oprator);
							}
						}
						grid.getItem(j).setText(7, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanIsolength()));
						grid.getItem(j).setText(8, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanHicubic()));
						
						grid.getItem(j).setText(9, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanGroupindx()));
						grid.getItem(j).setText(10, NullChecker.fixNullString(yardGrpFactorDomain.getFilterName()));
						grid.getItem(j).setText(11, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtfilter()));

						grid.getItem(j).setText(12, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanHold()));
						grid.getItem(j).setText(13, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanPseq()));
						grid.getItem(j).setText(14, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtranktype()));

						grid.getItem(j).setText(15, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getAllBayTotal()));
						grid.getItem(j).setText(16, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getValidTotal()));
						grid.getItem(j).setText(17, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getStackedTotal()));
						grid.getItem(j).setText(18, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getPlannedTotal()));
						grid.getItem(j).setText(19, yardGrpFactorDomain.getCypPlanOption()+"");
						grid.getItem(j).setText(20, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getCypPlanPriority()));
						grid.getItem(j).setText(21, NullChecker.fixNullStringToZero(yardGrpFactorDomain.getHoldTotal()));
						grid.getItem(j).setText(22, NullChecker.fixNullString(yardGrpFactorDomain.getCypGrpGroupname()));
						grid.getItem(j).setText(23, NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanCommodity()));
						grid.getItem(j).setText(27, NullChecker.fixNullString(yardGrpFactorDomain.getOog()));
						grid.getItem(j).setText(28, NullChecker.fixNullString(yardGrpFactorDomain.getCycContConttype()));
						grid.getItem(j).setText(29, NullChecker.fixNullString(yardGrpFactorDomain.getCateNm()));
						grid.getItem(j).setText(30, NullChecker.fixNullString(yardGrpFactorDomain.getCateTp()));
						grid.getItem(j).setText(31, StringUtil.fixNull(VesselCache.getUserVoyage(yardGrpFactorDomain.getCypPlanVessel(), yardGrpFactorDomain.getCypPlanVoyage())));
						grid.getItem(j).setText(32, getPercentage(yardGrpFactorDomain.getAllBayTotal(), yardGrpFactorDomain.getStackedTotal()));
						grid.getItem(j).setText(33, getRestrictName(bndyGroups, yardGrpFactorDomain.getRestrictGroupId()));
						grid.getItem(j).setText(34, NullChecker.fixNullString(yardGrpFactorDomain.getTwinFlag()));
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(this.getClass(), ex.getMessage());
			LogWriter.errorTracking(this.getClass(), "GrpFactorTreeView > refreshGrpFactorListForUpdate Error", ex.fillInStackTrace());
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(),"Client System Error","ERROR");
		}
	}


	/**
	 * Rebuilds the tree when exactly one row has children, then restores the selected index and
	 * the yard map highlighting.
	 */
	private void refreshGrpFactorListForUpdate(String cypPlanClass, String sqlType, java.util.List<YardGrpFactorPairDomain> parentArrList){
		cypPlanClass = (classList.getSelectionIndex() > 0) ? CommonListHandler.getSelectionList(classList, true) : "";


		try {

			if (grid.getItemCount() <= 0)
				return;

			// -1 stands for "no selection" and is passed back to setSelection below.
			int selectionIndex = -1;
			if (grid.getSelectionCount() > 0)
				selectionIndex = grid.getSelectionIndex();

			// Counts rows that have child rows (boundaries).
			int hasChildCnt = 0;
			for(int i = 0 ; i < grid.getItemCount() ; i++){
				if(grid.getItem(i).hasChildren()){
					hasChildCnt++;
				}
			}
			
			// Exactly one plan with boundaries triggers a full rebuild with every row expanded.
			if(hasChildCnt == 1){
				this.refreshTreeAndExpanded();
			}
			
			// Reselects by index, so the selection lands on whatever row now sits at that
			// position.
			grid.setSelection(selectionIndex);
			setYardPlanAreaColor();

		} catch (Exception ex) {
			ex.printStackTrace();
			LogWriter.errorTracking(this.getClass(), "GrpFactorTreeView > refreshGrpFactorListForUpdate Error", ex.fillInStackTrace());
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(),"Client System Error","ERROR");
		}
	}


	/**
	 * Deletes according to the hidden holders: plan sequence and bay border remove one cypBay
	 * group; a plan sequence alone removes the plan and all its bays; neither shows WN006.
	 */
	private void deleteRow() {

		YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");
		YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
		// The current user is recorded as the updater for either delete.
		yardGrpFactorDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

		// cypPlanPseq와 cypBayBorder가 존재하면 cypBay 테이블의 그룹을 delete 한다.
		if(!NullChecker.fixNullString(planSeqText.getText()).equals("") &&
				!NullChecker.fixNullString(baseOrderText.getText()).equals("")) {

			yardGrpFactorDomain.setCypPlanPseq(planSeqText.getText());
			yardGrpFactorDomain.setCypPlanClass(CommonListHandler.getSelectionList(classList, true));
			yardGrpFactorDomain.setCypBayBorder(baseOrderText.getText());

			yardGrpFactorService.deleteCypBay(yardGrpFactorDomain);

		} else if(!NullChecker.fixNullString(planSeqText.getText()).equals("") &&
				NullChecker.fixNullString(baseOrderText.getText()).equals("")) {
			// cypPlanPseq만 존재하면 cypBay와 cypPlan 테이블의 그룹을 delete 한다.
			yardGrpFactorDomain.setCypPlanPseq(planSeqText.getText());
			yardGrpFactorDomain.setCypPlanClass(CommonListHandler.getSelectionList(classList, true));

			yardGrpFactorService.deleteCypPlan(yardGrpFactorDomain);

			yardGrpFactorService.deleteCypBayAll(yardGrpFactorDomain);
		} else {
			// Reached only when the plan sequence holder is empty.
			MessageHandler.openMessage("WN006");
			return;
		}
	}


	/**
	 * Double-click opens the bay plan view for the location in column 1 through action().
	 */
	private final MouseListener tbMouseListener = new MouseAdapter() {
		public void mouseDoubleClick(MouseEvent e) {
			try {

				action();

			} catch (Exception ex) {
				LogWriter.errorTracking(this.getClass(), ex.getMessage());
			}
		}
	};


    /**
     * Selection listener that notifies the yard map of the selected plan row
     */
    private final SelectionListener listenerTableSelectionColorChange = new SelectionAdapter() {

        // Notifies the yard map of the selected row and highlights it in open block plan views.
        // With no selection it fires YDP_PLAN_MANAGER_UNSELECT instead.
        @Override
        public void widgetSelected(SelectionEvent e) {
            try {

                if (0 < grid.getSelectionCount()) {
                    // A parent row is keyed by column 1; a row with a bay border is keyed by
                    // column 24.
                    String pSeqValue = grid.getItem(grid.getSelectionIndex()).getText(1);
                    String classValue = CommonListHandler.getSelectionList(classList, true);
                    String bayOrder = NullChecker.fixNullString(grid.getItem(grid.getSelectionIndex()).getText(26));

                    YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

                    yardGrpFactorDomain.setCypPlanClass(classValue);
                    // A non-empty bay border in column 26 marks a boundary row.
                    if (!bayOrder.equals("")) {
                        pSeqValue = grid.getItem(grid.getSelectionIndex()).getText(24);
                    }
                    yardGrpFactorDomain.setCypPlanPseq(pSeqValue);
                    yardGrpFactorDomain.setCypBayBorder(bayOrder);

                    // Boundary coordinates are added only when the row's data is a
                    // YardGrpFactorBndyDomain.
                    Object obj = grid.getItem(grid.getSelectionIndex()).getData();
                    if (obj instanceof YardGrpFactorBndyDomain) {
                        YardGrpFactorBndyDomain boundary = (YardGrpFactorBndyDomain) obj;

                        yardGrpFactorDomain.setBlckIdxNo(boundary.getBlckIdxNo());
                        yardGrpFactorDomain.setFmBayIdxNo(boundary.getFmBayIdxNo());
                        yardGrpFactorDomain.setToBayIdxNo(boundary.getToBayIdxNo());
                        yardGrpFactorDomain.setFmRowIdxNo(boundary.getFmRowIdxNo());
                        yardGrpFactorDomain.setToRowIdxNo(boundary.getToRowIdxNo());
                    }

                    //Fires a data exchange event to the yard map view.
                    OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("YDP_PLAN_MANAGER_SELECT", null, yardGrpFactorDomain));

                    //Get all open views and refresh.
                    IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
                    // Only YardBlockPlanView parts in layout mode 0 are highlighted.
                    IViewReference[] refs = page.getViewReferences();
                    for (int i = 0; i < refs.length; ++i) {
                        IWorkbenchPart part = refs[i].getPart(false);
                        if (part instanceof YardBlockPlanView) {
                            int blockMapMode = YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan();
                            if (blockMapMode==0) {//Layout mode.
                                YardMapGroupingFactorEventHandler yardMapGroupingFactorEventHandler = new YardMapGroupingFactorEventHandler();

                                if (!bayOrder.equals("")) {
                                    pSeqValue = grid.getItem(grid.getSelectionIndex()).getText(24);
                                    yardMapGroupingFactorEventHandler.initialize(classValue, pSeqValue, bayOrder);
                                } else {
                                    yardMapGroupingFactorEventHandler.initialize(classValue, pSeqValue);
                                }

                            }
                        }
                    }
                } else {
                    // An empty domain tells the map to clear its highlight.
                    YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

                    //Fires a data exchange event to the yard map view.
                    OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("YDP_PLAN_MANAGER_UNSELECT", null, yardGrpFactorDomain));
                }//end of iF~eLSE

            } catch (Exception ex) {
                ex.printStackTrace();
            }//end of try~catch
        }//end of widgetSelected
    };
//end of listenerTableSelectionColorChange

    /**
     * Opens the common bay view for the selected bay order row
     */
    private void openBayView() {

        // Get YardGrpFactorService Bean
        YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

        // Loads the boundary of the selected child row (sequence, class and bay border from
        // columns 24 to 26) and opens the common bay view on its bays.
        YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

        // Column 26 is the bay border of the child row.
        String targetValue = grid.getItem(grid.getSelectionIndex()).getText(26);

        // Set param
        yardGrpFactorDomain.setCypBayPseq(grid.getItem(grid.getSelectionIndex()).getText(24));
        yardGrpFactorDomain.setCypBayClass(grid.getItem(grid.getSelectionIndex()).getText(25));
        yardGrpFactorDomain.setCypBayBorder(targetValue);

        // Load the bay plan
        yardGrpFactorDomain = yardGrpFactorService.getCypBay(yardGrpFactorDomain);

        // Without a block index nothing is opened.
        if (!NullChecker.fixNullString(yardGrpFactorDomain.getBlckIdxNo()).equals("")) {
            // Set YardPlanJobDomain Information for open Bay View
            YardPlanJobDomain.getInstance().setBlockCode(yardGrpFactorDomain.getBlckIdxNo());
            // Bay and row range go to YardPlanJobDomain only when a from-bay is present.
            if (!NullChecker.isNullOrEmpty(yardGrpFactorDomain.getFmBayIdxNo())) {
                YardPlanJobDomain.getInstance().setFromBayNo(Integer.parseInt(yardGrpFactorDomain.getFmBayIdxNo()));
                YardPlanJobDomain.getInstance().setToBayNo(Integer.parseInt(yardGrpFactorDomain.getToBayIdxNo()));
                YardPlanJobDomain.getInstance().setFromRowNo(yardGrpFactorDomain.getFmRowIdxNo());
                YardPlanJobDomain.getInstance().setToRowNo(yardGrpFactorDomain.getToRowIdxNo());
            }

            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

            try {

                ArrayList<String> locationList = new ArrayList<String>();
                HashMap<String, YardPlanContInfoDomain> yardPlanMap = new HashMap<String, YardPlanContInfoDomain>();

                // Each bay of the range becomes "BLOCK-bay", e.g. block "1A" with bays 3 to 5
                // gives "1A-3", "1A-4", "1A-5".
                if (yardGrpFactorDomain.getFmBayIdxNo() != null) {
                    int fmBay = Integer.parseInt(yardGrpFactorDomain.getFmBayIdxNo());
                    int toBay = Integer.parseInt(yardGrpFactorDomain.getToBayIdxNo());

                    StringBuilder blckBay = new StringBuilder();

                    for (int i = fmBay; i <= toBay; i++) {
                        blckBay.delete(0, blckBay.length());
                        blckBay.append(yardGrpFactorDomain.getBlckIdxNo());
                        blckBay.append("-");
                        blckBay.append(i);

                        locationList.add(blckBay.toString());
                    }
                } else {
                    // Without a bay range the location is the whole block.
                    locationList.add(yardGrpFactorDomain.getBlckIdxNo());
                }

                // The bay view reads these locations and an empty plan map from the shared
                // domains.
                YardPlanJobDomain.getInstance().setSelectBayNo(locationList);
                YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);

                // Open Common Bay View
                CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
                // Failures while opening are only printed.
                openBayView.openYardBayView();

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }


    /**
     * Update Grouping Factor List for Used by Duplicate Bay Order event
     */
    public void refreshGrpViewForPlanBayOrder() {
        // The class string is recomputed inside the callee, so this value does not change the
        // result.
        String planClass = CommonListHandler.getSelectionList(classList, true);

        // Call refreshGrpFactorListForUpdate Method
        refreshGrpFactorListForUpdate(planClass, "2");
    }


    /**
     * Update Grouping Factor List for Used by Duplicate Bay Order event
     *
     * @param parentArrList parent grouping factor pairs
     */
    public void refreshGrpViewForPlanBayOrder(java.util.List<YardGrpFactorPairDomain> parentArrList) {
        // Delegates to the overload that rebuilds when exactly one plan has boundaries.
        String planClass = CommonListHandler.getSelectionList(classList, true);

        // Call refreshGrpFactorListForUpdate Method
        refreshGrpFactorListForUpdate(planClass, "2", parentArrList);
    }


    /**
     * Refreshes the tree and expands it; seq and bayOrder are not used
     *
     * @param seq plan sequence
     * @param bayOrder bay order
     */
    public void deleteTableTreeRow(String seq, String bayOrder) {
        refreshTreeAndExpanded();
    }


    /**
     * Moves focus to the size type field when Enter is pressed
     *
     */
    private final KeyListener userGroupComboKeyListener = new KeyAdapter() {
        /**
         * Key Press event
         */
        public void keyPressed(KeyEvent e) {

            // Enter moves the focus to the size control of the category.
            if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                if ("1023YP".equals(getCateType())) {
                    sizeTypeCombo.setFocus();
                } else {
                    sizeTypeTableCombo.setFocus();
                }
            }
        }
    };
 //end KeyListener

    /**
     * Sets the weight filter fields after checking that the selected size type matches the filter size
     *
     */
    public void getWeitghtFilterText(String _weightFilterNameText, String _weightFilterNameTextSize, String _weightFilterTypeText) {

        //Determine size type
        if ("1023YP".equals(getCateType())) {

            // "1023YP" needs an exact match between the chosen size and the filter size; otherwise
            // WY006 is shown and the fields are left unchanged.
            if (!sizeTypeCombo.getText().equals(_weightFilterNameTextSize)) {
                MessageHandler.openMessage("WY006");
                sizeTypeCombo.forceFocus();
                return;
            }
        } else {

            // Table combo: a "20" filter needs "20" somewhere in the text line.
            if (_weightFilterNameTextSize.equals("20")) {

                if (sizeTypeTableCombo.getTextLine().indexOf("20") < 0) {
                    MessageHandler.openMessage("WY006");
                    sizeTypeTableCombo.forceFocus();
                    return;
                }

            } else if (_weightFilterNameTextSize.equals("40")) {

                // For size 40 the text must contain "40" or "45"; missing both rejects
                // the filter.
                if (sizeTypeTableCombo.getTextLine().indexOf("40") < 0 && sizeTypeTableCombo.getTextLine().indexOf("45") < 0) {
                    MessageHandler.openMessage("WY006");
                    sizeTypeTableCombo.forceFocus();
                    return;
                }

            }
        }

        // Reached only when the size check passes; other filter sizes are accepted without a
        // check.
        weightFilterNameText.setText(_weightFilterNameText);
        weightFilterTypeText.setText(_weightFilterTypeText);

        // The fields stay read-only; only dialogs and form loads change them.
        weightFilterNameText.setEditable(false);
        weightFilterTypeText.setEditable(false);

    }


    /**
     * dispose processing
     *
     */
    @Override
    public void dispose() {
        // Disposes the grid and the part only while the scrolled composite is alive, then tells
        // the yard map to drop its highlight.
        try {
            // A disposed form means the part has already been torn down.
            if (!scrolledComposite.isDisposed()) {
                grid.dispose();

                //Calls super.dispose();
                super.dispose();
            }
            // The event is fired even when the form was already disposed.
            YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

            //Fires a data exchange event to the yard map view.
            OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("YDP_PLAN_MANAGER_UNSELECT", null, yardGrpFactorDomain));
        } catch (Exception ex) {
            ex.printStackTrace();
        }//end of try~catch
    }


    /**
     * receive Event
     *
     * @param tEvent
     */
    public void receiveInternalEvent(TEvent tEvent) {

        // Any other event is ignored.
        if ("YDP_PLAN_MANAGER_UNSELECT".equals(tEvent.getPropertyName())) {
            /* Data Event */
            tableViewer.setSelection(null);
        }

    }


    /**
     * Loads the plan into the form and selects the row of the given bay order
     *
     * @param seq
     * @param bayClass
     * @param bayOrder
     */
    public void setYardMapClickEvent(String seq, String bayClass, String bayOrder) {

        //Set Default Data Value

        this.setFormData(seq, bayClass);

        GridItem cellValue = null;

        //Selects and sets the corresponding Bay Plan row.
        //Highlights the corresponding row.
        int hasChildCnt = 0;
        int i;
        int j = 0;

        // Called after setFormData has cleared the grid, so the tree is rebuilt from scratch with
        // no log buffer.
        createGrpFactorData(CommonListHandler.getSelectionList(classList, true), "2", null);

        // Counts plans that have boundaries.
        for (i = 0; i < grid.getItemCount(); i++) {
            if (grid.getItem(i).hasChildren()) {
                hasChildCnt++;
            }
        }

        // With exactly one plan having boundaries the tree is rebuilt and expanded.
        if (hasChildCnt == 1) {
            refreshTreeAndExpanded();
        }
        // Snapshot of every row taken after any rebuild, so the indexes match the current grid.
        GridItem[] gridItems = grid.getItems();

        if (grid.getItemCount() > 0) {
            for (i = 0; i < grid.getItemCount(); i++) {
                cellValue = grid.getItem(i);

                // First confirms that the plan's row is present.
                if (seq.equals(cellValue.getText(1))) {
                    j = 0;
                    for (GridItem gridItem : gridItems) {
                        // Selects the first row, anywhere in the grid, whose bay border equals
                        // bayOrder, then returns.
                        if (bayOrder.equals(gridItem.getText(26))) {
                            grid.setSelection(j);
                            return;
                        }
                        j++;
                    }
                    // The plan was found but no row has that bay border; nothing is selected.
                    return;
                } //end of if
            } //end of for
        } //end of if
    }


    /**
     * Loads the plan into the form and selects its row
     *
     * @param pSeqValue
     * @param grpClass
     */
    public void setYardMapClickEvent(String pSeqValue, String grpClass) {

        // Fills the form from the plan, which also clears the grid before the rebuild below.
        this.setFormData(pSeqValue, grpClass);

        GridItem cellValue = null;

        int hasChildCnt = 0;
        int i;

        // Rebuilds the tree for the classes that setFormData selected.
        createGrpFactorData(CommonListHandler.getSelectionList(classList, true), "2", null);

        for (i = 0; i < grid.getItemCount(); i++) {
            if (grid.getItem(i).hasChildren()) {
                hasChildCnt++;
            }
        }

        if (hasChildCnt == 1) {
            refreshTreeAndExpanded();
        }

        if (grid.getItemCount() > 0) {
            for (i = 0; i < grid.getItemCount(); i++) {
                cellValue = grid.getItem(i);

                // Selects the first row whose plan sequence equals pSeqValue.
                if (pSeqValue.equals(cellValue.getText(1))) {
                    grid.setSelection(i);
                    break;
                } //end of if
            } //end of for
        } //end of if
        grid.setSelection(grid.getSelectionIndex());
    }


    /**
     * Fills the form controls with the saved values of the plan
     *
     * @param seq
     * @param bayClass
     */
    private void setFormData(String seq, String bayClass) {
        // Fills the form from a stored plan for a yard map click. It clears the grid and resets
        // the key selections first; the class string given by the caller decides the classes.
        String planSeq = seq;

        // The grid is emptied here; the callers rebuild it afterwards.
        grid.removeAll();

        classList.deselectAll();
        twoGroupList.deselectAll();
        twoGroupCombo.deselectAll();

        YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

        // The plan is read from the service by its sequence.
        YardGrpFactorDomain yardGrpFactorDomain = yardGrpFactorService.getCypPlan(planSeq);

        // The plan name goes straight into the name field.
        nameText.setText(yardGrpFactorDomain.getCateNm());
        // Grouping Class
        for (int i = 0; i < classList.getItemCount(); i++) {
            // Selects each item whose code appears in the class string, e.g. "XZ,IZ" selects XZ
            // and IZ. The blank item is skipped.
            if (bayClass.contains(classList.getItems()[i].split(":")[0].trim()) && !classList.getItems()[i].split(":")[0].equals("")) {
                classList.select(i);
            }
        }

        // The two-group value has the form "mode;value", the same as in printSelectionDataAll.
        String[] saveValues = yardGrpFactorDomain.getTwoGroupV().split(";");

        int twoGrpListSize = twoGroupList.getItemCount();
        for (int k = 0; k < twoGrpListSize; ++k) {
            if (saveValues[0].equals(twoGroupList.getItems()[k].trim())) {
                twoGroupList.setSelection(k);
            }
        }

        // Enables the input that matches the saved mode. The lane Not In box's enabled state is
        // not changed here.
        if ("VVD".equals(saveValues[0])) {
            twoGroupCombo.removeAll();
            cmbLane.setEnabled(false);
            cmbLane.select(0);

            vvdCombo.setEnabled(true);
        } else if ("Lane".equals(saveValues[0])) {
            twoGroupCombo.removeAll();
            cmbLane.setEnabled(true);

            vvdCombo.setEnabled(false);
            vvdCombo.vvdChange(null, null);
            vvdCombo.setVesselVoyage(null, null);
        } else {
            cmbLane.setEnabled(false);
            cmbLane.select(0);

            vvdCombo.setEnabled(false);
            vvdCombo.vvdChange(null, null);
            vvdCombo.setVesselVoyage(null, null);
        }

        twoGroupCombo.deselectAll();

        String[] comboValues = twoGroupCombo.getItems();

        // VVD compares whole items; other modes compare the code before the colon.
        if ("VVD".equals(saveValues[0])) {
            twoGroupCombo.setBackground(TColor.getMandatoryBackColor());
            for (int j = 0; j < comboValues.length; j++) {
                if (saveValues[1].equals(comboValues[j].trim())) {
                    twoGroupCombo.select(j);
                } //end of if
            } //end of for
        } else if (!"".equals(saveValues[0])) {
            twoGroupCombo.setBackground(TColor.getMandatoryBackColor());
            for (int j = 0; j < comboValues.length; j++) {
                if (saveValues[1].equals(comboValues[j].split(":")[0].trim())) {
                    twoGroupCombo.select(j);
                } //end of if
            } //end of for
        } else {
            // ALL: the combo is emptied and greyed and the last list item is selected.
            twoGroupCombo.removeAll();
            twoGroupCombo.setBackground(CColor.getDefaultBackColor());
            twoGroupCombo.select(0);
            twoGroupList.setSelection(twoGroupList.getItemCount() - 1);
        }

        String[] laneComboValues = cmbLane.getItems();
        // The lane is matched by code; without a value the blank lane is chosen.
        if (saveValues.length > 1) {
            for (int j = 0; j < laneComboValues.length; j++) {
                if (saveValues[1].equals(laneComboValues[j].split(":")[0].trim())) {
                    cmbLane.select(j);
                } //end of if
            } //end of for
        } else {
            cmbLane.select(0);
        }

        String laneCodeNotInFlag = yardGrpFactorDomain.getLaneCodeNotInFlag();

        // Here any non-empty flag, "N" included, checks Not In; printSelectionDataAll treats "N"
        // as unchecked.
        if (laneCodeNotInFlag == null || "".equals(laneCodeNotInFlag)) {
            btnLaneCodeNotIn.setSelection(false);
        } else {
            btnLaneCodeNotIn.setSelection(true);
        }

        // The VVD value has the form "vessel-voyage"; both parts must be longer than one
        // character.
        String[] vvd = yardGrpFactorDomain.getTwoGroupSelV().split("-");

        if (saveValues[0].equals("VVD")) {
            if (vvd[0].length() > 1 && vvd[1].length() > 1) {
                vvdCombo.setVesselVoyage(vvd[0], vvd[1]);

            } //end of if
            else {
                vvdCombo.vvdChange(null, null);
                vvdCombo.setVesselVoyage(null, null);
            } //end of else
        } //end of if

        // POD
        podCombo.deselectAll();

        comboValues = podCombo.getItems();

        // POD is matched by the code before the colon.
        for (int j = 0; j < comboValues.length; j++) {
            if (NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanDischport()).equals(comboValues[j].split(":")[0].trim())) {
                podCombo.select(j);
            } //end of if

        } //end of for

        // Operator
        operatorText.setText(yardGrpFactorDomain.getCypPlanOperator());

        String operatorNotinFlag = yardGrpFactorDomain.getOperatorNotInFlag();

        // Same rule as the lane flag above: any non-empty value checks the box.
        if (operatorNotinFlag == null || "".equals(operatorNotinFlag)) {
            operatorNotinBut.setSelection(false);
        } else {
            operatorNotinBut.setSelection(true);
        }

        // Size Type
        if ("1023YP".equals(getCateType())) {
            // Size is matched by exact item text.
            sizeTypeCombo.deselectAll();
            comboValues = sizeTypeCombo.getItems();
            for (int j = 0; j < comboValues.length; j++) {
                if (NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanIsolength()).equals(comboValues[j].trim())) {
                    sizeTypeCombo.select(j);
                } //end of if
            } //end of for
        } else {
            sizeTypeTableCombo.clearSelection();
            sizeTypeTableCombo.select(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanIsolength()));
        }

        // High Cubic
        highQubicCombo.deselectAll();

        comboValues = highQubicCombo.getItems();
        for (int j = 0; j < comboValues.length; j++) {
            if (NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanHicubic()).equals(comboValues[j].trim())) {
                highQubicCombo.select(j);
            } //end of if
        } //end of for

        // The AYP boxes exist only when isAYP is true.
        if (isAYP) {
            // Only "Y" checks a box; null, empty and other values uncheck it.
            boolean isNonBndrAlloc = NullChecker.fixNullString(yardGrpFactorDomain.getNonBndyAlocFlg()).equals("Y") ? true : false;
            boolean isUseAypFlag = NullChecker.fixNullString(yardGrpFactorDomain.getUseAypFlg()).equals("Y") ? true : false;

            btnNonBndrAloc.setSelection(isNonBndrAlloc);
            btnAYP.setSelection(isUseAypFlag);
        }
        /**
         * User Group
         */
        userGroupCombo.deselectAll();

        comboValues = userGroupCombo.getItems();
        for (int j = 0; j < comboValues.length; j++) {

            if (NullChecker.fixNullString(yardGrpFactorDomain.getCypGrpGroupname()).equals(comboValues[j].trim())) {
                userGroupCombo.select(j);
            } //end of if

        } //end of for

        /**
         * Filter Name
         */
        try {
            // Restores the filter by group index, the same way as printSelectionDataAll.
            filterGroupCombo.deselectAll();
            setFilterNameCombo();

            filterNameCombo.deselectAll();
            filterNameReCombo.deselectAll();

            comboValues = filterNameReCombo.getItems();

            // Position 0 is blank and compares as an empty index.
            for (int j = 0; j < comboValues.length; j++) {
                String filterIndex = "";
                if (j != 0) {
                    filterIndex = comboValues[j].substring(comboValues[j].indexOf(":") + 1);
                }

                if (NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanGroupindx()).equals(filterIndex.trim())) {
                    filterNameReCombo.select(j);
                    filterNameCombo.select(j);
                } //end of if
            } //end of for
        } catch (Exception ex) {
            ex.printStackTrace();
        } //end of try~catch

        /**
         * Restricted Group
         */
        setRestricterGrpCombo();
        // Defaults to the blank group, then selects the item whose name resolves from the plan's
        // id.
        String[] resGroup = restricterGrpCombo.getItems();
        restricterGrpCombo.select(0);
        java.util.List<YardBoundaryRestrictionGroup> bndyGroups = this.getAllBndyRestGroup();

        if (resGroup != null) {
            for (int i = 1; i < resGroup.length; i++) {
                String groupName = resGroup[i];
                if (this.getRestrictName(bndyGroups, yardGrpFactorDomain.getRestrictGroupId()).equals(groupName.trim())) {
                    restricterGrpCombo.select(i);
                    break;
                }
            }
        }

        // Priority, plan sequence and weight filter fields close the fill; the plan sequence makes
        // a later save update this plan.
        priorityText.setText(NullChecker.fixNullStringToZero(yardGrpFactorDomain.getCypPlanPriority()));
        planSeqText.setText(planSeq);
        weightFilterNameText.setText(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtfilter()));
        weightFilterTypeText.setText(NullChecker.fixNullString(yardGrpFactorDomain.getCypPlanWgtranktype()));
    }


    /**
     * Parses a fixed-layout location from column 1 of the selected row, stores it in
     * YardPlanJobDomain and opens a new YardBayPlanView.
     */
    private void action ()
    {

        String targetValue = grid.getItem (grid.getSelectionIndex ()).getText (1);

        // An empty column 1 (a child row) opens nothing.
        if (null == targetValue || "".equals (targetValue) == true)
            return;

        String getText = targetValue.trim ();

        // Texts of 16 characters or more are not treated as locations.
        if (getText.length () >= 16)
            return;

        // The location text holds the block code, from/to bay and from/to row at fixed positions
        String blockCode = getText.substring (0, 2).toUpperCase ();

        // Two-digit bays at positions 4 to 5 and 7 to 8 become bay numbers by (n + 1) / 2 in
        // integer arithmetic, e.g. "03" gives 2 and "04" also gives 2.
        int fromBayNo = ((Integer.parseInt (getText.substring (4, 6)) + 1) / 2);
        int toBayNo = ((Integer.parseInt (getText.substring (7, 9)) + 1) / 2);

        // The from-row is the single character at position 11; the to-row runs from position 13 to
        // the end.
        String fromRowNo = getText.substring (11, 12);
        String toRowNo = getText.substring (13, getText.length ());

        // Lengths 14 and 15 give a one- or two-character to-row.
        if (getText.length () == 14)
            toRowNo = getText.substring (13, 14);
        else if (getText.length () == 15)
            toRowNo = getText.substring (13, 15);

        // The bay view reads the location from this shared domain.
        YardPlanJobDomain.getInstance ().setBlockCode (blockCode);
        YardPlanJobDomain.getInstance ().setFromBayNo (fromBayNo);
        YardPlanJobDomain.getInstance ().setToBayNo (toBayNo);
        YardPlanJobDomain.getInstance ().setFromRowNo (fromRowNo);
        YardPlanJobDomain.getInstance ().setToRowNo (toRowNo);

        IWorkbenchPage page = PlatformUI.getWorkbench ().getActiveWorkbenchWindow ().getActivePage ();

        try
        {
            // Each call uses a new secondary id, so a new view instance opens rather than reusing
            // the last one.
            page.showView ("com.evratia.tos.pno.yard.view.YardBayPlanView", Integer.toString (singleBayViewInsNum++),
                    IWorkbenchPage.VIEW_ACTIVATE);
        }
        catch (Exception e1)
        {
            e1.printStackTrace ();
        }

    }


    // Sorts the grid rows by the clicked column
    private final SelectionListener sortListener = new SelectionAdapter ()
    {

        // Column header handler that switches the sort indicator between SWT.UP and SWT.DOWN on
        // each click.
        public void widgetSelected (SelectionEvent e)
        {

            try
            {

                GridColumn column = (GridColumn) e.widget;
                Grid grid = column.getParent ();
                GridItem[] gridItems = grid.getItems ();

                Point point = e.display.map (null, grid, e.x, e.y);
                grid.getColumn (point);
                GridColumn[] columns = grid.getColumns ();
                int numOfColumns = columns.length;
                int columnIndex = findColumnIndex (columns, column, numOfColumns);
                // Non-numeric text is compared with the default locale's collator.
                Collator collator = Collator.getInstance (Locale.getDefault ());
                Boolean sort = false;
                // Values matching this pattern (digits, optionally led by plus or minus signs) are
                // compared as numbers through getDouble.
                Pattern pattern = Pattern.compile ("([\\+]*|[\\-]*)\\d+");

                // The current indicator decides the direction of this pass, and the indicator is
                // flipped before the rows are moved.
                if (column.getSort () == SWT.UP)
                {
                    System.out.println ("if");
                    column.setSort (SWT.DOWN);
                    for (int i = 0; i < gridItems.length; i++)
                    {
                        String value1 = gridItems[i].getText (columnIndex).trim ();
                        for (int j = 0; j < i; j++)
                        {
                            String value2 = gridItems[j].getText (columnIndex).trim ();
                            if (pattern.matcher (value1).matches () && pattern.matcher (value2).matches ())
                            {
                                double d1 = getDouble (value1);
                                double d2 = getDouble (value2);
                                if (d1 > d2)
                                {
                                    sort = true;
                                }
                            }
                            else
                            {
                                if (collator.compare (value1, value2) > 0)
                                {
                                    sort = true;
                                }
                            }

                            if (sort)
                            {
                                String[] values =
                                        getColumnValues (gridItems[i], numOfColumns);
                                GridItem[] subItems = gridItems[i].getItems ();
                                GridItem item = new GridItem (grid, SWT.NONE);
                                item.setText (values.toString ());

                                for (GridItem si : subItems)
                                {
                                    GridItem[] subSubItems = si.getItems ();
                                    GridItem subItem = new GridItem (item, SWT.NONE);
                                    subItem.setText (getColumnValues (si,
                                            numOfColumns).toString ());

                                    for (GridItem ssi : subSubItems)
                                    {
                                        GridItem subSubItem = new GridItem (subItem, SWT.NONE);
                                        subSubItem.setText (getColumnValues (ssi,
                                                numOfColumns).toString ());
                                    }
                                }
                                gridItems[i].dispose ();
                                gridItems = grid.getItems ();
                                sort = false;
                                break;
                            }
                        }
                    }
                }
                else
                {
                    System.out.println ("else");
                    // Second direction: the indicator becomes SWT.UP.
                    column.setSort (SWT.UP);
                    for (int i = 0; i < gridItems.length; i++)
                    {
                        String value1 = gridItems[i].getText (columnIndex).trim ();
                        for (int j = 0; j < i; j++)
                        {
                            String value2 = gridItems[j].getText (columnIndex).trim ();
                            if (pattern.matcher (value1).matches () && pattern.matcher (value2).matches ())
                            {
                                double d1 = getDouble (value1);
                                double d2 = getDouble (value2);
                                if (d1 < d2)
                                {
                                    sort = true;
                                }
                            }
                            else
                            {
                                if (collator.compare (value1, value2) < 0)
                                {
                                    sort = true;
                                }
                            }
                            if (sort)
                            {
                                String[] values =
                                        getColumnValues (gridItems[i], numOfColumns);
                                GridItem[] subItems = gridItems[i].getItems ();
                                GridItem item = new GridItem (grid, SWT.NONE, j);
                                item.setText (values[i]);
                                for (GridItem si : subItems)
                                {
                                    GridItem[] subSubItems = si.getItems ();
                                    GridItem subItem = new GridItem (item, SWT.NONE);
                                    subItem.setText (getColumnValues (si,
                                            numOfColumns)[i]);
                                    for (GridItem ssi : subSubItems)
                                    {
                                        GridItem subSubItem = new GridItem (subItem, SWT.NONE);
                                        subSubItem.setText (getColumnValues (ssi,
                                                numOfColumns)[i]);
                                    }
                                }
                                gridItems[i].dispose ();
                                gridItems = grid.getItems ();
                                sort = false;
                                break;
                            }
                        }
                    }
                }
            }
            catch (Exception e1)
            {
                e1.printStackTrace ();
                LogWriter.errorTracking (this.getClass (), "Grouping Factor Selected Error");
            }
        }

    };


    /**
     * get Index of clicked column
     *
     * @param columns
     * @param column
     * @param numOfColumns
     * @return
     */
    private int findColumnIndex (GridColumn[] columns, GridColumn column,
            int numOfColumns)
    {

        // Returns 0 when the column is not found, the same result as for the first column.
        int index = 0;

        for (int i = 0; i < numOfColumns; i++)
        {
            // Linear search by equals over the column array.
            if (column.equals (columns[i]) == true)
            {
                index = i;
                break;
            }
        }
        return index;
    }


    private double getDouble (String str)
    {

        double d;

        // Removes one leading '+', e.g. "+12" splits into ["", "12"] and gives 12.0.
        if (str.startsWith ("+"))
        {
            // Negative values go to parseDouble unchanged, e.g. "-5" gives -5.0.
            d = Double.parseDouble (str.split ("\\+")[1]);
        }
        else
        {
            d = Double.parseDouble (str);
        }

        return d;
    }


    private String[] getColumnValues (GridItem gridItem, int numOfColumns)
    {

        // Copies the cell texts of one row, one per column, into a new array.
        String[] values = new String[numOfColumns];

        for (int i = 0; i < numOfColumns; i++)
            values[i] = gridItem.getText (i);

        return values;
    }


    // Resets the grouping factor selection when the cancel button is pressed
    private final MouseListener listenerCancelAllocated = new MouseAdapter ()
    {

        // Deselect button handler: resets the form and clears the grid selection. The reset sits
        // inside the row loop, so an empty grid is left untouched.
        @Override
        public void mouseDown (MouseEvent e)
        {

            try
            {
                // The same reset runs once for each row; repeating it changes nothing after the
                // first pass.
                for (int i = 0; i < grid.getItemCount (); i++)
                {

                    classList.setEnabled (true);
                    twoGroupList.setEnabled (true);
                    twoGroupCombo.setEnabled (true);
                    cmbLane.deselectAll ();
                    vvdCombo.setVesselVoyage (null, null);
                    vvdCombo.vvdChange (null, null);
                    if ("1023YP".equals (getCateType ()))
                        sizeTypeCombo.setEnabled (true);
                    else
                    {
                        sizeTypeTableCombo.setEnabled (true);
                    }
                    initializeInsertArea (topComposite);
                    initializeInsertArea (bottomComposite);

                    if (isUseYardTwin)
                    {
                        twinModeCombo.deselectAll ();
                    }

                    if (isAYP)
                    {
                        btnNonBndrAloc.setSelection (false);
                        btnAYP.setSelection (false);

                    }

                    userGroupCombo.deselectAll ();
                    filterGroupCombo.deselectAll ();
                    inityardBlockPlanArea ();
                    // Only the selection is cleared; the rows stay in the grid.
                    grid.deselectAll ();

                }

            }
            catch (Exception e1)
            {
                // Failures are printed and logged.
                e1.printStackTrace ();
                LogWriter.errorTracking (this.getClass (), "listenerCancelAllocated Error", e1);
            }
        }

    };


    private void setGroupingFactorView ()
    {

        // createGrpFactorData appends rows, so the grid must be emptied first.
        this.grid.removeAll ();

        // Uses the current class selection and the shared log buffer.
        createGrpFactorData (CommonListHandler.getSelectionList (this.classList,
                true), "2", logBuf);

        // Updates the yard map highlighting after the reload.
        setYardPlanAreaColor ();
        TGridUtil.writeStatusLineMessage (tableViewer);

    }


    /**
     * Reloads the grouping factor data without recoloring the yard plan area.
     */
    private void setGroupingFactorViewRemoveYardColor ()
    {

        // Same reload without setYardPlanAreaColor, used after inserts through refreshGrpView.
        this.grid.removeAll ();
        createGrpFactorData (CommonListHandler.getSelectionList (this.classList,
                true), "2", logBuf);

    }


    /**
     * Public entry for other parts to reload the grid with yard coloring.
     */
    public void refreshView ()
    {

        this.setGroupingFactorView ();

    }


    /**
     * Reloads the grid, then expands every row so boundaries are visible.
     */
    public void refreshTreeAndExpanded ()
    {

        setGroupingFactorView ();

        // Expands each row in the reloaded grid.
        for (int i = 0; i < grid.getItemCount (); i++)
        {
            grid.getItem (i).setExpanded (true);
        }

    }


    /**
     * Same reset as the New action, except that the status line is not updated. Delete calls it
     * after a successful removal.
     */
    public void resetSelectionData ()
    {

        classList.setEnabled (true);
        twoGroupList.setEnabled (true);
        twoGroupCombo.setEnabled (true);
        cmbLane.deselectAll ();
        vvdCombo.setVesselVoyage (null, null);
        vvdCombo.vvdChange (null, null);
        if ("1023YP".equals (getCateType ()))
            sizeTypeCombo.setEnabled (true);
        else
        {
            sizeTypeTableCombo.setEnabled (true);
            sizeTypeTableCombo.clearSelection ();
        }
        initializeInsertArea (topComposite);
        initializeInsertArea (bottomComposite);

        if (isUseYardTwin)
        {
            twinModeCombo.deselectAll ();
        }

        if (isAYP)
        {
            btnNonBndrAloc.setSelection (false);
            btnAYP.setSelection (false);

        }

        // The grid is emptied so the form and the list agree.
        grid.removeAll ();
        userGroupCombo.deselectAll ();
        filterGroupCombo.deselectAll ();
        // Clears the block selection area in open block plan views in layout mode 0.
        inityardBlockPlanArea ();
        grid.removeAll ();

    }


    /**
     * Fills the combo with the code list entries, keeping each code as item data.
     */
    private void setComboData (Combo combo, String type)
    {

        // Fills a combo from a code list with a blank first item. Each item reads "CODE : NAME"
        // and stores the code as data under that text.
        String key = "";
        String value = "";

        java.util.List<CommonComboDataDomain> codeList = null;
        codeList = CodeCache.getCodeList (type);
        // The blank item goes at index 0, which the readers treat as "no value".
        combo.add ("", 0);

        // A null code list leaves only the blank item.
        if (codeList != null)
        {
            for (CommonComboDataDomain commonComboDataDomain : codeList)
            {
                // For example code "KR" with name "Korea" gives the item "KR : Korea" with data
                // "KR".
                key = commonComboDataDomain.getCdCode () + " : " + commonComboDataDomain.getCdName ();
                value = commonComboDataDomain.getCdCode ();

                combo.add (key);
                combo.setData (key, value);
            }
        }

    }


    /**
     * Returns the text of the plain size combo.
     */
    public String getSizeType ()
    {

        // sizeTypeCombo exists only for category "1023YP"; other categories use
        // sizeTypeTableCombo.
        return this.sizeTypeCombo.getText ();
    }


    /**
     * Returns the display name of the restriction group with the given id, or an empty string.
     *
     * @return
     */
    private String getRestrictName (java.util.List<YardBoundaryRestrictionGroup> bndyGroups, Long id)
    {

        // An empty or missing group list gives an empty name.
        if (bndyGroups == null || bndyGroups.size () == 0)
            return "";

        // A plan without a restriction id shows an empty name.
        if (id == null)
            return "";

        // Linear search for the group whose id equals the given id.
        for (YardBoundaryRestrictionGroup yardBoundaryRestrictionGroup : bndyGroups)
        {
            // The first group with a matching id wins.
            if (id.longValue () == yardBoundaryRestrictionGroup.getId ())
            {
                return yardBoundaryRestrictionGroup.getDisplayName ();
            }
        }

        // An unknown id also gives an empty name.
        return "";
    }


    private java.util.List<YardBoundaryRestrictionGroup> getAllBndyRestGroup ()
    {

        // Fetches the current groups from the manager bean on each call; callers fetch once per
        // rebuild and pass the list along.
        YardBoundaryRestrictionUiManager yardBoundaryRestrictionUiManager = (YardBoundaryRestrictionUiManager) ContextFactory.getInstance ().ctx.getBean ("yardBoundaryRestrictionUiManager");
        return yardBoundaryRestrictionUiManager.getAllBoundaryRestrictionGroups ();
    }


    /**
     * Returns the id of the restriction group with the given display name, or null.
     *
     * @param name
     * @return
     */
    private Long getRestrictId (String name)
    {

        // A null or empty name means "no group" and gives a null id.
        if (name == null || "".equals (name))
            return null;

        YardBoundaryRestrictionUiManager yardBoundaryRestrictionUiManager = (YardBoundaryRestrictionUiManager) ContextFactory.getInstance ().ctx.getBean ("yardBoundaryRestrictionUiManager");
        java.util.List<YardBoundaryRestrictionGroup> resGrp = yardBoundaryRestrictionUiManager.getAllBoundaryRestrictionGroups ();

        // Exact, case-sensitive match on the display name; the first match wins.
        for (YardBoundaryRestrictionGroup yardBoundaryRestrictionGroup : resGrp)
        {
            if (name.equals (yardBoundaryRestrictionGroup.getDisplayName ()))
                return yardBoundaryRestrictionGroup.getId ();
        }

        // An unknown name also gives null, so the plan is stored without a restriction group.
        return null;
    }
}
