/*
 * Mutable OpusDomain bean holding vessel, voyage, container, cargo and plan attributes as strings,
 * plus a checked flag. Values go in and out only through paired getters and setters, with no
 * validation or derivation, so callers do any formatting or parsing. No serialVersionUID is
 * declared, so the serialization runtime computes one from the class shape, and adding or removing
 * any member changes it.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Because the class implements Cloneable, Object.clone makes a field-by-field copy instead of
 * throwing CloneNotSupportedException. Every field here is a String or a boolean, so such a copy
 * shares no mutable state through this class's fields.
 */
public class ChangeOutboundDomain extends OpusDomain implements Cloneable, Serializable{

	/**
	 * Primitive boolean, so it is false until set; the is-prefixed getter makes bean introspection
	 * expose it as the property checked.
	 */
	private boolean checked;
	
	private String vessel;
	private String voyage;
	private String contNo;
	private String contPoint;
	private String contClass;
	private String iso;
	private String type;
	private String opr;
	private String fullEmpty;
	private String location;
	private String pod;
	/**
	 * Held as text like every other field, so numeric sorting or totals need parsing by the
	 * caller, which must handle null or non-numeric values.
	 */
	private String wgt;
	private String commodity;
	private String temp;
	private String imdg;
	private String vgm;
	private String wgtRank;
	private String tradeType;
	private String grade;
	private String remark;
	/**
	 * crntPsnIdxNo1 to crntPsnIdxNo4 are four separate fields rather than an array, so code that
	 * builds or compares the combined value must read all four and handle any that are null.
	 */
	private String crntPsnIdxNo1;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	/**
	 * planPsnIdxNo1 to planPsnIdxNo4 mirror the crntPsnIdxNo set one for one; nothing here keeps
	 * the two sets in step, so callers assign each of the eight fields separately.
	 */
	private String planPsnIdxNo1;
	private String planPsnIdxNo2;
	private String planPsnIdxNo3;
	private String planPsnIdxNo4;

	/**
	 * Stored as a string, so an unset value (null) differs from "0", and any arithmetic needs
	 * parsing first.
	 */
	private String stackDays;
	private String outServiceLane;
	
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

	public String getContClass() {
		return contClass;
	}

	public void setContClass(String contClass) {
		this.contClass = contClass;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOpr() {
		return opr;
	}

	public void setOpr(String opr) {
		this.opr = opr;
	}

	public String getFullEmpty() {
		return fullEmpty;
	}

	public void setFullEmpty(String fullEmpty) {
		this.fullEmpty = fullEmpty;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getPod() {
		return pod;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public String getWgt() {
		return wgt;
	}

	public void setWgt(String wgt) {
		this.wgt = wgt;
	}

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getTemp() {
		return temp;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getVgm() {
		return vgm;
	}

	public void setVgm(String vgm) {
		this.vgm = vgm;
	}

	public String getWgtRank() {
		return wgtRank;
	}

	public void setWgtRank(String wgtRank) {
		this.wgtRank = wgtRank;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}

	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}

	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}

	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}

	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}

	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}

	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}

	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}

	public String getPlanPsnIdxNo1() {
		return planPsnIdxNo1;
	}

	public void setPlanPsnIdxNo1(String planPsnIdxNo1) {
		this.planPsnIdxNo1 = planPsnIdxNo1;
	}

	public String getPlanPsnIdxNo2() {
		return planPsnIdxNo2;
	}

	public void setPlanPsnIdxNo2(String planPsnIdxNo2) {
		this.planPsnIdxNo2 = planPsnIdxNo2;
	}

	public String getPlanPsnIdxNo3() {
		return planPsnIdxNo3;
	}

	public void setPlanPsnIdxNo3(String planPsnIdxNo3) {
		this.planPsnIdxNo3 = planPsnIdxNo3;
	}

	public String getPlanPsnIdxNo4() {
		return planPsnIdxNo4;
	}

	public void setPlanPsnIdxNo4(String planPsnIdxNo4) {
		this.planPsnIdxNo4 = planPsnIdxNo4;
	}
	
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getStackDays() {
		return stackDays;
	}

	public void setStackDays(String stackDays) {
		this.stackDays = stackDays;
	}
	
	public String getOutServiceLane() {
		return outServiceLane;
	}

	public void setOutServiceLane(String outServiceLane) {
		this.outServiceLane = outServiceLane;
	}

}
