/*
 * Carries one reefer container row: identity and class, inbound and outbound vessel and voyage,
 * EDI, previous, set and working temperatures, vent settings, job codes, remarks and two flags.
 * Every value but the two booleans is a String stored without parsing or conversion. Several
 * values come in pairs, either a current and an old value or a base and an F variant. This class
 * never keeps a pair in step, so whoever sets one side of a pair sets the other.
 */
package com.evratia.tos.dto.reefer.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class ReeferMonitoringVO extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * airVent and airVentRate sit beside oldAirVent and oldAirVentRate; the class holds both pairs
	 * and never compares them, so the caller decides whether the vent changed.
	 */
	private String airVent;
	private String airVentRate;
	private String checkType;
	private String clocation;
	/**
	 * cntrEdiTemp, ediTemp and ediTempF are three separate strings; setting ediTemp fills neither
	 * ediTempF nor cntrEdiTemp.
	 */
	private String cntrEdiTemp;
	private String cntrImdg;
	private String commodity;
	private String contClass;
	/**
	 * contNo and contPoint use the same property names as the history, plug and data-change VOs,
	 * so a copy that matches property names carries them across.
	 */
	private String contNo;
	private String contPoint;
	private String contStatus;
	/**
	 * The lower-case c makes the bean property displayJobcode, not displayJobCode; it is set apart
	 * from jobCode and updateJobCode.
	 */
	private String displayJobcode;
	private String ediTemp;
	private String ediTempF;
	private String inVessel;
	private String inVoyage;
	/**
	 * These are spelled inxNo1 to inxNo4, where the history and plug VOs use idxNo1 to idxNo4, so
	 * values must be mapped by hand between those classes.
	 */
	private String inxNo1;
	private String inxNo2;
	private String inxNo3;
	private String inxNo4;
	private String iso;
	/**
	 * A match with ReeferJobType goes by exact name: "PIW".equals(ReeferJobType.PIW.name()) is
	 * true, while ReeferJobType.valueOf("piw") throws IllegalArgumentException, because constant
	 * names are case-sensitive.
	 */
	private String jobCode;
	private String oldAirVent;
	private String oldAirVentRate;
	/**
	 * oldRefRemark sits beside refRemark and is apart from the general remark field; all three are
	 * free text with no length check here.
	 */
	private String oldRefRemark;
	private String operator;
	/**
	 * outVessel and outVoyage sit beside the inbound pair; vvd is a further separate string and is
	 * not built from either pair here.
	 */
	private String outVessel;
	private String outVoyage;
	/**
	 * preDateTime, preTemp and preTempF hold an earlier reading as text, and nothing here orders
	 * them against workDateTime.
	 */
	private String preDateTime;
	private String preTemp;
	private String preTempF;
	private String refRemark;
	private String remark;
	private String rowNo;
	/**
	 * saveMode accepts any string, null included, since the setter checks nothing.
	 */
	private String saveMode;
	/**
	 * setTemp, setTempF and setTempOld are each stored as given and none is converted, so setting
	 * setTemp to "-18" leaves setTempF as it was; saveMonitoringOnlySetTemp takes a list of these
	 * rows.
	 */
	private String setTemp;
	private String setTempF;
	private String setTempOld;
	private String situationDesc;
	private String updateJobCode;
	private String userId;
	private String vvd;
	/**
	 * workDate, workTime and workDateTime are set separately, and the combined value isn't
	 * assembled from the parts here.
	 */
	private String workDate;
	private String workDateTime;
	private String workTemp;
	private String workTime;
	/**
	 * Primitive booleans start false, so a row that no one marks reads as not confirmed and
	 * without the air-vent flag, never as null.
	 */
	private boolean airVentFlag;
	private boolean confirm;

	public String getAirVent() {
		return airVent;
	}

	public void setAirVent(String airVent) {
		this.airVent = airVent;
	}

	public String getAirVentRate() {
		return airVentRate;
	}

	public void setAirVentRate(String airVentRate) {
		this.airVentRate = airVentRate;
	}

	public String getCheckType() {
		return checkType;
	}

	public void setCheckType(String checkType) {
		this.checkType = checkType;
	}

	public String getClocation() {
		return clocation;
	}

	public void setClocation(String clocation) {
		this.clocation = clocation;
	}

	public String getCntrEdiTemp() {
		return cntrEdiTemp;
	}

	public void setCntrEdiTemp(String cntrEdiTemp) {
		this.cntrEdiTemp = cntrEdiTemp;
	}

	public String getCntrImdg() {
		return cntrImdg;
	}

	public void setCntrImdg(String cntrImdg) {
		this.cntrImdg = cntrImdg;
	}

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getContClass() {
		return contClass;
	}

	public void setContClass(String contClass) {
		this.contClass = contClass;
	}

	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public String getContPoint() {
		return contPoint;
	}

	public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}

	public String getContStatus() {
		return contStatus;
	}

	public void setContStatus(String contStatus) {
		this.contStatus = contStatus;
	}

	public String getDisplayJobcode() {
		return displayJobcode;
	}

	public void setDisplayJobcode(String displayJobcode) {
		this.displayJobcode = displayJobcode;
	}

	public String getEdiTemp() {
		return ediTemp;
	}

	public void setEdiTemp(String ediTemp) {
		this.ediTemp = ediTemp;
	}

	public String getEdiTempF() {
		return ediTempF;
	}

	public void setEdiTempF(String ediTempF) {
		this.ediTempF = ediTempF;
	}

	public String getInVessel() {
		return inVessel;
	}

	public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}

	public String getInVoyage() {
		return inVoyage;
	}

	public void setInVoyage(String inVoyage) {
		this.inVoyage = inVoyage;
	}

	public String getInxNo1() {
		return inxNo1;
	}

	public void setInxNo1(String inxNo1) {
		this.inxNo1 = inxNo1;
	}

	public String getInxNo2() {
		return inxNo2;
	}

	public void setInxNo2(String inxNo2) {
		this.inxNo2 = inxNo2;
	}

	public String getInxNo3() {
		return inxNo3;
	}

	public void setInxNo3(String inxNo3) {
		this.inxNo3 = inxNo3;
	}

	public String getInxNo4() {
		return inxNo4;
	}

	public void setInxNo4(String inxNo4) {
		this.inxNo4 = inxNo4;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getJobCode() {
		return jobCode;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}

	public String getOldAirVent() {
		return oldAirVent;
	}

	public void setOldAirVent(String oldAirVent) {
		this.oldAirVent = oldAirVent;
	}

	public String getOldAirVentRate() {
		return oldAirVentRate;
	}

	public void setOldAirVentRate(String oldAirVentRate) {
		this.oldAirVentRate = oldAirVentRate;
	}

	public String getOldRefRemark() {
		return oldRefRemark;
	}

	public void setOldRefRemark(String oldRefRemark) {
		this.oldRefRemark = oldRefRemark;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOutVessel() {
		return outVessel;
	}

	public void setOutVessel(String outVessel) {
		this.outVessel = outVessel;
	}

	public String getOutVoyage() {
		return outVoyage;
	}

	public void setOutVoyage(String outVoyage) {
		this.outVoyage = outVoyage;
	}

	public String getPreDateTime() {
		return preDateTime;
	}

	public void setPreDateTime(String preDateTime) {
		this.preDateTime = preDateTime;
	}

	public String getPreTemp() {
		return preTemp;
	}

	public void setPreTemp(String preTemp) {
		this.preTemp = preTemp;
	}

	public String getPreTempF() {
		return preTempF;
	}

	public void setPreTempF(String preTempF) {
		this.preTempF = preTempF;
	}

	public String getRefRemark() {
		return refRemark;
	}

	public void setRefRemark(String refRemark) {
		this.refRemark = refRemark;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRowNo() {
		return rowNo;
	}

	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}

	public String getSaveMode() {
		return saveMode;
	}

	public void setSaveMode(String saveMode) {
		this.saveMode = saveMode;
	}

	public String getSetTemp() {
		return setTemp;
	}

	public void setSetTemp(String setTemp) {
		this.setTemp = setTemp;
	}

	public String getSetTempF() {
		return setTempF;
	}

	public void setSetTempF(String setTempF) {
		this.setTempF = setTempF;
	}

	public String getSetTempOld() {
		return setTempOld;
	}

	public void setSetTempOld(String setTempOld) {
		this.setTempOld = setTempOld;
	}

	public String getSituationDesc() {
		return situationDesc;
	}

	public void setSituationDesc(String situationDesc) {
		this.situationDesc = situationDesc;
	}

	public String getUpdateJobCode() {
		return updateJobCode;
	}

	public void setUpdateJobCode(String updateJobCode) {
		this.updateJobCode = updateJobCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getVvd() {
		return vvd;
	}

	public void setVvd(String vvd) {
		this.vvd = vvd;
	}

	public String getWorkDate() {
		return workDate;
	}

	public void setWorkDate(String workDate) {
		this.workDate = workDate;
	}

	public String getWorkDateTime() {
		return workDateTime;
	}

	public void setWorkDateTime(String workDateTime) {
		this.workDateTime = workDateTime;
	}

	public String getWorkTemp() {
		return workTemp;
	}

	public void setWorkTemp(String workTemp) {
		this.workTemp = workTemp;
	}

	public String getWorkTime() {
		return workTime;
	}

	public void setWorkTime(String workTime) {
		this.workTime = workTime;
	}

	/**
	 * The is-prefixed getter on a primitive boolean makes the bean property airVentFlag; with a
	 * Boolean wrapper, property binding would need getAirVentFlag instead.
	 */
	public boolean isAirVentFlag() {
		return airVentFlag;
	}

	public void setAirVentFlag(boolean airVentFlag) {
		this.airVentFlag = airVentFlag;
	}

	public boolean isConfirm() {
		return confirm;
	}

	public void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}
}
