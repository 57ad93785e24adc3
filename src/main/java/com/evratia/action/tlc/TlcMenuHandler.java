/*
 * Creates the TLC menu actions for one workbench window and registers them with this advisor.
 * Every entry is an OpenTlcViewAction built from a label, a view id and a command id. Most entries
 * also get an icon from the plugin. Each is then passed with its label to
 * UserGroupMenuHandler.isEnableMenu and registered. All the work happens in the constructor, and
 * the public fields expose the created actions.
 */
package com.evratia.action.tlc;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.Activator;
import com.evratia.tos.pno.tlc.view.JobOrderControlView;
import com.evratia.tos.pno.tlc.view.JobPlanView;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * 
 *     Description :tlc menu 구성 및 handler 등록 
 */
@SuppressWarnings({ "deprecation", "restriction" })
public class TlcMenuHandler extends ActionBarAdvisor {
	// jobQueuePoolAllocationAction, yqWorkingViewAction, remoteOperatorAction and
	// invalidContainerViewAction are never assigned in the constructor and stay null; every other
	// field holds an action after construction.
	public OpenTlcViewAction	poolCodeAction ,
								poolYtAllocationAction,
								craneScheduleAllocationAction,
								gcConnectionAction,
								RDTMonitoringAction,
								jobQueuePoolAllocationAction,
								poolAllocationListAction,
								queueManagerAction,
								jobPlanAction, 
								jobOrderControlAction,
								jobOrderConfigurationAction,
								jobManagerAction,
								yqWorkingViewAction,
								ytWorkingViewAction,
								ytWaitingListViewAction,
								jobFunctionForGateAction,
								jobFunctionForQuayAction,
								jobFunctionForCheckerAction,
								yardJobOrderSummaryAction,
								yardJobOrderSummaryDialogAction,
								stsYardJobOrderSummaryAction,
								gcJobListViewAction,
								interfaceTestViewAction,
								optimizedARMGCWorkOrderAction,
								remoteOperatorAction,
								quayLaneManagerViewAction,
								gcJobManagerViewAction,
								uncompletedContainerViewAction,
								invalidContainerViewAction,
								loadingRecapAction
								;
	@SuppressWarnings("deprecation")
	public TlcMenuHandler(IActionBarConfigurer configurer, IWorkbenchWindow window){
		// The configurer must reach the superclass before any register call, because register
		// passes each action to getActionBarConfigurer.
		super(configurer);
		
		//Pool Code
			poolCodeAction = new OpenTlcViewAction(window, "Pool Code", "com.evratia.tos.pno.general.view.PoolCodeView", "com.evratia.general.pool.code");
			// Icon paths are resolved through Activator.getImageDescriptor, mostly from under
			// /icons/tlc.
			poolCodeAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/poolcode.png"));
			// isEnableMenu gets the same literal that the constructor set as the action's text, so
			// the two strings match for each entry.
			UserGroupMenuHandler.isEnableMenu("Pool Code", poolCodeAction);
			// register needs a non-null id, which the OpenTlcViewAction constructor sets from the
			// command id, and stores the action under that id.
			register(poolCodeAction);
			
		//Pool Yt Allocation
			poolYtAllocationAction = new OpenTlcViewAction(window, "ITV Pool Allocation", "com.evratia.tos.pno.general.view.PoolYtAllocationView", "com.evratia.general.pool.yt.allocation");
			poolYtAllocationAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/ytpool.png"));
			UserGroupMenuHandler.isEnableMenu("ITV Pool Allocation", poolYtAllocationAction);
			register(poolYtAllocationAction);

		//Crane Schedule Allocation
			craneScheduleAllocationAction = new OpenTlcViewAction(window, "Crane Schedule Allocation", "com.evratia.tos.pno.tlc.view.CraneScheduleView", "com.evratia.view.tlc.CraneScheduleView");
			craneScheduleAllocationAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/craneschedule.png"));
			UserGroupMenuHandler.isEnableMenu("Crane Schedule Allocation", craneScheduleAllocationAction);
			register(craneScheduleAllocationAction);
			
		//GC Connection Allocation
			gcConnectionAction = new OpenTlcViewAction(window, "QC Connection", "com.evratia.tos.pno.tlc.view.GCConnectionManagementView", "com.evratia.view.tlc.GCConnectionManagementView");
			// Shown as "QC Connection" and uses the same icon as the crane schedule entry.
			gcConnectionAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/craneschedule.png"));
			UserGroupMenuHandler.isEnableMenu("QC Connection", gcConnectionAction);
			register(gcConnectionAction);
			
		//RDT Monitoring
			RDTMonitoringAction = new OpenTlcViewAction(window, "Machine Monitoring", "com.evratia.tos.pno.tlc.view.RDTMonitoring", "com.evratia.view.tlc.RDTMonitoring");
			RDTMonitoringAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/rdtmonitor.png"));
			UserGroupMenuHandler.isEnableMenu("Machine Monitoring", RDTMonitoringAction);
			register(RDTMonitoringAction);
			
		//Pool Allocation List
			poolAllocationListAction = new OpenTlcViewAction(window, "Crane Pool Allocation", "com.evratia.tos.pno.tlc.view.PoolAllocationListView", "com.evratia.tlc.pool.allocation.list");
			poolAllocationListAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/cranepool.png"));
			UserGroupMenuHandler.isEnableMenu("Crane Pool Allocation", poolAllocationListAction);
			register(poolAllocationListAction);
			
			// The command id ends in the lower-case form queuemanagerview, unlike the view id it
			// opens.
			queueManagerAction = new OpenTlcViewAction(window, "JobQueue Manager", "com.evratia.tos.pno.tlc.view.QueueManagerView", "com.evratia.view.tlc.queuemanagerview");
			queueManagerAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/jobmanager.png"));
			UserGroupMenuHandler.isEnableMenu("JobQueue Manager", queueManagerAction);
			register(queueManagerAction);
		
		//JobOrder Control block
			jobOrderControlAction = new OpenTlcViewAction(window, "JobOrder Control", JobOrderControlView.ID, "com.evratia.view.tlc.job.order.control");
			// Shares the Crane Pool Allocation icon.
			jobOrderControlAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/cranepool.png"));
			UserGroupMenuHandler.isEnableMenu("JobOrder Control", jobOrderControlAction);
			register(jobOrderControlAction);
			
		//JobOrder Plan block
			jobPlanAction = new OpenTlcViewAction(window, "JobOrder Plan", JobPlanView.ID, "com.evratia.tlc.job.plan");
			jobPlanAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/orderplan.png"));
			UserGroupMenuHandler.isEnableMenu("JobOrder Plan", jobPlanAction);
			register(jobPlanAction);
		//JobOrder Configuration block
			jobOrderConfigurationAction = new OpenTlcViewAction(window, "JobOrder Configuration", "com.evratia.tos.pno.tlc.view.JobOrderConfigurationView", "com.evratia.tlc.job.order.configuration");
			UserGroupMenuHandler.isEnableMenu("JobOrder Configuration", jobOrderConfigurationAction);
			register(jobOrderConfigurationAction);
			
		//JobOrder Manager block
			jobManagerAction = new OpenTlcViewAction(window, "JobOrder Manager", "com.evratia.tos.pno.tlc.view.JobManagerView", "com.evratia.tlc.job.manager");
			jobManagerAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/ordermanager.png"));
			UserGroupMenuHandler.isEnableMenu("JobOrder Manager", jobManagerAction);
			register(jobManagerAction);

		//작업표시기 View block
			ytWorkingViewAction = new OpenTlcViewAction(window, "ITV Working View", "com.evratia.view.tlc.yt.working.view", "com.evratia.tlc.yt.working.view");
			UserGroupMenuHandler.isEnableMenu("ITV Working View", ytWorkingViewAction);
			register(ytWorkingViewAction);
			
			// The command id is the same string as the view id.
			ytWaitingListViewAction = new OpenTlcViewAction(window, "ITV Waiting List View", "com.evratia.view.tlc.yt.waiting.list.view", "com.evratia.view.tlc.yt.waiting.list.view");
			UserGroupMenuHandler.isEnableMenu("ITV Waiting List View", ytWaitingListViewAction);
			register(ytWaitingListViewAction);
					
		//Job Function For Gate block
			jobFunctionForGateAction = new OpenTlcViewAction(window, "Job Function for Gate", "com.evratia.tos.pno.tlc.view.JobFunctionForGateView", "com.evratia.tlc.job.function.for.gate");
			// The Gate, Quay and Checker entries differ only in label, view id, command id and
			// icon file.
			jobFunctionForGateAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/forgate.png"));
			UserGroupMenuHandler.isEnableMenu("Job Function for Gate", jobFunctionForGateAction);
			register(jobFunctionForGateAction);
			
		//Job Function For Quay block
			jobFunctionForQuayAction = new OpenTlcViewAction(window, "Job Function for Quay", "com.evratia.tos.pno.tlc.view.JobFunctionForQuayView", "com.evratia.tlc.job.function.for.quay");
			jobFunctionForQuayAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/forquay.png"));
			UserGroupMenuHandler.isEnableMenu("Job Function for Quay", jobFunctionForQuayAction);
			register(jobFunctionForQuayAction);
			
		//Job Function For Checker block
			jobFunctionForCheckerAction = new OpenTlcViewAction(window, "Job Function for Checker", "com.evratia.tos.pno.tlc.view.JobFunctionForCheckerView", "com.evratia.tlc.job.function.for.checker");
			jobFunctionForCheckerAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/forchecker.png"));
			UserGroupMenuHandler.isEnableMenu("Job Function for Checker", jobFunctionForCheckerAction);
			register(jobFunctionForCheckerAction);
			
		//Yard JobOrder Summary block
			yardJobOrderSummaryAction = new OpenTlcViewAction(window, "Yard JobOrder Summary", "com.evratia.tos.pno.tlc.view.YardJobOrderSummaryView", "com.evratia.tlc.yard.job.order.summary");
			yardJobOrderSummaryAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/ordersummary.png"));
			UserGroupMenuHandler.isEnableMenu("Yard JobOrder Summary", yardJobOrderSummaryAction);
			register(yardJobOrderSummaryAction);
			
		//Yard JobOrder Summary block
			yardJobOrderSummaryDialogAction = new OpenTlcViewAction(window, "Yard JobOrder Summary", "com.evratia.tos.pno.tlc.view.YardJobOrderPivotView", "com.evratia.tlc.yard.job.order.summary.dialog");
			yardJobOrderSummaryDialogAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/ordersummary.png"));
			// Both Yard JobOrder Summary actions reach isEnableMenu with the same label.
			UserGroupMenuHandler.isEnableMenu("Yard JobOrder Summary", yardJobOrderSummaryDialogAction);
			register(yardJobOrderSummaryDialogAction);
			
		//Loading Recap 
			loadingRecapAction = new OpenTlcViewAction(window, "Loading Recap", "com.evratia.tos.pno.tlc.view.LoadingRecapView", "com.evratia.view.tlc.LoadingRecapView");
			loadingRecapAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/ordersummary.png"));
			UserGroupMenuHandler.isEnableMenu("Loading Recap", loadingRecapAction);
			register(loadingRecapAction);
			
		//Loading Recap 
			loadingRecapAction = new OpenTlcViewAction(window, "Loading Recap", "com.evratia.tos.pno.tlc.view.LoadingRecapView", "com.evratia.view.tlc.LoadingRecapView");
			loadingRecapAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/ordersummary.png"));
			UserGroupMenuHandler.isEnableMenu("Loading Recap", loadingRecapAction);
			register(loadingRecapAction);
		
		//STS Yard JobOrder Summary
			stsYardJobOrderSummaryAction = new OpenTlcViewAction(window, "QC Yard JobOrder Summary", "com.evratia.tos.pno.tlc.view.STSYardJobOrderSummaryView", "com.evratia.view.tlc.STSYardJobOrderSummaryView");
			stsYardJobOrderSummaryAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/stssummary.png"));
			UserGroupMenuHandler.isEnableMenu("QC Yard JobOrder Summary", stsYardJobOrderSummaryAction);
			register(stsYardJobOrderSummaryAction);
			
			
		//GC Job List
			gcJobListViewAction = new OpenTlcViewAction(window, "Quay Job Manager", "com.evratia.tos.pno.tlc.view.GCJobListView", "com.evratia.view.tlc.GCJobListView");
			gcJobListViewAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/gcjoblist.png"));
			UserGroupMenuHandler.isEnableMenu("Quay Job Manager", gcJobListViewAction);
			register(gcJobListViewAction);
			
		//Interface Test
			interfaceTestViewAction = new OpenTlcViewAction(window, "Interface Test", "com.evratia.tos.pno.tlc.view.InterfaceTestView", "com.evratia.view.tlc.InterfaceTestView");
			UserGroupMenuHandler.isEnableMenu("Interface Test", interfaceTestViewAction);
			register(interfaceTestViewAction);	
			
		//Optimized AYC Work Order
			optimizedARMGCWorkOrderAction = new OpenTlcViewAction(window, "Optimized AYC Work Order", "com.evratia.tos.pno.tlc.view.OptimizedARMGCWorkOrderView", "com.evratia.view.tlc.OptimizedARMGCWorkOrderView");
			optimizedARMGCWorkOrderAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/yardworkingview.png"));
			UserGroupMenuHandler.isEnableMenu("Optimized AYC Work Order", optimizedARMGCWorkOrderAction);
			register(optimizedARMGCWorkOrderAction);	
			
		//Quay Lane Manager
			quayLaneManagerViewAction = new OpenTlcViewAction(window, "Quay Lane Manager View", "com.evratia.tos.pno.tlc.view.QuayLaneManager", "com.evratia.tos.pno.tlc.view.QuayLaneManager");
			quayLaneManagerViewAction.setImageDescriptor(Activator.getImageDescriptor("icons/tlc/ytpool.png"));
			UserGroupMenuHandler.isEnableMenu("Quay Lane Manager View", quayLaneManagerViewAction);
			register(quayLaneManagerViewAction);		
			
		//QC Job Manager
			gcJobManagerViewAction = new OpenTlcViewAction(window, "QC Job Manager View", "com.evratia.tos.pno.tlc.view.GCJobManagerView", "com.evratia.view.tlc.GCJobManagerView");
			gcJobManagerViewAction.setImageDescriptor(Activator.getImageDescriptor("/icons/tlc/gcjoblist.png"));
			UserGroupMenuHandler.isEnableMenu("QC Job Manager View", gcJobManagerViewAction);
			register(gcJobManagerViewAction);
					
		//Uncompleted Container
			uncompletedContainerViewAction = new OpenTlcViewAction(window, "Uncompleted Container", "com.evratia.tos.pno.tlc.view.UncompletedContainerView", "com.evratia.tlc.uncompleted.container");
			UserGroupMenuHandler.isEnableMenu("Uncompleted Container", uncompletedContainerViewAction);
			register(uncompletedContainerViewAction);	
	}
}
