package com.evratia.tos.housekeeping.domain;

import com.evratia.tos.yard.housekeeping.job.log.HkJobLog;

import java.io.Serializable;

/**
 * 
 * @fileName	   : YardHkJobLogDomain.java 
 */
public class YardHkJobLogDomain extends HkJobLog implements Serializable {

	/**
	 * These fields add source location, target location and log date to the inherited job log row
	 * for display and search.
	 */
	private String fmLoc;
	private String toLoc;
	/**
	 * The log date is text, so sorting or range filters on it depend on the string format used
	 * when it is filled.
	 */
	private String logDate;
	
	/**
	 * fmLoc-
	 * @return the fmLoc
	 */
	public String getFmLoc() {
		return fmLoc;
	}
	/**
	 * @param fmLoc the fmLoc to set
	 */
	public void setFmLoc(String fmLoc) {
		this.fmLoc = fmLoc;
	}
	/**
	 * toLoc-
	 * @return the toLoc
	 */
	public String getToLoc() {
		return toLoc;
	}
	/**
	 * @param toLoc the toLoc to set
	 */
	public void setToLoc(String toLoc) {
		this.toLoc = toLoc;
	}
	public String getLogDate() {
		return logDate;
	}
	public void setLogDate(String logDate) {
		this.logDate = logDate;
	}
	
}
