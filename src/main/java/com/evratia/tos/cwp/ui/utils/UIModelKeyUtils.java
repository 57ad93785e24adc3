/*
 * Builds and parses the string keys that name job queues: a bay number followed by a suffix for
 * deck or hold and for discharge or load. createGroupJobQueueKeys yields one key per bay of a
 * hatch, in the ascending bay order that VesselProfileUtils.getBays returns. getJobBayNumber reads
 * the bay back from the first two characters, so keys assume two-character bay numbers.
 */
package com.evratia.tos.cwp.ui.utils;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.plan.jobqueue.JobQueue;

import java.util.List;

public class UIModelKeyUtils {

    public static String createJobQueueKey(Bay bay, LocationCategory locationCategory, JobType jobType) {
        return createJobQueueKey(bay.getBayNo(), locationCategory, jobType);
    }

    public static String createJobQueueKey(String bayNumber, LocationCategory locationCategory, JobType jobType) {
        return bayNumber + createJobQueueSuffix(locationCategory, jobType);
    }

    public static String[] createGroupJobQueueKeys(LocationCategory locationCategory, JobType jobType, int hatchIndex) {

        List<Bay> bays = VesselProfileUtils.getBays(hatchIndex);

        String[] groupJobQueueKeys = new String[bays.size()];
        for (int index = 0; index < groupJobQueueKeys.length; index++) {
            groupJobQueueKeys[index] = createJobQueueKey(bays.get(index), locationCategory, jobType);
        }

        return groupJobQueueKeys;
    }

    public static String createJobQueueSuffix(LocationCategory locationCategory, JobType jobType) {
        // Any location other than DECK maps to "H" and any job type other than DS to "L"; bay
        // "06", DECK and DS give "06D-D", whose third character is the deck/hold flag QueueSortor
        // reads.
        return (LocationCategory.DECK == locationCategory ? "D" : "H") + "-"
            + (JobType.DS == jobType ? "D" : "L");
    }

    public static String getJobBayNumber(JobQueue jobQueue) {
        // An ID shorter than two characters makes substring throw.
        return jobQueue.getQueueId()
            .substring(0, 2);
    }
}
