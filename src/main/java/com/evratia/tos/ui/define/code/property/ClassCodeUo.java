/*
 * Wraps a ClassCode domain object for the grid, forwarding every field getter and setter to it.
 * Cell edits therefore change the delegate itself, not a copy kept here. Two UI-only flags live
 * only in the wrapper. The update flag is set by the editing support when a value changes and
 * drives the yellow background. The new-row flag makes Code editable and gives the row null sort
 * values.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.property.ClassCode;

public class ClassCodeUo extends Model {

	/**
	 * Every field accessor reads or writes this object, so a null delegate throws
	 * NullPointerException on first field access.
	 */
	private ClassCode delegate;
	
	/**
	 * False until a cell edit changes a value; nothing in this class resets it.
	 */
	private boolean uptFlg;
	
	/**
	 * False by default; whoever adds a row must set it, or the row's code cannot be entered.
	 */
	private boolean isNew;
	
	public ClassCodeUo(ClassCode delegate) {
		super();
		this.delegate = delegate;
	}
	
	public ClassCode getDelegate() {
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

	public String getCdyClssCode() {
		return delegate.getCdyClssCode();
	}

	public void setCdyClssCode(String cdyClssCode) {
		delegate.setCdyClssCode(cdyClssCode);;
	}

	public String getCdyClssDescription() {
		return delegate.getCdyClssDescription();
	}

	public void setCdyClssDescription(String cdyClssDescription) {
		delegate.setCdyClssDescription(cdyClssDescription);;
	}

	public String getCdyClssGroup() {
		return delegate.getCdyClssGroup();
	}

	public void setCdyClssGroup(String cdyClssGroup) {
		delegate.setCdyClssGroup(cdyClssGroup);;
	}

	public String getCdyClssBcolor() {
		return delegate.getCdyClssBcolor();
	}

	public void setCdyClssBcolor(String cdyClssBcolor) {
		delegate.setCdyClssBcolor(cdyClssBcolor);;
	}

	public String getCdyClssFcolor() {
		return delegate.getCdyClssFcolor();
	}

	public void setCdyClssFcolor(String cdyClssFcolor) {
		delegate.setCdyClssFcolor(cdyClssFcolor);;
	}
	/**
	 * Audit and terminal fields are forwarded the same way, though no grid column shows them.
	 */
	public String getCreateUserId() {
		return delegate.getCreateUserId();
	}

	public void setCreateUserId(String createUserId) {
		delegate.setCreateUserId(createUserId);;
	}

	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}

	public void setUpdateUserId(String updateUserId) {
		delegate.setUpdateUserId(updateUserId);;
	}

	public String getCreateDateTime() {
		return delegate.getCreateDateTime();
	}

	public void setCreateDateTime(String createDateTime) {
		delegate.setCreateDateTime(createDateTime);;
	}

	public String getUpdateDateTime() {
		return delegate.getUpdateDateTime();
	}

	public void setUpdateDateTime(String updateDateTime) {
		delegate.setUpdateDateTime(updateDateTime);;
	}

	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		delegate.setTerminalCode(terminalCode);;
	}

}
