/*
 * Declares voyage queue handling: assigning and splitting period lists, which may throw any
 * Exception, plus resetting one voyage's queues and applying a result set.
 */
package com.evratia.tos.aqs.service;

import com.evratia.tos.aqs.AqsResultSet;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;

import java.util.List;

public interface IVesselQueueManger {

	public void assignQueue(List<VesselQueuePeriod> list) throws Exception ;
	public void spliltQueue(List<VesselQueuePeriod> list) throws Exception ;
	
	public void initializeQueue(VoyageID vvd);

	

	/**
	 * queue관련처리를 db반영 처리함
	 * @param rs
	 */
	public void apply(AqsResultSet rs) ;
}
