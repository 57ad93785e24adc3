/*
 * Builds the ship-planning actions of one workbench window inside the constructor and registers
 * each one with the ActionBarAdvisor base, which stores it under its id and disposes it together
 * with the advisor. Most actions open a view through OpenShipViewAction or OpenBayViewAction. A
 * few are anonymous Action subclasses, and the planning, shift, direction, mode and class-change
 * actions come ready-made from static handler factories. A view action normally goes through four
 * steps in order: construct it, give it an icon, pass the action and its label text to
 * UserGroupMenuHandler.isEnableMenu, then register it. The actions are stored in public fields,
 * and the class declares no menu or toolbar filling methods of its own.
 */
package com.evratia.action.ship;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.action.menu.ship.ClassChangeActionHandler;
import com.evratia.action.menu.ship.InBoundPlanModeHandler;
import com.evratia.action.menu.ship.PlanActionHandler;
import com.evratia.action.menu.ship.PlanDirectionHandler;
import com.evratia.action.menu.ship.PlanHandlingDialogAction;
import com.evratia.action.menu.ship.PlanModeHandler;
import com.evratia.action.menu.ship.ShipMenuActionHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.view.GeneralStowagePlanPrintView;
import com.evratia.tos.pno.ship.view.SelectedContainerListView;
import com.evratia.tos.pno.ship.view.StowageInstructionSummaryView;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * Extends ActionBarAdvisor to use its register method. The actions are made in the constructor
 * rather than in an overridden makeActions, so they all exist as soon as the advisor is
 * constructed.
 */
public class ShipMenuHandler  extends ActionBarAdvisor {
    /**
     * Static, so the anonymous siViewAction can log through it without holding a reference to the
     * advisor.
     */
    private static final Logger log = Logger.getLogger(ShipMenuHandler.class);
    
    
    /**
     * Open Ship Menu
     * **/
    public OpenShipViewAction configurationAction;
    /**
     * The declared type of each field must match the class the constructor builds it with, because
     * the assignment would not compile otherwise. Changing a field between OpenShipViewAction and
     * OpenBayViewAction means changing its constructor call as well.
     */
    public OpenShipViewAction stowageValidationAction;
    public OpenShipViewAction weightSimulationAction;
    public OpenShipViewAction yardMarshallingAction;
    public OpenBayViewAction movinsDrawAction;
    public OpenShipViewAction jobQueueListAction;
    public OpenBayViewAction gcSchedulePlanAction;
    public OpenBayViewAction gcSchedulePlanListAction;
    public OpenShipViewAction estimateWorkTimeEvaluationAction;
    public OpenShipViewAction twinTandemValidationAction;
    public OpenShipViewAction workLoadEvaluationAction;
    public OpenBayViewAction vesselSideViewAction;
    public OpenShipViewAction yardViewForLoadingPlanAction;
    public OpenBayViewAction dischargingGeneralViewAction;
    public OpenBayViewAction loadingGeneralViewAction;
    public OpenShipViewAction ewtAction;
    public OpenShipViewAction coneAction;
    public OpenShipViewAction lockAction;
    public OpenShipViewAction unlockAction;
    
    public OpenShipViewAction planStatusSummaryAction;
    public OpenShipViewAction jobCompleteSummaryAction;
    public OpenShipViewAction movinsStackingSummaryAction;
    public OpenShipViewAction shipFilterSummaryAction;
    public OpenShipViewAction profileStackingDifferenceSummaryAction;
    public OpenShipViewAction visibilityAction;
    
    /**
     * Declared as a plain Action because the constructor fills it with an anonymous subclass that
     * opens a dialog, not a view.
     */
    public Action generalStowagePlanAction;
    
