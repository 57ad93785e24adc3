/*
 * Wraps one audit bay-plan record so a grid can read and edit it, passing every field accessor
 * straight through to the wrapped record. The only state held here is that record and a separate
 * end-of-range date. getFromDt and getToDt give a date range: the start is the record's event
 * date, and the end falls back to a far-future timestamp when none was set. The boundary label
 * provider reads rows of this type to fill each grid cell.
 */
package com.evratia.tos.ui.audit.yard.plan;

import com.evratia.process.dto.Model;
import com.evratia.tos.audit.yard.plan.AuditYardPlanBay;
import com.evratia.util.NullChecker;

public class AuditYardPlanBayUo extends Model {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Bay Plan Model ( CYP_BAY )
	 */
	private AuditYardPlanBay auditYardPlanBay = null;
	/**
	 * Kept on this object rather than on the wrapped record, so setToDt never changes the record
	 * itself.
	 */
	private String toDt;
	
	/**
	 * The record is stored as given and not checked. Every delegating accessor below dereferences
	 * it, so passing null leads to a NullPointerException on the first such call.
	 */
	public AuditYardPlanBayUo(AuditYardPlanBay auditYardPlanBay) {
		this.auditYardPlanBay = auditYardPlanBay;
	}
	
	public AuditYardPlanBay getAuditYardPlanBay() {
		return auditYardPlanBay;
	}
	
	/**
	 * Replacing the record redirects all later delegated reads and writes to the new instance. The
	 * locally held toDt is left as it was.
	 */
	public void setAuditYardPlanBay(AuditYardPlanBay auditYardPlanBay) {
		this.auditYardPlanBay = auditYardPlanBay;
	}
	
	public String getCreateUserId() {
		return auditYardPlanBay.getCreateUserId();
	}
	
	public void setCreateUserId(String createUserId) {
		this.auditYardPlanBay.setCreateUserId(createUserId);
	}
	
	/**
	 * The boundary grid's UserId column shows this updater id, not the creator id.
	 */
	public String getUpdateUserId() {
		return auditYardPlanBay.getUpdateUserId();
	}
	
	public void setUpdateUserId(String updateUserId) {
		auditYardPlanBay.setUpdateUserId(updateUserId);
	}
	
	public String getCreateDateTime() {
		return auditYardPlanBay.getCreateDateTime();
	}
	
	public void setCreateDateTime(String createDateTime) {
		auditYardPlanBay.setCreateDateTime(createDateTime);
	}
	
	public String getUpdateDateTime() {
		return auditYardPlanBay.getUpdateDateTime();
	}
	
	public void setUpdateDateTime(String updateDateTime) {
		auditYardPlanBay.setUpdateDateTime(updateDateTime);
	}
	
	public String getEventDt() {
		return auditYardPlanBay.getEventDt();
	}
	
	public void setEventDt(String eventDt) {
		auditYardPlanBay.setEventDt(eventDt);
	}
	
	public String getTerminalCode() {
		return auditYardPlanBay.getTerminalCode();
	}
	
	public Integer getEventSeq() {
		return auditYardPlanBay.getEventSeq();
	}
	
	public void setTerminalCode(String termnalCode) {
		auditYardPlanBay.setTerminalCode(termnalCode);
	}
	
	public void setEventSeq(Integer eventSeq) {
		auditYardPlanBay.setEventSeq(eventSeq);
	}
	
	/**
	 * Kept apart from getCudType. The label provider turns only the CUD type into Insert, Update
	 * or Delete text.
	 */
	public String getCrud() {
		return auditYardPlanBay.getCrud();
	}
	
	/**
	 * The label provider maps "I", "U" and "D" to words and shows a blank cell for any other
	 * value, including null.
	 */
	public String getCudType() {
		return auditYardPlanBay.getCudType();
	}
	
	public void setCrud(String crud) {
		auditYardPlanBay.setCrud(crud);
	}
	
	public void setCudType(String cudType) {
		auditYardPlanBay.setCudType(cudType);
	}
	
	public String getCommandId() {
		return auditYardPlanBay.getCommandId();
	}
	
	public String getCypBayClassCode() {
		return auditYardPlanBay.getCypBayClassCode();
	}
	
	public void setCommandId(String commandId) {
		auditYardPlanBay.setCommandId(commandId);
	}
	
