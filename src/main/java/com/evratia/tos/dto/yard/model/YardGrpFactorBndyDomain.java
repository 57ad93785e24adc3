/*
 * Holds one set of boundary and plan values as a serializable bean extending OpusDomain. Every
 * field is private, and its getter and setter store and return the value unchanged, with no
 * parsing, range check or cross-field rule. Instances travel as the list half of
 * YardGrpFactorPairDomain, so whatever fills that list sets these fields one by one, and unset
 * object fields stay null. Nearly every value, including counts, tiers and dates, is kept as text;
 * only cypPlanOption is a primitive and restrictGroupId a boxed number.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Group Factor Boundary Domain.
 * 
 */
public class YardGrpFactorBndyDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed serialization id: keeping it unchanged lets serialized instances still load after
	 * compatible field edits, while changing it makes older serialized forms fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1502824984239117724L;

	private String cypPlanPseq;
	private String cypPlanClass;
	/**
	 * Primitive int, so an object never given this value reports 0, and a caller cannot tell an
	 * unset value apart from a real 0.
	 */
	private int cypPlanOption;
	private String cypPlanGroupindx;
	private String cypBayBorderNo;
	private String blckIdxNo;
	/**
	 * Kept as text alongside toBayIdxNo, and nothing here checks that the two form an ordered
	 * span, so any ordering rule must be kept by the code that fills or reads them; the same holds
	 * for fmRowIdxNo and toRowIdxNo.
	 */
	private String fmBayIdxNo;
	private String toBayIdxNo;
	private String fmRowIdxNo;
	private String toRowIdxNo;
	private String cypPlanPriority;
	private String cypPlanCommodity;
	private String cycContConttype;
	private String cypBayHold;
	private String rowSeq;
	/**
	 * Count-like values such as this one, cypHoldCount and maxTier are strings, so comparing them
	 * directly uses text order: "10".compareTo("9") is negative. Callers must parse them, for
	 * example with Integer.parseInt, before comparing them as numbers, and that throws
	 * NumberFormatException on null or non-digit text.
	 */
	private String cypTotal;
	private String cypValid;
	private String cypStack;
	private String cypPlanned;
	private String cypHoldCount;
	private String cateId;
	private String cateNm;
	private String cateTp;
	private String cypBayBorder;
	private String bayInfo;
	private String bayRange;
	private String rowRange;
	private String bayDirection;
	private String rowDirection;
	/**
	 * Stored as raw text with no format or validity check, so comparing two of these values gives
	 * the right order only if every writer uses the same zero-padded layout.
	 */
	private String expireDate;
	private String maxTier;
	/**
	 * Boxed Long, unlike cypPlanOption, so it is null until set, and unboxing it into a long while
	 * it is null throws NullPointerException.
	 */
	private Long restrictGroupId;

	public String getCypPlanPseq() {
		return cypPlanPseq;
	}

	public void setCypPlanPseq(String cypPlanPseq) {
		this.cypPlanPseq = cypPlanPseq;
	}

	public String getCypPlanClass() {
		return cypPlanClass;
	}

	public void setCypPlanClass(String cypPlanClass) {
		this.cypPlanClass = cypPlanClass;
	}

	public int getCypPlanOption() {
		return cypPlanOption;
	}

	public void setCypPlanOption(int cypPlanOption) {
		this.cypPlanOption = cypPlanOption;
	}

	public String getCypPlanGroupindx() {
		return cypPlanGroupindx;
	}

	public void setCypPlanGroupindx(String cypPlanGroupindx) {
		this.cypPlanGroupindx = cypPlanGroupindx;
	}

	public String getCypBayBorderNo() {
		return cypBayBorderNo;
	}

	public void setCypBayBorderNo(String cypBayBorderNo) {
		this.cypBayBorderNo = cypBayBorderNo;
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

	public String getCypPlanPriority() {
		return cypPlanPriority;
	}

	public void setCypPlanPriority(String cypPlanPriority) {
		this.cypPlanPriority = cypPlanPriority;
	}

	public String getCypPlanCommodity() {
		return cypPlanCommodity;
	}

	public void setCypPlanCommodity(String cypPlanCommodity) {
		this.cypPlanCommodity = cypPlanCommodity;
	}

	public String getCycContConttype() {
		return cycContConttype;
	}

	public void setCycContConttype(String cycContConttype) {
		this.cycContConttype = cycContConttype;
	}

	public String getRowSeq() {
		return rowSeq;
	}

	public void setRowSeq(String rowSeq) {
		this.rowSeq = rowSeq;
	}

	public String getCypTotal() {
		return cypTotal;
	}

	public void setCypTotal(String cypTotal) {
		this.cypTotal = cypTotal;
	}

	public String getCypValid() {
		return cypValid;
	}

	public void setCypValid(String cypValid) {
		this.cypValid = cypValid;
	}

	public String getCypStack() {
		return cypStack;
	}

	public void setCypStack(String cypStack) {
		this.cypStack = cypStack;
	}

	public String getCypPlanned() {
		return cypPlanned;
	}

	public void setCypPlanned(String cypPlanned) {
		this.cypPlanned = cypPlanned;
	}

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public String getCateNm() {
		return cateNm;
	}

	public void setCateNm(String cateNm) {
		this.cateNm = cateNm;
	}

	public String getCateTp() {
		return cateTp;
	}

	public void setCateTp(String cateTp) {
		this.cateTp = cateTp;
	}

	public String getCypBayHold() {
		return cypBayHold;
	}

	public void setCypBayHold(String cypBayHold) {
		this.cypBayHold = cypBayHold;
	}

	public String getCypHoldCount() {
		return cypHoldCount;
	}

	public void setCypHoldCount(String cypHoldCount) {
		this.cypHoldCount = cypHoldCount;
	}

	public String getCypBayBorder() {
		return cypBayBorder;
	}

	public void setCypBayBorder(String cypBayBorder) {
		this.cypBayBorder = cypBayBorder;
	}

	public String getBayInfo() {
		return bayInfo;
	}

	public void setBayInfo(String bayInfo) {
		this.bayInfo = bayInfo;
	}

	public String getBayRange() {
		return bayRange;
	}

	public void setBayRange(String bayRange) {
		this.bayRange = bayRange;
	}

	public String getRowRange() {
		return rowRange;
	}

	public void setRowRange(String rowRange) {
		this.rowRange = rowRange;
	}

	public String getBayDirection() {
		return bayDirection;
	}

	public void setBayDirection(String bayDirection) {
		this.bayDirection = bayDirection;
	}

	public String getRowDirection() {
		return rowDirection;
	}

	public void setRowDirection(String rowDirection) {
		this.rowDirection = rowDirection;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getMaxTier() {
		return maxTier;
	}

	public void setMaxTier(String maxTier) {
		this.maxTier = maxTier;
	}

	public Long getRestrictGroupId() {
		return restrictGroupId;
	}

	public void setRestrictGroupId(Long restrictGroupId) {
		this.restrictGroupId = restrictGroupId;
	}
}
