/*
 * Wraps an IsoPrivateCode for display and editing in the grid, and adds two flags that exist only
 * on the wrapper. Each field accessor passes straight through to the wrapped object, so edits made
 * in the grid change it directly. The editing support and label provider read and set the flags.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.define.code.iso.IsoPrivateCode;

/**
 * ISO Code VO
 * 
 */
public class IsoPrivateCodeUo {
	private IsoPrivateCode delegate;
	/**
	 * Set by the editing support when a cell value changes, and read by the label provider to
	 * color the row.
	 */
	private boolean uptFlg;
	/**
	 * Starts false; code that adds a row must call setNew(true) to allow editing the Private_Code
	 * column.
	 */
	private boolean isNew;

	public IsoPrivateCodeUo(IsoPrivateCode delegate) {
		// The wrapper keeps this reference rather than a copy of its fields.
		this.delegate = delegate;
	}

	public IsoPrivateCode getDelegate() {
		return this.delegate;
	}

	public boolean isUptFlg() {
		return this.uptFlg;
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

	public String getCdcIsopCode() {
		return delegate.getCdcIsopCode();
	}

	public void setCdcIsopCode(String cdcIsopCode) {
		delegate.setCdcIsopCode(cdcIsopCode);
	}

	public String getCdcIsopName() {
		return delegate.getCdcIsopName();
	}

	public void setCdcIsopName(String cdcIsopName) {
		delegate.setCdcIsopName(cdcIsopName);
	}

	public String getCdcIsopName2() {
		return delegate.getCdcIsopName2();
	}

	public void setCdcIsopName2(String cdcIsopName2) {
		delegate.setCdcIsopName2(cdcIsopName2);
	}

	public String getCdcIsopSize() {
		return delegate.getCdcIsopSize();
	}

	public void setCdcIsopSize(String cdcIsopSize) {
		delegate.setCdcIsopSize(cdcIsopSize);
	}

	public String getCdcIsopDesc() {
		return delegate.getCdcIsopDesc();
	}

	public void setCdcIsopDesc(String cdcIsopDesc) {
		delegate.setCdcIsopDesc(cdcIsopDesc);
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
