/*
 * Mutable OpusDomain bean carrying one queued container entry, with typed objects (VoyageID,
 * ContainerID, FlowDirection, Location, Dimension) next to plain strings, ints and floats. Several
 * facts are held twice: voyageId versus vessel, voyage and voyYear; cntrId versus cntrNo and its
 * prefix and suffix; stowage versus stowageLoc; dim versus the dim* floats; and planSeq versus
 * planSeqStr. No method here derives one form from the other, so callers that set one form must
 * also set the other before readers rely on it.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.Dimension;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape,
 * and any member change alters it.
 */
public class QueueContainersDomain extends OpusDomain  implements Serializable{

	private VoyageID voyageId;
	private FlowDirection flowDirection;
	private String disLoadType;

	private String stowageLoc;
	/**
	 * Starts as a new Location built from Location.VESSEL, so getStowage returns an object even
	 * before any set call; setStowage(null) removes that guarantee.
	 */
	private Location stowage = new Location(Location.VESSEL);

	/**
	 * Primitive int that defaults to 0, so an unset plan sequence cannot be told apart from a
	 * sequence of 0; planSeqStr is a separate field and is not filled from this one.
	 */
	private int planSeq;
	private String planSeqStr;

	private ContainerID cntrId;
	/**
	 * A new empty Dimension is created for each instance, and getDim returns that same object, so
	 * changes made through it alter this domain. The dimWidth, dimHeight and dimLength floats are
	 * never read from it or written to it.
	 */
	private Dimension dim = new Dimension();

	private String vessel;
	private String voyage;
	private String voyYear;

	private String serviceLaneID;

	private String cntrNo;
	private String cntrNoPrefix;
	private String cntrNoSuffix;

	/**
	 * Like planSeq, this is a primitive that reads 0 until set.
	 */
	private int cntrSeq;
	
	private String queueCommandId;
	
	private String queueId;
	private String queueName;
	
	/**
	 * The three floats default to 0.0f, so an unset dimension reads as zero; dimUnit and
	 * dimLengthHeight are plain strings with no link to these values.
	 */
	private float dimWidth;
	private float dimHeight;
	private float dimLength;
	private String dimLengthHeight;
	private String dimUnit;
	
	private String docType;
	
	/**
	 * The getIsComplete/setIsComplete pair makes bean introspection expose this as the property
	 * isComplete. The separate complete field has its own accessors and is not tied to this one.
	 */
	private String isComplete;//작업완료여부
	private String qcJobStatus;//qc작업상태
	
	private String pairStow ;// pairStow
	private String shiftStow ;// shiftStow
	private String spreaderType ;// spreaderType
	private String dummy ;// Dummy
	private String manCage ;// Man/Cage
	private String doorDir ;// doorDir
	private String reserved ;// Reserved
	/**
	 * lock and lockUser are independent strings; setting one neither checks nor clears the other.
	 */
	private String lock ;// Lock
	private String lockUser ;// LockUser
	private String cone ;// Cone
	private String plan ;// Plan
	private String complete ;// Complete
	private String contType ;// ContType
	private String actGC ;// ActGC
	private String overSlot ;// OverSlot
	private String pod ;
	private String cntrType ;
	private String commodity ;
	private String status ;
	private String classType ;
	private String imdg ;
	/**
	 * As with isComplete, the getIsPlaned accessor pair exposes this under the bean property name
	 * isPlaned.
	 */
	private String isPlaned ;
	

	
	