    public OpenShipViewAction legendAction;
    public OpenShipViewAction selectedContainerListAction;
    public OpenShipViewAction availableHCAction;
    public OpenShipViewAction wrongHCAction;
    public OpenShipViewAction weightSimulOptionAction;
    public OpenShipViewAction gcWorkListAction;
    public OpenShipViewAction shiftListAction;
    public OpenShipViewAction shiftingSummaryAction;
    public OpenShipViewAction TwinTandemListAction;
    public OpenShipViewAction stevedorageMonitoringAction;
    public OpenBayViewAction shipMonitoringAction;
    public OpenShipViewAction terminalMonitoringAction;
    
    public OpenShipViewAction gcProductivityAction;
    
    /**
     * Typed as Action because PlanActionHandler and the other factory handlers return that type.
     * The concrete classes behind these fields are chosen by those handlers.
     */
    public Action planSequenceAction;
    public Action planReSequenceAction;
    public Action planPreplanAction;
    public Action removeSequenceAction;
    public Action planConeAction;
    public Action manCagePlanAction;
    public Action deselectStowageAction;
    
    public Action yardCntAction;
    public Action shipCntAction;
    
    public Action shiftOneAction;
    public Action shiftTwoAction;
    // Plan Sequence Direction Action
    public Action verticalDirectionAction;
    public Action horizontalDirectionAction;
    //planshipmode
    public Action twentyMode;
    public Action twinMode;
    public Action tandemMode;
    public Action fortyMode;
    
    //inboundPlanMode
    public Action inboundPlanMode;
    
    //container move & exchange Action
    public Action containerMoveAction;
    public Action containerExchangeAction;
    
    public OpenShipViewAction inboundPlanListAction;

    // Class change Action
    public Action otToShiftOne;
    public Action otToShiftTwo;
    public Action shiftToOt;
   
    // Plan Handling Action Dialog
    public Action planHandleDialog;
    public OpenShipViewAction revisedStowageAction;
    
    public MovinsMatchViewAction movinsMatchViewAction;
    
