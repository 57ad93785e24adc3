/*
 * Wraps a CommonCode and forwards each data getter and setter to it, so edits made through the
 * wrapper change the wrapped entity itself. It adds two UI flags that the entity does not store.
 * uptFlg marks a row changed by editing, and the label provider paints such rows yellow. isNew is
 * the second flag. Every forwarding method dereferences the delegate, so a wrapper built with null
 * throws NullPointerException on the first field access.
 */
package com.evratia.tos.ui.define.common.code;

import com.evratia.tos.common.code.CommonCode;

import java.util.Date;

public class CommonCodeUo {

	/**
	 * This is the single backing store for every field accessor below; the wrapper itself keeps
	 * only the two flags.
	 */
	private CommonCode delegate;
	/**
	 * False on construction, and set to true by cell editing when a value really changes; while it
	 * is true, the table label provider colors non-color cells with YELLO_GNRL.
	 */
	private boolean uptFlg;
	/**
	 * False on construction, and changed only through setNew.
	 */
	private boolean isNew;
	
	public CommonCodeUo(CommonCode delegate) {
		this.delegate = delegate;
	}
	
	public CommonCode getDelegate() {
		return delegate;
	}

	/**
	 * Swapping the delegate changes every forwarded value at once, but leaves uptFlg and isNew as
	 * they were.
	 */
	public void setDelegate(CommonCode delegate) {
		this.delegate = delegate;
	}

	public boolean isUptFlg() {
		return uptFlg;
	}

	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
	
	public String getCommonCodeId() {
		return delegate.getCommonCodeId();
	}

	public void setCommonCodeId(String commonCodeId) {
		delegate.setCommonCodeId(commonCodeId);
	}

	public String getGroupId() {
		return delegate.getGroupId();
	}

	public void setGroupId(String groupId) {
		delegate.setGroupId(groupId);
	}

	public String getCommonCode() {
		return delegate.getCommonCode();
	}

	public void setCommonCode(String commonCode) {
		delegate.setCommonCode(commonCode);
	}

	public String getParentCommonCodeId() {
		return delegate.getParentCommonCodeId();
	}

	public void setParentCommonCodeId(String parentCommonCodeId) {
		delegate.setParentCommonCodeId(parentCommonCodeId);
	}

	public String getDisplayCommonCode() {
		return delegate.getDisplayCommonCode();
	}

	public void setDisplayCommonCode(String displayCommonCode) {
		delegate.setDisplayCommonCode(displayCommonCode);
	}

	public String getBackColorContent() {
		return delegate.getBackColorContent();
	}

	public void setBackColorContent(String backColorContent) {
		delegate.setBackColorContent(backColorContent);
	}

	public String getForeColorContent() {
		return delegate.getForeColorContent();
	}

	public void setForeColorContent(String foreColorContent) {
		delegate.setForeColorContent(foreColorContent);
	}

	public String getSubGroupId() {
		return delegate.getSubGroupId();
	}

	public void setSubGroupId(String subGroupId) {
		delegate.setSubGroupId(subGroupId);
	}

	public String getStartActiveDate() {
		return delegate.getStartActiveDate();
	}

	public void setStartActiveDate(String startActiveDate) {
		delegate.setStartActiveDate(startActiveDate);
	}

	public String getEndActiveDate() {
		return delegate.getEndActiveDate();
	}

	public void setEndActiveDate(String endActiveDate) {
		delegate.setEndActiveDate(endActiveDate);
	}

	public String getCodeDescription() {
		return delegate.getCodeDescription();
	}

	public void setCodeDescription(String codeDescription) {
		delegate.setCodeDescription(codeDescription);
	}

	public String getCodeName() {
		return delegate.getCodeName();
	}

	public void setCodeName(String codeName) {
		delegate.setCodeName(codeName);
	}

	/**
	 * This Integer may be null; the label provider shows null as an empty cell.
	 */
	public Integer getDisplayOrderSequence() {
		return delegate.getDisplayOrderSequence();
	}

	public void setDisplayOrderSequence(Integer displayOrderSequence) {
		delegate.setDisplayOrderSequence(displayOrderSequence);
	}

	public String getDisplayCodeName() {
		return delegate.getDisplayCodeName();
	}

	public void setDisplayCodeName(String displayCodeName) {
		delegate.setDisplayCodeName(displayCodeName);
	}

	/**
	 * The audit user ids and timestamps are forwarded like the other fields, and neither flag is
	 * touched when they are set.
	 */
	public String getCreateUserId() {
		return delegate.getCreateUserId();
	}


	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}
	
	public void setCreateUserId(String createUserId) {
		delegate.setCreateUserId(createUserId);
	}

	public void setUpdateUserId(String updateUserId) {
		delegate.setUpdateUserId(updateUserId);
	}
	
	public Date getCreTs() {
		return delegate.getCreTs();
	}

	public void setCreTs(Date creTs) {
		delegate.setCreTs(creTs);
	}

	public Date getUpdTs() {
		return delegate.getUpdTs();
	}

	public void setUpdTs(Date updTs) {
		delegate.setUpdTs(updTs);
	}
}
