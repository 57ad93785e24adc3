/*
 * Loads and saves plan-confirm flags for the MOVINS, discharging and loading documents of one
 * vessel voyage. The voyage comes from a VvdCombo, and changing it empties all three grids.
 * searchData fills the grids with UO wrappers built from DocumentManager lists. saveData validates
 * the voyage, turns each grid row into a DataDomain and sends them together in one
 * updatePlanConfirm call. The loading grid's confirm flags are kept in step with a "Check All" box
 * through a checkbox listener, a mouse listener and setSelectCheck.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.document.DataDomain;
import com.evratia.tos.document.DocumentManager;
import com.evratia.tos.document.EtvBaplie;
import com.evratia.tos.document.EtvColdlt;
import com.evratia.tos.document.EtvMovins;
import com.evratia.tos.document.validator.DocumentValidatorManager;
import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.Target;
import com.evratia.tos.document.validator.TransactionType;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.document.BaseDocumentView;
import com.evratia.tos.ui.document.logic.ShipUtilityCommonControls;
import com.evratia.tos.ui.document.logic.ShipUtilityValidate;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;

public class EdiClosingView extends BaseDocumentView {

	/**
	 * View ID
	 */
	public static final String ID = "com.evratia.tos.ui.document.ediclosing.view.EdiClosingView" ;
	
	/**
	 * User Id
	 */
	private String userId;
	
	/**
	 * Actions
	 */
	private Action saveAction ;
	/**
	 * Both actions are created in createActions and must exist before initializeToolBar adds them
	 * to the toolbar.
	 */
	private Action searchAction ;
		
	/**
	 * Composite
	 */
	private Group movinsGroup ;
	/**
	 * The three groups are created in createSubPartControl, and createTgridViewer uses them as
	 * parents for the grids, so the groups must be created first.
	 */
	private Group dischargingGroup ;
	private Group loadingGroup ;
	private Button loadingCheckButton ;

	private TGridViewer movinsTgv;	
	private TGrid movinsTg;
	
	private TGridViewer dischargingTgv;	
	private TGrid dischargingTg;
	
	private TGridViewer loadingTgv;	
	private TGrid loadingTg;
	
	private Display display;
	
	private DocumentManager documentManager;
	private DocumentValidatorManager documentValidatorManager;

	private VvdCombo vvdCombo;
	
	private ShipUtilityCommonControls shipControls;

	
	public EdiClosingView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	/**
	 * Looks up the document services and the session user id that saveData later stamps on every
	 * record. It then builds the voyage selector, the three titled groups and the "Check All" box;
	 * the grids themselves are added later by createTgridViewer.
	 */
	protected void createSubPartControl(Composite parent) {
		// set services
		documentManager = OpusServiceFinder.getService(DocumentManager.class);
		documentValidatorManager = OpusServiceFinder.getService(DocumentValidatorManager.class);

		IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
		userId = session.getUserId();
		
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);
		
		Composite topBorder = new Composite(parent, SWT.NONE);
		topBorder.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		topBorder.setLayout(new GridLayout());
		
		// common controls
		Group vvdCombineGroup = new Group(topBorder, SWT.NONE);
		vvdCombineGroup.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		GridLayout vvdComposite = new GridLayout();
		vvdCombineGroup.setLayout(vvdComposite);
		
		shipControls = new ShipUtilityCommonControls();
		
		// Selecting a different voyage empties all three grids. A save made before a new search
		// then sends empty lists instead of rows loaded for the previous voyage.
		vvdCombo = new VvdCombo(vvdCombineGroup) {
			public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCodeDomain) {
				shipControls.setVoyageDomain(voyageDomain);
				
				movinsTgv.setInput(null);
				dischargingTgv.setInput(null);
				loadingTgv.setInput(null);
			}
		};
		
		movinsGroup = new Group(topBorder, SWT.NONE);
		movinsGroup.setText("Movins");
		movinsGroup.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		movinsGroup.setLayout(new GridLayout());
		
		dischargingGroup = new Group(topBorder, SWT.NONE);
		// The discharging and loading group titles come from configuration title codes, not from
		// literals.
		dischargingGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B018").getFullName());
		dischargingGroup.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		dischargingGroup.setLayout(new GridLayout());			
		
		loadingGroup = new Group(topBorder, SWT.NONE);
		loadingGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("B019").getFullName());
		loadingGroup.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		GridLayout group3Box = new GridLayout();
		loadingGroup.setLayout(group3Box);
		
		loadingCheckButton = new Button(loadingGroup,  SWT.CHECK);		
		loadingCheckButton.setText("Check All");
		// Sets every loading row's confirm flag to match the box. When the grid has no input yet,
		// the box is unticked again so it cannot show as checked over an empty grid.
		loadingCheckButton.addSelectionListener(new SelectionListener() {

			@SuppressWarnings("unchecked")
			public void widgetSelected(SelectionEvent e) {
				ArrayList<LoadingUo> inputLoadingUos = ((ArrayList<LoadingUo>)loadingTgv.getInput());
				
				if(inputLoadingUos == null){
					loadingCheckButton.setSelection(false);
					return;
				}
				
				if(!loadingCheckButton.getSelection()) {
					setSelectCheck(false);
				} else {
					setSelectCheck(true);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
			
		});
		
	}
	
	/**
	 * Builds the MOVINS, discharging and loading grids in the same way. Each has multi-select,
	 * scrollbars, row headers, a column provider, content and label providers, and a sorter
	 * created with false.
	 */
	protected void createTgridViewer(Composite parent) {
		
		// movins
		movinsTgv = new TGridViewer(movinsGroup, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		movinsTg = movinsTgv.getGrid();
		movinsTg.setColumnScrolling(true);
		movinsTg.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true,3,1));
		movinsTg.setLinesVisible(true);
		movinsTg.setHeaderVisible(true);
		movinsTgv.setVisibleRowHeaders(true);
		
		List< Item > columns = new MovinsColumnProvider(movinsTgv).createColumn();
		movinsTgv.decorateTable(columns, new MovinsTableContentProvider(), new MovinsTableLabelProvider());
		movinsTgv.setSorter(new MovinsSorter(false));
		
		// discharging
		dischargingTgv = new TGridViewer(dischargingGroup,SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		dischargingTg = dischargingTgv.getGrid();
		dischargingTg.setColumnScrolling(true);
		dischargingTg.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true,3,1));
		dischargingTg.setLinesVisible(true);
		dischargingTg.setHeaderVisible(true);
		dischargingTgv.setVisibleRowHeaders(true);
		
		List< Item > dischargingColumns = new DischargingColumnProvider(dischargingTgv).createColumn();
		dischargingTgv.decorateTable(dischargingColumns, new DischargingTableContentProvider(), new DischargingTableLabelProvider());
		dischargingTgv.setSorter(new DischargingSorter(false));

		// loading
		loadingTgv = new TGridViewer(loadingGroup,SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		loadingTg = loadingTgv.getGrid();
		loadingTg.setColumnScrolling(true);
		loadingTg.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true,3,1));
		loadingTg.setLinesVisible(true);
		loadingTg.setHeaderVisible(true);
		loadingTgv.setVisibleRowHeaders(true);
			
		List< Item > loadingColumns = new LoadingColumnProvider(loadingTgv).createColumn();
		loadingTgv.decorateTable(loadingColumns, new LoadingTableContentProvider(), new LoadingTableLabelProvider());
		loadingTgv.setSorter(new LoadingSorter(false));
			
	}
	
	boolean isLoaded = false;

	public void setFocus() {
		if (!isLoaded) {
			isLoaded = true;
		}
	}

	/**
	 * Reads loadingTg, so it must run after createTgridViewer has created the loading grid.
	 */
	protected void createActions() {
		searchAction = new TAction( "Search", IAction.AS_PUSH_BUTTON, "DOC_EDI_CLS_SCH" ) {
			public void run() {
				searchData();
			}
		} ;	
		CommonIconHandler.setActionIcon( "Search", "Search information", searchAction, 1 ) ;
		
		saveAction = new TAction( "Save", IAction.AS_PUSH_BUTTON, "DOC_EDI_CLS_SAVE" ) {
			public void run() {
				saveData();
			}
		} ;	
		CommonIconHandler.setActionIcon( "Save", "Save Data", saveAction, 4 ) ;
		
		// keep the "Check All" box in sync with the confirm flags of the loading rows
		loadingTg.addMouseListener(new MouseAdapter() {

			// On any click in the loading grid, the box is ticked only when every row is
			// confirmed. One null, empty or "N" flag unticks it. For example, rows Y, Y, N leave
			// it unticked, and an empty grid also unticks it.
			public void mouseDown(MouseEvent e) {
				int loadingRowTotal = loadingTg.getItemCount();
				
				LoadingUo loadingUo;
				boolean flg = false;
				
				if(loadingRowTotal < 1){
					loadingCheckButton.setSelection(false);
					return;
				}
				
				// Every row is scanned. flg records that at least one row is unconfirmed, and the
				// loop does not stop early once it is set.
				for(int i = 0; i < loadingRowTotal; i++){
					loadingUo = (LoadingUo)loadingTg.getItem(i).getData();
					
					if(loadingUo.getEtvCllPlanconfirm() == null 
							|| "".equals(loadingUo.getEtvCllPlanconfirm()) 
								|| "N".equals(loadingUo.getEtvCllPlanconfirm())){ 
						flg = true;
					}
				}
				
				if(flg){
					loadingCheckButton.setSelection(false);
				} else{
					loadingCheckButton.setSelection(true);
				}
			} 
		});
	}
	
	
	/**
	 * initialize tool bar
	 */
	private void initializeToolBar() {

		IToolBarManager toolBarManager = this.getViewSite().getActionBars()
				.getToolBarManager();

		toolBarManager.add( searchAction);
		toolBarManager.add( saveAction);

	}
	
	@SuppressWarnings("unchecked")
	public void searchData(){
		try {					
			
			VoyageDomain voyDom = vvdCombo.getVvd();
			if(voyDom == null){
				MessageHandler.openMessage("WB029");
				return;
			}
			
			ShipUtilityValidate haedValid = new ShipUtilityValidate(vvdCombo, getSite().getWorkbenchWindow());
			if(!haedValid.checkVslVoy()){

				return;
			}
			
			// The vessel and voyage come from the validator, not from the combo's VoyageDomain.
			// All three queries share this key.
			DataDomain dataDomain = new DataDomain();
			dataDomain.setVessel(haedValid.getVessel());
			dataDomain.setVoyage(haedValid.getVoyage());
			
			List<EtvMovins> movinsDomainList = documentManager.getListEtvMovins(dataDomain);
			
			ArrayList<MovinsUo> inputMovinsUos = new ArrayList<MovinsUo> ();
			
			for(EtvMovins etvMovins : movinsDomainList) {
				MovinsUo movinsUo = new MovinsUo(etvMovins);
				inputMovinsUos.add(movinsUo);
			}
			
			movinsTgv.setInput(inputMovinsUos);
			
			// The discharging grid holds at most one row: one when the manager returns a document,
			// none when it returns null.
			EtvBaplie discharging = documentManager.getEtvBaplie(dataDomain);
			
			ArrayList<DischargingUo> inputDischargingUos =  new ArrayList<DischargingUo>();
			
			if(discharging != null) {
				DischargingUo dischargingUo = new DischargingUo(discharging);
				inputDischargingUos.add(dischargingUo);
			}
			
			dischargingTgv.setInput(inputDischargingUos);
			
			List<EtvColdlt> loadingDomainList = documentManager.getListEtvColdlt(dataDomain);
			
			ArrayList<LoadingUo> inputLoadingUos = new ArrayList<LoadingUo> ();
			
			for(EtvColdlt etvColdlt : loadingDomainList) {
				LoadingUo loadingUo = new LoadingUo(etvColdlt);
				inputLoadingUos.add(loadingUo);
			}
			
			loadingTgv.setInput(inputLoadingUos);
			
			// Every freshly loaded row starts unticked in the box, whatever the stored confirm
			// flags are.
			loadingCheckButton.setSelection(false);
			
		} catch (Exception e) {
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "ERROR");
		}
	}
	
	
	@SuppressWarnings("unchecked")
	private void saveData(){
		
		VoyageDomain voyDom = vvdCombo.getVvd();
		if(voyDom == null){
			MessageHandler.openMessage("WB029");
			return;
		}
		
		// movins
		ArrayList<MovinsUo> movinsUoList = ((ArrayList<MovinsUo>)movinsTgv.getInput());
		// A grid with no input counts as zero rows, so its loop below adds nothing.
		int movinsRowTotal = (movinsUoList == null)? 0 : (movinsUoList.size());
		
		// discharging
		ArrayList<DischargingUo> dischargingUoList = ((ArrayList<DischargingUo>)dischargingTgv.getInput());
		int dischargingRowTotal =  (dischargingUoList == null)? 0 :(dischargingUoList.size());
		
		// loading
		ArrayList<LoadingUo> loadingUoList = ((ArrayList<LoadingUo>)loadingTgv.getInput());
		int loadingRowTotal =  (loadingUoList == null)? 0 :(loadingUoList.size());
		
		CommonProgressBar progress = new CommonProgressBar(display, "PP001");
		progress.open();
		progress.setSelection(0);
		
		// The progress bar opened above is closed in finally, so the early returns for a declined
		// confirmation or validation errors also close it.
		try {
			
			ShipUtilityValidate headValid = new ShipUtilityValidate(vvdCombo, getSite().getWorkbenchWindow());
			if(!headValid.confirmSave()){

				return;
			}
			
			
			// ***** Validation ************************
			Target masterTarget = new Target();
			masterTarget.setVessel(voyDom.getVessel());
			masterTarget.setVoyage(voyDom.getVoyage());
			List<ShipValidatorError> result = documentValidatorManager.validateShip("1039DEDI", masterTarget, false, TransactionType.S);
			// A null result and an empty list both count as passing validation.
			if(result != null && result.size() > 0){
				getMarkerManager().marker(result, this);
				return;
			}
			
			// discharging
			DataDomain dischargingDomain = new DataDomain();			
			// The discharging domain is filled only when the grid holds exactly one row. In any
			// other case the DataDomain created just above is passed to updatePlanConfirm without
			// vessel, voyage or flag.
			if(dischargingRowTotal == 1) {
				int i = 0;
				dischargingDomain.setVessel(headValid.getVessel());
				dischargingDomain.setVoyage(headValid.getVoyage());
				dischargingDomain.setPlanConfirm(dischargingUoList.get(i).getEtvBapPlanconfirm());
				dischargingDomain.setUpdateUserId(userId);
			}
			
			// loading
			ArrayList<DataDomain> loadingDataList = new ArrayList<DataDomain>();			
			// Each loading row carries its plan-confirm flag and vessel operator. MOVINS rows
			// below carry only the flag.
			for(int i = 0; i < loadingRowTotal; i++){
				progress.setSelection(0);	
				
				DataDomain loadingDomain = new DataDomain();
				loadingDomain.setVessel(headValid.getVessel());
				loadingDomain.setVoyage(headValid.getVoyage());
				loadingDomain.setPlanConfirm(loadingUoList.get(i).getEtvCllPlanconfirm());
				loadingDomain.setOperator(loadingUoList.get(i).getEtvCllVsloper());
				loadingDomain.setUpdateUserId(userId);
				
				loadingDataList.add(loadingDomain);
			}
			
			// movins
			ArrayList<DataDomain> movinsDataList = new ArrayList<DataDomain>();			
			for(int i = 0; i < movinsRowTotal; i++){
				progress.setSelection(0);	
				
				DataDomain movinsDomain = new DataDomain();
				movinsDomain.setVessel(headValid.getVessel());
				movinsDomain.setVoyage(headValid.getVoyage());
				movinsDomain.setPlanConfirm(movinsUoList.get(i).getEtvMovPlanconfirm());
				movinsDomain.setUpdateUserId(userId);
				
				movinsDataList.add(movinsDomain);
			}
			
			documentManager.updatePlanConfirm(dischargingDomain, loadingDataList, movinsDataList);
		} catch (Exception e) {
			// Save failures are shown as a WARN message. The finally block still closes the
			// progress bar and unticks the box.
			MessageHandler.openMessage(getSite().getWorkbenchWindow(), e.toString(), "WARN");
		} finally {
			progress.close();
			loadingCheckButton.setSelection(false);
		}
	}

	/**
	 *  receive internal event data
	 */
	public void receiveInternalEvent(TEvent tEvent) {

	}
	/**
	 *  receive mds event
	 */
	public void receiveMDSEvent(TEvent tEvent) {

	}
	/**
	 *  refresh data
	 */
	public void refresh(TEvent tEvent) {
	}
	/**
	 *  initialize control
	 */
	protected void initControl() {		
		// Needs searchAction and saveAction already created by createActions.
		initializeToolBar();
		vvdCombo.vvdChange();
	}

	@Override
	public TGridViewer getTGridViewer() {
		return null;
	}

	public int getCntrNoColumnIndex() {
		return 0;
	}

	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
	}

	@Override
	public String getErrorDialogMode() {
		return null;
	}

	/**
	 * Sets every loading row's confirm flag to "Y" when flag is true and to "N" when it is false.
	 * When the grid has no input, it returns without changing anything.
	 */
	@Override
	public void setSelectCheck(Boolean flag) {
		@SuppressWarnings("unchecked")
		List<LoadingUo> inputList = (ArrayList<LoadingUo>)loadingTgv.getInput();
		
		if(inputList == null) return;
		
		for(int i = 0; i < inputList.size(); i++) {
			if(flag) inputList.get(i).setEtvCllPlanconfirm("Y"); 
			else inputList.get(i).setEtvCllPlanconfirm("N"); 
		}
		
		// The same list is set as the input again so the grid shows the changed flags.
		loadingTgv.setInput(inputList);
	}
}
