/*
 * Holds one common code row as plain fields with getters and setters and no logic;
 * CommonCodeManager reads, saves and removes lists of these. A code belongs to a group through
 * groupId, can point to a parent code through parentCommonCodeId, and carries stored and displayed
 * forms of both its code and its name.
 */
package com.evratia.tos.common.code;

import java.io.Serializable;
import java.util.Date;

/**
 * A common code of a code group (CommonCodeManager).
 */
public class CommonCode implements Serializable {

	/**
	 * Declared explicitly, so serialization does not depend on a fingerprint computed from the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	private String commonCodeId;
	private String groupId;
	private String commonCode;
	/**
	 * The id of another code, not an object reference; nothing here checks that the parent exists
	 * or belongs to the same group.
	 */
	private String parentCommonCodeId;
	/**
	 * The display form is kept beside commonCode, and the two are set independently.
	 */
	private String displayCommonCode;
	private String backColorContent;
	private String foreColorContent;
	private String subGroupId;
	/**
	 * Active dates are text, not Date, so ordering them depends on the format the caller uses;
	 * nothing here checks that the start comes before the end.
	 */
	private String startActiveDate;
	private String endActiveDate;
	private String codeDescription;
	private String codeName;
	/**
	 * Boxed, so an unset order is null, and any sort by it must handle null.
	 */
	private Integer displayOrderSequence;
	private String displayCodeName;
	private String createUserId;
	private String updateUserId;
	/**
	 * Audit timestamps as java.util.Date; the getters and setters pass the same mutable object, so
	 * changing a returned Date changes this code.
	 */
	private Date creTs;
	private Date updTs;

	public String getCommonCodeId() {
		return commonCodeId;
	}

	public void setCommonCodeId(String commonCodeId) {
		this.commonCodeId = commonCodeId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getCommonCode() {
		return commonCode;
	}

	public void setCommonCode(String commonCode) {
		this.commonCode = commonCode;
	}

	public String getParentCommonCodeId() {
		return parentCommonCodeId;
	}

	public void setParentCommonCodeId(String parentCommonCodeId) {
		this.parentCommonCodeId = parentCommonCodeId;
	}

	public String getDisplayCommonCode() {
		return displayCommonCode;
	}

	public void setDisplayCommonCode(String displayCommonCode) {
		this.displayCommonCode = displayCommonCode;
	}

	public String getBackColorContent() {
		return backColorContent;
	}

	public void setBackColorContent(String backColorContent) {
		this.backColorContent = backColorContent;
	}

	public String getForeColorContent() {
		return foreColorContent;
	}

	public void setForeColorContent(String foreColorContent) {
		this.foreColorContent = foreColorContent;
	}

	public String getSubGroupId() {
		return subGroupId;
	}

	public void setSubGroupId(String subGroupId) {
		this.subGroupId = subGroupId;
	}

	public String getStartActiveDate() {
		return startActiveDate;
	}

	public void setStartActiveDate(String startActiveDate) {
		this.startActiveDate = startActiveDate;
	}

	public String getEndActiveDate() {
		return endActiveDate;
	}

	public void setEndActiveDate(String endActiveDate) {
		this.endActiveDate = endActiveDate;
	}

	public String getCodeDescription() {
		return codeDescription;
	}

	public void setCodeDescription(String codeDescription) {
		this.codeDescription = codeDescription;
	}

	public String getCodeName() {
		return codeName;
	}

	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}

	public Integer getDisplayOrderSequence() {
		return displayOrderSequence;
	}

	public void setDisplayOrderSequence(Integer displayOrderSequence) {
		this.displayOrderSequence = displayOrderSequence;
	}

	public String getDisplayCodeName() {
		return displayCodeName;
	}

	public void setDisplayCodeName(String displayCodeName) {
		this.displayCodeName = displayCodeName;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getCreTs() {
		return creTs;
	}

	public void setCreTs(Date creTs) {
		this.creTs = creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}

	public void setUpdTs(Date updTs) {
		this.updTs = updTs;
	}
}
