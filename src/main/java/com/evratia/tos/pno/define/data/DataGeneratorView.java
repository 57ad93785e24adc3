/*
 * An SWT view that builds container records and inserts them through the "dataGeneratorService"
 * bean, in one of two modes chosen by five mutually exclusive movement radio buttons. For Export
 * Full In, Empty Storage In and Empty Pickup, createGrid("1") shows editable DataGeneratorDomain
 * rows that AddRow and RemoveRow change; Generator validates every row, derives an over-dimension
 * string, container type, commodity and special type, and inserts the batch with
 * insertDataGenerator1. For Import Delivery and Export Cancel, createGrid("2") fills the grid from
 * refresh, which queries with the Search-group filters; Generator inserts only the checked rows
 * with insertDataGenerator2. The radio state is the shared input that getPreIoMode, getFullEmpty,
 * getMvmtTp and getContClass turn into codes. btnCtrl uses searchAction, so initializeToolBar must
 * have run before createPartControl reaches its final btnCtrl call.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.pnc.dto.define.control.DataGeneratorControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.container.control.ContainerUtilControl;
import com.evratia.tos.dto.define.model.DataGenerator2Domain;
import com.evratia.tos.dto.define.model.DataGeneratorDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * A view whose grid input is swapped between the editable rowData list and the searched rowData2
 * list, depending on which movement radio is selected.
 */
public class DataGeneratorView extends TerminalBaseView {
    
    /**
     * Grid widget taken from tableViewer in createPartControl, where scrolling, lines and headers
     * are set once.
     */
    private TGrid tGrid;
    private TGridViewer tableViewer;
    /**
     * Toolbar Search action created in initializeToolBar; btnCtrl enables it only in the search
     * modes ("S").
     */
    private IAction searchAction;
    
    private Button btnRadioVessel;
    private Button btnRadioGate;
 
    /**
     * All five movement radios share the cmp1 composite, so SWT keeps exactly one of them
     * selected; the code getters below test them in a fixed order.
     */
    private Button btnRadioExportIn;//EXPORT FULL IN
    private Button btnRadioImportDelivery;//IMPORT DELIVERY
    private Button btnRadioExportCancel;//EXPORT CANCEL    
    private Button btnRadioEmptyStorageIn;//EMPTY STORAGE IN
    private Button btnRadioEmptyPickup;//EMPTY PICKUP
    
    private VvdCombo vvdCombo;
    private TableCombo podCombo;
    private TableCombo operatorCombo;
    private TableCombo contTypeCombo;
    private TableCombo classCodeCombo;
    private Combo statusCombo;
    
    private TButton btnAdd;
    
    private TButton btnRemove;
    private Combo truckCombo;
    
    /**
     * Editable rows for the "1" grid; addRow and removeRow change this list and then set it again
     * as the viewer input.
     */
    private ArrayList<DataGeneratorDomain> rowData;
    /**
     * Rows returned by the last refresh query, shown in the "2" grid.
     */
    private List<DataGenerator2Domain> rowData2;
    
    private static final Logger log = Logger.getLogger(DataGeneratorView.class);
    
    /**
     * Registers for internal and refresh events; both handlers that receive internal and MDS
     * events do nothing.
     */
    public DataGeneratorView() {
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
    }
    
    public void receiveInternalEvent(TEvent opusevent) {
    }

