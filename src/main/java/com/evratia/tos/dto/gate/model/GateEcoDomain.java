/*
 * Carries one container's gate record between client and server as plain strings. It holds booking
 * and bill numbers, container, cargo hazard and seal data, vessel voyage, truck data, and a
 * validation id and message. Every field starts null, and no accessor checks or converts its
 * value, so weight, temperature and pickupDate stay in whatever text form the sender used. Some
 * fields can only be read and others only written through this class, but every non-static field
 * travels when the object is serialized.
 */
package com.evratia.tos.dto.gate.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class GateEcoDomain extends OpusDomain implements Serializable {

	/**
	 * The UID is fixed at 1, so a stream written before a field was added or removed still
	 * deserializes. Any field absent from that stream is left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * billNo, contClassNm, contNo and the other fields with only a getter can't be assigned
	 * through this class. Their getters return null unless the field was filled when the object
	 * was deserialized or by reflection.
	 */
	private String billNo;
	private String bookingNo;
	private String contClassNm;
	private String contNo;
	private String directYn;
	private String fm;
	private String fpod;
	private String gateTrblStsCd;
	private String imdg;
	private String iso;
	private String mvmtTp;
	private String operator;
	private String orderNo;
	private String orderStatusNm;
	private String overValue;
	private String pickupDate;
	private String pod;
	private String refNo;
	private String sealCfm;
	private String sealNo;
	private String shipper;
	private String tempCf;
	private String temperature;
	private String truckCompany;
	private String truckNo;
	private String unno;
	private String vessel;
	private String voyage;
	private String weight;
	private String gPassNo;
	private String regoNo;
	private String truckInDt;
	private String truckingCo;
	private String validateId;
	private String validateMsg;
	private String usrId;

	public String getBillNo() {
		return billNo;
	}

	public String getBookingNo() {
		return bookingNo;
	}

	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}

	public String getContClassNm() {
		return contClassNm;
	}

	public String getContNo() {
		return contNo;
	}

	public String getDirectYn() {
		return directYn;
	}

	public String getFm() {
		return fm;
	}

	public String getFpod() {
		return fpod;
	}

	public String getGateTrblStsCd() {
		return gateTrblStsCd;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getMvmtTp() {
		return mvmtTp;
	}

	public String getOperator() {
		return operator;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderStatusNm() {
		return orderStatusNm;
	}

	public String getOverValue() {
		return overValue;
	}

	public void setOverValue(String overValue) {
		this.overValue = overValue;
	}

	public String getPickupDate() {
		return pickupDate;
	}

	public String getPod() {
		return pod;
	}

	public String getRefNo() {
		return refNo;
	}

	public String getSealCfm() {
		return sealCfm;
	}

	public void setSealCfm(String sealCfm) {
		this.sealCfm = sealCfm;
	}

	public String getSealNo() {
		return sealNo;
	}

	public void setSealNo(String sealNo) {
		this.sealNo = sealNo;
	}

	public String getShipper() {
		return shipper;
	}

	public String getTempCf() {
		return tempCf;
	}

	public void setTempCf(String tempCf) {
		this.tempCf = tempCf;
	}

	public String getTemperature() {
		return temperature;
	}

	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}

	public String getTruckCompany() {
		return truckCompany;
	}

	public String getTruckNo() {
		return truckNo;
	}

	public String getUnno() {
		return unno;
	}

	public void setUnno(String unno) {
		this.unno = unno;
	}

	public String getVessel() {
		return vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	/**
	 * The lower-case g after "get" makes the JavaBeans property name gPassNo, which matches the
	 * field. A method named getGPassNo would be read as a property named GPassNo.
	 */
	public String getgPassNo() {
		return gPassNo;
	}

	public void setgPassNo(String gPassNo) {
		this.gPassNo = gPassNo;
	}

	/**
	 * regoNo, truckInDt, truckingCo and usrId have setters only. No method of this class reads
	 * them back, so their values leave the object only through serialization.
	 */
	public void setRegoNo(String regoNo) {
		this.regoNo = regoNo;
	}

	public void setTruckInDt(String truckInDt) {
		this.truckInDt = truckInDt;
	}

	public void setTruckingCo(String truckingCo) {
		this.truckingCo = truckingCo;
	}

	/**
	 * validateId and validateMsg are stored independently. Setting one leaves the other as it was,
	 * including null.
	 */
	public void setValidateId(String validateId) {
		this.validateId = validateId;
	}

	public void setValidateMsg(String validateMsg) {
		this.validateMsg = validateMsg;
	}

	public String getValidateId() {
		return validateId;
	}

	public String getValidateMsg() {
		return validateMsg;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}
}
