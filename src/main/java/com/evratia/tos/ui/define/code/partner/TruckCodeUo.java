/*
 * Wraps a TruckCode entity for the grid and adds two edit-state flags. Every field getter and
 * setter passes straight through to the wrapped entity. Edits made through this object therefore
 * change the same TruckCode that TruckCodeView later hands to the manager for save or delete. The
 * flags exist only here: the update flag marks a row for saving and yellow highlighting, and the
 * new flag triggers the existence check before a save.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.tos.define.code.partner.TruckCode;

public class TruckCodeUo {
	
	/**
	 * Never reassigned after construction, and getDelegate returns this same instance, not a copy.
	 */
	private TruckCode delegate;
	
	/*
	 *  grid edit
	 */	
	private boolean uptFlg;
	/**
	 * Set only by the Add action. A new row whose code the manager already returns blocks the
	 * whole save.
	 */
	private boolean isNew;
	
	public TruckCodeUo(TruckCode truckCode) {
		this.delegate = truckCode;
	}

	public TruckCode getDelegate() {
		return delegate;
	}

	/**
	 * saveProcess skips rows with this flag false. A search creates fresh wrappers with both flags
	 * false.
	 */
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

	public String getCdyTrckCode() {
		return delegate.getCdyTrckCode();
	}

	public void setCdyTrckCode(String cdyTrckCode) {
		delegate.setCdyTrckCode(cdyTrckCode);;
	}

	public String getCdyTrckEdi() {
		return delegate.getCdyTrckEdi();
	}

	public void setCdyTrckEdi(String cdyTrckEdi) {
		delegate.setCdyTrckEdi(cdyTrckEdi);;

	}

	public String getCdyTrckCamera() {
		return delegate.getCdyTrckCamera();
	}

	public void setCdyTrckCamera(String cdyTrckCamera) {
		delegate.setCdyTrckCamera(cdyTrckCamera);;
	}

	public String getCdyTrckLastIndate() {
		return delegate.getCdyTrckLastIndate();
	}

	public void setCdyTrckLastIndate(String cdyTrckLastIndate) {
		delegate.setCdyTrckLastIndate(cdyTrckLastIndate);;
	}

	public String getCdyTrckLastOutdate() {
		return delegate.getCdyTrckLastOutdate();
	}

	public void setCdyTrckLastOutdate(String cdyTrckLastOutdate) {
		delegate.setCdyTrckLastOutdate(cdyTrckLastOutdate);;
	}

	public String getCdyTrckCarrier() {
		return delegate.getCdyTrckCarrier();
	}

	public void setCdyTrckCarrier(String cdyTrckCarrier) {
		delegate.setCdyTrckCarrier(cdyTrckCarrier);;
	}

	public String getCdyTrckHold() {
		return delegate.getCdyTrckHold();
	}

	public void setCdyTrckHold(String cdyTrckHold) {
		delegate.setCdyTrckHold(cdyTrckHold);;
	}

	public String getCdyTrckRemark() {
		return delegate.getCdyTrckRemark();
	}

	public void setCdyTrckRemark(String cdyTrckRemark) {
		delegate.setCdyTrckRemark(cdyTrckRemark);;
	}

	/**
	 * The driver phone, RF issue date and terminal code pass through like the other fields but
	 * have no grid column.
	 */
	public String getCdyTrckDrvTel1() {
		return delegate.getCdyTrckDrvTel1();
	}

	public void setCdyTrckDrvTel1(String cdyTrckDrvTel1) {
		delegate.setCdyTrckDrvTel1(cdyTrckDrvTel1);;
	}

	public String getCdyTrckRfId() {
		return delegate.getCdyTrckRfId();
	}

	public void setCdyTrckRfId(String cdyTrckRfId) {
		delegate.setCdyTrckRfId(cdyTrckRfId);;
	}

	public String getCdyTrckRfIssuDate() {
		return delegate.getCdyTrckRfIssuDate();
	}

	public void setCdyTrckRfIssuDate(String cdyTrckRfIssuDate) {
		delegate.setCdyTrckRfIssuDate(cdyTrckRfIssuDate);;
	}

	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		delegate.setTerminalCode(terminalCode);;
	}

	/**
	 * saveProcess sets both user ids to the current user on every flagged row. deleteProcess sets
	 * only the update user id before deleting.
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

}
