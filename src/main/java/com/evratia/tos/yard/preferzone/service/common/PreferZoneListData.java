/*
 * Gathers the zone ids preferred for one group key and answers membership checks against them.
 * Zones go into a HashSet through addZone, so duplicates collapse and insertion order is not kept.
 */
package com.evratia.tos.yard.preferzone.service.common;

import com.evratia.tos.core.model.OpusObject;

import java.util.HashSet;
import java.util.Set;

/**
 * @Package  : com.evratia.tos.yard.preferzone.service.common
 * @FileName : PreferZoneListData.java
 */
public class PreferZoneListData extends OpusObject {

	private static final long serialVersionUID = 8115080113572793982L;

	private String groupId;
	private Set<String> zoneList;

	public PreferZoneListData(String groupId) {
		this.groupId = groupId;
		this.zoneList = new HashSet<>();
	}

	/**
	 * Returns the groupId given to the constructor; there is no setter, so the key stays fixed.
	 */
	public String getKey() {
		return this.groupId;
	}

	public void addZone(String zoneId) {
		zoneList.add(zoneId);
	}

	public boolean isPreferZone(String zoneId) {

		// Null or empty ids return false before the set lookup, so an empty string is never
		// reported as preferred even if addZone stored one.
		if(zoneId == null || zoneId.isEmpty()) {
			return false;
		}

		if(zoneList.contains(zoneId)) {
			return true;
		}

		return false;
	}
}
