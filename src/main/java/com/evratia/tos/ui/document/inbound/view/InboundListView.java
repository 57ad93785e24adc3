/*
 * Lists the containers of one vessel voyage in an editable grid and lets the user search, insert,
 * save and delete them. A search turns the filter widgets into a DataDomain, fetches EtvBaplieCont
 * rows through DocumentManager and wraps each in an InboundListMemberUo that keeps a snapshot of
 * its loaded values. Saving runs the checked rows through beforeDataSetting, then ship and
 * container validation, then setColumnValueToArrayList, writes them and searches again; deleting
 * validates the checked rows and removes them. itemList, vesselType and colValid are shared across
 * these steps, and createActions relies on the widgets and grid already built by
 * createSubPartControl and createTgridViewer.
 */
package com.evratia.tos.ui.document.inbound.view;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.container.IContainerUtil;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.code.iso.IsoCode;
import com.evratia.tos.define.code.iso.IsoOfferer;
import com.evratia.tos.define.code.iso.IsoType;
import com.evratia.tos.document.DataDomain;
import com.evratia.tos.document.DocumentManager;
import com.evratia.tos.document.EtvBaplieCont;
import com.evratia.tos.document.VspShip;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.DocumentValidatorManager;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.TransactionType;
import com.evratia.tos.document.validator.inbound.InboundTarget;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.code.model.CdsContainerDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.base.view.FinderView;
import com.evratia.tos.ui.document.base.view.TableRowInsertDialogView;
import com.evratia.tos.ui.document.logic.SW;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.tos.ui.document.logic.ShipUtilityCommonControls;
import com.evratia.tos.ui.document.logic.ShipUtilityValidate;
import com.evratia.util.NullChecker;
import com.evratia.util.exception.TException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Builds on BaseDocumentView, which supplies the grid viewer fields, the marker manager that
 * displays validation errors and the container detail command used on double-click.
 */
public class InboundListView extends BaseDocumentView {
	/**
	 * Free-text container numbers, one per line; searchData upper-cases and splits this text and
	 * refuses more than 999 entries.
	 */
	private Text contNoList;
	private TableCombo jobBayCombo;
	private Combo holdDeckCombo;
	/**
	 * Port combo, filled with sqlType 2 for the selected vessel and voyage both by vvdChange and
	 * by setControls; its checked codes become the search's port list.
	 */
	private TableCombo cboPOD;

	private TableCombo contTypeCombo;
	private TableCombo classCodeCombo;

	private TableCombo commodityCombo;

	private TableCombo operatorCombo;

	private TableCombo sizeCombo;

	/**
	 * The code chosen here goes into the search as the priority filter through setVspShpPrioFlg.
	 */
	private Combo prioFlgCombo;

	private VvdCombo vvdCombo;
	/**
	 * These three radio buttons choose the suffix searchData appends to the search mode; include
	 * is selected when the view opens.
	 */
	private Button excludeThButton;
	private Button includeThButton;
	private Button onlyThButton;

	// button
	private TAction deleteAction;
	private TAction saveAction;
	private TAction searchAction;
	private TAction filterAction;

	private TAction rowAction;
	private TAction excelAction;

	// Selection All
	private Button selectAllButton;
	/**
	 * When checked, the search sends HC alongside the checked sizes.
	 */
	private Button sizeHCButton;

	private Display display;
	/**
	 * progressLabel shows the row count while setColumnValueToArrayList copies rows for saving;
	 * the other three labels only take up grid cells and are never written in this class.
	 */
	private Label progressLabel;
	private Label progressLabel1;
	private Label progressLabel2;

	private Label progressLabel3;

	/**
	 * Receives each newly chosen voyage from vvdChange, supplies the codes chosen in the filter
	 * combos, and fills the lookup lists loaded by setGridCombo.
	 */
	ShipUtilityCommonControls shipControls;
	/**
	 * Created together with the grid; it maps ISO codes to new ISO and container type and derives
	 * commodity and special type, and searchData(true) and saveData reset its data.
	 */
	ShipUtilityColumnValidate colValid;

	/**
	 * Set from the berth voyage type inside saveData's validation loop and read afterwards by
	 * setColumnValueToArrayList, so it always holds the value of the latest save; it is empty when
	 * no voyage record is found.
	 */
	String vesselType;

	/**
	 * View id, also handed to the TGridViewer constructor.
	 */
	public final static String ID = "com.evratia.tos.ui.document.inbound.view.InboundListView";

	private String userId;
	/**
	 * Read once from ConfigCache in createSubPartControl and passed to each validation target.
	 */
	private boolean displayRotation = false;

	/**
	 * When true, IMDG and UN numbers are sent empty to validation and save, the master IMDG is
	 * used for the loaded snapshot and for the commodity, and saved rows carry link flag Y.
	 */
	private boolean isMultiImdg = false;

	private DocumentManager documentManager;

	private DocumentValidatorManager documentValidatorManager;

	private String localPort;

	// Grid Constant
	private ArrayList<InboundListMemberUo> itemList;
	/**
	 * Lookup lists exposed through the getters below; setGridCombo with a non-empty flag loads all
	 * except operator and POD, which setGridCombo("") reloads on every search and on an insert
	 * into an empty list.
	 */
	private List<CommonComboDataDomain> arrOper;
	private List<CommonComboDataDomain> arrPod;
	private List<CommonComboDataDomain> arrCls;
	private List<CommonComboDataDomain> arrVsl;
	private List<CommonComboDataDomain> arrHandCaution;
	private List<CommonComboDataDomain> arrDamage;
	private List<CommonComboDataDomain> arrPriority;
	private List<CommonComboDataDomain> arrBillOperator;
	private List<CommonComboDataDomain> arrShiftReason;

	public List<CommonComboDataDomain> getArrOper() {
		return arrOper;
	}

	public List<CommonComboDataDomain> getArrPod() {
		return arrPod;
	}

	public List<CommonComboDataDomain> getArrCls() {
		return arrCls;
	}

	public List<CommonComboDataDomain> getArrVsl() {
		return arrVsl;
	}

	public List<CommonComboDataDomain> getArrHandCaution() {
		return arrHandCaution;
	}

	public List<CommonComboDataDomain> getArrDamage() {
		return arrDamage;
	}

	public List<CommonComboDataDomain> getArrPriority() {
		return arrPriority;
	}

	public List<CommonComboDataDomain> getArrBillOperator() {
		return arrBillOperator;
	}

	public List<CommonComboDataDomain> getArrShiftReason() {
		return arrShiftReason;
	}

	public ArrayList<InboundListMemberUo> getItemList() {
		return itemList;
	}

	public void setItemList(ArrayList<InboundListMemberUo> itemList) {
		this.itemList = itemList;
	}

	/**
	 * Subscribes to internal and refresh events through the base constructor; the matching receive
	 * and refresh handlers in this class are empty.
	 */
	public InboundListView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	public InboundListView getView() {
		return this;
	}

	@Override
	public void createSubPartControl(Composite parent) {

		// Services, user id, configuration flags and local port are fetched once here and kept in
		// fields for the life of the view.
		documentManager = OpusServiceFinder.getService(DocumentManager.class);
		documentValidatorManager = OpusServiceFinder.getService(DocumentValidatorManager.class);

		IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
		userId = session.getUserId();

		displayRotation = ConfigCache.getBoolean(ConfigIds.BERTHING_ROTATION);

		isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);

		IContainerUtil containerUtil = OpusServiceFinder.getService(IContainerUtil.class);
		localPort = containerUtil.getLocalPort();

		parent.setLayout(new GridLayout(1, false));

