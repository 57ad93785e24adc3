/*
 * Holds one E.T.W. check row as Strings filled through setters. Both the label provider and the
 * sorter read it, and extending Model is what lets the sorter receive it.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.process.dto.Model;

/**
 * One row of the E.T.W. check grid: a container with its estimated time of work (as text), VVD,
 * class, position and where the E.T.W. came from.
 */
public class HkCheckEtwUo extends Model {

	private String cntrNo;
	/**
	 * Stored as text, so ordering by it follows time only while every value keeps the same
	 * fixed-width pattern.
	 */
	private String etw;
	private String vvd;
	private String cntrClass;
	private String position;
	private String etwSource;

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getEtw() {
		return etw;
	}

	public void setEtw(String etw) {
		this.etw = etw;
	}

	public String getVvd() {
		return vvd;
	}

	public void setVvd(String vvd) {
		this.vvd = vvd;
	}

	public String getCntrClass() {
		return cntrClass;
	}

	public void setCntrClass(String cntrClass) {
		this.cntrClass = cntrClass;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getEtwSource() {
		return etwSource;
	}

	public void setEtwSource(String etwSource) {
		this.etwSource = etwSource;
	}
}
