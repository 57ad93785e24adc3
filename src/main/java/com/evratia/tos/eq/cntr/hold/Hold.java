/*
 * Carries one hold record as a mutable, serializable bean with a getter and setter per field and
 * no other logic. Its first six fields repeat HoldId's fields by name and type, and the rest
 * describe setting, release and related values. Apart from holdOrder, point and isSetCheck, every
 * value is a String that is never parsed or checked here, so its format is whatever the caller
 * stored. Hold defines no equals or hashCode, so two instances compare by identity; code that
 * needs key equality has to build a HoldId from the first six fields.
 */
package com.evratia.tos.eq.cntr.hold;

import java.io.Serializable;

public class Hold implements Serializable {
	/**
	 * Java serialization checks this value when reading a stream, so a Hold written with a
	 * different serialVersionUID fails to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * cntrNo through holdOrder have the same names and types as HoldId's six fields, so a HoldId
	 * can be filled one-to-one from them.
	 */
	private String cntrNo;
	private String vessel;
	private String voyage;
	private String mrn;
	private String holdGroup;
	/**
	 * An unset holdOrder reads as 0, not null, so "unset" and order 0 cannot be told apart.
	 */
	private int holdOrder;
	private String holdCode;
	/**
	 * Date and time are kept as two separate strings, with nothing here joining or comparing them.
	 */
	private String setDate;
	private String setTime;
	private String setUser;
	private String releaseDate;
	private String releaseTime;
	private String releaseUser;
	/**
	 * The getter is isSetCheck() and the setter is setSetCheck(), so to JavaBeans tools this is a
	 * boolean property named setCheck, not isSetCheck.
	 */
	private boolean isSetCheck;
	private String referDate;
	private String msn;
	private String hsn;
	private String remark;
	private String releaseType;
	/**
	 * amount and unitAmount are Strings while point is an int, so any arithmetic on them needs
	 * parsing elsewhere.
	 */
	private String amount;
	private int point;
	private String baseDate;
	private String unitAmount;
	private String bondArea;
	private String reloverDay;
	private String sender;
	/**
	 * relDt and setDt are stored apart from releaseDate/releaseTime and setDate/setTime; nothing
	 * here keeps the pairs consistent.
	 */
	private String relDt;
	private String setDt;
	
	/**
	 * Every field starts at its Java default: null Strings, 0 for holdOrder and point, false for
	 * isSetCheck.
	 */
	public Hold() {

	}
	
	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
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
	public String getMrn() {
		return mrn;
	}
	public void setMrn(String mrn) {
		this.mrn = mrn;
	}
	public String getHoldGroup() {
		return holdGroup;
	}
	public void setHoldGroup(String holdGroup) {
		this.holdGroup = holdGroup;
	}
	public int getHoldOrder() {
		return holdOrder;
	}
	public void setHoldOrder(int holdOrder) {
		this.holdOrder = holdOrder;
	}
	public String getHoldCode() {
		return holdCode;
	}
	public void setHoldCode(String holdCode) {
		this.holdCode = holdCode;
	}
	public String getSetDate() {
		return setDate;
	}
	public void setSetDate(String setDate) {
		this.setDate = setDate;
	}
	public String getSetTime() {
		return setTime;
	}
	public void setSetTime(String setTime) {
		this.setTime = setTime;
	}
	public String getSetUser() {
		return setUser;
	}
	public void setSetUser(String setUser) {
		this.setUser = setUser;
	}
	public String getReleaseDate() {
		return releaseDate;
	}
	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}
	public String getReleaseTime() {
		return releaseTime;
	}
	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}
	public String getReleaseUser() {
		return releaseUser;
	}
	public void setReleaseUser(String releaseUser) {
		this.releaseUser = releaseUser;
	}
	public boolean isSetCheck() {
		return isSetCheck;
	}
	public void setSetCheck(boolean isSetCheck) {
		this.isSetCheck = isSetCheck;
	}
	public String getReferDate() {
		return referDate;
	}
	public void setReferDate(String referDate) {
		this.referDate = referDate;
	}
	public String getMsn() {
		return msn;
	}
	public void setMsn(String msn) {
		this.msn = msn;
	}
	public String getHsn() {
		return hsn;
	}
	public void setHsn(String hsn) {
		this.hsn = hsn;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getReleaseType() {
		return releaseType;
	}
	public void setReleaseType(String releaseType) {
		this.releaseType = releaseType;
	}
	
	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public String getBaseDate() {
		return baseDate;
	}

	public void setBaseDate(String baseDate) {
		this.baseDate = baseDate;
	}

	public String getUnitAmount() {
		return unitAmount;
	}

	public void setUnitAmount(String unitAmount) {
		this.unitAmount = unitAmount;
	}

	public String getBondArea() {
		return bondArea;
	}

	public void setBondArea(String bondArea) {
		this.bondArea = bondArea;
	}

	public String getReloverDay() {
		return reloverDay;
	}

	public void setReloverDay(String reloverDay) {
		this.reloverDay = reloverDay;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getRelDt() {
		return relDt;
	}

	public void setRelDt(String relDt) {
		this.relDt = relDt;
	}

	public String getSetDt() {
		return setDt;
	}

	public void setSetDt(String setDt) {
		this.setDt = setDt;
	}
	
	/**
	 * Prints every field in declaration order, with null Strings shown as "null", so an empty Hold
	 * prints holdOrder=0, isSetCheck=false and point=0 among the nulls.
	 */
	@Override
	public String toString() {
		return "Hold [cntrNo=" + cntrNo + ", vessel=" + vessel + ", voyage="
				+ voyage + ", mrn=" + mrn + ", holdGroup=" + holdGroup
				+ ", holdOrder=" + holdOrder + ", holdCode=" + holdCode
				+ ", setDate=" + setDate + ", setTime=" + setTime
				+ ", setUser=" + setUser + ", releaseDate=" + releaseDate
				+ ", releaseTime=" + releaseTime + ", releaseUser="
				+ releaseUser + ", isSetCheck=" + isSetCheck + ", referDate="
				+ referDate + ", msn=" + msn + ", hsn=" + hsn + ", remark="
				+ remark + ", releaseType=" + releaseType + ", amount="
				+ amount + ", point=" + point + ", baseDate=" + baseDate
				+ ", unitAmount=" + unitAmount + ", bondArea=" + bondArea
				+ ", reloverDay=" + reloverDay + ", sender=" + sender
				+ ", relDt=" + relDt + ", setDt=" + setDt + "]";
	}
}
