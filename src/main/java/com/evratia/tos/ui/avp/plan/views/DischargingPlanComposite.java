package com.evratia.tos.ui.avp.plan.views;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.avp.plan.IAdvancedVesselPlanning;
import com.evratia.tos.avp.plan.model.AdvancedVesselPlan;
import com.evratia.tos.avp.plan.model.AdvancedVesselPlanError;
import com.evratia.tos.avp.plan.model.AdvancedVesselPlanSummary;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.ui.avp.plan.views.accessor.AvpDisPlanColumnPropertyAccessor;
import com.evratia.tos.ui.avp.plan.views.accessor.AvpDisPlanFilterConfiguration;
import com.evratia.tos.ui.avp.plan.views.accessor.AvpPlanEditorConfiguration;
import com.evratia.tos.ui.avp.plan.views.accessor.AvpPlanSummaryColumnPropertyAccessor;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.nebula.widgets.pgroup.RectangleGroupStrategy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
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
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Holds the vessel and voyage shown, the remembered queue selection and the flags and lists that
 * the background Jobs and the UI thread share. The constructor builds widgets and queries the
 * service synchronously, so as with any SWT widget it runs on the UI thread.
 */
public class DischargingPlanComposite extends Composite {

	/** VIEW ID **/
	public static final String ID = "com.evratia.tos.ui.avp.plan.views.DischargingPlanComposite";

	/** log **/
	private static final Logger log = Logger.getLogger(DischargingPlanComposite.class);

