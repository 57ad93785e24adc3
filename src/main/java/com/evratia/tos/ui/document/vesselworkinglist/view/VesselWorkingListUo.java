/*
 * Wraps one VspShip object as a row for a UI document list. Most getters and setters pass straight
 * through to the wrapped object, so an edit made through the row changes that object at once. A
 * few values are held only on the wrapper and never reach the domain object: the checked flag, the
 * new-row flag, disLoad, beforeQc, beforeShiftReason, orgGrpCd and rotNo. A block of overrides
 * from BaseDocumentUo maps generic column names such as vessel, voyage, container number, stowage
 * and POD onto specific VspShip fields, so shared list code can read this row like any other
 * document row. The error, update-check and before-class accessors return null or ignore their
 * argument.
 */
package com.evratia.tos.ui.document.vesselworkinglist.view;

import com.evratia.tos.document.VspShip;
import com.evratia.tos.ui.document.BaseDocumentUo;

public class VesselWorkingListUo extends BaseDocumentUo {
	private static final long serialVersionUID = -1014883277298083520L;
	/**
	 * Every delegating accessor reads and writes through this reference. It is assigned only in
	 * the constructor and has no setter, so a wrapper stays bound to the same VspShip for its
	 * whole life, and any other holder of that object sees the changes made here.
	 */
	private VspShip domain;
	/**
	 * Held apart from the domain's vspShpDisload. setDisLoad does not change getVspShpDisload, and
	 * setVspShpDisload does not change getDisLoad.
	 */
	private String disLoad;
	/**
	 * Selection state lives only on the wrapper. It is written by setChecked and read through the
	 * isChecked override, and nothing in the domain object reflects it.
	 */
	private boolean checked;
	/**
	 * Starts false and changes only through setNew. Nothing in this class sets it from the
	 * domain's contents.
	 */
	private boolean isNew;   // 새로 입력했는지 구분
	/**
	 * Kept only on the wrapper. No code here compares it with, or copies it to, any domain field.
	 */
	private String beforeQc;
	/**
	 * Kept apart from the domain's current shift reason, which getVspShpShiftReason reads. This
	 * class never syncs or compares the two values, so that is left to whoever sets them.
	 */
	private String beforeShiftReason;
	/**
	 * This value and rotNo below are wrapper-only and plain get/set pairs. They never touch the
	 * domain.
	 */
	private String orgGrpCd;
	private String rotNo;
	
	
	
	
	/**
	 * Reads straight from the domain, like every pass-through accessor. None of them checks domain
	 * for null, so a wrapper built with null throws NullPointerException on the first such call.
	 */
	public String getBilNo() {
		return domain.getBilNo();
	}


	public void setBilNo(String bilNo) {
		domain.setBilNo(bilNo);
	}

	public String getRotNo() {
		return rotNo;
	}
	public void setRotNo(String rotNo) {
		this.rotNo = rotNo;
	}
	public String getOrgGrpCd() {
		return orgGrpCd;
	}
	public void setOrgGrpCd(String orgGrpCd) {
		this.orgGrpCd = orgGrpCd;
	}
	
	public String getBeforeQc() {
		return beforeQc;
	}
	public void setBeforeQc(String beforeQc) {
		this.beforeQc = beforeQc;
	}
	
	
	/**
	 * Stores the given object by reference without copying it. With null, only the wrapper-only
	 * fields (checked, isNew, disLoad, beforeQc, beforeShiftReason, orgGrpCd, rotNo) can be used
	 * safely.
	 */
	public VesselWorkingListUo(VspShip domain) {
		this.domain = domain;
	}


	/**
	 * Pairs with the isChecked override further down. Together they make up the whole selection
	 * state of the row.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
	}


	/**
	 * The terminal code is read from and written to the domain, not kept on the wrapper.
	 */
	public String getTerminalCode() {
		return domain.getTerminalCode();
	}


	public void setTerminalCode(String terminalCode) {
		this.domain.setTerminalCode(terminalCode);
	}

	//V_SHP_PLANST_DESC
	public String getVspShpPlanstDesc() {
		return domain.getVspShpPlanstDesc();
	}


	public void setVspShpPlanstDesc(String vspShpPlanstDesc) {
		this.domain.setVspShpPlanstDesc(vspShpPlanstDesc);
	}