    /**
     * The window parameter is final because the anonymous generalStowagePlanAction captures it and
     * reads its shell each time it runs. Java requires super(configurer) to run first, and
     * register depends on the configurer that call stores.
     */
    public ShipMenuHandler(IActionBarConfigurer configurer, final IWorkbenchWindow window) {
        super(configurer);
        
        // This is the only OpenShipViewAction in the constructor that gets neither an image nor an
        // isEnableMenu call before it is registered.
        configurationAction = new OpenShipViewAction(window, "Configuration", "com.evratia.tos.pno.ship.view.ConfigurationView", "com.evratia.ship.configuration");
        register(configurationAction);
        
        stowageValidationAction = new OpenShipViewAction(window, "Stowage Validation", "com.evratia.tos.pno.ship.view.StowageValidationView", "com.evratia.ship.stowage.validation");
        // The icon comes from Activator.getImageDescriptor with a path inside the plugin. Other
        // actions further down use CommonIconHandler.setActionIcon instead, or use both.
        stowageValidationAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/stow_val.png"));
        // Called after the icon is set and before register, with the same text that is passed to
        // the constructor as the label.
        UserGroupMenuHandler.isEnableMenu("Stowage Validation", stowageValidationAction);
        // register stores the action in the advisor under its id and hands it to the configurer as
        // a global action. An action with the same id registered later would take the place of
        // this one.
        register(stowageValidationAction);
        
        weightSimulationAction = new OpenShipViewAction(window, "Weight Simulation", "com.evratia.tos.pno.ship.view.WeightSimulationView", "com.evratia.ship.weight.simulation");
        weightSimulationAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/weightSimulation.png"));
        UserGroupMenuHandler.isEnableMenu("Weight Simulation", weightSimulationAction);
        register(weightSimulationAction);
        
        // The label includes the "(Bay-Row)" suffix, and isEnableMenu receives that exact string,
        // suffix included.
        availableHCAction = new OpenShipViewAction(window, "Available H/C Number(Bay-Row)", 
                "com.evratia.tos.pno.ship.view.AvailableHCView", "com.evratia.view.ship.available.hc");
        availableHCAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/hc_num.png"));
        UserGroupMenuHandler.isEnableMenu("Available H/C Number(Bay-Row)", availableHCAction);
        register(availableHCAction);

        // For this action and the one below, the last argument repeats the view class name instead
        // of using a dotted "com.evratia..." id like the others.
        wrongHCAction = new OpenShipViewAction(window, "Wrong H/C Loading Area", 
                "com.evratia.tos.pno.ship.view.WrongHCView", "com.evratia.tos.pno.ship.view.WrongHCView");
        wrongHCAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/wrong_hc.png"));
        UserGroupMenuHandler.isEnableMenu("Wrong H/C Loading Area", wrongHCAction);
        register(wrongHCAction);

        weightSimulOptionAction = new OpenShipViewAction(window, "Weight Simulation Option", 
                "com.evratia.tos.pno.ship.view.WeightSimulOptionView", "com.evratia.tos.pno.ship.view.WeightSimulOptionView");
        weightSimulOptionAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/ws_option.png"));
        UserGroupMenuHandler.isEnableMenu("Weight Simulation Option", weightSimulOptionAction);
        register(weightSimulOptionAction);

        // The label "QC Working List" is also used for gcSchedulePlanListAction further down. That
        // action has a different view and a different id, so register keeps both.
        gcWorkListAction = new OpenShipViewAction(window, "QC Working List", "com.evratia.tos.pno.ship.view.GCWorkListView", "com.evratia.view.ship.gc.worklist");
        gcWorkListAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/gcworklist.png"));
        UserGroupMenuHandler.isEnableMenu("QC Working List", gcWorkListAction);
        register(gcWorkListAction);

        // The ids in this constructor use two prefixes, "com.evratia.view.ship." as here and
        // "com.evratia.ship." elsewhere. Any code that looks up these actions has to use the exact
        // string given to each one.
        shiftListAction = new OpenShipViewAction(window, "Shifting List", "com.evratia.tos.pno.ship.view.ShiftListView", "com.evratia.view.ship.shift.list");
        shiftListAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/shiftinglist.png"));
        UserGroupMenuHandler.isEnableMenu("Shifting List", shiftListAction);
        register(shiftListAction);

        shiftingSummaryAction = new OpenShipViewAction(window, "Shifting Summary", "com.evratia.tos.pno.ship.view.ShiftingSummaryView", "com.evratia.view.ship.shifting.summary");
        shiftingSummaryAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/shiftsum.png"));
        UserGroupMenuHandler.isEnableMenu("Shifting Summary", shiftingSummaryAction);
        register(shiftingSummaryAction);

        stevedorageMonitoringAction = new OpenShipViewAction(window, "Stevedorage Monitoring", 
                "com.evratia.tos.pno.ship.view.StevedorageMonitoringView", "com.evratia.view.ship.stevedorage.monitoring");
        stevedorageMonitoringAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/stevedorage.png"));
        UserGroupMenuHandler.isEnableMenu("Stevedorage Monitoring", stevedorageMonitoringAction);
        register(stevedorageMonitoringAction);
        
        // The field is called shipMonitoringAction but the label is "Vessel Monitoring".
        // isEnableMenu gets the label text, not the field name.
        shipMonitoringAction = new OpenBayViewAction(window, "Vessel Monitoring", 
                "com.evratia.tos.pno.ship.view.ShipMonitoringView", "com.evratia.view.ship.ship.monitoring");
        shipMonitoringAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/stevedorage.png"));
        // Sets the same icon path a second time, this time through CommonIconHandler. Whatever
        // that handler does runs after the plain setImageDescriptor call just above.
        CommonIconHandler.setActionIcon("Vessel Monitoring", shipMonitoringAction, "/icons/ship/stevedorage.png");
        UserGroupMenuHandler.isEnableMenu("Vessel Monitoring", shipMonitoringAction);
        register(shipMonitoringAction);
        
        terminalMonitoringAction = new OpenShipViewAction(window, "Terminal Monitoring", 
                "com.evratia.tos.pno.ship.view.TerminalMonitoringView", "com.evratia.view.ship.terminal.monitoring");
        // Uses the same stevedorage.png icon as the stevedorage and vessel monitoring actions.
        terminalMonitoringAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/stevedorage.png"));
        UserGroupMenuHandler.isEnableMenu("Terminal Monitoring", terminalMonitoringAction);
        register(terminalMonitoringAction);
        
        gcProductivityAction = new OpenShipViewAction(window, "QC Performance Chart", 
                "com.evratia.tos.pno.ship.view.GCProductivityView", "com.evratia.view.ship.gc.productivity");
        // The only icon source here is CommonIconHandler, and it uses a path under /icons/etc
        // instead of /icons/ship.
        CommonIconHandler.setActionIcon("QC Performance Chart", gcProductivityAction, "/icons/etc/chart_curve.png");
        UserGroupMenuHandler.isEnableMenu("QC Performance Chart", gcProductivityAction);
        register(gcProductivityAction);
        

        // The field name begins with a capital letter, unlike the other fields. Code that refers
        // to it must use that spelling.
        TwinTandemListAction = new OpenShipViewAction(window, "Twin/Tandem List", "com.evratia.tos.pno.ship.view.TwinTandemListView", "com.evratia.view.ship.twintandem.list");
        TwinTandemListAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/ttlist.png"));
        UserGroupMenuHandler.isEnableMenu("Twin/Tandem List", TwinTandemListAction);
        register(TwinTandemListAction);
        
        // The label "Stowage Instruction View" does not match the view class name MovinsDrawView.
        // The permission string follows the label.
        movinsDrawAction = new OpenBayViewAction(window, "Stowage Instruction View", "com.evratia.tos.pno.ship.view.MovinsDrawView", "com.evratia.ship.movins.draw");
        CommonIconHandler.setActionIcon("Stowage Instruction View", movinsDrawAction, "/icons/ship/Movins.png");
        UserGroupMenuHandler.isEnableMenu("Stowage Instruction View", movinsDrawAction);
        register(movinsDrawAction);
        
        // No icon is set for this action. It is registered with whatever image OpenShipViewAction
        // gives it.
        jobQueueListAction = new OpenShipViewAction(window, "Job Queue List", "com.evratia.tos.pno.ship.view.JobQueueListView", "com.evratia.ship.job.queue.list");
        UserGroupMenuHandler.isEnableMenu("Job Queue List", jobQueueListAction);
        register(jobQueueListAction);
        
        gcSchedulePlanAction = new OpenBayViewAction(window, "QC Working Plan", "com.evratia.tos.pno.ship.view.GCSchedulePlanView", "com.evratia.ship.gc.schedule.plan");
        CommonIconHandler.setActionIcon("QC Working Plan", gcSchedulePlanAction, "/icons/env/icon_qc.png");
        UserGroupMenuHandler.isEnableMenu("QC Working Plan", gcSchedulePlanAction);
        register(gcSchedulePlanAction);

        // Shares its label and icon path with gcWorkListAction but is an OpenBayViewAction with
        // its own view class and id.
        gcSchedulePlanListAction = new OpenBayViewAction(window, "QC Working List", "com.evratia.tos.pno.ship.view.GCSchedulePlanListView", "com.evratia.ship.gc.schedule.plan.list");
        CommonIconHandler.setActionIcon("QC Working List", gcSchedulePlanListAction, "/icons/ship/gcworklist.png");
        UserGroupMenuHandler.isEnableMenu("QC Working List", gcSchedulePlanListAction);
        register(gcSchedulePlanListAction);
        
        estimateWorkTimeEvaluationAction = new OpenShipViewAction(window, "Estimate Work Time Evaluation", 
                "com.evratia.tos.pno.ship.view.EstimateWorkTimeEvaluationView", "com.evratia.ship.estimate.work.time.evaluation");
        estimateWorkTimeEvaluationAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/wt_eval.png"));
        UserGroupMenuHandler.isEnableMenu("Estimate Work Time Evaluation", estimateWorkTimeEvaluationAction);
        register(estimateWorkTimeEvaluationAction);
        
        // The icon path is under /icons/shiputility. The other ship view actions take theirs from
        // /icons/ship or /icons/berth.
        revisedStowageAction = new OpenShipViewAction(window, "Revised Stowage Setting", 
                "com.evratia.tos.pno.ship.view.RevisedStowageView", "com.evratia.ship.revised.stowage");
        revisedStowageAction.setImageDescriptor(Activator.getImageDescriptor("/icons/shiputility/tsr.png"));
        UserGroupMenuHandler.isEnableMenu("Revised Stowage Setting", revisedStowageAction);
      register(revisedStowageAction);
      
        twinTandemValidationAction = new OpenShipViewAction(window, "Twin/Tandem Validation", 
                "com.evratia.tos.pno.ship.view.TwinTandemValidationView", "com.evratia.ship.twin.tandem.validation");
        twinTandemValidationAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/wm_val.png"));
        UserGroupMenuHandler.isEnableMenu("Twin/Tandem Validation", twinTandemValidationAction);
        register(twinTandemValidationAction);
        
        workLoadEvaluationAction = new OpenShipViewAction(window, "Work Load Evaluation", 
                "com.evratia.tos.pno.ship.view.WorkLoadEvaluationView", "com.evratia.ship.work.load.evaluation");
        workLoadEvaluationAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/wl_eval.png"));
        UserGroupMenuHandler.isEnableMenu("Work Load Evaluation", workLoadEvaluationAction);
        register(workLoadEvaluationAction);
        
        // Opens VesselSideView as a bay view action, using an icon from the berth icon folder.
        vesselSideViewAction = new OpenBayViewAction(window, "Vessel Side View", 
                "com.evratia.tos.pno.ship.view.VesselSideView", "com.evratia.ship.vessel.side.view");
        vesselSideViewAction.setImageDescriptor(Activator.getImageDescriptor("/icons/berth/VoyageDetail.png"));
        UserGroupMenuHandler.isEnableMenu("Vessel Side View", vesselSideViewAction);
        register(vesselSideViewAction);
        
        // MOVINS summary opens the view directly rather than through an OpenShipViewAction
        Action siViewAction = new Action(){
            // Each run opens the view by its class through TPlatformUI.showview and then writes an
            // info log line.
            public void run() {
            	TPlatformUI.showview(StowageInstructionSummaryView.class);
                log.info("StowageInstructionSummaryView Action");
                
            }
        };
        // register needs an id on the action, so setId must come before register. siViewAction is
        // a local variable, so outside code can only reach it through the advisor by this id.
        siViewAction.setId(TPlatformUI.getViewId(StowageInstructionSummaryView.class));
        siViewAction.setImageDescriptor( Activator.getImageDescriptor("/icons/ship/cllMovins.png"));
        // Unlike the view actions, this one has no label passed to a constructor. The string
        // "MOVINS Summary" is written directly into the isEnableMenu call.
        UserGroupMenuHandler.isEnableMenu("MOVINS Summary", siViewAction);
        register(siViewAction);
        
        // Builds an action for the yard view used in loading planning, with the loading list icon.
        yardViewForLoadingPlanAction = new OpenShipViewAction(window, "Yard View for Loading Plan", 
                "com.evratia.tos.pno.ship.view.YardViewForLoadingPlanView", "com.evratia.ship.yard.view.loading.plan");
        yardViewForLoadingPlanAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/loadingList.png"));
        UserGroupMenuHandler.isEnableMenu("Yard View for Loading Plan", yardViewForLoadingPlanAction);
        register(yardViewForLoadingPlanAction);
        
        // The label "Inbound View" goes with the view class DischargingGeneralView. As with vessel
        // monitoring, the icon is set twice, first directly and then through CommonIconHandler,
        // with the same path.
        dischargingGeneralViewAction = new OpenBayViewAction(window, "Inbound View", 
                "com.evratia.tos.pno.ship.view.DischargingGeneralView", "com.evratia.ship.discharging.general.view");
        dischargingGeneralViewAction.setImageDescriptor(Activator.getImageDescriptor("/icons/berth/Discharge.png"));
        CommonIconHandler.setActionIcon("Inbound View", dischargingGeneralViewAction, "/icons/berth/Discharge.png");
        UserGroupMenuHandler.isEnableMenu("Inbound View", dischargingGeneralViewAction);
        register(dischargingGeneralViewAction);

      // "Outbound View" opens LoadingGeneralView, and its icon is set only through
      // CommonIconHandler.
      loadingGeneralViewAction = new OpenBayViewAction(window, "Outbound View", 
              "com.evratia.tos.pno.ship.view.LoadingGeneralView", "com.evratia.ship.loading.general.view");
      CommonIconHandler.setActionIcon("Outbound View", loadingGeneralViewAction, "/icons/berth/Loading.png");
      UserGroupMenuHandler.isEnableMenu("Outbound View", loadingGeneralViewAction);
      register(loadingGeneralViewAction);
      
      // These four tool actions pass an empty string where the other actions pass a view id. Only
      // their action ids, which are under "com.evratia.ship.tool.", tell them apart. The label text is
      // kept exactly as written, because isEnableMenu receives the same string.
      ewtAction = new OpenShipViewAction(window, "Eestimated Working Time", "", "com.evratia.ship.tool.ewt");
      ewtAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/gcchart/calculator.png"));
      UserGroupMenuHandler.isEnableMenu("Eestimated Working Time", ewtAction);
      register(ewtAction);

      // coneAction is a separate object from planConeAction, which PlanActionHandler builds
      // further down. Both are registered, so their ids cannot be the same.
      coneAction = new OpenShipViewAction(window, "Cone Type Setting", "", "com.evratia.ship.tool.cone");
      coneAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/cone.png"));
      UserGroupMenuHandler.isEnableMenu("Cone Type Setting", coneAction);
      register(coneAction);
      
      // Lock and unlock are two separate actions, each with its own id and icon. Nothing in this
      // constructor links their enabled states.
      lockAction = new OpenShipViewAction(window, "Lock", "", "com.evratia.ship.tool.lock");
      lockAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/lock.png"));
      UserGroupMenuHandler.isEnableMenu("Lock", lockAction);
      register(lockAction);
      
      unlockAction = new OpenShipViewAction(window, "UnLock", "", "com.evratia.ship.tool.unlock");
      unlockAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/unlock.png"));
      UserGroupMenuHandler.isEnableMenu("UnLock", unlockAction);
      register(unlockAction);
      
      // The summary actions from here down follow the usual order: image, then isEnableMenu with
      // the label, then register.
      planStatusSummaryAction = new OpenShipViewAction(window, "Plan Status Summary",
              "com.evratia.tos.pno.ship.view.PlanStatusSummaryView", "com.evratia.ship.plan.status.summary");
      planStatusSummaryAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/plan_st_sum.png"));
      UserGroupMenuHandler.isEnableMenu("Plan Status Summary", planStatusSummaryAction);
      register(planStatusSummaryAction);

      jobCompleteSummaryAction = new OpenShipViewAction(window, "Job Complete Summary", 
              "com.evratia.tos.pno.ship.view.JobCompleteSummaryView", "com.evratia.view.ship.job.complete.summary");
      jobCompleteSummaryAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/compsum.png"));
      UserGroupMenuHandler.isEnableMenu("Job Complete Summary", jobCompleteSummaryAction);
      register(jobCompleteSummaryAction);

      movinsStackingSummaryAction = new OpenShipViewAction(window, "MOVINS/Stacking Summary", 
              "com.evratia.tos.pno.ship.view.MovinsStackingSummaryView", "com.evratia.ship.movins.stacking.summary");
      movinsStackingSummaryAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/ms_sum.png"));
      UserGroupMenuHandler.isEnableMenu("MOVINS/Stacking Summary", movinsStackingSummaryAction);
      register(movinsStackingSummaryAction);
      
      // Uses the same ms_sum.png icon as movinsStackingSummaryAction just above, so the two appear
      // alike wherever their icons are shown.
      profileStackingDifferenceSummaryAction = new OpenShipViewAction(window, "Profile/Stacking Difference Summary", 
              "com.evratia.tos.pno.ship.view.ProfileStackingDifferenceSummaryView", "com.evratia.ship.profile.stacking.difference.summary");
      profileStackingDifferenceSummaryAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/ms_sum.png"));
      UserGroupMenuHandler.isEnableMenu("Profile/Stacking Difference Summary", profileStackingDifferenceSummaryAction);
      register(profileStackingDifferenceSummaryAction);
      
      visibilityAction = new OpenShipViewAction(window, "Visibility", "com.evratia.tos.pno.ship.view.VisibilityView", "com.evratia.ship.visibility");
      visibilityAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/visibility.png"));
      UserGroupMenuHandler.isEnableMenu("Visibility", visibilityAction);
      register(visibilityAction);
      
      // Each run builds a new GeneralStowagePlanPrintView from the window's shell and opens it, so
      // no dialog instance is kept between runs.
      generalStowagePlanAction = new Action() {
          public void run() {
              new GeneralStowagePlanPrintView(window.getShell()).open();
          }
      };
      // A plain Action has no label of its own, so the tooltip and text are both set here to the
      // same string that isEnableMenu receives.
      generalStowagePlanAction.setToolTipText("General Stowage Plan");
      generalStowagePlanAction.setText("General Stowage Plan");
      // The images come from ResourceManager.getPluginImageDescriptor, not from Activator, and the
      // same file is used for both the normal and the hover image.
      generalStowagePlanAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("/icons/ship/general_stow.png"));
      generalStowagePlanAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("/icons/ship/general_stow.png"));
      UserGroupMenuHandler.isEnableMenu("General Stowage Plan", generalStowagePlanAction);
        
      // The view id comes from TPlatformUI.getViewId on the view class rather than from a string
      // literal as in the other actions. No icon is set.
      selectedContainerListAction = new OpenShipViewAction(window, "Selected Container List", TPlatformUI.getViewId(SelectedContainerListView.class), "com.evratia.ship.selected.container.list");
      UserGroupMenuHandler.isEnableMenu("Selected Container List", selectedContainerListAction);
      register(selectedContainerListAction);
      
      // From here down, the plan, shift, direction, mode and class-change actions are built by
      // static factories in com.evratia.action.menu.ship. This advisor only registers them and never
      // calls isEnableMenu for them. Their ids, labels and enabled state come from those handlers.
      planSequenceAction = PlanActionHandler.getPlanAction();
      register(planSequenceAction);
      
      // Each factory call returns the action it supplies, and register stores that action under
      // whatever id the factory gave it.
      planReSequenceAction = PlanActionHandler.getRePlanAction();
      register(planReSequenceAction);
      
      planPreplanAction = PlanActionHandler.getPrePlanAction(); 
      register(planPreplanAction);
      
      removeSequenceAction = PlanActionHandler.getResetAction();
      register(removeSequenceAction);
      
      planConeAction = PlanActionHandler.getConeAction(); 
      register(planConeAction);
      
      manCagePlanAction = PlanActionHandler.getManCagePlanAction();
      register(manCagePlanAction);
      
      deselectStowageAction = PlanActionHandler.getDeleteSelectCellAction();
      register(deselectStowageAction);
      
      // The names yardCntAction and shipCntAction differ from the factory methods they come from,
      // getYardDelectCellAction and getShipDelectCellAction.
      yardCntAction = PlanActionHandler.getYardDelectCellAction();
      register(yardCntAction);
      
      shipCntAction = PlanActionHandler.getShipDelectCellAction();
      register(shipCntAction);
      
      
      // ShipMenuActionHandler supplies the two shift actions here and, further down, the container
      // move and exchange actions.
      shiftOneAction = ShipMenuActionHandler.getShiftOneAction();
      register(shiftOneAction);
      
      shiftTwoAction = ShipMenuActionHandler.getShiftTwoAction();
      register(shiftTwoAction);
      
      // The vertical and horizontal plan sequence directions come from PlanDirectionHandler as two
      // separate actions, and both are registered.
      verticalDirectionAction = PlanDirectionHandler.getVertical();
      register(verticalDirectionAction);
      
      horizontalDirectionAction  = PlanDirectionHandler.getHorizontal();
      register(horizontalDirectionAction);
      
      twinMode = PlanModeHandler.getTwin();
      register(twinMode);
      
      tandemMode = PlanModeHandler.getTandem();
      register(tandemMode);
      
      twentyMode = PlanModeHandler.getTwenty();
      register(twentyMode);
      
      fortyMode = PlanModeHandler.getForty();
      register(fortyMode);
      
      // The inbound plan mode comes from its own handler, InBoundPlanModeHandler, not from
      // PlanModeHandler.
      inboundPlanMode = InBoundPlanModeHandler.getInBoundPlan();
      register(inboundPlanMode);
      
      containerMoveAction = ShipMenuActionHandler.getContainerMoveAction();
      register(containerMoveAction);
      
      containerExchangeAction = ShipMenuActionHandler.getContainerExchangeAction();
      register(containerExchangeAction);
      
      // This view action is built in the middle of the factory-made actions but follows the usual
      // view-action steps, including the isEnableMenu call.
      inboundPlanListAction = new OpenShipViewAction(window, "Inbound Plan List", "com.evratia.tos.pno.ship.view.InboundPlanListView", "com.evratia.ship.inbound.plan.list");
      inboundPlanListAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/inboundList.png"));
      UserGroupMenuHandler.isEnableMenu("Inbound Plan List", inboundPlanListAction);
      register(inboundPlanListAction);

      otToShiftOne = ClassChangeActionHandler.getOtToShiftOne();
      register(otToShiftOne);
      
      // The factory method name getotToShiftTwo is spelled with a lowercase "o", unlike
      // getOtToShiftOne, and must be called exactly as written.
      otToShiftTwo=  ClassChangeActionHandler.getotToShiftTwo();
      register(otToShiftTwo);
      
      shiftToOt = ClassChangeActionHandler.getShiftToOt();
      register(shiftToOt);
      
      // Shift Plan Handling View Open Action
      planHandleDialog = PlanHandlingDialogAction.getOpenDialog();
      register(planHandleDialog);
      
       // MovinsMatchViewAction takes the same four arguments as OpenShipViewAction: window, label,
       // view class name and id.
       movinsMatchViewAction = new MovinsMatchViewAction(window, "Movins Match List", 
               "com.evratia.tos.pno.ship.view.MovinsMatchListView", "com.evratia.ship.movins.matchlist");
       movinsMatchViewAction.setImageDescriptor(Activator.getImageDescriptor("/icons/ship/makeSummary.png"));
       // The label passed here matches the constructor label "Movins Match List" exactly, letter
       // case included.
       UserGroupMenuHandler.isEnableMenu("Movins Match List", 
               movinsMatchViewAction);
       // This is the last action registered, so the advisor holds every action built in the
       // constructor once the constructor returns.
       register(movinsMatchViewAction);
      
    }

 
    
    
      
}
