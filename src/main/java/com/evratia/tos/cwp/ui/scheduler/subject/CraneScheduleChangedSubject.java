/*
 * Reports changed crane schedule periods as a polled subject: each call asks the working-plan
 * change service for them and passes on only a non-empty list, keeping no state of its own between
 * polls.
 */
package com.evratia.tos.cwp.ui.scheduler.subject;

import com.evratia.tos.cwp.service.IChangedWorkingPlan;
import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CraneScheduleChangedSubject implements IChangedSubject {
    /**
     * Looked up once, when the instance is built, and shared by every later poll rather than
     * resolved per call.
     */
    private final IChangedWorkingPlan changedWorkingPlan = OpusServiceFinder.getService(IChangedWorkingPlan.class);
    
    @Override
    public int getSubjectID() {
        return IChangedSubjectID.CHANGED_CRANE_SCHEDULE;
    }

    @Override
    public List<QCSchedulePeriod> getChangedSubject() {
        // Empty or null results become null, which appears to be how "no change" is signalled for
        // this subject.
        List<QCSchedulePeriod> changed = changedWorkingPlan.getChangedCraneSchedule();
        if (CollectionUtils.isNotEmpty(changed)) {
            return changed;
        } else {
            return null;
        }
    }

}
