/*
 * Holds one record's values as a flat set of String properties, each written and read through its
 * own getter and setter pair. No method reads or changes any field but its own, so the accessors
 * can be called in any order and any number of times, and each getter returns whatever its setter
 * last stored. Nothing is validated, trimmed or converted: null, empty text and any characters are
 * kept exactly as passed. Every value is text, so turning one into a number, date or boolean is
 * left to the code that reads it.
 */
package com.evratia.tos.document;

/**
 * Subclasses BaseDocument, so each instance also carries whatever state and behavior that type
 * defines; only the properties below are added here.
 */
public class VspShip extends BaseDocument {

	/**
	 * When instances go through Java serialization, this value is compared between the stream and
	 * the loaded class. Changing it makes bytes written under the old value fail to load with
	 * InvalidClassException. Keeping it while adding or removing fields stays compatible under the
	 * default rules: added fields load as null and removed ones are ignored.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a String with no initializer, so each starts as null and stays null until its
	 * setter is called; callers reading a property that may never have been set must handle null.
	 */
	private String vspShpVessel;
	private String vspShpVoyage;
	private String vspShpDisload;
	private String vspShpExtjob;
	private String vspShpStowage;
	private String vspShpPlanseq;
	private String vspShpDh;
	private String vspShpIntstow;
	private String vspShpShftstwg;
	private String vspShpContno;
	private String vspShpPoint;
	private String vspShpClass;
	private String vspShpIso;
	private String vspShpOperator;
	private String vspShpStatus;
	private String vspShpCommodity;
	private String vspShpConttype;
	private String vspShpOvervalue;
	private String vspShpSpecialtype;
	private String vspShpOverslot;
	private String vspShpNestchk;
	private String vspShpNestcont;
	/**
	 * Dates and times are kept in separate paired fields, here and in the later date and time
	 * pairs, and no code joins or checks them. One half can therefore be set while the other is
	 * still null. Ordering them as text only works if every writer uses the same fixed-width
	 * format.
	 */
	private String vspShpPlandate;
	private String vspShpPlantime;
	private String vspShpAllcdate;
	private String vspShpAllctime;
	private String vspShpCompdate;
	private String vspShpComptime;
	private String vspShpLocation;
	private String vspShpArea;
	private String vspShpDischport;
	private String vspShpOrginport;
	private String vspShpFinalport;
	private String vspShpPlanGcno;
	private String vspShpPlanGcseq;
	private String vspShpActuGcno;
	/**
	 * Held as text like every other field, so comparing two values as Strings goes character by
	 * character: "100" sorts before "99" unless callers parse the values first.
	 */
	private String vspShpWeight;
	private String vspShpTemper;
	private String vspShpHazaimdg;
	private String vspShpHighcube;
	private String vspShpFoot45;
	private String vspShpContheight;
	private String vspShpDirect;
	private String vspShpHandle;
	private String vspShpNextvessel;
	private String vspShpNextvoyage;
	private String vspShpPlanst;
	private String vspShpForeafter;
	private String vspShpEstjobdate;
	private String vspShpEstjobtime;
	private String vspShpTwintandem;
	private String vspShpDualcycle;
	private String vspShpDualseq;
	private String vspShpDualstart;
	private String vspShpQueuename;
	private String vspShpPoolname;
	private String vspShpLockplan;
	private String vspShpBloperator;
	private String vspShpStowageto;
	private String vspShpUnderseq;
	private String vspShpProfile;
	private String vspShpDatamode;
	private String vspShpBlclass;
	private String vspShpSbexcept;
	private String vspShpTandemrow;
	private String vspShpCorntype;
	private String cyhFireCode;
	private String outservice;
	private String sizeV;
	private String sizeV24;
	private String sizeV24HC;
	private String vspShpDamage;
	private String vspShpEstlocation;
	
	private String vspShpNextport;
	private String vspShpShiftReason;
	
	private String vspShpPrioFlg;
	
	public String getVspShpPlanstDesc() {
		return vspShpPlanstDesc;
	}

	public void setVspShpPlanstDesc(String vspShpPlanstDesc) {
		this.vspShpPlanstDesc = vspShpPlanstDesc;
	}

	public String getGeneratedChk() {
		return generatedChk;
	}

