package com.evratia.tos.cwp.service;

import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.plan.job.JobType;

/** job별 작업현황 통계의 기초
 * @see ICWPStatistics#getStatisticsByJobType(VoyageID, JobType)
 */
public class CWPStatistics extends OpusObject {
	
	/** UID */
	private static final long serialVersionUID = -5585809724758675332L;

	/** job type */
	private JobType jobType;
	
	/** line-up 확정 작업물량 */
	private int total;
	
	/** 하역작업계획 작업물량 */
	private int planned;

	/** 하역작업계획의 Gate Check 작업물량 */
	private int gcPlanned;

	/** 적치위치 완료 작업물량 */	
	private int complete;
	
	/**
	 * constructor
	 */
	public CWPStatistics() {}
	
	/**
	 * job type
	 */
	public JobType getJobType() {
		// May be null while the instance is still being filled in through the no-arg constructor.
		return jobType;
	}

	/**
	 * job type
	 */
	public void setJobType(JobType jobType) {
		this.jobType = jobType;
	}

	/**
	 * line-up 확정 작업물량
	 */
	public int getTotal() {
		// The counts are plain ints, so any count that was never set reads as 0, not as absent.
		return total;
	}

	/**
	 * line-up 확정 작업물량
	 */
	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * 하역작업계획 작업물량
	 */
	public int getPlanned() {
		return planned;
	}

	/**
	 * 하역작업계획 작업물량
	 */
	public void setPlanned(int planned) {
		this.planned = planned;
	}

	/**
	 * 하역작업계획의 Gate Check 작업물량
	 */
	public int getGcPlanned() {
		// This count is kept apart from planned. Nothing in this class requires gcPlanned to be at
		// most planned.
		return gcPlanned;
	}

	/**
	 * 하역작업계획의 Gate Check 작업물량
	 */
	public void setGcPlanned(int gcPlanned) {
		this.gcPlanned = gcPlanned;
	}

	/**
	 * 적치위치 완료 작업물량
	 */
	public int getComplete() {
		return complete;
	}

	/**
	 * 적치위치 완료 작업물량
	 */
	public void setComplete(int complete) {
		this.complete = complete;
	}

}
