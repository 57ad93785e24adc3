package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.onestop.workingtime.HRMachineWorkTime;

/**
 * Machine Work Time
 */
public class HRMachineWorkTimeUo {

	/**
	 * Delegate
	 */
	private HRMachineWorkTime delegate;

	/**
	 * '저장' 사용 플래그
	 */
	private boolean uptFlg;
	
	/**
	 * new 개체 여부
	 */
	private boolean isNew;

	/**
	 * Constructor
	 */
	public HRMachineWorkTimeUo(HRMachineWorkTime delegate) {
		// The delegate is stored as given and every getter and setter below forwards to it, so a
		// null delegate makes each accessor throw NullPointerException.
		this.delegate = delegate;
	}

	/**
	 * getDelegate
	 */
	public HRMachineWorkTime getDelegate() {
		// Returns the same delegate instance, so changes made through it show up in this wrapper
		// and the reverse.
		return delegate;
	}

	
	
	/**
	 * '저장' 사용 플래그
	 * @return the uptFlg
	 */
	public boolean isUptFlg() {
		// UI-only state held here rather than on the delegate; the label provider paints rows with
		// this flag set in yellow.
		return uptFlg;
	}

	/**
	 * 개체 수정 여부
	 * @param uptFlg the uptFlg to set
	 */
	public void setUptFlg(boolean uptFlg) {
		// Setting the flag does not touch the delegate, so it must be cleared explicitly after
		// saving or the row stays highlighted.
		this.uptFlg = uptFlg;
	}
	
	/**
	 * @return the isNew
	 */
	public boolean isNew() {
		// Kept only on this wrapper, separate from any delegate data, to tell rows created in the
		// UI apart from loaded ones.
		return isNew;
	}

	/**
	 * @param isNew the isNew to set
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	
	/**
	 * get
	 */
	public String getCdsHrWMachno() {
		return delegate.getCdsHrWMachno();
	}

	/**
	 * set
	 */
	public void setCdsHrWMachno(String value) {
		delegate.setCdsHrWMachno(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWSeqno() {
		return delegate.getCdsHrWSeqno();
	}

	/**
	 * set
	 */
	public void setCdsHrWSeqno(String value) {
		delegate.setCdsHrWSeqno(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWStart() {
		return delegate.getCdsHrWStart();
	}

	/**
	 * set
	 */
	public void setCdsHrWStart(String value) {
		delegate.setCdsHrWStart(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWEnd() {
		return delegate.getCdsHrWEnd();
	}

	/**
	 * set
	 */
	public void setCdsHrWEnd(String value) {
		delegate.setCdsHrWEnd(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWInterval() {
		// The interval is kept as a String; the table formats it with separators, so it is
		// expected to hold a numeric text.
		return delegate.getCdsHrWInterval();
	}

	/**
	 * set
	 */
	public void setCdsHrWInterval(String value) {
		delegate.setCdsHrWInterval(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWUserid() {
		return delegate.getCdsHrWUserid();
	}

	/**
	 * set
	 */
	public void setCdsHrWUserid(String value) {
		delegate.setCdsHrWUserid(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWUserteam() {
		return delegate.getCdsHrWUserteam();
	}

	/**
	 * set
	 */
	public void setCdsHrWUserteam(String value) {
		delegate.setCdsHrWUserteam(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWVessel() {
		return delegate.getCdsHrWVessel();
	}

	/**
	 * set
	 */
	public void setCdsHrWVessel(String value) {
		delegate.setCdsHrWVessel(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWVoyage() {
		return delegate.getCdsHrWVoyage();
	}

	/**
	 * set
	 */
	public void setCdsHrWVoyage(String value) {
		delegate.setCdsHrWVoyage(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWWorkdate() {
		// Work date is a String and may be null or empty; the table shows such values as blank.
		return delegate.getCdsHrWWorkdate();
	}

	/**
	 * set
	 */
	public void setCdsHrWWorkdate(String value) {
		delegate.setCdsHrWWorkdate(value);
	}

	/**
	 * get
	 */
	public String getUserName() {
		return delegate.getUserName();
	}

	/**
	 * set
	 */
	public void setUserName(String value) {
		delegate.setUserName(value);
	}
	
	
	/**
	 * get
	 */
	public String getCdsTmdrWFrom() {
		// These from/to values are forwarded like the rest but no table column displays them.
		return delegate.getCdsTmdrWFrom();
	}

	/**
	 * set
	 */
	public void setCdsTmdrWFrom(String value) {
		delegate.setCdsTmdrWFrom(value);
	}

	/**
	 * get
	 */
	public String getCdsTmdrWTo() {
		return delegate.getCdsTmdrWTo();
	}

	/**
	 * set
	 */
	public void setCdsTmdrWTo(String value) {
		delegate.setCdsTmdrWTo(value);
	}
	
	

	/**
	 * get
	 */
	public String getCdsHrWSDate() {
		return delegate.getCdsHrWSDate();
	}

	/**
	 * set
	 */
	public void setCdsHrWSDate(String value) {
		delegate.setCdsHrWSDate(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWSTime() {
		return delegate.getCdsHrWSTime();
	}

	/**
	 * set
	 */
	public void setCdsHrWSTime(String value) {
		delegate.setCdsHrWSTime(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWEDate() {
		return delegate.getCdsHrWEDate();
	}

	/**
	 * set
	 */
	public void setCdsHrWEDate(String value) {
		delegate.setCdsHrWEDate(value);
	}

	/**
	 * get
	 */
	public String getCdsHrWETime() {
		return delegate.getCdsHrWETime();
	}

	/**
	 * set
	 */
	public void setCdsHrWETime(String value) {
		delegate.setCdsHrWETime(value);
	}
	
	/**
	 * get
	 */
	public String getCdsHrWMachType() {
		return delegate.getCdsHrWMachType();
	}

	/**
	 * set
	 */
	public void setCdsHrWMachType(String value) {
		delegate.setCdsHrWMachType(value);
	}

	/**
	 * get
	 */
	public String getLgoutTp() {
		return delegate.getLgoutTp();
	}

	/**
	 * set
	 */
	public void setLgoutTp(String value) {
		delegate.setLgoutTp(value);
	}

	/**
	 * get
	 */
	public String getLgoutTpDesc() {
		// The log-out type description, not the code from getLgoutTp, is what the table displays.
		return delegate.getLgoutTpDesc();
	}

	/**
	 * set
	 */
	public void setLgoutTpDesc(String value) {
		delegate.setLgoutTpDesc(value);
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

	/**
	 * @return the createUserId
	 */
	public String getCreateUserId() {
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
	
}
