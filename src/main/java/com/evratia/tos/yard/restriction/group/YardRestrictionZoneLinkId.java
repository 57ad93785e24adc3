/*
 * Composite key for a yard restriction zone link, built from a zone id string and a numeric group
 * id; equals and hashCode cover both fields, so equal pairs behave as one key.
 */
package com.evratia.tos.yard.restriction.group;

import java.io.Serializable;

/**
 * The key of a {@link YardRestrictionZoneLink}: zoneId plus groupId.
 */
public class YardRestrictionZoneLinkId implements Serializable{

	private static final long serialVersionUID = 1L;

	private String zoneId;

	private long groupId;

	public String getZoneId() {
		return zoneId;
	}
	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}
	public long getGroupId() {
		return groupId;
	}
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null zoneId hashes as 0 and is equal only to another null zoneId, so a key without a
		// zone still works.
		result = prime * result + ((zoneId == null) ? 0 : zoneId.hashCode());
		result = prime * result + (int) (groupId ^ (groupId >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof YardRestrictionZoneLinkId)) return false;
		YardRestrictionZoneLinkId other = (YardRestrictionZoneLinkId) obj;
		// The primitive comparison runs first, and the zone strings are compared only when the
		// group ids match.
		if (groupId != other.groupId) return false;
		return zoneId == null ? other.zoneId == null : zoneId.equals(other.zoneId);
	}

	@Override
	public String toString() {
		return "YardRestrictionZoneLinkId [zoneId=" + zoneId + ", groupId=" + groupId + "]";
	}
}
