/*
 * Holds the result of choosing a job for one machine id. The result is either an error code, or
 * the first SelectedJob of a ranked list plus an optional twin job made from a TaskOrder.
 * isSucceeded depends only on whether a first job was set. The two list constructors store the
 * ranking differently, so callers must know which one built the object.
 */
package com.evratia.tos.job.jobselector;

import com.evratia.tos.job.jobselector.model.JobChoiceError;
import com.evratia.tos.job.jobselector.model.JobScoreLog;
import com.evratia.tos.job.jobselector.model.SelectedJob;
import com.evratia.tos.job.jobselector.model.TaskOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobChoiceImpl implements JobChoice, Serializable {

	private JobChoiceError jobChoiceError;
	private SelectedJob selectedJob;
	private List<SelectedJob> selectedJobList;
	private List<SelectedJob> sortedJobs;
	private List<JobScoreLog> filteredJobLog;
	private String mchnId;

	/**
	 * Error result: every other field stays null, so isSucceeded is false and all list getters
	 * return null.
	 */
	public JobChoiceImpl(JobChoiceError jobChoiceError) {
		super();
		this.jobChoiceError = jobChoiceError;
	}
	public JobChoiceImpl(JobChoiceError jobChoiceError, List<JobScoreLog> filteredJobLog) {
		super();
		this.jobChoiceError = jobChoiceError;
		this.filteredJobLog = filteredJobLog;
	}
	public JobChoiceImpl(JobChoiceError jobChoiceError, String mchnId) {
		super();
		this.jobChoiceError = jobChoiceError;
		this.mchnId = mchnId;
	}
	
	/**
	 * sortedJobs must not be null. An empty list leaves selectedJob and this.sortedJobs null.
	 * Otherwise this.sortedJobs becomes a new list of at most two entries, the top job and then
	 * the twin, and selectedJobList stays null.
	 */
	public JobChoiceImpl(List<SelectedJob> sortedJobs, String mchnId, TaskOrder twinTask, List<JobScoreLog> filteredJobLog) {
		super();
		this.mchnId = mchnId;
		this.filteredJobLog = filteredJobLog;
		if(!sortedJobs.isEmpty()) {
			this.selectedJob = sortedJobs.get(0);
			List<SelectedJob> selectedJobs = new ArrayList<SelectedJob>();
			selectedJobs.add(sortedJobs.get(0));
			if(twinTask != null) {
				// The twin reuses the top job's Mover and gets a total value of 0.
				selectedJobs.add(new SelectedJob(twinTask.getEqNo(), twinTask.getEqSeq(), twinTask.getJobSeqNo(), twinTask, this.selectedJob.getMover(), 0d));
			}
			this.sortedJobs = selectedJobs;
		}
	}
	
	//생성자 오버로딩으로 생성
	public JobChoiceImpl(List<SelectedJob> sortedJobs, String mchnId, TaskOrder twinTask, List<JobScoreLog> filteredJobLog, boolean isView) {
		super();
		selectedJobList = new ArrayList<SelectedJob>();
		this.mchnId = mchnId;
		this.filteredJobLog = filteredJobLog;
		if(!sortedJobs.isEmpty()) {
			this.selectedJob = sortedJobs.get(0);
			List<SelectedJob> selectedJobs = new ArrayList<SelectedJob>();
			selectedJobs.add(sortedJobs.get(0));
			// Here the caller's full list is kept as the same reference. The top job and the twin
			// go to selectedJobList instead, which this constructor creates even for empty input.
			this.sortedJobs = sortedJobs;
			selectedJobList.add(selectedJob);
			if(twinTask != null) {
				selectedJobList.add(new SelectedJob(twinTask.getEqNo(), twinTask.getEqSeq(), twinTask.getJobSeqNo(), twinTask, this.selectedJob.getMover(), 0d));
			}
		}
	}
	/**
	 * @return the jobChoiceError
	 */
	public JobChoiceError getJobChoiceError() {
		return jobChoiceError;
	}
	/**
	 * @return whether a job was selected
	 */
	public boolean isSucceeded() {
		// selectedJob is set only by the two list constructors and only for non-empty input.
		if(selectedJob == null) {
			return false;
		} 
		return true;
	}
	public String getMchnId() {
		return mchnId;
	}
	
	/**
	 * @return the selectedJob
	 */
	public SelectedJob getSelectedJob() {
		return selectedJob;
	}
	
	public List<SelectedJob> getSortedJobs() {
		return sortedJobs;
	}
	
	
	@Override
	public String toString() {
		return "JobChoice [ SelectedJob=" + selectedJob +", JobChoiceError=" + this.jobChoiceError +" ]";
	}
	/**
	 * 필터링된 작업로그 정보를 반환한다.
	 * @return
	 */
	public List<JobScoreLog> getFilteredJobLog() {
		return filteredJobLog;
	}
	/**
	 * @return the selectedJobList
	 */
	public List<SelectedJob> getSelectedJobList() {
		return selectedJobList;
	}
}
