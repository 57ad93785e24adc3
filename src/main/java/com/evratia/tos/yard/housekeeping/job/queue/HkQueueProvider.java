package com.evratia.tos.yard.housekeeping.job.queue;

import com.evratia.tos.control.operation.model.job.WorkOrder;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.yard.housekeeping.HkChoice;

import java.util.List;
import java.util.Set;

/**
 * Housekeeping 와 Queueing 을 위한 Provider
 */
public interface HkQueueProvider {
	/**
	 * Fixed user id constant, "AHK"; any string literal in an interface is implicitly public
	 * static final.
	 */
	String AHK_USER_ID = "AHK";
	
	/**
	 * MIY 등장 List 
	 * @return
	 */
	List<CommonCodeDomain> getMiyDescription();
		
	/**
	 * Excel 로부터 생성된 Container List 를 최종적으로 저장한다.
	 * @param queue
	 * @return
	 * @throws Exception
	 */
	List<HkQueueDomain.HkQueueDetail> createHkQueue(HkQueueDomain queue)
			throws Exception;

	/**
	 * Creates a job from the given choice and returns its identifier as a String, unlike
	 * HkJobManager, which returns Long ids.
	 */
	String createAHJob(HkChoice hkChoice);
	/**
	 * Removes the jobs tied to the given work orders; any failure is passed to the caller as an
	 * Exception.
	 */
	void deleteRHJob4OuterETWGap(Set<WorkOrder> targets) throws Exception;

	/**
	 * Checks the queue details against the given VVD and returns a list of details; any failure is
	 * passed to the caller as an Exception.
	 */
	List<HkQueueDomain.HkQueueDetail> checkHkQueueContainers(
			List<HkQueueDomain.HkQueueDetail> queue, String vvd) throws Exception;
}
