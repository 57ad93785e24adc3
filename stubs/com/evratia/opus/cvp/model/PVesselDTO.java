/*
 * Stand-in for the vessel particulars record of the vessel-profile library (com.evratia.opus.cvp), which
 * is not in the tree and is served by no registry; callers reach it only through
 * Vessel.getPVesselDTO(). Written from its callers: the vessel name of the profile.
 */
package com.evratia.opus.cvp.model;

public class PVesselDTO {

	private final String vesselName;

	public PVesselDTO(String vesselName) {
		this.vesselName = vesselName;
	}

	public String getVesselName() {
		return vesselName;
	}
}
