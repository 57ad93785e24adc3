/*
 * Mutable holder of one string; the value starts null until set.
 */
package com.evratia.tos.pno.ship.profile;

/**
 * Holds one S-Value of the vessel profile, kept as read.
 */
public class VesselSValueDomain {
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