	//M_GENERATED_CHK
	public String getGeneratedChk() {
		return domain.getGeneratedChk();
	}


	public void setGeneratedChk(String generatedChk) {
		this.domain.setGeneratedChk(generatedChk);
	}


	//V_SHP_ESTLOCATION
	public String getVspShpEstlocation() {
		return domain.getVspShpEstlocation();
	}


	public void setVspShpEstlocation(String vspShpEstlocation) {
		this.domain.setVspShpEstlocation(vspShpEstlocation);
	}


	//V_SHP_DAMAGE
	public String getVspShpDamage() {
		return domain.getVspShpDamage();
	}


	public void setVspShpDamage(String vspShpDamage) {
		this.domain.setVspShpDamage(vspShpDamage);
	}


	//V_SHP_VESSEL
	public String getVspShpVessel() {
		return domain.getVspShpVessel();
	}


	public void setVspShpVessel(String vspShpVessel) {
		this.domain.setVspShpVessel(vspShpVessel);
	}


	//V_SHP_VOYAGE
	public String getVspShpVoyage() {
		return domain.getVspShpVoyage();
	}


	public void setVspShpVoyage(String vspShpVoyage) {
		this.domain.setVspShpVoyage(vspShpVoyage);
	}


	//V_SHP_DISLOAD
	public String getVspShpDisload() {
		return domain.getVspShpDisload();
	}


	public void setVspShpDisload(String vspShpDisload) {
		this.domain.setVspShpDisload(vspShpDisload);
	}


	//V_SHP_EXTJOB
	public String getVspShpExtjob() {
		return domain.getVspShpExtjob();
	}


	public void setVspShpExtjob(String vspShpExtjob) {
		this.domain.setVspShpExtjob(vspShpExtjob);
	}


	//V_SHP_STOWAGE
	public String getVspShpStowage() {
		return domain.getVspShpStowage();
	}


	public void setVspShpStowage(String vspShpStowage) {
		this.domain.setVspShpStowage(vspShpStowage);
	}


	//V_SHP_PLANSEQ
	public void setVspShpPlanseq(String vspShpPlanseq) {
		this.domain.setVspShpPlanseq(vspShpPlanseq);
	}


	//V_SHP_DH
	public String getVspShpDh() {
		return domain.getVspShpDh();
	}


	public void setVspShpDh(String vspShpDh) {
		this.domain.setVspShpDh(vspShpDh);
	}


	//V_SHP_INTSTOW
	public String getVspShpIntstow() {
		return domain.getVspShpIntstow();
	}


	public void setVspShpIntstow(String vspShpIntstow) {
		this.domain.setVspShpIntstow(vspShpIntstow);
	}


	//V_SHP_SHFTSTWG
	public String getVspShpShftstwg() {
		return domain.getVspShpShftstwg();
	}


	public void setVspShpShftstwg(String vspShpShftstwg) {
		this.domain.setVspShpShftstwg(vspShpShftstwg);
	}


	//V_SHP_CONTNO
	public String getVspShpContno() {
		return domain.getVspShpContno();
	}


	public void setVspShpContno(String vspShpContno) {
		this.domain.setVspShpContno(vspShpContno);
	}


	//V_SHP_POINT
	public String getVspShpPoint() {
		return domain.getVspShpPoint();
	}


	public void setVspShpPoint(String vspShpPoint) {
		this.domain.setVspShpPoint(vspShpPoint);
	}


	//V_SHP_CLASS
	public String getVspShpClass() {
		return domain.getVspShpClass();
	}


	public void setVspShpClass(String vspShpClass) {
		this.domain.setVspShpClass(vspShpClass);
	}


	//V_SHP_ISO
	public String getVspShpIso() {
		return domain.getVspShpIso();
	}


	public void setVspShpIso(String vspShpIso) {
		this.domain.setVspShpIso(vspShpIso);
	}


	//V_SHP_OPERATOR
	public String getVspShpOperator() {
		return domain.getVspShpOperator();
	}


	public void setVspShpOperator(String vspShpOperator) {
		this.domain.setVspShpOperator(vspShpOperator);
	}


	//V_SHP_STATUS
	public String getVspShpStatus() {
		return domain.getVspShpStatus();
	}


	public void setVspShpStatus(String vspShpStatus) {
		this.domain.setVspShpStatus(vspShpStatus);
	}


