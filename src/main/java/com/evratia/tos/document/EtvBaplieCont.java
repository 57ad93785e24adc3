/*
 * Carries one container record as a mutable bean that extends BaseDocument. Every field is a
 * String, starts as null and is reached only through its own public getter and setter. No method
 * reads or changes more than one field, so members share no state and need no call order. Nothing
 * is validated, converted or trimmed, so numbers, dates and flags stay as text exactly as they
 * were set. Any code that fills or reads the bean by reflection goes by the accessor names, so
 * renaming a getter or setter changes the property it maps to.
 */
package com.evratia.tos.document;

/**
 * Adds no behaviour beyond the field accessors and overrides nothing here, so equality, hashing
 * and the string form are whatever BaseDocument or Object already provide; two instances holding
 * identical strings are not equal unless the parent says so.
 */
public class EtvBaplieCont extends BaseDocument{
	
	/**
	 * When instances go through Java serialization, this fixed value is compared instead of the
	 * field list. Because it stays 1 as fields are added or removed, an older stream still loads:
	 * fields new to the class come back null, and fields no longer declared are skipped.
	 */
	private static final long serialVersionUID = 1L;
	// BAPLIE 테이블
	private String etvCbapDocsend;		// 발신문서번호
	/**
	 * Vessel and voyage are separate strings that the class never combines, so any key built from
	 * both must be assembled by the caller, including the choice of separator.
	 */
	private String etvCbapVessel;		// 선명(공통)
	private String etvCbapVoyage;		// 항차(공통)
	
	// CONTAINER INFO 테이블
	private String etvCbapContstwg;		// STOWAGE LOCATION 
	/**
	 * The weight is text and compares as text: "9000" sorts after "10000" because '9' is greater
	 * than '1', so parse before comparing or summing. Groswqal beside it is set independently and
	 * is never checked against the value.
	 */
	private String etvCbapGroswqal;		// MGW 구분
	private String etvCbapGroswght;		// MGW 
	// CONTAINER DIMENSION 테이블
	private String etvCbapOlenfqal;
	private String etvCbapOlenfrnt;
	private String etvCbapOlenbqal;
	private String etvCbapOlenback;
	private String etvCbapOwidlqal;	
	private String etvCbapOwidleft;	
	private String etvCbapOwidrqal;	
	private String etvCbapOwidrght;	
	private String etvCbapOverhqal;	
	private String etvCbapOverhigh;	
	// TEMPERATURES 테이블 
	private String etvCbapTmprqulf;	
	private String etvCbapTmprcont;	
	private String etvCbapTmprmin;	
	private String etvCbapTmprmax;
	// LOCATIONS(REQUIRE) 테이블
	private String etvCbapOrgnport;	
	private String etvCbapDchgport;	
	private String etvCbapDestport;	
	// REEFER 테이블
	private String etvCbapRefnvlbm;	
	private String etvCbapRefnvlet;
	// CONTAINER 테이블
	private String etvCbapContqulf;	
	private String etvCbapContno;	
	private String etvCbapContiso;	
	private String etvCbapFullempt;	
	private String etvCbapClass;	
	// ATTACHMENT 테이블	
	private String etvCbapAtchqal1;	
	private String etvCbapAtchval1;	
	private String etvCbapAtchqal2;	
	private String etvCbapAtchval2;	
	private String etvCbapAtchqal3;	
	private String etvCbapAtchval3;	
	private String etvCbapAtchqal4;	
	private String etvCbapAtchval4;	
	private String etvCbapAtchqal5;	
	private String etvCbapAtchval5;
	// DANGER 테이블	
	private String etvCbapDngrimdg;	
	private String etvCbapImdgpage;	
	private String etvCbapDngrunno;	
	private String etvCbapDngrfqul;	
	private String etvCbapDngrflsh;	
	private String etvCbapDngrpack;	
	private String etvCbapDngrems;	
	private String etvCbapDngrmfag;
	// REMARK 테이블
	private String etvCbapContoper;	
	private String etvCbapOverslot;	
	private String etvCbapContcomm;	
	private String etvCbapShftstwg;	
	private String etvCbapDngrfire;	
	private String etvCbapPlanconfirm;	
	private String etvCbapDirectdelv;	
	private String etvCbapNextvessel;	
	private String etvCbapNextvoyage;	
	private String etvCbapContrmks;	
	private String etvCbapConttype;	
	private String etvCbapTrckcode;	
	private String etvCbapSpecialtype;	
	private String etvCbapDamage;	
	private String etvCbapDirectdelvBefore;
	// CONTAINER MASTER TABLE
	private String cyyContContno;
	// CONTAINER YARD HISTORY TABLE
	private String etvCbapIndatetime;
	private String etvCbapOutdatetime;
	/**
	 * The count is text as well: "10" sorts before "2" in a string sort, and nothing here
	 * increments it, so a caller must parse, add and store it back itself.
	 */
	private String etvCbapCount;
	// Slot Booking Plan 사용시 사용하는 테이블
	private String 	vspShpDh;		             	// Deck/Hold
	private String 	vspShpExtjob;              		// External Work
	private String 	vspShpIntstow;               	// Internal Stowage Location
	private String 	vspShpOvervalue;             	// Over Stowage Value
	private String 	vspShpPlanst;               		// 장치여부
	private String 	outservice;               	// Out of Service
	private String 	vspShpCheck;                 	// Check Bay List
	private String 	etvCbapNestChk;              		// Check bit
	private String 	userId;                 	// User ID - Gate용 column
	private String 	etvCbapBillFullempt;               	// Full/Empty Flg in BL - Gate용 column
	/**
	 * Kept apart from etvCbapDngrfire; neither accessor reads or updates the other, so the two can
	 * hold different values.
	 */
	private String 	cyhFireCode;                		// Fire Item Code
	private String 	vspShpPlanGC;                        	// Slot 장치 장비코드
	private String 	sbExcept;                		// Slot Booking 예외처리 사유 
	/**
	 * This class assigns neither updDt nor etvCbapCrstamp itself; both stay null until a setter
	 * runs, whatever fills them.
	 */
	private String 	updDt;             	// Automatically Update date 
	private String 	etvCbapCrstamp;         	    // Automatically Create date        
	/**
	 * The three size fields have no link in code: setting sizeV does not derive sizeV24 or
	 * sizeV24HC, so all three must be set one by one.
	 */
	private String 	sizeV;              	    // Standard Calculation Size 
	private String 	sizeV24;                      	// Standard Calculation Size24 
	private String 	sizeV24HC;                    	// Standard Calculation Size24HC 
	private String 	vspShpPrioFlg;               	// Priority Flag for Location Job
	private String 	contHoldFlg;                	// Hold Container Flag
	/**
	 * The four crntPsnIdxNo fields are independent slots. Their accessors are not declared next to
	 * each other further down, which changes nothing for callers or reflection.
	 */
	private String 	crntPsnIdxNo1;                	// Bayplan 사용시 사용하는 column
	private String 	crntPsnIdxNo2;                	// Bayplan 사용시 사용하는 column
	private String 	crntPsnIdxNo3;               	// Bayplan 사용시 사용하는 column
	private String 	crntPsnIdxNo4;               	// Bayplan 사용시 사용하는 column
	/**
	 * cyhMastImdg and cyhMastUnno are separate from etvCbapDngrimdg and etvCbapDngrunno; no setter
	 * keeps the two sets in step.
	 */
	private String 	cyhMastImdg;                          	// IMDG
	private String 	cyhMastUnno;                        	// UN No
	private String 	linkCyhMaster;  
	private String 	etvCbapPor;
	private String source;
	private String etvCbapNextport;
	// 동일 업데이트 테이블 flag 구분 
	private String updateChk;
	// Plan순번 : 복수회차 운영 시 빠른 회차 부터 순서 정한다.
	private String vspShpPlanseq;
	private String shiftReason;
	private String billOperator;
	
