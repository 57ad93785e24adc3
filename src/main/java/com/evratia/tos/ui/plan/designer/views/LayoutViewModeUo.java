/*
 * Wraps a LayoutViewMode and forwards every property getter and setter to it, so edits made
 * through the wrapper change the wrapped object itself. Two flags, changed and new, live only in
 * the wrapper, and the forwarding setters never touch them, so callers must set them.
 */
package com.evratia.tos.ui.plan.designer.views;

import com.evratia.process.dto.Model;
import com.evratia.tos.designer.model.LayoutViewMode;

public class LayoutViewModeUo extends Model {
	/**
	 * Every property accessor reads or writes through this reference, so a null value makes each
	 * of them throw NullPointerException.
	 */
	private LayoutViewMode delegate;
	private boolean isChanged;
	private boolean isNew;

	public LayoutViewModeUo(LayoutViewMode layoutViewMode) {
		// Stores the given reference as is, so the caller and this wrapper share the same object.
		this.delegate = layoutViewMode;
	}

	/**
	 * Returns the wrapped object, which reflects every change made through the setters below.
	 */
	public LayoutViewMode getLayoutViewMode() {
		return this.delegate;
	}

	public boolean isChanged() {
		return isChanged;
	}

	/**
	 * Set by callers; property setters leave this flag alone.
	 */
	public void setChanged(boolean isChanged) {
		this.isChanged = isChanged;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		this.delegate.setTerminalCode(terminalCode);
	}

	public String getCommonCodeId() {
		return delegate.getCommonCodeId();
	}

	public void setCommonCodeId(String commonCodeId) {
		this.delegate.setCommonCodeId(commonCodeId);
	}

	public String getGroupId() {
		return delegate.getGroupId();
	}

	public void setGroupId(String groupId) {
		this.delegate.setGroupId(groupId);
	}

	public String getSubGroupId() {
		return delegate.getSubGroupId();
	}

	public void setSubGroupId(String subGroupId) {
		this.delegate.setSubGroupId(subGroupId);
	}

	public String getLyutId() {
		return delegate.getLyutId();
	}

	public void setLyutId(String lyutId) {
		this.delegate.setLyutId(lyutId);
	}

	public String getLyutDpNm() {
		return delegate.getLyutDpNm();
	}

	public void setLyutDpNm(String lyutDpNm) {
		this.delegate.setLyutDpNm(lyutDpNm);
	}

	/**
	 * Cell size is an int, so an unset value reads as whatever the wrapped object holds, not null.
	 */
	public int getLyutCellSize() {
		return delegate.getLyutCellSize();
	}

	public void setLyutCellSize(int lyutCellSize) {
		this.delegate.setLyutCellSize(lyutCellSize);
	}

	public String getModeId() {
		return delegate.getModeId();
	}

	public void setModeId(String modeId) {
		this.delegate.setModeId(modeId);
	}

	public String getModeName() {
		return delegate.getModeName();
	}

	public void setModeName(String modeName) {
		this.delegate.setModeName(modeName);
	}

	public String getZoomId() {
		return delegate.getZoomId();
	}

	public void setZoomId(String zoomId) {
		this.delegate.setZoomId(zoomId);
	}

	public String getCreateUserId() {
		return delegate.getCreateUserId();
	}

	public void setCreateUserId(String createUserId) {
		this.delegate.setCreateUserId(createUserId);
	}

	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}

	public void setUpdateUserId(String updateUserId) {
		this.delegate.setUpdateUserId(updateUserId);
	}

	public String getDescription() {
		return delegate.getDescription();
	}

	public void setDescription(String description) {
		this.delegate.setDescription(description);
	}
}
