/*
 * A flat, mutable holder of per-container stowage and display data in which every property is a
 * String with a plain getter and setter. Values go in only through setters and come out only
 * through getters. No method reads or changes any field but its own, so nothing is derived,
 * defaulted, validated or kept consistent between related fields. Each field starts null and stays
 * null until its setter runs, and setters may be called in any order.
 */
package com.evratia.tos.document;

/**
 * A JavaBeans property exists only where a public get/set pair is declared, because bean
 * introspection does not see private fields. A new field therefore needs both accessors, spelled
 * to match the field name.
 */
public class MovinsStowage extends BaseDocument {
	/**
	 * Fixed serialization id. If instances are serialized through the superclass, changing this
	 * value makes streams written earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6639445198742682777L;
	/**
	 * All of these share one declaration and so one type. Each is a String, even where the name
	 * looks like a count, size or measure, so this class does no parsing, unit handling or range
	 * checking. A caller gets back exactly the text it set, including null or empty. The getters
	 * for most etvCmov fields sit in one run and their setters in a later, separate run, so
	 * changing one of these fields means editing both runs.
	 */
	private String contSize, vspShpDh, vspShpExtjob, vspShpIntstow, vspShpOvervalue, vspShpPlanst, etvCmovDocsend, etvCmovVessel, etvCmovVoyage,
	etvCmovHandinst, etvCmovContstwg, etvCmovGroswqal, etvCmovGroswght, etvCmovOlenfqal, etvCmovOlenfrnt, etvCmovOlenbqal,
	etvCmovOlenback, etvCmovOwidlqal, etvCmovOwidleft, etvCmovOwidrqal, etvCmovOwidrght, etvCmovOverhqal, etvCmovOverhigh,
	etvCmovTmprqulf, etvCmovTmprcont, etvCmovLoadport, etvCmovDchgport, etvCmovDestport, etvCmovRefnvlet, etvCmovRefnvlbn,
	etvCmovRefnvlcn, etvCmovRefnvlcv, etvCmovRefnvbst, etvCmovRefnvdsi, etvCmovContqulf, etvCmovContno, etvCmovContiso,
	etvCmovFullempt, etvCmovAtchqal1, etvCmovAtchval1, etvCmovAtchqal2, etvCmovAtchval2, etvCmovAtchqal3, etvCmovAtchval3,
	etvCmovAtchqal4, etvCmovAtchval4, etvCmovAtchqal5, etvCmovAtchval5, etvCmovDngrimdg, etvCmovImdgpage,
	etvCmovDngrunno, etvCmovDngrfqul, etvCmovDngrflsh, etvCmovDngrpack, etvCmovDngrems, etvCmovDngrmfag, etvCmovOverslot,
	etvCmovContcomm, etvCmovContrmks, etvCmovConttype,etvCmovSpecialtype,planGcNo,etvCmovHandle,bayNo;
	
	/**
	 * Six fore/back colour pairs held as raw text. Nothing checks the colour format or ties the
	 * two halves of a pair together, so setting only a back colour leaves the matching fore colour
	 * null.
	 */
	private String polBackcolor;
	private String polForecolor;
	private String fmBackcolor;
	private String fmForecolor;
	private String clsBackcolor;
	private String clsForecolor;
	private String wrBackcolor;
	private String wrForecolor;
	private String sizeBackcolor;
	private String sizeForecolor;
	private String commBackcolor;
	private String commForecolor;
	/**
	 * isPlanned is text rather than a boolean. Its accessors are therefore getIsPlanned and
	 * setIsPlanned, and bean introspection sees a String property named isPlanned rather than a
	 * boolean property named planned.
	 */
	private String etvCmovOper, etvCmovClass,isPlanned;
	/**
	 * Five per-side over-slot values kept apart from etvCmovOverslot. No method copies between
	 * them, so a caller that reads both kinds must set both itself.
	 */
	private String overSlotFront,overSlotBack,overSlotLeft,overSlotRight,overSlotTop;
	/**
	 * etvCmovNextport is separate from the load, discharge and destination port fields declared
	 * above. None of these is derived from another.
	 */
	private String etvCmovNextport;
	/**
	 * Single port colours, unlike the fore/back pairs above. They are independent of polBackcolor
	 * and polForecolor, so a value set here never shows up through those accessors.
	 */
	private String nextPortColor;
	private String finalPortColor;
	/**
	 * vspPlanGcSeq shares this declaration with loadPortColor but is unrelated to it. It is also
	 * not linked to planGcNo, and each keeps only what its own setter stored.
	 */
	private String loadPortColor,vspPlanGcSeq;
	private String vspPoolName;
	/**
	 * Returns the stored reference unchanged, which is null until setLoadPortColor is called.
	 * Every getter in this class follows the same pattern.
	 */
	public String getLoadPortColor() {
		return loadPortColor;
	}

