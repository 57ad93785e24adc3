/*
 * Shows a grid that pairs each container's Baplie fields with its COPRAR fields (the "2"-suffixed
 * values) for one vessel voyage, and lets the user search, compare, save and confirm them.
 * createSubPartControl builds the filter, option and mismatch-field controls, createTgridViewer
 * builds the grid, and createActions wires the toolbar, resets the voyage state and fills the
 * combos. searchData asks DocumentManager for rows and wraps each in an InboundReconcileUo held in
 * itemList, which every later step reads and which each search replaces. mismatchedDataView
 * narrows the grid to rows that differ on the ticked fields and decides whether confirm is
 * enabled. saveData copies fields across in the chosen save direction before updating, while
 * confirmData runs ship and container validation before building and sending the confirm list.
 */
package com.evratia.tos.ui.document.inboundreconcile.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.document.DocumentManager;
import com.evratia.tos.document.InboundReconcile;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.DocumentValidatorManager;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.TransactionType;
import com.evratia.tos.document.validator.inbound.InboundTarget;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.jasper.constants.JasperConstants;
import com.evratia.tos.jasper.view.JasperReportViewDialog;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentUo;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.base.view.FinderView;
import com.evratia.tos.ui.document.base.view.TableRowInsertDialogView;
import com.evratia.tos.ui.document.logic.SW;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.tos.ui.document.logic.ShipUtilityCommonControls;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * tgv and tg are not declared here, so they are inherited from BaseDocumentView, as are
 * getMarkerManager, getContainerDetailOpenCommand and setSelectCheck.
 */
@SuppressWarnings("restriction")
public class InboundReconcileView extends  BaseDocumentView {
	
	private final static Logger log = Logger.getLogger(InboundReconcileView.class);
	/**
	 * Besides identifying the view, ID is passed to the TGridViewer constructor in
	 * createTgridViewer.
	 */
	public static final String ID = "com.evratia.tos.ui.document.inboundreconcile.view.InboundReconcileView";
	
	/**
	 * Filter combos for the search; operatorCombo is refilled whenever the voyage changes, and
	 * fullEmptyCombo is filled once in setControls.
	 */
	private Combo fullEmptyCombo;
	private Combo operatorCombo;
	private TableCombo classCodeCombo;
	private Combo reservedCombo;

	/**
	 * allButton_1 is the "All" box of the mismatch options and mirrors the nine field boxes below
	 * it; chkAll_1Button keeps it in step when a single box changes.
	 */
	private Button allButton_1;
	private Button isoButton;
	private Button podButton;
	private Button operatorButton;
	private Button weightButton;
	private Button fmButton;
	private Button commodityButton;
	private Button classButton;
	private Button oogButton;
	private Button tempButton;
	
	/**
	 * These radios call the inherited setSelectCheck with true or false when chosen.
	 */
	private Button allSelectedButton;
	private Button allNotButton;
	
	/**
	 * Search Option radios; searchData turns the selected one into the matched filter value, and
	 * choosing any of them clears the grid.
	 */
	private Button allButton;
	private Button matchedButton;
	private Button mismatchedButton;
	
	private Button mismatchedInquiryButton;
	
	private Action searchAction;
	private Action saveAction;
	private Action filterAction;
	private Action excelAction;
	private Action printAction;
	private Action rowAction;
	private Action confirmAction;
	
	/**
	 * Save Direction radios; saveData reads them, and each checked row is handled by whichever one
	 * is selected.
	 */
	private Button btnBaplie;
	private Button btnBapileCoprar;
	private Button btnBaplieOnly;
	private Button btnCoprarOnly;
	
	/**
	 * One container number per line; searchData upper-cases the text and sends at most 999 lines.
	 */
	private Text contNoList;
	private Display display;
	private VvdCombo vvdCombo;
	/**
	 * Read from configuration in createSubPartControl; when true, validation and confirmation take
	 * only the first entry of the multi-IMDG and UN number values instead of the single fields.
	 */
	private boolean isMultiImdg = false;
	/**
	 * Read from configuration and copied onto every InboundTarget built in confirmData.
	 */
	private boolean displayRotation = false;
	private String userId;
	/**
	 * Written in confirmData from the voyage record and read by setInboundReconcileList, so it is
	 * only meaningful after a confirm has loaded it; "B" keeps next vessel and voyage for all
	 * classes.
	 */
	String vesselType;
	
	private Label progressLabel;
	
	/**
	 * "Y" while the grid shows a mismatch-filtered view; searchData resets it to "N" and sets it
	 * to "Y" only for a Mismatched search.
	 */
	private String misMatchOn = "N";	 
	/**
	 * Raw result of the last search; mismatchedDataView only tests it for emptiness and filters
	 * itemList instead.
	 */
	List<InboundReconcile> searchResults = null;
	
	/**
	 * Rows behind the grid; null before the first search and after any voyage or search-option
	 * change, so callers test it for null before use.
	 */
	private ArrayList<InboundReconcileUo> itemList;	
	
	private List<CommonComboDataDomain> arrOper;  // operator Grid Combo
	private List<CommonComboDataDomain> arrPod;  // POD Grid Combo
	private List<CommonComboDataDomain> arrCls;  // CLS Grid Combo	
	private List<CommonComboDataDomain> arrVsl;  // VSL Grid Combo
	private List<CommonComboDataDomain> arrHandCaution;  // Hand/Caution Grid Combo 	
	private List<CommonComboDataDomain> arrDamage;  // Damege Grid Combo 
	
	private ShipUtilityCommonControls shipControls;
	ShipUtilityColumnValidate colValid;

	private DocumentManager documentManager;
	private DocumentValidatorManager documentValidatorManager;
	
	//Grid Combo Sepecial Code Definitions Setting -------------------------------------------------------
	//26. POD Grid Combo
	CommonComboDataControl commonComboDataService = null;
	public void setArrPod(List<CommonComboDataDomain> arrPod) {this.arrPod = arrPod;}
	//27. CLS Grid Combo
	public void setArrCls(List<CommonComboDataDomain> arrCls) {this.arrCls = arrCls;}	
	//28. OPER Grid Combo
	public void setArrOper(List<CommonComboDataDomain> arrOper) {this.arrOper = arrOper;}	
	//29. VSL Grid Combo
	public void setArrVsl(List<CommonComboDataDomain> arrVsl) {
		this.arrVsl = arrVsl;
	}
	//30. Handling/Caution 
	public void setArrHandCaution(List<CommonComboDataDomain> arrHandCaution) {
		this.arrHandCaution = arrHandCaution;
	}
	//31. Damage
	public void setArrDamage(List<CommonComboDataDomain> arrDamage) {
		this.arrDamage = arrDamage;
	}
	//---------------------------------------------------------------------------------------------------
	
	

	public ArrayList<InboundReconcileUo> getItemList() {
		// Returns the field itself, so anything changed in the returned list changes the rows this
		// view saves and confirms.
		return itemList;
	}

	public List<CommonComboDataDomain> getArrPod() {
		return arrPod;
	}

	public List<CommonComboDataDomain> getArrCls() {
		return arrCls;
	}

	public List<CommonComboDataDomain> getArrOper() {
		return arrOper;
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
	
	/**
	 * Lets the anonymous actions below pass the view, since inside them `this` is the action.
	 */
	public InboundReconcileView getView() {
		return this;
	}

	public ShipUtilityCommonControls getShipControls() {
		return shipControls;
	}

	public void setShipControls(ShipUtilityCommonControls shipControls) {
		this.shipControls = shipControls;
	}

	public ShipUtilityColumnValidate getColValid() {
		return colValid;
	}

	String errYn = "";
	int selectedCol;
	int selectedRow;
	
	/**
	 * Items for the reserved filter combo; setControls also stores each as widget data under its
	 * index string, so key "1" holds "Y" and key "0" holds the empty entry.
	 */
	private final String[] reservedAry = { "", "Y", "N" };
	/**
	 * When true, save copies the measured weight between the two sides along with the other
	 * fields.
	 */
	private boolean vgmSaveYn = false;
	
	// Register internal / refresh / MDS event listeners
	public InboundReconcileView() {
		// The three listener flags are combined with bitwise OR into one registration mask.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		// Read once when the view is created, so changing the setting takes effect only for views
		// opened afterwards.
		vgmSaveYn = ConfigCache.getBoolean("INBOUND_RECON_VGM_SAVE_YN");
	}

	public boolean getVgmSaveYn() {
		return vgmSaveYn;
	}

	// 부모 Containor
	@Override
	public void createSubPartControl(Composite parent) {
		
		// Both services are looked up here and used later by search, save and confirm, so those
		// actions depend on this method having run.
		documentManager = OpusServiceFinder.getService(DocumentManager.class);
		documentValidatorManager  = OpusServiceFinder.getService(DocumentValidatorManager.class);
		IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);	
		// Stored so save and confirm can stamp each updated row with the current user.
		userId = session.getUserId();
		display = parent.getDisplay();
		GridLayout gridLayout= new GridLayout();
		parent.setLayout(gridLayout);

		// Five columns hold the five groups created below in order: filters, search option, select
		// option, save direction and container list.
		Composite borderComposite = new Composite(parent, SWT.NONE);
		GridData gd_borderComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_borderComposite.heightHint = 135;
		borderComposite.setLayoutData(gd_borderComposite);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 5;
		borderComposite.setLayout(gridLayout_2);
		
		Group topGroup = new Group(borderComposite, SWT.NONE);
		GridData gd_topGroup = new GridData(SWT.FILL, SWT.TOP, false, true);
		gd_topGroup.heightHint = 110;
		topGroup.setLayoutData(gd_topGroup);
		// Three columns in the filter group; vvdCombo spans two rows in the first column and the
		// label/combo pairs fill the rest.
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		topGroup.setLayout(gridLayout_1);
		
		// These flags are read before shipControls exists so they are ready before any search
		// runs.
		displayRotation = ConfigCache.getBoolean(ConfigIds.BERTHING_ROTATION );
		isMultiImdg = ConfigCache.getBoolean( ConfigIds.IMDG_MULTI_CKECK);   // MultiImdg 사용 여부 
		shipControls = new ShipUtilityCommonControls();
			
		// Runs on each voyage change: it stores the voyage on shipControls, refills the operator
		// combo for that vessel and voyage, then drops the loaded rows and clears every mismatch
		// box. The reset part runs even when voyageDomain is null. createActions calls it once
		// after all the controls below exist.
		vvdCombo = new VvdCombo(topGroup,VvdCombo.Layout.Grid) {
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain){
					if(voyageDomain != null){
						shipControls.setVoyageDomain(voyageDomain);			
						CommonComboHandler.setComboBox(operatorCombo, "2", voyageDomain.getVessel(), voyageDomain.getVoyage(), 15);
					}
					itemList = null;
					tgv.setInput(null);
					misMatchOn = "N";
			        allButton_1.setSelection(false);
					isoButton.setSelection(false);
					podButton.setSelection(false);
					operatorButton.setSelection(false);
					weightButton.setSelection(false);
					fmButton.setSelection(false);
					commodityButton.setSelection(false);
					classButton.setSelection(false);
					oogButton.setSelection(false);
					tempButton.setSelection(false);
		        }
			};
			vvdCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		
		Label operatorLabel = new Label(topGroup, SWT.NONE);
		operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		// Label text comes from the configuration title table rather than being fixed here.
		operatorLabel.setText("  " + ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
		
		operatorCombo = new Combo(topGroup, SWT.NONE);
		GridData gd_operatorCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_operatorCombo.widthHint = 150;
		operatorCombo.setLayoutData(gd_operatorCombo);
		operatorCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		
		Label fullEmptyLabel = new Label(topGroup, SWT.NONE);
		fullEmptyLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		fullEmptyLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());
		