	/**
	 * The explicit super() runs OpusDomain's no-argument constructor first. The field initializers
	 * that create stowage and dim run only after it returns, so that constructor sees both as
	 * null.
	 */
	public QueueContainersDomain() {
		super();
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

	/**
	 * Returns the stored Location reference itself, so a caller that mutates it changes this
	 * domain's stowage.
	 */
	public Location getStowage() {
		return stowage;
	}

	public void setStowage(Location stowage) {
		this.stowage = stowage;
	}

	public int getPlanSeq() {
		return planSeq;
	}

	public void setPlanSeq(int planSeq) {
		this.planSeq = planSeq;
	}

	public ContainerID getCntrId() {
		return cntrId;
	}

	public void setCntrId(ContainerID cntrId) {
		this.cntrId = cntrId;
	}

	public Dimension getDim() {
		return dim;
	}

	public void setDim(Dimension dim) {
		this.dim = dim;
	}

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getVoyYear() {
		return voyYear;
	}

	public void setVoyYear(String voyYear) {
		this.voyYear = voyYear;
	}

	public String getServiceLaneID() {
		return serviceLaneID;
	}

	public void setServiceLaneID(String serviceLaneID) {
		this.serviceLaneID = serviceLaneID;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	/**
	 * Prefix and suffix are stored apart from cntrNo; setting cntrNo does not split it into these
	 * fields, and setting them does not rebuild cntrNo.
	 */
	public String getCntrNoPrefix() {
		return cntrNoPrefix;
	}

	public void setCntrNoPrefix(String cntrNoPrefix) {
		this.cntrNoPrefix = cntrNoPrefix;
	}

	public String getCntrNoSuffix() {
		return cntrNoSuffix;
	}

	public void setCntrNoSuffix(String cntrNoSuffix) {
		this.cntrNoSuffix = cntrNoSuffix;
	}

	public int getCntrSeq() {
		return cntrSeq;
	}

	public void setCntrSeq(int cntrSeq) {
		this.cntrSeq = cntrSeq;
	}

	public String getQueueCommandId() {
		return queueCommandId;
	}

	public void setQueueCommandId(String queueCommandId) {
		this.queueCommandId = queueCommandId;
	}

	public String getQueueId() {
		return queueId;
	}

	public void setQueueId(String queueId) {
		this.queueId = queueId;
	}

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public float getDimWidth() {
		return dimWidth;
	}

	public void setDimWidth(float dimWidth) {
		this.dimWidth = dimWidth;
	}

	public float getDimHeight() {
		return dimHeight;
	}

	public void setDimHeight(float dimHeight) {
		this.dimHeight = dimHeight;
	}

	public float getDimLength() {
		return dimLength;
	}

	public void setDimLength(float dimLength) {
		this.dimLength = dimLength;
	}

	public String getDimLengthHeight() {
		return dimLengthHeight;
	}

	public void setDimLengthHeight(String dimLengthHeight) {
		this.dimLengthHeight = dimLengthHeight;
	}

	public String getDimUnit() {
		return dimUnit;
	}

	public void setDimUnit(String dimUnit) {
		this.dimUnit = dimUnit;
	}

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}
	
	public String getPairStow() {
		return pairStow;
	}

	public void setPairStow(String pairStow) {
		this.pairStow = pairStow;
	}

	public String getShiftStow() {
		return shiftStow;
	}

	public void setShiftStow(String shiftStow) {
		this.shiftStow = shiftStow;
	}

	public String getSpreaderType() {
		return spreaderType;
	}

	public void setSpreaderType(String spreaderType) {
		this.spreaderType = spreaderType;
	}

	public String getDummy() {
		return dummy;
	}

	public void setDummy(String dummy) {

	}

	public String getManCage() {
		return manCage;
	}

	public void setManCage(String manCage) {
		this.manCage = manCage;
	}

	public String getDoorDir() {
		return doorDir;
	}

	public void setDoorDir(String doorDir) {
		this.doorDir = doorDir;
	}

	public String getReserved() {
		return reserved;
	}

	public void setReserved(String reserved) {
		this.reserved = reserved;
	}

	public String getLock() {
		return lock;
	}

	public void setLock(String lock) {
		this.lock = lock;
	}

	public String getCone() {
		return cone;
	}

	public void setCone(String cone) {
		this.cone = cone;
	}

	public String getPlan() {
		return plan;
	}

	public void setPlan(String plan) {
		this.plan = plan;
	}

	public String getComplete() {
		return complete;
	}

	public void setComplete(String complete) {
		this.complete = complete;
	}

	public String getContType() {
		return contType;
	}

	public void setContType(String contType) {
		this.contType = contType;
	}

	public String getActGC() {
		return actGC;
	}

	public void setActGC(String actGC) {
		this.actGC = actGC;
	}

	public String getOverSlot() {
		return overSlot;
	}

	public void setOverSlot(String overSlot) {
		this.overSlot = overSlot;
	}

	public String getPod() {
		return pod;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public String getCntrType() {
		return cntrType;
	}

	public void setCntrType(String cntrType) {
		this.cntrType = cntrType;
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

	public String getClassType() {
		return classType;
	}

	public void setClassType(String classType) {
		this.classType = classType;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getIsPlaned() {
		return isPlaned;
	}

	public void setIsPlaned(String isPlaned) {
		this.isPlaned = isPlaned;
	}

	
	public String getLockUser() {
		return lockUser;
	}

	public void setLockUser(String lockUser) {
		this.lockUser = lockUser;
	}

	public String getDisLoadType() {
		return disLoadType;
	}

	public void setDisLoadType(String disLoadType) {
		this.disLoadType = disLoadType;
	}

	public String getStowageLoc() {
		return stowageLoc;
	}

	public void setStowageLoc(String stowageLoc) {
		this.stowageLoc = stowageLoc;
	}

	public String getIsComplete() {
		return isComplete;
	}

	public void setIsComplete(String isComplete) {
		this.isComplete = isComplete;
	}

	public String getQcJobStatus() {
		return qcJobStatus;
	}

	public void setQcJobStatus(String qcJobStatus) {
		this.qcJobStatus = qcJobStatus;
	}

	/**
	 * Returned as stored; after setPlanSeq(12) alone this still returns null until a caller also
	 * sets "12" here.
	 */
	public String getPlanSeqStr() {
		return planSeqStr;
	}

	public void setPlanSeqStr(String planSeqStr) {
		this.planSeqStr = planSeqStr;
	}

	

}