	/**
	 * Stores the argument as given, null or empty included, and replaces any earlier value. No
	 * setter in this class trims, validates or rejects input.
	 */
	public void setLoadPortColor(String loadPortColor) {
		this.loadPortColor = loadPortColor;
	}

	public String getNextPortColor() {
		return nextPortColor;
	}

	public void setNextPortColor(String nextPortColor) {
		this.nextPortColor = nextPortColor;
	}

	public String getFinalPortColor() {
		return finalPortColor;
	}

	public void setFinalPortColor(String finalPortColor) {
		this.finalPortColor = finalPortColor;
	}

	/**
	 * polBackcolor and polForecolor are read and written independently. A caller that needs both
	 * must handle the case where only one was ever set.
	 */
	public String getPolBackcolor() {
		return polBackcolor;
	}

	public void setPolBackcolor(String polBackcolor) {
		this.polBackcolor = polBackcolor;
	}

	public String getPolForecolor() {
		return polForecolor;
	}

	public void setPolForecolor(String polForecolor) {
		this.polForecolor = polForecolor;
	}

	public String getFmBackcolor() {
		return fmBackcolor;
	}

	public void setFmBackcolor(String fmBackcolor) {
		this.fmBackcolor = fmBackcolor;
	}

	public String getFmForecolor() {
		return fmForecolor;
	}

	public void setFmForecolor(String fmForecolor) {
		this.fmForecolor = fmForecolor;
	}

	public String getClsBackcolor() {
		return clsBackcolor;
	}

	public void setClsBackcolor(String clsBackcolor) {
		this.clsBackcolor = clsBackcolor;
	}

	public String getClsForecolor() {
		return clsForecolor;
	}

	public void setClsForecolor(String clsForecolor) {
		this.clsForecolor = clsForecolor;
	}

	public String getWrBackcolor() {
		return wrBackcolor;
	}

	public void setWrBackcolor(String wrBackcolor) {
		this.wrBackcolor = wrBackcolor;
	}

	public String getWrForecolor() {
		return wrForecolor;
	}

	public void setWrForecolor(String wrForecolor) {
		this.wrForecolor = wrForecolor;
	}

	public String getSizeBackcolor() {
		return sizeBackcolor;
	}

	public void setSizeBackcolor(String sizeBackcolor) {
		this.sizeBackcolor = sizeBackcolor;
	}

	public String getSizeForecolor() {
		return sizeForecolor;
	}

	public void setSizeForecolor(String sizeForecolor) {
		this.sizeForecolor = sizeForecolor;
	}

	public String getCommBackcolor() {
		return commBackcolor;
	}

	public void setCommBackcolor(String commBackcolor) {
		this.commBackcolor = commBackcolor;
	}

	public String getCommForecolor() {
		return commForecolor;
	}

	public void setCommForecolor(String commForecolor) {
		this.commForecolor = commForecolor;
	}

	/**
	 * bayNo is text, so leading zeros survive and values sort as strings unless the caller
	 * converts them. For example, "02" sorts before "10", but "9" sorts after "10" because '9' is
	 * greater than '1'.
	 */
	public String getBayNo() {
		return bayNo;
	}

	public void setBayNo(String bayNo) {
		this.bayNo = bayNo;
	}

	/**
	 * contSize is also text. Comparing two sizes needs equals rather than ==, because two distinct
	 * String objects with the same characters are different references.
	 */
	public String getContSize() {
		return contSize;
	}

	public void setContSize(String contSize) {
		this.contSize = contSize;
	}

	/**
	 * The five vspShp values are plain text with no link to any etvCmov field. Nothing here checks
	 * them against each other or against the port or container fields.
	 */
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

	/**
	 * Start of the run of etvCmov getters. Each returns its field exactly as stored, and its
	 * setter appears in the later run that begins with setEtvCmovDocsend, in the same order.
	 */
	public String getEtvCmovDocsend() {
		return etvCmovDocsend;
	}

