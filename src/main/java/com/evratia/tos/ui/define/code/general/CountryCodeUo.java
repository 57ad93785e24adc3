/*
 * Wraps a CountryCode for the grid and adds two UI-only flags beside its data. Every data getter
 * and setter passes straight to the wrapped CountryCode, so cell edits change it in place. The
 * isNew flag unlocks the Code column for editing and keeps the row out of sort comparisons. The
 * uptFlg flag is set by an edit and makes the label provider colour the row.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.general.CountryCode;

public class CountryCodeUo extends Model {
	
	/**
	 * Never reassigned after construction; the accessors dereference it, so it must be non-null
	 * before any of them is called.
	 */
	private CountryCode delegate;
	/**
	 * Both flags start false and are kept only here, not in the wrapped CountryCode.
	 */
	private boolean uptFlg;
	private boolean isNew;
	
	public CountryCodeUo(CountryCode delegate) {
		super();
		this.delegate = delegate;
	}
	
	public CountryCode getDelegate() { return this.delegate; }
	public boolean isUptFlg() {	return uptFlg; }
	public void setUptFlg(boolean uptFlg) {	this.uptFlg = uptFlg; }
	public boolean isNew() { return isNew; }
	public void setNew(boolean isNew) { this.isNew = isNew; }

	public String getCdgCntrCode() { return delegate.getCdgCntrCode(); }
	public void setCdgCntrCode(String cdgCntrCode) { this.delegate.setCdgCntrCode(cdgCntrCode); }
	public String getCdgCntrName() { return delegate.getCdgCntrName(); }
	public void setCdgCntrName(String cdgCntrName) { this.delegate.setCdgCntrName(cdgCntrName); }
	public String getCdgCntrContinent() { return delegate.getCdgCntrContinent(); }
	public void setCdgCntrContinent(String cdgCntrContinent) { this.delegate.setCdgCntrContinent(cdgCntrContinent); }
	public String getCdgCntrLocal() { return delegate.getCdgCntrLocal(); }
	public void setCdgCntrLocal(String cdgCntrLocal) { this.delegate.setCdgCntrLocal(cdgCntrLocal); }
	public String getCreateUserId() { return delegate.getCreateUserId(); }
	public void setCreateUserId(String createUserId) { this.delegate.setCreateUserId(createUserId); }
	public String getUpdateUserId() { return delegate.getUpdateUserId(); }
	public void setUpdateUserId(String updateUserId) { this.delegate.setUpdateUserId(updateUserId); }
	public String getCreateDateTime() { return delegate.getCreateDateTime(); }
	public void setCreateDateTime(String createDateTime) { this.delegate.setCreateDateTime(createDateTime); }
	public String getUpdateDateTime() { return delegate.getUpdateDateTime(); }
	public void setUpdateDateTime(String updateDateTime) { this.delegate.setUpdateDateTime(updateDateTime); }
	public String getTerminalCode() { return delegate.getTerminalCode(); }
	public void setTerminalCode(String terminalCode) { this.delegate.setTerminalCode(terminalCode); }
}
