/*
 * Serializable audit row for a rule member: the group and service it belongs to, whether it
 * applies, and a time window. The window runs from the event date to an end date that is
 * open-ended when unset.
 */
package com.evratia.tos.audit.yard.policy;

import com.evratia.util.NullChecker;

import java.io.Serializable;
import java.util.Date;

public class AuditRuleMember implements Serializable {

	private static final long serialVersionUID = 1L;
	private String evntDt;
	private Integer evntSeq;
	private long groupId;
	private String serviceId;
	/**
	 * Defaults to true, so a new row counts as applying unless it is set otherwise.
	 */
	private boolean isApply = true;
	private Date creTs;
	private Date updTs;

	private String toDt;
	
	public String getEvntDt() {
		return evntDt;
	}
	public void setEvntDt(String evntDt) {
		this.evntDt = evntDt;
	}
	public Integer getEvntSeq() {
		return evntSeq;
	}
	public void setEvntSeq(Integer evntSeq) {
		this.evntSeq = evntSeq;
	}
	public long getGroupId() {
		return groupId;
	}
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public boolean isApply() {
		return isApply;
	}
	public void setApply(boolean isApply) {
		this.isApply = isApply;
	}
	/**
	 * The create and update times have getters but no setters here.
	 */
	public Date getCreTs() {
		return creTs;
	}
	public Date getUpdTs() {
		return updTs;
	}

	/**
	 * The start of the window is the event date itself, so no separate field is kept.
	 */
	public String getFromDt() {
		return evntDt;
	}
	
	public String getToDt() {
		// A null or empty end is swapped for a far-future timestamp. In this text format it sorts
		// after any real timestamp, so the window reads as still open.
		return NullChecker.isNullOrEmpty(toDt)? "9999-12-31 23:59:59.999" : toDt;
	}
	
	public void setToDt(String toDt) {
		this.toDt = toDt;
	}
	
	@Override
	public String toString() {
		// Only group, service, apply flag and timestamps are printed. The event date, sequence and
		// end date are left out.
		return "AuditRuleMember [groupId=" + groupId + ", serviceId=" + serviceId + ", isApply=" + isApply + ", creTs=" + creTs
				+ ", updTs=" + updTs + "]";
	}
}
