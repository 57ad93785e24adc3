/*
 * Shows a filterable grid of hazardous-cargo (IMDG) container records and opens a detail dialog
 * for one of them. createPartControl builds the filter widgets and the checkable grid, fills the
 * combos from common-code services and wires the radio listeners, which keep searchOption in step
 * with the chosen radio. refresh reads every filter into a MasterImdgMgtDomainVO, asks the
 * "hazardousService" bean for matching rows and sets them as the grid input. The Search action
 * runs refresh. Double-clicking a row, or the New action, opens MasterImdgDetailView; the
 * double-click path always searches again afterwards, and the New path does so only when the
 * search inputs are valid.
 */
package com.evratia.tos.pno.hazardous.view;

import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.hazardous.control.HazardousControl;
import com.evratia.tos.dto.hazardous.model.MasterImdgMgtDomainVO;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.hazardous.hzrdlist.MasterImdgMgtListColumnProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.MasterImdgMgtListTableContentProvider;
import com.evratia.tos.pno.hazardous.hzrdlist.MasterImdgMgtListTableLabelProvider;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Registers for internal, refresh and MDS events. All widget state lives in fields so that refresh
 * and the listeners can read the filters long after createPartControl has returned.
 */
public class MasterImdgMgtView extends TerminalBaseView {

    /**
     * ID for MasterImdgMgtView
     */
    public static final String ID = "com.evratia.tos.pno.hazardous.view.MasterImdgMgtView";

    /**
     * LOG
     */
    private static final Logger log = Logger.getLogger( MasterImdgMgtView.class );

    /* SWT Component ------------------------------------------------------------------------ */
    private Button  rdoInYard;
    /**
     * Selecting this radio sets searchOption to "D", which the double-click handler turns into the
     * "Discharging" detail status.
     */
    private Button  shipIn;
    /**
     * Selecting this radio sets searchOption to "L", which the double-click handler turns into the
     * "Loading" detail status.
     */
    private Button  gateIn;
    /**
     * When checked, refresh sends "HC" as the hc filter; when unchecked it sends an empty string.
     */
    private Button  btnHC;

    private VvdCombo vvdCombo;
    /**
     * Each combo item shows a code name, and setData stores the matching code under the item's
     * index as a string key. refresh reads the code back with getData(selectionIndex + "").
     */
    private Combo    cbxOperator;
    private Combo    cbxFm;
    private Combo    cbxClass;
    /**
     * Checkable size list filled from common-code group "1019". refresh sends the codes of every
     * checked item.
     */
    private TableCombo	cbxSize;

    /**
     * Takes one container number per line. Any text here lets refresh run even without a vessel
     * and voyage.
     */
    private Text     txiMultiContNo;

    // Grid
    private TGrid	    tgContList;
    private TGridViewer tvContList;

    /**
     * Starts as "Y" to match rdoInYard, which is preselected. It holds "Y", "D" or "L", is sent as
     * the search option, and picks the status passed to the detail dialog.
     */
    private String searchOption = "Y";

    /**
     * Replaced on every refresh by the service result, which then becomes the grid input.
     */
    private ArrayList<MasterImdgMgtDomainVO> resultList;
    protected Shell shell;

    /**
     * Initialized with IViewPart's Listener type
     */
    public MasterImdgMgtView() {
        super( TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS );
    }

