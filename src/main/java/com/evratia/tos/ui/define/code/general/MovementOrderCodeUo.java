/*
 * Wraps a MovementOrderCode record so it can be shown and edited in a grid, with every field
 * getter and setter passing straight through to the wrapped object. Edits therefore land on the
 * record itself. Two flags live only on the wrapper: MovementOrderCodeView sets both on rows it
 * adds, its save pass sends only rows whose update flag is set, and it checks for an existing code
 * only on rows marked new.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.define.code.general.MovementOrderCode;

public class MovementOrderCodeUo {

	/**
	 * getDelegate returns this same object, so setter changes are what the view hands to the
	 * manager; a null delegate makes every forwarding accessor throw NullPointerException.
	 */
	private MovementOrderCode delegate;

	/**
	 * Starts false; in the shown view only the Add action sets it, so rows loaded by refresh are
	 * skipped on save.
	 */
	private boolean uptFlg;
	/**
	 * Starts false; a true value makes save look the code up and refuse a duplicate.
	 */
	private boolean isNew;

	public MovementOrderCodeUo(MovementOrderCode delegate) {
		this.delegate = delegate;
	}

	public MovementOrderCode getDelegate() {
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

	public String getCdmOrderCode() {
		return delegate.getCdmOrderCode();
	}

	public void setCdmOrderCode(String cdmOrderCode) {
		this.delegate.setCdmOrderCode(cdmOrderCode);
	}

	public String getCdmOrderDesc() {
		return delegate.getCdmOrderDesc();
	}

	public void setCdmOrderDesc(String cdmOrderDesc) {
		this.delegate.setCdmOrderDesc(cdmOrderDesc);
	}

	public String getCdmOrderGroup() {
		return delegate.getCdmOrderGroup();
	}

	public void setCdmOrderGroup(String cdmOrderGroup) {
		this.delegate.setCdmOrderGroup(cdmOrderGroup);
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

	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		this.delegate.setTerminalCode(terminalCode);
	}

}
