/*
 * Holds one planning error as a flat record: the vessel and voyage, the crane and its queue, the
 * container's attributes, its stowage slot and work sequence, and the error code, parent code,
 * description and allowable weight that describe the problem. Values go in and out through paired
 * setters and getters that store and return exactly what they are given, with no validation,
 * defaulting or cross-field checks. Any reference field may therefore be null, and every int field
 * reads 0 until it is set. Extending OpusObject and implementing Serializable lets instances go
 * wherever those types are expected.
 */
package com.evratia.tos.avp.plan.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class AdvancedVesselPlanError extends OpusObject implements Serializable {

	/**
	 * Stream version checked during deserialization; changing it makes data written with the old
	 * value unreadable as this class. The same value appears in the other plan model classes, and
	 * it only has to stay stable within each class.
	 */
	private static final long serialVersionUID = 3575439377210594195L;

	private String vessel;				// 모선명	
	private String voyage;				// 항차정보
	private String craneNo;				// Crane No
	private String queueName;			// QC Queue(QC Fix: #1,#2...QC Free: F1,F2..)
	private String cntrNo;
	private String pod;
	private String iso;
	/**
	 * Length, height and weight are text, so a caller doing arithmetic or numeric comparison must
	 * parse them first; a blank or non-numeric value is stored as given.
	 */
	private String length;
	private String height;
	private String cntrClass;
	private String fullEmpty;
	private String commodity;
	private String cntrType;
	private String imdg;
	private String unno;
	/**
	 * oog, oogYn and the five direction values are stored independently; nothing here keeps the
	 * flag and the dimensions consistent with each other.
	 */
	private String oog;
	private String oogFront;
	private String oogBack;			
	private String oogLeft;
	private String oogRight;																			
	private String oogTop;
	private String oogYn;
	private String weight;
	private String updateFlag;
	
	/**
	 * This class does not break stowage or shiftStowage into the bay, row and tier fields below,
	 * so a caller changing one must update the others itself.
	 */
	private String stowage;
	private String shiftStowage;
	private String baySize;
	private String bayNo;
	private String bayNo2;				// 내고위치
	/**
	 * bayIndex is a String while rowIndex and tierIndex are ints, so bay positions compare as text
	 * and row or tier positions compare as numbers. For example, "10" sorts before "9" as text.
	 */
	private String bayIndex;
	private String rowNo;
	/**
	 * These int positions start at 0, so a stored 0 cannot be told apart from a position that was
	 * never set.
	 */
	private int rowIndex;							
	private int rowPos;
	private String tierNo;
	private int tierIndex;
	private int tierPos;
	private String twinTandem;
	private String tandemRow;
	private int planSeq;				// 작업순번
	
	private String disload;
	private String cntrSize;
	private String description;
	/**
	 * Both codes are plain strings; no link between a code and its parent is checked here.
	 */
	private String errorCode;
	private String parentErrorCode;
	/**
	 * allowableWeight is also text, so comparing it with weight as strings gives text order, not
	 * numeric order.
	 */
	private String allowableWeight;
	/**
	 * Bean access goes through getOperation and setOperation, so the property is named operation
	 * while the field keeps the name opreation.
	 */
	private String opreation;			// Disload / Reload
		
	/**
	 * setExceptStowages stores the caller's array and getExceptStowages returns that same array,
	 * so an element changed through either side is seen by the other.
	 */
	private String[] exceptStowages;
	
	/**
	 * Sets nothing, leaving references null and ints 0.
	 */
	public AdvancedVesselPlanError() {
		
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
	public String getIso() {
		return iso;
	}
	public void setIso(String iso) {
		this.iso = iso;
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
	public String getFullEmpty() {
		return fullEmpty;
	}
	public void setFullEmpty(String fullEmpty) {
		this.fullEmpty = fullEmpty;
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
	public String getImdg() {
		return imdg;
	}
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}
	public String getUnno() {
		return unno;
	}
	public void setUnno(String unno) {
		this.unno = unno;
	}
	public String getOog() {
		return oog;
	}
	public void setOog(String oog) {
		this.oog = oog;
	}
	public String getOogFront() {
		return oogFront;
	}
	public void setOogFront(String oogFront) {
		this.oogFront = oogFront;
	}
	public String getOogBack() {
		return oogBack;
	}
	public void setOogBack(String oogBack) {
		this.oogBack = oogBack;
	}
	public String getOogLeft() {
		return oogLeft;
	}
	public void setOogLeft(String oogLeft) {
		this.oogLeft = oogLeft;
	}
	public String getOogRight() {
		return oogRight;
	}
	public void setOogRight(String oogRight) {
		this.oogRight = oogRight;
	}
	public String getOogTop() {
		return oogTop;
	}
	public void setOogTop(String oogTop) {
		this.oogTop = oogTop;
	}
	public String getOogYn() {
		return oogYn;
	}
	public void setOogYn(String oogYn) {
		this.oogYn = oogYn;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getUpdateFlag() {
		return updateFlag;
	}
	public void setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
	}
	public String getStowage() {
		return stowage;
	}
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}
	public String getShiftStowage() {
		return shiftStowage;
	}
	public void setShiftStowage(String shiftStowage) {
		this.shiftStowage = shiftStowage;
	}
	public String getBaySize() {
		return baySize;
	}
	public void setBaySize(String baySize) {
		this.baySize = baySize;
	}
	public String getBayNo() {
		return bayNo;
	}
	public void setBayNo(String bayNo) {
		this.bayNo = bayNo;
	}
	public String getBayNo2() {
		return bayNo2;
	}
	public void setBayNo2(String bayNo2) {
		this.bayNo2 = bayNo2;
	}
	public String getBayIndex() {
		return bayIndex;
	}
	public void setBayIndex(String bayIndex) {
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
	public int getRowPos() {
		return rowPos;
	}
	public void setRowPos(int rowPos) {
		this.rowPos = rowPos;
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
	public int getTierPos() {
		return tierPos;
	}
	public void setTierPos(int tierPos) {
		this.tierPos = tierPos;
	}
	public String getTwinTandem() {
		return twinTandem;
	}
	public void setTwinTandem(String twinTandem) {
		this.twinTandem = twinTandem;
	}
	public String getTandemRow() {
		return tandemRow;
	}
	public void setTandemRow(String tandemRow) {
		this.tandemRow = tandemRow;
	}
	public int getPlanSeq() {
		return planSeq;
	}
	public void setPlanSeq(int planSeq) {
		this.planSeq = planSeq;
	}
	public String getDisload() {
		return disload;
	}
	public void setDisload(String disload) {
		this.disload = disload;
	}
	
	public String getCntrSize() {
		return cntrSize;
	}

	public void setCntrSize(String cntrSize) {
		this.cntrSize = cntrSize;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getParentErrorCode() {
		return parentErrorCode;
	}
	public void setParentErrorCode(String parentErrorCode) {
		this.parentErrorCode = parentErrorCode;
	}
	public String getAllowableWeight() {
		return allowableWeight;
	}
	public void setAllowableWeight(String allowableWeight) {
		this.allowableWeight = allowableWeight;
	}
	public String getOperation() {
		return opreation;
	}
	public void setOperation(String opreation) {
		this.opreation = opreation;
	}
	public String[] getExceptStowages() {
		return exceptStowages;
	}
	public void setExceptStowages(String[] exceptStowages) {
		this.exceptStowages = exceptStowages;
	}
	
}
