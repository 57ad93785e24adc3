/*
 * Holds one container's entry in a vessel stowage plan: its voyage, planned, paired and shift
 * vessel locations, plan sequence, job queue, spreader, status flags, plan and completion times,
 * and dimensions. Values go in through the two constructors and the setters and come back out
 * unchanged through the getters. No method reads one field to set or check another, so callers
 * must keep related fields consistent themselves, such as isComplete with completeTime, or isLock
 * with lockUserId. The location, queue, spreader and dimension fields start with non-null
 * defaults, while the other references start null.
 */
package com.evratia.tos.plan.vesselplan;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.Dimension;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.plan.SpreaderType;

/**
 * 堆存计划，放船图信息
 */
public class StowagePlan extends OpusObject {

    /**
     * Fixed serial id keeps serialised instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1308142439703279965L;

    /** 航次 */
    private VoyageID voyageId;
    /** 船图位置 */
    private Location stowage = new Location(Location.VESSEL);
    /** 双箱位 */
    private Location pairStow = new Location(Location.VESSEL);
    /** 移位 */
    private Location shiftStow = new Location(Location.VESSEL);
    /** 方向（流向） */
    private FlowDirection flowDirection;
    /** 船图顺序 */
    private int planSeq;
    /** 箱号 */
    private ContainerID cntrId;
    /** 队列 */
    private JobQueueID queue = new JobQueueID();
    /** 吊具类型 */
    private SpreaderType spreaderType = SpreaderType.SINGLE;

    /** 假柜 */
    private boolean isDummy;
    /** 人在笼内关系 */
    private boolean isManCage;

    /** 车门方向 */
    private String doorDir;
    
    /** 是否预留 */
    private boolean isReserved;
    /** 是否 LOCK */
    private boolean isLock;
    /**
     * 桔子类型
     */
    private String coneType;

    /** 计划时间 **/
    private String planTime;

    /** 完成时间 **/
    private String completeTime;

    /** 锁船图人员ID */
    private String lockUserId;
    
    /** 箱型 */
    private String contType;

    /** 船图-计划GC号 */
    private String actuGcNo;

    /** QCJOB状态 */
    private String qcJobStatus;
    
    /** 作业完成标志，false:未完成，true：作业已完成 */
    private boolean isComplete;

    /** 船图中该箱的长，宽，高 */
    private Dimension dim = new Dimension();
    
    /**
     * A plan built here has a null voyage, container id, flow direction and string fields, false
     * flags and planSeq 0; only the four Location, JobQueueID, SpreaderType and Dimension fields
     * are pre-filled.
     */
    public StowagePlan() {
    }

    /**
     * Only the container id is set; every other field keeps its default.
     */
    public StowagePlan(ContainerID cntrId) {
        // The argument is stored as given, so passing null leaves the plan with no container id,
        // just like the no-argument constructor.
        this.cntrId = cntrId;
    }

    public VoyageID getVoyageId() {
        return voyageId;
    }

    public void setVoyageId(VoyageID voyageId) {
        this.voyageId = voyageId;
    }

    /**
     * This returns the held Location itself, not a copy, so changes made through it change this
     * plan's stowage position.
     */
    public Location getStowage() {
        return stowage;
    }

    /**
     * Any value is stored, including null, and it replaces the default vessel Location set at
     * construction; afterwards getStowage returns whatever was passed.
     */
    public void setStowage(Location stowage) {
        this.stowage = stowage;
    }

    /**
     * This returns the live pairStow Location; it starts as an empty vessel Location, not null,
     * until a setter replaces it.
     */
    public Location getPairStow() {
        return pairStow;
    }

    public void setPairStow(Location pairStow) {
        this.pairStow = pairStow;
    }

    /**
     * The value is stored and returned as a plain int with no range check, so an unset plan
     * reports 0.
     */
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

    /**
     * This returns the live JobQueueID; it starts as a new, empty JobQueueID, not null, until a
     * setter replaces it.
     */
    public JobQueueID getQueue() {
        return queue;
    }

    public void setQueue(JobQueueID queue) {
        this.queue = queue;
    }

    /**
     * Until a setter changes it, this returns SpreaderType.SINGLE, so an unset plan reads as a
     * single-spreader lift.
     */
    public SpreaderType getSpreaderType() {
        return spreaderType;
    }

