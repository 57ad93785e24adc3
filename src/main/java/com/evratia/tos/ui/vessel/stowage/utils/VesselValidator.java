/*
 * Static checks that read a container's job and record their verdict as messages on a PlanItem
 * instead of returning a boolean; callers then read the item. validateJobStatusItem adds to an
 * item the caller supplies, while validatePlanLockItem builds a new one for the container.
 */
package com.evratia.tos.ui.vessel.stowage.utils;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.PlanItem;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;

/**
 * Checks of a container's job before its vessel plan is changed; each failed check adds a
 * ValidationMessage to the plan item (type 2: the plan can't be changed, type 1: confirm first).
 */
public class VesselValidator {

	/**
	 * The job of the container must not be under way or done. For the container at the target
	 * (isTarget) an error is reported; for the source itself the planner is asked to confirm.
	 */
	public static PlanItem validateJobStatusItem(PlanItem item, ContainerParticular cntr, Boolean isTarget) {
		// Only the four listed statuses produce a message; any other status returns the item
		// unchanged.
		JobStatus status = cntr.getJob().getJobStatus();
		if (status == JobStatus.Active || status == JobStatus.Processing || status == JobStatus.VCompleted
				|| status == JobStatus.YCompleted) {
			// A null isTarget counts as not a target and gives the confirm-type message.
			item.addMessage(Boolean.TRUE.equals(isTarget) ? 2 : 1, "QN000", "#usermsg#",
					cntr.getInventory().getCntr().getCntrNo() + " job is " + status.name() + ".");
		}
		return item;
	}

	/**
	 * A plan locked by another user can't be changed.
	 */
	public static PlanItem validatePlanLockItem(ContainerParticular cntr) {
		PlanItem item = new PlanItem(cntr);
		Job job = cntr.getJob();
		IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
		// fixNullString keeps a missing lock user from breaking the comparison and the message
		// text; a lock held by the current session user passes.
		if (job.isLock() && !NullChecker.fixNullString(job.getLockUserId()).equals(session.getUserId())) {
			item.addMessage(2, "QN000", "#usermsg#", cntr.getInventory().getCntr().getCntrNo() + " plan is locked by "
					+ NullChecker.fixNullString(job.getLockUserId()) + ".");
		}
		return item;
	}
}
