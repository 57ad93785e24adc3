/*
 * Wraps one VspShip record for a change-of-destination screen and adds row state of its own. Most
 * getters and setters forward straight to the wrapped VspShip, so reading or writing through this
 * object reads or changes that record itself. The row state lives only in this object's fields:
 * error description, error handling, checked flag, new flag, rotation number and the before
 * values. The overridden BaseDocumentUo accessors map generic names such as vessel, voyage,
 * container number, POD and temperature onto VspShip fields. Four accessors return fixed values
 * instead of record data: getCls, getDisLoad, getUpdateChk and getImdg.
 */
package com.evratia.tos.ui.document.changeofdestination.view;

import com.evratia.tos.document.VspShip;
import com.evratia.tos.ui.document.BaseDocumentUo;

public class ChangeOfDestinationUo extends BaseDocumentUo {
	/**
	 * The reference is stored as given, not copied, so every delegating accessor below works on
	 * the caller's instance, and any other holder of it sees the changes. A null argument is
	 * accepted here, but the first delegating call then throws NullPointerException.
	 */
	public ChangeOfDestinationUo(VspShip vspShip) {
		this.vspShip = vspShip;
	}

	/**
	 * Error handling is kept on this wrapper and is never passed to VspShip, so it is lost when a
	 * new wrapper is built around the same record.
	 */
	public String getErrorHandling() {
		return errorHandling;
	}

	/**
	 * Overrides the base-class setter with a plain field write and no validation, so null and
	 * empty strings are stored as given.
	 */
	@Override
	public void setErrorHandling(String errorHandling) {
		this.errorHandling = errorHandling;
	}

	/**
	 * The rotation number is held only here. Nothing in this class reads it except its own getter.
	 */
	private String rotNo;
	/**
	 * Holds the value recorded before a change. Like beforeCls, it sits beside the record rather
	 * than inside it, so the current VspShip values can still be compared with it after they are
	 * overwritten.
	 */
	private String beforeMasterCont;

	public String getRotNo() {
		return rotNo;
	}

	public void setRotNo(String rotNo) {
		this.rotNo = rotNo;
	}

	public String getBeforeMasterCont() {
		return beforeMasterCont;
	}

	/**
	 * The parameter name differs from the field, but the value lands in beforeMasterCont, not in
	 * any VspShip field.
	 */
	public void setBeforeMasterCont(String masterCont) {
		this.beforeMasterCont = masterCont;
	}

	/**
	 * The primitive field defaults to false until setNew is called, so a freshly built wrapper
	 * reports false.
	 */
	public boolean isNew() {
		return isNew;
	}

	/**
	 * The setter is named setNew rather than setIsNew, which pairs it with isNew as the boolean
	 * property "new" under JavaBeans naming.
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * Error description for the row. It is read through the overridden getErrorDesc and written
	 * through the overridden setErrorDesc near the end of the class.
	 */
	private String errorDesc;
	/**
	 * Previous class value. Compare it with getCls, which always returns the constant "OT" and
	 * never this field.
	 */
	private String beforeCls;
	private String errorHandling;
	/**
	 * The explicit false only restates the Java default. The flag is read through the overridden
	 * isChecked.
	 */
	private boolean checked = false;
	private boolean isNew;
	/**
	 * A fixed serialVersionUID keeps serialized forms compatible across builds as long as the
	 * field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	/** 定义表(VSP_SHIP)属性 **/
	private VspShip vspShip;

	/**
	 * The four audit accessors (create and update user, create and update date-time) forward to
	 * VspShip with no formatting, so dates stay in whatever string form the record holds.
	 */
	public String getCreateUserId() {
		return vspShip.getCreateUserId();
	}

	public void setCreateUserId(String createUserId) {
		vspShip.setCreateUserId(createUserId);
	}

	public String getUpdateUserId() {
		return vspShip.getUpdateUserId();
	}

	public void setUpdateUserId(String updateUserId) {
		vspShip.setUpdateUserId(updateUserId);
	}

	public String getCreateDateTime() {
		return vspShip.getCreateDateTime();
	}

	public void setCreateDateTime(String createDateTime) {
		vspShip.setCreateDateTime(createDateTime);
	}

	public String getUpdateDateTime() {
		return vspShip.getUpdateDateTime();
	}

	public void setUpdateDateTime(String updateDateTime) {
		vspShip.setUpdateDateTime(updateDateTime);
	}

