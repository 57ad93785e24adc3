/*
 * Wraps an IsoSizeColor record for display in the grid and adds two view-only flags: an update
 * flag marking rows changed or added since loading, and a new flag marking rows created by the Add
 * action. Each data getter and setter reads or writes the wrapped record directly, so edits made
 * through this object are what getDelegate hands to the manager on save or delete.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.define.code.iso.IsoSizeColor;

public class IsoSizeColorUo {
	/**
	 * Set once in the constructor and never replaced; every data accessor dereferences it.
	 */
	private IsoSizeColor delegate;
	/**
	 * Both flags start false. The view sets them, and the label provider reads the update flag to
	 * color changed rows.
	 */
	private boolean uptFlg;
	private boolean isNew;

	public IsoSizeColorUo(IsoSizeColor delegate) {
		this.delegate = delegate;
	}

	public IsoSizeColor getDelegate() {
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

	public String getCdcSizeCode() {
		return delegate.getCdcSizeCode();
	}
	public void setCdcSizeCode(String cdcSizeCode) {
		delegate.setCdcSizeCode(cdcSizeCode);
	}
	public String getCdcSizeBcolor() {
		return delegate.getCdcSizeBcolor();
	}
	public void setCdcSizeBcolor(String cdcSizeBcolor) {
		delegate.setCdcSizeBcolor(cdcSizeBcolor);
	}
	public String getCdcSizeFcolor() {
		return delegate.getCdcSizeFcolor();
	}
	public void setCdcSizeFcolor(String cdcSizeFcolor) {
		delegate.setCdcSizeFcolor(cdcSizeFcolor);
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
