/*
 * Stand-in for com.evratia.opus.stowage.common.StowDataManager of the stowage library (com.evratia.opus),
 * which is not in the tree and is served by no registry. Written from its callers: holds the active
 * vessel profile and, for each plan direction (StowConstConvert.getDisLoad: 2 discharge, 1 load), the slot
 * table of its cells with the containers placed in them.
 */
package com.evratia.opus.stowage.common;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.opus.stowage.model.StowSlot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StowDataManager {

	private static final StowDataManager instance = new StowDataManager();

	private Vessel myVessel;
	private List<?> vesselRestricts = new ArrayList<Object>();
	private final Map<Integer, Map<String, StowSlot>> slotTables = new HashMap<Integer, Map<String, StowSlot>>();

	public static StowDataManager getInstance() {
		return instance;
	}

	public Vessel getMyVessel() {
		return myVessel;
	}

	/** A new vessel starts with empty slot tables. */
	public synchronized void setMyVessel(Vessel vessel) {
		this.myVessel = vessel;
		slotTables.clear();
	}

	public void setVesselRestricts(List<?> vesselRestricts) {
		this.vesselRestricts = vesselRestricts;
	}

	public List<?> getVesselRestricts() {
		return vesselRestricts;
	}

	/** The slot of the cell in the table of the direction; made empty on first use. */
	public synchronized StowSlot getOslot(Cell cell, int disLoad) {
		Map<String, StowSlot> table = getTable(disLoad);
		String key = cell.getBayIdx() + "-" + cell.getRowIdx() + "-" + cell.getTierIdx();
		StowSlot slot = table.get(key);
		if (slot == null) {
			slot = new StowSlot(cell);
			table.put(key, slot);
		}
		return slot;
	}

	/** Slots of the direction used so far. */
	public synchronized Collection<StowSlot> getSlots(int disLoad) {
		return new ArrayList<StowSlot>(getTable(disLoad).values());
	}

	/**
	 * The cell of a stowage (bay digits, then two row and two tier digits, e.g. "030482"); null when
	 * the active vessel has no such cell.
	 */
	public Cell getCell(String stowage) {
		if (myVessel == null || stowage == null || stowage.length() < 6) return null;
		Bay bay = myVessel.getBay(stowage.substring(0, stowage.length() - 4));
		if (bay == null) return null;
		int tier = bay.getTierIdx(stowage.substring(stowage.length() - 2));
		int row = bay.getRowIdx(stowage.substring(stowage.length() - 4, stowage.length() - 2), tier);
		if (tier < 0 || row < 0) return null;
		return bay.getSlot(row, tier);
	}

	private Map<String, StowSlot> getTable(int disLoad) {
		Map<String, StowSlot> table = slotTables.get(disLoad);
		if (table == null) {
			table = new LinkedHashMap<String, StowSlot>();
			slotTables.put(disLoad, table);
		}
		return table;
	}
}
