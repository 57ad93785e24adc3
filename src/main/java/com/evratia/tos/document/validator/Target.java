/*
 * Mutable Serializable bean that carries one record's values to the validators: shipment fields,
 * container fields and a set of before values kept beside the current ones. Nearly all fields are
 * Strings, including weights, temperatures and flags, so each validator must parse or compare text
 * and must handle null for any field never set. Only multiImdg and isNew are booleans, and both
 * default to false. Setters store what they receive without checks, and CntrValidatorError reads
 * cntrNo and stowage from this object once, when the error is built.
 */
package com.evratia.tos.document.validator;

import java.io.Serializable;

public class Target implements Serializable {
	
	/**
	 * Held at 1 so Java serialization accepts streams from other builds of this class; fields
	 * added since then read back as null or false, and removed ones are dropped.
	 */
	private static final long serialVersionUID = 1L;
	
	/** SHIPMENT INFO 정보. */
	private String 	vessel;				// 선박&항차 정보.
	/**
	 * Kept separate from vessel; both travel as raw text, with no format check here.
	 */
	private String 	voyage;				// 선박&항차 정보.
	/**
	 * Copied into CntrValidatorError, together with stowage, when an error is created for this
	 * target.
	 */
	private String 	cntrNo;				// Container No.
	private String 	stowage;			// Stowage.
	private String 	mode;				// Mode.
	private String 	disLoad;
	private String 	cls;
	private String 	vspShpPlanseq;
	private String 	pod;
	private String 	pol;
	private String 	iso;
	private String 	operator;
	private String 	por;
	/**
	 * Stored as text, so numeric checks must parse it and must cope with null, blank or
	 * non-numeric values.
	 */
	private String 	grosWght;			// Gross Weight(Manifest Weight).
	/**
	 * Also text, so any sign or decimal point stays as given, and no unit is recorded.
	 */
	private String 	tmpr;				// Temperature.
	/**
	 * A single String even when multiImdg is true, so several codes would have to share this one
	 * text.
	 */
	private String 	imdg;				// imdg.
	private String 	unno;				// unno.
	private String 	npod;				// npod.
	private String 	fpod;				// fpod.
	
	/** CONTAINER INFO 정보. */
	private String 	fullEmpt;			// FullEmpt.
	private String 	nestChk;			// Nest Check(Var).
	private String 	updateChk;			// Update 여부(D)
	
	/** CNTR(BEFORE) INFO(S) 정보. */
	private String 	beforeCls;
	/**
	 * The three plan-confirm checks are Strings rather than booleans, so their states are text
	 * codes, and an unset one is null.
	 */
	private String 	checkBapliePlanConfirm;
	private String 	checkCllPlanConfirm;
	private String 	checkMovinsPlanConfirm;
	private String 	handle;
	/**
	 * A single String despite the List name, so several entries would have to share this one text
	 * value.
	 */
	private String 	slaveContList;
	/**
	 * Separate from iso and beforeContainerType; no code here keeps them consistent.
	 */
	private String 	contType;
	
	/**
	 * Primitive, so it reads false until set; unlike the String fields, it cannot signal an
	 * unknown value.
	 */
	private boolean multiImdg;
	/**
	 * Its accessors are isNew and setNew, so bean tools see a property named new.
	 */
	private boolean	isNew;			// Update 시 복원 여부등 판단을 위한 Flag.
	/**
	 * The before fields keep earlier values beside the current ones; nothing in this class copies
	 * current values into them.
	 */
	private String	beforeContainer;
	private String	beforeStowage;
	private String	beforeIso;		// ISO Type(for Nest Check).
	private String	beforeOperator;	// Operator Code(for Nest Check).
	private String	beforeFullempt;	// Full/Empty(for Nest Check).
	private String	beforePOD;		// Port of discharge(for Post Check).
	private String	beforeCommodity;// 화물코드.
	private String	beforeTemperature;	// 온도.
	private String	beforeIMDG;		// IMDG.
	private String	beforeContainerType;	// ISO 타입.
	/**
	 * A text flag like the other before fields, not a boolean.
	 */
	private String	beforeVerified;	// Verified 여부.
	private String	reserved;		// Reserved(예약 여부).
	/**
	 * Kept apart from grosWght and also stored as text, so comparing the two weights needs both
	 * parsed first.
	 */
	private String	measWgt;

	/**
	 * These three travel with vspShpPlanseq as raw values; the class attaches no meaning to them.
	 */
	private String 	vspShpDh;
	private String 	vspShpIntstow;
	private String 	vspShpExtjob;

