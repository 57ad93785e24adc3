package com.evratia.tos.document;

import java.util.List;

/**
 * Flat holder for one result row of the loading cross-check. It inherits the colour and weight
 * fields of BaseDocument. Every field starts as null and no setter validates its input, so each
 * reader must allow for null.
 */
public class CllLoadingCrossCheck extends BaseDocument {

	private static final long serialVersionUID = 1L;

	private String etvCcllContno;

	private String etvCcllVessel;
	
	private String etvCcllVoyage;
	
	private String etvCcllVsloper;
	
	private String etvCcllContiso;
	
	private String etvCcllClass;
	
	private String etvCcllFullempt;
	
	/**
	 * The weight is held as a String, so any number format and unit come from the source data.
	 * Parsing it is left to the caller.
	 */
	private String etvCcllGroswght;
	
	private String etvCcllDchgport;
	
	private String etvCcllDestport;
	
	private String etvCcllContcomm;
	
	private String etvCcllCutoff;
	
	private String etvCcllDirectload;
	
	private String etvCcllDirectyard;
	
	private String etvCcllDocsend;
	
	private String etvCcllDngrimdg;
	
	private String etvCcllDngrunno;
	
	private String etvCcllTmprcont;
	
	private String etvCcllCancelreturn;
	
	private String etvCcllSealNo;
	
	private String vspShpDirect;
	
	private String vspShpContno;
	
	private String vspShpOperator;

	private String vspShpClass;

	private String vspShpStatus;
	
	/**
	 * The weight is kept as text, like etvCcllGroswght. Numeric comparisons need parsing, and that
	 * parsing can fail on an empty or malformed value.
	 */
	private String vspShpWeight;
	
	private String vspShpDischport;
	
	private String vspShpFinalport;
	
	private String vspShpCommodity;
	
	private String vspShpVessel;
	
	private String vspShpVoyage;
	
	/**
	 * This is a boxed Short, so null can stand for a missing value. Unboxing it into a short while
	 * it is null throws a NullPointerException.
	 */
	private Short vspShpPoint;
	
	private String etvCcllChgvessel;
	
	private String etvCcllChgvoyage;
	
	private String vspShpIso;
	
	private String etvCcllContType;
	
	private String vspShpLocation;

	private String contStatus;

	private String contCancel;

	private String beforeContCancel;

	private String inVessel;
	
	
	private String cycDataContno;

	/**
	 * This is a boxed Short, so it may be null. Check it before any arithmetic or comparison with
	 * ==, which on boxed values compares references.
	 */
	private Short cycDataPoint;
	
	/**
	 * This is a boxed Integer and may be null. Compare it with equals rather than ==, because ==
	 * compares references outside the small cached range.
	 */
	private Integer cycDataSeq;
	
	private String cycDataApplname;
	
	private String cycDataFieldname;
	
	private String cycDataDate;
	
	private String cycDataTime;
	
	private String cycDataOldval;
	
	private String cycDataNewval;
	
	private String cycDataUserid;
	
	private String cycDataRemark;

	private String cycDataRmks;
	
	/**
	 * CYC_CNTR_DATA_REHANDLING
	 */

	private Integer cycRehdSeq;

	private String cycRehdOldvv;

	private String cycRehdOldpod;

	private String cycRehdOldcls;
	
	private String cycRehdCode;
	
	private String cycRehdContno;
	
	/**
	 * This is an Integer, while vspShpPoint and cycDataPoint are Short. Values copied between them
	 * must fit the Short range of -32768 to 32767.
	 */
	private Integer cycRehdPoint;
	
	private String cycRehdNewvv;
	
	private String cycRehdOperator;
	
	private String cycRehdUser;
	
	private String cycRehdNewpod;
	
	private String cycRehdNewcls;
	
	private String cycRehdBillchk;
	
	private String cycRehdOldData;
	
	private String cycRehdNewData;	

	private String vessel;
	
	private String voyage;
	
	private String mappClocation;
	
	private String mappPlocation;
	
	private String etvBaplVessel;
	
	private String etvBaplVoyage;

	/*Card Hold*/
	private String cycHold;

	private String cycSealNo;
	
	private String inVoyage;
	
	/**
	 * 자리수가 고정된 category별 컨테이너 번호
	 */
	private String[] contNoList;
	
	private String etvCcllOverSlot;
	
	private String cycContEditemp;
	
	private String cycContOvervalue;
	
	private String vslUserVoy;

	private String etvccllNextport;	
	
	private String vesselType;

	private String cyhIMDG;
	private String cyhUnno;
        
       
	
	/**
	 * This is stored separately from measWgt in BaseDocument. Setting one does not change the
	 * other.
	 */
	private String cycMeasWgt;
	
