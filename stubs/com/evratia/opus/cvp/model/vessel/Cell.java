/*
 * Stand-in for com.evratia.opus.cvp.model.vessel.Cell of the vessel-profile library (com.evratia.opus.cvp),
 * which is not in the tree and is served by no registry. Written from its callers: one cell (slot
 * position) of a bay, addressed by bay, row and tier index.
 */
package com.evratia.opus.cvp.model.vessel;

public class Cell {

	private final int bayIdx;
	private final int rowIdx;
	private final int tierIdx;
	private final String cellId;
	private final String slotType;
	private final int cellSize;
	private final String coneType;

	/**
	 * @param cellId stowage of the cell (bay, row and tier numbers, e.g. "030482")
	 * @param slotType profile slot type; "0" means no slot
	 * @param cellSize 2 for a 20 ft cell, 4 for a 40 ft cell
	 */
	public Cell(int bayIdx, int rowIdx, int tierIdx, String cellId, String slotType, int cellSize, String coneType) {
		this.bayIdx = bayIdx;
		this.rowIdx = rowIdx;
		this.tierIdx = tierIdx;
		this.cellId = cellId;
		this.slotType = slotType;
		this.cellSize = cellSize;
		this.coneType = coneType;
	}

	public int getBayIdx() {
		return bayIdx;
	}

	public int getRowIdx() {
		return rowIdx;
	}

	public int getTierIdx() {
		return tierIdx;
	}

	public String getCellId() {
		return cellId;
	}

	public String getSlotType() {
		return slotType;
	}

	public int getCellSize() {
		return cellSize;
	}

	public String getConeType() {
		return coneType;
	}
}