	public String getEtvCmovVessel() {
		return etvCmovVessel;
	}

	public String getEtvCmovVoyage() {
		return etvCmovVoyage;
	}

	public String getEtvCmovHandinst() {
		return etvCmovHandinst;
	}

	public String getEtvCmovContstwg() {
		return etvCmovContstwg;
	}

	/**
	 * Groswqal is held apart from Groswght, and neither accessor reads the other, so the pair can
	 * be left half filled. The same holds for the Olen, Owid, Overh and Tmpr fields that follow.
	 */
	public String getEtvCmovGroswqal() {
		return etvCmovGroswqal;
	}

	public String getEtvCmovGroswght() {
		return etvCmovGroswght;
	}

	public String getEtvCmovOlenfqal() {
		return etvCmovOlenfqal;
	}

	public String getEtvCmovOlenfrnt() {
		return etvCmovOlenfrnt;
	}

	public String getEtvCmovOlenbqal() {
		return etvCmovOlenbqal;
	}

	public String getEtvCmovOlenback() {
		return etvCmovOlenback;
	}

	public String getEtvCmovOwidlqal() {
		return etvCmovOwidlqal;
	}

	public String getEtvCmovOwidleft() {
		return etvCmovOwidleft;
	}

	public String getEtvCmovOwidrqal() {
		return etvCmovOwidrqal;
	}

	public String getEtvCmovOwidrght() {
		return etvCmovOwidrght;
	}

	public String getEtvCmovOverhqal() {
		return etvCmovOverhqal;
	}

	public String getEtvCmovOverhigh() {
		return etvCmovOverhigh;
	}

	public String getEtvCmovTmprqulf() {
		return etvCmovTmprqulf;
	}

	public String getEtvCmovTmprcont() {
		return etvCmovTmprcont;
	}

	/**
	 * The three port getters return independent values. Nothing requires the discharge port to
	 * differ from the load port or to match the destination port.
	 */
	public String getEtvCmovLoadport() {
		return etvCmovLoadport;
	}

	public String getEtvCmovDchgport() {
		return etvCmovDchgport;
	}

	public String getEtvCmovDestport() {
		return etvCmovDestport;
	}

	public String getEtvCmovRefnvlet() {
		return etvCmovRefnvlet;
	}

	public String getEtvCmovRefnvlbn() {
		return etvCmovRefnvlbn;
	}

	public String getEtvCmovRefnvlcn() {
		return etvCmovRefnvlcn;
	}

	public String getEtvCmovRefnvlcv() {
		return etvCmovRefnvlcv;
	}

	public String getEtvCmovRefnvbst() {
		return etvCmovRefnvbst;
	}

	public String getEtvCmovRefnvdsi() {
		return etvCmovRefnvdsi;
	}

	/**
	 * Contqulf, Contno and Contiso are separate strings. Setting a container number leaves the
	 * other two unchanged, and nothing checks the number's format or check digit.
	 */
	public String getEtvCmovContqulf() {
		return etvCmovContqulf;
	}

	public String getEtvCmovContno() {
		return etvCmovContno;
	}

	public String getEtvCmovContiso() {
		return etvCmovContiso;
	}

	public String getEtvCmovFullempt() {
		return etvCmovFullempt;
	}

	/**
	 * The five Atchqal/Atchval pairs are numbered fields rather than a collection. Callers address
	 * each slot by its number, and an unused slot reads null. Adding a sixth slot means two new
	 * fields and four new accessors.
	 */
	public String getEtvCmovAtchqal1() {
		return etvCmovAtchqal1;
	}

	public String getEtvCmovAtchval1() {
		return etvCmovAtchval1;
	}

	public String getEtvCmovAtchqal2() {
		return etvCmovAtchqal2;
	}

	public String getEtvCmovAtchval2() {
		return etvCmovAtchval2;
	}

	public String getEtvCmovAtchqal3() {
		return etvCmovAtchqal3;
	}

	public String getEtvCmovAtchval3() {
		return etvCmovAtchval3;
	}

	public String getEtvCmovAtchqal4() {
		return etvCmovAtchqal4;
	}

	public String getEtvCmovAtchval4() {
		return etvCmovAtchval4;
	}

	public String getEtvCmovAtchqal5() {
		return etvCmovAtchqal5;
	}

	public String getEtvCmovAtchval5() {
		return etvCmovAtchval5;
	}

