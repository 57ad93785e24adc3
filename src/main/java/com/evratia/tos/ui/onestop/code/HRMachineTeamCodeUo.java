/*
 * Wraps one code record for the grid. Each field accessor forwards to the wrapped record, and the
 * wrapper adds two flags that exist only in the UI. The view saves only rows whose update flag is
 * set and checks rows marked new for duplicates first. It then sends the wrapped records
 * themselves to the manager.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.onestop.code.HRMachineTeamCode;

public class HRMachineTeamCodeUo {
	/**
	 * Never replaced after construction, and every setter writes through to it, so grid edits
	 * change the very object that save and delete pass on.
	 */
	private HRMachineTeamCode delegate;
	/**
	 * True marks the row for saving and gives it the yellow background; it starts false for rows
	 * loaded from the manager.
	 */
	private boolean uptFlg;
	/**
	 * True only for rows created by Add; save uses it to run the duplicate lookup before storing.
	 */
	private boolean isNew;
	
	/**
	 * The record is not checked, so a null one makes every field accessor throw
	 * NullPointerException.
	 */
	public HRMachineTeamCodeUo(HRMachineTeamCode delegate) {
		super();
		this.delegate = delegate;
	}

	public HRMachineTeamCode getDelegate() {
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

	public String getCdsHrNo() {
		return delegate.getCdsHrNo();
	}

	public void setCdsHrNo(String cdsHrNo) {
		this.delegate.setCdsHrNo(cdsHrNo);
	}

	public String getCdsHrGroup() {
		return delegate.getCdsHrGroup();
	}

	public void setCdsHrGroup(String cdsHrGroup) {
		this.delegate.setCdsHrGroup(cdsHrGroup);
	}

	public String getCdsHrRemarks() {
		return delegate.getCdsHrRemarks();
	}

	public void setCdsHrRemarks(String cdsHrRemarks) {
		this.delegate.setCdsHrRemarks(cdsHrRemarks);
	}

	public String getTerminalCode() {
		return this.delegate.getTerminalCode();
	}


	public void setTerminalCode(String terminalCode) {
		this.delegate.setTerminalCode(terminalCode);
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

	
}
