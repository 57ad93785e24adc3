/*
 * Declares a contract for picking housekeeping jobs for a chooser: one job from a job type and
 * search value, or a list from a search item.
 */
package com.evratia.tos.yard.housekeeping.job.onetime;

import com.evratia.tos.yard.housekeeping.HkChoice;
import com.evratia.tos.yard.housekeeping.HkJobType;
import com.evratia.tos.yard.housekeeping.HkSearchItem;

import java.util.List;

public interface HousekeepingSelector {

    public HkChoice chooseJob(String chooserId, HkJobType searchType, String searchValue);

    public List<HkChoice> chooseJobs(String chooserId, HkSearchItem searchImpl);

}
