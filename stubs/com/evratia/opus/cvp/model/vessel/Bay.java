/*
 * Stand-in for com.evratia.opus.cvp.model.vessel.Bay of the vessel-profile library (com.evratia.opus.cvp),
 * which is not in the tree and is served by no registry. Written from its callers: one bay of the
 * vessel with its rows, tiers, cells and hatch covers.
 *
 * Indexes, as the callers use them: rows run 0..maxRow-1 across the vessel, the narrower of deck and
 * hold being centred; tiers run from the top deck tier (0) down, deck tiers first, and the first hold
 * tier has the index getMaxHoldTier(). getStartBay()/getEndBay() are the bay indexes of the first and
 * last bay of the bay's hatch (the centre, 40 ft bay of a three-bay hatch being getStartBay()+1).
 */
package com.evratia.opus.cvp.model.vessel;

import java.util.ArrayList;
import java.util.List;

public class Bay {

	private final int bayIdx;
	private final String bayNo;
	private final String baySize;
	private int hatchIdx;
	private int startBay;
	private int endBay;
	private String lcgDeck;
	private String lcgHold;
	private String bayRemark;
	private String baseTier = "0";

	private final int maxHoldTier;
	private final String[] deckRows;
	private final String[] holdRows;
	private final String[] tiers;
	private final List<Row> deckRowList = new ArrayList<Row>();
	private final List<Row> holdRowList = new ArrayList<Row>();
	private final List<Tier> deckTierList = new ArrayList<Tier>();
	private final List<Tier> holdTierList = new ArrayList<Tier>();

	private final Cell[][] slots;
	private final int[][] cells;
	private final List<Cell> deckCellList = new ArrayList<Cell>();
	private final List<Cell> holdCellList = new ArrayList<Cell>();
	private int startRow = -1;
	private int endRow = -1;
	private int endTier = 0;

	private final int[] hatchCoverClr;
	private int[] hatchCoverPos = new int[0];
	private byte[] gHatchType = new byte[0];

	/**
	 * @param maxRow rows across the vessel
	 * @param deckTierCount deck tiers of the vessel (index of the first hold tier)
	 * @param holdTierCount hold tiers of the vessel
	 */
	public Bay(int bayIdx, String bayNo, String baySize, int maxRow, int deckTierCount, int holdTierCount) {
		this.bayIdx = bayIdx;
		this.bayNo = bayNo;
		this.baySize = baySize;
		this.maxHoldTier = deckTierCount;
		this.deckRows = new String[maxRow];
		this.holdRows = new String[maxRow];
		this.tiers = new String[deckTierCount + holdTierCount];
		this.slots = new Cell[maxRow][deckTierCount + holdTierCount];
		this.cells = new int[maxRow][deckTierCount + holdTierCount];
		this.hatchCoverClr = new int[maxRow];
	}

	/** Adds a deck or hold row at the given row index. */
	public void addRow(int rowIdx, Row row, boolean deck) {
		(deck ? deckRows : holdRows)[rowIdx] = row.getRowNo();
		(deck ? deckRowList : holdRowList).add(row);
	}

	/** Adds a deck or hold tier at the given tier index. */
	public void addTier(int tierIdx, Tier tier) {
		tiers[tierIdx] = tier.getTierNo();
		(bDeck(tierIdx) ? deckTierList : holdTierList).add(tier);
	}

	/** Puts a cell at its row and tier; a cell whose slot type is not "0" is a slot. */
	public void addCell(Cell cell) {
		int row = cell.getRowIdx();
		int tier = cell.getTierIdx();
		slots[row][tier] = cell;
		(bDeck(tier) ? deckCellList : holdCellList).add(cell);
		if ("0".equals(cell.getSlotType())) return;

		cells[row][tier] = cell.getCellSize();
		if (startRow < 0 || row < startRow) startRow = row;
		if (row > endRow) endRow = row;
		if (tier > endTier) endTier = tier;
	}

	public void setHatch(int hatchIdx, int startBay, int endBay) {
		this.hatchIdx = hatchIdx;
		this.startBay = startBay;
		this.endBay = endBay;
	}