	private String vgmVerified;
	
	private String cycContType;
	
	private String vgmOrgDoc;
	
	/**operatorList:하역:복수 Operator*/
	private List<String>operatorList;
	
	/**screen화면인지 Action에서 명시*/
	private String searchFlg;
	
	public String getVslUserVoy() {
		return vslUserVoy;
	}

	public void setVslUserVoy(String vslUserVoy) {
		this.vslUserVoy = vslUserVoy;
	}

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public Integer getCycRehdSeq() {
		return cycRehdSeq;
	}

	public void setCycRehdSeq(Integer cycRehdSeq) {
		this.cycRehdSeq = cycRehdSeq;
	}

	public String getCycRehdOldvv() {
		return cycRehdOldvv;
	}

	public void setCycRehdOldvv(String cycRehdOldvv) {
		this.cycRehdOldvv = cycRehdOldvv;
	}

	public String getCycRehdOldpod() {
		return cycRehdOldpod;
	}

	public void setCycRehdOldpod(String cycRehdOldpod) {
		this.cycRehdOldpod = cycRehdOldpod;
	}

	public String getCycRehdOldcls() {
		return cycRehdOldcls;
	}

	public void setCycRehdOldcls(String cycRehdOldcls) {
		this.cycRehdOldcls = cycRehdOldcls;
	}

	public String getCycDataContno() {
		return cycDataContno;
	}

	public void setCycDataContno(String cycDataContno) {
		this.cycDataContno = cycDataContno;
	}

	public Short getCycDataPoint() {
		return cycDataPoint;
	}

	public void setCycDataPoint(Short cycDataPoint) {
		this.cycDataPoint = cycDataPoint;
	}

	public Integer getCycDataSeq() {
		return cycDataSeq;
	}

	public void setCycDataSeq(Integer cycDataSeq) {
		this.cycDataSeq = cycDataSeq;
	}

	public String getCycDataApplname() {
		return cycDataApplname;
	}

	public void setCycDataApplname(String cycDataApplname) {
		this.cycDataApplname = cycDataApplname;
	}

	public String getCycDataFieldname() {
		return cycDataFieldname;
	}

	public void setCycDataFieldname(String cycDataFieldname) {
		this.cycDataFieldname = cycDataFieldname;
	}

	public String getCycDataDate() {
		return cycDataDate;
	}

	public void setCycDataDate(String cycDataDate) {
		this.cycDataDate = cycDataDate;
	}

	public String getCycDataTime() {
		return cycDataTime;
	}

	public void setCycDataTime(String cycDataTime) {
		this.cycDataTime = cycDataTime;
	}

	public String getCycDataOldval() {
		return cycDataOldval;
	}

	public void setCycDataOldval(String cycDataOldval) {
		this.cycDataOldval = cycDataOldval;
	}

	public String getCycDataNewval() {
		return cycDataNewval;
	}

	public void setCycDataNewval(String cycDataNewval) {
		this.cycDataNewval = cycDataNewval;
	}

	public String getCycDataUserid() {
		return cycDataUserid;
	}

	public void setCycDataUserid(String cycDataUserid) {
		this.cycDataUserid = cycDataUserid;
	}

	public String getCycDataRemark() {
		return cycDataRemark;
	}

	public void setCycDataRemark(String cycDataRemark) {
		this.cycDataRemark = cycDataRemark;
	}

	public String getCycDataRmks() {
		return cycDataRmks;
	}

	public void setCycDataRmks(String cycDataRmks) {
		this.cycDataRmks = cycDataRmks;
	}

	public String getInVessel() {
		return inVessel;
	}

