/*
 * Wraps one GCReasonCode domain object for the grid, adding two UI-only flags and passing every
 * field accessor straight through to the wrapped object. Because edits go through the delegate,
 * the object handed to the manager on save or delete already holds the grid's changes.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.define.code.vessel.GCReasonCode;

public class GCReasonCodeUo {
	
	/**
	 * Set by an edit that changes a value or by the Add action; save only sends rows with this
	 * set, and the label provider paints them yellow.
	 */
	private boolean uptFlg;
	/**
	 * Set only by the Add action; it unlocks the code cell and makes save check for an existing
	 * code first.
	 */
	private boolean isNew;
	
	private GCReasonCode delegate;
	
	public GCReasonCodeUo(GCReasonCode delegate) {
		// The delegate is stored without a null check, and every accessor below dereferences it.
		this.delegate = delegate;
	}

	public GCReasonCode getDelegate() {
		return delegate;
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

	public String getCdvGCReasonNumber() {
		return delegate.getCdvGCReasonNumber();
	}

	public void setCdvGCReasonNumber(String cdvGCReasonNumber) {
		delegate.setCdvGCReasonNumber(cdvGCReasonNumber);
	}

	public String getCdvGCReasonCode() {
		return delegate.getCdvGCReasonCode();
	}

	public void setCdvGCReasonCode(String cdvGCReasonCode) {
		delegate.setCdvGCReasonCode(cdvGCReasonCode);
	}

	public String getCreateUserId() {
		return delegate.getCreateUserId();
	}

	public void setCreateUserId(String createUserId) {
		delegate.setCreateUserId(createUserId);
	}

	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}

	public void setUpdateUserId(String updateUserId) {
		delegate.setUpdateUserId(updateUserId);
	}

	public String getCreateDateTime() {
		return delegate.getCreateDateTime();
	}

	public void setCreateDateTime(String createDateTime) {
		delegate.setCreateDateTime(createDateTime);
	}

	public String getUpdateDateTime() {
		return delegate.getUpdateDateTime();
	}

	public void setUpdateDateTime(String updateDateTime) {
		delegate.setUpdateDateTime(updateDateTime);
	}

	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		delegate.setTerminalCode(terminalCode);
	}

}