	public void setCypBayClassCode(String cypBayClassCode) {
		auditYardPlanBay.setCypBayClassCode(cypBayClassCode);
	}
	
	public String getCypBayPseq() {
		return auditYardPlanBay.getCypBayPseq();
	}
	
	public void setCypBayPseq(String cypBayPseq) {
		auditYardPlanBay.setCypBayPseq(cypBayPseq);
	}
	
	/**
	 * Boxed Integer, so an unset border stays null rather than 0. The label provider turns it into
	 * cell text by string concatenation.
	 */
	public Integer getCypBayBorder() {
		return auditYardPlanBay.getCypBayBorder();
	}
	
	public void setCypBayBorder(Integer cypBayBorder) {
		auditYardPlanBay.setCypBayBorder(cypBayBorder);
	}
	
	public String getCypBayBlock() {
		return auditYardPlanBay.getCypBayBlock();
	}
	
	public void setCypBayBlock(String cypBayBlock) {
		auditYardPlanBay.setCypBayBlock(cypBayBlock);
	}
	
	/**
	 * When this from-bay is null or empty, the label provider leaves the Bay cell blank even if a
	 * to-bay is set.
	 */
	public String getCypBayFrombay() {
		return auditYardPlanBay.getCypBayFrombay();
	}
	
	public void setCypBayFrombay(String cypBayFrombay) {
		auditYardPlanBay.setCypBayFrombay(cypBayFrombay);
	}
	
	public String getCypBayTobay() {
		return auditYardPlanBay.getCypBayTobay();
	}
	
	public void setCypBayTobay(String cypBayTobay) {
		auditYardPlanBay.setCypBayTobay(cypBayTobay);
	}
	
	/**
	 * This from-row controls whether the Row cell is shown, in the same way the from-bay controls
	 * the Bay cell.
	 */
	public String getCypBayFromrow() {
		return auditYardPlanBay.getCypBayFromrow();
	}
	
	public void setCypBayFromrow(String cypBayFromrow) {
		auditYardPlanBay.setCypBayFromrow(cypBayFromrow);
	}
	
	public String getCypBayTorow() {
		return auditYardPlanBay.getCypBayTorow();
	}
	
	public void setCypBayTorow(String cypBayTorow) {
		auditYardPlanBay.setCypBayTorow(cypBayTorow);
	}
	
	public String getCypBayBaydirction() {
		return auditYardPlanBay.getCypBayBaydirction();
	}
	
	public void setCypBayBaydirction(String cypBayBaydirction) {
		auditYardPlanBay.setCypBayBaydirction(cypBayBaydirction);
	}
	
	public String getCypBayRowdirction() {
		return auditYardPlanBay.getCypBayRowdirction();
	}
	
	public void setCypBayRowdirction(String cypBayRowdirction) {
		auditYardPlanBay.setCypBayRowdirction(cypBayRowdirction);
	}
	
	public String getCypBayType() {
		return auditYardPlanBay.getCypBayType();
	}
	
	public void setCypBayType(String cypBayType) {
		auditYardPlanBay.setCypBayType(cypBayType);
	}
	
	public String getCypBayHold() {
		return auditYardPlanBay.getCypBayHold();
	}
	
	public void setCypBayHold(String cypBayHold) {
		auditYardPlanBay.setCypBayHold(cypBayHold);
	}
	
	public Integer getCypBayBaycount() {
		return auditYardPlanBay.getCypBayBaycount();
	}
	
	public void setCypBayBaycount(Integer cypBayCount) {
		auditYardPlanBay.setCypBayBaycount(cypBayCount);
	}
	
	public Integer getCypBayQty() {
		return auditYardPlanBay.getCypBayQty();
	}
	
	public void setCypBayQty(Integer cypBayQty) {
		auditYardPlanBay.setCypBayQty(cypBayQty);
	}
	
	public Integer getCypBayBorderno() {
		return auditYardPlanBay.getCypBayBorderno();
	}
	
	public void setCypBayBorderno(Integer cypBayBorderno) {
		auditYardPlanBay.setCypBayBorderno(cypBayBorderno);
	}
	