	public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}

	public String getContCancel() {
		return contCancel;
	}

	public void setContCancel(String contCancel) {
		this.contCancel = contCancel;
	}

	public String getBeforeContCancel() {
		return beforeContCancel;
	}

	public void setBeforeContCancel(String beforeContCancel) {
		this.beforeContCancel = beforeContCancel;
	}

	/**
	 * =========================
	 * @ return contStatus 
	 * 입항- MANIFEST FULL 하역 반입된 CNTR중 s+/s반입 및 LCL 반입된 CNTR을 제외  
	 *	     STATUS를 계산하여 MANIFEST를 관리하기 위함   
	 * =========================  
	 */
	public String getContStatus() {
		return contStatus;
	}

	/**
	 * =========================
	 * @param contStatus CNTR STATUS
	 * =========================	
	 */
	public void setContStatus(String contStatus) {
		this.contStatus = contStatus;
	}

	/**
	 * MANIFEST ImportProcess  Location 정보 입수
	 * @return
	 */
	public String getVspShpLocation() {
		return vspShpLocation;
	}
	
	/**
	 * MANIFEST ImportProcess  Location 정보 입수
	 * @param vspShpLocation
	 */
	public void setVspShpLocation(String vspShpLocation) {
		this.vspShpLocation = vspShpLocation;
	}
	
	/**
	 * 컨테이너 사이즈 정보
	 * @return vspShpIso
	 */
	public String getVspShpIso() {
		return vspShpIso;
	}
	
	/**
	 * 컨테이너 사이즈 정보
	 * @param vspShpIso
	 */
	public void setVspShpIso(String vspShpIso) {
		this.vspShpIso = vspShpIso;
	}
	
	/**
	 * S+/S컨테이너 Container Status Table에 선적정보 Update를 위해
	 * @return etvCcllChgvessel
	 */
	public String getEtvCcllChgvessel() {
		return etvCcllChgvessel;
	}
	
	/**
	 * S+/S컨테이너 Container Status Table에 선적정보 Update를 위해
	 * @param etvCcllChgvessel
	 */
	public void setEtvCcllChgvessel(String etvCcllChgvessel) {
		this.etvCcllChgvessel = etvCcllChgvessel;
	}
	
	/**
	 * S+/S컨테이너 Container Status Table에 선적정보 Update를 위해
	 * @return etvCcllChgvoyage
	 */
	public String getEtvCcllChgvoyage() {
		return etvCcllChgvoyage;
	}

	/**
	 * S+/S컨테이너 Container Status Table에 선적정보 Update를 위해
	 * @param etvCcllChgvoyage
	 */
	public void setEtvCcllChgvoyage(String etvCcllChgvoyage) {
		this.etvCcllChgvoyage = etvCcllChgvoyage;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION 정보 입수 
	 * @return etvCcllContno
	 */
	public String getEtvCcllContno() {
		return etvCcllContno;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION 정보 입수 
	 * @param etvCcllContno
	 */
	public void setEtvCcllContno(String etvCcllContno) {
		this.etvCcllContno = etvCcllContno;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION SHIPPER 정보 입수
	 * @return etvCcllVsloper
	 */
	public String getEtvCcllVsloper() {
		return etvCcllVsloper;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION SHIPPER 정보 입수
	 * @param etvCcllVsloper
	 */
	public void setEtvCcllVsloper(String etvCcllVsloper) {
		this.etvCcllVsloper = etvCcllVsloper;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION COMPLETE SIZE 정보 입수
	 * @return etvCcllContiso
	 */
	public String getEtvCcllContiso() {
		return etvCcllContiso;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION COMPLETE SIZE 정보 입수
	 * @param etvCcllContiso
	 */
	public void setEtvCcllContiso(String etvCcllContiso) {
		this.etvCcllContiso = etvCcllContiso;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, CLS CD 정보 입수
	 * @return etvCcllClass
	 */
	public String getEtvCcllClass() {
		return etvCcllClass;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, CLS CD 정보 입수
	 * @param etvCcllClass
	 */
	public void setEtvCcllClass(String etvCcllClass) {
		this.etvCcllClass = etvCcllClass;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, FULL/EMPTY 정보 입수
	 * @return etvCcllFullempt
	 */
	public String getEtvCcllFullempt() {
		return etvCcllFullempt;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION FULL/EMPTY 정보 입수
	 * @param etvCcllFullempt
	 */
	public void setEtvCcllFullempt(String etvCcllFullempt) {
		this.etvCcllFullempt = etvCcllFullempt;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION 총중량 정보 입수
	 * @return etvCcllGroswght
	 */
	public String getEtvCcllGroswght() {
		return etvCcllGroswght;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION 총중량 정보 입수 
	 * @param etvCcllGroswght
	 */
	public void setEtvCcllGroswght(String etvCcllGroswght) {
		this.etvCcllGroswght = etvCcllGroswght;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION POL 정보 입수 
	 * @return etvCcllDchgport
	 */
	public String getEtvCcllDchgport() {
		return etvCcllDchgport;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION POL 정보 입수 
	 * @param etvCcllDchgport
	 */
	public void setEtvCcllDchgport(String etvCcllDchgport) {
		this.etvCcllDchgport = etvCcllDchgport;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION POD 정보 입수 
	 * @return etvCcllDestport
	 */
	public String getEtvCcllDestport() {
		return etvCcllDestport;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION POD 정보 입수 
	 * @param etvCcllDestport
	 */
	public void setEtvCcllDestport(String etvCcllDestport) {
		this.etvCcllDestport = etvCcllDestport;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, COMMODITY 정보 입수 
	 * @return etvCcllContcomm
	 */
	public String getEtvCcllContcomm() {
		return etvCcllContcomm;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, COMMODITY 정보 입수 
	 * @param etvCcllContcomm
	 */
	public void setEtvCcllContcomm(String etvCcllContcomm) {
		this.etvCcllContcomm = etvCcllContcomm;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, CUTOFF 정보 입수 
	 * @return etvCcllCutoff
	 */
	public String getEtvCcllCutoff() {
		return etvCcllCutoff;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, CUTOFF 정보 입수 
	 * @param etvCcllCutoff
	 */
	public void setEtvCcllCutoff(String etvCcllCutoff) {
		this.etvCcllCutoff = etvCcllCutoff;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, DIRECT DELIVERY TYPE 정보 입수 
	 * @return etvCcllDirectload
	 */
	public String getEtvCcllDirectload() {
		return etvCcllDirectload;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, DIRECT DELIVERY TYPE 정보 입수 
	 * @param etvCcllDirectload
	 */
	public void setEtvCcllDirectload(String etvCcllDirectload) {
		this.etvCcllDirectload = etvCcllDirectload;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, DIRECT YARD SIGNIFICATION 정보 입수 
	 * @return etvCcllDirectyard
	 */
	public String getEtvCcllDirectyard() {
		return etvCcllDirectyard;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, DIRECT YARD SIGNIFICATION 정보 입수 
	 * @param etvCcllDirectyard
	 */
	public void setEtvCcllDirectyard(String etvCcllDirectyard) {
		this.etvCcllDirectyard = etvCcllDirectyard;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, DOCUMENT SEND 정보 입수 
	 * @return etvCcllDocsend
	 */
	public String getEtvCcllDocsend() {
		return etvCcllDocsend;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, DOCUMENT SEND 정보 입수 
	 * @param etvCcllDocsend
	 */
	public void setEtvCcllDocsend(String etvCcllDocsend) {
		this.etvCcllDocsend = etvCcllDocsend;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, DANGER IMO SIGNIFICATION 정보 입수 
	 * @return etvCcllDngrimdg
	 */
	public String getEtvCcllDngrimdg() {
		return etvCcllDngrimdg;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, DANGER IMO SIGNIFICATION 정보 입수
	 * @param etvCcllDngrimdg
	 */
	public void setEtvCcllDngrimdg(String etvCcllDngrimdg) {
		this.etvCcllDngrimdg = etvCcllDngrimdg;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, DANGER UN NUMBER 정보 입수 
	 * @return etvCcllDngrunno
	 */
	public String getEtvCcllDngrunno() {
		return etvCcllDngrunno;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, DANGER UN NUMBER 정보 입수 
	 * @param etvCcllDngrunno
	 */
	public void setEtvCcllDngrunno(String etvCcllDngrunno) {
		this.etvCcllDngrunno = etvCcllDngrunno;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, TEMPRATURE CONT. SIGNIFICATION 정보 입수 
	 * @return etvCcllTmprcont
	 */
	public String getEtvCcllTmprcont() {
		return etvCcllTmprcont;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, TEMPRATURE CONT. SIGNIFICATION 정보 입수 
	 * @param etvCcllTmprcont
	 */
	public void setEtvCcllTmprcont(String etvCcllTmprcont) {
		this.etvCcllTmprcont = etvCcllTmprcont;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, CANCEL AND RETURN SIGNIFICATION 정보 입수 
	 * @return etvCcllCancelreturn
	 */
	public String getEtvCcllCancelreturn() {
		return etvCcllCancelreturn;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, CANCEL AND RETURN SIGNIFICATION 정보 입수
	 * @param etvCcllCancelreturn
	 */
	public void setEtvCcllCancelreturn(String etvCcllCancelreturn) {
		this.etvCcllCancelreturn = etvCcllCancelreturn;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, SEAL NUMBER 정보 입수 
	 * @return etvCcllSealNo
	 */
	public String getEtvCcllSealNo() {
		return etvCcllSealNo;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFORMATION, SEAL NUMBER 정보 입수 
	 * @param etvCcllSealNo
	 */
	public void setEtvCcllSealNo(String etvCcllSealNo) {
		this.etvCcllSealNo = etvCcllSealNo;
	}
	
	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION TYPE  정보 입수
	 * @return vspShpDirect
	 */
	public String getVspShpDirect() {
		return vspShpDirect;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION TYPE  정보 입수
	 * @param vspShpDirect
	 */
	public void setVspShpDirect(String vspShpDirect) {
		this.vspShpDirect = vspShpDirect;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION CONTAINER NUMBER 정보 입수
	 * @return vspShpContno
	 */
	public String getVspShpContno() {
		return vspShpContno;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION CONTAINER NUMBER 정보 입수
	 * @param vspShpContno
	 */
	public void setVspShpContno(String vspShpContno) {
		this.vspShpContno = vspShpContno;
	}
	
	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, OPERATOR  정보 입수
	 * @return vspShpOperator
	 */
	public String getVspShpOperator() {
		return vspShpOperator;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, OPERATOR  정보 입수
	 * @param vspShpOperator
	 */
	public void setVspShpOperator(String vspShpOperator) {
		this.vspShpOperator = vspShpOperator;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, CLASS CODE  정보 입수
	 * @return vspShpClass
	 */
	public String getVspShpClass() {
		return vspShpClass;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, CLASS CODE  정보 입수
	 * @param vspShpClass
	 */
	public void setVspShpClass(String vspShpClass) {
		this.vspShpClass = vspShpClass;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, F:FULL,   E: EMPTY 정보 입수
	 * @return vspShpStatus
	 */
	public String getVspShpStatus() {
		return vspShpStatus;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, F:FULL,   E: EMPTY 정보 입수
	 * @param vspShpStatus
	 */
	public void setVspShpStatus(String vspShpStatus) {
		this.vspShpStatus = vspShpStatus;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, WEIGHT  정보 입수
	 * @return vspShpWeight
	 */
	public String getVspShpWeight() {
		return vspShpWeight;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, WEIGHT  정보 입수
	 * @param vspShpWeight
	 */
	public void setVspShpWeight(String vspShpWeight) {
		this.vspShpWeight = vspShpWeight;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, POL - DISCHARGE PORT  정보 입수
	 * @return vspShpDischport
	 */
	public String getVspShpDischport() {
		return vspShpDischport;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, POL - DISCHARGE PORT  정보 입수
	 * @param vspShpDischport
	 */
	public void setVspShpDischport(String vspShpDischport) {
		this.vspShpDischport = vspShpDischport;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, POD - FINAL PORT  정보 입수
	 * @return vspShpFinalport
	 */
	public String getVspShpFinalport() {
		return vspShpFinalport;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, POD - FINAL PORT  정보 입수
	 * @param vspShpFinalport
	 */
	public void setVspShpFinalport(String vspShpFinalport) {
		this.vspShpFinalport = vspShpFinalport;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, COMMODITY CODE 정보 입수
	 * @return vspShpCommodity
	 */
	public String getVspShpCommodity() {
		return vspShpCommodity;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, COMMODITY CODE 정보 입수
	 * @param vspShpCommodity
	 */
	public void setVspShpCommodity(String vspShpCommodity) {
		this.vspShpCommodity = vspShpCommodity;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, VESSEL 정보 입수
	 * @return vspShpVessel
	 */
	public String getVspShpVessel() {
		return vspShpVessel;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, VESSEL 정보 입수
	 * @param vspShpVessel
	 */
	public void setVspShpVessel(String vspShpVessel) {
		this.vspShpVessel = vspShpVessel;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, VOYAGE 정보 입수
	 * @return vspShpVoyage
	 */
	public String getVspShpVoyage() {
		return vspShpVoyage;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/INFORMATION, VOYAGE 정보 입수
	 * @param vspShpVoyage
	 */
	public void setVspShpVoyage(String vspShpVoyage) {
		this.vspShpVoyage = vspShpVoyage;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFO, CONT_TYPE 정보 입수
	 * ALKSE 체크시 논리적 반입 리스트 조회 시................
	 * @return etvCcllContType
	 */
	public String getEtvCcllContType() {
		return etvCcllContType;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFO, CONT_TYPE 정보 입수
	 * ALKSE 체크시 논리적 반입 리스트 조회 시................
	 * @param etvCcllContType
	 */
	public void setEtvCcllContType(String etvCcllContType) {
		this.etvCcllContType = etvCcllContType;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/, ALKSE에서 MANIFEST 테이블에  Shipper의 POINT_STOWAGE 정보가
	 * Update된 Row를 조회하여 Shipper가 System에 제대로 전송되었는지 check하기 위함.
	 * @return vspShpPoint
	 */
	public Short getVspShpPoint() {
		// This may return null, so a caller that unboxes the result into a short must check it
		// first.
		return vspShpPoint;
	}

	/**
	 * CHINA/ HONG KONG - SHIPPER CODE/NAME/, ALKSE에서 MANIFEST 테이블에  Shipper의 POINT_STOWAGE 정보가
	 * Update된 Row를 조회하여 Shipper가 System에 제대로 전송되었는지 check하기 위함.
	 * @param vspShpPoint
	 */
	public void setVspShpPoint(Short vspShpPoint) {
		this.vspShpPoint = vspShpPoint;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFO, VESSEL 정보를 입수하기 위함
	 * @return etvCcllVessel
	 */
	public String getEtvCcllVessel() {
		return etvCcllVessel;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFO, VESSEL 정보를 입수하기 위함
	 * @param etvCcllVessel
	 */
	public void setEtvCcllVessel(String etvCcllVessel) {
		this.etvCcllVessel = etvCcllVessel;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFO, VOYAGE 정보를 입수하기 위함
	 * @return etvCcllVoyage
	 */
	public String getEtvCcllVoyage() {
		return etvCcllVoyage;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFO, VOYAGE 정보를 입수하기 위함
	 * @param etvCcllVoyage
	 */
	public void setEtvCcllVoyage(String etvCcllVoyage) {
		this.etvCcllVoyage = etvCcllVoyage;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY :  REHANDLING CD
	 * @return cycRehdCode
	 */
	public String getCycRehdCode() {
		return cycRehdCode;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY :  REHANDLING CD
	 * @param cycRehdCode
	 */
	public void setCycRehdCode(String cycRehdCode) {
		this.cycRehdCode = cycRehdCode;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING CNTR_NO
	 * @return cycRehdContno
	 */
	public String getCycRehdContno() {
		return cycRehdContno;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING CNTR_NO
	 * @param cycRehdContno
	 */
	public void setCycRehdContno(String cycRehdContno) {
		this.cycRehdContno = cycRehdContno;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING POINT
	 * @return cycRehdPoint
	 */
	public Integer getCycRehdPoint() {
		// This may return null, so it should not be unboxed without a check.
		return cycRehdPoint;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING POINT
	 * @param cycRehdPoint
	 */
	public void setCycRehdPoint(Integer cycRehdPoint) {
		this.cycRehdPoint = cycRehdPoint;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING NEWVV
	 * @return cycRehdNewvv
	 */
	public String getCycRehdNewvv() {
		return cycRehdNewvv;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING NEWVV
	 * @param cycRehdNewvv
	 */
	public void setCycRehdNewvv(String cycRehdNewvv) {
		this.cycRehdNewvv = cycRehdNewvv;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING OPERATOR
	 * @return cycRehdOperator
	 */
	public String getCycRehdOperator() {
		return cycRehdOperator;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING OPERATOR
	 * @param cycRehdOperator
	 */
	public void setCycRehdOperator(String cycRehdOperator) {
		this.cycRehdOperator = cycRehdOperator;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING USER
	 * @return cycRehdUser
	 */
	public String getCycRehdUser() {
		return cycRehdUser;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING USER
	 * @param cycRehdUser
	 */
	public void setCycRehdUser(String cycRehdUser) {
		this.cycRehdUser = cycRehdUser;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING NEWPOD
	 * @return cycRehdNewpod
	 */
	public String getCycRehdNewpod() {
		return cycRehdNewpod;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING NEWPOD
	 * @param cycRehdNewpod
	 */
	public void setCycRehdNewpod(String cycRehdNewpod) {
		this.cycRehdNewpod = cycRehdNewpod;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING NEWCLS
	 * @return cycRehdNewcls
	 */
	public String getCycRehdNewcls() {
		return cycRehdNewcls;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING NEWCLS
	 * @param cycRehdNewcls
	 */
	public void setCycRehdNewcls(String cycRehdNewcls) {
		this.cycRehdNewcls = cycRehdNewcls;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING BILLCHK
	 * @return cycRehdBillchk
	 */
	public String getCycRehdBillchk() {
		return cycRehdBillchk;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING BILLCHK
	 * @param cycRehdBillchk
	 */
	public void setCycRehdBillchk(String cycRehdBillchk) {
		this.cycRehdBillchk = cycRehdBillchk;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING OLDDATA
	 * @return cycRehdOldData
	 */
	public String getCycRehdOldData() {
		return cycRehdOldData;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING OLDDATA
	 * @param cycRehdOldData
	 */
	public void setCycRehdOldData(String cycRehdOldData) {
		this.cycRehdOldData = cycRehdOldData;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING NEWDATA
	 * @return cycRehdNewData
	 */
	public String getCycRehdNewData() {
		return cycRehdNewData;
	}

	/**
	 * CHINA/ HONG KONG - REHANDLING QTY : REHANDLING NEWDATA
	 * @param cycRehdNewData
	 */
	public void setCycRehdNewData(String cycRehdNewData) {
		this.cycRehdNewData = cycRehdNewData;
	}

	/**
	 * CHINA/ HONG KONG - DELIVERY 이동장비 운반구간의 변경된 정보중 S/S 지정장소옵션에 의한 컨테이너의 위치 정보
	 * @return mappClocation
	 */
	public String getMappClocation() {
		return mappClocation;
	}

	/**
	 * CHINA/ HONG KONG - DELIVERY 이동장비 운반구간의 변경된 정보중 S/S 지정장소옵션에 의한 컨테이너의 위치 정보
	 * @param mappClocation
	 */
	public void setMappClocation(String mappClocation) {
		this.mappClocation = mappClocation;
	}

	/**
	 * CHINA/ HONG KONG - 운반구간 START POINT
	 * @return mappPlocation
	 */
	public String getMappPlocation() {
		return mappPlocation;
	}

	/**
	 * CHINA/ HONG KONG - 운반구간 START POINT
	 * @param mappPlocation
	 */
	public void setMappPlocation(String mappPlocation) {
		this.mappPlocation = mappPlocation;
	}

	/**
	 * CHINA/ HONG KONG - BL STOWAGE 정보-VESSEL
	 * @return etvBaplVessel
	 */
	public String getEtvBaplVessel() {
		return etvBaplVessel;
	}

	/**
	 * CHINA/ HONG KONG - BL STOWAGE 정보-VESSEL
	 * @param etvBaplVessel
	 */
	public void setEtvBaplVessel(String etvBaplVessel) {
		this.etvBaplVessel = etvBaplVessel;
	}

	/**
	 * CHINA/ HONG KONG - BL STOWAGE 정보-VOYAGE
	 * @return etvBaplVoyage
	 */
	public String getEtvBaplVoyage() {
		return etvBaplVoyage;
	}

	/**
	 * CHINA/ HONG KONG - BL STOWAGE 정보-VOYAGE
	 * @param etvBaplVoyage
	 */
	public void setEtvBaplVoyage(String etvBaplVoyage) {
		this.etvBaplVoyage = etvBaplVoyage;
	}

	public String getCycHold() {
		return cycHold;
	}

	public void setCycHold(String cycHold) {
		this.cycHold = cycHold;
	}

	public String getCycSealNo() {
		return cycSealNo;
	}

	public void setCycSealNo(String cycSealNo) {
		this.cycSealNo = cycSealNo;
	}

	/**
	 * CHINA/ HONG KONG - TRANSIP CHECK IN 정보 입수
	 * @return inVoyage
	 */
	public String getInVoyage() {
		return inVoyage;
	}

	/**
	 * CHINA/ HONG KONG - TRANSIP CHECK IN 정보 입수
	 * @param inVoyage
	 */
	public void setInVoyage(String inVoyage) {
		this.inVoyage = inVoyage;
	}

	/**
	 * CHINA/ HONG KONG - ISSUE QTY TRANSIP - 컨테이너 자리수가 고정된에 차대번호 배열 (복사본 반환)
	 * @return
	 */
	public String[] getContNoList() {
		// The returned array is a fresh copy on each call, so a caller that edits it never changes
		// the array held by this object.
		int contNoSize = 0;
		String[] retContNoList = null;
		
		// A null field gives null back rather than an empty array, so callers must test for null
		// before reading the length.
		if(contNoList != null) {
			contNoSize = contNoList.length;
			
			retContNoList = new String[contNoSize];
			
			// The copy is shallow: the String elements are shared, which is enough because strings
			// cannot be changed. Null entries are copied as they stand.
			for(int i=0; i<contNoSize;i++) {
				retContNoList[i] = contNoList[i];
			}
			
			return retContNoList;
		} else {
			return retContNoList;
		}
	}

	/**
	 * CHINA/ HONG KONG - ISSUE QTY TRANSIP - 컨테이너 자리수가 고정된에 차대번호 배열 값 SET (복사본 저장)
	 * @param contNoList
	 */
	public void setContNoList(String[] contNoList) {
		// Passing null clears the list. The return keeps the length read below from throwing on a
		// null argument.
		if(contNoList == null) {
			this.contNoList = null;
			return;
		}
		
		int contNoSize = contNoList.length;
		
		// A new array is allocated so that later writes to the caller's array do not reach this
		// object. An empty input gives an empty array here, not null.
		this.contNoList = new String[contNoSize];
		
		// Elements are copied one by one in their original order. For an input of length 3, slots
		// 0, 1 and 2 are filled and the stored array also has length 3.
		for(int i=0; i<contNoSize;i++) {
			this.contNoList[i] = contNoList[i];
		}
	}

	/**
	 * CHINA/ HONG KONG - MATERFILE 용 OverSize CNTR 정보 반입
	 * @return etvCcllOverSlot
	 */
	public String getEtvCcllOverSlot() {
		return etvCcllOverSlot;
	}

	/**
	 * CHINA/ HONG KONG - MATERFILE 용 OverSize CNTR 정보 반입
	 * @param etvCcllOverSlot
	 */
	public void setEtvCcllOverSlot(String etvCcllOverSlot) {
		this.etvCcllOverSlot = etvCcllOverSlot;
	}

	/**
	 * 냉동컨테이너 적재온도
	 * @return cycContEditemp
	 */
	public String getCycContEditemp() {
		return cycContEditemp;
	}

	/**
	 * 냉동컨테이너 적재온도
	 * @param cycContEditemp
	 */
	public void setCycContEditemp(String cycContEditemp) {
		this.cycContEditemp = cycContEditemp;
	}

	/**
	 * OverSize 적재정보
	 * @return cycContOvervalue
	 */
	public String getCycContOvervalue() {
		return cycContOvervalue;
	}

	/**
	 * OverSize 적재정보
	 * @param cycContOvervalue
	 */
	public void setCycContOvervalue(String cycContOvervalue) {
		this.cycContOvervalue = cycContOvervalue;
	}

	/**
	 * NEXTPORT 
	 * @return etvccllNextport
	 */
	public String getEtvccllNextport() {
		return etvccllNextport;
	}

	
	public void setEtvccllNextport(String etvccllNextport) {
		this.etvccllNextport = etvccllNextport;
	}
	
	
	public String getVesselType() {
		return vesselType;
	}


	public void setVesselType(String vesselType) {
		this.vesselType = vesselType;
	}
        public String getCyhIMDG() {
		return cyhIMDG;
	}
        
	public void setCyhIMDG(String cyhIMDG) {
		this.cyhIMDG = cyhIMDG;
	}
        public String getCyhUnno() {
		return cyhUnno;
	}
        
	public void setCyhUnno(String cyhUnno) {
		this.cyhUnno = cyhUnno;
	}
	
        /**
	 * VGM 총중량
	 * @return cycMeasWgt
	 */
	public String getCycMeasWgt() {
		return cycMeasWgt;
	}
        /**
	 * VGM 총중량
	 * @param cycMeasWgt
	 */
	public void setCycMeasWgt(String cycMeasWgt) {
		this.cycMeasWgt = cycMeasWgt;
	}
        
        
        /**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFO, VGM 검증 정보 입수
	 * ALKSE 체크시 논리적 반입 리스트 조회 시................
	 * @return vgmVerified
	 */
	public String getVgmVerified() {
		return vgmVerified;
	}

	/**
	 * CHINA/ HONG KONG - IMPORTING CONSIGN INFO, VGM 검증 정보 입수
	 * ALKSE 체크시 논리적 반입 리스트 조회 시................
	 * @param vgmVerified
	 */
	public void setVgmVerified(String vgmVerified) {
		this.vgmVerified = vgmVerified;
	}
    /**
	 * 컨테이너 TYPE 정보
	 * VGM 정상컨테이너, 공컨테이너 구분
	 * @return cycContType
	 */
	public String getCycContType() {
		return cycContType;
	}

	/**
	 * 컨테이너 TYPE 정보
	 * VGM 정상컨테이너, 공컨테이너 구분
	 * @param cycContType
	 */
	public void setCycContType(String cycContType) {
		this.cycContType = cycContType;
	}
         /**
	 * 미주지역 - 자국모선
	 * 자국화물과 타국화물 혼재 adhoc인지 아닌지 구분
	 * @return vgmOrgDoc
	 */
	public String getVgmOrgDoc() {
		return vgmOrgDoc;
	}

	/**
	 * 미주지역 - 자국모선
	 * 자국화물과 타국화물 혼재 adhoc인지 아닌지 구분
	 * @param vgmOrgDoc
	 */
	public void setVgmOrgDoc(String vgmOrgDoc) {
		this.vgmOrgDoc = vgmOrgDoc;
	}
	
	
	/**
	 * Unlike contNoList, this returns the stored list itself, so a change made through the
	 * returned reference shows up in this object.
	 */
	public List<String> getOperatorList() {
		return operatorList;
	}
	
	/**
	 * The list is kept by reference, not copied. Later changes the caller makes to it are seen
	 * here, and null is stored as given.
	 */
	public void setOperatorList(List<String> operatorList) {
		this.operatorList = operatorList;
	}
	
	/**
	 * 스크린화면에 쓰이는지 확인하기위한 검색Flag
	 */
	public String getSearchFlg() {
		return searchFlg;
	}
	
	/**
	 * 스크린화면에 쓰이는지 확인하기위한 검색Flag
	 */
	public void setSearchFlg(String searchFlg) {
		this.searchFlg = searchFlg;
	}
	
	
	
}
