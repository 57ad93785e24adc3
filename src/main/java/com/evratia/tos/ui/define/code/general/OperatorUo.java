package com.evratia.tos.ui.define.code.general;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.general.Operator;

/**
 * The Class OperatorUo.
 */
@SuppressWarnings("serial")
public class OperatorUo extends Model{
	
	/**
	 * Every field accessor below reads or writes this Operator directly, so edits in the grid
	 * change the wrapped object at once.
	 */
	private Operator delegate;
	
	/**
	 * Set when a row is edited; the label provider paints edited rows yellow in all but the code
	 * and colour columns.
	 */
	private boolean uptFlg;
	
	/**
	 * Held only on this wrapper and never passed to the delegate, so it is kept apart from the
	 * wrapped Operator's data.
	 */
	private boolean isNew;
	
	/**
	 * Instantiates a new operator Uo.
	 *
	 * @param operator the operator
	 */
	public OperatorUo(Operator operator) {
		super();
		this.delegate = operator;
	}

	/**
	 * Gets the delegate.
	 *
	 * @return the delegate
	 */
	public Operator getDelegate() {
		return delegate;
	}

	/**
	 * @return the uptFlg
	 */
	public boolean isUptFlg() {
		// Defaults to false, so a new wrapper shows no edit highlight until setUptFlg(true) is
		// called.
		return uptFlg;
	}

