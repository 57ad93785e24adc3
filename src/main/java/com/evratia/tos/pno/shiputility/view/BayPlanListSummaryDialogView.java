/*
 * Shows a container summary as a JIDE pivot table inside an Eclipse view, and lets the user pass
 * the containers behind selected pivot cells to other views. createPartControl only lays out an
 * empty two-column composite and the toolbar. search must be called afterwards: it opens a
 * progress bar, loads rows from the baplie list service through createData, and then embeds the
 * Swing options panel and pivot pane. Each toolbar action maps the selected pivot cells back to
 * source row indices. One action fills shared yard-plan singletons before opening a bay plan view;
 * the other collects the matching domains from dataMap for a container list view.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.shiputility.control.BaplieListControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.yard.control.AlgorPrePlanLocationControl;
import com.evratia.tos.dto.yard.model.AlgorYardPlanUserDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.general.view.SelectedContainerListView;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.yard.model.YardContainerFilterDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.jidesoft.pivot.PivotDataModel;
import com.jidesoft.pivot.PivotTablePane;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;

import org.eclipse.albireo.core.SwingControl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class BayPlanListSummaryDialogView extends ViewPart{

	private Composite topComposite;
	/**
	 * Identifier of this view part, equal to the fully qualified class name.
	 */
	public static final String ID =
        "com.evratia.tos.pno.shiputility.view.BayPlanListSummaryDialogView";
    /**
     * Created only in createPivotControl, so both toolbar actions and the selection helpers need
     * search to have run first.
     */
    private PivotTableFactory pivot;
    /**
     * Created by search before createData opens it; dispose closes it if it exists.
     */
    private CommonProgressBar progress;
	Composite top;
	Composite parent;
	public ArrayList rowCol = new ArrayList();
    private SwingControl swingPivotControl;
    private SwingControl swingOptionControl;

    private Action bayViewOpenAction;
    private Action containerListAction;

    /**
     * Source rows for the pivot, one inner vector per container, with values in the same order as
     * getColumnNames.
     */
    private Vector<Vector<Object>> data;
    private Vector<Object> columnNames;
    /**
     * Container number to domain lookup, rebuilt on every createData call. A duplicate container
     * number keeps the later domain, while data keeps both rows.
     */
    private HashMap<String, CommonContainerMasterDomain> dataMap;



	/**
	 * Builds only the empty host composite and the toolbar. The pivot and options controls are
	 * added later by search, into the two grid columns set up here.
	 */
	public void createPartControl(Composite parent) {
		this.parent = parent;
		top = new Composite(this.parent,SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);
		createActions();
		initializeToolBar();
	}
	private void initializeToolBar() {
		IToolBarManager toolBarManager =
			getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(bayViewOpenAction);
		toolBarManager.add(containerListAction);
	}

	 /**
	  * Both actions read the current pivot selection when run, not when created.
	  */
	 private void createActions() {
		 bayViewOpenAction = new Action("Yard Bay View Open") {

				public void run() {
					// Must run before showView so the opened bay view finds the shared singletons
					// already filled.
					setBayViewData();
					IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getActivePage();
					try {
						// A secondary id from the current time makes each run open a new view
						// instance instead of reusing one. Mode 1 is IWorkbenchPage.VIEW_ACTIVATE.
						page.showView("com.evratia.tos.pno.yard.view.YardBayPlanView", Long.toString(Calendar.getInstance()
								.getTimeInMillis()), 1);
					} catch (PartInitException e) {
					}
				}
			};
		bayViewOpenAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/BayDetail.png"));
		bayViewOpenAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png"));
		bayViewOpenAction.setToolTipText("Yard Bay View Open");


		containerListAction = new Action("Select Container List") {

			public void run() {
				IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				try {
					// Opened with VIEW_ACTIVATE, so the new view is the active part that the next
					// line casts.
					page.showView("com.evratia.tos.pno.general.view.SelectedContainerListView", Long.toString(Calendar.getInstance().getTimeInMillis()), 1);

					SelectedContainerListView part = (SelectedContainerListView) page.getActivePart();

					// Every container comes from dataMap, which createData fills.
					part.search(getSelectedList());
				} catch (PartInitException e) {
					e.printStackTrace();
				}

			}
		};
		containerListAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
		containerListAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
		containerListAction.setToolTipText("Select Container List");
	}

	/**
	 * Collects the containers and distinct bay keys behind every selected pivot cell and publishes
	 * them through singletons. Each cell's underlying rows are read from the pivot by field name,
	 * not from dataMap.
	 */
	private void setBayViewData()
    {
    	ArrayList<String> location = new ArrayList<String>();
    	ArrayList<String> arrLocPod = new ArrayList<String>();

    	HashMap<String, YardPlanContInfoDomain> data = new HashMap<String, YardPlanContInfoDomain>();

		HashMap<String, String> blockMap = new HashMap<String, String>();
		HashMap<String, String> keyMap = new HashMap<String, String>();

    	JTable datatable=this.pivot.getPivotTablePane().getDataTable();

    	// Selected rows and selected columns are separate sets, so their product can include cells
    	// the user did not select; isCellSelected below filters those out.
    	int[] rows = datatable.getSelectedRows();
    	int[] cols = datatable.getSelectedColumns();

    	for(int x=0;x<rows.length;x++){

    		List<Integer> list = null;

    		for (int j=0;j<cols.length;j++){

    			if(datatable.isCellSelected(rows[x], cols[j])){

    				// getDataAt returns the source row indices aggregated into that cell, or null
    				// for an empty cell, which is skipped.
    				list = this.pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);

    				int rowIndex = 0;

    				if (list != null){
    					this.pivot.getPivotTablePane().getPivotDataModel().getDataTableModel();

    					PivotDataModel pivotDataModel = this.pivot.getPivotTablePane().getPivotDataModel();

    					String block = "";
    					// The location filter is reset to an empty string, and the discharge port
    					// filter takes the POD of the first row in this cell. Each selected cell
    					// overwrites both.
    					YardContainerFilterDomain.getInstance().setCyyContClocation(block);

    					String pod  = this.pivot.getPivotFieldValue(list.get(0), ContainerConstants.POD_TXT);
    					YardContainerFilterDomain.getInstance().setCyyContDischport(pod);

    					String blockBay = "";
    					String bay = "";
    					int bayNumber = 0;
    					String contNo = "";

    					YardPlanContInfoDomain domain = null;

    			    	for(int i=0; i<list.size();i++){

    			    		domain = new YardPlanContInfoDomain();
    			    		rowIndex = list.get(i);

							blockBay = this.pivot.getPivotFieldValue(rowIndex, ContainerConstants.BLOCK_BAY_TXT);

							pod = this.pivot.getPivotFieldValue(rowIndex, ContainerConstants.POD_TXT);

    			    		// "block-bay": the bay number is halved (rounded up) to get the bay key
    			    		if(blockBay.indexOf("-") != -1){
    			    			block = blockBay.substring(0, blockBay.indexOf("-"));
    			    			bay = blockBay.substring(blockBay.indexOf("-") + 1, blockBay.length());

    			    			// Assumes the text after the dash is a plain integer; anything
    			    			// else makes parseInt throw NumberFormatException.
    			    			bayNumber = Integer.parseInt(bay);
    			    			if(bayNumber%2==0){
    			    				bay = String.valueOf(bayNumber/2);
    			    			} else {
    			    				bay = String.valueOf((bayNumber+1)/2);
    			    			}

    			    		}

    			    		contNo = this.pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
    			    		domain.setContNo(contNo);
    			    		// Keyed by container number, so a container reached through several
    			    		// selected cells is stored once. Only its number is set on the domain.
    			    		data.put(contNo, domain);

    			    		// Key and value are the same string; the map works as a set of
    			    		// distinct block+bay keys.
    			    		blockMap.put(block+bay, block+bay);

    			    		keyMap.put(blockBay+pod, blockBay+pod);
    			    	}

    				}
    			}
    		}
    	}

    	String key = "";
    	Iterator<?> keys = blockMap.keySet().iterator();

    	// The location list follows HashMap iteration order, which is not the order of the
    	// selection.
    	while (keys.hasNext()) {
    		key = keys.next().toString();
    		location.add(blockMap.get(key));
    	}

		key = "";
		keys = keyMap.keySet().iterator();

		while (keys.hasNext()) {
			key = keys.next().toString();
			arrLocPod.add(keyMap.get(key));
		}



		// Hands the selected containers and bay keys to shared singletons that later code can
		// read.
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);

    	YardPlanJobDomain.getInstance().setSelectBayNo(location);


    }

	/**
	 * Returns the domain behind each source row of every selected cell, looked up in dataMap by
	 * container number. There is no de-duplication, so a container reached through two selected
	 * cells is added twice. An empty selection returns an empty list.
	 */
	private ArrayList<CommonContainerMasterDomain> getSelectedList(){
		JTable datatable=this.pivot.getPivotTablePane().getDataTable();

    	int[] rows = datatable.getSelectedRows();
    	int[] cols = datatable.getSelectedColumns();

    	ArrayList<CommonContainerMasterDomain> selList = new ArrayList<CommonContainerMasterDomain>();

    	for(int x=0;x<rows.length;x++){

    		List<Integer> list = null;
    		for (int j=0;j<cols.length;j++){
    			// Same cell filtering as in setBayViewData, for the same reason.
    			if(datatable.isCellSelected(rows[x], cols[j])){

    				list = this.pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);

    				int rowIndex = 0;
    				if (list != null){
    			    	for(int i=0; i<list.size();i++){
    			    		rowIndex = list.get(i);
    			    		String cntrNo = this.pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
    			    		CommonContainerMasterDomain selectedDom = dataMap.get(cntrNo);
    			    		selList.add(selectedDom);
    			    	}
    				}
    			}
    		}
    	}

		return selList;
	}

	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	public void setFocus() {
	    // Null until search has built the pivot, so focusing before a search does nothing.
	    if (swingPivotControl != null)
        {
            swingPivotControl.setFocus();
        }
	}

	public void dispose() {
	    // Null when search was never called.
	    if (this.progress != null) {
	        this.progress.close();
        }

		super.dispose();
	}


	/**
	 * Reads the data and columnNames fields, so search must set data first. Both Swing controls
	 * are placed in the two-column grid of top.
	 */
	private void createPivotControl(Composite top) {

	    // When no data vector exists, the user is told and the whole parent composite is disposed
	    // instead of showing an empty pivot.
	    if (this.data == null) {
	    	MessageHandler.openMessageChange("EN000", "#usermsg#", "No selected container");
	    	this.parent.dispose();
	        return;
        }

	    this.columnNames = getColumnNames();
    	// Column types are indexed by position, so their length must match the column names built
    	// on the previous line.
    	pivot = new PivotTableFactory(getColumnTypes(this.columnNames.size()));
        swingOptionControl = new SwingControl(top, SWT.NONE)
        {
            protected JComponent createSwingComponent()
            {
                return pivot.getOptionsPanel();
            }
            public Composite getLayoutAncestor()
            {
                return top;
            }
        };

        swingPivotControl = new SwingControl(top, SWT.NONE)
        {
            protected JComponent createSwingComponent()
            {
                // The pivot pane is built lazily when SwingControl creates its Swing component,
                // from the data and columnNames fields at that moment.
                return (PivotTablePane)pivot.createPivotTablePane(data, columnNames);
            }
            public Composite getLayoutAncestor()
            {
                return top;
            }
        };

        swingOptionControl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));

        // The options panel keeps its preferred size on the left, and the pivot takes all
        // remaining space.
        swingPivotControl.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));


	}


	/**
	 * Loads containers for the given criteria and turns each one into a row whose values follow
	 * getColumnNames exactly. It also rebuilds dataMap and advances the progress bar. progress
	 * must already exist, because the first thing done with it is open.
	 */
	private Vector<Vector<Object>> createData(DataDomain dataDomain) {

		int progressIndex = 0;

		Vector<Vector<Object>> data = new Vector<Vector<Object>>();

		progress.open();

		BaplieListControl xService = (BaplieListControl) ContextFactory.getInstance().ctx.getBean("baplieListService");



		// An empty result gives an empty, non-null vector.
		ArrayList<CommonContainerMasterDomain> arr = xService.getListEtvBaplieContSummary(dataDomain);

        // set progress bar size
        progress.setTotalSize(arr.size());

        dataMap = new HashMap<String, CommonContainerMasterDomain>();

        try {
        	for(CommonContainerMasterDomain domain : arr) {

                Vector<Object> lineData = new Vector<Object>();

                lineData.add(NullChecker.fixNullString(domain.getCntrNo()));
                lineData.add(NullChecker.fixNullString(domain.getCntrClass()));

                lineData.add(NullChecker.fixNullString(domain.getCntrIso()));
                lineData.add(NullChecker.fixNullString(domain.getCntrType()));

                lineData.add(NullChecker.fixNullString(domain.getCntrCommodity()));
                lineData.add(NullChecker.fixNullString(domain.getCntrFm()));

                lineData.add(NullChecker.fixNullString(domain.getOperator()));
                lineData.add(NullChecker.fixNullString(domain.getClocation()));

                lineData.add(NullChecker.fixNullString(domain.getPlocation()));
                lineData.add(NullChecker.fixNullString(domain.getCsituation()));

                lineData.add(NullChecker.fixNullString(domain.getPsituation()));
                lineData.add(NullChecker.fixNullString(domain.getInVvd()));

                lineData.add(NullChecker.fixNullString(domain.getOutVvd()));
                lineData.add(NullChecker.fixNullString(domain.getPod()));

                lineData.add(NullChecker.fixNullString(domain.getPol()));
                lineData.add(NullChecker.fixNullString(domain.getSrvLane()));

                lineData.add(NullChecker.fixNullString(domain.getEq()));
                lineData.add(NullChecker.fixNullString(domain.getYtNo()));

                lineData.add(NullChecker.fixNullString(domain.getGcNo()));
                lineData.add(NullChecker.fixNullString(domain.getImdg()));

                lineData.add(NullChecker.fixNullString(domain.getUnNo()));
                lineData.add(NullChecker.fixNullString(domain.getFireCode()));

                lineData.add(NullChecker.fixNullString(domain.getBookingNo()));
                lineData.add(NullChecker.fixNullString(domain.getCntrDamage()));

                lineData.add(NullChecker.fixNullString(domain.getCntrGrade()));
                lineData.add(NullChecker.fixNullString(domain.getCntrOog()));

                lineData.add(NullChecker.fixNullString(domain.getReeferStatus()));
                lineData.add(NullChecker.fixNullString(domain.getHandlingPosition()));

                // Stacking days is the only column added as an int; all the other columns are
                // strings with nulls passed through fixNullString.
                lineData.add(StringUtil.fixNullToInt(domain.getStackingDays()));
                lineData.add(NullChecker.fixNullString(domain.getBlock()));

                lineData.add(NullChecker.fixNullString(domain.getBlockBay()));
                lineData.add(NullChecker.fixNullString(domain.getCompleteTime()));

                lineData.add(NullChecker.fixNullString(domain.getEtwTime()));
                //get Grouping Factor
                lineData.add(NullChecker.fixNullString(getGroupingFactor(domain)));

                data.add(lineData);
                dataMap.put(domain.getCntrNo(), domain);
                // The index is posted before it is incremented, so 3 containers set 0, 1 and 2
                // against a total of 3.
                progress.setSelection(progressIndex++);
            }

            // If any row throws, the progress bar is closed, the error is reported, and the rows
            // built so far are returned.
            progress.close();
        } catch (Exception ee) {
        	progress.close();
        	ee.printStackTrace();
        	MessageHandler.openMessageChange("EN000", "#usermsg#", "Failed to load container data");
        }

		return data;

	}

	/**
	 * Asks the grouping service for this single container and returns the factor of the entry
	 * whose number matches. It also stores that factor on the domain. It returns null when no
	 * entry matches.
	 */
	private String getGroupingFactor(CommonContainerMasterDomain dom){

		AlgorPrePlanLocationControl algorPrePlanLocationService = (AlgorPrePlanLocationControl) ContextFactory.getInstance().ctx.getBean("algorPrePlanLocationService");
		List<AlgorYardPlanUserDomain> planUserDomainList = new ArrayList<AlgorYardPlanUserDomain>();
		List<AlgorYardPlanUserDomain> userList = new ArrayList<AlgorYardPlanUserDomain>();
		AlgorYardPlanUserDomain userCont = new AlgorYardPlanUserDomain();
		userCont.setContainerNo(dom.getCntrNo());
		userList.add(userCont);
	    planUserDomainList = algorPrePlanLocationService.getContainerGroupFactor("Y", "Y", userList);
	    for (AlgorYardPlanUserDomain domain : planUserDomainList){
	    	// getContainerNo is dereferenced for each returned entry, so an entry with a null
	    	// number would throw here.
	    	if (domain.getContainerNo().equals(dom.getCntrNo())) {
				dom.setGrpFactor(domain.getYardPlanGroupFactor());
				return domain.getYardPlanGroupFactor();
			}
	    }

	    return null;
	}


	/**
	 * Entry point that fills the view: the progress bar is created first because createData opens
	 * it, then rows are loaded, then the controls are built on top. sizeOption is not read here.
	 */
	public void search(DataDomain dataDomain, int sizeOption) {

		this.progress = new CommonProgressBar(this.parent.getDisplay());

		this.data = this.createData(dataDomain);
		this.createPivotControl(this.top);
	   	setFocus();
	}


	/**
	 * The order here defines column positions and must match the order of values added per row in
	 * createData and the positions used in getColumnTypes.
	 */
	private Vector<Object> getColumnNames() {
		Vector<Object> columnNames =  new Vector<Object>();
		columnNames.add(ContainerConstants.CNTR_NO_TXT);
		columnNames.add(ContainerConstants.CNTR_CLASS_TXT);
		columnNames.add(ContainerConstants.CNTR_ISO_TXT);
		columnNames.add(ContainerConstants.CNTR_TYPE_TXT);
		columnNames.add(ContainerConstants.CNTR_COMMODITY_TXT);
		columnNames.add(ContainerConstants.CNTR_FM_TXT);
		columnNames.add(ContainerConstants.OPERATOR_TXT);
		columnNames.add(ContainerConstants.CLOCATION_TXT);
		columnNames.add(ContainerConstants.PLOCATION_TXT);
		columnNames.add(ContainerConstants.CSITUATION_TXT);
		columnNames.add(ContainerConstants.PSITUATION_TXT);
		columnNames.add(ContainerConstants.IN_VVD_TXT);
		columnNames.add(ContainerConstants.OUT_VVD_TXT);
		columnNames.add(ContainerConstants.POD_TXT);
		columnNames.add(ContainerConstants.POL_TXT);
		columnNames.add(ContainerConstants.SRV_LANE_TXT);
		columnNames.add(ContainerConstants.EQ_TXT);
		columnNames.add(ContainerConstants.YT_NO_TXT);
		columnNames.add(ContainerConstants.GC_NO_TXT);
		columnNames.add(ContainerConstants.IMDG_TXT);
		columnNames.add(ContainerConstants.UNNO_TXT);
		columnNames.add(ContainerConstants.FIRE_CODE_TXT);
		columnNames.add(ContainerConstants.BOOKING_NO_TXT);
		columnNames.add(ContainerConstants.CNTR_DAMAGE_TXT);
		columnNames.add(ContainerConstants.CNTR_GRADE_TXT);
		columnNames.add(ContainerConstants.CNTR_OOG_TXT);
		columnNames.add(ContainerConstants.REEFER_STATUS_TXT);
		columnNames.add(ContainerConstants.HANDLING_POSITION_TXT);
		columnNames.add(ContainerConstants.STACKING_DAYS_TXT);
		columnNames.add(ContainerConstants.BLOCK_TXT);
		columnNames.add(ContainerConstants.BLOCK_BAY_TXT);
		columnNames.add(ContainerConstants.COMPLETE_TIME_TXT);
		columnNames.add(ContainerConstants.ETW_TIME_TXT);
		columnNames.add(ContainerConstants.GRP_FACTOR_TXT);
		return columnNames;
	}

	/**
	 * Fills a type code for each column by its ContainerConstants position, and PivotTableFactory
	 * receives the array unchanged. Each position constant must be below size, or the assignment
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private int[] getColumnTypes(int size) {
		int[] columnTypes = new int[size];
		columnTypes[ContainerConstants.CNTR_NO] = -1;
		columnTypes[ContainerConstants.CNTR_CLASS] = -1;
		columnTypes[ContainerConstants.CNTR_ISO] = 1;
		columnTypes[ContainerConstants.CNTR_TYPE] = 1;
		columnTypes[ContainerConstants.CNTR_COMMODITY] = -1;
		columnTypes[ContainerConstants.CNTR_FM] = 1;
		columnTypes[ContainerConstants.OPERATOR] = -1;
		columnTypes[ContainerConstants.CLOCATION] = -1;
		columnTypes[ContainerConstants.PLOCATION] = -1;
		columnTypes[ContainerConstants.CSITUATION] = -1;
		columnTypes[ContainerConstants.PSITUATION] = -1;
		columnTypes[ContainerConstants.IN_VVD] = -1;
		columnTypes[ContainerConstants.OUT_VVD] = -1;
		columnTypes[ContainerConstants.POD] = 0;
		columnTypes[ContainerConstants.POL] = -1;
		columnTypes[ContainerConstants.SRV_LANE] = 2;
		columnTypes[ContainerConstants.EQ] = 2;
		columnTypes[ContainerConstants.YT_NO] = 2;
		columnTypes[ContainerConstants.GC_NO] = 2;
		columnTypes[ContainerConstants.IMDG] = 2;
		columnTypes[ContainerConstants.UNNO] = -1;
		columnTypes[ContainerConstants.FIRE_CODE] = -1;
		columnTypes[ContainerConstants.BOOKING_NO] = -1;
		columnTypes[ContainerConstants.CNTR_DAMAGE] = 2;
		columnTypes[ContainerConstants.CNTR_GRADE] = 2;
		columnTypes[ContainerConstants.CNTR_OOG] = 2;
		columnTypes[ContainerConstants.REEFER_STATUS] = 2;
		columnTypes[ContainerConstants.HANDLING_POSITION] = -1;
		columnTypes[ContainerConstants.STACKING_DAYS] = 2;
		columnTypes[ContainerConstants.BLOCK] = -1;
		columnTypes[ContainerConstants.BLOCK_BAY] = 0;
		columnTypes[ContainerConstants.COMPLETE_TIME] = -1;
		columnTypes[ContainerConstants.ETW_TIME] = -1;
		columnTypes[ContainerConstants.GRP_FACTOR] = -1;
		return columnTypes;
	}





}
