/*
 * Describes a hold on a container: the container with its vessel and voyage; identifiers such as
 * mrn, msn, hsn and the bill number; the hold group, order and code; who set and released it and
 * when; the release type, the amounts, the bonded area and an overdue day count. It also carries
 * further flags and status strings such as setCheck, viewType, state, result and rtnFlag. Each
 * field is reached only through its own getter and setter on an OpusDomain base, with no
 * validation, so callers decide which fields matter for a given use.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and any change to
 * the fields alters it.
 */
public class ContainerHoldDomain  extends OpusDomain  implements Serializable{

	private String contNo;			//컨테이너번호
	private String vessel;			//모선
	private String voyage;			//항차
	private String mrn;				//mrn
	private String group;			//group
	private String order;			//order
	private String code;			//code
	/**
	 * The set and release moments are each split into a date string and a time string; nothing
	 * here keeps the pairs consistent or checks their format.
	 */
	private String setDate;			//set date
	private String setTime;			//set time
	private String setUser;			//set user id
	private String relDate;			//rel date
	private String relTime;			//rel time
	private String relUser;			//rel user id
	private String setCheck;		//체크박스
	private String refData;			//참조
	private String msn;				//m/s/n
	private String hsn;				//h/s/n
	private String remark;			//remark
	private String releaseType;		//release type
	/**
	 * Amount and unit amount are strings, so any arithmetic on them needs parsing first, and the
	 * caller must handle a null or blank value.
	 */
	private String amount;			//금액
	private String contPoint;
	private String baseDate;		//기준일자
	private String unitAmount;		//단가
	private String bondArea;		//보세창고
	private String optionValue;		//옵션
	/**
	 * An int, so an unset overdue day count reads as 0, the same as a count that really is zero.
	 */
	private int reloverday;			//초과일
	/**
	 * oldCode is a separate field from code; no logic here copies one into the other or compares
	 * them.
	 */
	private String oldCode;
	private String state;
	private String viewType;
	private String inOut;
	
	/**
	 * result, status and state are three separate strings; this class never sets them itself, so
	 * their meaning comes from the code that fills them.
	 */
	private String result;
	
	private String operInvoice;
	private String status;
	private String tmlInCode;
	
	/**
	 * Starts as true, unlike changedRtnFlag, which starts false, so an object that never calls
	 * setHoldUnit reports true.
	 */
	private boolean holdUnit = true;
	private String sender;
	/**
	 * A primitive boolean that starts false; it is separate from the rtnFlag string, and no code
	 * here keeps the two in step.
	 */
	private boolean changedRtnFlag;
	
	private String operator;
	private String rtnFlag;
	private String billNo;
	private String bilFlag;

	/**
	 * holdKeyVessel and holdKeyVoyage are separate from vessel and voyage; setting one pair leaves
	 * the other unchanged.
	 */
	private String holdKeyVessel;
	private String holdKeyVoyage;	
	
	private String contClass;	
	
	/**
	 * Kept as a string rather than a boolean, so the accepted values are whatever callers put in;
	 * this class does not restrict them.
	 */
	private String selectedYN;	
	

	public String getSelectedYN() {
		return selectedYN;
	}

	public void setSelectedYN(String selectedYN) {
		this.selectedYN = selectedYN;
	}

	public String getContClass() {
		return contClass;
	}

	public void setContClass(String contClass) {
		this.contClass = contClass;
	}

	public String getBilFlag() {
		return bilFlag;
	}

	public void setBilFlag(String bilFlag) {
		this.bilFlag = bilFlag;
	}

	public String getHoldKeyVessel() {
		return holdKeyVessel;
	}

	public void setHoldKeyVessel(String holdKeyVessel) {
		this.holdKeyVessel = holdKeyVessel;
	}

	public String getHoldKeyVoyage() {
		return holdKeyVoyage;
	}

	public void setHoldKeyVoyage(String holdKeyVoyage) {
		this.holdKeyVoyage = holdKeyVoyage;
	}

	public String getRtnFlag() {
		return rtnFlag;
	}

	public void setRtnFlag(String rtnFlag) {
		this.rtnFlag = rtnFlag;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public boolean isChangedRtnFlag() {
		return changedRtnFlag;
	}

	public void setChangedRtnFlag(boolean changedRtnFlag) {
		this.changedRtnFlag = changedRtnFlag;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	/**
	 * The getter uses the get prefix rather than is; JavaBeans introspection accepts either for a
	 * boolean, so the property is still named holdUnit.
	 */
	public boolean getHoldUnit() {
		return holdUnit;
	}

	public void setHoldUnit(boolean holdUnit) {
		this.holdUnit = holdUnit;
	}

	public String getInOut() {
		return inOut;
	}

	public void setInOut(String inOut) {
		this.inOut = inOut;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOperInvoice() {
		return operInvoice;
	}

	public void setOperInvoice(String operInvoice) {
		this.operInvoice = operInvoice;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getViewType() {
		return viewType;
	}

	public void setViewType(String viewType) {
		this.viewType = viewType;
	}

	public int getReloverday() {
		return reloverday;
	}

	public void setReloverday(int reloverday) {
		this.reloverday = reloverday;
	}

	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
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

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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

	public String getRelDate() {
		return relDate;
	}

	public void setRelDate(String relDate) {
		this.relDate = relDate;
	}

	public String getRelTime() {
		return relTime;
	}

	public void setRelTime(String relTime) {
		this.relTime = relTime;
	}

	public String getRelUser() {
		return relUser;
	}

	public void setRelUser(String relUser) {
		this.relUser = relUser;
	}

	public String getSetCheck() {
		return setCheck;
	}

	public void setSetCheck(String setCheck) {
		this.setCheck = setCheck;
	}

	public String getRefData() {
		return refData;
	}

	public void setRefData(String refData) {
		this.refData = refData;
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

	public String getContPoint() {
		return contPoint;
	}

	public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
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

	public String getOptionValue() {
		return optionValue;
	}

	public void setOptionValue(String optionValue) {
		this.optionValue = optionValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getOldCode() {
		return oldCode;
	}

	public void setOldCode(String oldCode) {
		this.oldCode = oldCode;
	}

	public String getTmlInCode() {
		return tmlInCode;
	}

	public void setTmlInCode(String tmlInCode) {
		this.tmlInCode = tmlInCode;
	}

	/**
	 * billNo and bilFlag are separate fields; setting a bill number does not change bilFlag.
	 */
	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

}
