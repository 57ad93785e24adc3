/*
 * Carries one grouping filter as a serializable bean extending OpusDomain: cypGrp criteria, plan
 * keys and category values, each with a getter and setter that pass the value through unchanged.
 * No method checks or converts anything, so the class only moves values between the code that
 * fills it and the code that reads it. Five fields are primitive ints, the group and plan indexes
 * and the option values, and they default to 0. The rest are strings that stay null until set.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Grouping Factor Filter Domain.
 * 
 */
public class YardGrpFactorFilterDomain extends OpusDomain implements Serializable {

	/**
	 * No serialVersionUID is declared here, unlike in YardGrpFactorBndyDomain, so Java derives one
	 * from the class's structure. Adding, removing or retyping a field changes that id, and
	 * instances serialized before such an edit then fail to deserialize.
	 */
	private int cypGrpGroupindx;
	private String cypGrpGroupname;
	private String cypGrpHicue;
	private String cypGrpOverdim;
	private String cypGrpConttype;
	private String cypGrpCommodity;
	private String cypGrpFire;
	private String cypGrpImdg;
	private String cypGrpGrade;
	private String cypGrpDamage;
	private String cypGrpMaxtier;
	private String cypGrpBondarea;
	private String cypGrpBookingno;
	private String cypGrpBillno;
	/**
	 * cypGrpOptioncnt, cypGrpOptionGap and cypGrpOptionplus are primitives, so an unset filter
	 * reads 0 for each, and arithmetic on them never meets null.
	 */
	private int cypGrpOptioncnt;
	private int cypGrpOptionGap;
	private String cypGrpUserGroup;
	private String cypGrpDedication;
	private String cypGrpContprefix;
	/**
	 * The use-from, use-to and week-day values are plain text, and no time parsing happens here. A
	 * string comparison of "9:00" against "10:00" is therefore positive, because it orders by
	 * characters rather than by clock time, unless every writer pads to the same width.
	 */
	private String cypGrpUseFromTime;
	private String cypGrpUseToTime;
	private String cypGrpUseWeekDay;

	/**
	 * Declared int here, while YardGrpFactorBndyDomain holds the same-named cypPlanGroupindx as a
	 * String, so copying between the two needs a conversion. Integer.parseInt("3") gives 3, and a
	 * null or blank string throws NumberFormatException instead of landing as 0.
	 */
	private int cypPlanGroupindx;
	/**
	 * cypPlanClass and cypPlanPseq are Strings in both this class and YardGrpFactorBndyDomain, so
	 * they copy across without conversion.
	 */
	private String cypPlanClass;
	private String cypPlanPseq;
	private int cypGrpOptionplus;
	private String cypGrpStop;
	private String cypGrpGroup;

	/**
	 * The door, category-type, special-type and hold-group values are free text with no allowed
	 * set enforced here; any value passed to their setters is stored as given.
	 */
	private String cypDoorOpen;
	private String cateGrpTp;
	private String specialType;
	private String cypGrpHoldgroup;

	/**
	 * The first block of accessors is grouped out of field order, but each one touches only its
	 * own field, so no call depends on another having run first.
	 */
	public int getCypGrpGroupindx() {
		return cypGrpGroupindx;
	}

	public String getCypGrpGroupname() {
		return cypGrpGroupname;
	}

	public String getCypGrpHicue() {
		return cypGrpHicue;
	}

	public String getCypGrpOverdim() {
		return cypGrpOverdim;
	}

	public String getCypGrpConttype() {
		return cypGrpConttype;
	}

	public String getCypGrpCommodity() {
		return cypGrpCommodity;
	}

	public String getCypGrpFire() {
		return cypGrpFire;
	}

	public String getCypGrpImdg() {
		return cypGrpImdg;
	}

	public String getCypGrpGrade() {
		return cypGrpGrade;
	}

	public String getCypGrpDamage() {
		return cypGrpDamage;
	}

	public String getCypGrpMaxtier() {
		return cypGrpMaxtier;
	}

	public String getCypGrpBondarea() {
		return cypGrpBondarea;
	}

	public String getCypGrpBookingno() {
		return cypGrpBookingno;
	}

	public int getCypGrpOptioncnt() {
		return cypGrpOptioncnt;
	}

	public void setCypGrpGroupindx(int cypGrpGroupindx) {
		this.cypGrpGroupindx = cypGrpGroupindx;
	}

	public void setCypGrpGroupname(String cypGrpGroupname) {
		this.cypGrpGroupname = cypGrpGroupname;
	}

	public void setCypGrpHicue(String cypGrpHicue) {
		this.cypGrpHicue = cypGrpHicue;
	}

	public void setCypGrpOverdim(String cypGrpOverdim) {
		this.cypGrpOverdim = cypGrpOverdim;
	}

	public void setCypGrpConttype(String cypGrpConttype) {
		this.cypGrpConttype = cypGrpConttype;
	}

