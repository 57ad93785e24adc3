/*
 * Holds one container record as a flat set of String properties, each read and written through a
 * matching public getter and setter with no logic between them. Values pass in and out unchanged:
 * nothing is parsed, trimmed, validated or derived, and no member reads another, so the object
 * keeps no invariants of its own and callers decide what each value means and which ones must be
 * filled. It inherits whatever OpusDomain provides and implements Serializable so instances can be
 * written with Java object serialization.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * The serial warning is suppressed and no serialVersionUID is declared, so the JVM computes the
 * stream version from the class shape. Adding, removing or retyping any field below changes that
 * number, and a stream written before the change then fails to deserialize with
 * InvalidClassException.
 */
@SuppressWarnings("serial")
public class EtvBaplieContDomain extends OpusDomain implements Serializable {

    /**
     * Every field is a String whatever its value looks like, so anything numeric or date-like that
     * a caller stores here stays text; any arithmetic or parsing happens in the caller, and a
     * value that fails to parse is neither caught nor rejected here.
     */
    private String etvCbapDocsend      ;
    private String etvCbapVessel       ;
    private String etvCbapVoyage       ;
    private String etvCbapContstwg     ;
    private String etvCbapGroswqal     ;
    private String etvCbapGroswght     ;
    private String etvCbapOlenfqal     ;
    private String etvCbapOlenfrnt     ;
    private String etvCbapOlenbqal     ;
    private String etvCbapOlenback     ;
    private String etvCbapOwidlqal     ;
    private String etvCbapOwidleft     ;
    private String etvCbapOwidrqal     ;
    private String etvCbapOwidrght     ;
    private String etvCbapOverhqal     ;
    private String etvCbapOverhigh     ;
    private String etvCbapTmprqulf     ;
    private String etvCbapTmprcont     ;
    private String etvCbapTmprmin      ;
    private String etvCbapTmprmax      ;
    private String etvCbapOrgnport     ;
    private String etvCbapDchgport     ;
    private String etvCbapDestport     ;
    private String etvCbapRefnvlbm     ;
    private String etvCbapRefnvlet     ;
    private String etvCbapContqulf     ;
    /**
     * etvCbapContno and cyyContContno (declared below) are held as separate fields; this class
     * never compares, copies or synchronises them, so a caller that needs them equal must set
     * both.
     */
    private String etvCbapContno       ;
    private String etvCbapContiso      ;
    private String etvCbapFullempt     ;
    private String etvCbapClass        ;
    /**
     * The qal and val fields are numbered in parallel from 1 to 5 but are independent properties.
     * Nothing ties a field to its same-numbered partner, so a caller can set one without the other
     * and must keep the numbering aligned itself.
     */
    private String etvCbapAtchqal1     ;
    private String etvCbapAtchval1     ;
    private String etvCbapAtchqal2     ;
    private String etvCbapAtchval2     ;
    private String etvCbapAtchqal3     ;
    private String etvCbapAtchval3     ;
    private String etvCbapAtchqal4     ;
    private String etvCbapAtchval4     ;
    private String etvCbapAtchqal5     ;
    private String etvCbapAtchval5     ;
    private String etvCbapDngrimdg     ;
    private String etvCbapImdgpage     ;
    private String etvCbapDngrunno     ;
    private String etvCbapDngrfqul     ;
    private String etvCbapDngrflsh     ;
    private String etvCbapDngrpack     ;
    private String etvCbapDngrems      ;
    private String etvCbapDngrmfag     ;
    private String etvCbapContoper     ;
    private String etvCbapOverslot     ;
    private String etvCbapContcomm     ;
    private String etvCbapShftstwg     ;
    private String etvCbapDngrfire     ;
    private String etvCbapPlanconfirm  ;
    private String etvCbapDirectdelv   ;
    private String etvCbapNextvessel   ;
    private String etvCbapNextvoyage   ;
    private String etvCbapContrmks     ;
    private String etvCbapConttype     ;
    private String etvCbapTrckcode     ;
    private String etvCbapSpecialtype  ;
    private String etvCbapDamage       ;
    /**
     * etvCbapDirectdelvBefore sits beside etvCbapDirectdelv as a separate field; setting one never
     * copies into or clears the other, so a caller that wants both kept in step must write both.
     */
    private String etvCbapDirectdelvBefore      ;
    /**
     * From here the name prefixes change (cyyCont, vspShp, cyh and unprefixed names), but these
     * fields behave exactly like the etvCbap ones: plain Strings, null by default, with one getter
     * and one setter each.
     */
    private String cyyContContno       ;
    private String etvCbapIndatetime        ;
    private String etvCbapOutdatetime         ;
    private String etvCbapCount          ;
    private String vspShpDh          ;
    private String vspShpExtjob ;
    private String vspShpIntstow ;
    private String vspShpOvervalue  ;
    private String vspShpPlanst  ;
    private String podColor  ;
    private String operatorColor  ;
    private String outservice  ;
    private String preCategory  ;
    private String vspShpCheck  ;
    private String etvCbapNestChk  ;
    /**
     * etvCbapMasterCont, etvCbapOldMasterCont and beforeMasterCont (declared further down) are
     * three unrelated slots as far as this class is concerned; a setter on one leaves the other
     * two untouched, so any before-and-after bookkeeping between them happens in the caller.
     */
    private String etvCbapMasterCont  ;
    private String etvCbapOldMasterCont  ;
    private String userId  ;
    private String etvCbapBillFullempt  ;
    private String cyhFireCode  ;
    private String vspShpPlanGC  ;
    private String fpodColor  ;
    private String sbExcept;
    private String updDt;
    private String etvCbapCrstamp;
    private String sizeV;
    private String sizeV24;
    private String sizeV24HC;
    private String vspShpPrioFlg;
    private String contHoldFlg;
    /**
     * The four crntPsnIdxNo fields are separate properties numbered 1 to 4 rather than an array,
     * so a caller reaches each one through its own accessor; none has a default, and any position
     * never set stays null.
     */
    private String crntPsnIdxNo1;
    private String crntPsnIdxNo2;
    private String crntPsnIdxNo3;
    private String crntPsnIdxNo4;
    private String cyhMastImdg;
    private String cyhMastUnno;
    private String linkCyhMaster;
    private String etvCbapPor;
    private String source;
    private String etvCbapNextport;
    private String npodColor;
    private String updateChk;
    private String vspShpPlanseq;
    private String shiftReason;
    
    
    private String beforeMasterCont;
    private String blNo;           
    private String customer;       			


