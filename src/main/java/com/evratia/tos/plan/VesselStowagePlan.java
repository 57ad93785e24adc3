/*
 * Holds one container's vessel plan entry (voyage, slot locations, job queue, sequence, equipment,
 * lock, job-state and cargo attributes) and projects it onto three target models: a stowage plan,
 * a baplie and a movins record. Each get method builds a new target on every call and copies a
 * different subset of fields into it, passing object fields such as Location, Dimension and
 * OverDimensions by reference. The location, queue, dimension, port and over-dimension fields
 * start as new default objects and spreader type starts as SINGLE. Voyage, flow direction and
 * container ID stay null until set, so a conversion made before then carries nulls.
 */
package com.evratia.tos.plan;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.Dimension;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.OverDimensions;
import com.evratia.tos.container.Port;
import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.plan.bapile.Bapile;
import com.evratia.tos.plan.movins.Movins;
import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.plan.vesselplan.StowagePlan;

/**
 * @Description Vessel stowage plan information, convertible to stowage plan, baplie and movins models
 */
public class VesselStowagePlan extends OpusObject {

	/**
	 * Fixed serialization id: changing it makes instances serialized earlier unreadable by Java
	 * deserialization.
	 */
	private static final long serialVersionUID = -2376541496799383249L;
	
    /** vessel visit ID */
    private VoyageID voyageId;
    /** flow direction */
    private FlowDirection flowDirection;

    /** stowage */
    private Location stowage = new Location(Location.VESSEL);
	/** work queue ID */
	private JobQueueID queue = new JobQueueID();
    /** plan sequence number */
    private int planSeq;
    /** container ID */
    private ContainerID cntrId;
	/** dimension: BBMMLLHHH */
	private Dimension dim = new Dimension();
	/** shifted stowage */
    private Location shiftStow = new Location(Location.VESSEL);
	/** locked (true)/ unlocked (false) */
	private boolean isLock;
	/** cone type */
	private String coneType;
	/** dummy (true)/ no dummy (false) */
	private boolean isDummy;
	/** man cage (true)/ no man cage (false) */
	private boolean isManCage;
	/** ID of the user holding the lock */
	private String lockUserId;
	/** complete time */
	private String completeTime;
	/** QC job status */
	private String qcJobStatus;
	/** completed job(true)/ not completed job (false) */
	private boolean isComplete;
    /** actual equipment number */
	private String actuGcNo;
	/** spreader type: [SINGLE | TWIN | TANDEM] */
	private SpreaderType spreaderType = SpreaderType.SINGLE;
    /** stowage information of neighbor container */
    private Location pairStow = new Location(Location.VESSEL);
    /** container type */
    private String contType;
    /** already planed container in yard(true)/not planed container in yard(false) */
    private boolean isPlaned;
    /** port of discharge */
    private Port pod = new Port();
    /** commodity */
    private String commodity;
    /** status id */
    private String status;
    /** class */
    private String clss;
    /** imdg */
    private String imdg;
    /** over dimensions */
	private OverDimensions overSlot = new OverDimensions();
	/** plan status */
	private String planStatus;
	
	/**
	 * 
	 * Methods: get vessel stowage plan model
	 *
	 */
	public StowagePlan getStowagePlan() {
		// Copies voyage, flow direction, locations, queue, sequence, lock and job-state fields,
		// spreader type and container type. pod, commodity, status, clss, imdg, overSlot, isPlaned
		// and planStatus are not passed to the StowagePlan.
		StowagePlan dateObj = new StowagePlan();
		dateObj.setVoyageId(this.voyageId);
		dateObj.setFlowDirection(this.flowDirection);
		dateObj.setStowage(this.stowage);
		dateObj.setQueue(this.queue);
		dateObj.setCntrId(this.cntrId);
		dateObj.setPlanSeq(this.planSeq);
		dateObj.setDim(this.dim);
		dateObj.setShiftStow(this.shiftStow);
		dateObj.setLock(this.isLock);
		dateObj.setConeType(this.coneType);
		dateObj.setDummy(this.isDummy);
		dateObj.setManCage(this.isManCage);
		dateObj.setLockUserId(this.lockUserId);
		dateObj.setCompleteTime(this.completeTime);
		dateObj.setQcJobStatus(this.qcJobStatus);
		dateObj.setComplete(this.isComplete);
		dateObj.setActuGcNo(this.actuGcNo);
		dateObj.setSpreaderType(this.spreaderType);
		dateObj.setPairStow(this.pairStow);
		dateObj.setContType(this.contType);
		return dateObj;
	}
	/**
	 * 
	 * Methods: get vessel bapile model
	 *
	 */
	public Bapile getBaplie() {
		// Copies only voyage, flow direction, stowage, queue, container ID, sequence, dimension
		// and over-dimensions. Bapile's setters store the argument as given, so the returned
		// object shares the same Location, JobQueueID, Dimension and OverDimensions instances with
		// this plan, and an in-place change to one of them is visible from both.
		Bapile dateObj = new Bapile();
		dateObj.setVoyageId(this.voyageId);
		dateObj.setFlowDirection(this.flowDirection);
		dateObj.setStowage(this.stowage);
		dateObj.setQueue(this.queue);
		dateObj.setCntrId(this.cntrId);
		dateObj.setPlanSeq(this.planSeq);
		dateObj.setDim(this.dim);
		dateObj.setOverSlot(this.overSlot);
		return dateObj;
	}
	
