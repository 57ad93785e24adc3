/*
 * Holds one quay job record (the class comment names the table it maps): container identity, yard
 * and quay crane assignments, vehicle and chassis details, from and to locations, timing strings,
 * vessel and stowage plan data, and dual-cycle settings. Almost every member is a plain getter or
 * setter over its own field. A few methods derive values. Several build string keys by joining
 * fields. The getIf* accessors give the dual-cycle interface a read-only view of the plan fields.
 * equals and hashCode use cntrNo, cntrPoint and jobSeq, which is also the content of the yard job
 * key.
 */
package com.evratia.tos.control.model.job;

import com.evratia.tos.control.operation.model.location.Location;
import com.evratia.tos.core.util.dualsort.IDualCycleEnable;
import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.util.NullChecker;

import java.io.Serializable;

/**
 * QUAY_JOB_MANAGER 테이블의 레코드를 표현하는
 * 데이터객체 클래스입니다.
 */
public class QuayJobManagerDto extends OpusDomain implements IDualCycleEnable, Serializable {
	/**
	 * cntrNo, cntrPoint and jobSeq together make up the object's identity for equals, hashCode and
	 * the key builders. If any of them changes while the object sits in a hash-based collection,
	 * it can no longer be found under its old hash.
	 */
	private String					cntrNo			;
	private int						cntrPoint		;
	private String					jobSeq			;
	private String					jobTp			;
	private String					yardJobStatus	;	

	private String					ycNo			;

	private String					vehicleNo		;
	
	private String					onChassisStatus	; 
	private String					chassisPosition	; // fore, aft

	private String					ytStatus		;
	private String					ytAprchLane		;
	private String					ytAprchLaneNo	;
	private String					doorDrct		;
	private String					plugCd			;
	private String 					autoMchnErrorCode	;

	private String					yardTwin		;
	private String					poolname		;
	
	private String				    fmMchnNo		;
	private Location				fmLoc			= new Location();
	private Location				fmLocLabel		;
	private String					toMchnNo		;
	private Location				toLoc			= new Location();
	private Location				toLocLabel		;
	
	private String					mchnOnOff		;
	
	/**
	 * Every time value in this block is kept as a String exactly as set. Nothing here parses,
	 * orders or checks its format.
	 */
	private String  				activeTime		;
	private String  				processingTime	;
	private String  				ytFetchingTime
	                                             	;
	private String  				planCmplTime	;
	private String  				yardJobCmplTime	;
	
	private String  				estimateTime	;
	private String  				estimateCmplTime;
	private String  				priorityTime	;
	private String  				completedTime	;
	
	private String  				tmnlInTime		;
	/**
	 * Stays null until setWorkStatsu is called, because the constructor does not set it.
	 */
	private JobWorkStatusEnum		workStatsu		;
	
	private String					vessel			;
	private String					voyage			;
	private int						planseq			;
	private String					disload			;
	private String					qcNo			;
	/**
	 * Set to false explicitly in the constructor. getActualQcNo and getQcNo are independent
	 * fields, and nothing here links them to this flag.
	 */
	private boolean					longQc			;
	private String					actualQcNo		;
	private String					queueName		;		
	private String					stowageName		;
	private String					twinTandom		;
	private String					tandemRow		;
	private String					planStatus		;
	private String					pod				;
	private String					nPod			;
	private String					fPod			;		
	private String					planTime		;
	
	private String					nextVessel		;
	private String					nextVoyage		;
	private String					nextStowageName	;
	private String					firstVessel		;
	private String					firstVoyage		;
	private String					firstStowageName;
	
	private String					estimatePsnName	;
	private String					serviceLane		;
												
	private String					cntrIso			;
	private String					cntrLen			;
	private String					opr				;
	private String					commodity		;
	private String					cntrTp			;
	private String					cntrCls			;
	private double					cntrWgt			;
 	private Location				cntrLoc			;
 	private String					fireCd			;
 	private String					cntrHold		;
		
	/**
	 * Exposed as the bean property "used" through isUsed and setUsed, not through an isIsUsed
	 * accessor.
	 */
	private boolean					isUsed			;
	
	private int						dualStart		;
	private String					dualQueueName	;
	private String					planDataChangeTp;
	private String					directFlag		;
	
	private String					jobCode			;
	private boolean					dual			;
	
