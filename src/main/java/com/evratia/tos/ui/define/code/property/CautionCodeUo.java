package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.property.CautionCode;

/**
 * Grid row that wraps a stored caution code and adds two UI-only flags: changed since the last
 * load, and added in this session.
 */
public class CautionCodeUo extends Model {
	/**
	 * All field accessors read and write the wrapped object, so grid edits change the very object
	 * that is passed on to save or delete.
	 */
	private CautionCode delegate;
	/**
	 * Set by edits and by Add; saving only sends rows where this is true.
	 */
	private boolean uptFlg;
	/**
	 * Set only by Add; it allows the code to be edited and enables the duplicate check on save.
	 */
	private boolean isNew;

	public CautionCodeUo(CautionCode delegate) {
		this.delegate = delegate;
	}

	/**
	 * @return the delegate
	 */
	public CautionCode getDelegate() {
		return delegate;
	}

	/**
	 * @return the uptFlg
	 */
	public boolean isUptFlg() {
		return uptFlg;
	}

	/**
	 * @param uptFlg the uptFlg to set
	 */
	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}

	/**
	 * @return the isNew
	 */
	public boolean isNew() {
		return isNew;
	}

	/**
	 * @param isNew the isNew to set
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * @return the cdvCautCode
	 */
	public String getCdvCautCode() {
		return delegate.getCdvCautCode();
	}
	/**
	 * @param cdvCautCode the cdvCautCode to set
	 */
	public void setCdvCautCode(String cdvCautCode) {
		delegate.setCdvCautCode(cdvCautCode);
	}
	/**
	 * @return the cdvCautDefine
	 */
	public String getCdvCautDefine() {
		return delegate.getCdvCautDefine();
	}
	/**
	 * @param cdvCautDefine the cdvCautDefine to set
	 */
	public void setCdvCautDefine(String cdvCautDefine) {
		delegate.setCdvCautDefine(cdvCautDefine);
	}
	/**
	 * @return the createUserId
	 */
	public String getCreateUserId() {
		return delegate.getCreateUserId();
	}
	/**
	 * @param createUserId the createUserId to set
	 */
	public void setCreateUserId(String createUserId) {
		delegate.setCreateUserId(createUserId);
	}
	/**
	 * @return the updateUserId
	 */
	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}
	/**
	 * @param updateUserId the updateUserId to set
	 */
	public void setUpdateUserId(String updateUserId) {
		delegate.setUpdateUserId(updateUserId);
	}
	/**
	 * @return the createDateTime
	 */
	public String getCreateDateTime() {
		return delegate.getCreateDateTime();
	}
	/**
	 * @param createDateTime the createDateTime to set
	 */
	public void setCreateDateTime(String createDateTime) {
		delegate.setCreateDateTime(createDateTime);
	}
	/**
	 * @return the updateDateTime
	 */
	public String getUpdateDateTime() {
		return delegate.getUpdateDateTime();
	}
	/**
	 * @param updateDateTime the updateDateTime to set
	 */
	public void setUpdateDateTime(String updateDateTime) {
		delegate.setUpdateDateTime(updateDateTime);
	}
	/**
	 * @return the terminalCode
	 */
	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}
	/**
	 * @param terminalCode the terminalCode to set
	 */
	public void setTerminalCode(String terminalCode) {
		delegate.setTerminalCode(terminalCode);
	}
}
