/*
 * Stand-in for com.evratia.opus.sto.control.StowConstConvert of the stowage library (com.evratia.opus),
 * which is not in the tree and is served by no registry. Written from its callers: the plan direction
 * codes and placing/releasing one container in the slot table of a direction.
 */
package com.evratia.opus.sto.control;

import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.opus.stowage.common.StowDataManager;
import com.evratia.opus.stowage.model.StowCntr;

public class StowConstConvert {

	/** Slot table of a plan direction: 2 for discharge ("D"), 1 for load ("L") and MOVINS ("M"). */
	public static int getDisLoad(String disLoad) {
		return "D".equals(disLoad) ? 2 : 1;
	}

	public static boolean isMovinsMode(String disLoad) {
		return "M".equals(disLoad);
	}

	/** Places a container in the cell of the stowage; false when the vessel has no such cell. */
	public static boolean registerContainer(String stowage, int disLoad, String weight, String imdg, String unno, String iso) {
		StowCntr cn = new StowCntr();
		cn.weight = parseWeight(weight);
		cn.imdg = imdg == null ? "" : imdg;
		cn.unno = unno == null ? "" : unno;
		cn.sztp = iso == null ? "" : iso;
		return register(stowage, disLoad, cn, false);
	}

	/** Empties the cell of the stowage. */
	public static void releaseContainer(String stowage, int disLoad) {
		Cell cell = StowDataManager.getInstance().getCell(stowage);
		if (cell != null) {
			StowDataManager.getInstance().getOslot(cell, disLoad).setContainer(null);
		}
	}

	/**
	 * Places the container in the cell of the stowage; with keepExisting a cell that already holds a
	 * container keeps it.
	 */
	static boolean register(String stowage, int disLoad, StowCntr cn, boolean keepExisting) {
		Cell cell = StowDataManager.getInstance().getCell(stowage);
		if (cell == null) return false;
		cn.stow_position = stowage;
		cn.bay = stowage.substring(0, stowage.length() - 4);
		cn.row = stowage.substring(stowage.length() - 4, stowage.length() - 2);
		cn.tier = stowage.substring(stowage.length() - 2);
		if (keepExisting && StowDataManager.getInstance().getOslot(cell, disLoad).getContainer() != null) return true;
		StowDataManager.getInstance().getOslot(cell, disLoad).setContainer(cn);
		return true;
	}

	static float parseWeight(String weight) {
		try {
			return weight == null ? 0f : Float.parseFloat(weight.trim());
		} catch (NumberFormatException e) {
			return 0f;
		}
	}
}
