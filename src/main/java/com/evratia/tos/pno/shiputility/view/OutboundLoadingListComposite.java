/*
 * Builds and drives an SWT panel that lists, filters, edits and saves the outbound loading
 * containers of one vessel voyage. Two radio buttons choose between a Regular Loading layout and a
 * Non-Arrived layout. Searches copy the filter widgets into a DataDomain, call the
 * containerLoadingListService bean and write each result row into fixed grid columns. Saves read
 * the ticked rows back, validate them, send updates and then search again. The header array, the
 * pods and handles combo lists and the last selected cell are state shared by these steps.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.shiputility.control.ContainerLoadingListControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCellSelectionAdapter;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.berth.logic.BerthUtil;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityColumnValidate;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityCommonControls;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityValidate;
import com.evratia.tos.pno.shiputility.view.idx.ObLdColIdx;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Description: Outbound Loading list 
 */
public class OutboundLoadingListComposite extends Composite {
	
	/**
	 * Display of this composite, captured in createPartControl and used to open every progress bar
	 * in the search and save methods.
	 */
	private Display display;
	private Text contNoList;
	private Button btnRegular, btnNonArrival;
	private Button btnSelectAll, btnIncludeS2;
	private Button btnCancelFind;
	private Button btnSize20, btnSize40, btnSize40HC, btnSize45;
	private Button btnLoadAll, btnReturn, btnCancel, btnLoading;
	private Button btnNotArrival, btnCllYard, btnYard, btnLoaded;
	private Button btnNaAll, btnDirect, btnReserved , btnTL;
	/**
	 * Operator, POD and job bay items are reloaded for each voyage, while class, commodity and
	 * type are filled once from the code cache. Their plain text is sent as filter lists by
	 * searches and summaries.
	 */
	private TableCombo cbxOper, cbxPod, cbxClass, cbxComm, cbxType, cbxJobBay;
	/**
	 * Entries here are split at ':' before being sent, so only the part in front of the first ':'
	 * reaches the service as the F/M or hold/deck filter.
	 */
	private Combo cbxFm, cbxHd;
	/**
	 * Voyage picker whose two-argument override below refreshes the voyage-dependent combos and
	 * empties the grid whenever it is called.
	 */
	private VvdCombo vvdCombo;
	private CltTable table;
	private CltTableCommonModel model;
	/**
	 * Regular mode shows the first two groups and Non-Arrived mode shows only the third; the mode
	 * radio listeners toggle their visibility.
	 */
	private Group loadingOptionGroup, loadingModeGroup,nonArrivedOptionGroup;
	/**
	 * Helper that holds the selected voyage and supplies the POD and handle lists, the hold/deck
	 * items and the cell colour and image settings used on the grid.
	 */
	private ShipUtilityCommonControls shipControl;
	private BerthUtil berthUtil = new BerthUtil();

    /**
	 * Loading List Composite Initialize
	 * @param parent
	 * @param style
	 */
	public OutboundLoadingListComposite(Composite parent, int style) {
		super(parent, style);
		// Builds the whole UI at once; parent is passed on, but every widget is created under this
		// composite rather than under parent.
		createPartControl(parent);
	}
	
	 public CltTable getTable(){
	        return table;
	    }
    
	    /**
	     * One model instance serves both layouts; switching modes reconfigures it through
	     * CommonCltTableHandler instead of replacing it.
	     */
	    public CltTableCommonModel getModel(){
	        return model;
	    }
	    
	/**
	 * View draw 
	 * @param parent
	 */
	private void createPartControl(Composite parent) {
		// Kept in a field because progress bars opened later by search and save need a Display.
		display = this.getDisplay();
		
		GridLayout gridLayout = new GridLayout();
		this.setLayout(gridLayout);
		//Top Search area  draw
		createTopSearchArea();
		
		//Grid & Search Area Main Composite 
		Composite mainComposite = new Composite(this, SWT.NONE);
		// Fills the remaining space so the grid grows with the window.
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		GridLayout gl_mainComposite = new GridLayout();
		// Two columns: createGridArea adds the grid first, so it takes the left column, and
		// createLeftSearchArea's option panel lands in the right one.
		gl_mainComposite.numColumns = 2;
		// The calls below must keep their order. If vvdChange() reaches the two-argument override,
		// that override dereferences table and the operator, POD and job bay combos, so it has to
		// follow both create methods. Listeners and the code lists are added only after that.
		mainComposite.setLayout(gl_mainComposite);
		
		//Grid Area Draw
		createGridArea(mainComposite);
    
		//Left Search Area Draw
		createLeftSearchArea(mainComposite);
		
		//Vvd Select On choice
	    vvdCombo.vvdChange();
		//Control Event add 
		createControlListener();
		//Code table Select box set loading 
		setCodeComboList();
	}
	
