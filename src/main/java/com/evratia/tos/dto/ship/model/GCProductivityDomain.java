/*
 * Carries a GC productivity query and its result for ShipMonitoringControl. Callers set vessel,
 * voyage and inquiry date-times, and read amount, end time, GC number and colours, which have
 * getters only.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class GCProductivityDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String amount;
	private String endDateTime;
	private String gcBackColor;
	private String gcForeColor;
	private String gcNo;
	private String[] inquiryDateTimes;
	private String vessel;
	private String voyage;

	public String getAmount() {
		return amount;
	}

	public String getEndDateTime() {
		return endDateTime;
	}

	public String getGcBackColor() {
		return gcBackColor;
	}

	public String getGcForeColor() {
		return gcForeColor;
	}

	public String getGcNo() {
		return gcNo;
	}

	/**
	 * Stores the caller's array itself, not a copy, so later changes to that array show up here.
	 */
	public void setInquiryDateTimes(String[] inquiryDateTimes) {
		this.inquiryDateTimes = inquiryDateTimes;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
}
