/*
 * Lets the user view and save per-bay, per-row H/C limits for the active vessel, for either deck
 * or hold, picked by two radio buttons. Search loads the vessel profile into a static field and
 * rebuilds the grid: one row per bay, column 0 for the bay number and one column per deck or hold
 * row position. Stored limits are then placed at the column and row indexes saved with them. Save
 * deletes the vessel's existing records for the chosen side when some were loaded, then inserts
 * one record per grid cell. Clicking a bay's fixed cell relabels the column headers with that
 * bay's actual row numbers.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.ship.control.WeightSimulationControl;
import com.evratia.tos.dto.ship.model.WeightSimulationDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCellSelectionAdapter;
import com.evratia.tos.grid.ktable.CltTableCellSelectionListener;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.ship.profile.VesselBasicInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.part.ViewPart;

public class AvailableHCView extends ViewPart {
  /**
   * Static and shared by every instance of this view; it stays null until readVesselProfile runs,
   * and createTableColumn does nothing while it is null.
   */
  public static VesselBasicInfoDomain vesselBasicInfoDomain;
  private CltTable table;
  private CltTableCommonModel model = new CltTableCommonModel();
  private Display display;
  public String cVessel = "";
  public String cVoyage = "";
  
  /**
   * ID
   */
  public static final String ID = "com.evratia.tos.pno.ship.view.AvailableHCView";

  /**
   * Logger for this class
   */
  private static final Logger log = Logger.getLogger(AvailableHCView.class);
  
 
  private Button deckButton;
  private Button holdButton;
  
  public String bayNo = "";
  String selDH = "";
  
  /**
   * Set to "Y" when stored limits exist for the current vessel and side, which makes saveData
   * delete them before inserting.
   */
  public String isData = "";

  WeightSimulationControl weightSimulationService;
  /**
   * Creates the view controls.
   */
  @SuppressWarnings("deprecation")
