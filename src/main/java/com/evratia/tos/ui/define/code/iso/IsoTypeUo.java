/*
 * Wraps an IsoType as a grid row, forwarding every field getter and setter to the wrapped object.
 * Two flags used only by the grid, uptFlg and isNew, are kept on the wrapper itself. Edits made
 * through the cell editor land directly in the delegate. The delegate must not be null, because
 * every field accessor dereferences it.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.iso.IsoType;

/**
 * ISO타입 & 장치 클래스
 * 
 */
public class IsoTypeUo extends Model {
	
	/**
	 * The wrapped record; all field accessors read and write it directly.
	 */
	private IsoType delegate;
	/**
	 * Set when an edit changes a value; drives the yellow row background.
	 */
	private boolean uptFlg;
	/**
	 * Defaults to false. When true, the ISO code cell can be edited and the sorter returns null
	 * keys for the row.
	 */
	private boolean isNew;

	public IsoTypeUo(IsoType delegate) {
		this.delegate = delegate;
	}

	/**
	 * Returns the wrapped record, which already holds every edit made through this wrapper.
	 */
	public IsoType getDelegate() {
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
	
	/**
	 * Values written by the cell editor are upper-cased before they reach this setter.
	 */
	public String getCdcIsotCode() {
		return delegate.getCdcIsotCode();
	}

	public void setCdcIsotCode(String cdcIsotCode) {
		delegate.setCdcIsotCode(cdcIsotCode);
	}
	
	public String getCdcIsotName() {
		return delegate.getCdcIsotName();
	}

	public void setCdcIsotName(String cdcIsotName) {
		delegate.setCdcIsotName(cdcIsotName);
	}
	
	public String getCdcIsotType() {
		return delegate.getCdcIsotType();
	}

	public void setCdcIsotType(String cdcIsotType) {
		delegate.setCdcIsotType(cdcIsotType);
	}
	
	public String getCdcIsotCommodity() {
		return delegate.getCdcIsotCommodity();
	}

	public void setCdcIsotCommodity(String cdcIsotCommodity) {
		delegate.setCdcIsotCommodity(cdcIsotCommodity);
	}
	
	/**
	 * The description fields hold combo display text used for labels and sorting, while the type
	 * and commodity fields hold the codes.
	 */
	public String getCdcIsotTypeDesc() {
		return delegate.getCdcIsotTypeDesc();
	}

	public void setCdcIsotTypeDesc(String cdcIsotTypeDesc) {
		delegate.setCdcIsotTypeDesc(cdcIsotTypeDesc);
	}
	
	public String getCdcIsotCommodityDesc() {
		return delegate.getCdcIsotCommodityDesc();
	}

	public void setCdcIsotCommodityDesc(String cdcIsotCommodityDesc) {
		delegate.setCdcIsotCommodityDesc(cdcIsotCommodityDesc);
	}
	
	/**
	 * The checkbox editor writes "Y" or "N" here.
	 */
	public String getCdcIsotNew() {
		return delegate.getCdcIsotNew();
	}

	public void setCdcIsotNew(String cdcIsotNew) {
		delegate.setCdcIsotNew(cdcIsotNew);
	}
	
	/**
	 * The audit and terminal fields are forwarded unchanged; none of the grid classes here edit
	 * them.
	 */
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
