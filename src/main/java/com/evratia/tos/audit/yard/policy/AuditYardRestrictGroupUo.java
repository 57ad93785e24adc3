/*
 * Row values have getters only and the from/to search dates have setters only, so this class alone
 * can set a query range but cannot fill or change a row.
 */
package com.evratia.tos.audit.yard.policy;

import java.io.Serializable;

/**
 * Serializable audit row of a yard restriction group (or boundary restriction group), keyed by
 * event dateTime and seq; the from/to dates are the search range (yyyyMMdd) sent with a query.
 */
public class AuditYardRestrictGroupUo implements Serializable {

	/**
	 * Fixed, so compatible field changes keep older serialized forms readable.
	 */
	private static final long serialVersionUID = 1L;
	private String dateTime;
	private long seq;
	private String cudType;
	/**
	 * A primitive long, so an unset id reads 0.
	 */
	private long id;
	private String displayName;
	private String description;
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
	public String getDisplayName() {
		return displayName;
	}
	public String getDescription() {
		return description;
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
