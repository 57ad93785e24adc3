/*
 * Derives every pixel size of the stowage drawing from one cell size and the vessel's largest row
 * and tier counts; the constructor fixes all sizes once, and the getters then only read them.
 */
package com.evratia.tos.ui.vessel.stowage.design;

import com.evratia.opus.cvp.model.Vessel;

/**
 * Pixel sizes of the stowage plan, from the cell size of the cell designer layout (20 by default).
 * A cell is drawn getCellWidth() x getCellHeight() and placed on a getCellX() x getCellY() pitch; a
 * bay is wide enough for the vessel's widest row count plus the tier number column, and high enough
 * for the bay name, the deck tiers, the hatch covers and the hold tiers.
 */
public class VesselModelSize {

	private static final int DEFAULT_CELL_SIZE = 20;

	private final int cellWidth;
	private final int cellHeight;
	/**
	 * Margin on each side of a cell, leaving a 2 px gap between neighbouring cells.
	 */
	private final int cellMargin = 1;
	private final int widthMargin = 5;
	private final int heightMargin = 5;
	private final int hCoverMargin = 2;
	private final int hCoverHeight;
	private final int bayNameHeight;
	private final int bayWidth;
	private final int bayHeight;

	public VesselModelSize(Vessel vessel) {
		this(vessel, DEFAULT_CELL_SIZE);
	}

	public VesselModelSize(Vessel vessel, int cellSize) {
		this.cellWidth = cellSize;
		this.cellHeight = cellSize;
		// With the default 20: hCoverHeight is max(6, 4) = 6 and bayNameHeight max(30, 30) = 30;
		// smaller cells fall back to these floors.
		this.hCoverHeight = Math.max(cellSize / 3, 4);
		this.bayNameHeight = Math.max(cellSize * 3 / 2, 30);

		// Example with cell size 20, 4 deck and 6 hold tiers: bayHeight = 30 + 22*6 + 10 + 6 + 4 +
		// 2 + 22*9 + 10 = 392.
		int maxRow = vessel.getDVesselDTO().getMaxRow();
		int deckTiers = vessel.getDVesselDTO().getMaxDeckTier();
		int holdTiers = vessel.getDVesselDTO().getMaxHoldTier();

		// getCellX already works here because cellWidth was set above and cellMargin is a
		// constant. Example: 10 rows give 22*10 + 22 + 20 = 262.
		this.bayWidth = getCellX() * maxRow + getTierNumWidth() + widthMargin * 4;
		// bay name, deck block (tiers + the row number line), hatch covers, hold block
		this.bayHeight = bayNameHeight + getCellY() * (deckTiers + 2) + heightMargin * 2
				+ hCoverHeight + hCoverMargin * 2 + 2 + getCellY() * (holdTiers + 3) + heightMargin * 2;
	}

	/** Horizontal pitch of the cells. */
	public int getCellX() {
		// Default: 20 + 2 = 22.
		return cellWidth + cellMargin * 2;
	}

	/** Vertical pitch of the cells. */
	public int getCellY() {
		return cellHeight + cellMargin * 2;
	}

	public int getCellWidth() {
		return cellWidth;
	}

	public int getCellHeight() {
		return cellHeight;
	}

	public int getCellMargin() {
		return cellMargin;
	}

	public int getWidthMargin() {
		return widthMargin;
	}

	public int getHeightMargin() {
		return heightMargin;
	}

	public int getTierNumWidth() {
		return getCellX();
	}

	public int getRowNumHeight() {
		return getCellY();
	}

	public int gethCoverHeight() {
		return hCoverHeight;
	}

	public int gethCoverMargin() {
		return hCoverMargin;
	}

	public int getBayNameHeight() {
		return bayNameHeight;
	}

	public int getBayWidth() {
		return bayWidth;
	}

	public int getBayHeight() {
		return bayHeight;
	}
}
