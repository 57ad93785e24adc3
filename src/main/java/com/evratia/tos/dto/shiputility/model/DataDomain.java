/*
 * Carries one container row for the ship utility operations, and the same type also serves as
 * their filter, since the control interfaces in this document take a DataDomain and return lists
 * of DataDomain. Row fields cover container number, type and size, booking, ports, operator,
 * weight, stowage, location, in and out times and flags such as loaded and notArrival. Filter
 * fields include vessel and voyage, the contNoList array, and List fields that hold several values
 * at once. Fields named with Before keep a second value of cancelReturn, handle and pod beside the
 * current one. All values are stored as given, with no parsing or validation.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.List;

/**
 * Only text is held: every field is a String, a String array or a List of String.
 */
public class DataDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed serial version; changing it stops previously serialized instances from being read
	 * back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts null until set, and each getter returns its field unchanged.
	 */
	private String bookingNo;
	private String cancelReturn;
	private String classCode;
	private String code;
	private String commodity;
	private String contNo;
	/**
	 * Held by reference: getContNoList returns this same array and setContNoList keeps the
	 * caller's array, so writes through either side are shared.
	 */
	private String[] contNoList;
	private String contType;
	private String direct;
	/**
	 * fpod, npod and pod are separate fields; setting pod leaves the other two untouched.
	 */
	private String fpod;
	private String handle;
	private String imdg;
	private String inDateTime;
	private String inTerminal;
	private String iso;
	private String loaded;
	private String location;
	private String notArrival;
	private String npod;
	private String operator;
	private String operatorColor;
	private String outDateTime;
	private String overRecv;
	private String overValue;
	private String planSeq;
	private String pod;
	private String podColor;
	private String reserved;
	private String returnBill;
	private String status;
	private String stowage;
	private String temp;
	private String unno;
	private String vessel;
	private String voyage;
	private String weight;
	/**
	 * Each Before field is independent of its current field, so setting one never updates the
	 * other.
	 */
	private String cancelReturnBefore;
	/**
	 * List fields are kept by reference without copying, and an empty list stays distinct from
	 * null.
	 */
	private List<String> classCodeList;
	private List<String> commodityList;
	private String contSize;
	private List<String> contTypeList;
	private String disLoad;
	private String freePlan;
	private String gcNo;
	private String handleBefore;
	private String hc;
	private String holdDeck;
	private String includeTh;
	private String jobBay;
	private List<String> jobBayList;
	/**
	 * mode, shift, freePlan and the other switch-like fields are free text; no allowed values are
	 * enforced here.
	 */
	private String mode;
	private String notComplete;
	private List<String> operatorList;
	private String outOfList;
	private String planConfirm;
	private String podBefore;
	private List<String> podList;
	private String shift;
	private List<String> sizeList;
	private String vspShpActuGcno;
	private String vspShpEstlocation;
	private String cycDataUserid;

	public String getBookingNo() {
		return bookingNo;
	}

	public String getCancelReturn() {
		return cancelReturn;
	}

	public void setCancelReturn(String cancelReturn) {
		this.cancelReturn = cancelReturn;
	}

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getCode() {
		return code;
	}

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	/**
	 * Returns the stored array itself; for example, getContNoList()[0] = "X" changes this object's
	 * array.
	 */
	public String[] getContNoList() {
		return contNoList;
	}

	public void setContNoList(String[] contNoList) {
		this.contNoList = contNoList;
	}

	public String getContType() {
		return contType;
	}

	public void setContType(String contType) {
		this.contType = contType;
	}

	public String getDirect() {
		return direct;
	}

	public String getFpod() {
		return fpod;
	}

	public String getHandle() {
		return handle;
	}

	public void setHandle(String handle) {
		this.handle = handle;
	}

	public String getImdg() {
		return imdg;
	}

	public String getInDateTime() {
		return inDateTime;
	}

	public String getInTerminal() {
		return inTerminal;
	}

	public void setInTerminal(String inTerminal) {
		this.inTerminal = inTerminal;
	}

	public String getIso() {
		return iso;
	}

	public String getLoaded() {
		return loaded;
	}

	public void setLoaded(String loaded) {
		this.loaded = loaded;
	}

	public String getLocation() {
		return location;
	}

	public String getNotArrival() {
		return notArrival;
	}

	public void setNotArrival(String notArrival) {
		this.notArrival = notArrival;
	}

	public String getNpod() {
		return npod;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperatorColor() {
		return operatorColor;
	}

	public String getOutDateTime() {
		return outDateTime;
	}

	public void setOutDateTime(String outDateTime) {
		this.outDateTime = outDateTime;
	}

	public String getOverRecv() {
		return overRecv;
	}

	public void setOverRecv(String overRecv) {
		this.overRecv = overRecv;
	}

	public String getOverValue() {
		return overValue;
	}

	public String getPlanSeq() {
		return planSeq;
	}

	/**
	 * Changes only pod; podBefore and podList keep their own values.
	 */
	public String getPod() {
		return pod;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public String getPodColor() {
		return podColor;
	}

	public String getReserved() {
		return reserved;
	}

	public String getReturnBill() {
		return returnBill;
	}

	public void setReturnBill(String returnBill) {
		this.returnBill = returnBill;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStowage() {
		return stowage;
	}

	public String getTemp() {
		return temp;
	}

	public String getUnno() {
		return unno;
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

	public String getWeight() {
		return weight;
	}

	/**
	 * Sets only cancelReturnBefore; getCancelReturn still returns cancelReturn.
	 */
	public void setCancelReturnBefore(String cancelReturnBefore) {
		this.cancelReturnBefore = cancelReturnBefore;
	}

	public void setClassCodeList(List<String> classCodeList) {
		this.classCodeList = classCodeList;
	}

	public void setCommodityList(List<String> commodityList) {
		this.commodityList = commodityList;
	}

	/**
	 * contSize is a single value apart from sizeList, and neither is filled from the other.
	 */
	public void setContSize(String contSize) {
		this.contSize = contSize;
	}

	public void setContTypeList(List<String> contTypeList) {
		this.contTypeList = contTypeList;
	}

	public void setDisLoad(String disLoad) {
		this.disLoad = disLoad;
	}

	public void setGcNo(String gcNo) {
		this.gcNo = gcNo;
	}

	/**
	 * Sets only handleBefore; getHandle still returns handle.
	 */
	public void setHandleBefore(String handleBefore) {
		this.handleBefore = handleBefore;
	}

	public void setHoldDeck(String holdDeck) {
		this.holdDeck = holdDeck;
	}

	public void setIncludeTh(String includeTh) {
		this.includeTh = includeTh;
	}

	public void setJobBay(String jobBay) {
		this.jobBay = jobBay;
	}

	public void setJobBayList(List<String> jobBayList) {
		this.jobBayList = jobBayList;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setOperatorList(List<String> operatorList) {
		this.operatorList = operatorList;
	}

	/**
	 * Sets only podBefore; getPod still returns pod.
	 */
	public void setPodBefore(String podBefore) {
		this.podBefore = podBefore;
	}

	public void setPodList(List<String> podList) {
		this.podList = podList;
	}

	public void setShift(String shift) {
		this.shift = shift;
	}

	public void setSizeList(List<String> sizeList) {
		this.sizeList = sizeList;
	}

	public void setVspShpActuGcno(String vspShpActuGcno) {
		this.vspShpActuGcno = vspShpActuGcno;
	}

	public void setVspShpEstlocation(String vspShpEstlocation) {
		this.vspShpEstlocation = vspShpEstlocation;
	}

	public void setPlanConfirm(String planConfirm) {
		this.planConfirm = planConfirm;
	}

	public void setCycDataUserid(String cycDataUserid) {
		this.cycDataUserid = cycDataUserid;
	}

	public void setDirect(String direct) {
		this.direct = direct;
	}

	public void setReserved(String reserved) {
		this.reserved = reserved;
	}

	public void setHc(String hc) {
		this.hc = hc;
	}

	public void setNotComplete(String notComplete) {
		this.notComplete = notComplete;
	}

	public void setOutOfList(String outOfList) {
		this.outOfList = outOfList;
	}

	public void setFreePlan(String freePlan) {
		this.freePlan = freePlan;
	}
}
