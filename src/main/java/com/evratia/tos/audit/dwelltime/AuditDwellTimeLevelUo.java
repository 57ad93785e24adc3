/*
 * The row values have getters only, while fromDate and toDate have setters only, so this class
 * alone can set a query range but cannot fill a row.
 */
package com.evratia.tos.audit.dwelltime;

import java.io.Serializable;

/**
 * Serializable audit row of a dwell-time level, keyed by event dateTime and seq; the from/to dates
 * are the search range (yyyyMMdd) sent with a query.
 */
public class AuditDwellTimeLevelUo implements Serializable {

	/**
	 * Fixed, so adding fields does not by itself break reading older serialized forms; missing
	 * fields take their defaults.
	 */
	private static final long serialVersionUID = 1L;
	private String dateTime;
	/**
	 * A primitive long, so an unset seq reads 0.
	 */
	private long seq;
	private String cudType;
	private long id;
	private String name;
	private String fromTime;
	private String toTime;
	private String userId;
	private String userName;

	private String fromDate;
	private String toDate;

	public String getDateTime() {
		return dateTime;
	}
	public long getSeq() {
		return seq;
	}
	public String getCudType() {
		return cudType;
	}
	public long getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getFromTime() {
		return fromTime;
	}
	public String getToTime() {
		return toTime;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
}
