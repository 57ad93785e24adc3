/*
 * Holds one audit row of a yard-plan bay range as a mutable bean extending OpusObject, with each
 * field reached through a getter and setter that pass the value through unchanged. The bay and row
 * bounds come in two forms: the cypBay from/to strings and the separate index-number strings.
 * Nothing here keeps the two in step or checks that a from value precedes its to value.
 * AuditYardPlanManager takes an instance of this class as the filter for its bay lookup and
 * returns a list of them.
 */
package com.evratia.tos.audit.yard.plan;

import com.evratia.tos.core.model.OpusObject;

public class AuditYardPlanBay extends OpusObject {
	private static final long serialVersionUID = 1L;

	private String  eventDt              ;
	/**
	 * A boxed Integer, whereas AuditYardPlan uses a primitive int, so copying bay.getEventSeq()
	 * into plan.setEventSeq(...) throws NullPointerException when the bay value is null.
	 */
	private Integer eventSeq             ;
	private String  cudType              ;
	private String  cypBayClassCode      ;
	private String  cypBayPseq           ;
	/**
	 * cypBayBorder, cypBayBaycount, cypBayQty, cypBayBorderno and cypBayMaxtier are boxed and null
	 * until set, so unboxing any of them needs a null check first.
	 */
	private Integer cypBayBorder         ;
	private String  cypBayBlock          ;
	/**
	 * Bay and row bounds are text, so numeric comparison needs parsing first; compared as text,
	 * "10" sorts before "9".
	 */
	private String  cypBayFrombay        ;
	private String  cypBayTobay          ;
	private String  cypBayFromrow        ;
	private String  cypBayTorow          ;
	private String  cypBayBaydirction    ;
	private String  cypBayRowdirction    ;
	private String  cypBayType           ;
	private String  cypBayHold           ;
	private Integer cypBayBaycount       ;
	private Integer cypBayQty            ;
	private Integer cypBayBorderno       ;
	/**
	 * cypBayTodate, cypBayTotime, cypBayUpdtDt and cypBayToDt are four separate strings; setting
	 * one never updates another, so they can disagree.
	 */
	private String  cypBayTodate         ;
	private String  cypBayTotime         ;
	private Integer cypBayMaxtier        ;
	private String  cypBayUpdtDt         ;
	private String  cypBayToDt           ;
	/**
	 * blckIdxNo and the from/to bay and row index numbers are Strings set on their own,
	 * independent of cypBayBlock and the cypBay from/to values above.
	 */
	private String  blckIdxNo            ;
	private String  fmBayIdxNo           ;
	private String  toBayIdxNo           ;
	private String  fmRowIdxNo           ;
	private String  toRowIdxNo           ;
	/**
	 * restGrp is a boxed Integer that may be null, and restGrpName is set separately with no link
	 * to it.
	 */
	private Integer restGrp              ;
	private String  restGrpName          ;
	/**
	 * There is one user name field here, where AuditYardPlan keeps separate create and update
	 * names.
	 */
	private String		userNm		;
	
