/*
 * Holds one container-level record of the COLDLT-labelled message as Strings behind JavaBean
 * getter and setter pairs. It covers container identity, ISO code, full/empty flag, ports,
 * weights, reefer temperature, seals, dangerous-goods codes, over-dimension values, cut-off and
 * yard receiving times. No method computes or validates anything: a setter stores its argument as
 * given, null included, and a getter returns it unchanged, so parsing dates, weights and codes is
 * left to callers. Vessel and voyage are repeated here, and no field refers to an EtvColdltDomain
 * header object. With no serialVersionUID, the serial version is computed from the class
 * structure.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * <p>ETV 통합정보(Data Sheet) - EDI_312_COLDLT_CONT</p>
 */
@SuppressWarnings("serial")
public class EtvColdltContDomain extends OpusDomain implements Serializable {
	/**
	 * 전송코드. 8171
	 */
	private String etvCcllDocsend;

	/**
	 * 선박부호. 6245
	 */
	private String etvCcllVessel;

	/**
	 * 항차번호. 1131
	 */
	private String etvCcllVoyage;

	/**
	 * 선사부호. 8053
	 */
	private String etvCcllVsloper;

	/**
	 * Container 수량(size별). 7224
	 */
	private String etvCcllContqulf;

	/**
	 * Container no.
	 */
	private String etvCcllContno;

	/**
	 * Container Iso code. 8155
	 */
	private String etvCcllContiso;

	/**
	 * 공/만재 표시. 5240
	 */
	private String etvCcllFullempt;

	/**
	 * 선박계획 부호. 6063
	 */
	private String etvCcllClass;

	/**
	 * 양하항. 3223
	 */
	private String etvCcllDchgport;

	/**
	 * 환적항. 3213
	 */
	private String etvCcllDestport;

	/**
	 * Container 중량(size별). 8540
	 */
	private String etvCcllContstwg;

	/**
	 * 총중량 (Grose weight). 8834
	 */
	private String etvCcllGroswqal;

	/**
	 * net. 8835
	 */
	private String etvCcllGroswght;

	/**
	 * 설정온도 단위. 7357
	 */
	private String etvCcllTmprqulf;

	/**
	 * 설정온도범위(섭씨). 7383
	 */
	private String etvCcllTmprcont;

	/**
	 * Seal 수. 8003
	 */
	private String etvCcllSealqulf;

	/**
	 * Labeno. 8272
	 */
	private String etvCcllSealno;

	/**
	 * Imdg. 8240
	 */
	private String etvCcllDngrimdg;

	/**
	 * UN번호. 8158
	 */
	private String etvCcllDngrunno;

	/**
	 * Booking no.. 1154
	 */
	private String etvCcllRefnnumb;

	/**
	 * 장 7140
	 */
	private String etvCcllOverleng;

	/**
	 * 폭. 7037
	 */
	private String etvCcllOverwidh;

	/**
	 * 고. 7036
	 */
	private String etvCcllOverhigh;

	 /**
	 * 확정부모(W-But/D-Del/M-Mod/R-None). 8335
	 */
	 private String etvCcllOverslot;

	 /**
	 * 연락 통신번호(FAX/Phone). 8039
	 */
	private String etvCcllContcomm;

	/**
	 * 확정부모. 8001
	 */
	private String etvCcllPlanconfirm;
	
	/**
	 * Mx D/L(MX)
	 */
	private String etvCcllDirectload;
	
	/**
	 * 반입시작일/종료일(주박성/공박성). 2155, 2380 : 20230118
	 */
	private String etvCcllReserved;
	
	/**
	 * CY Cut-Off(YYYYMMDDHHMI). 2001 : 202301181115
	 */
	private String etvCcllCutoff;
	
	/**
	 * 취소/환적 구분(C/R). 8169 : R
	 */
	private String etvCcllCancelreturn;
	
	/**
	 * 변경 전 선박부호. 8169
	 */
	private String etvCcllChgvessel;	
	
	/**
	 * 변경 전 항차번호. 8169
	 */
	private String etvCcllChgvoyage;
	
	/**
	 * Cont Remark(Dry/RF Other Cargo Type OR 만재 Others). 3124
	 */
	private String etvCcllContrmks;
	
	/**
	 * 컨테이너 타입. 
	 * Dry : D / RFR : R / ETC : E
	 */
	private String etvCcllConttype;
	
	/**
	 * 트럭코드. 
	 */
	private String etvCcllTrckcode;
	
	/**
	 * 선적구분(Y-SYC, N-Others). 8335,
	 */
	private String etvCcllDirectyard;
	
	/**
	 * 장치장 반입시작일. 
	 * EXAMPLE : 20150106
	 */
	private String etvCcllRecvdate;
	
	/**
	 * 장치장 반입시작시간. 2155, 2380
	 * EXAMPLE : 1000
	 */
	private String etvCcllRecvtime;

	/**
	 * 특수위험(NOR-IMDG 아닌 위험화물(N1,N2,N3,N4), XXX: IMDG화물(Class),<br>
	 * 7561, N, N/A, V, C, 테러위험(V/NV)
	 */
	private String etvCcllSpecialtype;

