/*
 * Adapts a VoyageStopDomain to a table row: every getter and setter forwards to the same wrapped
 * object, so edits land in it at once, while uptFlg exists only on the row.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.tos.dto.berth.model.VoyageStopDomain;

/**
 * Table row of a voyage work stop: reads and writes pass through to the wrapped
 * VoyageStopDomain; uptFlg ("Y") marks a row added or edited in the table and still to be saved.
 */
public class VesselVoyageStopUo {

	/**
	 * Must not be null, because every accessor dereferences it; the row keeps the reference rather
	 * than copying the object.
	 */
	private VoyageStopDomain delegate;

	/**
	 * Starts null and is independent of the domain object, so a row rebuilt around the same domain
	 * object loses the mark.
	 */
	private String uptFlg;

	public VesselVoyageStopUo(VoyageStopDomain delegate) {
		this.delegate = delegate;
	}

	public String getUptFlg() {
		return uptFlg;
	}

	public void setUptFlg(String uptFlg) {
		this.uptFlg = uptFlg;
	}

	/**
	 * Vessel, voyage and seq have no setters here, so a row cannot change which stop it refers to.
	 */
	public String getVessel() {
		return delegate.getVessel();
	}

	public String getVoyage() {
		return delegate.getVoyage();
	}

	public String getSeq() {
		return delegate.getSeq();
	}

	public String getRsnCd() {
		return delegate.getRsnCd();
	}

	public void setRsnCd(String rsnCd) {
		delegate.setRsnCd(rsnCd);
	}

	public String getRsnDesc() {
		return delegate.getRsnDesc();
	}

	public String getStartDt() {
		return delegate.getStartDt();
	}

	public void setStartDt(String startDt) {
		delegate.setStartDt(startDt);
	}

	public String getEndDt() {
		return delegate.getEndDt();
	}

	public void setEndDt(String endDt) {
		delegate.setEndDt(endDt);
	}

	public String getStopItval() {
		return delegate.getStopItval();
	}

	public void setStopItval(String stopItval) {
		delegate.setStopItval(stopItval);
	}

	public String getStopRmk() {
		return delegate.getStopRmk();
	}

	public void setStopRmk(String stopRmk) {
		delegate.setStopRmk(stopRmk);
	}

	/**
	 * The create and update audit fields can only be read through the row.
	 */
	public String getCreateDateTime() {
		return delegate.getCreateDateTime();
	}

	public String getCreateUserId() {
		return delegate.getCreateUserId();
	}

	public String getUpdateDateTime() {
		return delegate.getUpdateDateTime();
	}

	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}
}
