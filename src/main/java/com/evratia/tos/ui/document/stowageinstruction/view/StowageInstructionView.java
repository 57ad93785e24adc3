/*
 * An Eclipse view for the MOVINS stowage rows of one vessel voyage: it shows them in a grid and
 * lets the user search, edit, insert, delete, clean and save them. The voyage combo resets the
 * grid, and searchData then loads MovinsStowage records through DocumentManager and wraps each in
 * a StowageInstructionUo, splitting the slash-separated over-slot value into five fields. itemList
 * is the list the grid holds as its input, so grid edits and the actions work on the same objects.
 * Save runs ship and container validation, rebuilds MovinsStowage records from the checked rows,
 * updates them, regenerates ship job queues and reloads. Delete follows the same validate, act and
 * reload order.
 */
package com.evratia.tos.ui.document.stowageinstruction.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.document.DataDomain;
import com.evratia.tos.document.DocumentManager;
import com.evratia.tos.document.MovinsStowage;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.DocumentValidatorManager;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.TransactionType;
import com.evratia.tos.document.validator.movins.MovinsTarget;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.jasper.constants.JasperConstants;
import com.evratia.tos.jasper.view.JasperReportViewDialog;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.base.view.FinderView;
import com.evratia.tos.ui.document.base.view.TableRowInsertDialogView;
import com.evratia.tos.ui.document.logic.ShipUtilityColumnValidate;
import com.evratia.tos.ui.document.logic.ShipUtilityCommonControls;
import com.evratia.tos.ui.document.logic.ShipUtilityValidate;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class StowageInstructionView extends BaseDocumentView {
	
	/**
	 * View id; the same string is passed to the TGridViewer constructor in createTgridViewer.
	 */
	public static final String ID = "com.evratia.tos.ui.document.stowageinstruction.view.StowageInstructionView";

	private static final Logger log = Logger.getLogger(StowageInstructionView.class); 
	
	private VvdCombo			vvdCombo;
	/**
	 * Free-text stowage filter, one position per line; searchData upper-cases it and splits it on
	 * CRLF only.
	 */
	private Text 				stowageList;
	/**
	 * The three "Except" checkboxes only affect cleanCntrNoWgt; each starts selected, so by
	 * default IMDG, OOG and reefer rows keep their container number and weight.
	 */
	private Button 				exceptIMDGButton;
	private Button 				exceptOOGButton;
	private Button				exceptReeferButton;
	
	private Action noWgtCleanAction;
	private Action deleteAction;
	private Action saveAction;
	private Action searchAction;
	private Action filterAction;
	private Action rowAction;
	private Action printAction;
	private Action excelAction;
	
	private Button		selectAllButton;

	
	private Display 				display;
	//dblclick 
	int selectedCol;
	int selectedRow;

	// combo data
	private List<CommonComboDataDomain> arrOper;
	/**
	 * Combo source lists filled by setGridCombo from shipControls; other code reads them through
	 * the getters below.
	 */
	private List<CommonComboDataDomain> arrPod;
	private List<CommonComboDataDomain> arrCls;
	private List<CommonComboDataDomain> arrHandCaution;
	
	// data
	private ArrayList<StowageInstructionUo> itemList;
	
	private StowageInstructionLabelProvider labelProvider;
	
	private DocumentManager		 documentManager;
	private DocumentValidatorManager documentValidatorManager;
	/**
	 * Holds the voyage chosen in the combo; vvdChange sets it before setGridCombo reloads the
	 * lists that depend on it.
	 */
	ShipUtilityCommonControls shipControls;
	ShipUtilityColumnValidate colValid;
	public List<CommonComboDataDomain> getArrOper() {
		return arrOper;
	}
	public void setArrOper(List<CommonComboDataDomain> arrOper) {
		this.arrOper = arrOper;
	}
	public List<CommonComboDataDomain> getArrPod() {
		return arrPod;
	}
	public void setArrPod(List<CommonComboDataDomain> arrPod) {
		this.arrPod = arrPod;
	}
	public List<CommonComboDataDomain> getArrCls() {
		return arrCls;
	}
	public void setArrCls(List<CommonComboDataDomain> arrCls) {
		this.arrCls = arrCls;
	}
	public List<CommonComboDataDomain> getArrHandCaution() {
		return arrHandCaution;
	}
	public void setArrHandCaution(List<CommonComboDataDomain> arrHandCaution) {
		this.arrHandCaution = arrHandCaution;
	}
	
	/**
	 * Returns the view itself, for anonymous action classes where "this" is the action rather than
	 * the view.
	 */
	public StowageInstructionView getView() {
		return this;
	}
	
	/**
	 * Registers for internal and refresh events, but receiveInternalEvent, receiveMDSEvent and
	 * refresh are all empty, so reloads come only from the actions and refreshView.
	 */
	public StowageInstructionView() {
	    super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	protected void initControl() {
	}

	/**
	 * Builds the header area: the voyage combo with the stowage filter and select-all box on the
	 * left, and the three exclusion checkboxes on the right; the grid itself comes from
	 * createTgridViewer.
	 */
	public void createSubPartControl(Composite parent) {	    
		documentManager = OpusServiceFinder.getService(DocumentManager.class);
		documentValidatorManager = OpusServiceFinder.getService(DocumentValidatorManager.class);

		shipControls = new ShipUtilityCommonControls();
		
		display 				= parent.getDisplay();		
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);
		Group topGroup= new org.eclipse.swt.widgets.Group(parent, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		topGroup.setLayout(gridLayout_1);
		

		
		Composite composite = new Composite(topGroup, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 2;
		composite.setLayout(gridLayout_5);

		// Any voyage change drops the loaded rows and empties the grid, so rows from one voyage
		// can never be saved under another.
		vvdCombo = new VvdCombo(composite , VvdCombo.Layout.Horizontal, true){
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain)
			{
				// The combo lists are reloaded only when a voyage is actually chosen; a cleared
				// selection still empties the grid below.
				if (voyageDomain != null) {
					shipControls.setVoyageDomain(voyageDomain);
					setGridCombo("");
				}
				itemList = null;
				tgv.setInput(null);
				tgv.refresh();
			}
		};
		
		Group stowageListGroup = new Group(composite, SWT.NONE);
		stowageListGroup.setText("Stowage List");
		
		GridData gd_containerListGroup = new GridData(SWT.FILL, GridData.CENTER, true, false,1,2);
		gd_containerListGroup.verticalAlignment = SWT.TOP;
		stowageListGroup.setLayoutData(gd_containerListGroup);
		stowageListGroup.setLayout(new GridLayout());
		
		stowageList = new Text(stowageListGroup, SWT.MULTI|SWT.BORDER|SWT.V_SCROLL);
		stowageList.setLayoutData(new GridData(85,55));
		stowageList.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		stowageList.addListener(SWT.KeyDown, KeyEventUtil.ctrlAListener);
		selectAllButton = new Button(composite, SWT.CHECK);
		selectAllButton.setText(getHeaderNm("Y099", "S"));

		// mouseDown reads the check state before the click toggles it, so an unchecked box passes
		// true, meaning every row gets checked.
		selectAllButton.addMouseListener(new MouseAdapter(){
			public void mouseDown(MouseEvent e){
				if(!selectAllButton.getSelection()){
					setSelectCheck(true);
				}else{
					setSelectCheck(false);
				}
			}
		});
		// Any non-empty flag loads only the hand-caution list; the voyage-dependent lists wait for
		// a voyage change or the first row insert.
		setGridCombo("FIRST");
		
		
        Composite compositeRight = new Composite(topGroup, SWT.NONE);
        compositeRight.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, true));
        GridLayout gridLayout_Right = new GridLayout();
        gridLayout_Right.numColumns = 1;
        compositeRight.setLayout(gridLayout_Right);

        
        exceptIMDGButton = new Button(compositeRight, SWT.CHECK);
        exceptIMDGButton.setText("Except IMDG");
        exceptIMDGButton.setSelection(true);
        exceptOOGButton = new Button(compositeRight, SWT.CHECK);
        exceptOOGButton.setText("Except OOG");
        exceptOOGButton.setSelection(true);
        exceptReeferButton = new Button(compositeRight, SWT.CHECK);
        exceptReeferButton.setText("Except Reefer");
        exceptReeferButton.setSelection(true);
	}
	
    boolean isLoaded = false;
    
    public void setFocus() {
	if (!isLoaded) {
		isLoaded = true;
	}
    }
	
	/**
	 * Creates the grid viewer, its columns, content and label providers and its sorter; colValid
	 * is created here because it needs the workbench window.
	 */
	protected void createTgridViewer(Composite parent) {
		colValid = new ShipUtilityColumnValidate(this.getSite().getWorkbenchWindow());
		Group grpMovins = new Group(parent, SWT.NONE);
		grpMovins.setLayout(new GridLayout(1, false));
		grpMovins.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,1));
		
		tgv = new TGridViewer(grpMovins,	SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL,"com.evratia.tos.ui.document.stowageinstruction.view.StowageInstructionView"){
        	@Override
        	public void inputChanged(Object input, Object oldInput) {
        		// Every input change closes the search progress bar if it is still open, which is
        		// how searchData's progress dialog ends on success; setInput from vvdChange and
        		// addRow passes through here too.
        		super.inputChanged(input, oldInput);
        		if (!searchProgress.isDisposed()) {
        			searchProgress.close();
        		}
        	}
        };
		
        tg = tgv.getGrid();
        tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		
		// The column provider gets the view itself; the label provider is kept in a field.
		List<Item> columns = new StowageInstructionColumnProvider(tgv,this).createColumn();
		
		labelProvider = new StowageInstructionLabelProvider(this);
		
		tgv.decorateTable(columns,new StowageInstructionContentProvider(), labelProvider);
		
		tgv.setSorter(new StowageInstructionSorter(false));	
		tgv.setVisibleRowHeaders(true);
	}
	

	
	/**
	 * Creates the toolbar actions, wires grid double-click and key listeners, then fills the
	 * toolbar. It runs after the grid exists, since it uses tg and tgv.
	 */
	protected void createActions() {
        this.searchAction = new TAction(getHeaderNm("T170","S"), IAction.AS_PUSH_BUTTON,"DOC_STW_IST_SCH") {

            @Override
            public void run() {
            	
            	VoyageDomain voyDom = vvdCombo.getVvd();
        		// searchData reads the voyage without checking it, so this guard is what keeps a
        		// search without a voyage from failing.
        		if (voyDom == null) {
        			MessageHandler.openMessage("WB029");
        			return;
        		}
        		
            	searchData();
            	setFocus();
            }
        };
        CommonIconHandler.setActionIcon(getHeaderNm("T170","S"), "Search information", searchAction, 1);
        
        this.saveAction = new TAction(getHeaderNm("T171","S"), IAction.AS_PUSH_BUTTON,"DOC_STW_IST_SAVE") {

            @Override
            public void run() {
            	
            	selectAllButton.setFocus();
            	saveData();
            	
            	// The SI_DRAWED event fires whether saveData completed or returned early at one of
            	// its checks.
            	fireSaveEvent();
            	
            }
        };
        CommonIconHandler.setActionIcon(getHeaderNm("T171","S"), "Save Data", saveAction, 4);
        
		this.filterAction = new TAction(getHeaderNm("Y071","S"), IAction.AS_PUSH_BUTTON,"DOC_STW_IST_FILTER") {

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
		 CommonIconHandler.setActionIcon(getHeaderNm("Y071","S"), "Find & Replace", filterAction, 11);
		
		this.rowAction = new TAction("Row Insert", IAction.AS_PUSH_BUTTON,"DOC_STW_IST_ADD") {

			 @Override
	          public void run() {
	
				 // Rows can only be inserted once a vessel is chosen; a null itemList is replaced
				 // by an empty list so addRow can append to it.
				 if (vvdCombo.getVvd() == null || vvdCombo.getVvd().getVessel() == null) {
					 return;
				 }
				 
				if ( itemList == null ) {
					itemList = new ArrayList<StowageInstructionUo>();
				}
				// Before the first row of an empty grid, the operator, POD and class lists are
				// loaded for the current voyage, so the new row's combos have values.
				if(itemList.size() < 1 )
				{
					setGridCombo("");
				}
				
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				// The dialog receives the view; addRow appends the rows and resets the grid input,
				// and the refresh here redraws afterwards.
				new TableRowInsertDialogView(window.getShell()).open(getView());
		      	tgv.refresh();
					
			 }
			 
			 
		};
		 CommonIconHandler.setActionIcon("Row Insert", "Row Insert", rowAction, 18);
    	
    	this.deleteAction = new TAction("Delete",IAction.AS_PUSH_BUTTON,"DOC_STW_IST_DEL") {

            @Override
            public void run() {
            	
            	deleteData();
            	
            	fireSaveEvent();
            }
        };
        CommonIconHandler.setActionIcon(getHeaderNm("T173","S"), "Delete Data", deleteAction, 3);
        
        this.noWgtCleanAction = new TAction("Delete",IAction.AS_PUSH_BUTTON,"DOC_STW_DEL_WGT") {

            @Override
            public void run() {
            	
            	// Clearing changes only the in-memory rows; saveData then persists the checked
            	// rows, including the cleared ones, through the full validation path.
            	cleanCntrNoWgt();
            	saveData();
            	fireSaveEvent();
            }
        };
        CommonIconHandler.setActionIcon("Clean Container No/Weight", "Clean Container No/Weight", noWgtCleanAction, 8);
        
        this.excelAction = new TAction("Excel Download",IAction.AS_PUSH_BUTTON,"DOC_STW_IST_EXCEL") {

            @Override
            public void run() {
            	tgv.doExcelExport(false);
            }
        };
        CommonIconHandler.setActionIcon("Excel", "Excel", excelAction, 17);
        
        this.printAction = new TAction("Print Preview",IAction.AS_PUSH_BUTTON,"DOC_STW_IST_PRINT") {

            @Override
            public void run() {
            	printStowageInstruction();
            }
        };
        CommonIconHandler.setActionIcon("Print", "Print Preview", printAction, 20);
        
        
        // Calls the combo's own no-argument change handling after the actions and grid listeners
        // are built.
        vvdCombo.vvdChange();

	    tg.addMouseListener(new MouseAdapter(){
	    	@Override
	        public void mouseDoubleClick(MouseEvent e) {
	    		// The row comes from the grid selection, and the column from the cell under the
	    		// mouse.
	    		int index = tg.getSelectionIndex();
			    Point pt = new Point(e.x, e.y);
	    		
	    		// Nothing happens before a search or insert, or when the click falls outside a
	    		// cell.
	    		if ( itemList == null || tgv.getCell(pt) == null ) {
	    			return;
	    		}
				
	    		StowageInstructionUo uo = (StowageInstructionUo)tg.getItem(index).getData();
	    		
				Integer colIndex = tgv.getCell(pt).getColumnIndex();
				// ctnr detl
				if (colIndex == StowageInstructionColumnProvider.COLUMNS.CNTR.ordinal()) {
	    			if (NullChecker.isNullOrEmpty(uo.getEtvCmovContno())) {
	    				return;
	    			}
	    			getContainerDetailOpenCommand().openContainerDetail(uo.getEtvCmovContno(), "Y");
	    			return;
	    		}
	    	}
	    });
	    
	    tg.addKeyListener(pasteKeyAdapter);
	    
	    initializeToolBar();
	}
	
	
	 private KeyAdapter pasteKeyAdapter = new KeyAdapter() {
	        @Override
	        public void keyPressed(KeyEvent e) {
	        	if ( (e.keyCode != SWT.CTRL || ( e.stateMask & 0x76 ) == 0) && e.keyCode == 'v') {
	        		int stateMask = e.stateMask;
	        	}
	        }
	    };

	
	/**
	 * Toolbar order: search, save, find/replace, row insert and delete, then a separator before
	 * clean, Excel and print.
	 */
	private void initializeToolBar() {	    
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
	    
		toolBarManager.add(this.searchAction);
		toolBarManager.add(this.saveAction);
		toolBarManager.add(this.filterAction);
		toolBarManager.add(this.rowAction);
		toolBarManager.add(this.deleteAction);
		toolBarManager.add(new Separator("tool"));
	    	toolBarManager.add(this.noWgtCleanAction);
		toolBarManager.add(this.excelAction);
		toolBarManager.add(this.printAction);
	}
	
	/**
	 * Shared by searchData, which opens it, and the grid's inputChanged, which closes it once the
	 * new rows are set.
	 */
	private CommonProgressBar searchProgress = new CommonProgressBar(display);
	
	//button Action
	public void searchData() {
		
		// Any exception, including a missing voyage, is logged, closes the progress bar and shows
		// a warning; no rows are set in that case.
		try {
			String vessel = vvdCombo.getVessel();
			String voyage = vvdCombo.getVvd().getVoyage();
			//----------------------------------------------------
			// validation
			ShipUtilityValidate headValid = new ShipUtilityValidate(vessel, voyage, getSite().getWorkbenchWindow());
			if (!headValid.checkVslVoy()) {
				return;
			}
			
			// The duplication check runs for the "STOWAGE" mode with "L", the same load flag used
			// by the save and delete validation.
			if (!headValid.checkDuplication("STOWAGE", "L") ) return;
			//----------------------------------------------------

            DataDomain dataDomain = new DataDomain();
            dataDomain.setVessel(vessel);
            dataDomain.setVoyage(voyage);
            dataDomain.setIncludeTh("Y");
            
            // A blank filter leaves the stowage list unset, so the query returns every stowage of
            // the voyage.
            if (!"".equals(stowageList.getText().trim())) {
            		String[] stowages = stowageList.getText().toUpperCase().split("\r\n");
            	dataDomain.setStowageList(stowages);
            }
            
            // A placeholder total of 5000 is shown until the real row count is known.
            searchProgress.open();
            searchProgress.setTotalSize(5000);
            searchProgress.setSelection(0);
            
            // stowage list max 999 check
            ArrayList<MovinsStowage> arrList = new ArrayList<MovinsStowage>();
            // Lists of more than 999 stowages are sent in blocks of 999 and the results appended;
            // for example 2100 lines give three queries, starting at entries 0, 999 and 1998.
            if (dataDomain.getStowageList()!=null && dataDomain.getStowageList().length>999) {
            	
            	String[] stowages = stowageList.getText().toUpperCase().split("\r\n");
            	for (int i=0; i<stowages.length; i+=999) {
            		
            		String[] stows = new String[999];
            		for (int j=i; j<(i+999) && j<stowages.length; j++) {
            			stows[j-i] = stowages[j];
            		}
            		dataDomain.setStowageList(stows);
            		arrList.addAll(documentManager.getListMovins(dataDomain));
            	}
            } else {
            	arrList = documentManager.getListMovins(dataDomain);
            }

            // The bar is rescaled to the row count; the selection advances only up to totalSize-2,
            // and setting the grid input closes the bar.
            int totalSize = arrList.size();
            searchProgress.setTotalSize(totalSize);
			
			String overSlot = "";
			int rowIdx = 0;
			StowageInstructionUo uo = null;
			itemList = new ArrayList<StowageInstructionUo>();
			for (MovinsStowage movisDomain : arrList){
				
				if (totalSize-1 > rowIdx) {
					searchProgress.setSelection(rowIdx);
				}
				uo = new StowageInstructionUo(movisDomain);
				
				//overslot전환
				overSlot = NullChecker.fixNullString(movisDomain.getEtvCmovOverslot());
				// The over-slot text holds up to five slash-separated parts, in front, back, left,
				// right and top order.
				if ((overSlot != null) && (!"".equals(overSlot))) {
					List<String> slotList = new ArrayList<String>();
					Pattern slotPattern = Pattern.compile("/");
					// A limit of -1 keeps trailing empty parts, so "1//2/" gives four parts and
					// sets front "1", back "", left "2" and right "". More than five parts set no
					// slot field at all.
					String[] slotArr = slotPattern.split(overSlot, -1);
					
					slotList = Arrays.asList(slotArr);
					
					int slotCount = slotList.size();
					if (slotCount ==  1) {
						uo.setOdfSlot(slotList.get(0));
					}
					if (slotCount ==  2) {
						uo.setOdfSlot(slotList.get(0));
						uo.setOdbSlot(slotList.get(1));
					}
					if (slotCount ==  3) {
						uo.setOdfSlot(slotList.get(0));
						uo.setOdbSlot(slotList.get(1));
						uo.setOdlSlot(slotList.get(2));
					}
					if (slotCount == 4) {
						uo.setOdfSlot(slotList.get(0));
						uo.setOdbSlot(slotList.get(1));
						uo.setOdlSlot(slotList.get(2));
						uo.setOdrSlot(slotList.get(3));
					}
					if (slotCount == 5) {
						uo.setOdfSlot(slotList.get(0));
						uo.setOdbSlot(slotList.get(1));
						uo.setOdlSlot(slotList.get(2));
						uo.setOdrSlot(slotList.get(3));
						uo.setOdtSlot(slotList.get(4));
					}
				} else {
					// Rows without an over-slot get empty strings rather than nulls, so the save
					// path joins them back to "////".
					uo.setOdfSlot("");
					uo.setOdbSlot("");
					uo.setOdlSlot("");
					uo.setOdrSlot("");
					uo.setOdtSlot("");
				}

				// Vessel and voyage come from the combo, not the record, so every row carries the
				// voyage that was searched.
				uo.setEtvCmovVessel(vessel);
				uo.setEtvCmovVoyage(voyage);
				
				itemList.add(uo);
				rowIdx++;
			}
			
			// The grid input and itemList are the same list object, so edits in the grid change
			// itemList directly.
			tgv.setInput(itemList);
			
		} catch (Exception e) {
			   log.error(e,e);
		   	searchProgress.close();
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
		}
	}
	
	/**
	 * Saves the checked rows. Order: voyage check, at least one checked row, user confirmation,
	 * ship-level validation, container validation of load rows, movins parent update, conversion,
	 * update, job-queue generation, and a reload.
	 */
	private void saveData() {
		
		VoyageDomain voyDom = vvdCombo.getVvd();
  	 if (voyDom == null) {
  		 MessageHandler.openMessage("WB029");
  		 return;
  	 }
  	 
  	ShipUtilityValidate headValid = new ShipUtilityValidate(vvdCombo.getVessel(), vvdCombo.getVvd().getVoyage(), getSite().getWorkbenchWindow());
		int selectCount = 0; 
		// Re-reads the rows from the grid so that rows added by addRow are included.
		itemList = (ArrayList<StowageInstructionUo>)tgv.getInput();
     	if (itemList == null || itemList.size() == 0) {
    		 MessageHandler.openMessage("WN005");
    		 return;
    	}
     	for (StowageInstructionUo uo : itemList) {
     		if (uo.isChecked()) {
                 selectCount++;
     		}
     	}

     if (selectCount <= 0) {
   	  MessageHandler.openMessage("WN005");
   	  return;
     }
     
   	//-----------------------------------------
   	// validation
   	if (!headValid.confirmSave()) return;
     
		// Validation progress runs on a scale of 500: 150 after the ship check and 400 after the
		// container check.
		CommonProgressBar validatProgress = new CommonProgressBar(display,"PP001");
		validatProgress.open();
		validatProgress.setTotalSize(500);
		
   	
   	MovinsTarget masterTarget = new MovinsTarget();
   	masterTarget.setVessel(voyDom.getVessel());
   	masterTarget.setVoyage(voyDom.getVoyage());
   	masterTarget.setDisLoad("L");   	
   	masterTarget.setCheckMovinsPlanConfirm("Y"); //save validation
   	
   	// A non-empty error list is shown as markers on this view and stops the save before any
   	// container is checked.
   	List<ShipValidatorError> shipValidatorErrorList = documentValidatorManager.validateShip("1039DMOV", masterTarget, false, TransactionType.S);
   	validatProgress.setSelection((int)(500*0.3));   	
   	if (shipValidatorErrorList != null && shipValidatorErrorList.size() > 0) {
   		getMarkerManager().marker(shipValidatorErrorList, this);
   		validatProgress.close();
   		return;
   	}
   	
     // cntr validation
    List<MovinsTarget> movinsTargetList = new ArrayList<MovinsTarget>();
 	for (StowageInstructionUo uo : itemList) {
		// Only checked rows with hand instruction "LOA" are container-validated; a blank
		// instruction counts as "LOA", matching the default written on save. Checked rows with
		// other instructions are still saved.
		if (uo.isChecked() && "LOA".equals(NullChecker.fixNullOrEmpty(uo.getEtvCmovHandinst(), "LOA"))) {
			MovinsTarget detailTarget = new MovinsTarget();
			detailTarget.setVessel(voyDom.getVessel());
			detailTarget.setVoyage(voyDom.getVoyage());
			detailTarget.setStowage(uo.getStowage());
			detailTarget.setCntrNo(uo.getCntrNo());
			detailTarget.setOperator(uo.getOperator());
			detailTarget.setCls(uo.getCls());
			detailTarget.setFullEmpt(uo.getEtvCmovFullempt());
			detailTarget.setGrosWght(uo.getEtvCmovGroswght());
			detailTarget.setPol(uo.getEtvCmovLoadport());
			detailTarget.setPod(uo.getEtvCmovDchgport());
			detailTarget.setNpod(uo.getEtvCmovNextport());
			detailTarget.setFpod(uo.getEtvCmovDestport());
			detailTarget.setTmpr(uo.getEtvCmovTmprcont());
			detailTarget.setImdg(uo.getEtvCmovDngrimdg());
			detailTarget.setHandle(uo.getEtvCmovHandle());
			detailTarget.setIso(uo.getEtvCmovContiso());
			detailTarget.setDisLoad("L");			
			// The new flag tells the validator whether the row comes from an insert rather than
			// from a search.
			detailTarget.setNew(uo.isNew());
			movinsTargetList.add(detailTarget);
		}				
	}
 	
 	List<CntrValidatorError> cntrErrors = documentValidatorManager.validateCntr("1039DMOV", movinsTargetList, false, TransactionType.S);
 	validatProgress.setSelection((int)(500*0.8));   	
 	
 	// Container errors also become markers, and nothing is written.
 	if (cntrErrors != null && cntrErrors.size() > 0) {
 		validatProgress.close();
 		getMarkerManager().marker(cntrErrors, this);
 		return;
 	}
 	
    //	update movins parent
 	if (!headValid.updateMovinsParent()) {
 		validatProgress.close();
 		return;
 	}
 	
 	//-----------------------------------------
	 
     		
     ArrayList<MovinsStowage> movList = new ArrayList<MovinsStowage>();
     // The conversion reports its own error and returns false; the update is skipped in that case.
     if (!setColumnValueToArrayList(movList)) {
    	 return;
     }
     
     validatProgress.close();
     
     // A single-step bar fixed at 99 of 101 shows that the update is running; the finally block
     // closes it on success and on error.
     CommonProgressBar progress = new CommonProgressBar(display,"PP002");
	  try {
		  progress.open();
		  progress.setTotalSize(101);
		  progress.setSelection(99);        	 
    	  
    	  documentManager.updateMovins(movList);
    	  
    	  String vessel  = vvdCombo.getVessel();
    	  String voyage = vvdCombo.getVvd().getVoyage();
    	  
    	  // After the update, the default ship job queues are generated again for this vessel and
    	  // voyage.
    	  VesselDataManager.getInstance().generateDefaultShipJobQueues(vessel, voyage);    	  
    	  
			MessageHandler.openMessage("IN003");		
			
    	  // Reloading replaces itemList with fresh objects, which drops new-row flags and check
    	  // marks; the select-all box is cleared to match.
    	  searchData();
    	  selectAllButton.setSelection(false);    	  
      } catch (Exception e) {
    	MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
      }finally {
    	  progress.close();
      }
     
	}
	
   /**
    * Fills movList with one MovinsStowage per checked row, normalising the values on the way; it
    * returns false only if an exception was shown, in which case movList may hold only part of the
    * rows.
    */
   private boolean setColumnValueToArrayList(ArrayList<MovinsStowage> movList) {
	   String vessel = vvdCombo.getVvd().getVessel();
	   String voyage = vvdCombo.getVvd().getVoyage();
	   StowageInstructionUo uo;
	   String status;
	   String contNoSpaceCheck;
	   String weightCheck;
	   String weight;
	   // Five empty over-slot or over-dimension parts joined by "/" give exactly this string,
	   // which is then stored as "" instead.
	   final String newLineStr = "////";
	   
	   ShipUtilityColumnValidate colValidate = new ShipUtilityColumnValidate(getSite().getWorkbenchWindow());
       // create MovinsInstruction List
       try {
           // Iterates itemList as left by saveData, which set it to the grid input.
           for(int rowIdx = 0 ; rowIdx < itemList.size(); rowIdx++){
          	 uo = itemList.get(rowIdx);
          	 
              if(uo.isChecked()){
                  MovinsStowage movDomain = new MovinsStowage();
                  movDomain.setEtvCmovContstwg(uo.getEtvCmovContstwg());
                  //container no space check
                  contNoSpaceCheck = getTextWithoutSpliter(nvl(uo.getEtvCmovContno()), " ");
                  movDomain.setEtvCmovContno(contNoSpaceCheck);
                  movDomain.setEtvCmovOper(nvl(uo.getEtvCmovOper()));     
                  movDomain.setEtvCmovClass(nvl(uo.getEtvCmovClass()));
                  movDomain.setEtvCmovFullempt(nvl(uo.getEtvCmovFullempt()));
                  
                  // The kilogram weight goes to tons and back through ton2KgRound, so the stored
                  // value is the rounded result and not the raw input.
                  weightCheck = NumberUtil.kg2Ton(uo.getEtvCmovGroswght()).toString();
                  weight = NumberUtil.ton2KgRound(weightCheck);
                  
                  // An empty ton string stores an empty weight; a "0" result is also cleared
                  // further below.
                  if ("".equals(NullChecker.fixNullString(weightCheck))) {
                      movDomain.setEtvCmovGroswght("");
                  } else {
                      movDomain.setEtvCmovGroswght(weight);                    	  
                  }
                  movDomain.setEtvCmovLoadport(nvl(uo.getEtvCmovLoadport()));
                  movDomain.setEtvCmovDchgport(nvl(uo.getEtvCmovDchgport()));
                  movDomain.setEtvCmovNextport(nvl(uo.getEtvCmovNextport()));
                  movDomain.setEtvCmovDestport(nvl(uo.getEtvCmovDestport()));
                  movDomain.setEtvCmovTmprcont(nvl(uo.getEtvCmovTmprcont()));
                  movDomain.setEtvCmovDngrimdg(nvl(uo.getEtvCmovDngrimdg()));
                  // Rebuilds the over-slot string in the same order searchData split it, so "1",
                  // "", "2", "" and "" become "1//2//".
                  String overSlot = nvl(uo.getOdfSlot())+"/"+nvl(uo.getOdbSlot())+"/"+nvl(uo.getOdlSlot())+"/"+nvl(uo.getOdrSlot())+"/"+nvl(uo.getOdtSlot());
                  movDomain.setEtvCmovOverslot(overSlot.equals(newLineStr) ? "" : overSlot);
                  String overValue = nvl(uo.getEtvCmovOlenfrnt())+"/"+nvl(uo.getEtvCmovOlenback())+"/"+
                          nvl(uo.getEtvCmovOwidleft())  +"/"+nvl(uo.getEtvCmovOwidrght())+"/"+nvl(uo.getEtvCmovOverhigh());
                  movDomain.setVspShpOvervalue(overValue.equals(newLineStr) ? "" : overValue);
                  movDomain.setEtvCmovOlenfrnt(nvl(uo.getEtvCmovOlenfrnt()));
                  movDomain.setEtvCmovOlenback(nvl(uo.getEtvCmovOlenback()));
                  movDomain.setEtvCmovOwidleft(nvl(uo.getEtvCmovOwidleft()));
                  movDomain.setEtvCmovOwidrght(nvl(uo.getEtvCmovOwidrght()));
                  movDomain.setEtvCmovOverhigh(nvl(uo.getEtvCmovOverhigh()));
                  movDomain.setEtvCmovHandle(nvl(uo.getEtvCmovHandle()));
                  // A blank hand instruction is saved as "LOA".
                  movDomain.setEtvCmovHandinst(NullChecker.fixNullOrEmpty(uo.getEtvCmovHandinst(), "LOA"));
                  movDomain.setEtvCmovDocsend(nvl(uo.getEtvCmovDocsend()));
                  movDomain.setEtvCmovRefnvdsi(nvl(uo.getEtvCmovRefnvdsi()));
                  
                  //(fullempt) status
                  status = movDomain.getEtvCmovFullempt();
                  // Any full/empty value other than "F" or "L" becomes "M", for example "E" is
                  // saved as "M"; an empty value stays empty.
                  if (!"".equals(status) && !("F".equals(status) || "L".equals(status))) {
                      movDomain.setEtvCmovFullempt("M");
                  }
                  
                  //(ISO)
                  String originIso = nvl(uo.getEtvCmovContiso());                   
                  // The ISO code is passed through colValidate.getIso; a null result leaves the
                  // container type empty, and otherwise the type is derived from the new code.
                  String newContIso = colValidate.getIso(originIso);
                  
                  movDomain.setEtvCmovContiso(newContIso);
                  
                  if(newContIso == null) {
                  	movDomain.setEtvCmovConttype("");
                  }else {
                  	movDomain.setEtvCmovConttype(colValidate.getContType(newContIso));
                  }
                  
                  
                  // DG or Reefer Code setting
                  status = movDomain.getEtvCmovFullempt();
                  //Imdg
                  String contImdg = movDomain.getEtvCmovDngrimdg();
                  //Temp
                  String contTemp = movDomain.getEtvCmovTmprcont();
                  
                  // The commodity code is derived from the normalised full/empty status, IMDG
                  // class and temperature, not taken from the row.
                  String commodity = colValidate.getCommodity(status, contImdg, contTemp);
                  movDomain.setEtvCmovContcomm(commodity);
                  
                  if ("0".equals(movDomain.getEtvCmovGroswght())) {
                      movDomain.setEtvCmovGroswght("");
                  }
                  
                  // The special type uses values already normalised above, so it must stay after
                  // the type, over-slot and status steps.
                  movDomain.setEtvCmovSpecialtype(colValidate.getSpecialType(movDomain.getEtvCmovConttype(), movDomain.getEtvCmovOverslot(), movDomain.getEtvCmovFullempt()));
                  
                  movDomain.setEtvCmovVessel(vessel);
                  movDomain.setEtvCmovVoyage(voyage);
                  
                  // Rows without a document-send value are saved with "MANUAL000".
                  if ("".equals(movDomain.getEtvCmovDocsend())) {
                      movDomain.setEtvCmovDocsend("MANUAL000");
                  }
                  
                  // Each saved record is stamped with the logged-in user id.
                  movDomain.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                  movList.add(movDomain);
              }
          }
           
       }catch(Exception e) {
           // The message names the method so the warning can be traced to the conversion step.
           String errString = "setColumnValueToArrayList : "+e.toString();
           MessageHandler.openMessage(getSite().getWorkbenchWindow(), errString, "WARN");
           return false;
       }
       
       return true;
   }
   
   
   
   
   /**
    * Deletes the checked rows that came from the database. It needs a voyage, at least one checked
    * row and a confirmation, and the ship check runs with the CLL plan-confirm flag and delete
    * transaction type.
    */
   private void deleteData() {
	   
	   VoyageDomain voyDom = vvdCombo.getVvd();
   	 if (voyDom == null) {
   		 MessageHandler.openMessage("WB029");
   		 return;
   	 }
	   
   	int selectCount = 0;
   	itemList = (ArrayList<StowageInstructionUo>)tgv.getInput();
   	// An empty grid returns silently, unlike saveData, which shows a message.
   	if (itemList == null || itemList.size() == 0) {
   		return;
   	}
   	for (StowageInstructionUo uo : itemList) {
    		if (uo.isChecked()) {
                selectCount++;
    		}
    	}

     if (selectCount <= 0) {
   	  MessageHandler.openMessage("WN005");
   	  return;
     }
   	 
   	ShipUtilityValidate headValidate = new ShipUtilityValidate(vvdCombo.getVessel(), vvdCombo.getVvd().getVoyage(), this.getSite().getWorkbenchWindow());
    	if (!headValidate.confirmDelete()) return;   	 
   	 
   	//-----------------------------------------
   	// validation
   	MovinsTarget masterTarget = new MovinsTarget();
   	masterTarget.setVessel(voyDom.getVessel());
   	masterTarget.setVoyage(voyDom.getVoyage());
   	masterTarget.setDisLoad("L");   	
   	// Delete validates with the CLL plan-confirm flag, while save uses the MOVINS one.
   	masterTarget.setCheckCllPlanConfirm("Y");
   	   	
   	List<ShipValidatorError> shipValidatorErrorList = documentValidatorManager.validateShip("1039DMOV", masterTarget, false, TransactionType.D);   	
   	if (shipValidatorErrorList != null && shipValidatorErrorList.size() > 0) {
   		getMarkerManager().marker(shipValidatorErrorList, this);
   		return;
   	}     	
   	//-----------------------------------------
   	 
   	ArrayList<MovinsStowage> movList = new ArrayList<MovinsStowage>();
       int iRowTotal =  itemList.size();
       try {
           for(int rowIdx = 0 ; rowIdx < iRowTotal; rowIdx++){
              // Inserted rows that were never stored are skipped; the reload after the delete
              // removes them from the grid.
              if(Boolean.valueOf(itemList.get(rowIdx).isChecked()) && !itemList.get(rowIdx).isNew()){
                   MovinsStowage movDomain = new MovinsStowage();
                   movDomain.setEtvCmovVessel(headValidate.getVessel());
                   movDomain.setEtvCmovVoyage(headValidate.getVoyage());
                   // Only vessel, voyage, stowage position and hand instruction are sent to
                   // identify each record.
                   movDomain.setEtvCmovContstwg(itemList.get(rowIdx).getEtvCmovContstwg());
                   movDomain.setEtvCmovHandinst(itemList.get(rowIdx).getEtvCmovHandinst());
                   movList.add(movDomain);
               }
           }
       }catch(Exception e) {
           MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
           return;
       }
       

    
       CommonProgressBar  progress   = new CommonProgressBar(display, "PP001");
       try {
    	   progress.open();
    	   progress.setTotalSize(10);
    	   progress.setSelection(3);
    	   //delete loadplan
    	   if ("Y".equals(PlatformUI.getPreferenceStore().getString("LOAD_PLAN_OPTION_KEY")) ) {
    		   // With the preference set to "Y", the rows are deleted directly with the second
    		   // argument false.
    		   documentManager.deleteMovins(movList, false);
    	   } else {
    		   // Otherwise a first call with true returns the rows it reports as already planned;
    		   // if there are any, the user is asked and, on yes, the call is repeated with false
    		   // for the whole list.
    		   ArrayList<MovinsStowage> failList = documentManager.deleteMovins(movList, true); 
    		   if (failList.size()>0) {
        		   String msgString = String.valueOf(failList.size())+" stowage is already planed. Do you want to delete ?";
        		   if(MessageHandler.openMessageBtnEvent(getSite().getWorkbenchWindow(), "Delete MOVINS stowage", msgString, "QUESTION")){            		
        			   documentManager.deleteMovins(movList, false);           		 
        		   }
    		   }
    	   }  
			
    	   // Reloads and clears select-all, as saveData does; errors are shown as a warning and
    	   // the bar always closes.
    	   searchData();
    	   selectAllButton.setSelection(false);
       } catch (Exception e) {
    	   MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");

       }finally {
     	  progress.close();
       }     
	}
   
   /**
    * For checked rows, blanks the container number and gross weight in memory unless an enabled
    * exclusion matches the row. Nothing is written until saveData runs.
    */
   private void cleanCntrNoWgt() {
	   String strCommodity,strOverFront,strOverBack,strOverLeft,strOverRight,strOverTop,strReeferTemp;
	   	itemList = (ArrayList<StowageInstructionUo>)tgv.getInput();
     	if (itemList == null || itemList.size() == 0) {
     		return;
     	}
     	for (StowageInstructionUo uo : itemList) {
     		strCommodity 	= NullChecker.fixNullString(uo.getCommodity());
     		strOverFront 	= nvl(uo.getEtvCmovOlenfrnt());
     		strOverBack 	= nvl(uo.getEtvCmovOlenback());
     		strOverLeft 	= nvl(uo.getEtvCmovOwidleft());
     		strOverRight 	= nvl(uo.getEtvCmovOwidrght());
     		strOverTop 		= nvl(uo.getEtvCmovOverhigh());
     		strReeferTemp	= NullChecker.fixNullString(uo.getEtvCmovTmprcont());
     		   		
     		if (uo.isChecked()) {
	     		// Each exclusion pairs one checkbox with one test: IMDG with commodity H, MH or
	     		// RH; OOG with any non-empty over-dimension; reefer with a non-empty temperature.
	     		// A reefer row with the reefer box unchecked and no IMDG or OOG match is cleared.
	     		if ( exceptIMDGButton.getSelection() && ( "H".equals(strCommodity) || "MH".equals(strCommodity) || "RH".equals(strCommodity) ) ||
	     			exceptOOGButton.getSelection() && !( "".equals(strOverFront) && "".equals(strOverBack) && "".equals(strOverLeft) &&
	     				"".equals(strOverRight) && "".equals(strOverTop) ) || 
	     			exceptReeferButton.getSelection() && !"".equals(strReeferTemp) ) {
	     			// Do not delete
	     		} else {
	     			uo.setEtvCmovContno("");
					uo.setEtvCmovGroswght("");
	     		}
     		}
     	}
	}
   
   /**
    * Reloads using the current voyage and filter text.
    */
   public void refreshView() {
	   this.searchData();
   }
   
	
	/**
	 * A non-empty flag loads the hand-caution list; an empty flag loads the operator, POD and
	 * export-class lists for the voyage held by shipControls.
	 */
	private void setGridCombo(String flg) {
		if(!"".equals(flg))
		{
			arrHandCaution = shipControls.getArrayHandCaution();
		}
		else
		{
			arrOper = shipControls.getArrayOperator();
			arrPod = shipControls.getArrayPod();
			arrCls	= shipControls.getArrayExportClass();
		}
	}
	/**
	 * Fires the internal SI_DRAWED event with this view as the source after save, clean and
	 * delete.
	 */
	private void fireSaveEvent() {
		TEvent event = new TEvent(this, "SI_DRAWED", null, null);
		OpusInternalEventHandler.getInstance().fireOpusEvent(event);
	}
	
	/**
	 * spliter is used as a regular expression by String.split, and each piece is trimmed and
	 * appended, so every separator is dropped from the result.
	 */
	private String getTextWithoutSpliter(String source, String spliter){
			
			StringBuffer value = new StringBuffer();
			
			for(int i=0;i<source.split(spliter).length;i++){
				
				value = value.append(source.split(spliter)[i].trim());
				
			}
			return value.toString();
	}

	public void receiveInternalEvent(TEvent tEvent) {
		
	}

	public void receiveMDSEvent(TEvent tEvent) {
		
	}

	public void refresh(TEvent tEvent) {
		
	}
	/**
	 * Appends addRowNum blank rows marked new for the chosen voyage. itemList must already exist,
	 * which rowAction ensures before opening the insert dialog.
	 */
	public void addRow(int addRowNum) {
	    if (vvdCombo.getVvd() == null || NullChecker.isNullOrEmpty(vvdCombo.getVvd().getVessel()) || NullChecker.isNullOrEmpty(vvdCombo.getVvd().getVoyage())) {
	        return;
	    }
	    String vessel =  vvdCombo.getVvd().getVessel();
	    String voyage = vvdCombo.getVvd().getVoyage();
	    StowageInstructionUo uo = null;
	    
	    for (int i=0; i<addRowNum; i++) {
	        // Each row wraps a fresh MovinsStowage, so its values stay empty until edited; it gets
	        // only vessel, voyage and the new flag.
	        uo = new StowageInstructionUo(new MovinsStowage());
	        uo.setEtvCmovVessel(vessel);
	        uo.setEtvCmovVoyage(voyage);
	        uo.setNew(true);
	        
	        itemList.add(uo);
	    }

		// Resets the same list as the grid input so the added rows appear.
		tgv.setInput(itemList);
	}
	public TGridViewer getTGridViewer() {
	    return tgv;
	}
	public int getCntrNoColumnIndex() {
		return 0;
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
	}
	
	/**
	 * Turns null into the fixNullString result so string concatenation and equality checks see no
	 * nulls.
	 */
	private String nvl(String val) {
		return NullChecker.fixNullString(val);
	}
	/**
	 * Previews every row in itemList, checked or not, in the stowageInstruction Jasper report
	 * titled through the pTitle parameter; an empty or unloaded list shows nothing.
	 */
	public void printStowageInstruction() {
		try {
			if (itemList == null || itemList.size() == 0) {
				return;
			}
			Shell shell = new Shell();
	        Map<String, Object> map = new HashMap<String, Object>();
	        // The report reads the row objects directly as beans, so the report's fields must
	        // match StowageInstructionUo properties.
	        JRBeanCollectionDataSource source = new JRBeanCollectionDataSource(itemList);
	        HashMap<String,Object> schParam = new HashMap<String,Object>();
	        String strTitle = "Stowage Instruction(MOVINS)";
	        schParam.put("pTitle", strTitle);
	        
	        map.put(JasperConstants.JASPER_REPORT_PARAMETER_MAP, schParam);
	        map.put(JasperConstants.JASPER_REPORT_DATASOURCE, source);
	        map.put(JasperConstants.JASPER_REPORT_REPORT_NAME, "document/stowageInstruction.jasper");
	        JasperReportViewDialog reportDialog = new JasperReportViewDialog(shell, map);
	        reportDialog.open();
		} catch(Exception exp) {
			exp.printStackTrace();
		}
	}
	
	/**
	 * Type "F" gives the title's full name, and any other type gives the short name used for the
	 * labels in this view.
	 */
	private String getHeaderNm(String titCd, String type) {
		if("F".equals(type))
		{
			return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
		}
		else
		{
			return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
		}
	}
	@Override
	public String getErrorDialogMode() {
		// Matches the "STOWAGE" mode passed to checkDuplication in searchData.
		return "STOWAGE";
	}
}
