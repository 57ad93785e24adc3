/*
 * Reports the IDs of changed job queues as a polled subject: each call asks the working-plan
 * change service for them and returns them under the job-queue subject ID, holding no snapshot
 * between polls.
 */
package com.evratia.tos.cwp.ui.scheduler.subject;

import com.evratia.tos.cwp.service.IChangedWorkingPlan;
import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class JobQueueChangedSubject implements IChangedSubject {
    /**
     * Resolved once at construction; every poll reuses this service reference.
     */
    private final IChangedWorkingPlan changedWorkingPlan = OpusServiceFinder.getService(IChangedWorkingPlan.class);
    
    @Override
    public int getSubjectID() {
        return IChangedSubjectID.CHANGED_JOB_QUEUE;
    }

    @Override
    public List<JobQueueID> getChangedSubject() {
        // Empty or null results become null, so callers only ever see a non-empty list.
        List<JobQueueID> changed = changedWorkingPlan.getChangedJobSchedule();
        if (CollectionUtils.isNotEmpty(changed)) {
            return changed;
        } else {
            return null;
        }
    }

}
