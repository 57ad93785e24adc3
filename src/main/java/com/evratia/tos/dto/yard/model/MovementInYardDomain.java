/*
 * Carries the data of a yard movement order as a serializable bean that extends OpusDomain, with
 * one getter and setter per field and no other behaviour. No field is initialised, so each String
 * field reads as null, the int fields as 0 and checked as false until a setter runs. The setters
 * store values exactly as given, with no checks or conversion, so any format for the dates, times
 * and quantities is set by the caller, and the class has only the implicit no-argument
 * constructor, so every value arrives through a setter after construction.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class MovementInYardDomain extends OpusDomain implements Serializable{
	
	
	/**
	 * The cymOrder fields keep each date and its time apart as separate Strings, for example
	 * cymOrderPlandate with cymOrderPlantime, and the same split holds for the Allo, Comp and Last
	 * pairs below.
	 */
	private String cymOrderCode;
	private String cymOrderDescription;
	private String cymOrderPlandate;
	private String cymOrderPlantime;
	private String cymOrderAllodate;
	private String cymOrderAllotime;
	private String cymOrderCompdate;
	private String cymOrderComptime;
	private String cymOrderDirector;
	private String cymOrderUserid;
	/**
	 * cymOrderAlloqty and cymOrderCompqty are Strings, unlike ytmin and ytmax, so any arithmetic
	 * on them needs parsing by the caller, which must also deal with a null or empty value.
	 */
	private String cymOrderAlloqty;
	private String cymOrderCompqty;
	private String cymOrderRemark;
	private String cymOrderPlanst;
	private String cymOrderHoldchk;
	/**
	 * Nothing in this class derives the three datesum fields from the date and time pairs above;
	 * they change only through their own setters.
	 */
	private String cymOrderPlandatesum;
	private String cymOrderAllodatesum;
	private String cymOrderCompdatesum;
	private String cymOrderLastdate;
	private String cymOrderLasttime;
	/**
	 * The getters and setters take their names from these fields, so renaming a field here changes
	 * the bean property name that callers bind to.
	 */
	private String vitualVessel;
	private String vitualVoyage;
	private String craneno;
	private String activeyn;
	private String ytuse;
	private String ytFetching;
	/**
	 * ytmin and ytmax are stored independently; neither setter compares them, so both start at 0
	 * and any order between them is up to the caller.
	 */
	private int ytmin;
	private int ytmax;
	private String poolName;
	private String billCheck;
	/**
	 * searchDate, fromDate and toDate are plain Strings that are never parsed, so their format and
	 * whether fromDate comes before toDate are not checked in this class.
	 */
	private String searchDate;
	private String fromDate;
	private String toDate;
	
	/**
	 * process is a primitive int, so an unset value reads as 0 and cannot be told apart from a 0
	 * that was assigned.
	 */
	private int process;
	
    

	/**
	 * checked defaults to false; its getter is isChecked, in the JavaBeans boolean form, so the
	 * property name is checked.
	 */
	private boolean checked; 

	public String getCymOrderCode() {
		return cymOrderCode;
	}

	public void setCymOrderCode(String cymOrderCode) {
		this.cymOrderCode = cymOrderCode;
	}

	public String getCymOrderDescription() {
		return cymOrderDescription;
	}

	public void setCymOrderDescription(String cymOrderDescription) {
		this.cymOrderDescription = cymOrderDescription;
	}

	public String getCymOrderPlandate() {
		return cymOrderPlandate;
	}

	public void setCymOrderPlandate(String cymOrderPlandate) {
		this.cymOrderPlandate = cymOrderPlandate;
	}

	public String getCymOrderPlantime() {
		return cymOrderPlantime;
	}

	public void setCymOrderPlantime(String cymOrderPlantime) {
		this.cymOrderPlantime = cymOrderPlantime;
	}

	public String getCymOrderAllodate() {
		return cymOrderAllodate;
	}

	public void setCymOrderAllodate(String cymOrderAllodate) {
		this.cymOrderAllodate = cymOrderAllodate;
	}

	public String getCymOrderAllotime() {
		return cymOrderAllotime;
	}

	public void setCymOrderAllotime(String cymOrderAllotime) {
		this.cymOrderAllotime = cymOrderAllotime;
	}

	public String getCymOrderCompdate() {
		return cymOrderCompdate;
	}

	public void setCymOrderCompdate(String cymOrderCompdate) {
		this.cymOrderCompdate = cymOrderCompdate;
	}

	public String getCymOrderComptime() {
		return cymOrderComptime;
	}

	public void setCymOrderComptime(String cymOrderComptime) {
		this.cymOrderComptime = cymOrderComptime;
	}

	public String getCymOrderDirector() {
		return cymOrderDirector;
	}

	public void setCymOrderDirector(String cymOrderDirector) {
		this.cymOrderDirector = cymOrderDirector;
	}

	public String getCymOrderUserid() {
		return cymOrderUserid;
	}

	public void setCymOrderUserid(String cymOrderUserid) {
		this.cymOrderUserid = cymOrderUserid;
	}

	public String getCymOrderAlloqty() {
		return cymOrderAlloqty;
	}

	public void setCymOrderAlloqty(String cymOrderAlloqty) {
		this.cymOrderAlloqty = cymOrderAlloqty;
	}

	public String getCymOrderCompqty() {
		return cymOrderCompqty;
	}

	public void setCymOrderCompqty(String cymOrderCompqty) {
		this.cymOrderCompqty = cymOrderCompqty;
	}

	public String getCymOrderRemark() {
		return cymOrderRemark;
	}

	public void setCymOrderRemark(String cymOrderRemark) {
		this.cymOrderRemark = cymOrderRemark;
	}

	public String getCymOrderPlanst() {
		return cymOrderPlanst;
	}

	public void setCymOrderPlanst(String cymOrderPlanst) {
		this.cymOrderPlanst = cymOrderPlanst;
	}

	public String getCymOrderHoldchk() {
		return cymOrderHoldchk;
	}

	public void setCymOrderHoldchk(String cymOrderHoldchk) {
		this.cymOrderHoldchk = cymOrderHoldchk;
	}

	public String getCymOrderPlandatesum() {
		return cymOrderPlandatesum;
	}

	public void setCymOrderPlandatesum(String cymOrderPlandatesum) {
		this.cymOrderPlandatesum = cymOrderPlandatesum;
	}

	public String getCymOrderAllodatesum() {
		return cymOrderAllodatesum;
	}

	public void setCymOrderAllodatesum(String cymOrderAllodatesum) {
		this.cymOrderAllodatesum = cymOrderAllodatesum;
	}

	public String getCymOrderCompdatesum() {
		return cymOrderCompdatesum;
	}

	public void setCymOrderCompdatesum(String cymOrderCompdatesum) {
		this.cymOrderCompdatesum = cymOrderCompdatesum;
	}

	public String getCymOrderLastdate() {
		return cymOrderLastdate;
	}

	public void setCymOrderLastdate(String cymOrderLastdate) {
		this.cymOrderLastdate = cymOrderLastdate;
	}

	public String getCymOrderLasttime() {
		return cymOrderLasttime;
	}

	public void setCymOrderLasttime(String cymOrderLasttime) {
		this.cymOrderLasttime = cymOrderLasttime;
	}

	public String getVitualVessel() {
		return vitualVessel;
	}

	public void setVitualVessel(String vitualVessel) {
		this.vitualVessel = vitualVessel;
	}

	public String getVitualVoyage() {
		return vitualVoyage;
	}

	public void setVitualVoyage(String vitualVoyage) {
		this.vitualVoyage = vitualVoyage;
	}

	public String getCraneno() {
		return craneno;
	}

	public void setCraneno(String craneno) {
		this.craneno = craneno;
	}

	public String getActiveyn() {
		return activeyn;
	}

	public void setActiveyn(String activeyn) {
		this.activeyn = activeyn;
	}

	public String getYtuse() {
		return ytuse;
	}

	public void setYtuse(String ytuse) {
		this.ytuse = ytuse;
	}

	public String getYtFetching() {
		return ytFetching;
	}

	public void setYtFetching(String ytFetching) {
		this.ytFetching = ytFetching;
	}

	public int getYtmin() {
		return ytmin;
	}

	public void setYtmin(int ytmin) {
		this.ytmin = ytmin;
	}

	public int getYtmax() {
		return ytmax;
	}

	public void setYtmax(int ytmax) {
		this.ytmax = ytmax;
	}

	public String getPoolName() {
		return poolName;
	}

	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}

	/**
	 * getProcess and setProcess sit among the String accessors but work on the int field, so a
	 * mapper passing text here needs its own conversion.
	 */
	public int getProcess() {
		return process;
	}

	public void setProcess(int process) {
		this.process = process;
	}

	public String getBillCheck() {
		return billCheck;
	}

	public void setBillCheck(String billCheck) {
		this.billCheck = billCheck;
	}

	public String getSearchDate() {
		return searchDate;
	}

	public void setSearchDate(String searchDate) {
		this.searchDate = searchDate;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	
	
	
	
	

}
