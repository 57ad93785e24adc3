/*
 * Cancels loading plans for selected containers. calculateEnabled is true once any selected
 * container edit part has an LD job. run stamps each selected container with the session user and
 * a command id. It then groups containers that have an LD job by outbound voyage and calls
 * undoOutboundContainerPlan once per voyage group. Finally it deselects every selected edit part.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.models.ContainerModel;
import com.evratia.tos.ui.yard.editparts.ContainerEditPart;
import com.evratia.tos.vessel.IVesselPlanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class CancelLoadingPlanAction extends SelectionAction {
	EditPart editPart;
	/**
	 * Resolved once, when the action is constructed.
	 */
	private final IUserSessionHandler userSessionHandler = OpusUIServiceFinder
			.getService(IUserSessionHandler.class);

	public CancelLoadingPlanAction(IWorkbenchPart part, int style) {
		super(part);
		setId("action.cancel.loanding.plan");
		setText("Cancel Loading Plan");
		setToolTipText(getText());
	}

	@Override
	protected boolean calculateEnabled() {
		// Returns at the first LD job found; an empty selection or no LD job gives false.
		List editParts = getSelectedObjects();
		for (Object object : editParts) {
			if (object instanceof ContainerEditPart) {
				ContainerModel cntrModel = ((ContainerEditPart) object).getModel();
				List<Job> jobs = cntrModel.getCntrParticular().getJobs();
				for (Job job : jobs) {
					if (job.getJobType() == JobType.LD) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public void run() {
		List editParts = getSelectedObjects();
		Map<VoyageID, List<ContainerParticular>> ldCancelMap = new HashMap<>();
		List<ContainerParticular> ldPlans = null;
		String usrId = userSessionHandler.getUserId();

		// group containers having a loading job by outbound voyage
		for (Object object : editParts) {
			if (object instanceof ContainerEditPart) {
				ContainerModel cntrModel = ((ContainerEditPart) object).getModel();
				ContainerParticular cntrP = cntrModel.getCntrParticular();
				// The stamping is applied to every selected container edit part, including ones
				// without an LD job.
				cntrP.setUpdateUserId(usrId);
				cntrP.setCommandId("Cancel_LoadingPlan_SectionView");
				List<Job> jobs = cntrP.getJobs();
				VoyageID outVoy = cntrP.getInventory().getCntr().getTravel().getOutVoyage();
				for (Job job : jobs) {
					if (job.getJobType() == JobType.LD) {
						// Example: containers A and B on voyage V1 and C on V2 give the groups [A,
						// B] and [C], and two undo calls. The break keeps a container with several
						// LD jobs from being added twice.
						if (ldCancelMap.containsKey(outVoy)) {
							ldPlans = ldCancelMap.get(outVoy);
						} else {
							ldPlans = new ArrayList<ContainerParticular>();
							ldCancelMap.put(outVoy, ldPlans);
						}
						ldPlans.add(cntrP);
						break;
					}
				}
			}
		}
		// The vessel planner is not called when no selected container had an LD job.
		if (!ldCancelMap.isEmpty()) {
			IVesselPlanner vesselPlanner = OpusServiceFinder.getService(IVesselPlanner.class);
			for (Map.Entry<VoyageID, List<ContainerParticular>> entry : ldCancelMap.entrySet()) {
				vesselPlanner.undoOutboundContainerPlan(entry.getValue());
			}
		}
		// Every selected object is cast to EditPart and deselected in its own viewer.
		for (int i = 0; i < editParts.size(); i++) {
			final EditPart part = (EditPart) editParts.get(i);
			part.getViewer().deselect(part);
		}
	}
}
