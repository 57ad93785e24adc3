/*
 * Serializable, cloneable record of a single container move: which container goes from the current
 * carrier to the next, through which queue, cranes, vehicle and chassis, plus timing, twin and
 * priority data. Accessors store and return references with no checks, so nested objects are
 * shared with callers. clone copies through the superclass, and toString renders a one-line log
 * summary ending with the inherited identifier, type and alternate key.
 */
package com.evratia.tos.control.operation.model.job;

import com.evratia.tos.control.operation.model.container.PlannedContainer;
import com.evratia.tos.control.operation.model.machine.Travel;
import com.evratia.tos.control.operation.model.machine.chassis.ChassisKey;
import com.evratia.tos.control.operation.model.machine.crane.Crane;
import com.evratia.tos.control.operation.model.machine.vehicle.Vehicle;
import com.evratia.tos.control.operation.model.plan.Carrier;
import com.evratia.tos.control.operation.model.plan.QueueKey;

import java.io.Serializable;

/**
 * 작업 지시 - Geo 작업에서의 최소 작업 단위의 이동 작업을 기술한 모델 
 * 컨테이너를 해당 장비로 부터 해당 장비로 어떤 장비가 이송하는가 기술  
 *  
 */



public class WorkOrder extends WorkOrderKey implements Serializable, Cloneable {
	
	private static final long serialVersionUID = -6791343842955108547L;
	
	/**
	 * Plain String with no enum or validation, unlike the TaskStatus used by Task.
	 */
	private String status; // 작업 상태
	private boolean isPaused; // 일시 중지 여부
	/**
	 * cntr, que, qc, yc, vehicle and chassis start as fresh objects, so getters return non-null by
	 * default; setters accept null, and toString then fails on cntr, que, yc or vehicle.
	 */
	private PlannedContainer cntr = new PlannedContainer(); // 이송 대상 컨테이너 정보
	/**
	 * Starts null; toString guards carrier but prints nextCarrier through string concatenation,
	 * which shows a null value as the text null.
	 */
	private Carrier carrier; // 현재 위치
	private Carrier nextCarrier; //  다음 위치
	/**
	 * Its id is the only QueueKey value toString prints.
	 */
	private QueueKey que = new QueueKey();
	private Crane qc = new Crane(); //QC 정보
	private Crane yc = new Crane(); // YC 정보
	private Vehicle vehicle = new Vehicle(); // 차량 정보
	/**
	 * All four times are kept as raw Strings; no format is parsed or enforced here.
	 */
	private String completedTime; // 작업 완료 시간
	private String activeTime; // 작업 시작 시간
	private String estimateTime; // 작업 예상 시간
	private String estimateCmptTime; //작업 예상 완료 시간 
	private String rfJobCd; // Job Category Code
	private String chassisPosition;// 상위 위치 
	private ChassisKey chassis = new ChassisKey();//Chassis 정보
	private String twinTandemMode;
	private String twinKey; // Twin 작업 등록시 생성되는 고유번호
	private String deTwinTime; // 車去（無拖車）
	private String priorityTime;// Priority 설정시간	//Priority 우선순위 작업시간 차량배치시 Priority Value 
	private String waitingTime;
	private String ahRsn;
	private boolean is1stPart;
	private String qcOdrSts; // 크레인 오더 상태 
	private String sndJobSts; // 그레이드 오더 상태 
	
