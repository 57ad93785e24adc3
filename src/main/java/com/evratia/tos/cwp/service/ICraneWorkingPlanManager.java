package com.evratia.tos.cwp.service;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.plan.jobqueue.JobQueue;

import java.util.List;
import java.util.Map;

/**
 * Job Queue에 대한 Crane working plan 정보 제공
 */
public interface ICraneWorkingPlanManager {
	
	
	/** 가상 크레인 작업계획
	 * @param voyageId 대상 모선작업
	 * @return 가상 크레인 작업계획
	 */
	List<CraneWorkingPlan> getCraneWorkingPlans(VoyageID voyageId);
	
	/** 완료 작업 이력
	 * @param voyageId 대상 모선작업
	 * @return 완료된 작업 이력
	 */
	List<CraneWorkingPlan> getCraneWorkingHistory(VoyageID voyageId);
	
	/** 실 크레인 작업계획
	 * @param voyageId 대상 모선작업
	 * @return 크레인별 작업계획
	 */
	List<JobQueue> getCraneActualJobQueues(VoyageID voyageId);
	
    /**
     * Job Queue별 Bay 작업 물량 정보
     */
	@Deprecated
	List<BayJobVolume> getJobVolumePerBay(VoyageID voyageId);
	
	/**
	 * 크레인 작업계획을 할당[생성, 수정]한다<br>
	 * @param list 할당할 크레인 작업계획
	 * @return 할당된 크레인 작업계획 목록
	 */
	List<JobQueue> assignQueueList(List<JobQueue> list);
	
	/**
	 * 크레인 작업계획을 할당해제[삭제]한다<br>
	 * @param list 할당해제할 크레인 작업계획
	 * @return 할당해제된 크레인 작업계획 목록
	 */
	List<JobQueue> unAssignQueueList(List<JobQueue> list);
	
	/**
	 * 대기 상태 Queue Plan 등록
	 */
	JobQueue registerWaitQueuePlan(JobQueue jobQueue);
	
	/**
	 * 크레인 작업계획을 활성화한다<br>
	 * @throws Exception 
	 */
	List<JobQueue> activeQueueList(List<JobQueue> list) throws Exception;
	
	/**
	 * 크레인 작업계획을 활성화해제한다<br>
	 */
	List<JobQueue> deActiveQueueList(List<JobQueue> list);
	
	/**
	 * 크레인 작업계획 job을 교체한다
	 */
	List<JobQueue> exchangeJobQueue(JobQueue cloneJobQueue, JobQueue jobQueue);
	
	/**
	 * 크레인 작업계획을 재적용한다(순서변경결과를 반영)
	 */
	List<JobQueue> resequenceQueue(List<JobQueue> list);
	
	/**
	 * 모선 Bay번호별 거리를 가져온다.<br>
	 */
	Map<String, Float> getVesselBayDistanceMap(VoyageID id);
}
