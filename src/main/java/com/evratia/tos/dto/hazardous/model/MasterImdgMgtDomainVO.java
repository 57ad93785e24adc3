/*
 * Serves two roles. As a query it takes search conditions: vessel, voyage, classCd, fullEmpty, hc,
 * operator, searchOption, a container number array and a size list. As a result row it carries a
 * container's masterImdg and five slots each of imdg, imdgPage and unno. The condition fields can
 * be set but not read back through this class, and the result slots can be read but not set.
 * cntrNo, cntrPoint, cntrSeq, masterImdg, vessel and voyage have both a getter and a setter, so
 * they can travel in either direction.
 */
package com.evratia.tos.dto.hazardous.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.List;

public class MasterImdgMgtDomainVO extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cntrNo;
	/**
	 * cntrPoint and cntrSeq are Strings here, while CntrImdgDomain holds point as an Integer and
	 * seq as an int. Moving values between the two types needs conversion, and a blank string has
	 * no number to convert to.
	 */
	private String cntrPoint;
	private String cntrSeq;
	private String imdg;
	/**
	 * There are exactly five slots each of imdg, imdgPage and unno, and the class has no field for
	 * a sixth entry. All fifteen fields have getters only.
	 */
	private String imdg1;
	private String imdg2;
	private String imdg3;
	private String imdg4;
	private String imdg5;
	private String imdgPage1;
	private String imdgPage2;
	private String imdgPage3;
	private String imdgPage4;
	private String imdgPage5;
	/**
	 * masterCheck, masterImdgSeq, rcvMode and selected have getters only, so they stay null unless
	 * they were filled when the object was deserialized.
	 */
	private String masterCheck;
	private String masterImdg;
	private String masterImdgSeq;
	private String rcvMode;
	private String selected;
	private String unno1;
	private String unno2;
	private String unno3;
	private String unno4;
	private String unno5;
	private String vessel;
	private String voyage;
	private String classCd;
	private String fullEmpty;
	private String hc;
	/**
	 * setMultiCntrNo and setSizeList store the array and list references as given. Any change the
	 * caller makes to them afterwards shows in this object too.
	 */
	private String[] multiCntrNo;
	private String operator;
	private String searchOption;
	private List<String> sizeList;

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getCntrPoint() {
		return cntrPoint;
	}

	public void setCntrPoint(String cntrPoint) {
		this.cntrPoint = cntrPoint;
	}

	public String getCntrSeq() {
		return cntrSeq;
	}

	public void setCntrSeq(String cntrSeq) {
		this.cntrSeq = cntrSeq;
	}

	public String getImdg() {
		return imdg;
	}

	public String getImdg1() {
		return imdg1;
	}

	public String getImdg2() {
		return imdg2;
	}

	public String getImdg3() {
		return imdg3;
	}

	public String getImdg4() {
		return imdg4;
	}

	public String getImdg5() {
		return imdg5;
	}

	public String getImdgPage1() {
		return imdgPage1;
	}

	public String getImdgPage2() {
		return imdgPage2;
	}

	public String getImdgPage3() {
		return imdgPage3;
	}

	public String getImdgPage4() {
		return imdgPage4;
	}

	public String getImdgPage5() {
		return imdgPage5;
	}

	public String getMasterCheck() {
		return masterCheck;
	}

	public String getMasterImdg() {
		return masterImdg;
	}

	public void setMasterImdg(String masterImdg) {
		this.masterImdg = masterImdg;
	}

	public String getMasterImdgSeq() {
		return masterImdgSeq;
	}

	public String getRcvMode() {
		return rcvMode;
	}

	public String getSelected() {
		return selected;
	}

	public String getUnno1() {
		return unno1;
	}

	public String getUnno2() {
		return unno2;
	}

	public String getUnno3() {
		return unno3;
	}

	public String getUnno4() {
		return unno4;
	}

	public String getUnno5() {
		return unno5;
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

	public void setClassCd(String classCd) {
		this.classCd = classCd;
	}

	public void setFullEmpty(String fullEmpty) {
		this.fullEmpty = fullEmpty;
	}

	public void setMultiCntrNo(String[] multiCntrNo) {
		this.multiCntrNo = multiCntrNo;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setSearchOption(String searchOption) {
		this.searchOption = searchOption;
	}

	public void setSizeList(List<String> sizeList) {
		this.sizeList = sizeList;
	}

	public void setHc(String hc) {
		this.hc = hc;
	}
}
