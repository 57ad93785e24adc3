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

/**
 * Base view for editing group factors; subclasses supply the category type and the instance
 * through getCateType() and getIns().
 */
public abstract class GrpFactorTreeBaseView extends TViewPart {

	// Enter on the group combo moves the focus to the POD combo
	private final KeyListener twoGroupComboKeyListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			// 13 is the carriage-return key code; SWT.KEYPAD_CR covers the Enter key on the
			// numeric keypad.
			if (e.keyCode == 13 || e.keyCode == SWT.KEYPAD_CR) {
				podCombo.setFocus();
			}
		}
	};

	private final KeyListener operatorTextKeyListener = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			if (e.keyCode == 13 || e.keyCode == SWT.KEYPAD_CR) {
				grid.getSelectionCount();
			}
		}
	};

	public static final String ID = "com.evratia.tos.pno.yard.view.GrpFactorTreeBaseView";//$NON-NLS-1$

	/**
	 * The logger is registered under DialogCypBayListView, so this view's messages appear under
	 * that category.
	 */
	private static final Logger log = Logger.getLogger(DialogCypBayListView.class);
	private static int singleBayViewInsNum = 0;

	/**
	 * Both flags are read once, when the view is constructed; changing either setting needs the
	 * view to be reopened.
	 */
	final private boolean isAYP = ConfigCache.getBoolean("USE_NON_BOUNDARY_ALLOC");
	private final boolean isUseYardTwin = ConfigCache.getBoolean(ConfigIds.USE_YARD_TWIN);

	private Action newAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	private Action dialogViewAction;

	private StringBuffer logBuf;
	private String viewKey;
	private ScrolledComposite scrolledComposite;
	private Composite bottomComposite;
	private Composite lastComposite;
	private Composite twinModeComposite;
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
	private HashMap<String, String> pSeqMap;
	private TableCombo sizeTypeTableCombo;

	private Composite topComposite;
	private Group insertAreaComposite;
	private TGridViewer tableViewer;
	private TGrid grid;

	/**
	 * Builds the view. The order matters: the top, bottom, twin-mode and last composites fill
	 * insertAreaComposite before the table is added. The set*Combo loaders run after every widget
	 * they fill exists, and setScrollView runs last so it can measure the finished content.
	 */
	@Override
	public void createPartControl(Composite parent) {

		parent.setLayout(new FillLayout());

		// The view registers itself for internal events as soon as its controls start being built.
		OpusInternalEventHandler.getInstance().addOpusEventListener(this);
		Composite compMain = new Composite(parent, SWT.BORDER);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compMain);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).applyTo(compMain);

		scrolledComposite = new ScrolledComposite(compMain, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setLayout(new FillLayout());
		// A width hint of 420 keeps the input panel at a fixed width; only the vertical direction
		// grabs extra space.
		GridDataFactory.fillDefaults().minSize(0, 0).grab(false, true).hint(420, 500)
				.applyTo(scrolledComposite);

		GridLayout baseLayout = new GridLayout();
		baseLayout.marginHeight = 0;
		baseLayout.marginWidth = 0;
		baseLayout.numColumns = 1;
		Composite borderComposite = new Composite(scrolledComposite, SWT.NONE);
		borderComposite.setLocation(0, 0);
		borderComposite.setLayout(baseLayout);

		insertAreaComposite = new Group(borderComposite, SWT.NONE);
		GridData gd_insertAreaComposite = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1);
		insertAreaComposite.setLayoutData(gd_insertAreaComposite);
		insertAreaComposite.setSize(420, 500);

		GridLayout baseLayout2 = new GridLayout();
		// The spacing is set after the layout is attached, which still takes effect because
		// GridLayout reads its fields at layout time.
		insertAreaComposite.setLayout(baseLayout2);
		baseLayout2.verticalSpacing = 5;

		/** AYP Selection Composite */
		createAYPComposite();

		createTopComposite();
		createBottomComposite();
		crateTwinModeComposite();
		createLastComposite();

		createTable(compMain); 

		setCodeData();
		setFilterGroupCombo();
		setFilterNameCombo();
		setRestricterGrpCombo();
		setSizeCombo();
		createActions();
		initializeToolBar();
		initializeMenu();
		setScrollView(borderComposite);
	}

	private Button btnNonBndrAloc;
	private Button btnAYP;

	/**
	 * 
	 * Set up AYP and Non-Boundary Allocation Composites
	 *
	 */
	private void createAYPComposite() {
		// The advanced-mode group is only built when USE_NON_BOUNDARY_ALLOC is on; otherwise
		// btnNonBndrAloc and btnAYP stay null.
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

	abstract String getCateType();

	abstract GrpFactorTreeBaseView getIns();

	private Combo cmbLane;
	private VvdCombo vvdCombo;
	private Combo podCombo;
	private Text nameText;
	private List classList;
	private Combo highQubicCombo;
	private Combo filterGroupCombo;
	private Combo sizeTypeCombo;
	private List twoGroupList;
	private Combo twoGroupCombo;
	private Text operatorText;
	private Button operatorNotinBut;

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
		nameLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T135").getFullName());

		nameText = new Text(topComposite, SWT.BORDER);
		GridData gd_nameText = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		nameText.setLayoutData(gd_nameText);
		// The group name is limited to 70 characters.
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
		// The leading empty item allows an unselected entry; the items use a "code : name" format,
		// shown in a monospaced font so the codes line up.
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
		twoGroupList.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Any change of group type resets the lane and the vessel voyage first, so a value
				// picked under a previous type is never carried over.
				twoGroupCombo.setEnabled(true);
				cmbLane.select(0);
				// Calling vvdChange with nulls clears voyDom through the override below before the
				// combo text is reset.
				vvdCombo.vvdChange(null, null);
				vvdCombo.setVesselVoyage(null, null);

				// getSelectionIndex() is assumed to be valid here, because this listener only
				// fires on a selection. The three branches must match the literal items set on the
				// list above; renaming an item silently skips its branch.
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

				// With no grid row selected the view is in new-entry mode, where the group combo
				// is mandatory unless "ALL" is chosen. With a row selected, only the "ALL" case
				// clears the combo, and the enabled state set at line 262 is kept.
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

		// Second listener on the same list, so SWT runs it after the enable/disable listener
		// above. Index 0 is "VVD", the first item set at line 256, and it reloads the group combo
		// from the service. Index 1 ("Lane") only clears the combo, and "ALL" is already cleared
		// by the first listener.
		twoGroupList.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				int selectTwoGroup = twoGroupList.getSelectionIndex();

				if (selectTwoGroup == 0) {
					twoGroupCombo.removeAll();
					YardGrpFactorControl yardGrpFactorService = null;
					YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();
					// The vessel list is filtered by the work classes currently selected, so
					// choosing classes after "VVD" does not refresh it until the list is
					// reselected.
					yardGrpFactorDomain.setClassType(CommonListHandler.getSelectionList(classList, true));
					int itemListSize = 0;
					ArrayList<YardGrpFactorDomain> itemList = new ArrayList<>();
					yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx
							.getBean("yardGrpFactorService");
					itemList = yardGrpFactorService.getGrpVessel(yardGrpFactorDomain);
					// A null result from getGrpVessel is treated as an empty list, so the combo
					// stays empty instead of failing.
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

		twoGroupCombo = new Combo(topComposite, SWT.NONE);
		twoGroupCombo.addKeyListener(new ComboKeyAdapter());
		twoGroupCombo.setBackground(TColor.getMandatoryBackColor());
		// Created hidden; the group-type list listeners fill it and change its state.
		twoGroupCombo.setVisible(false);
		GridData gd_twoGroupCombo = new GridData(SWT.RIGHT, SWT.TOP, false, false, 2, 1);
		gd_twoGroupCombo.widthHint = 160;
		twoGroupCombo.setLayoutData(gd_twoGroupCombo);
		// ComboKeyAdapter is added first, so it sees key events before the Enter-to-POD listener.
		twoGroupCombo.addKeyListener(twoGroupComboKeyListener);
		twoGroupCombo.addFocusListener(twoGroupComboFocusListener);

		/**********************************************
		 * Lanes
		 *********************************************/
		Label lblLane = new Label(topComposite, SWT.RIGHT);
		GridData gd_lblLane = new GridData(SWT.RIGHT, SWT.CENTER, false, true);
		lblLane.setLayoutData(gd_lblLane);
		lblLane.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B009").getShortName());

		cmbLane = new Combo(topComposite, SWT.NONE);
		GridData gd_cmbLane = new GridData(SWT.FILL, SWT.CENTER, false, true, 2, 1);
		cmbLane.setLayoutData(gd_cmbLane);
		// Lane codes come from the "SERVICE_LANE" code data; index 0 is what the group-type
		// listener selects on reset.
		setComboData(cmbLane, "SERVICE_LANE");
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
		// Holds several operators separated by commas, as the hint label says, up to 300
		// characters.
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

		// Only the "1023YP" category uses a plain read-only size combo that drives the weight
		// filters. Every other category gets the multi-column TableCombo, so exactly one of
		// sizeTypeCombo and sizeTypeTableCombo is non-null.
		if ("1023YP".equals(getCateType())) {
			sizeTypeCombo = new Combo(topComposite, SWT.READ_ONLY);
			sizeTypeCombo.setBackground(TColor.getMandatoryBackColor());
			GridData gd_sizeTypeCombo = new GridData(200, -1);
			gd_sizeTypeCombo.horizontalSpan = 2;
			sizeTypeCombo.setLayoutData(gd_sizeTypeCombo);
			sizeTypeCombo.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					// Fires only on a user selection, so the index is in range; a value of "45"
					// becomes "40" before the weight filter lookup.
					String selectSize = sizeTypeCombo.getItem(sizeTypeCombo.getSelectionIndex());
					// 45 feet uses the 40 feet weight filters
					if (selectSize.equals("45")) {
						selectSize = "40";
					}
					setWgtFilterCombo(selectSize);
				}
			});
		} else {
			sizeTypeTableCombo = new TableCombo(topComposite, SWT.BORDER);
			sizeTypeTableCombo.setBackground(TColor.getMandatoryBackColor());
			// The third column has width 0, so it holds data that is not shown.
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

		highQubicCombo = new Combo(topComposite, SWT.READ_ONLY);
		GridData gd_highQubicCombo = new GridData(51, -1);
		highQubicCombo.setLayoutData(gd_highQubicCombo);
		highQubicCombo.setVisible(true);
		// The empty first item lets the high-cube status be left unset next to "Y" and "N".
		highQubicCombo.add("");
		highQubicCombo.add("Y");
		highQubicCombo.add("N");
	}
}
