/*
 * Wraps a VesselDelayCode row for the grid and forwards every data getter and setter to it, so
 * edits made through the grid change the wrapped object itself. On top of that it holds two
 * UI-only flags: isNew, which the editing support checks before allowing an ID to be typed, and
 * uptFlg, which the editing support sets on a change and the label provider reads to paint the row
 * yellow. The delegate given to the constructor must not be null, since every forwarding call
 * dereferences it.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.define.code.vessel.VesselDelayCode;

/**
 * UI model for vessel delay code management. Delegates to
 * {@link VesselDelayCode}.
 */
public class VesselDelayCodeUo {
	
	private VesselDelayCode delegate;
	private boolean uptFlg;
	/**
	 * Both flags default to false, so a wrapped row starts as existing and unmodified until setNew
	 * or setUptFlg is called.
	 */
	private boolean isNew;
	
	public VesselDelayCodeUo(VesselDelayCode delegate) {
		super();
		this.delegate = delegate;
	}

	public VesselDelayCode getDelegate() {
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

	
	// Delegate Method
	public Integer getCdvDelayNumber() {
		return this.delegate.getCdvDelayNumber();
	}

	public void setCdvDelayNumber(Integer cdvDelayNumber) {
		this.delegate.setCdvDelayNumber(cdvDelayNumber);
	}

	public String getCdvDelayCode() {
		return this.delegate.getCdvDelayCode();
	}

	public void setCdvDelayCode(String cdvDelayCode) {
		this.delegate.setCdvDelayCode(cdvDelayCode);
	}

	public String getCreateUserId() {
		return this.delegate.getCreateUserId();
	}

	public void setCreateUserId(String createUserId) {
		this.delegate.setCreateUserId(createUserId);
	}

	public String getUpdateUserId() {
		return this.delegate.getUpdateUserId();
	}

	public void setUpdateUserId(String updateUserId) {
		this.delegate.setUpdateUserId(updateUserId);
	}

	public String getCreateDateTime() {
		return this.delegate.getCreateDateTime();
	}

	public void setCreateDateTime(String createDateTime) {
		this.delegate.setCreateDateTime(createDateTime);
	}

	public String getUpdateDateTime() {
		return this.delegate.getUpdateDateTime();
	}

	public void setUpdateDateTime(String updateDateTime) {
		this.delegate.setUpdateDateTime(updateDateTime);
	}
	
	public String getTerminalCode() {
		return this.delegate.getTerminalCode();
	}
	
	public void setTerminalCode(String terminalCode) {
		this.delegate.setTerminalCode(terminalCode);
	}
}