    /**
     * Create contents of the view part.
     *
     * @param parent
     */
    @Override
    public void createPartControl(Composite parent) {
        // The base view sets up first, before this view replaces the parent's layout.
        super.createPartControl( parent );

        parent.setLayout(new GridLayout());

        // main group ----------------------------------------
        Group grpMain = new Group(parent, SWT.NONE);
        GridData gd_grpMain = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_grpMain.heightHint = 130;
        grpMain.setLayoutData(gd_grpMain);
        GridLayout gl_grpMain = new GridLayout();
        // Five columns give one row for the five children added below: the radio block, the vessel
        // block, the combo block, the container-number block and a filler label.
        gl_grpMain.numColumns = 5;
        grpMain.setLayout(gl_grpMain);

        // condition -----------------------------------------
        Composite cmpCond = new Composite(grpMain, SWT.NONE);
        GridData gd_cmpCond = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
        gd_cmpCond.widthHint = 100;
        gd_cmpCond.heightHint = 115;
        cmpCond.setLayoutData(gd_cmpCond);
        GridLayout gl_cmpCond = new GridLayout();
        gl_cmpCond.marginWidth = 0;
        gl_cmpCond.marginHeight = 0;
        cmpCond.setLayout(gl_cmpCond);

        rdoInYard = new Button(cmpCond, SWT.RADIO);
        // Radio buttons that share a parent are mutually exclusive in SWT, so preselecting this
        // one keeps the screen in step with the initial searchOption of "Y".
        rdoInYard.setSelection(true);
        rdoInYard.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C074").getFullName());

        gateIn = new Button(cmpCond, SWT.RADIO);
        gateIn.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T053").getFullName());

        shipIn = new Button(cmpCond, SWT.RADIO);
        shipIn.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T148").getFullName());

        /* VVD ------------------------------------------------------------------------------ */
        Composite cmpVessel = new Composite(grpMain, SWT.NONE);
        GridData gd_cmpv = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
        gd_cmpv.widthHint = 320;
        gd_cmpv.heightHint = 115;
        cmpVessel.setLayoutData(gd_cmpv);
        GridLayout gl_cmpVessel = new GridLayout();
        gl_cmpVessel.numColumns = 2;
        gl_cmpVessel.marginWidth = 0;
        gl_cmpVessel.marginHeight = 0;
        cmpVessel.setLayout(gl_cmpVessel);

        Label lblVessel = new Label(cmpVessel, SWT.NONE);
        lblVessel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        lblVessel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S001").getFullName());

        // The combo spans two grid rows, so the vessel and voyage labels stack in the first column
        // beside it.
        vvdCombo = new VvdCombo(cmpVessel, SWT.LEFT, VvdCombo.Layout.Grid, 170, 170, false);
        GridData gd_vvdCombo = new GridData(SWT.LEFT, SWT.TOP, false, false);
        gd_vvdCombo.verticalSpan = 2;

        vvdCombo.setLayoutData(gd_vvdCombo);

        Label lblVoyage = new Label(cmpVessel, SWT.NONE);
        lblVoyage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        lblVoyage.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S002").getFullName());


        //Operator, F/M, Class, Size
        Composite cmpCombo = new Composite(grpMain, SWT.NONE);
        GridData gd_cmpCombo = new GridData(SWT.LEFT, SWT.TOP, false, true, 1, 1);
        gd_cmpCombo.heightHint = 115;
        cmpCombo.setLayoutData(gd_cmpCombo);
        GridLayout gl_cmpCombo = new GridLayout();
        // Three columns: label, combo, then an empty filler label, which keeps each filter on its
        // own row. In the size row the HC check box takes the third cell instead.
        gl_cmpCombo.numColumns = 3;
        gl_cmpCombo.marginWidth = 0;
        gl_cmpCombo.marginHeight  = 0;
        cmpCombo.setLayout(gl_cmpCombo);

        //Operator
        Label labelOper = new Label(cmpCombo, SWT.RIGHT);
        GridData gd_lblOper = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
        gd_lblOper.widthHint = 80;
        labelOper.setLayoutData(gd_lblOper);
        labelOper.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());

        cbxOperator = new Combo(cmpCombo, SWT.NONE);
        cbxOperator.setLayoutData(new GridData(100, SWT.DEFAULT));
        new Label(cmpCombo, SWT.NONE);

        //F/M
        Label lblFm = new Label(cmpCombo, SWT.RIGHT);
        GridData gd_lblStaus = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_lblStaus.widthHint = 80;
        lblFm.setLayoutData(gd_lblStaus);
        lblFm.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C063").getFullName());

