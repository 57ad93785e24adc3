package com.evratia.tos.ui.define.code.iso;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.iso.IsoCode;

/**
 * This is the row model for the ISO code grid. It wraps one IsoCode, and every field getter or
 * setter reads or writes that same object, so edits made through the grid change the object that
 * gets saved or deleted.
 */
public class IsoCodeUo extends Model{

	private com.evratia.tos.define.code.iso.IsoCode delegate;
	
	/**
	 * This flag marks a row for saving. saveProcess sends only the rows where it is true. It is
	 * set by the Add action, and nothing in this class sets it when a setter is called.
	 */
	private boolean uptFlg;
	
	/**
	 * This flag marks a row that is not yet stored. Save checks whether the code already exists
	 * only for rows with this flag set.
	 */
	private boolean isNew;
	
	/**
	 * The IsoCode object is held as given, not copied, and the constructor does not check it for
	 * null. If it is null, every field accessor throws.
	 */
	public IsoCodeUo(com.evratia.tos.define.code.iso.IsoCode isoCode) {
		this.delegate = isoCode;
	}
	
	
	public com.evratia.tos.define.code.iso.IsoCode getDelegate() {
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
	 * @return the cdcIsocCode
	 */
	public String getCdcIsocCode() {
		return delegate.getCdcIsocCode();
	}

	/**
	 * @param cdcIsocCode
	 *            the cdcIsocCode to set
	 */
	public void setCdcIsocCode(String cdcIsocCode) {
		delegate.setCdcIsocCode(cdcIsocCode);
	}

	/**
	 * @return the cdcIsocName
	 */
	public String getCdcIsocName() {
		return 	delegate.getCdcIsocName();
	}

	/**
	 * @param cdcIsocName
	 *            the cdcIsocName to set
	 */
	public void setCdcIsocName(String cdcIsocName) {
		delegate.setCdcIsocName(cdcIsocName);
	}

	/**
	 * @return the cdcIsocType
	 */
	public String getCdcIsocType() {
		return delegate.getCdcIsocType();
	}

	/**
	 * @param cdcIsocType
	 *            the cdcIsocType to set
	 */
	public void setCdcIsocType(String cdcIsocType) {
		delegate.setCdcIsocType(cdcIsocType);
	}

	/**
	 * @return the cdcIsocLength
	 */
	public String getCdcIsocLength() {
		return delegate.getCdcIsocLength();
	}

	/**
	 * @param cdcIsocLength
	 *            the cdcIsocLength to set
	 */
	public void setCdcIsocLength(String cdcIsocLength) {
		delegate.setCdcIsocLength(cdcIsocLength);
	}

	/**
	 * @return the cdcIsocHeight
	 */
	public String getCdcIsocHeight() {
		return delegate.getCdcIsocHeight();
	}

	/**
	 * @param cdcIsocHeight
	 *            the cdcIsocHeight to set
	 */
	public void setCdcIsocHeight(String cdcIsocHeight) {
		delegate.setCdcIsocHeight(cdcIsocHeight);
	}

	/**
	 * @return the cdcIsocSysiso
	 */
	public String getCdcIsocSysiso() {
		return delegate.getCdcIsocSysiso();
	}

	/**
	 * @param cdcIsocSysiso
	 *            the cdcIsocSysiso to set
	 */
	public void setCdcIsocSysiso(String cdcIsocSysiso) {
		delegate.setCdcIsocSysiso(cdcIsocSysiso);
	}

	/**
	 * @return the cdcIsocTypeDesc
	 */
	public String getCdcIsocTypeDesc() {
		return delegate.getCdcIsocTypeDesc();
	}

	/**
	 * @param cdcIsocTypeDesc
	 *            the cdcIsocTypeDesc to set
	 */
	public void setCdcIsocTypeDesc(String cdcIsocTypeDesc) {
		delegate.setCdcIsocTypeDesc(cdcIsocTypeDesc);
	}

	/**
	 * @return the cdcIsocLengthDesc
	 */
	public String getCdcIsocLengthDesc() {
		return delegate.getCdcIsocLengthDesc();
	}

	/**
	 * @param cdcIsocLengthDesc
	 *            the cdcIsocLengthDesc to set
	 */
	public void setCdcIsocLengthDesc(String cdcIsocLengthDesc) {
		delegate.setCdcIsocLengthDesc(cdcIsocLengthDesc);
	}

	/**
	 * @return the cdcIsocHeightDesc
	 */
	public String getCdcIsocHeightDesc() {
		return delegate.getCdcIsocHeightDesc();
	}

	/**
	 * @param cdcIsocHeightDesc
	 *            the cdcIsocHeightDesc to set
	 */
	public void setCdcIsocHeightDesc(String cdcIsocHeightDesc) {
		delegate.setCdcIsocHeightDesc(cdcIsocHeightDesc);
	}

	/**
	 * @return the cdcIsocGroup
	 */
	public String getCdcIsocGroup() {
		return delegate.getCdcIsocGroup();
	}

	/**
	 * @param cdcIsocGroup
	 *            the cdcIsocGroup to set
	 */
	public void setCdcIsocGroup(String cdcIsocGroup) {
		delegate.setCdcIsocGroup(cdcIsocGroup);
	}

	/**
	 * @return the cdcIsocSpltype
	 */
	public String getCdcIsocSpltype() {
		return delegate.getCdcIsocSpltype();
	}

	/**
	 * @param cdcIsocSpltype
	 *            the cdcIsocSpltype to set
	 */
	public void setCdcIsocSpltype(String cdcIsocSpltype) {
		delegate.setCdcIsocSpltype(cdcIsocSpltype);
	}

	/**
	 * The create and update user IDs are written on the wrapped object just before save or delete,
	 * so they go out with that object.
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

	/**
	 * @return the terminalCode
	 */
	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	/**
	 * @param terminalCode
	 *            the terminalCode to set
	 */
	public void setTerminalCode(String terminalCode) {
		delegate.setTerminalCode(terminalCode);
	}
}
