/*
 * Builds a workbench Refresh action that, whenever it runs, finds the part that has focus in the
 * active page and asks it to reload by calling its refreshView method. getRefreshFunction
 * assembles the Action with its label, tooltip, ids and icon and returns it for a menu, toolbar or
 * key binding to hold. The Action's run method forwards to the private static refreshView, which
 * keeps no state between calls. The target is chosen when the action runs, not when it is built,
 * so one Action serves every supported view. Dispatch is a chain of instanceof checks over the
 * imported view types, and a part of any other type is left untouched.
 */
package com.evratia.action;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.berth.view.ActualVVDManagementView;
import com.evratia.tos.pno.berth.view.BerthingScheduleListView;
import com.evratia.tos.pno.berth.view.ContainerOperatorView;
import com.evratia.tos.pno.berth.view.LongTermPlanView;
import com.evratia.tos.pno.berth.view.PortOfDischargeView;
import com.evratia.tos.pno.berth.view.VesselProductivityView;
import com.evratia.tos.pno.berth.view.VesselVoyageDetailView;
import com.evratia.tos.pno.general.view.PoolCodeView;
import com.evratia.tos.pno.general.view.SearchMultiContainerView;
import com.evratia.tos.pno.general.view.VesselVoyageScheduleView;
import com.evratia.tos.pno.ship.view.AvailableHCView;
import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DeckHoldView;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.EstimateWorkTimeEvaluationView;
import com.evratia.tos.pno.ship.view.GCProductivityView;
import com.evratia.tos.pno.ship.view.GCSchedulePlanListView;
import com.evratia.tos.pno.ship.view.GCWorkListView;
import com.evratia.tos.pno.ship.view.InboundPlanListView;
import com.evratia.tos.pno.ship.view.JobCompleteSummaryView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.ship.view.MovinsDrawView;
import com.evratia.tos.pno.ship.view.MovinsStackingSummaryView;
import com.evratia.tos.pno.ship.view.PlanStatusSummaryView;
import com.evratia.tos.pno.ship.view.ProfileStackingDifferenceSummaryView;
import com.evratia.tos.pno.ship.view.RevisedStowageView;
import com.evratia.tos.pno.ship.view.ShiftListView;
import com.evratia.tos.pno.ship.view.ShiftingSummaryView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.tos.pno.ship.view.StevedorageMonitoringView;
import com.evratia.tos.pno.ship.view.StowageValidationView;
import com.evratia.tos.pno.ship.view.TwinTandemListView;
import com.evratia.tos.pno.ship.view.TwinTandemValidationView;
import com.evratia.tos.pno.ship.view.YardViewForLoadingPlanView;
import com.evratia.tos.pno.shiputility.view.BayPlanListView;
import com.evratia.tos.pno.shiputility.view.ContainerLoadingListView;
import com.evratia.tos.pno.shiputility.view.InboundNextVVDSummaryView;
import com.evratia.tos.pno.shiputility.view.ShipPlanJobListView;
import com.evratia.tos.pno.tlc.view.CraneScheduleView;
import com.evratia.tos.pno.tlc.view.CraneWorkingListView;
import com.evratia.tos.pno.tlc.view.GCJobListView;
import com.evratia.tos.pno.tlc.view.GCJobManagerView;
import com.evratia.tos.pno.tlc.view.JobFunctionForCheckerView;
import com.evratia.tos.pno.tlc.view.JobFunctionForGateView;
import com.evratia.tos.pno.tlc.view.JobFunctionForQuayView;
import com.evratia.tos.pno.tlc.view.JobManagerView;
import com.evratia.tos.pno.tlc.view.JobOrderControlView;
import com.evratia.tos.pno.tlc.view.JobPlanView;
import com.evratia.tos.pno.tlc.view.PoolAllocationListView;
import com.evratia.tos.pno.tlc.view.QuayLaneManager;
import com.evratia.tos.pno.tlc.view.QueueManagerView;
import com.evratia.tos.pno.tlc.view.RDTMonitoring;
import com.evratia.tos.pno.tlc.view.STSYardJobOrderSummaryView;
import com.evratia.tos.pno.tlc.view.UncompletedContainerView;
import com.evratia.tos.pno.tlc.view.YardJobOrderSummaryDialogView;
import com.evratia.tos.pno.tlc.view.YardJobOrderSummaryView;
import com.evratia.tos.pno.yard.view.AutoRehandlingScoreListView;
import com.evratia.tos.pno.yard.view.ContainerFindFilterView;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;
import com.evratia.tos.pno.yard.view.InvalidContainerListView;
import com.evratia.tos.pno.yard.view.MovementInYardView;
import com.evratia.tos.pno.yard.view.NestContainerManagerView;
import com.evratia.tos.pno.yard.view.NodeRouteTableView;
import com.evratia.tos.pno.yard.view.NonAllocatedContainerView;
import com.evratia.tos.pno.yard.view.PreadviceSummaryView;
import com.evratia.tos.pno.yard.view.RehandlingSearchView;
import com.evratia.tos.pno.yard.view.UnmatchedYardGroupingFactorSearchView;
import com.evratia.tos.pno.yard.view.YardAllocationScoreListView;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardBayView;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Only static members are declared, so callers use the class without creating an instance of it.
 */
