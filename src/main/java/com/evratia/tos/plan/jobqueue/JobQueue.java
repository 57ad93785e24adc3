/*
 * Describes one job queue. It extends JobQueueID, inheriting the voyage and queue identifiers, and
 * adds machine, location, flow direction, job summary, status, dual-operation sequencing, user
 * delay, and completion and ITV flags. Getters and setters store and return references without
 * checks, and Job keeps one of these as its queue. toString combines the inherited vessel code,
 * voyage sequence and queue ID with this class's own fields.
 */
package com.evratia.tos.plan.jobqueue;

import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.MachineID;
import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.plan.vesselplan.JobSummary;

import java.io.Serializable;

public class JobQueue extends JobQueueID implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Link to the paired queue in dual operation; toString prints only its queue ID, so two queues
	 * that point at each other print without recursing.
	 */
	private JobQueue dualPairQueue;
	/**
	 * machineID, location and summary start as fresh instances; flowDirection, queueStatus and the
	 * other strings start as null.
	 */
	private MachineID machineID = new MachineID();
	private Location location = new Location();
	private FlowDirection flowDirection;
	private JobSummary summary = new JobSummary();
	private String queueStatus;
	/**
	 * qcSeq, dualStartSeq, dualFixedSeq and userDelay default to 0 until set.
	 */
	private int qcSeq;
	private int dualStartSeq;
	private String queueRemark;
	/**
	 * A plain string kept apart from dualPairQueue; setting one does not update the other.
	 */
	private String dualQueue;
	private int dualFixedSeq;
	private String dualCycle;
	
	private int userDelay;
	private String userDelayRsn;
	
	private boolean isCompleted;
	
	private boolean isItvUse;

	public FlowDirection getFlowDirection() {
		return flowDirection;
	}
	

	public void setFlowDirection(FlowDirection flowDirection) {
		this.flowDirection = flowDirection;
	}
	
	public String getQueueStatus() {
		return queueStatus;
	}
	public void setQueueStatus(String queueStatus) {
		this.queueStatus = queueStatus;
	}

	public int getQcSeq() {
		return qcSeq;
	}
	public void setQcSeq(int qcSeq) {
		this.qcSeq = qcSeq;
	}
	
	public int getDualStartSeq() {
		return dualStartSeq;
	}
	public void setDualStartSeq(int dualStartSeq) {
		this.dualStartSeq = dualStartSeq;
	}
	
	public JobQueue getDualPairQueue() {
		return dualPairQueue;
	}
	/**
	 * Links in one direction only; to pair two queues, call this on each of them.
	 */
	public void setDualPairQueue(JobQueue dualPairQueue) {
		this.dualPairQueue = dualPairQueue;
	}
	
	public MachineID getMachineID() {
		return machineID;
	}
	public void setMachineID(MachineID machineID) {
		this.machineID = machineID;
	}

	public JobSummary getSummary() {
		return summary;
	}

	public void setSummary(JobSummary summary) {
		this.summary = summary;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public String getQueueRemark() {
		return queueRemark;
	}

	public void setQueueRemark(String queueRemark) {
		this.queueRemark = queueRemark;
	}

	public String getDualQueue() {
		return dualQueue;
	}

	public void setDualQueue(String dualQueue) {
		this.dualQueue = dualQueue;
	}

	public int getDualFixedSeq() {
		return dualFixedSeq;
	}

	public void setDualFixedSeq(int dualFixedSeq) {
		this.dualFixedSeq = dualFixedSeq;
	}
    
	public String getDualCycle() {
		return dualCycle;
	}

	public void setDualCycle(String dualCycle) {
		this.dualCycle = dualCycle;
	}


	public int getUserDelay() {
		return userDelay;
	}


	public void setUserDelay(int userDelay) {
		this.userDelay = userDelay;
	}


	public String getUserDelayRsn() {
		return userDelayRsn;
	}


	public void setUserDelayRsn(String userDelayRsn) {
		this.userDelayRsn = userDelayRsn;
	}


	public boolean isCompleted() {
		return isCompleted;
	}


	public void setCompleted(boolean isCompleted) {
		this.isCompleted = isCompleted;
	}


	public boolean isItvUse() {
		return isItvUse;
	}


	public void setItvUse(boolean isItvUse) {
		this.isItvUse = isItvUse;
	}

	

	@Override
	public String toString() {
		// Prints the paired queue as its queue ID or null, and machineID, location and summary
		// through their own toString. It labels isCompleted as "isComplete" and leaves out
		// isItvUse.
		return "JobQueue [vessel=" + getVoyageID().getVslCd() + ", voayge=" + getVoyageID().getVoySeq() + ", queueID=" + getQueueId() +", dualPairQueue=" + (dualPairQueue == null ? null : dualPairQueue.getQueueId()) + ", machineID="
				+ machineID + ", location=" + location + ", flowDirection=" + flowDirection + ", summary=" + summary
				+ ", queueStatus=" + queueStatus + ", qcSeq=" + qcSeq + ", dualStartSeq=" + dualStartSeq
				+ ", queueRemark=" + queueRemark + ", dualQueue=" + dualQueue + ", dualFixedSeq=" + dualFixedSeq
				+ ", dualCycle=" + dualCycle + ", userDelay=" + userDelay + ", userDelayRsn=" + userDelayRsn
				+ ", isComplete=" + isCompleted + "]";
	}
}