	public boolean isPaused() {
		return isPaused;
	}
	public void setPaused(boolean isPaused) {
		this.isPaused = isPaused;
	}
	public PlannedContainer getCntr() {
		return cntr;
	}
	public void setCntr(PlannedContainer cntr) {
		this.cntr = cntr;
	}
	public Carrier getCarrier() {
		return carrier;
	}
	public void setCarrier(Carrier carrier) {
		this.carrier = carrier;
	}
	public Carrier getNextCarrier() {
		return nextCarrier;
	}
	public void setNextCarrier(Carrier nextCarrier) {
		this.nextCarrier = nextCarrier;
	}
	public QueueKey getQue() {
		return que;
	}
	public void setQue(QueueKey que) {
		this.que = que;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Crane getQc() {
		return qc;
	}
	public void setQc(Crane qc) {
		this.qc = qc;
	}
	public Crane getYc() {
		return yc;
	}
	public void setYc(Crane yc) {
		this.yc = yc;
	}
	public Vehicle getVehicle() {
		return vehicle;
	}
	public void setVehicle(Vehicle vehicle) {
		this.vehicle = vehicle;
	}
	
	public String getRfJobCd() {
		return rfJobCd;
	}
	public void setRfJobCd(String rfJobCd) {
		this.rfJobCd = rfJobCd;
	}
	public String getCompletedTime() {
		return completedTime;
	}
	public void setCompletedTime(String completedTime) {
		this.completedTime = completedTime;
	}
	public String getActiveTime() {
		return activeTime;
	}
	public void setActiveTime(String activeTime) {
		this.activeTime = activeTime;
	}
	public String getEstimateTime() {
		return estimateTime;
	}
	public void setEstimateTime(String estimateTime) {
		this.estimateTime = estimateTime;
	}
	public String getEstimateCmptTime() {
		return estimateCmptTime;
	}
	public void setEstimateCmptTime(String estimateCmptTime) {
		this.estimateCmptTime = estimateCmptTime;
	}
	public String getChassisPosition() {
		return chassisPosition;
	}
	public void setChassisPosition(String chassisPosition) {
		this.chassisPosition = chassisPosition;
	}
	public String getTwinKey() {
		return twinKey;
	}
	public void setTwinKey(String twinKey) {
		this.twinKey = twinKey;
	}
	public String getDeTwinTime() {
		return deTwinTime;
	}
	public void setDeTwinTime(String deTwinTime) {
		this.deTwinTime = deTwinTime;
	}
	public String getPriorityTime() {
		return priorityTime;
	}
	public void setPriorityTime(String priorityTime) {
		this.priorityTime = priorityTime;
	}
	public String getWaitingTime() {
		return waitingTime;
	}
	public void setWaitingTime(String waitingTime) {
		this.waitingTime = waitingTime;
	}
	public String getTwinTandemMode() {
		return twinTandemMode;
	}
	public void setTwinTandemMode(String twinTandemMode) {
		this.twinTandemMode = twinTandemMode;
	}
	public ChassisKey getChassis() {
		return chassis;
	}
	public void setChassis(ChassisKey chassis) {
		this.chassis = chassis;
	}
	
	public String getAhRsn() {
		return ahRsn;
	}
	public void setAhRsn(String ahRsn) {
		this.ahRsn = ahRsn;
	}
	/**
	 * Accessor named isIs1stPart, so bean-style tools derive the property name is1stPart from it
	 * and from setIs1stPart alike.
	 */
	public boolean isIs1stPart() {
		return is1stPart;
	}
	public void setIs1stPart(boolean is1stPart) {
		this.is1stPart = is1stPart;
	}
	public String getQcOdrSts() {
		return qcOdrSts;
	}
	public void setQcOdrSts(String qcOdrSts) {
		this.qcOdrSts = qcOdrSts;
	}
	public String getSndJobSts() {
		return sndJobSts;
	}
	public void setSndJobSts(String sndJobSts) {
		this.sndJobSts = sndJobSts;
	}
	  
    /**
     * Returns whatever the superclass clone yields, cast to WorkOrder; nothing in this method
     * re-copies cntr, vehicle, the cranes or other nested objects, so the copy's nested state
     * depends on the inherited clone.
     */
    @Override
    public WorkOrder clone() {
        try {
            return (WorkOrder) super.clone();
        }
        catch (CloneNotSupportedException e) {
            // Reached only if the inherited clone refuses; callers then get null rather than an
            // exception and must check for it.
            return null;
        }
    }
	/**
	 * Throws NullPointerException when vehicle's pool or current location is null.
	 */
	@Override
	public String toString() {
		// Besides the cases above, cntr, que, yc and vehicle are dereferenced without guards.
		// Fields such as qc, chassis, waitingTime, ahRsn, qcOdrSts and sndJobSts are left out of
		// the text, and the inherited key values close it.
		return "WorkOrder [status=" + status + ", isPaused=" + isPaused
				+ ", cntr.cntrNo=" + cntr.getCntrNo()
				+ ", cntr.point=" + cntr.getPoint()
				+ ", cntr.doorDrct=" + cntr.getDoorDrct()
				+ ", cntr.toLoc=" + cntr.getToLoc()
				+ ", carrier.id=" + (carrier == null ? null : carrier.getId())
				+ ", carrier.visitNo=" + (carrier == null ? null : carrier.getVisitNo())
				+ ", nextCarrier=" + nextCarrier				
				+ ", que.id=" + que.getId()
				+ ", yc.id=" + yc.getId()
				+ ", vehicle.id=" + vehicle.getId()
				+ ", vehicle.pool.id=" + vehicle.getPool().getId()
				+ ", vehicle.trvl.trvlDst=" + getString4TrvlDst(vehicle)
				+ ", vehicle.mchnSts=" + vehicle.getMchnSts()
				+ ", vehicle.crntLoc.bay=" + vehicle.getCrntLoc().getBay()
				+ ", vehicle.approachLane=" + vehicle.getApproachLane()
				+ ", vehicle.approachLaneNo=" + vehicle.getApproachLaneNo()
				+ ", completedTime=" + completedTime
				+ ", activeTime=" + activeTime
				+ ", estimateTime=" + estimateTime
				+ ", rfJobCd=" + rfJobCd
				+ ", chassisPosition=" + chassisPosition
				+ ", twinKey=" + twinKey
				+ ", deTwinTime=" + deTwinTime
				+ ", priorityTime=" + priorityTime
				
				
				+ ", getIdentifier()=" + getIdentifier() 
				+ ", getType()=" + getType() 
				+ ", getAlternateKey()=" + getAlternateKey() + "]";
	}
	
	/**
	 * Returns null when the vehicle has no travel; otherwise the empty-string concatenation turns
	 * trvlDst into text whatever its type, so a value of 12 becomes "12".
	 */
	private String getString4TrvlDst(Vehicle vehicle) {
		Travel trvl = vehicle.getTrvl();
		if (null == trvl) return null;
		return "" + trvl.getTrvlDst();
	}
	

	
	
}
