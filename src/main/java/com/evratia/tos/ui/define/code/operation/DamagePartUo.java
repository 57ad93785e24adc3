/*
 * Wraps a DamagePart for grid display and editing, with changed and new flags kept beside it.
 * Setters write straight into the wrapped object, string getters pass its values through
 * NullChecker.fixNullString, and the number is exposed as text.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.operation.DamagePart;
import com.evratia.util.NullChecker;

public class DamagePartUo extends Model {

	private DamagePart delegate;

	/**
	 * Both flags start false for each new wrapper and are not stored in the delegate, so they are
	 * lost when rows are rebuilt from fresh DamagePart objects.
	 */
	private boolean isChanged;
	private boolean isNew;

	public DamagePartUo(DamagePart delegete) {
		this.delegate = delegete;
	}

	public DamagePart getDelegate() {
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

	public String getCode() {
		return NullChecker.fixNullString(this.delegate.getCode());
	}
	
	public void setCode(String code) {
		this.delegate.setCode(code);
	}
	
	public String getDescription() {
		return NullChecker.fixNullString(this.delegate.getDescription());
	}

	public void setDescription(String description) {
		this.delegate.setDescription(description);
	}
	
	public String getPart() {
		return NullChecker.fixNullString(this.delegate.getPart());
	}
	
	public void setPart(String part){
		this.delegate.setPart(part);
	}
	
	public String getNo() {
		// Requires the delegate's number to be set, since toString is called on it directly.
		return this.delegate.getNo().toString();
	}
	
	public void setNo(Integer no) {
		this.delegate.setNo(no);
	}	
	
	public String getDescription2() {
		return NullChecker.fixNullString(this.delegate.getDescription2());
	}
	
	public void setDescription2(String description2){
		this.delegate.setDescription2(description2);
	}	

}
