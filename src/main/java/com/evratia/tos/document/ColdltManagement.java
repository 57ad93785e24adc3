/*
 * Carries a wide record of values as a mutable bean: mostly String fields, several List<String>
 * fields that sit beside a scalar of the same stem, one String array, and a second group of fields
 * with cyc, cyy and cyh prefixes. Apart from the two contNoList accessors, each member only stores
 * or returns its own field, with no validation, defaults or cross-field logic. Keeping related
 * fields consistent (current and Before values, scalars and their lists) is therefore up to the
 * caller. No field is derived from another, so the order of setter calls does not matter.
 */
package com.evratia.tos.document;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one runs and every field declared here
 * starts as null, including the Lists and the array. Getters return that null until the matching
 * setter is called, so callers must null-check before iterating.
 */
public class ColdltManagement extends BaseDocument {

	/* [cor dlt] */
	private String etvCcllContno;
	private String etvCcllVessel;
	private String etvCcllVoyage;
	private String etvCcllVsloper;
	/**
	 * Sits beside the scalar etvCcllVsloper, and the same pattern repeats for Class, Dchgport,
	 * Contcomm and Conttype. Nothing here keeps a scalar and its list in step, so a caller may set
	 * either, both or neither, and each keeps whatever it was last given.
	 */
	private List<String> etvCcllVsloperList;
	private String etvCcllContiso;
	private String etvCcllClass;
	private List<String> etvCcllClassList;
	private String etvCcllFullempt;
	/**
	 * Weight values are held as String, not as a number. The setters accept any text, including
	 * empty or non-numeric strings, so any parsing, unit handling or range check has to happen
	 * where the value is read.
	 */
	private String etvCcllGroswght;
	private String etvCcllVgmwght;
	private String etvCcllDchgport;
	private List<String> etvCcllDchgportList;
	private String etvCcllDestport;
	private String etvCcllContcomm;
	private List<String> etvCcllContcommList;
	private String etvCcllCutoff;
	private String etvCcllDirectload;
	private String etvCcllDirectyard;
	private String etvCcllDocsend;
	private String etvCcllDngrimdg;
	private String etvCcllTmprcont;
	private String etvCcllCancelreturn;
	/**
	 * Paired with etvCcllCancelreturn as a separate slot. The class never copies the current value
	 * into this one, so a caller comparing old against new must set both; the same holds for
	 * etvCcllDchgportBefore and etvCcllClassBefore.
	 */
	private String etvCcllCancelreturnBefore;
	private String vspShpPoint;
	private String etvCcllDngrunno;
	    // OOG Min/Max
	private String etvCcllOlenfrnt;
	private String etvCcllOlenback;
	private String etvCcllOwidleft;
	private String etvCcllOwidrght;
	private String etvCcllOverhigh;
	private String etvCcllOverslot;
	private String etvCcllChgvessel;
	private String etvCcllChgvoyage;
	private String etvCcllReserved;
	private String etvCcllContrmks;
	private String etvCcllSealno;
	/**
	 * Date and time are two separate strings here and in etvCcllRecvtime; the class never
	 * combines, parses or checks them.
	 */
	private String etvCcllRecvdate;
	private String etvCcllConttype;
	private List<String> etvCcllConttypeList;
	/**
	 * Spelled with evt rather than etv, and fully separate from etvCcllFullempt, fullemptV and
	 * cycContFullEmpty. Each of the four has its own accessors, so writing through one name leaves
	 * the other three untouched.
	 */
	private String evtCcllFullempt;
	private String etvCcllBooking;
	private String etvCcllDchgportBefore;
	private String etvCcllClassBefore;
	/**
	 * sizeV, sizeV24 and sizeV24HC are three independent strings, and sizeList and hc further down
	 * are independent again; none is computed from another.
	 */
	private String sizeV;
	private String sizeV24;
	private String sizeV24HC;
	private String fullemptV;
	private String etvCcllSpecialtype;
	/**
	 * The only field whose accessors copy: getContNoList and setContNoList each build a fresh
	 * array, so this instance never shares its array with a caller.
	 */
	private String[] contNoList;
	private String hold;
	private String vspShpPor;
	private String etvCcllCrstamp;
	private String etvCcllRecvtime;
	private String usrId;
	private String etvCcllNextport;
	private String updateChk;
	private String vspShpPlanseq;
	/**
	 * reservedUpdDt and reserveUpdUsrId differ in spelling (reserved versus reserve). Each
	 * accessor follows its field's spelling exactly, so any property mapping must use each name as
	 * it stands.
	 */
	private String reservedUpdDt;
	private String reserveUpdUsrId;
	private List<String> sizeList;
	private String hc;
	/**
	 * The accessors use a lowercase w after get and set, which keeps the JavaBeans property name
	 * as wRankType. A getter renamed to getWRankType would map to property WRankType instead,
	 * because Introspector.decapitalize leaves names whose first two letters are capitals
	 * unchanged.
	 */
	private String wRankType;
	private String cyhMastImdg;
	private String cyhMastUnno;
	private String linkCyhMaster;
	private String etvCcllHandling;
	private String srvLane;
	private String location;
	private String dischargingVVD;
	private String dischargingRotation;
	private String inVessel;
	private String vspShpVessel;
	private String vspShpVoyage;
	private String contCancel;
	private String cycHold;
	private String cycContEditemp;
	private String cycContOvervalue;
	private String cyhImdg;
	private String cyhUnno;
	private String vgmOrgDoc;
	private List<String> rehandleCodes;
	/**
	 * A String rather than a boolean, so the accessors are getIsOriginal and setIsOriginal and the
	 * bean property is isOriginal. Any text, not just a flag value, can be stored.
	 */
	private String isOriginal;
	/**
	 * The from and to values are two unrelated strings; nothing here checks that the from value
	 * precedes the to value or that either parses as a date.
	 */
	private String inDateFrom;
	private String inDateTo;

