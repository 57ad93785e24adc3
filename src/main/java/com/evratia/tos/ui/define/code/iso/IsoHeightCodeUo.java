/*
 * Wraps an IsoHeightCode for the grid, forwarding every field getter and setter straight to the
 * wrapped object, so edits land in it directly. Two flags live only here: isNew, which the editing
 * support checks before letting Code be edited, and uptFlg, which marks an edited row and drives
 * its yellow background.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.define.code.iso.IsoHeightCode;

/**
 * <pre>
 * IsoHeightCodeUo.java
 * TGridViewer 출력을 위해 IsoHeightCode를 래핑한 VO
 *
 */
public class IsoHeightCodeUo {
	
	/**
	 * Set only by the constructor, so a null item makes every forwarding method throw
	 * NullPointerException.
	 */
	private IsoHeightCode delegate = null;
	
	/**
	 * Both flags start false, so a freshly wrapped row counts as neither new nor changed until
	 * setNew or setUptFlg is called.
	 */
	private boolean uptFlg; // 수정 여부
	
	private boolean isNew; // 추가 여부
	
	public IsoHeightCodeUo(IsoHeightCode item) {
		delegate = item;
	}

	public IsoHeightCode getDelegate() {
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
	
	public String getCdcIsohCode() {
		return delegate.getCdcIsohCode();
	}

	public void setCdcIsohCode(String cdcIsohCode) {
		this.delegate.setCdcIsohCode(cdcIsohCode);
	}

	public String getCdcIsohHeight() {
		return delegate.getCdcIsohHeight();
	}

	public void setCdcIsohHeight(String cdcIsohHeight) {
		this.delegate.setCdcIsohHeight(cdcIsohHeight);
	}

	public String getCdcIsohSysHeight() {
		return delegate.getCdcIsohSysHeight();
	}

	public void setCdcIsohSysHeight(String cdcIsohSysHeight) {
		this.delegate.setCdcIsohSysHeight(cdcIsohSysHeight);
	}
	
	/**
	 * Holds the combo text chosen for Sys_Height, which the label provider shows in place of the
	 * id.
	 */
	public String getCdcIsohSysHeightDesc() {
		return delegate.getCdcIsohSysHeightDesc();
	}

	public void setCdcIsohSysHeightDesc(String cdcIsohSysHeightDesc) {
		this.delegate.setCdcIsohSysHeightDesc(cdcIsohSysHeightDesc);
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
