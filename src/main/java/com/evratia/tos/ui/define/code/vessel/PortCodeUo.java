/*
 * Wraps a PortCode domain object so a grid can edit it, forwarding every property getter and
 * setter straight to that object so edits land on it directly. Beside it sit two UI-only flags:
 * one marks a row as changed and one marks it as newly added. The view sets both flags when it
 * creates a row with Add, and sets the changed flag after a color edit. The save step reads them
 * to pick which rows to validate, duplicate-check and send.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.define.code.vessel.PortCode;

public class PortCodeUo {

	/**
	 * Held by reference and never replaced, so the domain object that save and delete hand to the
	 * manager carries every edit made through this wrapper.
	 */
	private PortCode delegate;

	/**
	 * Starts false for rows built from a search. Only rows with this set are validated and
	 * collected for saving, so an edit that skips this flag is not saved.
	 */
	private boolean uptFlg;

	/**
	 * Set only by the Add action. A new row is looked up before saving, and if a record with the
	 * same code exists the whole save is cancelled.
	 */
	private boolean isNew;

	/**
	 * There is no null check, so a null domain object makes every property accessor below throw
	 * NullPointerException.
	 */
	public PortCodeUo(PortCode inDomain) {
		delegate = inDomain;
	}

	public PortCode getDelegate() {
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

	public String getCdgPortCode() {
		return delegate.getCdgPortCode();
	}

	public void setCdgPortCode(String cdgPortCode) {
		this.delegate.setCdgPortCode(cdgPortCode);
	}

	public String getCdgPortPurecode() {
		return delegate.getCdgPortPurecode();
	}

	public void setCdgPortPurecode(String cdgPortPurecode) {
		this.delegate.setCdgPortPurecode(cdgPortPurecode);
	}

	public String getCdgPortName() {
		return delegate.getCdgPortName();
	}

	public void setCdgPortName(String cdgPortName) {
		this.delegate.setCdgPortName(cdgPortName);
	}

	public String getCdgPortCountry() {
		return delegate.getCdgPortCountry();
	}

	public void setCdgPortCountry(String cdgPortCountry) {
		this.delegate.setCdgPortCountry(cdgPortCountry);
	}

	public String getCdgCntrCode() {
		return delegate.getCdgCntrCode();
	}

	public void setCdgCntrCode(String cdgCntrCode) {
		this.delegate.setCdgCntrCode(cdgCntrCode);
	}

	public String getCdgPortBcolor() {
		return delegate.getCdgPortBcolor();
	}

	public void setCdgPortBcolor(String cdgPortBcolor) {
		this.delegate.setCdgPortBcolor(cdgPortBcolor);
	}

	public String getCdgPortFcolor() {
		return delegate.getCdgPortFcolor();
	}

	public void setCdgPortFcolor(String cdgPortFcolor) {
		this.delegate.setCdgPortFcolor(cdgPortFcolor);
	}

	public String getCdgCNTRname() {
		return delegate.getCdgCNTRname();
	}

	public void setCdgCNTRname(String cdgCNTRname) {
		this.delegate.setCdgCNTRname(cdgCNTRname);
	}

	public String getCdgActive() {
		return delegate.getCdgActive();
	}

	public void setCdgActive(String cdgActive) {
		this.delegate.setCdgActive(cdgActive);
	}

	public String getCdgPortGpareacode() {
		return delegate.getCdgPortGpareacode();
	}

	public void setCdgPortGpareacode(String cdgPortGpareacode) {
		this.delegate.setCdgPortGpareacode(cdgPortGpareacode);
	}

	public String getCdgPortGpareaname() {
		return delegate.getCdgPortGpareaname();
	}

	public void setCdgPortGpareaname(String cdgPortGpareaname) {
		this.delegate.setCdgPortGpareaname(cdgPortGpareaname);
	}

	/**
	 * The view's save sets both user IDs on each changed row, new or existing, just before sending
	 * it.
	 */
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

	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		this.delegate.setTerminalCode(terminalCode);
	}

}
