/*
 * Exposes only the berthing time, as read-only text.
 */
package com.evratia.tos.berth;

import java.io.Serializable;

/**
 * The schedule times of a berth schedule entry, kept as yyyyMMddHHmmss strings.
 */
public class VoyageDT implements Serializable {
	private String etb;

	public String getEtb() {
		return etb;
	}
}