    /*work center*/
    private String cycContContno;
    private String cycContOperator;
    private String cycContIso;
    private String cycContClass;
    private String cycContFullEmpty;
    private String cyyContPsituation;
    private String cyyContClocation;
    private String cycContSeal1;
    private String cycContPod;
    private String cycContCommodity;
    private String cycContWeight;
    private String cycContMeasWgt;

    public void setVspShpPoint(String vspShpPoint){
		this.vspShpPoint = vspShpPoint;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getEtvCcllHandling() {
		return etvCcllHandling;
	}

	public void setEtvCcllHandling(String etvCcllHandling) {
		this.etvCcllHandling = etvCcllHandling;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits made through the returned reference
	 * change this bean; the other List getters behave the same way.
	 */
	public List<String> getSizeList() {
		return sizeList;
	}

	public void setSizeList(List<String> sizeList) {
		this.sizeList = sizeList;
	}

	public String getHc() {
		return hc;
	}

	public void setHc(String hc) {
		this.hc = hc;
	}

	public String getReserveUpdUsrId() {
		return reserveUpdUsrId;
	}

	public void setReserveUpdUsrId(String reserveUpdUsrId) {
		this.reserveUpdUsrId = reserveUpdUsrId;
	}

	public String getUpdateChk() {
		return updateChk;
	}

	public void setUpdateChk(String updateChk) {
		this.updateChk = updateChk;
	}

	public String getVspShpPlanseq() {
		return vspShpPlanseq;
	}

	public void setVspShpPlanseq(String vspShpPlanseq) {
		this.vspShpPlanseq = vspShpPlanseq;
	}

	public String getVspShpPor() {
		return vspShpPor;
	}

	public void setVspShpPor(String vspShpPor) {
		this.vspShpPor = vspShpPor;
	}

	public String getEtvCcllSpecialtype() {
		return etvCcllSpecialtype;
	}

	public void setEtvCcllSpecialtype(String etvCcllSpecialtype) {
		this.etvCcllSpecialtype = etvCcllSpecialtype;
	}

	public String getEvtCcllFullempt() {
		return evtCcllFullempt;
	}

	public void setEvtCcllFullempt(String evtCcllFullempt) {
		this.evtCcllFullempt = evtCcllFullempt;
	}

	public String getEtvCcllConttype() {
		return etvCcllConttype;
	}

	public void setEtvCcllConttype(String etvCcllConttype) {
		this.etvCcllConttype = etvCcllConttype;
	}

	public String getEtvCcllContno() {
		return etvCcllContno;
	}

	public void setEtvCcllContno(String etvCcllContno) {
		this.etvCcllContno = etvCcllContno;
	}

	public String getEtvCcllVsloper() {
		return etvCcllVsloper;
	}

	public void setEtvCcllVsloper(String etvCcllVsloper) {
		this.etvCcllVsloper = etvCcllVsloper;
	}

	public String getEtvCcllContiso() {
		return etvCcllContiso;
	}

	public void setEtvCcllContiso(String etvCcllContiso) {
		this.etvCcllContiso = etvCcllContiso;
	}

	public String getEtvCcllClass() {
		return etvCcllClass;
	}

	public void setEtvCcllClass(String etvCcllClass) {
		this.etvCcllClass = etvCcllClass;
	}

	public String getEtvCcllFullempt() {
		return etvCcllFullempt;
	}

	public void setEtvCcllFullempt(String etvCcllFullempt) {
		this.etvCcllFullempt = etvCcllFullempt;
	}

	public String getEtvCcllGroswght() {
		return etvCcllGroswght;
	}

	public void setEtvCcllGroswght(String etvCcllGroswght) {
		this.etvCcllGroswght = etvCcllGroswght;
	}

	public String getEtvCcllVgmwght() {
		return etvCcllVgmwght;
	}

	public void setEtvCcllVgmwght(String etvCcllVgmwght) {
		this.etvCcllVgmwght = etvCcllVgmwght;
	}

	public String getEtvCcllDchgport() {
		return etvCcllDchgport;
	}

	public void setEtvCcllDchgport(String etvCcllDchgport) {
		this.etvCcllDchgport = etvCcllDchgport;
	}

	public String getEtvCcllDestport() {
		return etvCcllDestport;
	}

	public void setEtvCcllDestport(String etvCcllDestport) {
		this.etvCcllDestport = etvCcllDestport;
	}

	public String getEtvCcllContcomm() {
		return etvCcllContcomm;
	}

	public void setEtvCcllContcomm(String etvCcllContcomm) {
		this.etvCcllContcomm = etvCcllContcomm;
	}

	public String getEtvCcllCutoff() {
		return etvCcllCutoff;
	}

	public void setEtvCcllCutoff(String etvCcllCutoff) {
		this.etvCcllCutoff = etvCcllCutoff;
	}

	public String getEtvCcllDirectload() {
		return etvCcllDirectload;
	}

	public void setEtvCcllDirectload(String etvCcllDirectload) {
		this.etvCcllDirectload = etvCcllDirectload;
	}

	public String getEtvCcllDirectyard() {
		return etvCcllDirectyard;
	}

	public void setEtvCcllDirectyard(String etvCcllDirectyard) {
		this.etvCcllDirectyard = etvCcllDirectyard;
	}

	public String getEtvCcllDocsend() {
		return etvCcllDocsend;
	}

	public void setEtvCcllDocsend(String etvCcllDocsend) {
		this.etvCcllDocsend = etvCcllDocsend;
	}

	public String getEtvCcllDngrimdg() {
		return etvCcllDngrimdg;
	}

	public void setEtvCcllDngrimdg(String etvCcllDngrimdg) {
		this.etvCcllDngrimdg = etvCcllDngrimdg;
	}

	public String getEtvCcllTmprcont() {
		return etvCcllTmprcont;
	}

	public void setEtvCcllTmprcont(String etvCcllTmprcont) {
		this.etvCcllTmprcont = etvCcllTmprcont;
	}

	public String getEtvCcllCancelreturn() {
		return etvCcllCancelreturn;
	}

	public void setEtvCcllCancelreturn(String etvCcllCancelreturn) {
		this.etvCcllCancelreturn = etvCcllCancelreturn;
	}

	public String getEtvCcllCancelreturnBefore() {
		return etvCcllCancelreturnBefore;
	}

	public void setEtvCcllCancelreturnBefore(String etvCcllCancelreturnBefore) {
		this.etvCcllCancelreturnBefore = etvCcllCancelreturnBefore;
	}

	public String getEtvCcllVessel() {
		return etvCcllVessel;
	}

	public void setEtvCcllVessel(String etvCcllVessel) {
		this.etvCcllVessel = etvCcllVessel;
	}

	public String getEtvCcllVoyage() {
		return etvCcllVoyage;
	}

	public void setEtvCcllVoyage(String etvCcllVoyage) {
		this.etvCcllVoyage = etvCcllVoyage;
	}

	public String getEtvCcllDngrunno() {
		return etvCcllDngrunno;
	}

	public void setEtvCcllDngrunno(String etvCcllDngrunno) {
		this.etvCcllDngrunno = etvCcllDngrunno;
	}

	public String getEtvCcllChgvessel() {
		return etvCcllChgvessel;
	}

	public void setEtvCcllChgvessel(String etvCcllChgvessel) {
		this.etvCcllChgvessel = etvCcllChgvessel;
	}

	public String getEtvCcllChgvoyage() {
		return etvCcllChgvoyage;
	}

	public void setEtvCcllChgvoyage(String etvCcllChgvoyage) {
		this.etvCcllChgvoyage = etvCcllChgvoyage;
	}

	public String getEtvCcllReserved() {
		return etvCcllReserved;
	}

	public void setEtvCcllReserved(String etvCcllReserved) {
		this.etvCcllReserved = etvCcllReserved;
	}

	public String getEtvCcllContrmks() {
		return etvCcllContrmks;
	}

	public void setEtvCcllContrmks(String etvCcllContrmks) {
		this.etvCcllContrmks = etvCcllContrmks;
	}

	public String getEtvCcllSealno() {
		return etvCcllSealno;
	}

	public void setEtvCcllSealno(String etvCcllSealno) {
		this.etvCcllSealno = etvCcllSealno;
	}

	public String getEtvCcllRecvdate() {
		return etvCcllRecvdate;
	}

	public void setEtvCcllRecvdate(String etvCcllRecvdate) {
		this.etvCcllRecvdate = etvCcllRecvdate;
	}

	public String getEtvCcllBooking() {
		return etvCcllBooking;
	}

	public void setEtvCcllBooking(String etvCcllBooking) {
		this.etvCcllBooking = etvCcllBooking;
	}

	public String getEtvCcllDchgportBefore() {
		return etvCcllDchgportBefore;
	}

	public void setEtvCcllDchgportBefore(String etvCcllDchgportBefore) {
		this.etvCcllDchgportBefore = etvCcllDchgportBefore;
	}

	public String getEtvCcllClassBefore() {
		return etvCcllClassBefore;
	}

	public void setEtvCcllClassBefore(String etvCcllClassBefore) {
		this.etvCcllClassBefore = etvCcllClassBefore;
	}

	public String getSizeV() {
		return sizeV;
	}

	public void setSizeV(String sizeV) {
		this.sizeV = sizeV;
	}

	public String getFullemptV() {
		return fullemptV;
	}

	public void setFullemptV(String fullemptV) {
		this.fullemptV = fullemptV;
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

	public String getEtvCcllOverslot() {
		return etvCcllOverslot;
	}

	public void setEtvCcllOverslot(String etvCcllOverslot) {
		this.etvCcllOverslot = etvCcllOverslot;
	}

    /**
     * Returns null when no array was ever set. Otherwise it returns a new array of the same length
     * holding the same String references: a stored {"A","B"} yields a fresh {"A","B"}, and writing
     * to its index 0 leaves the stored array as it was. A stored empty array yields a new empty
     * array.
     */
    public String[] getContNoList() {
        String[] retContNoList = null;

        if(contNoList != null) {
            final int contNoSize = contNoList.length;
            retContNoList = new String[contNoSize];
            for (int i = 0; i < contNoSize; i++) {
                retContNoList[i] = contNoList[i];
            }
            return retContNoList;
        }
        return retContNoList;
    }

	/**
	 * Copies element by element into a new array, so later changes to the caller's array do not
	 * reach this bean. For example, after setting {"A","B"} and then changing the caller's index 0
	 * to "C", getContNoList still yields {"A","B"}. The argument must be non-null: a null makes
	 * contNoList.length throw NullPointerException before the field is touched, so the previous
	 * array stays in place. Null elements are accepted and copied as null.
	 */
	public void setContNoList(String[] contNoList) {
		final int contNoSize = contNoList.length;
        this.contNoList = new String[contNoSize];
        for(int i=0; i<contNoSize; i++) {
            this.contNoList[i] = contNoList[i];
        }
	}

	public List<String> getEtvCcllVsloperList() {
		return etvCcllVsloperList;
	}

	/**
	 * Keeps the caller's list reference, so later adds or removes on that list show up through
	 * getEtvCcllVsloperList, unlike the copied contNoList array.
	 */
	public void setEtvCcllVsloperList(List<String> etvCcllVsloperList) {
		this.etvCcllVsloperList = etvCcllVsloperList;
	}

	public List<String> getEtvCcllClassList() {
		return etvCcllClassList;
	}

	public void setEtvCcllClassList(List<String> etvCcllClassList) {
		this.etvCcllClassList = etvCcllClassList;
	}

	public List<String> getEtvCcllDchgportList() {
		return etvCcllDchgportList;
	}

	public void setEtvCcllDchgportList(List<String> etvCcllDchgportList) {
		this.etvCcllDchgportList = etvCcllDchgportList;
	}

	public List<String> getEtvCcllContcommList() {
		return etvCcllContcommList;
	}

	public void setEtvCcllContcommList(List<String> etvCcllContcommList) {
		this.etvCcllContcommList = etvCcllContcommList;
	}

	public List<String> getEtvCcllConttypeList() {
		return etvCcllConttypeList;
	}

	public void setEtvCcllConttypeList(List<String> etvCcllConttypeList) {
		this.etvCcllConttypeList = etvCcllConttypeList;
	}

	public String getHold() {
		return hold;
	}

	public void setHold(String hold) {
		this.hold = hold;
	}

	public String getEtvCcllCrstamp() {
		return etvCcllCrstamp;
	}

	public void setEtvCcllCrstamp(String etvCcllCrstamp) {
		this.etvCcllCrstamp = etvCcllCrstamp;
	}

	public String getEtvCcllRecvtime() {
		return etvCcllRecvtime;
	}

	public void setEtvCcllRecvtime(String etvCcllRecvtime) {
		this.etvCcllRecvtime = etvCcllRecvtime;
	}

	public String getUsrId() {
		return usrId;
	}

	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}

	public String getEtvCcllNextport() {
		return etvCcllNextport;
	}

	public void setEtvCcllNextport(String etvCcllNextport) {
		this.etvCcllNextport = etvCcllNextport;
	}

	public String getReservedUpdDt() {
		return reservedUpdDt;
	}

	public void setReservedUpdDt(String reservedUpdDt) {
		this.reservedUpdDt = reservedUpdDt;
	}

	public String getwRankType() {
		return wRankType;
	}

	public void setwRankType(String wRankType) {
		this.wRankType = wRankType;
	}

	public String getCyhMastImdg() {
		return cyhMastImdg;
	}

	public void setCyhMastImdg(String cyhMastImdg) {
		this.cyhMastImdg = cyhMastImdg;
	}

	public String getCyhMastUnno() {
		return cyhMastUnno;
	}

	public void setCyhMastUnno(String cyhMastUnno) {
		this.cyhMastUnno = cyhMastUnno;
	}

	public String getLinkCyhMaster() {
		return linkCyhMaster;
	}

	public void setLinkCyhMaster(String linkCyhMaster) {
		this.linkCyhMaster = linkCyhMaster;
	}

    // OOG Min/Max
	public String getEtvCcllOlenfrnt() {
		return etvCcllOlenfrnt;
	}

	public void setEtvCcllOlenfrnt(String etvCcllOlenfrnt) {
		this.etvCcllOlenfrnt = etvCcllOlenfrnt;
	}

	public String getEtvCcllOlenback() {
		return etvCcllOlenback;
	}

	public void setEtvCcllOlenback(String etvCcllOlenback) {
		this.etvCcllOlenback = etvCcllOlenback;
	}

	public String getEtvCcllOwidleft() {
		return etvCcllOwidleft;
	}

	public void setEtvCcllOwidleft(String etvCcllOwidleft) {
		this.etvCcllOwidleft = etvCcllOwidleft;
	}

	public String getEtvCcllOwidrght() {
		return etvCcllOwidrght;
	}

	public void setEtvCcllOwidrght(String etvCcllOwidrght) {
		this.etvCcllOwidrght = etvCcllOwidrght;
	}

	public String getEtvCcllOverhigh() {
		return etvCcllOverhigh;
	}

	public void setEtvCcllOverhigh(String etvCcllOverhigh) {
		this.etvCcllOverhigh = etvCcllOverhigh;
	}

	public String getSrvLane() {
		return srvLane;
	}

	public void setSrvLane(String srvLane) {
		this.srvLane = srvLane;
	}

	public String getDischargingVVD() {
		return dischargingVVD;
	}

	public void setDischargingVVD(String dischargingVVD) {
		this.dischargingVVD = dischargingVVD;
	}

	public String getDischargingRotation() {
		return dischargingRotation;
	}

	public void setDischargingRotation(String dischargingRotation) {
		this.dischargingRotation = dischargingRotation;
	}

	public String getInVessel() {
		return inVessel;
	}

	public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}

	public String getVspShpVessel() {
		return vspShpVessel;
	}

	public void setVspShpVessel(String vspShpVessel) {
		this.vspShpVessel = vspShpVessel;
	}

	public String getVspShpVoyage() {
		return vspShpVoyage;
	}

	public void setVspShpVoyage(String vspShpVoyage) {
		this.vspShpVoyage = vspShpVoyage;
	}

	public String getContCancel() {
		return contCancel;
	}

	public void setContCancel(String contCancel) {
		this.contCancel = contCancel;
	}

	public String getCycHold() {
		return cycHold;
	}

	public void setCycHold(String cycHold) {
		this.cycHold = cycHold;
	}

	public String getCycContEditemp() {
		return cycContEditemp;
	}

	public void setCycContEditemp(String cycContEditemp) {
		this.cycContEditemp = cycContEditemp;
	}

	public String getCycContOvervalue() {
		return cycContOvervalue;
	}

	public void setCycContOvervalue(String cycContOvervalue) {
		this.cycContOvervalue = cycContOvervalue;
	}

	public String getCyhImdg() {
		return cyhImdg;
	}

	public void setCyhImdg(String cyhImdg) {
		this.cyhImdg = cyhImdg;
	}

	public String getCyhUnno() {
		return cyhUnno;
	}

	public void setCyhUnno(String cyhUnno) {
		this.cyhUnno = cyhUnno;
	}

	public String getVgmOrgDoc() {
		return vgmOrgDoc;
	}

	public void setVgmOrgDoc(String vgmOrgDoc) {
		this.vgmOrgDoc = vgmOrgDoc;
	}

	public List<String> getRehandleCodes() {
		return rehandleCodes;
	}

	/**
	 * Stores the given list reference without copying; a null is accepted and getRehandleCodes
	 * returns it as is.
	 */
	public void setRehandleCodes(List<String> rehandleCodes) {
		this.rehandleCodes = rehandleCodes;
	}

	public String getIsOriginal() {
		return isOriginal;
	}

	public void setIsOriginal(String isOriginal) {
		this.isOriginal = isOriginal;
	}

	public String getInDateFrom() {
		return inDateFrom;
	}

	public void setInDateFrom(String inDateFrom) {
		this.inDateFrom = inDateFrom;
	}

	public String getInDateTo() {
		return inDateTo;
	}

	public void setInDateTo(String inDateTo) {
		this.inDateTo = inDateTo;
	}

    /* work center */
    public String getCycContContno() {
        return cycContContno;
    }

    /**
     * Like every setter in this group, stores the argument as given, so null and empty strings are
     * both kept and returned unchanged.
     */
    public void setCycContContno(String cycContContno) {
        this.cycContContno = cycContContno;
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

    public String getCycContClass() {
        return cycContClass;
    }

    public void setCycContClass(String cycContClass) {
        this.cycContClass = cycContClass;
    }

    public String getCycContFullEmpty() {
        return cycContFullEmpty;
    }

    public void setCycContFullEmpty(String cycContFullEmpty) {
        this.cycContFullEmpty = cycContFullEmpty;
    }

    public String getCyyContPsituation() {
        return cyyContPsituation;
    }

    public void setCyyContPsituation(String cyyContPsituation) {
        this.cyyContPsituation = cyyContPsituation;
    }

    public String getCyyContClocation() {
        return cyyContClocation;
    }

    public void setCyyContClocation(String cyyContClocation) {
        this.cyyContClocation = cyyContClocation;
    }

    public String getCycContSeal1() {
        return cycContSeal1;
    }

    public void setCycContSeal1(String cycContSeal1) {
        this.cycContSeal1 = cycContSeal1;
    }

    public String getCycContPod() {
        return cycContPod;
    }

    public void setCycContPod(String cycContPod) {
        this.cycContPod = cycContPod;
    }

    public String getCycContCommodity() {
        return cycContCommodity;
    }

    public void setCycContCommodity(String cycContCommodity) {
        this.cycContCommodity = cycContCommodity;
    }

    public String getCycContWeight() {
        return cycContWeight;
    }

    /**
     * This weight is text as well, and it is separate from etvCcllGroswght and etvCcllVgmwght;
     * nothing here reconciles the three.
     */
    public void setCycContWeight(String cycContWeight) {
        this.cycContWeight = cycContWeight;
    }

    public String getCycContMeasWgt() {
        return cycContMeasWgt;
    }

    public void setCycContMeasWgt(String cycContMeasWgt) {
        this.cycContMeasWgt = cycContMeasWgt;
    }
}
