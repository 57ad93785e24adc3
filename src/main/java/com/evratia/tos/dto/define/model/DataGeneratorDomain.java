/*
 * Holds one input line for generating container data: a number prefix and range with a count,
 * voyage, ports, operator, size type, weight, hazard, temperature and out-of-gauge values, booking
 * and movement data, and a group of etgPre pre-advice values. Every value is text that is stored
 * and returned as given, with no check that the numbers are numeric or that the range and the
 * count agree. Code elsewhere reads these fields to build the generated rows; this class holds
 * them only.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One line of the data generator (empty pick-up and export receiving): the container number range
 * and the container data to generate for each number, and the pre-advice values sent with them.
 */
public class DataGeneratorDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed at 1L, so serialized forms stay readable after fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A String rather than a boolean, so the checked and unchecked values are whatever the screen
	 * stores.
	 */
	private String check;
	/**
	 * Prefix, range start, range end and count are four independent strings; for example a range
	 * from 0001 to 0010 with a count of 5 is stored as given, without any reconciliation.
	 */
	private String cntrprefix;
	private String cntrnofm;
	private String cntrnoto;
	private String count;
	private String vvd;
	private String pod;
	private String fpod;
	private String opr;
	private String sizetype;
	private String weight;
	private String unno;
	private String imdg;
	/**
	 * temp and tempCf are stored independently and nothing here converts or validates either one.
	 */
	private String temp;
	private String tempCf;
	/**
	 * The five dimension values are text, so a blank, null or non-numeric entry passes through
	 * unchanged.
	 */
	private String front;
	private String rear;
	private String left;
	private String right;
	private String height;
	private String bookingNo;
	private String mvmtTp;	// MOVE_TP_CD
	private String fullEmpt;
	private String prevStsCd;
	private String dirDeFlg;
	private String truckCo;
	private String specialType;
	/**
	 * The etgPre values are a separate group from vvd, opr, sizetype and the others; setting
	 * etgPreVessel, for instance, leaves vvd as it was.
	 */
	private String etgPreIoMode;
	private String etgPreStatus;
	private String etgPreClass;
	private String etgPreVessel;
	private String etgPreVoyage;
	private String etgPreContType;
	private String etgPreCommodity;
	private String etgPreOverValue;

	public String getCheck() {
		return check;
	}

	public String getCntrprefix() {
		return cntrprefix;
	}

	public void setCntrprefix(String cntrprefix) {
		this.cntrprefix = cntrprefix;
	}

	public String getCntrnofm() {
		return cntrnofm;
	}

	public void setCntrnofm(String cntrnofm) {
		this.cntrnofm = cntrnofm;
	}

	public String getCntrnoto() {
		return cntrnoto;
	}

	public void setCntrnoto(String cntrnoto) {
		this.cntrnoto = cntrnoto;
	}

	public String getCount() {
		return count;
	}

	/**
	 * Stored as text exactly as passed, so 5 and 005 remain different strings.
	 */
	public void setCount(String count) {
		this.count = count;
	}

	public String getVvd() {
		return vvd;
	}

	public void setVvd(String vvd) {
		this.vvd = vvd;
	}

	public String getPod() {
		return pod;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public String getFpod() {
		return fpod;
	}

	public void setFpod(String fpod) {
		this.fpod = fpod;
	}

	public String getOpr() {
		return opr;
	}

	public void setOpr(String opr) {
		this.opr = opr;
	}

	public String getSizetype() {
		return sizetype;
	}

	public void setSizetype(String sizetype) {
		this.sizetype = sizetype;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getUnno() {
		return unno;
	}

	public void setUnno(String unno) {
		this.unno = unno;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getTemp() {
		return temp;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public String getTempCf() {
		return tempCf;
	}

	public void setTempCf(String tempCf) {
		this.tempCf = tempCf;
	}

	public String getFront() {
		return front;
	}

	public void setFront(String front) {
		this.front = front;
	}

	public String getRear() {
		return rear;
	}

	public void setRear(String rear) {
		this.rear = rear;
	}

	public String getLeft() {
		return left;
	}

	public void setLeft(String left) {
		this.left = left;
	}

	public String getRight() {
		return right;
	}

	public void setRight(String right) {
		this.right = right;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getBookingNo() {
		return bookingNo;
	}

	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}

	public String getMvmtTp() {
		return mvmtTp;
	}

	public void setMvmtTp(String mvmtTp) {
		this.mvmtTp = mvmtTp;
	}

	public void setFullEmpt(String fullEmpt) {
		this.fullEmpt = fullEmpt;
	}

	public void setPrevStsCd(String prevStsCd) {
		this.prevStsCd = prevStsCd;
	}

	public void setDirDeFlg(String dirDeFlg) {
		this.dirDeFlg = dirDeFlg;
	}

	public void setTruckCo(String truckCo) {
		this.truckCo = truckCo;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	public void setEtgPreIoMode(String etgPreIoMode) {
		this.etgPreIoMode = etgPreIoMode;
	}

	public void setEtgPreStatus(String etgPreStatus) {
		this.etgPreStatus = etgPreStatus;
	}

	public void setEtgPreClass(String etgPreClass) {
		this.etgPreClass = etgPreClass;
	}

	public void setEtgPreVessel(String etgPreVessel) {
		this.etgPreVessel = etgPreVessel;
	}

	public void setEtgPreVoyage(String etgPreVoyage) {
		this.etgPreVoyage = etgPreVoyage;
	}

	public void setEtgPreContType(String etgPreContType) {
		this.etgPreContType = etgPreContType;
	}

	public void setEtgPreCommodity(String etgPreCommodity) {
		this.etgPreCommodity = etgPreCommodity;
	}

	public String getEtgPreOverValue() {
		return etgPreOverValue;
	}

	/**
	 * Overwrites the stored value and keeps no link to front, rear, left, right or height.
	 */
	public void setEtgPreOverValue(String etgPreOverValue) {
		this.etgPreOverValue = etgPreOverValue;
	}
}
