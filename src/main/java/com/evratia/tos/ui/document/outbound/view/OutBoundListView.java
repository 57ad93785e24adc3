/*
 * Shows, filters and edits the outbound container rows of one vessel voyage in a workbench view,
 * in either CLL-with-inventory mode ("A") or inventory-only mode ("K"). searchData reads the
 * filter widgets into a ColdltManagement query and turns each result into an OutBoundListViewUo
 * row that also records its "before" values. These rows become itemList, which is also the grid
 * input, and every action works on that shared list. Save and delete run ship-level and then
 * container-level validation through DocumentValidatorManager before writing, and on success they
 * reload through searchData. createActions needs the filter combos from createSubPartControl and
 * the grid from createTgridViewer, and initControl needs the actions that createActions builds.
 */
package com.evratia.tos.ui.document.outbound.view;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.code.iso.IsoCode;
import com.evratia.tos.define.code.iso.IsoOfferer;
import com.evratia.tos.define.code.iso.IsoType;
import com.evratia.tos.document.ColdltManagement;
import com.evratia.tos.document.DocumentManager;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.DocumentValidatorManager;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.TransactionType;
import com.evratia.tos.document.validator.outbound.OutboundTarget;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.jasper.constants.JasperConstants;
import com.evratia.tos.jasper.view.JasperReportViewDialog;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.base.view.FinderView;
import com.evratia.tos.ui.document.base.view.TableRowInsertDialogView;
import com.evratia.tos.ui.document.logic.SW;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.tos.ui.document.logic.ShipUtilityCommonControls;
import com.evratia.tos.ui.document.logic.ShipUtilityValidate;
import com.evratia.tos.ui.document.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collection;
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
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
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
 * 
 * <pre>
 * @. Module : Document
 * @. Biz Description 
 *     Document outbound 화면
 * <pre>
 *
 */

public class OutBoundListView extends BaseDocumentView {

    private static final Logger log = Logger.getLogger(OutBoundListView.class);
    
    /**
     * Multi-line container-number filter; searchData uppercases the text and turns each line into
     * one entry of the query's container list.
     */
    private Text            contNoList       = null;
    /**
     * Vessel/voyage selector; most actions check getVvd() first and stop with a message, or
     * silently, when it is null.
     */
    private VvdCombo                                   vvdCombo  = null;

    private TableCombo      typeCombo = null;
    /**
     * Rebuilt on every search from the code part (before ":") of each operator and POD combo item.
     */
    private List<String>    operList  = null;
    private List<String>    podList   = null;

    /**
     * Filter combos whose current text is copied into the list-valued fields of the search query.
     */
    private TableCombo       classCombo      = null;
    private TableCombo       podCombo        = null;
    private TableCombo       commodityCombo  = null;
    private TableCombo       sizeCombo       = null;
    private Combo            fullEmptyCombo  = null;
    /**
     * The empty first entry means no filter; "Y" or "N" is sent as the reserved value of the
     * query.
     */
    private Combo            cboVerified     = null;             // verified 정보 콤보
    private TableCombo       operatorCombo   = null;

    /**
     * Built in createActions; save, row insert and delete only reach the toolbar when DOC_CD_DATA
     * is set or the user is an admin.
     */
    private Action           searchAction    = null;
    private Action           saveAction      = null;
    private Action           excelAction     = null;
    private Action           filterAction    = null;
    private Action           rowAction       = null;
    private Action           deleteAction    = null;
    private Action           printAction     = null;
    /**
     * Kept in step with the rows by the grid's mouseDown listener, which ticks it only when every
     * grid row is checked.
     */
    private Button           selectAllButton = null;
    private Button           reserveAllButton = null;
    private Button           cancelAllButton = null;

    /**
     * When ticked, searchData sends "C" as the cancel-return filter.
     */
    private Button           returncancelButton = null;
    /**
     * When ticked, searchData sets the query's HC value to "HC" in addition to the chosen sizes.
     */
    private Button           sizeHCButton    = null;

    private Display          display         = null;

    public static final String ID = "com.evratia.tos.ui.document.outbound.view.OutBoundListView";

    /**
     * Grid rows and grid input at once; null until the first search or row insert. The three "All"
     * toggles and the grid mouseDown listener do nothing while it is null.
     */
    private ArrayList<OutBoundListViewUo> itemList   = null;
    /**
     * Created in createTgridViewer and reset by searchData only when it is called with true.
     */
    ShipUtilityColumnValidate          colValid   = null;

	/**
	 * Read from configuration in createSubPartControl. It selects which IMDG field feeds the
	 * before snapshot, blanks IMDG and UN number in save targets, and sets the CYH master link
	 * flag in cllSave.
	 */
	private boolean isMultiImdg = false; 
   
	/**
	 * @return the itemList
	 */
	public ArrayList<OutBoundListViewUo> getItemList() {
		return this.itemList;
	}

	/**
	 * @param itemList the itemList to set
	 */
	public void setItemList(ArrayList<OutBoundListViewUo> itemList) {
		this.itemList = itemList;
	}

	/**
     * @return the arrPod
     */
    public List<CommonComboDataDomain> getArrPod() {
        return this.arrPod;
    }

    /**
     * @param arrPod the arrPod to set
     */
    public void setArrPod(List<CommonComboDataDomain> arrPod) {
        this.arrPod = arrPod;
    }

    /**
     * @return the arrCls
     */
    public List<CommonComboDataDomain> getArrCls() {
        return this.arrCls;
    }

    /**
     * @param arrCls the arrCls to set
     */
    public void setArrCls(List<CommonComboDataDomain> arrCls) {
        this.arrCls = arrCls;
    }

    /**
     * @return the arrOper
     */
    public List<CommonComboDataDomain> getArrOper() {
        return this.arrOper;
    }

    /**
     * @param arrOper the arrOper to set
     */
    public void setArrOper(List<CommonComboDataDomain> arrOper) {
        this.arrOper = arrOper;
    }

    /**
     * @return the arrHandCaution
     */
    public List<CommonComboDataDomain> getArrHandCaution() {
        return this.arrHandCaution;
    }

	/**
	 * @return the isMultiImdg
	 */
	public boolean isMultiImdg() {
		return this.isMultiImdg;
	}

	/**
	 * Grid combo lists, refilled from shipControls by setGridCombo and exposed through the getters
	 * above.
	 */
	private List<CommonComboDataDomain> arrOper;
    private List<CommonComboDataDomain> arrPod;
    private List<CommonComboDataDomain> arrCls;
    private List<CommonComboDataDomain> arrHandCaution;
    /**
     * Receives the voyage on every voyage change and is the source that setGridCombo reads the
     * grid combo lists from.
     */
    private ShipUtilityCommonControls shipControls;
    
    /**
     * Returns the view itself for code inside anonymous classes, where "this" would be the inner
     * object.
     */
    public OutBoundListView getView() {
        return this; 
    }
    /**
     * "A" queries CLL together with inventory, "K" queries inventory only; set by the radio
     * buttons and initControl, and read by searchData.
     */
    private String    searchOpt   = "A";
    private Button    lcheckButton      = null;
    private Button    vcheckButton = null;
    private Button    yardToCllButton   = null;
    private Label 	  progressLabel1;
    
    
	/**
	 * @return the shipControls
	 */
	public ShipUtilityCommonControls getShipControls() {
		return this.shipControls;
	}

	/**
	 * @param shipControls the shipControls to set
	 */
	public void setShipControls(ShipUtilityCommonControls shipControls) {
		this.shipControls = shipControls;
	}

	/**
	 * Subscribes to internal, refresh and MDS events; the matching handlers further down have
	 * empty bodies.
	 */
	public OutBoundListView() {
    	super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
    }
    
    /**
     * Looked up at the start of createSubPartControl, before any handler that uses them can run.
     */
    private DocumentManager              documentManager;
    private DocumentValidatorManager     documentValidatorManager;
    CommonComboDataControl        commonComboDataService;


	int selectedCol;
	int selectedRow;

