/*
 * Extends the job order list row with scanner start and end times, a changed location name and a
 * hold release date, all carried as strings.
 */
package com.evratia.tos.dto.tlc.model;

import java.io.Serializable;

/**
 * A job order as the scanner job manager shows it, with the scan times.
 */
public class ScannerJobDomain extends JobOrderListDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String scnStartDatetime;
	private String scnEndDatetime;
	private String chgLocationNm;
	private String holdRelDate;

	public String getScnStartDatetime() {
		return scnStartDatetime;
	}

	public String getScnEndDatetime() {
		return scnEndDatetime;
	}

	/**
	 * The changed location name can only be written here, while the other three fields can only be
	 * read.
	 */
	public void setChgLocationNm(String chgLocationNm) {
		this.chgLocationNm = chgLocationNm;
	}

	public String getHoldRelDate() {
		return holdRelDate;
	}
}
