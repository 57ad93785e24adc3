/*
 * Wraps one ConsortiumOperator as a grid row. Getters pass its fields through
 * NullChecker.fixNullString for display, and setters write straight into the wrapped object, which
 * the dialog later hands to the manager. The changed and new flags kept here are read by the label
 * provider, which colours changed rows, and by the sorter, which gives new rows null compare
 * values.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.property.ConsortiumOperator;
import com.evratia.util.NullChecker;

public class ConsortiumOperatorUo extends Model {
	 
	/**
	 * Held by reference, so the setters and the dialog's updater stamping change the same object
	 * this row displays.
	 */
	private ConsortiumOperator consortiumOperator;
	private boolean isChanged;
	private boolean isNew;
	 
	public ConsortiumOperatorUo(ConsortiumOperator consortiumOperator) {
		this.consortiumOperator = consortiumOperator;
	}
	 
	public ConsortiumOperator getConsortiumOperator() {
		return consortiumOperator;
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
	 
	/**
	 * Turns the number into text for the grid; the sorter parses it back with Integer.valueOf for
	 * column 0.
	 */
	public String getNo() {
		return NullChecker.fixNullString(this.consortiumOperator.getNo().toString());
	}
	 
	public void setNo(Integer no) {
		this.consortiumOperator.setNo(no);
	}
	 
	public String getCdgCoprCode() {
		return NullChecker.fixNullString(this.consortiumOperator.getCdgCoprCode());
	}
	 
	public void setCdgCoprCode(String cdgCoprCode) {
		this.consortiumOperator.setCdgCoprCode(cdgCoprCode);
	}
	 
	public String getCdgCoprOperator() {
		return NullChecker.fixNullString(this.consortiumOperator.getCdgCoprOperator());
	}
	 
	public void setCdgCoprOperator(String cdgCoprOperator) {
		this.consortiumOperator.setCdgCoprOperator(cdgCoprOperator);
	}
	 
	public String getCdgCoprOperdesc() {
		return NullChecker.fixNullString(this.consortiumOperator.getCdgCoprOperdesc());
	}
	 
	public void setCdgCoprOperdesc(String cdgCoprOperdesc) {
		this.consortiumOperator.setCdgCoprOperdesc(cdgCoprOperdesc);
	}
}