	/**
	 * TOP Search Area
	 */
	private void createTopSearchArea() {
		Group topGroup = new Group(this, SWT.NONE);
		topGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gd_topGroup = new GridLayout();
		// Three cells side by side: the filter block, the size checkboxes and the container list
		// box.
		gd_topGroup.numColumns = 3;
		topGroup.setLayout(gd_topGroup);
		
		Composite findComposite = new Composite(topGroup, SWT.NONE);
		GridData gd_findComposite = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_findComposite.widthHint = 996;
		gd_findComposite.heightHint = 84;
		findComposite.setLayoutData(gd_findComposite);
		
		GridLayout gl_findComposite = new GridLayout();
		// Eight columns. Row one is Regular, the voyage picker, then POD, Operator and Class
		// label/combo pairs. The picker spans two rows, so row two fits Non-Arrived plus three
		// pairs in the remaining seven cells. Row three holds Select All, Include Shift, two
		// pairs, a blank label and Cancel Find.
		gl_findComposite.numColumns = 8;
		findComposite.setLayout(gl_findComposite);
		
		//라디오 버튼 (Regular Loading)
		btnRegular = new Button(findComposite, SWT.RADIO);
		// Regular is the default mode, matching the visible Regular option groups and the
		// 28-column grid that createGridArea builds.
		btnRegular.setSelection(true);
		btnRegular.setText("Regular Loading");		
		
		//Control set 
        shipControl = new ShipUtilityCommonControls();

        //Vvd 
        vvdCombo = new VvdCombo(findComposite, VvdCombo.Layout.Grid){
 			@Override
 			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
 				// A null voyage skips the combo refresh, but the grid below is still emptied.
 				if(voyageDomain != null){ 
 					//Select Vvd set Vvd Information 
 					shipControl.setVoyageDomain( voyageDomain);
 					//Key Code Select Combo data Setting
 					setCombo(cbxOper, "2", 15);
 					setCombo(cbxPod ,  "2", 16);
 					setCombo(cbxJobBay, "", 34);  
 					// Read after the POD combo is refilled, so pods reflects this voyage; the next
 					// Regular or Non-Arrived search uses it as the item list of grid column 8.
 					pods = shipControl.getArrayPod();				    
 				}
 				// This local model shadows the field and is taken from the table. Every voyage
 				// change leaves the grid with zero data rows until the next search.
 				CltTableCommonModel model = (CltTableCommonModel)table.getModel();
				CommonCltTableHandler.setInitialize(table, model);
 				CommonCltTableHandler.setTotalRowCnt(model, 0, true);
 				CommonCltTableHandler.redraw(table, model);
 			}
 		};
 		// Horizontal span 1 and vertical span 2, so the second filter row starts its own cells
 		// after the picker's column.
 		vvdCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));		
		
	    //POD
        Label podLabel = new Label(findComposite, SWT.RIGHT);
        podLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        podLabel.setText("POD");
        
        cbxPod = new TableCombo(findComposite, SWT.BORDER);
        GridData gd_cbxPod = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_cbxPod.widthHint = 88;
        cbxPod.setLayoutData(gd_cbxPod);
        
        //Operator
        Label operatorLabel = new Label(findComposite, SWT.NONE);
        operatorLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        operatorLabel.setText("Operator");
        
        cbxOper = new TableCombo(findComposite, SWT.BORDER);
        GridData gd_cbxOper = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_cbxOper.widthHint = 74;
        cbxOper.setLayoutData(gd_cbxOper);
        
        //Class
        Label classLabel = new Label(findComposite, SWT.NONE);
        classLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        classLabel.setText("Class");
        
        cbxClass = new TableCombo(findComposite, SWT.BORDER);
        GridData gd_cbxClass = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_cbxClass.widthHint = 60;
        cbxClass.setLayoutData(gd_cbxClass);
        
        //Non-Arrival
        btnNonArrival = new Button(findComposite, SWT.RADIO);
        btnNonArrival.setText("Non-Arrived");
		
		//Commodity
        Label commodityLabel = new Label(findComposite, SWT.NONE);
        commodityLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        commodityLabel.setText("Commodity");
        
        cbxComm = new TableCombo(findComposite, SWT.BORDER);
        GridData gd_cbxComm = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_cbxComm.widthHint = 86;
        cbxComm.setLayoutData(gd_cbxComm);
        
        //F/M
        Label fmLabel = new Label(findComposite, SWT.NONE);
        fmLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        fmLabel.setText("F/M");
        
        cbxFm = new Combo(findComposite, SWT.NONE);
        GridData gd_cbxFm = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_cbxFm.widthHint = 57;
        cbxFm.setLayoutData(gd_cbxFm);
        
        //JobBay
        Label jobBayLabel = new Label(findComposite, SWT.NONE);
        jobBayLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        jobBayLabel.setText("JobBay");
        
        cbxJobBay = new TableCombo(findComposite, SWT.BORDER);
        GridData gd_cbxJobBay = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_cbxJobBay.widthHint = 54;
        cbxJobBay.setLayoutData(gd_cbxJobBay);
        
        //Select All 체크박스
        btnSelectAll = new Button(findComposite, SWT.CHECK);
        btnSelectAll.setText("Select All");
        
        //S2 체크박스 (Include Shift)
        btnIncludeS2 = new Button(findComposite, SWT.CHECK);
        btnIncludeS2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        btnIncludeS2.setText("Include Shift");
        
        //H/D
        Label hddkLabel = new Label(findComposite, SWT.NONE);
        hddkLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        hddkLabel.setText("H/D");
        
        cbxHd = new Combo(findComposite, SWT.NONE);
        GridData gd_cbxHd = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_cbxHd.widthHint = 87;
        cbxHd.setLayoutData(gd_cbxHd);
        cbxHd.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
        
        //Type
        Label typeLabel = new Label(findComposite, SWT.NONE);
        typeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        typeLabel.setText("Type");
        
        cbxType = new TableCombo(findComposite, SWT.BORDER);
        GridData gd_cbxType = new GridData(SWT.FILL, SWT.CENTER, true, false);
        gd_cbxType.widthHint = 53;
        cbxType.setLayoutData(gd_cbxType);
        
        Label empty = new Label(findComposite, SWT.NONE);
        // Blank cell that pushes Cancel Find into the eighth column of the third row.
        empty.setText("");
        
        //Cancel Find  체크박스
        btnCancelFind = new Button(findComposite, SWT.CHECK);
        btnCancelFind.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        btnCancelFind.setText("Cancel Find");
        
        Group sizeGroup = new Group(topGroup, SWT.NONE);
        GridData gd_sizeGroup = new GridData(SWT.CENTER, SWT.FILL, false, false);
        gd_sizeGroup.heightHint = 55;
        // No layout is set on this group, so the size checkboxes below are placed with absolute
        // bounds, stacked downward from y 10.
        sizeGroup.setLayoutData(gd_sizeGroup);
        
        //20'
        btnSize20 = new Button(sizeGroup, SWT.CHECK);
        btnSize20.setBounds(8, 10, 35, 16);
        // All four sizes start checked. checkSizeOption turns the ticks into the size filter, or
        // returns ERROR, which stops the search.
        btnSize20.setSelection(true);
        btnSize20.setText("20'");
        
        //40'
        btnSize40 = new Button(sizeGroup, SWT.CHECK);
        btnSize40.setBounds(8, 27, 35, 16);
        btnSize40.setSelection(true);
        btnSize40.setText("40'");
        
        //40'HC
        btnSize40HC = new Button(sizeGroup, SWT.CHECK);
        btnSize40HC.setBounds(8, 43, 49, 16);
        btnSize40HC.setText("40'HC");
        btnSize40HC.setSelection(true);
        
        //45'
        btnSize45 = new Button(sizeGroup, SWT.CHECK);
        btnSize45.setBounds(8, 59, 35, 16);
        btnSize45.setText("45'");
        btnSize45.setSelection(true);
        
        Group containerListGroup = new Group(topGroup, SWT.NONE);
        containerListGroup.setLayoutData(new GridData(SWT.DEFAULT, 69));
        containerListGroup.setLayout(new GridLayout());
        containerListGroup.setText("Container List");
        
        //Container List
        contNoList = new Text(containerListGroup, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
        contNoList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
        // Container numbers are entered one per line. Searches trim the text to decide whether a
        // list was given, then upper-case it and split it on line breaks.
        contNoList.setLayoutData(new GridData(85, 55));
	    
	}
	/**
	 * Grid Area
	 */
	private void createGridArea(Composite mainComposite) {
		int styles = SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | 0x40000000;
		table = new CltTable(mainComposite, styles);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_table.widthHint = 753;
		table.setLayoutData(gd_table);
		CommonCltTableHandler.addCntrData(table);
        model = new CltTableCommonModel();
        table.setModel(model);
        
        // Both helpers receive index 1, the checkbox column that saves and validation read to
        // decide which rows to process.
        CommonCltTableHandler.setAutoModifyChk(model, 1, true);
        CommonCltTableHandler.setGridCopyPastEvent(table, model, display);
       
        CommonCltTableHandler.setTableSorting(table, model);
        CommonCltTableHandler.setAllCellSeletion(table, model);
      
        CommonCltTableHandler.setFixHeadColumCnt(model, 1);
        CommonCltTableHandler.setTableCusor(table);
        CommonCltTableHandler.setTableSelectCheck(table, model, 1);
        
        //Grid Handle Draw
        CommonCltTableHandler.tableHandleEvent(table);
        
        //Grid Header draw
        setRegularGridColumnHeader();
		//Grid Column Information
	    setRegularGridColumnInfo();
	}
	/**
	 * Left Search Area
	 * @param mainComposite
	 */
	private void createLeftSearchArea(Composite mainComposite) {
		Composite optionComposite = new Composite(mainComposite, SWT.NONE);
		// Sits in the second column of mainComposite, to the right of the grid.
		optionComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gridLayout_3 = new GridLayout();
		optionComposite.setLayout(gridLayout_3);
				
		//Loading Option Group
		loadingOptionGroup = new Group(optionComposite, SWT.NONE);
		loadingOptionGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		loadingOptionGroup.setLayout(new GridLayout());
		
		//All 라디오버튼
		btnLoadAll = new Button(loadingOptionGroup, SWT.RADIO);
		btnLoadAll.setText("All");
				
		//Return 라디오버튼
		btnReturn = new Button(loadingOptionGroup, SWT.RADIO);
		btnReturn.setText("Return");
		
		//Cancel 라디오버튼
		btnCancel = new Button(loadingOptionGroup, SWT.RADIO);
		btnCancel.setText("Cancel");
		
		//Loading List 라디오버튼
		btnLoading = new Button(loadingOptionGroup, SWT.RADIO);
		// Loading List is the default mode and is sent as L.
		btnLoading.setSelection(true);
		btnLoading.setText("Loading List");
		
		//Container Mode Group
		loadingModeGroup = new Group(optionComposite, SWT.NONE);
		loadingModeGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		loadingModeGroup.setLayout(new GridLayout());
				
		//Not Arrival 체크박스
		btnNotArrival = new Button(loadingModeGroup, SWT.CHECK);
		// All four state checkboxes start checked; a search or summary with none of them checked
		// is refused with a warning.
		btnNotArrival.setSelection(true);
		btnNotArrival.setText("Not Arrival");

		//Yard 체크박스
		btnCllYard = new Button(loadingModeGroup, SWT.CHECK);
		btnCllYard.setSelection(true);
		btnCllYard.setText("CLL-InYard");
		
		//In Yard 체크박스
		btnYard = new Button(loadingModeGroup, SWT.CHECK);
		btnYard.setSelection(true);
		btnYard.setText("Only InYard");
		
		//Loaded 체크박스
		btnLoaded = new Button(loadingModeGroup, SWT.CHECK);
		btnLoaded.setSelection(true);
		btnLoaded.setText("Loaded");
		
		//Non-Arrival Option Group 
		nonArrivedOptionGroup = new Group(optionComposite, SWT.NONE);
		nonArrivedOptionGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Hidden until Non-Arrived is chosen. Its All radio starts selected, so mode A is sent by
		// default in that layout.
		nonArrivedOptionGroup.setVisible(false);
		nonArrivedOptionGroup.setLayout(new GridLayout());
	
		//All 라디오버튼
		btnNaAll = new Button(nonArrivedOptionGroup, SWT.RADIO);
		btnNaAll.setSelection(true);
		btnNaAll.setText("All");
				
		//Direct Loading 라디오버튼
		btnDirect = new Button(nonArrivedOptionGroup, SWT.RADIO);
		btnDirect.setText("Direct Loading");
				
		//Reserved 라디오버튼
		btnReserved = new Button(nonArrivedOptionGroup, SWT.RADIO);
		btnReserved.setText("Reserved");
		
		//TS 라디오버튼
		btnTL = new Button(nonArrivedOptionGroup, SWT.RADIO);
		btnTL.setText("Transship");
	}
	/**
	 * Control Event Define 
	 * */
	private void createControlListener() {
		
		//Control common event add(Regular , NonArrival, SelectALL)
		shipControl.setRadioButtonEvent(btnRegular, table);
		// shipControl adds its own handlers to both mode radios and to Select All before the
		// layout-switching listeners below are registered.
		shipControl.setRadioButtonEvent(btnNonArrival, table);
		shipControl.setSelectAllButton(btnSelectAll, table);
		
		/**라디오 버튼 클릭시 이벤트*/
		btnRegular.addSelectionListener(new SelectionAdapter() {
            // Rebuilds the 28-column header and layout and shows the Regular option groups. Cancel
            // Find is unticked so a previous choice does not carry into the next Regular search.
            public void widgetSelected(SelectionEvent e) {
            	//Grid default column set 
            	setRegularGridColumnHeader();
            	setRegularGridColumnInfo();
            	
            	//Button Visible
            	loadingOptionGroup.setVisible(true);
            	loadingModeGroup.setVisible(true);
                nonArrivedOptionGroup.setVisible(false);
                btnCancelFind.setVisible(true);
                btnCancelFind.setSelection(false);
            } 
        });
		
		btnNonArrival.addSelectionListener(new SelectionAdapter() {
            // Switches to the 24-column layout and shows only the Non-Arrived options. Cancel Find
            // is hidden; neither the Non-Arrived search nor its summary reads it.
            public void widgetSelected(SelectionEvent e) {
                //Grid default column set 
                setNonArrivalGridColumnHeader();
            	setNonArrivalGridColumnInfo();
            	
            	//Button Visible
            	loadingOptionGroup.setVisible(false);
            	loadingModeGroup.setVisible(false);
                nonArrivedOptionGroup.setVisible(true);
                btnCancelFind.setVisible(false);
            } 
        });
		
		
		CommonCltTableHandler.addCntrData(table);
		//우클릭 : Container 컬럼에서 상세정보 열기
		table.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseUp(MouseEvent e) {
                // Acts only on a right-click (button 3) while the last cell recorded by the cell
                // listener below is in column 2, the container column.
                if(e.button == 3 && selectedCol == 2){
                	// getSortAt returns two integers joined by '/'. They are parsed and passed in
                	// that order to doGetInitContentAt to read the container number; for example
                	// "2/5" becomes (2, 5).
                	String sortPostion = model.getSortAt(selectedCol, selectedRow);
                	String[] rows = sortPostion.split("/");					
					String contNo = (String) model.doGetInitContentAt( Integer.parseInt(rows[0]),Integer.parseInt(rows[1]));
					if(contNo != null){
						MessageHandler.openContainerDetail(contNo,"Y");
					}
                }
            }
        });
        table.addCellSelectionListener(new CltTableCellSelectionAdapter() {
        	
            public void cellSelected(int col, int row, int statemask) {
				// Both fields start at 0, so a right-click before any cell is selected sees column
				// 0 and does nothing.
				selectedCol = col;
				selectedRow = row;
            }
        });
		
		//POD Combo 
		cbxPod.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
		    	// Enter moves focus along POD, Operator, Class, Commodity, F/M, JobBay, H/D, Type
		    	// and finally the 20' size checkbox; each key handler below adds one step of that
		    	// chain.
		    	if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
		    		cbxOper.setFocus();
		    	}				
			}
	    });
		//Operator Combo 
		cbxOper.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
		    	if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
		    		cbxClass.setFocus();
		    	}				
			}
	    });
		//Class Combo 
		cbxClass.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
		    	if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
		    		cbxComm.setFocus();
		    	}				
			}
	    });
		//Commodity Combo 
	    cbxComm.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
		    	if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
		    		cbxFm.setFocus();
		    	}				
			}
	    });
	    //F/M Combo 
	    cbxFm.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e) {
				// Upper-cases the typed text and keeps the part before the first ':', trimmed,
				// before handing it to matchComboItem_spliter; for example "f : full" becomes "F".
				String fm = cbxFm.getText().toUpperCase().split(":")[0].trim();
			    berthUtil.matchComboItem_spliter(cbxFm, fm, ":");
			}
       });
	    cbxFm.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
		    	if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
		    		cbxJobBay.setFocus();
		    	}				
			}
	    });
	    //JobBay Combo 
	    cbxJobBay.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
		    	if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
		    		cbxHd.setFocus();
		    	}				
			}
	    });
	    //Hd/Dk Combo 
	    cbxHd.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e) {
			    // Unlike F/M, the whole upper-cased text is passed here without first cutting it
			    // at ':'.
			    berthUtil.matchComboItem_spliter(cbxHd, cbxHd.getText().toUpperCase(), ":");
			}
		});
	    cbxHd.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
		    	if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
		    		cbxType.setFocus();
		    	}				
			}
	    });
	    //Type Combo 
	    cbxType.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
		    	if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
		    		btnSize20.setFocus();
		    	}				
			}
	    });
	}
	
	/**
	 * Code List key Combo VALUE .  
	 */
	private void setCodeComboList() {
		
		//Full Empty
		List<CommonComboDataDomain> fmList =  CodeCache.getCodeList("FULL_EMPTY");
		// F/M items use the combined code-name text from the cache, while the three TableCombos
		// below get separate code and name cells.
		for(CommonComboDataDomain domain :fmList ){
			cbxFm.add(domain.getCdCodeName());
		}
		
		//Container Type
		List<CommonComboDataDomain> typeList =  CodeCache.getCodeList("CONTAINER_TYPE");
		for(CommonComboDataDomain v :typeList ){
			String value = v.getCdCode();
			String text = v.getCdName();
			cbxType.addItem(new String[]{value,text}, false);
		}    
		
        //Commodity  
		List<CommonComboDataDomain> commList =  CodeCache.getCodeList("COMMODITY");
		for(CommonComboDataDomain v :commList ){
			String value = v.getCdCode();
			String text = v.getCdName();
			cbxComm.addItem(new String[]{value,text}, false);
		}    
		
        //Rfull Class 
		List<CommonComboDataDomain> classList =  CodeCache.getCodeList("CLASS_CODE");
		for(CommonComboDataDomain v :classList ){
			String value = v.getCdCode();
			String text = v.getCdName();
			cbxClass.addItem(new String[]{value,text}, false);
		}    
		
		shipControl.setHoldDeckCombo(cbxHd);
	    // handles is filled only here, during construction. It supplies the items of Regular
	    // column 22 and is iterated by validateRegularData's handle check.
	    handles = shipControl.getArrayHandCaution();
	}	
	
	/**
	 * Key Code Combo Data set 
	 * @param combo
	 * @param sqlType
	 * @param gubun
	 */
	private void setCombo(TableCombo combo, String sqlType, int gubun) {
		if(combo == null){
		   return;
		} 
		// Items are cleared first, so with no voyage selected the combo stays empty instead of
		// keeping the previous voyage's entries.
		combo.removeAll();
		HashMap<String, String> arg = new HashMap<String, String>();
		// The current vessel and voyage are added next to sqlType; sqlType and gubun are passed
		// through unchanged to CommonComboHandler.
		arg.put("sqlType", sqlType);
		
		VoyageDomain voyDom =  vvdCombo.getVvd();
		if(voyDom != null){
 		   arg.put("voyVessel", voyDom .getVessel());
 		   arg.put("voyVoyage", voyDom .getVoyage());
 		   CommonComboHandler.setComboItem(combo, arg, gubun);
		}
	}
	
	/**
	 * Header texts for the current layout: 28 entries in Regular mode and 24 in Non-Arrived. The
	 * array is replaced, not resized, on each switch.
	 */
	private String[] column;
	/**
	 * pods are the column-8 items from the current voyage and handles the Regular column-22 items.
	 * Each stays null until its source runs.
	 */
	private String[] pods, handles;
	/**
	 * Last cell reported by the cell selection listener, read by the right-click handler.
	 */
	private int selectedCol, selectedRow;
	
	/**
	 * Normal Grid Header set
	 */
	private void setRegularGridColumnHeader() {
		// Index 0 is the row number and 1 the checkbox. Indexes 25 to 27 hold POD, Cancel/Return
		// and Handle as loaded, which saveRegularLoadingList sends as the before values. Index 9,
		// N POD, is filled last but sits between POD and FPOD.
		column = new String[28];
 		column[0] = "";
 		column[1] = "Chk";
 		column[2] = getHeaderNm("C001", "S"); // Container
 		column[3] = getHeaderNm("C017", "S"); //Opr
 		column[4] = getHeaderNm("C049", "S"); //ISO
 		column[5] = getHeaderNm("C011", "S"); //Class
 		column[6] = getHeaderNm("C012", "S"); //Stat
 		column[7] = getHeaderNm("C009", "S"); //Wgt
 		column[8] = getHeaderNm("C023", "S"); //POD
 		
 		column[10] = getHeaderNm("C070", "S"); //FPOD
 		
 		column[11] = getHeaderNm("C003", "S"); //Cmdty
 		column[12] = getHeaderNm("C004", "S"); //C/T
 		column[13] = getHeaderNm("S008", "S"); //Ovr
 		column[14] = getHeaderNm("C013", "S"); //Temp
 		column[15] = getHeaderNm("C014", "S"); //IMDG
 		column[16] = getHeaderNm("C016", "S"); //UNNO
 		column[17] = getHeaderNm("C028", "S"); //CRANE
 		column[18] = getHeaderNm("C057", "S"); //DirectLoading
 		column[19] = getHeaderNm("S005", "S"); //Strg
 		column[20] = getHeaderNm("U019", "S"); //Return/Cancel
 		column[21] = getHeaderNm("U030", "S"); //Return B/L
 		column[22] = getHeaderNm("S016", "S"); //Handle
 		column[23] = getHeaderNm("U017", "S"); //In Date
 		column[24] = getHeaderNm("U018", "S"); //Out Date
 		column[25] = "POD BEFORE";
 		column[26] = "CancelReturnBefore";
 		column[27] = "HandleBefore";
 		column[9] =  getHeaderNm("C110", "S"); //N POD
       
	}
	
	/**
	 * Non Arrival Grid Header Set 
	 */
	private void setNonArrivalGridColumnHeader() {
		// Indexes 0 to 16 match the Regular layout and the tail differs. Index 23 holds the loaded
		// POD, read back as the before POD on save.
		column = new String[24];
 		column[0] = ""; //row 
 		column[1] = "Chk"; //chk
 		column[2] = getHeaderNm("C001", "S"); //Container
 		column[3] = getHeaderNm("C017", "S"); //Opr
 		column[4] = getHeaderNm("C049", "S"); //ISO
 		column[5] = getHeaderNm("C011", "S"); //Class
 		column[6] = getHeaderNm("C012", "S"); //Stat
 		column[7] = getHeaderNm("C009", "S"); //Wgt
 		column[8] = getHeaderNm("C023", "S"); //POD
 		
 		column[10] = getHeaderNm("C070", "S"); //FPOD
 		
 		column[11] = getHeaderNm("C003", "S"); //Cmdty
 		column[12] = getHeaderNm("C004", "S"); //C/T
 		column[13] = getHeaderNm("S008", "S"); //Ovr
 		column[14] = getHeaderNm("C013", "S"); //Temp
 		column[15] = getHeaderNm("C014", "S"); //IMDG
 		column[16] = getHeaderNm("C016", "S"); //UNNO
 		column[17] = getHeaderNm("S005", "S"); //STRG
 		column[18] = getHeaderNm("S006", "S"); //PLSE
 		column[19] = getHeaderNm("C057", "S"); //DirectLoading
 		column[20] = getHeaderNm("C030", "S"); //Location 
 		column[21] = getHeaderNm("U020", "S"); //Reserved
 		column[22] = getHeaderNm("U019", "S"); //Cancel/Return 
 		column[23] =  "POD BEFORE";
 		column[9] =  getHeaderNm("C110", "S");  //N POD 
 		
	}
	
	/**
	 * Normal Grid Type 
	 * */
	private void setRegularGridColumnInfo() {
		// Reads column, so setRegularGridColumnHeader must run first, as both callers do. The
		// checkbox and non-editable column indexes come from ObLdColIdx.
		CommonCltTableHandler.setTableConfig(model , 28, ObLdColIdx.REG_CHECKBOX_COLS);
		CommonCltTableHandler.setCellEditNon(model, ObLdColIdx.REG_NONEDIT_COLS);
        
		CommonCltTableHandler.setTableHeadColumn(model, column[0], 0, 37, SWT.CENTER, false);
        CommonCltTableHandler.setTableHeadColumn(model, column[1], 1, 35, SWT.CENTER, false);
        CommonCltTableHandler.setTableHeadColumn(model, column[2], 2, 100, SWT.CENTER, false, "S", 17);
        CommonCltTableHandler.setTableHeadColumn(model, column[3], 3, 40, SWT.CENTER, false, "S", 3);
        CommonCltTableHandler.setTableHeadColumn(model, column[4], 4, 40, SWT.CENTER, false, "I", 4);
        CommonCltTableHandler.setTableHeadColumn(model, column[5], 5, 50, SWT.CENTER, false, "S", 2);
        CommonCltTableHandler.setTableHeadColumn(model, column[6], 6, 40, SWT.CENTER, false, "S", 1);
        CommonCltTableHandler.setTableHeadColumn(model, column[7], 7, 60, SWT.RIGHT , false, "D", 5);
        CommonCltTableHandler.setTableHeadColumn(model, column[8], 8, 70, SWT.CENTER, false, "S", 5);
         
        CommonCltTableHandler.setTableHeadColumn(model, column[10], 10, 50, SWT.CENTER, false, "S", 5);
         
        CommonCltTableHandler.setTableHeadColumn(model, column[11], 11, 50, SWT.CENTER, false, "S", 1);
        CommonCltTableHandler.setTableHeadColumn(model, column[12], 12, 50, SWT.CENTER, false, "S", 2);
        CommonCltTableHandler.setTableHeadColumn(model, column[13], 13, 50, SWT.CENTER, false, "S", 40);
        CommonCltTableHandler.setTableHeadColumn(model, column[14], 14, 45, SWT.RIGHT , false, "S", 5);
        CommonCltTableHandler.setTableHeadColumn(model, column[15], 15, 50, SWT.CENTER, false, "D", 7);  //imdg
        CommonCltTableHandler.setTableHeadColumn(model, column[16], 16, 50, SWT.CENTER, false);  //unno 
        CommonCltTableHandler.setTableHeadColumn(model, column[17], 17, 100, SWT.CENTER, false, "S", 10);
        CommonCltTableHandler.setTableHeadColumn(model, column[18], 18, 60, SWT.CENTER, false);   //direct
        CommonCltTableHandler.setTableHeadColumn(model, column[19], 19, 70, SWT.CENTER, false, "S", 7); //storage
        CommonCltTableHandler.setTableHeadColumn(model, column[20], 20, 70, SWT.CENTER, false, "S", 6);
        CommonCltTableHandler.setTableHeadColumn(model, column[21], 21, 0, SWT.CENTER, false);  //retrnbl 
        CommonCltTableHandler.setTableHeadColumn(model, column[22], 22, 70, SWT.CENTER, false, "S", 2);  //handle
        CommonCltTableHandler.setTableHeadColumn(model, column[23], 23, 130, SWT.CENTER, false);  //In Date
        CommonCltTableHandler.setTableHeadColumn(model, column[24], 24, 130, SWT.CENTER, false); //Out Date
        // Return B/L at 21 and the three before-value columns 25 to 27 get 0 in the argument where
        // the visible columns pass values from 35 to 130.
        CommonCltTableHandler.setTableHeadColumn(model, column[25], 25, 0, SWT.CENTER, false);  //POD before
        CommonCltTableHandler.setTableHeadColumn(model, column[26], 26, 0, SWT.CENTER, false);  //cancel/return before
        CommonCltTableHandler.setTableHeadColumn(model, column[27], 27, 0, SWT.CENTER, false);  //handle before
        CommonCltTableHandler.setTableHeadColumn(model, column[9], 9, 70, SWT.CENTER, false, "S", 5);
		
		// Colours are set per layout because the same index means different fields. For example,
		// 20 is Return/Cancel here but Location in Non-Arrived, so the red and black assignments
		// for 19 to 22 differ between the two methods.
		model.doSetContentfgColor(8, 0, CColor.getRed());
   		model.doSetContentfgColor(19, 0, CColor.getBlack());
   		model.doSetContentfgColor(20, 0, CColor.getRed());
   		model.doSetContentfgColor(21, 0, CColor.getRed());
   		model.doSetContentfgColor(22, 0, CColor.getRed());
   	  	
   		// Keeps the data row count through reconfiguration: total rows minus fixed header rows,
   		// e.g. 51 − 1 = 50, is written back after setTableConfig.
   		int rowCount = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
	    CommonCltTableHandler.setTotalRowCnt(model, rowCount, true);
		
	}
	
	/**
	 * Non Arrival Grid info Set 
	 */
	private void setNonArrivalGridColumnInfo() {
		// Same steps as the Regular version, but with 24 columns and the Non-Arrived index arrays
		// from ObLdColIdx.
		CommonCltTableHandler.setTableConfig(model , 24, ObLdColIdx.NON_CHECKBOX_COLS);
		CommonCltTableHandler.setCellEditNon(model, ObLdColIdx.NON_NONEDIT_COLS);
        
		CommonCltTableHandler.setTableHeadColumn(model, column[0], 0, 37, SWT.CENTER, false);
        CommonCltTableHandler.setTableHeadColumn(model, column[1], 1, 35, SWT.CENTER, false);
        CommonCltTableHandler.setTableHeadColumn(model, column[2], 2, 100, SWT.CENTER, false, "S", 17);
        CommonCltTableHandler.setTableHeadColumn(model, column[3], 3, 40, SWT.CENTER, false, "S", 3);
        CommonCltTableHandler.setTableHeadColumn(model, column[4], 4, 40, SWT.CENTER, false, "I", 4);
        CommonCltTableHandler.setTableHeadColumn(model, column[5], 5, 50, SWT.CENTER, false, "S", 2);
        CommonCltTableHandler.setTableHeadColumn(model, column[6], 6, 40, SWT.CENTER, false, "S", 1);
        CommonCltTableHandler.setTableHeadColumn(model, column[7], 7, 60, SWT.RIGHT , false, "D", 5);
        CommonCltTableHandler.setTableHeadColumn(model, column[8], 8, 70, SWT.CENTER, false, "S", 5);
         
        CommonCltTableHandler.setTableHeadColumn(model, column[10], 10, 50, SWT.CENTER, false, "S", 5);
         
        CommonCltTableHandler.setTableHeadColumn(model, column[11], 11, 50, SWT.CENTER, false, "S", 1);
        CommonCltTableHandler.setTableHeadColumn(model, column[12], 12, 50, SWT.CENTER, false, "S", 2);
        CommonCltTableHandler.setTableHeadColumn(model, column[13], 13, 50, SWT.CENTER, false, "S", 40);
        CommonCltTableHandler.setTableHeadColumn(model, column[14], 14, 45, SWT.RIGHT , false, "S", 5);
        CommonCltTableHandler.setTableHeadColumn(model, column[15], 15, 50, SWT.CENTER, false, "D", 7);
        CommonCltTableHandler.setTableHeadColumn(model, column[16], 16, 50, SWT.CENTER, false);
        CommonCltTableHandler.setTableHeadColumn(model, column[17], 17, 70, SWT.CENTER, false, "S", 7);
        CommonCltTableHandler.setTableHeadColumn(model, column[18], 18, 60, SWT.CENTER, false);
        CommonCltTableHandler.setTableHeadColumn(model, column[19], 19, 60, SWT.CENTER, false);
        CommonCltTableHandler.setTableHeadColumn(model, column[20], 20, 100, SWT.CENTER, false, "S", 10);
        CommonCltTableHandler.setTableHeadColumn(model, column[21], 21, 90, SWT.CENTER, false);
        CommonCltTableHandler.setTableHeadColumn(model, column[22], 22, 70, SWT.CENTER, false, "S", 6);
        // Column 23, the loaded POD copy, gets 0 in the argument where the visible columns pass
        // their larger values.
        CommonCltTableHandler.setTableHeadColumn(model, column[23], 23, 0, SWT.CENTER, false);
        CommonCltTableHandler.setTableHeadColumn(model, column[9], 9, 70, SWT.CENTER, false, "S", 5);
		
		model.doSetContentfgColor(8, 0, CColor.getRed());
   		model.doSetContentfgColor(19, 0, CColor.getRed());
   		model.doSetContentfgColor(20, 0, CColor.getBlack());
   		model.doSetContentfgColor(21, 0, CColor.getRed());
   		model.doSetContentfgColor(22, 0, CColor.getBlack());
   		
   		int rowCount = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
	    CommonCltTableHandler.setTotalRowCnt(model, rowCount, true);
		
	}
	
	
	/**
	 * File handler header key code get 
	 */
	private String getHeaderNm(String titCd, String type){
	    String headerNm;
	    // Type F selects the full title name and any other value the short one; every call in this
	    // class passes S.
	    if("F".equals(type)){
	    	headerNm = ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	    }else{
	    	headerNm = ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
	    }
	    return headerNm;
	   
	}
	
	
	/**
	 * SEARCH button Event 
	 */
	public void searchLoadingList(IWorkbenchWindow window){
		
		//Application Validate.
        ShipUtilityValidate headValid = new ShipUtilityValidate(vvdCombo, window);
        // Returns without searching when checkVslVoy fails, so the methods below can read the
        // voyage from vvdCombo.
        if(!headValid.checkVslVoy()) return;
        
        String sizeOption = headValid.checkSizeOption(btnSize20, btnSize40, btnSize40HC, btnSize45) ;
        // checkSizeOption signals failure with the string ERROR; otherwise its result becomes the
        // size filter sent to the service.
        if("ERROR".equals(sizeOption)) return; 
        
        // The mode radio decides which query, grid layout and result mapping are used.
        if(btnRegular.getSelection()){
	        //Regular Loading
	        searchRegularLoadingList(window, headValid, sizeOption);	        
        }else{
        	//Non-Arrival
        	searchNonArrivalLoadingList(window, headValid, sizeOption);
        }
	}
	
	/**
	 * Save event Loading list  
	 */
	public void saveLoadingList(IWorkbenchWindow window) {
		//Vessel Voyage Validate Check
		ShipUtilityValidate shipValidate = new ShipUtilityValidate(vvdCombo, window);
        if(!shipValidate.checkVslVoy()) return;
        
        // Data rows only. For example, 51 total rows with 1 fixed header row gives 50, which
        // bounds both the validation loop and the save loop.
        int rowCount = CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model);
        
        //Vessel Grid column data Validate Check
        if(!validateGridColumnData(window, rowCount))return;
        
        //Server Save  
        CommonProgressBar progress = new CommonProgressBar(display);
        progress.open();
        // One step more than the rows: the save loops report indexes 0 to 49 against a total of 51
        // when there are 50 rows.
        progress.setTotalSize(rowCount+1);
        
        try{
        	// Both save methods throw on a service failure, which lands in the catch below before
        	// any success message.
        	if(btnRegular.getSelection()){
        		saveRegularLoadingList(window, shipValidate, progress, rowCount);	
        	}else{
        		saveNonArrivalList(window, shipValidate, progress, rowCount);
        	}
        	// On success the confirmation appears, the bar closes and the grid is searched again.
        	// The reload writes false into every checkbox, and Select All is cleared to match.
        	MessageHandler.openMessage("IN003");
        	progress.close();
        	searchLoadingList(window);
        	btnSelectAll.setSelection(false);
        }catch(Exception e){
        	// On failure only the bar is closed; no reload runs, so the edited grid and its ticks
        	// stay as they were.
        	MessageHandler.openMessage(window, e.toString(), "WARN");
        	progress.close();
        }
	}
	
	/**
	 * Pivot Table 
	 * @param window
	 */
	public void showSummaryView(IWorkbenchWindow window){
		//Application Validate.
        ShipUtilityValidate validate = new ShipUtilityValidate(vvdCombo, window);
        // Same voyage and size checks and filter copying as a search, but the result opens the
        // pivot summary view instead of filling the grid.
        if(!validate.checkVslVoy()) return;
        
        String xSizeOption = validate.checkSizeOption(btnSize20, btnSize40, btnSize40HC, btnSize45) ;
        if("ERROR".equals(xSizeOption)) return;
        
        //Parameter 일괄 setting
        DataDomain dataDomain = new DataDomain();
        
        VoyageDomain voyDom = vvdCombo.getVvd(); 
        //시작 도메인 설정
	    dataDomain.setVessel(voyDom.getVessel());
	    dataDomain.setVoyage(voyDom.getVoyage());
	    
	    //선택 정보 설정
	    dataDomain.setPodList(cbxPod.getText());						//POD
	    dataDomain.setCommodityList(cbxComm.getText());					//Cmdty
	    String holdDeck = berthUtil.getTextBeforeSpliter(cbxHd.getText(), ":");
	    dataDomain.setHoldDeck(holdDeck);  								//HdDk
	    dataDomain.setOperatorList(cbxOper.getText());					//Opr
	    String status = berthUtil.getTextBeforeSpliter(cbxFm.getText(), ":");
	    dataDomain.setStatus(status);									//F/M
	    dataDomain.setContTypeList(cbxType.getText());					//Type  
	    dataDomain.setClassCodeList(cbxClass.getText());				//Class
	    dataDomain.setJobBayList(cbxJobBay.getText());					//Job Bay
	    dataDomain.setContSize(xSizeOption);							//Size
	    // Sent as INCLUDE when Include Shift is ticked, otherwise as an empty string.
	    String shift = btnIncludeS2.getSelection()?"INCLUDE":"";
	    dataDomain.setShift(shift);										//Shift
	    
	    //Regular Loading 이 선택 되었을때 
	    if(btnRegular.getSelection()){
	    	
	    	//Radio Center Option selection validate check	
	        if(!btnNotArrival.getSelection() && !btnCllYard.getSelection() && !btnYard.getSelection() && !btnLoaded.getSelection()) {
	            // Please Select more than 1 option !!
	        	MessageHandler.openMessage("Validation", "Please Select more than 1 option !!", "W");
	            btnNotArrival.setFocus();
	            return;
	       }  
	    	
	    	//라디오 버튼 선택
		    if(btnLoadAll.getSelection()){ 				// ALL 선택
		        // Regular mode letters are A, R, C and L. Non-Arrived below uses A, D, R and T, so
		        // R means Return here but Reserved there.
		        dataDomain.setMode("A"); 
		    }else if(btnReturn.getSelection()){ 		// Return 선택
		        dataDomain.setMode("R");
		    }else if(btnCancel.getSelection()){ 		// Cancel 선택
		        dataDomain.setMode("C");
		    }else if(btnLoading.getSelection()){      	// Loading List 선택
		        dataDomain.setMode("L");
		    }
	        
		    //Not Arrival 체크박스
		    String notArrival = btnNotArrival.getSelection()?"Y":"N";
		    dataDomain.setNotArrival(notArrival);
		    
		    //Yard 체크박스
		    String inTml = btnCllYard.getSelection()?"Y":"N";
		    dataDomain.setInTerminal(inTml);
		    
		    //In Yard 체크박스
		    String overRecv = btnYard.getSelection()?"Y":"N";
		    dataDomain.setOverRecv(overRecv);
		    
		    //Loaded 체크박스
		    String loaded = btnLoaded.getSelection()?"Y":"N";
		    dataDomain.setLoaded(loaded);
		    
		    //Container No List
		    if(!"".equals(contNoList.getText().trim())){
		    	// Lines are split on "\r\n" or a bare "\n", one entry per line.
		    	String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
		    	// Only the Regular branch copies the container list into the summary request.
		    	dataDomain.setContNoList(contList);
		    }
		    
	    }else if(btnNonArrival.getSelection()){	//Non Arrival 이 선택 되었을때 
	    	
	    	//라디오 버튼 선택
		    if(btnNaAll.getSelection()){ 				// ALL 선택
		        dataDomain.setMode("A"); 
		    }else if(btnDirect.getSelection()){ 		// Direct Loading 선택
		        dataDomain.setMode("D");
		    }else if(btnReserved.getSelection()){ 		// Reserved 선택
		        dataDomain.setMode("R");
		    }else if(btnTL.getSelection()){      	// Transship 선택
		        dataDomain.setMode("T");
		    }
	    }
	    
	    //Grid Data to Pivot View Domain
        GeneralMenuHandler.openCommonPivotSummary( createPivotData(dataDomain));
        
	}
	
	/**
	 * Regualr Loading List 
	 */
	private void searchRegularLoadingList(IWorkbenchWindow window,	ShipUtilityValidate headValid, String sizeOption) {
		  
		//Radio Center Option selection validate check	
        if(!btnNotArrival.getSelection() && !btnCllYard.getSelection() && !btnYard.getSelection() && !btnLoaded.getSelection()) {
            // Please Select more than 1 option !!
        	MessageHandler.openMessage("Validation", "Please Select more than 1 option !!", "W");
            btnNotArrival.setFocus();
            return;
       }  
		
        //Progress Bar Draw
        CommonProgressBar progress = new CommonProgressBar(display);
        // The bar is opened before the grid is cleared and is closed in the finally block, also
        // when the lookup or query throws.
        progress.open();
        
        //Grid table initializing
        CommonCltTableHandler.setInitialize(table, model);  
        
        

        //Parameter Data Setting
        DataDomain dataDomain = new DataDomain();
        
        // Relies on checkVslVoy having passed in searchLoadingList before this method is called.
        VoyageDomain voyDom = vvdCombo.getVvd(); 
        //시작 도메인 설정
	    dataDomain.setVessel(voyDom.getVessel());
	    dataDomain.setVoyage(voyDom.getVoyage());
	    //선택 정보 설정
	    dataDomain.setPodList(cbxPod.getText());						//POD
	    dataDomain.setCommodityList(cbxComm.getText());					//Cmdty
	    // getTextBeforeSpliter keeps the part before ':', so a code:name entry sends only its
	    // code.
	    String holdDeck = berthUtil.getTextBeforeSpliter(cbxHd.getText(), ":");
	    dataDomain.setHoldDeck(holdDeck);  								//HdDk
	    dataDomain.setOperatorList(cbxOper.getText());					//Opr
	    String status = berthUtil.getTextBeforeSpliter(cbxFm.getText(), ":");
	    dataDomain.setStatus(status);									//F/M
	    dataDomain.setContTypeList(cbxType.getText());					//Type  
	    dataDomain.setClassCodeList(cbxClass.getText());				//Class
	    dataDomain.setJobBayList(cbxJobBay.getText());					//Job Bay
	    dataDomain.setContSize(sizeOption);								//Size
	    String shift = btnIncludeS2.getSelection()?"INCLUDE":"";
	    dataDomain.setShift(shift);										//Shift
	    
	    //라디오 버튼 선택
	    if(btnLoadAll.getSelection()){ 				// ALL 선택
	        dataDomain.setMode("A"); 
	    }else if(btnReturn.getSelection()){ 		// Return 선택
	        dataDomain.setMode("R");
	    }else if(btnCancel.getSelection()){ 		// Cancel 선택
	        dataDomain.setMode("C");
	    }else if(btnLoading.getSelection()){      	// Loading List 선택
	        dataDomain.setMode("L");
	    }
	    
	    //Not Arrival 체크박스
	    String notArrival = btnNotArrival.getSelection()?"Y":"N";
	    dataDomain.setNotArrival(notArrival);
	    
	    //Yard 체크박스
	    String inTml = btnCllYard.getSelection()?"Y":"N";
	    dataDomain.setInTerminal(inTml);
	    
	    //In Yard 체크박스
	    String overRecv = btnYard.getSelection()?"Y":"N";
	    dataDomain.setOverRecv(overRecv);
	    
	    //Loaded 체크박스
	    String loaded = btnLoaded.getSelection()?"Y":"N";
	    dataDomain.setLoaded(loaded);
	    
	    //Container No List
	    if(!"".equals(contNoList.getText().trim())){
	    	// String.split drops trailing empty strings but keeps inner blank lines. For example,
	    	// "abcu1\r\n\r\nxyzu2\n" gives ABCU1, an empty entry and XYZU2.
	    	String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
	    	dataDomain.setContNoList(contList);
	    }
	    
	    ContainerLoadingListControl rmiService;
		try {
			// The service is looked up by bean name in the application context on each search.
			rmiService = (ContainerLoadingListControl)ContextFactory.getInstance().ctx.getBean("containerLoadingListService");
			ArrayList<DataDomain> results;
			// Cancel Find takes effect only together with a non-blank container list; otherwise
			// the regular query runs even when the box is ticked.
			if(btnCancelFind.getSelection() && !"".equals(contNoList.getText().trim())){
				results = rmiService.getListCyyCancel( dataDomain );
			}else{
				results = rmiService.getListRegularLoading( dataDomain );
			}
			//Grid column data set
			searchRegularLoadingListResult(results, progress, window,  rmiService);
        }catch (Exception e) {
        	// A failure in the lookup, the query or the grid filling is shown as a warning with
        	// the exception text.
        	MessageHandler.openMessage(window, e.toString(), "WARN");
        }finally{
        	progress.close();
        }
		
	}
	
	/**
	 * Regular Loading List Data -->  GRID Data Setting .
	 */
	private void searchRegularLoadingListResult(ArrayList<DataDomain> results, 	             
												 CommonProgressBar progress,
										         IWorkbenchWindow   window,
											     ContainerLoadingListControl  rmiService) throws Exception {
		
		// Progress total is the result count plus one, and each row index from 0 is reported as it
		// is written.
		progress.setTotalSize(results.size()+1);
		//Result Grid Data Setting 
	    CommonCltTableHandler.setTotalRowCnt(model, results.size(), true);
	    // Columns 8 and 22 become drop-downs listing pods and handles, at the positions named by
	    // REG_COMBO_COLS.
	    HashMap<Integer, String[]> comboMap = new HashMap<Integer, String[]>();
        comboMap.put(8, pods);
        comboMap.put(22, handles);
        
        //Normal Grid column type 
        CommonCltTableHandler.setTableConfig(model , 28, ObLdColIdx.REG_CHECKBOX_COLS,  ObLdColIdx.REG_COMBO_COLS , comboMap);
	    
	    for(int rowIdx = 0; rowIdx < results.size(); rowIdx++){
	    	
	    	//rownum : 순번
            String idx = String.valueOf(rowIdx+1);
            DataDomain loadingDomain = results.get(rowIdx);
            
            String contNo = loadingDomain.getContNo();
	    	
            // Row numbers are 1-based, so the first result shows 1. validateRegularData quotes
            // this value in its error message.
            CommonCltTableHandler.setText(model, 0 , rowIdx, idx );//row
            // Every checkbox starts unticked, so saving right after a search sends nothing until
            // rows are ticked.
            CommonCltTableHandler.setText(model, 1 , rowIdx, false);//Checkbox  
            CommonCltTableHandler.setText(model, 2 , rowIdx, contNo);//container No
            CommonCltTableHandler.setText(model, 3 , rowIdx, NullChecker.fixNullString(loadingDomain.getOperator()));//Opr
            CommonCltTableHandler.setText(model, 4 , rowIdx, NullChecker.fixNullString(loadingDomain.getIso()));//ISO
            CommonCltTableHandler.setText(model, 5 , rowIdx, NullChecker.fixNullString(loadingDomain.getClassCode()));//Class
            CommonCltTableHandler.setText(model, 6 , rowIdx, NullChecker.fixNullString(loadingDomain.getStatus()));//Status
            CommonCltTableHandler.setText(model, 7 , rowIdx, NullChecker.fixNullString(loadingDomain.getWeight()));//Weight
            CommonCltTableHandler.setText(model, 8 , rowIdx, NullChecker.fixNullString(loadingDomain.getPod()));//POD
             
            CommonCltTableHandler.setText(model, 10 , rowIdx, NullChecker.fixNullString(loadingDomain.getFpod()));//FPOD
             
            CommonCltTableHandler.setText(model, 13 , rowIdx, NullChecker.fixNullString(loadingDomain.getOverValue()));//Overheight
            CommonCltTableHandler.setText(model, 14 , rowIdx,  NullChecker.fixNullString(loadingDomain.getTemp()));     //Temperature
            CommonCltTableHandler.setText(model, 15 , rowIdx, NullChecker.fixNullString(loadingDomain.getImdg()));    //IMDG
            CommonCltTableHandler.setText(model, 16 , rowIdx, NullChecker.fixNullString(loadingDomain.getUnno()));    //UNNO
            CommonCltTableHandler.setText(model, 17 , rowIdx, NullChecker.fixNullString(loadingDomain.getLocation()));    //CRANE
            // Direct Loading is stored as a boolean that is true only for the exact value Y.
            CommonCltTableHandler.setText(model, 18 , rowIdx, loadingDomain.getDirect().equals("Y"));		 //DRLD
            CommonCltTableHandler.setText(model, 20 , rowIdx, NullChecker.fixNullString(loadingDomain.getCancelReturn()));   //cancel/return 변경
            
            // The Return B/L boolean is computed differently depending on whether Cancel/Return is
            // empty. On save, a ticked cell is sent as an empty string and an unticked one as N.
            if("".equals(loadingDomain.getCancelReturn())){ 
                CommonCltTableHandler.setText(model, 21 , rowIdx, loadingDomain.getReturnBill().equals(false) );   //return bl
            }else{
                CommonCltTableHandler.setText(model, 21 , rowIdx, "".equals(loadingDomain.getReturnBill()) );   //return bl
            }
            
            CommonCltTableHandler.setText(model, 22 , rowIdx, NullChecker.fixNullString(loadingDomain.getHandle())) ;   //handle
            CommonCltTableHandler.setText(model, 23 , rowIdx, NullChecker.fixNullString(loadingDomain.getInDateTime())) ;   //inTime
            CommonCltTableHandler.setText(model, 24 , rowIdx, NullChecker.fixNullString(loadingDomain.getOutDateTime())) ;   //outTime
            // Columns 25 to 27 snapshot POD, Cancel/Return and Handle as loaded.
            // saveRegularLoadingList sends them as the before values beside the editable columns
            // 8, 20 and 22.
            CommonCltTableHandler.setText(model, 25 , rowIdx, NullChecker.fixNullString(loadingDomain.getPod()));//POD 비교용
            CommonCltTableHandler.setText(model, 26 , rowIdx, NullChecker.fixNullString(loadingDomain.getCancelReturn()));//Cancel/Return 비교용
            CommonCltTableHandler.setText(model, 27 , rowIdx, NullChecker.fixNullString(loadingDomain.getHandle()));//Handle 비교용
            CommonCltTableHandler.setText(model, 27 , rowIdx, NullChecker.fixNullString(loadingDomain.getHandle()));//Handle 비교용
            
            CommonCltTableHandler.setText(model, 19 , rowIdx, NullChecker.fixNullString(loadingDomain.getStowage()));//Storage
            CommonCltTableHandler.setText(model, 9 , rowIdx, NullChecker.fixNullString(loadingDomain.getNpod()));//N POD
            
            //Operator Column Color check
	    	shipControl.setColumnColor(3, rowIdx, model,loadingDomain.getOperatorColor());
	    	shipControl.setColumnColor(8, rowIdx, model, loadingDomain.getPodColor()); 
	        
	    	shipControl.setCommodityImage(model, 11, rowIdx, loadingDomain.getCommodity());
	    	shipControl.setContTypeImage(model, 12, rowIdx, loadingDomain.getContType());
	    	
	    	progress.setSelection(rowIdx);
	    }
	    //Grid를 새로 그린다.
	    CommonCltTableHandler.redraw(table, model);
		
	}
	
	
	
	/**
	 * Non- Arrival NonArrived
	 */
	private void searchNonArrivalLoadingList(IWorkbenchWindow window,	ShipUtilityValidate headValid, String sizeOption) {
		
		// Unlike the Regular search, no state checkbox is tested and the grid is not reset before
		// the query runs.
		CommonProgressBar progress = new CommonProgressBar(display);
        progress.open();
        
        //Parameter Data set
        DataDomain dataDomain = new DataDomain();
       
        VoyageDomain voyDom = vvdCombo.getVvd(); 
        //시작 도메인 설정
	    dataDomain.setVessel(voyDom.getVessel());
	    dataDomain.setVoyage(voyDom.getVoyage());
	    //선택 정보 설정
	    dataDomain.setPodList(cbxPod.getText());						//POD
	    dataDomain.setCommodityList(cbxComm.getText());					//Cmdty
	    String holdDeck = berthUtil.getTextBeforeSpliter(cbxHd.getText(), ":");
	    dataDomain.setHoldDeck(holdDeck);  								//HdDk
	    dataDomain.setOperatorList(cbxOper.getText());					//Opr
	    String status = berthUtil.getTextBeforeSpliter(cbxFm.getText(), ":");
	    dataDomain.setStatus(status);									//F/M
	    dataDomain.setContTypeList(cbxType.getText());					//Type  
	    dataDomain.setClassCodeList(cbxClass.getText());				//Class
	    dataDomain.setJobBayList(cbxJobBay.getText());					//Job Bay
	    dataDomain.setContSize(sizeOption);								//Size
	    String shift = btnIncludeS2.getSelection()?"INCLUDE":"";
	    dataDomain.setShift(shift);										//Shift
	    
	    //라디오 버튼 선택
	    if(btnNaAll.getSelection()){ 				// ALL 선택
	        dataDomain.setMode("A"); 
	    }else if(btnDirect.getSelection()){ 		// Direct Loading 선택
	        dataDomain.setMode("D");
	    }else if(btnReserved.getSelection()){ 		// Reserved 선택
	        dataDomain.setMode("R");
	    }else if(btnTL.getSelection()){      	// Transship 선택
	        dataDomain.setMode("T");
	    }
	    
	    
	    //Container No List
	    if(!"".equals(contNoList.getText().trim())){
	    	String[] contList = contNoList.getText().toUpperCase().split("\r?\n");
	    	dataDomain.setContNoList(contList);
	    }
		
	    ContainerLoadingListControl rmiService;
		try {
			rmiService = (ContainerLoadingListControl)ContextFactory.getInstance().ctx.getBean("containerLoadingListService");
			// A single query serves all four Non-Arrived modes; the mode letter travels inside
			// dataDomain.
			ArrayList<DataDomain> results = rmiService.getListNonArrived( dataDomain );
	
			//Result Grid Data Setting 
			searchNonArrivalLoadingListResult(results, progress, window,  rmiService);
        }catch (Exception e) {
        	MessageHandler.openMessage(window, e.toString(), "WARN");
        }finally{
        	progress.close();
        }
		
	}
	
	
	/**
	 * Non-Arrived Loading List Data GRID Data Setting.
	 */
	private void searchNonArrivalLoadingListResult(ArrayList<DataDomain> results, 	             
			 									CommonProgressBar progress,
			 									IWorkbenchWindow   window,
			 									ContainerLoadingListControl  rmiService)  throws Exception {
		
		progress.setTotalSize(results.size()+1);
	    //Result Grid Data Setting 
	    CommonCltTableHandler.setTotalRowCnt(model, results.size(), true);
	    HashMap<Integer, String[]> comboMap = new HashMap<Integer, String[]>();
        // Only POD is a drop-down in this layout, since it has no handle column.
        comboMap.put(8, pods);
        
        // 24-column Non-Arrived configuration with its own checkbox and combo index arrays from
        // ObLdColIdx.
        CommonCltTableHandler.setTableConfig(model , 24, ObLdColIdx.NON_CHECKBOX_COLS,  ObLdColIdx.NON_COMBO_COLS , comboMap);
        
		for(int rowIdx = 0; rowIdx < results.size(); rowIdx++){
	    	
	    	//rownum : 순번
            String idx = String.valueOf(rowIdx+1);
            DataDomain nonArrDomain = results.get(rowIdx);
            
            // The container number is null-fixed here, unlike in the Regular result method.
            String contNo = NullChecker.fixNullString( nonArrDomain.getContNo());                                 //컨테이너번호
           CommonCltTableHandler.setText(model, 0 , rowIdx, idx );                                               //row
           CommonCltTableHandler.setText(model, 1 , rowIdx, false);                                              //Checkbox  
           CommonCltTableHandler.setText(model, 2 , rowIdx, contNo);                                             //container No
           CommonCltTableHandler.setText(model, 3 , rowIdx, NullChecker.fixNullString(nonArrDomain.getOperator()));    //Opr
           CommonCltTableHandler.setText(model, 4 , rowIdx, NullChecker.fixNullString(nonArrDomain.getIso()));         //ISO
           CommonCltTableHandler.setText(model, 5 , rowIdx, NullChecker.fixNullString(nonArrDomain.getClassCode()));   //Class
           CommonCltTableHandler.setText(model, 6 , rowIdx, NullChecker.fixNullString(nonArrDomain.getStatus()));    //Status
           CommonCltTableHandler.setText(model, 7 , rowIdx, NullChecker.fixNullString(nonArrDomain.getWeight()));    //Weight
           CommonCltTableHandler.setText(model, 8 , rowIdx, NullChecker.fixNullString(nonArrDomain.getPod()));       //POD
           
           CommonCltTableHandler.setText(model, 10 , rowIdx, NullChecker.fixNullString(nonArrDomain.getFpod()));       //FPOD
           
           CommonCltTableHandler.setText(model, 13 , rowIdx, NullChecker.fixNullString(nonArrDomain.getOverValue()));  //Overheight
           CommonCltTableHandler.setText(model, 14 , rowIdx, NullChecker.fixNullString(nonArrDomain.getTemp()));       //Temperature
           CommonCltTableHandler.setText(model, 15 , rowIdx, NullChecker.fixNullString(nonArrDomain.getImdg()));       //IMDG
           CommonCltTableHandler.setText(model, 16 , rowIdx, NullChecker.fixNullString(nonArrDomain.getUnno()));       //UNNO
           CommonCltTableHandler.setText(model, 17 , rowIdx, NullChecker.fixNullString(nonArrDomain.getStowage()));      //STRG
           CommonCltTableHandler.setText(model, 18 , rowIdx, NullChecker.fixNullString(nonArrDomain.getPlanSeq()));     //PLSE
           // Direct at 19 and Reserved at 21 are booleans that are true only for Y;
           // saveNonArrivalList sends them back as Y or an empty string.
           CommonCltTableHandler.setText(model, 19 , rowIdx, nonArrDomain.getDirect().equals("Y") );                    //DRLD
           CommonCltTableHandler.setText(model, 20 , rowIdx, NullChecker.fixNullString(nonArrDomain.getLocation()) );   //LCTN
            
           CommonCltTableHandler.setText(model, 21, rowIdx, nonArrDomain.getReserved().equals("Y") ); //Reserved    
            
           CommonCltTableHandler.setText(model, 22 , rowIdx,   NullChecker.fixNullString(nonArrDomain.getCancelReturn()) ); //Cancel/Return
           // Column 23 keeps the loaded POD, which saveNonArrivalList reads back as the before
           // POD.
           CommonCltTableHandler.setText(model, 23 , rowIdx,   NullChecker.fixNullString(nonArrDomain.getPod()) );  		   //POD 
            
           //Operator Column Color check
	       shipControl.setColumnColor(3, rowIdx, model, nonArrDomain.getOperatorColor());
	       shipControl.setColumnColor(8, rowIdx, model, nonArrDomain.getPodColor());
	       
	       shipControl.setCommodityImage(model, 11, rowIdx, nonArrDomain.getCommodity());
	       shipControl.setContTypeImage(model, 12, rowIdx, nonArrDomain.getContType());
	        
           CommonCltTableHandler.setText(model, 9 , rowIdx, NullChecker.fixNullString( nonArrDomain.getNpod()));    //N POD
            
            progress.setSelection(rowIdx);
	    }
	    //Grid를 새로 그린다.
	    CommonCltTableHandler.redraw(table, model);
           
	}
	
	
	/**
	 * Regular Loading Data Save event 
	 */
	private void saveRegularLoadingList(IWorkbenchWindow window, ShipUtilityValidate shipValidate, CommonProgressBar progressBar, int rowCnt) throws Exception {
		//Save List Create
		ArrayList<DataDomain> saveList = new ArrayList<DataDomain>();
		
		// Walks every data row, but only rows whose column-1 checkbox is true are added to the
		// save list.
		for(int rowIdx = 0; rowIdx < rowCnt; rowIdx++){
            progressBar.setSelection(rowIdx);
            
            DataDomain dataDomain = new DataDomain(); 
            if((Boolean)CommonCltTableHandler.getText(model,  1, rowIdx)){ 
                dataDomain.setVessel(shipValidate.getVessel());             	//Vessel
                dataDomain.setVoyage(shipValidate.getVoyage());					//Voyage
                // Only the Regular save stamps the current user ID on each row sent.
                dataDomain.setCycDataUserid(UserInfoDomain.getInstance().getUserId());
                dataDomain.setContNo(( String)CommonCltTableHandler.getText(model,  2, rowIdx));//Container No
                dataDomain.setOperator(( String)CommonCltTableHandler.getText(model, 3, rowIdx));  //Opr
                dataDomain.setClassCode(( String)CommonCltTableHandler.getText(model, 5, rowIdx));  //Class 				
                dataDomain.setPod(( String)CommonCltTableHandler.getText(model, 8, rowIdx));              //POD
                
                //Cancel/Return 컬럼 체크
                String cancel = NullChecker.fixNullString((String)CommonCltTableHandler.getText(model, 20, rowIdx));
                // Only C or CANCEL map to Cancel; any other text, such as RETURN, is sent as an
                // empty string.
                if("C".equals(cancel) || "CANCEL".equals(cancel) ){
                    dataDomain.setCancelReturn("Cancel");
                }else{
                    dataDomain.setCancelReturn("");
                }
                //Return Bill Check
                dataDomain.setReturnBill(((Boolean)CommonCltTableHandler.getText(model, 21, rowIdx))?"":"N");  		         
                // An empty handle is sent as empty. Otherwise only the text before ':' is sent, so
                // a code:name entry gives its code.
                if("".equals(CommonCltTableHandler.getText(model, 22, rowIdx))){//Handle
                    dataDomain.setHandle("");
                }else{
                    dataDomain.setHandle(berthUtil.getTextBeforeSpliter((String)CommonCltTableHandler.getText(model, 22, rowIdx), ":"));
                }
                
                //Out dATE
                dataDomain.setOutDateTime((String)CommonCltTableHandler.getText(model, 24, rowIdx));
                
                //변경 전 값 
                dataDomain.setPodBefore((String)CommonCltTableHandler.getText(model, 25, rowIdx));
                dataDomain.setCancelReturnBefore((String)CommonCltTableHandler.getText(model, 26, rowIdx));
                dataDomain.setHandleBefore((String)CommonCltTableHandler.getText(model, 27, rowIdx));    
                
                saveList.add(dataDomain);
            }
		}
		//Service Call 
        if(saveList.size()>0){
        
        	ContainerLoadingListControl  rmiService;
			rmiService = (ContainerLoadingListControl)ContextFactory.getInstance().ctx.getBean("containerLoadingListService");
			// When no row is ticked no service call is made, yet saveLoadingList still shows the
			// success message and searches again.
			rmiService.updateLoadingList(saveList);
        }
	}
	
	
	
	/**
	 * Non-Arrival save event 
	 */
	private void saveNonArrivalList(IWorkbenchWindow window, ShipUtilityValidate shipValidate, CommonProgressBar progressBar, int rowCnt) throws Exception {
				
				//Save List Create
				ArrayList<DataDomain> saveList = new ArrayList<DataDomain>();
				for(int idx = 0; idx < rowCnt; idx++){
		            progressBar.setSelection(idx);
		            
		            DataDomain saveDomain = new DataDomain();
		            // Same checkbox rule as the Regular save. This layout sends only vessel,
		            // voyage, container, operator, POD, Direct, Reserved and the before POD.
		            if( (Boolean)CommonCltTableHandler.getText(model,  1, idx)){ 
		            	saveDomain.setVessel(shipValidate.getVessel());             		//Vessel
		            	saveDomain.setVoyage(shipValidate.getVoyage());						//Voyage
		            	saveDomain.setContNo(( String)CommonCltTableHandler.getText(model,  2, idx));//Container No
		            	saveDomain.setOperator(( String)CommonCltTableHandler.getText(model, 3, idx));//Opr
		            	saveDomain.setPod(( String)CommonCltTableHandler.getText(model, 8, idx));//POD

		            	saveDomain.setDirect(((Boolean)CommonCltTableHandler.getText(model, 19, idx))?"Y":"");//Direct Loading  
		            	saveDomain.setReserved(((Boolean)CommonCltTableHandler.getText(model, 21, idx))?"Y":"");     //Reserved

		            	saveDomain.setPodBefore((String)CommonCltTableHandler.getText(model, 23, idx));//변경 전 POD 
		            	
		            	saveList.add(saveDomain);
		            }
				}
				//Service Call 
		        if(saveList.size()>0){
		        	ContainerLoadingListControl  rmiService;
				    rmiService = (ContainerLoadingListControl)ContextFactory.getInstance().ctx.getBean("containerLoadingListService");
					rmiService.updateNonArrivedList(saveList);
		        }
	}
	
	
	/**
	 * Save data Validate Check 
	 */
    private boolean validateGridColumnData(IWorkbenchWindow window, int rowCnt){
    	
        ShipUtilityColumnValidate colValid = new ShipUtilityColumnValidate(vvdCombo, window);
        
        // Checks ticked rows in order and returns false at the first failing row, so later rows
        // are not examined and saveLoadingList saves nothing.
        for(int idx=0 ;idx< rowCnt; idx++){
        	// Mode is read on each row, but it cannot change during the loop.
        	if(btnRegular.getSelection()){
                if( (Boolean)CommonCltTableHandler.getText(model, 1, idx)){
                    if(!validateRegularData(window, colValid, idx)) {
                        return false;
                    }
                }
            }else{
            	if( (Boolean)CommonCltTableHandler.getText(model, 1, idx)){
	                if(!validateNonArrivalData(window, colValid, idx)) {
	                    return false;
	                }
                }
            }
        }
        
        return true;
    }
    
    
    /**
     * Regular Validate
     */
    private boolean validateRegularData(IWorkbenchWindow window, ShipUtilityColumnValidate colValid, int rowIdx) {
        
        //POD Validation
        String cntrCls = (String)CommonCltTableHandler.getText(model,  5, rowIdx);
        // Class OT skips both POD checks. Each check receives the row index, the POD text from
        // column 8 and the model.
        if(!"OT".equals(cntrCls)){      //CLZ_TYPE 가 Other Type 일 경우 검사 하지 않음
        
            if(!colValid.checkPod(rowIdx, (String)CommonCltTableHandler.getText(model,  8, rowIdx), model)){
                return false;
            }
            //N POD 
           if(!colValid.checkNPod(rowIdx, (String)CommonCltTableHandler.getText(model,  8, rowIdx), model)){
                return false;
            }
            
        }
        
        //Caution Handle combo check
        String handle = NullChecker.fixNullString((String)CommonCltTableHandler.getText(model, 22, rowIdx));
        if(!"".equals(handle)){
            boolean exist = false;
            // The cell's handle is compared with the code before ':' in each non-empty entry of
            // handles, trimmed; for example, an entry "AB : text" yields "AB".
            for(String value : handles){
                if(!"".equals(value)){
                    value = value.split(":" )[0].trim();
                    if(handle.equals(value)){
                        exist = true;
                        break;
                    }
                }
            }
            if(!exist){
                // The message quotes the 1-based row number from column 0, e.g. "3 row :
                // HANDLE(XX) does not Exist", and replaces #usermsg# in message WN000.
                String errMsg = CommonCltTableHandler.getText(model,  0, rowIdx) + " row : HANDLE(" + handle + ") does not Exist";
                MessageHandler.openMessageChange("WN000", "#usermsg#", errMsg );
                return false;
            }
            
        }
        return true;
    }
    
    
    /**
     * Non-Arrival Validate  
     */
    private boolean validateNonArrivalData(IWorkbenchWindow window, ShipUtilityColumnValidate colValid, int rowIdx) {
        
        //POD Validation
        String cntrCls = (String)CommonCltTableHandler.getText(model,  5, rowIdx);
        // Same POD rules as Regular; there is no handle check because this layout has no handle
        // column.
        if(!"OT".equals(cntrCls)){      //CLZ_TYPE 가 Other Type 일 경우 검사 하지 않음
        
            if(!colValid.checkPod(rowIdx, (String)CommonCltTableHandler.getText(model,  8, rowIdx), model)){
                return false;
            }
            
            //N POD 
            if(!colValid.checkNPod(rowIdx, (String)CommonCltTableHandler.getText(model,  8, rowIdx), model)){
                return false;
            }
        }
        return true;
    }
    
    
    
    
    /**
	 * SummaryInfo Create
	 * @param dataDomain   Parameter Domain
	 */
    private ArrayList<CommonContainerMasterDomain> createPivotData(DataDomain dataDomain){
    	
        // Chooses the summary query by the same rules as the searches. In Regular mode it uses the
        // cancel summary when Cancel Find is ticked and the container list is non-blank, else the
        // regular summary; the other mode uses the Non-Arrived summary.
        ContainerLoadingListControl xService = (ContainerLoadingListControl)ContextFactory.getInstance().ctx.getBean("containerLoadingListService");
        
    	//Regular
        if(btnRegular.getSelection()){
        	//Cancel Find 체크박스 && contNoList 데이터 입력
        	if(btnCancelFind.getSelection() && !"".equals(contNoList.getText().trim()) ){
            	return xService.getListCyyCancelSummary( dataDomain );
            }else{
            	return xService.getListRegularLoadingSummary( dataDomain );
            }
        //Non-Arrival
        }else{
        	return xService.getListNonArrivedSummary( dataDomain );
        }
    	
    }
    
}