	private String blNo;
	private String customer;
	private String vService;
	/**
	 * A single String rather than a collection, so any list it holds is encoded by whoever writes
	 * it. setSlaveContList does not save the previous value into beforeSlaveContList; a caller
	 * wanting both must set each.
	 */
	private String slaveContList;
	private String beforeSlaveContList;
	
	private String location;
	private String loadingVVD ;

	
	/**
	 * Every getter returns the stored reference as is. Because String is immutable, a caller
	 * cannot change the stored value through the returned object, only by calling the setter.
	 */
	public String getLocation() {
		return location;
	}
	/**
	 * Every setter stores its argument unchanged: null, empty and padded strings are kept exactly,
	 * so "ABC " and "ABC" remain different values to later comparisons.
	 */
	public void setLocation(String location) {
		this.location = location;
	}
	public String getEtvCbapPor() {
		return etvCbapPor;
	}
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
	public String getOutservice() {
		return outservice;
	}
	public void setOutservice(String outservice) {
		this.outservice = outservice;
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
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * Kept apart from etvCbapFullempt; neither accessor reads or updates the other, so the two
	 * flags can differ on the same record.
	 */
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
	public String getSbExcept() {
		return sbExcept;
	}
	public void setSbExcept(String sbExcept) {
		this.sbExcept = sbExcept;
	}
	
	/**
	 * Under JavaBeans rules this maps to the property "sizeV", because decapitalize lowers only
	 * the first letter of "SizeV". The same rule gives "sizeV24" and "sizeV24HC" for the next two
	 * getters.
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
	public String getBillOperator() {
		return billOperator;
	}
	public void setBillOperator(String billOperator) {
		this.billOperator = billOperator;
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
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	/**
	 * The lowercase v after "get" makes the JavaBeans property "vService", which matches the
	 * field. A getter named getVService would give the property "VService" instead, because
	 * decapitalize leaves a name unchanged when its first two letters are both capitals.
	 */
	public String getvService() {
		return vService;
	}
	/**
	 * The setter keeps the same lowercase v, so reflection pairs it with getvService as one
	 * read/write property named "vService".
	 */
	public void setvService(String vService) {
		this.vService = vService;
	}
	public String getSlaveContList() {
		return slaveContList;
	}
	public void setSlaveContList(String slaveContList) {
		this.slaveContList = slaveContList;
	}
	public String getBeforeSlaveContList() {
		return beforeSlaveContList;
	}
	public void setBeforeSlaveContList(String beforeSlaveContList) {
		this.beforeSlaveContList = beforeSlaveContList;
	}
	/**
	 * Decapitalizing "LoadingVVD" lowers only the first letter, so the property name is
	 * "loadingVVD", matching the field; the uppercase run at the end is kept as written.
	 */
	public String getLoadingVVD() {
		return loadingVVD;
	}
	public void setLoadingVVD(String loadingVVD) {
		this.loadingVVD = loadingVVD;
	}

}