	public String getEventDt() {
		return eventDt;
	}
	public void setEventDt(String eventDt) {
		this.eventDt = eventDt;
	}
	/**
	 * May return null when no sequence was set.
	 */
	public Integer getEventSeq() {
		return eventSeq;
	}
	public void setEventSeq(Integer eventSeq) {
		this.eventSeq = eventSeq;
	}
	public String getCudType() {
		return cudType;
	}
	public void setCudType(String cudType) {
		this.cudType = cudType;
	}
	public String getCypBayClassCode() {
		return cypBayClassCode;
	}
	public void setCypBayClassCode(String cypBayClassCode) {
		this.cypBayClassCode = cypBayClassCode;
	}
	public String getCypBayPseq() {
		return cypBayPseq;
	}
	public void setCypBayPseq(String cypBayPseq) {
		this.cypBayPseq = cypBayPseq;
	}
	public Integer getCypBayBorder() {
		return cypBayBorder;
	}
	public void setCypBayBorder(Integer cypBayBorder) {
		this.cypBayBorder = cypBayBorder;
	}
	public String getCypBayBlock() {
		return cypBayBlock;
	}
	public void setCypBayBlock(String cypBayBlock) {
		this.cypBayBlock = cypBayBlock;
	}
	public String getCypBayFrombay() {
		return cypBayFrombay;
	}
	public void setCypBayFrombay(String cypBayFrombay) {
		this.cypBayFrombay = cypBayFrombay;
	}
	public String getCypBayTobay() {
		return cypBayTobay;
	}
	public void setCypBayTobay(String cypBayTobay) {
		this.cypBayTobay = cypBayTobay;
	}
	public String getCypBayFromrow() {
		return cypBayFromrow;
	}
	public void setCypBayFromrow(String cypBayFromrow) {
		this.cypBayFromrow = cypBayFromrow;
	}
	public String getCypBayTorow() {
		return cypBayTorow;
	}
	public void setCypBayTorow(String cypBayTorow) {
		this.cypBayTorow = cypBayTorow;
	}
	public String getCypBayBaydirction() {
		return cypBayBaydirction;
	}
	public void setCypBayBaydirction(String cypBayBaydirction) {
		this.cypBayBaydirction = cypBayBaydirction;
	}
	public String getCypBayRowdirction() {
		return cypBayRowdirction;
	}
	public void setCypBayRowdirction(String cypBayRowdirction) {
		this.cypBayRowdirction = cypBayRowdirction;
	}
	public String getCypBayType() {
		return cypBayType;
	}
	public void setCypBayType(String cypBayType) {
		this.cypBayType = cypBayType;
	}
	public String getCypBayHold() {
		return cypBayHold;
	}
	public void setCypBayHold(String cypBayHold) {
		this.cypBayHold = cypBayHold;
	}
	/**
	 * Returns null when unset; check before unboxing into int arithmetic.
	 */
	public Integer getCypBayBaycount() {
		return cypBayBaycount;
	}
	public void setCypBayBaycount(Integer cypBayBaycount) {
		this.cypBayBaycount = cypBayBaycount;
	}
	public Integer getCypBayQty() {
		return cypBayQty;
	}
	public void setCypBayQty(Integer cypBayQty) {
		this.cypBayQty = cypBayQty;
	}
	public Integer getCypBayBorderno() {
		return cypBayBorderno;
	}
	public void setCypBayBorderno(Integer cypBayBorderno) {
		this.cypBayBorderno = cypBayBorderno;
	}
	public String getCypBayTodate() {
		return cypBayTodate;
	}
	public void setCypBayTodate(String cypBayTodate) {
		this.cypBayTodate = cypBayTodate;
	}
	public String getCypBayTotime() {
		return cypBayTotime;
	}
	public void setCypBayTotime(String cypBayTotime) {
		this.cypBayTotime = cypBayTotime;
	}
	public Integer getCypBayMaxtier() {
		return cypBayMaxtier;
	}
	public void setCypBayMaxtier(Integer cypBayMaxtier) {
		this.cypBayMaxtier = cypBayMaxtier;
	}
	public String getCypBayUpdtDt() {
		return cypBayUpdtDt;
	}
	public void setCypBayUpdtDt(String cypBayUpdtDt) {
		this.cypBayUpdtDt = cypBayUpdtDt;
	}
	public String getCypBayToDt() {
		return cypBayToDt;
	}
	public void setCypBayToDt(String cypBayToDt) {
		this.cypBayToDt = cypBayToDt;
	}
	public String getBlckIdxNo() {
		return blckIdxNo;
	}
	public void setBlckIdxNo(String blckIdxNo) {
		this.blckIdxNo = blckIdxNo;
	}
	public String getFmBayIdxNo() {
		return fmBayIdxNo;
	}
	public void setFmBayIdxNo(String fmBayIdxNo) {
		this.fmBayIdxNo = fmBayIdxNo;
	}
	public String getToBayIdxNo() {
		return toBayIdxNo;
	}
	public void setToBayIdxNo(String toBayIdxNo) {
		this.toBayIdxNo = toBayIdxNo;
	}
	public String getFmRowIdxNo() {
		return fmRowIdxNo;
	}
	public void setFmRowIdxNo(String fmRowIdxNo) {
		this.fmRowIdxNo = fmRowIdxNo;
	}
	public String getToRowIdxNo() {
		return toRowIdxNo;
	}
	public void setToRowIdxNo(String toRowIdxNo) {
		this.toRowIdxNo = toRowIdxNo;
	}
	public Integer getRestGrp() {
		return restGrp;
	}
	public void setRestGrp(Integer restGrp) {
		this.restGrp = restGrp;
	}
	public String getRestGrpName() {
		return restGrpName;
	}
	public void setRestGrpName(String restGrpName) {
		this.restGrpName = restGrpName;
	}
	public String getUserNm() {
		return userNm;
	}
	/**
	 * Stores the name as given; null and empty are both kept.
	 */
	public void setUserNm(String userNm) {
		this.userNm = userNm;
	}
}
