package com.evratia.tos.control.operation.model.machine;

import java.io.Serializable;

/**
 * Lane record for inbound arrival; the trailing column names on the fields map each property to
 * its stored column.
 */
public class ApproachLane implements Serializable {
	private static final long serialVersionUID = -5534400889768549566L;
	
	private String lane; 	//INB_ARR_LN_NM
	/**
	 * Field is capitalised but getter and setter use laneNo, so bean-based mapping goes through
	 * the accessors.
	 */
	private int LaneNo; 	//INB_ARR_LN_SNO
	private int workload;	//INB_ARR_LN_WRK_CNT
	
	/**
	 * @return the lane
	 */
	public String getLane() {
		return lane;
	}
	/**
	 * @param lane the lane to set
	 */
	public void setLane(String lane) {
		this.lane = lane;
	}
	/**
	 * @return the laneNo
	 */
	public int getLaneNo() {
		return LaneNo;
	}
	/**
	 * @param laneNo the laneNo to set
	 */
	public void setLaneNo(int laneNo) {
		LaneNo = laneNo;
	}
	/**
	 * @return the workload
	 */
	public int getWorkload() {
		return workload;
	}
	/**
	 * @param workload the workload to set
	 */
	public void setWorkload(int workload) {
		this.workload = workload;
	}
}