	public String getTerminalCode() {
		return vspShip.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		vspShip.setTerminalCode(terminalCode);
	}
	/**
	 * From here on, each VspShip property gets a getter and setter pair that forwards one to one,
	 * with no conversion and no null handling of its own.
	 */
	public String getVspShpPlanstDesc() {
		return vspShip.getVspShpPlanstDesc();
	}

	public void setVspShpPlanstDesc(String vspShpPlanstDesc) {
		vspShip.setVspShpPlanstDesc(vspShpPlanstDesc);
	}
	public String getGeneratedChk() {
		return vspShip.getGeneratedChk();
	}

	public void setGeneratedChk(String generatedChk) {
		vspShip.setGeneratedChk(generatedChk);
	}
	public String getVspShpEstlocation() {
		return vspShip.getVspShpEstlocation();
	}

	public void setVspShpEstlocation(String vspShpEstlocation) {
		vspShip.setVspShpEstlocation(vspShpEstlocation);
	}
	public String getVspShpDamage() {
		return vspShip.getVspShpDamage();
	}

	public void setVspShpDamage(String vspShpDamage) {
		vspShip.setVspShpDamage(vspShpDamage);
	}
	public String getVspShpVessel() {
		return vspShip.getVspShpVessel();
	}

	public void setVspShpVessel(String vspShpVessel) {
		vspShip.setVspShpVessel(vspShpVessel);
	}
	public String getVspShpVoyage() {
		return vspShip.getVspShpVoyage();
	}

	public void setVspShpVoyage(String vspShpVoyage) {
		vspShip.setVspShpVoyage(vspShpVoyage);
	}
	public String getVspShpDisload() {
		return vspShip.getVspShpDisload();
	}

	public void setVspShpDisload(String vspShpDisload) {
		vspShip.setVspShpDisload(vspShpDisload);
	}
	public String getVspShpExtjob() {
		return vspShip.getVspShpExtjob();
	}

	public void setVspShpExtjob(String vspShpExtjob) {
		vspShip.setVspShpExtjob(vspShpExtjob);
	}
	public String getVspShpStowage() {
		return vspShip.getVspShpStowage();
	}

	public void setVspShpStowage(String vspShpStowage) {
		vspShip.setVspShpStowage(vspShpStowage);
	}
	/**
	 * This setter sits far from its matching getter, getVspShpPlanseq, which is declared near the
	 * end of the class. Both still use the same VspShip field.
	 */
	public void setVspShpPlanseq(String vspShpPlanseq) {
		vspShip.setVspShpPlanseq(vspShpPlanseq);
	}
	public String getVspShpDh() {
		return vspShip.getVspShpDh();
	}

	public void setVspShpDh(String vspShpDh) {
		vspShip.setVspShpDh(vspShpDh);
	}
	public String getVspShpIntstow() {
		return vspShip.getVspShpIntstow();
	}

	public void setVspShpIntstow(String vspShpIntstow) {
		vspShip.setVspShpIntstow(vspShpIntstow);
	}
	public String getVspShpShftstwg() {
		return vspShip.getVspShpShftstwg();
	}

	public void setVspShpShftstwg(String vspShpShftstwg) {
		vspShip.setVspShpShftstwg(vspShpShftstwg);
	}
	public String getVspShpContno() {
		return vspShip.getVspShpContno();
	}

	public void setVspShpContno(String vspShpContno) {
		vspShip.setVspShpContno(vspShpContno);
	}
	public String getVspShpPoint() {
		return vspShip.getVspShpPoint();
	}

	public void setVspShpPoint(String vspShpPoint) {
		vspShip.setVspShpPoint(vspShpPoint);
	}
	public String getVspShpClass() {
		return vspShip.getVspShpClass();
	}

	public void setVspShpClass(String vspShpClass) {
		vspShip.setVspShpClass(vspShpClass);
	}
	public String getVspShpIso() {
		return vspShip.getVspShpIso();
	}

	public void setVspShpIso(String vspShpIso) {
		vspShip.setVspShpIso(vspShpIso);
	}
	public String getVspShpOperator() {
		return vspShip.getVspShpOperator();
	}

	public void setVspShpOperator(String vspShpOperator) {
		vspShip.setVspShpOperator(vspShpOperator);
	}
	public String getVspShpStatus() {
		return vspShip.getVspShpStatus();
	}

	public void setVspShpStatus(String vspShpStatus) {
		vspShip.setVspShpStatus(vspShpStatus);
	}
	public String getVspShpCommodity() {
		return vspShip.getVspShpCommodity();
	}