public void createPartControl(Composite parent) {
	weightSimulationService = (WeightSimulationControl) ContextFactory.getInstance().ctx.getBean("weightSimulationService");
	
	display = parent.getDisplay();
    parent.setLayout(new GridLayout());
    //top
    final Group topGroup = new Group(parent, SWT.NONE);
    final GridData gd_topGroup = new GridData(117, SWT.DEFAULT);
    topGroup.setLayoutData(gd_topGroup);
    
    final GridLayout gridLayout_4 = new GridLayout();
    gridLayout_4.numColumns = 2;
    topGroup.setLayout(gridLayout_4);
    
    deckButton = new Button(topGroup, SWT.RADIO);
    deckButton.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
    	  createTableColumn();
      }
    });
    deckButton.setSelection(true);
    deckButton.setText("Deck");
    
    holdButton = new Button(topGroup, SWT.RADIO);
    holdButton.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        createTableColumn();
      }
    });
    holdButton.setText("Hold");
    
    table = new CltTable(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | (1 << 30));
    final GridData gd_bayPlanTable1 = new GridData(SWT.FILL, SWT.FILL, true, true);
    table.setLayoutData(gd_bayPlanTable1);

    cVessel = VesselCache.getActiveVessel();
    cVoyage = VesselCache.getActiveVoyage();

	// The toolbar and the header-click listener are only installed when an active vessel and
	// voyage are known at creation time; otherwise the view has no Search or Save action.
	if (!"".equals(cVessel) && !"".equals(cVoyage)) {
		table.addCellSelectionListener(listener);
	    initializeToolBar();
	}
    
  }

  @Override
  public void setFocus() {}

  private Action actionSearch(){
	    Action actionSearch = new Action("Search") {
	    	public void run() {
	    		readVesselProfile();
	    		createTableColumn();
	    	 }
	    };

	    CommonIconHandler.setActionIcon("Search" , "Search information",  actionSearch , Action.AS_PUSH_BUTTON );
	    
	    return actionSearch;
  }
  
  private Action actionSave() {
	    Action actionSave = new Action("Save") {
	    	public void run() {
	    		saveData();
	    	 }
	    };

	    CommonIconHandler.setActionIcon("Save" , "Save Data" ,  actionSave , 4 );
	    
	    UserGroupMenuHandler.isEnableFunctionAction("Available H/C Number(Bay-Row)", actionSave);
	    return actionSave;
 }
  
 /**
  * Deleting first keeps the table from holding two sets of limits for the same vessel and side,
  * since insertData writes every cell again.
  */
 private void saveData() {	 
	 if("Y".equals(isData)){
		 deleteData();
		 insertData();
	 } else {
		 insertData();
	 }
 }

 private void deleteData() {
	 
	    WeightSimulationControl weightSimulationService = (WeightSimulationControl) ContextFactory.getInstance().ctx.getBean("weightSimulationService");
	    WeightSimulationDomain param = new WeightSimulationDomain();    	
	    
	    param.setVessel(cVessel);
	    param.setVsphclDH(selDH);
	    	
	    weightSimulationService.deleteHCLimit(param);
 }

 private void insertData() {
	    WeightSimulationControl weightSimulationService = (WeightSimulationControl) ContextFactory.getInstance().ctx.getBean("weightSimulationService");
	    WeightSimulationDomain param = new WeightSimulationDomain();
	    
	    param.setVessel(cVessel);
	    
	    // Walks every bay i and every row position j of the selected side, reusing one parameter
	    // object for all inserts. Grid column j + 1 and row i are stored as the index and V-index,
	    // so that createTableColumn can put each value back in the same cell.
	    try {	    
		    for(int i=0;i< vesselBasicInfoDomain.getTotalBays();i++){
				VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i); 
				if("D".equals(selDH)){
					for(int j=0;j< vesselBasicInfoDomain.getMaxDeckRows();j++){
			        	VesselRowTypeDomain vesselRowTypeDomain = bayTypeDomain.getDeckRowArray().get(j);
			        	// Positions with no row number in this bay are still saved, with a blank
			        	// row and limit, so each bay has a record for every column.
			        	if(!"".equals(vesselRowTypeDomain.getRowNo())){
				        	param.setVsphclBay(bayTypeDomain.getBayNo());
				        	param.setVsphclDH(selDH);
				        	param.setVsphclIndex(String.valueOf((j+1)));
				        	param.setVsphclRow(vesselRowTypeDomain.getRowNo());
				        	param.setVsphclLimit((String) CommonCltTableHandler.getText(model,j+1,i));
				        	param.setVsphclVIndex(String.valueOf(i));
			        	}else{
			        		param.setVsphclBay(bayTypeDomain.getBayNo());
				        	param.setVsphclDH(selDH);
				        	param.setVsphclIndex(String.valueOf((j+1)));
				        	param.setVsphclRow("");
				        	param.setVsphclLimit("");
				        	param.setVsphclVIndex(String.valueOf(i));
			        	}
			        	
					    	weightSimulationService.insertHCLimit(param);
					}
				} else {
					for(int j=0;j< vesselBasicInfoDomain.getMaxHoldRows();j++){
			        	VesselRowTypeDomain vesselRowTypeDomain = bayTypeDomain.getHoldRowArray().get(j);
			        	if(!"".equals(vesselRowTypeDomain.getRowNo())){
				        	param.setVsphclBay(bayTypeDomain.getBayNo());
				        	param.setVsphclDH(selDH);
				        	param.setVsphclIndex(String.valueOf((j+1)));
				        	param.setVsphclRow(vesselRowTypeDomain.getRowNo());
				        	param.setVsphclLimit((String) CommonCltTableHandler.getText(model,j+1,i));
				        	param.setVsphclVIndex(String.valueOf(i));
			        	}else{
			        		param.setVsphclBay(bayTypeDomain.getBayNo());
				        	param.setVsphclDH(selDH);
				        	param.setVsphclIndex(String.valueOf((j+1)));
				        	param.setVsphclRow("");
				        	param.setVsphclLimit("");
				        	param.setVsphclVIndex(String.valueOf(i));
			        	}
			        	
					    	weightSimulationService.insertHCLimit(param);
					}
				}
		    }
	    } catch (Exception e) {
	    	log.error(e);
	    	MessageDialog.openError(getSite().getShell(), "Save", "Saving the H/C limits failed.");
	    }
	    // After any insert attempt, a later save by this view deletes before inserting.
	    isData = "Y";
 }

