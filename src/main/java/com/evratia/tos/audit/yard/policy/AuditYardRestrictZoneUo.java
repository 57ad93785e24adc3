/*
 * Holds one zone audit row as plain fields read through getters; only seq and id have setters,
 * which are the two values a caller fills in before using the object as query input.
 */
package com.evratia.tos.audit.yard.policy;

import java.io.Serializable;

/**
 * Serializable audit row of one zone (block) linked to a restriction group, keyed by event dateTime
 * and seq; a query gives the seq and group id of the group event whose zones it wants.
 */
public class AuditYardRestrictZoneUo implements Serializable {

	/**
	 * Declared explicitly, so serialization does not depend on a class fingerprint computed from
	 * the fields.
	 */
	private static final long serialVersionUID = 1L;
	private String dateTime;
	private long seq;
	private String cudType;
	private long id;
	private String zoneId;

	public String getDateTime() {
		return dateTime;
	}
	public long getSeq() {
		return seq;
	}
	public void setSeq(long seq) {
		this.seq = seq;
	}
	public String getCudType() {
		return cudType;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getZoneId() {
		return zoneId;
	}
}
