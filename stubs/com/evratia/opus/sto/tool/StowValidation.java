/*
 * Stand-in for com.evratia.opus.sto.tool.StowValidation of the stowage library (com.evratia.opus), which is
 * not in the tree and is served by no registry. Written from its callers: stack and tier weights of the
 * containers in a slot table and the hatch cover clearance left in a hold row.
 */
package com.evratia.opus.sto.tool;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.stowage.common.StowDataManager;
import com.evratia.opus.stowage.constants.CntrProperty;
import com.evratia.opus.stowage.model.StowSlot;
import com.evratia.opus.stowage.tool.SztpConverter;

public class StowValidation {

	/** Weight of the containers in the deck ("D") or hold stack of the bay and row. */
	public static float getStackingWeight(String bayNo, String rowNo, String deckHold, String disLoad) {
		return checkStringWeight(bayNo, rowNo, StowConstConvert.getDisLoad(disLoad), deckHold);
	}

	/** Weight of the containers in the deck ("D") or hold stack of the bay and row. */
	public static float checkStringWeight(String bayNo, String rowNo, int disLoad, String deckHold) {
		float weight = 0f;
		for (StowSlot slot : StowDataManager.getInstance().getSlots(disLoad)) {
			Bay bay = getBay(slot);
			if (bay == null || !bay.getBayNo().equals(bayNo)) continue;
			Cell cell = slot.getCell();
			boolean deck = bay.bDeck(cell.getTierIdx());
			if (deck != "D".equals(deckHold)) continue;
			String slotRow = (deck ? bay.getDeckRows() : bay.getHoldRows())[cell.getRowIdx()];
			if (slotRow != null && slotRow.trim().equals(rowNo)) weight += slot.getContainer().weight;
		}
		return weight;
	}

	/** Weight of the containers on the tier of the bay. */
	public static float getTierWeight(String bayNo, String tierNo, String disLoad) {
		float weight = 0f;
		for (StowSlot slot : StowDataManager.getInstance().getSlots(StowConstConvert.getDisLoad(disLoad))) {
			Bay bay = getBay(slot);
			if (bay == null || !bay.getBayNo().equals(bayNo)) continue;
			String slotTier = bay.getTiers()[slot.getCell().getTierIdx()];
			if (slotTier != null && slotTier.trim().equals(tierNo)) weight += slot.getContainer().weight;
		}
		return weight;
	}

	/**
	 * High cubes (and 45 ft) that the hold row of the bay can still take under its hatch cover: the
	 * profile clearance less those already in the hold stack and highCubes more to be planned. A
	 * negative value means the cover does not clear.
	 */
	public static int checkHC_Clearance(String bayNo, String rowNo, int disLoad, int highCubes, int containers, boolean movinsMode) {
		Vessel vessel = StowDataManager.getInstance().getMyVessel();
		Bay bay = vessel == null ? null : vessel.getBay(bayNo);
		if (bay == null) return 0;
		int row = bay.getRowIdx(rowNo, bay.getMaxHoldTier());
		if (row < 0) return 0;

		int inStack = 0;
		for (StowSlot slot : StowDataManager.getInstance().getSlots(disLoad)) {
			Cell cell = slot.getCell();
			if (slot.getContainer() == null || cell.getBayIdx() != bay.getBayIdx() || cell.getRowIdx() != row || bay.bDeck(cell.getTierIdx())) continue;
			String length = SztpConverter.getLength(slot.getContainer().sztp);
			if (CntrProperty.SIZE_HIGH.equals(length) || CntrProperty.SIZE_45FT.equals(length)) inStack++;
		}
		return bay.getHatchCoverClr()[row] - inStack - highCubes;
	}

	/** Bay of a slot holding a container; null for an empty slot. */
	private static Bay getBay(StowSlot slot) {
		Vessel vessel = StowDataManager.getInstance().getMyVessel();
		if (vessel == null || slot.getContainer() == null) return null;
		return vessel.getBay(slot.getCell().getBayIdx());
	}
}
