/*
 * Wraps a MachineType for display and editing, and adds two flags that exist only in the UI. Every
 * field accessor passes straight through to the wrapped object. An edit in the grid therefore
 * changes the same MachineType that getDelegate later hands to the manager for saving or deleting.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.machine.MachineType;

public class MachineTypeUo extends Model {
	private MachineType delegate;
	/**
	 * Set when the row is added or a cell value changes; the view saves only rows with this flag
	 * set, and a reload creates fresh wrappers with it cleared.
	 */
	private boolean uptFlg;
	/**
	 * Marks a row added in this session; such a row unlocks Code editing, is left out of sorting
	 * and triggers the duplicate-code check on save.
	 */
	private boolean isNew;
	
	public MachineTypeUo(MachineType type) {
		delegate = type;
	}
	
	public MachineType getDelegate() {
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

	public String getCdyMctyCode() {
		return delegate.getCdyMctyCode();
	}

	public void setCdyMctyCode(String cdyMctyCode) {
		delegate.setCdyMctyCode(cdyMctyCode);
	}

	public String getCdyMctyDescription() {
		return delegate.getCdyMctyDescription();
	}

	public void setCdyMctyDescription(String cdyMctyDescription) {
		delegate.setCdyMctyDescription(cdyMctyDescription);
	}

	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		delegate.setTerminalCode(terminalCode);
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
}
