/*
 * Wraps a ContainerPrefixCode for the grid, forwarding every data property to it so that edits
 * made in the grid land directly on the wrapped object. Two flags live only on this wrapper:
 * isNew, which unlocks the Code column for editing and makes the sorter return null for the row,
 * and uptFlg, which the editing support sets on a real change and the label provider reads to
 * paint the row yellow.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.property.ContainerPrefixCode;

public class ContainerPrefixCodeUo extends Model {

	/**
	 * Every forwarding getter and setter below dereferences this, so it must not be null.
	 */
	private ContainerPrefixCode delegate;
	
	/**
	 * Both flags start false and are not stored on the wrapped object.
	 */
	private boolean uptFlg;
	private boolean isNew;

	public ContainerPrefixCodeUo(ContainerPrefixCode delegate) {
		this.delegate = delegate;
	}

	public ContainerPrefixCode getDelegate(){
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

	public String getCdcPrfxCode() {
		return delegate.getCdcPrfxCode();
	}

	public void setCdcPrfxCode(String cdcPrfxCode) {
		delegate.setCdcPrfxCode(cdcPrfxCode);
	}

	public String getCdcPrfxOperator() {
		return delegate.getCdcPrfxOperator();
	}

	public void setCdcPrfxOperator(String cdcPrfxOperator) {
		delegate.setCdcPrfxOperator(cdcPrfxOperator);
	}

	public String getCdcPrfxOperatorDesc() {
		return delegate.getCdcPrfxOperatorDesc();
	}

	public void setCdcPrfxOperatorDesc(String cdcPrfxOperatorDesc) {
		delegate.setCdcPrfxOperatorDesc(cdcPrfxOperatorDesc);
	}

	public String getCdcPrfxColor() {
		return delegate.getCdcPrfxColor();
	}

	public void setCdcPrfxColor(String cdcPrfxColor) {
		delegate.setCdcPrfxColor(cdcPrfxColor);
	}

	public String getCdcPrfxStandard() {
		return delegate.getCdcPrfxStandard();
	}

	public void setCdcPrfxStandard(String cdcPrfxStandard) {
		delegate.setCdcPrfxStandard(cdcPrfxStandard);
	}

	public String getCdcPrfxLease() {
		return delegate.getCdcPrfxLease();
	}

	public void setCdcPrfxLease(String cdcPrfxLease) {
		delegate.setCdcPrfxLease(cdcPrfxLease);
	}

	/**
	 * The grid columns do not show these audit and terminal fields; they pass straight through to
	 * the wrapped object.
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