	/**
	 * A separate value from the header's sender field that must be set on each container record,
	 * because nothing copies it from the header.
	 */
	public String getEtvCcllDocsend() {
		return etvCcllDocsend;
	}

	public void setEtvCcllDocsend(String etvCcllDocsend) {
		this.etvCcllDocsend = etvCcllDocsend;
	}

	public String getEtvCcllVessel() {
		return etvCcllVessel;
	}

	public void setEtvCcllVessel(String etvCcllVessel) {
		this.etvCcllVessel = etvCcllVessel;
	}

	/**
	 * Vessel and voyage are what tie this row to a voyage. They are plain strings, so any matching
	 * against header values has to be done by the caller.
	 */
	public String getEtvCcllVoyage() {
		return etvCcllVoyage;
	}

	public void setEtvCcllVoyage(String etvCcllVoyage) {
		this.etvCcllVoyage = etvCcllVoyage;
	}

	public String getEtvCcllVsloper() {
		return etvCcllVsloper;
	}

	public void setEtvCcllVsloper(String etvCcllVsloper) {
		this.etvCcllVsloper = etvCcllVsloper;
	}

	/**
	 * The quantity is held as text, not a number. A caller summing quantities or weights must
	 * parse them and handle null, empty or non-numeric values itself.
	 */
	public String getEtvCcllContqulf() {
		return etvCcllContqulf;
	}

	public void setEtvCcllContqulf(String etvCcllContqulf) {
		this.etvCcllContqulf = etvCcllContqulf;
	}

	public String getEtvCcllContno() {
		return etvCcllContno;
	}

	public void setEtvCcllContno(String etvCcllContno) {
		this.etvCcllContno = etvCcllContno;
	}

	public String getEtvCcllContiso() {
		return etvCcllContiso;
	}

	public void setEtvCcllContiso(String etvCcllContiso) {
		this.etvCcllContiso = etvCcllContiso;
	}

	/**
	 * The full/empty flag is not checked against the weight fields, so a record flagged empty can
	 * still carry weight strings.
	 */
	public String getEtvCcllFullempt() {
		return etvCcllFullempt;
	}

	public void setEtvCcllFullempt(String etvCcllFullempt) {
		this.etvCcllFullempt = etvCcllFullempt;
	}

	public String getEtvCcllClass() {
		return etvCcllClass;
	}

