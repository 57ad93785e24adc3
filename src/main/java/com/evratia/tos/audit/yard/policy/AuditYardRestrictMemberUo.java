/*
 * seq and id are the only values with setters, matching the two values a query gives; every other
 * value is read-only here.
 */
package com.evratia.tos.audit.yard.policy;

import java.io.Serializable;

/**
 * Serializable audit row of one restriction service of a group, keyed by event dateTime and seq;
 * a query gives the seq and group id of the group event whose members it wants.
 */
public class AuditYardRestrictMemberUo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String dateTime;
	/**
	 * Boxed, so rows can be matched by seq with equals.
	 */
	private Long seq;
	private String cudType;
	private long id;
	private String serviceId;
	/**
	 * Defaults to true, so a row never given a value has isApply() return true.
	 */
	private boolean isApply = true;
	private String userId;
	private String userName;

	public String getDateTime() {
		return dateTime;
	}
	public Long getSeq() {
		return seq;
	}
	/**
	 * Null is accepted; outside the small cached range two equal Long values are distinct objects,
	 * so == between them is false.
	 */
	public void setSeq(Long seq) {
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
	public String getServiceId() {
		return serviceId;
	}
	/**
	 * A getter named isApply for the field isApply gives the bean property name apply.
	 */
	public boolean isApply() {
		return isApply;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
}
