/*
 * Each getter and setter passes straight to the wrapped attribute, so an edit made here changes
 * that object at once and nothing is copied. The only state of its own is the pair of flags. The
 * rule grid's editing support sets the changed flag when a cell's value really differs, and
 * nothing in this class clears either flag.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import com.evratia.process.dto.Model;
import com.evratia.tos.designer.model.CellLayoutObjectAttribute;

/**
 * UI object wrapping a CellLayoutObjectAttribute (one dynamic shape or dynamic label rule of a
 * layout object). Every field reads and writes the wrapped attribute.
 */
public class CellLayoutObjectAttributeUo extends Model {

	/**
	 * Set once in the constructor. A null delegate is not rejected here, and any getter or setter
	 * would then throw NullPointerException.
	 */
	private CellLayoutObjectAttribute delegate;
	/**
	 * The flags live only in this wrapper; callers set them to track unsaved rows.
	 */
	private boolean isChanged;
	private boolean isNew;

	public CellLayoutObjectAttributeUo(CellLayoutObjectAttribute delegate) {
		this.delegate = delegate;
	}

	public CellLayoutObjectAttribute getCellLayoutObjectAttribute() {
		// Returns the same object the accessors write to, so a caller can save it after grid edits
		// without copying anything back.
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


	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		// The key fields, the terminal, layout, object and attribute ids and sequences, sit in
		// hidden grid columns with no editing support, so only code changes them.
		delegate.setTerminalCode(terminalCode);
	}

	public String getLyutId() {
		return delegate.getLyutId();
	}

	public void setLyutId(String lyutId) {
		delegate.setLyutId(lyutId);
	}

	public String getObjId() {
		return delegate.getObjId();
	}

	public void setObjId(String objId) {
		delegate.setObjId(objId);
	}

	public int getObjSeq() {
		return delegate.getObjSeq();
	}

	public void setObjSeq(int objSeq) {
		delegate.setObjSeq(objSeq);
	}

	public String getAttrType() {
		return delegate.getAttrType();
	}

	public void setAttrType(String attrType) {
		delegate.setAttrType(attrType);
	}

	public String getAttrId() {
		return delegate.getAttrId();
	}

	public void setAttrId(String attrId) {
		delegate.setAttrId(attrId);
	}

	public int getAttrSeq() {
		return delegate.getAttrSeq();
	}

	public void setAttrSeq(int attrSeq) {
		delegate.setAttrSeq(attrSeq);
	}

	public String getAttrValue() {
		return delegate.getAttrValue();
	}

	public void setAttrValue(String attrValue) {
		// Setters write through without touching isChanged, so a caller that edits a row outside
		// the grid must mark it changed itself.
		delegate.setAttrValue(attrValue);
	}

	public String getAttrSymbol() {
		return delegate.getAttrSymbol();
	}

	public void setAttrSymbol(String attrSymbol) {
		delegate.setAttrSymbol(attrSymbol);
	}

	public String getAttrDpNm() {
		return delegate.getAttrDpNm();
	}

	public void setAttrDpNm(String attrDpNm) {
		delegate.setAttrDpNm(attrDpNm);
	}

	public String getFgColor() {
		return delegate.getFgColor();
	}

	public void setFgColor(String fgColor) {
		delegate.setFgColor(fgColor);
	}

	public String getBgColor() {
		return delegate.getBgColor();
	}

	public void setBgColor(String bgColor) {
		delegate.setBgColor(bgColor);
	}

	public String getLineColor() {
		return delegate.getLineColor();
	}

	public void setLineColor(String lineColor) {
		delegate.setLineColor(lineColor);
	}

	public String getAttrDesc() {
		return delegate.getAttrDesc();
	}

	public void setAttrDesc(String attrDesc) {
		delegate.setAttrDesc(attrDesc);
	}

	public String getCreateUserId() {
		return delegate.getCreateUserId();
	}

	public void setCreateUserId(String createUserId) {
		delegate.setCreateUserId(createUserId);
	}

	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}

	public void setUpdateUserId(String updateUserId) {
		delegate.setUpdateUserId(updateUserId);
	}
}
