/*
 * Shows and edits plan-confirm flags for one vessel voyage in three grids: MOVINS messages, a
 * single BAPLIE record for discharging, and COLDLT records per operator for loading.
 * createPartControl builds the grids, toolbar actions, table events and column layouts, in that
 * order, then clears the grids once. Search validates the chosen voyage, asks the
 * "planConfirmService" bean for each record set and writes a 1-based row number, a text column and
 * a Boolean confirm flag into each model. Save reads those flags back from the same field-held
 * models, turns true into "Y", and sends all three sets in one updatePlanConfirm call. Any voyage
 * change empties all three grids.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.shiputility.control.PlanConfirmControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.EtvBaplieDomain;
import com.evratia.tos.dto.shiputility.model.EtvColdltDomain;
import com.evratia.tos.dto.shiputility.model.EtvMovinsDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityCommonControls;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityValidate;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.part.ViewPart;

public class EdiPlanConfirmView extends ViewPart {
	
	private Action saveAction;
	private Action searchAction;
	private CltTable movinsTable;
	private CltTable dischargingTable;
	private CltTable loadingTable;
	/**
	 * The three models are created with the view and are the only store of grid data; search fills
	 * them and save reads them back, so both rely on the column layout set in createTableColumn.
	 */
	private CltTableCommonModel movinsModel = new CltTableCommonModel();
	private CltTableCommonModel dischargingModel = new CltTableCommonModel();
	private CltTableCommonModel loadingModel = new CltTableCommonModel();
	private Display display;
	private VvdCombo vvdCombo;
	/**
	 * Shared between the voyage-change handler, which gives it the selected voyage, and
	 * setControls, which registers the discharging and loading table events on it.
	 */
	private ShipUtilityCommonControls shipControls;

	public static final String ID = "com.evratia.tos.pno.shiputility.view.EdiPlanConfirmView";

	/**
	 * This is a callback that will allow us to create the viewer and initialize it.
	 */
	@Override
	public void createPartControl(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);
		
		Composite borderComposite = new Composite(parent, SWT.NONE);
		borderComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		borderComposite.setLayout(new GridLayout());
		
		
	///Head Group
		
		Group topGroup = new Group(borderComposite, SWT.NONE);
		topGroup.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		
		GridLayout topGroupLayout = new GridLayout();
		topGroup.setLayout(topGroupLayout);
		shipControls  = new ShipUtilityCommonControls();
		vvdCombo = new VvdCombo(topGroup) {
			@Override
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				// Each grid is reset to zero rows whenever the voyage changes, so flags loaded for
				// the previous voyage can't be saved against the new one.
				shipControls.setVoyageDomain(voyageDomain);

				// The model is read back from the table, so this handler only works once
				// createTableColumn has attached the models.
				CltTableCommonModel mvModel = (CltTableCommonModel)movinsTable.getModel();
				CommonCltTableHandler.setInitialize(movinsTable, mvModel);
				CommonCltTableHandler.setTotalRowCnt(mvModel, 0);
				CommonCltTableHandler.redraw(movinsTable, mvModel);
				
				CltTableCommonModel disModel = (CltTableCommonModel)dischargingTable.getModel();
				CommonCltTableHandler.setInitialize(dischargingTable, disModel);
				CommonCltTableHandler.setTotalRowCnt(disModel, 0);
				CommonCltTableHandler.redraw(dischargingTable, disModel);
				
				CltTableCommonModel ldModel = (CltTableCommonModel)loadingTable.getModel();
				CommonCltTableHandler.setInitialize(loadingTable, ldModel);
				CommonCltTableHandler.setTotalRowCnt(ldModel, 0);
				CommonCltTableHandler.redraw(loadingTable, ldModel);
			}
		};
		
	///Movins Group
		Group movinsGroup = new Group(borderComposite, SWT.NONE);
		movinsGroup.setText("Movins");
		movinsGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		movinsGroup.setLayout(new GridLayout());
		
		movinsTable = new CltTable(movinsGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | (1 << 30));
		GridData gd_movinsTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_movinsTable.widthHint = 911;
		movinsTable.setLayoutData(gd_movinsTable);
		
	///Discharging Group
		Group dischargingGroup = new Group(borderComposite, SWT.NONE);
		// Group titles come from the configuration file by title code, not from literals.
		dischargingGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B018").getFullName());
		dischargingGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		dischargingGroup.setLayout(new GridLayout());
		
		dischargingTable = new CltTable(dischargingGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | (1 << 30));
		GridData gd_dischargingTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_dischargingTable.widthHint = 911;
		dischargingTable.setLayoutData(gd_dischargingTable);
		
	///Loading Group
		Group loadingGroup = new Group(borderComposite, SWT.NONE);
		loadingGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B019").getFullName());
		loadingGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout loadingGroupLayout = new GridLayout();
		loadingGroup.setLayout(loadingGroupLayout);
		
		
		// The check box is created before the table, so it sits above the loading grid in the
		// group's single-column layout.
		Button checkButton = new Button(loadingGroup,SWT.CHECK);
		checkButton.setText("Check Button");
		
		loadingTable = new CltTable(loadingGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | (1 << 30));
		loadingTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		
		// Order matters: the toolbar needs the actions, and the final vvdChange() reset goes
		// through the handler above, which reads each table's model, so it must come after
		// createTableColumn.
		this.createActions();
		this.initializeToolBar();
		this.setControls();
		this.createTableColumn();
		vvdCombo.vvdChange();
		
	}
	boolean isLoaded = false;
    @Override
    public void setFocus() {
    	// The flag is set on first focus, but nothing in this view reads it.
    	if(!isLoaded) {
    		isLoaded = true;
    	}
    	// The status line shows a count based only on the discharging model, which search fills
    	// with at most one row, so movins and loading rows are not reflected here.
    	if(dischargingModel != null) {
    		CommonTableHandler.writeStatusLineMessage(dischargingModel.getRowCount() - 1, this);
    	}
    }
    
    private void createActions() {
    	/* Search */
    	searchAction = new Action("Search"){
			public void run(){
				searchData();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search information", searchAction, 1);
		
		/* Save */
		saveAction = new Action("Save") {
			public void run() {
				saveData();
			}
		};
		
		// The save action is passed to the user-group menu handler under the "&EDI Plan Confirm"
		// menu name before its icon is set; search gets no such check.
		UserGroupMenuHandler.isEnableFunctionAction("&EDI Plan Confirm",saveAction);	
		CommonIconHandler.setActionIcon("Save","Save Data",saveAction,4);

    }	
    	
    /**
     * Create ToolBar
     */
	private void initializeToolBar() { 
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(searchAction);
		toolBarManager.add(saveAction);
	}

	private void setControls() {
		try{
			// Only the discharging and loading tables get the shared table events; the movins
			// table is left out. A failure is shown in an error dialog instead of stopping view
			// creation.
			shipControls.setTableEvent(dischargingTable);
			shipControls.setTableEvent(loadingTable);
		}catch(Exception e){
    		MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), e.toString(), "ERROR");
    	}
	}

	private void createTableColumn() {
		// A separate local instance is used here, so column setup does not touch the voyage held
		// by the shared field.
		ShipUtilityCommonControls shipControls	= new ShipUtilityCommonControls();
		movinsTable.setModel(movinsModel);
		CommonCltTableHandler.setGridCopyPastEvent(movinsTable, movinsModel, this.display);
		CommonCltTableHandler.setTableSorting(movinsTable, movinsModel);
		CommonCltTableHandler.setAllCellSeletion(movinsTable, movinsModel);
		CommonCltTableHandler.setFixHeadColumCnt(movinsModel, 1);
		CommonCltTableHandler.setFixedSelectableColumnCnt(movinsModel, 2);
		CommonCltTableHandler.setTableCusor(movinsTable);
		// All three grids share one layout: three columns, with column 2 passed separately; column
		// 2 later holds the Boolean confirm flag that search writes and save casts back.
		CommonCltTableHandler.setTableConfig(movinsModel, 3, new int[] { 2 });	
		// Column 1 (document/send text or operator) is made non-editable, so users can change only
		// the confirm flag in column 2.
		CommonCltTableHandler.setCellEditNon(movinsModel, new int[] { 1 });
		// Column 0 is the narrow, untitled row-number column that search fills with 1-based
		// indexes.
		CommonCltTableHandler.setTableHeadColumn(movinsModel, "", 0, 30, SWT.CENTER, false);
		shipControls.setColumnByCode(movinsModel, 1, "U026");
		shipControls.setColumnByCode(movinsModel, 2, "U027");
		
		movinsModel.doSetContentfgColor(2, 0, CColor.getRed());
		
		dischargingTable.setModel(dischargingModel);
		CommonCltTableHandler.setGridCopyPastEvent(dischargingTable, dischargingModel, this.display);
		CommonCltTableHandler.setTableSorting(dischargingTable, dischargingModel);
		CommonCltTableHandler.setAllCellSeletion(dischargingTable, dischargingModel);
		CommonCltTableHandler.setFixHeadColumCnt(dischargingModel, 1);
		CommonCltTableHandler.setFixedSelectableColumnCnt(dischargingModel, 2);
		CommonCltTableHandler.setTableCusor(dischargingTable);
		CommonCltTableHandler.setTableConfig(dischargingModel, 3, new int[] { 2 });	
		CommonCltTableHandler.setCellEditNon(dischargingModel, new int[] { 1 });
		CommonCltTableHandler.setTableHeadColumn(dischargingModel, "", 0, 30, SWT.CENTER, false);
		shipControls.setColumnByCode(dischargingModel, 1, "U026");
		shipControls.setColumnByCode(dischargingModel, 2, "U027");
		
		dischargingModel.doSetContentfgColor(2, 0, CColor.getRed());
		
		loadingTable.setModel(loadingModel);
		CommonCltTableHandler.setGridCopyPastEvent(loadingTable, loadingModel, this.display);
		CommonCltTableHandler.setTableSorting(loadingTable, loadingModel);
		CommonCltTableHandler.setAllCellSeletion(loadingTable, loadingModel);
		CommonCltTableHandler.setFixHeadColumCnt(loadingModel, 1);
		CommonCltTableHandler.setFixedSelectableColumnCnt(loadingModel, 2);
		CommonCltTableHandler.setTableCusor(loadingTable);
		CommonCltTableHandler.setTableConfig(loadingModel, 3, new int[] { 2 });
		CommonCltTableHandler.setCellEditNon(loadingModel, new int[] { 1 });	
		CommonCltTableHandler.setTableHeadColumn(loadingModel, "", 0, 30, SWT.CENTER, false);
		// The loading grid titles column 1 with the literal "Operator" instead of code U026, since
		// its text column holds the vessel operator, which save sends back per row.
		CommonCltTableHandler.setTableHeadColumn(loadingModel,"Operator", 1, 100, SWT.CENTER, false);
		shipControls.setColumnByCode(loadingModel, 2, "U027");
		
		loadingModel.doSetContentfgColor(2, 0, CColor.getRed());
		
	}

	/**
	 * Clears all three grids, loads them from the service and writes a status message; any
	 * exception, including a null list from the service, is shown as an error dialog.
	 */
	public void searchData(){
		try {
			VoyageDomain voyDom = vvdCombo.getVvd();
			// With no voyage chosen, the message is shown and the grids keep their current
			// contents.
			if(voyDom == null) {MessageHandler.openMessage("WB029"); return;}
			
			ShipUtilityValidate haedValid	= new ShipUtilityValidate(vvdCombo, this.getSite().getWorkbenchWindow());
			// The grids are cleared before the voyage check, so a failed check still leaves them
			// empty.
			CommonCltTableHandler.setInitialize(movinsTable, movinsModel);
			CommonCltTableHandler.setInitialize(dischargingTable, dischargingModel);
			CommonCltTableHandler.setInitialize(loadingTable, loadingModel);
			if (!haedValid.checkVslVoy()) {
				return;
			}
			
			DataDomain dataDomain = new DataDomain();
			dataDomain.setVessel(haedValid.getVessel());
			dataDomain.setVoyage(haedValid.getVoyage());
			// The service is looked up from the application context on each search, not cached in
			// a field.
			PlanConfirmControl rmiService = (PlanConfirmControl) ContextFactory.getInstance().ctx.getBean("planConfirmService");
			
			ArrayList<EtvMovinsDomain> movinsDomainList = rmiService.getListEtvMovins(dataDomain); 
			CommonCltTableHandler.setTotalRowCnt(movinsModel, movinsDomainList.size());
			for (int i = 0; i < movinsDomainList.size(); i++) {
				CommonCltTableHandler.setText(movinsModel, 0, i, String.valueOf(i + 1));
				CommonCltTableHandler.setText(movinsModel, 1, i,NullChecker.fixNullString(movinsDomainList.get(i).getEtvMovDocsend()));
				// Only an exact "Y" counts as confirmed; null becomes an empty string through
				// fixNullString, so null, "" or "N" all give false.
				Boolean isConfirmed = NullChecker.fixNullString(movinsDomainList.get(i).getEtvMovPlanconfirm()).equals("Y");
				CommonCltTableHandler.setText(movinsModel, 2, i, isConfirmed);
			}
			CommonCltTableHandler.redraw(movinsTable, movinsModel);
			
			EtvBaplieDomain dischargingDomain = rmiService.getEtvBaplie(dataDomain);
			// Discharging holds at most one row: a null BAPLIE record leaves the cleared grid
			// empty, which later makes save skip the discharging fields.
			if (dischargingDomain != null) {
				CommonCltTableHandler.setTotalRowCnt(dischargingModel, 1);		
				int i = 0;
				CommonCltTableHandler.setText(dischargingModel, 0, i, String.valueOf(i + 1));
				CommonCltTableHandler.setText(dischargingModel, 1, i,	NullChecker.fixNullString(dischargingDomain.getEtvBapDocsend()));
				Boolean isConfirmed = NullChecker.fixNullString(dischargingDomain.getEtvBapPlanconfirm()).equals("Y");
				CommonCltTableHandler.setText(dischargingModel, 2, i, isConfirmed);
			}
			CommonCltTableHandler.redraw(dischargingTable, dischargingModel);
			
			// Loading Setting
			ArrayList<EtvColdltDomain> loadingList = rmiService.getListEtvColdlt(dataDomain); 
			CommonCltTableHandler.setTotalRowCnt(loadingModel, loadingList.size());
			for (int i = 0; i < loadingList.size(); i++) {
				CommonCltTableHandler.setText(loadingModel, 0, i, String.valueOf(i + 1));
				CommonCltTableHandler.setText(loadingModel, 1, i,	NullChecker.fixNullString(loadingList.get(i).getEtvCllVsloper()));
				Boolean isConfirmed = NullChecker.fixNullString(loadingList.get(i).getEtvCllPlanconfirm()).equals("Y");
				CommonCltTableHandler.setText(loadingModel, 2, i, isConfirmed);
			}
			CommonCltTableHandler.redraw(loadingTable, loadingModel);
			CommonTableHandler.writeStatusLineMessage(dischargingModel.getRowCount() - 1, this);
		} catch(Exception e) {
    		MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), e.toString(), "ERROR");
    	}
	}

	/**
	 * Rebuilds confirm data from the grids and sends it in one update call, with a progress bar
	 * open for the whole attempt.
	 */
	private void saveData() {
		final VoyageDomain voyDom = vvdCombo.getVvd();
		if(voyDom == null) {MessageHandler.openMessage("WB029"); return;}
		
		// Data row counts are total rows minus fixed header rows, so the loops below index data
		// rows from 0.
		int dischargingRowTotal = CommonCltTableHandler.getTotalRowCount(dischargingModel) - CommonCltTableHandler.getFixedHeaderRowCnt(dischargingModel);
		int loadingRowTotal = CommonCltTableHandler.getTotalRowCount(loadingModel) - CommonCltTableHandler.getFixedHeaderRowCnt(loadingModel);
		int movinsRowTotal = CommonCltTableHandler.getTotalRowCount(movinsModel) - CommonCltTableHandler.getFixedHeaderRowCnt(movinsModel);
		CommonProgressBar progress = new CommonProgressBar(display, "PP001");//Save
		progress.open();
		// The progress size uses the larger of the discharging and loading counts, not movins;
		// e.g. 1 discharging and 3 loading rows give rowTotal 3 and a total size of 4.
		int rowTotal = dischargingRowTotal <= loadingRowTotal ? loadingRowTotal : dischargingRowTotal;
		progress.setTotalSize(rowTotal + 1);
		progress.setSelection(0);
		// The progress bar is opened before this try, so the finally block closes it on every
		// exit, including the early returns after a declined confirm or failed voyage check.
		try {
			ShipUtilityValidate haedValid = new ShipUtilityValidate(vvdCombo, this.getSite().getWorkbenchWindow());
			// The user confirms the save before the voyage is checked, so a declined confirm
			// returns without any validation message.
			if (!haedValid.confirmSave()) {
				return;
			}
			if (!haedValid.checkVslVoy()) {
				return;
			}
					
			DataDomain dischargingDomain = new DataDomain();
			// Vessel, voyage and flag are set only when exactly one discharging row exists;
			// otherwise an empty DataDomain is still passed to the update call.
			if (dischargingRowTotal == 1) {
				int i = 0;
				dischargingDomain.setVessel(haedValid.getVessel());
				dischargingDomain.setVoyage(haedValid.getVoyage());
				// The Boolean in column 2 becomes "Y" when true and "" when false, never "N".
				dischargingDomain.setPlanConfirm((boolean) CommonCltTableHandler.getText(dischargingModel,2, i) ? "Y" : "");
			}
	
			ArrayList<DataDomain> loadingDataList = new ArrayList<DataDomain>();
			for (int i = 0; i < loadingRowTotal; i++) {
				progress.setSelection(0);
				DataDomain loadingDomain = new DataDomain();
				loadingDomain.setVessel(haedValid.getVessel());
				loadingDomain.setVoyage(haedValid.getVoyage());
				loadingDomain.setPlanConfirm((boolean) CommonCltTableHandler.getText(loadingModel, 2, i) ? "Y" : "");
				
				// Each loading row carries its operator from column 1, so the service receives one
				// record per operator.
				loadingDomain.setOperator((String)CommonCltTableHandler.getText(loadingModel, 1, i));
				loadingDataList.add(loadingDomain);
			}
			
			ArrayList<DataDomain> movinsDataList = new ArrayList<DataDomain>();
			for (int i = 0; i < movinsRowTotal; i++) {
				progress.setSelection(0);
				DataDomain movinsDomain = new DataDomain();
				movinsDomain.setVessel(haedValid.getVessel());
				movinsDomain.setVoyage(haedValid.getVoyage());
				movinsDomain.setPlanConfirm((boolean) CommonCltTableHandler.getText(movinsModel, 2, i) ? "Y" : "");
				// Movins records carry only vessel, voyage and flag, no document text.
				movinsDataList.add(movinsDomain);
			}

			PlanConfirmControl rmiService = (PlanConfirmControl) ContextFactory.getInstance().ctx.getBean("planConfirmService");
			 
			// All three sets go in one call; success shows no message, and any exception appears
			// as a warning dialog.
			rmiService.updatePlanConfirm(dischargingDomain, loadingDataList, movinsDataList);
			
		}catch (Exception e) {			
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(), e.toString(), "WARN");
		} finally {
			progress.close();
		}
	}
	
	

}
