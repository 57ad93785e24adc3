/*
 * Composite key for a yard restriction member, built from a numeric group id and a service id
 * string; equals and hashCode both use the two fields, so equal pairs act as one key.
 */
package com.evratia.tos.yard.restriction.group;

import java.io.Serializable;

/**
 * The key of a {@link YardRestrictionMember}: groupId plus serviceId.
 */
public class YardRestrictionMemberId implements Serializable{

	private static final long serialVersionUID = 1L;

	private long groupId;

	private String serviceId;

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

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The long group id is folded into an int by XORing its high and low 32 bits, which gives
		// the same value as Long.hashCode.
		result = prime * result + (int) (groupId ^ (groupId >>> 32));
		result = prime * result + ((serviceId == null) ? 0 : serviceId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		// This is an instanceof test, not a class comparison, so a subclass instance with the same
		// two fields counts as equal.
		if (!(obj instanceof YardRestrictionMemberId)) return false;
		YardRestrictionMemberId other = (YardRestrictionMemberId) obj;
		if (groupId != other.groupId) return false;
		return serviceId == null ? other.serviceId == null : serviceId.equals(other.serviceId);
	}

	@Override
	public String toString() {
		return "YardRestrictionMemberId [groupId=" + groupId + ", serviceId=" + serviceId + "]";
	}
}
