package com.evratia.tos.vessel;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.vessel.model.QcCoverage;

import java.util.List;

/**
 * 선석(Machine) 관련 Service Interface
 *
 */
public interface IMachineCoverage {
	/**
	 * Returns the reachable hatch range of one machine for the given voyage.
	 */
	QcCoverage getQCReachableHatchRange(VoyageID voyageId, String machineId); // 특정 machine 의 가용한 hold 목록 조회
	
	/**
	 * Returns one coverage entry per machine for the given voyage.
	 */
	List<QcCoverage> getQCReachableHatchRange(VoyageID voyageId); // machine 단위 가용한 hold 그리드 조회

}
