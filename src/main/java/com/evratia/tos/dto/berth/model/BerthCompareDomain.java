/*
 * Gathers the values used to compare a vessel's berth placement, current against saved and before
 * against after, in one serializable bean with no superclass. Every field is read and written only
 * through its own getter and setter. No method derives one field from another or compares them, so
 * any consistency between pairs such as berthDt and savedBerthDt rests with the code that fills
 * the bean. Fields start at Java defaults: null text, zero times and false flags.
 */
package com.evratia.tos.dto.berth.model;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID the runtime computes one from the class members, so any
 * member change breaks deserialization of earlier serialized forms.
 */
public class BerthCompareDomain implements Serializable {

	private String berthNo;
	private String foreBerthNo; // 작업전 bert no
	private String afterBerthNo; // 작업후 bert no
	private String alongSide;
	/**
	 * Length, start point and the other positional values are text; callers must parse them, and
	 * null means the setter was never called.
	 */
	private String length;
	private String vsType;
	private String startPoint;

	/**
	 * The four timestamps are primitive longs, so an unset time reads as 0 rather than null and
	 * cannot be told apart from a stored value of 0.
	 */
	private long berthDt;
	private long deptDt;
	private long savedBerthDt;
	private long savedDeptDt;
	private String savedSPoint;
	private String savedLength;
	private String savedSide;
	/**
	 * newSp/newEp and berthSp/berthEp are separate fields; setting one pair leaves the other
	 * untouched.
	 */
	private String newSp;
	private String newEp;
	private String berthSp;
	private String berthEp;

	private String newSpType;
	private String newSitu;

	private String startBitt;
	private String endBitt;
	/**
	 * The bitt count is text, not an int, and nothing checks it against startBitt and endBitt.
	 */
	private String bittCount;

	private String vessel;
	private String voyage;
	private String preEndBitt;
	/**
	 * The boolean fields carry an is prefix, but the accessors drop it from the property name.
	 * JavaBeans introspection therefore sees cross, firstVsl, sameBitt, overlap and calcuEnd,
	 * which matters to anything that maps properties by name.
	 */
	private boolean isCross;
	private boolean isFirstVsl;
	private boolean isSameBitt;
	private String bridgePos;
	private String confirm;
	private String stern;

	private boolean isOverlap;
	private String voyStatus;
	private boolean isCalcuEnd;
	
	public boolean isCalcuEnd() {
		return isCalcuEnd;
	}

	public void setCalcuEnd(boolean isCalcuEnd) {
		this.isCalcuEnd = isCalcuEnd;
	}

	public String getVoyStatus() {
		return voyStatus;
	}

	public void setVoyStatus(String voyStatus) {
		this.voyStatus = voyStatus;
	}

	public boolean isOverlap() {
		return isOverlap;
	}

	public void setOverlap(boolean isOverlap) {
		this.isOverlap = isOverlap;
	}

	public boolean isCross() {
		return isCross;
	}

	public void setCross(boolean isCross) {
		this.isCross = isCross;
	}

	public boolean isFirstVsl() {
		return isFirstVsl;
	}

	public void setFirstVsl(boolean isFirstVsl) {
		this.isFirstVsl = isFirstVsl;
	}

	public boolean isSameBitt() {
		return isSameBitt;
	}

	public void setSameBitt(boolean isSameBitt) {
		this.isSameBitt = isSameBitt;
	}

	public String getStern() {
		return stern;
	}

	public void setStern(String stern) {
		this.stern = stern;
	}

	public String getConfirm() {
		return confirm;
	}

	public void setConfirm(String confirm) {
		this.confirm = confirm;
	}

	public String getBridgePos() {
		return bridgePos;
	}

	public void setBridgePos(String bridgePos) {
		this.bridgePos = bridgePos;
	}

	public String getPreEndBitt() {
		return preEndBitt;
	}

	public void setPreEndBitt(String preEndBitt) {
		this.preEndBitt = preEndBitt;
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

	public String getBerthSp() {
		return berthSp;
	}

	public void setBerthSp(String berthSp) {
		this.berthSp = berthSp;
	}

	public String getBerthEp() {
		return berthEp;
	}

	public void setBerthEp(String berthEp) {
		this.berthEp = berthEp;
	}

	public String getNewEp() {
		return newEp;
	}

	public void setNewEp(String newEp) {
		this.newEp = newEp;
	}

	public String getForeBerthNo() {
		return foreBerthNo;
	}

	public void setForeBerthNo(String foreBerthNo) {
		this.foreBerthNo = foreBerthNo;
	}

	public String getAfterBerthNo() {
		return afterBerthNo;
	}

	public void setAfterBerthNo(String afterBerthNo) {
		this.afterBerthNo = afterBerthNo;
	}

	public String getVsType() {
		return vsType;
	}

	public void setVsType(String vsType) {
		this.vsType = vsType;
	}

	public String getNewSitu() {
		return newSitu;
	}

	public void setNewSitu(String newSitu) {
		this.newSitu = newSitu;
	}

	public String getNewSpType() {
		return newSpType;
	}

	public void setNewSpType(String newSpType) {
		this.newSpType = newSpType;
	}

	public String getNewSp() {
		return newSp;
	}

	public void setNewSp(String newSp) {
		this.newSp = newSp;
	}

	public String getStartPoint() {
		return startPoint;
	}

	public void setStartPoint(String startPoint) {
		this.startPoint = startPoint;
	}

	public String getSavedSPoint() {
		return savedSPoint;
	}

	public void setSavedSPoint(String savedSPoint) {
		this.savedSPoint = savedSPoint;
	}

	public String getSavedLength() {
		return savedLength;
	}

	public void setSavedLength(String savedLength) {
		this.savedLength = savedLength;
	}

	public String getSavedSide() {
		return savedSide;
	}

	public void setSavedSide(String savedSide) {
		this.savedSide = savedSide;
	}

	/**
	 * Accessors do not follow field order: savedDeptDt's pair sits here, apart from savedBerthDt's
	 * further down.
	 */
	public long getSavedDeptDt() {
		return savedDeptDt;
	}

	public void setSavedDeptDt(long savedDeptDt) {
		this.savedDeptDt = savedDeptDt;
	}

	public String getBerthNo() {
		return berthNo;
	}

	public void setBerthNo(String berthNo) {
		this.berthNo = berthNo;
	}

	public String getAlongSide() {
		return alongSide;
	}

	public void setAlongSide(String alongSide) {
		this.alongSide = alongSide;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	/**
	 * Returns the raw stored long; no time zone or unit conversion happens here.
	 */
	public long getBerthDt() {
		return berthDt;
	}

	public void setBerthDt(long berthDt) {
		this.berthDt = berthDt;
	}

	public long getDeptDt() {
		return deptDt;
	}

	public void setDeptDt(long deptDt) {
		this.deptDt = deptDt;
	}

	public long getSavedBerthDt() {
		return savedBerthDt;
	}

	public void setSavedBerthDt(long savedBerthDt) {
		this.savedBerthDt = savedBerthDt;
	}

	public String getStartBitt() {
		return startBitt;
	}

	public void setStartBitt(String startBitt) {
		this.startBitt = startBitt;
	}

	public String getEndBitt() {
		return endBitt;
	}

	public void setEndBitt(String endBitt) {
		this.endBitt = endBitt;
	}

	/**
	 * Returns the stored text as given, which may be null or non-numeric because setBittCount
	 * performs no check.
	 */
	public String getBittCount() {
		return bittCount;
	}

	public void setBittCount(String bittCount) {
		this.bittCount = bittCount;
	}
}
