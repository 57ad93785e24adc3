/*
 * A housekeeping candidates screen with three tabs: a vehicle reposition housekeeping tab and two
 * HkComposite tabs. Search on the first tab simply refreshes that composite. On the other tabs it
 * validates the search input, submits a background job through HkJobManager and disables the
 * controls. It then starts a scheduled executor that polls for the job result and hands it back to
 * the SWT display thread, which shows the result and re-enables the controls. The fields jobId,
 * resultJob, openResultMsg, subcomposite and isOpenVRH are shared between the UI thread and the
 * polling thread.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.grid.util.CommonIconHandler;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.housekeeping.job.HkJob;
import com.evratia.tos.yard.housekeeping.job.HkJobManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

public class HousekeepingCandidatesView extends TerminalBaseView {
	
	private static final Logger log = Logger.getLogger(HousekeepingCandidatesView.class);
	
	public static final String ID = "com.evratia.tos.ui.housekeeping.candidates.view.HousekeepingCandidatesView";
	
	private Display display;
	
	private TabFolder tabFolder;
	
	/**
	 * The HkComposite that the toolbar actions and the job flow work on. It is set to null while
	 * the first tab is selected.
	 */
	private HkComposite subcomposite = null;
	private HkVRHComposite vrHkComposite;
	
	private TAction searchAction;
    private TAction clearAction;
    private TAction yardMultiBayView;
    private TAction excelAction;
    
    private HkJob resultJob;
    /**
     * Written on the UI thread by refresh and read by the polling runnable. It is reset to null at
     * the start of each job search.
     */
    private Long jobId;
    /**
     * Ensures results are shown at most once per search. refresh resets it to false.
     */
    private boolean openResultMsg;
    private HkJobManager jobManager;
    
    private ScheduledExecutorService executor;
    
    /**
     * Starts as true because the vehicle reposition tab is created first and is index 0, the
     * selected tab.
     */
    private boolean isOpenVRH = true;
    
    /**
     * <pre>
     * Default Constructor
     * </pre>
     */
    public HousekeepingCandidatesView() {
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
        // The view's own handle to the job manager, used to submit jobs. The polling runnable
        // looks up its own handle.
        this.jobManager = OpusServiceFinder.getService(HkJobManager.class, "HkJobManager");
    }
    
    public void setResultJob(HkJob resultJob) {
    	this.resultJob = resultJob;
    }
    
    /**
     * <pre>
     * 화면생성시 호출
     * </pre>
     * @param parent
     */
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);
        this.display = parent.getDisplay();
        
        Composite candidates = new Composite(parent, SWT.NONE);
        candidates.setLayout(new FillLayout(SWT.HORIZONTAL));
        this.tabFolder = new org.eclipse.swt.widgets.TabFolder(candidates, SWT.NONE);
        
        // Vehicle Reposition Housekeeping tab
        TabItem tabVRH = new org.eclipse.swt.widgets.TabItem(tabFolder, 0);
        tabVRH.setText(ConfigurationFileHandler.getFullName("H097"));
        this.vrHkComposite = new HkVRHComposite(tabFolder, SWT.NONE);
        tabVRH.setControl(vrHkComposite);
        
        TabItem tabTwoTime = new org.eclipse.swt.widgets.TabItem(tabFolder, 0);
        tabTwoTime.setText(ConfigurationFileHandler.getFullName("H071"));
        HkComposite twoTimeComposite = new HkTwoTimeComposite(tabFolder, SWT.NONE);
        // This view receives table selection events from the two-time composite; the one-time
        // composite below is wired the same way.
        twoTimeComposite.setTableSelectionListener(this);
        tabTwoTime.setControl(twoTimeComposite);
        // The two-time composite becomes the initial target even though the first tab is shown and
        // isOpenVRH is true.
        this.subcomposite = twoTimeComposite;
        
        TabItem tabOneTIme = new org.eclipse.swt.widgets.TabItem(tabFolder, 0);
        tabOneTIme.setText(ConfigurationFileHandler.getFullName("H072"));
        HkComposite oneTimeComposite = new HkOneTimeComposite(tabFolder, SWT.NONE);
        oneTimeComposite.setTableSelectionListener(this);
        tabOneTIme.setControl(oneTimeComposite);
        
        tabFolder.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Index 0 is the vehicle reposition tab. For example, selecting index 2 makes the
				// one-time composite the target and switches refresh to the job flow.
				if (tabFolder.getSelectionIndex() > 0) {
					if (((TabItem) event.item).getControl() instanceof HkComposite) {
						subcomposite = ((HkComposite) ((TabItem) event.item).getControl());
						isOpenVRH = false;
					}
				} else {
					subcomposite = null;
					isOpenVRH = true;
				}
			}
        });
    }
    
    /**
     * <pre>
     * Common Button 사용시 호출
     * </pre>
     * @param tEvent
     */
    public void refresh(TEvent tEvent) {
    	
    	// The vehicle reposition tab skips validation and the background job entirely.
    	if (isOpenVRH) {
    		this.refresh4VRH(tEvent);
    		
    		return;
    	}
    	
    	// Validation
    	if( !this.subcomposite.getSearchComposite().checkSearchDataValidation() ) {			
			return;			
		}    	
        
        // Clears the state from any earlier search so that a stale result or the once-only flag
        // cannot affect the new job.
        resultJob = null;
    	jobId = null;
    	openResultMsg = false;
        
        this.subcomposite.clearGrid();
        
        try {
        	// Controls stay disabled until searchResultHandler, the catch block below, or the branch
        	// for a missing job id re-enables them.
        	setEnabled4Controls(false);
        	
			// The search composite builds the job from its criteria. A returned id starts polling;
			// a null id means there is nothing to wait for.
			this.jobId = jobManager.createManualJob4Background(this.subcomposite.getSearchComposite().createHkJob());
			// The progress panel and notice are shown and polling is scheduled only when a job id
			// came back. Otherwise the controls are turned back on.
			if (this.jobId != null) {
				this.subcomposite.getCmpProgress().setVisible(true);
				MessageHandler.openMessage("IY006");
				this.submitScheduleExecutor();
			} else {
				setEnabled4Controls(true);
			}
			
        } catch (Exception e) {
        	MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR"); 
			log.error(e.getMessage(), e);
			setEnabled4Controls(true);
        }
    }

    // Vehicle Reposition Housekeeping
    private void refresh4VRH(TEvent tEvent) {
    	this.vrHkComposite.refresh(0);
    }
    
    /**
     * <pre>
     * 버튼 생성시 호출
     * </pre>
     * @param toolbarManager
     */
    protected void initializeToolBar(IToolBarManager toolbarManager) {
        
        // The search button passes a null event. refresh4VRH accepts it without reading it.
        this.searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "YRD_HSK_CDD_SCH") {
        	public void run() {
        		try {
        			refresh(null);
        		} catch (Exception e) {
        			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        			log.error(e.getMessage(), e);
        		} 
        	}
        };
        CommonIconHandler.setActionIcon("Search", "Search information", this.searchAction, 1);
        
    	// New Button
		this.clearAction = new TAction("Clear", IAction.AS_PUSH_BUTTON, "YRD_HSK_CDD_NEW") {
			public void run() {
					// On the vehicle reposition tab subcomposite is null, so Clear does nothing
					// there.
					if (HousekeepingCandidatesView.this.subcomposite != null) {
						HousekeepingCandidatesView.this.subcomposite.clearItems();
					}
			}
		};
		CommonIconHandler.setActionIcon("Clear", "Clear Information", this.clearAction, 2);
		
		
		this.yardMultiBayView = new TAction("Yard Bay View Multi Open", IAction.AS_PUSH_BUTTON, "YRD_HSK_CDD_MULTI_BAY_VIEW") {
			public void run() {
				try {
					// Any exception from the composite is shown to the user and logged instead of
					// escaping the action.
					HousekeepingCandidatesView.this.subcomposite.openMultiBayView();
				} catch(Exception ex) {
					MessageHandler.openMessage("ERROR", ex.getMessage(), "ERROR");
					log.error(ex.getMessage(), ex);
				}
			}
		};
        this.yardMultiBayView.setToolTipText("Yard Bay View Multi Open");
	    CommonIconHandler.setActionIcon("Yard Bay View Multi Open", this.yardMultiBayView, "icons/yard/icon_bayList2.png");
		
        // Excel Export
        this.excelAction = new TAction("Export Excel", IAction.AS_PUSH_BUTTON, "YRD_HSK_CDD_EXCEL") {
            public void run() {
               try {
            	   HousekeepingCandidatesView.this.subcomposite.doExcelExport();
               } catch (Exception e) {
                    MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
                    log.error(e.getMessage(), e);
               }
            }
        };
		CommonIconHandler.setActionIcon("Export Excel", "Export Excel", this.excelAction, 17);
		
        toolbarManager.add(this.searchAction);
        toolbarManager.add(this.clearAction);
        toolbarManager.add(this.yardMultiBayView);
        toolbarManager.add(this.excelAction);
    }
    
    public void receiveInternalEvent(TEvent event) {
    	
    }
    
    public void receiveMDSEvent(TEvent tEvent) {
    	
    }
    
    public void doneJobExecutor() {
    	// Runs on a polling thread, so the work is queued onto the SWT UI thread, the only thread
    	// allowed to touch widgets.
    	display.asyncExec(new Runnable() {
			@Override
			public void run() {
				if (resultJob == null) {
					// Returns without shutting down the executor, so polling continues after the
					// next delay until a result arrives.
					return;
				}
				
				try {
					searchResultHandler();
				} catch (Exception e) {
					MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
					log.error(e.getMessage(), e);
					return;
				} finally {
					// Runs even after the exception path's return. With default
					// ScheduledThreadPoolExecutor settings, shutdown also stops further
					// fixed-delay runs.
					executor.shutdown();
				}
			}
    	});
    }
    
    private void submitScheduleExecutor() {
    	
    	// Both values come from the configuration cache. For example, with a delay of 5 the first
    	// poll runs 5 seconds after submission and each later poll runs 5 seconds after the
    	// previous one ends.
    	int poolSize = ConfigCache.getInteger("HK_CREATION_MANUALJOB_POOL_SIZE".intern());
    	long delayTime = ConfigCache.getInteger("HK_CREATION_MANUALJOB_DELAY_SECOND".intern());
    	
    	executor = Executors.newScheduledThreadPool(poolSize, new ThreadFactory() {
    		private AtomicInteger seq = new AtomicInteger();
    		
			@Override
			public Thread newThread(Runnable task) {
				// Threads are named HOUSEKEEPING_MANUAL_JOB_0, HOUSEKEEPING_MANUAL_JOB_1 and so
				// on, from a counter per executor.
				return new Thread(task, "HOUSEKEEPING_MANUAL_JOB_" + seq.getAndIncrement());
			}
		});
    	
    	executor.scheduleWithFixedDelay(new ManualJobResultRunnable(this), delayTime, delayTime, TimeUnit.SECONDS);
    }
    
    /**
     * A non-static inner class: it reads the outer jobId directly but passes the result back
     * through caller.
     */
    private class ManualJobResultRunnable implements Runnable {
    	
    	private HousekeepingCandidatesView caller;
    	private HkJobManager jobManager;
    	
    	public ManualJobResultRunnable(HousekeepingCandidatesView caller) {
    		this.caller = caller;
    		this.jobManager = OpusServiceFinder.getService(HkJobManager.class, "HkJobManager");
    	}

		@Override
		public void run() {
			
			// With no job id it clears the result and does not call doneJobExecutor, so this poll
			// ends and the schedule continues.
			if (jobId == null) {
				caller.setResultJob(null);
				return;
			}
			
			// Whatever getJobResults returns is stored. A null result makes doneJobExecutor return
			// early, so polling continues.
			HkJob resultJob = jobManager.getJobResults(jobId);
			caller.setResultJob(resultJob);
			Thread.currentThread().interrupt();
			caller.doneJobExecutor();
		}
    }
    
    private void searchResultHandler() {
    	// Several doneJobExecutor runnables can be queued before shutdown takes effect. This flag
    	// makes the later ones return without showing the result again.
    	if (openResultMsg) {
    		return;
    	}
    	openResultMsg = true;
    	subcomposite.searchResultHandler(this.resultJob);
    	setEnabled4Controls(true);
    }
    
    /**
     * Only called on the job path, where subcomposite points at the selected HkComposite tab.
     */
    private void setEnabled4Controls(boolean isEnabled) {
    	this.tabFolder.setEnabled(isEnabled);
    	this.searchAction.setEnabled(isEnabled);
        this.clearAction.setEnabled(isEnabled);
        this.yardMultiBayView.setEnabled(isEnabled);
        this.excelAction.setEnabled(isEnabled);
        // Passes the same enabled state on to the controls inside the active composite.
        this.subcomposite.setEnabled4Controls(isEnabled);
    }
}