	/**
	 * The Dngr fields and Imdgpage are separate strings. No rule here requires them to be filled
	 * together, so any subset may be null.
	 */
	public String getEtvCmovDngrimdg() {
		return etvCmovDngrimdg;
	}

	public String getEtvCmovImdgpage() {
		return etvCmovImdgpage;
	}

	public String getEtvCmovDngrunno() {
		return etvCmovDngrunno;
	}

	public String getEtvCmovDngrfqul() {
		return etvCmovDngrfqul;
	}

	public String getEtvCmovDngrflsh() {
		return etvCmovDngrflsh;
	}

	public String getEtvCmovDngrpack() {
		return etvCmovDngrpack;
	}

	public String getEtvCmovDngrems() {
		return etvCmovDngrems;
	}

	public String getEtvCmovDngrmfag() {
		return etvCmovDngrmfag;
	}

	/**
	 * Returns the single over-slot value only. The per-side values are read through
	 * getOverSlotFront and its siblings.
	 */
	public String getEtvCmovOverslot() {
		return etvCmovOverslot;
	}

	public String getEtvCmovContcomm() {
		return etvCmovContcomm;
	}

	public String getEtvCmovContrmks() {
		return etvCmovContrmks;
	}
	
	public String getEtvCmovConttype() {
		return etvCmovConttype;
	}

	/**
	 * Start of the run of etvCmov setters, which mirrors the getter run above in the same order.
	 * Each setter overwrites only its own field.
	 */
	public void setEtvCmovDocsend(String etvCmovDocsend) {
		this.etvCmovDocsend = etvCmovDocsend;
	}

	public void setEtvCmovVessel(String etvCmovVessel) {
		this.etvCmovVessel = etvCmovVessel;
	}

	public void setEtvCmovVoyage(String etvCmovVoyage) {
		this.etvCmovVoyage = etvCmovVoyage;
	}

	public void setEtvCmovHandinst(String etvCmovHandinst) {
		this.etvCmovHandinst = etvCmovHandinst;
	}

	public void setEtvCmovContstwg(String etvCmovContstwg) {
		this.etvCmovContstwg = etvCmovContstwg;
	}

	public void setEtvCmovGroswqal(String etvCmovGroswqal) {
		this.etvCmovGroswqal = etvCmovGroswqal;
	}

	public void setEtvCmovGroswght(String etvCmovGroswght) {
		this.etvCmovGroswght = etvCmovGroswght;
	}

	public void setEtvCmovOlenfqal(String etvCmovOlenfqal) {
		this.etvCmovOlenfqal = etvCmovOlenfqal;
	}

	public void setEtvCmovOlenfrnt(String etvCmovOlenfrnt) {
		this.etvCmovOlenfrnt = etvCmovOlenfrnt;
	}

	public void setEtvCmovOlenbqal(String etvCmovOlenbqal) {
		this.etvCmovOlenbqal = etvCmovOlenbqal;
	}

	public void setEtvCmovOlenback(String etvCmovOlenback) {
		this.etvCmovOlenback = etvCmovOlenback;
	}

	public void setEtvCmovOwidlqal(String etvCmovOwidlqal) {
		this.etvCmovOwidlqal = etvCmovOwidlqal;
	}

	public void setEtvCmovOwidleft(String etvCmovOwidleft) {
		this.etvCmovOwidleft = etvCmovOwidleft;
	}

	public void setEtvCmovOwidrqal(String etvCmovOwidrqal) {
		this.etvCmovOwidrqal = etvCmovOwidrqal;
	}

	public void setEtvCmovOwidrght(String etvCmovOwidrght) {
		this.etvCmovOwidrght = etvCmovOwidrght;
	}

	public void setEtvCmovOverhqal(String etvCmovOverhqal) {
		this.etvCmovOverhqal = etvCmovOverhqal;
	}

	public void setEtvCmovOverhigh(String etvCmovOverhigh) {
		this.etvCmovOverhigh = etvCmovOverhigh;
	}

	public void setEtvCmovTmprqulf(String etvCmovTmprqulf) {
		this.etvCmovTmprqulf = etvCmovTmprqulf;
	}

	public void setEtvCmovTmprcont(String etvCmovTmprcont) {
		this.etvCmovTmprcont = etvCmovTmprcont;
	}

	public void setEtvCmovLoadport(String etvCmovLoadport) {
		this.etvCmovLoadport = etvCmovLoadport;
	}