	/** message handler **/
	private static final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);

	/** service **/
	private static final IAdvancedVesselPlanning advancedVesselPlanService = OpusServiceFinder
			.getService(IAdvancedVesselPlanning.class);

	/** session handler **/
	private static IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);

	/** UI components **/
	private OperationPatternSettingPgroup patternComp;
	private Composite leftBottomComp;
	private Composite rightTopComp;
	private Composite smyGridComp;
	private Button rdoJobBay;
	private Button rdoQcQue;
	private Combo qcCombo;

	/** RESPONSE FUTURE **/
	public Future<List<Object>> future;
	
	/** TABLE COMPONENT *******************************************************
	 * 	1. PLAN TABLE COMPONENT
	 *  2. SUMMARY TABLE COMPONENT
	 *  3. TABLE VIEWER
	 *  4. DATA 
	 ************************************************************************/
	
	private NatTable ntPlan;
	private NatTableViewer<AdvancedVesselPlan> ntvPlan;
	private NatTable ntPlanSummary;
	private NatTableViewer<AdvancedVesselPlanSummary> ntvPlanSummary;
	
	/**
	 * Rows last loaded by searchRefreshData; createPlanListTable hands this list to the viewer,
	 * and later reloads are pushed with refreshModels.
	 */
	private List<AdvancedVesselPlan> planList;
	private List<AdvancedVesselPlanSummary> planSummaryList;
	/**
	 * Collects every result object from the callables of the current run; each run start replaces
	 * it, and setErrorData casts each entry to AdvancedVesselPlanError.
	 */
	private List<Object> errorList;
	/**
	 * Queues of the last run, apply or reset; after a reload checkConditionList uses it to tick
	 * those queues again.
	 */
	private List<AdvancedVesselPlan> condList;
	
	/** UI components *********************************************************
	 * 	1. PROGRESS BAR 
	 *  2. PROGRESS BAR TEXT
	 ***********************************************************************/
	
	protected int processBarStyle = SWT.SMOOTH;
	protected int executeTime = 50;
	private Button btnStwgInstValid;
	private Button btnWorkSeqPlan;
	private Button btnSivErr;
	private Button btnWspErr;
	private ProgressBar sivProgressBar = null;
	private ProgressBar wspProgressBar = null;
	private Text sivProgressText;
	private Text wspProgressText;
	/**
	 * Set by the run button handler that started the current run; setProgressBarText,
	 * isPlanValidation and checkEnableButtonStatus compare it by identity to pick their branch.
	 */
	private Button enableButton;
	/**
	 * Status button paired with the running action; it shows "...", "OK" or "ERROR", and "..."
	 * keeps the run buttons disabled in setEnableButtonStatus.
	 */
	private Button enableStatusButton;
	/**
	 * "Y" once the first-stage result has been drained; the first-stage polling Job loops until it
	 * sees this value.
	 */
	private String taskFirstFinished;
	/**
	 * "Y" once every task of the multi-task run has been drained; the polling Job of
	 * showProgressBarFixedThreadMulti waits for it.
	 */
	private String taskFinished;
	/**
	 * Becomes "OK" only when a full run completes, so setErrorData writes "OK" on the status
	 * button only after a finished run and never after a first stage alone.
	 */
	private String processOk = "";
	private String strVessel;
	private String strVoyage;
	private List<ICommonCode> spreaderModeList;
	
	CommonProgressBar commonProgress;
	/**
	 * Display of the parent, captured so apply and reset can open their CommonProgressBar on it.
	 */
	private Display viewDisplay;
	/**
	 * The thread factory reads this field when each thread is created, not when the pool is built,
	 * so threads that an older pool creates after a later initializeExecutorFixedThread call take
	 * the newer name.
	 */
	private String threadName;

	/**
	 * Widgets must exist before setComboData and the table builders run, because searchRefreshData
	 * reads rdoJobBay and qcCombo and the handlers reach patternComp.
	 */
	public DischargingPlanComposite(Composite parent, int style, String vessel, String voyage, List<ICommonCode> spreaderList) {
		super(parent, style);

		viewDisplay = parent.getDisplay();
		// 현재 보여질 Vessel
		strVessel = vessel;
		// 현재 보여질 Voyage
		strVoyage = voyage;
		spreaderModeList = spreaderList;

		// Top Level Layout 구성
		setLayout(new GridLayout(1, false));

		// 상단(Plan Grid)과 하단(Summary/Button) 영역으로 구성 (2:1)
		SashForm sashForm = new SashForm(this, SWT.VERTICAL);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		//상단 영역(Plan Grid)
        Composite TopComp = new Composite(sashForm,SWT.NONE);
        // The top pane holds the ordering radios and QC combo above the plan grid in
        // leftBottomComp.
        TopComp.setLayout(new GridLayout(1,false));
        TopComp.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true,1,1));

		Composite leftTopComp = new Composite(TopComp, SWT.NONE);
		leftTopComp.setLayout(new GridLayout(4, false));
		leftTopComp.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));

		rdoJobBay = new Button(leftTopComp, SWT.RADIO);
		rdoJobBay.setText("By Job Bay");
		// Job bay ordering is the default, so the first load asks for "JOB_BAY" order.
		rdoJobBay.setSelection(true);

		rdoQcQue = new Button(leftTopComp, SWT.RADIO);
		rdoQcQue.setText("By QC & Queue");
		
		// Items and per-index data are filled by setComboData; the data, not the visible text,
		// becomes the QC filter.
		qcCombo = new Combo(leftTopComp, SWT.NONE);
		qcCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// Filler label for the fourth column of the four-column grid.
		new Label(leftTopComp, SWT.NONE);

		leftBottomComp = new Composite(TopComp, SWT.BORDER);
		GridLayout gl_leftBottomComp = new GridLayout(1, false);
		gl_leftBottomComp.verticalSpacing = 0;
		gl_leftBottomComp.marginWidth = 0;
		gl_leftBottomComp.marginHeight = 0;
		gl_leftBottomComp.horizontalSpacing = 0;
		leftBottomComp.setLayout(gl_leftBottomComp);
		leftBottomComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		//하단 영역(Summary Grid/각종 Button)
		Composite bottomComp = new Composite(sashForm, SWT.NONE);
		// The lower pane splits into the summary grid and the run buttons with their progress
		// bars.
		bottomComp.setLayout(new GridLayout(2, false));
		bottomComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// rightTopComp 설정
		rightTopComp = new Composite(bottomComp, SWT.NONE);
		rightTopComp.setLayout(new GridLayout(1, false));
		rightTopComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Group grpLeft = new Group(rightTopComp, SWT.NONE);
		grpLeft.setLayout(new GridLayout(1, false));
		grpLeft.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		grpLeft.setText("Summary");

		smyGridComp = new Composite(grpLeft, SWT.BORDER);
		GridLayout gl_smyGridComp = new GridLayout(1, false);
		gl_smyGridComp.verticalSpacing = 0;
		gl_smyGridComp.marginWidth = 0;
		gl_smyGridComp.marginHeight = 0;
		gl_smyGridComp.horizontalSpacing = 0;
		smyGridComp.setLayout(gl_smyGridComp);
		smyGridComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		//right 하단
		Composite rightBottomComp = new Composite(bottomComp, SWT.NONE);
		GridLayout gl_rightBottomComp = new GridLayout(2, false);
		rightBottomComp.setLayout(gl_rightBottomComp);
		rightBottomComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		//group right
		Group grpRight = new Group(rightBottomComp, SWT.NONE);
		grpRight.setLayout(new GridLayout(2, false));
		grpRight.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		grpRight.setText("");

		// Stowage Instruction Validation
		btnStwgInstValid = new TButton(grpRight, SWT.NONE, "AVP_AVP_DS_SIV");
		GridData gd_btnStwgInstValid = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_btnStwgInstValid.widthHint = 202;
		btnStwgInstValid.setLayoutData(gd_btnStwgInstValid);
		btnStwgInstValid.setText("Stowage Validation");
		// The shared fields are pointed at this button's pair before any check, because
		// isPlanValidation reads enableButton. The run only starts when the pattern save leaves
		// saveValidFlag empty, the ticked rows pass validation and the prerequisite check passes;
		// both run buttons are then disabled until setErrorData re-enables them.
		btnStwgInstValid.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				processOk = "";
				enableButton = btnStwgInstValid;
				enableStatusButton = btnSivErr;
				// Resetting the status to "..." marks the run as having no outcome yet.
				enableStatusButton.setText("...");
				// PRE CHECK 
				patternComp.save();
				if("".equals(NullChecker.fixNullString(patternComp.saveValidFlag)))
				{
					if(isPlanValidation()){
						if(checkEnableButtonStatus()){
							setButtonEnableStatus(false);
							funStowageInstructionValidationFirst(btnStwgInstValid.getText());
						}
					}
				}
			}
		});

		btnSivErr = new TButton(grpRight, SWT.NONE, "");
		GridData gd_btnSVErr = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_btnSVErr.widthHint = 50;
		btnSivErr.setLayoutData(gd_btnSVErr);
		btnSivErr.setText("...");
		// Re-runs setErrorData over the current errorList, which shows the errors again and
		// refreshes the grids.
		btnSivErr.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setErrorData();
			}
		});

		// Stowage Instruction Validation ProgressBar
		sivProgressBar = new ProgressBar(grpRight, processBarStyle);
		GridData gd_stiProgressBar = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
		gd_stiProgressBar.widthHint = 200;
		sivProgressBar.setLayoutData(gd_stiProgressBar);
		// Both runs split the bar into slices of 500; progressBarSync2 turns a position into a
		// percentage of this maximum.
		sivProgressBar.setMaximum(500);

		// Stowage Instruction Validation ProgressText
		sivProgressText = new Text(grpRight, SWT.BORDER | SWT.CENTER);
		GridData gd_stiBarText = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
		gd_stiBarText.widthHint = 39;
		gd_stiBarText.heightHint = 11;
		sivProgressText.setLayoutData(gd_stiBarText);
		sivProgressText.setText("0%");
		sivProgressText.setEnabled(false);

		// blank
		Label lblBlank = new Label(grpRight, SWT.NONE);
		GridData gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_lblBlank.heightHint = 5;
		lblBlank.setLayoutData(gd_lblBlank);

		// blank
		lblBlank = new Label(grpRight, SWT.NONE);
		gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_lblBlank.heightHint = 5;
		lblBlank.setLayoutData(gd_lblBlank);

		// Working Sequence Plan
		btnWorkSeqPlan = new TButton(grpRight, SWT.NONE, "AVP_AVP_DS_WSP");
		GridData gd_btnWorkSeqPlan = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_btnWorkSeqPlan.widthHint = 202;
		btnWorkSeqPlan.setLayoutData(gd_btnWorkSeqPlan);
		btnWorkSeqPlan.setText("Working Sequence Plan");
		// Same sequence as the validation handler, but checkEnableButtonStatus then requires each
		// ticked queue to have passed stowage validation.
		btnWorkSeqPlan.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				processOk = "";
				enableButton = btnWorkSeqPlan;
				enableStatusButton = btnWspErr;
				enableStatusButton.setText("...");
				// PRE CHECK 
				patternComp.save();
				if("".equals(NullChecker.fixNullString(patternComp.saveValidFlag)))
				{
					if(isPlanValidation()){
						if(checkEnableButtonStatus()){
							setButtonEnableStatus(false);
							funWorkingSequencePlan(btnWorkSeqPlan.getText());
						}
					}
				}
			}
		});

		btnWspErr = new TButton(grpRight, SWT.NONE, "");
		GridData gd_btnWspErr = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_btnWspErr.widthHint = 50;
		btnWspErr.setLayoutData(gd_btnWspErr);
		btnWspErr.setText("...");
		btnWspErr.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setErrorData();
			}
		});

		// Working Sequence Plan ProgressBar
		wspProgressBar = new ProgressBar(grpRight, processBarStyle);
		GridData gd_wspProgressBar = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
		gd_wspProgressBar.widthHint = 200;
		wspProgressBar.setLayoutData(gd_wspProgressBar);
		wspProgressBar.setMaximum(500);

		// Working Sequence Plan ProgressText
		wspProgressText = new Text(grpRight, SWT.BORDER | SWT.CENTER);
		GridData gd_wspBarText = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
		gd_wspBarText.widthHint = 39;
		gd_wspBarText.heightHint = 11;
		wspProgressText.setLayoutData(gd_wspBarText);
		wspProgressText.setText("0%");
		wspProgressText.setEnabled(false);

		// The plan pane gets two thirds of the height and the summary/buttons pane one third.
		sashForm.setWeights(new int[] {2, 1});
		
		/** 하부의 Operation Pattern Setting Group Widget**/
		PGroup pgrpPattern = new PGroup(this, SWT.NONE);
		pgrpPattern.setStrategy(new RectangleGroupStrategy());
		pgrpPattern.setLayout(new GridLayout(1,false));
		pgrpPattern.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,false,1,1));
		pgrpPattern.setText("Operation Pattern Setting");
		pgrpPattern.setBackground(SWTResourceManager.getColor(0,0,0));
		pgrpPattern.setForeground(SWTResourceManager.getColor(0,0,0));
		pgrpPattern.setBackgroundMode(SWT.INHERIT_FORCE);
		pgrpPattern.setExpanded(false);
		patternComp = new OperationPatternSettingPgroup(pgrpPattern, SWT.NONE, "D", "AVP", getVessel());

		// The combo must be filled before createPlanListTable, whose initial load reads the
		// combo's selected data.
		setComboData();
		// Plan 테이블 생성
		createPlanListTable(leftBottomComp);

		createSummaryListTable(smyGridComp);

	}
	
	/**
	 * QC Combo Data SET
	 */
	private void setComboData() {
		// Index 0 is "ALL" with data "" so an unfiltered load sends an empty QC filter.
		qcCombo.add("ALL");
		qcCombo.setData("0","");

		AdvancedVesselPlan domain = new AdvancedVesselPlan();
		domain.setVessel(strVessel);
		domain.setVoyage(strVoyage);
		domain.setDisload("D");
		// Each crane gets the combo index after "ALL" and data stored under that index as a
		// string; with cranes A and B the items are ALL, A, B and the keys "0", "1", "2" hold "",
		// "A", "B".
		List<AdvancedVesselPlan> qcList = advancedVesselPlanService.getAssignCraneNoList(domain);

		for (int inx = 0; inx < qcList.size(); inx++) {
			AdvancedVesselPlan qcDomain = qcList.get(inx);

			qcCombo.add(qcDomain.getCraneNo());
			qcCombo.setData(Integer.toString(inx + 1), qcDomain.getCraneNo());
		}

		// Selecting "ALL" makes the first load unfiltered.
		qcCombo.select(0);
	}

	/**
	 * Call Thread 용 Fixed ThreadPool Create
	 * @param threadCount
	 * @param strThreadName
	 */
	private ExecutorService initializeExecutorFixedThread(int threadCount, String strThreadName) {
		threadName = strThreadName;
		ExecutorService execService = Executors.newFixedThreadPool(threadCount, new ThreadFactory() {
			private AtomicLong tNum = new AtomicLong(0);

			public Thread newThread(Runnable r) {
				Thread thread = Executors.defaultThreadFactory().newThread(r);
				thread.setName(threadName + "_" + tNum.incrementAndGet());
				thread.setDaemon(true);
				return thread;
			}
		});
		return execService;
	}

	/**
	 * Multi Thread Shutdown
	 * @param execService: ExecutorService
	 */
	private void shutDownExecutor(final ExecutorService execService) {
		if(execService != null) {
			execService.shutdown();
		}
	}

	/**
	 * 선택한 Queue 리스트 Request
	 * @return
	 */
	private List<AdvancedVesselPlan> getConditionList() {
		List<AdvancedVesselPlan> conditionList = new ArrayList<AdvancedVesselPlan>();
		condList = new ArrayList<AdvancedVesselPlan>();
		int condSeq = 0;
		List<AdvancedVesselPlan> planList = ntvPlan.getModels();

		for (int inx = 0; inx < planList.size(); inx++) {
			AdvancedVesselPlan cond = planList.get(inx);
			if ("true".equals(cond.getPlanCheck()) && !"".equals(NullChecker.fixNullString(cond.getCraneNo()))) {
				if ("D".equals(cond.getQueueStatus())) {
					cond.setCondSeq(condSeq);
					cond.setCreateUserId(session.getUserId());
					cond.setUpdateUserId(session.getUserId());
					conditionList.add(cond);
					condSeq++;
				}
			}
		}
		// 멀티 쓰레드용 MaxCondSeq Setting
		if (conditionList != null && conditionList.size() > 0) {
			conditionList.get(conditionList.size()-1).setMaxCondSeq(conditionList.size() - 1);
		}
		condList = conditionList;
		return conditionList;
	}

	/**
	 * Stowage Instruction Validation
	 * @param btnText: String
	 */
	public void funStowageInstructionValidationFirst(final String btnText) {
		// asyncExec defers the work until the UI thread is free again, so the caller returns
		// before the run starts.
		Display display = Display.getDefault();
		display.asyncExec(new Runnable() {
			public void run() {
				stowageInstructionValidationFirst(btnText);
			}
		});
	}

	/**
	 * Stowage Instruction Validation
	 * @param btnText: String
	 */
	public void stowageInstructionValidationFirst(final String btnText) {
		taskFirstFinished = "";
		errorList = new ArrayList<Object>();
		final List<AdvancedVesselPlan> conditionList;
		// 스레드 생성
		ExecutorService execService = initializeExecutorFixedThread(1, "AVP_DIS_VLD1_THREAD");

		conditionList = getConditionList();

		if (conditionList != null && conditionList.size() != 0) {

			// BlockingQueue 선언 - Active Thread가 작업이 끝날때까지 queue에서 대기함
			CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);

			try {
				compService.submit(new Callable<List<Object>>() {
					public List<Object> call() throws Exception {
						return funStwgInstValidFirstCallable(conditionList);
					}
				});
				showProgressBarFirst(sivProgressBar, btnText, conditionList, compService, execService);
			} catch (Exception e) {
				shutDownExecutor(execService);
				log.error("stowageInstructionValidationFirst", e);
			}
		} else {
			setButtonEnableStatus(true);
			MessageHandler.openMessage("WN006");
		}
	}

	/**
	 * Exceptions are logged, the status button is set to "ERROR" and an empty list is returned.
	 */
	private List<Object> funStwgInstValidFirstCallable(List<AdvancedVesselPlan> condList){
		List<Object> results = new ArrayList<Object>();
		try {
			results = advancedVesselPlanService.getStowageInstructionValidationForDischargingFirst(condList);
		} catch (Exception e) {
			log.error("StwgInstValidCallableFirst", e);
			// This runs on a pool thread, so the widget update is posted to the UI thread; the
			// empty list returned then makes the first stage look for DS_VALIDATION_OK and fail.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					enableStatusButton.setText("ERROR");
				}
			});
		}
		return results;
	}

	/**
	 * Stowage Instruction Validation
	 * @param btnText: String
	 */
	public void funStowageInstructionValidation(final String btnText) {
		// Called from the first-stage polling Job, so the second stage must be posted to the UI
		// thread before it touches widgets.
		Display display = Display.getDefault();
		display.asyncExec(new Runnable() {
			public void run() {
				stowageInstructionValidation(btnText);
			}
		});
	}

	/**
	 * Stowage Instruction Validation
	 * @param btnText: String
	 */
	public void stowageInstructionValidation(final String btnText) {
		taskFinished = "";
		errorList = new ArrayList<Object>();
		final List<AdvancedVesselPlan> conditionList;

		conditionList = getConditionList();

		if (conditionList != null && conditionList.size() != 0) {

			int threadCount = 0;
			if(conditionList.size() < 3) {
				threadCount = 1;
			} else {
				threadCount = 3;
			}
			// 쓰레드 생성
			ExecutorService execService = initializeExecutorFixedThread(threadCount, "AVP_DIS_VLD2_THREAD");

			// BlockingQueue 선언 - Active Thread가 작업이 끝날때까지 queue에서 대기함
			CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);

			try {
				// Queue 별 Callable 등록
				for (final AdvancedVesselPlan condDomain : conditionList) {
					compService.submit(new Callable<List<Object>>() {
						public List<Object> call() throws Exception {
							return funStwgInstValidCallable(condDomain);
						}
					});
				}
				//프로그레스바 진행
				showProgressBarFixedThreadMulti(sivProgressBar, btnText, conditionList.size(), compService, execService);
			} catch (Exception e) {
				shutDownExecutor(execService);
				log.error("stowageInstructionValidation", e);
			}
		} else {
			setButtonEnableStatus(true);
			MessageHandler.openMessage("WN006");
		}
	}

	/**
	 * Wraps one queue in a list under "AVP_CONDITION"; a failure is logged and yields an empty
	 * list, so that queue adds nothing to errorList.
	 */
	private List<Object> funStwgInstValidCallable(AdvancedVesselPlan domain) {
		List<Object> results = new ArrayList<Object>();
		List<AdvancedVesselPlan> condtionList = new ArrayList<AdvancedVesselPlan>();
		try {
			condtionList.add(domain);
			HashMap<String, Object> condMap = new HashMap<String, Object>();
			condMap.put("AVP_CONDITION", condtionList);
			results = advancedVesselPlanService.getStowageInstructionValidationForDischarging(condMap);
		} catch (Exception e) {
			log.error("StwgInstValidCallable", e);
		}
		return results;
	}

	/**
	 * Working Sequence Plan
	 * @param btnText: String
	 */
	public void funWorkingSequencePlan(final String btnText) {
		Display display = Display.getDefault();
		display.asyncExec(new Runnable() {
			public void run() {
				workingSequencePlan(btnText);
			}
		});
	}

	/**
	 * Working Sequence Plan
	 * @param btnText: String
	 */
	public void workingSequencePlan(final String btnText) {
		taskFinished = "";
		errorList = new ArrayList<Object>();
		final List<AdvancedVesselPlan> conditionList;
		Map<String, List<AdvancedVesselPlan>> jobBayMap = new HashMap<String, List<AdvancedVesselPlan>>();

		conditionList = getConditionList();

		if (conditionList != null && conditionList.size() != 0) {
			ComparatorChain chain = new ComparatorChain();
			chain.addComparator(AvpQueueListSummary.compareJobBayAsc);
			chain.addComparator(AvpQueueListSummary.compareQueuePlanDtAsc);
			Collections.sort(conditionList, chain);
			AvpQueueListSummary jobBaySummary = new AvpQueueListSummary(conditionList);
			jobBayMap = jobBaySummary.getJobBayMap();

			int threadCount = 0;

			if(conditionList.size() < 3) {
				threadCount = 1;
			} else {
				threadCount = 3;
			}

			ExecutorService execService = initializeExecutorFixedThread(threadCount, "AVP_DIS_SEQ_THREAD");

			// BlockingQueue 선언 - Active Thread가 작업이 끝날때까지 queue에서 대기함
			CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);

			try {
				// Job Bay 별 Callable 등록
				Iterator keys = jobBayMap.keySet().iterator();
				String jobBayKey = "";
				while(keys.hasNext()){
					jobBayKey = (String)keys.next();
					final List<AdvancedVesselPlan> jobBayCondList = jobBayMap.get(jobBayKey);
					compService.submit(new Callable<List<Object>>() {
						public List<Object> call() throws Exception {
							return funWorkingSeqPlanCallable(jobBayCondList);
						}
					});
				}
				//프로그레스바 진행
				showProgressBarFixedThreadMulti(wspProgressBar, btnText, jobBayMap.size(), compService, execService);

			} catch (Exception e) {
				shutDownExecutor(execService);
				log.error("workingSequencePlan", e);
			}
		} else {
			setButtonEnableStatus(true);
			MessageHandler.openMessage("WN006");
		}
	}

	/**
	 * Same wrapping as the validation callable but with a whole job bay list; failures are logged
	 * and give an empty result.
	 */
	private List<Object> funWorkingSeqPlanCallable(List<AdvancedVesselPlan> condtionList) {
		List<Object> results = new ArrayList<Object>();

		try {
			HashMap<String, Object> condMap = new HashMap<String, Object>();
			condMap.put("AVP_CONDITION", condtionList);

			results = advancedVesselPlanService.setWorkingSequencePlanForDischarging(condMap);
		} catch (Exception e) {
			log.error("funWorkingSeqPlanCallable", e);
		}
		return results;
	}

	/**
	 * Stowage Instruction Validation & Working Sequence Plan ProgressBar UP
	 * @param progressBar: ProgressBar
	 * @param progressInx: int
	 */
	private void progressBarSync(ProgressBar progressBar, int progressInx) {
		progressBar.setSelection(progressBar.getSelection() + progressInx);
		int progressRatio = progressBar.getSelection() * 100 / progressBar.getMaximum();
		progressBar.setToolTipText(progressRatio + "%");
		setProgressBarText(progressRatio);
	}

	/**
	 * Stowage Instruction Validation & Working Sequence Plan ProgressBar UP
	 * @param progressBar: ProgressBar
	 * @param progressInx: int
	 */
	private void progressBarSync2(ProgressBar progressBar, int progressInx) {
		progressBar.setSelection(progressInx);
		int progressRatio = progressBar.getSelection() * 100 / progressBar.getMaximum();
		progressBar.setToolTipText(progressRatio + "%");
		setProgressBarText(progressRatio);
	}

	/**
	 * Picks the text box by the identity of enableButton; if it matches neither run button, no
	 * text changes.
	 */
	private void setProgressBarText(int progressRatio) {
		if (enableButton == btnStwgInstValid) {
			sivProgressText.setText(progressRatio + "%");
		} else if(enableButton == btnWorkSeqPlan) {
			wspProgressText.setText(progressRatio + "%");
		}
	}

	/**
	 * Stowage Instruction Validation First ProgressBar
	 * @param progressBar: ProgressBar
	 * @param btnText: String
	 * @param conditionList: List<AdvancedVesselPlan>
	 * @param compService: CompletionService<List<Object>>
	 * @param execService: ExecutorService
	 */
	private void showProgressBarFirst(final ProgressBar progressBar, final String btnText, final List<AdvancedVesselPlan> conditionList,
			final CompletionService<List<Object>> compService, final ExecutorService execService) throws Exception {
		final String msg = btnText;
		Job AvpLoadJobFirst = new Job(msg) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				long startTime = System.currentTimeMillis();
				long preTime = startTime;
				boolean isWorked = false;

				// The position grows by 1 of 500 whenever the whole-second count since the last
				// bump is a multiple of 5: the first pass bumps at once, then after 1 s sleeps the
				// counts 1 to 4 skip and 5 bumps, about once every five seconds.
				while(true) {
					try {
						if("Y".equals(taskFirstFinished)) {
							String strValidYn = "";
							// A single DS_VALIDATION_OK entry anywhere in the result lets the
							// second stage start; any other result goes to setErrorData.
							List<Object> resultList = future.get();
							for(Object object : resultList) {
								AdvancedVesselPlanError errDomain = (AdvancedVesselPlanError)object;
								if("DS_VALIDATION_OK".equals(errDomain.getErrorCode())) {
									strValidYn = "Y";
									break;
								}
							}
							// 1차 검증이 OK 인 경우에만 전체 검증을 진행한다.
							if(!"Y".equals(strValidYn)) {
								setErrorData();
							} else {
								// The pool is shut down after the second stage is posted, which
								// uses a new pool of its own.
								funStowageInstructionValidation(btnText);
							}
                            shutDownExecutor(execService);
							return Status.OK_STATUS;
						} else {
							isWorked = ((System.currentTimeMillis() - preTime)/1000L) % 5L == 0L;
							if (isWorked) {
								Display display = Display.getDefault();
								display.asyncExec(new Runnable() {
									public void run() {
										progressBarSync(progressBar, 1);
									}
								});
								preTime = System.currentTimeMillis();
							}
							Thread.sleep(1000L);
						}
					} catch (Exception e1) {
						log.error("showProgressBarFirst." + btnText, e1);
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								enableStatusButton.setText("ERROR");
							}
						});
						setErrorData();
						shutDownExecutor(execService);
						return Status.OK_STATUS;
					}
				}
			}
		};
		AvpLoadJobFirst.schedule();

		Job AvpLoadJobFirst2 = new Job(msg + "2") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				try {
					// The first stage takes one slice of 500 divided by queues plus one; four
					// queues give 100, i.e. 20%, and the second stage continues from the next
					// slice.
					final int prgrsbIndex = 500 / (conditionList.size() + 1);
					// take() blocks this Job until the single task completes.
					future = compService.take();
					List<Object> results = future.get();
					setErrorList(results);

					Display display = Display.getDefault();
					display.asyncExec(new Runnable() {
						public void run() {
							progressBarSync2(progressBar, 1*prgrsbIndex);
						}
					});
					// Set after the results are appended so the polling Job reads a filled
					// errorList.
					taskFirstFinished = "Y";
				} catch (InterruptedException ie) {
					log.error("showProgressBarFirst InterruptedException", ie);
					shutDownExecutor(execService);
				} catch (ExecutionException ee) {
					log.error("showProgressBarFirst ExecutionException", ee);
					shutDownExecutor(execService);
				}
				return Status.OK_STATUS;
			}
		};
		AvpLoadJobFirst2.schedule();
	}

	/**
	 * Stowage Instruction Validation & Working Sequence Plan ProgressBar
	 * @param progressBar: ProgressBar
	 * @param btnText: String
	 * @param condSize: int
	 * @param compService: CompletionService<List<Object>>
	 * @param execService: ExecutorService
	 */
	private void showProgressBarFixedThreadMulti(final ProgressBar progressBar, final String btnText, final int condSize,
			final CompletionService<List<Object>> compService, final ExecutorService execService) throws Exception {
		// Schedules the same pair of Jobs for a run of condSize tasks, sharing taskFinished,
		// future and errorList.
		final String msg = btnText;
		Job AvpLoadJob = new Job(msg) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				long startTime = System.currentTimeMillis();
				long preTime = startTime;
				boolean isWorked = false;

				while(true) {
					try {
						// On completion the bar is forced to 500 (100%), processOk becomes "OK" so
						// setErrorData may show "OK", and the pool is shut down.
						if("Y".equals(taskFinished)) {
							Display display = Display.getDefault();
							display.asyncExec(new Runnable() {
								public void run() {
									progressBarSync2(progressBar, 500);
								}
							});
							processOk = "OK";
							setErrorData();
							shutDownExecutor(execService);
							return Status.OK_STATUS;
						} else {
							// Same five-second bump rule as in showProgressBarFirst.
							isWorked = ((System.currentTimeMillis() - preTime)/1000L) % 5L == 0L;
							if (isWorked) {
								Display display = Display.getDefault();
								display.asyncExec(new Runnable() {
									public void run() {
										progressBarSync(progressBar, 1);
									}
								});
								preTime = System.currentTimeMillis();
							}
							Thread.sleep(1000L);
						}
					} catch (Exception e1) {
						log.error("showProgressBar." + btnText, e1);
						setErrorData();
						shutDownExecutor(execService);
					}
				}
			}
		};
		AvpLoadJob.schedule();

		Job AvpLoadJob2 = new Job(msg) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				try {
					final int prgrsbIndex;
					int sivCount = 0;
					// The slice math depends on the button label matching "Stowage Validation", so
					// renaming that label changes the progress steps.
					if("Stowage Validation".equals(btnText)) sivCount = 1;
					// With stowage validation one extra slice covers the first stage: four queues
					// give 100 per slice and positions 200, 300, 400, 500; a three-bay sequence
					// plan gives 166 and positions 166, 332, 498, which is 99% until the final
					// forced 500.
					prgrsbIndex = 500 / (condSize + sivCount);
					for (int inx = 0; inx < condSize; inx++) {
						final int barIndex = prgrsbIndex * (inx + 1+sivCount);
						// Futures arrive in completion order, not submission order, so errorList
						// follows the order tasks finish.
						future = compService.take();
						List<Object> results = future.get();
						setErrorList(results);

						Display display = Display.getDefault();
						display.asyncExec(new Runnable() {
							public void run() {
								progressBarSync2(progressBar, barIndex);
							}
						});
					}
					taskFinished = "Y";
				} catch (InterruptedException ie) {
					log.error("showProgressBarFixedThread InterruptedException", ie);
					shutDownExecutor(execService);
				} catch (ExecutionException ee) {
					log.error("showProgressBarFixedThread ExecutionException", ee);
					shutDownExecutor(execService);
				}
				return Status.OK_STATUS;
			}
		};
		AvpLoadJob2.schedule();
	}

	/**
	 * Appends each result in order; a null result adds nothing.
	 */
	private void setErrorList(List<Object> results) {
		if (results != null) {
			for (Object obj : results) {
				errorList.add(obj);
			}
		}
	}

	/**
	 * 현재 Vessel 조회
	 * @return String: strVessel  
	 */
	public String getVessel() {
		return strVessel;
	}

	/** 현재 Vessel 등록 */
	public void setVessel(String strVessel) {
		this.strVessel = strVessel;
	}

	/**
	 * 현재 Voyage 조회
	 * @return String: strVoyage  
	 */
	public String getVoyage() {
		return strVoyage;
	}

	/** 현재 Voyage 등록 */
	public void setVoyage(String strVoyage) {
		this.strVoyage = strVoyage;
	}

	/** condition List 초기화 */
	public void setConditionList() {
		condList = new ArrayList<AdvancedVesselPlan>();
	}

	/**
	 * PlanListTableComponent 생성
	 * @param leftBottomComp
	 */
	public void createPlanListTable(Composite leftBottomComp)
	{
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		register.addColumnProperty("planCheck","Chk" , HorizontalAlignmentEnum.CENTER, 50);
		register.addColumnProperty("qcNo","QC" , HorizontalAlignmentEnum.CENTER, 50);
		register.addColumnProperty("bayNo","Bay", HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("queueName","Queue ID", HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("queueSequence","Queue SEQ", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("queueStatusDesc","Queue Status", HorizontalAlignmentEnum.CENTER, 80);
		register.addColumnProperty("boxCount", "Total", HorizontalAlignmentEnum.CENTER,100);
		register.addColumnProperty("planCount", "Planned", HorizontalAlignmentEnum.CENTER,100);
		register.addColumnProperty("remainCount", "To do", HorizontalAlignmentEnum.CENTER,100);
		register.addColumnProperty("completeCount", "Processed\n(20/40/Total)", HorizontalAlignmentEnum.CENTER,100);
		register.addColumnProperty("spreaderMode", "Mode", HorizontalAlignmentEnum.CENTER,70);
		register.addColumnProperty("singleCount", "Single", HorizontalAlignmentEnum.CENTER,100);
		register.addColumnProperty("twinCount", "Twin", HorizontalAlignmentEnum.CENTER,100);
		register.addColumnProperty("tandemCount", "Tandem", HorizontalAlignmentEnum.CENTER,100);
		register.addColumnProperty("movesCount", "Moves", HorizontalAlignmentEnum.CENTER,100);
		register.addColumnProperty("avpStatus", "AVP Status", HorizontalAlignmentEnum.CENTER,100);
		register.addColumnProperty("lastAvpUserNm", "Last AVP User", HorizontalAlignmentEnum.CENTER,100);
		register.addColumnProperty("lastAvpStatus", "Last AVP Status", HorizontalAlignmentEnum.CENTER,100);

		// Grouped properties must match names registered above.
		register.addColumnGroup("Plan Qty(20/40/Total)", new String[]{"boxCount", "planCount", "remainCount"});
		register.addColumnGroup("Spreader Mode(Planned/Target)", new String[]{"spreaderMode", "singleCount", "twinCount", "tandemCount", "movesCount"});

		searchRefreshData();

		NatTableOption ntOption = new NatTableOption();
		ntOption.onFilter();
		ntOption.onSort();
		ntOption.onHeaderMenu();
		ntOption.onDisplayRowNumber();

		ntOption.addConfiguration(new AvpPlanEditorConfiguration(spreaderModeList));
		ntOption.addConfiguration(new AvpDisPlanFilterConfiguration(spreaderModeList));

		ntvPlan = new NatTableViewer<AdvancedVesselPlan>(leftBottomComp,
				planList,
				new AvpDisPlanColumnPropertyAccessor(register),
				ntOption);

		ntvPlan.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		ntPlan = (NatTable) ntvPlan.getControl();
	}

	/**
	 * SummaryListTableComponent 생성
	 * @param summaryComp
	 */
	public void createSummaryListTable(Composite summaryComp)
	{
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		register.addColumnProperty("label","" , HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("twenties","20ft" , HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("forties","40ft", HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("total","Total", HorizontalAlignmentEnum.CENTER, 70);

		register.setColumnHeaderHeight(8);

		searchRefreshDataBySummary();

		NatTableOption ntOption = new NatTableOption();
		ntOption.onSort();
		ntOption.onHeaderMenu();
		ntOption.onDisplayRowNumber();

		ntvPlanSummary = new NatTableViewer<AdvancedVesselPlanSummary>(summaryComp,
				planSummaryList,
				new AvpPlanSummaryColumnPropertyAccessor(register),
				ntOption);

		ntvPlanSummary.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		ntPlanSummary = (NatTable) ntvPlanSummary.getControl();
	}

	/** Data SearchRefresh **/
	public List<AdvancedVesselPlan> searchRefreshData(){
		AdvancedVesselPlan domain = new AdvancedVesselPlan();
		domain.setVessel(strVessel);
		domain.setVoyage(strVoyage);
		domain.setDisload("D");
		domain.setCreateUserId(session.getUserId());
		domain.setUserId(session.getUserId());
		domain.setSchOrderby((rdoJobBay.getSelection() ? "JOB_BAY" : "QC"));
		domain.setSchQcNo(NullChecker.fixNullString((String) qcCombo.getData(Integer.toString(qcCombo.getSelectionIndex()))));

		planList = advancedVesselPlanService.getAdvancedVesselPlanningList(domain);
		checkConditionList(planList);
		return planList;
	}

	/**** 선택된 Condition List 를 재설정**/
	private void checkConditionList(List<AdvancedVesselPlan> planList){
		if(condList != null && condList.size() > 0){
		for (AdvancedVesselPlan planDomain: planList){
			planDomain.setPlanCheck("false");
			for (AdvancedVesselPlan condDomain : condList){
				if(condDomain.getVessel().equals(planDomain.getVessel())
					 && (condDomain.getVoyage().equals(planDomain.getVoyage()))
					 && (condDomain.getQueueName().equals(planDomain.getQueueName()))
					 ){
					planDomain.setPlanCheck("true");
				}
			}
		   }
		}
	}
	
	/** Summary Data SearchRefresh **/
	public List<AdvancedVesselPlanSummary> searchRefreshDataBySummary(){
		AdvancedVesselPlanSummary domain = new AdvancedVesselPlanSummary();
		domain.setVessel(strVessel);
		domain.setVoyage(strVoyage);
		domain.setDisload("D");
		domain.setCreateUserId(session.getUserId());
		domain.setUserId(session.getUserId());
		domain.setSchOrderby((rdoJobBay.getSelection() ? "JOB_BAY" : "QC"));
		domain.setSchQcNo(NullChecker.fixNullString((String) qcCombo.getData(Integer.toString(qcCombo.getSelectionIndex()))));

		planSummaryList = advancedVesselPlanService.getAdvancedVesselPlanningSummaryList(domain);

		return planSummaryList;
	}

	/** Grid Refresh **/
	public void setRefreshData(){
		if(planList != null && planList.size() > 0){
			if(!strVessel.equals(planList.get(0).getVessel())){
				initProgressBar();
			}else if(!strVoyage.equals(planList.get(0).getVoyage())){
				initProgressBar();
			}
		}else{
			initProgressBar();
		}

		patternComp.refresh();
		searchRefreshData();
		searchRefreshDataBySummary();
		ntvPlan.refreshModels(planList);
		ntvPlanSummary.refreshModels(planSummaryList);
	}

	/** Stowage Apply **/
	public void setPlanApply(){
		condList = new ArrayList<AdvancedVesselPlan>();
		List<AdvancedVesselPlan> planList = ntvPlan.getModels();
		AdvancedVesselPlan cond;
		for(int inx=0;inx<planList.size();inx++){
			cond = planList.get(inx);
			if("true".equals(cond.getPlanCheck()) && !"".equals(NullChecker.fixNullString(cond.getCraneNo()))){
				if("D".equals(cond.getQueueStatus())){
					cond.setCreateUserId(session.getUserId());
					cond.setUpdateUserId(session.getUserId());
					cond.setPgmId("AVP.Discharging Apply");
					condList.add(cond);
				}
			}
		}
		if(condList == null || condList.size() == 0) return;

		// plan 적용
		if(!confirmMessage(condList, "A")) return;
		if(!isPlanValidation()) return;
		
		// One thread for a single queue, otherwise two.
		int threadCount = 0;
		if (condList != null) {
			if(condList.size() < 2) {
				threadCount = 1;
			} else {
				threadCount = 2;
			}
		}

		ExecutorService execService = initializeExecutorFixedThread(threadCount, "AVP_DIS_APPLY_THREAD");

		// BlockingQueue 선언 - Active Thread가 작업이 끝날때까지 queue에서 대기함
		CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);
		try {
			commonProgress = new CommonProgressBar(viewDisplay);
			commonProgress.open();
			commonProgress.setTotalSize(100);
			commonProgress.setSelection(0);

			int prgInx= 0;
			for (final AdvancedVesselPlan condDomain : condList) {
				compService.submit(new Callable<List<Object>>() {
					public List<Object> call() throws Exception {
						return funResetVesselPlanBeforeApplyCallable(condDomain);
					}
				});
			}
			// Phase one takes exactly one future per queue without get(), so reset failures are
			// not surfaced and the shared completion service holds only phase-two results
			// afterwards.
			for (int inx = 0; inx < condList.size(); inx++) {
				prgInx++;
				future = compService.take();
				// The step is divided first and multiplied after, e.g. three queues give 100/7 =
				// 14 and positions 14, 28, 42 here, then 56, 70, 84 in phase two, before the final
				// 100.
				commonProgress.setSelection(100/(condList.size()*2+1)*prgInx);
			}

			for (final AdvancedVesselPlan condDomain : condList) {
				compService.submit(new Callable<List<Object>>() {
					public List<Object> call() throws Exception {
						return funApplyVesselPlanCallable(condDomain);
					}
				});
			}
			for (int inx = 0; inx < condList.size(); inx++) {
				prgInx++;
				future = compService.take();
				// get() rethrows an apply failure as ExecutionException, which skips the snapshot
				// and refresh and shows the failure message.
				future.get();
    			commonProgress.setSelection(100/(condList.size()*2+1)*prgInx);
			}
			// SNAP UPDATE
			advancedVesselPlanService.setPlanSnapUpdate(condList.get(0));

			setRefreshData();
			commonProgress.setSelection(100);
			commonProgress.close();
			shutDownExecutor(execService);
			messageHandler.openMessage("IN003");
		} catch (Exception e) {
			shutDownExecutor(execService);
			log.error("setPlanApply", e);
			commonProgress.close();
			messageHandler.openMessageChange("WN000", "#usermsg#", "Plan apply failed.");
		}

	}

	/**
	 * Always returns null. Only completion matters to the caller, and failures are logged and rethrown.
	 */
	private List<Object> funApplyVesselPlanCallable(AdvancedVesselPlan applyDomain) {
		try {
			// plan 적용
			advancedVesselPlanService.applyVesselPlan(applyDomain, null);
		} catch (Exception e) {
			log.error("funApplyVesselPlanCallable", e);
			throw new RuntimeException(e);
		}
		return null;
	}

	/**
	 * Failures are only logged and null is returned, so the apply phase still runs for that queue.
	 */
	private List<Object> funResetVesselPlanBeforeApplyCallable(AdvancedVesselPlan applyDomain) {
		try {
			// plan Reset 적용
			advancedVesselPlanService.resetVesselPlanBeforeApply(applyDomain);
		} catch (Exception e) {
			log.error("funResetVesselPlanBeforeApplyCallable", e);
		}
		return null;
	}

	/** Stowage Reset **/
	public void setPlanReset(){
		condList = new ArrayList<AdvancedVesselPlan>();
		List<AdvancedVesselPlan> planList = ntvPlan.getModels();
		AdvancedVesselPlan cond;
		for(int inx=0;inx<planList.size();inx++){
			cond = planList.get(inx);
			if("true".equals(cond.getPlanCheck())){
				cond.setCreateUserId(session.getUserId());
				cond.setUpdateUserId(session.getUserId());
				cond.setPgmId("AVP.Discharging Reset");
				condList.add(cond);
			}
		}
		if(condList == null || condList.size() == 0) return;

		// Reset Plan
		if(!confirmMessage(condList, "R")) return;
		if(!isPlanValidationReset()) return;

		int threadCount = 0;
		if (condList != null) {
			if(condList.size() < 2) {
				threadCount = 1;
			} else {
				threadCount = 2;
			}
		}

		ExecutorService execService = initializeExecutorFixedThread(threadCount, "AVP_DIS_RESET_THREAD");
		CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);

		try {
			commonProgress = new CommonProgressBar(viewDisplay);
			commonProgress.open();
			commonProgress.setTotalSize(100);
			commonProgress.setSelection(0);

			for (final AdvancedVesselPlan condDomain : condList) {
				compService.submit(new Callable<List<Object>>() {
					public List<Object> call() throws Exception {
						return funResetVesselPlanCallable(condDomain);
					}
				});
			}
			for (int inx = 0; inx < condList.size(); inx++) {
    			future = compService.take();
    			future.get();
    			commonProgress.setSelection(100/(condList.size()+1)*(inx+1));
			}

			setRefreshData();
			commonProgress.setSelection(100);
			commonProgress.close();
			// Clears both status buttons and bars after the reset.
			initProgressBar();
			shutDownExecutor(execService);
			messageHandler.openMessage("IN003");
		} catch (Exception e) {
			shutDownExecutor(execService);
			log.error("setResetApply", e);
			commonProgress.close();
			messageHandler.openMessageChange("WN000", "#usermsg#", "Plan reset failed.");
		}

	}

	/**
	 * Rethrowing makes future.get() in setPlanReset fail, which skips the refresh and shows the
	 * reset failure message.
	 */
	private List<Object> funResetVesselPlanCallable(AdvancedVesselPlan resetDomain) {
		try {
			// plan Reset 적용
			advancedVesselPlanService.resetVesselPlan(resetDomain);
		} catch (Exception e) {
			log.error("funResetVesselPlanCallable", e);
			throw new RuntimeException(e);
		}

		return null;
	}

	/**
	 * Asks the service which of the queues already have plans for the action code, and lists their
	 * plan users joined with commas, so a user appears once per planned row. With two planned rows
	 * for U1 and U2 and code "A" the dialog reads "Discharging Plan Data exist. (Plan User : U1,
	 * U2)" then "Are you sure to Apply?". The "$" placeholder is escaped because replaceAll treats
	 * its pattern as a regex; a code other than "A" or "R" leaves the header empty and "$" in
	 * place.
	 */
	private boolean confirmMessage(List<AdvancedVesselPlan> planList, String where) {
		String msgHeader = "";
		String msgBody = "";
		List<AdvancedVesselPlan> planedList = advancedVesselPlanService.getPlanedDataCount(planList, where);
		if(planedList != null && planedList.size() != 0) {
			String planUser = "(Plan User : ";
			for(int inx=0; inx<planedList.size(); inx++) {
				AdvancedVesselPlan planDomain = planedList.get(inx);
				if(inx == 0) {
					planUser += planDomain.getPlanUserNm();
				} else {
					planUser += ", " + planDomain.getPlanUserNm() ;
				}
			}
			planUser += ")";
			msgBody = "Discharging Plan Data exist. " + planUser + "\nAre you sure to $?";
		} else {
			msgBody = "Are you sure to $?";
		}

		if("A".equals(where)) {
			msgHeader = "APPLY";
			msgBody = msgBody.replaceAll("\\$","Apply");
		} else if("R".equals(where)) {
			msgHeader = "RESET";
			msgBody = msgBody.replaceAll("\\$","Reset");
		}
		// Returns true only when the user answers yes.
		return MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				msgHeader, msgBody);
	}

	/**
	 * Posts to the workbench display so Jobs can call it. Each entry is counted as
	 * DS_VALIDATION_OK, CANNOT_AVP_PLAN or neither: when all are OK, or the list is empty, "OK" is
	 * shown only if processOk is "OK"; otherwise the status becomes "ERROR" and either the last
	 * CANNOT_AVP_PLAN description is shown or AvpErrorListDialog lists every entry. Four OK
	 * entries and one other code give "ERROR" and the dialog. The grids are reloaded and the
	 * buttons re-enabled in every case.
	 */
	private void setErrorData() {
		Display display = PlatformUI.getWorkbench().getDisplay();
		display.asyncExec(new Runnable() {
			public void run() {
				if (enableStatusButton == null) return;
				if (errorList != null && errorList.size() > 0) {
					int okCnt = 0;
					int canNotAvpCnt = 0;
					String canNotAvpDesc = "";
					for (Object errorObject : errorList) {
						AdvancedVesselPlanError errorDomain = (AdvancedVesselPlanError)errorObject;
						if ("DS_VALIDATION_OK".equals(errorDomain.getErrorCode())) {
							okCnt++;
						} else if ("CANNOT_AVP_PLAN".equals(errorDomain.getErrorCode())) {
							canNotAvpCnt++;
							canNotAvpDesc = errorDomain.getDescription();
						}
					}

					if (okCnt == errorList.size()) {
						if ("OK".equals(processOk)){
							enableStatusButton.setText("OK");
						}
					} else {
						enableStatusButton.setText("ERROR");
						if(canNotAvpCnt > 0) {
							messageHandler.openMessageChange("WN000", "#usermsg#", canNotAvpDesc);
						} else {
							IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
							AvpErrorListDialog dialog = new AvpErrorListDialog(window.getShell(), errorList);

							dialog.open();
						}
					}
				} else {
					if ("OK".equals(processOk)){
						enableStatusButton.setText("OK");
					}
				}
				setRefreshData();
				setEnableButtonStatus();
			}
		});

	}

	/**
	 * Stops at the first ticked row that fails, with a message naming its queue: a blank crane
	 * number, a queue status other than "D", and for stowage validation only a blank crane
	 * spreader type or a selected spreader mode numerically above the crane's, e.g. crane "1" with
	 * selected "2".
	 */
	private boolean isPlanValidation() {
		List<AdvancedVesselPlan> planList = ntvPlan.getModels();
		AdvancedVesselPlan cond;
		for(int inx=0; inx<planList.size(); inx++) {
			cond = planList.get(inx);
			if("true".equals(cond.getPlanCheck())){
				if("".equals(NullChecker.fixNullString(cond.getCraneNo()))) {
					messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " - Crane No is null.");
					return false;
				}
				if(!"D".equals(cond.getQueueStatus())){
					messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " is Active.");
					return false;
				}
				if(enableButton == btnStwgInstValid){
					if("".equals(NullChecker.fixNullString(cond.getOrgSpreaderMode()))) {
						messageHandler.openMessageChange("WN000", "#usermsg#", "Input Spreader Type of Quay Crane(" + cond.getCraneNo() + ") in Operation Criteria Setting View.");
						return false;
					}
					if(Integer.parseInt(cond.getOrgSpreaderMode()) < Integer.parseInt(cond.getSpreaderMode())){
						messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " - Check Spreader Mode.");
						return false;
					}
				}
			}
		}
		return true;
	}

	// stowage plan reset가능한지 여부 검증
	private boolean isPlanValidationReset() {
		List<AdvancedVesselPlan> planList = ntvPlan.getModels();
		AdvancedVesselPlan cond;
		for(int inx=0; inx<planList.size(); inx++) {
			cond = planList.get(inx);
			if("true".equals(cond.getPlanCheck())) {
				if("A".equals(cond.getQueueStatus())){
					messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " is Active.");
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * A status still at "..." means the run produced no outcome, so the run buttons stay disabled.
	 */
	private void setEnableButtonStatus(){
		if("...".equals(enableStatusButton.getText())) return;
		setButtonEnableStatus(true);
	}

	/**
	 * Both run buttons switch together so a second run cannot start while one is in progress; the
	 * status buttons stay usable.
	 */
	private void setButtonEnableStatus(boolean enable){
		btnStwgInstValid.setEnabled(enable);
		btnWorkSeqPlan.setEnabled(enable);
	}

	/**
	 * Only the working sequence plan has a prerequisite: every ticked row must have AVP status "S"
	 * or "V", otherwise the first offending queue is named.
	 */
	private boolean checkEnableButtonStatus(){
		List<AdvancedVesselPlan> planList = ntvPlan.getModels();
		AdvancedVesselPlan cond;
		for(int inx=0; inx<planList.size(); inx++){
			cond = planList.get(inx);
			if ("true".equals(cond.getPlanCheck())){
				if(enableButton == btnWorkSeqPlan && !"S".equals(cond.getAvpStatus()) && !"V".equals(cond.getAvpStatus())){
					messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " : Run [Stowage Validation] first.");
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns both status buttons to "..." and both texts to 0%, with each bar at position 1 of
	 * 500.
	 */
	private void initProgressBar() {
		btnSivErr.setText("...");
		btnWspErr.setText("...");
		sivProgressText.setText("0%");
		wspProgressText.setText("0%");
		sivProgressBar.setSelection(1);
		wspProgressBar.setSelection(1);
	}
}