        cbxFm = new Combo(cmpCombo, SWT.BORDER);
        cbxFm.setLayoutData(new GridData(100, SWT.DEFAULT));
        new Label(cmpCombo, SWT.NONE);

        //Class
        Label lblClass = new Label(cmpCombo, SWT.RIGHT);
        lblClass.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblClass.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName());

        cbxClass = new Combo(cmpCombo, SWT.BORDER);
        cbxClass.setLayoutData(new GridData(100 , SWT.DEFAULT));

        new Label(cmpCombo, SWT.NONE);

        //Size
        Label lblSize = new Label(cmpCombo, SWT.RIGHT);
        lblSize.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblSize.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());

        cbxSize = new TableCombo(cmpCombo, SWT.BORDER);
        GridData gd_sizeCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
    	gd_sizeCombo.widthHint = 63;
    	cbxSize.setLayoutData(gd_sizeCombo);
    	cbxSize.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
    	// The size items are loaded here, while the view is built, so that cbxSize already has its
    	// index-to-code data when refresh first reads it.
    	setCommonCombo(cbxSize, "1019");

        //HC
    	btnHC = new Button(cmpCombo, SWT.CHECK);
    	btnHC.setBounds(8, 49, 49, 16);
    	btnHC.setText("HC");

        // Container Number ---------------------------------------------------------------
        Composite cmpContNo = new Composite(grpMain, SWT.NONE);
        GridData gd_cmpContNo = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);
        gd_cmpContNo.heightHint = 115;
        cmpContNo.setLayoutData(gd_cmpContNo);
        GridLayout gl_cmpContNo = new GridLayout();
        gl_cmpContNo.numColumns = 2;
        gl_cmpContNo.marginWidth = 0;
        gl_cmpContNo.marginHeight  = 0;
        cmpContNo.setLayout(gl_cmpContNo);

        Label lblCntNo = new Label(cmpContNo, SWT.RIGHT);
        GridData gd_lblCntNo = new GridData(SWT.RIGHT, SWT.TOP, false, false);
        gd_lblCntNo.widthHint = 100;
        lblCntNo.setLayoutData(gd_lblCntNo);
        lblCntNo.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getFullName());

        txiMultiContNo  = new Text(cmpContNo, SWT.MULTI | SWT.BORDER);
        GridData gd_txiMultiContNo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_txiMultiContNo.widthHint = 120;
        gd_txiMultiContNo.heightHint = 100;
        txiMultiContNo.setLayoutData(gd_txiMultiContNo);
        txiMultiContNo.addListener( SWT.KeyDown , KeyEventUtil.ctrlAListener);

        new Label(grpMain, SWT.NONE);


        /* GRID START ------------------------------------------------------------------- */
        tvContList = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.CHECK, ID);
        tgContList = tvContList.getGrid();
        tgContList.setColumnScrolling(true);
        GridData gd_tgContList = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        tgContList.setLayoutData(gd_tgContList);
        tgContList.setLinesVisible(true);
        tgContList.setHeaderVisible(true);

        // Column, content and label providers are attached together, so the grid knows how to turn
        // the list of MasterImdgMgtDomainVO set as input into columns and cells.
        tvContList.decorateTable( new MasterImdgMgtListColumnProvider(tvContList).createColumn()
                                , new MasterImdgMgtListTableContentProvider()
                                , new MasterImdgMgtListTableLabelProvider()
                                );

        tvContList.addDoubleClickListener(new IDoubleClickListener(){
            public void doubleClick(
                    DoubleClickEvent event
                )
            {
                // The selected grid row is used as a position in the input list, so the grid must
                // show rows in the same order as that list. An index of -1 (no selection) does
                // nothing.
                int index = tvContList.getGrid().getSelectionIndex();

                if( index != -1 ){

                    @SuppressWarnings("unchecked")
                    List<MasterImdgMgtDomainVO> items = (List<MasterImdgMgtDomainVO>)tvContList.getInput();
                    MasterImdgMgtDomainVO imdgVo = items.get(index);
                    Integer integer = null;
                    // cntrPoint becomes an Integer only when it is present. For example "3" gives
                    // 3, while null or "" gives null; any text that is not a number makes new
                    // Integer throw NumberFormatException.
                    if (imdgVo.getCntrPoint() != null && !"".equals(imdgVo.getCntrPoint()) ){
    					integer = new Integer(imdgVo.getCntrPoint());
    				}
                    MasterImdgDetailView detailView = new MasterImdgDetailView(WorkbenchDomain.getShell());
                    // Builds the detail key from the row's vessel, voyage, container number,
                    // receive mode, sequence and point. The sequence is passed through
                    // NullChecker.fixNullStringToZero before Integer.parseInt.
                    detailView.createCntrImdgKey(imdgVo.getVessel(), imdgVo.getVoyage(), imdgVo.getCntrNo(), imdgVo.getRcvMode(), Integer.parseInt(NullChecker.fixNullStringToZero(imdgVo.getCntrSeq())), integer);
                    detailView.setViewTypeNew(false);

                    // Maps the current radio choice to a detail status: "Y" gives InYard, "D"
                    // gives Discharging and "L" gives Loading. Any other value leaves the status
                    // unset.
                    if ("Y".equals(searchOption)) {
                        detailView.setCntrStatus("InYard");
                    }else if ("D".equals(searchOption)){
                        detailView.setCntrStatus("Discharging");
                    }else if ("L".equals(searchOption)){
                        detailView.setCntrStatus("Loading");
                    }

                    detailView.open();
                    // Runs the search again with the current filters, so the grid reflects
                    // whatever the dialog changed.
                    refresh(null);
                }
        }});

        // These run after the grid exists: the voyage combo is initialised, the operator, F/M and
        // class combos are loaded, and the radio listeners are attached.
        vvdCombo.vvdChange();
        setComboData();
        createListner();

        /* GRID END ------------------------------------------------------------------- */



    }

    /**
     *
     * Sets the focus to the view.
     * And Show some message on the status line
     *
     */
    @Override
    public void setFocus() {
        super.setFocus();
        // After focus moves to the view, the status line message is written from the grid viewer.
        TGridUtil.writeStatusLineMessage(tvContList, getViewSite());
    }

    /**
     * receiveInternalEvent function
     *
     * @param opusEvent
     */
    @Override
    public void receiveInternalEvent(TEvent opusEvent) {

    }

    /**
     * receiveMDSEvent function
     *
     * @param opusEvent
     */
    @Override
    public void receiveMDSEvent(TEvent opusEvent) {

    }

    /**
     * Refreshes the container list grid.
     *
     * @param opusEvent
     */
    @Override
    public void refresh(TEvent opusEvent) {

    	// The search needs either container numbers or both a vessel and a voyage. For example,
    	// with a vessel chosen but no voyage and an empty container box, WB029 is shown and
    	// nothing is queried. If container text is present, the search goes ahead even without a
    	// vessel.
    	if(NullChecker.isNullOrEmpty(txiMultiContNo.getText()) && (NullChecker.isNullOrEmpty(vvdCombo.getVessel()) || NullChecker.isNullOrEmpty((vvdCombo.getVvd() != null ? vvdCombo.getVvd().getVoyage() : "")))){
    		if(NullChecker.isNullOrEmpty(txiMultiContNo.getText())){
				MessageHandler.openMessage( "WB029" );
				return;
			}
    	}
    	MasterImdgMgtDomainVO vo = new MasterImdgMgtDomainVO();
    	vo.setSearchOption(searchOption);
    	// Vessel and voyage are set only when both are present; otherwise the query relies on the
    	// other filters and the container numbers.
    	if(!NullChecker.isNullOrEmpty(vvdCombo.getVessel()) && !NullChecker.isNullOrEmpty(vvdCombo.getVvd().getVoyage())){
    		vo.setVessel(vvdCombo.getVessel());
    		vo.setVoyage(vvdCombo.getVvd().getVoyage());
		}

    	// A selection index of -1 means no list item is chosen, and the filter is sent as an empty
    	// string. For example, choosing the second item sends getData("1"), the code stored for it
    	// by setComboData.
    	if (cbxOperator.getSelectionIndex() > -1){
    		vo.setOperator(cbxOperator.getData(cbxOperator.getSelectionIndex() + "").toString());
    	}else{
    		vo.setOperator("");
    	}
    	if (cbxFm.getSelectionIndex() > -1){
    		vo.setFullEmpty(cbxFm.getData(cbxFm.getSelectionIndex() + "").toString());
    	}else{
    		vo.setFullEmpty("");
    	}
    	if (cbxClass.getSelectionIndex() > -1){
    		vo.setClassCd(cbxClass.getData(cbxClass.getSelectionIndex() + "").toString());
    	}else{
    		vo.setClassCd("");
    	}
    	// Each checked entry is an index key, which cbxSize.getData turns into its size code. The
    	// list keeps the order of the checked entries, and is empty when nothing is checked.
    	List<Object> dataList = cbxSize.getDataCheckedIndex();
    	List<String> sizeList = new ArrayList<String>();
    	for( int ii=0 ;  ii < dataList.size() ; ii++ ){
    		String index = (String) dataList.get(ii);
    		String length = (String)cbxSize.getData(index);
    		sizeList.add(ii,length);
    	}
    	vo.setSizeList(sizeList);

    	vo.setHc(btnHC.getSelection()?"HC":"");

    	if(!NullChecker.isNullOrEmpty(txiMultiContNo.getText())){
    		// Container numbers are split on CRLF or a bare LF, so either line end gives one entry
    		// per line.
    		vo.setMultiCntrNo(txiMultiContNo.getText().split("\r?\n"));
    	}else{
    		vo.setMultiCntrNo(null);
    	}

    	// The service bean is looked up from the application context on every search.
    	HazardousControl hazardControl = (HazardousControl)ContextFactory.getInstance().ctx.getBean("hazardousService");
        try {
        	// The grid is emptied before the query, so a failing or empty search never leaves the
        	// previous result on screen.
        	tgContList.clearAll(true);
        	tvContList.setInput(null);
    		resultList = hazardControl.getHzrdContainerImdgList(vo);

    		// A null or empty result shows message IC005 and leaves the grid empty.
    		if (resultList != null && resultList.size() > 0) {
    			tvContList.setInput(resultList);
    		} else {
    			MessageHandler.openMessage("IC005");
    		}
        } catch (Exception e) {
			// Any failure from the service is printed, logged and shown to the user in an ERROR
			// message; the grid stays cleared.
			e.printStackTrace();
			log.error("MasterImdgMgtView.refresh", e);
			MessageHandler.openMessage( "ERROR", e.getMessage(), "ERROR");
        }
    }

    /**
     * initializeToolBar function
     *
     * @param toolbarManager
     */
    protected void initializeToolBar( IToolBarManager toolbarManager )
    {
        // The Search button only runs refresh, so it follows the same validation and messages.
        TAction searchAction = new TAction("Search", 1, "CNT_IMD_MGT_SCH") {
            @Override
            public void run() {
                refresh(null);
            }
        };
        searchAction.setId("Search");
        searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(searchAction);

        TAction newAction = new TAction("New", 1, "CNT_IMD_MGT_NEW") {
            @Override
            public void run() {

            	MasterImdgDetailView detailView = new MasterImdgDetailView(WorkbenchDomain.getShell());
            	detailView.setViewTypeNew(true);
            	// In new mode the key is all nulls, with a sequence of 0, so the dialog starts
            	// with no existing container.
            	detailView.createCntrImdgKey(null, null, null, null, 0, null);
            	detailView.open();

            	VoyageDomain voyDomain= vvdCombo.getVvd();
            	String vvMultiContNo = NullChecker.fixNullString(txiMultiContNo.getText());
            	String vessel = voyDomain != null ? NullChecker.fixNullString(voyDomain.getVessel()) : "";
            	String voyage = voyDomain != null ? NullChecker.fixNullString(voyDomain.getVoyage()) : "";

            	// This repeats the input rule from refresh, so closing the dialog does not pop up
            	// WB029 when the user has not entered search criteria yet.
            	if(!"".equals(vvMultiContNo) || (!"".equals(vessel) && !"".equals(voyage))){
            		refresh(null);
            	}
            }
        };
        newAction.setId("New");
        newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_NEW));
        toolbarManager.add(newAction);
    }

    /**
     * Loads common-code lists 7, 8 and 9 with an empty parameter map into the operator, F/M and
     * class combos. Each item's position becomes the string key for its code, for example the
     * first operator's code is stored under "0".
     */
    private void setComboData(){
    	CommonComboDataControl comboControl = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");

    	HashMap<String, String> param = new HashMap<String, String>();
    	ArrayList<CommonComboDataDomain> operList = comboControl.getListComboData(param,7);
    	for(int inx1 = 0; inx1 < operList.size(); inx1++){
    		CommonComboDataDomain domain = operList.get(inx1);
    		cbxOperator.add(domain.getCdCodeName());
    		cbxOperator.setData(inx1 + "", domain.getCdCode());
    	}

        ArrayList<CommonComboDataDomain> fmList = comboControl.getListComboData(param,8);
    	for(int inx2 = 0; inx2 < fmList.size(); inx2++){
    		CommonComboDataDomain domain = fmList.get(inx2);
    		cbxFm.add(domain.getCdCodeName());
            cbxFm.setData(inx2 + "", domain.getCdCode());
    	}

        ArrayList<CommonComboDataDomain> classList = comboControl.getListComboData(param,9);
    	for(int inx3 = 0; inx3 < classList.size(); inx3++){
    		CommonComboDataDomain domain = classList.get(inx3);
    		cbxClass.add(domain.getCdCodeName());
            cbxClass.setData(inx3 + "", domain.getCdCode());
    	}

    }

    /**
     * SWT also sends a selection event to the radio that is being turned off, so each listener
     * checks getSelection and only the newly selected radio writes searchOption.
     */
    private void createListner(){
   	 rdoInYard.addSelectionListener(new SelectionAdapter() {
 		 public void widgetSelected(SelectionEvent e) {
 			 if (rdoInYard.getSelection()){
 				 searchOption = "Y";
 			 }
 		 }
 		});

     shipIn.addSelectionListener(new SelectionAdapter() {
		 public void widgetSelected(SelectionEvent e) {
		 	 if (shipIn.getSelection()){
		 		 searchOption = "D";
		 	 }

		 }
		});

   	 gateIn.addSelectionListener(new SelectionAdapter() {
		 public void widgetSelected(SelectionEvent e) {
			 if (gateIn.getSelection()){
				 searchOption = "L";
     	 	}
		 }
		});

    }


    /**
     * Clears the combo, loads the code group named by gubun from the "defineCommonMessageService"
     * bean, and adds each code name as an item with false as its second argument. The item's index
     * string is the key for its code. Any exception is ignored, leaving whatever items were added
     * before it.
     */
    private void setCommonCombo(TableCombo combo, String gubun )
	  {
		combo.removeAll();
		HashMap arg = null;
		try{
			arg = new HashMap<String, String>();
			arg.put( "groupId" , gubun );

			CommonMessageControl service = (CommonMessageControl) ContextFactory.getInstance().ctx.getBean( "defineCommonMessageService" );
			ArrayList<CommonComboDataDomain> itemList = service.getListCommonCodeByGroupId(arg);

			int nItemSize = itemList.size();
			for( int i = 0; i < nItemSize; i++ )
			{
				combo.addItem( new String[]{ itemList.get(i).getCdName() }, false);
				combo.setData( i + "" , itemList.get(i).getCdCode() );
			}
		}catch( Exception e){

		}
	}


}