	/**
	 * rowScn, histMode and the rhCount pair are stored and returned unchanged. No method here
	 * derives or checks them.
	 */
	private long rowScn;
	private String histMode;
	private int rhCount;
	private int rhCountReal;
	private String groupCode;
	
	/**
	 * Creates fmLocLabel and toLocLabel. Together with the field initializers, all four from/to
	 * Location fields are non-null on a fresh instance.
	 */
	public QuayJobManagerDto() {
		fmLocLabel = new Location();
		toLocLabel = new Location();
		longQc = false;
	}
		
	public boolean isUsed() {
		return isUsed;
	}
	public void setUsed(boolean isUsed) {
		this.isUsed = isUsed;
	}
	
	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	
	public String getDisload() {
		return disload;
	}
	public void setDisload(String disload) {
		this.disload = disload;
	}

	public String getQcNo() {
		return qcNo;
	}
	public void setQcNo(String qcNo) {
		this.qcNo = qcNo;
	}

	public String getQueueName() {
		return queueName;
	}
	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}
	
	public String getVehicleNo() {
		return vehicleNo;
	}
	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}	
	public String getOnChassisStatus() {
		return onChassisStatus;
	}
	public void setOnChassisStatus(String onChassisStatus) {
		this.onChassisStatus = onChassisStatus;
	}

	public String getCntrIso() {
		return cntrIso;
	}
	public void setCntrIso(String cntrIso) {
		this.cntrIso = cntrIso;
	}

	public String getPod() {
		return pod;
	}
	public void setPod(String pod) {
		this.pod = pod;
	}

	public String getCommodity() {
		return commodity;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getCntrTp() {
		return cntrTp;
	}
	public void setCntrTp(String cntrTp) {
		this.cntrTp = cntrTp;
	}
	
	public String getOpr() {
		return opr;
	}
	public void setOpr(String opr) {
		this.opr = opr;
	};

	public String getYcNo() {
		return ycNo;
	}
	public void setYcNo(String ycNo) {
		this.ycNo = ycNo;
	}

	public String getStowageName() {
		return stowageName;
	}
	public void setStowageName(String stowageName) {
		this.stowageName = stowageName;
	}

	public int getPlanseq() {
		return planseq;
	}
	public void setPlanseq(int planseq) {
		this.planseq = planseq;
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
	
	public String getNextVessel() {
		return nextVessel;
	}
	public void setNextVessel(String nextVessel) {
		this.nextVessel = nextVessel;
	}
	
	public String getNextVoyage() {
		return nextVoyage;
	}
	public void setNextVoyage(String nextVoyage) {
		this.nextVoyage = nextVoyage;
	}
	
	public String getJobSeq() {
		return jobSeq;
	}
	public void setJobSeq(String jobSeq) {
		this.jobSeq = jobSeq;
	}
	
	public String getYardJobStatus() {
		return yardJobStatus;
	}
	public void setYardJobStatus(String yardJobStatus) {
		this.yardJobStatus = yardJobStatus;
	}
	
	public String getPoolname() {
		return poolname;
	}
	public void setPoolname(String poolname) {
		this.poolname = poolname;
	}

	public String getTwinTandom() {
		return twinTandom;
	}
	public void setTwinTandom(String twinTandom) {
		this.twinTandom = twinTandom;
	}
	
	/**
	 * This is the only getter that passes its field through NullChecker.nvl. getIfTandemRow
	 * returns the raw field without that call, so the two accessors can disagree for the same
	 * object.
	 */
	public String getTandemRow() {
		return NullChecker.nvl(tandemRow);
	}
	public void setTandemRow(String tandemRow) {
		this.tandemRow = tandemRow;
	}

	public String getPlanStatus() {
		return planStatus;
	}
	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}

	public String getCntrCls() {
		return cntrCls;
	}
	public void setCntrCls(String cntrCls) {
		this.cntrCls = cntrCls;
	}
	
	public double getCntrWgt() {
		return cntrWgt;
	}
	public void setCntrWgt(double cntrWgt) {
		this.cntrWgt = cntrWgt;
	}
	public String getChassisPosition() {
		return chassisPosition;
	}
	/**
	 * Stores the given fore/aft value in chassisPosition, whatever the parameter is called.
	 */
	public void setChassisPosition(String foreAft) {
		this.chassisPosition = foreAft;
	}

	
	public String getYtStatus() {
		return ytStatus;
	}
	public void setYtStatus(String ytStatus) {
		this.ytStatus = ytStatus;
	}
	
	public String getYtAprchLane() {
		return ytAprchLane;
	}
	public void setYtAprchLane(String ytAprchLane) {
		this.ytAprchLane = ytAprchLane;
	}
	
	public int getDualStart() {
		return dualStart;
	}
	public void setDualStart(int dualStart) {
		this.dualStart = dualStart;
	}
	
	public String getDualQueueName() {
		return dualQueueName;
	}
	public void setDualQueueName(String dualQueueName) {
		this.dualQueueName = dualQueueName;
	}
	
	public long getRowScn() {
		return rowScn;
	}
	public void setRowScn(long rowScn) {
		this.rowScn = rowScn;
	}
	public int getCntrPoint() {
		return cntrPoint;
	}
	public void setCntrPoint(int cntrPoint) {
		this.cntrPoint = cntrPoint;
	}
	/**
	 * The getIf* methods are read-only aliases with no setters. Each returns the same field as its
	 * ordinary getter: dualStart, planseq, planStatus, disload, twinTandom, tandemRow, queueName
	 * and dualQueueName. Code that works through the dual-cycle interface reads the plan state
	 * here, so a change to one of these fields shows up in both views.
	 */
	public int getIfDualStartPoint() {
		return dualStart;
	}
	public int getIfPlanSeq() {
		return planseq;
	}
	public String getIfPlanStatus() {
		return planStatus;
	}
	public String getIfDisLoad() {
		return disload;
	}
	/**
	 * Delegates to getTwinTandom rather than reading the field, so any logic later added to that
	 * getter also applies here.
	 */
	public String getIfTwinTandom() {
		return getTwinTandom();
	}
	public String getIfTandemRow() {
		return tandemRow;
	}
	public String getIfQueuename() {
		return queueName;
	}
	public String getIfDualQueueName() {
		return dualQueueName;
	}

	public String getFirstVessel() {
		return firstVessel;
	}
	public void setFirstVessel(String firstVessel) {
		this.firstVessel = firstVessel;
	}
	
	public String getFirstVoyage() {
		return firstVoyage;
	}
	public void setFirstVoyage(String firstVoyage) {
		this.firstVoyage = firstVoyage;
	}
	public String getFirstStowageName() {
		return firstStowageName;
	}
	public void setFirstStowageName(String firstStowageName) {
		this.firstStowageName = firstStowageName;
	}
	public String getNextStowageName() {
		return nextStowageName;
	}
	public void setNextStowageName(String nextStowageName) {
		this.nextStowageName = nextStowageName;
	}
	public String getEstimatePsnName() {
		return estimatePsnName;
	}
	public void setEstimatePsnName(String estimatePsnName) {
		this.estimatePsnName = estimatePsnName;
	}
	public String getPlanDataChangeTp() {
		return planDataChangeTp;
	}
	public void setPlanDataChangeTp(String planDataChangeTp) {
		this.planDataChangeTp = planDataChangeTp;
	}
	public String getYtFetchingTime() {
		return ytFetchingTime;
	}
	public void setYtFetchingTime(String ytFetchingDt) {
		this.ytFetchingTime = ytFetchingDt;
	}
	public String getPlanCmplTime() {
		return planCmplTime;
	}
	public void setPlanCmplTime(String planCmplDt) {
		this.planCmplTime = planCmplDt;
	}

	public String getYardJobCmplTime() {
		return yardJobCmplTime;
	}
	public void setYardJobCmplTime(String yardJobCmplDt) {
		this.yardJobCmplTime = yardJobCmplDt;
	}
		
	public String getCompletedTime() {
		return completedTime;
	}
	public void setCompletedTime(String cmplDt) {
		this.completedTime = cmplDt;
	}

	public Location getFmLoc() {
		return fmLoc;
	}
	public void setFmLoc(Location fmLoc) {
		this.fmLoc = fmLoc;
	}

	public Location getToLoc() {
		return toLoc;
	}
	public void setToLoc(Location toLoc) {
		this.toLoc = toLoc;
	}

	public String getDirectFlag() {
		return directFlag;
	}
	public void setDirectFlag(String directFlag) {
		this.directFlag = directFlag;
	}
	public String getFmMchnNo() {
		return fmMchnNo;
	}
	public void setFmMchnNo(String fmMchnNo) {
		this.fmMchnNo = fmMchnNo;
	}
	public String getToMchnNo() {
		return toMchnNo;
	}
	public void setToMchnNo(String toMchnNo) {
		this.toMchnNo = toMchnNo;
	}
	public String getCntrLen() {
		return cntrLen;
	}
	public void setCntrLen(String cntrLen) {
		this.cntrLen = cntrLen;
	}
	public String getServiceLane() {
		return serviceLane;
	}
	public void setServiceLane(String serviceLane) {
		this.serviceLane = serviceLane;
	}
	public String getDoorDrct() {
		return doorDrct;
	}
	public void setDoorDrct(String doorDrct) {
		this.doorDrct = doorDrct;
	}
	public String getPlugCd() {
		return plugCd;
	}
	public void setPlugCd(String plugCd) {
		this.plugCd = plugCd;
	}
	public String getEstimateTime() {
		return estimateTime;
	}
	public void setEstimateTime(String estimateTime) {
		this.estimateTime = estimateTime;
	}
	public String getYtAprchLaneNo() {
		return ytAprchLaneNo;
	}
	public void setYtAprchLaneNo(String ytAprchLaneNo) {
		this.ytAprchLaneNo = ytAprchLaneNo;
	}
	public String getnPod() {
		return nPod;
	}
	public void setnPod(String nPod) {
		this.nPod = nPod;
	}
	public String getfPod() {
		return fPod;
	}
	public void setfPod(String fPod) {
		this.fPod = fPod;
	}
	public String getJobTp() {
		return jobTp;
	}
	public void setJobTp(String jobTp) {
		this.jobTp = jobTp;
	}
	public String getAutoMchnErrorCode() {
		return autoMchnErrorCode;
	}
	public void setAutoMchnErrorCode(String autoMchnErrorCode) {
		this.autoMchnErrorCode = autoMchnErrorCode;
	}
	public String getYardTwin() {
		return yardTwin;
	}
	public void setYardTwin(String yardTwin) {
		this.yardTwin = yardTwin;
	}
	public String getActiveTime() {
		return activeTime;
	}
	public void setActiveTime(String activeDt) {
		this.activeTime = activeDt;
	}
	public String getProcessingTime() {
		return processingTime;
	}
	public void setProcessingTime(String processingDt) {
		this.processingTime = processingDt;
	}
	public String getPlanTime() {
		return planTime;
	}
	public void setPlanTime(String planDt) {
		this.planTime = planDt;
	}
	public String getPriorityTime() {
		return priorityTime;
	}
	public void setPriorityTime(String priorityTime) {
		this.priorityTime = priorityTime;
	}
	public Location getCntrLoc() {
		return cntrLoc;
	}
	public void setCntrLoc(Location cntrLoc) {
		this.cntrLoc = cntrLoc;
	}
	public String getFireCd() {
		return fireCd;
	}
	public void setFireCd(String fireCd) {
		this.fireCd = fireCd;
	}
	/**
	 * Returns the container key: cntrNo followed directly by cntrPoint. For example, cntrNo "C1"
	 * with cntrPoint 2 prints "C12", and a null cntrNo prints "null2" through string
	 * concatenation.
	 */
	public String toString() {
		return getCntrKey();
	}
	public String getHistMode() {
		return histMode;
	}
	public void setHistMode(String histMode) {
		this.histMode = histMode;
	}
	public Location getFmLocLabel() {
		return fmLocLabel;
	}
	public void setFmLocLabel(Location fmLocLabel) {
		this.fmLocLabel = fmLocLabel;
	}
	public Location getToLocLabel() {
		return toLocLabel;
	}
	public void setToLocLabel(Location toLocLabel) {
		this.toLocLabel = toLocLabel;
	}
	public String getEstimateCmplTime() {
		return estimateCmplTime;
	}
	public void setEstimateCmplTime(String estimateCmplTime) {
		this.estimateCmplTime = estimateCmplTime;
	}

	public String getMchnOnOff() {
		return mchnOnOff;
	}
	public void setMchnOnOff(String mchnOnOff) {
		this.mchnOnOff = mchnOnOff;
	}
	public String getCntrHold() {
		return cntrHold;
	}
	public void setCntrHold(String cntrHold) {
		this.cntrHold = cntrHold;
	}

	public String getTmnlInTime() {
		return tmnlInTime;
	}
	public void setTmnlInTime(String tmnlInTime) {
		this.tmnlInTime = tmnlInTime;
	}
	public String getJobCode() {
		return jobCode;
	}
	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}
	public boolean isLongQc() {
		return longQc;
	}
	public void setLongQc(boolean longQc) {
		this.longQc = longQc;
	}
	public JobWorkStatusEnum getWorkStatsu() {
		return workStatsu;
	}
	public void setWorkStatsu(JobWorkStatusEnum workStatsu) {
		this.workStatsu = workStatsu;
	}
	public String getActualQcNo() {
		return actualQcNo;
	}
	public void setActualQcNo(String actualQcNo) {
		this.actualQcNo = actualQcNo;
	}
	public int getRhCount() {
		return rhCount;
	}
	public void setRhCount(int rhCount) {
		this.rhCount = rhCount;
	}
	public int getRhCountReal() {
		return rhCountReal;
	}
	public void setRhCountReal(int rhCountReal) {
		this.rhCountReal = rhCountReal;
	}
	
	/**
	 * Joins cntrNo, cntrPoint and jobSeq with no separator. For example, "C1", 2 and "5" give
	 * "C125", and a null string field is written as "null". The result is the same as
	 * getYardJobKey and follows the same fields that equals compares.
	 */
	public String getAlternateKey() {
		return this.getCntrNo()
		+ this.getCntrPoint()
		+ this.getJobSeq();
	}	
	
	/**
	 * Leaves out jobSeq, so every job for the same container and point returns the same key. That
	 * makes it coarser than getAlternateKey.
	 */
	public String getCntrKey() {
		return this.getCntrNo()
		+ this.getCntrPoint();
	}	
	
	/**
	 * Built from vessel, voyage, cntrNo and disload only. Jobs that differ only in cntrPoint or
	 * jobSeq share the same quay key. For example, "V1", "01", "C1" and "D" give "V101C1D".
	 */
	public String getQuayJobKey() {
		return this.getVessel()
		+ this.getVoyage()
		+ this.getCntrNo()
		+ this.getDisload();
	}	
	
	/**
	 * The same concatenation as getAlternateKey, so the two keys are always equal for the same
	 * object.
	 */
	public String getYardJobKey() {
		return this.getCntrNo()
		+ this.getCntrPoint()
		+ this.getJobSeq();
	}	
	
	public boolean isDual() {
		return dual;
	}
	public void setDual(boolean dual) {
		this.dual = dual;
	}
	
	/**
	 * Combines the three identity fields with multiplier 31, counting a null string as 0. For
	 * example, cntrNo null, cntrPoint 2 and jobSeq null give 31*1+0 = 31, then 31*31+2 = 963, then
	 * 31*963+0 = 29853. Objects that are equal therefore always hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cntrNo == null) ? 0 : cntrNo.hashCode());
		result = prime * result + cntrPoint;
		result = prime * result + ((jobSeq == null) ? 0 : jobSeq.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact runtime classes, so a subclass instance is never equal to a plain
		// QuayJobManagerDto, even when all three identity fields match.
		if (getClass() != obj.getClass())
			return false;
		QuayJobManagerDto other = (QuayJobManagerDto) obj;
		// Null-safe string comparison: two null cntrNo values count as equal, while null against
		// non-null does not. jobSeq follows the same rule below.
		if (cntrNo == null) {
			if (other.cntrNo != null)
				return false;
		} else if (!cntrNo.equals(other.cntrNo))
			return false;
		// cntrPoint is a primitive int, so it is compared by value with no null case.
		if (cntrPoint != other.cntrPoint)
			return false;
		if (jobSeq == null) {
			if (other.jobSeq != null)
				return false;
		} else if (!jobSeq.equals(other.jobSeq))
			return false;
		return true;
	}
	
	/**
	 * groupCode is not part of equals, hashCode or any key, so two objects that differ only in
	 * group code are still equal.
	 */
	public String getGroupCode() {
		return groupCode;
	}
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
}