	/**
	 * @param uptFlg the uptFlg to set
	 */
	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}

	/**
	 * @return the isNew
	 */
	public boolean isNew() {
		// Defaults to false for every wrapper built by the constructor; callers creating a fresh
		// row must set it explicitly.
		return isNew;
	}

	/**
	 * @param isNew the isNew to set
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * @return the cdgOperCode
	 */
	public String getCdgOperCode() {
		return delegate.getCdgOperCode();
	}

	/**
	 * @param cdgOperCode the cdgOperCode to set
	 */
	public void setCdgOperCode(String cdgOperCode) {
		delegate.setCdgOperCode(cdgOperCode); 
	}

	/**
	 * @return the cdgOperName
	 */
	public String getCdgOperName() {
		return delegate.getCdgOperName();
	}

	/**
	 * @param cdgOperName the cdgOperName to set
	 */
	public void setCdgOperName(String cdgOperName) {
		delegate.setCdgOperName(cdgOperName); 
	}

	/**
	 * @return the cdgOperBcolor
	 */
	public String getCdgOperBcolor() {
		return delegate.getCdgOperBcolor();
	}

	/**
	 * @param cdgOperBcolor the cdgOperBcolor to set
	 */
	public void setCdgOperBcolor(String cdgOperBcolor) {
		delegate.setCdgOperBcolor(cdgOperBcolor); 
	}

	/**
	 * @return the cdgOperFcolor
	 */
	public String getCdgOperFcolor() {
		return delegate.getCdgOperFcolor();
	}

	/**
	 * @param cdgOperFcolor the cdgOperFcolor to set
	 */
	public void setCdgOperFcolor(String cdgOperFcolor) {
		delegate.setCdgOperFcolor(cdgOperFcolor); 
	}

	/**
	 * @return the cdgOperLevel
	 */
	public String getCdgOperLevel() {
		return delegate.getCdgOperLevel();
	}

	/**
	 * @param cdgOperLevel the cdgOperLevel to set
	 */
	public void setCdgOperLevel(String cdgOperLevel) {
		delegate.setCdgOperLevel(cdgOperLevel); 
	}

	/**
	 * @return the cdgOperCountry
	 */
	public String getCdgOperCountry() {
		// Holds the country code; the grid's Country column shows getCdgOperCountryDesc instead,
		// so changing only this value leaves the displayed text as it was.
		return delegate.getCdgOperCountry();
	}

	/**
	 * @param cdgOperCountry the cdgOperCountry to set
	 */
	public void setCdgOperCountry(String cdgOperCountry) {
		delegate.setCdgOperCountry(cdgOperCountry); 
	}
	
	/**
	 * @return the cdgOperCountryDesc
	 */
	public String getCdgOperCountryDesc() {
		return delegate.getCdgOperCountryDesc();
	}

	/**
	 * @param cdgOperCountryDesc the cdgOperCountryDesc to set
	 */
	public void setCdgOperCountryDesc(String cdgOperCountryDesc) {
		delegate.setCdgOperCountryDesc(cdgOperCountryDesc); 
	}

	/**
	 * @return the cdgOperUsercode
	 */
	public String getCdgOperUsercode() {
		return delegate.getCdgOperUsercode();
	}

	/**
	 * @param cdgOperUsercode the cdgOperUsercode to set
	 */
	public void setCdgOperUsercode(String cdgOperUsercode) {
		delegate.setCdgOperUsercode(cdgOperUsercode); 
	}

	/**
	 * @return the cdgOperAddress
	 */
	public String getCdgOperAddress() {
		return delegate.getCdgOperAddress();
	}

	/**
	 * @param cdgOperAddress the cdgOperAddress to set
	 */
	public void setCdgOperAddress(String cdgOperAddress) {
		delegate.setCdgOperAddress(cdgOperAddress); 
	}

	/**
	 * @return the cdgOperMaster
	 */
	public String getCdgOperMaster() {
		return delegate.getCdgOperMaster();
	}

	/**
	 * @param cdgOperMaster the cdgOperMaster to set
	 */
	public void setCdgOperMaster(String cdgOperMaster) {
		delegate.setCdgOperMaster(cdgOperMaster); 
	}

	/**
	 * @return the cdgOperActive
	 */
	public String getCdgOperActive() {
		// The label provider treats only "Y" as active, so values set through setCdgOperActive
		// should follow that form to show as checked.
		return delegate.getCdgOperActive();
	}

	/**
	 * @param cdgOperActive the cdgOperActive to set
	 */
	public void setCdgOperActive(String cdgOperActive) {
		delegate.setCdgOperActive(cdgOperActive); 
	}

	/**
	 * @return the cdgOperRefno
	 */
	public String getCdgOperRefno() {
		return delegate.getCdgOperRefno();
	}

	/**
	 * @param cdgOperRefno the cdgOperRefno to set
	 */
	public void setCdgOperRefno(String cdgOperRefno) {
		delegate.setCdgOperRefno(cdgOperRefno); 
	}

	/**
	 * @return the cdgOperCct
	 */
	public String getCdgOperCct() {
		return delegate.getCdgOperCct();
	}

	/**
	 * @param cdgOperCct the cdgOperCct to set
	 */
	public void setCdgOperCct(String cdgOperCct) {
		delegate.setCdgOperCct(cdgOperCct); 
	}

	/**
	 * @return the createUserId
	 */
	public String getCreateUserId() {
		// The audit fields from here down are passed straight to the delegate, with no extra
		// handling in this class.
		return delegate.getCreateUserId();
	}

	/**
	 * @param createUserId the createUserId to set
	 */
	public void setCreateUserId(String createUserId) {
		delegate.setCreateUserId(createUserId); 
	}

	/**
	 * @return the updateUserId
	 */
	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}

	/**
	 * @param updateUserId the updateUserId to set
	 */
	public void setUpdateUserId(String updateUserId) {
		delegate.setUpdateUserId(updateUserId); 
	}

	/**
	 * @return the createDateTime
	 */
	public String getCreateDateTime() {
		return delegate.getCreateDateTime();
	}

	/**
	 * @param createDateTime the createDateTime to set
	 */
	public void setCreateDateTime(String createDateTime) {
		delegate.setCreateDateTime(createDateTime); 
	}

	/**
	 * @return the updateDateTime
	 */
	public String getUpdateDateTime() {
		return delegate.getUpdateDateTime();
	}

	/**
	 * @param updateDateTime the updateDateTime to set
	 */
	public void setUpdateDateTime(String updateDateTime) {
		delegate.setUpdateDateTime(updateDateTime); 
	}

	/**
	 * @return the terminalCode
	 */
	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	/**
	 * @param terminalCode the terminalCode to set
	 */
	public void setTerminalCode(String terminalCode) {
		delegate.setTerminalCode(terminalCode); 
	}
}
