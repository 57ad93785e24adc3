/*
 * Holds one category record as a mutable, serializable bean: its id, ordering values, names,
 * CateType, flags, rule text and timestamps. It has no logic; each getter returns the stored field
 * and each setter overwrites it without checks, so CateManager callers pass and receive these
 * objects as plain data.
 */
package com.evratia.tos.eq.cntr.cate;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

public class Cate implements Serializable {
	/**
	 * Fixed at 1, so serialization does not compute an id from the class shape; streams written
	 * before a compatible field change are still accepted, and fields missing from them read as
	 * defaults.
	 */
	private static final long serialVersionUID = 1L;
	
	private BigInteger id;
	private int orderSeq;
	private int priority;
	private String displayName;
	private String description;
	private CateType cateType;
	/**
	 * A Long rather than long, so it can be null when no group is set, while the int fields
	 * default to 0.
	 */
	private Long restrictGroupId;
	/**
	 * Accessors are isTwin/setTwin and isSingle/setSingle, so bean tools see properties named twin
	 * and single.
	 */
	private boolean isTwin;
	private boolean isSingle;
	private String targetLogic;
	private int adjustMatchedCount;
	private String applyNonBndrAlloc;
	private boolean advancedModeWithBndrs;
	/**
	 * No setter exists for creTs or updTs; this class never assigns them, so a new instance
	 * returns null for both.
	 */
	private Date creTs;
	private Date updTs;

	
	public Cate() {
	}


	public BigInteger getId() {
		return id;
	}


	public void setId(BigInteger id) {
		this.id = id;
	}


	public int getOrderSeq() {
		return orderSeq;
	}


	public void setOrderSeq(int orderSeq) {
		this.orderSeq = orderSeq;
	}


	public int getPriority() {
		return priority;
	}


	public void setPriority(int priority) {
		this.priority = priority;
	}


	public String getDisplayName() {
		return displayName;
	}


	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public CateType getCateType() {
		return cateType;
	}


	public void setCateType(CateType cateType) {
		this.cateType = cateType;
	}


	public Long getRestrictGroupId() {
		return restrictGroupId;
	}


	public void setRestrictGroupId(Long restrictGroupId) {
		this.restrictGroupId = restrictGroupId;
	}


	public boolean isTwin() {
		return isTwin;
	}


	public void setTwin(boolean isTwin) {
		this.isTwin = isTwin;
	}


	public boolean isSingle() {
		return isSingle;
	}


	public void setSingle(boolean isSingle) {
		this.isSingle = isSingle;
	}


	public String getTargetLogic() {
		return targetLogic;
	}


	public void setTargetLogic(String targetLogic) {
		this.targetLogic = targetLogic;
	}


	public int getAdjustMatchedCount() {
		return adjustMatchedCount;
	}


	public void setAdjustMatchedCount(int adjustMatchedCount) {
		this.adjustMatchedCount = adjustMatchedCount;
	}


	public Date getCreTs() {
		return creTs;
	}
	
	public Date getUpdTs() {
		return updTs;
	}

	@Override
	public String toString() {
		// Lists every field except applyNonBndrAlloc and advancedModeWithBndrs; null fields print
		// as null.
		return "Cate [id=" + id
				+ ", orderSeq=" + orderSeq
				+ ", priority=" + priority
				+ ", displayName=" + displayName
				+ ", description=" + description
				+ ", cateType=" + cateType
				+ ", restrictGroupId=" + restrictGroupId
				+ ", isTwin=" + isTwin
				+ ", isSingle=" + isSingle
				+ ", targetLogic=" + targetLogic
				+ ", adjustMatchedCount=" + adjustMatchedCount
				+ ", creTs=" + creTs
				+ ", updTs=" + updTs
				+ "]";
	}


	public String getApplyNonBndrAlloc() {
		return applyNonBndrAlloc;
	}


	public void setApplyNonBndrAlloc(String applyNonBndrAlloc) {
		this.applyNonBndrAlloc = applyNonBndrAlloc;
	}


	public boolean isAdvancedModeWithBndrs() {
		return advancedModeWithBndrs;
	}


	public void setAdvancedModeWithBndrs(boolean advancedModeWithBndrs) {
		this.advancedModeWithBndrs = advancedModeWithBndrs;
	}
}
