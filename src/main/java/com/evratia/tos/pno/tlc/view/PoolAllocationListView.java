/*
 * An Eclipse workbench view where users pair cranes with pools, with a crane table on the left, a
 * pool-code table on the right and "<<" and ">>" buttons between them. "<<" saves the selected
 * crane and pool through the PoolControl bean. It updates or inserts depending on whether
 * getAssignedCranePool returns rows, then copies vessel, voyage, pool and crane into
 * JobPlanControl's job-order and ship updates. ">>" clears the selected crane's pool and sets its
 * job orders to "PU". Both buttons need a voyage from the VvdCombo, held in voyDom. Tables are
 * rebuilt by createPoolData and createMachineData, which run at creation, on Search, on
 * refreshView and after some button actions.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.general.control.PoolControl;
import com.evratia.tos.dto.general.model.PoolCodeDomain;
import com.evratia.tos.dto.general.model.PoolServiceDomain;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.pno.common.model.UserInfoDomain;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class PoolAllocationListView extends ViewPart {
    private Action actionSearch;
    
    /**
     * One column of pool codes, cleared and refilled by createPoolData.
     */
    private Table tableUnassignedPoolList;
    /**
     * Column 0 holds the crane or machine code and column 1 its job pool name; an empty column 1
     * (after trim) is how both buttons tell the crane has no pool.
     */
    private Table tableMachineList;
    /**
     * Row indexes last picked in each table. "<<" reads both again from the live selection and
     * does nothing when either table has no selected row.
     */
    private int machineIndex;
    private int poolIndex;
    private VvdCombo vvdCombo;
    /**
     * Stays null until vvdCombo reports a voyage; while null, both buttons stop with an info
     * message and write nothing.
     */
    private VoyageDomain voyDom;
    protected Shell shell;
    
    private static final Logger log = Logger.getLogger(PoolAllocationListView.class);
    public static final String ID = "com.evratia.tos.pno.tlc.view.PoolAllocationListView";

    public PoolAllocationListView() {
    }

    public void createPartControl(Composite parent) {
    	
    	// Only starting values; both buttons read the live selection before using either index.
    	machineIndex = 0;
    	poolIndex      = 0;
    	
    	GridLayout parentLayout;
		parentLayout = new GridLayout();
		parent.setLayout(parentLayout);

		Composite vvdComposite = new Composite(parent, SWT.NONE);
        GridData vvdLayoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
        vvdLayoutData.widthHint = 534;
		vvdComposite.setLayoutData(vvdLayoutData);

        GridLayout vvdLayout = new GridLayout();
        vvdLayout.numColumns = 2;
        vvdLayout.horizontalSpacing = 1;
        vvdLayout.marginWidth = 0;
        vvdComposite.setLayout(vvdLayout);

        Label vesselLabel = new Label(vvdComposite, SWT.CENTER);
        vesselLabel.setLayoutData(new GridData(48, SWT.DEFAULT));
        vesselLabel.setText("Vessel :");

        // The override keeps only the voyage domain; the vessel code domain passed alongside is
        // not stored.
        vvdCombo = new VvdCombo(vvdComposite){
            public void vvdChange(VoyageDomain voyageDomain,
                    VesselCodeDomain vesselCodeDomain) {
                voyDom = voyageDomain;
            }  
        };                              
        vvdCombo.vvdChange();
    	
		Composite topComposite = new Composite(parent, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout = new GridLayout();
		// Three columns, filled in creation order: crane table, button column, pool table.
		gridLayout.numColumns = 3; 
		topComposite.setLayout(gridLayout);

		Composite leftComposite = new Composite(topComposite, SWT.NONE);
		GridData gd_leftComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_leftComposite.heightHint = 332;
		leftComposite.setLayoutData(gd_leftComposite);
		leftComposite.setLayout(new GridLayout());
                		
		tableMachineList = new Table(leftComposite, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		tableMachineList.setLinesVisible(true);
		tableMachineList.setHeaderVisible(true);
		GridData gd_tableMachineList = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableMachineList.setLayoutData(gd_tableMachineList);
		
		TableColumn machineNameColumn = new TableColumn(tableMachineList, SWT.NONE);
	    // Header text is looked up by title code, so the wording comes from configuration rather
	    // than from this class.
	    machineNameColumn.setText(ConfigurationFileHandler.getInstance().getTitleDomain("Y017").getFullName());
	    machineNameColumn.setWidth(100);
		
		TableColumn machineValueColumn = new TableColumn(tableMachineList, SWT.CENTER);
	    machineValueColumn.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T017").getFullName());

	    machineValueColumn.setWidth(140);

		Composite centerComposite = new Composite(topComposite, SWT.NONE);
		centerComposite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, true));
		centerComposite.setLayout(new GridLayout());
		
		Button buttonLeft = new Button(centerComposite, SWT.NONE);
		buttonLeft.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		buttonLeft.setText("<<");
		
		Button buttonRight = new Button(centerComposite, SWT.NONE);
		buttonRight.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		buttonRight.setText(">>");
		
		Composite rightComposite = new Composite(topComposite, SWT.NONE);
		rightComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		rightComposite.setLayout(new GridLayout());
		
		// The viewer is used only for its selection-changed event; rows are added below as plain
		// TableItems, not through a content provider.
		TableViewer tableViewerUnassignedPoolList = new TableViewer(rightComposite, SWT.BORDER);
		tableUnassignedPoolList = tableViewerUnassignedPoolList.getTable();
		CommonTableHandler.setTableStyle(tableUnassignedPoolList);		
		CommonTableHandler.addCopyListener(tableUnassignedPoolList);
		GridData gd_tableUnassignedPoolList = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableUnassignedPoolList.setLayoutData(gd_tableUnassignedPoolList);
		
		TableColumn newColumnTableColumn = new TableColumn(tableUnassignedPoolList, SWT.NONE);
		newColumnTableColumn.setWidth(128);
		newColumnTableColumn.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T019").getFullName());
		// Both tables are filled before any listener is attached, with the same pair of calls that
		// Search and refreshView use.
		createPoolData();
		createMachineData();
	
		tableMachineList.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The index is recorded when the row is clicked. "<<" reads the live selection
				// again, so a value left over from a rebuilt table is not used.
				machineIndex = tableMachineList.getSelectionIndex();
			}
		});
		
		tableViewerUnassignedPoolList.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Records -1 when the selection is cleared. Pressing "<<" afterwards does nothing.
				poolIndex =tableViewerUnassignedPoolList.getTable().getSelectionIndex();
			}
		});

		// Assigns the selected pool to the selected crane, on a real button selection only.
		buttonLeft.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			    
			    String strVessel = null;
				String strVoyage = null;
				PoolControl poolService = null;
				PoolServiceDomain poolServiceDomain = new PoolServiceDomain();
				HashMap arg = new HashMap();
				String strUnassignedPool = new String();
				String strCrane = new String();
				int cntCranePool = 0;
				
				try{
				    poolService = (PoolControl)ContextFactory.getInstance().ctx.getBean("poolService");	   
		
					 // Lookups here sit inside the try, so a lookup failure shows IT008 and is
					 // logged rather than thrown. Nothing happens without a row selected in both tables.
					 poolIndex = tableViewerUnassignedPoolList.getTable().getSelectionIndex();
					 machineIndex = tableMachineList.getSelectionIndex();
					 if ( poolIndex < 0 || machineIndex < 0 ) return;
					 // getText() with no argument reads column 0, the pool code.
					 strUnassignedPool = tableViewerUnassignedPoolList.getTable().getItem(poolIndex).getText();
					 
					 strCrane		= tableMachineList.getItem(machineIndex).getText(0);
					 String strMachine   = tableMachineList.getItem(machineIndex).getText(1);
					 
					 // the selected machine already has a pool assigned
					 if ( strMachine.trim().length() != 0){
					    // Cranes that already hold a pool must first be freed with ">>"; a blank
					    // or whitespace-only column 1 counts as free.
					    return;
					 }
					 
					 if(voyDom != null){
					  	strVessel = voyDom.getVessel();	    	
						strVoyage = voyDom.getVoyage();
					 }
					 else{
						MessageHandler.openMessage(getSite().getWorkbenchWindow(),"Input vessel / voyage", "INFO");
					 	return;
					 }
				    
					// Only crane and job pool name are set here, so the lookup and
					// updateAllocCranePool see just those two fields.
					poolServiceDomain.setCraneName(strCrane);
					poolServiceDomain.setJobPoolName(strUnassignedPool);
					
					// For example, if crane X already has 1 allocation row, it is updated and the
					// machine table reloads. With 0 rows a new row is inserted and the machine
					// table is not reloaded, so the new pool shows only after Search.
					ArrayList ar = poolService.getAssignedCranePool(poolServiceDomain);
					cntCranePool = ar.size();
		
					if ( cntCranePool > 0){
						poolService.updateAllocCranePool(poolServiceDomain);
						// Machine code and pool name are added after updateAllocCranePool, so only
						// updateAssignedYTPool receives all four fields.
						poolServiceDomain.setMachineCode(strCrane);
						poolServiceDomain.setPoolName(strUnassignedPool);
						poolService.updateAssignedYTPool(poolServiceDomain);
						tableMachineList.removeAll();
						createMachineData();
					}
					else {
						poolService.insertAllocCranePool(poolServiceDomain);
					}	
					
					JobPlanControl jobPlanService = null;
					// The job-plan updates run in both branches after the pool write; if they
					// throw, that write has already been made and IT008 is shown.
					jobPlanService = (JobPlanControl)ContextFactory.getInstance().ctx.getBean("jobPlanService");		
					arg.put("vessel", strVessel);
					arg.put("voyage", strVoyage);
					arg.put("pool", strUnassignedPool);
					arg.put("gc", strCrane);
					arg.put("userid", UserInfoDomain.getInstance().getUserId());
					// The program tag is set only on this path; ">>" sends the same keys without
					// it.
					arg.put("program", "PoolAllocationListView.updatePoolNameforJobOrder");
					jobPlanService.updatePoolNameforJobOrder(arg);
					jobPlanService.updatePoolNameforShip(arg);
					
				}catch(Exception ex){
					// Catches everything in the block, including service lookup and row reads, so
					// the user sees IT008 and the error goes to the log.
					MessageHandler.openMessage("IT008");
					log.error(ex);
			    }
			}
		});
		
		buttonRight.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				String strVessel = null;
				String strVoyage = null;
				HashMap arg = new HashMap();
				PoolControl poolService = null;
			    PoolServiceDomain poolServiceDomain = null;
			    
			    // Only a crane row is needed here; any selection in the pool table is ignored.
			    int nIndex = tableMachineList.getSelectionIndex();
			    if ( nIndex < 0 ) return;
			    
			    // Read outside the try because the index was just checked against the live
			    // selection.
			    String strCrane  = tableMachineList.getItem(nIndex).getText(0);
			    String strMachine   = tableMachineList.getItem(nIndex).getText(1);
			    
			    try{
					poolService = (PoolControl)ContextFactory.getInstance().ctx.getBean("poolService");
					poolServiceDomain = new PoolServiceDomain();
					
					if(voyDom != null){
						strVessel = voyDom.getVessel();	    	
					  	strVoyage = voyDom.getVoyage();
					}
					 else{
						 MessageHandler.openMessage(getSite().getWorkbenchWindow(),"Input  vessel / voyage", "INFO");
						 return;
					 }
				  	
					// A crane with no pool skips every service call, but refreshView below still
					// runs.
					if ( strMachine.trim().length() > 0){
						 poolServiceDomain.setCraneName(strCrane);
						 // An empty job pool name is what marks the crane's allocation as cleared.
						 poolServiceDomain.setJobPoolName("");
						 poolService.updateAllocCranePool(poolServiceDomain);
						 
						 JobPlanControl jobPlanService = null;
					     jobPlanService = (JobPlanControl)ContextFactory.getInstance().ctx.getBean("jobPlanService");
					     arg.put("vessel", strVessel);
						 arg.put("voyage", strVoyage);
						 // A fixed pool value written to this crane's job orders and ship records.
						 arg.put("pool", "PU");
						 arg.put("gc", strCrane);
						 arg.put("userid", UserInfoDomain.getInstance().getUserId());
						 jobPlanService.updatePoolNameforJobOrder(arg);
						 jobPlanService.updatePoolNameforShip(arg);
					}
					
				} catch (Exception ex) {
					MessageHandler.openMessage("IT009");
					log.error(ex);
			    }
			    // Runs after a failure too (after IT009), but not when the missing-voyage branch
			    // has returned early.
			    refreshView();
			}
		});
		// createActions must come first, since initializeToolBar adds actionSearch and would
		// otherwise add null.
		createActions();
		initializeToolBar();
    }

	public void setFocus() {
	}

	private void initializeToolBar() {
		// The toolbar holds a single entry, the Search action.
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(actionSearch);
	}
	
	/**
	 * Action 생성
	 */
	private void createActions() {
		
		// Search reloads both tables from the pool service and does not use the chosen voyage.
		actionSearch = new Action("Search") {
			@Override
			public void run() {
				createPoolData();
				createMachineData();
			}
		};
		// Sets the Search action's icon through CommonIconHandler.
		CommonIconHandler.setActionIcon("Search", "Search" , actionSearch, 1);
		
	}

	/**
	 * Rebuilds the pool table from getListPoolCode, one row per pool code.
	 */
	private void createPoolData(){
		
	    // Cleared before the fetch, so if the fetch fails the table stays empty and IT010 is
	    // shown.
	    tableUnassignedPoolList.removeAll();
	    PoolControl poolService = null;
	    ArrayList<PoolCodeDomain> poolCodeList = new ArrayList<PoolCodeDomain>();
	    int poolCodeListSize = 0;
	    TableItem tbItem = null;
	    
	    try{
	        poolService = (PoolControl) ContextFactory.getInstance().ctx.getBean("poolService");
           poolCodeList = poolService.getListPoolCode();
           
           // A null list is treated as zero rows, giving an empty table with no message.
           poolCodeListSize = (poolCodeList != null)? poolCodeList.size():0;
           
           for(int i=0; i<poolCodeListSize; i++){
               tbItem = new TableItem(tableUnassignedPoolList, SWT.CENTER);
               tbItem.setText(0, poolCodeList.get(i).getPoolCode());
           }
           
        }catch(Exception e){
            MessageHandler.openMessage("IT010");
            log.error(e);
        }
	}

	/**
	 * Rebuilds the crane table from getListAssignedCranePool, one row per assigned-crane record.
	 */
	private void createMachineData(){
	    
		// Cleared first, so a failed fetch leaves the table empty with IT011 shown.
		tableMachineList.removeAll();
		int nCount = 0;
		String craneName     = new String();
		String jobPoolName = new String();
		
		PoolControl poolService = null;
		PoolServiceDomain poolServiceDomain = new PoolServiceDomain();
		
		try{
			poolService = (PoolControl) ContextFactory.getInstance().ctx.getBean("poolService");	
			
            TableItem root = null;
            ArrayList<PoolServiceDomain> psdList= poolService.getListAssignedCranePool();
			// This list is not checked for null; a null result lands in the catch and shows IT011.
			nCount =	psdList.size();
  			
			for ( int idx=0; idx < nCount; idx++){
				root = new TableItem(tableMachineList, SWT.NONE);
				poolServiceDomain = psdList.get(idx);
				// The machine code goes into column 0, which both buttons later read back as the
				// crane name.
				craneName      = poolServiceDomain.getMachineCode();
				jobPoolName  = poolServiceDomain.getJobPoolName();
				// A null pool name from the service is passed to setText as is.
				root.setText( new String[]{craneName, jobPoolName});
			}
			
		}catch(Exception ex){
		    MessageHandler.openMessage("IT011");
		    log.error(ex);
		}
	}
	
	/**
	 * Public entry that reloads both tables; ">>" calls it after each attempt that gets past the
	 * voyage check.
	 */
	public void refreshView(){
		createPoolData();
		createMachineData();
	}
}