    /**
     * Builds the filter area: a mode radio row, then a four-column border grid holding the
     * six-column filter group, a button column, an empty spacer and the container-number list.
     */
    public void createSubPartControl(Composite parent) {
        this.documentManager          = OpusServiceFinder.getService(DocumentManager.class);
        this.documentValidatorManager = OpusServiceFinder.getService(DocumentValidatorManager.class);
		// Read once when the view is built; later configuration changes are not seen by this view.
		this.isMultiImdg = ConfigCache.getBoolean(ConfigIds.IMDG_MULTI_CKECK);

        GridLayout gridLayout = new GridLayout(1, false);
        parent.setLayout(gridLayout);

        // 화면 최상단 Search 부분 
        Composite topComposite = new Composite(parent, SWT.NONE);
        topComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        GridLayout gridLayout_3 = new GridLayout();
        gridLayout_3.numColumns = 1;
        topComposite.setLayout(gridLayout_3);
        
        //search 버튼 부분
        Composite topSearchComposite = new Composite(topComposite, SWT.NONE);
        final GridData gd_SearchComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_SearchComposite.heightHint = 20;
        topSearchComposite.setLayoutData(gd_SearchComposite);
        GridLayout gridLayoutSearchComposite = new GridLayout();
        gridLayoutSearchComposite.numColumns = 2;
        topSearchComposite.setLayout(gridLayoutSearchComposite);
        // Both radios act on mouseDown rather than on selection. Each one switches the enabled
        // actions through searchInventoryUI and clears the grid, because rows loaded in the other
        // mode no longer match.
        Button btnSearchCll = new Button(topSearchComposite, SWT.RADIO);
        btnSearchCll.setText("CLL && Inventory");
        btnSearchCll.setSelection(true);
        btnSearchCll.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				searchOpt = "A";
				searchInventoryUI(searchOpt);
				tgv.setInput(null);
			}
        });
        
        Button btnSearchInv = new Button(topSearchComposite, SWT.RADIO);
        btnSearchInv.setText("Inventory Only");
        btnSearchInv.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				searchOpt = "K";
				searchInventoryUI(searchOpt);
				tgv.setInput(null);
			}
        });

        
        //조건부분 
        Composite borderComposite = new Composite(topComposite, SWT.NONE);
        final GridData gd_borderComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_borderComposite.widthHint = 342;
        gd_borderComposite.heightHint = 143;
        borderComposite.setLayoutData(gd_borderComposite);
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.numColumns = 4;
        borderComposite.setLayout(gridLayout_2);
        
        // 조건부분 left Top
        Group topGroup = new Group(borderComposite, SWT.NONE);
        topGroup.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false));
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 6;
        topGroup.setLayout(gridLayout_1);
        
        // Must exist before vvdCombo, whose change callback writes the voyage into it.
        shipControls = new ShipUtilityCommonControls();
        
        // On a new voyage it stores the voyage and reloads the operator and POD lists for it with
        // sqlType "2" and gubun 15 or 16. Rows are dropped even when the voyage is null.
        vvdCombo = new VvdCombo(topGroup, VvdCombo.Layout.Grid ) {
            @Override
            public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain)
			{
            	if(voyageDomain != null)
            	{
					shipControls.setVoyageDomain(voyageDomain);
					
                   	setCombo(operatorCombo, "2", 15);    //선사 setting
                   	setCombo(podCombo, "2", 16);         //POD setting

            	}    			
    			// Nulling itemList makes the toggles and the grid listener treat the view as
    			// having no data.
    			itemList = null;
    			tgv.setInput(null);	//데이터 삭제 및 로딩                     	
            }
        };            
        // Spans one column and two rows, so the next two rows of the six-column group each start
        // beside it.
        vvdCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,1,2));
        
        
        Label operatorLabel = new Label(topGroup, SWT.RIGHT);
        operatorLabel.setAlignment(SWT.RIGHT);
        operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        operatorLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
        operatorCombo = new TableCombo(topGroup, SWT.BORDER);   
        GridData gd_operatorCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_operatorCombo.widthHint = 150;
		operatorCombo.setLayoutData(gd_operatorCombo);
        operatorCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
        // Filler labels keep the six columns aligned. Row one is voyage, operator label, operator
        // combo, filler, commodity label, commodity combo.
        new Label(topGroup, SWT.NONE);
        
        Label commodityLabel = new Label(topGroup, SWT.NONE);
        commodityLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        commodityLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());
        commodityCombo = new TableCombo(topGroup, SWT.BORDER);
        commodityCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        CommonComboHandler.setComboBox(commodityCombo, 1);
        
        Label fullEmptyLabel = new Label(topGroup, SWT.NONE);
        fullEmptyLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        fullEmptyLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName());
        fullEmptyCombo = new Combo(topGroup, SWT.NONE);
        final GridData gd_fullEmptyCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_fullEmptyCombo.widthHint = 150;
		fullEmptyCombo.setLayoutData(gd_fullEmptyCombo);
		CommonComboHandler.setComboBox(fullEmptyCombo, 8);
        new Label(topGroup, SWT.NONE);
        
        Label podLabel = new Label(topGroup, SWT.RIGHT);
        podLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        podLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
        podCombo = new TableCombo(topGroup, SWT.BORDER);
        podCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        podCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
        
        //Progress 추가
        progressLabel1 = new Label(topGroup, SWT.NONE);
        progressLabel1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        
        Label typLabel = new Label(topGroup, SWT.NONE);
        typLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        typLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
        typeCombo = new TableCombo(topGroup, SWT.BORDER);
        GridData gd_typeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_typeCombo.widthHint = 150;
        typeCombo.setLayoutData(gd_typeCombo);
        CommonComboHandler.setComboBox(typeCombo, 5);
        new Label(topGroup, SWT.NONE);
        
        Label classLabel = new Label(topGroup, SWT.NONE);
        classLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        classLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());
        classCombo = new TableCombo(topGroup, SWT.BORDER);      
        classCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        CommonComboHandler.setComboBox(classCombo, "11", 9);
        
        // Tab order is limited to the six filter combos, in the same order as the Enter-key chain
        // built in createActions.
        topGroup.setTabList(new Control[]{operatorCombo, commodityCombo, fullEmptyCombo, podCombo,
                typeCombo, classCombo});
        
        Composite allBtnComp = new Composite(topGroup, SWT.NONE);
        allBtnComp.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        allBtnComp.setLayout(new GridLayout(3, false));
        selectAllButton = new Button(allBtnComp, SWT.CHECK);
        selectAllButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        // Unticks itself when no rows are loaded; otherwise it passes its new state to
        // setSelectCheck.
        selectAllButton.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
            	if(itemList == null)
            	{
                    selectAllButton.setSelection(false);
                    return;            		
            	}
                
                if(!selectAllButton.getSelection())
                {
                	setSelectCheck(false);
                }
                else
                	setSelectCheck(true);
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });

        selectAllButton.setText(" Select All");

		// Same guard as Select All; its state is passed to setReservedData.
		reserveAllButton = new Button(allBtnComp, SWT.CHECK);
		reserveAllButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		reserveAllButton.addSelectionListener(new SelectionListener()
		{
			public void widgetSelected(SelectionEvent e)
			{
				if (itemList == null)
				{
					reserveAllButton.setSelection(false);
					return;
				}

				if (!reserveAllButton.getSelection())
				{
					setReservedData(false);
				}
				else
					setReservedData(true);
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{
			}
		});

		reserveAllButton.setText(" " + ConfigurationFileHandler.getInstance().getTitleDomain("U020").getShortName() + " All");
        
        cancelAllButton = new Button(allBtnComp, SWT.CHECK);
        cancelAllButton.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        // Same guard again; its state is passed to setCancelData.
        cancelAllButton.addSelectionListener(new SelectionAdapter() {
            @Override
			public void widgetSelected(SelectionEvent e) {
            	if(itemList == null)
            	{
                    cancelAllButton.setSelection(false);
                    return;            		
            	}
                
                if(!cancelAllButton.getSelection())
                {
                	setCancelData(false);
                }
                else
                	setCancelData(true);
            }
        });
        cancelAllButton.setText(" " + ConfigurationFileHandler.getInstance().getTitleDomain("U019").getShortName() + " All");
        
        // size 부분
        Label sizeLabel = new Label(topGroup, SWT.NONE);
        sizeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        sizeLabel.setText("Size");
        sizeCombo = new TableCombo(topGroup, SWT.BORDER);
        final GridData gd_sizeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_sizeCombo.widthHint = 63;
        sizeCombo.setLayoutData(gd_sizeCombo);
        sizeCombo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
        // Filled from common code group "1019". Each item's index string is mapped to its code,
        // and searchData reads the code back from that index.
        setCommonCombo(sizeCombo, "1019");
        
        sizeHCButton = new Button(topGroup, SWT.CHECK);
        sizeHCButton.setBounds(8, 49, 49, 16);
        sizeHCButton.setText("HC");
        
        //Verified 항목 콤보 부분 
        Label lblVerified = new Label(topGroup, SWT.NONE);
        lblVerified.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        lblVerified.setText(ConfigurationFileHandler.getInstance().getTitleDomain("U020").getFullName());
        cboVerified = new Combo(topGroup, SWT.BORDER | SWT.READ_ONLY);
        final GridData gd_cboVerified = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_cboVerified.widthHint = 80;
        cboVerified.setLayoutData(gd_cboVerified);
        // An empty entry lets the user clear the verified filter; searchData skips an empty text.
        cboVerified.add("");
        cboVerified.add("Y");
        cboVerified.add("N");
        
        Composite composite_1 = new Composite(borderComposite, SWT.NONE);
        final GridData gd_composite_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
        gd_composite_1.heightHint = 150;
        composite_1.setLayoutData(gd_composite_1);
        composite_1.setLayout(new GridLayout());
        
        returncancelButton = new Button(composite_1, SWT.CHECK);
        returncancelButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        returncancelButton.setText("Except");

        //Cancel / Reserved 구분에 대한 Description 텍스트 추가 
        Label rcLabel = new Label(composite_1, SWT.NONE);
        rcLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("U029").getShortName()); 
        
        
        // L-check button    
		lcheckButton = new Button(composite_1, SWT.NONE);
        // Needs at least two rows. All colours are cleared first, so a repeated click shows only
        // the current duplicates. For rows A, B, A, rows 0 and 2 are coloured.
        lcheckButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				List<OutBoundListViewUo> list = (ArrayList<OutBoundListViewUo>) tgv.getInput();
				
				if (list != null && list.size() > 1) {
					for (int i = 0; i < list.size(); i++) {
						list.get(i).setBackColor(null);//reset color.
					}
					
					// Compares every pair once (O(n²)); both rows of each pair with the same
					// container number are coloured. Rows without a container number are not
					// matched.
					for (int i = 0; i < list.size(); i++) {
						String contno = list.get(i).getEtvCcllContno();
						
						for (int j = i+1; j< list.size(); j++) {
							if (contno != null && contno.equals(list.get(j).getEtvCcllContno())) {
								Color errColor = SWTResourceManager.getColor(255, 69, 0);
								list.get(i).setBackColor(errColor);//set color.
								list.get(j).setBackColor(errColor);//set color.
							}
						}
					}
					
					// Setting the same list again makes the grid repaint the new row colours.
					tgv.setInput(list);//set input again.
				}		
			}
        });
        GridData gd_lcheckButton = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_lcheckButton.widthHint = 75;
        lcheckButton.setLayoutData(gd_lcheckButton);
        lcheckButton.setText("L-Check");

        
        // V-check button	
        vcheckButton = new Button(composite_1, SWT.NONE);
        vcheckButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Opens the duplicate-check dialog for the selected voyage, or shows MSG008 and
				// focuses the voyage combo when none is chosen.
				VoyageDomain voyDom = vvdCombo.getVvd();
				
				if(voyDom == null) {
					MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("MSG008");
					MessageDialog.openInformation(Display.getCurrent().getActiveShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());

					vvdCombo.setFocus();
				} else {
					ColdltManagement coldltManagement = new ColdltManagement();
					coldltManagement.setEtvCcllVessel(voyDom.getVessel());
					coldltManagement.setEtvCcllVoyage(voyDom.getVoyage());
					
					IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					new VslDuplicateCheckDialogView(window.getShell()).open(coldltManagement);
				}
			}
		});
        final GridData gd_vcheckButton = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_vcheckButton.widthHint = 75;
		vcheckButton.setLayoutData(gd_vcheckButton);
        vcheckButton.setText("V-Check");

		// yard to cll button
		yardToCllButton = new Button(composite_1, SWT.NONE);
		final GridData gd_yardToCllButton = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_yardToCllButton.widthHint = 75;
        yardToCllButton.setLayoutData(gd_yardToCllButton);
		yardToCllButton.setText("Yard to CLL");
		// Joins the container numbers of checked rows with "_" and splits them back into an array
		// for cllSave. For example, checked C1 and C2 give "C1_C2", then {"C1","C2"}.
		yardToCllButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				List<OutBoundListViewUo> list = (ArrayList<OutBoundListViewUo>) tgv.getInput();
				
				String contNoStr = "";
				
				String cntrNo = "";
				
				//Tgrid에 입력 데이터가 없으면 바로 리턴한다.
				if(list == null){
					return;
				}
				
				for(int rowIdx = 0; rowIdx < list.size(); rowIdx++){
					if (Boolean.valueOf(list.get(rowIdx).isChecked())){
						cntrNo = list.get(rowIdx).getEtvCcllContno();
						
						if("".equals(contNoStr)==false){
							contNoStr += "_";
						}
						contNoStr += cntrNo;
					}
				}
				
				// With no checked row no prompt is shown and nothing is sent.
				if(!"".equals(contNoStr)) {
					if (MessageHandler.openMessageBtnEvent("Info", "Do you want to create the CLL from yard inventory?", "CONFIRM")){
						cllSave(contNoStr.split("_"));
					}
				}
			}
		});
        
        // Empty composite that fills the third column of the four-column border grid.
        Composite composite_2 = new Composite(borderComposite, SWT.NONE);
        final GridData gd_composite_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
        gd_composite_2.heightHint = 97;
        composite_2.setLayoutData(gd_composite_2);
        composite_2.setLayout(new GridLayout());
        
        // Container List 그룹 
        Group containerListGroup = new Group(borderComposite, SWT.NONE);
        containerListGroup.setLayoutData(new GridData(SWT.DEFAULT, 69));
        containerListGroup.setLayout(new GridLayout());
        containerListGroup.setText("Container List");
        
        contNoList = new Text(containerListGroup, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
        contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
        contNoList.setLayoutData(new GridData(85, 55));
        
        contNoList.addListener(SWT.KeyDown, KeyEventUtil.ctrlAListener);
        // Fills the grid combo lists from shipControls as soon as the controls exist.
        setGridCombo();
    }    

    /**
     * Builds the grid. The ISO code and ISO type maps are built once, keyed by code (a duplicate
     * code keeps the last entry), and shared by the column and label providers.
     */
    public void createTgridViewer(Composite parent) {
    	colValid          = new ShipUtilityColumnValidate(getSite().getWorkbenchWindow());
    	
        final Group grpOutboundGroup = new Group(parent, SWT.NONE);
        grpOutboundGroup.setLayout(new GridLayout(1, false));
        grpOutboundGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        grpOutboundGroup.setText("");
        
		IsoOfferer isoOfferer = OpusServiceFinder.getService(IsoOfferer.class);

		Map<String, IsoCode> isoCodeMap = new HashMap<String, IsoCode>();
		Collection<IsoCode> isoCodeList = isoOfferer.getAllIsoCode();
		for(IsoCode isoCode : isoCodeList){
			isoCodeMap.put(isoCode.getCdcIsocCode(), isoCode);
		}
		
		Map<String, IsoType> isoTypeMap = new HashMap<String, IsoType>();
		Collection<IsoType> isoTypeList = isoOfferer.getAllIsoType();
		for(IsoType isoType : isoTypeList){
			isoTypeMap.put(isoType.getCdcIsotCode(), isoType);
		}
		
        // Every setInput, including setInput(null) from the radios and the voyage callback, closes
        // the search progress bar. This is how a successful search closes its bar.
        tgv = new TGridViewer(grpOutboundGroup, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI, "com.evratia.tos.ui.document.outbound.view.OutBoundListView")  {
        	@Override
        	public void inputChanged(Object input, Object oldInput) {
        		super.inputChanged(input, oldInput);

        		// The bar may already be closed, as searchData's catch block closes it.
        		if(!searchProgress.isDisposed()) {
        			searchProgress.close();
        		}
        	}
        };
        tg = tgv.getGrid();
        tg.setColumnScrolling(true);
        
        tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
        tg.setLinesVisible(true);
        tg.setHeaderVisible(true);
        
        tgv.decorateTable(new OutBoundListViewColumnProvider(tgv, this, isoCodeMap, isoTypeMap).createColumn(), new OutBoundListViewContentProvider(), new OutBoundListViewLabelProvider(this, isoCodeMap, isoTypeMap));
        tgv.setSorter(new OutBoundListViewSorter(false));
        
        tg.setRowHeaderVisible(true);
    }
    
    /**
     * Creates the toolbar actions, each with an access key and an icon index, then adds grid mouse
     * and key listeners and an Enter-key chain across the filters, and finally builds the toolbar.
     */
    protected void createActions() 
    {
        searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DOC_OTB_LST_SCH")
        {
            public void run()
            {                
                VoyageDomain voyDom = vvdCombo.getVvd();
        		
            	if(voyDom == null)
            	{
                    // Warns with WN014, passing "#val#" and "Vessel/Voyage" to the message, and
                    // does not search without a voyage.
                    MessageHandler.openMessageChange("WN014", "#val#", "Vessel/Voyage");
            		return;
            	}
                // true resets column validation before the rows reload.
                searchData(true);
                setFocus();
            }
        };
        CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);

        saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DOC_OTB_LST_SAVE")
        {
            public void run()
            {
                contNoList.setFocus();
                
                // Saves only after the CN003 confirmation returns true.
                if (MessageHandler.openMessageEvent("CN003"))
                {
                    saveData();
                }
            }
        };
        CommonIconHandler.setActionIcon("Save", "Save Data", saveAction, 4);

        filterAction = new TAction("Filter", IAction.AS_PUSH_BUTTON, "DOC_OTB_LST_FILTER")
        {
            public void run()
            {
            	VoyageDomain voyDom = vvdCombo.getVvd();

            	if(voyDom == null)
            	{
                    MessageHandler.openMessage("WB029");
            		return;
            	}
            	
            	// Opens the shared find-and-replace dialog for this view; it is refused with WB029
            	// when no voyage is selected.
            	FinderView.getInstance().open(getView(),false);
            }
        };

        CommonIconHandler.setActionIcon("Filter", "Find & Replace", filterAction, 11); 


        rowAction = new TAction("Row Insert", IAction.AS_PUSH_BUTTON, "DOC_OTB_LST_ADD")
        {
            public void run()
            {
            	// Stops silently without a vessel. It creates an empty list so addRow can append
            	// to it, and refreshes the combo lists when the list is empty.
            	if (vvdCombo.getVvd() == null || vvdCombo.getVvd().getVessel() == null) return;
            	
            	if(itemList == null) itemList = new ArrayList<OutBoundListViewUo>();
            	if(itemList.size() < 1) setGridCombo();
            	IWorkbenchWindow window2 = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
            	TableRowInsertDialogView rowInsertView = new TableRowInsertDialogView(window2.getShell()); 
				rowInsertView.open(getView());                
  
            	tgv.refresh();                
            	return;
            }
        };

        CommonIconHandler.setActionIcon("Row Insert", "Row Insert", rowAction, 18);
        deleteAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DOC_OTB_LST_DEL")
        {
            public void run()
            {
                // Deletes only after the CN004 confirmation returns true.
                if (MessageHandler.openMessageEvent("CN004")) 
                {
                    deleteData();
                }
            }
        };

        CommonIconHandler.setActionIcon("Delete", "Delete Data", deleteAction, 3);

        
        excelAction = new TAction("Excel Download", IAction.AS_PUSH_BUTTON, "DOC_OTB_LST_EXCEL")
        {
            public void run()
            {
            	tgv.doExcelExport(false);
            }
        };
        excelAction.setToolTipText("Excel Download");
		CommonIconHandler.setActionIcon(excelAction, 17);
		
		printAction = new TAction("Print Preview", IAction.AS_PUSH_BUTTON, "DOC_OTB_LST_PRINT"){
			public void run() {
				printOutboundList();
			}
		};
		
		CommonIconHandler.setActionIcon("Print", "Print Preview", printAction, 20);	

        // A double-click on the container-number column opens that container's detail in "CLL"
        // mode. mouseDown recomputes Select All from the check state of each row.
        tg.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDoubleClick(MouseEvent e)
            {
            	int index = tg.getSelectionIndex();
            	Point pt = new Point(e.x, e.y);
            	
            	if(itemList == null) return;
            	if(tgv.getCell(pt) == null) return;

            	OutBoundListViewUo uo = (OutBoundListViewUo)tg.getItem(index).getData();
            	Integer colIndex = tgv.getCell(pt).getColumnIndex();
            	
            	// Columns are matched by the ordinal of CNTRNO in the column provider's enum.
            	if (colIndex == OutBoundListViewColumnProvider.COLUMNS.CNTRNO.ordinal()) {
            		String contNo  = nvl(uo.getEtvCcllContno());
            		if (contNo != ""){
            			getContainerDetailOpenCommand().openContainerDetail(contNo, "CLL");
            		}
            	}
            }
            
            @Override
            public void mouseDown(MouseEvent e)
            {
            	// Counts grid items rather than itemList, so the check follows the rows as the
            	// grid shows them. For three rows with one unchecked, Select All is cleared.
            	int index = tg.getItemCount();
            	boolean checkCanceled = false;
            	
            	if(itemList == null)
            	{
                    selectAllButton.setSelection(false);
                    return;            		
            	}
                
    			for(int i = 0; i < index; i++)
    			{
    				OutBoundListViewUo uo = (OutBoundListViewUo)tg.getItem(i).getData();
    				
    				if(!uo.isChecked())
    				{		
    					checkCanceled = true;
    					break;
    				}
    			}
    			
                if(checkCanceled)
                {
                	selectAllButton.setSelection(false);
                }
                else
                      	selectAllButton.setSelection(true);
            }

        });

        tg.addKeyListener(pasteKeyAdapter);        
        // Enter moves focus along operator, commodity, full/empty, POD, type, class and then the
        // Except check box.
        operatorCombo.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				// Both Enter keys move focus to the next filter field.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
				{
					commodityCombo.setFocus();
				}
			}
		});

        operatorCombo.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
			}
		});

        commodityCombo.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
				{
					fullEmptyCombo.setFocus();
				}
			}
		});
		
		commodityCombo.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
			}
		});

		fullEmptyCombo.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
				{
					podCombo.setFocus();
				}
			}
		});

		// On leaving, the typed text is matched to a list entry or cleared; see
		// getComboSepeDataSelect.
		fullEmptyCombo.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
				// Combo 포커스 아웃 할때 있는 문자열인지를 체크
				getComboSepeDataSelect(fullEmptyCombo);
			}
		});

		podCombo.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
				{
					typeCombo.setFocus();
				}
			}
		});
		podCombo.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
			}
		});

		typeCombo.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
				{
					classCombo.setFocus();
				}
			}
		});
		typeCombo.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
			}
		});
        classCombo.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
				{
					returncancelButton.setFocus();
				}
			}
		});
        classCombo.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
			}
		});

        vvdCombo.vvdChange();

        // Runs last, because the toolbar adds the action objects built above.
        initializeToolBar();
    }
    
	
	/**
	 * Returns to CLL-with-inventory mode, so actions are enabled according to access rights, and
	 * preselects two class codes through a comma-separated select string.
	 */
	protected void initControl()
	{
		searchOpt = "A";
		searchInventoryUI(searchOpt);
		classCombo.select("XX,TL");  //OFF,TLC만 나오게
	} 

    boolean isLoaded = false;
    
    /**
     * Only records that the view has been shown once; it moves no focus and does not search.
     */
    public void setFocus() {
        if(!isLoaded)
        {
            isLoaded = true;
        }
    }
    /**
     * With true, every row whose reserved value is not "Y" is checked and set to "Y"; rows already
     * "Y" keep their check state. With false, every row is unchecked and gets "Y" back only when
     * its before-reserved value was "Y", otherwise "". A row changed from before "N" to "Y" ends
     * as "".
     */
    private void setReservedData(Boolean flag)
	{
		List<OutBoundListViewUo> list = (ArrayList<OutBoundListViewUo>) tgv.getInput();

		if (list == null) return;

		for (int i = 0; i < list.size(); i++)
		{
			if (flag)
			{
				if (!"Y".equals(list.get(i).getEtvCcllReserved()))
				{
					list.get(i).setChecked(true);
					list.get(i).setEtvCcllReserved("Y");
				}
			}
			else
			{
				list.get(i).setChecked(false);
				
				String reserved = list.get(i).getBeforeReserved();
				list.get(i).setEtvCcllReserved("Y".equals(reserved) ? "Y" : "");
			}
		}

		// Resetting the input repaints the grid and, through inputChanged, closes any open search
		// bar.
		tgv.setInput(list);
	}

    /**
     * Same pattern for the cancel-return value "C". With false it restores "C" only for rows whose
     * loaded value, recorded by searchData, was "C".
     */
    private void setCancelData(Boolean flag)
	{
		List<OutBoundListViewUo> list = (ArrayList<OutBoundListViewUo>) tgv.getInput();

		if (list == null) return;

		for (int i = 0; i < list.size(); i++)
		{
			if (flag)
			{
				if (!"C".equals(list.get(i).getEtvCcllCancelreturn()))
				{
					list.get(i).setChecked(true);  
					list.get(i).setEtvCcllCancelreturn("C");  
				}

			}
			else
			{
				list.get(i).setChecked(false);

				String cancel = list.get(i).getEtvCcllCancelreturnBefore();
				list.get(i).setEtvCcllCancelreturn("C".equals(cancel) ? "C" : "");
			}
		}

		tgv.setInput(list);
	}
    
    /**
     * Has a value from construction, so inputChanged never sees null; searchData replaces it with
     * a new bar for each search.
     */
    private CommonProgressBar searchProgress = new CommonProgressBar(display);  
    /**
     * Builds the query from the filters, runs the query for the current mode, wraps each result
     * with its before values and makes the result list both itemList and the grid input.
     * reloadColValid decides whether column validation state is reset.
     */
    private void searchData(boolean reloadColValid)
    {
    	SW sw = new SW();
    	sw.start();
        VoyageDomain             voyDom   = vvdCombo.getVvd();
        
        if(voyDom == null)
        {
            MessageHandler.openMessage("WB029");
            return;
        }
        
        searchProgress = new CommonProgressBar(display); 
        searchProgress.open();
        // The bar is left open here and is closed by the grid's inputChanged once the rows are
        // set, or by the catch block.
        int progressNum = 0;
        searchProgress.setSelection(0);

        selectAllButton.setSelection(false);
        ColdltManagement coldltManagement     = null;
        List<ColdltManagement> arrList        = null;

    	//조회시에 podList를 조정해준다...
        podList = new ArrayList<String>();
        for(int i = 0; i < podCombo.getItemCount(); i++){
        	// Items have the form "code : name", so "P1 : Port One" contributes "P1".
        	String[] podStr = podCombo.getItem(i).split(":");
        	if(podStr.length > 0){
	        	podList.add(podStr[0].trim());
        	}
        }

        operList = new ArrayList<String>();

        for(int i = 0; i < operatorCombo.getItemCount(); i++){
        	String[] operStr = operatorCombo.getItem(i).split(":");
        	if(operStr.length > 0){
	        	operList.add(operStr[0].trim());
        	}
        }
        
        try
        {
        	setGridCombo();
            coldltManagement = new ColdltManagement();
            
            if( voyDom != null )
            {
	            coldltManagement.setEtvCcllVessel(voyDom.getVessel());
	            coldltManagement.setEtvCcllVoyage(voyDom.getVoyage());
			}
            
            // The raw combo text is passed as the POD list, so all entries shown in the text reach
            // the query.
            coldltManagement.setEtvCcllDchgportList(podCombo.getText());
   
            if(fullEmptyCombo.getSelectionIndex() != -1){
            	// Only the selected item's code part is sent, uppercased; with no selection the
            	// field is not set.
            	String[] fullempty =  fullEmptyCombo.getItem(fullEmptyCombo.getSelectionIndex()).split(":");
            	if(fullempty.length > 0){
            		coldltManagement.setEvtCcllFullempt(fullempty[0].trim().toUpperCase());
            	}
            	
            }
            coldltManagement.setEtvCcllVsloperList(operatorCombo.getText());

            coldltManagement.setEtvCcllContcommList(commodityCombo.getText());
            coldltManagement.setEtvCcllClassList(classCombo.getText());
            coldltManagement.setEtvCcllConttypeList(typeCombo.getText());

            if(returncancelButton.getSelection())
            	coldltManagement.setEtvCcllCancelreturn("C");
            
            // Checked entries come back as index strings, and each is turned into its size code
            // through the data stored by setCommonCombo. Checked indexes "0" and "2" send the
            // codes of items 0 and 2.
            List<Object> dataList  = sizeCombo.getDataCheckedIndex();
            List<String> sizeList = new ArrayList<String>();
            
            for(int i = 0; i<dataList.size(); i++ ){
                String index = (String)dataList.get(i);
                String length = (String)sizeCombo.getData(index);
                sizeList.add(i, length);
            }
			coldltManagement.setSizeList(sizeList);
            if(sizeHCButton.getSelection())
            	coldltManagement.setHc("HC");
            
        	if(!"".equals(contNoList.getText().trim()))
        	{
	        	// Splits on CRLF or bare LF, one container number per line.
	        	String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
	        	coldltManagement.setContNoList(contList);
        	}
            
            if(reloadColValid)
            	colValid.resetData();
            
            // Verified 처리
            if (!NullChecker.isNullOrEmpty(cboVerified.getText())) 
            {
            	coldltManagement.setEtvCcllReserved(cboVerified.getText());            	
            }

            // Mode "A" runs the CLL-with-inventory query; any other value runs the inventory-only
            // query.
            if("A".equals(searchOpt))
	            arrList = documentManager.getColdltManagementList(coldltManagement);
	        else
	            arrList = documentManager.getColdltManagementInvList(coldltManagement);

	        // The bar is moved only while progressNum is below totalSize - 1. For 5 rows it
	        // reaches 3 and is then closed by inputChanged.
	        int totalSize = arrList.size();
	        
	        searchProgress.setTotalSize(totalSize);
          
	        OutBoundListViewUo outBoundListViewUo = null;
            // itemList is replaced before the loop, so a failure inside the loop leaves a partial
            // new list.
            this.itemList = new ArrayList<OutBoundListViewUo>();
            
	        for(ColdltManagement domain : arrList)
	        {
	        	if (totalSize - 1 > progressNum) searchProgress.setSelection(progressNum);
	        	
	            progressNum = progressNum + 1;
	            // The before values are the snapshot saveData passes to the container validator
	            // beside the edited values.
	            outBoundListViewUo = new OutBoundListViewUo(domain);
	            outBoundListViewUo.setBeforeCls(domain.getEtvCcllClass());
				outBoundListViewUo.setBeforePor(domain.getVspShpPor());
	            outBoundListViewUo.setBeforeContainer(domain.getEtvCcllContno());
	            outBoundListViewUo.setBeforeOperator(domain.getEtvCcllVsloper());
	            outBoundListViewUo.setBeforeFullempt(domain.getEtvCcllFullempt());
	            outBoundListViewUo.setBeforePOD(domain.getEtvCcllDchgport());
	            outBoundListViewUo.setBeforeCommodity(domain.getEtvCcllContcomm());
	            outBoundListViewUo.setLocation(domain.getLocation());
	            
				// In multi-IMDG mode the before IMDG value comes from the CYH master field instead
				// of the row's own IMDG field; null is turned into a non-null string.
				if(this.isMultiImdg)
					outBoundListViewUo.setBeforeIMDG(NullChecker.fixNullString(domain.getCyhMastImdg()));
				else
					outBoundListViewUo.setBeforeIMDG(NullChecker.fixNullString(domain.getEtvCcllDngrimdg()));
				outBoundListViewUo.setMultiImdg(this.isMultiImdg);
	            
	            outBoundListViewUo.setBeforeTemperature(domain.getEtvCcllTmprcont());
	            outBoundListViewUo.setBeforeContainerType(domain.getEtvCcllConttype());
	            outBoundListViewUo.setBeforeVerified(domain.getEtvCcllReserved());
	            outBoundListViewUo.setBeforeISO(domain.getEtvCcllContiso());
	            outBoundListViewUo.setEtvCcllCancelreturnBefore(domain.getEtvCcllCancelreturn());
	            
            this.itemList.add(outBoundListViewUo);
	        }
	        this.tgv.setInput(this.itemList);
	        // Fresh rows arrive, so the three "All" toggles are cleared to match.
	        selectAllButton.setSelection(false);
			reserveAllButton.setSelection(false);
	        cancelAllButton.setSelection(false);
	        
        } catch(Exception e)
        {
        	// Failures are logged and shown as a warning; the view keeps whatever itemList holds
        	// at that point.
        	log.error(e.getMessage(), e);
        	searchProgress.close();
        	
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
        }
        
        sw.stop();
        // The elapsed time is logged on success and on handled failure, but not when the voyage
        // check returns early.
        log.info(sw.msg());
    }

    /**
     * Requires a voyage and at least one checked row. It then validates the ship and the checked
     * containers, builds save records, saves them, creates default ship job queues and reloads.
     * Any validation error is marked on the view and stops the save.
     */
    private void saveData()
    {
    	SW swTotal = new SW();
    	swTotal.start();

        VoyageDomain voyDom = vvdCombo.getVvd();

        if(voyDom == null)
        {
            MessageHandler.openMessage("WB033");
            return;
        }
        
        CommonProgressBar validatProgress = new CommonProgressBar(display, "PP001");
        CommonProgressBar progress = new CommonProgressBar(display, "PP002");
        
        try 
        {
        	String vessel = vvdCombo.getVvd().getVessel();
        	String voyage = vvdCombo.getVvd().getVoyage();

        	// Stays true only when nothing is checked. For three rows with row 2 checked it
        	// becomes false and the save goes on.
        	boolean process = true; 
        	if (this.itemList == null || this.itemList.size() == 0) 
        	{
        		process = true; 
        	}
        	else 
        	{
            	for(OutBoundListViewUo uo : this.itemList ) 
            	{
            		if (uo.isChecked()) 
            		{
            			// Earlier error marks are cleared on checked rows only, before validation
            			// can set new ones.
            			uo.setErrorHandling(""); //Error Handling Reset
            			
            			if (process) process = false; 
            		}
            	}        		
        	}
        	
        	if (process) 
        	{
                MessageHandler.openMessage("WN005");
                return;
            }

        	// 부모창 Refresh
            this.tgv.refresh();
            
            // validateShip 
            validatProgress.open();
            // The bar runs on a 500 scale: 150 after ship validation and 400 after container
            // validation.
            validatProgress.setTotalSize(500);
            OutboundTarget masterTarget = new OutboundTarget();
            masterTarget.setVessel(vessel);
            masterTarget.setVoyage(voyage);
            masterTarget.setDisLoad("L");
			// Ship-level check for this screen code in load ("L") direction with transaction type
			// S; any error is marked and the save stops.
			List<ShipValidatorError> shipValidatorErrorList = documentValidatorManager.validateShip("1039DOUT", masterTarget, false, TransactionType.S);
			validatProgress.setSelection(150);
			if (shipValidatorErrorList != null && shipValidatorErrorList.size() > 0){
				getMarkerManager().marker(shipValidatorErrorList, this);
				validatProgress.close();
				return;
			}

			// validateCntr
			OutboundTarget detailTarget;
			List<OutboundTarget> outboundTargetList = new ArrayList<OutboundTarget>();
        	// One target per checked row, carrying current values and before values so the
        	// validator can compare them.
        	for(OutBoundListViewUo uo : this.itemList )
        	{
				if (!uo.isChecked()) continue;
				
				detailTarget = new OutboundTarget();
				detailTarget.setVessel(vessel);
				detailTarget.setVoyage(voyage);
				detailTarget.setCntrNo(uo.getEtvCcllContno());
				detailTarget.setIso(uo.getISO());
				detailTarget.setOperator(uo.getEtvCcllVsloper());
				detailTarget.setUpdateChk(uo.getUpdateChk());
				detailTarget.setCls(uo.getCls());
				detailTarget.setVspShpPlanseq(uo.getVspShpPlanseq());
				detailTarget.setFullEmpt(uo.getEtvCcllFullempt());
				detailTarget.setGrosWght(uo.getEtvCcllGroswght());
				detailTarget.setPod(uo.getPod());
				detailTarget.setNpod(uo.getEtvCcllNextport());
				detailTarget.setFpod(uo.getEtvCcllDestport());
				detailTarget.setTmpr(uo.getTemp());
				
				// In multi-IMDG mode the single IMDG and UN number are sent empty and the multi
				// flag is set instead.
				String imdg = this.isMultiImdg ? "" : nvl(uo.getEtvCcllDngrimdg());		
				detailTarget.setImdg(imdg);
				String unno = this.isMultiImdg ? "" : nvl(uo.getEtvCcllDngrunno());		
				detailTarget.setUnno(unno);
				detailTarget.setMultiImdg(this.isMultiImdg);
				
				detailTarget.setSealNo(uo.getEtvCcllSealno());
				detailTarget.setBkgNo(uo.getEtvCcllBooking());
				detailTarget.setShowPor(ConfigCache.getBoolean(ConfigIds.SHOW_VESSEL_POR));
				detailTarget.setPor(uo.getVspShpPor());
				detailTarget.setBeforePor(uo.getBeforePor());
				detailTarget.setCheckCllPlanConfirm("Y");
				detailTarget.setContType(uo.getEtvCcllConttype());
				
				detailTarget.setReserved(uo.getEtvCcllReserved());
				
				detailTarget.setHandle(uo.getEtvCcllHandling());
				detailTarget.setDisLoad("L");
				detailTarget.setNew(uo.isNew());
				detailTarget.setBeforeCls(uo.getBeforeCls());
				detailTarget.setBeforeContainer(uo.getBeforeContainer());
				detailTarget.setBeforeStowage(uo.getBeforeStowage());
				detailTarget.setBeforeOperator(uo.getBeforeOperator());
				detailTarget.setBeforeFullempt(uo.getBeforeFullempt());
				detailTarget.setBeforePOD(uo.getBeforePOD());
				detailTarget.setBeforeCommodity(uo.getBeforeCommodity());
				detailTarget.setBeforeIMDG(uo.getBeforeIMDG());
				detailTarget.setBeforeContainerType(uo.getBeforeContainerType());
				detailTarget.setBeforeTemperature(uo.getBeforeTemperature());
				detailTarget.setBeforeIso(uo.getBeforeISO());
				detailTarget.setBeforeVerified(uo.getBeforeVerified());
				detailTarget.setMeasWgt(uo.getMeasWgt());

				outboundTargetList.add(detailTarget);
           	}

			// Container-level check of all checked targets together; any error is marked on the
			// rows and the save stops.
			List<CntrValidatorError> cntrErrors = documentValidatorManager.validateCntr("1039DOUT", outboundTargetList, false, TransactionType.S);
			validatProgress.setSelection(400);
			if (cntrErrors != null && cntrErrors.size() > 0){
				validatProgress.close();

				getMarkerManager().marker(cntrErrors, this);
				return;
			}	
        	
        	OutboundListOfferer offerer = new OutboundListOfferer(getSite().getWorkbenchWindow(), this);
        	// The offerer receives the whole itemList and decides which records to save; an empty
        	// or null result ends the save with no message.
        	List<ColdltManagement> saveList = offerer.makeColdltManagement(this.itemList);
        	
        	if(saveList == null || saveList.size() == 0) {
            	validatProgress.close();
            	return;
        	}        	
        	validatProgress.close();
        	
            progress.open();
            progress.setTotalSize(500);

			if (saveList.size() > 0) {
				progress.setSelection(300);
				// The save and the job-queue generation run in this order for the same vessel and
				// voyage.
				documentManager.saveOutboundList(saveList, vessel, voyage);
				VesselDataManager.getInstance().generateDefaultShipJobQueues(vessel, voyage);
				progress.setSelection(490);
			}

        } catch (Exception e) {
        	progress.close();
        	log.error(e.getMessage(), e);

			// Exceptions are shown in a dialog and are not rethrown; after a failed save the
			// view keeps the edits and does not show "IN003".
			MessageDialog.openWarning(Display.getCurrent().getActiveShell(), "ERROR", e.fillInStackTrace().toString());
			return;
        }
        finally {
            // Also closes the save bar on the early returns inside the try block.
            if (!progress.isDisposed()) progress.close();
        }
        
        swTotal.stop();
        log.info(swTotal.msg());
        // Reloads without resetting column validation, then reports success with IN003.
        this.searchData(false);

		MessageHandler.openMessage("IN003");
    }
    
	/**
	 * Search and filter are always added; save, row insert and delete only with DOC_CD_DATA or
	 * admin rights; then Excel and print.
	 */
	private void initializeToolBar()
	{
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(this.searchAction);
        toolBarManager.add(this.filterAction);       	
        if (ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA) || OpusAdmin.isOpusAdmin()) {
	        toolBarManager.add(this.saveAction);            	
	        toolBarManager.add(this.rowAction);
	        toolBarManager.add(this.deleteAction);          	
        }
        toolBarManager.add(this.excelAction);
        toolBarManager.add(this.printAction);
	}

    /**
     * Unsaved new rows that are checked are only removed from the list. Checked stored rows are
     * validated for deletion and then deleted one by one on the server, followed by IN004 and a
     * reload.
     */
    private void deleteData()
    {
        VoyageDomain voyDom = vvdCombo.getVvd();
        
        if(voyDom == null)
        {
            MessageHandler.openMessage("WB029");
            return;
        }
        
        // Supplies the vessel and voyage written into each delete record.
        ShipUtilityValidate headValidate = new ShipUtilityValidate(vvdCombo, getSite().getWorkbenchWindow());
        
        ColdltManagement coldltManagement = null;
        ArrayList<ColdltManagement> arrList = new ArrayList<ColdltManagement>();
        CommonProgressBar progress = new CommonProgressBar(display, "PP001");
		try {
		    progress.open();
			// 조회된 내용이 없을경우 삭제 안되게.
		    if (itemList != null && itemList.size() != 0){
				int selectCount = 0;
				int iRowTotal   = itemList.size();
		        for (OutBoundListViewUo uo : itemList)
				{
					if (uo.isChecked()) {
					    selectCount++;
					}
				}
		        
				// CheckBox 체크 안되면 삭제 안함.
				if(selectCount > 0){
					int cnt = 0;
					for(int i=0; i<itemList.size() ;i++)
					{
						if(itemList.get(i).isChecked())
						{
							if(itemList.get(i).isNew())
							{
								itemList.remove(i);
								// Steps back so the row that moves into the removed slot is not
								// skipped. With [new, new, stored] all checked, both new rows are
								// removed at index 0.
								i--;
							}
							else
							{
								cnt++;							
							}
						}
					}
					
					// Only new rows were checked, so nothing is sent to the server; the reload
					// replaces itemList with stored rows.
					if(cnt == 0)
					{
		     			MessageHandler.openMessage("IN004");
		     			searchData(false);
		     			selectAllButton.setSelection(false);
						return;     			
					}

		        	// validateCntr 
					List<OutboundTarget> outboundTargetList = new ArrayList<OutboundTarget>();
					OutboundTarget detailTarget;
		        	for(OutBoundListViewUo outboundMemberUo : this.itemList ){
						if (!outboundMemberUo.isChecked()) continue;

						detailTarget = new OutboundTarget();
						detailTarget.setVessel(voyDom.getVessel());
						detailTarget.setVoyage(voyDom.getVoyage());
						detailTarget.setCntrNo(outboundMemberUo.getEtvCcllContno());
						detailTarget.setDisLoad("L");

						outboundTargetList.add(detailTarget);
		        	}

		        	// Delete-type validation for the checked stored rows; any error is marked and
		        	// nothing is deleted.
		        	List<CntrValidatorError> cntrErrors = documentValidatorManager.validateCntr("1039DOUT", outboundTargetList, false, TransactionType.D);
					if (cntrErrors != null && cntrErrors.size() > 0){
						getMarkerManager().marker(cntrErrors, this);
						return;
					}
		        	
		            iRowTotal   = itemList.size();
		            
		            for (int i = 0; i < iRowTotal; i++)
					{
						OutBoundListViewUo uo = itemList.get(i);
						
		                if (Boolean.valueOf(uo.isChecked()))
		                {
		                    coldltManagement = new ColdltManagement();
		        
		                    coldltManagement.setEtvCcllVessel(headValidate.getVessel());
		                    coldltManagement.setEtvCcllVoyage(headValidate.getVoyage());
		                    coldltManagement.setEtvCcllContno(uo.getEtvCcllContno());
		                    coldltManagement.setEtvCcllVsloper(uo.getEtvCcllVsloper());
		                    
		                    arrList.add(coldltManagement);
		                }
		            }
		        	if (arrList != null && arrList.size() == 0)
					{		            
		            	MessageHandler.openMessage(getSite().getWorkbenchWindow(), "WN006");
		            	return;
		            }	    
		        	
		        	if (arrList.size() > 0)
					{
	                    progress.setTotalSize(arrList.size());
	                    
		                // Each record is deleted by its own call; a failure part way leaves
		                // earlier deletes done and goes to the catch block.
		                for (int i = 0; i < arrList.size(); i++)
						{
		                	coldltManagement = arrList.get(i);
		                	documentManager.deleteEtvColdltCont(coldltManagement);
		                	progress.setSelection(i);
		                }
		            }
		        	
	     			MessageHandler.openMessage("IN004");
	     			searchData(false);
				}
				else
				{
	     			MessageHandler.openMessage("WN005");
		     		return;			
				}
			}
		    else
			{
				MessageHandler.openMessage("WN005");
				return;
			}
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
		}
		finally
		{
			// Closes the bar on every path, including the early returns and message-only branches.
			progress.close();
		}
    }

    /**
     * The combo is always cleared but only refilled when a voyage is selected, so without a voyage
     * it stays empty.
     */
    private void setCombo(TableCombo combo, String sqlType, int gubun)
    {
        combo.removeAll();
        HashMap<String, String> arg = new HashMap<String, String>();
        arg.put("sqlType", sqlType);
        VoyageDomain voyDom = vvdCombo.getVvd();

        if(voyDom != null)
        {
            arg.put("voyVessel", voyDom.getVessel());
            arg.put("voyVoyage", voyDom.getVoyage());
            CommonComboHandler.setComboItem(combo, arg, gubun);
        }
    }
    
    /**
     * Uppercases the text and selects the first item whose text starts with the typed code part;
     * with no match, or empty input, the text is cleared. Items "F : Full" and "E : Empty" with
     * typed "f" select item 0, while typed "X" is cleared.
     */
    private String getComboSepeDataSelect(Combo combo)
	{
		String reComboData = "";
		int itemCount = 0;
		boolean selectCase = false;

		combo.setText(combo.getText().toUpperCase());
		itemCount = combo.getItemCount();

		for (int i = 0; i < itemCount; i++)
		{
			// Items whose code part is shorter than the typed code are skipped before the prefix
			// comparison below.
			if (combo.getItem(i).split(":")[0].trim().length() < combo.getText().split(":")[0].trim().length())
			{
				continue;
			}
			if (combo.getText().split(":")[0].trim().equals(combo.getItem(i).substring(0, combo.getText().split(":")[0].trim().length())) && !"".equals(combo.getText().split(":")[0].trim()))
			{
				combo.select(i);
				selectCase = true;
				break;
			}
		}

		if (!selectCase)
		{
			combo.setText("");
		}
		reComboData = combo.getText();
		return reComboData;
	}

    /**
     * Reloads and resets column validation state.
     */
    public void refreshView() {
    	this.searchData(true);
    }

    /**
     * Sends the given container numbers to yard-to-CLL for the selected voyage. It first makes
     * sure a parent record exists for every operator listed in the operator combo, then reports
     * IN003 and reloads; failures are logged and shown.
     */
    private void cllSave(String[] contarr)
    {
        VoyageDomain voyDom = vvdCombo.getVvd();

        ColdltManagement coldltManagementDomain = new ColdltManagement();
        coldltManagementDomain.setContNoList(contarr);
        coldltManagementDomain.setUsrId(UserInfoDomain.getInstance().getUserId());
		
		if(this.isMultiImdg)
			coldltManagementDomain.setLinkCyhMaster("Y");
		else
			coldltManagementDomain.setLinkCyhMaster("N");

        if(voyDom != null)
        {
            coldltManagementDomain.setEtvCcllVessel(voyDom.getVessel());
            coldltManagementDomain.setEtvCcllVoyage(voyDom.getVoyage());
            
            CommonProgressBar progress = new CommonProgressBar(display); 

            progress.open();
            try
            {                
                int cnt = 0;      	

                if(operatorCombo.getItemCount() > 0)
                {
                    ColdltManagement coldlt = null;
                    String vessel = vvdCombo.getVvd().getVessel();
                    String voyage = vvdCombo.getVvd().getVoyage();
                	for(int i = 0; i < operatorCombo.getItemCount(); i++){
                		coldlt = new ColdltManagement();
                		String[] oper = null;
                		cnt = 0;
                		oper = operatorCombo.getItem(i).split(":");
                       	coldlt.setEtvCcllVessel(vessel);
                    	coldlt.setEtvCcllVoyage(voyage);
                    	if(oper.length > 0){
        	            	coldlt.setEtvCcllVsloper(oper[0].trim().toUpperCase());
                    	}
                    	// A parent row is inserted only when the check returns 0 for that vessel,
                    	// voyage and operator.
                    	cnt = documentManager.selectColdltParentCheck(coldlt);
                        
                        if (cnt == 0){
                            documentManager.insertColdltParent(coldlt);	
                        }
                	}
                }

                documentManager.yardToCll(coldltManagementDomain);
                progress.close();
				
				MessageHandler.openMessage("IN003");
				this.searchData(false);
            }
            catch(Exception e)
            {
                progress.close();
				MessageDialog.openWarning(Display.getCurrent().getActiveShell(), "ERROR", e.fillInStackTrace().toString());
                log.error(e.getMessage(), e);
            }
        } else {
        	String errMsg = "Select Vessel/Voyage..!!";
        	MessageHandler.openMessage(getSite().getWorkbenchWindow(), errMsg, "WARN");
        }
    }

    /**
     * "A" enables save and filter according to access rights, enables row insert and delete only
     * under DOC_CD_DATA, turns the two check buttons on and yard-to-CLL off. "K" does the reverse.
     * Any other value changes nothing.
     */
    private void searchInventoryUI(String uiOpt){
    	if("A".equals(uiOpt)){
    		saveAction.setEnabled(AccessControl.isAuthorized("DOC_OTB_LST_SAVE"));
    		filterAction.setEnabled(AccessControl.isAuthorized("DOC_OTB_LST_FILTER"));
    		
        	if (ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA)) {
    			rowAction.setEnabled(AccessControl.isAuthorized("DOC_OTB_LST_ADD")); 
    			deleteAction.setEnabled(AccessControl.isAuthorized("DOC_OTB_LST_DEL"));
        	}
        	lcheckButton.setEnabled(true);    		
    		vcheckButton.setEnabled(true);
    		yardToCllButton.setEnabled(false);

    	}else if("K".equals(uiOpt)){
    		saveAction.setEnabled(false);
    		filterAction.setEnabled(false);
    		
        	if (ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA)) {
        		rowAction.setEnabled(false); 
        		deleteAction.setEnabled(false);
        	}

        	vcheckButton.setEnabled(false);    		
    		lcheckButton.setEnabled(false);        	
    		yardToCllButton.setEnabled(true);
    	}	   	
    }

	/**
	 * Refreshes the four grid combo lists from shipControls; it is called before a search and
	 * before an empty-list row insert.
	 */
	private void setGridCombo()
    {
        arrOper = shipControls.getArrayOperator();
        arrPod = shipControls.getArrayPod();
        arrCls = shipControls.getArrayExportClass();
        arrHandCaution = shipControls.getArrayHandCaution();
    }

    /**
     * Loads the codes of one group through the "defineCommonMessageService" bean, showing each
     * name and storing its code under the item's index string. An error is only logged and leaves
     * the combo empty or partly filled.
     */
    private void setCommonCombo(TableCombo combo, String gubun)
    {
        combo.removeAll();
        HashMap arg = null;
        try
        {
            arg = new HashMap();
            arg.put("groupId", gubun);
            CommonMessageControl service = (CommonMessageControl)ContextFactory.getInstance().ctx.getBean("defineCommonMessageService");         
            ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);
            int nItemSize = itemList.size();
            
            for(int i = 0; i < nItemSize; i++)
            {
                combo.addItem(new String[] {
                   itemList.get(i).getCdName()}, false);
                combo.setData(String.valueOf(i), itemList.get(i).getCdCode());
                
            }
        }
        catch(Exception ex)
        {
            log.error(ex);
        }
    }
    /**
     * Left empty; the toolbar is built by the private initializeToolBar from createActions.
     */
    @Override
    protected void initializeToolBar(IToolBarManager toolbarManager) {
    }
    
    /**
     * Events from the subscriptions made in the constructor are accepted and ignored.
     */
    public void receiveInternalEvent(TEvent tEvent) {}

    public void receiveMDSEvent(TEvent tEvent) {}
    
    public void refresh(TEvent tEvent) {}

    /**
     * Needs a voyage with a non-empty vessel and voyage. It appends addRowNum new rows carrying
     * them and flagged as new, then resets the grid input. itemList must already exist, which the
     * row-insert action ensures.
     */
    @Override
    public void addRow(int addRowNum) {
		if ((this.vvdCombo.getVvd() == null) || 
				(NullChecker.isNullOrEmpty(this.vvdCombo.getVvd().getVessel())) || 
				(NullChecker.isNullOrEmpty(this.vvdCombo.getVvd().getVoyage()))){
			return;
		}

    	String vessel = this.vvdCombo.getVvd().getVessel();
    	String voyage = this.vvdCombo.getVvd().getVoyage();
    	
		for (int i=0; i< addRowNum; i++)
		{
	    	ColdltManagement domain = new ColdltManagement();
	    	OutBoundListViewUo uo = new OutBoundListViewUo(domain);
	        uo.setEtvCcllVessel(vessel);
	        uo.setEtvCcllVoyage(voyage);
	        uo.setNew(true);       
	        this.itemList.add(uo);        	
		}

        tgv.setInput(this.itemList);
    }
    
	/**
	 * Turns null into a non-null string, so callers can compare and pass the value without a null
	 * check.
	 */
	private String nvl(String val) {
		return NullChecker.fixNullString(val);
	}
    
	// 그리드 키 리스너
	private KeyAdapter pasteKeyAdapter = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			// Fires on a key code of 118 in any modifier state, since 118 can never equal SWT.CTRL;
			// the only body line stores the state mask in a local that is then discarded, so no
			// paste handling happens on the grid.
			if ((e.keyCode != SWT.CTRL || (e.stateMask & 0x76) == 0) && e.keyCode == 118) {
				int stateMask = e.stateMask;
			}
		}
	};

	@Override
	public TGridViewer getTGridViewer() {
		return tgv;
	}

	
	/**
	 * Prints the loaded rows as a Jasper report titled "Outbound List", using itemList beans as
	 * the data source and opening the preview on a new shell. With no rows it returns, and errors
	 * are only logged.
	 */
	public void printOutboundList() {
		try {
			if(itemList == null) return;
			if(itemList.size() == 0) return;
			
			Shell shell = new Shell();
			
			Map<String,Object> map = new HashMap<String,Object>();
			
			JRBeanCollectionDataSource source = new JRBeanCollectionDataSource(itemList);
			
			HashMap<String,Object> schParam = new HashMap<String, Object>();
			
			String strTitle = "Outbound List";
			
			schParam.put("pTitle", strTitle);
			
			map.put(JasperConstants.JASPER_REPORT_PARAMETER_MAP, schParam);
			map.put(JasperConstants.JASPER_REPORT_DATASOURCE, source);
			map.put(JasperConstants.JASPER_REPORT_REPORT_NAME, "document/outBoundList.jasper");
			
			JasperReportViewDialog jrvd = new JasperReportViewDialog(shell,map);
			jrvd.open();
		} catch (Exception exp) {
			log.error(exp.getMessage(),exp);
		}
	}

	/**
	 * Index of the container-number column, taken from the column provider's enum.
	 */
	public int getCntrNoColumnIndex(){
		return OutBoundListViewColumnProvider.COLUMNS.CNTRNO.ordinal();
	}
	
	/**
	 * Tells the base view that error dialogs for this view work at container level.
	 */
	@Override
	public String getErrorDialogMode() {
		return "CONTAINER";
	}

}
