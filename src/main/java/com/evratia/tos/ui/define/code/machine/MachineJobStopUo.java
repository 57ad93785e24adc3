/*
 * Wraps one MachineJobStop record for the grid. Every field get and set passes straight through to
 * that record, and the class adds two UI-only flags that the record does not hold. Because edits
 * go to the wrapped object itself, the view can hand getDelegate() to the manager and it carries
 * the user's changes. The view's Add action sets both flags on new rows, the label provider paints
 * updated rows, and saveProcess sends only updated rows and checks for an existing record only for
 * new ones.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.tos.define.code.machine.MachineJobStop;

public class MachineJobStopUo {
	/**
	 * This is the same object the constructor received, not a copy, so changes made through this
	 * wrapper are seen by anyone holding that record.
	 */
	private MachineJobStop delegate;	
	/**
	 * Marks a row for saving. saveProcess skips rows where this is false, and the label provider
	 * colours rows where it is true.
	 */
	private boolean uptFlg;// is Updated
	/**
	 * True for rows added in the grid and not yet read back from the manager, and it triggers the
	 * existence check before save. A refresh builds fresh wrappers, so the flag is gone after a
	 * successful save.
	 */
	private boolean isNew;

	/**
	 * The delegate is not checked here, but every accessor below dereferences it, so it must be
	 * non-null.
	 */
	public MachineJobStopUo(MachineJobStop delegate) {
		this.delegate = delegate;
	}

	public MachineJobStop getDelegate() {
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

	public String getCdyMstpType() {
		return delegate.getCdyMstpType();
	}

	public void setCdyMstpType(String cdyMstpType) {
		delegate.setCdyMstpType(cdyMstpType);
	}

	public String getCdyMstpCode() {
		return delegate.getCdyMstpCode();
	}

	public void setCdyMstpCode(String cdyMstpCode) {
		delegate.setCdyMstpCode(cdyMstpCode);
	}

	public String getCdyMstpDescription() {
		return delegate.getCdyMstpDescription();
	}

	public void setCdyMstpDescription(String cdyMstpDescription) {
		delegate.setCdyMstpDescription(cdyMstpDescription);
	}

	public String getCdyMstpYtFtchFlg() {
		return delegate.getCdyMstpYtFtchFlg();
	}

	public void setCdyMstpYtFtchFlg(String cdyMstpYtFtchFlg) {
		delegate.setCdyMstpYtFtchFlg(cdyMstpYtFtchFlg);
	}

	public String getCdyMstpYtMinCnt() {
		return delegate.getCdyMstpYtMinCnt();
	}

	public void setCdyMstpYtMinCnt(String cdyMstpYtMinCnt) {
		delegate.setCdyMstpYtMinCnt(cdyMstpYtMinCnt);
	}

	public String getCdyMstpGroup() {
		return delegate.getCdyMstpGroup();
	}

	public void setCdyMstpGroup(String cdyMstpGroup) {
		delegate.setCdyMstpGroup(cdyMstpGroup);
	}

	public String getCdyMstpStoptime() {
		return delegate.getCdyMstpStoptime();
	}

	public void setCdyMstpStoptime(String cdyMstpStoptime) {
		delegate.setCdyMstpStoptime(cdyMstpStoptime);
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

	public String getExcptFlg() {
		return delegate.getExcptFlg();
	}

	public void setExcptFlg(String excptFlg) {
		delegate.setExcptFlg(excptFlg);
	}

	public String getExcptGrossFlg() {
		return delegate.getExcptGrossFlg();
	}

	public void setExcptGrossFlg(String excptGrossFlg) {
		delegate.setExcptGrossFlg(excptGrossFlg);
	}

	public String getIdleTmFlg() {
		return delegate.getIdleTmFlg();
	}

	public void setIdleTmFlg(String idleTmFlg) {
		delegate.setIdleTmFlg(idleTmFlg);
	}

	public String getExcptGbtFlg() {
		return delegate.getExcptGbtFlg();
	}

	public void setExcptGbtFlg(String excptGbtFlg) {
		delegate.setExcptGbtFlg(excptGbtFlg);
	}

	public String getExcptNbtFlg() {
		return delegate.getExcptNbtFlg();
	}

	public void setExcptNbtFlg(String excptNbtFlg) {
		delegate.setExcptNbtFlg(excptNbtFlg);
	}
	
	

}