	//V_SHP_COMMODITY
	public String getVspShpCommodity() {
		return domain.getVspShpCommodity();
	}


	public void setVspShpCommodity(String vspShpCommodity) {
		this.domain.setVspShpCommodity(vspShpCommodity);
	}


	//V_SHP_CONTTYPE
	public String getVspShpConttype() {
		return domain.getVspShpConttype();
	}


	public void setVspShpConttype(String vspShpConttype) {
		this.domain.setVspShpConttype(vspShpConttype);
	}


	//V_SHP_OVERVALUE
	public String getVspShpOvervalue() {
		return domain.getVspShpOvervalue();
	}


	public void setVspShpOvervalue(String vspShpOvervalue) {
		this.domain.setVspShpOvervalue(vspShpOvervalue);
	}


	//V_SHP_SPECIALTYPE
	public String getVspShpSpecialtype() {
		return domain.getVspShpSpecialtype();
	}


	public void setVspShpSpecialtype(String vspShpSpecialtype) {
		this.domain.setVspShpSpecialtype(vspShpSpecialtype);
	}


	//V_SHP_OVERSLOT
	public String getVspShpOverslot() {
		return domain.getVspShpOverslot();
	}


	public void setVspShpOverslot(String vspShpOverslot) {
		this.domain.setVspShpOverslot(vspShpOverslot);
	}


	//V_SHP_NESTCHK
	public String getVspShpNestchk() {
		return domain.getVspShpNestchk();
	}


	public void setVspShpNestchk(String vspShpNestchk) {
		this.domain.setVspShpNestchk(vspShpNestchk);
	}


	//V_SHP_NESTCONT
	public String getVspShpNestcont() {
		return domain.getVspShpNestcont();
	}


	public void setVspShpNestcont(String vspShpNestcont) {
		this.domain.setVspShpNestcont(vspShpNestcont);
	}


	//V_SHP_PLANDATE
	public String getVspShpPlandate() {
		// The plan date and time below are kept as separate String fields. They are passed through
		// unchanged, with no parsing or format check.
		return domain.getVspShpPlandate();
	}


	public void setVspShpPlandate(String vspShpPlandate) {
		this.domain.setVspShpPlandate(vspShpPlandate);
	}


	//V_SHP_PLANTIME
	public String getVspShpPlantime() {
		return domain.getVspShpPlantime();
	}


	public void setVspShpPlantime(String vspShpPlantime) {
		this.domain.setVspShpPlantime(vspShpPlantime);
	}


	//V_SHP_ALLCDATE
	public String getVspShpAllcdate() {
		return domain.getVspShpAllcdate();
	}


	public void setVspShpAllcdate(String vspShpAllcdate) {
		this.domain.setVspShpAllcdate(vspShpAllcdate);
	}


	//V_SHP_ALLCTIME
	public String getVspShpAllctime() {
		return domain.getVspShpAllctime();
	}


	public void setVspShpAllctime(String vspShpAllctime) {
		this.domain.setVspShpAllctime(vspShpAllctime);
	}


	//V_SHP_COMPDATE
	public String getVspShpCompdate() {
		return domain.getVspShpCompdate();
	}


	public void setVspShpCompdate(String vspShpCompdate) {
		this.domain.setVspShpCompdate(vspShpCompdate);
	}


	//V_SHP_COMPTIME
	public String getVspShpComptime() {
		return domain.getVspShpComptime();
	}


	public void setVspShpComptime(String vspShpComptime) {
		this.domain.setVspShpComptime(vspShpComptime);
	}


	//V_SHP_LOCATION
	public String getVspShpLocation() {
		return domain.getVspShpLocation();
	}


	public void setVspShpLocation(String vspShpLocation) {
		this.domain.setVspShpLocation(vspShpLocation);
	}


	//V_SHP_AREA
	public String getVspShpArea() {
		return domain.getVspShpArea();
	}


	public void setVspShpArea(String vspShpArea) {
		this.domain.setVspShpArea(vspShpArea);
	}


	//V_SHP_DISCHPORT
	public String getVspShpDischport() {
		return domain.getVspShpDischport();
	}


	public void setVspShpDischport(String vspShpDischport) {
		this.domain.setVspShpDischport(vspShpDischport);
	}


	//V_SHP_ORGINPORT
	public String getVspShpOrginport() {
		return domain.getVspShpOrginport();
	}


