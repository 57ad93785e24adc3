/*
 * Declares one query that returns JobScoreLog entries for a map of string-keyed, string-valued
 * parameters.
 */
package com.evratia.tos.jobschedule.control;

import com.evratia.tos.job.jobselector.model.JobScoreLog;

import java.util.HashMap;
import java.util.List;

public interface JobScheduleLogControl {
	public List<JobScoreLog> selectListJobScoreLog(HashMap<String, String> mapParams);
}
