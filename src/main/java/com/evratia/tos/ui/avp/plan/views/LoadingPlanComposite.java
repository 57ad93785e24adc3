/*
 * Shows the loading plan for one vessel and voyage as a plan table and a summary table, and runs
 * four chained planning steps on the rows the user has checked. Each step button collects the
 * eligible checked rows through getConditionList and submits service calls to a small daemon
 * thread pool. Two Eclipse Jobs then split the work: one collects results into errorList and
 * raises the taskFirstFinished or taskFinished flag, while the other polls that flag, moves a
 * 500-tick progress bar and either starts the next phase or calls setErrorData. The fields
 * enableButton, enableStatusButton, processOk, future, errorList and aryExceptStowages carry state
 * between these jobs and the UI thread, so each run must set them before anything else. Apply and
 * Reset instead run their tasks from the calling thread behind a modal progress bar and refresh
 * both tables at the end.
 */
package com.evratia.tos.ui.avp.plan.views;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.avp.plan.IAdvancedVesselPlanning;
import com.evratia.tos.avp.plan.model.AdvancedVesselPlan;
import com.evratia.tos.avp.plan.model.AdvancedVesselPlanError;
import com.evratia.tos.avp.plan.model.AdvancedVesselPlanSummary;
import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.ui.avp.plan.views.accessor.AvpPlanColumnPropertyAccessor;
import com.evratia.tos.ui.avp.plan.views.accessor.AvpPlanEditorConfiguration;
import com.evratia.tos.ui.avp.plan.views.accessor.AvpPlanFilterConfiguration;
import com.evratia.tos.ui.avp.plan.views.accessor.AvpPlanSummaryColumnPropertyAccessor;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.config.RuntimeConfig;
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
 * A plain SWT composite that builds its whole widget tree in the constructor and loads both tables
 * right away, so the vessel, voyage and spreader list must be known when it is created.
 */
public class LoadingPlanComposite extends Composite {
    
    /**
     * Holds the fully qualified class name as a string identifier; nothing in this class reads it.
     */
    public static final String ID = "com.evratia.tos.ui.avp.plan.views.LoadingPlanComposite";
    
    private static final Logger log = Logger.getLogger(LoadingPlanComposite.class);    
    
    /**
     * Looked up once when the class loads and shared by every instance; used to show the coded
     * warning and information messages.
     */
    private static final IMessageHandler messageHandler = OpusUIServiceFinder.getService(IMessageHandler.class);
    
    /**
     * The planning service that every query and every step call goes through, except the optimizer
     * phase, which builds its own proxy.
     */
    private static final com.evratia.tos.avp.plan.IAdvancedVesselPlanning advancedVesselPlanService = OpusServiceFinder.getService(IAdvancedVesselPlanning.class);
    
    /**
     * Supplies the user id that is stamped on each condition row and on the search criteria.
     */
    private static IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
    
    /**
     * Collapsible settings panels; Stowage Validation and Working Sequence Plan call save() on
     * them before starting, and weightComp gets the current vessel on every search refresh.
     */
    private OperationPatternSettingPgroup patternComp;
    private VesselWeightDirectionSettingPgroup weightComp;
    
    private Composite leftBottomComp;
    private Composite rightTopComp;
    private Composite smyGridComp;
    
    private Button rdoJobBay;
    private Button rdoQcQue;
    
    private Combo qcCombo;
    
    /**
     * The most recent Future taken from a completion service. Collector jobs and the Apply and
     * Reset loops overwrite it, and the first-phase poller reads it to inspect the result, so a
     * new run replaces what an older one stored.
     */
    public Future<List<Object>> future;
    
    private NatTable ntPlan;
    private NatTableViewer<AdvancedVesselPlan> ntvPlan;
    
    private NatTable ntPlanSummary;
    private NatTableViewer<AdvancedVesselPlanSummary> ntvPlanSummary;
    
    /**
     * planList is replaced on each searchRefreshData; errorList gathers result entries for the
     * current run; condList keeps the last chosen conditions so checkConditionList can restore
     * check marks after a reload.
     */
    private List<AdvancedVesselPlan> planList;
    private List<AdvancedVesselPlanSummary> planSummaryList;
    private List<Object> errorList;
    private List<AdvancedVesselPlan> condList;
    
    /**
     * Read only when the four bars are created in the constructor, so changing it afterwards
     * leaves existing bars as they are.
     */
    protected int processBarStyle = SWT.SMOOTH;
          
    private Button btnStwgInstValid;
    private Button     btnWorkSeqPlan;
    private Button     btnLoadCntrAssign;
    private Button     btnLoadCntrOtmz;
    
    private Button btnSivErr;
    private Button btnWspErr;
    private Button btnLcaErr;
    private Button btnLcoErr;
    
    private ProgressBar sivProgressBar = null;
    private ProgressBar wspProgressBar = null;
    private ProgressBar lcaProgressBar = null;
    private ProgressBar lcoProgressBar = null;
    
    private Text        sivProgressText;
    private Text        wspProgressText;
    private Text        lcaProgressText;
    private Text        lcoProgressText;
    
    /**
     * Set by each action handler before any check runs. They decide which percentage text moves,
     * which extra rules isPlanValidation and checkEnableButtonStatus apply, and which status
     * button setErrorData writes to.
     */
    private Button enableButton;
    private Button enableStatusButton;
    
    /**
     * Cleared when an action starts and set to "OK" only by the poller of a run's final phase, so
     * setErrorData shows "OK" only once the whole chain has ended.
     */
    private String processOk = "";     
    
    private String strVessel;
    private String strVoyage;
    private List<ICommonCode> spreaderModeList;
    CommonProgressBar commonProgress;
    private Display viewDisplay;
           
    /**
     * Handoff flags between a collector job and its poller: the collector writes "Y" once results
     * are merged, and each phase clears its flag to "" before submitting work.
     */
    private String taskFirstFinished;
    private String taskFinished;
    /**
     * Read by the thread factory each time a pool creates a thread.
     */
    private String threadName;
    
    /**
     * Stowages to leave out, passed from the first validation phase to the second and third.
     * Starts as a one-element array and is cleared at the start of each Stowage Validation run.
     */
    private String[] aryExceptStowages = new String[1];
    