	public void setVspShpOrginport(String vspShpOrginport) {
		this.domain.setVspShpOrginport(vspShpOrginport);
	}


	//V_SHP_FINALPORT
	public String getVspShpFinalport() {
		return domain.getVspShpFinalport();
	}


	public void setVspShpFinalport(String vspShpFinalport) {
		this.domain.setVspShpFinalport(vspShpFinalport);
	}


	//V_SHP_PLAN_GCNO
	public String getVspShpPlanGcno() {
		return domain.getVspShpPlanGcno();
	}


	public void setVspShpPlanGcno(String vspShpPlanGcno) {
		this.domain.setVspShpPlanGcno(vspShpPlanGcno);
	}


	//V_SHP_PLAN_GCSEQ
	public String getVspShpPlanGcseq() {
		return domain.getVspShpPlanGcseq();
	}


	public void setVspShpPlanGcseq(String vspShpPlanGcseq) {
		this.domain.setVspShpPlanGcseq(vspShpPlanGcseq);
	}


	//V_SHP_ACTU_GCNO
	public String getVspShpActuGcno() {
		return domain.getVspShpActuGcno();
	}


	public void setVspShpActuGcno(String vspShpActuGcno) {
		this.domain.setVspShpActuGcno(vspShpActuGcno);
	}


	//V_SHP_WEIGHT
	public String getVspShpWeight() {
		// Weight passes through as a String with no numeric check. getWeight further down returns
		// this same value, while getMeasWgt reads a different domain field.
		return domain.getVspShpWeight();
	}


	public void setVspShpWeight(String vspShpWeight) {
		this.domain.setVspShpWeight(vspShpWeight);
	}


	//V_SHP_TEMPER
	public String getVspShpTemper() {
		return domain.getVspShpTemper();
	}


	public void setVspShpTemper(String vspShpTemper) {
		this.domain.setVspShpTemper(vspShpTemper);
	}


	//V_SHP_HAZAIMDG
	public String getVspShpHazaimdg() {
		return domain.getVspShpHazaimdg();
	}


	public void setVspShpHazaimdg(String vspShpHazaimdg) {
		this.domain.setVspShpHazaimdg(vspShpHazaimdg);
	}


	//V_SHP_HIGHCUBE
	public String getVspShpHighcube() {
		return domain.getVspShpHighcube();
	}


	public void setVspShpHighcube(String vspShpHighcube) {
		this.domain.setVspShpHighcube(vspShpHighcube);
	}


	//V_SHP_FOOT45
	public String getVspShpFoot45() {
		return domain.getVspShpFoot45();
	}


	public void setVspShpFoot45(String vspShpFoot45) {
		this.domain.setVspShpFoot45(vspShpFoot45);
	}


	//V_SHP_CONTHEIGHT
	public String getVspShpContheight() {
		return domain.getVspShpContheight();
	}


	public void setVspShpContheight(String vspShpContheight) {
		this.domain.setVspShpContheight(vspShpContheight);
	}


	//V_SHP_DIRECT
	public String getVspShpDirect() {
		return domain.getVspShpDirect();
	}


	public void setVspShpDirect(String vspShpDirect) {
		this.domain.setVspShpDirect(vspShpDirect);
	}


	//V_SHP_HANDLE
	public String getVspShpHandle() {
		return domain.getVspShpHandle();
	}


	public void setVspShpHandle(String vspShpHandle) {
		this.domain.setVspShpHandle(vspShpHandle);
	}


	//V_SHP_NEXTVESSEL
	public String getVspShpNextvessel() {
		return domain.getVspShpNextvessel();
	}


	public void setVspShpNextvessel(String vspShpNextvessel) {
		this.domain.setVspShpNextvessel(vspShpNextvessel);
	}


	//V_SHP_NEXTVOYAGE
	public String getVspShpNextvoyage() {
		return domain.getVspShpNextvoyage();
	}


	public void setVspShpNextvoyage(String vspShpNextvoyage) {
		this.domain.setVspShpNextvoyage(vspShpNextvoyage);
	}


	//V_SHP_PLANST
	public String getVspShpPlanst() {
		return domain.getVspShpPlanst();
	}


	public void setVspShpPlanst(String vspShpPlanst) {
		this.domain.setVspShpPlanst(vspShpPlanst);
	}


