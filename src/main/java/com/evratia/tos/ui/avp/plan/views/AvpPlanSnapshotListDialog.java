/*
 * Shows the saved plan snapshots for one vessel and voyage in a modal SWT window and lets the user
 * search, take a new snapshot, restore a selection or delete a selection. open() builds the shell
 * and widgets, queues the first load, and then runs its own event loop until the shell is
 * disposed. Every action ends by calling setRefreshData, which asks the service for the list again
 * and hands it to the table viewer. Restore validates the selection first, then runs the server's
 * reset and restore steps on a small daemon thread pool while a progress bar is shown.
 */
package com.evratia.tos.ui.avp.plan.views;

import com.evratia.tos.avp.plan.IAdvancedVesselPlanning;
import com.evratia.tos.avp.plan.model.AdvancedVesselPlan;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.ui.avp.plan.views.accessor.AvpPlanSnapshotColumnPropertyAccessor;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class AvpPlanSnapshotListDialog extends Dialog {
	
	/** Dialog ID. */
    public static final String ID = "com.evratia.tos.ui.avp.plan.views.AvpPlanSnapshotListDialog";
        
    /** Log */
	private static final Logger log = Logger.getLogger(AvpPlanSnapshotListDialog.class);
	
	/** Dialog Shell. */
    private Shell shell;
    
    /** Vessel */
    private String strVessel;
    
    /** Voyage */
    private String strVoyage;
    
    /** Table */
    private NatTable ntSnapshot;
    
    /** Table Viewer */
    private NatTableViewer<AdvancedVesselPlan> ntvSnapshot;
 		
    /** Snapshot List */
    private List<AdvancedVesselPlan> snapshotList;
    
    /** Search Button */
    private TButton btnSearch;
    
    /** Snapshot  Button */
    private TButton btnSnapshot;
    
    /** Restore Button */
    private TButton btnRestore;
    
    /** Delete Button */
    private TButton btnDelete;
    
    /** Close Button */
    private TButton btnClose;
    
    /** Progress Bar*/
    CommonProgressBar commonProgress;
    
    /**
     * Display taken from the parent shell in the constructor; the restore progress bar is opened
     * on it.
     */
    private Display viewDisplay;
    
    /** TOS Server Service */
    private static final IAdvancedVesselPlanning advancedVesselPlanService = OpusServiceFinder.getService(IAdvancedVesselPlanning.class);

    /** 현재 사용자 세션 Handler */
	private static IUserSessionHandler    session         = OpusUIServiceFinder.getService(IUserSessionHandler.class);
	private static final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
        
    /**
    * 생성자.
    *
    * @param parent 부모 Shell.
    * @param vessel Vessel
    * @param voyage Voyage
    */
    public AvpPlanSnapshotListDialog(Shell parent, String vessel, String voyage) {
    	 // Only stores the display and the keys; no widgets exist until open() calls
    	 // createContents.
    	 super(parent);
    	 this.viewDisplay    = parent.getDisplay();
    	 this.strVessel      = vessel;
    	 this.strVoyage      = voyage;    	
    }
    
    /**
     * Dialog Open.
     */
    public void open() {        
		// A failure while building the widgets is only logged, and opening the shell still goes
		// ahead.
		try {            
			this.createContents();
		} catch(Exception e) {
			log.error("Snapshot Message ERROR", e);           
		}
        
        shell.open();
        shell.layout();
        
        Display display = getParent().getDisplay();
        // The call blocks here and dispatches events until Close or the title-bar close disposes
        // the shell, so callers resume only after the dialog is gone.
        while(!shell.isDisposed()) {
            if(!display.readAndDispatch()) {
            	display.sleep();
            }
        }
    }

    /**
     * 화면에 UI들을 생성.
     * 
     */
    protected void createContents() {
        // Shell 생성
        shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER);
        
        // Centres the fixed 650x400 window on the AWT screen size; on a 1920x1080 screen the
        // origin is (1920-650)/2 = 635 and (1080-400)/2 = 340.
        Toolkit tk = Toolkit.getDefaultToolkit();  
        Dimension di = tk.getScreenSize(); 
        int width  = 650;
        int height = 400;
        shell.setSize(width, height);
        shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
        
        shell.setText("Plan Snapshot List");
        GridLayout shell_GridLayout = new GridLayout(1, false);
        shell.setLayout(shell_GridLayout);
        
        // 화면을 구성.
        createForm();
        
        Display display = shell.getDisplay();
		// The first load is queued on the UI thread rather than run inline, so the shell can be
		// opened and painted before the service call fills the table.
		display.asyncExec(new Runnable() {	
			
			@Override
			public void run() {
				setRefreshData();
			}
		});
		
		shell.forceFocus();
    }
    
    /**
     * Form을 생성.
     * 
     */
    private void createForm() {
    	// The table area takes the extra space in both directions, with a height hint of 300 out
    	// of the 400-pixel window, which leaves the rest for the button row.
    	Composite topComposite = new Composite(shell, SWT.BORDER);
		GridData  gd_topComposite = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_topComposite.heightHint = 300;
		topComposite.setLayout(new GridLayout(1, false));	
		topComposite.setLayoutData(gd_topComposite);
		createSnapshotListTable(topComposite);
		
		Composite btnComposite = new Composite(shell, SWT.NONE);
		GridData  gd_btnComposite = new GridData(SWT.CENTER, SWT.CENTER, true, true, 1, 1); 
		
		// Five columns keep all five buttons on one row, in the order they are created below.
		btnComposite.setLayout(new GridLayout(5, false));
		btnComposite.setLayoutData(gd_btnComposite);
		
		btnSearch = new TButton(btnComposite, SWT.CENTER, "AVP_AVP_EV_PSS_SCH");
		btnSearch.setText("Search");
		GridData gd_btnSearch = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnSearch.widthHint = 65;
		btnSearch.setLayoutData(gd_btnSearch);
		
		btnSnapshot = new TButton(btnComposite, SWT.CENTER, "AVP_AVP_EV_PSS_PSS");
		btnSnapshot.setText("SnapShot");
		GridData gd_btnSnapshot = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnSnapshot.widthHint = 65;
		btnSnapshot.setLayoutData(gd_btnSnapshot);
		
		btnRestore = new TButton(btnComposite, SWT.CENTER, "AVP_AVP_EV_PSS_RST");
		btnRestore.setText("Restore");
		GridData gd_btnRestore = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnRestore.widthHint = 65;
		btnRestore.setLayoutData(gd_btnRestore);
		
		btnDelete = new TButton(btnComposite, SWT.CENTER, "AVP_AVP_EV_PSS_DEL");
		btnDelete.setText("Delete");
		GridData gd_btnDelete = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnDelete.widthHint = 65;
		btnDelete.setLayoutData(gd_btnDelete);
		
		btnClose = new TButton(btnComposite, SWT.CENTER, "");
		btnClose.setText("Close");
		GridData gd_btnClose = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnClose.widthHint = 65;
		btnClose.setLayoutData(gd_btnClose);
		
		
        // 버튼 리스너 생성
        createButtonListener();
    }

    /**
     * 버튼 리스너.
     * 
     */
    private void createButtonListener() {
    	// Search 버튼
    	btnSearch.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setRefreshData();
			}
		});
    	
    	// Snapshot 버튼
    	btnSnapshot.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The confirm dialog is parented to the active workbench window, not to this
				// shell; only a "Y" yes flag leads to a save, using the description the dialog
				// returns.
				final IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				
				AvpPlanSnapshotConfirmDialog dialog = new AvpPlanSnapshotConfirmDialog(window.getShell());
				dialog.open();         
	            if ("Y".equals(dialog.getYesBtnFlag())) {
	            	setVesselPlanSnapshot(dialog.getSnapDescription());
	            }
			}
		});
    	
    	// Restore 버튼
    	btnRestore.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {				
				// Validation and the restore itself run only after the user answers yes.
				if(MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "Confirm", "Are you sure to Restore?")) {		
					setVesselPlanSnapshotRestore();
				}
			}
		});
    	
    	// Delete 버튼
    	btnDelete.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {				
				if(MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "Confirm", "Are you sure to Delete?")) {		
					setVesselPlanSnapshotDelete();
				}
			}
		});
    	
    	// Close 버튼
    	btnClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {				
				// Closing disposes the shell, which ends the event loop in open().
				shell.close();
			}
		});
    	
    }
    
     /**
     * NatTable Grid  생성.
     *
     * @param composite Binding 할 Composite.
     */
    public void createSnapshotListTable(Composite composite) {
    	// Each column is bound to a model property name together with a header, alignment and
    	// width; the accessor built from this register reads rows by these names.
    	IColumnPropertyRegister register = new GenericColumnPropertyRegister();
    	
    	register.addColumnProperty("userId", "User", HorizontalAlignmentEnum.CENTER, 80);
    	register.addColumnProperty("snapSeq", "Seq", HorizontalAlignmentEnum.CENTER, 40);
    	register.addColumnProperty("disload", "Disload", HorizontalAlignmentEnum.CENTER, 60);
    	register.addColumnProperty("createDateTime", "Create Date", HorizontalAlignmentEnum.CENTER, 150);
    	register.addColumnProperty("snapDescription", "Remarks", HorizontalAlignmentEnum.LEFT, 250);

		// NatTable option 설정
		NatTableOption ntOption = new NatTableOption();
		ntOption.onSort();
		ntOption.onHeaderMenu();
		ntOption.onRowOnlySelection(); // Row 단위 선택
		ntOption.onDisplayRowNumber(); // RowHeader 표시

		// snapshotList is still unset here, because the first load is only queued later in
		// createContents; rows appear when setRefreshData runs.
		this.ntvSnapshot = new NatTableViewer<>(composite, snapshotList, new AvpPlanSnapshotColumnPropertyAccessor<AdvancedVesselPlan>(register), ntOption);
		this.ntvSnapshot.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		this.ntSnapshot = (NatTable) (Object) this.ntvSnapshot.getControl();
		
    }
     
    /**
     * Reloads the list and then pushes the new list object to the viewer, since searchRefreshData
     * replaces the field rather than changing the old list.
     */
    private void setRefreshData() {
    	searchRefreshData();
    	ntvSnapshot.refreshModels(snapshotList);
    }
    
    
    /**
     * Search Snapshot List
     *
     */
    public List<AdvancedVesselPlan> searchRefreshData() {
    	// The query key is vessel, voyage and the session user, who is set as both the create user
    	// and the user.
    	AdvancedVesselPlan domain = new AdvancedVesselPlan();
    	    	
    	domain.setVessel(strVessel);
    	domain.setVoyage(strVoyage);     	
    	domain.setCreateUserId(session.getUserId());
    	domain.setUserId(session.getUserId());
    	
    	// The field is replaced by whatever the service returns, and the same object is also
    	// returned to the caller.
    	snapshotList = advancedVesselPlanService.getPlanSnapshotList(domain);
    	
    	return snapshotList;
    }
    
     
    /**
     * Save Plan Snapshot
     *
     */
    private void setVesselPlanSnapshot(String snapDesc) {
        // The new snapshot is keyed like the search, plus the description, so it appears in the
        // next refresh for this user.
        AdvancedVesselPlan domain = new AdvancedVesselPlan();
        
    	domain.setVessel(strVessel);
    	domain.setVoyage(strVoyage);     	
    	domain.setSnapDescription(snapDesc);  
    	domain.setCreateUserId(session.getUserId());
    	domain.setUserId(session.getUserId());
        	    
    	// Plan Snapshot 저장.
		this.advancedVesselPlanService.setVesselPlanSnapshot(domain);  
		
		// The list is reloaded before the IN003 message is shown.
		setRefreshData();
		
		messageHandler.openMessage("IN003");   
    }
    
    
    /**
     * Snapshot Restore
     *
     */
    private void setVesselPlanSnapshotRestore() {
    	// Restore works on the table's current selection; if nothing is selected it returns
    	// without a message.
    	List<AdvancedVesselPlan> restoreList = ntvSnapshot.getSelectionModels();
		
		if(restoreList == null || restoreList.size() == 0) {
		    return;
		}
		
		// The row-count check runs before the job-count check, so the per-row service calls in
		// jobCheckValidation are made only for a selection that has already passed.
		if(!restoreValidation(restoreList)) {
			return;  //조건이 맞지 않으면 스탑.
		}
		
		if(!jobCheckValidation(restoreList)) {
			return;
		}
		
		// Each selected row keeps its snapshot's user as create user and takes the session user as
		// updater; these values are set before the queue lists are fetched, so both service calls
		// receive them.
		for(AdvancedVesselPlan domain : restoreList) {
			domain.setCreateUserId(domain.getUserId());
			domain.setUpdateUserId(session.getUserId());
			domain.setPgmId("AVP.Snapshot.Restore");
		}

		// Both server lists are fetched before any work starts, and the progress total below
		// counts the items in both.
		List<AdvancedVesselPlan> resetQueueList = this.advancedVesselPlanService.getPlanResetQueueList(restoreList);
		
		List<AdvancedVesselPlan> queueList =  this.advancedVesselPlanService.getPlanRestoreQueueList(restoreList);
		
		// At most 3 worker threads are used. Fewer are used when there are fewer reset items, e.g.
		// 2 items give 2 threads, but never fewer than 1.
		int threadCount = 1;

		if(resetQueueList != null) {
			if(resetQueueList.size() < 3) {
				threadCount = Math.max(1, resetQueueList.size());
			} else {
				threadCount = 3;
			}
		}
		
		//-- Queue reset  ----------------------------------
		ExecutorService execService = initializeExecutorFixedThread(threadCount);
		// One completion service is shared by both phases; the reset phase is fully drained before
		// any restore task is submitted, so each take() in the second loop returns a restore task.
		CompletionService<Object> compService = new ExecutorCompletionService<Object>(execService);

		// The progress bar is opened on the display captured at construction, after the queue
		// lists are read. All work below runs while it is shown, and it is closed on both the
		// success and the failure path.
		this.commonProgress = new CommonProgressBar(this.viewDisplay);				
		this.commonProgress.open();		
		this.commonProgress.setTotalSize(100);
		this.commonProgress.setSelection(0);
		
		try {
			int prgInx = 0;

			// All reset tasks are queued at once, and up to threadCount of them run in parallel.
			for(final AdvancedVesselPlan resetQueueDomain : resetQueueList) {
				compService.submit(new Callable<Object>() {
					@Override
					public List<Object> call() throws Exception {							
						return AvpPlanSnapshotListDialog.this.funResetVesselPlanBeforeApplyCallable(resetQueueDomain);
					}
				});
			}
							
			// take() without get() only waits for each reset to finish; a reset failure is
			// swallowed in its callable, so the restore phase still runs.
			for(int inx = 0; inx < resetQueueList.size(); inx++) {
				prgInx++;						
				compService.take();
				
				// The step is computed by integer division first; with 2 reset and 3 restore items
				// it is 100/6 = 16, giving 16, 32, 48, 64 and 80, and the final setSelection(100)
				// covers the extra "+1" slot.
				this.commonProgress.setSelection(100/(resetQueueList.size()+queueList.size()+1) *prgInx);
			}			
									
			// Restore tasks run only after every reset has completed.
			for(final AdvancedVesselPlan queueDomain : queueList) {
				compService.submit(new Callable<Object>() {
					@Override
					public Object call() throws Exception {							
						return AvpPlanSnapshotListDialog.this.funSnapshotRestoreForQueue(queueDomain);
					}
				});
			}
							
			for(int inx = 0; inx < queueList.size(); inx++) {
				prgInx++;						
				// get() rethrows an exception from funSnapshotRestoreForQueue as an
				// ExecutionException, which jumps to the catch block; any restore tasks still
				// running are not waited for.
				compService.take().get();
				
				this.commonProgress.setSelection(100/(resetQueueList.size()+queueList.size()+1) *prgInx);
			}
			
			// Only the first selected row is passed to this call.
			this.advancedVesselPlanService.setRestoreEtw(restoreList.get(0));	 
			
			setRefreshData();
		
			this.commonProgress.setSelection(100);
			this.commonProgress.close();
						
			// shutdown() lets the pool threads end once the queue is empty; it does not wait for
			// them.
			shutDownExecutor(execService);
			
			messageHandler.openMessage("IN003");   
			
		} catch(Exception e) {
			// On failure the progress bar is closed, the error is logged, and the user gets a
			// message.
			shutDownExecutor(execService);
			log.error("setVesselPlanSnapshotRestore", e);
			this.commonProgress.close();
			messageHandler.openMessageChange("WN000", "#usermsg#", "Restore failed.");
		}
    }
    
    
    private Object funSnapshotRestoreForQueue(AdvancedVesselPlan queueDomain) {		
		// Exceptions are logged here and rethrown, so a failed queue restore reaches the
		// completion service as a failure.
		Object rtnObj = null;
		try {
			rtnObj = this.advancedVesselPlanService.setSnapshotRestoreForQueue(queueDomain);	
		} catch(Exception e2) {
			log.error("funSnapshotRestoreForQueue", e2);
			throw new RuntimeException(e2);
		}
		return rtnObj;
	}
    
    /**
     * Runs on a pool thread; a reset error is only logged and null is returned, so a failed reset
     * never stops the restore.
     */
    private List<Object> funResetVesselPlanBeforeApplyCallable(AdvancedVesselPlan applyDomain) {
		try {
			this.advancedVesselPlanService.resetVesselPlanBeforeApply(applyDomain);
		} catch(Exception e) {
			log.error("funResetVesselPlanBeforeApplyCallable", e);
		}
		
		return null;
	}
    
    /**
     * Stops at the first row whose job count is above zero, warns with that count and returns
     * false; true means every row had no jobs.
     */
    private boolean jobCheckValidation(List<AdvancedVesselPlan> restoreList) {
    	int jobCnt = 0;
    	
    	for(AdvancedVesselPlan domain : restoreList) {
    		jobCnt = this.advancedVesselPlanService.getPlanJobCount(domain);
    		
    		if(jobCnt > 0) {
	    		messageHandler.openMessageChange("WN000", "#usermsg#", "Cannot Restore.\nJob exists(Job Count : "+ Integer.toString(jobCnt) +").");
	    		return false;
    		}
    	}
    	
    	return true;
    }
    
    
    private boolean queueScheduleValidation(List<AdvancedVesselPlan> restoreList) {
    	String queueSeqMsg = "";
    	String craneNoMsg = "";
    	
    	List<AdvancedVesselPlan> validList = new ArrayList<AdvancedVesselPlan> ();
    	
    	for(AdvancedVesselPlan domain : restoreList) {
    		domain.setCreateUserId(domain.getUserId());
    		domain.setUpdateUserId(session.getUserId());
    		
    		validList = this.advancedVesselPlanService.getPlanRestoreQueueChangeList(domain);
    		
    		if(validList != null && validList.size() > 0) {
    			for(AdvancedVesselPlan validDomain : validList) {
    				if(!"Y".equals(validDomain.getCompareQueueSeqFlag())) {
						queueSeqMsg = queueSeqMsg + "\n  - "+ validDomain.getQueueName() +" Queue Seq Changed : "+ validDomain.getQueueSeq() +" ==> "+ validDomain.getAssignQueueSeq();
	    			}
    			
					if(!"Y".equals(validDomain.getCompareCraneNoFlag())) {
						craneNoMsg = craneNoMsg + "\n  - "+ validDomain.getQueueName() +" Crane No Changed : "+ validDomain.getCraneNo() +" ==> "+ validDomain.getAssignCraneNo();
	    			}
    			}
    			
	    		messageHandler.openMessageChange("WN000", "#usermsg#", "Selected "+ ("L".equals(domain.getDisload()) ? "Loading" : "Discharging") +" Plan cannot Restore." + queueSeqMsg + craneNoMsg);
	    		return false;
    		}
    	}
    	
    	return true;
    }
    
    
    /**
     * The selection passes only with at most one discharge ("D") row and at most one load ("L")
     * row; rows with any other disload value are not counted.
     */
    private boolean restoreValidation(List<AdvancedVesselPlan> restoreList) {
    	int disCnt = 0;
    	
    	int lodCnt = 0;
    	
    	for(AdvancedVesselPlan domain : restoreList) {
    		if("D".equals(domain.getDisload())) {
    			disCnt = disCnt + 1;
    		} else if("L".equals(domain.getDisload())) {
    			lodCnt = lodCnt + 1;
    		}
    	}
    	
    	// When both counts are over one, only the discharge count is reported.
    	if(disCnt > 1) {
    		messageHandler.openMessageChange("WN000", "#usermsg#", "Discharging Selected Row Count : "+ disCnt);
    		return false;
    	} else if(lodCnt > 1) {
    		messageHandler.openMessageChange("WN000", "#usermsg#", "Loading Selected Row Count : "+ lodCnt);
    		return false;
    	} else {
    		return true;
    	}
    }
    
    
    /**
     * Delete Snapshot List
     *
     */
    private void setVesselPlanSnapshotDelete() {
    	// The question asked in the Delete listener is the only confirmation; an empty selection
    	// returns silently.
    	List<AdvancedVesselPlan> deleteList = ntvSnapshot.getSelectionModels();
		
		if(deleteList == null || deleteList.size() == 0) {
		    return ;
		}
		
		// These stamps are set on the selected model objects themselves before they are sent to
		// the service.
		for(AdvancedVesselPlan domain : deleteList) {
			domain.setCreateUserId(domain.getUserId());
			domain.setUpdateUserId(session.getUserId());
		}
		
		if(deleteList != null && deleteList.size() > 0) {
			// Snapshot 삭제.
			this.advancedVesselPlanService.setVesselPlanSnapshotDelete(deleteList);			
		}
		
		// The list is reloaded before IN004 is shown, so deleted rows disappear first.
		setRefreshData();
		
		messageHandler.openMessage("IN004");
    }
    
    
	/**
	 * Each restore builds a new fixed pool of threadCount threads.
	 */
	private ExecutorService initializeExecutorFixedThread(int threadCount) {
		ExecutorService execService =  Executors.newFixedThreadPool(threadCount, new ThreadFactory() {

			// The counter belongs to this factory, so thread numbers start at 1 again for each
			// restore.
			private AtomicLong tNum = new AtomicLong(0);

			@Override
			public Thread newThread(Runnable runnable) { 					
				Thread thread = Executors.defaultThreadFactory().newThread(runnable);
				thread.setName("AVP_SNAPSHOT_RESTORE_THREAD_" + tNum.incrementAndGet());
				// Daemon threads do not keep the JVM alive if the application exits while a
				// restore is still running.
				thread.setDaemon(true);

				return thread;
			}
		});

		return execService;
	}			
	
	/**
	 * A null argument is ignored.
	 */
	private void shutDownExecutor(ExecutorService execService) {
		if(execService != null) {
			execService.shutdown(); 	 				
		}			
	}		
}