	/**
	 * The grid's Expire_Date column reads getCypBayToDt, not this getter. Expire_Time does read
	 * the time getter below.
	 */
	public String getCypBayTodate() {
		return auditYardPlanBay.getCypBayTodate();
	}
	
	public void setCypBayTodate(String cypBayTodate) {
		auditYardPlanBay.setCypBayTodate(cypBayTodate);
	}
	
	public String getCypBayTotime() {
		return auditYardPlanBay.getCypBayTotime();
	}
	
	public void setCypBayTotime(String cypBayTotime) {
		auditYardPlanBay.setCypBayTotime(cypBayTotime);
	}
	
	/**
	 * The grid shows a blank cell when this is null and its decimal text otherwise, so 5 shows as
	 * "5".
	 */
	public Integer getCypBayMaxtier() {
		return auditYardPlanBay.getCypBayMaxtier();
	}
	
	public void setCypBayMaxtier(Integer cypBayMaxtier) {
		auditYardPlanBay.setCypBayMaxtier(cypBayMaxtier);
	}
	
	public String getCypBayUpdtDt() {
		return auditYardPlanBay.getCypBayUpdtDt();
	}
	
	public void setCypBayUpdtDt(String cypBayUpdtDt) {
		auditYardPlanBay.setCypBayUpdtDt(cypBayUpdtDt);
	}
	
	/**
	 * Backs the Expire_Date column. It has no link to the locally held toDt of this object.
	 */
	public String getCypBayToDt() {
		return auditYardPlanBay.getCypBayToDt();
	}
	
	public void setCypBayToDt(String cypBayToDt) {
		auditYardPlanBay.setCypBayToDt(cypBayToDt);
	}
	
	public String getBlckIdxNo() {
		return auditYardPlanBay.getBlckIdxNo();
	}
	
	public void setBlckIdxNo(String blckIdxNo) {
		auditYardPlanBay.setBlckIdxNo(blckIdxNo);
	}
	
	public String getFmBayIdxNo() {
		return auditYardPlanBay.getFmBayIdxNo();
	}
	
	public void setFmBayIdxNo(String fmBayIdxNo) {
		auditYardPlanBay.setFmBayIdxNo(fmBayIdxNo);
	}
	
	public String getToBayIdxNo() {
		return auditYardPlanBay.getToBayIdxNo();
	}
	
	public void setToBayIdxNo(String toBayIdxNo) {
		auditYardPlanBay.setToBayIdxNo(toBayIdxNo);
	}
	
	public String getFmRowIdxNo() {
		return auditYardPlanBay.getFmRowIdxNo();
	}
	
	public void setFmRowIdxNo(String fmRowIdxNo) {
		auditYardPlanBay.setFmRowIdxNo(fmRowIdxNo);
	}
	
	public String getToRowIdxNo() {
		return auditYardPlanBay.getToRowIdxNo();
	}
	
	public void setToRowIdxNo(String toRowIdxNo) {
		auditYardPlanBay.setToRowIdxNo(toRowIdxNo);
	}
	
	public Integer getRestGrp() {
		return auditYardPlanBay.getRestGrp();
	}
	
	public void setRestGrp(Integer restGrp) {
		auditYardPlanBay.setRestGrp(restGrp);
	}
	
	/**
	 * The RestrictGroup column shows this name; the numeric group from getRestGrp is not
	 * displayed.
	 */
	public String getRestGrpName() {
		return auditYardPlanBay.getRestGrpName();
	}
	
	public void setRestGrpName(String restGrpName) {
		auditYardPlanBay.setRestGrpName(restGrpName);
	}
	
	public String getUserNm() {
		return auditYardPlanBay.getUserNm();
	}
	
	public void setUserNm(String userNm) {
		auditYardPlanBay.setUserNm(userNm);
	}
	
	/**
	 * The start of the range is the event date itself; there is no separate from-date field to
	 * set.
	 */
	public String getFromDt() {
		return auditYardPlanBay.getEventDt();
	}
	
	/**
	 * Both null and "" give the far-future bound, so an open-ended query still has an upper limit.
	 * Any non-empty value, even blank spaces, is returned unchanged.
	 */
	public String getToDt() {
		return NullChecker.isNullOrEmpty(toDt) ? "9999-12-31 23:59:59.999" : toDt;
	}
	
	public void setToDt(String toDt) {
		this.toDt = toDt;
	}
}
