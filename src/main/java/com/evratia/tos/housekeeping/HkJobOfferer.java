package com.evratia.tos.housekeeping;

import com.evratia.tos.housekeeping.domain.HkJobDomain;

/**
 * Offers work to an idle mover; callers get back a single job description for the given machine
 * number.
 */
public interface HkJobOfferer {

	/**
	 * 대기중인 기계에게 할당할 Job을 조회한다.
	 *
	 * @param machineNo
	 * @return
	 */
	HkJobDomain getHkJob4IdleMover(String machineNo);
}