	public void setVspShpCommodity(String vspShpCommodity) {
		vspShip.setVspShpCommodity(vspShpCommodity);
	}
	public String getVspShpConttype() {
		return vspShip.getVspShpConttype();
	}

	public void setVspShpConttype(String vspShpConttype) {
		vspShip.setVspShpConttype(vspShpConttype);
	}
	public String getVspShpOvervalue() {
		return vspShip.getVspShpOvervalue();
	}

	public void setVspShpOvervalue(String vspShpOvervalue) {
		vspShip.setVspShpOvervalue(vspShpOvervalue);
	}
	public String getVspShpSpecialtype() {
		return vspShip.getVspShpSpecialtype();
	}

	public void setVspShpSpecialtype(String vspShpSpecialtype) {
		vspShip.setVspShpSpecialtype(vspShpSpecialtype);
	}
	public String getVspShpOverslot() {
		return vspShip.getVspShpOverslot();
	}

	public void setVspShpOverslot(String vspShpOverslot) {
		vspShip.setVspShpOverslot(vspShpOverslot);
	}
	public String getVspShpNestchk() {
		return vspShip.getVspShpNestchk();
	}

	public void setVspShpNestchk(String vspShpNestchk) {
		vspShip.setVspShpNestchk(vspShpNestchk);
	}
	public String getVspShpNestcont() {
		return vspShip.getVspShpNestcont();
	}

	public void setVspShpNestcont(String vspShpNestcont) {
		vspShip.setVspShpNestcont(vspShpNestcont);
	}
	public String getVspShpPlandate() {
		return vspShip.getVspShpPlandate();
	}

	public void setVspShpPlandate(String vspShpPlandate) {
		vspShip.setVspShpPlandate(vspShpPlandate);
	}
	public String getVspShpPlantime() {
		return vspShip.getVspShpPlantime();
	}

	public void setVspShpPlantime(String vspShpPlantime) {
		vspShip.setVspShpPlantime(vspShpPlantime);
	}
	public String getVspShpAllcdate() {
		return vspShip.getVspShpAllcdate();
	}

	public void setVspShpAllcdate(String vspShpAllcdate) {
		vspShip.setVspShpAllcdate(vspShpAllcdate);
	}
	public String getVspShpAllctime() {
		return vspShip.getVspShpAllctime();
	}

	public void setVspShpAllctime(String vspShpAllctime) {
		vspShip.setVspShpAllctime(vspShpAllctime);
	}
	public String getVspShpCompdate() {
		return vspShip.getVspShpCompdate();
	}

	public void setVspShpCompdate(String vspShpCompdate) {
		vspShip.setVspShpCompdate(vspShpCompdate);
	}
	public String getVspShpComptime() {
		return vspShip.getVspShpComptime();
	}

	public void setVspShpComptime(String vspShpComptime) {
		vspShip.setVspShpComptime(vspShpComptime);
	}
	public String getVspShpLocation() {
		return vspShip.getVspShpLocation();
	}

	public void setVspShpLocation(String vspShpLocation) {
		vspShip.setVspShpLocation(vspShpLocation);
	}
	public String getVspShpArea() {
		return vspShip.getVspShpArea();
	}

	public void setVspShpArea(String vspShpArea) {
		vspShip.setVspShpArea(vspShpArea);
	}
	public String getVspShpDischport() {
		return vspShip.getVspShpDischport();
	}

	public void setVspShpDischport(String vspShpDischport) {
		vspShip.setVspShpDischport(vspShpDischport);
	}
	public String getVspShpOrginport() {
		return vspShip.getVspShpOrginport();
	}

	public void setVspShpOrginport(String vspShpOrginport) {
		vspShip.setVspShpOrginport(vspShpOrginport);
	}
	public String getVspShpFinalport() {
		return vspShip.getVspShpFinalport();
	}

	public void setVspShpFinalport(String vspShpFinalport) {
		vspShip.setVspShpFinalport(vspShpFinalport);
	}
	public String getVspShpPlanGcno() {
		return vspShip.getVspShpPlanGcno();
	}

	public void setVspShpPlanGcno(String vspShpPlanGcno) {
		vspShip.setVspShpPlanGcno(vspShpPlanGcno);
	}
	public String getVspShpPlanGcseq() {
		return vspShip.getVspShpPlanGcseq();
	}

	public void setVspShpPlanGcseq(String vspShpPlanGcseq) {
		vspShip.setVspShpPlanGcseq(vspShpPlanGcseq);
	}
	public String getVspShpActuGcno() {
		return vspShip.getVspShpActuGcno();
	}

