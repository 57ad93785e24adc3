package com.evratia.tos.cwp.service;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.cwp.model.VsbBerthDomain;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

import java.util.List;

/**
 * Quay Crane Schedule Manager
 */
public interface IQCScheduleManager {

	/** base time(msec) of TOB<br>
	 */
	long getBaseTime(VoyageID vid);

	
	/**  크레인 스케줄 조회 
	 * @param voyageId VoyageID
	 * @return List<QCSchedulePeriod>
	 */
	List<QCSchedulePeriod> getQcSchedules(VoyageID voyageId);

	/**
	 * 배정대기 Job Queue 할당 취소
	 */
	void unAssignQueueList(List<JobQueue> jobQueue);

	/**
	 * Queue 순번 변경
	 */
	void sortSeqQueueList(List<JobQueue> jobQueueList);

	/**
	 * Queue 순번 변경
	 */
	void updateQueueSequence(List<JobQueue> jobQueue);

	/**
	 * 배정상태인 Queue 정보 등록
	 * 
	 * @param initQueue
	 */
	public void registerWaitQueuePlan(JobQueue initQueue);

	/**
	 * 크레인 스케줄 저장 
	 * 
	 * @param cranSchedule
	 */
	CraneSchedule updateQcSchedule(CraneSchedule cranSchedule);
	
	/**
	 * 크레인 스케줄 삭제
	 * 
	 * @param cranSchedule
	 */
	void deleteQcSchedule(CraneSchedule cranSchedule);
	
	/**
	 * Crane별 시간별 작업량 정보 획득
	 * 
	 * @param voyageId
	 * @return List<CraneSchedule>
	 */
	public List<CraneSchedule> selectWorkingStatus(VoyageID voyageId);

	/**
	 * QC Coverage 조회
	 * @param voyageId
	 */
	List<IQCCoverage> getCoverage(VoyageID voyageId);
	
	/** 크레인 스케줄 조회
	 * @param period
	 * @return List<QCSchedulePeriod>
	 */
	List<QCSchedulePeriod> getQcSchedules(QCSchedulePeriod period);
	
	/** QC 생산성 정보
	 * @return List<QCDisLoadQuantity> QC생산성정보
	 */
	List<QCDisLoadQuantity> getQcProductivity(QCDisLoadQuantity qc);
	
	
    /** QC Coverage 조회 (단일 QC)
     * @param voyageId
     * @param qcNo
     */
    List<IQCCoverage> getCoverage(VoyageID voyageId, String qcNo);
     
    /**
     * 선석정보
     */
    public VsbBerthDomain getVsbBerth(VsbBerthDomain vb);
    
    /**
     * berth update
     */
	public void updateVsbBerth(VsbBerthDomain vb);
	
    /**
     * 선석정보
     */
    public VsbBerthDomain getProdGcrVor(VsbBerthDomain vb);
    
    /**
     * 선석정보
     */
    public List<QCDisLoadQuantity> getProdGcNotExist(VoyageID voyageId);
    
    /**
     * 선석정보
     */
    public String getGenerationCheck(VsbBerthDomain vb);
}