	public String getVessel() {
		return vessel;
	}
	/**
	 * Setters take values as given, with no trimming, null check or length limit.
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public String getCntrNo() {
		return cntrNo;
	}
	/**
	 * Changing this after an error was built leaves that error's cntrNo as it was, because the
	 * error keeps its own reference.
	 */
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	public String getStowage() {
		return stowage;
	}
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getDisLoad() {
		return disLoad;
	}
	public void setDisLoad(String disLoad) {
		this.disLoad = disLoad;
	}
	public String getCls() {
		return cls;
	}
	public void setCls(String cls) {
		this.cls = cls;
	}
	public String getVspShpPlanseq() {
		return vspShpPlanseq;
	}
	public void setVspShpPlanseq(String vspShpPlanseq) {
		this.vspShpPlanseq = vspShpPlanseq;
	}
	public String getPod() {
		return pod;
	}
	public void setPod(String pod) {
		this.pod = pod;
	}
	public String getPol() {
		return pol;
	}
	public void setPol(String pol) {
		this.pol = pol;
	}
	public String getIso() {
		return iso;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getPor() {
		return por;
	}
	public void setPor(String por) {
		this.por = por;
	}
	public String getGrosWght() {
		return grosWght;
	}
	public void setGrosWght(String grosWght) {
		this.grosWght = grosWght;
	}
	public String getTmpr() {
		return tmpr;
	}
	public void setTmpr(String tmpr) {
		this.tmpr = tmpr;
	}
	public String getImdg() {
		return imdg;
	}
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}
	public String getUnno() {
		return unno;
	}
	public void setUnno(String unno) {
		this.unno = unno;
	}
	public String getNpod() {
		return npod;
	}
	public void setNpod(String npod) {
		this.npod = npod;
	}
	public String getFpod() {
		return fpod;
	}
	public void setFpod(String fpod) {
		this.fpod = fpod;
	}
	public String getFullEmpt() {
		return fullEmpt;
	}
	public void setFullEmpt(String fullEmpt) {
		this.fullEmpt = fullEmpt;
	}
	public String getNestChk() {
		return nestChk;
	}
	public void setNestChk(String nestChk) {
		this.nestChk = nestChk;
	}
	public String getUpdateChk() {
		return updateChk;
	}
	public void setUpdateChk(String updateChk) {
		this.updateChk = updateChk;
	}
	public String getBeforeCls() {
		return beforeCls;
	}
	public void setBeforeCls(String beforeCls) {
		this.beforeCls = beforeCls;
	}
	public String getCheckBapliePlanConfirm() {
		return checkBapliePlanConfirm;
	}
	public void setCheckBapliePlanConfirm(String checkBapliePlanConfirm) {
		this.checkBapliePlanConfirm = checkBapliePlanConfirm;
	}
	public String getCheckCllPlanConfirm() {
		return checkCllPlanConfirm;
	}
	public void setCheckCllPlanConfirm(String checkCllPlanConfirm) {
		this.checkCllPlanConfirm = checkCllPlanConfirm;
	}
	public String getCheckMovinsPlanConfirm() {
		return checkMovinsPlanConfirm;
	}
	public void setCheckMovinsPlanConfirm(String checkMovinsPlanConfirm) {
		this.checkMovinsPlanConfirm = checkMovinsPlanConfirm;
	}
	public String getHandle() {
		return handle;
	}
	public void setHandle(String handle) {
		this.handle = handle;
	}
	public String getSlaveContList() {
		return slaveContList;
	}
	public void setSlaveContList(String slaveContList) {
		this.slaveContList = slaveContList;
	}
	/**
	 * Returns the primitive field, so an unset flag reads as false.
	 */
	public boolean isNew() {
		return isNew;
	}
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
	public boolean isMultiImdg() {
		return multiImdg;
	}
	public void setMultiImdg(boolean multiImdg) {
		this.multiImdg = multiImdg;
	}
	public String getBeforeStowage() {
		return beforeStowage;
	}
	public void setBeforeStowage(String beforeStowage) {
		this.beforeStowage = beforeStowage;
	}
	public String getBeforeContainer() {
		return beforeContainer;
	}
	public void setBeforeContainer(String beforeContainer) {
		this.beforeContainer = beforeContainer;
	}
	public String getBeforeIso() {
		return beforeIso;
	}
	public void setBeforeIso(String beforeIso) {
		this.beforeIso = beforeIso;
	}
	public String getBeforeOperator() {
		return beforeOperator;
	}
	public void setBeforeOperator(String beforeOperator) {
		this.beforeOperator = beforeOperator;
	}
	public String getBeforeFullempt() {
		return beforeFullempt;
	}
	public void setBeforeFullempt(String beforeFullempt) {
		this.beforeFullempt = beforeFullempt;
	}
	public String getBeforePOD() {
		return beforePOD;
	}
	public void setBeforePOD(String beforePOD) {
		this.beforePOD = beforePOD;
	}
	public String getBeforeCommodity() {
		return beforeCommodity;
	}
	public void setBeforeCommodity(String beforeCommodity) {
		this.beforeCommodity = beforeCommodity;
	}
	public String getBeforeTemperature() {
		return beforeTemperature;
	}
	public void setBeforeTemperature(String beforeTemperature) {
		this.beforeTemperature = beforeTemperature;
	}
	public String getBeforeIMDG() {
		return beforeIMDG;
	}
	public void setBeforeIMDG(String beforeIMDG) {
		this.beforeIMDG = beforeIMDG;
	}
	public String getBeforeContainerType() {
		return beforeContainerType;
	}
	public void setBeforeContainerType(String beforeContainerType) {
		this.beforeContainerType = beforeContainerType;
	}
	public String getBeforeVerified() {
		return beforeVerified;
	}
	public void setBeforeVerified(String beforeVerified) {
		this.beforeVerified = beforeVerified;
	}
	public String getReserved() {
		return reserved;
	}
	public void setReserved(String reserved) {
		this.reserved = reserved;
	}
	public String getContType() {
		return contType;
	}
	public void setContType(String contType) {
		this.contType = contType;
	}
	public String getMeasWgt() {
		return measWgt;
	}
	public void setMeasWgt(String measWgt) {
		this.measWgt = measWgt;
	}
	public String getVspShpDh() {
		return vspShpDh;
	}
	public void setVspShpDh(String vspShpDh) {
		this.vspShpDh = vspShpDh;
	}
	public String getVspShpIntstow() {
		return vspShpIntstow;
	}
	public void setVspShpIntstow(String vspShpIntstow) {
		this.vspShpIntstow = vspShpIntstow;
	}
	public String getVspShpExtjob() {
		return vspShpExtjob;
	}
	public void setVspShpExtjob(String vspShpExtjob) {
		this.vspShpExtjob = vspShpExtjob;
	}

}
