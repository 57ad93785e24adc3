/*
 * Wraps an EdiFileTypeCode for display and editing in the grid. Getters and setters pass straight
 * through to the wrapped object. Two flags kept only here track whether the row was edited and
 * whether it is not yet saved.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.edi.EdiFileTypeCode;
import com.evratia.util.NullChecker;

public class EdiFileTypeCodeUo extends Model {

	/**
	 * getEdiFileTypeCode returns this same instance, so edits made through the setters show up
	 * there.
	 */
	private EdiFileTypeCode delegate;
	
	/**
	 * Set by EdiFileTypeCodeCellEditingSupport on a real edit; EdiFileTypeCodeLabelProvider paints
	 * the row yellow while it is true.
	 */
	private boolean isChanged;
	/**
	 * While true, the type code can be edited, and the sorter gives the row null keys.
	 */
	private boolean isNew;

	public EdiFileTypeCodeUo(EdiFileTypeCode ediFileTypeCode) {
		delegate = ediFileTypeCode;
	}
	
	public EdiFileTypeCode getEdiFileTypeCode() {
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

	public String getNo() {
		// Turns the numeric No into text for the label provider; the sorter parses it back with
		// Integer.valueOf.
		return delegate.getNo().toString();
	}

	public void setNo(Integer no) {
		delegate.setNo(no);
	}

	public String getCode() {
		// Each string getter goes through NullChecker.fixNullString, and the cell editing support
		// calls equals on these results.
		return NullChecker.fixNullString(delegate.getCode());
	}

	public void setCode(String code) {
		delegate.setCode(code);
	}

	public String getDescription() {
		return NullChecker.fixNullString(delegate.getDescription());
	}

	public void setDescription(String description) {
		delegate.setDescription(description);
	}

	public String getMessageCode() {
		return NullChecker.fixNullString(delegate.getMessageCode());
	}

	public void setMessageCode(String messageCode) {
		delegate.setMessageCode(messageCode);
	}
	
	public String getUsed() {
		return NullChecker.fixNullString(delegate.getUsed());
	}

	public void setUsed(String used) {
		delegate.setUsed(used);
	}
}
