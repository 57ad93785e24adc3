/*
 * Serializable record pairing a zone id with a group id; no code here assigns the timestamps, so a
 * newly constructed link returns null from both getters.
 */
package com.evratia.tos.yard.restriction.group;

import java.io.Serializable;
import java.util.Date;

public class YardRestrictionZoneLink implements Serializable{

	private static final long serialVersionUID = 1L;

	private String zoneId;
	
	private long groupId;

	private Date creTs;
	
	private Date updTs;
	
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

	public Date getCreTs() {
		return creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}
	
	@Override
	public String toString() {
		// Prints only zoneId and groupId and leaves out the timestamps.
		return "YardRestrictionZoneLink ["
				 + "zoneId=" + zoneId + ", "
				 + "groupId=" + groupId + "]";
	}

}
