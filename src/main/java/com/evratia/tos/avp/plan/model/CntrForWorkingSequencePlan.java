/*
 * Carries one container's data: the vessel, voyage, crane, queue and operation it belongs to, its
 * attributes, and its bay, row and tier both as text and as int indexes. It also holds a hatch
 * index, a plan sequence, a user id, a spreader type and a second stowage value. Empty, imdg and
 * oog are booleans here, unlike the string forms in the error record. Fields are set and read
 * through plain accessors with no checks or derived values.
 */
package com.evratia.tos.avp.plan.model;

import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.plan.SpreaderType;

import java.io.Serializable;

@SuppressWarnings("serial")
public class CntrForWorkingSequencePlan extends OpusObject implements Serializable {

	/**
	 * Stream version for deserialization; it must stay unchanged for data written earlier to be
	 * read back.
	 */
	private static final long serialVersionUID = 3575439377210594195L;

	private String vessel;				// 모선명	
	private String voyage;				// 항차정보
	private String craneNo;				// Crane No
	private String queueName;			// QC Queue(QC Fix: #1,#2...QC Free: F1,F2..)
	private String disload;
	private String stowage;

	private String cntrNo;
	private String pod;
	private String length;
	private String height;
	private String cntrClass;
	private String commodity;
	private String cntrType;	
	/**
	 * Booleans start false, so an instance that was never filled in reads as not empty, not imdg
	 * and not oog.
	 */
	private boolean isEmpty;
	private boolean isImdg;
	private boolean isOog;
	/**
	 * hatchIndex and the other int fields start at 0, so 0 serves both as a real value and as the
	 * unset value.
	 */
	private int hatchIndex;
	
	/**
	 * Each position is held twice, as text and as an int index. Every setter updates only its own
	 * field, so callers must keep each pair in step.
	 */
	private String bayNo;
	private int bayIndex;
	private String rowNo;
	private int rowIndex;							
	private String tierNo;
	private int tierIndex;
	private int planSeq;				// 작업순번
	private String userId;
	
	/**
	 * Starts null until setSpeaderType is called.
	 */
	private SpreaderType speaderType;
	/**
	 * Stored apart from stowage and never compared with it here.
	 */
	private String pairStowage;
	
	
	public CntrForWorkingSequencePlan() {
		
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
	public String getCraneNo() {
		return craneNo;
	}
	public void setCraneNo(String craneNo) {
		this.craneNo = craneNo;
	}
	public String getQueueName() {
		return queueName;
	}
	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}
	public String getDisload() {
		return disload;
	}
	public void setDisload(String disload) {
		this.disload = disload;
	}
	public String getStowage() {
		return stowage;
	}
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}
	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	public String getPod() {
		return pod;
	}
	public void setPod(String pod) {
		this.pod = pod;
	}
	public String getLength() {
		return length;
	}
	public void setLength(String length) {
		this.length = length;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getCntrClass() {
		return cntrClass;
	}
	public void setCntrClass(String cntrClass) {
		this.cntrClass = cntrClass;
	}
	public String getCommodity() {
		return commodity;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public String getCntrType() {
		return cntrType;
	}
	public void setCntrType(String cntrType) {
		this.cntrType = cntrType;
	}
	/**
	 * The is/set naming makes the bean properties empty, imdg and oog rather than isEmpty, isImdg
	 * and isOog.
	 */
	public boolean isEmpty() {
		return isEmpty;
	}
	public void setEmpty(boolean isEmpty) {
		this.isEmpty = isEmpty;
	}
	public boolean isImdg() {
		return isImdg;
	}
	public void setImdg(boolean isImdg) {
		this.isImdg = isImdg;
	}
	public boolean isOog() {
		return isOog;
	}
	public void setOog(boolean isOog) {
		this.isOog = isOog;
	}
	public String getBayNo() {
		return bayNo;
	}
	public void setBayNo(String bayNo) {
		this.bayNo = bayNo;
	}
	public int getBayIndex() {
		return bayIndex;
	}
	public void setBayIndex(int bayIndex) {
		this.bayIndex = bayIndex;
	}
	public String getRowNo() {
		return rowNo;
	}
	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}
	public int getRowIndex() {
		return rowIndex;
	}
	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}
	public String getTierNo() {
		return tierNo;
	}
	public void setTierNo(String tierNo) {
		this.tierNo = tierNo;
	}
	public int getTierIndex() {
		return tierIndex;
	}
	public void setTierIndex(int tierIndex) {
		this.tierIndex = tierIndex;
	}
	public int getPlanSeq() {
		return planSeq;
	}
	public void setPlanSeq(int planSeq) {
		this.planSeq = planSeq;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * These accessors keep the field's spelling, so the bean property is speaderType.
	 */
	public SpreaderType getSpeaderType() {
		return speaderType;
	}

	public void setSpeaderType(SpreaderType speaderType) {
		this.speaderType = speaderType;
	}
	
	public String getPairStowage() {
		return pairStowage;
	}

	public void setPairStowage(String pairStowage) {
		this.pairStowage = pairStowage;
	}

	public int getHatchIndex() {
		return hatchIndex;
	}

	public void setHatchIndex(int hatchIndex) {
		this.hatchIndex = hatchIndex;
	}

}
