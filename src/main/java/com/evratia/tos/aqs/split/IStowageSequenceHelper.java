package com.evratia.tos.aqs.split;

import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;

/**
 * Advanced QCPK적용시, target queue에 대해서 bay seuence를 장착하기 위한 처리기능을 정의한다.
 *
 */
public interface IStowageSequenceHelper {
	
	/**
	 * advanced QC힘을 적용위해서 queue(period)에 개별 bay additional정보 채움
	 * @param targetQ
	 */
	public void makeSequence(VesselQueuePeriod targetQ);
}
