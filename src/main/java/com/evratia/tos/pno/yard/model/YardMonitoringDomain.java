/*
 * A process-wide singleton holding one raw HashMap. getMap creates an empty map when none is set,
 * and setMap replaces it, null included.
 */
package com.evratia.tos.pno.yard.model;

import java.util.HashMap;

public class YardMonitoringDomain {
	private HashMap map;

	public HashMap getMap() {
		if (map == null) {
			map = new HashMap<>();
		}
		return map;
	}

	public void setMap(HashMap map) {
		this.map = map;
	}

	private static YardMonitoringDomain gyiInstance;

	public static YardMonitoringDomain getInstance() {
		if (gyiInstance == null) {
			synchronized (YardMonitoringDomain.class) {
				gyiInstance = new YardMonitoringDomain();
			}
		}

		return gyiInstance;
	}
}