	public void setEtvCcllClass(String etvCcllClass) {
		this.etvCcllClass = etvCcllClass;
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

	/**
	 * Container weight, gross weight and the value in etvCcllGroswght are three separate strings
	 * with no unit or numeric check. Any comparison between them is up to the caller.
	 */
	public String getEtvCcllContstwg() {
		return etvCcllContstwg;
	}

	public void setEtvCcllContstwg(String etvCcllContstwg) {
		this.etvCcllContstwg = etvCcllContstwg;
	}

	public String getEtvCcllGroswqal() {
		return etvCcllGroswqal;
	}

	public void setEtvCcllGroswqal(String etvCcllGroswqal) {
		this.etvCcllGroswqal = etvCcllGroswqal;
	}

	public String getEtvCcllGroswght() {
		return etvCcllGroswght;
	}

	public void setEtvCcllGroswght(String etvCcllGroswght) {
		this.etvCcllGroswght = etvCcllGroswght;
	}

	/**
	 * Temperature unit and setting are kept in separate fields, so the value from
	 * getEtvCcllTmprcont is read together with getEtvCcllTmprqulf.
	 */
	public String getEtvCcllTmprqulf() {
		return etvCcllTmprqulf;
	}

	public void setEtvCcllTmprqulf(String etvCcllTmprqulf) {
		this.etvCcllTmprqulf = etvCcllTmprqulf;
	}

	public String getEtvCcllTmprcont() {
		return etvCcllTmprcont;
	}

	public void setEtvCcllTmprcont(String etvCcllTmprcont) {
		this.etvCcllTmprcont = etvCcllTmprcont;
	}

	public String getEtvCcllSealqulf() {
		return etvCcllSealqulf;
	}

	public void setEtvCcllSealqulf(String etvCcllSealqulf) {
		this.etvCcllSealqulf = etvCcllSealqulf;
	}

	public String getEtvCcllSealno() {
		return etvCcllSealno;
	}

	public void setEtvCcllSealno(String etvCcllSealno) {
		this.etvCcllSealno = etvCcllSealno;
	}

	public String getEtvCcllDngrimdg() {
		return etvCcllDngrimdg;
	}

	public void setEtvCcllDngrimdg(String etvCcllDngrimdg) {
		this.etvCcllDngrimdg = etvCcllDngrimdg;
	}

	public String getEtvCcllDngrunno() {
		return etvCcllDngrunno;
	}

	public void setEtvCcllDngrunno(String etvCcllDngrunno) {
		this.etvCcllDngrunno = etvCcllDngrunno;
	}

	public String getEtvCcllRefnnumb() {
		return etvCcllRefnnumb;
	}

	public void setEtvCcllRefnnumb(String etvCcllRefnnumb) {
		this.etvCcllRefnnumb = etvCcllRefnnumb;
	}

	/**
	 * Length, width and height over-dimension values are independent strings. Storing null or
	 * empty in one leaves the others untouched.
	 */
	public String getEtvCcllOverleng() {
		return etvCcllOverleng;
	}

	public void setEtvCcllOverleng(String etvCcllOverleng) {
		this.etvCcllOverleng = etvCcllOverleng;
	}

	public String getEtvCcllOverwidh() {
		return etvCcllOverwidh;
	}

	public void setEtvCcllOverwidh(String etvCcllOverwidh) {
		this.etvCcllOverwidh = etvCcllOverwidh;
	}

	public String getEtvCcllOverhigh() {
		return etvCcllOverhigh;
	}

	public void setEtvCcllOverhigh(String etvCcllOverhigh) {
		this.etvCcllOverhigh = etvCcllOverhigh;
	}

	public String getEtvCcllOverslot() {
		return etvCcllOverslot;
	}

	public void setEtvCcllOverslot(String etvCcllOverslot) {
		this.etvCcllOverslot = etvCcllOverslot;
	}

	public String getEtvCcllContcomm() {
		return etvCcllContcomm;
	}

	public void setEtvCcllContcomm(String etvCcllContcomm) {
		this.etvCcllContcomm = etvCcllContcomm;
	}

	/**
	 * etvCcllPlanconfirm and etvCcllOverslot are separate fields, each with its own accessors.
	 */
	public String getEtvCcllPlanconfirm() {
		return etvCcllPlanconfirm;
	}

	public void setEtvCcllPlanconfirm(String etvCcllPlanconfirm) {
		this.etvCcllPlanconfirm = etvCcllPlanconfirm;
	}

	public String getEtvCcllDirectload() {
		return etvCcllDirectload;
	}

	public void setEtvCcllDirectload(String etvCcllDirectload) {
		this.etvCcllDirectload = etvCcllDirectload;
	}

	/**
	 * Returns the single string stored for the receiving period. The class does not split it into
	 * start and end dates.
	 */
	public String getEtvCcllReserved() {
		return etvCcllReserved;
	}

	public void setEtvCcllReserved(String etvCcllReserved) {
		this.etvCcllReserved = etvCcllReserved;
	}

	/**
	 * The cut-off is text, so comparing it with a time means parsing it in the layout given in its
	 * field comment.
	 */
	public String getEtvCcllCutoff() {
		return etvCcllCutoff;
	}

	public void setEtvCcllCutoff(String etvCcllCutoff) {
		this.etvCcllCutoff = etvCcllCutoff;
	}

	public String getEtvCcllCancelreturn() {
		return etvCcllCancelreturn;
	}

	public void setEtvCcllCancelreturn(String etvCcllCancelreturn) {
		this.etvCcllCancelreturn = etvCcllCancelreturn;
	}

	/**
	 * The previous vessel and voyage are set independently of etvCcllVessel and etvCcllVoyage.
	 * Setting the current values never moves old ones here.
	 */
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

	public String getEtvCcllContrmks() {
		return etvCcllContrmks;
	}

	public void setEtvCcllContrmks(String etvCcllContrmks) {
		this.etvCcllContrmks = etvCcllContrmks;
	}

	/**
	 * The container type code is not derived from the ISO code or the remark field. Each is set
	 * separately, and they can disagree.
	 */
	public String getEtvCcllConttype() {
		return etvCcllConttype;
	}

	public void setEtvCcllConttype(String etvCcllConttype) {
		this.etvCcllConttype = etvCcllConttype;
	}

	public String getEtvCcllTrckcode() {
		return etvCcllTrckcode;
	}

	public void setEtvCcllTrckcode(String etvCcllTrckcode) {
		this.etvCcllTrckcode = etvCcllTrckcode;
	}

	public String getEtvCcllDirectyard() {
		return etvCcllDirectyard;
	}

	public void setEtvCcllDirectyard(String etvCcllDirectyard) {
		this.etvCcllDirectyard = etvCcllDirectyard;
	}

	/**
	 * Receiving date and time live in two fields, for example a date of 20150106 and a time of
	 * 1000. Joining them into one instant is left to the reader.
	 */
	public String getEtvCcllRecvdate() {
		return etvCcllRecvdate;
	}

	public void setEtvCcllRecvdate(String etvCcllRecvdate) {
		this.etvCcllRecvdate = etvCcllRecvdate;
	}

	public String getEtvCcllRecvtime() {
		return etvCcllRecvtime;
	}

	public void setEtvCcllRecvtime(String etvCcllRecvtime) {
		this.etvCcllRecvtime = etvCcllRecvtime;
	}

	/**
	 * The special-type code is free text, and the setter accepts any value, not just the codes
	 * listed in the field comment.
	 */
	public String getEtvCcllSpecialtype() {
		return etvCcllSpecialtype;
	}

	public void setEtvCcllSpecialtype(String etvCcllSpecialtype) {
		this.etvCcllSpecialtype = etvCcllSpecialtype;
	}
	
}