	public void setCypGrpCommodity(String cypGrpCommodity) {
		this.cypGrpCommodity = cypGrpCommodity;
	}

	public void setCypGrpFire(String cypGrpFire) {
		this.cypGrpFire = cypGrpFire;
	}

	public void setCypGrpImdg(String cypGrpImdg) {
		this.cypGrpImdg = cypGrpImdg;
	}

	public void setCypGrpGrade(String cypGrpGrade) {
		this.cypGrpGrade = cypGrpGrade;
	}

	public void setCypGrpDamage(String cypGrpDamage) {
		this.cypGrpDamage = cypGrpDamage;
	}

	public void setCypGrpMaxtier(String cypGrpMaxtier) {
		this.cypGrpMaxtier = cypGrpMaxtier;
	}

	public void setCypGrpBondarea(String cypGrpBondarea) {
		this.cypGrpBondarea = cypGrpBondarea;
	}

	public void setCypGrpBookingno(String cypGrpBookingno) {
		this.cypGrpBookingno = cypGrpBookingno;
	}

	public void setCypGrpOptioncnt(int cypGrpOptioncnt) {
		this.cypGrpOptioncnt = cypGrpOptioncnt;
	}

	public String getCypGrpBillno() {
		return cypGrpBillno;
	}

	public void setCypGrpBillno(String cypGrpBillno) {
		this.cypGrpBillno = cypGrpBillno;
	}

	public int getCypGrpOptionGap() {
		return cypGrpOptionGap;
	}

	public void setCypGrpOptionGap(int cypGrpOptionGap) {
		this.cypGrpOptionGap = cypGrpOptionGap;
	}

	public String getCypGrpUserGroup() {
		return cypGrpUserGroup;
	}

	public void setCypGrpUserGroup(String cypGrpUserGroup) {
		this.cypGrpUserGroup = cypGrpUserGroup;
	}

	public String getCypGrpDedication() {
		return cypGrpDedication;
	}

	public void setCypGrpDedication(String cypGrpDedication) {
		this.cypGrpDedication = cypGrpDedication;
	}

	public String getCypGrpContprefix() {
		return cypGrpContprefix;
	}

	public void setCypGrpContprefix(String cypGrpContprefix) {
		this.cypGrpContprefix = cypGrpContprefix;
	}

	public String getCypGrpUseFromTime() {
		return cypGrpUseFromTime;
	}

	public void setCypGrpUseFromTime(String cypGrpUseFromTime) {
		this.cypGrpUseFromTime = cypGrpUseFromTime;
	}

	public String getCypGrpUseToTime() {
		return cypGrpUseToTime;
	}

	public void setCypGrpUseToTime(String cypGrpUseToTime) {
		this.cypGrpUseToTime = cypGrpUseToTime;
	}

	public String getCypGrpUseWeekDay() {
		return cypGrpUseWeekDay;
	}

	public void setCypGrpUseWeekDay(String cypGrpUseWeekDay) {
		this.cypGrpUseWeekDay = cypGrpUseWeekDay;
	}

	public int getCypPlanGroupindx() {
		return cypPlanGroupindx;
	}

	public void setCypPlanGroupindx(int cypPlanGroupindx) {
		this.cypPlanGroupindx = cypPlanGroupindx;
	}

	public String getCypPlanClass() {
		return cypPlanClass;
	}

	public void setCypPlanClass(String cypPlanClass) {
		this.cypPlanClass = cypPlanClass;
	}

	public String getCypPlanPseq() {
		return cypPlanPseq;
	}

	public void setCypPlanPseq(String cypPlanPseq) {
		this.cypPlanPseq = cypPlanPseq;
	}

	public int getCypGrpOptionplus() {
		return cypGrpOptionplus;
	}

	public void setCypGrpOptionplus(int cypGrpOptionplus) {
		this.cypGrpOptionplus = cypGrpOptionplus;
	}

	public String getCypGrpStop() {
		return cypGrpStop;
	}

	public void setCypGrpStop(String cypGrpStop) {
		this.cypGrpStop = cypGrpStop;
	}

	public String getCypGrpGroup() {
		return cypGrpGroup;
	}

	public void setCypGrpGroup(String cypGrpGroup) {
		this.cypGrpGroup = cypGrpGroup;
	}

	public String getCypDoorOpen() {
		return cypDoorOpen;
	}

	public void setCypDoorOpen(String cypDoorOpen) {
		this.cypDoorOpen = cypDoorOpen;
	}

	public String getCateGrpTp() {
		return cateGrpTp;
	}

	public void setCateGrpTp(String cateGrpTp) {
		this.cateGrpTp = cateGrpTp;
	}

	public String getSpecialType() {
		return specialType;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	public String getCypGrpHoldgroup() {
		return cypGrpHoldgroup;
	}

	public void setCypGrpHoldgroup(String cypGrpHoldgroup) {
		this.cypGrpHoldgroup = cypGrpHoldgroup;
	}
}
