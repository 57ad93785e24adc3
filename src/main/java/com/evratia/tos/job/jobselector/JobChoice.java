package com.evratia.tos.job.jobselector;

import com.evratia.tos.job.jobselector.model.JobChoiceError;
import com.evratia.tos.job.jobselector.model.JobScoreLog;
import com.evratia.tos.job.jobselector.model.SelectedJob;

import java.util.List;

/**
 * Result of one job-choice run for a single machine: either a selected job with its ranked list,
 * or an error code with no selection.
 */
public interface JobChoice {
	/**
	 * 작업 선택 Error 정보 객체를 반환한다.
	 * @return
	 */
	public JobChoiceError getJobChoiceError();
	/**
	 * 작업선택 값이 존재하는지 여부를 반환한다.
	 * @return
	 */
	public boolean isSucceeded();
	/**
	 * 선택된 작업정보를 반환한다.
	 * @return
	 */
	public SelectedJob getSelectedJob();
	/**
	 * 최적화 대상 MchnId 반환한다
	 * @return
	 */
	public String getMchnId();
	/**
	 * 평가후 정렬된 작업정보를 반환한다.
	 * @return
	 */
	public List<SelectedJob> getSortedJobs();
	
	/**
	 * 작업평가 전 필터링된 로그정보를 반환한다.
	 * @return
	 */
	public List<JobScoreLog> getFilteredJobLog();
	
	/**
	 * Holds the first job plus an optional twin task, in that order.
	 */
	public List<SelectedJob> getSelectedJobList();
	
}