    /**
     * Builds a filter map from the radios and the Search-group combos, queries the service and
     * replaces the grid input. It is called by the Search action, by createGrid("2") and after a
     * mode-2 insert.
     */
    public void refresh(TEvent opusevent) {

        DataGeneratorControl service = (DataGeneratorControl) ContextFactory.getInstance().ctx
                .getBean("dataGeneratorService");
        
        HashMap pram = new HashMap();
        
        // Both flags are always put, as "Y" or as an empty string, so the query receives each key
        // in every case.
        if(btnRadioImportDelivery.getSelection()){
            pram.put("impodrtDelivery", "Y");
        }else{
            pram.put("impodrtDelivery", "");
        }
        if(btnRadioExportCancel.getSelection()){
            pram.put("exportCancel", "Y");
        }else{
            pram.put("exportCancel", "");
        }
        
        // Vessel and voyage are added only when a VVD is chosen; with none, these keys are absent
        // from the map.
        VoyageDomain voyDom = vvdCombo.getVvd();
         
        if(voyDom != null ){
            pram.put("vessel", voyDom.getVessel());
            pram.put("voyage", voyDom.getVoyage());
        }
        
        // Only the part before the first colon is sent, trimmed; for example "F : Full" gives "F".
        // Empty text splits into one empty element, so contsts becomes "".
        String contStStr = statusCombo.getText();
        String[] contStStrArr = contStStr.split(":");
        pram.put("contsts", contStStrArr[0].trim());
        pram.put("operator", operatorCombo.getText());
        pram.put("conttype", contTypeCombo.getText());
        pram.put("contclass", classCodeCombo.getText());
        pram.put("pod", podCombo.getText());
        
        rowData2 = service.searchDataGeneratorList(pram);
        
        // The new list becomes the grid input; when this runs from createGrid("2") the
        // DataGenerator2 providers are already installed.
        tableViewer.setInput(rowData2);
        // Every row starts unchecked, so the mode-2 Generator inserts nothing until the user
        // checks rows.
        tableViewer.checkAll(false);
    }
    
    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);
        parent.setLayout(new GridLayout(1, false));
        
        Composite comp = new Composite(parent, SWT.NONE);
        comp.setLayout(new GridLayout(1, false));
        comp.setLayout(new GridLayout());
         
        /***********************
         * 전체 그룹
         ***********************/
        Group topGroup = new Group(comp, SWT.NONE);
        GridData gd_topGroup = new GridData(SWT.FILL, SWT.TOP, false, false);
        gd_topGroup.widthHint = 1100;
        // The negative indent pulls the group 10 pixels up against the view's top edge.
        gd_topGroup.verticalIndent = -10;
        topGroup.setLayoutData(gd_topGroup);
        
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 2;
        
        
        topGroup.setLayout(gridLayout_1);
        
        /***********************
         * vessel/gate 그룹
         ***********************/
        Group group1 = new Group(topGroup, SWT.NONE);
        GridData gd_Group1 = new GridData(SWT.LEFT, SWT.TOP, false, false);
        gd_Group1.widthHint = 99;
        gd_Group1.heightHint = 200;
        gd_Group1.verticalIndent = -10;
        group1.setLayoutData(gd_Group1);
        group1.setText("");
        
        GridLayout gridLayout_11 = new GridLayout();
        group1.setLayout(gridLayout_11);
        
        btnRadioVessel = new Button(group1, SWT.RADIO);
        btnRadioVessel.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            }
        });
        btnRadioVessel.setText("Vessel");
        
        btnRadioGate = new Button(group1, SWT.RADIO);
        btnRadioGate.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            }
        });
        
        // Gate starts selected; no code reads either of these two radios.
        btnRadioGate.setSelection(true);
        btnRadioGate.setText("Gate");
        
        Composite compTop = new Composite(topGroup,SWT.TOP);
        GridData gd_compTop = new GridData(SWT.LEFT, SWT.TOP, false, false);
        gd_compTop.verticalIndent = -10;
        compTop.setLayout(new GridLayout(1, false));
        compTop.setLayoutData(gd_compTop);
        
        /***********************
         * IN/OUT Yard 그룹
         ***********************/
        Group group2 = new Group(compTop, SWT.TOP);
        GridData gd_Group2 = new GridData(SWT.LEFT, SWT.TOP, false, false);
        gd_Group2.widthHint = 900;
        gd_Group2.heightHint = 100;
        gd_Group2.verticalIndent = -5;
        group2.setLayoutData(gd_Group2);
        GridLayout gridLayout_3 = new GridLayout();
        gridLayout_3.numColumns = 1;
        group2.setLayout(gridLayout_3);
        group2.setLayoutData(gd_Group2);
        
        group2.setText("Generator");
        group2.setFont(SWTResourceManager.getFont("Arial",9, SWT.BOLD));
        
        Composite cmp1 = new Composite(group2, SWT.NONE);
        GridData gd_cmp1 = new GridData(SWT.LEFT, SWT.TOP, false, false);
        gd_cmp1.widthHint = 500;
        gd_cmp1.heightHint = 40;
        GridLayout grid = new GridLayout();
        
        cmp1.setLayoutData(gd_cmp1);
        // Four columns give two rows: "IN :", Export Full In, Empty Storage In and a blank label
        // on the first; "OUT :", Import Delivery, Export Cancel and Empty Pickup on the second.
        // The blank label fills the fourth cell so "OUT :" starts a new row.
        cmp1.setLayout(new GridLayout(4, false));
        
        Label inLabe = new Label(cmp1, SWT.NONE);
        inLabe.setText("IN : ");
        
        btnRadioExportIn = new Button(cmp1, SWT.RADIO);
        // Choosing an IN mode rebuilds the grid with editable rows and switches the buttons to add
        // mode (AddRow and RemoveRow on, Search off).
        btnRadioExportIn.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                createGrid(parent, "1");
                btnCtrl("A");
            }
        });
        
        // Preselected so that getMvmtTp returns "9002XX" when createPartControl builds the first
        // row.
        btnRadioExportIn.setSelection(true);
        
        btnRadioExportIn.setText("Export Full In");
        
        btnRadioEmptyStorageIn = new Button(cmp1, SWT.RADIO);
        btnRadioEmptyStorageIn.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                createGrid(parent, "1");
                btnCtrl("A");
            }
        });
        btnRadioEmptyStorageIn.setText("Empty Storage In");
        
        Label outTempLabel = new Label(cmp1, SWT.NONE);
        outTempLabel.setText("");
        
        Label outLabel = new Label(cmp1, SWT.NONE);
        outLabel.setText("OUT : ");
        
        btnRadioImportDelivery = new Button(cmp1, SWT.RADIO);
        // Choosing Import Delivery or Export Cancel switches to the searched grid, which
        // createGrid fills through refresh, and enables Search while disabling AddRow and
        // RemoveRow.
        btnRadioImportDelivery.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                createGrid(parent, "2");
                btnCtrl("S");
            }
        });
        btnRadioImportDelivery.setText("Import Delivery");
        
        btnRadioExportCancel = new Button(cmp1, SWT.RADIO);
        btnRadioExportCancel.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {                
                createGrid(parent, "2");
                btnCtrl("S");
            }
        });
        btnRadioExportCancel.setText("Export Cancel");
        
        
        // Empty Pickup is an OUT movement but uses the editable grid, where createGrid prefills
        // the container prefix.
        btnRadioEmptyPickup = new Button(cmp1, SWT.RADIO);
        btnRadioEmptyPickup.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                createGrid(parent, "1");
                btnCtrl("A");
            }
        });
        btnRadioEmptyPickup.setText("Empty Pickup");
        
        Composite cmp3 = new Composite(group2, SWT.RIGHT);
        GridData gd_cmp3 = new GridData(SWT.RIGHT, SWT.TOP, false, false);
        gd_cmp3.widthHint = 500;
        gd_cmp3.heightHint = 30;
        
        cmp3.setLayoutData(gd_cmp3);
        // Five columns hold Generator, AddRow, RemoveRow, the truck label and the truck combo on
        // one row.
        cmp3.setLayout(new GridLayout(5, false));
        
        TButton btnGenerator = new TButton(cmp3, SWT.NONE,"DFN_DAT_GEN_GEN");
        
        btnGenerator.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent e) {     
                
                // Both service beans are looked up on each click.
                DataGeneratorControl control = (DataGeneratorControl) ContextFactory.getInstance().ctx.getBean("dataGeneratorService");
                ContainerUtilControl utilControl = (ContainerUtilControl) ContextFactory.getInstance().ctx.getBean("containerUtilService");
                
                // All four codes come from the current radio; for example Empty Pickup gives "O",
                // "M", "9002EO" and "YY".
                String ioMode = getPreIoMode();// 입출고 구분
                String fmStr = getFullEmpty();// F / M 구분
                String mvmtStr = getMvmtTp();// 무버먼타입
                String contClass = getContClass();// 컨테이너 클레스 구분
                
                if(btnRadioExportIn.getSelection()||btnRadioEmptyStorageIn.getSelection()||
                   btnRadioEmptyPickup.getSelection()){// Export Full In / Empty Storage In / Empty Pickup 선택시
                    
                    // In these modes createGrid("1") set rowData as the input, so the cast
                    // matches. Every row is processed whether it is checked or not.
                    List<DataGeneratorDomain> tmpList = (List<DataGeneratorDomain>) tableViewer.getInput();
                    DataGeneratorDomain domain;
                    String vesselStr;
                    String voyageStr;
                    
                    ArrayList<DataGeneratorDomain> putList = new ArrayList<DataGeneratorDomain>();
                    
                    // Each row's VVD must hold a "-" separating vessel and voyage; a value without
                    // one stops with a warning before any row is stored. The loop stops at the
                    // first invalid row, so nothing from the batch is inserted when any row fails
                    // validation.
                    for(int i = 0; i < tmpList.size(); i++){
                        
                        // The new object is discarded; domain refers to the grid's own row, so the
                        // setters below change the displayed rows in place. A later invalid row
                        // therefore returns after earlier rows have already been changed.
                        domain = new DataGeneratorDomain();
                        domain = tmpList.get(i);
                        
                        // For example "AB1-002" gives vessel "AB1" and voyage "002". A null or
                        // dash-free value gives one element and the warning. With more than one
                        // dash, only the first two parts are used.
                        String vvdArr[] = NullChecker.fixNullString(domain.getVvd()).split("-");
                        
                        if(vvdArr.length < 2){
                            MessageHandler.openMessage("Warning","Please, Input VVD","WARN");
                            return;
                        }
                                                
                        vesselStr = vvdArr[0];
                        voyageStr = vvdArr[1];
                        
                        if("".equals(NullChecker.fixNullString(domain.getOpr()))){
                            MessageHandler.openMessage("Warning","Please, Select OPR","WARN");
                            return;
                        }
                        
                        // Empty Pickup also needs a 4-character prefix and 7-character FM and TO
                        // numbers with TO not below FM.
                        if(btnRadioEmptyPickup.getSelection()){
                            if(NullChecker.fixNullString(domain.getCntrprefix()).length()!=4){
                                MessageHandler.openMessage("Warning","Please, Input Cntr Prefix \n Length Check : 4","WARN");
                                return;
                            }
                            if(NullChecker.fixNullString(domain.getCntrnofm()).length()!=7){
                                MessageHandler.openMessage("Warning","Please, Input Cntr No(FM) \n Length Check : 7","WARN");
                                return;
                            }
                            if(NullChecker.fixNullString(domain.getCntrnoto()).length()!=7){
                                MessageHandler.openMessage("Warning","Please, Input Cntr No(TO) \n Length Check : 7","WARN");
                                return;
                            }
                            // For example FM "0000100" and TO "0000099" give -1 and the warning,
                            // while equal numbers pass as a range of one. Text that is not digits
                            // makes Integer.parseInt throw NumberFormatException, and this handler
                            // does not catch it.
                            if(Integer.parseInt(domain.getCntrnoto()) -  Integer.parseInt(domain.getCntrnofm()) < 0){
                                MessageHandler.openMessage("Warning","Please, Input Cntr No(TO) ","WARN");
                                return;
                            }
                        }                        
                       
                        // The over value is empty only when front, rear, left, right and height
                        // are all empty. Otherwise it is the five values joined as
                        // front/rear/left/right/height, with empty fields kept; for example front
                        // "10" and height "5" give "10////5".
                        if("".equals(NullChecker.fixNullString(domain.getFront())) &&
                                "".equals(NullChecker.fixNullString(domain.getRear()))){
                            
                            if("".equals(NullChecker.fixNullString(domain.getLeft())) &&
                                    "".equals(NullChecker.fixNullString(domain.getRight()))){
                                
                                if("".equals(NullChecker.fixNullString(domain.getHeight()))){
                                    
                                    domain.setEtgPreOverValue("");
                                
                                }else{
                                    
                                    String overVal = NullChecker.fixNullString(domain.getFront()) + "/"+
                                            NullChecker.fixNullString(domain.getRear()) + "/"+
                                            NullChecker.fixNullString(domain.getLeft()) + "/"+
                                            NullChecker.fixNullString(domain.getRight()) + "/"+
                                            NullChecker.fixNullString(domain.getHeight());
                                    
                                    domain.setEtgPreOverValue(overVal);
                                    
                                }
                                
                            }else{
                                
                                String overVal = NullChecker.fixNullString(domain.getFront()) + "/"+
                                        NullChecker.fixNullString(domain.getRear()) + "/"+
                                        NullChecker.fixNullString(domain.getLeft()) + "/"+
                                        NullChecker.fixNullString(domain.getRight()) + "/"+
                                        NullChecker.fixNullString(domain.getHeight());
                                
                                domain.setEtgPreOverValue(overVal);
                                
                            }
                        
                        }else{
                            
                            String overVal = NullChecker.fixNullString(domain.getFront()) + "/"+
                                    NullChecker.fixNullString(domain.getRear()) + "/"+
                                    NullChecker.fixNullString(domain.getLeft()) + "/"+
                                    NullChecker.fixNullString(domain.getRight()) + "/"+
                                    NullChecker.fixNullString(domain.getHeight());
                            
                            domain.setEtgPreOverValue(overVal);
                            
                        }
                        
                        // The full/empty code is stored both as the full/empty flag and as the
                        // pre-status.
                        domain.setEtgPreIoMode(ioMode);// 입출고 구분
                        domain.setFullEmpt(fmStr);// F / M
                        domain.setEtgPreStatus(fmStr);
                        domain.setMvmtTp(mvmtStr);// MOVE_TP_CD
                        domain.setEtgPreClass(contClass);// 컨테이너 클레스 
                        
                        domain.setEtgPreVessel(vesselStr);
                        domain.setEtgPreVoyage(voyageStr);
                        // Every generated row gets the same fixed previous status and
                        // direct-delivery flag "N".
                        domain.setPrevStsCd("9001I");
                        domain.setDirDeFlg("N");
                        // truckCombo keeps each code as data under the same text, so a listed
                        // choice maps to its code. Typed text that is not in the list gives null.
                        domain.setTruckCo((String) truckCombo.getData(truckCombo.getText()));// TRUCK COMPANY
                        
                        // The service derives the container type from size/type. That type, the
                        // over value and the full/empty code then decide the special type, so the
                        // over value must be set first.
                        String contType = control.getContType(domain.getSizetype()); // ETG_PRE_CONT_TYPE
                        domain.setEtgPreContType(contType);
                        
                        domain.setEtgPreCommodity(utilControl.getCommodity(fmStr, domain.getImdg(), domain.getTemp()));// ETG_PRE_COMMODITY 
                        
                        domain.setSpecialType(utilControl.getSpecialType(contType, domain.getEtgPreOverValue(), fmStr));
                        
                        putList.add(domain);
                      
                    }
                    
                    // The batch is inserted in one call only after every row has passed
                    // validation. The grid is not refreshed, so the rows stay for another run.
                    control.insertDataGenerator1(putList);
                    
                    MessageHandler.openMessage("Information", "Successful[Data Generator]", "INFO");
                    
                }else if(btnRadioImportDelivery.getSelection()||btnRadioExportCancel.getSelection()){
                    
                    // Mode 2 uses only checked grid items and reads each row object from the
                    // item's data.
                    ArrayList<DataGenerator2Domain> putList = new ArrayList<DataGenerator2Domain>();
                    
                    for(int i = 0; i < tableViewer.getGrid().getItemCount(); i++){ 
                        
                        if(tableViewer.getGrid().getItem(i).getChecked()){
                                        
                            DataGenerator2Domain domain = new DataGenerator2Domain();
                            domain = (DataGenerator2Domain) tableViewer.getGrid().getItem(i).getData();
                            
                            // Only the truck company, previous status, IO mode and movement type
                            // are set here; the other fields keep the values from the search.
                            domain.setTruckCo((String) truckCombo.getData(truckCombo.getText()));// TRUCK COMPANY
                            domain.setPrevStsCd("9001I");
                            domain.setEtgPreIoMode(ioMode);// 입출고 구분
                            domain.setMvmtTp(mvmtStr);// MOVE_TP_CD
                            
                            putList.add(domain);
                        
                        }                       
                    }
                    
                    // When no row is checked, the service is never called.
                    if(putList.size()==0){
                        MessageHandler.openMessage("Selection Check", "Please, Select the Check!", "WARN");
                        return;
                    }
                    
                    control.insertDataGenerator2(putList);
                    
                    MessageHandler.openMessage("Information", "Successful[Data Generator]", "INFO");
                    
                    // Reloads with the same filters, which also unchecks every row.
                    refresh(null);
                }
            }
        });
        
        btnGenerator.setText("Generator");
        
        btnAdd = new TButton(cmp3, SWT.NONE,"DFN_DAT_GEN_ADD");
        
        btnAdd.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent e) {
                // Appends a blank row; the button is enabled only in add mode.
                addRow();
            }
        });
        
        btnAdd.setText("AddRow");
        
        btnRemove = new TButton(cmp3, SWT.NONE,"DFN_DAT_GEN_RMV");
        
        btnRemove.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent e) {
                removeRow();
            }
        });
        
        btnRemove.setText("RemoveRow");
        
        Label trkLabel = new Label(cmp3, SWT.NONE);
        trkLabel.setText("TRUCK CO : ");
        
        // Not read-only, so the user can also type a value; see the getData lookup in the
        // Generator handler.
        truckCombo = new Combo(cmp3, SWT.BORDER);
        GridData gd_statustruckCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_statustruckCombo.widthHint = 86;
        truckCombo.setLayoutData(gd_statustruckCombo);
        
        DataGeneratorControl service = (DataGeneratorControl) ContextFactory.getInstance().ctx.getBean("dataGeneratorService");
        
        ArrayList<HashMap<String, String>> coList = service.getTruckCo();
        
        // Each truck code is shown as the item text and also stored as data under that same text
        // as its key.
        for(int i=0;i<coList.size();i++){
            truckCombo.add(coList.get(i).get("truckCoCode"));
            truckCombo.setData(coList.get(i).get("truckCoCode"), coList.get(i).get("truckCoCode"));
        }
        
        /***********************
         * Search 그룹
         ***********************/
        Group group3 = new Group(compTop, SWT.NONE);
        GridData gd_Group3 = new GridData(SWT.LEFT, SWT.TOP, false, false);
        gd_Group3.widthHint = 900;
        gd_Group3.heightHint = 100;
        gd_Group3.verticalIndent = -10;
        group3.setLayoutData(gd_Group3);
        group3.setText("");
        GridLayout gridLayout_4 = new GridLayout();
        gridLayout_4.numColumns = 1;
        group3.setLayout(gridLayout_4);
        group3.setLayoutData(gd_Group3);
        
        group3.setText("Search");
        group3.setFont(SWTResourceManager.getFont("Arial",9, SWT.BOLD));
        
        Composite composite3 = new Composite(group3, SWT.NONE);
        composite3.setLayoutData(new GridData());
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.numColumns = 9;
        composite3.setLayout(gridLayout_2);
        
        // A VVD change reloads only operatorCombo for the new vessel and voyage. podCombo keeps
        // what setComboData loaded when the view was built.
        vvdCombo = new VvdCombo(composite3, VvdCombo.Layout.Grid, true){
            @Override
            public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain){
                CommonComboHandler.setComboBox(operatorCombo, "2",getVessel(),getVvd().getVoyage(), 15 );
            }
        };
        GridData gd_vesselLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
        // The VVD widget spans three columns and two rows of composite3's nine-column grid.
        gd_vesselLabel.horizontalSpan = 3;          
        gd_vesselLabel.verticalSpan = 2;
        vvdCombo.setLayoutData(gd_vesselLabel);
                
        Label operatorLabel = new Label(composite3,  SWT.NONE);
        operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        operatorLabel.setText("Operator");
        
        operatorCombo = new TableCombo(composite3, SWT.BORDER);
        GridData gd_operatorCombo = new GridData(SWT.FILL,SWT.CENTER,true, false);
        gd_operatorCombo.widthHint = 60;
        operatorCombo.setLayoutData(gd_operatorCombo);
        
        Label typeLabel = new Label(composite3,  SWT.NONE);
        typeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        
        typeLabel.setText("Type");
        
        contTypeCombo = new TableCombo(composite3, SWT.BORDER);
        GridData gd_contTypeCombo = new GridData(SWT.FILL,SWT.CENTER,true, false);
        gd_contTypeCombo.widthHint = 86;
        contTypeCombo.setLayoutData(gd_contTypeCombo);
        
        CommonComboHandler.setComboBox(contTypeCombo, 5);
        
        Label podLabel = new Label(composite3, SWT.NONE);
        podLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        podLabel.setText("POD");
        
        podCombo = new TableCombo(composite3, SWT.BORDER);
        GridData gd_podCombo = new GridData(SWT.FILL,SWT.CENTER,true, false);
        gd_podCombo.widthHint = 59;
        podCombo.setLayoutData(gd_podCombo);
        
        Label classLabel = new Label(composite3, SWT.NONE);
        classLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        classLabel.setText("Class");
        
        classCodeCombo = new TableCombo(composite3, SWT.BORDER);
        GridData gd_classCodeCombo = new GridData(SWT.FILL,SWT.CENTER,true, false);
        gd_classCodeCombo.widthHint = 59;
        classCodeCombo.setLayoutData(gd_classCodeCombo);
        
        CommonComboHandler.setComboBox(classCodeCombo, "4", 9);
        
        Label fmLabel = new Label(composite3, SWT.NONE);    
        fmLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        fmLabel.setText("F/M");
        
        statusCombo = new Combo(composite3, SWT.BORDER);
        GridData gd_statusCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_statusCombo.widthHint = 86;
        statusCombo.setLayoutData(gd_statusCombo);
    
        // The F/M entries are later split at the first colon by refresh to get the status code.
        CommonComboHandler.setComboBox(statusCombo, 8);
        
        // Created in parent rather than comp, so the grid sits below the whole top group and takes
        // the remaining space. SWT.CHECK gives each row the check box that mode 2 and the Check
        // action use.
        tableViewer = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.CHECK, "Data Generator");
        tGrid = tableViewer.getGrid();
        tGrid.setColumnScrolling(true);
        tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tGrid.setLinesVisible(true);
        tGrid.setHeaderVisible(true);

        DataGeneratorColumnProvider dgcp = new DataGeneratorColumnProvider(tableViewer);
        // The current movement type (here "9002XX", from the preselected radio) is passed to the
        // column provider before the columns are created.
        dgcp.setMvmpt(getMvmtTp());
        tableViewer.decorateTable(dgcp.createColumn(), new DataGeneratorTableContentProvider(),
                new DataGeneratorTableLabelProvider());
        
        rowData = new ArrayList<DataGeneratorDomain>();
        DataGeneratorDomain domain = new DataGeneratorDomain();
        domain.setMvmtTp(getMvmtTp());
        rowData.add(domain);
        tableViewer.setInput(rowData);
        // The initial blank row is shown checked; mode-1 Generator ignores the check state.
        tableViewer.checkAll(true);
              
        // These combos are filled only if a VVD is already selected at this point, because
        // setComboData skips the load otherwise.
        setComboData(operatorCombo, "2", 15);
        setComboData(podCombo, "2", 16);
        
        // Matches the preselected Export Full In. It dereferences searchAction, so the toolbar
        // must already exist.
        btnCtrl("A");
        
    }
    
    /**
     * Replaces the grid's columns and providers. "1" installs the editable layout with one fresh
     * row; "2" installs the search layout and loads rows through refresh. Any other value leaves
     * the grid empty with no columns.
     */
    private void createGrid(Composite parent, String gubun){
        
        // The input is cleared before the columns are removed, so the old rows are not shown
        // against the new columns.
        tableViewer.setInput(new ArrayList<DataGeneratorDomain> ());
        tableViewer.removeTableColumns();
        
        if("1".equals(gubun)){
            DataGeneratorColumnProvider dgcp = new DataGeneratorColumnProvider(tableViewer);
            dgcp.setMvmpt(getMvmtTp());
            tableViewer.decorateTable(dgcp.createColumn(), new DataGeneratorTableContentProvider(),
                    new DataGeneratorTableLabelProvider());
            
            rowData = new ArrayList<DataGeneratorDomain>();
            DataGeneratorDomain domain = new DataGeneratorDomain();
            domain.setMvmtTp(getMvmtTp());
            
            // For Empty Pickup, the prefix is prefilled with a 4-character value that already
            // passes the Generator's length check.
            if("9002EO".equals(domain.getMvmtTp())){
                domain.setCntrprefix("M001");
            }
            
            rowData.add(domain);
            tableViewer.setInput(rowData);
            
        }else if("2".equals(gubun)){
            tableViewer.decorateTable(new DataGenerator2ColumnProvider(tableViewer).createColumn(), new DataGenerator2TableContentProvider(),
                    new DataGenerator2TableLabelProvider());
            
            refresh(null);
        }
        
    }
    
    /**
     * Adds a blank row stamped with the current movement type. Setting the same list again as
     * input refreshes the grid.
     */
    private void addRow(){
        
        DataGeneratorDomain domain = new DataGeneratorDomain();
        domain.setMvmtTp(getMvmtTp());
        rowData.add(domain);
        tableViewer.setInput(rowData);
        
    }
    
    /**
     * Removes the selected row by index from rowData. This relies on rowData being the grid input,
     * so grid positions match list positions.
     */
    private void removeRow(){
        
        DataGeneratorDomain domain = new DataGeneratorDomain();
        
        int index = tableViewer.getGrid().getSelectionIndex();
        
        // nothing selected
        if(index < 0){
            return;
        }
        
        rowData.remove(index);
        
        tableViewer.setInput(rowData);
        
    }
    
    public void receiveMDSEvent(TEvent opusevent) {
    }
    
    /**
     * Adds two actions to the toolbar: Search, which runs refresh, and Check, which toggles the
     * row checks.
     */
    protected void initializeToolBar(IToolBarManager toolbar) {
        searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_DAT_GEN_SCH") {
            @Override
            public void run() {
                refresh(null);
            }
        };
        searchAction.setId("Search");
        searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbar.add(searchAction);
        
        IAction recapAction = null;
        
        recapAction = new TAction("Check", IAction.AS_PUSH_BUTTON, "") {
            @Override
            public void run() {
                
                // Inverts each row's check instead of checking all; for example three rows with
                // one checked end with the other two checked.
                for(int i = 0; i < tableViewer.getGrid().getItemCount(); i++){ 
                    if(tableViewer.getGrid().getItem(i).getChecked()){
                        tableViewer.getGrid().getItem(i).setChecked(false);
                    }else {
                        tableViewer.getGrid().getItem(i).setChecked(true);
                    }
                }
                
            }
        };
        recapAction.setId("Check");
        recapAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_CHECKED));
        toolbar.add(recapAction);
        
    }
    
    /**
     * Clears the combo and reloads it for the chosen VVD, using the sqlType and the number passed
     * in. With no VVD selected, the combo stays empty.
     */
    private void setComboData(TableCombo combo, String sqlType, int gubun) {
    
        combo.removeAll();
    
        HashMap<String, String> arg = new HashMap<String, String>();
        arg.put("sqlType", sqlType);
        
        VoyageDomain voyDom = vvdCombo.getVvd();
                
        if(voyDom != null ){
            arg.put("voyVessel", voyDom.getVessel());
            arg.put("voyVoyage", voyDom.getVoyage());
    
            CommonComboHandler.setComboItem(combo, arg, gubun);
        }
    
    }
    
    /**
     * "A" puts the buttons in add mode and "S" in search mode; any other value leaves the buttons
     * as they are.
     */
    private void btnCtrl(String typStr){
        
        if("A".equals(typStr)){
            btnAdd.setEnabled(true);
            btnRemove.setEnabled(true);
            searchAction.setEnabled(false);// Search
        }else if("S".equals(typStr)){
            btnAdd.setEnabled(false);
            btnRemove.setEnabled(false);
            searchAction.setEnabled(true);// Search
        }        
    }
    
    /**
     * Export Full In and Empty Storage In give "I"; Export Cancel, Import Delivery and Empty
     * Pickup give "O". With no movement radio selected, the result is "".
     */
    private String getPreIoMode(){
        String ioModeStr = "";
        
        if(btnRadioExportIn.getSelection()||btnRadioEmptyStorageIn.getSelection()){
            
            ioModeStr = "I";
            
        }else if(btnRadioExportCancel.getSelection()||btnRadioImportDelivery.getSelection()||
                 btnRadioEmptyPickup.getSelection()){
            
            ioModeStr = "O";
            
        }
        
        return ioModeStr;
    }
    
    /**
     * Export Full In, Import Delivery and Export Cancel give "F"; Empty Storage In and Empty
     * Pickup give "M"; with none selected, the result is "".
     */
    private String getFullEmpty(){
        String fmStr = "";
        
        if(btnRadioExportIn.getSelection()||btnRadioImportDelivery.getSelection()||
           btnRadioExportCancel.getSelection()){
            
            fmStr = "F";
            
        }else if(btnRadioEmptyStorageIn.getSelection()||btnRadioEmptyPickup.getSelection()){
            
            fmStr = "M";
            
        }
        
        return fmStr;
    }
    
    /**
     * Each movement radio has its own movement type code. This code is also used by createGrid,
     * addRow and the column provider, so changing it affects row defaults and the Empty Pickup
     * prefix check.
     */
    private String getMvmtTp(){
        String mvmtpStr = "";
        
        if(btnRadioExportIn.getSelection()){
            
            mvmtpStr = "9002XX";
            
        }else if(btnRadioEmptyStorageIn.getSelection()){
            
            mvmtpStr = "9002EI";
            
        }else if(btnRadioImportDelivery.getSelection()){
            
            mvmtpStr = "9002II";
            
        }else if(btnRadioEmptyPickup.getSelection()){
            
            mvmtpStr = "9002EO";
            
        }else if(btnRadioExportCancel.getSelection()){
            
            mvmtpStr = "9002XC";
            
        }
        
        return mvmtpStr;
    }
    
    /**
     * Two pairs share a class: Empty Storage In and Empty Pickup both give "YY", and Export Full
     * In and Export Cancel both give "XX". Only Import Delivery gives "II".
     */
    private String getContClass(){
        String contClass = "";
        
        if(btnRadioExportIn.getSelection()){
            
            contClass = "XX";
            
        }else if(btnRadioEmptyStorageIn.getSelection()){
            
            contClass = "YY";
    
        }else if(btnRadioImportDelivery.getSelection()){
            
            contClass = "II";
            
        }else if(btnRadioEmptyPickup.getSelection()){
            
            contClass = "YY";
        
        }else if(btnRadioExportCancel.getSelection()){
            
            contClass = "XX";
        
        }
        
        return contClass;
    }
}
