/*
 * Extends the inherited member row with two search bounds, which a caller sets before sending the
 * object as a query.
 */
package com.evratia.tos.audit.yard.policy;

/**
 * Audit row of a system restriction member; the from/to times are the search range (yyyyMMdd)
 * sent with a query. Shown in the same restriction grid as the group members.
 */
public class AuditYardSystemRestrictMemberUo extends AuditYardRestrictMemberUo {

	private static final long serialVersionUID = 1L;
	/**
	 * The bounds are kept as text and are not parsed or compared here.
	 */
	private String fromTime;
	private String toTime;

	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}
	public void setToTime(String toTime) {
		this.toTime = toTime;
	}
}