	public void setVspShpActuGcno(String vspShpActuGcno) {
		vspShip.setVspShpActuGcno(vspShpActuGcno);
	}
	public String getVspShpWeight() {
		return vspShip.getVspShpWeight();
	}

	public void setVspShpWeight(String vspShpWeight) {
		vspShip.setVspShpWeight(vspShpWeight);
	}
	public String getVspShpTemper() {
		return vspShip.getVspShpTemper();
	}

	public void setVspShpTemper(String vspShpTemper) {
		vspShip.setVspShpTemper(vspShpTemper);
	}
	public String getVspShpHazaimdg() {
		return vspShip.getVspShpHazaimdg();
	}

	public void setVspShpHazaimdg(String vspShpHazaimdg) {
		vspShip.setVspShpHazaimdg(vspShpHazaimdg);
	}
	public String getVspShpHighcube() {
		return vspShip.getVspShpHighcube();
	}

	public void setVspShpHighcube(String vspShpHighcube) {
		vspShip.setVspShpHighcube(vspShpHighcube);
	}
	public String getVspShpFoot45() {
		return vspShip.getVspShpFoot45();
	}

	public void setVspShpFoot45(String vspShpFoot45) {
		vspShip.setVspShpFoot45(vspShpFoot45);
	}
	public String getVspShpContheight() {
		return vspShip.getVspShpContheight();
	}

	public void setVspShpContheight(String vspShpContheight) {
		vspShip.setVspShpContheight(vspShpContheight);
	}
	public String getVspShpDirect() {
		return vspShip.getVspShpDirect();
	}

	public void setVspShpDirect(String vspShpDirect) {
		vspShip.setVspShpDirect(vspShpDirect);
	}
	public String getVspShpHandle() {
		return vspShip.getVspShpHandle();
	}

	public void setVspShpHandle(String vspShpHandle) {
		vspShip.setVspShpHandle(vspShpHandle);
	}
	public String getVspShpNextvessel() {
		return vspShip.getVspShpNextvessel();
	}

	public void setVspShpNextvessel(String vspShpNextvessel) {
		vspShip.setVspShpNextvessel(vspShpNextvessel);
	}
	public String getVspShpNextvoyage() {
		return vspShip.getVspShpNextvoyage();
	}

	public void setVspShpNextvoyage(String vspShpNextvoyage) {
		vspShip.setVspShpNextvoyage(vspShpNextvoyage);
	}
	public String getVspShpPlanst() {
		return vspShip.getVspShpPlanst();
	}

	public void setVspShpPlanst(String vspShpPlanst) {
		vspShip.setVspShpPlanst(vspShpPlanst);
	}
	public String getVspShpForeafter() {
		return vspShip.getVspShpForeafter();
	}

	public void setVspShpForeafter(String vspShpForeafter) {
		vspShip.setVspShpForeafter(vspShpForeafter);
	}
	public String getVspShpEstjobdate() {
		return vspShip.getVspShpEstjobdate();
	}

	public void setVspShpEstjobdate(String vspShpEstjobdate) {
		vspShip.setVspShpEstjobdate(vspShpEstjobdate);
	}
	public String getVspShpEstjobtime() {
		return vspShip.getVspShpEstjobtime();
	}

	public void setVspShpEstjobtime(String vspShpEstjobtime) {
		vspShip.setVspShpEstjobtime(vspShpEstjobtime);
	}
	public String getVspShpTwintandem() {
		return vspShip.getVspShpTwintandem();
	}

	public void setVspShpTwintandem(String vspShpTwintandem) {
		vspShip.setVspShpTwintandem(vspShpTwintandem);
	}
	public String getVspShpDualcycle() {
		return vspShip.getVspShpDualcycle();
	}

	public void setVspShpDualcycle(String vspShpDualcycle) {
		vspShip.setVspShpDualcycle(vspShpDualcycle);
	}
	public String getVspShpDualseq() {
		return vspShip.getVspShpDualseq();
	}

	public void setVspShpDualseq(String vspShpDualseq) {
		vspShip.setVspShpDualseq(vspShpDualseq);
	}
	public String getVspShpDualstart() {
		return vspShip.getVspShpDualstart();
	}

	public void setVspShpDualstart(String vspShpDualstart) {
		vspShip.setVspShpDualstart(vspShpDualstart);
	}
	public String getVspShpQueuename() {
		return vspShip.getVspShpQueuename();
	}