	public void setHatchCoverClr(int rowIdx, int clearance) {
		hatchCoverClr[rowIdx] = clearance;
	}

	/**
	 * @param hatchCoverPos start and end (exclusive) of each cover, in quarter cells
	 * @param gHatchType hatch flag of each quarter cell
	 */
	public void setHatchCovers(int[] hatchCoverPos, byte[] gHatchType) {
		this.hatchCoverPos = hatchCoverPos;
		this.gHatchType = gHatchType;
	}

	public void setLcg(String lcgDeck, String lcgHold) {
		this.lcgDeck = lcgDeck;
		this.lcgHold = lcgHold;
	}

	public void setBayRemark(String bayRemark) {
		this.bayRemark = bayRemark;
	}

	public int getBayIdx() {
		return bayIdx;
	}

	public String getBayNo() {
		return bayNo;
	}

	public String getBaySize() {
		return baySize;
	}

	/** 2 for a 20 ft bay, 4 for a 40 ft bay. */
	public int getCellSize() {
		return "20".equals(baySize) ? 2 : 4;
	}

	public int getHatchIdx() {
		return hatchIdx;
	}

	public int getStartBay() {
		return startBay;
	}

	public int getEndBay() {
		return endBay;
	}

	public String getLcgDeck() {
		return lcgDeck;
	}

	public String getLcgHold() {
		return lcgHold;
	}

	public String getBayRemark() {
		return bayRemark;
	}

	public String getBaseTier() {
		return baseTier;
	}

	/** Index of the first hold tier (the deck tiers come before it). */
	public int getMaxHoldTier() {
		return maxHoldTier;
	}

	public boolean bDeck(int tierIdx) {
		return tierIdx < maxHoldTier;
	}

	public String[] getDeckRows() {
		return deckRows;
	}

	public String[] getHoldRows() {
		return holdRows;
	}

	public List<Row> getDeckRowList() {
		return deckRowList;
	}

	public List<Row> getHoldRowList() {
		return holdRowList;
	}

	public List<Tier> getDeckTierList() {
		return deckTierList;
	}

	public List<Tier> getHoldTierList() {
		return holdTierList;
	}

	public String[] getTiers() {
		return tiers;
	}

	/** Cell size (2 or 4) of each slot by [row][tier]; 0 where there is no slot. */
	public int[][] getCells() {
		return cells;
	}

	public Cell getSlot(int row, int tier) {
		if (row < 0 || row >= slots.length || tier < 0 || tier >= tiers.length) return null;
		return slots[row][tier];
	}

	public List<Cell> getDeckCellList() {
		return deckCellList;
	}

	public List<Cell> getHoldCellList() {
		return holdCellList;
	}

	/** Row index of the row number in the deck or hold part that the tier index lies in; -1 if none. */
	public int getRowIdx(String rowNo, int tierIdx) {
		String[] rows = bDeck(tierIdx) ? deckRows : holdRows;
		for (int i = 0; i < rows.length; i++) {
			if (rows[i] != null && rows[i].trim().equals(rowNo == null ? null : rowNo.trim())) return i;
		}
		return -1;
	}

	/** Tier index of the tier number; -1 if none. */
	public int getTierIdx(String tierNo) {
		for (int i = 0; i < tiers.length; i++) {
			if (tiers[i] != null && tiers[i].trim().equals(tierNo == null ? null : tierNo.trim())) return i;
		}
		return -1;
	}

	public int getStartRow() {
		return startRow < 0 ? 0 : startRow;
	}

	public int getEndRow() {
		return endRow < 0 ? 0 : endRow;
	}

	/** Lowest tier index that holds a slot. */
	public int getEndTier() {
		return endTier;
	}

	/** Hatch cover clearance of each hold row, by row index. */
	public int[] getHatchCoverClr() {
		return hatchCoverClr;
	}

	public int getHatchCoverCnt() {
		return hatchCoverPos.length / 2;
	}

	public int[] getHatchCoverPos() {
		return hatchCoverPos;
	}

	public byte[] getGHatchType() {
		return gHatchType;
	}
}
