/*
 * Groups the values of one container hold entry as a bean of String fields, each with a getter and
 * setter that store and return the value unchanged. Every value, including the row number, dates
 * and amount, stays text. Nothing here parses, validates or derives one field from another, so the
 * fields can be set in any order.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.core.model.OpusObject;

public class HoldInfo extends OpusObject{

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stored as text, so comparing two row numbers by String order puts "10" before "9"; convert
	 * them to numbers before sorting.
	 */
	private String rowNo  ;
	private String cycHoldContno  ;
	private String cycContOperator  ;
	private String cycContIso  ;
	/**
	 * Independent of cycContIso: setting one never changes the other, so a caller wanting both
	 * values must set both.
	 */
	private String newiso;
	private String cycHoldVessel  ;
	private String cycHoldVoyage  ;
	private String cycHoldMrn  ;
	private String cycHoldOrder  ;
	private String cycHoldGroup  ;
	private String cycHoldCode  ;
	private String cycHoldSetcheck  ;
	/**
	 * Set and release dates are plain strings with no format enforced here; cycHoldReldate simply
	 * stays null until a caller sets it.
	 */
	private String cycHoldSetdate  ;
	private String cycHoldSetuser  ;
	private String cycHoldReldate  ;
	private String cycHoldReluser  ;
	private String cycHoldRemark  ;
	private String cycHoldRefdata  ;
	private String cycHoldMsn  ;
	/**
	 * Text, not a number, so any arithmetic needs parsing first, and the caller must handle a null
	 * or empty value before parsing.
	 */
	private String cycHoldAmount  ;
	private String cycContIosituation  ;

	public String getRowNo() {
		return rowNo;
	}

	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}

	public String getCycHoldContno() {
		return cycHoldContno;
	}

	public void setCycHoldContno(String cycHoldContno) {
		this.cycHoldContno = cycHoldContno;
	}

	public String getCycContOperator() {
		return cycContOperator;
	}

	public void setCycContOperator(String cycContOperator) {
		this.cycContOperator = cycContOperator;
	}

	public String getCycContIso() {
		return cycContIso;
	}

	public void setCycContIso(String cycContIso) {
		this.cycContIso = cycContIso;
	}

	public String getNewiso() {
		return newiso;
	}

	public void setNewiso(String newiso) {
		this.newiso = newiso;
	}

	public String getCycHoldVessel() {
		return cycHoldVessel;
	}

	public void setCycHoldVessel(String cycHoldVessel) {
		this.cycHoldVessel = cycHoldVessel;
	}

	public String getCycHoldVoyage() {
		return cycHoldVoyage;
	}

	public void setCycHoldVoyage(String cycHoldVoyage) {
		this.cycHoldVoyage = cycHoldVoyage;
	}

	public String getCycHoldMrn() {
		return cycHoldMrn;
	}

	public void setCycHoldMrn(String cycHoldMrn) {
		this.cycHoldMrn = cycHoldMrn;
	}

	public String getCycHoldOrder() {
		return cycHoldOrder;
	}

	public void setCycHoldOrder(String cycHoldOrder) {
		this.cycHoldOrder = cycHoldOrder;
	}

	public String getCycHoldGroup() {
		return cycHoldGroup;
	}

	public void setCycHoldGroup(String cycHoldGroup) {
		this.cycHoldGroup = cycHoldGroup;
	}

	public String getCycHoldCode() {
		return cycHoldCode;
	}

	public void setCycHoldCode(String cycHoldCode) {
		this.cycHoldCode = cycHoldCode;
	}

	public String getCycHoldSetcheck() {
		return cycHoldSetcheck;
	}

	public void setCycHoldSetcheck(String cycHoldSetcheck) {
		this.cycHoldSetcheck = cycHoldSetcheck;
	}

	public String getCycHoldSetdate() {
		return cycHoldSetdate;
	}

	public void setCycHoldSetdate(String cycHoldSetdate) {
		this.cycHoldSetdate = cycHoldSetdate;
	}

	public String getCycHoldSetuser() {
		return cycHoldSetuser;
	}

	public void setCycHoldSetuser(String cycHoldSetuser) {
		this.cycHoldSetuser = cycHoldSetuser;
	}

	public String getCycHoldReldate() {
		return cycHoldReldate;
	}

	public void setCycHoldReldate(String cycHoldReldate) {
		this.cycHoldReldate = cycHoldReldate;
	}

	public String getCycHoldReluser() {
		return cycHoldReluser;
	}

	public void setCycHoldReluser(String cycHoldReluser) {
		this.cycHoldReluser = cycHoldReluser;
	}

	public String getCycHoldRemark() {
		return cycHoldRemark;
	}

	public void setCycHoldRemark(String cycHoldRemark) {
		this.cycHoldRemark = cycHoldRemark;
	}

	public String getCycHoldRefdata() {
		return cycHoldRefdata;
	}

	public void setCycHoldRefdata(String cycHoldRefdata) {
		this.cycHoldRefdata = cycHoldRefdata;
	}

	public String getCycHoldMsn() {
		return cycHoldMsn;
	}

	public void setCycHoldMsn(String cycHoldMsn) {
		this.cycHoldMsn = cycHoldMsn;
	}

	public String getCycHoldAmount() {
		return cycHoldAmount;
	}

	public void setCycHoldAmount(String cycHoldAmount) {
		this.cycHoldAmount = cycHoldAmount;
	}

	public String getCycContIosituation() {
		return cycContIosituation;
	}

	/**
	 * Like every setter in this class, assigns the argument as given, so null or empty strings are
	 * stored and later returned unchanged.
	 */
	public void setCycContIosituation(String cycContIosituation) {
		this.cycContIosituation = cycContIosituation;
	}
}
