/*
 * Wraps a DamageGrade for grid display and editing, and adds two UI-only flags: changed, set when
 * a row is edited or added, and new, set for rows that are not yet stored. Getters pass string
 * fields through NullChecker.fixNullString before the grid sees them. Setters write straight to
 * the wrapped object, so edits change the DamageGrade that getDelegate returns.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.operation.DamageGrade;
import com.evratia.util.NullChecker;

public class DamageGradeUo extends Model {
	private DamageGrade delegate;
	private boolean isChanged;
	private boolean isNew;
	
	public DamageGradeUo(DamageGrade delegete) {
		this.delegate = delegete;
	}

	public DamageGrade getDelegate() {
		return delegate;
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
		return NullChecker.fixNullString(delegate.getCode());
	}

	public void setCode(String code) {
		delegate.setCode(code);
	}

	public String getDescription() {
		return NullChecker.fixNullString(this.delegate.getDescription());
	}
	
	public void setDescription(String description) {
		this.delegate.setDescription(description);
	}

	public String getGubun() {
		return NullChecker.fixNullString(this.delegate.getGubun());
	}
	
	public void setGubun(String gubun) {
		this.delegate.setGubun(gubun);
	}
	
	public String getChkarea() {
		return NullChecker.fixNullString(this.delegate.getChkarea());
	}
	
	public void setChkarea(String chkarea) {
		this.delegate.setChkarea(chkarea);
	}
	
	/**
	 * No is kept as an Integer on the delegate and turned into a String here, without the null
	 * substitution that the other getters use.
	 */
	public String getNo() {
		return this.delegate.getNo().toString();
	}

	public void setNo(Integer no) {
		this.delegate.setNo(no);
	}
	
	public String getDescription2() {
		return NullChecker.fixNullString(this.delegate.getDescription2());
	}
	
	public void setDescription2(String description2) {
		this.delegate.setDescription2(description2);
	}
}
