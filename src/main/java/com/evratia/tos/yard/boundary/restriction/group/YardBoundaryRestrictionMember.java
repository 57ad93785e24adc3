/*
 * A serializable bean that links one service id to a boundary restriction group through groupId, a
 * long like the group's own id. toString prints both fields.
 */
package com.evratia.tos.yard.boundary.restriction.group;

import java.io.Serializable;

/**
 * A member of a boundary restriction group: the group it belongs to and the service it applies.
 */
public class YardBoundaryRestrictionMember implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0 when unset, since it is a primitive long.
	 */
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
	public String toString() {
		return "YardBoundaryRestrictionMember [groupId=" + groupId + ", serviceId=" + serviceId + "]";
	}
}