	public void setVspShpQueuename(String vspShpQueuename) {
		vspShip.setVspShpQueuename(vspShpQueuename);
	}
	public String getVspShpPoolname() {
		return vspShip.getVspShpPoolname();
	}

	public void setVspShpPoolname(String vspShpPoolname) {
		vspShip.setVspShpPoolname(vspShpPoolname);
	}
	public String getVspShpLockplan() {
		return vspShip.getVspShpLockplan();
	}

	public void setVspShpLockplan(String vspShpLockplan) {
		vspShip.setVspShpLockplan(vspShpLockplan);
	}
	public String getVspShpBloperator() {
		return vspShip.getVspShpBloperator();
	}

	public void setVspShpBloperator(String vspShpBloperator) {
		vspShip.setVspShpBloperator(vspShpBloperator);
	}
	public String getVspShpStowageto() {
		return vspShip.getVspShpStowageto();
	}

	public void setVspShpStowageto(String vspShpStowageto) {
		vspShip.setVspShpStowageto(vspShpStowageto);
	}
	public String getVspShpUnderseq() {
		return vspShip.getVspShpUnderseq();
	}

	public void setVspShpUnderseq(String vspShpUnderseq) {
		vspShip.setVspShpUnderseq(vspShpUnderseq);
	}
	public String getVspShpProfile() {
		return vspShip.getVspShpProfile();
	}

	public void setVspShpProfile(String vspShpProfile) {
		vspShip.setVspShpProfile(vspShpProfile);
	}
	public String getVspShpDatamode() {
		return vspShip.getVspShpDatamode();
	}

	public void setVspShpDatamode(String vspShpDatamode) {
		vspShip.setVspShpDatamode(vspShpDatamode);
	}
	public String getVspShpBlclass() {
		return vspShip.getVspShpBlclass();
	}

	public void setVspShpBlclass(String vspShpBlclass) {
		vspShip.setVspShpBlclass(vspShpBlclass);
	}
	public String getVspShpSbexcept() {
		return vspShip.getVspShpSbexcept();
	}

	public void setVspShpSbexcept(String vspShpSbexcept) {
		vspShip.setVspShpSbexcept(vspShpSbexcept);
	}
	public String getVspShpTandemrow() {
		return vspShip.getVspShpTandemrow();
	}

	public void setVspShpTandemrow(String vspShpTandemrow) {
		vspShip.setVspShpTandemrow(vspShpTandemrow);
	}
	public String getVspShpCorntype() {
		return vspShip.getVspShpCorntype();
	}

	public void setVspShpCorntype(String vspShpCorntype) {
		vspShip.setVspShpCorntype(vspShpCorntype);
	}
	/**
	 * The name changes here: the CdgPortBcolor property reads and writes VspShip's pod back color.
	 * A text search for one name will not find the other.
	 */
	public String getCdgPortBcolor() {
		return vspShip.getPodBackColor();
	}

	public void setCdgPortBcolor(String cdgPortBcolor) {
		vspShip.setPodBackColor(cdgPortBcolor);
	}
	/**
	 * CdgPortFcolor maps to VspShip's pod fore color.
	 */
	public String getCdgPortFcolor() {
		return vspShip.getPodForeColor();
	}

	public void setCdgPortFcolor(String cdgPortFcolor) {
		vspShip.setPodForeColor(cdgPortFcolor);
	}
	/**
	 * CdgOperBcolor maps to VspShip's operator back color.
	 */
	public String getCdgOperBcolor() {
		return vspShip.getOperatorBackColor();
	}

	public void setCdgOperBcolor(String cdgOperBcolor) {
		vspShip.setOperatorBackColor(cdgOperBcolor);
	}
	/**
	 * CdgOperFcolor maps to VspShip's operator fore color.
	 */
	public String getCdgOperFcolor() {
		return vspShip.getOperatorForeColor();
	}

	public void setCdgOperFcolor(String cdgOperFcolor) {
		vspShip.setOperatorForeColor(cdgOperFcolor);
	}
	public String getOutservice() {
		return vspShip.getOutservice();
	}

	public void setOutservice(String outservice) {
		vspShip.setOutservice(outservice);
	}
	/**
	 * The lowercase "c" after "get" matches the VspShip method names exactly. Renaming one side
	 * alone would break compilation.
	 */
	public String getcyhFireCode() {
		return vspShip.getcyhFireCode();
	}

	public void setcyhFireCode(String cyhFireCode) {
		vspShip.setcyhFireCode(cyhFireCode);
	}
	/**
	 * The three SizeV accessors forward to same-named VspShip methods. Their string values pass
	 * through unchanged.
	 */
	public String getSizeV() {
		return vspShip.getSizeV();
	}

