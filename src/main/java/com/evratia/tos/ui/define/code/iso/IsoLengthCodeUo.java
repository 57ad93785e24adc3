/*
 * Wraps one IsoLengthCode record for the grid and forwards every field getter and setter to it, so
 * edits land on the same object that save and delete later pass to the manager. It adds two
 * view-only flags that the record does not hold: uptFlg marks a row for the save loop to validate
 * and send, and isNew marks a row created by the Add action so that save first checks whether its
 * code already exists.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.define.code.iso.IsoLengthCode;

public class IsoLengthCodeUo {
	/**
	 * There is no setter, so the record given to the constructor stays for the wrapper's lifetime;
	 * if it is null, every field accessor throws NullPointerException.
	 */
	private IsoLengthCode delegate;
	/**
	 * Both flags default to false, so a row wrapped on refresh is skipped by save until something
	 * sets uptFlg.
	 */
	private boolean uptFlg;
	private boolean isNew;

	public IsoLengthCodeUo(IsoLengthCode isoLengthCode) {
		delegate = isoLengthCode;
	}

	public IsoLengthCode getDelegate() {
		return this.delegate;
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

	public String getCdcIsolCode() {
		return delegate.getCdcIsolCode();
	}

	/**
	 * Here and in the setters below, the parameter named delegate is the new field value, not the
	 * wrapped record.
	 */
	public void setCdcIsolCode(String delegate) {
		this.delegate.setCdcIsolCode(delegate);
	}

	public String getCdcIsolLength() {
		return delegate.getCdcIsolLength();
	}

	public void setCdcIsolLength(String delegate) {
		this.delegate.setCdcIsolLength(delegate);
	}

	public String getCdcIsolSysLength() {
		return delegate.getCdcIsolSysLength();
	}

	public void setCdcIsolSysLength(String delegate) {
		this.delegate.setCdcIsolSysLength(delegate);
	}

	public String getCdcIsolSysLengthDesc() {
		return delegate.getCdcIsolSysLengthDesc();
	}

	public void setCdcIsolSysLengthDesc(String delegate) {
		this.delegate.setCdcIsolSysLengthDesc(delegate);
	}

	public String getCreateUserId() {
		return delegate.getCreateUserId();
	}

	public void setCreateUserId(String delegate) {
		this.delegate.setCreateUserId(delegate);
	}

	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}

	public void setUpdateUserId(String delegate) {
		this.delegate.setUpdateUserId(delegate);
	}

	public String getCreateDateTime() {
		return delegate.getCreateDateTime();
	}

	public void setCreateDateTime(String delegate) {
		this.delegate.setCreateDateTime(delegate);
	}

	public String getUpdateDateTime() {
		return delegate.getUpdateDateTime();
	}

	public void setUpdateDateTime(String delegate) {
		this.delegate.setUpdateDateTime(delegate);
	}

	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	public void setTerminalCode(String delegate) {
		this.delegate.setTerminalCode(delegate);
	}

}
