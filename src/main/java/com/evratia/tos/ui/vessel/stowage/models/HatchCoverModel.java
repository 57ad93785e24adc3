/*
 * Slot model for a hatch cover, holding one hatch flag per quarter cell it spans in a byte array;
 * the factory maps it to VesselHatchCoverEditPart.
 */
package com.evratia.tos.ui.vessel.stowage.models;

/**
 * One hatch cover over a hold, with the hatch flag of each quarter cell it spans.
 */
public class HatchCoverModel extends VesselSlotModel {
	private static final long serialVersionUID = 3171263850376712041L;

	private byte[] hatchType;

	public byte[] getHatchType() {
		return hatchType;
	}

	public void setHatchType(byte[] hatchType) {
		this.hatchType = hatchType;
	}
}