	public void setGeneratedChk(String generatedChk) {
		this.generatedChk = generatedChk;
	}

	/**
	 * Both fields are declared after the accessors above that use them; Java lets instance methods
	 * refer to a field declared anywhere in the class body, so this placement changes nothing, and
	 * like the rest they start as null.
	 */
	private String vspShpPlanstDesc;
	private String generatedChk;   
	
	public String getVspShpEstlocation() {
		return vspShpEstlocation;
	}

	public void setVspShpEstlocation(String vspShpEstlocation) {
		this.vspShpEstlocation = vspShpEstlocation;
	}
		
	public String getVspShpDamage() {
		return vspShpDamage;
	}

	public void setVspShpDamage(String vspShpDamage) {
		this.vspShpDamage = vspShpDamage;
	}

	/**
	 * Returns null both when setVspShpVessel was never called and when it was called with null;
	 * the two cases cannot be told apart from here.
	 */
	public String getVspShpVessel() {
		return vspShpVessel;
	}

	/**
	 * Stores the reference as given; String is immutable, so the caller cannot later alter the
	 * stored text through its own reference, and no copy is needed.
	 */
	public void setVspShpVessel(String vspShpVessel) {
		this.vspShpVessel = vspShpVessel;
	}

	public String getVspShpVoyage() {
		return vspShpVoyage;
	}

	public void setVspShpVoyage(String vspShpVoyage) {
		this.vspShpVoyage = vspShpVoyage;
	}

	public String getVspShpDisload() {
		return vspShpDisload;
	}

	public void setVspShpDisload(String vspShpDisload) {
		this.vspShpDisload = vspShpDisload;
	}

	public String getVspShpExtjob() {
		return vspShpExtjob;
	}

	public void setVspShpExtjob(String vspShpExtjob) {
		this.vspShpExtjob = vspShpExtjob;
	}

	public String getVspShpStowage() {
		return vspShpStowage;
	}

	public void setVspShpStowage(String vspShpStowage) {
		this.vspShpStowage = vspShpStowage;
	}

	public String getVspShpPlanseq() {
		return vspShpPlanseq;
	}

