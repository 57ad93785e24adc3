/*
 * Holds one byte tier-type value behind a plain getter and setter.
 */
package com.evratia.tos.pno.ship.profile;

public class VesselJobTierTypeDomain {
	
	private byte tierType;

	public byte getTierType() {
		return tierType;
	}

	public void setTierType(byte tierType) {
		this.tierType = tierType;
	}	
	
}
