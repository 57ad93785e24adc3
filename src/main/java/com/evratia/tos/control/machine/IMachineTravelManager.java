package com.evratia.tos.control.machine;

import com.evratia.tos.dto.tlc.model.JobOrderListDomain;

/**
 * Works out the lane an ITV approaches from its job order.
 */
public interface IMachineTravelManager {
	/////////////////////////////////////////////
	// ITV Approach Lane Management
	/////////////////////////////////////////////
    /**
     * retrieve the lane out info which is approached by truck 
     *
     * @param jobOrder - the job order of the ITV
     * @return laneNo - the information of lane out
     *
     */
	public String getItvApproachLane(JobOrderListDomain jobOrder);
    /**
     * retrieve the lane out info which is approached by trans on dedicate
     *
     * @param jobOrder - the job order of the ITV
     * @param dedicateFl - whether the ITV is dedicated
     * @return laneNo - the information of lane out
     */
	public String getItvApproachLaneNo(JobOrderListDomain jobOrder, boolean dedicateFl);
}