	public void setEtvCmovDchgport(String etvCmovDchgport) {
		this.etvCmovDchgport = etvCmovDchgport;
	}

	public void setEtvCmovDestport(String etvCmovDestport) {
		this.etvCmovDestport = etvCmovDestport;
	}

	public void setEtvCmovRefnvlet(String etvCmovRefnvlet) {
		this.etvCmovRefnvlet = etvCmovRefnvlet;
	}

	public void setEtvCmovRefnvlbn(String etvCmovRefnvlbn) {
		this.etvCmovRefnvlbn = etvCmovRefnvlbn;
	}

	public void setEtvCmovRefnvlcn(String etvCmovRefnvlcn) {
		this.etvCmovRefnvlcn = etvCmovRefnvlcn;
	}

	public void setEtvCmovRefnvlcv(String etvCmovRefnvlcv) {
		this.etvCmovRefnvlcv = etvCmovRefnvlcv;
	}

	public void setEtvCmovRefnvbst(String etvCmovRefnvbst) {
		this.etvCmovRefnvbst = etvCmovRefnvbst;
	}

	public void setEtvCmovRefnvdsi(String etvCmovRefnvdsi) {
		this.etvCmovRefnvdsi = etvCmovRefnvdsi;
	}

	public void setEtvCmovContqulf(String etvCmovContqulf) {
		this.etvCmovContqulf = etvCmovContqulf;
	}

	public void setEtvCmovContno(String etvCmovContno) {
		this.etvCmovContno = etvCmovContno;
	}

	public void setEtvCmovContiso(String etvCmovContiso) {
		this.etvCmovContiso = etvCmovContiso;
	}

	public void setEtvCmovFullempt(String etvCmovFullempt) {
		this.etvCmovFullempt = etvCmovFullempt;
	}

	/**
	 * Writing slot 1 leaves slots 2 to 5 untouched. Nothing shifts or compacts the numbered slots
	 * when one of them is cleared with null.
	 */
	public void setEtvCmovAtchqal1(String etvCmovAtchqal1) {
		this.etvCmovAtchqal1 = etvCmovAtchqal1;
	}

	public void setEtvCmovAtchval1(String etvCmovAtchval1) {
		this.etvCmovAtchval1 = etvCmovAtchval1;
	}

	public void setEtvCmovAtchqal2(String etvCmovAtchqal2) {
		this.etvCmovAtchqal2 = etvCmovAtchqal2;
	}

	public void setEtvCmovAtchval2(String etvCmovAtchval2) {
		this.etvCmovAtchval2 = etvCmovAtchval2;
	}

	public void setEtvCmovAtchqal3(String etvCmovAtchqal3) {
		this.etvCmovAtchqal3 = etvCmovAtchqal3;
	}

	public void setEtvCmovAtchval3(String etvCmovAtchval3) {
		this.etvCmovAtchval3 = etvCmovAtchval3;
	}

	public void setEtvCmovAtchqal4(String etvCmovAtchqal4) {
		this.etvCmovAtchqal4 = etvCmovAtchqal4;
	}

	public void setEtvCmovAtchval4(String etvCmovAtchval4) {
		this.etvCmovAtchval4 = etvCmovAtchval4;
	}

	public void setEtvCmovAtchqal5(String etvCmovAtchqal5) {
		this.etvCmovAtchqal5 = etvCmovAtchqal5;
	}

	public void setEtvCmovAtchval5(String etvCmovAtchval5) {
		this.etvCmovAtchval5 = etvCmovAtchval5;
	}

	public void setEtvCmovDngrimdg(String etvCmovDngrimdg) {
		this.etvCmovDngrimdg = etvCmovDngrimdg;
	}

	public void setEtvCmovImdgpage(String etvCmovImdgpage) {
		this.etvCmovImdgpage = etvCmovImdgpage;
	}

	public void setEtvCmovDngrunno(String etvCmovDngrunno) {
		this.etvCmovDngrunno = etvCmovDngrunno;
	}

	public void setEtvCmovDngrfqul(String etvCmovDngrfqul) {
		this.etvCmovDngrfqul = etvCmovDngrfqul;
	}

	public void setEtvCmovDngrflsh(String etvCmovDngrflsh) {
		this.etvCmovDngrflsh = etvCmovDngrflsh;
	}

	public void setEtvCmovDngrpack(String etvCmovDngrpack) {
		this.etvCmovDngrpack = etvCmovDngrpack;
	}