		display = parent.getDisplay();
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);

		Group topGroup = new Group(parent, SWT.NONE);
		GridData gd_topGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_topGroup.heightHint = 145;
		topGroup.setLayoutData(gd_topGroup);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 5;
		topGroup.setLayout(gridLayout_1);

		// Six-column filter grid: widgets fill cells left to right, the voyage combo spans two
		// rows in the first column, and the empty labels further down only occupy cells so that
		// later widgets stay aligned.
		Composite composite = new Composite(topGroup, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_composite.heightHint = 140;
		composite.setLayoutData(gd_composite);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.marginHeight = 0;
		gridLayout_5.numColumns = 6;
		composite.setLayout(gridLayout_5);

		shipControls = new ShipUtilityCommonControls();

		// Runs whenever the voyage selection changes. Operator and job bay are always emptied and
		// refilled only for a non-null voyage, and the grid data is always dropped, so saveData
		// then finds no rows for a voyage that is no longer selected.
		vvdCombo = new VvdCombo(composite, VvdCombo.Layout.Grid) {
			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				operatorCombo.removeAll();
				jobBayCombo.removeAll();

				if (voyageDomain != null) {
					// shipControls gets the voyage before anything else, because searchData later
					// takes vessel and voyage from it.
					shipControls.setVoyageDomain(voyageDomain);
					CommonComboHandler.setComboBox(operatorCombo, "2", voyageDomain.getVessel(), voyageDomain.getVoyage(), 15);

					CommonComboHandler.setComboBox(jobBayCombo, "", getVessel(), 34);

					HashMap<String, String> arg = new HashMap<String, String>();
					arg.put("sqlType", "2");
					arg.put("voyVessel", vvdCombo.getVvd().getVessel());
					arg.put("voyVoyage", vvdCombo.getVvd().getVoyage());
					cboPOD.removeAll();
					CommonComboHandler.setComboItem(cboPOD, arg, 16);
				}

				// clear
				itemList = null;
				tgv.setInput(null);
				tgv.refresh();
			}
		};
		vvdCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));

		Label operatorLabel = new Label(composite, SWT.NONE);
		operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		operatorLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
		operatorCombo = new TableCombo(composite, SWT.BORDER);
		GridData gd_operatorCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_operatorCombo.widthHint = 66;
		operatorCombo.setLayoutData(gd_operatorCombo);
		operatorCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		Label contTypeLabel = new Label(composite, SWT.NONE);
		contTypeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		contTypeLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		contTypeCombo = new TableCombo(composite, SWT.BORDER);
		GridData gd_contTypeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_contTypeCombo.widthHint = 57;
		contTypeCombo.setLayoutData(gd_contTypeCombo);

		progressLabel = new Label(composite, SWT.NONE);
		progressLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label commodityLabel = new Label(composite, SWT.NONE);
		commodityLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		commodityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());
		commodityCombo = new TableCombo(composite, SWT.BORDER);
		GridData gd_commodityCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_commodityCombo.widthHint = 61;
		commodityCombo.setLayoutData(gd_commodityCombo);

		Label hddkLabel = new Label(composite, SWT.NONE);
		hddkLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		hddkLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S007").getShortName());

		holdDeckCombo = new Combo(composite, SWT.NONE);
		GridData gd_holdDeckCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_holdDeckCombo.widthHint = 54;
		holdDeckCombo.setLayoutData(gd_holdDeckCombo);
		holdDeckCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		progressLabel1 = new Label(composite, SWT.NONE);
		progressLabel1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		progressLabel2 = new Label(composite, SWT.NONE);
		progressLabel2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label classLabel = new Label(composite, SWT.NONE);
		classLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		classLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());
		classCodeCombo = new TableCombo(composite, SWT.BORDER);
		GridData gd_classCodeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_classCodeCombo.widthHint = 68;
		classCodeCombo.setLayoutData(gd_classCodeCombo);

		Label jobbayLabel = new Label(composite, SWT.NONE);
		jobbayLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		jobbayLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S004").getShortName());
		jobBayCombo = new TableCombo(composite, SWT.BORDER);
		GridData gd_jobBayCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_jobBayCombo.widthHint = 63;
		jobBayCombo.setLayoutData(gd_jobBayCombo);
		jobBayCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		progressLabel3 = new Label(composite, SWT.NONE);
		progressLabel3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		selectAllButton = new Button(composite, SWT.CHECK);
		selectAllButton.setText("Select All");
		// With nothing searched, the box is forced back off; otherwise setSelectCheck receives the
		// new state of the box for the rows.
		selectAllButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (itemList == null) {
					selectAllButton.setSelection(false);
					return;
				}
				if (!selectAllButton.getSelection())
					setSelectCheck(false);
				else
					setSelectCheck(true);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		Label prioFlgLabel = new Label(composite, SWT.NONE);
		prioFlgLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		
		
		String TitleName = ConfigurationFileHandler.getInstance().getTitleDomain("T116").getFullName();
		prioFlgLabel.setText(TitleName);

		prioFlgCombo = new Combo(composite, SWT.NONE);
		prioFlgCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label sizeLabel = new Label(composite, SWT.NONE);
		sizeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		sizeLabel.setText("Size");
		sizeCombo = new TableCombo(composite, SWT.BORDER);
		GridData gd_sizeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_sizeCombo.widthHint = 63;
		sizeCombo.setLayoutData(gd_sizeCombo);
		sizeCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		// Size options come from common code group 1019; each item's data key is its index as a
		// string, which searchData turns back into the code.
		setCommonCombo(sizeCombo, "1019");

		sizeHCButton = new Button(composite, SWT.CHECK);
		sizeHCButton.setBounds(8, 49, 49, 16);
		sizeHCButton.setText("HC");

		new Label(composite, SWT.NONE);

		Label lblPOD = new Label(composite, SWT.NONE);
		lblPOD.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblPOD.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		cboPOD = new TableCombo(composite, SWT.BORDER);
		GridData gd_cboPOD = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_cboPOD.widthHint = 68;
		cboPOD.setLayoutData(gd_cboPOD);

		// empty filler cells for the grid layout
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		// Tab order walks the filter combos in the same order as the Enter-key chain set up in
		// createActions.
		composite.setTabList(new Control[] { operatorCombo, contTypeCombo, commodityCombo, holdDeckCombo, classCodeCombo, jobBayCombo, sizeCombo, cboPOD });

		// The through-cargo radios sit in their own group, so selecting one clears the other two.
		Group throughCargoGroup = new Group(topGroup, SWT.NONE);
		GridData gd_throughCargoGroup = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
		gd_throughCargoGroup.heightHint = 75;
		throughCargoGroup.setLayoutData(gd_throughCargoGroup);
		throughCargoGroup.setText("Through Cargo");
		throughCargoGroup.setLayout(new GridLayout());

		excludeThButton = new Button(throughCargoGroup, SWT.RADIO);
		excludeThButton.setText("Exclude TH.");

		includeThButton = new Button(throughCargoGroup, SWT.RADIO);
		includeThButton.setSelection(true);
		includeThButton.setText("Include TH.");

		onlyThButton = new Button(throughCargoGroup, SWT.RADIO);
		onlyThButton.setText("Only TH.");

		Group containerListGroup = new Group(topGroup, SWT.NONE);
		containerListGroup.setText("Container List");
		GridData gd_containerListGroup = new GridData(SWT.DEFAULT, 75);
		gd_containerListGroup.verticalAlignment = SWT.TOP;
		containerListGroup.setLayoutData(gd_containerListGroup);
		containerListGroup.setLayout(new GridLayout());

		contNoList = new Text(containerListGroup, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		contNoList.setLayoutData(new GridData(85, 55));
		contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

		contNoList.addListener(SWT.KeyDown, KeyEventUtil.ctrlAListener);

		// Any non-empty flag loads the lookup lists that do not depend on the voyage.
		setGridCombo("FIRST");
	}

	@Override
	public void createTgridViewer(Composite parent) {
		// colValid needs the workbench window, which is only available once the site exists.
		colValid = new ShipUtilityColumnValidate(getSite().getWorkbenchWindow());
		Group grpBayPlanManage = new Group(parent, SWT.NONE);
		grpBayPlanManage.setLayout(new GridLayout(1, false));
		grpBayPlanManage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// inputChanged closes the shared search progress bar, so each setInput made by searchData
		// ends its progress display; the early returns in searchData close it themselves.
		tgv = new TGridViewer(grpBayPlanManage, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID) {
			@Override
			public void inputChanged(Object input, Object oldInput) {
				super.inputChanged(input, oldInput);
				if (!searchProgress.isDisposed())
					searchProgress.close();
			}
		};
		tg = tgv.getGrid();

		tg.setColumnScrolling(true);

		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
		tg.setLayoutData(data);
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		tg.setRowHeaderVisible(true);

		// init tgv
		IsoOfferer isoOfferer = OpusServiceFinder.getService(IsoOfferer.class);

		// ISO codes and ISO types are indexed by their code for the column provider; a repeated
		// code keeps the entry that comes last.
		Map<String, IsoCode> isoCodeMap = new HashMap<>();
		Collection<IsoCode> isoCodeList = isoOfferer.getAllIsoCode();
		for (IsoCode isoCode : isoCodeList) {
			isoCodeMap.put(isoCode.getCdcIsocCode(), isoCode);
		}

		Map<String, IsoType> isoTypeMap = new HashMap<>();
		Collection<IsoType> isoTypeList = isoOfferer.getAllIsoType();
		for (IsoType isoType : isoTypeList) {
			isoTypeMap.put(isoType.getCdcIsotCode(), isoType);
		}

		// The column provider and the label provider both receive this view itself, together with
		// the two ISO maps, and the sorter is created with false.
		List<Item> columns = new InboundListColumnProvider(tgv, this, isoCodeMap, isoTypeMap).createColumn();
		InboundListTableLabelProvider inboundTableLabelProvider = new InboundListTableLabelProvider(this);
		tgv.decorateTable(columns, new InboundListTableContentProvider(), inboundTableLabelProvider);
		tgv.setSorter(new InboundListSorter(false));
	}

	@Override
	protected void createActions() {
		// Enter in each filter moves focus to the next one: operator, type, commodity, hold/deck,
		// class, job bay; Enter on the port combo moves on to the container list.
		operatorCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					contTypeCombo.setFocus();
				}
			}
		});

		contTypeCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
			}
		});

		contTypeCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
					commodityCombo.setFocus();
			}
		});

		commodityCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {

			}
		});

		commodityCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
					holdDeckCombo.setFocus();
			}
		});

		holdDeckCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {

			}
		});

		holdDeckCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
					classCodeCombo.setFocus();
			}
		});

		classCodeCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
			}
		});

		classCodeCombo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
					jobBayCombo.setFocus();
			}
		});

		jobBayCombo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
			}
		});

		// cboPOD keyListener
		cboPOD.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
			}
		});

		cboPOD.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
					contNoList.setFocus();
			}
		});

		// Fires the voyage change once, so the voyage-dependent combos are filled before
		// setControls fills the rest.
		vvdCombo.vvdChange();

		setControls();

		tg.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				// The row comes from the selection index and the column from the clicked point;
				// the click is ignored when nothing is loaded or the point is not on a cell.
				int i = tg.getSelectionIndex();
				Point pt = new Point(e.x, e.y);
				if (itemList == null || tgv.getCell(pt) == null)
					return;
				InboundListMemberUo uo = (InboundListMemberUo) tg.getItem(i).getData();
				Integer colIndex = tgv.getCell(pt).getColumnIndex();
				// Only the container number column opens the container detail, and only for a
				// non-empty number.
				if (colIndex.intValue() == InboundListColumnProvider.COLUMNS.CNTRNO.ordinal()) {
					String contNo = nvl(uo.getEtvCbapContno());
					if (!"".equals(contNo)) {
						getContainerDetailOpenCommand().openContainerDetail(contNo, "D");
					}
				}
			}

			// Keeps Select All in step with the rows: it turns off as soon as one row is unchecked
			// and turns on only when every row is checked and the list is not empty. With three
			// rows checked and one unchecked, it ends up off.
			public void mouseDown(MouseEvent e) {

				int i = tg.getItemCount();
				boolean checkCanceled = false;
				if (itemList == null) {
					selectAllButton.setSelection(false);
					return;
				}
				for (int j = 0; j < i; j++) {
					InboundListMemberUo uo = (InboundListMemberUo) tg.getItem(j).getData();
					if (!uo.isChecked()) {
						checkCanceled = true;
						break;
					}
				}
				if (checkCanceled)
					selectAllButton.setSelection(false);
				else if (!checkCanceled && itemList.size() != 0)
					selectAllButton.setSelection(true);
			}
		});

		this.tg.addKeyListener(pasteKeyAdapter);

	}

	@Override
	protected void initControl() {
	}

	boolean isLoaded = false;

	@Override
	public void setFocus() {
		if (!isLoaded) {
			isLoaded = true;
		}
	}

	// setting Combo or grid combo in here
	private void setControls() {
		try {
			CommonComboHandler.setComboBox(commodityCombo, 1);
			CommonComboHandler.setComboBox(classCodeCombo, "2", 9);
			CommonComboHandler.setComboBox(contTypeCombo, 5);

			shipControls.setHoldDeckCombo(holdDeckCombo);

			CommonComboHandler.setComboBox(prioFlgCombo, 71);

			HashMap<String, String> arg = new HashMap<String, String>();
			arg.put("sqlType", "2");
			arg.put("voyVessel", vvdCombo.getVvd().getVessel());
			arg.put("voyVoyage", vvdCombo.getVvd().getVoyage());
			CommonComboHandler.setComboItem(cboPOD, arg, 16);

		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "ERROR");
		}
	}

	/**
	 * One progress bar shared by all searches; it is closed by the grid's inputChanged or by the
	 * early returns in searchData.
	 */
	private CommonProgressBar searchProgress = new CommonProgressBar(display);

	// search browser row data
	public void searchData(boolean reloadColValid) {
		SW swSearch = new SW();
		swSearch.start();
		// basic check
		VoyageDomain voyDom = vvdCombo.getVvd();
		// Without a voyage the warning appears before the progress bar opens, so there is nothing
		// to close.
		if (voyDom == null) {
			MessageHandler.openMessage("WB029");
			return;
		}
		searchProgress.open();
		int progressNum = 0;
		searchProgress.setSelection(progressNum);
		selectAllButton.setSelection(false);
		try {
			// vsl, voy, bound check
			ShipUtilityValidate haedValid = new ShipUtilityValidate(vvdCombo, getSite().getWorkbenchWindow());

			// Runs before the voyage check, so the operator and port lookup lists are reloaded
			// even when the search stops there.
			setGridCombo(""); // setting common-combo & grid-combo

			if (!haedValid.checkVslVoy()) {
				searchProgress.close();
				return;
			}

			// Every filter is gathered into one DataDomain, which selectEtvBaplieCont receives
			// whole.
			DataDomain dataDomain = new DataDomain();

			dataDomain.setVessel(shipControls.getVessel());
			dataDomain.setVoyage(shipControls.getVoyage());
			dataDomain.setOperatorList(shipControls.getComboCode(operatorCombo));
			dataDomain.setCommodityList(shipControls.getComboCode(commodityCombo));
			dataDomain.setClassCodeList(shipControls.getComboCode(classCodeCombo));
			dataDomain.setContTypeList(shipControls.getComboCode(contTypeCombo));

			dataDomain.setHoldDeck(shipControls.getComboCode(holdDeckCombo));
			dataDomain.setJobBayList(shipControls.getComboCode(jobBayCombo));

			dataDomain.setPodList(shipControls.getComboCode(cboPOD));
			if (sizeHCButton.getSelection()) {
				dataDomain.setHc("HC");
			}

			// The checked entries are the index keys stored by setCommonCombo, and each is mapped
			// back to its code; if items 0 and 2 are checked, sizeList holds the codes stored
			// under "0" and "2".
			List<Object> dataList = sizeCombo.getDataCheckedIndex();
			List<String> sizeList = new ArrayList<String>();
			for (int i = 0; i < dataList.size(); i++) {
				String index = (String) dataList.get(i);
				String length = (String) sizeCombo.getData(index);
				sizeList.add(i, length);
			}

			dataDomain.setSizeList(sizeList);

			// Mode starts as A and takes the suffix of the selected through-cargo radio; if no
			// radio were selected it would stay plain A.
			String mode = "A";
			if (excludeThButton.getSelection()) {
				mode = mode + "-" + "EX"; // A-EX
			} else if (includeThButton.getSelection()) {
				mode = mode + "-" + "IN"; // A-IN
			} else if (onlyThButton.getSelection()) {
				mode = mode + "-" + "TH"; // A-TH
			}

			dataDomain.setMode(mode);

			// container no list set
			if (!"".equals(contNoList.getText().trim())) {

				// Upper-cased so that lower-case input is searched in upper case; blank lines
				// between entries still become empty entries, while trailing line breaks produce
				// none.
				String source = contNoList.getText().toUpperCase();
				// CRLF or bare LF line breaks split the list, one entry per line.
				String[] contList = source.split("\r?\n");
				dataDomain.setContNoList(contList);
			}

			// Counts the split lines, so 999 lines pass and 1000 are refused; the progress bar is
			// closed here because no setInput follows.
			if (dataDomain.getContNoList() != null && dataDomain.getContNoList().length > 999) {
				searchProgress.close();
				MessageHandler.openMessageChange("IN000", "#usermsg#", "The limitation of container list box is less than 1000 containers.");
				return;
			}

			// priority flag select for searching
			dataDomain.setVspShpPrioFlg(shipControls.getComboCode(prioFlgCombo));

			if (reloadColValid)
				colValid.resetData();

			List<EtvBaplieCont> orgItemList = documentManager.selectEtvBaplieCont(dataDomain);

			int totalSize = orgItemList.size();
			if (totalSize <= 0)
				totalSize = 1; // keep the progress bar valid for an empty list
			searchProgress.setTotalSize(totalSize);

			String str = "";
			String vessel = vvdCombo.getVvd().getVessel();
			String voyage = vvdCombo.getVvd().getVoyage();
			itemList = new ArrayList<InboundListMemberUo>();

			for (EtvBaplieCont vo : orgItemList) {
				// Progress only moves while progressNum is below totalSize - 1; with 10 rows the
				// bar is set to 0 through 8.
				if (totalSize - 1 > progressNum)
					searchProgress.setSelection(progressNum);
				progressNum++;
				// Each row is stamped with the combo's vessel and voyage, so later saves use the
				// voyage shown on screen.
				vo.setEtvCbapVessel(vessel);
				vo.setEtvCbapVoyage(voyage);
				InboundListMemberUo member = new InboundListMemberUo(vo);
				// These values, together with the loaded-value fields set below, record what the
				// row held when loaded; saveData sends them to the validator next to the edited
				// values, and beforeDataSetting reads the nest check kept here.
				member.setBeforeCls(vo.getEtvCbapClass());
				member.setBeforeNestChk(vo.getEtvCbapNestChk());
				// rot no
				member.setRotNo(StringUtil.fixNull(VesselCache.getUserVoyage(vo.getEtvCbapNextvessel(), vo.getEtvCbapNextvoyage())));

				// The five slot fields start empty and are filled only when the stored overslot
				// splits into at least five parts: "1/2/3/4/5" gives OdfSlot 1, OdbSlot 2, OdlSlot
				// 3, OdrSlot 4 and OdtSlot 5, while "1/2" leaves all five empty.
				member.setOdfSlot(str);
				member.setOdbSlot(str);
				member.setOdlSlot(str);
				member.setOdrSlot(str);
				member.setOdtSlot(str);
				String overSlot = member.getEtvCbapOverslot();
				if (!NullChecker.isNullOrEmpty(overSlot)) {
					Pattern p = Pattern.compile("/");
					// The -1 limit keeps trailing empty parts, so "////" still yields five empty
					// slots.
					String[] slotArr = p.split(overSlot, -1);
					if (slotArr.length > 4) {
						member.setOdfSlot(slotArr[0]);
						member.setOdbSlot(slotArr[1]);
						member.setOdlSlot(slotArr[2]);
						member.setOdrSlot(slotArr[3]);
						member.setOdtSlot(slotArr[4]);
					}
				}
				member.setBeforeContainer(vo.getEtvCbapContno());
				member.setBeforeStowage(vo.getEtvCbapContstwg());
				member.setBeforeOperator(vo.getEtvCbapContoper());
				member.setBeforeFullempt(vo.getEtvCbapFullempt());
				member.setBeforePOD(vo.getEtvCbapDchgport());
				member.setBeforeCommodity(vo.getEtvCbapContcomm());
				// The loaded IMDG comes from the master IMDG in multi-IMDG mode and from the row's
				// own IMDG otherwise, matching the source beforeDataSetting later uses for the
				// commodity.
				if (isMultiImdg) {
					member.setBeforeIMDG(NullChecker.fixNullString(vo.getCyhMastImdg()));
				} else {
					member.setBeforeIMDG(NullChecker.fixNullString(vo.getEtvCbapDngrimdg()));
				}
				member.setBeforeContainerType(vo.getEtvCbapConttype());
				member.setBeforeTemperature(vo.getEtvCbapTmprcont());
				member.setBeforeISO(vo.getEtvCbapContiso());

				/**
				 * for slaveCont
				 */
				member.setBeforeSlaveContList(vo.getSlaveContList());

				// set vspShpCheck
				member.setBeforeVspShpCheck(member.getVspShpCheck());
				itemList.add(member);
			}

			swSearch.stop();
			System.out.println("++++++++++swSearch++++++++++++++++");
			System.out.println(swSearch.msg());
			SW swInput = new SW();
			swInput.start();

			// setInput triggers inputChanged, which closes the search progress bar.
			tgv.setInput(itemList);
			selectAllButton.setSelection(false);

			swInput.stop();
			System.out.println(swInput.msg());

		} catch (Exception e) {
			e.printStackTrace();

			searchProgress.close();
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
		}
	}

	private void saveData() {
		SW swTotal = new SW();
		swTotal.start();
		// Rows are read back from the grid, so edits and inserted rows are part of the save.
		itemList = (ArrayList<InboundListMemberUo>) tgv.getInput();

		// vsl, voy, bound check
		ShipUtilityValidate headValid = new ShipUtilityValidate(vvdCombo, getSite().getWorkbenchWindow());
		// confirm check
		if (!headValid.confirmSave())
			return;

		// basic check
		VoyageDomain voyDom = vvdCombo.getVvd();
		if (voyDom == null) {
			MessageHandler.openMessage("WB029");
			return;
		}
		boolean process = true;
		// For each checked row, the overslot is rebuilt from the five slot fields, empty when all
		// five are empty, and earlier error text is cleared; process turns false once any row is
		// checked. Slots 10, empty, empty, empty, 5 give "10////5".
		if (itemList != null && itemList.size() != 0) {
			for (InboundListMemberUo data : itemList) {
				if (data.isChecked()) {
					String overSlot = nvl(data.getOdfSlot()) + "/" + nvl(data.getOdbSlot()) + "/" + nvl(data.getOdlSlot()) + "/" + nvl(data.getOdrSlot()) + "/" + nvl(data.getOdtSlot());
					data.setEtvCbapOverslot(("////".equals(overSlot) ? "" : overSlot));
					data.setErrorHandling("");
					process = false;
				}
			}
			if (process) {
				MessageHandler.openMessage("WN005");
				return;
			}

			tgv.refresh();
			CommonProgressBar validatProgress = new CommonProgressBar(display, "PP001");
			validatProgress.open();
			// The validation bar runs on a 500 scale: 150 after the voyage check and 400 after the
			// container check.
			validatProgress.setTotalSize(500);
			colValid.resetData();

			// ////////////////////////////////////////
			// Document Validator - vessel & voyage
			// ////////////////////////////////////////
			InboundTarget masterTarget = new InboundTarget();
			masterTarget.setVessel(voyDom.getVessel());
			masterTarget.setVoyage(voyDom.getVoyage());
			masterTarget.setDisLoad("D");

			List<ShipValidatorError> shipValidatorErrorList = documentValidatorManager.validateShip("1039DIN", masterTarget, false,
					TransactionType.S);
			validatProgress.setSelection(150);
			if (shipValidatorErrorList != null && shipValidatorErrorList.size() > 0) {
				// opus global validaion marker is getter.(this is field this
				// class is extened by BaseDocumentView)
				getMarkerManager().marker(shipValidatorErrorList, this);
				validatProgress.close();
				return;
			}

			List<InboundTarget> inboundTargetList = new ArrayList<InboundTarget>();

			// The berth voyage record is fetched once, outside the loop, and its type becomes
			// vesselType for every row.
			BerthVesselVoyageControl berthVesselVoyageService = OpusServiceFinder.getService(BerthVesselVoyageControl.class, "BerthVesselVoyageService");
			VoyageDomain voyageDomainParameter = new VoyageDomain();
			voyageDomainParameter.setVessel(voyDom.getVessel());
			voyageDomainParameter.setVoyage(voyDom.getVoyage());

			VoyageDomain voyageDomain = berthVesselVoyageService.getVsbVoyage(voyageDomainParameter);

			for (InboundListMemberUo inboundMemberUo : itemList) {
				if (!inboundMemberUo.isChecked()) {
					continue;
				}

				// //////////////////////////////////////////////////////////////
				// set up the value to be used (beforeDataSetting)
				// //////////////////////////////////////////////////////////////
				inboundMemberUo = beforeDataSetting(inboundMemberUo);
				// Document Validator - container
				InboundTarget detailTarget = new InboundTarget();
				detailTarget.setVessel(voyDom.getVessel());
				detailTarget.setVoyage(voyDom.getVoyage());
				detailTarget.setCntrNo(inboundMemberUo.getEtvCbapContno());
				detailTarget.setSlaveContList(inboundMemberUo.getSlaveContList());
				if (!NullChecker.isNullOrEmpty(inboundMemberUo.getSlaveContList())) {
					detailTarget.setNestChk("Y");
				}
				detailTarget.setIso(inboundMemberUo.getEtvCbapContiso());
				detailTarget.setUpdateChk(inboundMemberUo.getUpdateChk());
				detailTarget.setCls(inboundMemberUo.getEtvCbapClass());
				detailTarget.setVspShpPlanseq(inboundMemberUo.getVspShpPlanseq());
				detailTarget.setOperator(inboundMemberUo.getEtvCbapContoper());
				detailTarget.setStowage(inboundMemberUo.getEtvCbapContstwg());
				detailTarget.setPol(inboundMemberUo.getEtvCbapOrgnport());
				detailTarget.setPod(inboundMemberUo.getEtvCbapDchgport());
				detailTarget.setPor(inboundMemberUo.getEtvCbapPor());
				detailTarget.setGrosWght(inboundMemberUo.getEtvCbapGroswght());
				detailTarget.setTmpr(inboundMemberUo.getEtvCbapTmprcont());

				// In multi-IMDG mode IMDG and UN number go to the validator empty, with the multi
				// flag set instead.
				String imdg = isMultiImdg ? "" : nvl(inboundMemberUo.getEtvCbapDngrimdg());
				detailTarget.setImdg(imdg);

				String unno = isMultiImdg ? "" : nvl(inboundMemberUo.getEtvCbapDngrunno());
				detailTarget.setUnno(unno);

				detailTarget.setMultiImdg(isMultiImdg);

				detailTarget.setRotNo(inboundMemberUo.getRotNo());
				detailTarget.setNextVessel(inboundMemberUo.getEtvCbapNextvessel());
				detailTarget.setNextVoyage(inboundMemberUo.getEtvCbapNextvoyage());
				detailTarget.setNpod(inboundMemberUo.getEtvCbapNextport());
				detailTarget.setFpod(inboundMemberUo.getEtvCbapDestport());
				detailTarget.setShftStwg(inboundMemberUo.getEtvCbapShftstwg());
				detailTarget.setHandle(inboundMemberUo.getEtvCbapContqulf());
				detailTarget.setDamage(inboundMemberUo.getEtvCbapDamage());
				detailTarget.setContType(inboundMemberUo.getEtvCbapConttype());

				// vesselType is assigned here, in the loop, and setColumnValueToArrayList reads it
				// afterwards, so the copy has to come after this loop.
				if (voyageDomain == null) {
					vesselType = "";
				} else {
					vesselType = voyageDomain.getType();
				}
				detailTarget.setVesselType(vesselType);
				detailTarget.setDirect(inboundMemberUo.getEtvCbapDirectdelv());
				detailTarget.setFullEmpt(inboundMemberUo.getEtvCbapFullempt());
				detailTarget.setCommodity(inboundMemberUo.getEtvCbapContcomm());

				detailTarget.setPriority(inboundMemberUo.getVspShpPrioFlg());
				detailTarget.setDisplayRotation(displayRotation);
				detailTarget.setCheckBapliePlanConfirm("Y");

				detailTarget.setNew(inboundMemberUo.isNew());

				// set value before saving
				detailTarget.setBeforeCls(inboundMemberUo.getBeforeCls());
				detailTarget.setBeforeContainer(inboundMemberUo.getBeforeContainer());
				detailTarget.setBeforeStowage(inboundMemberUo.getBeforeStowage());
				detailTarget.setBeforeOperator(inboundMemberUo.getBeforeOperator());
				detailTarget.setBeforeFullempt(inboundMemberUo.getBeforeFullempt());
				detailTarget.setBeforePOD(inboundMemberUo.getBeforePOD());
				detailTarget.setBeforeCommodity(inboundMemberUo.getBeforeCommodity());
				detailTarget.setBeforeIMDG(inboundMemberUo.getBeforeIMDG());
				detailTarget.setBeforeContainerType(inboundMemberUo.getBeforeContainerType());
				detailTarget.setBeforeTemperature(inboundMemberUo.getBeforeTemperature());
				detailTarget.setBeforeIso(inboundMemberUo.getBeforeISO());
				detailTarget.setMeasWgt(inboundMemberUo.getMeasWgt());

				detailTarget.setBillOperator(inboundMemberUo.getBillOperator());
				detailTarget.setShiftReason(inboundMemberUo.getShiftReason());

				detailTarget.setDisLoad("D");

				// Document Validator Insert
				inboundTargetList.add(detailTarget);

			}

			// Every checked container is validated in one call; any error marks the rows and stops
			// the save before anything is written.
			List<CntrValidatorError> cntrErrors = documentValidatorManager.validateCntr("1039DIN", inboundTargetList, false, TransactionType.S);
			validatProgress.setSelection(400);
			if (cntrErrors != null && cntrErrors.size() > 0) {
				validatProgress.close();
				// opus global validaion marker is getter.(this is field this
				// class is extened by BaseDocumentView)
				getMarkerManager().marker(cntrErrors, this);
				return;
			}

			// Rows are copied only after both validations pass; a false return means a warning has
			// already been shown.
			ArrayList<EtvBaplieCont> baplieList = new ArrayList<EtvBaplieCont>();
			if (!setColumnValueToArrayList(baplieList))
				return;

			validatProgress.close();

			CommonProgressBar progress = new CommonProgressBar(display, "PP002");
			try {
				progress.open();
				progress.setTotalSize(500);
				progress.setSelection(300);

				// All copied rows are written in one call, after which the default ship job queues
				// are regenerated for the upper-cased vessel and the voyage.
				documentManager.updateBaplieNConfirm(baplieList);

				progress.setSelection(490);

				// regenerate the default ship job queues of the vessel
				String vessel = vvdCombo.getVvd().getVessel().toUpperCase();
				String voyage = vvdCombo.getVvd().getVoyage();

				VesselDataManager.getInstance().generateDefaultShipJobQueues(vessel, voyage);

			} catch (Exception e) {

				if (e instanceof TException) {
					String errString = "";

					// A TException message of the form CODE^ROW is split on the caret: "X^5" looks
					// up message X and shows "5 row : " followed by its content, or followed by X
					// itself when no message with that code exists.
					String[] msg = e.getMessage().split("\\^");
					if (msg.length > 1) {
						MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msg[0]);
						if ("".equals(nvl(msgDomain.getMsgCode())))
							msgDomain.setMsgContent(msg[0]);
						errString = msg[1] + " row : " + msgDomain.getMsgContent();
					} else {
						errString = e.getMessage();
					}

					MessageHandler.openMessage(getSite().getWorkbenchWindow(), errString, "ERROR");

				} else {
					MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
				}
				return;
			} finally {
				// The save progress bar closes on success and on failure alike.
				progress.close();
			}

			swTotal.stop();
			System.out.println(swTotal.msg());

			// This search keeps colValid's data, which was already reset when validation started.
			searchData(false);
			selectAllButton.setSelection(false);
			MessageHandler.openMessage("IN003");
			return;
		}
		// Reached only when the grid has no rows at all.
		MessageHandler.openMessage("WN005");
	}

	/**
	 * Copies the checked grid rows into the baplie list to be saved.
	 * 
	 * @param baplieList
	 * @return
	 */
	private boolean setColumnValueToArrayList(ArrayList<EtvBaplieCont> baplieList) {

		String overValue = "";

		String newContIso = "";

		String contType = "";

		String contNoSpaceCheck = "";
		String vessel = this.vvdCombo.getVvd().getVessel();
		String voyage = this.vvdCombo.getVvd().getVoyage();
		// Walks every row, not only the checked ones, so the progress text and rowNum count all
		// rows.
		int rowCount = this.itemList.size();
		try {
			for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {

				InboundListMemberUo uo = this.itemList.get(rowIdx);
				int rowNum = rowIdx + 1;
				progressLabel.setText("Validating :" + (rowIdx + 1) + "/" + rowCount);
				if (uo.isChecked()) {
					// Values are written into the EtvBaplieCont that the row returns, and most
					// strings go through nvl first.
					EtvBaplieCont baplie = uo.getEtvBaplieCont();

					baplie.setEtvCbapVessel(vessel);
					baplie.setEtvCbapVoyage(voyage);
					String cntrNo = nvl(uo.getEtvCbapContno());

					// remove spaces from the container number
					contNoSpaceCheck = getTextWithoutSpliter(cntrNo, " ");
					baplie.setEtvCbapContno(contNoSpaceCheck);
					baplie.setEtvCbapContstwg(nvl(uo.getEtvCbapContstwg()));
					baplie.setEtvCbapClass(nvl(uo.getEtvCbapClass()));
					baplie.setEtvCbapContoper(nvl(uo.getEtvCbapContoper()));
					baplie.setEtvCbapOrgnport(nvl(uo.getEtvCbapOrgnport()));
					baplie.setEtvCbapDchgport(nvl(uo.getEtvCbapDchgport()));
					baplie.setEtvCbapPor(nvl(uo.getEtvCbapPor()));
					baplie.setEtvCbapGroswght(uo.getEtvCbapGroswght());

					// A measured weight replaces the gross weight only when it is non-empty,
					// numeric and not zero; "0" or "abc" keep the gross weight from the grid.
					if (!NullChecker.isNullOrEmpty(uo.getMeasWgt()) && NumberUtil.isNumber(uo.getMeasWgt()) && (NumberUtil.getStrToint(uo.getMeasWgt()) != 0)) {
						baplie.setMeasWgt(uo.getMeasWgt());
						baplie.setEtvCbapGroswght(baplie.getMeasWgt());
					}

					baplie.setEtvCbapTmprcont(nvl(uo.getEtvCbapTmprcont()));
					
					
					String imdg = isMultiImdg ? "" : nvl(uo.getEtvCbapDngrimdg());
					baplie.setEtvCbapDngrimdg(imdg);

					String unno = isMultiImdg ? "" : nvl(uo.getEtvCbapDngrunno());
					baplie.setEtvCbapDngrunno(unno);

					baplie.setEtvCbapNextvessel(nvl(uo.getEtvCbapNextvessel()));
					baplie.setEtvCbapNextvoyage(nvl(uo.getEtvCbapNextvoyage()));
					baplie.setEtvCbapNextport(nvl(uo.getEtvCbapNextport()));
					baplie.setEtvCbapDestport(nvl(uo.getEtvCbapDestport()));
					baplie.setEtvCbapShftstwg(nvl(uo.getEtvCbapShftstwg()));
					baplie.setEtvCbapOverslot(nvl(uo.getEtvCbapOverslot()));
					baplie.setEtvCbapOlenfrnt(nvl(uo.getEtvCbapOlenfrnt()));
					baplie.setEtvCbapOlenback(nvl(uo.getEtvCbapOlenback()));
					baplie.setEtvCbapOwidleft(nvl(uo.getEtvCbapOwidleft()));
					baplie.setEtvCbapOwidrght(nvl(uo.getEtvCbapOwidrght()));
					baplie.setEtvCbapOverhigh(nvl(uo.getEtvCbapOverhigh()));
					baplie.setEtvCbapContqulf(nvl(uo.getEtvCbapContqulf()));
					baplie.setEtvCbapDirectdelv(nvl(uo.getEtvCbapDirectdelv()));
					baplie.setEtvCbapDamage(nvl(uo.getEtvCbapDamage()));

					//// slave - set Nest_chk
					if (!NullChecker.isNullOrEmpty(uo.getSlaveContList())) {
						baplie.setEtvCbapNestChk("Y");
					}
					baplie.setEtvCbapDocsend(nvl(uo.getEtvCbapDocsend()));
					baplie.setEtvCbapDirectdelvBefore(nvl(uo.getEtvCbapDirectdelv()));

					baplie.setEtvCbapBillFullempt(nvl(uo.getEtvCbapBillFullempt()));
					baplie.setSbExcept(nvl(uo.getSbExcept()));
					baplie.setEtvCbapFullempt(nvl(uo.getEtvCbapFullempt()));

					baplie.setEtvCbapContcomm(nvl(uo.getEtvCbapContcomm()));
					
					String originIso = nvl(uo.getEtvCbapContiso());
					CdsContainerDomain cdsContainerDomain = new CdsContainerDomain();
					// The ISO shown in the grid is mapped through colValid, and the container type
					// is derived from the mapped ISO; a null mapping leaves the type empty.
					newContIso = colValid.getIso(originIso);
					cdsContainerDomain.setNewiso(newContIso);

					baplie.setEtvCbapContiso(newContIso);

					if (newContIso == null) {
						contType = "";
					} else {
						contType = colValid.getContType(newContIso);
					}

					baplie.setEtvCbapConttype(contType);

					baplie.setEtvCbapSpecialtype(nvl(uo.getEtvCbapSpecialtype()));

					// assign vessel using the view vessel information
					baplie.setEtvCbapVessel(vessel);
					baplie.setEtvCbapVoyage(voyage);

					// keep the next "Rot.No" only for barge vessels or TL class
					if ((!"B".equals(vesselType)) && (!"TL".equals(baplie.getEtvCbapClass()))) {
						baplie.setEtvCbapNextvessel("");
						baplie.setEtvCbapNextvoyage("");
					}

					if ("".equals(baplie.getEtvCbapDocsend()))
						baplie.setEtvCbapDocsend("MANUAL000");

					// With no next vessel, a leftover next voyage is cleared as well, so the two
					// are stored together or not at all.
					if ("".equals(baplie.getEtvCbapNextvessel()))
						baplie.setEtvCbapNextvoyage("");

					// Built the same way as the overslot, from the five over-dimension fields;
					// Olenfrnt 30 and Overhigh 20 give "30////20", and all empty gives "".
					overValue = nvl(baplie.getEtvCbapOlenfrnt()) + "/" + nvl(baplie.getEtvCbapOlenback()) + "/" + nvl(baplie.getEtvCbapOwidleft()) + "/"
							+ nvl(baplie.getEtvCbapOwidrght()) + "/" + nvl(baplie.getEtvCbapOverhigh());
					baplie.setVspShpOvervalue(overValue.equals("////") ? "" : overValue);

					baplie.setUserId(userId);

					// Only priority 1, 2 or 3 is kept; any other value is saved empty.
					if ("1".equals(nvl(uo.getVspShpPrioFlg())) || "2".equals(nvl(uo.getVspShpPrioFlg())) || "3".equals(nvl(uo.getVspShpPrioFlg())))
						baplie.setVspShpPrioFlg(nvl(uo.getVspShpPrioFlg()));
					else
						baplie.setVspShpPrioFlg("");

					if (isMultiImdg) {
						baplie.setLinkCyhMaster("Y");
					} else {
						baplie.setLinkCyhMaster("N");
					}

					// rowNum is the position among all grid rows, so the third row is saved as "3"
					// even when the first two are unchecked.
					baplie.setEtvCbapCount(rowNum + "");

					baplie.setBlNo(uo.getBlNo());

					baplie.setCreateUserId(userId);
					baplie.setUpdateUserId(userId);

					if (!NullChecker.isNullOrEmpty(uo.getVspShpCheck()) && !"Y".equals(uo.getVspShpCheck())) {
						baplie.setVspShpCheck(null);
					} else {
						baplie.setVspShpCheck("Y");
					}
					baplie.setVspShpCheck(uo.getVspShpCheck());

					baplieList.add(baplie);
				}
			}

			return true;
		} catch (Exception e) {
			String errString = "setColumnValueToArrayList : " + e.toString();
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), errString, "WARN");
			return false;
		} finally {
			progressLabel.setText("");
		}

	}

	// Delete Data
	private void deleteData() {
		// Reads the rows back from the grid so inserted rows are seen as well.
		itemList = (ArrayList<InboundListMemberUo>) tgv.getInput();
		int selectCount = 0;

		// basic check
		VoyageDomain voyDom = vvdCombo.getVvd();
		if (voyDom == null) {
			MessageHandler.openMessage("WB029");
			return;
		}
		if (itemList != null && itemList.size() != 0) {
			for (InboundListMemberUo uo : itemList) {
				if (uo.isChecked())
					selectCount++;
			}

			// check select data
			if (selectCount <= 0) {
				MessageHandler.openMessage("WN005");
				return;
			}

			// vsl, voy, bound check
			ShipUtilityValidate headValidate = new ShipUtilityValidate(vvdCombo, getSite().getWorkbenchWindow());

			// confirm check
			if (!headValidate.confirmDelete())
				return;
			// new rows are only removed from the list, saved rows are counted
			int cnt = 0;
			// Walks by index so new rows can be removed in place; i-- revisits the index that the
			// next row has shifted into. With rows new, new, saved, all checked, both new rows go
			// and cnt ends at 1.
			for (int i = 0; i < itemList.size(); i++) {
				if (itemList.get(i).isChecked()) {
					if (itemList.get(i).isNew()) {
						itemList.remove(i);
						i--;
					} else {
						cnt++;
					}
				}
			}
			// When only new rows were checked, nothing stored needs deleting, so the list is
			// simply reloaded by a fresh search.
			if (cnt == 0) {
				MessageHandler.openMessage("IN004");
				searchData(true);
				selectAllButton.setSelection(false);
				return;
			}
			// ///////////////////////////////////////////////////////////////////////
			// Document Validator - vessel & voyage
			// ///////////////////////////////////////////////////////////////////////
			InboundTarget masterTarget = new InboundTarget();
			masterTarget.setVessel(voyDom.getVessel());
			masterTarget.setVoyage(voyDom.getVoyage());
			masterTarget.setDisLoad("D");
			// Voyage and container checks use the delete transaction type and stop the delete on
			// any error, with no progress bar involved.
			List<ShipValidatorError> shipValidatorErrorList = documentValidatorManager.validateShip("1039DIN", masterTarget, false,
					TransactionType.D);
			if (shipValidatorErrorList != null && shipValidatorErrorList.size() > 0) {
				getMarkerManager().marker(shipValidatorErrorList, this);
				return;
			}

			List<InboundTarget> inboundTargetList = new ArrayList<InboundTarget>();
			for (InboundListMemberUo inboundMemberUo : itemList) {
				if (!inboundMemberUo.isChecked()) {
					continue;
				}

				InboundTarget detailTarget = new InboundTarget();
				detailTarget.setVessel(voyDom.getVessel());
				detailTarget.setVoyage(voyDom.getVoyage());
				detailTarget.setCntrNo(inboundMemberUo.getEtvCbapContno());
				detailTarget.setDisLoad("D");

				detailTarget.setCheckBapliePlanConfirm("Y");

				inboundTargetList.add(detailTarget);

			}

			List<CntrValidatorError> cntrErrors = documentValidatorManager.validateCntr("1039DIN", inboundTargetList, false, TransactionType.D);

			if (cntrErrors != null && cntrErrors.size() > 0) {
				getMarkerManager().marker(cntrErrors, this);
				return;
			}

			ArrayList<EtvBaplieCont> baplieList = new ArrayList<EtvBaplieCont>();

			int iRowTotal = itemList.size();
			try {
				// Each checked row is added with only vessel, voyage, container number,
				// direct-delivery flag and slave list set. When a plan exists for the container
				// and its job list count is exactly 1, that job list entry is deleted here, before
				// deleteBaplie runs.
				for (int i = 0; i < iRowTotal; i++) {

					InboundListMemberUo uo = itemList.get(i);

					if (uo.isChecked()) {
						String cntrNo = uo.getEtvCbapContno();
						EtvBaplieCont baplieCont = new EtvBaplieCont();
						VspShip vspShip = new VspShip();

						baplieCont.setEtvCbapVessel(headValidate.getVessel());
						baplieCont.setEtvCbapVoyage(headValidate.getVoyage());
						baplieCont.setEtvCbapContno(cntrNo);
						baplieCont.setEtvCbapDirectdelv(uo.getEtvCbapDirectdelv()); // Y,
																					// Empty

						// slave
						baplieCont.setSlaveContList(uo.getSlaveContList());
						vspShip = documentManager.selectVspShpPlanstByContno(baplieCont);

						if (vspShip != null) {
							baplieList.add(baplieCont);

							// load/disch rows count at conlist table
							int jobListCheck = documentManager.selectCountJobList(baplieCont);
							if (jobListCheck == 1) {
								documentManager.deleteCountJobList(baplieCont);
							}
						} else {
							baplieList.add(baplieCont);
						}
					}
				}
			} catch (Exception e) {
				MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
				return;
			}

			CommonProgressBar progress = new CommonProgressBar(display, "PP001");
			try {
				progress.open();
				progress.setTotalSize(10);
				progress.setSelection(3);
				// deleteBaplie is skipped for an empty list, but the success message and the fresh
				// search still run.
				if (baplieList.size() != 0) {
					documentManager.deleteBaplie(baplieList);
				}
				MessageHandler.openMessage("IN004");
				searchData(true);
				selectAllButton.setSelection(false);
			} catch (Exception e) {
				MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
				return;
			} finally {
				progress.close();
			}
			return;
		}
		MessageHandler.openMessage("WN005");

	} // end delete method

	private String nvl(String val) {
		return NullChecker.fixNullString(val);
	}

	/**
	 * A refresh reruns the search with colValid reset, like the toolbar Search.
	 */
	@Override
	public void refreshView() {
		searchData(true);
	}

	private KeyAdapter pasteKeyAdapter = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			if (isMultiImdg && (e.keyCode != SWT.CTRL || (e.stateMask & 0x76) == 0) && e.keyCode == 'v') {
				int stateMask = e.stateMask;
			}
		}
	};

	/**
	 * Any non-empty flag loads the lookup lists that do not depend on the voyage; an empty flag
	 * loads only operator and port, which are reloaded on every search.
	 */
	private void setGridCombo(String flg) {
		if (!"".equals(flg)) {
			arrCls = shipControls.getArrayImportClass();
			arrVsl = shipControls.getArrayVessel();
			arrHandCaution = shipControls.getArrayHandCaution();
			arrDamage = shipControls.getArrayDamage();
			arrPriority = shipControls.getArrayPriority();
			arrBillOperator = shipControls.getArrayBillOperator();
			arrShiftReason = shipControls.getArrayShiftReason();
		} else {
			arrOper = shipControls.getArrayOperator();
			arrPod = shipControls.getArrayPod();
		}
	}

	/**
	 * Rebuilds the combo from the common codes of the group: each item shows the code name, and
	 * its code is stored under the item's index as a string key. A failed lookup is only printed,
	 * leaving the combo empty or partly filled.
	 */
	private void setCommonCombo(TableCombo combo, String gubun) {
		combo.removeAll();
		HashMap arg = null;
		try {
			arg = new HashMap();
			arg.put("groupId", gubun);
			CommonMessageControl service = OpusServiceFinder.getService(CommonMessageControl.class, "defineCommonMessageService");
			ArrayList<CommonComboDataDomain> commonItemList = service.getListCommonCodeByGroupId(arg);
			int nItemSize = commonItemList.size();
			for (int i = 0; i < nItemSize; i++) {
				combo.addItem(new String[] { commonItemList.get(i).getCdName() }, false);
				combo.setData(String.valueOf(i), commonItemList.get(i).getCdCode());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
	}

	@Override
	public void refresh(TEvent tEvent) {
	}

	/**
	 * Search, Filter and Excel are always on the toolbar, while Save, Row Insert and Delete are
	 * added only when DOC_CD_DATA is configured or the user is an admin.
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DOC_INB_LST_SCH") {
			@Override
			public void run() {
				searchData(true);
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);

		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DOC_INB_LST_SAVE") {
			@Override
			public void run() {
				saveData();
			}
		};
		CommonIconHandler.setActionIcon("Save", "Save Data", saveAction, 4);

		// find and replace
		filterAction = new TAction("Filter", IAction.AS_PUSH_BUTTON, "DOC_INB_LST_FILTER") {
			public void run() {
				// The finder opens with this view only once a voyage is chosen.
				VoyageDomain voyDom = vvdCombo.getVvd();
				if (voyDom == null) {
					MessageHandler.openMessage("WB029");
					return;
				}

				// finderView
				FinderView.getInstance().open(getView(), false);
			}
		};
		CommonIconHandler.setActionIcon("Filter", "Find & Replace", filterAction, 11);

		rowAction = new TAction("Row Insert", IAction.AS_PUSH_BUTTON, "DOC_INB_LST_ADD") {
			// Needs a voyage with a vessel. It creates an empty list when nothing was searched,
			// reloads the operator and port lookups when the list is empty, then opens the insert
			// dialog with this view and refreshes the grid.
			public void run() {
				// vsl check

				if (vvdCombo.getVvd() == null)
					return;
				if (vvdCombo.getVvd().getVessel() == null)
					return;

				if (itemList == null)
					itemList = new ArrayList<InboundListMemberUo>();

				if (itemList.size() < 1)
					setGridCombo("");
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				// Table Row Insert
				new TableRowInsertDialogView(window.getShell()).open(getView());
				tgv.refresh();
			}
		};
		CommonIconHandler.setActionIcon("Row Insert", "Row Insert", rowAction, 18);

		deleteAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DOC_INB_LST_DEL") {
			public void run() {
				deleteData();
			}
		};
		CommonIconHandler.setActionIcon("Delete", "Delete Data", deleteAction, 3);

		excelAction = new TAction("Excel Download", IAction.AS_PUSH_BUTTON, "DOC_INB_LST_EXCEL") {
			public void run() {
				// Exports the grid contents through the viewer, with false as its only argument.
				tgv.doExcelExport(false);
			}
		};
		excelAction.setToolTipText("Excel Download");
		CommonIconHandler.setActionIcon(excelAction, 17);

		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(filterAction);

		if (ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA) || OpusAdmin.isOpusAdmin()) {
			toolBarManager.add(saveAction);
			toolBarManager.add(rowAction);
			toolBarManager.add(deleteAction);
		}

		toolBarManager.add(excelAction);
	}

	

	/**
	 * Appends addRowNum blank rows flagged as new and stamped with the current vessel and voyage,
	 * then resets the grid input. itemList has to be non-null, and the Row Insert action creates
	 * it before opening its dialog; zero adds no rows but still resets the input.
	 */
	@Override
	public void addRow(int addRowNum) {

		if ((this.vvdCombo.getVvd() == null) || (NullChecker.isNullOrEmpty(this.vvdCombo.getVvd().getVessel())) || (NullChecker.isNullOrEmpty(this.vvdCombo.getVvd().getVoyage())))
			return;

		String vessel = this.vvdCombo.getVvd().getVessel();
		String voyage = this.vvdCombo.getVvd().getVoyage();

		for (int i = 0; i < addRowNum; i++) {
			InboundListMemberUo uo = new InboundListMemberUo(new EtvBaplieCont());

			uo.setEtvCbapVessel(vessel);
			uo.setEtvCbapVoyage(voyage);
			
			uo.setNew(true);

			this.itemList.add(uo);
		}

		this.tgv.setInput(this.itemList);
	}

	@Override
	public TGridViewer getTGridViewer() {
		return this.tgv;
	}

	/**
	 * The same ordinal the double-click handler checks to open container details.
	 */
	public int getCntrNoColumnIndex() {
		return InboundListColumnProvider.COLUMNS.CNTRNO.ordinal();
	}

	/**
	 * Splits on the separator, which String.split treats as a regular expression, trims each part
	 * and joins them with nothing between.
	 */
	private String getTextWithoutSpliter(String source, String spliter) {
		StringBuffer value = new StringBuffer();

		for (int i = 0; i < source.split(spliter).length; i++) {
			value.append(source.split(spliter)[i].trim());
		}

		return value.toString();
	}

	private InboundListMemberUo beforeDataSetting(InboundListMemberUo inboundMemberUo) {

		// Unchecked rows come back unchanged; saveData only passes checked ones.
		if (!inboundMemberUo.isChecked())
			return inboundMemberUo;

		// Direct delivery and nest check are reduced to "Y" or empty, and the bill full/empty flag
		// becomes F only for a nested row.
		if (!"Y".equals(nvl(inboundMemberUo.getEtvCbapDirectdelv()))) {
			inboundMemberUo.setEtvCbapDirectdelv("");
		}

		if (!"Y".equals(nvl(inboundMemberUo.getEtvCbapNestChk()))) {
			inboundMemberUo.setEtvCbapNestChk("");
		}

		if (!"".equals(inboundMemberUo.getEtvCbapNestChk())) {
			inboundMemberUo.setEtvCbapBillFullempt("F");
		} else {
			inboundMemberUo.setEtvCbapBillFullempt("");
		}

		// any status other than empty, F or L becomes M
		String status = nvl(inboundMemberUo.getEtvCbapFullempt());
		
		// "E" therefore becomes "M", while "", "F" and "L" stay as they are.
		if ("".equals(status) || "F".equals(status) || "L".equals(status))
			status = status;
		else
			status = "M";
		
		// With bundle status change on, a nested row becomes F, a row that was nested when loaded
		// but no longer is becomes M, and any other row takes the computed status; with the
		// setting off, every row takes the computed status.
		if (ConfigCache.getBoolean(ConfigIds.BUNDLE_STATUS_CHANGE_YN)) {
			if ("".equals(inboundMemberUo.getEtvCbapNestChk())) {
				if("Y".equals(inboundMemberUo.getBeforeNestChk())) {
					inboundMemberUo.setEtvCbapFullempt("M");
				} else {
					inboundMemberUo.setEtvCbapFullempt(status);
				}
			} else {
				inboundMemberUo.setEtvCbapFullempt("F");
			}
		} else {
			
			inboundMemberUo.setEtvCbapFullempt(status);
		}

		// Commodity is recomputed from the final status, the IMDG source chosen by isMultiImdg and
		// the temperature, replacing whatever the grid showed.
		String commodity = colValid.getCommodity(inboundMemberUo.getEtvCbapFullempt(), isMultiImdg ? inboundMemberUo.getCyhMastImdg() : inboundMemberUo.getEtvCbapDngrimdg(), inboundMemberUo.getEtvCbapTmprcont());
		
		inboundMemberUo.setEtvCbapContcomm(commodity);
		
		// Special type uses the overslot that saveData has just rebuilt from the slot fields, so
		// slot edits count.
		inboundMemberUo.setEtvCbapSpecialtype(colValid.getSpecialType(inboundMemberUo.getEtvCbapConttype(), inboundMemberUo.getEtvCbapOverslot(), inboundMemberUo.getEtvCbapFullempt()));

		return inboundMemberUo;
	}

	@Override
	public String getErrorDialogMode() {
		return "CONTAINER";
	}

	/**
	 * Local port read from IContainerUtil when the view was built.
	 */
	public String getLocalPort() {
		return localPort;
	}
}