	/**
	 * 
	 * Methods: get vessel movins model
	 *
	 */
	public Movins getMovins() {
		// Carries the most cargo data of the three projections: isPlaned, spreader type, pair
		// stowage, container type, over-dimensions, pod, commodity, imdg and clss. It leaves out
		// shift stowage and all lock, dummy, man-cage and completion fields.
		Movins dateObj = new Movins();
		dateObj.setVoyageId(this.voyageId);
		dateObj.setFlowDirection(this.flowDirection);
		dateObj.setStowage(this.stowage);
		dateObj.setQueue(this.queue);
		dateObj.setCntrId(this.cntrId);
		dateObj.setPlanSeq(this.planSeq);
		dateObj.setPlaned(this.isPlaned);
		dateObj.setSpreaderType(this.spreaderType);
		dateObj.setPairStow(this.pairStow);
		// The source field is contType, while the Movins setter is setCntrType. Both carry the
		// same container type string.
		dateObj.setCntrType(this.contType);
		dateObj.setDim(this.dim);
		dateObj.setOverSlot(this.overSlot);
		dateObj.setPod(this.pod);
		dateObj.setCommodity(this.commodity);
		// Movins status is filled from planStatus, not from the status field. No conversion here
		// copies status, so a value set only through setStatus never reaches any converted model.
		dateObj.setStatus(this.planStatus);
		dateObj.setImdg(this.imdg);
		dateObj.setClss(this.clss);
		return dateObj;
	}

	public VoyageID getVoyageId() {
		return voyageId;
	}
	public void setVoyageId(VoyageID voyageId) {
		this.voyageId = voyageId;
	}

	public FlowDirection getFlowDirection() {
		return flowDirection;
	}
	public void setFlowDirection(FlowDirection flowDirection) {
		this.flowDirection = flowDirection;
	}

	public Location getStowage() {
		// Returns the held instance rather than a copy, so an in-place change to it shows up in
		// every later conversion.
		return stowage;
	}
	/**
	 * No null check. A null here replaces the Location(Location.VESSEL) default and reaches every
	 * converted model as null.
	 */
	public void setStowage(Location stowage) {
		this.stowage = stowage;
	}

	public JobQueueID getQueue() {
		return queue;
	}
	public void setQueue(JobQueueID queue) {
		this.queue = queue;
	}

	public ContainerID getCntrId() {
		return cntrId;
	}
	public void setCntrId(ContainerID cntrId) {
		this.cntrId = cntrId;
	}

	public int getPlanSeq() {
		return planSeq;
	}
	public void setPlanSeq(int planSeq) {
		// Any int is accepted. Nothing here checks ordering or uniqueness against other plans in
		// the same queue.
		this.planSeq = planSeq;
	}

	public Location getShiftStow() {
		return shiftStow;
	}
	public void setShiftStow(Location shiftStow) {
		this.shiftStow = shiftStow;
	}

	public boolean isLock() {
		return isLock;
	}
	public void setLock(boolean isLock) {
		this.isLock = isLock;
	}

	public String getConeType() {
		return coneType;
	}
	public void setConeType(String coneType) {
		this.coneType = coneType;
	}

	public boolean isDummy() {
		return isDummy;
	}
	public void setDummy(boolean isDummy) {
		this.isDummy = isDummy;
	}

	public boolean isManCage() {
		return isManCage;
	}
	public void setManCage(boolean isManCage) {
		this.isManCage = isManCage;
	}

	public String getLockUserId() {
		return lockUserId;
	}
	public void setLockUserId(String lockUserId) {
		this.lockUserId = lockUserId;
	}

	public String getCompleteTime() {
		return completeTime;
	}
	public void setCompleteTime(String completeTime) {
		this.completeTime = completeTime;
	}

	public String getQcJobStatus() {
		return qcJobStatus;
	}
	public void setQcJobStatus(String qcJobStatus) {
		this.qcJobStatus = qcJobStatus;
	}

	public boolean isComplete() {
		return isComplete;
	}
	public void setComplete(boolean isComplete) {
		this.isComplete = isComplete;
	}

	public String getActuGcNo() {
		return actuGcNo;
	}
	public void setActuGcNo(String actuGcNo) {
		this.actuGcNo = actuGcNo;
	}

	public SpreaderType getSpreaderType() {
		return spreaderType;
	}
	public void setSpreaderType(SpreaderType spreaderType) {
		// A null here replaces the SINGLE default and is passed as null to both StowagePlan and
		// Movins.
		this.spreaderType = spreaderType;
	}

	public Location getPairStow() {
		return pairStow;
	}
	public void setPairStow(Location pairStow) {
		this.pairStow = pairStow;
	}

	public String getContType() {
		return contType;
	}
	public void setContType(String contType) {
		this.contType = contType;
	}

	public boolean isPlaned() {
		return isPlaned;
	}
	/**
	 * Read only by getMovins. The stowage plan and baplie projections ignore it.
	 */
	public void setPlaned(boolean isPlaned) {
		this.isPlaned = isPlaned;
	}

	public Port getPod() {
		return pod;
	}
	public void setPod(Port pod) {
		this.pod = pod;
	}

	public String getCommodity() {
		return commodity;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	public String getClss() {
		return clss;
	}
	public void setClss(String clss) {
		this.clss = clss;
	}

	public String getImdg() {
		return imdg;
	}
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public Dimension getDim() {
		return dim;
	}
	public void setDim(Dimension dim) {
		this.dim = dim;
	}

	public OverDimensions getOverSlot() {
		return overSlot;
	}
	public void setOverSlot(OverDimensions overSlot) {
		this.overSlot = overSlot;
	}

	public String getPlanStatus() {
		return planStatus;
	}
	/**
	 * This is the value Movins receives as its status in getMovins.
	 */
	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}
	
	
}