	/**
	 * Accessors are not in declaration order. This first pair serves etvCbapPor, which is declared
	 * near the end, and the pairs for updDt and etvCbapCrstamp sit among the crntPsnIdxNo
	 * accessors, so search by name rather than by position when editing a field.
	 */
	public String getEtvCbapPor() {
		// Returns the stored reference itself. Because String is immutable, a caller cannot change
		// this object's state through the returned value, and a field that was never set returns
		// null.
		return etvCbapPor;
	}
	/**
	 * Like every setter here, this assigns the argument as given. Null, empty or whitespace-only
	 * input is stored unchanged and replaces any earlier value, and calling it again with the same
	 * value leaves the object as it was.
	 */
	public void setEtvCbapPor(String etvCbapPor) {
		this.etvCbapPor = etvCbapPor;
	}
	public String getLinkCyhMaster() {
		return linkCyhMaster;
	}
	public void setLinkCyhMaster(String linkCyhMaster) {
		this.linkCyhMaster = linkCyhMaster;
	}
	public String getCyhMastUnno() {
		return cyhMastUnno;
	}
	public void setCyhMastUnno(String cyhMastUnno) {
		this.cyhMastUnno = cyhMastUnno;
	}
	public String getCyhMastImdg() {
		return cyhMastImdg;
	}
	public void setCyhMastImdg(String cyhMastImdg) {
		this.cyhMastImdg = cyhMastImdg;
	}
	/**
	 * Getter and setter names follow the JavaBeans get/set pattern on the exact field name, so
	 * reflection-based binders see a property named etvCbapDocsend; renaming a method here renames
	 * the property those binders look up.
	 */
	public String getEtvCbapDocsend() {
		return etvCbapDocsend;
	}
	public void setEtvCbapDocsend(String etvCbapDocsend) {
		this.etvCbapDocsend = etvCbapDocsend;
	}
	public String getEtvCbapVessel() {
		return etvCbapVessel;
	}
	public void setEtvCbapVessel(String etvCbapVessel) {
		this.etvCbapVessel = etvCbapVessel;
	}
	public String getEtvCbapVoyage() {
		return etvCbapVoyage;
	}
	public void setEtvCbapVoyage(String etvCbapVoyage) {
		this.etvCbapVoyage = etvCbapVoyage;
	}
	public String getEtvCbapContstwg() {
		return etvCbapContstwg;
	}
	public void setEtvCbapContstwg(String etvCbapContstwg) {
		this.etvCbapContstwg = etvCbapContstwg;
	}
	public String getEtvCbapGroswqal() {
		return etvCbapGroswqal;
	}
	public void setEtvCbapGroswqal(String etvCbapGroswqal) {
		this.etvCbapGroswqal = etvCbapGroswqal;
	}
	public String getEtvCbapGroswght() {
		return etvCbapGroswght;
	}
	public void setEtvCbapGroswght(String etvCbapGroswght) {
		this.etvCbapGroswght = etvCbapGroswght;
	}
	public String getEtvCbapOlenfqal() {
		return etvCbapOlenfqal;
	}
	public void setEtvCbapOlenfqal(String etvCbapOlenfqal) {
		this.etvCbapOlenfqal = etvCbapOlenfqal;
	}
	public String getEtvCbapOlenfrnt() {
		return etvCbapOlenfrnt;
	}
	public void setEtvCbapOlenfrnt(String etvCbapOlenfrnt) {
		this.etvCbapOlenfrnt = etvCbapOlenfrnt;
	}
	public String getEtvCbapOlenbqal() {
		return etvCbapOlenbqal;
	}
	public void setEtvCbapOlenbqal(String etvCbapOlenbqal) {
		this.etvCbapOlenbqal = etvCbapOlenbqal;
	}
	public String getEtvCbapOlenback() {
		return etvCbapOlenback;
	}
	public void setEtvCbapOlenback(String etvCbapOlenback) {
		this.etvCbapOlenback = etvCbapOlenback;
	}
	public String getEtvCbapOwidlqal() {
		return etvCbapOwidlqal;
	}
	public void setEtvCbapOwidlqal(String etvCbapOwidlqal) {
		this.etvCbapOwidlqal = etvCbapOwidlqal;
	}
	public String getEtvCbapOwidleft() {
		return etvCbapOwidleft;
	}
	public void setEtvCbapOwidleft(String etvCbapOwidleft) {
		this.etvCbapOwidleft = etvCbapOwidleft;
	}
	public String getEtvCbapOwidrqal() {
		return etvCbapOwidrqal;
	}
	public void setEtvCbapOwidrqal(String etvCbapOwidrqal) {
		this.etvCbapOwidrqal = etvCbapOwidrqal;
	}
	public String getEtvCbapOwidrght() {
		return etvCbapOwidrght;
	}
	public void setEtvCbapOwidrght(String etvCbapOwidrght) {
		this.etvCbapOwidrght = etvCbapOwidrght;
	}
	public String getEtvCbapOverhqal() {
		return etvCbapOverhqal;
	}
	public void setEtvCbapOverhqal(String etvCbapOverhqal) {
		this.etvCbapOverhqal = etvCbapOverhqal;
	}
	public String getEtvCbapOverhigh() {
		return etvCbapOverhigh;
	}
	public void setEtvCbapOverhigh(String etvCbapOverhigh) {
		this.etvCbapOverhigh = etvCbapOverhigh;
	}
	public String getEtvCbapTmprqulf() {
		return etvCbapTmprqulf;
	}
	public void setEtvCbapTmprqulf(String etvCbapTmprqulf) {
		this.etvCbapTmprqulf = etvCbapTmprqulf;
	}
	public String getEtvCbapTmprcont() {
		return etvCbapTmprcont;
	}
	public void setEtvCbapTmprcont(String etvCbapTmprcont) {
		this.etvCbapTmprcont = etvCbapTmprcont;
	}
	public String getEtvCbapTmprmin() {
		return etvCbapTmprmin;
	}
	public void setEtvCbapTmprmin(String etvCbapTmprmin) {
		this.etvCbapTmprmin = etvCbapTmprmin;
	}
	public String getEtvCbapTmprmax() {
		return etvCbapTmprmax;
	}
	public void setEtvCbapTmprmax(String etvCbapTmprmax) {
		this.etvCbapTmprmax = etvCbapTmprmax;
	}
	public String getEtvCbapOrgnport() {
		return etvCbapOrgnport;
	}
	public void setEtvCbapOrgnport(String etvCbapOrgnport) {
		this.etvCbapOrgnport = etvCbapOrgnport;
	}
	public String getEtvCbapDchgport() {
		return etvCbapDchgport;
	}
	public void setEtvCbapDchgport(String etvCbapDchgport) {
		this.etvCbapDchgport = etvCbapDchgport;
	}
	public String getEtvCbapDestport() {
		return etvCbapDestport;
	}
	public void setEtvCbapDestport(String etvCbapDestport) {
		this.etvCbapDestport = etvCbapDestport;
	}
	public String getEtvCbapRefnvlbm() {
		return etvCbapRefnvlbm;
	}
	public void setEtvCbapRefnvlbm(String etvCbapRefnvlbm) {
		this.etvCbapRefnvlbm = etvCbapRefnvlbm;
	}
	public String getEtvCbapRefnvlet() {
		return etvCbapRefnvlet;
	}
	public void setEtvCbapRefnvlet(String etvCbapRefnvlet) {
		this.etvCbapRefnvlet = etvCbapRefnvlet;
	}
	public String getEtvCbapContqulf() {
		return etvCbapContqulf;
	}
	public void setEtvCbapContqulf(String etvCbapContqulf) {
		this.etvCbapContqulf = etvCbapContqulf;
	}
	public String getEtvCbapContno() {
		return etvCbapContno;
	}
	public void setEtvCbapContno(String etvCbapContno) {
		this.etvCbapContno = etvCbapContno;
	}
	public String getEtvCbapContiso() {
		return etvCbapContiso;
	}
	public void setEtvCbapContiso(String etvCbapContiso) {
		this.etvCbapContiso = etvCbapContiso;
	}
	public String getEtvCbapFullempt() {
		return etvCbapFullempt;
	}
	public void setEtvCbapFullempt(String etvCbapFullempt) {
		this.etvCbapFullempt = etvCbapFullempt;
	}
	public String getEtvCbapClass() {
		return etvCbapClass;
	}
	public void setEtvCbapClass(String etvCbapClass) {
		this.etvCbapClass = etvCbapClass;
	}
	public String getEtvCbapAtchqal1() {
		return etvCbapAtchqal1;
	}
	public void setEtvCbapAtchqal1(String etvCbapAtchqal1) {
		this.etvCbapAtchqal1 = etvCbapAtchqal1;
	}
	public String getEtvCbapAtchval1() {
		return etvCbapAtchval1;
	}
	public void setEtvCbapAtchval1(String etvCbapAtchval1) {
		this.etvCbapAtchval1 = etvCbapAtchval1;
	}
	public String getEtvCbapAtchqal2() {
		return etvCbapAtchqal2;
	}
	public void setEtvCbapAtchqal2(String etvCbapAtchqal2) {
		this.etvCbapAtchqal2 = etvCbapAtchqal2;
	}
	public String getEtvCbapAtchval2() {
		return etvCbapAtchval2;
	}
	public void setEtvCbapAtchval2(String etvCbapAtchval2) {
		this.etvCbapAtchval2 = etvCbapAtchval2;
	}
	public String getEtvCbapAtchqal3() {
		return etvCbapAtchqal3;
	}
	public void setEtvCbapAtchqal3(String etvCbapAtchqal3) {
		this.etvCbapAtchqal3 = etvCbapAtchqal3;
	}
	public String getEtvCbapAtchval3() {
		return etvCbapAtchval3;
	}
	public void setEtvCbapAtchval3(String etvCbapAtchval3) {
		this.etvCbapAtchval3 = etvCbapAtchval3;
	}
	public String getEtvCbapAtchqal4() {
		return etvCbapAtchqal4;
	}
	public void setEtvCbapAtchqal4(String etvCbapAtchqal4) {
		this.etvCbapAtchqal4 = etvCbapAtchqal4;
	}
	public String getEtvCbapAtchval4() {
		return etvCbapAtchval4;
	}
	public void setEtvCbapAtchval4(String etvCbapAtchval4) {
		this.etvCbapAtchval4 = etvCbapAtchval4;
	}
	public String getEtvCbapAtchqal5() {
		return etvCbapAtchqal5;
	}
	public void setEtvCbapAtchqal5(String etvCbapAtchqal5) {
		this.etvCbapAtchqal5 = etvCbapAtchqal5;
	}
	public String getEtvCbapAtchval5() {
		return etvCbapAtchval5;
	}
	public void setEtvCbapAtchval5(String etvCbapAtchval5) {
		this.etvCbapAtchval5 = etvCbapAtchval5;
	}
	public String getEtvCbapDngrimdg() {
		return etvCbapDngrimdg;
	}
	public void setEtvCbapDngrimdg(String etvCbapDngrimdg) {
		this.etvCbapDngrimdg = etvCbapDngrimdg;
	}
	public String getEtvCbapImdgpage() {
		return etvCbapImdgpage;
	}
	public void setEtvCbapImdgpage(String etvCbapImdgpage) {
		this.etvCbapImdgpage = etvCbapImdgpage;
	}
	public String getEtvCbapDngrunno() {
		return etvCbapDngrunno;
	}
	public void setEtvCbapDngrunno(String etvCbapDngrunno) {
		this.etvCbapDngrunno = etvCbapDngrunno;
	}
	public String getEtvCbapDngrfqul() {
		return etvCbapDngrfqul;
	}
	public void setEtvCbapDngrfqul(String etvCbapDngrfqul) {
		this.etvCbapDngrfqul = etvCbapDngrfqul;
	}
	public String getEtvCbapDngrflsh() {
		return etvCbapDngrflsh;
	}
	public void setEtvCbapDngrflsh(String etvCbapDngrflsh) {
		this.etvCbapDngrflsh = etvCbapDngrflsh;
	}
	public String getEtvCbapDngrpack() {
		return etvCbapDngrpack;
	}
	public void setEtvCbapDngrpack(String etvCbapDngrpack) {
		this.etvCbapDngrpack = etvCbapDngrpack;
	}
	public String getEtvCbapDngrems() {
		return etvCbapDngrems;
	}
	public void setEtvCbapDngrems(String etvCbapDngrems) {
		this.etvCbapDngrems = etvCbapDngrems;
	}
	public String getEtvCbapDngrmfag() {
		return etvCbapDngrmfag;
	}
	public void setEtvCbapDngrmfag(String etvCbapDngrmfag) {
		this.etvCbapDngrmfag = etvCbapDngrmfag;
	}
	public String getEtvCbapContoper() {
		return etvCbapContoper;
	}
	public void setEtvCbapContoper(String etvCbapContoper) {
		this.etvCbapContoper = etvCbapContoper;
	}
	public String getEtvCbapOverslot() {
		return etvCbapOverslot;
	}
	public void setEtvCbapOverslot(String etvCbapOverslot) {
		this.etvCbapOverslot = etvCbapOverslot;
	}
	public String getEtvCbapContcomm() {
		return etvCbapContcomm;
	}
	public void setEtvCbapContcomm(String etvCbapContcomm) {
		this.etvCbapContcomm = etvCbapContcomm;
	}
	public String getEtvCbapShftstwg() {
		return etvCbapShftstwg;
	}
	public void setEtvCbapShftstwg(String etvCbapShftstwg) {
		this.etvCbapShftstwg = etvCbapShftstwg;
	}
	public String getEtvCbapDngrfire() {
		return etvCbapDngrfire;
	}
	public void setEtvCbapDngrfire(String etvCbapDngrfire) {
		this.etvCbapDngrfire = etvCbapDngrfire;
	}
	public String getEtvCbapPlanconfirm() {
		return etvCbapPlanconfirm;
	}
	public void setEtvCbapPlanconfirm(String etvCbapPlanconfirm) {
		this.etvCbapPlanconfirm = etvCbapPlanconfirm;
	}
	public String getEtvCbapDirectdelv() {
		return etvCbapDirectdelv;
	}
	public void setEtvCbapDirectdelv(String etvCbapDirectdelv) {
		this.etvCbapDirectdelv = etvCbapDirectdelv;
	}
	public String getEtvCbapNextvessel() {
		return etvCbapNextvessel;
	}
	public void setEtvCbapNextvessel(String etvCbapNextvessel) {
		this.etvCbapNextvessel = etvCbapNextvessel;
	}
	public String getEtvCbapNextvoyage() {
		return etvCbapNextvoyage;
	}
	public void setEtvCbapNextvoyage(String etvCbapNextvoyage) {
		this.etvCbapNextvoyage = etvCbapNextvoyage;
	}
	public String getEtvCbapContrmks() {
		return etvCbapContrmks;
	}
	public void setEtvCbapContrmks(String etvCbapContrmks) {
		this.etvCbapContrmks = etvCbapContrmks;
	}
	public String getEtvCbapConttype() {
		return etvCbapConttype;
	}
	public void setEtvCbapConttype(String etvCbapConttype) {
		this.etvCbapConttype = etvCbapConttype;
	}
	public String getEtvCbapTrckcode() {
		return etvCbapTrckcode;
	}
	public void setEtvCbapTrckcode(String etvCbapTrckcode) {
		this.etvCbapTrckcode = etvCbapTrckcode;
	}
	public String getEtvCbapSpecialtype() {
		return etvCbapSpecialtype;
	}
	public void setEtvCbapSpecialtype(String etvCbapSpecialtype) {
		this.etvCbapSpecialtype = etvCbapSpecialtype;
	}
	public String getEtvCbapDamage() {
		return etvCbapDamage;
	}
	public void setEtvCbapDamage(String etvCbapDamage) {
		this.etvCbapDamage = etvCbapDamage;
	}
	public String getEtvCbapDirectdelvBefore() {
		return etvCbapDirectdelvBefore;
	}
	public void setEtvCbapDirectdelvBefore(String etvCbapDirectdelvBefore) {
		this.etvCbapDirectdelvBefore = etvCbapDirectdelvBefore;
	}
	public String getCyyContContno() {
		return cyyContContno;
	}
	public void setCyyContContno(String cyyContContno) {
		this.cyyContContno = cyyContContno;
	}
	public String getEtvCbapIndatetime() {
		return etvCbapIndatetime;
	}
	public void setEtvCbapIndatetime(String etvCbapIndatetime) {
		this.etvCbapIndatetime = etvCbapIndatetime;
	}
	public String getEtvCbapOutdatetime() {
		return etvCbapOutdatetime;
	}
	public void setEtvCbapOutdatetime(String etvCbapOutdatetime) {
		this.etvCbapOutdatetime = etvCbapOutdatetime;
	}
	public String getEtvCbapCount() {
		return etvCbapCount;
	}
	public void setEtvCbapCount(String etvCbapCount) {
		this.etvCbapCount = etvCbapCount;
	}
	public String getVspShpDh() {
		return vspShpDh;
	}
	public void setVspShpDh(String vspShpDh) {
		this.vspShpDh = vspShpDh;
	}
	public String getVspShpExtjob() {
		return vspShpExtjob;
	}
	public void setVspShpExtjob(String vspShpExtjob) {
		this.vspShpExtjob = vspShpExtjob;
	}
	public String getVspShpIntstow() {
		return vspShpIntstow;
	}
	public void setVspShpIntstow(String vspShpIntstow) {
		this.vspShpIntstow = vspShpIntstow;
	}
	public String getVspShpOvervalue() {
		return vspShpOvervalue;
	}
	public void setVspShpOvervalue(String vspShpOvervalue) {
		this.vspShpOvervalue = vspShpOvervalue;
	}
	public String getVspShpPlanst() {
		return vspShpPlanst;
	}
	public void setVspShpPlanst(String vspShpPlanst) {
		this.vspShpPlanst = vspShpPlanst;
	}
	public String getPodColor() {
		return podColor;
	}
	public void setPodColor(String podColor) {
		this.podColor = podColor;
	}
	public String getOperatorColor() {
		return operatorColor;
	}
	public void setOperatorColor(String operatorColor) {
		this.operatorColor = operatorColor;
	}
	public String getOutservice() {
		return outservice;
	}
	public void setOutservice(String outservice) {
		this.outservice = outservice;
	}
	public String getPreCategory() {
		return preCategory;
	}
	public void setPreCategory(String preCategory) {
		this.preCategory = preCategory;
	}
	public String getVspShpCheck() {
		return vspShpCheck;
	}
	public void setVspShpCheck(String vspShpCheck) {
		this.vspShpCheck = vspShpCheck;
	}
	public String getEtvCbapNestChk() {
		return etvCbapNestChk;
	}
	public void setEtvCbapNestChk(String etvCbapNestChk) {
		this.etvCbapNestChk = etvCbapNestChk;
	}
	public String getEtvCbapMasterCont() {
		return etvCbapMasterCont;
	}
	public void setEtvCbapMasterCont(String etvCbapMasterCont) {
		this.etvCbapMasterCont = etvCbapMasterCont;
	}
	public String getEtvCbapOldMasterCont() {
		return etvCbapOldMasterCont;
	}
	public void setEtvCbapOldMasterCont(String etvCbapOldMasterCont) {
		this.etvCbapOldMasterCont = etvCbapOldMasterCont;
	}
	/**
	 * userId is an ordinary property like the rest; nothing in this class fills it automatically,
	 * so it holds whatever the caller last set, or null.
	 */
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getEtvCbapBillFullempt() {
		return etvCbapBillFullempt;
	}
	public void setEtvCbapBillFullempt(String etvCbapBillFullempt) {
		this.etvCbapBillFullempt = etvCbapBillFullempt;
	}
	public String getCyhFireCode() {
		return cyhFireCode;
	}
	public void setCyhFireCode(String cyhFireCode) {
		this.cyhFireCode = cyhFireCode;
	}
	public String getVspShpPlanGC() {
		return vspShpPlanGC;
	}
	public void setVspShpPlanGC(String vspShpPlanGC) {
		this.vspShpPlanGC = vspShpPlanGC;
	}
	public String getFpodColor() {
		return fpodColor;
	}
	public void setFpodColor(String fpodColor) {
		this.fpodColor = fpodColor;
	}
	public String getSbExcept() {
		return sbExcept;
	}
	public void setSbExcept(String sbExcept) {
		this.sbExcept = sbExcept;
	}
	/**
	 * sizeV, sizeV24 and sizeV24HC are three independent Strings; no accessor derives one from
	 * another, so each must be set on its own.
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
	public String getVspShpPrioFlg() {
		return vspShpPrioFlg;
	}
	public void setVspShpPrioFlg(String vspShpPrioFlg) {
		this.vspShpPrioFlg = vspShpPrioFlg;
	}
	public String getContHoldFlg() {
		return contHoldFlg;
	}
	public void setContHoldFlg(String contHoldFlg) {
		this.contHoldFlg = contHoldFlg;
	}
	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}
	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}
	/**
	 * Returns the text stored for updDt. Comparing two such values as Strings is lexicographic:
	 * "9" sorts after "10" because '9' is greater than '1'. Any ordering by value therefore needs
	 * parsing or fixed-width text in the caller.
	 */
	public String getUpdDt() {
		return updDt;
	}
	public void setUpdDt(String updDt) {
		this.updDt = updDt;
	}
	public String getEtvCbapCrstamp() {
		return etvCbapCrstamp;
	}
	public void setEtvCbapCrstamp(String etvCbapCrstamp) {
		this.etvCbapCrstamp = etvCbapCrstamp;
	}
	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}
	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}
	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}
	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}
	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}
	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getEtvCbapNextport() {
		return etvCbapNextport;
	}
	public void setEtvCbapNextport(String etvCbapNextport) {
		this.etvCbapNextport = etvCbapNextport;
	}
	public String getNpodColor() {
		return npodColor;
	}
	public void setNpodColor(String npodColor) {
		this.npodColor = npodColor;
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
	public String getShiftReason() {
		return shiftReason;
	}
	public void setShiftReason(String shiftReason) {
		this.shiftReason = shiftReason;
	}
	public String getBeforeMasterCont() {
		return beforeMasterCont;
	}
	public void setBeforeMasterCont(String beforeMasterCont) {
		this.beforeMasterCont = beforeMasterCont;
	}
	public String getBlNo() {
		return blNo;
	}
	public void setBlNo(String blNo) {
		this.blNo = blNo;
	}
	public String getCustomer() {
		return customer;
	}
	/**
	 * This is the last setter. No equals, hashCode or toString is declared in this class, so those
	 * methods come from OpusDomain or Object.
	 */
	public void setCustomer(String customer) {
		this.customer = customer;
	}   
    
	
    

}