	//V_SHP_FOREAFTER
	public String getVspShpForeafter() {
		return domain.getVspShpForeafter();
	}


	public void setVspShpForeafter(String vspShpForeafter) {
		this.domain.setVspShpForeafter(vspShpForeafter);
	}


	//V_SHP_ESTJOBDATE
	public String getVspShpEstjobdate() {
		return domain.getVspShpEstjobdate();
	}


	public void setVspShpEstjobdate(String vspShpEstjobdate) {
		this.domain.setVspShpEstjobdate(vspShpEstjobdate);
	}


	//V_SHP_ESTJOBTIME
	public String getVspShpEstjobtime() {
		return domain.getVspShpEstjobtime();
	}


	public void setVspShpEstjobtime(String vspShpEstjobtime) {
		this.domain.setVspShpEstjobtime(vspShpEstjobtime);
	}


	//V_SHP_TWINTANDEM
	public String getVspShpTwintandem() {
		return domain.getVspShpTwintandem();
	}


	public void setVspShpTwintandem(String vspShpTwintandem) {
		this.domain.setVspShpTwintandem(vspShpTwintandem);
	}


	//V_SHP_DUALCYCLE
	public String getVspShpDualcycle() {
		return domain.getVspShpDualcycle();
	}


	public void setVspShpDualcycle(String vspShpDualcycle) {
		this.domain.setVspShpDualcycle(vspShpDualcycle);
	}


	//V_SHP_DUALSEQ
	public String getVspShpDualseq() {
		return domain.getVspShpDualseq();
	}


	public void setVspShpDualseq(String vspShpDualseq) {
		this.domain.setVspShpDualseq(vspShpDualseq);
	}


	//V_SHP_DUALSTART
	public String getVspShpDualstart() {
		return domain.getVspShpDualstart();
	}


	public void setVspShpDualstart(String vspShpDualstart) {
		this.domain.setVspShpDualstart(vspShpDualstart);
	}


	//V_SHP_QUEUENAME
	public String getVspShpQueuename() {
		return domain.getVspShpQueuename();
	}


	public void setVspShpQueuename(String vspShpQueuename) {
		this.domain.setVspShpQueuename(vspShpQueuename);
	}


	//V_SHP_POOLNAME
	public String getVspShpPoolname() {
		return domain.getVspShpPoolname();
	}


	public void setVspShpPoolname(String vspShpPoolname) {
		this.domain.setVspShpPoolname(vspShpPoolname);
	}


	//V_SHP_LOCKPLAN
	public String getVspShpLockplan() {
		return domain.getVspShpLockplan();
	}


	public void setVspShpLockplan(String vspShpLockplan) {
		this.domain.setVspShpLockplan(vspShpLockplan);
	}


	//V_SHP_BLOPERATOR
	public String getVspShpBloperator() {
		return domain.getVspShpBloperator();
	}


	public void setVspShpBloperator(String vspShpBloperator) {
		this.domain.setVspShpBloperator(vspShpBloperator);
	}


	//V_SHP_STOWAGETO
	public String getVspShpStowageto() {
		return domain.getVspShpStowageto();
	}


	public void setVspShpStowageto(String vspShpStowageto) {
		this.domain.setVspShpStowageto(vspShpStowageto);
	}


	//V_SHP_UNDERSEQ
	public String getVspShpUnderseq() {
		return domain.getVspShpUnderseq();
	}


	public void setVspShpUnderseq(String vspShpUnderseq) {
		this.domain.setVspShpUnderseq(vspShpUnderseq);
	}


	//V_SHP_PROFILE
	public String getVspShpProfile() {
		return domain.getVspShpProfile();
	}


	public void setVspShpProfile(String vspShpProfile) {
		this.domain.setVspShpProfile(vspShpProfile);
	}


	//V_SHP_DATAMODE
	public String getVspShpDatamode() {
		return domain.getVspShpDatamode();
	}


	public void setVspShpDatamode(String vspShpDatamode) {
		this.domain.setVspShpDatamode(vspShpDatamode);
	}


	//V_SHP_BLCLASS
	public String getVspShpBlclass() {
		return domain.getVspShpBlclass();
	}


	public void setVspShpBlclass(String vspShpBlclass) {
		this.domain.setVspShpBlclass(vspShpBlclass);
	}