		fullEmptyCombo = new Combo(topGroup, SWT.NONE);
		GridData gd_fullEmptyCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_fullEmptyCombo.widthHint = 150;
		fullEmptyCombo.setLayoutData(gd_fullEmptyCombo);

		progressLabel = new Label(topGroup, SWT.NONE);
		progressLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		Label classLabel = new Label(topGroup, SWT.NONE);
		classLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		classLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());
		
		// A TableCombo rather than a plain Combo, so setControls can preselect several class codes
		// at once and searchData reads them back as a list.
		classCodeCombo = new TableCombo(topGroup, SWT.BORDER);
		GridData gd_classCodeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_classCodeCombo.widthHint = 150;
		classCodeCombo.setLayoutData(gd_classCodeCombo);
		
		progressLabel = new Label(topGroup, SWT.NONE);
		progressLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label reservedLabel = new Label(topGroup, SWT.NONE);
		reservedLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		reservedLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("U020").getShortName());

		reservedCombo = new Combo(topGroup, SWT.NONE);
	
		GridData gd_reservedCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_reservedCombo.widthHint = 150;
		reservedCombo.setLayoutData(gd_reservedCombo);
		
		Group searchOptionGroup = new Group(borderComposite, SWT.NONE);
		GridData searchOptionGridData = new GridData(SWT.LEFT, SWT.TOP, false, true);
		searchOptionGridData.heightHint = 110;
		searchOptionGridData.widthHint = 117;
		searchOptionGroup.setLayoutData(searchOptionGridData);
		searchOptionGroup.setText("Search Option");
		GridLayout searchOptionGroupLayout = new GridLayout();
		searchOptionGroup.setLayout(searchOptionGroupLayout);
		
		// Each search option handler clears the grid and disables confirm, so rows loaded under
		// one filter cannot be confirmed after the filter is changed.
		allButton = new Button(searchOptionGroup, SWT.RADIO);
		allButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(!mismatchedInquiryButton.getEnabled()) mismatchedInquiryButton.setEnabled(true);
				itemList = null;
				tgv.setInput(itemList);
				setConfirmActionEnabled(false);
			}
		});
		// "All" is the default, which searchData sends as an empty matched value.
		allButton.setSelection(true);
		allButton.setText("All");
		matchedButton = new Button(searchOptionGroup, SWT.RADIO);
		matchedButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Unlike the other two options, this only re-enables the button when it is already
				// enabled.
				if(mismatchedInquiryButton.getEnabled()) mismatchedInquiryButton.setEnabled(true);
				itemList = null;
				tgv.setInput(itemList);
				setConfirmActionEnabled(false);
			}
		});
		matchedButton.setText("Matched");
		mismatchedButton = new Button(searchOptionGroup, SWT.RADIO);
		mismatchedButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(!mismatchedInquiryButton.getEnabled()) mismatchedInquiryButton.setEnabled(true);
				itemList = null;
				tgv.setInput(itemList);
				setConfirmActionEnabled(false);
			}
		});
		mismatchedButton.setText("Mismatched");

		Group saveOptionGroup = new Group(borderComposite, SWT.NONE);
		
		GridData saveOptionGridData = new GridData(SWT.LEFT, SWT.TOP, false, true);
		saveOptionGridData.heightHint = 110;
		saveOptionGridData.widthHint = 113;
		saveOptionGroup.setLayoutData(saveOptionGridData);
		saveOptionGroup.setText("Select Option");
		saveOptionGroup.setLayout(new GridLayout());

		// Select Option radios only check or uncheck rows already in the grid; they do not trigger
		// a search.
		allNotButton = new Button(saveOptionGroup, SWT.RADIO);
		allNotButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setSelectCheck(false);
			}
		});
		allNotButton.setSelection(true);
		allNotButton.setText("Unselect All");
		allSelectedButton = new Button(saveOptionGroup, SWT.RADIO);
		allSelectedButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setSelectCheck(true);
			}
		});
		allSelectedButton.setText("Select All");

		Group saveOptiontGroup = new Group(borderComposite, SWT.NONE);
		GridData gd_saveOptiontGroup = new GridData(149, 110);
		gd_saveOptiontGroup.verticalAlignment = SWT.TOP;
		saveOptiontGroup.setLayoutData(gd_saveOptiontGroup);
		saveOptiontGroup.setLayout(new GridLayout());
		saveOptiontGroup.setText("Save Direction");
		
		// Baplie <- COPRAR is the default save direction; its listener does nothing, as the choice
		// is read only when saving.
		btnBaplie = new Button(saveOptiontGroup, SWT.RADIO);
		btnBaplie.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}
		});
		btnBaplie.setText("Baplie <- COPRAR");
		btnBaplie.setSelection(true);
		
		btnBapileCoprar = new Button(saveOptiontGroup, SWT.RADIO);
		btnBapileCoprar.setText("Bapile -> COPRAR");
		
		btnBaplieOnly = new Button(saveOptiontGroup, SWT.RADIO);
		btnBaplieOnly.setText("Baplie Only");
		
		btnCoprarOnly = new Button(saveOptiontGroup, SWT.RADIO);
		btnCoprarOnly.setText("COPRAR Only");
		
		Group containerListGroup = new Group(borderComposite, SWT.NONE);
		containerListGroup.setText("Container List");
		GridData gd_containerListGroup = new GridData(SWT.DEFAULT, 110);
		gd_containerListGroup.verticalAlignment = SWT.TOP;
		containerListGroup.setLayoutData(gd_containerListGroup);
		containerListGroup.setLayout(new GridLayout());
		// SWT.MULTI lets the user paste a column of container numbers, one per line.
		contNoList = new Text(containerListGroup, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		contNoList.setLayoutData(new GridData(120, 95));
		contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		contNoList.addListener(SWT.KeyDown, KeyEventUtil.ctrlAListener );
		
		// Placed on parent rather than borderComposite, so it spans the full width below the top
		// band.
		Group mismatchedOptionGroup = new Group(parent, SWT.NONE);
		GridData mismatchedOptionGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		mismatchedOptionGridData.widthHint = 778;
		mismatchedOptionGroup.setLayoutData(mismatchedOptionGridData);
		mismatchedOptionGroup.setText("Mismatched Option");
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 13;
		mismatchedOptionGroup.setLayout(gridLayout_4);

		// Checking or unchecking "All" sets all nine field boxes to the same state.
		allButton_1 = new Button(mismatchedOptionGroup, SWT.CHECK);
		allButton_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(allButton_1.getSelection()){
					isoButton.setSelection(true);
					podButton.setSelection(true);
					operatorButton.setSelection(true);
					weightButton.setSelection(true);
					fmButton.setSelection(true);
					commodityButton.setSelection(true);
					classButton.setSelection(true);
					oogButton.setSelection(true);
					tempButton.setSelection(true);
				}else{
					isoButton.setSelection(false);
					podButton.setSelection(false);
					operatorButton.setSelection(false);
					weightButton.setSelection(false);
					fmButton.setSelection(false);
					commodityButton.setSelection(false);
					classButton.setSelection(false);
					oogButton.setSelection(false);
					tempButton.setSelection(false);
				}
			}
		});
		allButton_1.setText("All");
		
		// Each field box only re-syncs the "All" box; the comparison itself waits for Mismatched
		// Inquiry or a Mismatched search.
		isoButton = new Button(mismatchedOptionGroup, SWT.CHECK);
		isoButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName());
		isoButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				chkAll_1Button();
			}
		});
		podButton = new Button(mismatchedOptionGroup, SWT.CHECK);
		podButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		podButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				chkAll_1Button();
			}
		});
		operatorButton = new Button(mismatchedOptionGroup, SWT.CHECK);
		operatorButton.setText("Operator");
		operatorButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				chkAll_1Button();
			}
		});
		weightButton = new Button(mismatchedOptionGroup, SWT.CHECK);
		weightButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B106").getShortName());
		weightButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				chkAll_1Button();
			}
		});
		fmButton = new Button(mismatchedOptionGroup, SWT.CHECK);
		fmButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());
		fmButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				chkAll_1Button();
			}
		});
		commodityButton = new Button(mismatchedOptionGroup, SWT.CHECK);
		commodityButton.setText("Commodity");
		commodityButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				chkAll_1Button();
			}
		});
		classButton = new Button(mismatchedOptionGroup, SWT.CHECK);
		classButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T174").getShortName());
		classButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				chkAll_1Button();
			}
		});
		oogButton = new Button(mismatchedOptionGroup, SWT.CHECK);
		oogButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B050").getShortName());
		oogButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				chkAll_1Button();
			}
		});
		tempButton = new Button(mismatchedOptionGroup, SWT.CHECK);
		tempButton.setText("Temp");
		tempButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				chkAll_1Button();
			}
		});

		mismatchedInquiryButton = new Button(mismatchedOptionGroup, SWT.NONE);
		mismatchedInquiryButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			}
		});
		// Inquiry runs on mouse down, not selection, so keyboard activation does not trigger it.
		mismatchedInquiryButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				mismatchedDataView();
			}
		});
		mismatchedInquiryButton.setText("Mismatched Inquiry");
		// Two empty labels pad the remaining cells of the three-column filter grid.
		new Label(topGroup, SWT.NONE);
		new Label(topGroup, SWT.NONE);
		
		// Enter moves focus from operator to full/empty and then to the search options, so the
		// filters can be filled from the keyboard.
		operatorCombo.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					fullEmptyCombo.setFocus();
				}
			}
		});
		// On leaving the operator combo, the typed text is matched to a list item or cleared; see
		// getComboSepeDataSelect.
		operatorCombo.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(operatorCombo);
			}
		});

		fullEmptyCombo.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					allButton.setFocus();
				}
			}
		});
		fullEmptyCombo.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(fullEmptyCombo);
			}
		});
		// Tab order skips the reserved combo and search options.
		topGroup.setTabList(new Control[]{vvdCombo,operatorCombo,fullEmptyCombo,classCodeCombo});
		// Any non-empty flag loads the import class, vessel, handling/caution and damage lists for
		// the grid's combo editors.
		setGridCombo("FIRST");
		
	} // End Top Buttom Groups 
	
	@Override
	public void createTgridViewer(Composite parent) {
		
		Group grpInboundReconcileGroup = new Group(parent, SWT.NONE);
		grpInboundReconcileGroup.setLayout(new GridLayout(1, false));
		grpInboundReconcileGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		grpInboundReconcileGroup.setText("");

		// tgv and tg are assigned here and are used by createActions, so the grid must be built
		// before the actions are created.
		tgv = new TGridViewer(grpInboundReconcileGroup, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID);
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		// Also rebuilt at the start of every search; beforeDataSetting uses it to derive
		// commodity, special type, ISO and container type.
		colValid = new ShipUtilityColumnValidate(this.getSite().getWorkbenchWindow());

		// The column provider gets this view so its editors can read the combo lists exposed by
		// the getters above.
		tgv.decorateTable(new InboundReconcileColumnProvider(tgv, this).createColumn(),	new InboundReconcileContentProvider(), new InboundReconcileLabelProvider(this));
		tgv.setSorter(new InboundReconcileSorter(false));	
		tgv.setVisibleRowHeaders(true);
		
	}

	@Override
	protected void createActions() {

		// Search needs both a vessel and a voyage; an empty value shows the warning with
		// "Vessel/Voyage" substituted into the message.
		searchAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DOC_INB_RCC_SCH") {
			@Override
			public void run() {
				VoyageDomain voyDom = vvdCombo.getVvd();
				if (voyDom == null ||  NullChecker.isNullOrEmpty(voyDom.getVessel())  ||  NullChecker.isNullOrEmpty(voyDom.getVoyage())) {										
					MessageHandler.openMessageChange("WN014", "#val#", "Vessel/Voyage");
				} else {
					searchData();
					setFocus();
				}
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);
		
		// Save runs only after the user accepts the confirmation message.
		saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "DOC_INB_RCC_SAVE") {
			@Override
			public void run() {
				if (MessageHandler.openMessageEvent("CN003")) {
					saveData();
				}
			}
		};
		CommonIconHandler.setActionIcon("Save", "Save Data", saveAction, 4);

		// Filter checks only for a selected voyage and then opens the shared FinderView on this
		// view.
		filterAction = new TAction("Filter", Action.AS_PUSH_BUTTON, "DOC_INB_RCC_FILTER") {
			@Override
			public void run() {

				VoyageDomain voyDom = vvdCombo.getVvd();
				if (voyDom == null) {
					MessageHandler.openMessage("WB029");
					return;
				}
				FinderView.getInstance().open(getView(), false);
			}
		};
		CommonIconHandler.setActionIcon("Filter", "Find & Replace", filterAction, 11);
		
		// Row insert silently does nothing without a vessel, unlike search, which warns.
		rowAction = new TAction("Row Insert",Action.AS_PUSH_BUTTON, "DOC_INB_RCC_ADD") {
			@Override
			public void run() {
			
				if(vvdCombo.getVvd() == null || vvdCombo.getVvd().getVessel() == null){					
					return;
				}
				
				// addRow appends to itemList without a null check, so the list is created here
				// first.
				if(itemList == null) {
					itemList = new ArrayList<InboundReconcileUo>();
				}

				// The operator and POD combo lists are loaded on the first insert into an empty
				// grid.
				if (itemList.size() < 1) {
					setGridCombo("");
				}
				
				// The dialog receives this view and adds rows through it; the refresh afterwards
				// shows them.
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();				
				new TableRowInsertDialogView(window.getShell()).open(getView());
				
				tgv.refresh();
			}
		};
		CommonIconHandler.setActionIcon("Row Insert", "Row Insert", rowAction, 18);
				
		// Confirm starts disabled and is enabled only by a Matched search or a clean mismatch
		// inquiry, then is gated again by the same confirmation message as save.
		confirmAction = new TAction("check", Action.AS_PUSH_BUTTON, "DOC_INB_RCC_CHECK") {
			@Override
			public void run() {
				
				if (MessageHandler.openMessageEvent("CN003")) {
					confirmData();
				}
			
			}
		};
		CommonIconHandler.setActionIcon("check", "Check confirm", confirmAction, 9);
		
		// 엑셀
		excelAction = new TAction("Excel Download", Action.AS_PUSH_BUTTON,"DOC_INB_RCC_EXCEL") {
			@Override
			public void run() {
				
				// Exports whatever the grid is showing, which after an inquiry is the filtered
				// mismatch list.
				tgv.doExcelExport();
				
			}
		};
		excelAction.setToolTipText("Excel Download");
		CommonIconHandler.setActionIcon(excelAction, 17);


		// printer
		printAction = new TAction("Print Preview", Action.AS_PUSH_BUTTON,"DOC_INB_RCC_PRINT") {
			@Override
			public void run() {
				
				printInboundReconciliation();
				
			}
		};
		CommonIconHandler.setActionIcon("Print", "Print Preview", printAction,20);
		
		//더블클릭시 컨테이너 오픈
		tg.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				int index = tg.getSelectionIndex();
				Point pt = new Point(e.x, e.y);					
				// tgv.getCell returns null for clicks outside a cell, such as on headers or empty
				// space.
				if(itemList != null && tgv.getCell(pt) != null){
					InboundReconcileUo uo = (InboundReconcileUo)tg.getItem(index).getData();  // 현재 row 정보
					
					Integer colIndex = tgv.getCell(pt).getColumnIndex();
					
					// Double-clicking the container number column opens that container's detail;
					// empty numbers are ignored.
					if(colIndex == InboundReconcileColumnProvider.COLUMNS.CNTR_NO.ordinal()){
						
						String contNo = nvl(uo.getCntrNo());
						if(!"".equals(contNo)){
							getContainerDetailOpenCommand().openContainerDetail(contNo, "Y");
						}
					}
				}			
			}
		});
		
		// Attaches the grid key listener defined further down.
		tg.addKeyListener(pasteKeyAdapter);
				
		// A second set of focus listeners: the operator one has an empty body, while the
		// full/empty one normalises the text again after the listener added in
		// createSubPartControl.
		operatorCombo.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		fullEmptyCombo.addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				getComboSepeDataSelect(fullEmptyCombo);
			}
		});
		
		// Fires the change handler once so the controls start reset for the current voyage.
		vvdCombo.vvdChange();		
		// setControls fills the full/empty, class and reserved combos, and initializeToolBar adds
		// the actions and disables confirm; both need the widgets created earlier.
		setControls();
		initializeToolBar();	
	}

	@Override
	protected void initControl() {
	}
	
	boolean isLoaded = false;
	/**
	 * Only records that the view has been shown once; search calls it after loading.
	 */
	@Override
	public void setFocus() {
		if (!isLoaded) {
			isLoaded = true;
		}
		
	}

	
	/**
	 * Search Data
	 */

	private void searchData(){
		SW sw = new SW();
		sw.start();
		// Checked again because refreshView and the save and confirm paths call this method
		// without the action's vessel check.
		VoyageDomain voyDom = vvdCombo.getVvd();
		if (voyDom == null) {
			MessageHandler.openMessage("WB029");
			return;
		}
		
		
		
		// The progress bar opens before the try, so the finally block always has a bar to close.
		CommonProgressBar progress = new CommonProgressBar(display);
		progress.open();
		
		// A fresh validator for each search, so beforeDataSetting works on the current state.
		colValid = new ShipUtilityColumnValidate(this.getSite().getWorkbenchWindow());
		
		// The no-argument overload loads the operator, POD and export class lists, replacing any
		// class list from setGridCombo("FIRST").
		setGridCombo();
		InboundReconcile domain = null;
		int progressNum = 0;
		progress.setSelection(0);
		try{
			InboundReconcileUo inboundReconcileUo = null;
			// itemList is replaced before the query; if the query throws, the list stays empty or
			// partial while the grid keeps its previous input because setInput is skipped.
			itemList = new ArrayList<InboundReconcileUo>();
			domain = new InboundReconcile();
			domain.setEtvCbapVessel(voyDom.getVessel());
			domain.setEtvCbapVoyage(voyDom.getVoyage());
			if(fullEmptyCombo.getSelectionIndex() != -1){
				// Combo items have the form "CODE : text"; only the part before the first colon is
				// sent, upper-cased.
				String[] fullempty = fullEmptyCombo.getItem(fullEmptyCombo.getSelectionIndex()).split(":");
				if(fullempty.length > 0){
					domain.setEtvCbapFullempt(fullempty[0].trim().toUpperCase());
				}
			}
			if(operatorCombo.getSelectionIndex() != -1){
				String[] str = operatorCombo.getItem(operatorCombo.getSelectionIndex()).split(":");
				if(str.length > 0){
					domain.setEtvCbapContoper(str[0].trim().toUpperCase());
				}
			}
			// All class codes selected in the multi-select combo are sent as a list.
			domain.setClassCodeList(shipControls.getComboCode(classCodeCombo));
			if(!"".equals(contNoList.getText().trim())){
				// Splits on CRLF or bare LF line breaks, one entry per line.
				String[] contArray = contNoList.getText().toUpperCase().split("\r?\n");
				List<String> contList = new ArrayList<String>();
				for(String cont : contArray){
					contList.add(cont);
				}
				domain.setContNoList(contList);	
			}
			// The container list is capped at 999 entries; 1000 or more closes the progress bar
			// and cancels the search.
			if(domain.getContNoList() != null && domain.getContNoList().size() > 999){
				progress.close();
				MessageHandler.openMessageChange("IN000", "#usermsg#", "The limitation of container list box is less than 1000 containers.");
				return;
			}
			// Reset on every search, so an earlier mismatch view does not carry over to an All or
			// Matched search.
			misMatchOn = "N";
			// Matched filter: "" means all, "Y" matched, "N" mismatched; only the mismatched
			// option turns on the mismatch view after loading.
			if(allButton.getSelection()){
				domain.setMatched("");
			}else{
				if(matchedButton.getSelection()){
					domain.setMatched("Y");
				}else if(mismatchedButton.getSelection()){
					domain.setMatched("N");
					misMatchOn = "Y";				
				}
			}

			// Reserved 
			domain.setVspShpCheck(shipControls.getComboCode(reservedCombo));
			
			// A null result would throw on the next line and be caught below, which only logs it.
			searchResults = documentManager.getListInboundReconcile(domain);
			

			// The bar's total is the row count and its position moves one per row in the loop.
			progress.setTotalSize(searchResults.size());
			
			// Each result becomes a grid row carrying the voyage and snapshots of its original
			// class and slave container list.
			for (InboundReconcile domain1 : searchResults) {
				progress.setSelection(progressNum);
				progressNum++;

				inboundReconcileUo = new InboundReconcileUo(domain1);

				inboundReconcileUo.setEtvCbapVessel(voyDom.getVessel());
				inboundReconcileUo.setEtvCbapVoyage(voyDom.getVoyage());
				// The original class is kept so checkUpdateDataEnabled can detect a change from
				// "S1" or "S2" to "OT".
				inboundReconcileUo.setBeforeCls(domain1.getEtvCbapClass());
				inboundReconcileUo.setBeforeSlaveContList(domain1.getSlaveContList());
				
				String str = "";
				// OOG SLOT 분리 
				
				String overSlot = domain1.getEtvCbapOverslot();
				if(overSlot != null && !"".equals(overSlot)){
					Pattern p = Pattern.compile("/");
					// Splitting with limit -1 keeps trailing empty fields, so "a////" yields five
					// entries; an overslot with fewer than four slashes throws here and the whole
					// search stops in the catch below.
					String [] slotArr = p.split(overSlot, -1);
					inboundReconcileUo.setOdfSlot(slotArr[0]);
					inboundReconcileUo.setOdbSlot(slotArr[1]);
					inboundReconcileUo.setOdlSlot(slotArr[2]);
					inboundReconcileUo.setOdrSlot(slotArr[3]);
					inboundReconcileUo.setOdtSlot(slotArr[4]);
				}else{
					inboundReconcileUo.setOdfSlot(str);
					inboundReconcileUo.setOdbSlot(str);
					inboundReconcileUo.setOdlSlot(str);
					inboundReconcileUo.setOdrSlot(str);
					inboundReconcileUo.setOdtSlot(str);
				}	
				itemList.add(inboundReconcileUo);
			}
			// After a matched search every row starts checked and confirm is enabled, as matched
			// rows need no further reconciliation.
			if(itemList != null && itemList.size() > 0){
				if(matchedButton.getSelection()){
					for(InboundReconcileUo uo : itemList){
						uo.setChecked(true);
					}
					confirmAction.setEnabled(true);
				}
			}
			// The full list is shown first; a Mismatched search then narrows it on the next lines.
			tgv.setInput(itemList);
			// A Mismatched search filters at once with the field boxes currently ticked; with none
			// ticked every row stays visible.
			if("Y".equals(misMatchOn)){
				mismatchedDataView();
			}
			// Closed here and again in finally; the second close also covers an early return or
			// exception.
			progress.close();
			MessageHandler.setStatusMessage("");
		}catch(Exception e){
			log.error(e.getMessage(), e);
		}finally{
			progress.close();
		}
		sw.stop();
		log.info(sw.msg());
	}
	
	
	/**
	 * Save Data
	 */		
	private void saveData() {
		
		// Save uses a different warning code for a missing voyage than search does.
		VoyageDomain voyDom = vvdCombo.getVvd();
		if (voyDom == null) {
			MessageHandler.openMessage("WB033");
			return;
		}

		boolean process = true;

		// An empty grid and a grid with nothing checked both show the same message and stop.
		if( itemList == null || itemList.size() == 0) {
			MessageHandler.openMessage("WN005");
			return;
		}
		for (InboundReconcileUo vo : itemList) {
	
			if ( vo.isChecked() ) {
				process = false;
				break;
			}
		}

		if ( process ) {
			MessageHandler.openMessage("WN005");
			return;
		}

		// Refreshes the grid before the checked rows are changed in memory below.
		tgv.refresh();
		
		// Collects the domain of every checked row for the single update call after the loop.
		ArrayList<InboundReconcile> baplieList = new ArrayList<InboundReconcile>();
		for (InboundReconcileUo uo : itemList) {
						
			if (uo.isChecked()) {
				
				// Five OOG slot parts are joined with "/"; all-empty gives "////", which is stored
				// as "" so an empty overslot never persists as bare separators.
				String overslot = nvl(uo.getOdfSlot())+"/"+nvl(uo.getOdbSlot())+"/"+nvl(uo.getOdlSlot())+"/"+nvl(uo.getOdrSlot())+"/"+nvl(uo.getOdtSlot());
				uo.setEtvCbapOverslot("////".equals(overslot)? "":overslot);
				overslot = nvl(uo.getOdSf2())+"/"+nvl(uo.getOdSb2())+"/"+nvl(uo.getOdSl2())+"/"+nvl(uo.getOdSr2())+"/"+nvl(uo.getOdSt2());
				uo.setOverslot2("////".equals(overslot)? "":overslot);
				uo.setErrorHandling("");
				if (btnBaplie.getSelection()) {
					// Any checked row lacking a COPRAR container number aborts the whole save
					// before anything is sent; rows already altered above keep their in-memory
					// changes.
					if ("".equals(nvl(uo.getCntrNo2()))) {
						String errString = "Coprar CNTR is null. Please Check Save Direction.";
						MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), errString, "WARN");
						return;
					}
					
					// copy only when the container numbers match or Baplie has none
					if (uo.getCntrNo2().equals(uo.getCntrNo()) || "".equals(nvl(uo.getCntrNo()))){
						if(!"".equals(nvl(uo.getCntrNo2()))) uo.setEtvCbapContno(uo.getCntrNo2());
						if(!"".equals(nvl(uo.getIso2()))) uo.setEtvCbapContiso(uo.getIso2());
						if (!"".equals(nvl(uo.getClass2()))) {
							uo.setEtvCbapClass(uo.getClass2());
							// Class "II" clears the next port after the class is copied, so the
							// order of these two steps matters.
							if ("II".equals(uo.getClass2())) {
								uo.setEtvCbapNextport(null);
							}
						}
						if(!"".equals(nvl(uo.getOpr2()))) uo.setEtvCbapContoper(uo.getOpr2());
						if(!"".equals(nvl(uo.getFm2()))) 	uo.setEtvCbapFullempt(uo.getFm2());
						if(!"".equals(nvl(uo.getPol2()))) 	uo.setEtvCbapOrgnport(uo.getPol2());
						if(!"".equals(nvl(uo.getPod2()))) 	uo.setEtvCbapDchgport(uo.getPod2());
						if(!"".equals(nvl(uo.getPor2()))) 	uo.setEtvCbapPor(uo.getPor2());
						if(!"".equals(nvl(uo.getWgt2()))) 	uo.setEtvCbapGroswght(uo.getWgt2());
						if(!"".equals(nvl(uo.getTemp2())))	uo.setEtvCbapTmprcont(uo.getTemp2());
						
						if(!"".equals(nvl(uo.getImdg2()))) uo.setEtvCbapDngrimdg(uo.getImdg2());
						if(!"".equals(nvl(uo.getUnno2()))) uo.setEtvCbapDngrunno(uo.getUnno2());
						
						if(!"".equals(nvl(uo.getNextVessel2()))) uo.setEtvCbapNextvessel(uo.getNextVessel2());
						if(!"".equals(nvl(uo.getNextVoyage2()))) uo.setEtvCbapNextvoyage(uo.getNextVoyage2());
						// Unlike the neighbouring fields, the final destination port is copied
						// even when empty, so an empty COPRAR value clears the Baplie one.
						uo.setEtvCbapDestport(uo.getFpod2());
						if(!"".equals(nvl(uo.getOdF2())))	uo.setEtvCbapOlenfrnt(uo.getOdF2());
						if(!"".equals(nvl(uo.getOdB2())))	uo.setEtvCbapOlenback(uo.getOdB2());
						if(!"".equals(nvl(uo.getOdL2())))	uo.setEtvCbapOwidleft(uo.getOdL2());
						if(!"".equals(nvl(uo.getOdR2())))	uo.setEtvCbapOwidrght(uo.getOdR2());
						if(!"".equals(nvl(uo.getOdT2())))	uo.setEtvCbapOverhigh(uo.getOdT2());
						if(!"".equals(nvl(uo.getType2()))) uo.setEtvCbapConttype(uo.getType2());
							
						// For example, Baplie "ABCU1234567" and COPRAR "ABCU1234567" copy every
						// non-empty field across; if the numbers differ and both are set, nothing
						// is copied and the row is still sent with its own values.
						if (!"".equals(nvl(uo.getBlNumber())))
							uo.setBilNo(uo.getBlNumber());
						// Measured weight is copied only when the VGM save setting was on when the
						// view was created.
						if (vgmSaveYn && !"".equals(nvl(uo.getMeasWgt2())))
							uo.setMeasWgt(uo.getMeasWgt2());
						uo.setUserId(userId);
					}
				} else if (btnBapileCoprar.getSelection()) {
					if ("".equals(nvl(uo.getCntrNo()))) {
						String errString = "Baplie CNTR is null. Please Check Save Direction.";
						MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), errString, "WARN");
						return;
					}

					// copy only when the container numbers match or COPRAR has none
					if (uo.getCntrNo().equals(uo.getCntrNo2()) || "".equals(nvl(uo.getCntrNo2()))){
						if(!"".equals(nvl(uo.getEtvCbapContno()))) uo.setCntrNo2(uo.getEtvCbapContno());
						if(!"".equals(nvl(uo.getEtvCbapContstwg()))) uo.setStowage2(uo.getEtvCbapContstwg());
						if(!"".equals(nvl(uo.getEtvCbapContiso()))) uo.setIso2(uo.getEtvCbapContiso());
						if(!"".equals(nvl(uo.getEtvCbapClass()))) uo.setClass2(uo.getEtvCbapClass());
						if(!"".equals(nvl(uo.getEtvCbapContoper()))) uo.setOpr2(uo.getEtvCbapContoper());
						if(!"".equals(nvl(uo.getEtvCbapFullempt()))) uo.setFm2(uo.getEtvCbapFullempt());
						if(!"".equals(nvl(uo.getEtvCbapOrgnport()))) uo.setPol2(uo.getEtvCbapOrgnport());
						if(!"".equals(nvl(uo.getEtvCbapDchgport()))) uo.setPod2(uo.getEtvCbapDchgport());
						if(!"".equals(nvl(uo.getEtvCbapPor())))	uo.setPor2(uo.getEtvCbapPor());
						if(!"".equals(nvl(uo.getEtvCbapGroswght()))) uo.setWgt2(uo.getEtvCbapGroswght());
						if(!"".equals(nvl(uo.getEtvCbapTmprcont()))) uo.setTemp2(uo.getEtvCbapTmprcont());
						if(!"".equals(nvl(uo.getEtvCbapDngrimdg()))) uo.setImdg2(uo.getEtvCbapDngrimdg());
						if(!"".equals(nvl(uo.getEtvCbapDngrunno()))) uo.setUnno2(uo.getEtvCbapDngrunno());
						if(!"".equals(nvl(uo.getEtvCbapNextvessel()))) uo.setNextVessel2(uo.getEtvCbapNextvessel());
						if(!"".equals(nvl(uo.getEtvCbapNextvoyage()))) uo.setNextVoyage2(uo.getEtvCbapNextvoyage());
						if(!"".equals(nvl(uo.getEtvCbapNextport()))) uo.setNpod2(uo.getEtvCbapNextport());
						// Destination port is copied unconditionally here too, even when the
						// Baplie value is empty.
						uo.setFpod2(uo.getEtvCbapDestport());
						if(!"".equals(nvl(uo.getEtvCbapShftstwg()))) uo.setShiftStowage2(uo.getEtvCbapShftstwg());
						
						// OOG SLOT 값 넣기.
						
						if(!"".equals(nvl(uo.getOdfSlot()))) uo.setOdSf2(uo.getOdfSlot());
						if(!"".equals(nvl(uo.getOdbSlot()))) uo.setOdSb2(uo.getOdbSlot());
						if(!"".equals(nvl(uo.getOdlSlot()))) uo.setOdSl2(uo.getOdlSlot());
						if(!"".equals(nvl(uo.getOdrSlot()))) uo.setOdSr2(uo.getOdrSlot());
						if(!"".equals(nvl(uo.getOdtSlot()))) uo.setOdSt2(uo.getOdtSlot());
						
						if(!"".equals(nvl(uo.getEtvCbapOlenfrnt()))) uo.setOdF2(uo.getEtvCbapOlenfrnt());
						if(!"".equals(nvl(uo.getEtvCbapOlenback()))) uo.setOdB2(uo.getEtvCbapOlenback());
						if(!"".equals(nvl(uo.getEtvCbapOwidleft()))) uo.setOdL2(uo.getEtvCbapOwidleft());
						if(!"".equals(nvl(uo.getEtvCbapOwidrght()))) uo.setOdR2(uo.getEtvCbapOwidrght());
						if(!"".equals(nvl(uo.getEtvCbapOverhigh()))) uo.setOdT2(uo.getEtvCbapOverhigh());
						if(!"".equals(nvl(uo.getEtvCbapContqulf()))) uo.setHandle2(uo.getEtvCbapContqulf());
						// The COPRAR overslot is overwritten only when the Baplie one is neither ""
						// nor "////".
						if(!"".equals(nvl(uo.getEtvCbapOverslot()))&&!"////".equals(nvl(uo.getEtvCbapOverslot()))) uo.setOverslot2(uo.getEtvCbapOverslot());
						
						//bill No
						if (!"".equals(nvl(uo.getBilNo())))
							uo.setBlNumber(uo.getBilNo());
						
						if (vgmSaveYn && !"".equals(nvl(uo.getMeasWgt())))
							uo.setMeasWgt2(uo.getMeasWgt());
						
						uo.setUserId(userId);
					}
				}
				else if (btnBaplieOnly.getSelection()) {
					// Baplie Only copies nothing and only tags the row with save mode "B"; a
					// checked row without a Baplie number stops the whole save.
					if ("".equals(nvl(uo.getCntrNo()))) {
						String errString = "Baplie CNTR is null. Please Check Save Direction.";
						MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), errString, "WARN");
						return;
					}
					uo.setSaveMode("B");
				}
				else if (btnCoprarOnly.getSelection()) {
					if ("".equals(nvl(uo.getCntrNo2()))) {
						String errString = "Coprar CNTR is null. Please Check Save Direction.";
						MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), errString, "WARN");
						return;
					}
					// COPRAR Only tags the row with "C" and needs a COPRAR number on every checked
					// row.
					uo.setSaveMode("C");
				}
				
				// Normalises F/M, commodity, special type, ISO and type on the row before its
				// domain is collected for the update.
				uo = beforeDataSetting(uo);					
				baplieList.add(uo.getDomain());
			}
		}
		
		// The bar shows fixed steps of 300 and 490 out of 500 around the update rather than real
		// progress.
		CommonProgressBar progress = new CommonProgressBar(display, "PP002");
		try{
			progress.open();
			progress.setTotalSize(500);
			progress.setSelection(300);
			
			// "B" and "C" restrict the update to one side; both copy directions send an empty
			// mode.
			String mode = "";
			if (btnBaplieOnly.getSelection()) mode = "B";
			else if (btnCoprarOnly.getSelection()) mode = "C";
			
			// One call updates every collected row, with the mode passed alongside the per-row
			// save modes set above.
			documentManager.updateInboundReconcile(baplieList, mode);				
			
			progress.setSelection(490);
			// generate default queues for inbound
			String vessel = vvdCombo.getVvd().getVessel();
			String voyage = vvdCombo.getVvd().getVoyage();
			// Runs after the update and before the reload, so a failure here also skips the reload
			// and the success message.
			VesselDataManager.getInstance().generateDefaultShipJobQueues(vessel , voyage);

			// Reload from the server so the grid shows the saved state; this replaces itemList.
			searchData();
		}catch(Exception e){
			// The error dialog shows the exception's text, and the return skips the success
			// message.
			MessageDialog.openWarning(display.getActiveShell(), "ERROR", e.fillInStackTrace().toString());
			log.error(e.getMessage(), e);
			return;
		}finally{
			progress.close();
		}
		// Shown only when the update succeeded, since the catch returns.
		MessageHandler.openMessage("IN003");
	}
	
	/**
	 * Confirmation follows a fixed order: rebuild slot strings, validate the ship, validate each
	 * checked container, build the confirm list with row checks, send it, regenerate queues and
	 * reload. Any failed stage returns without sending anything.
	 */
	private void confirmData(){
		SW swTotal = new SW();
		swTotal.start();
		
		VoyageDomain voyDom = vvdCombo.getVvd();
		if (voyDom == null) {
			MessageHandler.openMessage("WB033");
			return;
		}
		
		boolean process = true;
		
		// Unlike save, an empty grid or no checked row makes confirm return without any message.
		if( itemList == null || itemList.size() == 0) {
			return;
		}
		
		// Rebuilds both overslot strings from the slot fields on every checked row, the same way
		// saveData does, before validation reads them.
		for (InboundReconcileUo vo : itemList) {
			if ( vo.isChecked() ) {
				String overslot = nvl(vo.getOdfSlot())+"/"+nvl(vo.getOdbSlot())+"/"+nvl(vo.getOdlSlot())+"/"+nvl(vo.getOdrSlot())+"/"+nvl(vo.getOdtSlot());
				vo.setEtvCbapOverslot("////".equals(overslot)? "":overslot);
				overslot = nvl(vo.getOdSf2())+"/"+nvl(vo.getOdSb2())+"/"+nvl(vo.getOdSl2())+"/"+nvl(vo.getOdSr2())+"/"+nvl(vo.getOdSt2());
				vo.setOverslot2("////".equals(overslot)? "":overslot);
				vo.setErrorHandling("");
				process = false;
			}
		}
		
		if ( process ) {
			return ;
		}
		
		tgv.refresh();
		
		CommonProgressBar validatProgress = new CommonProgressBar(display, "PP001");
		validatProgress.open();
		validatProgress.setTotalSize(500);
		// Clears the validator's earlier results before this run adds new ones.
		colValid.resetData();
		
		String vessel = voyDom.getVessel();
		String voyage = voyDom.getVoyage();
		// The ship-level target carries only the voyage and the discharge marker "D".
		InboundTarget masterTarget = new InboundTarget();
		masterTarget.setVessel(vessel);
		masterTarget.setVoyage(voyage);
		masterTarget.setDisLoad("D");
		
		// Ship-level validation runs first; any error is marked on the view and stops confirmation
		// before per-container checks.
		List<ShipValidatorError> shipValidatorErrorList = documentValidatorManager.validateShip("1039DINRCN", masterTarget, false, TransactionType.S);
    	validatProgress.setSelection(150);
    	if(shipValidatorErrorList != null && shipValidatorErrorList.size() > 0){
    		getMarkerManager().marker(shipValidatorErrorList, this);
    		validatProgress.close();
			swTotal.stop();
			log.info(swTotal.msg());
			return;
    	}
    	
		List<InboundTarget> inboundTargetList = new ArrayList<InboundTarget>();
		// The berth service is looked up by its registered name, and the voyage record read from
		// it supplies the vessel type.
		BerthVesselVoyageControl berthVesselVoyageService = OpusServiceFinder.getService(BerthVesselVoyageControl.class, "BerthVesselVoyageService");
		VoyageDomain voyageDomainParameter = new VoyageDomain();
		voyageDomainParameter.setVessel(vessel);
		voyageDomainParameter.setVoyage(voyage);
		// Vessel type is read once per confirm and reused for every row; setInboundReconcileList
		// relies on the vesselType field set here.
		VoyageDomain voyageDomain = berthVesselVoyageService.getVsbVoyage(voyageDomainParameter);
		
		for (InboundReconcileUo inboundReconcileUo : itemList) {
			if (inboundReconcileUo.isChecked()) {
				// beforeDataSetting changes the row in place and returns the same object, so the
				// values validated here are also the ones later sent.
				inboundReconcileUo = beforeDataSetting(inboundReconcileUo);
				
				InboundTarget detailTarget = new InboundTarget();
				detailTarget.setVessel(vessel);
				detailTarget.setVoyage(voyage);
				detailTarget.setCntrNo(inboundReconcileUo.getEtvCbapContno());
				detailTarget.setSlaveContList(inboundReconcileUo.getSlaveContList());
				detailTarget.setNestChk(inboundReconcileUo.getEtvCbapNestChk());
				detailTarget.setIso(inboundReconcileUo.getEtvCbapContiso());
				detailTarget.setBeforeCls(inboundReconcileUo.getBeforeCls());
				detailTarget.setCls(inboundReconcileUo.getEtvCbapClass());
				detailTarget.setOperator(inboundReconcileUo.getEtvCbapContoper());
				detailTarget.setStowage(inboundReconcileUo.getStowage());
				detailTarget.setPol(inboundReconcileUo.getEtvCbapOrgnport());
				detailTarget.setPod(inboundReconcileUo.getEtvCbapDchgport());
				detailTarget.setPor(inboundReconcileUo.getEtvCbapPor());
				detailTarget.setGrosWght(inboundReconcileUo.getEtvCbapGroswght());
				detailTarget.setTmpr(inboundReconcileUo.getTemp());
				// With multi-IMDG on, only the first entry of the master IMDG and UN number lists
				// is validated.
				String imdg = isMultiImdg? getFirstData(inboundReconcileUo.getCyhMastImdg()) : nvl(inboundReconcileUo.getEtvCbapDngrimdg());
				detailTarget.setImdg(imdg);
				String unno = isMultiImdg? getFirstData(inboundReconcileUo.getCyhMastUnno()) : nvl(inboundReconcileUo.getEtvCbapDngrunno());
				detailTarget.setUnno(unno);
				detailTarget.setMultiImdg(isMultiImdg);
				detailTarget.setRotNo(inboundReconcileUo.getRotNo());
				detailTarget.setNextVessel(inboundReconcileUo.getEtvCbapNextvessel());
				detailTarget.setNextVoyage(inboundReconcileUo.getEtvCbapNextvoyage());
				detailTarget.setNpod(inboundReconcileUo.getEtvCbapNextport());
				detailTarget.setFpod(inboundReconcileUo.getEtvCbapDestport());
				detailTarget.setShftStwg(inboundReconcileUo.getEtvCbapShftstwg());
				detailTarget.setHandle(inboundReconcileUo.getEtvCbapContqulf());
				detailTarget.setDamage(inboundReconcileUo.getEtvCbapDamage());
				if(voyageDomain == null){
					vesselType = "";
				}else{
					vesselType = voyageDomain.getType();
				}	
				detailTarget.setVesselType(vesselType);
				detailTarget.setDirect(inboundReconcileUo.getEtvCbapDirectdelv());
				detailTarget.setFullEmpt(inboundReconcileUo.getEtvCbapFullempt());
				detailTarget.setCommodity(inboundReconcileUo.getEtvCbapContcomm());
				detailTarget.setPriority(inboundReconcileUo.getVspShpPrioFlg());
				detailTarget.setDisplayRotation(displayRotation);
				detailTarget.setCheckBapliePlanConfirm("Y");
				detailTarget.setDisLoad("D");
				
				inboundTargetList.add(detailTarget);
			}
		}
		
		// All checked rows are validated in one call; any error marks the rows and stops before
		// anything is sent.
		List<CntrValidatorError> cntrErrors = documentValidatorManager.validateCntr("1039DINRCN", inboundTargetList, false, TransactionType.S);
		validatProgress.setSelection(400);
		if (cntrErrors != null && cntrErrors.size() > 0) {
			validatProgress.close();
			// Markers are placed on this view so the user can see which rows failed.
			getMarkerManager().marker(cntrErrors, this);
			swTotal.stop();
			log.info(swTotal.msg());
			return;
		}
    	
		ArrayList<InboundReconcile> baplieList = new ArrayList<InboundReconcile>();		
		// Builds the confirm list; a row failing checkUpdateDataEnabled returns false, which closes
		// the validation progress bar and stops.
		if ( !setInboundReconcileList(baplieList,"C") ) { validatProgress.close(); return; }
		
		validatProgress.close();
		
		// A second progress bar for the send phase, opened only after the validation bar is
		// closed.
		CommonProgressBar progress = new CommonProgressBar(display, "PP002");
		try{
			progress.open();
			progress.setTotalSize(500);
			progress.setSelection(300);
			
			// Confirmation is sent in one call for all collected rows.
			documentManager.confirmInboundReconcile(baplieList);				
			
			progress.setSelection(490);
			// generate default queus for inbound called when confirm
			VesselDataManager.getInstance().generateDefaultShipJobQueues(vessel , voyage);
			
			searchData();
		}catch(Exception e){
			MessageDialog.openWarning(display.getActiveShell(), "ERROR", e.fillInStackTrace().toString());
			log.error(e.getMessage(), e);
			return;
		}finally{
			swTotal.stop();
			log.info(swTotal.msg());
			progress.close();
		}
		MessageHandler.openMessage("IN003");
	}
	
	/**
	 * Collects the checked rows as domains for confirmation, normalising container numbers,
	 * weights, IMDG, slots and flags; returns false on the first blocked row or any exception.
	 */
	private boolean setInboundReconcileList(List<InboundReconcile> baplieList,String saveConfirm) {

		// Working strings reused across loop iterations; each is overwritten before it is read for
		// a row.
		String overValue = "";
		String status = "";
		
		String weightCheck = "";
		String contNoSpaceCheck = "";
		String status2 = "";
		String weightCheck2 = "";
		String contNoSpaceCheck2 = "";
		
		// Reads the voyage from the combo again; the caller has already checked that one is
		// selected.
		String vessel = vvdCombo.getVvd().getVessel();
		String voyage = vvdCombo.getVvd().getVoyage();
	
		int rowCount = itemList.size();
		new ShipUtilityColumnValidate(this.getSite().getWorkbenchWindow());
		
		try {
			// Walks every row by index so the 1-based row number can appear in progress text and
			// warnings.
			for (int rowIdx = 0; rowIdx < rowCount; rowIdx++) {
				
				InboundReconcileUo uo = itemList.get(rowIdx);
				
				int rowNum = rowIdx + 1;
				// progressLabel holds the second label created in createSubPartControl, the one
				// after the class combo.
				progressLabel.setText("Validating :" + (rowIdx + 1) + "/" + rowCount);
				
				if (uo.isChecked()) {
				
					// The first blocked row ends the whole build; rows already added to baplieList
					// are discarded by the caller.
					if ( !checkUpdateDataEnabled(uo, rowNum) ) return false;
		
					InboundReconcile bapDomain = uo.getDomain();
					bapDomain.setEtvCbapVessel(vessel);
					bapDomain.setEtvCbapVoyage(voyage);					
					
					// 컨테이너  번호의 중간 공백 삭제
					String cntrNo = nvl(uo.getEtvCbapContno());
					// Removes inner spaces from container numbers, e.g. "ABCU 123 456 7" becomes
					// "ABCU1234567".
					contNoSpaceCheck = getTextWithoutSpliter(cntrNo, " ");
					contNoSpaceCheck2 = getTextWithoutSpliter(nvl(uo.getCntrNo2()), " ");
					bapDomain.setEtvCbapContno(contNoSpaceCheck);
					bapDomain.setCntrNo2(contNoSpaceCheck2);

					// 무게 KG -> TON 변환
					weightCheck = NumberUtil.kg2Ton(uo.getEtvCbapGroswght()).toString();
					weightCheck2 = NumberUtil.kg2Ton(uo.getWgt2()).toString();
					
					// TON -> KG 변환 (반올림)
					bapDomain.setEtvCbapGroswght(NumberUtil.ton2KgRound(weightCheck));
					bapDomain.setWgt2(NumberUtil.ton2KgRound(weightCheck2));
					
					// In multi-IMDG mode the first entry of the row's multi-IMDG values is used
					// here, while confirmData validated the first entry of the master IMDG values.
					String imdg = isMultiImdg? getFirstData(uo.getMultiimdg()) : nvl(uo.getEtvCbapDngrimdg());	
					String imdg2 = isMultiImdg? getFirstData(uo.getMultiimdg2()) : nvl(uo.getImdg2());
					
					bapDomain.setEtvCbapDngrimdg(imdg);
					bapDomain.setImdg2(imdg2);
					
					String unno = isMultiImdg? getFirstData(uo.getMultiunno()) : nvl(uo.getEtvCbapDngrunno());	
					String unno2 = isMultiImdg? getFirstData(uo.getMultiunno2()) : nvl(uo.getUnno2());
					bapDomain.setEtvCbapDngrunno(unno);
					bapDomain.setUnno2(unno2);
					
					// SLOT
					if("////".equals(nvl(uo.getEtvCbapOverslot())) || "".equals(nvl(uo.getEtvCbapOverslot()))){
						// Both "" and "////" collapse to "", so an overslot with no parts is never
						// stored as bare separators.
						bapDomain.setEtvCbapOverslot("");							
					}else{
						bapDomain.setEtvCbapOverslot(nvl(uo.getEtvCbapOverslot()));
					}
					if("////".equals(nvl(uo.getOverslot2())) || "".equals(nvl(uo.getOverslot2()))){
						bapDomain.setOverslot2("");							
					}else{
						bapDomain.setOverslot2(nvl(uo.getOverslot2()));
					}
					
					// DIRECT
					if("Y".equals(nvl(uo.getEtvCbapDirectdelv())))	bapDomain.setEtvCbapDirectdelv("Y");
					else bapDomain.setEtvCbapDirectdelv("");
					
					// NEST CHECK
					if("Y".equals(nvl(uo.getEtvCbapNestChk())))	bapDomain.setEtvCbapNestChk("Y");
					else bapDomain.setEtvCbapNestChk("");							
					
					// NEST FULL/EMPTY
					if(!"".equals(bapDomain.getEtvCbapNestChk())) bapDomain.setEtvCbapBillFullempt("F"); 
					else bapDomain.setEtvCbapBillFullempt("");		
					
					status = nvl(uo.getEtvCbapFullempt());
					status2 = nvl(uo.getFm2());	
					
					// Baplie F/M 값 체크							
					if(!"".equals(status) && !"F".equals(status) && !"L".equals(status)){
						// For example "F" and "L" stay, an empty value stays empty, and any other
						// code such as "E" becomes "M".
						status = "M";
					}
					// Coprar F/M 값 체크
					if(!"".equals(status2) && !"F".equals(status2) && !"L".equals(status2)){
						status2 = "M";
					}
					// Nested containers are always stored as "M" on the Baplie side and their bill
					// full/empty is set to "F".
					if(!"".equals(bapDomain.getEtvCbapNestChk()))
						bapDomain.setEtvCbapFullempt("M");
					else bapDomain.setEtvCbapFullempt(status);
					
					bapDomain.setFm2(status2);
					
					// TL 건이 아닌 경우 Next Vessel 및 Next Voyage를 Null 처리
					if(!"B".equals(vesselType)){
						// When the vessel type is not "B", each side keeps next vessel and voyage
						// only for class "TL"; a class "II" row with a next vessel has it cleared.
						if(!"TL".equals(bapDomain.getEtvCbapClass())){
							bapDomain.setEtvCbapNextvessel("");
							bapDomain.setEtvCbapNextvoyage("");
						}
						if(!"TL".equals(bapDomain.getClass2())){
							bapDomain.setNextVessel2("");
							bapDomain.setNextVoyage2("");
						}	
					}
					
					// Empty document-sender fields default to "MANUAL000" for both Baplie and
					// COPRAR.
					if("".equals(nvl(bapDomain.getEtvCbapDocsend()))){
						bapDomain.setEtvCbapDocsend("MANUAL000");						
					}

					if("".equals(nvl(bapDomain.getEtvCcprDocsend()))){
						bapDomain.setEtvCcprDocsend("MANUAL000");						
					}
					
					// A next voyage without a next vessel is cleared.
					if("".equals(bapDomain.getEtvCbapNextvessel())){
						bapDomain.setEtvCbapNextvoyage("");
					}
					
					if("".equals(bapDomain.getNextVessel2())){
						bapDomain.setNextVoyage2("");
					}	
					
					// OOG Value
					overValue = nvl(bapDomain.getEtvCbapOlenfrnt())+"/"+nvl(bapDomain.getEtvCbapOlenback())+"/"+nvl(bapDomain.getEtvCbapOwidleft())
							+"/"+nvl(bapDomain.getEtvCbapOwidrght())+"/"+nvl(bapDomain.getEtvCbapOverhigh());
					// OOG dimensions are joined as "F/B/L/R/T"; all-empty "////" is stored as "".
					bapDomain.setVspShpOvervalue(overValue.equals("////") ? "" : overValue);
					// A null user id is stored as an empty string.
					bapDomain.setUserId(userId == null ? "" : userId);
					bapDomain.setBlNumber(nvl(uo.getBlNumber()));
					bapDomain.setSealNo(nvl(uo.getSealNo()));
					bapDomain.setShipperName(nvl(uo.getShipperName()));
					bapDomain.setConsigneeName(nvl(uo.getConsigneeName()));
					bapDomain.setRemark(nvl(uo.getRemark()));
					bapDomain.setBilNo(nvl(uo.getBilNo()));

					// Every confirmed row gets "Y" in the same field the reserved filter sets on
					// the search domain.
					bapDomain.setVspShpCheck("Y");
					
					baplieList.add(bapDomain);				
				}
			}
			// Reached only when every checked row passed checkUpdateDataEnabled and no exception
			// occurred.
			return true;
		}catch(Exception e){
			String errString = "setInboundReconcileList : " + e.toString() ;
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), errString, "WARN");
			return false;
		}finally {
			// Clears the progress text on every exit, including the early return for a blocked
			// row.
			progressLabel.setText("");
		}
	}
	
	/**
	 * Adds the actions in toolbar order and must run after createActions has built them.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars()
				.getToolBarManager();
		
		// Search and filter are always present; save and row insert depend on the setting or admin
		// check below.
		toolBarManager.add(searchAction);
		toolBarManager.add(filterAction);
		// Save and row insert are shown only when the DOC_CD_DATA setting is on or the user is an
		// admin.
		if (ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA) || OpusAdmin.isOpusAdmin()) {
			toolBarManager.add(saveAction);
			toolBarManager.add(rowAction);
		}
		// Confirm is added for every user but starts disabled.
		toolBarManager.add(confirmAction);
		toolBarManager.add(excelAction);
		toolBarManager.add(printAction);
		
		setConfirmActionEnabled(false);
	
	}
	
	/**
	 * InputComboSepeData
	 * @param combo
	 */
	private String getComboSepeDataSelect(Combo combo){
		
		// Normalises a typed combo value to a list item: the text is upper-cased, then the first
		// item whose code starts with the typed code is selected. Typing "ab" with items "ABC : x"
		// and "ABD : y" selects "ABC : x"; typing "zz" clears the combo.
		String reComboData  = "";
		boolean selectCase = false;		
		
		// Upper-casing first means codes match regardless of the case typed.
		combo.setText(combo.getText().toUpperCase());
		int itemCount = combo.getItemCount();
		for (int i = 0 ; i < itemCount; i++){
			
			// Picks the first item whose code starts with the typed code, e.g. typing "AB" selects
			// "ABC : ..."; an empty or unmatched entry clears the combo text.
			if(combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length()){
				
				// The length check in the enclosing condition guarantees the substring below stays
				// within the item's length.
				if(combo.getText().split(":")[0].trim().equals(
						combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length())) && (!"".equals(combo.getText().split(":")[0].trim()))){
					combo.select(i);
					selectCase = true;
					break;
				}
			}
		}
		
		// No match, or empty typed text, clears the combo so an unlisted value is never sent as a
		// filter.
		if(selectCase == false){
			combo.setText("");
		}
		
		// The listeners ignore this return value; the effect is the changed combo text and
		// selection.
		reComboData = combo.getText();
				
		return reComboData;
	}
	

	/**
	 * A refresh reruns the search with the current filters and replaces itemList.
	 */
	@Override
	public void refreshView() {
		// reload data.
		searchData();
	}

	/**
	 * Loads the operator, POD and export class lists; called at the start of each search.
	 */
	private void setGridCombo() {
		arrOper = shipControls.getArrayOperator();
		arrPod = shipControls.getArrayPod();
		arrCls = shipControls.getArrayExportClass();
	}

	/**
	 * The constructor registers for internal, refresh and MDS events, but the handlers for them
	 * take no action.
	 */
	@Override
	public void receiveInternalEvent(TEvent event) {
		
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
		
	}
	
	
	/**
	 * Appends addRowNum blank rows marked new for the current voyage and resets the grid input to
	 * the whole list.
	 */
	@Override
	public void addRow(int addRowNum) {
		
		// Requires both vessel and voyage to be non-empty; otherwise no rows are added.
		if(vvdCombo.getVvd() == null || NullChecker.isNullOrEmpty(vvdCombo.getVvd().getVessel())  || NullChecker.isNullOrEmpty(vvdCombo.getVvd().getVoyage())){
			return;
		}
		String vessel = vvdCombo.getVvd().getVessel();
		String voyage = vvdCombo.getVvd().getVoyage();
		
		for (int i=0; i<addRowNum; i++) {
			InboundReconcileUo uo = new InboundReconcileUo(new InboundReconcile());
			uo.setEtvCbapVessel(vessel);
			uo.setEtvCbapVoyage(voyage);
			uo.setNew(true);

			itemList.add(uo);
		}
		
		// Resets the input to the full itemList, so a filtered mismatch view is replaced by all
		// rows.
		tgv.setInput(itemList);
	}
	
	@Override
	public void refresh(TEvent tEvent) {
		
	}

	/**
	 * null 값일때 공백으로 변경한다.
	 * @param val
	 * @return
	 */
	private String nvl(String val){
		// The equality tests in this class go through nvl so that null and "" compare alike.
		return NullChecker.fixNullString(val);
	}
	
	
	private KeyAdapter pasteKeyAdapter = new KeyAdapter() {

		@Override
		public void keyPressed(KeyEvent e) {

			// Empty key handler: both branches do nothing, so grid key presses have no effect
			// here; the numeric key and modifier tests should be read as they stand.
			if (e.keyCode == SWT.CTRL && (e.stateMask & 0x76) != 0) {
			}
			else if (e.keyCode == 0x76) {
				int stateMask = e.stateMask;
			}
		
		}
	};

	/**
	 * The toolbar is filled by the no-argument initializeToolBar called from createActions, so
	 * this overload adds nothing.
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
	}
	
	@Override
	public TGridViewer getTGridViewer(){
		
		return tgv;
	}


	/**
	 * Prints the full itemList, not the filtered mismatch view, as a Jasper report titled "Inbound
	 * Reconciliation".
	 */
	public void printInboundReconciliation() {

		try {
			if( itemList == null || itemList.size() == 0) {
				return;
			}
			
			// The report dialog gets a new top-level Shell as its parent.
			Shell shell = new Shell();
			Map<String, Object> map = new HashMap<String, Object>();

			// Setting
			JRBeanCollectionDataSource source = new JRBeanCollectionDataSource(itemList); 
			// Report parameters go into their own map, which is stored in the outer map under the
			// Jasper parameter key.
			HashMap<String, Object> schParam = new HashMap<String, Object>();
			
			String strTitle = "Inbound Reconciliation";
			schParam.put("pTitle", strTitle);
			
			map.put(JasperConstants.JASPER_REPORT_PARAMETER_MAP, schParam);
			map.put(JasperConstants.JASPER_REPORT_DATASOURCE, source);
			// Report Name Setting
			map.put(JasperConstants.JASPER_REPORT_REPORT_NAME, "document/inboundReconcile.jasper");
	
			// Any failure while building or opening the report is only logged.
			JasperReportViewDialog jrvd = new JasperReportViewDialog(shell, map);
			jrvd.open();
		} catch (Exception exp) {
			log.error(exp.getMessage(), exp);
	    }
		
	}
	
	/**
	 * Filters itemList to rows differing between Baplie and COPRAR on each ticked field, marking
	 * per-field mismatch flags; with no field ticked it shows every row.
	 */
	private void mismatchedDataView() {
		
		// With no field box ticked, the grid shows the whole list and the confirm state is left
		// unchanged.
		if(noCheckInquiryButton()){
			tgv.setInput(itemList);
			return;
		}
		
		if(searchResults == null || searchResults.size() == 0){
			setConfirmActionEnabled(false);
			return;
		}
		
		ArrayList<InboundReconcileUo> mismatchList = new ArrayList<InboundReconcileUo>();

	
		// itemList is not null-checked here; a search has to have loaded it first.
		int rowTotalCnt = itemList.size();
		if (rowTotalCnt == 0) {
			setConfirmActionEnabled(false);
			return;
		}
		
		// Marks the grid as mismatch-filtered.
		misMatchOn = "Y";

		boolean isConfirmable = true;
		int checkedCnt = 0;
		try {
			// For every row each field flag is rewritten, either to "Y" on a difference or to ""
			// when equal or unticked, so marks from an earlier inquiry disappear.
			for(int idx = 0 ; idx < rowTotalCnt ; idx ++){	
				boolean isMisMatched = false;
				InboundReconcileUo domain = itemList.get(idx);
				if(isoButton.getSelection()){
					if(!NullChecker.nvl(domain.getEtvCbapContiso()).equals(NullChecker.nvl(domain.getIso2()))){
						domain.setIsoMismatch("Y");
						isMisMatched = true;
					}else domain.setIsoMismatch("");
				} else domain.setIsoMismatch("");
				// POD compares getPod with the COPRAR POD, not the Baplie discharge port field
				// that save copies.
				if(podButton.getSelection()){
					if(!NullChecker.nvl(domain.getPod()).equals(NullChecker.nvl(domain.getPod2()))){
						domain.setPodMismatch("Y");
						isMisMatched = true;
					}else domain.setPodMismatch("");
				} else domain.setPodMismatch("");
				if(operatorButton.getSelection()){
					if(!NullChecker.nvl(domain.getEtvCbapContoper()).equals(NullChecker.nvl(domain.getOpr2()))){
						domain.setOprMismatch("Y");
						isMisMatched = true;
					}else domain.setOprMismatch("");
				} else domain.setOprMismatch("");
				
				// Weights are compared in tonnes, so kilogram differences that round to the same
				// tonne value count as a match.
				String baplieWgt = NumberUtil.kg2Ton(domain.getEtvCbapGroswght());
				// Null weights go through kg2Ton before nvl is applied to the results for
				// comparison.
				String coprarWgt = NumberUtil.kg2Ton(domain.getWgt2());

				if(weightButton.getSelection()){
					if(!NullChecker.nvl(baplieWgt).equals(NullChecker.nvl(coprarWgt))){
						domain.setWgtMismatch("Y");
						isMisMatched = true;
					}else domain.setWgtMismatch("");
				} else domain.setWgtMismatch("");
				if(fmButton.getSelection()){
					if(!NullChecker.nvl(domain.getEtvCbapFullempt()).equals(NullChecker.nvl(domain.getFm2()))){
						domain.setFmMismatch("Y");
						isMisMatched = true;
					}else domain.setFmMismatch("");
				} else domain.setFmMismatch("");
				if(commodityButton.getSelection()){				
					if(!NullChecker.nvl(domain.getEtvCbapContcomm()).equals(NullChecker.nvl(domain.getComm2()))){
						domain.setCommMismatch("Y");
						isMisMatched = true;
					}else domain.setCommMismatch("");
				} else domain.setCommMismatch("");
				if(classButton.getSelection()){
					// Class compares getCls with the COPRAR class.
					if(!NullChecker.nvl(domain.getCls()).equals(NullChecker.nvl(domain.getClass2()))){
						domain.setClassMismatch("Y");
						isMisMatched = true;
					}else domain.setClassMismatch("");				
				} else domain.setClassMismatch("");
				if(oogButton.getSelection()){
					// OOG mismatches list the differing slots, e.g. "SF,ST"; any entry counts the
					// row as mismatched.
					StringBuffer misOog = new StringBuffer();
					if(!NullChecker.nvl(domain.getOdfSlot()).equals(NullChecker.nvl(domain.getOdSf2()))){
						misOog.append("SF");
					}else misOog.append("");
					if(!NullChecker.nvl(domain.getOdbSlot()).equals(NullChecker.nvl(domain.getOdSb2()))){
						if(misOog.length()>0){
							misOog.append(",SB");
						}else misOog.append("SB");
					}else misOog.append("");
					if(!NullChecker.nvl(domain.getOdlSlot()).equals(NullChecker.nvl(domain.getOdSl2()))){
						if(misOog.length()>0){
							misOog.append(",SL");
						}else misOog.append("SL");
					}else misOog.append("");
					if(!NullChecker.nvl(domain.getOdrSlot()).equals(NullChecker.nvl(domain.getOdSr2()))){
						if(misOog.length()>0){
							misOog.append(",SR");
						}else misOog.append("SR");
					}else misOog.append("");
					if(!NullChecker.nvl(domain.getOdtSlot()).equals(NullChecker.nvl(domain.getOdSt2()))){
						if(misOog.length()>0){
							misOog.append(",ST");
						}else misOog.append("ST");
					}else misOog.append("");
					domain.setOogMismatch(misOog.toString());
					if(!NullChecker.isNullOrEmpty(misOog.toString())) isMisMatched = true;
				}else domain.setOogMismatch("");
				// Temperature compares getTemp with the COPRAR temperature.
				if(tempButton.getSelection()){
					if(!NullChecker.nvl(domain.getTemp()).equals(NullChecker.nvl(domain.getTemp2()))){
						domain.setTempMismatch("Y");
						isMisMatched = true;
					}else domain.setTempMismatch("");
				} else domain.setTempMismatch("");
				if (isMisMatched) {
					mismatchList.add(domain);
				}
				
				// Checked rows are counted whether or not they are shown; one checked mismatched
				// row blocks confirm.
				if(domain.isChecked()){
					checkedCnt++;
					if(isMisMatched) isConfirmable = false;
				}
			}
			// Only mismatched rows are shown, while itemList keeps every row for save, confirm and
			// print.
			tgv.setInput(mismatchList);
			
			// Confirm is enabled only when every field is ticked, at least one row is checked, and
			// no checked row is mismatched.
			if (!isConfirmable || !allButton_1.getSelection() || checkedCnt == 0) {
				setConfirmActionEnabled(false);
			} else {
				setConfirmActionEnabled(true);
			}
		} catch (Exception e) {
			setConfirmActionEnabled(false);
			MessageDialog.openWarning(display.getActiveShell(), "ERROR", e.fillInStackTrace().toString());
			log.error(e.getMessage(), e);
		}
	}
	
	/**
	 * A non-empty flag loads the class, vessel, handling and damage lists; an empty one loads only
	 * the operator and POD lists.
	 */
	private void setGridCombo(String flg){
		// Any non-empty flag selects the first branch; createSubPartControl passes "FIRST" and the
		// row insert action passes "".
		if(!"".equals(flg)){
			arrCls = shipControls.getArrayImportClass();
			arrVsl = shipControls.getArrayVessel();	
			arrHandCaution = shipControls.getArrayHandCaution();
			arrDamage = shipControls.getArrayDamage();	
		}else{
			arrOper = shipControls.getArrayOperator();
			arrPod = shipControls.getArrayPod();
		}
	}
	
	/**
	 * The container number column index, taken from the column enum order.
	 */
	public int getCntrNoColumnIndex(){
		return InboundReconcileColumnProvider.COLUMNS.CNTR_NO.ordinal();
	}
	
	/**
	 * Splits on the separator and concatenates trimmed pieces, dropping every occurrence of it.
	 */
	private String getTextWithoutSpliter(String source ,String spliter){
		
		// For example "ABCU 123" gives "ABCU123", and an empty source gives "" because splitting
		// "" yields one empty piece.
		StringBuffer value = new StringBuffer();
		
		// The source is split on every pass, and the separator is treated as a regular expression.
		for(int i = 0; i < source.split(spliter).length;i++){
			value.append(source.split(spliter)[i].trim());
		}	
		
		return value.toString();
	}
		
	/**
	 * Blocks rows already completed, and rows moved from class "S1" or "S2" to "OT" that already
	 * have a plan sequence; shows a warning with the 1-based row number.
	 */
	private boolean checkUpdateDataEnabled(InboundReconcileUo uo, int rowNum){
		
		// An update flag of "N" means the row can no longer be changed, so confirmation stops.
		String updateChk = uo.getUpdateChk();
		if ("N".equals(updateChk)) {
			
			String errString = rowNum + " row : Container is already completed.!";
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), errString, "WARN");
			return false;
		}
		
		// For example an original class of "S1", a current class of "OT" and a plan sequence of
		// "5" block the row; with an empty plan sequence it passes.
		String clsBefore = uo.getBeforeCls();
		String cls = uo.getEtvCbapClass();
		if (("S1".equals(clsBefore) || "S2".equals(clsBefore)) && "OT".equals(cls)) {
			
			String planSeql = uo.getVspShpPlanseq();
			if (!NullChecker.isNullOrEmpty(planSeql)) {
				
				String errString = rowNum + " row : Container is already planned.!";
				MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), errString, "WARN");
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Unchecked rows are returned unchanged; checked rows get F/M folded to "", "F", "L" or "M",
	 * commodity and special type recomputed, and ISO and container type converted for both sides.
	 */
	private InboundReconcileUo beforeDataSetting(InboundReconcileUo inboundReconcileUo){
		
		// Unchecked rows are left exactly as they are.
		if(!inboundReconcileUo.isChecked()){
			return inboundReconcileUo;
		}
			
		// Direct delivery and nest check keep only "Y"; anything else becomes "", and a set nest
		// check then makes the bill full/empty "F".
		if(!"Y".equals(nvl(inboundReconcileUo.getEtvCbapDirectdelv()))) inboundReconcileUo.setEtvCbapDirectdelv("");							// DIRECT
		if(!"Y".equals(nvl(inboundReconcileUo.getEtvCbapNestChk())))	inboundReconcileUo.setEtvCbapNestChk("");						// NEST CHECK
		if(!"".equals(inboundReconcileUo.getEtvCbapNestChk()))	inboundReconcileUo.setEtvCbapBillFullempt("F"); 
		else		inboundReconcileUo.setEtvCbapBillFullempt("");	

		// The F/M value is folded before the commodity and special type below read it, so this
		// order matters.
		String status = nvl(inboundReconcileUo.getEtvCbapFullempt());
		// Baplie F/M 값 체크							
		if(!"".equals(status) && !"F".equals(status) && !"L".equals(status)){
			status = "M";
		}
		
		// NEST FULL/EMPTY
		if(!"".equals(inboundReconcileUo.getEtvCbapNestChk()))	inboundReconcileUo.setEtvCbapFullempt("M");
		else													inboundReconcileUo.setEtvCbapFullempt(status);
			
		// Baplie Commodity Setting
		String commodity = colValid.getCommodity(inboundReconcileUo.getEtvCbapFullempt(), inboundReconcileUo.getEtvCbapDngrimdg(), inboundReconcileUo.getEtvCbapTmprcont());
		// Commodity is derived from the folded F/M, the IMDG class and the temperature.
		inboundReconcileUo.setEtvCbapContcomm(commodity);
			
		// Baplie SpecialType Setting
		inboundReconcileUo.setEtvCbapSpecialtype(colValid.getSpecialType(inboundReconcileUo.getEtvCbapConttype(), inboundReconcileUo.getEtvCbapOverslot(), inboundReconcileUo.getEtvCbapFullempt()));
		
		// The COPRAR F/M is folded the same way but is not forced to "M" for nested containers.
		String status2 = nvl(inboundReconcileUo.getFm2());
		// Coprar F/M 값 체크
		if(!"".equals(status2) && !"F".equals(status2) && !"L".equals(status2)){
			status2 = "M";
		}
		inboundReconcileUo.setFm2(status2);
		
		// Coparr Commodity Setting
		String commodity2 = colValid.getCommodity(inboundReconcileUo.getFm2(), inboundReconcileUo.getImdg2(), inboundReconcileUo.getTemp2());
		// COPRAR commodity uses the COPRAR F/M, IMDG and temperature.
		inboundReconcileUo.setComm2(commodity2);
			
		// ISO, CNT_TYPE 변환
		String originIso = nvl(inboundReconcileUo.getEtvCbapContiso());
		// Both ISO codes are converted, and each container type below is derived from its
		// converted code.
		String originIso2 = nvl(inboundReconcileUo.getIso2());
		String newContIso = colValid.getIso(originIso);
		String newContIso2 = colValid.getIso(originIso2);
		inboundReconcileUo.setEtvCbapContiso(newContIso);
		inboundReconcileUo.setIso2(newContIso2);
		// Container type is derived from the converted ISO; a null ISO yields "".
		String contType = null == newContIso ? "" : colValid.getContType(newContIso);
		String contType2 = null == newContIso2 ? "" : colValid.getContType(newContIso2);
		inboundReconcileUo.setEtvCbapConttype(contType);
		inboundReconcileUo.setType2(contType2);
		

		// Records on the row whether multi-IMDG mode was on.
		if(isMultiImdg){
			inboundReconcileUo.setLinkCyhMaster("Y");
		}else{
			inboundReconcileUo.setLinkCyhMaster("N");
		}
		
		
			
		return inboundReconcileUo;
		
	}
	

	@Override
	public String getErrorDialogMode() {
		// Tells the base view which kind of error dialog to use for this document.
		return "CONTAINER";
	}
	
	private void setControls() {
		try {
			// The numeric and string arguments select which list fills each combo.
			CommonComboHandler.setComboBox(fullEmptyCombo, 8);
			CommonComboHandler.setComboBox(classCodeCombo, "2", 9);
			// "II" and "TL" are preselected, so a search without touching the class combo covers
			// those two classes.
			classCodeCombo.select("II,TL");

			// The reserved combo is filled here from reservedAry and not refilled when the voyage
			// changes.
			for (int inx1 = 0; inx1 < reservedAry.length; inx1++) {
				reservedCombo.add(reservedAry[inx1]);
				reservedCombo.setData(inx1+"", reservedAry[inx1]);
			}
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), e.toString(), "ERROR");
		}
	}
	
	public void setConfirmActionEnabled(boolean isEnabled) {
		// confirmAction must already exist; it is created in createActions.
		confirmAction.setEnabled(isEnabled);
	}
	
	/**
	 * All 체크, 해제
	 */
	private void chkAll_1Button() {
		
		// "All" is checked only when all nine field boxes are checked.
		if(this.isoButton.getSelection() && this.podButton.getSelection()
				&& this.operatorButton.getSelection() && this.weightButton.getSelection()
				&& this.fmButton.getSelection() && this.commodityButton.getSelection()
				&& this.classButton.getSelection() && this.oogButton.getSelection() && this.tempButton.getSelection()) {
			allButton_1.setSelection(true);
		}else {
			allButton_1.setSelection(false);
		}
	}
	
	public boolean noCheckInquiryButton() {
		// True only when none of the nine field boxes is ticked; mismatchedDataView then shows
		// every row.
		if(!this.isoButton.getSelection() && !this.podButton.getSelection()
				&& !this.operatorButton.getSelection() && !this.weightButton.getSelection()
				&& !this.fmButton.getSelection() && !this.commodityButton.getSelection()
				&& !this.classButton.getSelection() && !this.oogButton.getSelection() && !this.tempButton.getSelection()) {
			
			return true;
		}else {
			return false;
		}
	}

	@Override
	protected void notify(BaseDocumentUo baseDocumentUo) {
		// Unchecking any row disables confirm until the mismatch check runs again.
		if(!baseDocumentUo.isChecked()){
			// Checking a row never enables confirm here; only a Matched search or a clean mismatch
			// inquiry does that.
			setConfirmActionEnabled(false);
		}		
	}
}
