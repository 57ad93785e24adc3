package com.evratia.tos.cwp.service;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.plan.job.JobType;

import java.util.List;

/**
 * 작업현황 통계
 */
public interface ICWPStatistics {

	/**
	 * job type별 작업현황 통계
	 */
	List<CWPStatistics> getStatisticsByJobType();
	
    /** job type별 전역 작업현황 통계
	 * @param voyageId 대상 모선작업
	 * @param jobType 대상 job
	 * @return job type별 통계 정보
	 */
	CWPStatistics getStatisticsByJobType(VoyageID voyageId, JobType jobType);

	/**
	 * stowage-size별 작업현황 통계
	 * @param voyageId 대상 모선작업
	 * @return stowage-size별 통계 list
	 */
	List<JobQueueStatistics> getStatisticsByStowageCompleted(VoyageID voyageId);
	
	/**
	 * stowage-size별 작업현황 통계
	 * @param voyageId 대상 모선작업
	 * @param stowageKey key
	 * @return job queue별 통계 정보
	 */
	JobQueueStatistics getStatisticsByStowageCompleted(VoyageID voyageId, String stowageKey);

	/**
	 * QC별 작업 현황 조회
	 * @param statistics
	 */
	List<QCDisLoadQuantity> getPlanStatusSummaryDH(QCDisLoadQuantity statistics);
}
