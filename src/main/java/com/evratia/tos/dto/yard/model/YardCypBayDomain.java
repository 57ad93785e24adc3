/*
 * A serializable bean for one plan-bay area: string from/to indexes for bays and rows, the block
 * index, direction, class and sequence codes, two int counters and background/foreground colour
 * pairs for each display mode. It extends OpusDomain and holds no logic, so every rule on these
 * values lies with whoever fills and reads it.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One plan-bay area (CYP bay) of a grouping-factor plan: its block, bay and row range and display
 * colours.
 */
public class YardCypBayDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed rather than computed, so adding or removing fields does not by itself make older
	 * serialized copies unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Bay and row range bounds are kept as strings, so compare them only after parsing; as text
	 * "10" sorts before "9".
	 */
	private String fmBayIdxNo;
	/**
	 * The lower-case "b" carries into the accessors (getTobayIdxNo, setTobayIdxNo), so bean-based
	 * mappers see the property as "tobayIdxNo", not "toBayIdxNo".
	 */
	private String tobayIdxNo;
	private String fmRowIdxNo;
	private String toRowIdxNo;
	private String cypBayClass;
	private String cypBayPseq;
	private String cypBayBaydirection;
	private String cypBayRowdirection;
	private String groupingFactorFilter;
	private String blckIdxNo;
	/**
	 * Primitive int, so a border that was never set reads as 0 rather than null; the same holds
	 * for cypBayBaycount.
	 */
	private int cypBayBorder;
	/**
	 * The group factor size stays a string even though cypBayBaycount is an int; convert it before
	 * any arithmetic.
	 */
	private String grpFactorSize;
	private int cypBayBaycount;
	private String key;
	private String siteDiv;
	/**
	 * Each display colour comes as a background and foreground pair (lane, pod, vvd, class, oper,
	 * gc), stored as strings with no format check.
	 */
	private String laneBgColor;
	private String laneFgColor;
	private String cypBayHold;
	private String podBgColor;
	private String podFgColor;
	private String vvdBgColor;
	private String vvdFgColor;
	private String classBgColor;
	private String classFgColor;
	private String operBgColor;
	private String operFgColor;
	private String gcBgColor;
	private String gcFgColor;
	private String cypBayType;
	private String cypPlanGroupindx;

	public String getFmBayIdxNo() {
		return fmBayIdxNo;
	}

	public void setFmBayIdxNo(String fmBayIdxNo) {
		this.fmBayIdxNo = fmBayIdxNo;
	}

	public String getTobayIdxNo() {
		return tobayIdxNo;
	}

	public void setTobayIdxNo(String tobayIdxNo) {
		this.tobayIdxNo = tobayIdxNo;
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

	public String getCypBayClass() {
		return cypBayClass;
	}

	public void setCypBayClass(String cypBayClass) {
		this.cypBayClass = cypBayClass;
	}

	public String getCypBayPseq() {
		return cypBayPseq;
	}

	public void setCypBayPseq(String cypBayPseq) {
		this.cypBayPseq = cypBayPseq;
	}

	/**
	 * The bay and row direction codes are free strings; nothing here limits them to a fixed set of
	 * values.
	 */
	public String getCypBayBaydirection() {
		return cypBayBaydirection;
	}

	public String getCypBayRowdirection() {
		return cypBayRowdirection;
	}

	public String getGroupingFactorFilter() {
		return groupingFactorFilter;
	}

	public String getBlckIdxNo() {
		return blckIdxNo;
	}

	public int getCypBayBorder() {
		return cypBayBorder;
	}

	public void setCypBayBorder(int cypBayBorder) {
		this.cypBayBorder = cypBayBorder;
	}

	public String getGrpFactorSize() {
		return grpFactorSize;
	}

	public void setGrpFactorSize(String grpFactorSize) {
		this.grpFactorSize = grpFactorSize;
	}

	public void setCypBayBaycount(int cypBayBaycount) {
		this.cypBayBaycount = cypBayBaycount;
	}

	public String getKey() {
		return key;
	}

	public void setSiteDiv(String siteDiv) {
		this.siteDiv = siteDiv;
	}

	public String getLaneBgColor() {
		return laneBgColor;
	}

	public String getLaneFgColor() {
		return laneFgColor;
	}

	public String getCypBayHold() {
		return cypBayHold;
	}

	public String getPodBgColor() {
		return podBgColor;
	}

	public String getPodFgColor() {
		return podFgColor;
	}

	public String getVvdBgColor() {
		return vvdBgColor;
	}

	public String getVvdFgColor() {
		return vvdFgColor;
	}

	public String getClassBgColor() {
		return classBgColor;
	}

	public String getClassFgColor() {
		return classFgColor;
	}

	public String getOperBgColor() {
		return operBgColor;
	}

	public String getOperFgColor() {
		return operFgColor;
	}

	public String getGcBgColor() {
		return gcBgColor;
	}

	public String getGcFgColor() {
		return gcFgColor;
	}

	public void setBlckIdxNo(String blckIdxNo) {
		this.blckIdxNo = blckIdxNo;
	}

	public void setCypBayBaydirection(String cypBayBaydirection) {
		this.cypBayBaydirection = cypBayBaydirection;
	}

	public void setCypBayRowdirection(String cypBayRowdirection) {
		this.cypBayRowdirection = cypBayRowdirection;
	}

	public void setCypBayType(String cypBayType) {
		this.cypBayType = cypBayType;
	}

	public void setCypBayHold(String cypBayHold) {
		this.cypBayHold = cypBayHold;
	}

	public void setCypPlanGroupindx(String cypPlanGroupindx) {
		this.cypPlanGroupindx = cypPlanGroupindx;
	}
}