/**
 * Refreshes vessel, voyage and the basic profile from VesselCache; callers run createTableColumn
 * afterwards so the grid matches the new profile.
 */
public void readVesselProfile() {
	cVessel = VesselCache.getActiveVessel();
	cVoyage = VesselCache.getActiveVoyage();
	vesselBasicInfoDomain = VesselCache.getActiveProfile().getBasicInfoDomain();
}

private void createTableColumn() {
	  // Rebuilds the grid for whichever radio button is selected, then overlays the stored limits.
	  // For example, a vessel with 10 maximum deck rows gets 11 columns, where column 0 holds the
	  // bay number and columns 1 to 10 hold the limits.
	  if (vesselBasicInfoDomain == null) return;
	  int cntCol = 0;
	  
	  table.setModel(model);
	  CommonCltTableHandler.setInitialize(table, model);
	  CommonCltTableHandler.setGridCopyPastEvent(table, model, display);
	  CommonCltTableHandler.setAllCellSeletion(table, model);
	  CommonCltTableHandler.setFixHeadColumCnt(model, 1); // setFixHeadColumCnt

	  CommonCltTableHandler.setFixedSelectableColumnCnt(model, 1);
	  CommonCltTableHandler.setTableCusor(table);
	
	   if(deckButton.getSelection()){
		cntCol = vesselBasicInfoDomain.getMaxDeckRows();
    	// selDH records the side the grid now shows; deleteData, insertData and the header
    	// listener all read it, so it must match the grid that was built.
    	selDH = "D";
    	CommonCltTableHandler.setTableConfig(model, cntCol+1);
    }else{
		cntCol = vesselBasicInfoDomain.getMaxHoldRows();
    	selDH = "H";
    	CommonCltTableHandler.setTableConfig(model, cntCol+1);
    }
	    
    // The headers start blank; the real row numbers appear only after a bay's fixed cell is
    // clicked.
    CommonCltTableHandler.setTableHeadColumn(model, "", 0,  40, SWT.CENTER, false);
    for(int i=0;i< cntCol;i++){ //row size
	      CommonCltTableHandler.setTableHeadColumn(model, "",  i+1,  40, SWT.CENTER, false);      
    }
    // Cleared before loading, so a side with no stored limits is saved by insert alone.
    isData = "";
    TableSetData();
    
	  WeightSimulationControl weightSimulationService = (WeightSimulationControl) ContextFactory.getInstance().ctx.getBean("weightSimulationService");
	  WeightSimulationDomain param = new WeightSimulationDomain();
	  
	  param.setVessel(cVessel);
	  param.setVsphclDH(selDH);
	  // Loads the stored limits for this vessel and side, keyed only by vessel and D or H.
	  ArrayList<WeightSimulationDomain> itemList = weightSimulationService.getHCLimit(param);
	  try{
		    if(itemList.size() > 0){
		        int itemList_size = itemList.size();
		      for(int i=0;i< itemList_size;i++){
		    	  // Blank limits are the placeholders written for missing rows, so they are left
		    	  // as the empty text that TableSetData already put in place.
		    	  if(!"".equals(itemList.get(i).getVsphclLimit())) {
		    		  CommonCltTableHandler.setText(model, Integer.parseInt(itemList.get(i).getVsphclIndex()), Integer.parseInt(itemList.get(i).getVsphclVIndex()), itemList.get(i).getVsphclLimit());
		    	  }
		      }
		      CommonCltTableHandler.redraw(table, model);
		    }
	    }catch(Exception e){}

	    // Any stored record, even one with only blank limits, marks the data as present, and the
	    // bay numbers in column 0 are rewritten.
	    if(itemList.size()> 0){
	    	isData = "Y";
	    	BayNoset();
	    }
	    
	    itemList.clear();
}

  /**
   * Writes each profile bay number into column 0, with grid rows following the profile's bay
   * order.
   */
  private void BayNoset() {
    int idx = 0;
    for( VesselBayTypeDomain bayDomain : VesselCache.getActiveProfile().getBayTypeArray() ) {
      CommonCltTableHandler.setText(model, 0, idx, bayDomain.getBayNo());
      idx ++ ;
    }
  }

  /**
   * Resets the model, sizes it to one row per bay and fills column 0 with bay numbers and every
   * other column with empty text, ready for the stored limits to be laid over it.
   */
  private void TableSetData() {
	  CommonCltTableHandler.setInitialize(table, model);
    try {
      CommonCltTableHandler.setTotalRowCnt(model, vesselBasicInfoDomain.getTotalBays());

      int idx = 0;
      for( VesselBayTypeDomain bayDomain : VesselCache.getActiveProfile().getBayTypeArray() ) {
        CommonCltTableHandler.setText(model, 0, idx, bayDomain.getBayNo());
        for(int i=0;i< CommonCltTableHandler.getTotalColCount(model);i++){
        	CommonCltTableHandler.setText(model, i+1, idx, "");
        }
        idx ++ ;

      }

      CommonCltTableHandler.redraw(table, model);
    }catch(Exception e){
    	log.error(e);
    }
  }
  
  private CltTableCellSelectionListener listener = new CltTableCellSelectionAdapter(){
	  public void fixedCellSelected(int col, int row, int statemask ){
		  // Grid rows are offset by one from the profile's bay list, so row 1 maps to the first
		  // bay; a row below 1 is ignored.
		  int index = row-1;
		  if(index < 0) return;
		  
		  // Every header is blanked first, so row positions that this bay lacks show no number
		  // left over from the bay clicked before.
		  for(int i=0;i< model.totalColCnt;i++){
			  CommonCltTableHandler.setTableHeadColumn(model, "",  i+1,  40, SWT.CENTER, false);
		  }
		  
		  VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(index); 
		  if("D".equals(selDH)){
		        for(int i=0;i< vesselBasicInfoDomain.getMaxDeckRows();i++){
		        	VesselRowTypeDomain vesselRowTypeDomain = bayTypeDomain.getDeckRowArray().get(i);
		        	if(!"".equals(vesselRowTypeDomain.getRowNo())){
			        	CommonCltTableHandler.setTableHeadColumn(model, vesselRowTypeDomain.getRowNo(),  i+1,  40, SWT.CENTER, false);
		        	}
		        }
		  } else {
		        for(int i=0;i< vesselBasicInfoDomain.getMaxHoldRows();i++){
		        	VesselRowTypeDomain vesselRowTypeDomain = bayTypeDomain.getHoldRowArray().get(i);
		        	if(!"".equals(vesselRowTypeDomain.getRowNo())){
			            CommonCltTableHandler.setTableHeadColumn(model, vesselRowTypeDomain.getRowNo(),  i+1,  40, SWT.CENTER, false);
		        	}
		        }
		  }
      }
  };
  
  private void initializeToolBar(){
      IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
      
      toolBarManager.add(new Separator("Action"));
      toolBarManager.appendToGroup("Action", actionSearch());
      toolBarManager.appendToGroup("Action", actionSave());
    }

	/**
	 * Refreshes the view for the vessel that is currently active: reload the profile, then rebuild
	 * the grid and reload its limits.
	 */
	public void refreshView() {
		readVesselProfile();
        createTableColumn();
	}
}
