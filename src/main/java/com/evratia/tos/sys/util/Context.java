/*
 * Keeps two attribute maps and a machine id. clearShortTermContext empties the short-term map and
 * resets the machine id to null. Long-term attributes stay until overwritten, since nothing here
 * removes them. Both maps are HashMaps, so null keys and values are accepted.
 */
package com.evratia.tos.sys.util;

import java.util.HashMap;
import java.util.Map;

public class Context  {

	private Map<Object, Object> shortTemattributes = new HashMap<Object, Object>();
	private Map<Object, Object> longTermAttributes = new HashMap<Object, Object>();
	private String machineId;

	public void setAttribute(Object key, Object value) {
		shortTemattributes.put(key, value);
	}

	public Object getAttribute(Object key) {
		return shortTemattributes.get(key);
	}

	public void setLongTermAttribute(Object key, Object value) {
		longTermAttributes.put(key, value);
	}

	public Object getLongTermAttribute(Object key) {
		return longTermAttributes.get(key);
	}

	public void clearShortTermContext() {
		shortTemattributes.clear();
		machineId = null;
	}

	public String getMachineId() {
		return machineId;
	}

	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}
}
