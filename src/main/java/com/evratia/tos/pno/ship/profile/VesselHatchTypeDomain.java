/*
 * Mutable holder of one string flag, with no checks or default; the flag starts null until set.
 */
package com.evratia.tos.pno.ship.profile;

/**
 * Holds the hatch type flag of one deck row position of a bay, as read from the vessel profile
 * ("0" for no hatch cover; the other values tell the cover's kind).
 */
public class VesselHatchTypeDomain {
	private String flag;

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
