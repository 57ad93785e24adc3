package com.evratia.tos.ui.define.common.title;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.define.model.CommonTitleDomain;
import com.evratia.util.NullChecker;

/**
 * Row model for the title grid that wraps a CommonTitleDomain and tracks whether the row was
 * edited and whether it was never stored, which decides insert versus update on save.
 */
public class CommonTitleUo extends Model {

	private CommonTitleDomain delegate;
	private boolean isChanged;
	private boolean isNew;
	
	/**
	 * The domain is kept by reference, so every setter writes straight through to the object later
	 * passed to save or modify.
	 */
	public CommonTitleUo(CommonTitleDomain delegate) {
		this.delegate = delegate;
	} // end of method

	public CommonTitleDomain getCommonTitleDomain() {
		return delegate;
	} // end of method

	public boolean isChanged() {
		return isChanged;
	} // end of method

	public void setChanged(boolean isChanged) {
		this.isChanged = isChanged;
	} // end of method

	public boolean isNew() {
		return isNew;
	} // end of method

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	} // end of method
	
	
	/**
	 * Getters return the fixNullString form of the domain value, so save's empty-string check also
	 * catches a null language or code.
	 */
	public String getLanguage() {
		return NullChecker.fixNullString(delegate.getLanguage());
	} // end of method

	public void setLanguage(String language) {
		delegate.setLanguage(language);
	} // end of method

	public String getCode() {
		return NullChecker.fixNullString(delegate.getCode());
	} // end of method

	public void setCode(String code) {
		delegate.setCode(code);
	} // end of method

	public String getLongTitle() {
		return NullChecker.fixNullString(delegate.getLongTitle());
	} // end of method

	public void setLongTitle(String longTitle) {
		delegate.setLongTitle(longTitle);
	} // end of method

	public String getShortTitle() {
		return NullChecker.fixNullString(delegate.getShortTitle());
	} // end of method

	public void setShortTitle(String shortTitle) {
		delegate.setShortTitle(shortTitle);
	} // end of method

	public String getCreateUserid() {
		return NullChecker.fixNullString(delegate.getCreateUserid());
	} // end of method

	public void setCreateUserid(String createUserid) {
		delegate.setCreateUserid(createUserid);
	} // end of method

	public String getUpdateUserid() {
		return NullChecker.fixNullString(delegate.getUpdateUserid());
	} // end of method

	public void setUpdateUserid(String updateUserid) {
		delegate.setUpdateUserid(updateUserid);	
	} // end of method

} // end of class