public class RefreshActionHandler {

	/**
	 * Holds the Action built by the most recent call to getRefreshFunction; each call replaces it,
	 * and it is read only inside that method right after being set.
	 */
	private static Action refreshFunction;

	/**
	 * Returns a new Action on every call rather than a cached one, so two callers get distinct
	 * objects. Each still behaves the same, because its run method only calls the static
	 * refreshView and carries no state of its own.
	 */
	public static Action getRefreshFunction() {

		// The first argument is the label shown in menus; AS_UNSPECIFIED leaves the button style
		// unset rather than fixing it as a check box, radio button or drop-down.
		refreshFunction = new Action("Refresh", IAction.AS_UNSPECIFIED) {
			// Called by JFace each time the action fires, whether from a menu, a toolbar button or
			// a key binding bound to its command.
			public void run() {
				// The part to refresh is looked up at this moment, so the same action follows
				// focus as the user moves between views.
				refreshView();
			}
		};
		// The tooltip shows the same word as the label; both are plain literals, so renaming the
		// action means changing both here.
		refreshFunction.setToolTipText("Refresh");
		// The id lets a menu or toolbar contribution manager find or replace this entry by that
		// string.
		refreshFunction.setId("com.evratia.general.refresh");
		// The action definition id names the command this action stands for, which is how JFace
		// lets a key binding defined for that command trigger this action.
		refreshFunction.setActionDefinitionId("com.evratia.general.refresh");

		// The icon is chosen by the index passed to CommonIconHandler; a different index changes
		// only the picture, not what the action does.
		CommonIconHandler.setActionIcon(refreshFunction, 7);

		// The same object was just stored in refreshFunction, so the caller and the field share it
		// until the next call builds a new one.
		return refreshFunction;
	}