	public void setVspShpPlanseq(String vspShpPlanseq) {
		this.vspShpPlanseq = vspShpPlanseq;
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

	public String getVspShpShftstwg() {
		return vspShpShftstwg;
	}

	public void setVspShpShftstwg(String vspShpShftstwg) {
		this.vspShpShftstwg = vspShpShftstwg;
	}

	public String getVspShpContno() {
		return vspShpContno;
	}

	public void setVspShpContno(String vspShpContno) {
		this.vspShpContno = vspShpContno;
	}

	public String getVspShpPoint() {
		return vspShpPoint;
	}

	public void setVspShpPoint(String vspShpPoint) {
		this.vspShpPoint = vspShpPoint;
	}

	public String getVspShpClass() {
		return vspShpClass;
	}

	public void setVspShpClass(String vspShpClass) {
		this.vspShpClass = vspShpClass;
	}

	public String getVspShpIso() {
		return vspShpIso;
	}

	public void setVspShpIso(String vspShpIso) {
		this.vspShpIso = vspShpIso;
	}

	public String getVspShpOperator() {
		return vspShpOperator;
	}

	public void setVspShpOperator(String vspShpOperator) {
		this.vspShpOperator = vspShpOperator;
	}

	public String getVspShpStatus() {
		return vspShpStatus;
	}

	public void setVspShpStatus(String vspShpStatus) {
		this.vspShpStatus = vspShpStatus;
	}

	public String getVspShpCommodity() {
		return vspShpCommodity;
	}

	public void setVspShpCommodity(String vspShpCommodity) {
		this.vspShpCommodity = vspShpCommodity;
	}

	public String getVspShpConttype() {
		return vspShpConttype;
	}

	public void setVspShpConttype(String vspShpConttype) {
		this.vspShpConttype = vspShpConttype;
	}

	public String getVspShpOvervalue() {
		return vspShpOvervalue;
	}

	public void setVspShpOvervalue(String vspShpOvervalue) {
		this.vspShpOvervalue = vspShpOvervalue;
	}

	public String getVspShpSpecialtype() {
		return vspShpSpecialtype;
	}

	public void setVspShpSpecialtype(String vspShpSpecialtype) {
		this.vspShpSpecialtype = vspShpSpecialtype;
	}

	public String getVspShpOverslot() {
		return vspShpOverslot;
	}

	public void setVspShpOverslot(String vspShpOverslot) {
		this.vspShpOverslot = vspShpOverslot;
	}

	public String getVspShpNestchk() {
		return vspShpNestchk;
	}

	public void setVspShpNestchk(String vspShpNestchk) {
		this.vspShpNestchk = vspShpNestchk;
	}

	public String getVspShpNestcont() {
		return vspShpNestcont;
	}

	public void setVspShpNestcont(String vspShpNestcont) {
		this.vspShpNestcont = vspShpNestcont;
	}

	public String getVspShpPlandate() {
		return vspShpPlandate;
	}

	public void setVspShpPlandate(String vspShpPlandate) {
		this.vspShpPlandate = vspShpPlandate;
	}

	public String getVspShpPlantime() {
		return vspShpPlantime;
	}

	public void setVspShpPlantime(String vspShpPlantime) {
		this.vspShpPlantime = vspShpPlantime;
	}

	public String getVspShpAllcdate() {
		return vspShpAllcdate;
	}

	public void setVspShpAllcdate(String vspShpAllcdate) {
		this.vspShpAllcdate = vspShpAllcdate;
	}

	public String getVspShpAllctime() {
		return vspShpAllctime;
	}

	public void setVspShpAllctime(String vspShpAllctime) {
		this.vspShpAllctime = vspShpAllctime;
	}

	public String getVspShpCompdate() {
		return vspShpCompdate;
	}

	public void setVspShpCompdate(String vspShpCompdate) {
		this.vspShpCompdate = vspShpCompdate;
	}

	public String getVspShpComptime() {
		return vspShpComptime;
	}

	public void setVspShpComptime(String vspShpComptime) {
		this.vspShpComptime = vspShpComptime;
	}

	public String getVspShpLocation() {
		return vspShpLocation;
	}

	public void setVspShpLocation(String vspShpLocation) {
		this.vspShpLocation = vspShpLocation;
	}

	public String getVspShpArea() {
		return vspShpArea;
	}

	public void setVspShpArea(String vspShpArea) {
		this.vspShpArea = vspShpArea;
	}

	public String getVspShpDischport() {
		return vspShpDischport;
	}

	public void setVspShpDischport(String vspShpDischport) {
		this.vspShpDischport = vspShpDischport;
	}

	public String getVspShpOrginport() {
		return vspShpOrginport;
	}

	public void setVspShpOrginport(String vspShpOrginport) {
		this.vspShpOrginport = vspShpOrginport;
	}

	public String getVspShpFinalport() {
		return vspShpFinalport;
	}

	public void setVspShpFinalport(String vspShpFinalport) {
		this.vspShpFinalport = vspShpFinalport;
	}

	public String getVspShpPlanGcno() {
		return vspShpPlanGcno;
	}

	public void setVspShpPlanGcno(String vspShpPlanGcno) {
		this.vspShpPlanGcno = vspShpPlanGcno;
	}

	public String getVspShpPlanGcseq() {
		return vspShpPlanGcseq;
	}

	public void setVspShpPlanGcseq(String vspShpPlanGcseq) {
		this.vspShpPlanGcseq = vspShpPlanGcseq;
	}

	public String getVspShpActuGcno() {
		return vspShpActuGcno;
	}

	public void setVspShpActuGcno(String vspShpActuGcno) {
		this.vspShpActuGcno = vspShpActuGcno;
	}

	public String getVspShpWeight() {
		return vspShpWeight;
	}

	/**
	 * Like every setter here, this is a plain field write with no synchronization or volatile. If
	 * one thread sets properties while another reads the same instance, the reader may see stale
	 * values unless callers synchronize or publish the object safely.
	 */
	public void setVspShpWeight(String vspShpWeight) {
		this.vspShpWeight = vspShpWeight;
	}

	public String getVspShpTemper() {
		return vspShpTemper;
	}

	public void setVspShpTemper(String vspShpTemper) {
		this.vspShpTemper = vspShpTemper;
	}

	public String getVspShpHazaimdg() {
		return vspShpHazaimdg;
	}

	public void setVspShpHazaimdg(String vspShpHazaimdg) {
		this.vspShpHazaimdg = vspShpHazaimdg;
	}

	public String getVspShpHighcube() {
		return vspShpHighcube;
	}

	public void setVspShpHighcube(String vspShpHighcube) {
		this.vspShpHighcube = vspShpHighcube;
	}

	public String getVspShpFoot45() {
		return vspShpFoot45;
	}

	public void setVspShpFoot45(String vspShpFoot45) {
		this.vspShpFoot45 = vspShpFoot45;
	}

	public String getVspShpContheight() {
		return vspShpContheight;
	}

	public void setVspShpContheight(String vspShpContheight) {
		this.vspShpContheight = vspShpContheight;
	}

	public String getVspShpDirect() {
		return vspShpDirect;
	}

	public void setVspShpDirect(String vspShpDirect) {
		this.vspShpDirect = vspShpDirect;
	}

	public String getVspShpHandle() {
		return vspShpHandle;
	}

	public void setVspShpHandle(String vspShpHandle) {
		this.vspShpHandle = vspShpHandle;
	}

	public String getVspShpNextvessel() {
		return vspShpNextvessel;
	}

	public void setVspShpNextvessel(String vspShpNextvessel) {
		this.vspShpNextvessel = vspShpNextvessel;
	}

	public String getVspShpNextvoyage() {
		return vspShpNextvoyage;
	}

	public void setVspShpNextvoyage(String vspShpNextvoyage) {
		this.vspShpNextvoyage = vspShpNextvoyage;
	}

	public String getVspShpPlanst() {
		return vspShpPlanst;
	}

	/**
	 * Only this field changes; vspShpPlanstDesc is a separate property that is not updated here,
	 * so keeping the two consistent is up to the caller.
	 */
	public void setVspShpPlanst(String vspShpPlanst) {
		this.vspShpPlanst = vspShpPlanst;
	}

	public String getVspShpForeafter() {
		return vspShpForeafter;
	}

	public void setVspShpForeafter(String vspShpForeafter) {
		this.vspShpForeafter = vspShpForeafter;
	}

	public String getVspShpEstjobdate() {
		return vspShpEstjobdate;
	}

	public void setVspShpEstjobdate(String vspShpEstjobdate) {
		this.vspShpEstjobdate = vspShpEstjobdate;
	}

	public String getVspShpEstjobtime() {
		return vspShpEstjobtime;
	}

	public void setVspShpEstjobtime(String vspShpEstjobtime) {
		this.vspShpEstjobtime = vspShpEstjobtime;
	}

	public String getVspShpTwintandem() {
		return vspShpTwintandem;
	}

	public void setVspShpTwintandem(String vspShpTwintandem) {
		this.vspShpTwintandem = vspShpTwintandem;
	}

	public String getVspShpDualcycle() {
		return vspShpDualcycle;
	}

	public void setVspShpDualcycle(String vspShpDualcycle) {
		this.vspShpDualcycle = vspShpDualcycle;
	}

	public String getVspShpDualseq() {
		return vspShpDualseq;
	}

	public void setVspShpDualseq(String vspShpDualseq) {
		this.vspShpDualseq = vspShpDualseq;
	}

	public String getVspShpDualstart() {
		return vspShpDualstart;
	}

	public void setVspShpDualstart(String vspShpDualstart) {
		this.vspShpDualstart = vspShpDualstart;
	}

	public String getVspShpQueuename() {
		return vspShpQueuename;
	}

	public void setVspShpQueuename(String vspShpQueuename) {
		this.vspShpQueuename = vspShpQueuename;
	}

	public String getVspShpPoolname() {
		return vspShpPoolname;
	}

	public void setVspShpPoolname(String vspShpPoolname) {
		this.vspShpPoolname = vspShpPoolname;
	}

	public String getVspShpLockplan() {
		return vspShpLockplan;
	}

	public void setVspShpLockplan(String vspShpLockplan) {
		this.vspShpLockplan = vspShpLockplan;
	}

	public String getVspShpBloperator() {
		return vspShpBloperator;
	}

	public void setVspShpBloperator(String vspShpBloperator) {
		this.vspShpBloperator = vspShpBloperator;
	}

	public String getVspShpStowageto() {
		return vspShpStowageto;
	}

	public void setVspShpStowageto(String vspShpStowageto) {
		this.vspShpStowageto = vspShpStowageto;
	}

	public String getVspShpUnderseq() {
		return vspShpUnderseq;
	}

	public void setVspShpUnderseq(String vspShpUnderseq) {
		this.vspShpUnderseq = vspShpUnderseq;
	}

	public String getVspShpProfile() {
		return vspShpProfile;
	}

	public void setVspShpProfile(String vspShpProfile) {
		this.vspShpProfile = vspShpProfile;
	}

	public String getVspShpDatamode() {
		return vspShpDatamode;
	}

	public void setVspShpDatamode(String vspShpDatamode) {
		this.vspShpDatamode = vspShpDatamode;
	}

	public String getVspShpBlclass() {
		return vspShpBlclass;
	}

	public void setVspShpBlclass(String vspShpBlclass) {
		this.vspShpBlclass = vspShpBlclass;
	}

	public String getVspShpSbexcept() {
		return vspShpSbexcept;
	}

	public void setVspShpSbexcept(String vspShpSbexcept) {
		this.vspShpSbexcept = vspShpSbexcept;
	}

	public String getVspShpTandemrow() {
		return vspShpTandemrow;
	}

	public void setVspShpTandemrow(String vspShpTandemrow) {
		this.vspShpTandemrow = vspShpTandemrow;
	}

	public String getVspShpCorntype() {
		return vspShpCorntype;
	}

	public void setVspShpCorntype(String vspShpCorntype) {
		this.vspShpCorntype = vspShpCorntype;
	}

	public String getOutservice() {
		return outservice;
	}

	public void setOutservice(String outservice) {
		this.outservice = outservice;
	}

	/**
	 * Spelled with a lowercase c after get, unlike the other getters. JavaBeans introspection
	 * decapitalizes the rest of the name and so still derives the property name cyhFireCode. Code
	 * that builds accessor names by capitalizing the field name would look for getCyhFireCode and
	 * not find this method.
	 */
	public String getcyhFireCode() {
		return cyhFireCode;
	}

	/**
	 * Uses the same spelling as the getter, so introspection pairs the two into one read-write
	 * property.
	 */
	public void setcyhFireCode(String cyhFireCode) {
		this.cyhFireCode = cyhFireCode;
	}

	/**
	 * sizeV, sizeV24 and sizeV24HC are three unlinked properties; setting one leaves the other two
	 * unchanged.
	 */
	public String getSizeV() {
		return sizeV;
	}

	public void setSizeV(String sizeV) {
		this.sizeV = sizeV;
	}

	public String getSizeV24() {
		return sizeV24;
	}

	public void setSizeV24(String sizeV24) {
		this.sizeV24 = sizeV24;
	}

	public String getSizeV24HC() {
		return sizeV24HC;
	}

	public void setSizeV24HC(String sizeV24HC) {
		this.sizeV24HC = sizeV24HC;
	}

	public String getVspShpNextport() {
		return vspShpNextport;
	}

	public void setVspShpNextport(String vspShpNextport) {
		this.vspShpNextport = vspShpNextport;
	}

	public String getVspShpShiftReason() {
		return vspShpShiftReason;
	}

	public void setVspShpShiftReason(String vspShpShiftReason) {
		this.vspShpShiftReason = vspShpShiftReason;
	}
	/**
	 * Declared between methods rather than with the other fields; the position has no effect, and
	 * the value stays null until setBilNo runs.
	 */
	private String bilNo;
	
	
	public String getBilNo() {
		return bilNo;
	}

	public void setBilNo(String bilNo) {
		this.bilNo = bilNo;
	}

	/**
	 * Returns the raw text last stored. Nothing here maps it to a boolean or restricts its values,
	 * so callers decide which strings they accept and how to treat null.
	 */
	public String getVspShpPrioFlg() {
		return vspShpPrioFlg;
	}

	/**
	 * A later call replaces the earlier value, and passing null clears it.
	 */
	public void setVspShpPrioFlg(String vspShpPrioFlg) {
		this.vspShpPrioFlg = vspShpPrioFlg;
	}
	
}
