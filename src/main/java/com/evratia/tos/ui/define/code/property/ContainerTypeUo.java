/*
 * Wraps a ContainerType record for the grid and adds two UI-only flags: uptFlg, set when a cell
 * edit changes a value, and isNew, which unlocks the Code column for editing. Every field accessor
 * reads or writes straight through to the wrapped delegate, so grid edits change that same object.
 * The delegate is assigned only in the constructor, and a null delegate makes the field accessors
 * throw NullPointerException.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.property.ContainerType;

public class ContainerTypeUo extends Model {
	
	private ContainerType delegate;
	
	/**
	 * Starts false. The editing support sets it when an edit changes a value, and the label
	 * provider then paints the row yellow. Nothing in this class clears it.
	 */
	private boolean uptFlg;
	
	/**
	 * Starts false. It must be set with setNew(true) for the Code cell to get an editor, and the
	 * sorter gives such rows a null compare value.
	 */
	private boolean isNew;

	public ContainerTypeUo(ContainerType delegate) {
		this.delegate = delegate;
	}
	
    /**
     * Returns the wrapped record itself, which carries every change made through this wrapper's
     * setters.
     */
    public ContainerType getDelegate() {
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

	public String getCdcTypeCode() {
		return delegate.getCdcTypeCode();
	}

	public void setCdcTypeCode(String cdcTypeCode) {
		this.delegate.setCdcTypeCode(cdcTypeCode);
	}

	public String getCdcTypeName() {
		return delegate.getCdcTypeName();
	}

	public void setCdcTypeName(String cdcTypeName) {
		this.delegate.setCdcTypeName(cdcTypeName);
	}

	public String getCdcTypeIso() {
		return delegate.getCdcTypeIso();
	}

	public void setCdcTypeIso(String cdcTypeIso) {
		this.delegate.setCdcTypeIso(cdcTypeIso);
	}

	public String getCdcTypeIsoDesc() {
		return delegate.getCdcTypeIsoDesc();
	}

	public void setCdcTypeIsoDesc(String cdcTypeIsoDesc) {
		this.delegate.setCdcTypeIsoDesc(cdcTypeIsoDesc);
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

	public String getIsoTpSrt() {
		return delegate.getIsoTpSrt();
	}

	public void setIsoTpSrt(String isoTpSrt) {
		this.delegate.setIsoTpSrt(isoTpSrt);
	}

	public String getDefCntrTpFlg() {
		return delegate.getDefCntrTpFlg();
	}

	public void setDefCntrTpFlg(String defCntrTpFlg) {
		this.delegate.setDefCntrTpFlg(defCntrTpFlg);
	}

}