	/**
	 * Refreshes at most one part per call: the active part of the active page, and only when its
	 * type appears in the chain below.
	 */
	private static void refreshView() {

		// The window and page are looked up again on every run, so a window or page the user
		// switched to since the last run is the one used.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

		// The active part may be a view or an editor; an editor, or any view whose type is not
		// listed, passes every check below and nothing happens.
		IWorkbenchPart activeView = page.getActivePart();

		// Only the first matching instanceof branch runs, so if one listed type ever extends
		// another, the subtype must sit above its parent or the parent's refreshView runs instead.
		// The empty branches for YardBayPlanView and YardSingleBayPlanView still end the chain, so
		// a part of those types never reaches later checks such as YardBayView and is not
		// refreshed. To support a new view, add its import and a branch calling its refreshView;
		// the chain has no final else, so an unlisted view is skipped without any message.
		if (activeView != null) {
			// --- pno -----------------------------------------------------
			if (activeView instanceof VesselVoyageScheduleView) {
				((VesselVoyageScheduleView) activeView).refreshView();

			} else if (activeView instanceof SearchMultiContainerView) {
				((SearchMultiContainerView) activeView).refreshView();

			} else if (activeView instanceof BayPlanListView) {
				((BayPlanListView) activeView).refreshView();

			} else if (activeView instanceof InboundNextVVDSummaryView) {
				((InboundNextVVDSummaryView) activeView).refreshView();

			} else if (activeView instanceof ContainerLoadingListView) {
				((ContainerLoadingListView) activeView).refreshView();

			} else if (activeView instanceof ShipPlanJobListView) {
				((ShipPlanJobListView) activeView).refreshView();

			} else if (activeView instanceof VesselProductivityView) {
				((VesselProductivityView) activeView).refreshView();

			} else if (activeView instanceof BerthingScheduleListView) {
				((BerthingScheduleListView) activeView).refreshView();

			} else if (activeView instanceof VesselVoyageDetailView) {
				((VesselVoyageDetailView) activeView).refreshView();

			} else if (activeView instanceof ActualVVDManagementView) {
				((ActualVVDManagementView) activeView).refreshView();

			} else if (activeView instanceof ContainerOperatorView) {
				((ContainerOperatorView) activeView).refreshView();

			} else if (activeView instanceof LongTermPlanView) {
				((LongTermPlanView) activeView).refreshView();

			} else if (activeView instanceof PortOfDischargeView) {
				((PortOfDischargeView) activeView).refreshView();

			} else if (activeView instanceof AvailableHCView) {
				((AvailableHCView) activeView).refreshView();

			} else if (activeView instanceof GCSchedulePlanListView) {
				((GCSchedulePlanListView) activeView).refreshView();

			} else if (activeView instanceof CraneWorkingListView) {
				((CraneWorkingListView) activeView).refreshView();

			} else if (activeView instanceof GCProductivityView) {
				((GCProductivityView) activeView).refreshView();

			} else if (activeView instanceof MovinsDrawView) {
				((MovinsDrawView) activeView).refreshView();

			} else if (activeView instanceof LoadingGeneralView) {
				((LoadingGeneralView) activeView).refreshView();

			} else if (activeView instanceof DischargingGeneralView) {
				((DischargingGeneralView) activeView).refreshView();

			} else if (activeView instanceof BayView) {
				((BayView) activeView).refreshView();

			} else if (activeView instanceof DeckHoldView) {
				((DeckHoldView) activeView).refreshView();

			} else if (activeView instanceof YardViewForLoadingPlanView) {
				((YardViewForLoadingPlanView) activeView).refreshView();

			} else if (activeView instanceof InboundPlanListView) {
				((InboundPlanListView) activeView).refreshView();

			} else if (activeView instanceof StevedorageMonitoringView) {
				((StevedorageMonitoringView) activeView).refreshView();

			} else if (activeView instanceof ShipMonitoringView) {
				((ShipMonitoringView) activeView).refreshView();

			} else if (activeView instanceof StowageValidationView) {
				((StowageValidationView) activeView).refreshView();

			} else if (activeView instanceof EstimateWorkTimeEvaluationView) {
				((EstimateWorkTimeEvaluationView) activeView).refreshView();

			} else if (activeView instanceof TwinTandemValidationView) {
				((TwinTandemValidationView) activeView).refreshView();

			} else if (activeView instanceof RevisedStowageView) {
				((RevisedStowageView) activeView).refreshView();

			} else if (activeView instanceof PlanStatusSummaryView) {
				((PlanStatusSummaryView) activeView).refreshView();

			} else if (activeView instanceof JobCompleteSummaryView) {
				((JobCompleteSummaryView) activeView).refreshView();

			} else if (activeView instanceof ShiftListView) {
				((ShiftListView) activeView).refreshView();

			} else if (activeView instanceof GCWorkListView) {
				((GCWorkListView) activeView).refreshView();

			} else if (activeView instanceof TwinTandemListView) {
				((TwinTandemListView) activeView).refreshView();

			} else if (activeView instanceof ShiftingSummaryView) {
				((ShiftingSummaryView) activeView).refreshView();

			} else if (activeView instanceof MovinsStackingSummaryView) {
				((MovinsStackingSummaryView) activeView).refreshView();

			} else if (activeView instanceof ProfileStackingDifferenceSummaryView) {
				((ProfileStackingDifferenceSummaryView) activeView).refreshView();

				// --- Yard ----------------------------------------------------------------------------------------------------------
			} else if (activeView instanceof AutoRehandlingScoreListView) {
				((AutoRehandlingScoreListView) activeView).refreshView();

			} else if (activeView instanceof GrpFactorTreeView) {
				((GrpFactorTreeView) activeView).refreshView();

			} else if (activeView instanceof InvalidContainerListView) {
				((InvalidContainerListView) activeView).refreshView();

			} else if (activeView instanceof MovementInYardView) {
				((MovementInYardView) activeView).refreshView();

			} else if (activeView instanceof NestContainerManagerView) {
				((NestContainerManagerView) activeView).refreshView();

			} else if (activeView instanceof NodeRouteTableView) {
				((NodeRouteTableView) activeView).refreshView();

			} else if (activeView instanceof NonAllocatedContainerView) {
				((NonAllocatedContainerView) activeView).refreshView();

			} else if (activeView instanceof PreadviceSummaryView) {
				((PreadviceSummaryView) activeView).refreshView();

			} else if (activeView instanceof RehandlingSearchView) {
				((RehandlingSearchView) activeView).refreshView();

			} else if (activeView instanceof UnmatchedYardGroupingFactorSearchView) {
				((UnmatchedYardGroupingFactorSearchView) activeView).refreshView();

			} else if (activeView instanceof YardAllocationScoreListView) {
				((YardAllocationScoreListView) activeView).refreshView();

			} else if (activeView instanceof YardBayPlanView) {
				// this view is not refreshed
			} else if (activeView instanceof YardBlockPlanDetailView) {
				((YardBlockPlanDetailView) activeView).refreshView();

			} else if (activeView instanceof YardBlockPlanView) {
				((YardBlockPlanView) activeView).refreshView();

			} else if (activeView instanceof YardSingleBayPlanView) {
				// this view is not refreshed
			} else if (activeView instanceof YardBayView) {
				((YardBayView) activeView).refreshView();

			} else if (activeView instanceof ContainerFindFilterView) {
				((ContainerFindFilterView) activeView).refreshView();

			} else if (activeView instanceof PoolCodeView) {
				((PoolCodeView) activeView).refreshView();

				// --- TLC -----------------------------------------------------------------------------------------------------------
				// ------ GC
			} else if (activeView instanceof CraneScheduleView) {
				((CraneScheduleView) activeView).refreshView();

			} else if (activeView instanceof GCJobListView) {
				((GCJobListView) activeView).refreshView();

			} else if (activeView instanceof GCJobManagerView) {
				((GCJobManagerView) activeView).refreshView();

				// ------ JOB
			} else if (activeView instanceof JobFunctionForCheckerView) {
				((JobFunctionForCheckerView) activeView).refreshView();

			} else if (activeView instanceof JobFunctionForGateView) {
				((JobFunctionForGateView) activeView).refreshView();

			} else if (activeView instanceof JobFunctionForQuayView) {
				((JobFunctionForQuayView) activeView).refreshView();

			} else if (activeView instanceof JobManagerView) {
				((JobManagerView) activeView).refreshView();

			} else if (activeView instanceof JobOrderControlView) {
				((JobOrderControlView) activeView).refreshView();

			} else if (activeView instanceof JobPlanView) {
				((JobPlanView) activeView).refreshView();

			} else if (activeView instanceof PoolAllocationListView) {
				((PoolAllocationListView) activeView).refreshView();

				// ------ Monitoring
			} else if (activeView instanceof QuayLaneManager) {
				((QuayLaneManager) activeView).refreshView();

			} else if (activeView instanceof QueueManagerView) {
				((QueueManagerView) activeView).refreshView();

			} else if (activeView instanceof RDTMonitoring) {
				((RDTMonitoring) activeView).refreshView();

			} else if (activeView instanceof STSYardJobOrderSummaryView) {
				((STSYardJobOrderSummaryView) activeView).refreshView();

			} else if (activeView instanceof UncompletedContainerView) {
				((UncompletedContainerView) activeView).refreshView();

			} else if (activeView instanceof YardJobOrderSummaryDialogView) {
				((YardJobOrderSummaryDialogView) activeView).refreshView();

			} else if (activeView instanceof YardJobOrderSummaryView) {
				((YardJobOrderSummaryView) activeView).refreshView();

			}

		}

	}

}
