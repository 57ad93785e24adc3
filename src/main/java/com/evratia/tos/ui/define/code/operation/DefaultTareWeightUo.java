/*
 * Wraps a DefaultTareWeight record for the grid, passing each property through to it and adding
 * two UI-only flags. String getters run values through NullChecker.fixNullString before the label
 * provider, sorter and editor read them. The changed flag is set by the cell editor after an edit
 * and read by the label provider for highlighting. The new flag is read by the sorter.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.operation.DefaultTareWeight;
import com.evratia.util.NullChecker;

public class DefaultTareWeightUo extends Model {

	/**
	 * The record the grid edits in place: setters write straight into it, and getDefaultTareWeight
	 * returns it.
	 */
	private DefaultTareWeight defaultTareWeight;
	/**
	 * Not held in the wrapped record; DefaultTareWeightCellEditingSupport sets it true when an
	 * edit differs from the stored text.
	 */
	private boolean isChanged;
	/**
	 * Starts false and changes only through setNew; the sorter gives no compare values for rows
	 * where it is true.
	 */
	private boolean isNew;

	public DefaultTareWeightUo(DefaultTareWeight defaultTareWeight) {
		this.defaultTareWeight = defaultTareWeight;
	}

	public DefaultTareWeight getDefaultTareWeight() {
		return defaultTareWeight;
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
	 * Calls toString on the Integer, so the record's number must be set before this is read; the
	 * sorter parses the result back to Integer.
	 */
	public String getNo() {
		return defaultTareWeight.getNo().toString();
	}

	public void setNo(Integer no) {
		defaultTareWeight.setNo(no);
	}

	public String getTmlPrivSztpCd() {
		return NullChecker.fixNullString(defaultTareWeight.getTmlPrivSztpCd());
	}

	public void setTmlPrivSztpCd(String tmlPrivSztpCd) {
		defaultTareWeight.setTmlPrivSztpCd(tmlPrivSztpCd);
	}

	public String getTmlPrivSztpNm() {
		return NullChecker.fixNullString(defaultTareWeight.getTmlPrivSztpNm());
	}

	public void setTmlPrivSztpNm(String tmlPrivSztpNm) {
		defaultTareWeight.setTmlPrivSztpNm(tmlPrivSztpNm);
	}

	public String getCntrTp() {
		return NullChecker.fixNullString(defaultTareWeight.getCntrTp());
	}

	public void setCntrTp(String cntrTp) {
		defaultTareWeight.setCntrTp(cntrTp);
	}

	public String getCntrTpDesc() {
		return NullChecker.fixNullString(defaultTareWeight.getCntrTpDesc());
	}

	public void setCntrTpDesc(String cntrTpDesc) {
		defaultTareWeight.setCntrTpDesc(cntrTpDesc);
	}

	public String getCntrLen() {
		return NullChecker.fixNullString(defaultTareWeight.getCntrLen());
	}

	public void setCntrLen(String cntrLen) {
		defaultTareWeight.setCntrLen(cntrLen);
	}

	public String getCntrLenDesc() {
		return NullChecker.fixNullString(defaultTareWeight.getCntrLenDesc());
	}

	public void setCntrLenDesc(String cntrLenDesc) {
		defaultTareWeight.setCntrLenDesc(cntrLenDesc);
	}

	public String getCntrHgt() {
		return NullChecker.fixNullString(defaultTareWeight.getCntrHgt());
	}

	public void setCntrHgt(String cntrHgt) {
		defaultTareWeight.setCntrHgt(cntrHgt);
	}

	public String getCntrHgtDesc() {
		return NullChecker.fixNullString(defaultTareWeight.getCntrHgtDesc());
	}

	public void setCntrHgtDesc(String cntrHgtDesc) {
		defaultTareWeight.setCntrHgtDesc(cntrHgtDesc);
	}

	/**
	 * Converts the Float with String.valueOf before the null check, so 1200f reads as "1200.0";
	 * the editor compares against this text and the label provider reformats it.
	 */
	public String getDfltTareWgt() {
		return NullChecker.fixNullString(String.valueOf(defaultTareWeight.getDfltTareWgt()));
	}

	/**
	 * The cell editor calls this with the input parsed after its commas are removed.
	 */
	public void setDfltTareWgt(Float dfltTareWgt) {
		defaultTareWeight.setDfltTareWgt(dfltTareWgt);
	}

}
