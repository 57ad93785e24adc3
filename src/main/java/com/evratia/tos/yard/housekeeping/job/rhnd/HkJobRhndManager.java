package com.evratia.tos.yard.housekeeping.job.rhnd;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.eq.cntr.jat3.EqId;
import com.evratia.tos.sys.util.Context;

import java.util.List;

/**
 * Job Rehandle Manager
 */
public interface HkJobRhndManager {

	/**
	 * Housekeeping job rehandle 생성
	 */
	public List<HkJobRhnd> createJobRehandles(List<HkJobRhnd> jobRhnds);
	
	/**
	 * Housekeeping job rehandle 1건 저장
	 * 
	 * @param jobRhnd
	 */
	public void saveJobRehandle(HkJobRhnd jobRhnd);
	
	/**
	 * Housekeeping job rehandle 리스트 저장
	 * 
	 * @param jobRhnds
	 */
	public void saveJobRehandles(List<HkJobRhnd> jobRhnds);
	
	/**
	 * Ready 상태 job rhnd 정보 삭제
	 * JOB_STATUS_READY = 'R'이다.
	 *  
	 * @param jobRhnd.vessel
	 * @param jobRhnd.voyage
	 * @param jobRhnd.jobStatus
	 */
	public void removeReadyJobRehandles4Vvd(HkJobRhnd jobRhnd);
	
	/**
	 * Housekeeping job rehandle cntr 리스트 저장
	 * 
	 * @param jobRhndCntrs
	 */
	public void saveJobRehandleCntrs(List<HkJobRhndCntr> jobRhndCntrs);
	
	/**
	 * Housekeeping job rehandle 1 건의 cntr 정보 리스트를 조회한다.
	 * 
	 * @param seq
	 */
	public List<HkJobRhndCntr> getJobRehandleCntrs(long seq);
	
	/**
	 * Housekeeping job rehandle 1 건의 cntr 정보를 조회한다.
	 * 
	 * @param seq
	 * @param eqId
	 */
	public HkJobRhndCntr getJobRehandleCntr(long seq, EqId eqId);
	
	/**
	 * Housekeeping job rehandle max seq
	 * 
	 * @param etw
	 */
	public long getMaxSeq(long etw);
	
	/**
	 * Housekeeping job rehandle info 
	 * 
	 * @param jobRhnd
	 */
	public HkJobRhnd getJobRhnd4UniqueValue(HkJobRhnd jobRhnd);
	
	/**
	 * Unique Stack 리스트 조회 쿼리
	 * 동일 VVD 내 모든 Job 대상
	 * 
	 * @param vessel
	 * @param voyage
	 */
	public List<HkJobRhnd> getDistinctStack4Vvd(String vessel, String voyage);
	
	/**
	 * 특정 BAY에서 Unique Stack 리스트 조회 쿼리
	 * 
	 * @param jobRhnd.vessel		- 검색 조건 vessel
	 * @param jobRhnd.voyage 		- 검색 조건 voyage
	 * @param jobRhnd.block 		- 검색 조건 block
	 * @param jobRhnd.bay 			- 검색 조건 bay
	 * 
	 * @param jobRhnd.queueId 		- 검색 조건 queue id (null 이면 전체 조회, null 이 아니면 해당 queue id 만 조회 후 update)
	 * @param jobRhnd.jobStatus 	- 검색 조건 job 상태 (조회 후 해당 job 상태로 update)
	 */
	public List<HkJobRhnd> getDistinctStack4Bay(HkJobRhnd jobRhnd);
	
	/**
	 * 대상 블록 목록 조회 쿼리
	 * 
	 * @param jobRhnd.vessel		- 검색 조건 vessel
	 * @param jobRhnd.voyage 		- 검색 조건 voyage
	 * 
	 * @param jobRhnd.queueId 		- 검색 조건 queue id (null 이면 전체 조회, null 이 아니면 해당 queue id 만 조회 후 update)
	 * @param jobRhnd.jobStatus 	- 검색 조건 job 상태 (조회 후 해당 job 상태로 update)
	 */
	public List<HkJobRhnd> getReadyBlocks(HkJobRhnd jobRhnd);
	
	/**
	 * 대상 vvd 의 job rehandle 목록 조회
	 * 
	 * @param jobRhnd.vessel
	 * @param jobRhnd.voyage
	 */
	public List<HkJobRhnd> getJobRehandles4Vvd(HkJobRhnd jobRhnd);
	
	/**
	 * 대상 STACK에 동일 ISO 컨테이너가 존재하는 지 여부 판단
	 * 
	 * @param stack
	 * @param operationIsos
	 * @param context
	 */
	public boolean isCandidateStack(Dim<Cntr> stack, String[] operationIsos, Context context);
}
