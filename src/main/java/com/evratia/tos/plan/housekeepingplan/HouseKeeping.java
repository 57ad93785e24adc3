/*
 * Plain data holder that ties a container ID to a sequence string, a job queue ID and a planned
 * location, through getters and setters that store and return values without checks.
 */
package com.evratia.tos.plan.housekeepingplan;

import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.Location;
import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.plan.vesselplan.JobQueueID;

public class HouseKeeping extends OpusObject {

	private static final long serialVersionUID = 2412140145795337529L;
	
	private ContainerID cntrId; // 컨테이너 고유 ID
	private String seqNo; // 순번
	/**
	 * Starts as a fresh JobQueueID, so getQueue returns non-null until setQueue(null) is called;
	 * the other fields start as null.
	 */
	private JobQueueID queue = new JobQueueID();
	private Location planLoc; // ex) 계획 위치 R1

	public ContainerID getCntrId() {
		return cntrId;
	}
	public void setCntrId(ContainerID cntrId) {
		this.cntrId = cntrId;
	}
	public String getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}
	public JobQueueID getQueue() {
		return queue;
	}
	public void setQueue(JobQueueID queue) {
		this.queue = queue;
	}
	
	public Location getPlanLoc() {
		return planLoc;
	}
	public void setPlanLoc(Location planLoc) {
		this.planLoc = planLoc;
	}
}
