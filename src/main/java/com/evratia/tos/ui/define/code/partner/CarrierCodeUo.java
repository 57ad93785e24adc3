/*
 * Wraps a CarrierCode for the grid and adds two UI-only flags, changed and new, that are not kept
 * on the wrapped object. The string getters pass values through NullChecker.fixNullString, so the
 * editors, labels and sorter all see that normalised form, while the setters write straight
 * through to the delegate.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.partner.CarrierCode;
import com.evratia.util.NullChecker;

public class CarrierCodeUo extends Model {
	/**
	 * Edits are written into this object, and getCarrierCode hands the same instance back to
	 * callers.
	 */
	private CarrierCode delegate;
	/**
	 * Set by the editing support after a real edit; the label provider uses it to colour the row.
	 */
	private boolean isChanged;
	/**
	 * Unlocks editing of the code column and makes the sorter return null keys for this row.
	 */
	private boolean isNew;
	
	public CarrierCodeUo(CarrierCode delegate) {
		this.delegate = delegate;
	}
	
	public CarrierCode getCarrierCode() {
		return this.delegate;
	}
	
	public boolean isChanged() {
		return isChanged;
	}

	public void setChanged(boolean isChanged) {
		this.isChanged = isChanged;
	}
	
	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
	
	public String getNo() {
		// Calls toString on the delegate's number directly, so the number must be set before the
		// grid reads this row.
		return delegate.getNo().toString();
	}
	
	/**
	 * Takes an Integer while getNo returns text; the sorter parses that text back with
	 * Integer.valueOf.
	 */
	public void setNo(Integer no) {
		delegate.setNo(no);
	}
	
	public String getCode() {
		return NullChecker.fixNullString(delegate.getCode());
	}
	
	public void setCode(String code) {
		delegate.setCode(code);
	}
	
	public String getEmployeeName() {
		return NullChecker.fixNullString(delegate.getEmployeeName());
	}
	
	public void setEmployeeName(String employeeName) {
		delegate.setEmployeeName(employeeName);
	}
	
	public String getTelephoneNumber() {
		return NullChecker.fixNullString(delegate.getTelephoneNumber());
	}
	
	public void setTelephoneNumber(String telephoneNumber) {
		delegate.setTelephoneNumber(telephoneNumber);
	}
	
	public String getTypeFlag() {
		return NullChecker.fixNullString(delegate.getTypeFlag());
	}
	
	public void setTypeFlag(String typeFlag) {
		delegate.setTypeFlag(typeFlag);
	}
	
	public String getRemark() {
		return NullChecker.fixNullString(delegate.getRemark());
	}
	
	public void setRemark(String remark) {
		delegate.setRemark(remark);
	}
	
	public String getHoldFlag() {
		return NullChecker.fixNullString(delegate.getHoldFlag());
	}
	
	public void setHoldFlag(String holdFlag) {
		delegate.setHoldFlag(holdFlag);
	}
}
