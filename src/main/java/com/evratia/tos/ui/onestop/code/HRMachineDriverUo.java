/*
 * Wraps one HRMachineDriver as a grid row. It adds two edit-state flags and forwards every field
 * getter and setter to the wrapped record. Edits made through the wrapper therefore change the
 * same HRMachineDriver instance that saveProcess later hands to the manager. Both flags start
 * false.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.onestop.code.HRMachineDriver;

/**
 * Grid row wrapper around an HRMachineDriver that tracks its edit state.
 */
public class HRMachineDriverUo {
	/**
	 * Every accessor dereferences this, so a null given to the constructor only fails, with
	 * NullPointerException, on the first field access.
	 */
	private HRMachineDriver delegate;
	/**
	 * This flag is set when a row is edited. The label provider reads it to pick the background,
	 * and saveProcess reads it to choose which rows to send.
	 */
	private boolean uptFlg;
	/**
	 * Defaults to false, and no code in the view sets it.
	 */
	private boolean isNew;
	
	public HRMachineDriverUo(HRMachineDriver hrMachineDriver){
		delegate = hrMachineDriver;
	}

	/**
	 * Returns the wrapped instance itself, so saving and deleting work on the very object the grid
	 * shows.
	 */
	public HRMachineDriver getDelegate() {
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

	public String getCdsHrBusNo() {
		return delegate.getCdsHrBusNo();
	}

	public void setCdsHrBusNo(String cdsHrBusNo) {
		this.delegate.setCdsHrBusNo( cdsHrBusNo);
	}

	public String getCdsHrName() {
		return delegate.getCdsHrName();
	}

	public void setCdsHrName(String cdsHrName) {
		this.delegate.setCdsHrName( cdsHrName);
	}

	public String getCdsHrWorkLe() {
		return delegate.getCdsHrWorkLe();
	}

	public void setCdsHrWorkLe(String cdsHrWorkLe) {
		this.delegate.setCdsHrWorkLe( cdsHrWorkLe);
	}

	public String getCdsHrLis() {
		return delegate.getCdsHrLis();
	}

	/**
	 * saveProcess overwrites this value with the caret-joined list built from the five flag
	 * fields.
	 */
	public void setCdsHrLis(String cdsHrLis) {
		this.delegate.setCdsHrLis( cdsHrLis);
	}

	public String getCdsHrGc() {
		return delegate.getCdsHrGc();
	}

	public void setCdsHrGc(String cdsHrGc) {
		this.delegate.setCdsHrGc( cdsHrGc);
	}

	public String getCdsHrTc() {
		return delegate.getCdsHrTc();
	}

	public void setCdsHrTc(String cdsHrTc) {
		this.delegate.setCdsHrTc( cdsHrTc);
	}

	public String getCdsHrRs() {
		return delegate.getCdsHrRs();
	}

	public void setCdsHrRs(String cdsHrRs) {
		this.delegate.setCdsHrRs( cdsHrRs);
	}

	public String getCdsHrYt() {
		return delegate.getCdsHrYt();
	}

	public void setCdsHrYt(String cdsHrYt) {
		this.delegate.setCdsHrYt( cdsHrYt);
	}

	public String getCdsHrPDA() {
		return delegate.getCdsHrPDA();
	}

	public void setCdsHrPDA(String cdsHrPDA) {
		this.delegate.setCdsHrPDA( cdsHrPDA);
	}

	
	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		this.delegate.setTerminalCode(terminalCode) ;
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

	public String getCreateDateTime() {
		return delegate.getCreateDateTime();
	}

	public void setCreateDateTime(String createDateTime) {
		this.delegate.setCreateDateTime(createDateTime);
	}

	public String getUpdateDateTime() {
		return delegate.getUpdateDateTime();
	}

	public void setUpdateDateTime(String updateDateTime) {
		this.delegate.setUpdateDateTime(updateDateTime);
	}



}
