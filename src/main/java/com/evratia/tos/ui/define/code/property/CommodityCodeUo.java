/*
 * Wraps a CommodityCode so the grid can edit it. Every property getter and setter forwards to the
 * wrapped object, so grid edits change the same CommodityCode that is later passed to the manager
 * to save or delete. Two flags live only on the wrapper. uptFlg marks a row that was changed after
 * loading, and isNew marks a row that was added in the view.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.property.CommodityCode;

public class CommodityCodeUo extends Model {
	
	/**
	 * Set once in the constructor and never replaced. Every forwarding accessor dereferences it,
	 * so it must not be null.
	 */
	private CommodityCode delegate;

	/**
	 * Set when a row is added or one of its colors is changed. The save loop only sends rows with
	 * this flag, and the label provider highlights them.
	 */
	private boolean uptFlg;
	/**
	 * Only rows with this flag are checked for an existing code before saving.
	 */
	private boolean isNew;
	

	public CommodityCodeUo(CommodityCode _delegate) {
		this.delegate = _delegate;
	}

	public CommodityCode getDelegate() {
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

	public String getCdcCmmdCode() {
		return delegate.getCdcCmmdCode();
	}

	public void setCdcCmmdCode(String cdcCmmdCode) {
		delegate.setCdcCmmdCode(cdcCmmdCode);
	}

	public String getCdcCmmdName() {
		return delegate.getCdcCmmdName();
	}

	public void setCdcCmmdName(String cdcCmmdName) {
		delegate.setCdcCmmdName(cdcCmmdName);
	}

	public String getCdcCmmdBcolor() {
		return delegate.getCdcCmmdBcolor();
	}

	public void setCdcCmmdBcolor(String cdcCmmdBcolor) {
		delegate.setCdcCmmdBcolor(cdcCmmdBcolor);
	}

	public String getCdcCmmdFcolor() {
		return delegate.getCdcCmmdFcolor();
	}

	public void setCdcCmmdFcolor(String cdcCmmdFcolor) {
		delegate.setCdcCmmdFcolor(cdcCmmdFcolor);
	}

	public String getCdcCmmdIsotype() {
		return delegate.getCdcCmmdIsotype();
	}

	public void setCdcCmmdIsotype(String cdcCmmdIsotype) {
		delegate.setCdcCmmdIsotype(cdcCmmdIsotype);
	}

	public String getCdcCmmdIsotypeDesc() {
		return delegate.getCdcCmmdIsotypeDesc();
	}

	public void setCdcCmmdIsotypeDesc(String cdcCmmdIsotypeDesc) {
		delegate.setCdcCmmdIsotypeDesc(cdcCmmdIsotypeDesc);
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