    public void setSpreaderType(SpreaderType spreaderType) {
        this.spreaderType = spreaderType;
    }

    public boolean isDummy() {
        return isDummy;
    }

    public void setDummy(boolean isDummy) {
        this.isDummy = isDummy;
    }

    /**
     * @return the isManCage
     */
    public boolean isManCage() {
        return isManCage;
    }

    /**
     * @param isManCage
     *          the isManCage to set
     */
    public void setManCage(boolean isManCage) {
        this.isManCage = isManCage;
    }

    public String getDoorDir() {
        return doorDir;
    }

    public void setDoorDir(String doorDir) {
        this.doorDir = doorDir;
    }

    public boolean isReserved() {
        return isReserved;
    }

    public void setReserved(boolean isReserved) {
        this.isReserved = isReserved;
    }

    /**
     * The lock flag is independent of lockUserId; setting one does not set or clear the other.
     */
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

    /**
     * @return the flowDirection
     */
    public FlowDirection getFlowDirection() {
        return flowDirection;
    }

    /**
     * @param flowDirection
     *          the flowDirection to set
     */
    public void setFlowDirection(FlowDirection flowDirection) {
        this.flowDirection = flowDirection;
    }

    /**
     * @return the planTime
     */
    public String getPlanTime() {
        return planTime;
    }

    /**
     * @param planTime
     *          the planTime to set
     */
    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    /**
     * @return the completeTime
     */
    public String getCompleteTime() {
        return completeTime;
    }

    /**
     * @param completeTime
     *          the completeTime to set
     */
    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * @return the lockUserId
     */
    public String getLockUserId() {
        return lockUserId;
    }

    /**
     * @param lockUserId
     *          the lockUserId to set
     */
    public void setLockUserId(String lockUserId) {
        this.lockUserId = lockUserId;
    }

    /**
     * @return the shiftStow
     */
    public Location getShiftStow() {
        // Like stowage and pairStow, this returns the live Location, which starts as an empty
        // vessel Location rather than null.
        return shiftStow;
    }

    /**
     * @param shiftStow
     *          the shiftStow to set
     */
    public void setShiftStow(Location shiftStow) {
        this.shiftStow = shiftStow;
    }

    /**
     * @return the qcJobStatus
     */
    public String getQcJobStatus() {
        return qcJobStatus;
    }

    /**
     * @param qcJobStatus
     *          the qcJobStatus to set
     */
    public void setQcJobStatus(String qcJobStatus) {
        this.qcJobStatus = qcJobStatus;
    }

    /**
     * The flag is stored apart from completeTime and qcJobStatus; setComplete changes neither of
     * them.
     */
    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public String getContType() {
        return contType;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public String getActuGcNo() {
        return actuGcNo;
    }

    public void setActuGcNo(String actuGcNo) {
        this.actuGcNo = actuGcNo;
    }

    /**
     * 获取Dimension
     * 
     * @return dim
     */
    public Dimension getDim() {
        // This returns the held Dimension itself, which starts as a new Dimension, so edits made
        // through it change this plan.
        return dim;
    }

    /**
     * 设置Dimension
     * @param dim the dim to set
     */
    public void setDim(Dimension dim) {
        // Passing null replaces the default Dimension, and getDim then returns null.
        this.dim = dim;
    }

    /**
     * Each instance field is printed in declaration order, with its value's own toString, or
     * "null" for null references; serialVersionUID is not printed.
     */
    @Override
    public String toString() {
        // Lists every field so a single log line describes the whole plan.
        return "StowagePlan [voyageId=" + voyageId + ", stowage=" + stowage + ", pairStow=" + pairStow + ", shiftStow=" + shiftStow
                + ", flowDirection=" + flowDirection + ", planSeq=" + planSeq + ", cntrId=" + cntrId + ", queue=" + queue
                + ", spreaderType=" + spreaderType + ", isDummy=" + isDummy
                + ", isManCage=" + isManCage + ", doorDir=" + doorDir + ", isReserved=" + isReserved + ", isLock=" + isLock + ", coneType="
                + coneType + ", planTime=" + planTime + ", completeTime=" + completeTime + ", lockUserId=" + lockUserId + ", contType="
                + contType + ", actuGcNo=" + actuGcNo + ", qcJobStatus=" + qcJobStatus + ", isComplete=" + isComplete + ", dim=" + dim
                + "]";
    }

}
