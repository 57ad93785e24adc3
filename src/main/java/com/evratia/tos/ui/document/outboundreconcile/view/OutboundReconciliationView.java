/*
 * Builds an SWT view where the user picks a vessel voyage, sets filters and loads a grid of rows
 * that set each container's CLL values beside its yard-side values. searchData turns the filter
 * widgets into a CllLoadingCrossCheck, runs one DocumentManager query chosen by the terminal
 * status radio, wraps each result in an OutboundReconciliationUo and keeps the rows in itemList
 * and the grid. mismatchedDataView then writes per-field mismatch flags onto those same row
 * objects and shows only the rows with at least one flag. saveData validates the checked rows,
 * sends them to DocumentManager, requests plan confirmation per operator and searches again. The
 * vessel and voyage fields are set by searchData and read by every later step, so mismatch inquiry
 * and save act on the last search.
 */
package com.evratia.tos.ui.document.outboundreconcile.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.document.CllLoadingCrossCheck;
import com.evratia.tos.document.DocumentManager;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.DocumentValidatorManager;
import com.evratia.tos.document.validator.TransactionType;
import com.evratia.tos.document.validator.outboundrecon.OutboundReconTarget;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.jasper.constants.JasperConstants;
import com.evratia.tos.jasper.view.JasperReportViewDialog;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.base.view.FinderView;
import com.evratia.tos.ui.document.logic.ShipUtilityCommonControls;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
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

/**
 * A document view whose grid (tgv, tg) and base behaviour come from BaseDocumentView. Widgets are
 * built in createSubPartControl and createTgridViewer, and actions and listeners in createActions,
 * which also reads tg and so needs the grid built first.
 */
public class OutboundReconciliationView extends BaseDocumentView{

    
    /**
     * Multi-line list of container numbers. When it is not blank, searchData sends its upper-cased
     * lines as a container filter.
     */
    private Text contNoList;
    /**
     * Full/empty filter. searchData sends only the trimmed, upper-cased text before the first ':'
     * of the selected item.
     */
    private Combo fullEmptyCombo;
    /**
     * Operator filter, refilled for each selected voyage. It is reduced to its code part the same
     * way as fullEmptyCombo.
     */
    private Combo operatorCombo;

    /**
     * The "All" check box of the Mismatched Option row. It ticks or clears the fourteen field
     * check boxes that follow it.
     */
    private Button allButton_1;
    private Button isoButton;
    private Button podButton;
    private Button operatorButton;    
    private Button weightButton;    
    private Button vgmButton;
    private Button fmButton;    
    private Button commodityButton;    
    private Button classButton;    
    private Button outVvdButton;
    private Button sealNoButton;
    private Button imdgButton;
    private Button unnoButton;
    
    /**
     * Save Option radios. They only call setSelectCheck with true or false and never start a
     * search.
     */
    private Button allSelectedButton;
    private Button allNotButton;

    /**
     * Terminal Status radios. searchData tests them in a fixed order, and the first one selected
     * picks the DocumentManager query.
     */
    private Button allButton;
    private Button cllshipButton;
    private Button onlyCllButton;
    private Button onlyInyardButton;
    private Button cllinyardButton;
    
    /**
     * Runs mismatchedDataView on the rows loaded by the last search.
     */
    private Button mismatchedInquiryButton;
    
    /**
     * When checked, searchData puts "C" in the cancel-return criterion. When unchecked it sends
     * none.
     */
    private Button includeCancelButton;
    /**
     * Switches the terminal status options into the mode handled by setVgmVerified.
     */
    private Button vgmVerifiedButton;
    
    private Action searchAction;
    private Action saveAction;
    private Action filterAction;
    private Action excelAction;
    private Action printAction;
    
    /**
     * Set only by searchData from the voyage selected at search time. The VVD mismatch check,
     * saveData and savePlanConfirmData all read them, so they can differ from the combo's current
     * selection.
     */
    private String  vessel;
    private String  voyage;
    
    private static final Logger log = Logger.getLogger(OutboundReconciliationView.class);
    /**
     * Passed to TGridViewer as the grid's id.
     */
    public static final String ID = "com.evratia.tos.ui.document.outboundreconcile.view.OutboundReconciliationView";
    
    private Display display;
    
    /**
     * selectedRow is reset to 0 when a search returns no rows.
     */
    int selectedCol, selectedRow;
    
    private Button ooGButton;
    private Button temPButton;
    
    /**
     * Voyage picker. Its vvdChange override resets the operator list, the rows and the mismatch
     * check boxes.
     */
    private VvdCombo                vvdCombo;

    /**
     * Receives the voyage domain of each voyage chosen in vvdCombo.
     */
    private ShipUtilityCommonControls shipControls;

	/**
	 * Looked up from OpusServiceFinder in createSubPartControl. It serves every query and save, so
	 * no search can run before that method.
	 */
	private DocumentManager documentManager;
	
	private DocumentValidatorManager documentValidatorManager;

	/**
	 * Scratch value written for each saved row from the inbound voyage lookup in saveData.
	 */
	String vesselType;
	
    public VvdCombo getVvdCombo() {
		return vvdCombo;
	}

    @SuppressWarnings("unused")
	private boolean useVgm = true;
    
	/**
	 * Registers for internal, refresh and MDS events. The matching receive methods below are
	 * empty, and refreshView runs a new search.
	 */
	public OutboundReconciliationView() {
		super(TEvent.Listener_Internal|TEvent.Listener_Refresh|TEvent.Listener_MDS);
	}

	public OutboundReconciliationView getView() {
		return this;
	}

    /**
     * Builds the filter area above the grid. Services are fetched first, because the radio and
     * check box listeners created here call searchData, which needs documentManager.
     */
    @Override
    public void createSubPartControl(Composite parent) {
    	
    	documentManager = OpusServiceFinder.getService(DocumentManager.class);
    	documentValidatorManager = OpusServiceFinder.getService(DocumentValidatorManager.class);
    	
        GridLayout gridLayout = new GridLayout();
        parent.setLayout(gridLayout);

        // Four-column strip, 120 pixels high, holding the voyage/filter group, Terminal Status,
        // Save Option and Container List.
        Composite borderComposite = new Composite(parent, SWT.NONE);
        GridData gd_borderComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_borderComposite.heightHint = 120;
        borderComposite.setLayoutData(gd_borderComposite);

        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.numColumns = 4;
        borderComposite.setLayout(gridLayout_2);

        // Spans two rows in column 0 and uses three columns of its own. vvdCombo fills column 0
        // over two rows, then operator label and combo form row one, and the full/empty label and
        // combo form row two.
        Group topGroup = new Group(borderComposite, SWT.NONE);
        GridData gd_topGroup = new GridData(SWT.FILL, SWT.FILL, false, true, 1, 2);
        topGroup.setLayoutData(gd_topGroup);

        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 3;
        topGroup.setLayout(gridLayout_1);

        shipControls = new ShipUtilityCommonControls();
        
        // Overrides the voyage change hook. Any earlier result and mismatch ticks would belong to
        // another voyage, so they are dropped here.
        vvdCombo = new VvdCombo(topGroup, VvdCombo.Layout.Grid){
        	@Override
        	public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
        		shipControls.setVoyageDomain(voyageDomain);
				// Reload the operator list for the selected vessel/voyage and clear the previous result
				setCombo(OutboundReconciliationView.this.operatorCombo,"2",15);
				// With itemList null, mismatchedDataView returns at once until the next search.
				itemList = null;
				tgv.setInput(null);
				allButton_1.setSelection(false);
				isoButton.setSelection(false);
				podButton.setSelection(false);
				operatorButton.setSelection(false);
				weightButton.setSelection(false);
				vgmButton.setSelection(false);
				fmButton.setSelection(false);
				commodityButton.setSelection(false);
				classButton.setSelection(false);
				outVvdButton.setSelection(false);				
				sealNoButton.setSelection(false);
				ooGButton.setSelection(false);
            	temPButton.setSelection(false);
            	imdgButton.setSelection(false);
            	unnoButton.setSelection(false);
			}
        };
        
        vvdCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));

        Label operatorLabel = new Label(topGroup, SWT.NONE);
        operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        // Label texts come from ConfigurationFileHandler title domains looked up by code, so the
        // captions are configurable rather than fixed here.
        operatorLabel.setText("  " + ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());

        
        operatorCombo = new Combo(topGroup, SWT.NONE);
        GridData gd_operatorCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_operatorCombo.widthHint = 150;
        operatorCombo.setLayoutData(gd_operatorCombo);
        operatorCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));

        GridData gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_voyageCombo.widthHint = 150;
        
        Label commodityLabel = new Label(topGroup, SWT.NONE);
        commodityLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        commodityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());
        
        fullEmptyCombo = new Combo(topGroup, SWT.NONE);
        GridData gd_fullEmptyCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_fullEmptyCombo.widthHint = 150;
        fullEmptyCombo.setLayoutData(gd_fullEmptyCombo);
        // Items are filled by CommonComboHandler with the numeric type passed as the second
        // argument.
        CommonComboHandler.setComboBox(fullEmptyCombo, 8);

        // Two columns wide, laid out as All with Include Cancel, CLL-Ship with Only CLL, and
        // CLL-InYard with Only InYard.
        Group terminalStatusGroup = new Group(borderComposite, SWT.NONE);
        GridData gd_terminalStatusGroup = new GridData(SWT.LEFT, SWT.FILL, false, true, 1, 2);
        gd_terminalStatusGroup.widthHint = 209;
        terminalStatusGroup.setLayoutData(gd_terminalStatusGroup);
        terminalStatusGroup.setText("Terminal Status");

        GridLayout gridLayout_3 = new GridLayout();
        gridLayout_3.numColumns = 2;
        terminalStatusGroup.setLayout(gridLayout_3);

        // Radios in one SWT parent are exclusive, and SWT sends widgetSelected to both the radio
        // losing selection and the one gaining it. Testing getSelection makes each change start
        // exactly one search.
        allButton = new Button(terminalStatusGroup, SWT.RADIO);        
        allButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (allButton.getSelection()) {
					searchData();
				}
            }
        });
        // All is the initial status, matching the first branch tested in searchData.
        allButton.setSelection(true);
        allButton.setText("All");

        // A check box, so it is outside the radio group and searches again on both states. It
        // starts checked.
        includeCancelButton = new Button(terminalStatusGroup, SWT.CHECK);
        includeCancelButton.setSelection(true);
        includeCancelButton.addSelectionListener(new SelectionAdapter() {
        	public void widgetSelected(SelectionEvent e) {
        		searchData();
            }
        });
        includeCancelButton.setText("Include Cancel");
        
        cllshipButton = new Button(terminalStatusGroup, SWT.RADIO); 
        cllshipButton.addSelectionListener(new SelectionAdapter(){
            @Override
            public void widgetSelected(SelectionEvent e){
                if (cllshipButton.getSelection()) {
					searchData();
				}
            }
        });
        cllshipButton.setText("CLL-Ship");

        onlyCllButton = new Button(terminalStatusGroup, SWT.RADIO);        
        onlyCllButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (onlyCllButton.getSelection()) {
					searchData();
				}
            }
        });
        onlyCllButton.setText("Only CLL");

        cllinyardButton = new Button(terminalStatusGroup, SWT.RADIO);        
        cllinyardButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (cllinyardButton.getSelection()) {
					searchData();
				}
            }
        });
        cllinyardButton.setText("CLL-InYard");
        
        onlyInyardButton = new Button(terminalStatusGroup, SWT.RADIO);       
        onlyInyardButton.addSelectionListener(new SelectionAdapter(){
            @Override
            public void widgetSelected(SelectionEvent e){
                if (onlyInyardButton.getSelection()) {
					searchData();
				}
            }
        });
        onlyInyardButton.setText("Only InYard");

        Group saveOptionGroup = new Group(borderComposite, SWT.NONE);
        GridData gd_saveOptionGroup = new GridData(SWT.LEFT, SWT.TOP, false, true);
        gd_saveOptionGroup.widthHint = 99;
        gd_saveOptionGroup.heightHint = 68;
        saveOptionGroup.setLayoutData(gd_saveOptionGroup);
        saveOptionGroup.setText("Save Option");
        saveOptionGroup.setLayout(new GridLayout());

        // Neither radio is tested by name elsewhere in this view. They only pass their state to
        // setSelectCheck.
        allSelectedButton = new Button(saveOptionGroup, SWT.RADIO);
        allSelectedButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                setSelectCheck(true);
            }
        });
        allSelectedButton.setText("All Selected");

        allNotButton = new Button(saveOptionGroup, SWT.RADIO);
        allNotButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                setSelectCheck(false);
            }
        });
        // All Not starts selected, so the initial save option is the false state.
        allNotButton.setSelection(true);
        allNotButton.setText("All Not");

        // Sixteen columns fit the All box, the fourteen field boxes and the inquiry button on a
        // single row.
        Group mismatchedOptionGroup = new Group(parent, SWT.NONE);
        GridData gd_mismatchedOptionGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_mismatchedOptionGroup.widthHint = 778;
        mismatchedOptionGroup.setLayoutData(gd_mismatchedOptionGroup);
        mismatchedOptionGroup.setText("Mismatched Option");
        GridLayout gridLayout_4 = new GridLayout();
        gridLayout_4.numColumns = 16;
        mismatchedOptionGroup.setLayout(gridLayout_4);

        // Unticking All clears every field box, VGM included, whatever the configuration.
        allButton_1 = new Button(mismatchedOptionGroup, SWT.CHECK);
        allButton_1.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (allButton_1.getSelection()) {
                	isoButton.setSelection(true);
                	podButton.setSelection(true);
                	operatorButton.setSelection(true);
                	weightButton.setSelection(true);
                   // "All" ticks the VGM option only when USE_VGM_YN is true, the case in which
                   // that check box is enabled.
                   if (ConfigCache.getBoolean("USE_VGM_YN")) vgmButton.setSelection(true);
                   else vgmButton.setSelection(false);
                	fmButton.setSelection(true);
                	commodityButton.setSelection(true);
                	classButton.setSelection(true);
                	outVvdButton.setSelection(true);
                	sealNoButton.setSelection(true);
                	ooGButton.setSelection(true);
                	temPButton.setSelection(true);
                	imdgButton.setSelection(true);
                	unnoButton.setSelection(true);
                } else {
                	isoButton.setSelection(false);
                	podButton.setSelection(false);
                	operatorButton.setSelection(false);
                	weightButton.setSelection(false);
                	vgmButton.setSelection(false);
                	fmButton.setSelection(false);
                	commodityButton.setSelection(false);
                	classButton.setSelection(false);
                	outVvdButton.setSelection(false);
                	sealNoButton.setSelection(false);
                	ooGButton.setSelection(false);
                	temPButton.setSelection(false);
                	imdgButton.setSelection(false);
                	unnoButton.setSelection(false);
                }
            }
        });
        allButton_1.setText("All");

        isoButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        isoButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName());

        podButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        podButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());

        operatorButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        operatorButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());

        weightButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        weightButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B106").getFullName());

        // Disabled when USE_VGM_YN is false. Code can still set it, and the vvdChange override and
        // searchData clear it.
        vgmButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        vgmButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C144").getShortName());
        if (!ConfigCache.getBoolean("USE_VGM_YN")) vgmButton.setEnabled(false);

        fmButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        fmButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());

        commodityButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        commodityButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());

        classButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        classButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());

        outVvdButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        outVvdButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C022").getShortName());
        
        sealNoButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        sealNoButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C019").getFullName());

        ooGButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        ooGButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C006").getShortName());
        
        temPButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        temPButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName());

        imdgButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        imdgButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName());
        
        unnoButton = new Button(mismatchedOptionGroup, SWT.CHECK);
        unnoButton.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C016").getShortName());
        
        // Uses mouseDown rather than a selection listener, so only a mouse press on the button
        // runs the inquiry.
        mismatchedInquiryButton = new Button(mismatchedOptionGroup, SWT.NONE);
        mismatchedInquiryButton.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseDown(MouseEvent e){
                mismatchedDataView();
            }
        });
        mismatchedInquiryButton.setText("Mismatched Inquiry");

        // Enter moves focus from operator to full/empty and from there to the All radio, giving a
        // keyboard path through the filters.
        operatorCombo.addKeyListener(new KeyAdapter(){
            @Override
            public void keyPressed(KeyEvent e){
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					fullEmptyCombo.setFocus();
				}
            }
        });
        // On leaving the combo, its text is normalised to a matching item or cleared by
        // getComboSepeDataSelect. This makes typed text select an item index that searchData can
        // read.
        operatorCombo.addFocusListener(new FocusAdapter(){        	
            @Override
            public void focusLost(FocusEvent e){
                getComboSepeDataSelect(operatorCombo);
            }
        });
        
        fullEmptyCombo.addKeyListener(new KeyAdapter(){
            @Override
            public void keyPressed(KeyEvent e){
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					allButton.setFocus();
				}
            }
        });
        fullEmptyCombo.addFocusListener(new FocusAdapter(){        	
            @Override
            public void focusLost(FocusEvent e){
                getComboSepeDataSelect(fullEmptyCombo);
            }
        });

        // Spans both rows in column 3 and holds a fixed 85 by 55 text area.
        Group containerListGroup = new Group(borderComposite, SWT.NONE);
        GridData gd_containerListGroup = new GridData(SWT.LEFT, SWT.FILL, false, true, 1, 2);
        containerListGroup.setLayoutData(gd_containerListGroup);
        containerListGroup.setLayout(new GridLayout());
        containerListGroup.setText("Container List");

        contNoList = new Text(containerListGroup, SWT.V_SCROLL | SWT.BORDER | SWT.MULTI);
        contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
        GridData gd_contNoList = new GridData(85, 55);
        contNoList.setLayoutData(gd_contNoList);
        contNoList.addListener(SWT.KeyDown, KeyEventUtil.ctrlAListener);
        
        // Created after the Container List group, it takes the only free cell of the second row,
        // column 2, under Save Option.
        vgmVerifiedButton = new Button(borderComposite, SWT.CHECK);
        vgmVerifiedButton.addSelectionListener(new SelectionAdapter(){
        	public void widgetSelected(SelectionEvent e){
        		setVgmVerified();
        	}
        });
        vgmVerifiedButton.setSelection(false);
        vgmVerifiedButton.setText("VGM Verified");
        // Tab order inside topGroup runs voyage, operator, full/empty.
        topGroup.setTabList(new Control[] { vvdCombo, operatorCombo, fullEmptyCombo });
    }
    
	boolean isLoaded = false;
	
    public void setFocus(){
    	if(!isLoaded){
	    	isLoaded = true;
    	}
    }

    /**
     * All rows from the last successful search. It is null before any search, after a voyage
     * change or after a failed search. The grid may show this list or a mismatch subset of the
     * same objects.
     */
    ArrayList<OutboundReconciliationUo> itemList = null;
    
    /**
     * Creates the grid in its own group and attaches the column, content and label providers plus
     * the sorter. tg must exist before createActions adds its mouse and key listeners.
     */
    public void createTgridViewer(Composite parent) {
        Group grpOutboundReconcileGroup = new Group(parent, SWT.NONE);
        grpOutboundReconcileGroup.setLayout(new GridLayout(1, false));
        grpOutboundReconcileGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        grpOutboundReconcileGroup.setText("");

    	tgv = new TGridViewer(grpOutboundReconcileGroup, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID);
    	tg = tgv.getGrid();
    	tg.setColumnScrolling(true);
        tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
        tg.setLinesVisible(true);
        tg.setHeaderVisible(true);
        
        // The column provider and label provider get this view, so they can read view state when
        // building columns and labels.
        tgv.decorateTable(
            new OutboundReconciliationColumnProvider(tgv, this).createColumn(),
            new OutboundReconciliationContentProvider(),
            new OutboundReconciliationLabelProvider(this));

        tgv.setSorter(new OutboundReconciliationSorter(false));
        tgv.setVisibleRowHeaders(true);
    }
    
    // Fills the combo with the items of the given query type for the selected vessel/voyage
    private void setCombo(Combo combo, String sqlType,  int gubun ){
    	// The combo is cleared before the voyage check, so with no voyage selected it ends up
    	// empty.
    	combo.removeAll();
    	VoyageDomain voyDom = vvdCombo.getVvd(); 
    	
    	if ( voyDom != null) {
	        HashMap<String, String> arg = new HashMap<String, String>();

	        arg.put("sqlType", sqlType);
	        arg.put("voyVessel", voyDom.getVessel());
	        arg.put("voyVoyage", voyDom.getVoyage());
	        CommonComboHandler.setComboItem(combo, arg, gubun);
    	}

    }
    
    /**
     * Recomputes mismatch flags for every loaded row and shows only mismatched rows. Flags are
     * written onto the shared row objects in itemList, so the grid keeps them until the next
     * inquiry or search replaces the rows.
     */
    private void mismatchedDataView() {
        if (itemList == null || itemList.size() == 0) {
            // Nothing is loaded, so the grid is left as it is.
            return;
        }
        
        int rowTotalCnt = itemList.size();
        ArrayList<OutboundReconciliationUo> showItemList = new ArrayList<OutboundReconciliationUo>();

        try {
            for (int idx = 0; idx < rowTotalCnt; idx++) {
                OutboundReconciliationUo uo = itemList.get(idx);
                // Each check below either sets its flag to "Y" or resets it to "". A flag from an
                // earlier inquiry never survives when its box is now unticked or the values now
                // agree.
                boolean isMismatchedData = false;
                
                if (isoButton.getSelection()) {
                    // The comparisons are plain text equality after nvl, so values that differ
                    // only in case, spacing or number format count as mismatches.
                    if (!NullChecker.nvl(uo.getEtvCcllContiso()).equals(NullChecker.nvl(uo.getVspShpIso()))) {
                        itemList.get(idx).setIsoMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setIsoMismatch("");
                    }
                } else {
                    itemList.get(idx).setIsoMismatch("");
                }

                if (podButton.getSelection()) {
                    if (!NullChecker.nvl(uo.getEtvCcllDchgport()).equals(NullChecker.nvl(uo.getVspShpDischport()))) {
                        itemList.get(idx).setPodMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setPodMismatch("");
                    }
                } else {
                    itemList.get(idx).setPodMismatch("");
                }
                
                if (operatorButton.getSelection()) {
                    if (!NullChecker.nvl(uo.getEtvCcllVsloper()).equals(NullChecker.nvl(uo.getVspShpOperator()))) {
                        itemList.get(idx).setOprMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setOprMismatch("");
                    }
                } else {
                    itemList.get(idx).setOprMismatch("");
                }
                
                if (weightButton.getSelection()) {
                    // Gross weight is compared as text, so "20000" and "20000.0" are flagged. VGM
                    // below uses a numeric tolerance instead.
                    if (!NullChecker.nvl(uo.getEtvCcllGroswght()).equals(NullChecker.nvl(uo.getVspShpWeight()))) {
                        itemList.get(idx).setWgtMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setWgtMismatch("");
                    }
                } else {
                    itemList.get(idx).setWgtMismatch("");
                }
                
                if (vgmButton.getSelection()) {
                	// CrossCheckVGM returns true when values agree, so the flag logic is inverted
                	// compared with the other checks. A non-numeric VGM throws
                	// NumberFormatException, which ends the whole inquiry in the catch below.
                	if (CrossCheckVGM(NullChecker.nvl(uo.getMeasWgt()), NullChecker.nvl(uo.getCycMeasWgt()), NullChecker.nvl(uo.getEtvCcllFullempt()))==true) {
			            itemList.get(idx).setMeasWgtMismatch("");
					} else {
						itemList.get(idx).setMeasWgtMismatch("Y");
						isMismatchedData = true;						
					}
                } else {
                    itemList.get(idx).setMeasWgtMismatch("");
                }
                
                if (fmButton.getSelection()) {
                    if (!NullChecker.nvl(uo.getEtvCcllFullempt()).equals(NullChecker.nvl(uo.getVspShpStatus()))) {
                        itemList.get(idx).setFmMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setFmMismatch("");
                    }
                } else {
                    itemList.get(idx).setFmMismatch("");
                }
                
                if (commodityButton.getSelection()) {
                    if (!NullChecker.nvl(uo.getEtvCcllContcomm()).equals(NullChecker.nvl(uo.getVspShpCommodity()))) {
                        itemList.get(idx).setCommMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setCommMismatch("");
                    }
                } else {
                    itemList.get(idx).setCommMismatch("");
                }
                
                if (classButton.getSelection()) {
                    if (!NullChecker.nvl(uo.getEtvCcllClass()).equals(NullChecker.nvl(uo.getVspShpClass()))) {
                        itemList.get(idx).setClassMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setClassMismatch("");
                    }
                } else {
                    itemList.get(idx).setClassMismatch("");
                }
                
                if (outVvdButton.getSelection()) {
                    // Compares the row's yard vessel and voyage with the ones from the last
                    // search. A row with a differing or blank yard vessel or voyage is flagged.
                    if (vessel.equals(NullChecker.fixNullString(uo.getVspShpVessel())) && voyage.equals(NullChecker.fixNullString(uo.getVspShpVoyage()))) {
                        itemList.get(idx).setVvdMismatch("");
                    } else {
                        itemList.get(idx).setVvdMismatch("Y");
                        isMismatchedData = true;
                    }
                } else {
                    itemList.get(idx).setVvdMismatch("");
                }
                
                if (sealNoButton.getSelection()) {
                    if (!NullChecker.nvl(uo.getEtvCcllSealNo()).equals(NullChecker.nvl(uo.getCycSealNo()))) {
                        itemList.get(idx).setSealMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setSealMismatch("");
                    }
                } else {
                    itemList.get(idx).setSealMismatch("");
                }
                
                if (ooGButton.getSelection()) {
                    if (!NullChecker.nvl(uo.getEtvCcllOverSlot()).equals(NullChecker.nvl(uo.getCycContOvervalue()))) {
                        itemList.get(idx).setOogMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setOogMismatch("");
                    }
                } else {
                    itemList.get(idx).setOogMismatch("");
                }
                
                if (temPButton.getSelection()) {
                    if (!NullChecker.nvl(uo.getEtvCcllTmprcont()).equals(NullChecker.nvl(uo.getCycContEditemp()))) {
                        itemList.get(idx).setTempMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setTempMismatch("");
                    }
                } else {
                    itemList.get(idx).setTempMismatch("");
                }
                
                if (imdgButton.getSelection()) {
                    if (!NullChecker.nvl(uo.getEtvCcllDngrimdg()).equals(NullChecker.nvl(uo.getCyhImdg()))) {
                        itemList.get(idx).setImdgMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setImdgMismatch("");
                    }
                } else {
                    itemList.get(idx).setImdgMismatch("");
                }
                
                if (unnoButton.getSelection()) {
                    if (!NullChecker.nvl(uo.getEtvCcllDngrunno()).equals(NullChecker.nvl(uo.getCyhUnno()))) {
                        itemList.get(idx).setUnnoMismatch("Y");
                        isMismatchedData = true;
                    } else {
                        itemList.get(idx).setUnnoMismatch("");
                    }
                } else {
                    itemList.get(idx).setUnnoMismatch("");
                }

                if (isMismatchedData) {
                    // A mismatched row is listed only when it has a CLL container number. For
                    // example, a yard-only row with a blank CLL number is flagged but not shown.
                    if (!"".equals(NullChecker.nvl(itemList.get(idx).getEtvCcllContno()))) showItemList.add(itemList.get(idx));
                }
            }           
            // The grid input switches to the subset, while itemList still holds every row for a
            // later inquiry or save.
            tgv.setInput(showItemList);
        } catch (Exception e) {
            // Any failure, including a bad VGM number, shows a warning and leaves the grid as it
            // was before this call.
            MessageDialog.openWarning(Display.getDefault().getActiveShell(), "ERROR", e.fillInStackTrace().toString());
            log.error(e.getMessage(), e);
        }
    }
    
    /**
     * Loads rows for the selected voyage with the current filters into itemList and the grid, then
     * clears the mismatch check boxes. Radio and check box listeners, setVgmVerified, refreshView
     * and saveData all call it.
     */
    public void searchData() {
    	
		VoyageDomain voyDom = vvdCombo.getVvd();
		// Shows message WB029 and returns before the progress bar opens when no voyage is chosen.
		if(voyDom == null) {
	     	MessageHandler.openMessage("WB029");
	     	return;
        }
		
        CommonProgressBar progress = new CommonProgressBar(display);
        progress.open();
        
        CllLoadingCrossCheck cllLoadingCrossCheckDomain = null;
        OutboundReconciliationUo uo;
        
        // itemList is replaced before the query. On failure the catch sets it back to null, so a
        // partly built list is never kept.
        itemList = new ArrayList<OutboundReconciliationUo>();
        ArrayList<CllLoadingCrossCheck> searchResults = new ArrayList<CllLoadingCrossCheck>();
        
        try {
        	cllLoadingCrossCheckDomain = new CllLoadingCrossCheck();
        	cllLoadingCrossCheckDomain.setEtvCcllVessel(voyDom.getVessel());
            // The search's vessel and voyage are stored for the mismatch, save and plan
            // confirmation steps.
            vessel = voyDom.getVessel();
            cllLoadingCrossCheckDomain.setEtvCcllVoyage(voyDom.getVoyage());
            voyage = voyDom.getVoyage();

            if (fullEmptyCombo.getSelectionIndex() != -1) {
				// Only the code before the first ':' is sent, trimmed and upper-cased. For
				// example, an item "abc : Name" sends "ABC".
				String[] fullempty = fullEmptyCombo.getItem(fullEmptyCombo.getSelectionIndex()).split(":");
				if (fullempty.length > 0) {
					cllLoadingCrossCheckDomain.setEtvCcllFullempt(fullempty[0].trim().toUpperCase());
				}
			}

            if (operatorCombo.getSelectionIndex() != -1) {
                String[] operatorParts = operatorCombo.getItem(operatorCombo.getSelectionIndex()).split(":");
                if (operatorParts.length > 0) {
                	cllLoadingCrossCheckDomain.setEtvCcllVsloper(operatorParts[0].trim().toUpperCase());
                }
            }

            // When unchecked, no cancel-return value is set and the criterion is left as
            // constructed.
            if (includeCancelButton.getSelection()){
            	cllLoadingCrossCheckDomain.setEtvCcllCancelreturn("C");
            }

            if (!"".equals(contNoList.getText().trim())) {
                // Container numbers are split on CRLF or a bare LF, one entry per line.
                String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
                cllLoadingCrossCheckDomain.setContNoList(contList);
            }
            // Clears the VGM criterion each time. Only the Only InYard branch sets it again, and
            // only when VGM Verified is ticked.
            cllLoadingCrossCheckDomain.setVgmVerified(null);
            
            // When no radio is selected, the final else leaves an empty list, so the grid is
            // cleared without calling DocumentManager.
            if (allButton.getSelection()) {
            	searchResults = documentManager.getAllCllLoadingList(cllLoadingCrossCheckDomain);
            } else if(cllshipButton.getSelection()) {
            	searchResults = documentManager.getCllLoadingStatusList(cllLoadingCrossCheckDomain);
            } else if(cllinyardButton.getSelection()) {
            	searchResults = documentManager.getCllInYardViewList(cllLoadingCrossCheckDomain);
            } else if(onlyCllButton.getSelection()) {
            	searchResults = documentManager.getOnlyCllViewList(cllLoadingCrossCheckDomain);
            } else if (onlyInyardButton.getSelection()) {
            	if (vgmVerifiedButton.getSelection()) {
            		cllLoadingCrossCheckDomain.setVgmVerified("Y");
            	}
            	searchResults = documentManager.getNotCllInYardViewList(cllLoadingCrossCheckDomain);
            } else {
            	searchResults =  new ArrayList<CllLoadingCrossCheck>();
            }
            
            // The progress total is the row count, and each loop step reports its index.
            progress.setTotalSize(searchResults.size());

            for (int rowIdx = 0; rowIdx < searchResults.size(); rowIdx++) {
                progress.setSelection(rowIdx);
                uo = new OutboundReconciliationUo(searchResults.get(rowIdx));
                // Keeps the cancel value as loaded. saveData sends it beside the current value as
                // the before-state.
                uo.setBeforeContCancel(uo.getContCancel());
                // Show the rotation number when the yard container is planned on another vessel/voyage
				if (!(vessel + voyage).equals(NullChecker.fixNullString(uo.getVspShpVessel())+NullChecker.fixNullString(uo.getVspShpVoyage())) && !"".equals(NullChecker.fixNullString(uo.getVspShpVessel()))&& !"".equals(NullChecker.fixNullString(uo.getVspShpVoyage()))) {
					uo.setRotationNo(StringUtil.fixNull(VesselCache.getUserVoyage(uo.getVspShpVessel(), uo.getVspShpVoyage())));
				}
				
				// Every row carries the searched vessel and voyage as its CLL vessel and voyage,
				// whatever the query returned in those fields.
				uo.setEtvCcllVessel(vessel);
				uo.setEtvCcllVoyage(voyage);
                itemList.add(uo);
            }

            // The grid shows the full list, replacing any earlier mismatch subset.
            tgv.setInput(itemList);

            if(searchResults.size() == 0) selectedRow = 0;
            
            // New rows have no mismatch flags yet, so the boxes are cleared to match until the
            // user ticks them and runs the inquiry again.
            allButton_1.setSelection(false);
            isoButton.setSelection(false);
            podButton.setSelection(false);
            operatorButton.setSelection(false);
            weightButton.setSelection(false);
            vgmButton.setSelection(false);
            fmButton.setSelection(false);
            commodityButton.setSelection(false);
            classButton.setSelection(false);
            outVvdButton.setSelection(false);
            sealNoButton.setSelection(false);
            ooGButton.setSelection(false);
        	temPButton.setSelection(false);
        	imdgButton.setSelection(false);
        	unnoButton.setSelection(false);
            
            // The progress bar is closed here and again in finally, so close has to tolerate being
            // called twice. On an exception the result and the grid are cleared and a warning is shown.
            progress.close();
            MessageHandler.setStatusMessage("");
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            itemList = null;
            tgv.setInput(null);
            progress.close();
            MessageDialog.openWarning(Display.getDefault().getActiveShell(), "ERROR", e.toString());
        } finally {
            progress.close();
        }
    }
    
    /**
     * Saves the checked rows. It checks that something is selected, validates the targets, builds
     * one CllLoadingCrossCheck per checked row, sends the list, requests plan confirmation,
     * reports and searches again. Early returns happen before or after the progress bar opens, and
     * finally closes it in every case.
     */
    private void saveData() {
		CommonProgressBar progress = new CommonProgressBar(display);
		try {

			CllLoadingCrossCheck cllLoadingCrossCheckDomain = null;
			ArrayList<CllLoadingCrossCheck> arrList = new ArrayList<CllLoadingCrossCheck>();
			ArrayList<String> arrMsg = null;

			@SuppressWarnings("unchecked")
			List<OutboundReconciliationUo> outboundReconciliationUos = (List<OutboundReconciliationUo>)tgv.getInput();
			if (outboundReconciliationUos == null || outboundReconciliationUos.size() == 0) {
				MessageHandler.openMessage("WN005");
				return;
			}

			boolean process = true;

			// The selection test scans itemList rather than the grid input. Both share the same
			// row objects, so a row checked in a subset also counts here.
			for (OutboundReconciliationUo vo : itemList) {
				if (vo.isChecked()) {
					process = false;
					break;
				}
			}

			if (process) {
				MessageHandler.openMessage("WN005");
				return;
			}

			// Refreshes the grid before the progress bar opens.
			tgv.refresh();

			progress.open();

			// The bar has a fixed scale of 5000 with steps at 0, 400 and 1000. It does not track
			// row counts.
			progress.setTotalSize(5000);
			progress.setSelection(0);

			List<OutboundReconTarget> outboundReconTargetList = new ArrayList<OutboundReconTarget>();
			for (OutboundReconciliationUo uo : outboundReconciliationUos) {
				if (!uo.isChecked())
					continue;
				// Rows with status "NI" are left out of validation only. The save loop below still
				// includes them when checked.
				if ("NI".equals(uo.getContStatus()))
					continue;

				OutboundReconTarget detailTarget = new OutboundReconTarget();

				detailTarget.setVessel(vessel);
				detailTarget.setVoyage(voyage);
				detailTarget.setCntrNo(uo.getEtvCcllContno());
				detailTarget.setEtvCcllFullempt(uo.getEtvCcllFullempt());
				detailTarget.setVspShpStatus(uo.getVspShpStatus());
				detailTarget.setEtvCcllSealNo(uo.getEtvCcllSealNo());
				detailTarget.setCycSealNo(uo.getCycSealNo());
				detailTarget.setEtvCcllContiso(uo.getEtvCcllContiso());
				detailTarget.setVspShpIso(uo.getVspShpIso());
				detailTarget.setEtvCcllContcomm(uo.getEtvCcllContcomm());
				detailTarget.setVspShpCommodity(uo.getVspShpCommodity());
				detailTarget.setContStatus(uo.getContStatus());
				detailTarget.setEtvCcllTmprcont(uo.getEtvCcllTmprcont());
				detailTarget.setCycContEditemp(uo.getCycContEditemp());
				detailTarget.setEtvCcllOverSlot(uo.getEtvCcllOverSlot());
				detailTarget.setCycContOvervalue(uo.getCycContOvervalue());
				detailTarget.setCycHold(uo.getCycHold());
				detailTarget.setContCancel(uo.getEtvCcllCancelreturn());
				detailTarget.setMeasWgt(uo.getMeasWgt());
				detailTarget.setCycMeasWgt(uo.getCycMeasWgt());
				detailTarget.setDisLoad("L");

				outboundReconTargetList.add(detailTarget);
			}

			// Every checked row had status "NI", so there is nothing to validate and WN039 is
			// shown with "save".
			if (outboundReconTargetList.size() == 0) {
				MessageHandler.openMessageChange("WN039", "#val#", "save");
				return;
			}

			// Validates all targets together under code "1039DORCN" with transaction type S. Any
			// returned error stops the save, and nothing is sent.
			List<CntrValidatorError> cntrErrors = documentValidatorManager.validateCntr("1039DORCN", outboundReconTargetList, false,  TransactionType.S);
			
			progress.setSelection(400);

			if (cntrErrors != null && cntrErrors.size() > 0) {
				progress.close();
				// Errors go to the marker manager with this view, which has CONTAINER as its error
				// dialog mode.
				getMarkerManager().marker(cntrErrors, this);
				return;
			}
			
			BerthVesselVoyageControl berthVesselVoyageService = OpusServiceFinder.getService(BerthVesselVoyageControl.class, "BerthVesselVoyageService");
			VoyageDomain voyageDomain = null;			
			// One parameter object is reused for each lookup. Vessel and voyage are set for every
			// row before getVsbVoyage is called.
			VoyageDomain voyageDomainParameter = new VoyageDomain();	
			
			for (OutboundReconciliationUo uo : outboundReconciliationUos) {
				if (!uo.isChecked())
					continue;

				cllLoadingCrossCheckDomain = new CllLoadingCrossCheck();

				cllLoadingCrossCheckDomain.setVessel(vessel);
				cllLoadingCrossCheckDomain.setVoyage(voyage);

				cllLoadingCrossCheckDomain.setCycDataContno(uo.getEtvCcllContno());
				// The ship point becomes a String, nulls become zero, then it is parsed as a
				// short. A value outside the short range throws, and the catch reports it as a
				// message.
				cllLoadingCrossCheckDomain.setCycDataPoint(Short.parseShort(NullChecker.fixNullStringToZero(String.valueOf(uo.getVspShpPoint()))));
				cllLoadingCrossCheckDomain.setCycDataApplname("Outbound Reconciliation");
				cllLoadingCrossCheckDomain.setCycDataUserid(UserInfoDomain.getInstance().getUserId());

				cllLoadingCrossCheckDomain.setEtvCcllVessel(vessel);
				cllLoadingCrossCheckDomain.setEtvCcllVoyage(voyage);
				cllLoadingCrossCheckDomain.setCycRehdUser(UserInfoDomain.getInstance().getUserId());

				cllLoadingCrossCheckDomain.setEtvCcllContno(nvl(uo.getEtvCcllContno()));
				cllLoadingCrossCheckDomain.setEtvCcllVsloper(nvl(uo.getEtvCcllVsloper()));
				cllLoadingCrossCheckDomain.setEtvCcllContiso(nvl(uo.getEtvCcllContiso()));
				cllLoadingCrossCheckDomain.setEtvCcllClass(nvl(uo.getEtvCcllClass()));
				cllLoadingCrossCheckDomain.setEtvCcllFullempt(nvl(uo.getEtvCcllFullempt()));
				cllLoadingCrossCheckDomain.setEtvCcllGroswght(nvl(uo.getEtvCcllGroswght()));
				cllLoadingCrossCheckDomain.setEtvCcllSealNo(nvl(uo.getEtvCcllSealNo()));
				cllLoadingCrossCheckDomain.setEtvCcllDchgport(nvl(uo.getEtvCcllDchgport()));
				cllLoadingCrossCheckDomain.setEtvCcllContcomm(nvl(uo.getEtvCcllContcomm()));
				cllLoadingCrossCheckDomain.setEtvCcllTmprcont(nvl(uo.getEtvCcllTmprcont()));
				cllLoadingCrossCheckDomain.setEtvCcllOverSlot(nvl(uo.getEtvCcllOverSlot()));
				cllLoadingCrossCheckDomain.setEtvCcllDngrimdg(nvl(uo.getEtvCcllDngrimdg()));
				cllLoadingCrossCheckDomain.setEtvCcllDngrunno(nvl(uo.getEtvCcllDngrunno()));

				cllLoadingCrossCheckDomain.setContStatus(nvl(uo.getContStatus()));

				cllLoadingCrossCheckDomain.setVspShpLocation(nvl(uo.getVspShpLocation()));
				cllLoadingCrossCheckDomain.setVspShpContno(nvl(uo.getVspShpContno()));
				cllLoadingCrossCheckDomain.setVspShpOperator(nvl(uo.getVspShpOperator()));
				cllLoadingCrossCheckDomain.setVspShpIso(nvl(uo.getVspShpIso()));
				cllLoadingCrossCheckDomain.setVspShpClass(nvl(uo.getVspShpClass()));
				cllLoadingCrossCheckDomain.setVspShpStatus(nvl(uo.getVspShpStatus()));
				cllLoadingCrossCheckDomain.setVspShpWeight(nvl(uo.getVspShpWeight()));
				cllLoadingCrossCheckDomain.setCycSealNo(nvl(uo.getCycSealNo()));
				cllLoadingCrossCheckDomain.setVspShpDischport(nvl(uo.getVspShpDischport()));
				cllLoadingCrossCheckDomain.setVspShpCommodity(nvl(uo.getVspShpCommodity()));

				cllLoadingCrossCheckDomain.setInVessel(nvl(uo.getInVessel()));
				// The yard vessel, voyage and user voyage are copied only when at least one of the
				// two is non-empty. Otherwise they keep the defaults of a new
				// CllLoadingCrossCheck.
				if (!"".equals(uo.getVspShpVessel()) || !"".equals(uo.getVspShpVoyage())) {
					cllLoadingCrossCheckDomain.setVspShpVessel(nvl(uo.getVspShpVessel()));
					cllLoadingCrossCheckDomain.setVspShpVoyage(nvl(uo.getVspShpVoyage()));
					cllLoadingCrossCheckDomain.setVslUserVoy(StringUtil.fixNull(VesselCache.getUserVoyage(nvl(uo.getVspShpVessel()), nvl(uo.getVspShpVoyage())))); 
				}
				cllLoadingCrossCheckDomain.setContCancel(nvl(uo.getContCancel()));
				// Cutoff and direct-load are set only when the row holds "Y". Any other value
				// leaves the new domain's default.
				if("Y".equals(nvl(uo.getEtvCcllCutoff()))){
				    cllLoadingCrossCheckDomain.setEtvCcllCutoff("Y");
				}

				if("Y".equals(nvl(uo.getEtvCcllDirectload()))){
					cllLoadingCrossCheckDomain.setEtvCcllDirectload("Y");
				}
				cllLoadingCrossCheckDomain.setVspShpPoint(uo.getVspShpPoint());
				cllLoadingCrossCheckDomain.setEtvCcllCancelreturn(nvl(uo.getEtvCcllCancelreturn()));
				cllLoadingCrossCheckDomain.setCycHold(nvl(uo.getCycHold()));
				cllLoadingCrossCheckDomain.setInVoyage(nvl(uo.getInVoyage()));
				
				cllLoadingCrossCheckDomain.setBeforeContCancel(nvl(uo.getBeforeContCancel()));
				cllLoadingCrossCheckDomain.setCycContEditemp(nvl(uo.getCycContEditemp()));
				cllLoadingCrossCheckDomain.setCycContOvervalue(nvl(uo.getCycContOvervalue()));
				cllLoadingCrossCheckDomain.setCyhIMDG(nvl(uo.getCyhImdg()));
				cllLoadingCrossCheckDomain.setCyhUnno(nvl(uo.getCyhUnno()));
				
				cllLoadingCrossCheckDomain.setCycContType(nvl(uo.getCntrType()));
				cllLoadingCrossCheckDomain.setEtvCcllContType(nvl(uo.getEtvCcllContType()));
				cllLoadingCrossCheckDomain.setMeasWgt(uo.getMeasWgt());	// VGM
				cllLoadingCrossCheckDomain.setCycMeasWgt(uo.getCycMeasWgt());	// VGM
				
				cllLoadingCrossCheckDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				
				// Vessel type of the inbound vessel/voyage
				if (!"".equals(nvl(uo.getInVessel()))) {
					voyageDomainParameter.setVessel(nvl(uo.getInVessel()));
					voyageDomainParameter.setVoyage(nvl(uo.getInVoyage()));				
					
					voyageDomain = berthVesselVoyageService.getVsbVoyage(voyageDomainParameter);
					
	                if (voyageDomain == null) {
	                	vesselType = "";
	                } else {
	                	vesselType = voyageDomain.getType();
	                }							
					
				} else {
					vesselType = "";
				}
				
				cllLoadingCrossCheckDomain.setVesselType(vesselType);
				
				arrList.add(cllLoadingCrossCheckDomain);
			}

			progress.setSelection(1000);

			// The rows are saved first, then plan confirmation runs for the operators in the grid.
			// Messages come only after both have run.
			if (arrList.size() > 0) {
				arrMsg = documentManager.saveCllLoadingCrossCheck(arrList);
				savePlanConfirmData();
				// The returned list holds messages for rows needing attention and is shown in one
				// INFO dialog before the IN003 confirmation.
				if (arrMsg.size() > 0) {
					// Warn about containers with MIY orders or holds
					MessageHandler.openMessage(getSite().getWorkbenchWindow(), arrMsg+ " CFS Data.. MIY Order or Hold Check..!", "INFO");
				}
				MessageHandler.openMessage("IN003");
			}
			// The reload replaces itemList and clears the check marks and mismatch boxes, so the
			// grid reflects the saved state.
			searchData();
			progress.close();
		} catch (Exception e) {
			// Failures, including a failed save call, are logged and shown as a message, and
			// finally still closes the progress bar.
			log.error(e.getMessage(), e);
			MessageHandler.openMessage(e.getMessage());
		} finally {
			progress.close();
		}
	}
 
	/**
	 * Requests the plan confirmation once per operator of the listed containers.
	 */
	private void savePlanConfirmData() {
		// Runs after a save. It sends one setCllCrossCheckPlanConfirm call for each distinct
		// operator among all grid rows, checked or not.
		try {
			OutboundReconciliationUo uo;

			VoyageDomain voyDom = vvdCombo.getVvd();	
			
			// Without a voyage, WB029 is shown and no confirmation is sent.
			if(voyDom == null) {
		     	MessageHandler.openMessage("WB029");
		     	return;
	        }
			
			CllLoadingCrossCheck cllLoadingCrossCheckDomain = null;
			// Used as a set of operators already sent. Keys are nvl'd operator codes, so null and
			// empty operators count as one key.
			Map data = new HashMap();
			@SuppressWarnings("unchecked")
			List<OutboundReconciliationUo> outboundReconciliationUos = (List<OutboundReconciliationUo>)tgv.getInput();
			if (outboundReconciliationUos == null || outboundReconciliationUos.size() == 0) {
				return;
			}

			for (int rowIdx = 0; rowIdx < outboundReconciliationUos.size(); rowIdx++) {
				uo = outboundReconciliationUos.get(rowIdx);				
				
				
				// A null lookup means the operator has not been sent yet. For example, rows with
				// operators A, B, A make two calls, for A and B.
				String val = (String)data.get(nvl(uo.getEtvCcllVsloper()));
				
				if( val == null){
					data.put(nvl(uo.getEtvCcllVsloper()), nvl(uo.getEtvCcllVsloper()));
					cllLoadingCrossCheckDomain = new CllLoadingCrossCheck();
					cllLoadingCrossCheckDomain.setEtvCcllVessel(vessel);
					cllLoadingCrossCheckDomain.setEtvCcllVoyage(voyage);
					cllLoadingCrossCheckDomain.setEtvCcllVsloper(nvl(uo.getEtvCcllVsloper()));

					documentManager.setCllCrossCheckPlanConfirm(cllLoadingCrossCheckDomain);
				}
			}
		} catch (Exception e) {
			// Errors are shown and not rethrown, so saveData still shows its own messages and runs
			// the reload.
			MessageHandler.openMessage(e.getMessage());
		}
	}	
	
    
    /**
     * Creates the five toolbar actions and the grid double-click listener, then triggers a voyage
     * change and fills the toolbar. tg and tgv must already exist when this runs.
     */
    protected void createActions(){
        searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DOC_OTB_RCC_SCH") {
            public void run() {
                VoyageDomain voyDom = vvdCombo.getVvd(); 
            	// Search needs a voyage with non-empty vessel and voyage. Otherwise WN014 names
            	// "Vessel/Voyage" and nothing is searched.
            	if (voyDom == null || NullChecker.isNullOrEmpty(voyDom.getVessel())|| NullChecker.isNullOrEmpty(voyDom.getVoyage() )) {
        			MessageHandler.openMessageChange("WN014", "#val#", "Vessel/Voyage");
        			return;
        		}
            	searchData();
                setFocus();
            }
        };
        CommonIconHandler.setActionIcon("Search", "Search information",
                searchAction, 1);

        saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DOC_OTB_RCC_SAVE") {
            public void run() {
            	// The save runs only after the CN003 confirmation returns true.
            	if (MessageHandler.openMessageEvent("CN003")) {
                    saveData();
                }
            }
        };
        CommonIconHandler.setActionIcon("Save", "Save Data",
                saveAction, 4);

        filterAction = new TAction("Filter", IAction.AS_PUSH_BUTTON, "DOC_OTB_RCC_FILTER") { //$NON-NLS-1$
            public void run() {
            	VoyageDomain voyDom = vvdCombo.getVvd(); 
            	if (voyDom == null ) {
        			MessageHandler.openMessage("WB029");
        			return;
        		} 
                // Opens the shared find and replace dialog for this view, which exposes its grid
                // through getTGridViewer.
                FinderView.getInstance().open(getView(), false);
            }
        };

        CommonIconHandler.setActionIcon("Filter", "Find & Replace",
                filterAction, 11);
        
        excelAction = new TAction("Excel Download", IAction.AS_PUSH_BUTTON, "DOC_OTB_RCC_EXCEL") {
            public void run(){
				// Exports whatever the grid shows, either all rows or the mismatch subset.
				tgv.doExcelExport();
            }
        };
        excelAction.setToolTipText("Excel Download");
        CommonIconHandler.setActionIcon(excelAction, 17);
        
        printAction = new TAction("Print Preview", IAction.AS_PUSH_BUTTON, "DOC_OTB_RCC_PRINT") {
            public void run(){
            	printOutboundReconciliation();
            }
        };

        CommonIconHandler.setActionIcon("Print", "Print Preview", printAction, 20);
        
        tg.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                // The row comes from the grid selection and the column from the clicked point. A
                // click outside any cell, or with no input, does nothing.
                int index = tg.getSelectionIndex();
                Point pt = new Point(e.x, e.y);
                if (tgv.getInput() == null || tgv.getCell(pt) == null) return;
                OutboundReconciliationUo uo = (OutboundReconciliationUo)tg.getItem(index).getData();
                Integer colIndex = tgv.getCell(pt).getColumnIndex();
                String contNo = "";
                
                // Only the CLL container and yard container columns open container detail.
                // Double-clicks on other columns, or on a blank number, are ignored.
                if (colIndex == OutboundReconciliationColumnProvider.COLUMNS.CLLCNTR.ordinal()) {
                    contNo = nvl(uo.getEtvCcllContno());
                } else if (colIndex == OutboundReconciliationColumnProvider.COLUMNS.YDCNTR.ordinal()) {
                    contNo = nvl(uo.getVspShpContno());
                }
                
                if (!"".equals(contNo)) getContainerDetailOpenCommand().openContainerDetail(contNo, "CLL");
            }
        });
        
        tg.addKeyListener(pasteKeyAdapter);
        // Called after all actions and listeners exist, so the handlers it may reach are in place.
        vvdCombo.vvdChange();
        initializeToolBar();
    }

    /**
     * Adds the actions in order Search, Save, Filter, Excel, Print.
     */
    protected void initializeToolBar() {    
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
        toolBarManager.add(searchAction);
        toolBarManager.add(saveAction);
        toolBarManager.add(filterAction);
        toolBarManager.add(excelAction);
        toolBarManager.add(printAction);
    }    
    

    /**
     * This overload takes a manager argument and adds nothing.
     */
    protected void initializeToolBar(IToolBarManager toolbarManager){
        // Empty
    }
    
    /**
     * Upper-cases the typed text and selects the first item whose code, the part before ':',
     * starts with the typed code. If none matches, or the typed code is blank, the text is
     * cleared. For example, typed "ab" selects the first item beginning "AB".
     */
    private String getComboSepeDataSelect(Combo combo) {
        String reComboData = "";
        boolean selectCase = false;
        combo.setText(combo.getText().toUpperCase());
        int itemCount = combo.getItemCount();

        for (int i = 0; i < itemCount; i++) {
            // The length test comes first, so substring never reads beyond the item. The blank
            // test stops an empty code from matching the first item.
            if (combo.getItem(i).split(":")[0].trim().length() >= combo.getText().split(":")[0].trim().length()
                    && combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length())) 
                    && !"".equals(combo.getText().split(":")[0].trim())) {
                combo.select(i);
                selectCase = true;
                break;
            }
        }
        
        // A cleared combo has no selection, so searchData sends no criterion for it.
        if (!selectCase) combo.setText("");        
        reComboData = combo.getText();
        return reComboData;
    }
    
    private KeyAdapter pasteKeyAdapter =  new KeyAdapter(){
        @Override
        public void keyPressed(KeyEvent e){
            if ((e.keyCode != SWT.CTRL || (e.stateMask & 0x76) == 0) && e.keyCode == 118) {
                int result = e.stateMask;
            }
        }
    };

    @Override
    public void receiveInternalEvent(TEvent event) {

    }

    @Override
    public void receiveMDSEvent(TEvent event) {

    }

    /**
     * A refresh event reruns the search with the current filters, and shows WB029 when no voyage
     * is chosen.
     */
    @Override
    public void refreshView() {
        this.searchData();
    }

    @Override
    public void refresh(TEvent event) {

    }

    @Override
    protected void initControl() {

    }   

	@Override
	public TGridViewer getTGridViewer() {
		return tgv;
	}

	/**
	 * Reports column 0 as the container number column.
	 */
	public int getCntrNoColumnIndex() {
		return 0;
	}
	
    /**
     * Wraps NullChecker.fixNullString for the save and plan confirmation code.
     */
    private String nvl(String val) {
        return NullChecker.fixNullString(val);
    }

    /**
     * Prints the rows the grid currently shows through a Jasper report dialog. With no rows it
     * returns silently, and failures are only logged.
     */
    public void printOutboundReconciliation() {
        try {
        	// The grid input is cast to ArrayList, which fits both itemList and the mismatch
        	// subset.
        	ArrayList<OutboundReconciliationUo> printItemList = (ArrayList<OutboundReconciliationUo>)tgv.getInput();
        	
            if (printItemList == null || printItemList.size() == 0) {
                return;
            }
    
            Shell shell = new Shell();
    
            Map<String, Object> map = new HashMap<String, Object>();
            
            // Each row object is a bean data source record. The title is passed as report
            // parameter pTitle.
            JRBeanCollectionDataSource source=new JRBeanCollectionDataSource(printItemList);
            HashMap<String, Object> schParam = new HashMap<String, Object>(); //parameters
            String strTitle = "Outbound Reconciliation";
            schParam.put("pTitle", strTitle);
            
            map.put(JasperConstants.JASPER_REPORT_PARAMETER_MAP, schParam);	//parameters
            map.put(JasperConstants.JASPER_REPORT_DATASOURCE, source);		//datasource
            // The report is loaded by the path document/outboundReconciliation.jasper.
            map.put(JasperConstants.JASPER_REPORT_REPORT_NAME, "document/"+"outboundReconciliation"+".jasper"); //report name
        
            JasperReportViewDialog jrvd = new JasperReportViewDialog(shell, map);
            jrvd.open();
        } catch (Exception exp) {
        	log.error(exp.getMessage(), exp);
        }
    }
    
	@Override
	public String getErrorDialogMode() {
		return "CONTAINER";
	}
	
	/**
	 * Toggles the VGM verified mode.
	 * - Checked: Include Cancel and Only InYard are selected and the other terminal status options are disabled.
	 * - Unchecked: All and Include Cancel are selected and the terminal status options are enabled again.
	 * The data is searched again in both cases.
	 */
	private void setVgmVerified() {
		// In SWT, setSelection and setEnabled fire no selection events, so the radio changes below
		// start no searches of their own. Only the final searchData call runs one.
		boolean flag = vgmVerifiedButton.getSelection();
		
		if (flag) {
			includeCancelButton.setSelection(true);
			// Only InYard is the one branch in searchData that reads this check box, and it then
			// sends VGM verified "Y".
			onlyInyardButton.setSelection(true);
			allButton.setSelection(false);
			cllshipButton.setSelection(false);
			onlyCllButton.setSelection(false);
			cllinyardButton.setSelection(false);
			allButton.setEnabled(false);
			cllshipButton.setEnabled(false);
			onlyCllButton.setEnabled(false);
			cllinyardButton.setEnabled(false);
			
		} else {
			allButton.setSelection(true);
			includeCancelButton.setSelection(true);
			onlyInyardButton.setSelection(false);
			cllshipButton.setSelection(false);
			onlyCllButton.setSelection(false);
			cllinyardButton.setSelection(false);
			
			allButton.setEnabled(true);
			cllshipButton.setEnabled(true);
			onlyCllButton.setEnabled(true);
			cllinyardButton.setEnabled(true);
		}
		// Searches again with the new status, in either mode.
		searchData();
	}
	
    /**
     * Cross checks the CLL VGM against the yard VGM with a 5% margin.
     * Empty containers always match; a missing value on either side is a mismatch.
     * 
     * @param strCllVGM
     * @param strCycVGM
     * @param strFullEmpty
     * @return boolean isEqualVGM
     */
	public boolean CrossCheckVGM(String strCllVGM, String strCycVGM, String strFullEmpty) {
		// The result stays false unless both values parse and the yard value lies inside the band.
		boolean isEqualVGM = false;
		String strCllFullEmpty = NullChecker.fixNullString(strFullEmpty);
		
		// A full/empty code of "M" is accepted before any parsing, so its VGM values are never
		// read.
		if ("M".equals(strCllFullEmpty)) return true;
		
		// Both values must be non-empty. Callers pass nvl'd strings, and a blank side skips to the
		// false at the end.
		if (!"".equals(strCllVGM) && !"".equals(strCycVGM)) {
			// Non-numeric text throws NumberFormatException to the caller.
			double dCllVGM = Double.parseDouble(strCllVGM);
			double dCycVGM = Double.parseDouble(strCycVGM);
			// The band is 5% of the CLL value. For example, CLL 20000 gives 1000, so yard values
			// from 19000 to 21000 match, 20500 matches and 21500 does not.
			double dDeviationCllVGM = dCllVGM * 0.05;
			
			// Both bounds are inclusive, so a yard value exactly 5% off still matches.
			if (dCycVGM >= (dCllVGM - dDeviationCllVGM) && dCycVGM <= (dCllVGM + dDeviationCllVGM)) {
				isEqualVGM = true;
			}
			return isEqualVGM;
		}
		return false;
	}
}
