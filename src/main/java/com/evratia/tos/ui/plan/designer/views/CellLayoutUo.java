/*
 * Wraps a CellLayout for UI use: every layout property getter and setter forwards straight to the
 * wrapped object. Two flags, isNew and isChanged, are kept only in the wrapper and never reach the
 * CellLayout.
 */
package com.evratia.tos.ui.plan.designer.views;

import com.evratia.process.dto.Model;
import com.evratia.tos.designer.model.CellLayout;

/**
 * UI object wrapping a CellLayout.
 */
public class CellLayoutUo extends Model {

	/**
	 * Shared, not copied, so setters here change the CellLayout the caller passed in. A null
	 * delegate fails on the first forwarded call.
	 */
	private CellLayout delegate;
	/**
	 * Both flags start false and change only through their setters.
	 */
	private boolean isChanged;
	private boolean isNew;

	public CellLayoutUo(CellLayout delegate) {
		this.delegate = delegate;
	}
	public CellLayout getCellLayout(){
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
		delegate.setTerminalCode(terminalCode);
	}	
	public String getLyutId() {
		return delegate.getLyutId();
	}
	public void setLyutId(String lyutId) {
		delegate.setLyutId(lyutId);
	}
	public String getLyutDpNm() {
		return delegate.getLyutDpNm();
	}
	public void setLyutDpNm(String lyutDpNm) {
		delegate.setLyutDpNm(lyutDpNm);	
	}
	public String getUseFlg() {
		return delegate.getUseFlg();
	}
	public void setUseFlg(String useFlg) {
		delegate.setUseFlg(useFlg);		
	}	
	public int getLyutCellSize() {
		return delegate.getLyutCellSize();
	}
	public void setLyutCellSize(int lyutCellSize) {
		delegate.setLyutCellSize(lyutCellSize);		
	}	
	public String getSaveAsLyutId() {
		return delegate.getSaveAsLyutId();
	}
	public void setSaveAsLyutId(String saveAsLyutId) {
		 delegate.setSaveAsLyutId(saveAsLyutId);		
	}
}
