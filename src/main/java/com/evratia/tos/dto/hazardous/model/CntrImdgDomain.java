/*
 * Carries one IMDG entry of a container. It holds cntClass, imdg, unNo, ems, packgGroup,
 * flashTemp, fireCode and substance, the container's status and vessels, and confirmation and user
 * data. Most values are strings kept exactly as given. netWeight and point are Integer and may be
 * null, while seq is an int that reads 0 until it is set. Fields such as contNo, vessel and voyage
 * can be set but not read back through this class, while iso and location can be read but not set.
 */
package com.evratia.tos.dto.hazardous.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class CntrImdgDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * cntClass, commodity, fullEmpty, inBoundVessel, iso, location, operator and outBoundVessel
	 * have getters only. They stay null unless the object was filled on deserialization.
	 */
	private String cntClass;
	private String commodity;
	private String confirmChk;
	private String confirmDate;
	/**
	 * confirmTime has only a getter, while confirmChk, confirmDate and confirmUserId have setters.
	 * Setting those others leaves confirmTime as it was.
	 */
	private String confirmTime;
	private String confirmUserId;
	private String contStatus;
	private String ems;
	private String fireCode;
	private String flashTemp;
	private String fullEmpty;
	private String imdg;
	private String inBoundVessel;
	private String iso;
	private String location;
	private String mastChk;
	/**
	 * netWeight is an Integer rather than an int, so an absent weight stays null. Unboxing it into
	 * an int then throws a NullPointerException.
	 */
	private Integer netWeight;
	private String operator;
	private String outBoundVessel;
	private String packgGroup;
	/**
	 * point is also boxed, so a missing value is null rather than 0; it needs the same care as
	 * netWeight before any arithmetic.
	 */
	private Integer point;
	private String rcvMode;
	private String remark;
	/**
	 * seq is a primitive int, so an unset sequence reads as 0. It can't be told apart from a
	 * sequence that really is 0.
	 */
	private int seq;
	private String substance;
	private String unNo;
	/**
	 * autoCfm, contNo, hazaCode, vessel, voyage, creUsrId and updUsrId are write-only here. They
	 * go out with the object, but no method of this class reads them.
	 */
	private String autoCfm;
	private String contNo;
	private String hazaCode;
	private String vessel;
	private String voyage;
	private String creUsrId;
	private String updUsrId;

	public String getCntClass() {
		return cntClass;
	}

	public String getCommodity() {
		return commodity;
	}

	public String getConfirmChk() {
		return confirmChk;
	}

	public void setConfirmChk(String confirmChk) {
		this.confirmChk = confirmChk;
	}

	public String getConfirmDate() {
		return confirmDate;
	}

	public void setConfirmDate(String confirmDate) {
		this.confirmDate = confirmDate;
	}

	public String getConfirmTime() {
		return confirmTime;
	}

	public String getConfirmUserId() {
		return confirmUserId;
	}

	public void setConfirmUserId(String confirmUserId) {
		this.confirmUserId = confirmUserId;
	}

	public String getContStatus() {
		return contStatus;
	}

	public void setContStatus(String contStatus) {
		this.contStatus = contStatus;
	}

	public String getEms() {
		return ems;
	}

	public void setEms(String ems) {
		this.ems = ems;
	}

	public String getFireCode() {
		return fireCode;
	}

	public void setFireCode(String fireCode) {
		this.fireCode = fireCode;
	}

	public String getFlashTemp() {
		return flashTemp;
	}

	public void setFlashTemp(String flashTemp) {
		this.flashTemp = flashTemp;
	}

	public String getFullEmpty() {
		return fullEmpty;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getInBoundVessel() {
		return inBoundVessel;
	}

	public String getIso() {
		return iso;
	}

	public String getLocation() {
		return location;
	}

	public String getMastChk() {
		return mastChk;
	}

	public void setMastChk(String mastChk) {
		this.mastChk = mastChk;
	}

	public Integer getNetWeight() {
		return netWeight;
	}

	public void setNetWeight(Integer netWeight) {
		this.netWeight = netWeight;
	}

	public String getOperator() {
		return operator;
	}

	public String getOutBoundVessel() {
		return outBoundVessel;
	}

	public String getPackgGroup() {
		return packgGroup;
	}

	public void setPackgGroup(String packgGroup) {
		this.packgGroup = packgGroup;
	}

	public Integer getPoint() {
		return point;
	}

	public void setPoint(Integer point) {
		this.point = point;
	}

	public String getRcvMode() {
		return rcvMode;
	}

	public void setRcvMode(String rcvMode) {
		this.rcvMode = rcvMode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public String getSubstance() {
		return substance;
	}

	public void setSubstance(String substance) {
		this.substance = substance;
	}

	public String getUnNo() {
		return unNo;
	}

	public void setUnNo(String unNo) {
		this.unNo = unNo;
	}

	public void setAutoCfm(String autoCfm) {
		this.autoCfm = autoCfm;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public void setHazaCode(String hazaCode) {
		this.hazaCode = hazaCode;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public void setCreUsrId(String creUsrId) {
		this.creUsrId = creUsrId;
	}

	public void setUpdUsrId(String updUsrId) {
		this.updUsrId = updUsrId;
	}
}