	public void setEtvCmovDngrems(String etvCmovDngrems) {
		this.etvCmovDngrems = etvCmovDngrems;
	}

	public void setEtvCmovDngrmfag(String etvCmovDngrmfag) {
		this.etvCmovDngrmfag = etvCmovDngrmfag;
	}

	/**
	 * Sets only the single over-slot field. The per-side fields written by setOverSlotFront and
	 * the related setters keep their own values.
	 */
	public void setEtvCmovOverslot(String etvCmovOverslot) {
		this.etvCmovOverslot = etvCmovOverslot;
	}

	public void setEtvCmovContcomm(String etvCmovContcomm) {
		this.etvCmovContcomm = etvCmovContcomm;
	}

	public void setEtvCmovContrmks(String etvCmovContrmks) {
		this.etvCmovContrmks = etvCmovContrmks;
	}

	public void setEtvCmovConttype(String etvCmovConttype) {
		this.etvCmovConttype = etvCmovConttype;
	}

	/**
	 * From here on, each etvCmov field has its getter and setter side by side, unlike the split
	 * runs above. A new field can follow either layout, as long as both accessors exist.
	 */
	public String getEtvCmovSpecialtype() {
		return etvCmovSpecialtype;
	}

	public void setEtvCmovSpecialtype(String etvCmovSpecialtype) {
		this.etvCmovSpecialtype = etvCmovSpecialtype;
	}

	/**
	 * planGcNo is stored on its own and is not combined with vspPlanGcSeq or bayNo by any method
	 * here.
	 */
	public String getPlanGcNo() {
		return planGcNo;
	}

	public void setPlanGcNo(String planGcNo) {
		this.planGcNo = planGcNo;
	}
	
	public String getEtvCmovHandle() {
		return etvCmovHandle;
	}

	public void setEtvCmovHandle(String etvCmovHandle) {
		this.etvCmovHandle = etvCmovHandle;
	}

	public String getEtvCmovOper() {
		return etvCmovOper;
	}

	public void setEtvCmovOper(String etvCmovOper) {
		this.etvCmovOper = etvCmovOper;
	}

	public String getEtvCmovClass() {
		return etvCmovClass;
	}

	public void setEtvCmovClass(String etvCmovClass) {
		this.etvCmovClass = etvCmovClass;
	}

	/**
	 * Returns the flag text exactly as set, so the caller decides how to treat null, empty and any
	 * particular spelling of its values.
	 */
	public String getIsPlanned() {
		return isPlanned;
	}

	public void setIsPlanned(String isPlanned) {
		this.isPlanned = isPlanned;
	}

	/**
	 * Each side's getter returns only that side. No total or maximum across the five sides is
	 * computed in this class.
	 */
	public String getOverSlotFront() {
		return overSlotFront;
	}

	public void setOverSlotFront(String overSlotFront) {
		this.overSlotFront = overSlotFront;
	}

	public String getOverSlotBack() {
		return overSlotBack;
	}

	public void setOverSlotBack(String overSlotBack) {
		this.overSlotBack = overSlotBack;
	}

	public String getOverSlotLeft() {
		return overSlotLeft;
	}

	public void setOverSlotLeft(String overSlotLeft) {
		this.overSlotLeft = overSlotLeft;
	}

	public String getOverSlotRight() {
		return overSlotRight;
	}

	public void setOverSlotRight(String overSlotRight) {
		this.overSlotRight = overSlotRight;
	}

	public String getOverSlotTop() {
		return overSlotTop;
	}

	public void setOverSlotTop(String overSlotTop) {
		this.overSlotTop = overSlotTop;
	}

	public String getEtvCmovNextport() {
		return etvCmovNextport;
	}

	public void setEtvCmovNextport(String etvCmovNextport) {
		this.etvCmovNextport = etvCmovNextport;
	}

	/**
	 * Returns the sequence as text. Any numeric ordering is left to the caller, since as Strings
	 * "100" comes before "20".
	 */
	public String getVspPlanGcSeq() {
		return vspPlanGcSeq;
	}

	public void setVspPlanGcSeq(String vspPlanGcSeq) {
		this.vspPlanGcSeq = vspPlanGcSeq;
	}

	/**
	 * vspPoolName behaves like every other property here: it is null until set and has no default.
	 */
	public String getVspPoolName() {
		return vspPoolName;
	}

	public void setVspPoolName(String vspPoolName) {
		this.vspPoolName = vspPoolName;
	}
}