    /**
     * Create the composite.
     * @param parent
     * @param style
     */
    public LoadingPlanComposite(Composite parent, int style, String vessel, String voyage, List<ICommonCode> spreaderList) {
        // Builds the layout top to bottom, then setComboData, createPlanListTable and
        // createSummaryListTable. The tables come last because searchRefreshData reads the radio
        // buttons and the crane combo and refreshes weightComp, so all three must already exist.
        super(parent, style);
        // Kept for the modal progress bar that Apply and Reset open later.
        viewDisplay = parent.getDisplay();
        this.strVessel      = vessel;
        this.strVoyage      = voyage;
        this.spreaderModeList = spreaderList;
        
        setLayout(new GridLayout(1, false));
        
        // The vertical sash splits the plan table area from the summary and action area; the two
        // settings groups are added below it, directly on this composite.
        SashForm sashForm = new SashForm(this, SWT.VERTICAL);
        sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        
        Composite TopComp = new Composite(sashForm, SWT.NONE);
        TopComp.setLayout(new GridLayout(1, false));
        TopComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        Composite leftTopComp = new Composite(TopComp, SWT.NONE);
        // A six-column row that holds the two order radios, the crane combo, the exclusion list
        // button and a filler label.
        leftTopComp.setLayout(new GridLayout(6, false));
        leftTopComp.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 1, 1));
        
        rdoJobBay = new Button(leftTopComp, SWT.RADIO);
        rdoJobBay.setText("By Job Bay");
        // Job bay order is the default. searchRefreshData sends "JOB_BAY" when this radio is
        // selected and "QC" otherwise; neither radio has a listener, so a change takes effect on
        // the next refresh.
        rdoJobBay.setSelection(true);
        
        rdoQcQue = new Button(leftTopComp, SWT.RADIO);
        rdoQcQue.setText("By QC & Queue");
        
        // Filled by setComboData after the whole tree is built. The chosen index is used as a data
        // key to find the crane number filter.
        qcCombo = new Combo(leftTopComp, SWT.NONE);
        qcCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
        
        Button btnUnPlanList = new TButton(leftTopComp, SWT.NONE, "");
        final GridData gd_btnUnPlanList = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_btnUnPlanList.widthHint = 100;
        btnUnPlanList.setLayoutData(gd_btnUnPlanList);
        btnUnPlanList.setText("Exclusion List");
        btnUnPlanList.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                openUnplanedDialog();
            }
        });
        
        // A filler that takes one grid cell in the top row.
        Label lblBlank = new Label(leftTopComp, SWT.NONE);
        
        // Holds only the plan table, with zero margins and spacing so the table fills the bordered
        // area.
        leftBottomComp = new Composite(TopComp, SWT.BORDER);
        final GridLayout gl_leftBottomComp = new GridLayout(1, false);
        gl_leftBottomComp.verticalSpacing = 0;
        gl_leftBottomComp.marginWidth = 0;
        gl_leftBottomComp.marginHeight = 0;
        gl_leftBottomComp.horizontalSpacing = 0;
        leftBottomComp.setLayout(gl_leftBottomComp);
        leftBottomComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        
        Composite bottomComp =  new Composite(sashForm, SWT.NONE);
        // Two columns: the summary group on the left and the action groups on the right.
        bottomComp.setLayout(new GridLayout(2, false));
        bottomComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
         
        rightTopComp = new Composite(bottomComp, SWT.NONE);
        rightTopComp.setLayout(new GridLayout(1, false));
        rightTopComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        
        
        
        Group grpLeft = new Group(rightTopComp, SWT.NONE);
        final GridData gd_grpLeft = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        // Gives the summary group a preferred width of 210 pixels so its four narrow columns fit.
        gd_grpLeft.widthHint = 210;        
        grpLeft.setLayout(new GridLayout(1, false));        
        grpLeft.setLayoutData(gd_grpLeft);
        grpLeft.setText("Summary");
        
        
        smyGridComp = new Composite(grpLeft, SWT.BORDER);
        
        final GridLayout gl_smyGridComp = new GridLayout(1, false);
        gl_smyGridComp.verticalSpacing = 0;
        gl_smyGridComp.marginWidth = 0;
        gl_smyGridComp.marginHeight = 0;
        gl_smyGridComp.horizontalSpacing = 0;
        smyGridComp.setLayout(gl_smyGridComp);
        smyGridComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));        
        
        
        
        Composite rightBottomComp = new Composite(bottomComp, SWT.NONE);
        final GridLayout gl_rightBottomComp = new GridLayout(1, false);
        rightBottomComp.setLayout(gl_rightBottomComp);
        rightBottomComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        
        
        Group grpRight = new Group(rightBottomComp, SWT.NONE);
        // Three columns, but only the left and right action composites are placed in it.
        grpRight.setLayout(new GridLayout(3, false));
        grpRight.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        grpRight.setText("");
        
        Composite grpLeftComp = new Composite(grpRight, SWT.NONE);
        // Each action takes rows of three cells: action button, status button and a filler, then
        // progress bar, percentage text and a filler. A row of blank labels separates two actions.
        final GridLayout gl_grpLeftComp = new GridLayout(3, false);
        grpLeftComp.setLayout(gl_grpLeftComp);
        grpLeftComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));        
        
        btnStwgInstValid = new TButton(grpLeftComp, SWT.NONE, "AVP_AVP_LD_SIV");
        final GridData gd_btnStwgInstValid = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_btnStwgInstValid.widthHint = 202;
        btnStwgInstValid.setLayoutData(gd_btnStwgInstValid);
        btnStwgInstValid.setText("Stowage Validation");
        btnStwgInstValid.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                // Every action handler starts the same way. processOk is cleared, the run is bound
                // to this button pair, and the status text "..." keeps setEnableButtonStatus from
                // enabling the buttons again until a final result arrives.
                processOk = "";
                enableButton = btnStwgInstValid;
                enableStatusButton = btnSivErr;
                enableStatusButton.setText("...");
                
                // Weight settings are saved only when a vessel is loaded; pattern settings are
                // always saved.
                if (getVessel() != null && !"".equals(getVessel())){
                    weightComp.setVessel(getVessel());
                    weightComp.save();
                }
                patternComp.save();
                
                
                // The chain starts only when saving the pattern settings left no validation flag.
                if ("".equals(NullChecker.fixNullString(patternComp.saveValidFlag))){
                    // The two checks run before the buttons are disabled, so a failed check leaves
                    // the buttons usable and the status text at "...".
                    if (!isPlanValidation()){
                        return;
                    }
                    if (!checkEnableButtonStatus()){
                        return;
                    }
                    // Disables all four action buttons so a second run cannot overlap this chain.
                    // They are enabled again by setErrorData or by an empty condition list.
                    setButtonEnableStatus(false);
                    // The bar restarts from 0, but its percentage text keeps the old value until
                    // the first progress tick.
                    sivProgressBar.setSelection(0);                    
                    // The button text is passed on as btnText, and the progress methods compare it
                    // to literal labels to choose the next phase, so it must match those literals.
                    funStowageInstructionValidationFirst(btnStwgInstValid.getText());
                    
                }
            }
        });
        
        btnSivErr = new TButton(grpLeftComp, SWT.NONE, "");
        final GridData gd_btnSVErr = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_btnSVErr.widthHint = 50;
        btnSivErr.setLayoutData(gd_btnSVErr);
        btnSivErr.setText("...");
        btnSivErr.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                // Every status button calls setErrorData, which reads the shared errorList and
                // enableStatusButton. Pressing any of them therefore shows the result of the last
                // run, whichever action that was.
                setErrorData();
            }
        });
        
        // Filler cells pad each row of the three-column grid; without them the next widget would
        // move into the wrong cell.
        lblBlank = new Label(grpLeftComp, SWT.NONE);
        GridData gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank.heightHint = 5;
        lblBlank.setLayoutData(gd_lblBlank);     
        
        sivProgressBar = new ProgressBar(grpLeftComp, processBarStyle);
        final GridData gd_stiProgressBar = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
        gd_stiProgressBar.widthHint = 200;
        sivProgressBar.setLayoutData(gd_stiProgressBar);
        // The progress arithmetic assumes a maximum of 500. The code elsewhere uses the literal
        // 500 to fill the bar and to size the progress slots, so changing this maximum means
        // changing those literals too.
        sivProgressBar.setMaximum(500);    
        
        sivProgressText = new Text(grpLeftComp, SWT.BORDER | SWT.CENTER);
        final GridData gd_stiBarText = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
        gd_stiBarText.widthHint = 39;
        gd_stiBarText.heightHint = 11;
        sivProgressText.setLayoutData(gd_stiBarText);
        sivProgressText.setText("0%");
        // Disabled so the user cannot type into it; only setProgressBarText and initProgressBar
        // change its text.
        sivProgressText.setEnabled(false);        
        
        // The first filler completes the bar row; the next three make a blank spacer row before
        // the next action.
        lblBlank = new Label(grpLeftComp, SWT.NONE);
        gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank.heightHint = 5;
        lblBlank.setLayoutData(gd_lblBlank);     
        lblBlank = new Label(grpLeftComp, SWT.NONE);
        gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank.heightHint = 5;
        lblBlank.setLayoutData(gd_lblBlank);     
        lblBlank = new Label(grpLeftComp, SWT.NONE);
        gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank.heightHint = 5;
        lblBlank.setLayoutData(gd_lblBlank);
        lblBlank = new Label(grpLeftComp, SWT.NONE);
        gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank.heightHint = 5;
        lblBlank.setLayoutData(gd_lblBlank);        
        
        btnWorkSeqPlan = new TButton(grpLeftComp, SWT.NONE, "AVP_AVP_LD_WSP");
        final GridData gd_btnWorkSeqPlan = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_btnWorkSeqPlan.widthHint = 202;
        btnWorkSeqPlan.setLayoutData(gd_btnWorkSeqPlan);
        btnWorkSeqPlan.setText("Working Sequence Plan");
        btnWorkSeqPlan.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                // A missing vessel is reported through the shared message handler.
                if (getVessel() == null || "".equals(getVessel())){
                    messageHandler.openMessageChange("WN000", "#usermsg#", "Run [Search] first.");
                }
                
                processOk = "";
                enableButton = btnWorkSeqPlan;
                enableStatusButton = btnWspErr;
                enableStatusButton.setText("...");
                
                // Unlike Stowage Validation, this action saves only the pattern settings and skips
                // the weight settings.
                patternComp.save();
                
                if ("".equals(NullChecker.fixNullString(patternComp.saveValidFlag))){
                    if (!isPlanValidation()){
                        return;
                    }
                    if (!checkEnableButtonStatus()){
                        return;
                    }
                    setButtonEnableStatus(false);                
                    wspProgressBar.setSelection(0);                    
                    // Working Sequence Plan has no first phase; it goes straight to a multi-task
                    // phase with one task per job bay.
                    funWorkingSequencePlan(btnWorkSeqPlan.getText());
                }                
            }
        });
        
        btnWspErr = new TButton(grpLeftComp, SWT.NONE, "");
        final GridData gd_btnWspErr = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_btnWspErr.widthHint = 50;
        btnWspErr.setLayoutData(gd_btnWspErr);
        btnWspErr.setText("...");
        btnWspErr.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                setErrorData();
            }
        });
        
        lblBlank = new Label(grpLeftComp, SWT.NONE);
        gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank.heightHint = 5;
        lblBlank.setLayoutData(gd_lblBlank);           
        
        wspProgressBar = new ProgressBar(grpLeftComp, processBarStyle);
        final GridData gd_wspProgressBar = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
        gd_wspProgressBar.widthHint = 200;
        wspProgressBar.setLayoutData(gd_wspProgressBar);
        wspProgressBar.setMaximum(500);        
        
        wspProgressText = new Text(grpLeftComp, SWT.BORDER | SWT.CENTER);
        final GridData gd_wspBarText = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
        gd_wspBarText.widthHint = 39;
        gd_wspBarText.heightHint = 11;
        wspProgressText.setLayoutData(gd_wspBarText);
        wspProgressText.setText("0%");
        wspProgressText.setEnabled(false);        
        
        lblBlank = new Label(grpLeftComp, SWT.NONE);
        gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank.heightHint = 5;
        lblBlank.setLayoutData(gd_lblBlank);     
        lblBlank = new Label(grpLeftComp, SWT.NONE);
        gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank.heightHint = 5;
        lblBlank.setLayoutData(gd_lblBlank);     
        lblBlank = new Label(grpLeftComp, SWT.NONE);
        gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank.heightHint = 5;
        lblBlank.setLayoutData(gd_lblBlank);     
        lblBlank = new Label(grpLeftComp, SWT.NONE);
        gd_lblBlank = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank.heightHint = 5;
        lblBlank.setLayoutData(gd_lblBlank);          
        
        
        Composite grpRightComp = new Composite(grpRight, SWT.NONE);
        final GridLayout gl_grpRightComp = new GridLayout(3, false);
        grpRightComp.setLayout(gl_grpRightComp);
        grpRightComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        
        btnLoadCntrAssign = new TButton(grpRightComp, SWT.NONE, "AVP_AVP_LD_LCA");
        final GridData gd_btnLoadCntrAssign = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_btnLoadCntrAssign.widthHint = 202;
        btnLoadCntrAssign.setLayoutData(gd_btnLoadCntrAssign);
        btnLoadCntrAssign.setText("Loading Container Assign");
        btnLoadCntrAssign.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                processOk = "";
                enableButton = btnLoadCntrAssign;
                enableStatusButton = btnLcaErr;
                enableStatusButton.setText("...");
                
                // Assign and Optimizer skip the settings save and the validation flag check. They
                // still need the row checks and the AVP status prerequisite.
                if (!isPlanValidation()){
                    return;
                }
                if (!checkEnableButtonStatus()){
                    return;
                }
                setButtonEnableStatus(false);
                lcaProgressBar.setSelection(0);                
                // Starts the first of two phases; the second runs only if the first returns an
                // empty result list.
                funLoadingContainerAssignFirst(btnLoadCntrAssign.getText());                                
            }
        });
        
        btnLcaErr = new TButton(grpRightComp, SWT.NONE, "");
        final GridData gd_btnLcaErr = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_btnLcaErr.widthHint = 50;
        btnLcaErr.setLayoutData(gd_btnLcaErr);
        btnLcaErr.setText("...");
        btnLcaErr.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                setErrorData();
            }
        });
        
        Label lblBlank1 = new Label(grpRightComp, SWT.NONE);
        GridData gd_lblBlank1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank1.heightHint = 5;
        lblBlank1.setLayoutData(gd_lblBlank1);        
        
        lcaProgressBar = new ProgressBar(grpRightComp, processBarStyle);
        final GridData gd_lcaProgressBar = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
        gd_lcaProgressBar.widthHint = 200;
        lcaProgressBar.setLayoutData(gd_lcaProgressBar);
        lcaProgressBar.setMaximum(500);        
        
        lcaProgressText = new Text(grpRightComp, SWT.BORDER | SWT.CENTER);
        final GridData gd_lcaBarText = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
        gd_lcaBarText.widthHint = 39;
        gd_lcaBarText.heightHint = 11;
        lcaProgressText.setLayoutData(gd_lcaBarText);
        lcaProgressText.setText("0%");
        lcaProgressText.setEnabled(false);        
        
        lblBlank1 = new Label(grpRightComp, SWT.NONE);
        gd_lblBlank1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank1.heightHint = 5;        
        lblBlank1.setLayoutData(gd_lblBlank1);        
        lblBlank1 = new Label(grpRightComp, SWT.NONE);
        gd_lblBlank1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank1.heightHint = 5;        
        lblBlank1.setLayoutData(gd_lblBlank1);        
        lblBlank1 = new Label(grpRightComp, SWT.NONE);
        gd_lblBlank1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank1.heightHint = 5;        
        lblBlank1.setLayoutData(gd_lblBlank1);
        lblBlank1 = new Label(grpRightComp, SWT.NONE);
        gd_lblBlank1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_lblBlank1.heightHint = 5;        
        lblBlank1.setLayoutData(gd_lblBlank1);        
        
        btnLoadCntrOtmz = new TButton(grpRightComp, SWT.NONE, "AVP_AVP_LD_LCO");
        final GridData gd_btnLoadCntrOtmz = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_btnLoadCntrOtmz.widthHint = 202;
        btnLoadCntrOtmz.setLayoutData(gd_btnLoadCntrOtmz);
        btnLoadCntrOtmz.setText("Loading Container Optimizer");
        btnLoadCntrOtmz.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                processOk = "";
                enableButton = btnLoadCntrOtmz;
                enableStatusButton = btnLcoErr;
                enableStatusButton.setText("...");
                
                if (!isPlanValidation()){
                    return;
                }
                if (!checkEnableButtonStatus()){
                    return;
                }
                setButtonEnableStatus(false);
                lcoProgressBar.setSelection(0);
                funLoadingContainerOptimizerFirst(btnLoadCntrOtmz.getText());                               
            }
        });

        
        btnLcoErr = new TButton(grpRightComp, SWT.NONE, "");
        final GridData gd_btnLcoErr = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_btnLcoErr.widthHint = 50;
        btnLcoErr.setLayoutData(gd_btnLcoErr);
        btnLcoErr.setText("...");
        btnLcoErr.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                setErrorData();
            }
        });
        
        // Opens the optimizer configuration dialog. It is not one of the four buttons that
        // setButtonEnableStatus toggles, so it stays usable during a run.
        Button btnLoadCntrOtmzSet = new TButton(grpRightComp, SWT.NONE, "AVP_AVP_LD_LCO_CFG");
        final GridData gd_btnOtmzSet = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
        gd_btnOtmzSet.widthHint = 50;
        btnLoadCntrOtmzSet.setLayoutData(gd_btnOtmzSet);
        btnLoadCntrOtmzSet.setText("Conf");
        btnLoadCntrOtmzSet.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(final SelectionEvent e) {
                openLoadingContainerOpimizerDialog();
            }
        });    
        
        lcoProgressBar = new ProgressBar(grpRightComp, processBarStyle);
        final GridData gd_lcoProgressBar = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
        gd_lcoProgressBar.widthHint = 200;
        lcoProgressBar.setLayoutData(gd_lcoProgressBar);
        lcoProgressBar.setMaximum(500);        
        
        lcoProgressText = new Text(grpRightComp, SWT.BORDER | SWT.CENTER);
        final GridData gd_lcoBarText = new GridData(SWT.CENTER, SWT.BOTTOM, false, false, 1, 1);
        gd_lcoBarText.widthHint = 39;
        gd_lcoBarText.heightHint = 11;
        lcoProgressText.setLayoutData(gd_lcoBarText);
        lcoProgressText.setText("0%");
        lcoProgressText.setEnabled(false);        
        
        // The top area gets two thirds of the height and the bottom area one third.
        sashForm.setWeights(new int[] {2, 1});
        
        PGroup pgrpWeight = new PGroup(this, SWT.NONE);
        pgrpWeight.setStrategy(new RectangleGroupStrategy());
        pgrpWeight.setLayout(new GridLayout(1, false));
        pgrpWeight.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
        pgrpWeight.setText("Weight Direction Setting");
        pgrpWeight.setBackground(SWTResourceManager.getColor(0, 0, 0));
        pgrpWeight.setForeground(SWTResourceManager.getColor(0, 0, 0));
        pgrpWeight.setBackgroundMode(SWT.INHERIT_FORCE);
        // Both settings groups start collapsed; the panels inside are created and can be saved
        // while collapsed.
        pgrpWeight.setExpanded(false);
        // Receives the vessel known at construction. searchRefreshData sets the vessel again on
        // each reload.
        weightComp = new VesselWeightDirectionSettingPgroup(pgrpWeight, SWT.NONE, getVessel());        
        
        PGroup pgrpPattern = new PGroup(this, SWT.NONE);
        pgrpPattern.setStrategy(new RectangleGroupStrategy());
        pgrpPattern.setLayout(new GridLayout(1, false));
        pgrpPattern.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
        pgrpPattern.setText("Operation Pattern Setting");
        pgrpPattern.setBackground(SWTResourceManager.getColor(0, 0, 0));
        pgrpPattern.setForeground(SWTResourceManager.getColor(0, 0, 0));
        pgrpPattern.setBackgroundMode(SWT.INHERIT_FORCE);
        pgrpPattern.setExpanded(false);
        patternComp = new OperationPatternSettingPgroup(pgrpPattern, SWT.NONE, "L", "AVP", getVessel());
        
        // The combo has to hold its items before the first search, because searchRefreshData reads
        // the crane filter from the combo data.
        setComboData();    
        createPlanListTable(leftBottomComp);
        createSummaryListTable(smyGridComp);
    }
    
    protected void openLoadingContainerOpimizerDialog() {
        // The dialog is parented to the active workbench window's shell; its return value is not
        // used.
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        LoadingContainerOptimizerDialog dialog = new LoadingContainerOptimizerDialog(window.getShell(), SWT.NONE);
        dialog.open();        
    }

    /**
     * Combo item i+1 stores its crane number under the data key "i+1". Key "0" ("ALL") maps to an
     * empty filter.
     */
    private void setComboData() {
        qcCombo.add("ALL");
        qcCombo.setData("0", "");
        
        AdvancedVesselPlan domain = new AdvancedVesselPlan();
        domain.setVessel(strVessel);
        domain.setVoyage(strVoyage);
        domain.setDisload("L");
        // Asks for the cranes assigned to this vessel and voyage on the loading side, with the
        // same "L" value the searches use.
        List<AdvancedVesselPlan> qcList = advancedVesselPlanService.getAssignCraneNoList(domain);
        for (int inx = 0; inx < qcList.size(); inx++){
            AdvancedVesselPlan qcDomain = qcList.get(inx);
            qcCombo.add(qcDomain.getCraneNo());
            // Keys are one greater than the list index because "ALL" takes combo index 0. Example:
            // the second crane returned, index 1, is the combo item at index 2 and is stored under
            // the key "2".
            qcCombo.setData(Integer.toString(inx + 1), qcDomain.getCraneNo());
        }
        // Selects "ALL" so the first search runs unfiltered. If the user types text that matches
        // no item, getSelectionIndex returns -1, and no data is stored under the key "-1".
        qcCombo.select(0);
    }
    
    /**
     * The thread name is kept in a field that the factory reads each time it creates a thread, so
     * a later call renames threads created afterwards by an earlier pool. The threads are daemons
     * so they do not keep the JVM alive.
     */
    private ExecutorService initializeExecutorFixedThread(int threadCount, String strThreadName) {
        threadName = strThreadName;
        ExecutorService execService = Executors.newFixedThreadPool(threadCount, new ThreadFactory() {
            // Each pool has its own counter, so threads are named name_1, name_2 and so on within
            // that pool.
            private AtomicLong tNum = new AtomicLong(0);
            public Thread newThread(Runnable runnable) {
                // The default factory supplies the thread group and priority; only the name and
                // the daemon flag are changed.
                Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                thread.setName(threadName + "_" + tNum.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
        return execService;
    }    
    
    private void shutDownExecutor(ExecutorService execService) {
        // shutdown() lets tasks already submitted finish and accepts no new ones. It does not
        // interrupt running service calls.
        if (execService != null) {
            execService.shutdown();
        }
    }

    /**
     * Collects the checked rows that have a crane number and queue status "D", numbers them from 0
     * with condSeq, and stamps the user and the excepted stowages. The same list is kept in
     * condList so later refreshes re-check those rows.
     */
    private List<AdvancedVesselPlan> getConditionList(String[] aryExceptStowages) {
        List<AdvancedVesselPlan> conditionList = new ArrayList<AdvancedVesselPlan>();
        // condList is replaced before the loop and then reassigned to the same list built here.
        condList = new ArrayList<AdvancedVesselPlan>();
       
        int condSeq = 0;
        // This local shadows the planList field and reads the viewer's current models, so check
        // marks changed in the table are included.
        List<AdvancedVesselPlan> planList = ntvPlan.getModels();
        
        for (int inx = 0; inx < planList.size(); inx++){ 
            AdvancedVesselPlan cond = planList.get(inx); 
            if ("true".equals(cond.getPlanCheck()) && !"".equals(NullChecker.fixNullString(cond.getCraneNo())) 
                && "D".equals(cond.getQueueStatus())){        
                // condSeq counts only rows that pass the filter. Example: if the rows at positions
                // 0, 2 and 5 qualify, they get condSeq 0, 1 and 2.
                cond.setCondSeq(condSeq);
                cond.setCreateUserId(session.getUserId());
                cond.setUpdateUserId(session.getUserId());
                // Every condition gets the same array reference, which is null for phases that
                // send no exceptions.
                cond.setExceptStowages(aryExceptStowages);
                conditionList.add(cond);
                condSeq++;
            }
        }
        condList = conditionList;
        return conditionList;        
    }    
    
    public void funStowageInstructionValidationFirst(final String btnText){
        // Queues the phase on the UI thread with asyncExec. From a button handler it runs after
        // the current event returns; from a poller job it is how a worker reaches the widgets and
        // the table models. The other fun* wrappers follow the same pattern.
        Display display = Display.getDefault();
        display.asyncExec(new Runnable(){
            public void run() {
                stowageInstructionValidationFirst(btnText);
            }        
        });
    }    
    
    public void stowageInstructionValidationFirst(final String btnText) {
        // Clears the first-phase flag before the jobs start, so a "Y" left by an earlier run
        // cannot end this poller at once.
        taskFirstFinished = "";
        errorList = new ArrayList<Object>();
        // Cleared so the first-phase result alone decides which stowages are excepted in the next
        // phase.
        aryExceptStowages = null;
        ExecutorService execService = initializeExecutorFixedThread(1, "AVP_LOAD_VLD1_THREAD");
        
        // The first phase sends no exceptions; the service's result decides them for the later
        // phases.
        final List<AdvancedVesselPlan> conditionList = getConditionList(null);
        // With no eligible row, the buttons are enabled again directly and the warning code is
        // shown; the pool created just above receives no tasks.
        if (conditionList == null || conditionList.size() == 0){
            setButtonEnableStatus(true);
            MessageHandler.openMessage("WN006");
            return;
        }
        
        // The completion service hands back futures in the order tasks finish, and the collector
        // job takes them from it.
        CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);
        
        try {                                                                    
            compService.submit(new Callable<List<Object>>() {
               public List<Object> call() throws Exception {
                   return funStwgInstValidFirstCallable(conditionList);
               }
            });
            
            // Schedules the poller and collector jobs and returns at once. The catch only covers
            // failures while submitting and scheduling, not failures inside the tasks.
            showProgressBarFirst(sivProgressBar, btnText, conditionList.size(), compService, execService);
            
        } catch (Exception e){
            shutDownExecutor(execService);
            log.error("stowageInstructionValidationFirst", e);
        }
    } 
    
    public void funStowageInstructionValidation(final String btnText, final String[] aryExceptStowages){
        Display display = Display.getDefault();
        display.asyncExec(new Runnable(){
            public void run() {
                stowageInstructionValidation(btnText, aryExceptStowages);
            }        
        });
    }     
    
    public void stowageInstructionValidation(final String btnText, final String[] aryExceptStowages) {   
        // Clears the flag the multi-task poller waits for, and starts a new errorList for this
        // phase.
        taskFinished = "";
        errorList = new ArrayList<Object>();
        
        // Stamps the stowages chosen by the first phase on each condition sent in this phase.
        final List<AdvancedVesselPlan> conditionList = getConditionList(aryExceptStowages);
        if (conditionList == null || conditionList.size() == 0){
            setButtonEnableStatus(true);
            MessageHandler.openMessage("WN006");
            return;
        }   
        
        // At most three worker threads, and one when there are fewer than three conditions.
        int threadCount = 0;
        if (conditionList != null) {
        	if (conditionList.size() < 3) {
        		threadCount = 1;
        	} else {
        		threadCount = 3;
        	}
        }
        
        ExecutorService execService = initializeExecutorFixedThread(threadCount, "AVP_LOAD_VLD2_THREAD");
        CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);
        
        try {        
            // One task per condition, each wrapped by funStwgInstValidCallable in a one-element
            // condition list.
            for (final AdvancedVesselPlan condDomain : conditionList){
                compService.submit(new Callable<List<Object>>() {
                   public List<Object> call() throws Exception {
                       return funStwgInstValidCallable(condDomain);
                   }
                });
            }
            
            // The collector must take exactly as many results as tasks were submitted, so it gets
            // the condition count.
            showProgressBarFixedThreadMulti(sivProgressBar, btnText, conditionList.size(), compService, execService);
            
        } catch (Exception e){
            shutDownExecutor(execService);
            log.error("stowageInstructionValidation", e);
        }
    }  
    
    
    public void funStowageInstructionValidationAfter(final String btnText, final String[] aryExceptStowages){
        Display display = Display.getDefault();
        display.asyncExec(new Runnable(){
            public void run() {
                stowageInstructionValidationAfter(btnText, aryExceptStowages);
            }        
        });
    }    
    
    public void stowageInstructionValidationAfter(final String btnText, final String[] aryExceptStowages) {
        // The third phase starts its own errorList, so setErrorData judges the final status from
        // this phase's results alone.
        taskFinished = "";
        errorList = new ArrayList<Object>();
        ExecutorService execService = initializeExecutorFixedThread(1, "AVP_LOAD_VLD3_THREAD");
        
        final List<AdvancedVesselPlan> conditionList = getConditionList(aryExceptStowages);
        if (conditionList == null || conditionList.size() == 0){
            setButtonEnableStatus(true);
            MessageHandler.openMessage("WN006");
            return;
        }    
        
        CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);
        
        try {        

                compService.submit(new Callable<List<Object>>() {
                   public List<Object> call() throws Exception {
                       // The After phase runs once, using only the first condition.
                       return funStwgInstValidAfterCallable(conditionList.get(0));
                   }
                });
                
            // The single-task progress method fills the bar and sets processOk to "OK", so this
            // phase is the one that can end Stowage Validation with an "OK" status.
            showProgressBarFixedThreadSingle(sivProgressBar, btnText, compService, execService);
            
        } catch (Exception e){
            shutDownExecutor(execService);
            log.error("stowageInstructionValidationAfter", e);
        }
    }     
    
        
    public void funWorkingSequencePlan(final String btnText){
        Display display = Display.getDefault();
        display.asyncExec(new Runnable(){
            public void run() {
                workingSequencePlan(btnText);
            }        
        });
    }     
    
    
    public void workingSequencePlan(String btnText) {
        taskFinished = "";
        errorList = new ArrayList<Object>();
        
        // Tasks are submitted one per job bay. The progress collector therefore expects
        // jobBayMap.size() results, not the condition count.
        Map<String, List<AdvancedVesselPlan>> jobBayMap = new HashMap<String, List<AdvancedVesselPlan>>();
        
        final List<AdvancedVesselPlan> conditionList = getConditionList(null);
        if (conditionList == null || conditionList.size() == 0){
            setButtonEnableStatus(true);
            MessageHandler.openMessage("WN006");
            return;
        }  
        
        // Sorted by job bay, then by queue plan time, before grouping, so each bay's list stays in
        // that order.
        ComparatorChain chain = new ComparatorChain();
        chain.addComparator(AvpQueueListSummary.compareJobBayAsc);
        chain.addComparator(AvpQueueListSummary.compareQueuePlanDtAsc);
        Collections.sort(conditionList, chain);
        
        AvpQueueListSummary jobBaySummary = new AvpQueueListSummary(conditionList);
        // Keys are job bays. A HashMap has no defined iteration order, so bays are submitted in an
        // unspecified order, while each bay's list keeps the sorted order.
        jobBayMap = jobBaySummary.getJobBayMap();
        
        int threadCount = 0;
        if (conditionList != null) {
        	if (conditionList.size() < 3) {
        		threadCount = 1;
        	} else {
        		threadCount = 3;
        	}
        }        
        
        ExecutorService execService = initializeExecutorFixedThread(threadCount, "AVP_LOAD_SEQ_THREAD");
        CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);
        
        try {                   
            Iterator keys = jobBayMap.keySet().iterator();
            String jobBayKey = "";
            while (keys.hasNext()) {
                jobBayKey = (String)keys.next();
                final List<AdvancedVesselPlan> jobBayCondList = jobBayMap.get(jobBayKey);

                compService.submit(new Callable<List<Object>>() {
                   public List<Object> call() throws Exception {
                       return funWorkingSeqPlanCallable(jobBayCondList);
                   }
                });
            }            
            // Working Sequence Plan is not the Stowage Validation chain, so its poller fills the
            // bar and reports the result on completion.
            showProgressBarFixedThreadMulti(wspProgressBar, btnText, jobBayMap.size(), compService, execService);
        } catch(Exception e) {
            shutDownExecutor(execService);
            log.error("workingSequencePlan", e);
        }
    }    
    
    
    
    public void funLoadingContainerAssignFirst(final String btnText) {
        Display display = Display.getDefault();
        display.asyncExec(new Runnable(){
            public void run() {
                loadingContainerAssignFirst(btnText);
            }        
        });
    } 
    
    public void loadingContainerAssignFirst(final String btnText) {
        // Clears the first-phase flag so the new poller waits for this run's collector.
        taskFirstFinished = "";
        errorList = new ArrayList<Object>();    
        ExecutorService execService = initializeExecutorFixedThread(1, "AVP_LOAD_ASSIGN1_THREAD");
        
        final List<AdvancedVesselPlan> conditionList = getConditionList(null);
        if (conditionList == null || conditionList.size() == 0){
            setButtonEnableStatus(true);
            MessageHandler.openMessage("WN006");
            return;
        }
        
        CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);
        
        try {
            compService.submit(new Callable<List<Object>>() {
               public List<Object> call() throws Exception {
                   return funLoadingContainerAssignFirstCallable(conditionList);
               }
            });
                
            // In showProgressBarFirst an empty result list from this phase starts
            // funLoadingContainerAssign, and any entry stops the chain and shows the errors.
            showProgressBarFirst(lcaProgressBar, btnText, conditionList.size(), compService, execService);             
         
        } catch (Exception e){
            shutDownExecutor(execService);
            log.error("loadingContainerAssignFirst", e);
        }        
    }
    
    
    
    public void funLoadingContainerAssign(final String btnText) {
        Display display = Display.getDefault();
        display.asyncExec(new Runnable(){
            public void run() {
                loadingContainerAssign(btnText);
            }        
        });
    }       
    
    public void loadingContainerAssign(String btnText) {
        taskFinished = "";
        errorList = new ArrayList<Object>();    
        // The second Assign phase runs as one task that gets the whole condition list.
        ExecutorService execService = initializeExecutorFixedThread(1, "AVP_LOAD_ASSIGN_THREAD");
        
        final List<AdvancedVesselPlan> conditionList = getConditionList(null);
        if (conditionList == null || conditionList.size() == 0){
            setButtonEnableStatus(true);
            MessageHandler.openMessage("WN006");
            return;
        }
        
        CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);
        
        try {                   
            compService.submit(new Callable<List<Object>>() {
               public List<Object> call() throws Exception {
                   return funLoadingContainerAssignCallable(conditionList);
               }
            });
               
            // Single-task progress: when the task finishes, the bar is filled and the status is
            // set from errorList.
            showProgressBarFixedThreadSingle(lcaProgressBar, btnText, compService, execService); 
       
        } catch (Exception e){
            shutDownExecutor(execService);
            log.error("loadingContainerAssign", e);
        }        
    }        
    
    public void funLoadingContainerOptimizerFirst(final String btnText) {
        Display display = Display.getDefault();
        display.asyncExec(new Runnable(){
            public void run() {
                loadingContainerOptimizerFirst(btnText);
            }        
        });
    }     
    
    public void loadingContainerOptimizerFirst(String btnText) {
        taskFirstFinished = "";
        errorList = new ArrayList<Object>();            
        ExecutorService execService = initializeExecutorFixedThread(1, "AVP_LOAD_OTMZ1_THREAD"); 
        
        final List<AdvancedVesselPlan> conditionList = getConditionList(null);
        if (conditionList == null || conditionList.size() == 0){
            setButtonEnableStatus(true);
            MessageHandler.openMessage("WN006");
            return;
        }
        
        CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);
        
        try {
            compService.submit(new Callable<List<Object>>() {
               public List<Object> call() throws Exception {
                   return funLoadingContainerOptimizerFirstCallable(conditionList);
               }
            });
            // As with Assign, an empty first-phase result starts funLoadingContainerOptimizer, and
            // any entry shows the errors instead.
            showProgressBarFirst(lcoProgressBar, btnText, conditionList.size(), compService, execService);             
               
        } catch (Exception e){
            shutDownExecutor(execService);
            log.error("loadingContainerOptimizerFirst", e);
        }        
    }         
    
    
    public void funLoadingContainerOptimizer(final String btnText) {
        // Posts to the workbench display, while the other wrappers use Display.getDefault().
        Display display = PlatformUI.getWorkbench().getDisplay();
        display.asyncExec(new Runnable(){
            public void run() {
                loadingContainerOptimizer(btnText);
            }        
        });
    }      
    
    public void loadingContainerOptimizer(String btnText) {    
        // Only taskFinished is cleared here, before the task is submitted.
        taskFinished = "";        
        ExecutorService execService = initializeExecutorFixedThread(1, "AVP_LOAD_OTMZ_THREAD");
        
        final List<AdvancedVesselPlan> conditionList = getConditionList(null);
        if (conditionList == null || conditionList.size() == 0){
            setButtonEnableStatus(true);
            MessageHandler.openMessage("WN006");
            return;
        }        
        
        CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);
        
        try {
            compService.submit(new Callable<List<Object>>() {
               public List<Object> call() throws Exception {
                   return funLoadingContainerOptimizerCallable(conditionList);
               }
            });

            // The task may run for a long time; the poller keeps nudging the bar by one tick per
            // pass until the collector raises taskFinished.
            showProgressBarFixedThreadSingle(lcoProgressBar, btnText, compService, execService);
                
        } catch (Exception e){
            shutDownExecutor(execService);
            log.error("loadingContainerOptimizer", e);
        }        
    }      
        
    
    private List<Object> funStwgInstValidFirstCallable(List<AdvancedVesselPlan> condList){
        List<Object> results = new ArrayList<Object>();
        try {    
            // The whole condition list goes to the service in one call; its result entries decide
            // the next phase in showProgressBarFirst.
            results = advancedVesselPlanService.getStowageInstructionValidationForLoadingFirst(condList);
        } catch (Exception e){
            log.error("StwgInstValidCallableFirst", e);
            // Rethrowing makes Future.get() throw ExecutionException in the collector. The
            // collector still raises taskFirstFinished, and the poller's own future.get() then
            // fails, which leads it to the "ERROR" path.
            throw new RuntimeException(e);
        }
        return results;            
    }
    
    private List<Object> funStwgInstValidCallable(AdvancedVesselPlan domain){
        List<Object> results = new ArrayList<Object>();
        List<AdvancedVesselPlan> condtionList = new ArrayList<AdvancedVesselPlan>();
        try {
            
            condtionList.add(domain);
            HashMap<String, Object> condMap = new HashMap<String, Object>();
            // The service takes a map whose "AVP_CONDITION" entry holds a one-element condition
            // list.
            condMap.put("AVP_CONDITION", condtionList);
            
            results = advancedVesselPlanService.getStowageInstructionValidationForLoading(condMap);
        } catch (Exception e){
            // The exception is logged and an empty list is returned, so the collector still counts
            // the task as done and adds no entries.
            log.error("StwgInstValidCallable", e);
        }
        return results;            
    }    
    
    private List<Object> funStwgInstValidAfterCallable(AdvancedVesselPlan domain){
        List<Object> results = new ArrayList<Object>();
        try {    
            // Gets a single condition, the first one chosen by stowageInstructionValidationAfter.
            // A failure is logged and yields an empty result.
            results = advancedVesselPlanService.getStowageInstructionValidationForLoadingAfter(domain);
        } catch (Exception e){
            log.error("StwgInstValidCallableAfter", e);
        }
        return results;            
    }    
    
    private List<Object> funWorkingSeqPlanCallable(List<AdvancedVesselPlan> condtionList) {
        List<Object> results = new ArrayList<Object>();
        try {            
            HashMap<String, Object> condMap = new HashMap<String, Object>();
            condMap.put("AVP_CONDITION", condtionList);
            
            // One call per job bay with that bay's sorted conditions. A failure is logged and the
            // bay contributes no result entries.
            results = advancedVesselPlanService.setWorkingSequencePlanForLoading(condMap);
        } catch (Exception e){
            log.error("funWorkingSeqPlanCallable", e);
        }
        return results;           
    }
    
    private List<Object> funLoadingContainerAssignFirstCallable(List<AdvancedVesselPlan> condList){
        List<Object> results = new ArrayList<Object>();
        try {          
            results = advancedVesselPlanService.setLoadingContainerAssignFirst(condList);
        } catch (Exception e){
            log.error("funLoadingContainerAssignFirstCallable", e);
            // Rethrown for the same reason as the validation first phase: the poller's
            // future.get() fails and the run is marked "ERROR".
            throw new RuntimeException(e);
        }
        return results;           
    }     
    
    private List<Object> funLoadingContainerAssignCallable(List<AdvancedVesselPlan> condList){
        List<Object> results = new ArrayList<Object>();
        try {          
            HashMap<String, Object> condMap = new HashMap<String, Object>();
            condMap.put("AVP_CONDITION", condList);
            
            // Failures are logged and give an empty result, so the single-task poller then reports
            // from whatever errorList holds.
            results = advancedVesselPlanService.setLoadingContainerAssign(condMap);
        } catch (Exception e){
            log.error("LoadingContainerAssignCallable", e);
        }
        return results;           
    }  
    
    private List<Object> funLoadingContainerOptimizerFirstCallable(List<AdvancedVesselPlan> condList){
        List<Object> results = new ArrayList<Object>();
        try {          
            results = advancedVesselPlanService.setLoadingContainerOptimizerFirst(condList);
        } catch (Exception e){
            log.error("LoadingContainerOptimizerFirstCallable", e);
            // Rethrown so a failed first phase takes the poller's error path instead of looking
            // like an empty, successful result.
            throw new RuntimeException(e);
        }
        return results;           
    }     
    
    /**
     * Uses its own proxy with a 20 minute (1,200,000 ms) connect and read timeout, not the shared
     * service. overloadEnabled lets methods with the same name but different parameters be called
     * by signature.
     */
    private List<Object> funLoadingContainerOptimizerCallable(List<AdvancedVesselPlan> condList){
        // dedicated proxy with long timeouts for the long-running optimizer call
        com.caucho.hessian.client.HessianProxyFactory factory = null;
        factory = new com.caucho.hessian.client.HessianProxyFactory();
        factory.setOverloadEnabled(true);    
        factory.setConnectTimeout(1200000L);
        factory.setReadTimeout(1200000L);
        
        // The endpoint is the configured server URL plus "/HESSIAN/HESSIAN_" and the interface's
        // simple name.
        String url       = RuntimeConfig.getEnvIni().getWasUrl();
        String serviceId = com.evratia.tos.avp.plan.IAdvancedVesselPlanning.class.getSimpleName();     
        
        List<Object> results = new ArrayList<Object>();
        try {        
            com.evratia.tos.avp.plan.IAdvancedVesselPlanning avpService = (com.evratia.tos.avp.plan.IAdvancedVesselPlanning) 
                                       factory.create(com.evratia.tos.avp.plan.IAdvancedVesselPlanning.class, url + "/HESSIAN/HESSIAN_" + serviceId);                    
             
            // Resets errorList on the worker thread. loadingContainerOptimizer itself does not
            // reset it.
            errorList = new ArrayList<Object>();
            
            HashMap<String, Object> condMap = new HashMap<String, Object>();
            condMap.put("AVP_CONDITION", condList);            
            
            // The call goes through the dedicated proxy with the long timeouts. A failure is
            // logged and returns an empty list.
            results = avpService.setLoadingContainerOptimizer(condMap);
               
        } catch (Exception e){
            log.error("LoadingContainerOptimizerCallable", e);
        }
        return results;           
    }        
    
    /**
     * Moves the bar forward by progressInx ticks and shows the percentage against the maximum of
     * 500. Example: selection 250 gives 250 * 100 / 500 = 50%.
     */
    private void progressBarSync(ProgressBar progressBar, int progressInx){
        // Adds to the current selection rather than setting it, which is how the pollers' one-tick
        // nudges build up.
        progressBar.setSelection(progressBar.getSelection() + progressInx);
        
        // Integer division truncates. Example: selection 7 gives 700 / 500 = 1%, so five ticks are
        // needed for each whole percent.
        int progressRatio = progressBar.getSelection() * 100 / progressBar.getMaximum();
        progressBar.setToolTipText(progressRatio + "%");
        
        setProgressBarText(progressRatio);
    }
    
    /**
     * Sets the bar to an absolute value. Passing 500 fills it and shows 100%.
     */
    private void progressBarSync2(ProgressBar progressBar, int progressInx){
        // Used by the collectors to jump to a computed slot and by pollers to fill the bar with
        // 500.
        progressBar.setSelection(progressInx);
        
        int progressRatio = progressBar.getSelection() * 100 / progressBar.getMaximum();
        progressBar.setToolTipText(progressRatio + "%");
        
        setProgressBarText(progressRatio);
    }
    
    /**
     * The percentage text is chosen by the last pressed action button, not by the bar that
     * changed.
     */
    private void setProgressBarText(int progressRatio) {
        // Compares button references. If enableButton is still null, no percentage text changes.
        if (enableButton == btnStwgInstValid) {
            sivProgressText.setText(progressRatio + "%");
            
        } else if (enableButton == btnWorkSeqPlan) {
            wspProgressText.setText(progressRatio + "%");
            
        } else if (enableButton == btnLoadCntrAssign) {
            lcaProgressText.setText(progressRatio + "%");
            
        } else if (enableButton == btnLoadCntrOtmz) {
            lcoProgressText.setText(progressRatio + "%");
        }
    }        
    
    /**
     * Runs two jobs that share state through fields. The second job waits for the single task and
     * sets taskFinished to "Y". The first job polls that flag once a second, nudges the bar
     * meanwhile, and on the flag fills the bar, reports errors and shuts the pool down. The
     * polling job only leaves its loop through the "Y" branch; an exception is logged and the loop
     * goes on.
     */
    private void showProgressBarFixedThreadSingle(final ProgressBar progressBar, final String btnText, final CompletionService<List<Object>> compService, final ExecutorService execService) throws Exception { 
        // The job name is the button text, so it appears under that label in the workbench
        // progress view.
        final String msg = btnText;
        Job AvpLoadJob = new Job(msg) {       
            protected IStatus run(IProgressMonitor monitor) {     
                // startTime only seeds preTime; elapsed time is always measured from the last
                // tick.
                long startTime = System.currentTimeMillis();
                long preTime = startTime;
                boolean isWorked = false;
                while (true){
                    try {
                        if ("Y".equals(taskFinished)) {
                            // The poller runs off the UI thread, so each widget change is queued
                            // to the display with asyncExec.
                            Display display = Display.getDefault();
                            display.asyncExec(new Runnable(){
                                public void run() {
                                    progressBarSync2(progressBar, 500);     
                                }
                            });                     
                        
                            // processOk is set before setErrorData queues its runnable. That
                            // runnable runs after the bar fill queued just before it, sees "OK"
                            // and shows the final status.
                            processOk = "OK";
                            setErrorData();
                            // The pool is shut down once its only task has delivered its result.
                            shutDownExecutor(execService);
                            return Status.OK_STATUS;
                        }
                        
                        // True whenever the whole seconds since the last tick are a multiple of 5.
                        // That includes zero, so with the 1 s sleep below the bar usually advances
                        // by 1 of 500 on every pass, not every five seconds.
                        isWorked = (((System.currentTimeMillis() - preTime) / 1000) % 5 == 0);
                        if (isWorked){
                            Display display = Display.getDefault();
                            display.asyncExec(new Runnable(){
                                public void run() {
                                    progressBarSync(progressBar, 1);
                                }
                            });
                    
                            // The tick time is restarted after each nudge.
                            preTime = System.currentTimeMillis();  
                        }
                    
                        Thread.currentThread().sleep(1000);
                    } catch (Exception e1) {
                        log.error("showProgressBar2." + btnText, e1);
                        setErrorData();
                        shutDownExecutor(execService);                  
                    }
                }
            }
        };
        AvpLoadJob.schedule();   
        
        // The collector job runs alongside the poller and blocks on the completion service instead
        // of polling.
        Job AvpLoadJob2 = new Job(msg) {       
            protected IStatus run(IProgressMonitor monitor) {                
                try {  
                    // take() blocks until the single submitted task completes. The result is also
                    // kept in the public future field.
                    future = compService.take();
                    List<Object> results = future.get();
                    setErrorList(results);
                    // Set only after the results were merged into errorList, so the polling job
                    // sees the complete list.
                    taskFinished = "Y";
                    
                } catch(InterruptedException ie) {
                    log.error("showProgressBarFixedThreadSingle InterruptedException", ie);
                    shutDownExecutor(execService);
                } catch(ExecutionException ee) {
                    log.error("showProgressBarFixedThreadSingle ExecutionException", ee);
                    shutDownExecutor(execService);
                }
               
                // OK_STATUS is returned on every path, so failures appear in the log and in the
                // status button, not in the job result.
                return Status.OK_STATUS;
            }
        };
        AvpLoadJob2.schedule(); 
    }    
    
    /**
     * Same two-job pattern as the single variant, but the collector takes exactly condSize
     * results. condSize must equal the number of tasks submitted, or take() blocks forever.
     */
    private void showProgressBarFixedThreadMulti(final ProgressBar progressBar, final String btnText, final int condSize, final CompletionService<List<Object>> compService, final ExecutorService execService) throws Exception {    
        final String msg = btnText;
        Job AvpLoadJob = new Job(msg) {       
            protected IStatus run(IProgressMonitor monitor) {     
                long startTime = System.currentTimeMillis();
                long preTime = startTime;
                boolean isWorked = false;
                while (true){
                    try {
                        if ("Y".equals(taskFinished)) {
                            
                            // For Stowage Validation a clean second phase chains into the third
                            // (After) phase instead of finishing. The shared progress bar is
                            // therefore not filled here.
                            if ("Stowage Validation".equals(btnText)){
                                // Errors from the second validation phase stop the chain here. The
                                // bar stays at the collector's last slot and the status turns
                                // "ERROR".
                                if (errorList != null && errorList.size() > 0){
                                    setErrorData(); 
                                } else {
                                    // A one-element array holding only a null or empty entry means
                                    // "no exceptions". It is sent as null.
                                    if (aryExceptStowages != null && 1 == aryExceptStowages.length){
                                        if ("".equals(NullChecker.fixNullString(aryExceptStowages[0]))){
                                            aryExceptStowages = null;
                                        }
                                    }    
                                    // Queues the third phase on the UI thread. This poller then
                                    // shuts down its own pool and ends, while the After phase
                                    // creates a new pool and a new pair of jobs.
                                    funStowageInstructionValidationAfter(btnText, aryExceptStowages);
                                }                                
                            } else {
                                // Any other action, such as Working Sequence Plan, ends here: the
                                // bar is filled, processOk is set and the status is reported.
                                Display display = Display.getDefault();
                                display.asyncExec(new Runnable(){
                                    public void run() {
                                        progressBarSync2(progressBar, 500);     
                                    }
                                }); 
                                
                                processOk = "OK";
                                setErrorData();
                                
                            }
                            
                            // Runs for both branches. The After phase has its own pool, so
                            // shutting this one down does not affect it.
                            shutDownExecutor(execService);
                            return Status.OK_STATUS;
                        }
                        
                        isWorked = (((System.currentTimeMillis() - preTime) / 1000) % 5 == 0);
                        if (isWorked){
                            Display display = Display.getDefault();
                            display.asyncExec(new Runnable(){
                                public void run() {
                                    progressBarSync(progressBar, 1);
                                }
                            });
                    
                            preTime = System.currentTimeMillis();  
                        }
                    
                        Thread.currentThread().sleep(1000);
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
            protected IStatus run(IProgressMonitor monitor) {
                try {
                    // Zero for Working Sequence Plan, which has no first phase. Example: 4 bays
                    // give 500 / 4 = 125, and the bar steps through 125, 250, 375 and 500.
                    int sivCount = 0;
                    if ("Stowage Validation".equals(btnText)){
                        sivCount = 3;
                    }
                    // The bar maximum is 500, so each finished task moves it to its share of 500;
                    // Stowage Validation reserves 3 leading slots for the first phase. Example: 7
                    // conditions gives 500 / (7 + 3) = 50 per slot, so the first result sets the
                    // bar to 50 * (1 + 3) = 200 and the last to 500.
                    int prgrsbIndex = 500 / (condSize + sivCount);
                   
                    for (int inx = 0; inx < condSize; inx++) {
                        // Computed before take() and kept final so the queued runnable sees this
                        // iteration's value. Tasks finish in any order, so the slot counts
                        // finished tasks, not a particular condition.
                        final int barIndex = prgrsbIndex * (inx+1+sivCount);
                        
                        // Blocks until the next task finishes, in completion order.
                        future = compService.take();
                        List<Object> results = future.get();
                        setErrorList(results);
                        
                        Display display = Display.getDefault();
                        display.asyncExec(new Runnable(){
                            public void run() {
                                progressBarSync2(progressBar, barIndex);    
                            }
                        });
                    }
                    
                    // Raised only after all condSize results are merged into errorList.
                    taskFinished = "Y";
                    
                } catch(InterruptedException ie) {
                    log.error("showProgressBarFixedThread InterruptedException", ie);
                    shutDownExecutor(execService);
                } catch(ExecutionException ee) {
                    log.error("showProgressBarFixedThread ExecutionException", ee);
                    shutDownExecutor(execService);
                }
               
                return Status.OK_STATUS;
            }
        };
        AvpLoadJob2.schedule();        
    }    
    
    /**
     * First phase of the three-stage flows. The first-phase task's result decides whether the next
     * phase starts or the errors are shown. The chosen branch depends on the button's display
     * text, so renaming a button changes the flow.
     */
    private void showProgressBarFirst(final ProgressBar progressBar, final String btnText, final int condSize, final CompletionService<List<Object>> compService, final ExecutorService execService) throws Exception {        
        final String msg = btnText;
        Job AvpLoadJobFirst = new Job(msg) {       
            protected IStatus run(IProgressMonitor monitor) {      
                long startTime = System.currentTimeMillis();
                long preTime = startTime;
                boolean isWorked = false;
                while (true){
                    try {
                        if ("Y".equals(taskFirstFinished)) {
                            //SIV 처리
                            if ("Stowage Validation".equals(btnText)){
                                String strValidYn = "";
                                String strWeight0Yn = "";
                                // Reset to a one-element array on each run. If no EXCEPT_STOWAGES
                                // entry arrives, it stays as a single null element, which the
                                // check below turns into null.
                                aryExceptStowages = new String[1];                                
                                // future holds the first-phase result here because the collecting
                                // job assigns it before setting taskFirstFinished.
                                List<Object> resultList = future.get();
                                for (Object object : resultList) {
                                    // Every entry must be an AdvancedVesselPlanError; any other
                                    // type throws ClassCastException into this job's catch, which
                                    // marks the status "ERROR".
                                    AdvancedVesselPlanError errDomain = (AdvancedVesselPlanError) object;
                                    if ("LD_VALIDATION_OK".equals(errDomain.getErrorCode())){
                                        strValidYn = "Y";
                                        
                                    } else if ("EXCEPT_STOWAGES".equals(errDomain.getErrorCode())) {
                                        // The array allocated on this line is replaced at once by
                                        // the returned array.
                                        aryExceptStowages = new String[errDomain.getExceptStowages().length];
                                        aryExceptStowages = errDomain.getExceptStowages();
                                        
                                    } else if ("WEIGHT0".equals(errDomain.getErrorCode())) {
                                        strWeight0Yn = "Y";
                                    }
                                }
                                
                                // Without an LD_VALIDATION_OK entry the chain stops and errors are
                                // shown. WEIGHT0 only shows the errors but still continues to the
                                // second phase.
                                if (!"Y".equals(strValidYn)){
                                    setErrorData();                                 
                                } else {
                                    if ("Y".equals(strWeight0Yn)){
                                        setErrorData(); 
                                    } 
                                    
                                    if (aryExceptStowages != null && 1 == aryExceptStowages.length){
                                        if ("".equals(NullChecker.fixNullString(aryExceptStowages[0]))){
                                            aryExceptStowages = null;
                                        }
                                    }  
                                    // Queues the second phase. This poller then shuts down the
                                    // first-phase pool and returns.
                                    funStowageInstructionValidation(btnText, aryExceptStowages);
                                }
                                
                            } else if ("Loading Container Assign".equals(btnText)){
                                List<Object> resultList = future.get();
                                // For Assign, any returned entry counts as an error and stops the
                                // chain; only an empty or null list continues.
                                if (resultList != null && resultList.size() > 0){
                                    setErrorData();
                                } else {
                                    funLoadingContainerAssign(btnText);
                                }
                            } else if ("Loading Container Optimizer".equals(btnText)){
                                List<Object> resultList = future.get();
                                // Same rule for the optimizer: a non-empty first-phase result
                                // shows the errors instead of starting the long optimizer call.
                                if (resultList != null && resultList.size() > 0){
                                    setErrorData();
                                } else {
                                    funLoadingContainerOptimizer(btnText);
                                }
                            }
                            
                            // Reached for every button text, including one that matches none of
                            // the three labels; in that case no next phase and no error report are
                            // triggered.
                            shutDownExecutor(execService);
                            return Status.OK_STATUS;
                        } 
                        
                        isWorked = (((System.currentTimeMillis() - preTime) / 1000) % 5 == 0);
                        if (isWorked){
                            Display display = Display.getDefault();
                            display.asyncExec(new Runnable(){
                                public void run() {
                                    progressBarSync(progressBar, 1);
                                }
                            });
                    
                            preTime = System.currentTimeMillis();  
                        }
                        
                        Thread.currentThread().sleep(1000);
                    } catch (Exception e1) {
                        // Unlike the other two pollers, this one leaves its loop after an
                        // exception and marks the status "ERROR" on the UI thread before
                        // reporting.
                        log.error("showProgressBarFirst." + btnText, e1);
                        PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable(){
                            public void run() {
                                // Reads enableStatusButton when the runnable runs, so it targets
                                // the status button of the run active at that time.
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
        
        // The "2" suffix keeps this job's name distinct from the polling job in the progress view.
        Job AvpLoadJobFirst2 = new Job(msg + "2") {       
            protected IStatus run(IProgressMonitor monitor) {
                try {
                    // Same slot size as the multi-task phase (500 / (condSize + 3)), so the first
                    // phase ends at two slots. Example: 7 conditions gives 50, and the bar is set
                    // to 100.
                    int prgrsbIndex = 500 / (condSize + 3);
                    
                    // Blocks until the single first-phase task completes.
                    future = compService.take();
                    List<Object> results = future.get();
                    setErrorList(results);
                    
                    Display display = Display.getDefault();
                    display.asyncExec(new Runnable(){
                        public void run() {
                            // prgrsbIndex is captured from the enclosing method, so the queued
                            // runnable uses the value computed above.
                            progressBarSync2(progressBar, prgrsbIndex * 2);     
                        }
                    });
                    
                    // Set last, after the results are merged and the bar update is queued, so the
                    // poller acts on complete data.
                    taskFirstFinished = "Y";
                    
                } catch(InterruptedException ie) {
                    log.error("showProgressBarFirst InterruptedException", ie);
                    shutDownExecutor(execService);
                } catch(ExecutionException ee) {
                    log.error("showProgressBarFirst ExecutionException", ee);
                    // The flag is raised on failure as well, so the poller wakes; its own
                    // future.get() then throws, which takes it to the error path.
                    taskFirstFinished = "Y";
                    shutDownExecutor(execService);
                }
               
                return Status.OK_STATUS;
            }
        };
        AvpLoadJobFirst2.schedule();         
    }
    
    private void setErrorList(List<Object> results) {
        if (results != null){
            // Appends to whichever list errorList refers to when called; a null result adds
            // nothing.
            for (Object obj : results) {
                errorList.add(obj);
            }
        }
    }

    public String getVessel() {
        return strVessel;
    }

    public void setVessel(String strVessel) {
        // Only stores the value. The next searchRefreshData and the next action use it; the tables
        // are not reloaded here.
        this.strVessel = strVessel;
    }

    public String getVoyage() {
        return strVoyage;
    }

    public void setVoyage(String strVoyage) {
        this.strVoyage = strVoyage;
    }
    
    public void setConditionList() {
        // Empties the remembered conditions, so the next searchRefreshData keeps the check flags
        // exactly as the service returns them.
        condList = new ArrayList<AdvancedVesselPlan>();
    }    
    
    public VesselWeightDirectionSettingPgroup getVesselWeightComp() {
        return weightComp;
    }    
    
    public void createPlanListTable(Composite leftBottomComp) {
        // Property names must match what the column accessor reads from AdvancedVesselPlan; the
        // header texts are display only.
        IColumnPropertyRegister register = new GenericColumnPropertyRegister();
        register.addColumnProperty("planCheck",         "Chk",         HorizontalAlignmentEnum.CENTER, 50 );
        register.addColumnProperty("qcNo",              "QC",          HorizontalAlignmentEnum.CENTER, 50 );
        register.addColumnProperty("bayNo",             "Bay",         HorizontalAlignmentEnum.CENTER, 70 );
        register.addColumnProperty("queueName",         "Queue ID",    HorizontalAlignmentEnum.CENTER, 70 );
        register.addColumnProperty("queueSequence",     "Queue SEQ",   HorizontalAlignmentEnum.CENTER, 60 );
        register.addColumnProperty("queueStatusDesc",   "Queue Status",HorizontalAlignmentEnum.CENTER, 80 );
        register.addColumnProperty("boxCount",          "Total",        HorizontalAlignmentEnum.CENTER,100 );
        register.addColumnProperty("planCount",         "Planned",     HorizontalAlignmentEnum.CENTER,100 );
        register.addColumnProperty("remainCount",       "To do",     HorizontalAlignmentEnum.CENTER,100 );
        register.addColumnProperty("completeCount",     "Processed\n(20/40/Total)", HorizontalAlignmentEnum.CENTER,100 );        
        
        register.addColumnProperty("spreaderMode",      "Mode",       HorizontalAlignmentEnum.CENTER, 70 );
        
        register.addColumnProperty("singleCount",       "Single",        HorizontalAlignmentEnum.CENTER,100 );
        register.addColumnProperty("twinCount",         "Twin",        HorizontalAlignmentEnum.CENTER,100 );
        register.addColumnProperty("tandemCount",        "Tandem",        HorizontalAlignmentEnum.CENTER,100 );
        register.addColumnProperty("movesCount",        "Moves",        HorizontalAlignmentEnum.CENTER,100 );
        
        register.addColumnProperty("minStackingWeight", "Min Stack Wgt.",HorizontalAlignmentEnum.CENTER, 90 );
        register.addColumnProperty("minHatchCover", "Min HatchCover",HorizontalAlignmentEnum.CENTER, 90 );
        
        register.addColumnProperty("avpStatus",         "AVP Status",HorizontalAlignmentEnum.CENTER, 100 );
        register.addColumnProperty("lastAvpUserNm",     "Last AVP User",HorizontalAlignmentEnum.CENTER, 100 );
        register.addColumnProperty("lastAvpStatus",     "Last AVP Status",HorizontalAlignmentEnum.CENTER, 100 );
        
        // Column groups refer to the property names registered above, so renaming a property means
        // changing its group too.
        register.addColumnGroup("Plan Qty(20/40/Total)", new String[]{"boxCount", "planCount", "remainCount"});
        register.addColumnGroup("Spreader Mode(Planned/Target)", new String[]{"spreaderMode", "singleCount", "twinCount", "tandemCount", "movesCount"});
        
        // Loads planList before the viewer is built, because the viewer is created with that list
        // as its models.
        searchRefreshData();

        NatTableOption ntOption = new NatTableOption();
        ntOption.onFilter();         //필터
        ntOption.onSort();
        ntOption.onHeaderMenu();
        ntOption.onDisplayRowNumber();
        
        // The spreader mode list feeds both the cell editor and the filter, so they offer the same
        // choices.
        ntOption.addConfiguration(new AvpPlanEditorConfiguration(spreaderModeList));
        ntOption.addConfiguration(new AvpPlanFilterConfiguration(spreaderModeList));
        
        // The viewer wraps the list loaded above; later reloads replace its models through
        // refreshModels.
        ntvPlan = new NatTableViewer<AdvancedVesselPlan>(leftBottomComp, planList, new AvpPlanColumnPropertyAccessor(register), ntOption);
        ntvPlan.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        
        ntPlan = (NatTable) ntvPlan.getControl();
    }
    
    public void createSummaryListTable(Composite summaryComp) {
        IColumnPropertyRegister register = new GenericColumnPropertyRegister();
        register.addColumnProperty("label",         "", HorizontalAlignmentEnum.CENTER, 70 );
        register.addColumnProperty("twenties",             "20ft",      HorizontalAlignmentEnum.CENTER, 70 );
        register.addColumnProperty("forties",            "40ft",  HorizontalAlignmentEnum.CENTER, 70 );
        register.addColumnProperty("total",              "Total",  HorizontalAlignmentEnum.CENTER, 70 );
        // Uses a short column header height for the compact summary grid.
        register.setColumnHeaderHeight(8);

        // Loads planSummaryList before the viewer is created with it.
        searchRefreshDataBySummary();

        NatTableOption ntOption = new NatTableOption();
        ntOption.onSort();
        ntOption.onHeaderMenu();
        ntOption.onDisplayRowNumber();
        
        ntvPlanSummary = new NatTableViewer<AdvancedVesselPlanSummary>(summaryComp, planSummaryList, new AvpPlanSummaryColumnPropertyAccessor(register), ntOption);
        ntvPlanSummary.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        
        ntPlanSummary = (NatTable) ntvPlanSummary.getControl();
    }
    
    public List<AdvancedVesselPlan> searchRefreshData() {
        AdvancedVesselPlan domain = new AdvancedVesselPlan();
        domain.setVessel(strVessel);
        domain.setVoyage(strVoyage);
        domain.setDisload("L");
        domain.setCreateUserId(session.getUserId());
        domain.setUserId(session.getUserId());
        // The same order and crane filter are sent to the summary query, so both tables show the
        // same subset.
        domain.setSchOrderby(rdoJobBay.getSelection() ? "JOB_BAY" : "QC");
        // Maps the combo's selected index to the crane stored under that key. Example: index 0
        // ("ALL") gives the empty filter, and index 2 gives the second crane returned by
        // setComboData.
        domain.setSchQcNo(NullChecker.fixNullString((String)qcCombo.getData(Integer.toString(qcCombo.getSelectionIndex()))));
        
        // Replaces the planList field; setRefreshData then pushes it into the viewer.
        planList = advancedVesselPlanService.getAdvancedVesselPlanningList(domain);
        // Must run right after the load so check marks from the previous conditions are back
        // before the table shows the new rows.
        checkConditionList(planList);
        
        // The weight panel is kept on the same vessel as the table on every reload.
        this.getVesselWeightComp().setVessel(strVessel);
        this.getVesselWeightComp().refresh();                
        
        return planList;
    }
    
    /**
     * After a search, restores the check marks for rows that match a previous condition by vessel,
     * voyage and queue name. With no conditions the flags returned by the service are kept.
     */
    private void checkConditionList(List<AdvancedVesselPlan> planList) {
        if (condList != null && condList.size() > 0){
            for (AdvancedVesselPlan planDomain : planList) {
                // Every row is unchecked first, so only rows matching a previous condition end up
                // checked.
                planDomain.setPlanCheck("false");
                
                for (AdvancedVesselPlan condDomain : condList) {
                    // Calls equals on the condition's values, so each stored condition needs a
                    // non-null vessel, voyage and queue name.
                    if (condDomain.getVessel().equals(planDomain.getVessel())  
                        && condDomain.getVoyage().equals(planDomain.getVoyage()) 
                        && condDomain.getQueueName().equals(planDomain.getQueueName())){
                        planDomain.setPlanCheck("true");
                    }
                }
            }
        }
    }    

    public List<AdvancedVesselPlanSummary> searchRefreshDataBySummary() {
        AdvancedVesselPlanSummary domain = new AdvancedVesselPlanSummary();
        domain.setVessel(strVessel);
        domain.setVoyage(strVoyage);
        domain.setDisload("L");
        domain.setCreateUserId(session.getUserId());
        domain.setUserId(session.getUserId());
        domain.setSchOrderby(rdoJobBay.getSelection() ? "JOB_BAY" : "QC");
        domain.setSchQcNo(NullChecker.fixNullString((String)qcCombo.getData(Integer.toString(qcCombo.getSelectionIndex()))));
        
        // Uses the same vessel, voyage, order and crane filter as searchRefreshData.
        planSummaryList = advancedVesselPlanService.getAdvancedVesselPlanningSummaryList(domain);
        
        return planSummaryList;
    }    
    
    /**
     * Progress indicators are reset when there was no data or when the vessel or voyage differs
     * from the loaded plan.
     */
    public void setRefreshData() {
        if (planList == null || planList.size() <= 0) {
        	initProgressBar();
        } else {
        	// Compares against the plan loaded before this refresh, since the reload happens
        	// further down.
        	if (!strVessel.equals(planList.get(0).getVessel())) {
        		initProgressBar();
        	} else if (!strVoyage.equals(planList.get(0).getVoyage())) {
        		initProgressBar();
        	}
        }
        
        // Reloads the pattern settings panel before both tables are queried again.
        patternComp.refresh(); 
        
        // Both queries run first, and only then are the new lists handed to the two viewers.
        searchRefreshData(); 
        searchRefreshDataBySummary();
        
        ntvPlan.refreshModels(planList);
        ntvPlanSummary.refreshModels(planSummaryList);
    }    
    
    private void openUnplanedDialog() {
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        // The dialog gets the vessel and voyage currently shown.
        AvpUnplanedListDialog dialog = new AvpUnplanedListDialog(window.getShell(), strVessel, strVoyage);
        dialog.open();        
    }
    
    public void setPlanApply() {
        condList = new ArrayList<AdvancedVesselPlan>();
        // Uses the same row filter as getConditionList but sets a program id instead of a sequence
        // number and stowage exceptions.
        List<AdvancedVesselPlan> planList = ntvPlan.getModels();
        
        for (int inx = 0; inx < planList.size(); inx++){ 
            AdvancedVesselPlan cond = planList.get(inx); 
            if ("true".equals(cond.getPlanCheck()) && !"".equals(NullChecker.fixNullString(cond.getCraneNo())) && "D".equals(cond.getQueueStatus())){
                cond.setCreateUserId(session.getUserId());
                cond.setUpdateUserId(session.getUserId());
                cond.setPgmId("AVP.Loading Apply");
                condList.add(cond);
            }
        }
        
        // Returns silently when no checked row has a crane and queue status "D".
        if (condList == null || condList.size() == 0){
            return;
        }    
        
        if (!confirmMessage(condList, "A")){
            return;
        }    
        
        // isPlanValidation applies its spreader checks only when the last pressed action was
        // Stowage Validation, so Apply inherits that choice from the previous action.
        if (!isPlanValidation()){
            return;
        }       
        
        if (!checkAvpStatus()){
            return;
        }           
    
        int threadCount = 0;
        if (condList != null) {
        	// At most two worker threads, one per queue when there are fewer than two.
        	if (condList.size() < 2) {
        		threadCount = 1;
        	} else {
        		threadCount = 2;
        	}
        }            
        
        ExecutorService execService = initializeExecutorFixedThread(threadCount, "AVP_LOAD_APPLY_THREAD");
        CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);
        
        try {
            
            // Opens the modal bar on this view's display. All of Apply runs on the calling thread,
            // which waits in the take() loops below.
            commonProgress = new CommonProgressBar(viewDisplay);
            commonProgress.open();
            commonProgress.setTotalSize(100);
            commonProgress.setSelection(0);
            
            // Shared by both loops, so the apply steps continue numbering after the reset steps.
            int prgInx = 0;
            for (final AdvancedVesselPlan condDomain : condList){
                // Reset tasks swallow their own exceptions, and this loop never calls get(), so a
                // failed reset does not stop the apply phase.
                compService.submit(new Callable<List<Object>>() {
                   public List<Object> call() throws Exception {
                       return funResetVesselPlanBeforeApplyCallable(condDomain);
                   }
                });                
            }
            
            // take() blocks until each reset task is done, so apply never starts before all resets
            // have finished.
            for (int inx = 0; inx < condList.size(); inx++){
                prgInx++;
                future = compService.take();
                // Reset and apply phases each take condList.size() slots, plus one final slot.
                // Integer division leaves a rounding gap. Example: 3 queues gives 100 / 7 = 14 per
                // step, reaching 84 before being set to 100 at the end.
                commonProgress.setSelection((100 / ((condList.size() * 2) + 1)) * prgInx);
            }                
                
            // Apply tasks are submitted only after every reset result has been taken.
            for (final AdvancedVesselPlan condDomain : condList){
                compService.submit(new Callable<List<Object>>() {
                   public List<Object> call() throws Exception {
                       return funApplyVesselPlanCallable(condDomain);
                   }
                });                
            }
            
            for (int inx = 0; inx < condList.size(); inx++){
                prgInx++;
                future = compService.take();
                // get() rethrows a failed apply as ExecutionException, which jumps to the catch,
                // closes the bar and shows the failure message.
                future.get();
                commonProgress.setSelection((100 / ((condList.size() * 2) + 1)) * prgInx);
            }    
            
            // The snapshot update is sent once, using the first condition as the representative.
            AdvancedVesselPlan snapDomain = condList.get(0);
            advancedVesselPlanService.setPlanSnapUpdate(snapDomain);
            
            // Reloads both tables. The vessel and voyage did not change, so the step progress bars
            // stay as they are.
            setRefreshData();
            
            commonProgress.setSelection(100);
            commonProgress.close();  
            
            shutDownExecutor(execService);
            long i = System.currentTimeMillis();
            // Reports success with a coded message once the bar is closed.
            messageHandler.openMessage("IN003");
               
        } catch (Exception e) {
            shutDownExecutor(execService);
            log.error("setPlanApply", e);
            commonProgress.close();
            messageHandler.openMessageChange("WN000", "#usermsg#", "Plan apply failed.");
        } finally {
            // The pool is shut down on every path. A repeated shutdown has no effect.
            shutDownExecutor(execService);
        }
    }
    
    private List<Object> funApplyVesselPlanCallable(AdvancedVesselPlan applyDomain) {
        try {
            // The second argument is always null here. The result list is null because the caller
            // only waits for completion.
            advancedVesselPlanService.applyVesselPlan(applyDomain, null);
        } catch (Exception e){
            log.error("funApplyVesselPlanCallable", e);
            throw new RuntimeException(e);
        }
        return null;            
    }
    
    private List<Object> funResetVesselPlanBeforeApplyCallable(AdvancedVesselPlan applyDomain) {
        try {
            // Logs and returns null on failure, so Apply goes on with the apply step anyway.
            advancedVesselPlanService.resetVesselPlanBeforeApply(applyDomain);
        } catch (Exception e){
            log.error("funResetVesselPlanBeforeApplyCallable", e);
        }
        return null;            
    }    
    
    public void setPlanReset() {
        condList = new ArrayList<AdvancedVesselPlan>();
        // Reset takes every checked row, whatever its crane or queue status.
        List<AdvancedVesselPlan> planList = ntvPlan.getModels();
        
        for (int inx = 0; inx < planList.size(); inx++){ 
            AdvancedVesselPlan cond = planList.get(inx); 
            if ("true".equals(cond.getPlanCheck())){
                cond.setCreateUserId(session.getUserId());
                cond.setUpdateUserId(session.getUserId());
                cond.setPgmId("AVP.Loading Reset");
                condList.add(cond);
            }
        }
    
        if (condList == null || condList.size() == 0){
            return;
        }    
        
        if (!confirmMessage(condList, "R")){
            return;
        }    
        
        // Only rows whose queue status is "A" block a reset.
        if (!isPlanValidationReset()){
            return;
        }
        
        // Uses the same pool sizing as Apply: one thread for a single queue, two otherwise.
        int threadCount = 0;
        if (condList != null) {
        	if (condList.size() < 2) {
        		threadCount = 1;
        	} else {
        		threadCount = 2;
        	}
        }        
        
        ExecutorService execService = initializeExecutorFixedThread(threadCount, "AVP_LOAD_RESET_THREAD");
        CompletionService<List<Object>> compService = new ExecutorCompletionService<List<Object>>(execService);
        
        try {
            
            commonProgress = new CommonProgressBar(viewDisplay);
            commonProgress.open();
            commonProgress.setTotalSize(100);
            commonProgress.setSelection(0);            
            
            for (final AdvancedVesselPlan condDomain : condList){
                compService.submit(new Callable<List<Object>>() {
                   public List<Object> call() throws Exception {
                       return funResetVesselPlanCallable(condDomain);
                   }
                });                
            }
            
            for (int inx = 0; inx < condList.size(); inx++){
                future = compService.take();
                // Surfaces a failed reset as ExecutionException, which leads to the failure
                // message.
                future.get();
                // Example: 4 queues gives 100 / 5 = 20, so the bar reaches 80 before being set to
                // 100.
                commonProgress.setSelection((100 / (condList.size() + 1)) * (inx+1));
            }    
               
            
            setRefreshData();
            
            commonProgress.setSelection(100);
            commonProgress.close();  
            // Resets the step indicators even when the vessel and voyage stayed the same, because
            // the reset plans no longer match the earlier step results.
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
    
    private List<Object> funResetVesselPlanCallable(AdvancedVesselPlan resetDomain) {
        try {
            // Rethrown so the take() and get() loop in setPlanReset can report the failure.
            advancedVesselPlanService.resetVesselPlan(resetDomain);
        } catch (Exception e){
            log.error("funResetVesselPlanCallable", e);
            throw new RuntimeException(e);
        }
        return null;            
    }
    
    /**
     * where is "A" for apply or "R" for reset, and the "$" placeholder becomes the action name. A
     * first entry of CANNOT_AVP_PLAN blocks the action with its description. Other entries list
     * their plan users in the question.
     */
    private boolean confirmMessage(List<AdvancedVesselPlan> planList, String where) {
        String msgHeader = "";
        String msgBody = "";
        
        // Asks the service which of the chosen queues already hold plan data for the given action.
        List<AdvancedVesselPlan> planedList = advancedVesselPlanService.getPlanedDataCount(planList, where);
        if (planedList == null || planedList.size() == 0){
            msgBody = "Are you sure to $?";
        } else {
            if ("CANNOT_AVP_PLAN".equals(planedList.get(0).getErrorCode())){
                msgBody = planedList.get(0).getDescription();
                messageHandler.openMessageChange("WN000", "#usermsg#", msgBody);
                return false;
            }
            
            String planUser = "(Plan User : ";
            // Joins the users in list order. Example: users X and Y give "(Plan User : X, Y)".
            for (int inx = 0; inx < planedList.size(); inx++){
                AdvancedVesselPlan planDomain = planedList.get(inx);
                if (inx == 0){
                    planUser += planDomain.getPlanUserNm();
                } else {
                    planUser += ", " + planDomain.getPlanUserNm();
                }
            }
            planUser += ")";
            msgBody = "Loading Plan Data exist. " + planUser + "\nAre you sure to $?";
        }
    
        if ("A".equals(where)){
            msgHeader = "APPLY";
            // The "$" is escaped because replaceAll reads its first argument as a regular
            // expression.
            msgBody = msgBody.replaceAll("\\$", "Apply");
        } else if ("R".equals(where)) {
            msgHeader = "RESET";
            msgBody = msgBody.replaceAll("\\$", "Reset");
        }
        
        // True only when the user confirms in the question dialog on the active window's shell.
        return MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), msgHeader, msgBody);        
    }
    
    /**
     * Runs on the UI thread. The status button shows "OK" only when every entry is a validation-OK
     * code and the process reached its end (processOk "OK"). Any other entry marks it "ERROR". A
     * CANNOT_AVP_PLAN entry shows its text; otherwise the error list dialog opens. It always
     * refreshes the data afterwards.
     */
    private void setErrorData(){
        Display display = PlatformUI.getWorkbench().getDisplay();
        display.asyncExec(new Runnable(){
            public void run() {
                // Guards the case where a status button is pressed before any action has run.
                if (enableStatusButton == null){
                    return;
                }
                
                if (errorList != null && errorList.size() > 0) {
                    int okCnt = 0;
                    int canAvpCnt = 0;
                    String canAvpDesc = "";
                    for (Object errorObject : errorList) {
                        AdvancedVesselPlanError errorDomain = (AdvancedVesselPlanError) errorObject;
                        if ("LD_VALIDATION_OK".equals(errorDomain.getErrorCode())
                            || "LD_VALIDATION_AFTER_OK".equals(errorDomain.getErrorCode())){
                            okCnt++;
                        } else if ("CANNOT_AVP_PLAN".equals(errorDomain.getErrorCode())){
                            canAvpCnt++;
                            canAvpDesc = errorDomain.getDescription();
                        }
                    }
                    
                    // Example: three entries that are all OK codes give okCnt 3 = size. If
                    // processOk is not "OK" yet, as after an intermediate phase, the text stays
                    // "..." and the buttons stay disabled.
                    if (okCnt == errorList.size()){                
                        if ("OK".equals(processOk)) {
                            enableStatusButton.setText("OK");
                        }
                    } else {
                        // Any entry that is not an OK code marks the run as failed, and the
                        // entries are shown to the user.
                        enableStatusButton.setText("ERROR");
                        
                        if (canAvpCnt > 0){
                            messageHandler.openMessageChange("WN000", "#usermsg#", canAvpDesc);
                        } else {
                            IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
                            AvpErrorListDialog dialog = new AvpErrorListDialog(window.getShell(), errorList);
                            dialog.open();                      
                        }
                    }
                } else {
                    if ("OK".equals(processOk)) {
                        enableStatusButton.setText("OK");
                    }
                }                  
                
                // Runs on every call, including intermediate phases, so the tables and AVP
                // statuses are reloaded each time setErrorData is called.
                setRefreshData();
                setEnableButtonStatus();                
            }
        });
    }
    
    private boolean isPlanValidation() {
        // Only checked rows are examined. The first failing row is reported, and the method stops
        // there.
        List<AdvancedVesselPlan> planList = ntvPlan.getModels();
        
        for (int inx = 0; inx < planList.size(); inx++){ 
            AdvancedVesselPlan cond = planList.get(inx); 
            if ("true".equals(cond.getPlanCheck())){
                if ("".equals(NullChecker.fixNullString(cond.getCraneNo()))){
                    messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " - Crane No is null.");
                    return false;
                }
                
                if (!"D".equals(cond.getQueueStatus())){
                    messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " is Active.");
                    return false;                   
                }
                
                // Spreader rules apply only when the last pressed action is Stowage Validation.
                if (enableButton == btnStwgInstValid){
                	if ("".equals(NullChecker.fixNullString(cond.getOrgSpreaderMode()))){
                        messageHandler.openMessageChange("WN000", "#usermsg#", "Input Spreader Type of Quay Crane(" + cond.getCraneNo() + ") in Operation Criteria Setting View.");
                        return false;
                	}
                    
                    // Both modes must be numeric text, otherwise parseInt throws. The planned mode
                    // may not exceed the crane's own spreader mode.
                    if (Integer.parseInt(cond.getOrgSpreaderMode()) < Integer.parseInt(cond.getSpreaderMode())){
                        messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " - Check Spreader Mode.");
                        return false;                           
                    }
                }
            }
        }
        
        return true;
    }
    
    private boolean isPlanValidationReset() {
        // Reads the viewer's current models, as the other row checks do.
        List<AdvancedVesselPlan> planList = ntvPlan.getModels();
        
        for (int inx = 0; inx < planList.size(); inx++){ 
            AdvancedVesselPlan cond = planList.get(inx); 
            if ("true".equals(cond.getPlanCheck()) && "A".equals(cond.getQueueStatus())){
                messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " is Active.");                
                return false;                       
            }
        }
        
        return true;
    }    
    
    /**
     * Apply is allowed only when every checked row has AVP status "C" or "O".
     */
    private boolean checkAvpStatus() {
        List<AdvancedVesselPlan> planList = ntvPlan.getModels();
        
        for (int inx = 0; inx < planList.size(); inx++){ 
            AdvancedVesselPlan cond = planList.get(inx); 
            if ("true".equals(cond.getPlanCheck())){
                if (!"C".equals(cond.getAvpStatus()) && !"O".equals(cond.getAvpStatus())){
                    messageHandler.openMessageChange("WN000", "#usermsg#", "Check AVP Status of " + cond.getQueueName() + ".");
                    return false;    
                }
            }
        }
        
        return true;
    } 
    
    /**
     * The buttons stay disabled while the status button still shows "...", that is, while a
     * chained phase has not reported yet.
     */
    private void setEnableButtonStatus() {
        // Returns early while the current run's status button still shows "...".
        if ("...".equals(enableStatusButton.getText())) {
            return;
        }
        
        setButtonEnableStatus(true);
    }
    
    private void setButtonEnableStatus(boolean enable) {
        // Only the four step buttons are toggled; the status buttons and the configuration button
        // stay enabled.
        btnStwgInstValid.setEnabled(enable);
        btnWorkSeqPlan.setEnabled(enable);
        btnLoadCntrAssign.setEnabled(enable);
        btnLoadCntrOtmz.setEnabled(enable);
    }
    
    /**
     * Each step needs the AVP status left by the previous one. Working Sequence Plan needs "S" or
     * "V", Loading Container Assign needs "C" or "S", and Loading Container Optimizer needs "O",
     * "C" or "A".
     */
    private boolean checkEnableButtonStatus() {
        List<AdvancedVesselPlan> planList = ntvPlan.getModels();
        
        for (int inx = 0; inx < planList.size(); inx++){ 
            AdvancedVesselPlan cond = planList.get(inx); 
            if ("true".equals(cond.getPlanCheck())){
                // Stowage Validation has no branch here, so it has no status prerequisite.
                if (enableButton == btnWorkSeqPlan){
                    if (!"S".equals(cond.getAvpStatus()) && !"V".equals(cond.getAvpStatus())){
                        messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " : Run [Stowage Validation] first.");
                        return false;    
                    }
                } else if (enableButton == btnLoadCntrAssign){
                    if (!"C".equals(cond.getAvpStatus()) && !"S".equals(cond.getAvpStatus())){
                        messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " : Run [Working Sequence Plan] first.");
                        return false;    
                    }                    
                } else if (enableButton == btnLoadCntrOtmz){
                    if (!"O".equals(cond.getAvpStatus()) && !"C".equals(cond.getAvpStatus()) && !"A".equals(cond.getAvpStatus())){
                        messageHandler.openMessageChange("WN000", "#usermsg#", cond.getQueueName() + " : Run [Loading Container Assign] first.");
                        return false;    
                    }
                }                
            }
        }
        
        return true;
    }    
    
    private void initProgressBar(){
        // All four status buttons go back to "...", the same text each action sets when it starts.
        btnSivErr.setText("...");
        btnWspErr.setText("...");
        btnLcaErr.setText("...");
        btnLcoErr.setText("...");
        
        // The percentage texts and bars are reset, but the tooltips keep their last percentage.
        sivProgressText.setText("0%");
        wspProgressText.setText("0%");
        lcaProgressText.setText("0%");
        lcoProgressText.setText("0%");
        
        // Bars restart at 1 rather than 0.
        sivProgressBar.setSelection(1);
        wspProgressBar.setSelection(1);
        lcaProgressBar.setSelection(1);
        lcoProgressBar.setSelection(1);
    }
}
