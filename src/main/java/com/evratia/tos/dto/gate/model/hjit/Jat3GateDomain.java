/*
 * Holds one container's gate job as plain strings. It covers bill and booking numbers, container
 * class, type and ISO code, several statuses, seals, weights, set temperature and vessel voyage.
 * No accessor parses, validates or derives anything, so each field keeps exactly the text it was
 * given and starts out null. Some fields can be read but not assigned through this class, and
 * others assigned but not read; all of them travel when the object is serialized.
 */
package com.evratia.tos.dto.gate.model.hjit;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class Jat3GateDomain extends OpusDomain implements Serializable {

	/**
	 * The UID is fixed at 1, so adding or removing a field does not make older serialized streams
	 * fail to load. Missing fields simply read as null.
	 */
	private static final long serialVersionUID = 1L;

	private String accDt;
	private String billNo;
	private String billStatus;
	private String bookingNo;
	private String commodity;
	private String contClass;
	private String contNo;
	private String contType;
	private String customStatus;
	private String dispatch;
	private String doNo;
	private String fpod;
	private String imdg;
	private String ioMode;
	private String iso;
	/**
	 * isoHeight, isoLength and isoType are separate fields with getters only. setIso never splits
	 * the ISO code into them, so they stay null unless they were filled on deserialization.
	 */
	private String isoHeight;
	private String isoLength;
	private String isoType;
	private String jobStatus;
	private String location;
	private String measWgt;
	/**
	 * There are three seal slots, but only operSeal1 has a setter. operSeal2 and operSeal3 can be
	 * read through this class but not written.
	 */
	private String operSeal1;
	private String operSeal2;
	private String operSeal3;
	private String operator;
	private String overValue;
	private String pod;
	private String regoNo;
	private String remark;
	private String setTemp;
	private String shpStatus;
	private String status;
	private String tmnllStatus;
	private String vessel;
	private String voyage;
	/**
	 * wgt and measWgt are independent strings. Nothing compares them or converts either one to a
	 * number, so their units and format are whatever the sender used.
	 */
	private String wgt;
	/**
	 * foreAfter, rffa and specialType are write-only through this class. They are carried out of
	 * the object only by serialization.
	 */
	private String foreAfter;
	private String rffa;
	private String specialType;

	public String getAccDt() {
		return accDt;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getBillStatus() {
		return billStatus;
	}

	public String getBookingNo() {
		return bookingNo;
	}

	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}

	public String getCommodity() {
		return commodity;
	}

	public String getContClass() {
		return contClass;
	}

	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public String getContType() {
		return contType;
	}

	public String getCustomStatus() {
		return customStatus;
	}

	public String getDispatch() {
		return dispatch;
	}

	public String getDoNo() {
		return doNo;
	}

	public void setDoNo(String doNo) {
		this.doNo = doNo;
	}

	public String getFpod() {
		return fpod;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getIoMode() {
		return ioMode;
	}

	public void setIoMode(String ioMode) {
		this.ioMode = ioMode;
	}

	public String getIso() {
		return iso;
	}

	public String getIsoHeight() {
		return isoHeight;
	}

	public String getIsoLength() {
		return isoLength;
	}

	public String getIsoType() {
		return isoType;
	}

	public String getJobStatus() {
		return jobStatus;
	}

	public String getLocation() {
		return location;
	}

	public String getMeasWgt() {
		return measWgt;
	}

	public void setMeasWgt(String measWgt) {
		this.measWgt = measWgt;
	}

	public String getOperSeal1() {
		return operSeal1;
	}

	public void setOperSeal1(String operSeal1) {
		this.operSeal1 = operSeal1;
	}

	public String getOperSeal2() {
		return operSeal2;
	}

	public String getOperSeal3() {
		return operSeal3;
	}

	public String getOperator() {
		return operator;
	}

	public String getOverValue() {
		return overValue;
	}

	public void setOverValue(String overValue) {
		this.overValue = overValue;
	}

	public String getPod() {
		return pod;
	}

	public String getRegoNo() {
		return regoNo;
	}

	public void setRegoNo(String regoNo) {
		this.regoNo = regoNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSetTemp() {
		return setTemp;
	}

	public void setSetTemp(String setTemp) {
		this.setTemp = setTemp;
	}

	public String getShpStatus() {
		return shpStatus;
	}

	public String getStatus() {
		return status;
	}

	public String getTmnllStatus() {
		return tmnllStatus;
	}

	public String getVessel() {
		return vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public String getWgt() {
		return wgt;
	}

	public void setWgt(String wgt) {
		this.wgt = wgt;
	}

	public void setForeAfter(String foreAfter) {
		this.foreAfter = foreAfter;
	}

	public void setRffa(String rffa) {
		this.rffa = rffa;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	public void setContClass(String contClass) {
		this.contClass = contClass;
	}

	/**
	 * Sets only status. billStatus, customStatus, shpStatus, jobStatus and tmnllStatus are
	 * separate fields that this call leaves untouched.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Stores the ISO code alone; isoHeight, isoLength and isoType keep their own values.
	 */
	public void setIso(String iso) {
		this.iso = iso;
	}

	public void setContType(String contType) {
		this.contType = contType;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}
}