	//V_SHP_SBEXCEPT
	public String getVspShpSbexcept() {
		return domain.getVspShpSbexcept();
	}


	public void setVspShpSbexcept(String vspShpSbexcept) {
		this.domain.setVspShpSbexcept(vspShpSbexcept);
	}


	//V_SHP_TANDEMROW
	public String getVspShpTandemrow() {
		return domain.getVspShpTandemrow();
	}


	public void setVspShpTandemrow(String vspShpTandemrow) {
		this.domain.setVspShpTandemrow(vspShpTandemrow);
	}


	//V_SHP_CORNTYPE
	public String getVspShpCorntype() {
		return domain.getVspShpCorntype();
	}


	public void setVspShpCorntype(String vspShpCorntype) {
		this.domain.setVspShpCorntype(vspShpCorntype);
	}


	/**
	 * The property name here differs from the domain call. The cdgPort pair reads and writes the
	 * domain's POD back and fore colors, and the cdgOper pair below maps to its operator colors.
	 */
	public String getCdgPortBcolor() {
		return domain.getPodBackColor();
	}


	public void setCdgPortBcolor(String cdgPortBcolor) {
		this.domain.setPodBackColor(cdgPortBcolor);
	}
	public String getCdgPortFcolor() {
		return domain.getPodForeColor();
	}


	public void setCdgPortFcolor(String cdgPortFcolor) {
		this.domain.setPodForeColor(cdgPortFcolor);
	}


	public String getCdgOperBcolor() {
		return domain.getOperatorBackColor();
	}


	public void setCdgOperBcolor(String cdgOperBcolor) {
		this.domain.setOperatorBackColor(cdgOperBcolor);
	}


	public String getCdgOperFcolor() {
		return domain.getOperatorForeColor();
	}


	public void setCdgOperFcolor(String cdgOperFcolor) {
		this.domain.setOperatorForeColor(cdgOperFcolor);
	}

	/**
	 * A straight pass-through. Unlike the fields above, it has no column-name comment.
	 */
	public String getOutservice() {
		return domain.getOutservice();
	}


	public void setOutservice(String outservice) {
		this.domain.setOutservice(outservice);
	}

	/**
	 * The lowercase c after get matches the domain's own method name. If it is renamed, both this
	 * getter and the setter below must change together with the domain.
	 */
	public String getcyhFireCode() {
		return domain.getcyhFireCode();
	}

	public void setcyhFireCode(String cyhFireCode) {
		this.domain.setcyhFireCode(cyhFireCode);
	}

	/**
	 * The three size accessors, plain, 24 and 24HC, each map to their own domain field. Setting
	 * one does not change the others.
	 */
	public String getSizeV() {
		return domain.getSizeV();
	}

	public void setSizeV(String sizeV) {
		this.domain.setSizeV(sizeV);
	}
	
	public String getSizeV24() {
		return domain.getSizeV24();
	}
	
	public void setSizeV24(String sizeV24) {
		this.domain.setSizeV24(sizeV24);
	}
	
	public String getSizeV24HC() {
		return domain.getSizeV24HC();
	}
	
	public void setSizeV24HC(String sizeV24HC) {
		this.domain.setSizeV24HC(sizeV24HC);
	}

	/**
	 * The next-port field is reached through the domain like the others. The parameter name drops
	 * the vspShp prefix, but the domain setter it calls keeps it.
	 */
	public String getVspShpNextport() {
		return domain.getVspShpNextport();
	}

	public void setVspShpNextport(String nextport) {
		this.domain.setVspShpNextport(nextport);
	}

	/**
	 * This is the domain's current shift reason. The separate beforeShiftReason field on the
	 * wrapper is not updated when this setter runs.
	 */
	public String getVspShpShiftReason() {
		return domain.getVspShpShiftReason();
	}
	