	public void setSizeV(String sizeV) {
		vspShip.setSizeV(sizeV);
	}
	public String getSizeV24() {
		return vspShip.getSizeV24();
	}

	public void setSizeV24(String sizeV24) {
		vspShip.setSizeV24(sizeV24);
	}
	public String getSizeV24HC() {
		return vspShip.getSizeV24HC();
	}

	public void setSizeV24HC(String sizeV24HC) {
		vspShip.setSizeV24HC(sizeV24HC);
	}
	public String getVspShpNextport() {
		return vspShip.getVspShpNextport();
	}

	public void setVspShpNextport(String vspShpNextport) {
		vspShip.setVspShpNextport(vspShpNextport);
	}
	public String getVspShpShiftReason() {
		return vspShip.getVspShpShiftReason();
	}

	public void setVspShpShiftReason(String vspShpShiftReason) {
		vspShip.setVspShpShiftReason(vspShpShiftReason);
	}

	/**
	 * This and getVspShpVessel read the same VspShip field, so the base-type view and the specific
	 * view can never disagree.
	 */
	@Override
	public String getVessel() {
		return vspShip.getVspShpVessel();
	}

	@Override
	public String getVoyage() {
		return vspShip.getVspShpVoyage();
	}

	/**
	 * The base class's generic container number is the record's contno field.
	 */
	@Override
	public String getCntrNo() {
		return vspShip.getVspShpContno();
	}

	/**
	 * Generic stowage comes from vspShpStowage, not from vspShpStowageto or vspShpIntstow.
	 */
	@Override
	public String getStowage() {
		return vspShip.getVspShpStowage();
	}

	@Override
	public String getISO() {
		return vspShip.getVspShpIso();
	}

	/**
	 * The base type's POD is taken from the discharge port field, not from the origin, next or
	 * final port fields.
	 */
	@Override
	public String getPod() {
		return vspShip.getVspShpDischport();
	}

	@Override
	public String getOperator() {
		return vspShip.getVspShpOperator();
	}

	/**
	 * The generic temperature is the record's temper string, returned unparsed.
	 */
	@Override
	public String getTemp() {
		return vspShip.getVspShpTemper();
	}

	/**
	 * Returns the wrapper's own field, not anything stored in VspShip.
	 */
	@Override
	public String getErrorDesc() {
		return errorDesc;
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	/**
	 * Returns null on every call. No field or VspShip value backs it, and setUpdateChk does not
	 * exist here.
	 */
	public String getUpdateChk() {
		
		return null;
	}

	/**
	 * Gives back whatever setBeforeCls last stored, or null if it was never called.
	 */
	public String getBeforeCls() {
		return beforeCls;
	}

	/**
	 * Always returns "OT". It ignores both beforeCls and the VspShip record, so a caller comparing
	 * the two values gets "OT" versus the stored before value. For example, after
	 * setBeforeCls("XY") the pair is "XY" and "OT".
	 */
	public String getCls() {
		return "OT";
	}

	/**
	 * Matching getter for setVspShpPlanseq, which is declared earlier in the class.
	 */
	public String getVspShpPlanseq() {
		return vspShip.getVspShpPlanseq();
	}

	public void setBeforeCls(String cls) {
		this.beforeCls = cls;
	}

	/**
	 * Overrides the base setter. Storing null clears the description, and getErrorDesc then
	 * returns null.
	 */
	@Override
	public void setErrorDesc(String error) {
		this.errorDesc = error;
	}

	/**
	 * Goes through this class's own getVspShpConttype rather than calling VspShip directly, so a
	 * subclass overriding that getter also changes what getCntrType returns.
	 */
	public String getCntrType() {
		return getVspShpConttype();
	}

	/**
	 * Always returns "D". This is independent of getVspShpDisload, which reads the record's
	 * disload field and can hold a different value.
	 */
	public String getDisLoad() {
		return "D";
	}

	/**
	 * Goes through getVspShpCommodity, so it always matches that getter.
	 */
	public String getCommodity() {
		return getVspShpCommodity();
	}

	/**
	 * The weight comes back as the record's raw string, with no numeric parsing or unit handling.
	 */
	public String getWeight() {
		return getVspShpWeight();
	}

	/**
	 * Always returns null. The record's hazard value is still available through getVspShpHazaimdg.
	 */
	public String getImdg() {
		return null;
	}
}
