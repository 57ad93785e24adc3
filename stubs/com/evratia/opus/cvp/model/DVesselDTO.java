/*
 * Stand-in for the vessel dimension record of the vessel-profile library (com.evratia.opus.cvp), which is
 * not in the tree and is served by no registry; callers reach it only through Vessel.getDVesselDTO().
 * Written from its callers: the counts of bays, hatches, rows and tiers and the bridge and engine-room
 * positions (hatch indexes).
 */
package com.evratia.opus.cvp.model;

public class DVesselDTO {

	private final int maxBay;
	private final int maxHatch;
	private final int maxDeckRow;
	private final int maxHoldRow;
	private final int maxDeckTier;
	private final int maxHoldTier;
	private final int bridgePos;
	private final int enginePos;

	public DVesselDTO(int maxBay, int maxHatch, int maxDeckRow, int maxHoldRow, int maxDeckTier, int maxHoldTier, int bridgePos, int enginePos) {
		this.maxBay = maxBay;
		this.maxHatch = maxHatch;
		this.maxDeckRow = maxDeckRow;
		this.maxHoldRow = maxHoldRow;
		this.maxDeckTier = maxDeckTier;
		this.maxHoldTier = maxHoldTier;
		this.bridgePos = bridgePos;
		this.enginePos = enginePos;
	}

	public int getMaxBay() {
		return maxBay;
	}

	public int getMaxHatch() {
		return maxHatch;
	}

	/** Rows across the vessel: the wider of deck and hold. */
	public int getMaxRow() {
		return Math.max(maxDeckRow, maxHoldRow);
	}

	public int getMaxDeckRow() {
		return maxDeckRow;
	}

	public int getMaxHoldRow() {
		return maxHoldRow;
	}

	/** Deck and hold tiers together. */
	public int getMaxTier() {
		return maxDeckTier + maxHoldTier;
	}

	public int getMaxDeckTier() {
		return maxDeckTier;
	}

	public int getMaxHoldTier() {
		return maxHoldTier;
	}

	public int getBridgePos() {
		return bridgePos;
	}

	public int getEnginePos() {
		return enginePos;
	}
}