	public void setVspShpShiftReason(String shiftReason) {
		this.domain.setVspShpShiftReason(shiftReason);
	}
	
	
	// 컬럼명을 통일시키기 위한 메소드
	@Override
	public String getVessel() {
		// Goes through getVspShpVessel rather than calling the domain directly. A change to that
		// getter therefore also changes what generic list code shows as the vessel.
		return getVspShpVessel();
	}
	@Override
	public String getVoyage() {
		return getVspShpVoyage();
	}
	@Override
	public String getCntrNo() {
		// Generic code asks for a container number, and this returns the domain's contno field.
		return getVspShpContno();
	}		
	@Override
	public String getStowage() {
		// Returns the intstow field, not vspShpStowage. Switching it to getVspShpStowage would
		// change the stowage value that every generic consumer of BaseDocumentUo sees for this
		// row.
		return getVspShpIntstow();
	}	
	@Override
	public String getISO() {
		return getVspShpIso();
	}	
	@Override
	public String getPod() {
		// POD maps to the discharge port. The POD colors come separately from getCdgPortBcolor and
		// getCdgPortFcolor.
		return getVspShpDischport();
	}	
	@Override
	public String getOperator() {
		return getVspShpOperator();
	}		
	@Override
	public String getTemp() {
		// Temperature is passed through as the raw String from the domain.
		return getVspShpTemper();
	}		
	@Override
	public String getErrorDesc() {
		// Always returns null, because setErrorDesc below discards its argument. Any caller that
		// sets an error through the base type and reads it back gets null, so it must handle null.
		return null;
	}
	/**
	 * Reads the wrapper-only flag that setChecked writes. The domain does not affect the result.
	 */
	@Override
	public boolean isChecked() {
		return checked;
	}
	
	/**
	 * Always null. There is no field or domain value behind it.
	 */
	public String getUpdateChk() {
		return null;
	}
	/**
	 * Always null, and setBeforeCls does nothing, so a value written through setBeforeCls can
	 * never be read back here.
	 */
	public String getBeforeCls() {
		return null;
	}
	/**
	 * The current class comes from the domain's class field. It may be compared with getBeforeCls,
	 * which here is always null.
	 */
	public String getCls() {
		return getVspShpClass();
	}
	/**
	 * The getter for the field whose setter appears earlier in the class.
	 */
	public String getVspShpPlanseq() {
		return domain.getVspShpPlanseq();
	}
	/**
	 * The body is empty, so the argument is dropped and no state changes.
	 */
	public void setBeforeCls(String cls) {
		
	}

	/**
	 * The body is empty, so getErrorDesc keeps returning null whatever is passed.
	 */
	@Override
	public void setErrorDesc(String error) {
		
	}

	/**
	 * The body is empty. getErrorHandling below returns null regardless of any call made here.
	 */
	@Override
	public void setErrorHandling(String errorHandling) {
		
	}


	/**
	 * Reads the wrapper-only new-row flag. With the bean naming for a boolean, isNew and setNew
	 * form a property called new.
	 */
	public boolean isNew() {
		return isNew;
	}


	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * Holds whatever the caller stored, which may be null until it is set. It is not filled from
	 * getVspShpShiftReason automatically.
	 */
	public String getBeforeShiftReason() {
		return beforeShiftReason;
	}


	public void setBeforeShiftReason(String beforeShiftReason) {
		this.beforeShiftReason = beforeShiftReason;
	}
	/**
	 * The container type is an alias for the domain's conttype field, reached through
	 * getVspShpConttype.
	 */
	public String getCntrType() {
		return getVspShpConttype();
	}

	/**
	 * Always null, because setErrorHandling ignores its argument.
	 */
	public String getErrorHandling() {
		
		return null;
	}
	/**
	 * Writes only the wrapper's disLoad. The domain's vspShpDisload stays unchanged.
	 */
	public void setDisLoad(String disLoad) {
		this.disLoad = disLoad;
	}
	public String getDisLoad() {
		return disLoad;
	}
	/**
	 * Alias for getVspShpCommodity, so it shares that getter's value and any change made to it.
	 */
	public String getCommodity() {
		return getVspShpCommodity();
	}
	/**
	 * Alias for getVspShpWeight, which is a different domain field from the one getMeasWgt reads.
	 */
	public String getWeight() {
		return getVspShpWeight();
	}
	/**
	 * Alias for the domain's hazaimdg field, reached through getVspShpHazaimdg.
	 */
	public String getImdg() {
		return getVspShpHazaimdg();
	}
	/**
	 * Reads the domain's measWgt directly. It has no vspShp-prefixed counterpart and is separate
	 * from getWeight.
	 */
	public String getMeasWgt() {
		return domain.getMeasWgt();
	}
	public void setMeasWgt(String measWgt) {
		this.domain.setMeasWgt(measWgt);
	}

}
