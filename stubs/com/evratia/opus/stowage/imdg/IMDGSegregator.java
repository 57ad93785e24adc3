/*
 * Stand-in for com.evratia.opus.stowage.imdg.IMDGSegregator of the stowage library (com.evratia.opus),
 * which is not in the tree and is served by no registry. Written from its callers: checks the dangerous
 * cargo in a slot table against the IMDG segregation table (IMDG Code 7.2.4) and, in search mode, marks
 * the cells where a target dangerous cargo may not go.
 *
 * The distance rules are a plain reading of the container-ship segregation (IMDG Code 7.4) on the cell
 * grid: 1 "away from": not in the same stack; 2 "separated from": also not in the neighbouring stack of
 * the same hatch and part (deck/hold); 3 "separated by a complete compartment or hold": not in the same
 * hold, nor within two stacks on the same hatch's deck, nor in the same row of the hatch; 4 "separated
 * longitudinally by an intervening compartment": at least one hatch between.
 */
package com.evratia.opus.stowage.imdg;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.opus.stowage.common.StowDataManager;
import com.evratia.opus.stowage.imdg.model.FindItem;
import com.evratia.opus.stowage.imdg.model.FindProperty;
import com.evratia.opus.stowage.imdg.model.StowProblem;
import com.evratia.opus.stowage.model.StowCntr;
import com.evratia.opus.stowage.model.StowSlot;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class IMDGSegregator implements IRunnableWithProgress {

	/** Problems found by the last full check (check mode 2). */
	public static ArrayList<StowProblem> errorCntrList;

	/** Slot table checked: 1 load, 2 discharge. */
	private static int stowSlotType = 1;

	private static final IMDGSegregator instance = new IMDGSegregator();

	/** Category of a general segregation problem, as the diagnosis views name it. */
	private static final int GENERAL_SEGREGATION = 4;

	private static final String[] CLASSES = {"1.1", "1.3", "1.4", "2.1", "2.2", "2.3", "3", "4.1", "4.2", "4.3", "5.1", "5.2", "6.1", "6.2", "7", "8", "9"};

	/** IMDG Code segregation table; 0 for "X" (none) and for class 1 among itself. */
	private static final int[][] TABLE = {
		{0, 0, 0, 4, 2, 2, 4, 4, 4, 4, 4, 4, 2, 4, 2, 4, 0},
		{0, 0, 0, 4, 2, 2, 4, 3, 3, 4, 4, 4, 2, 4, 2, 2, 0},
		{0, 0, 0, 2, 1, 1, 2, 2, 2, 2, 2, 2, 0, 4, 2, 2, 0},
		{4, 4, 2, 0, 0, 0, 2, 1, 2, 2, 2, 2, 0, 4, 2, 1, 0},
		{2, 2, 1, 0, 0, 0, 1, 0, 1, 0, 0, 1, 0, 2, 1, 0, 0},
		{2, 2, 1, 0, 0, 0, 2, 0, 2, 0, 0, 2, 0, 2, 1, 0, 0},
		{4, 4, 2, 2, 1, 2, 0, 0, 2, 2, 2, 2, 0, 3, 2, 0, 0},
		{4, 3, 2, 1, 0, 0, 0, 0, 1, 0, 1, 2, 0, 3, 2, 1, 0},
		{4, 3, 2, 2, 1, 2, 2, 1, 0, 1, 2, 2, 1, 3, 2, 1, 0},
		{4, 4, 2, 2, 0, 0, 2, 0, 1, 0, 2, 2, 0, 2, 2, 1, 0},
		{4, 4, 2, 2, 0, 0, 2, 1, 2, 2, 0, 2, 1, 3, 1, 2, 0},
		{4, 4, 2, 2, 1, 2, 2, 2, 2, 2, 2, 0, 1, 3, 2, 2, 0},
		{2, 2, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0, 0},
		{4, 4, 4, 4, 2, 2, 3, 3, 3, 2, 3, 3, 1, 0, 3, 3, 0},
		{2, 2, 2, 2, 1, 1, 2, 2, 2, 2, 1, 2, 0, 3, 0, 2, 0},
		{4, 2, 2, 1, 0, 0, 0, 1, 1, 1, 2, 2, 0, 3, 2, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
	};

	private static final String[] LEVELS = {"", "away from", "separated from",
		"separated by a complete compartment or hold from",
		"separated longitudinally by an intervening complete compartment or hold from"};

	/** 2: check every dangerous container; 0: mark the cells the target may not go to. */
	private int checkMode = 2;

	private StowCntr target;
	private int fromBay;
	private int toBay;
	private boolean markOccupied;

	public static IMDGSegregator getInstance() {
		return instance;
	}

	public static void setStowSlotType(int type) {
		stowSlotType = type;
	}

	public void setCheckMode(int checkMode) {
		this.checkMode = checkMode;
	}

	/**
	 * The dangerous cargo searched for in check mode 0 and the bay indexes searched; with markOccupied
	 * cells that hold a container are marked as well.
	 */
	public void setTargetDG(String imdg, String unno, int fromBay, int toBay, boolean markOccupied) {
		target = new StowCntr();
		target.imdg = imdg == null ? "" : imdg;
		target.unno = unno == null ? "" : unno;
		this.fromBay = fromBay;
		this.toBay = toBay;
		this.markOccupied = markOccupied;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		run();
	}

	public void run() {
		if (checkMode == 0) {
			markSlots();
		} else {
			checkAll();
		}
	}

	/** True when the container may go to the stowage without a segregation conflict in the table. */
	public boolean canStow(StowCntr cn, String stowage, int disLoad) {
		Cell cell = StowDataManager.getInstance().getCell(stowage);
		if (cell == null || classIndex(cn.imdg) < 0) return true;
		for (StowSlot other : dgSlots(disLoad)) {
			if (other.getCell() != cell && conflict(cn, cell, other.getContainer(), other.getCell()) > 0) return false;
		}
		return true;
	}

	private void checkAll() {
		ArrayList<StowProblem> problems = new ArrayList<StowProblem>();
		List<StowSlot> dg = dgSlots(stowSlotType);
		for (int i = 0; i < dg.size(); i++) {
			for (int j = i + 1; j < dg.size(); j++) {
				StowSlot a = dg.get(i);
				StowSlot b = dg.get(j);
				int level = conflict(a.getContainer(), a.getCell(), b.getContainer(), b.getCell());
				if (level > 0) {
					problems.add(new StowProblem(a.getContainer(), GENERAL_SEGREGATION, describe(a.getContainer(), b.getContainer(), level)));
					problems.add(new StowProblem(b.getContainer(), GENERAL_SEGREGATION, describe(b.getContainer(), a.getContainer(), level)));
				}
			}
		}
		errorCntrList = problems;
	}

	private void markSlots() {
		Vessel vessel = StowDataManager.getInstance().getMyVessel();
		if (vessel == null || target == null || classIndex(target.imdg) < 0) return;
		List<StowSlot> dg = dgSlots(stowSlotType);

		for (int bayIdx = Math.max(fromBay, 0); bayIdx <= toBay && bayIdx < vessel.getBayList().size(); bayIdx++) {
			Bay bay = vessel.getBay(bayIdx);
			List<Cell> cells = new ArrayList<Cell>(bay.getDeckCellList());
			cells.addAll(bay.getHoldCellList());
			for (Cell cell : cells) {
				if ("0".equals(cell.getSlotType())) continue;
				StowSlot slot = StowDataManager.getInstance().getOslot(cell, stowSlotType);
				if (slot.getContainer() != null && !markOccupied) continue;
				for (StowSlot other : dg) {
					int level = other.getCell() == cell ? 0 : conflict(target, cell, other.getContainer(), other.getCell());
					if (level > 0) {
						slot.setFindItem(new FindItem(FindProperty.FIND_IMDG, describe(target, other.getContainer(), level)));
						break;
					}
				}
			}
		}
	}

	/** Slots of the table holding a container of a known IMDG class. */
	private List<StowSlot> dgSlots(int disLoad) {
		List<StowSlot> dg = new ArrayList<StowSlot>();
		for (StowSlot slot : StowDataManager.getInstance().getSlots(disLoad)) {
			if (slot.getContainer() != null && classIndex(slot.getContainer().imdg) >= 0) dg.add(slot);
		}
		return dg;
	}

	/** The segregation level the two positions break, or 0. */
	private int conflict(StowCntr a, Cell cellA, StowCntr b, Cell cellB) {
		int level = TABLE[classIndex(a.imdg)][classIndex(b.imdg)];
		if (level == 0) return 0;

		Vessel vessel = StowDataManager.getInstance().getMyVessel();
		Bay bayA = vessel.getBay(cellA.getBayIdx());
		Bay bayB = vessel.getBay(cellB.getBayIdx());
		int hatchDiff = Math.abs(bayA.getHatchIdx() - bayB.getHatchIdx());
		int rowDiff = Math.abs(cellA.getRowIdx() - cellB.getRowIdx());
		boolean deckA = bayA.bDeck(cellA.getTierIdx());
		boolean samePart = deckA == bayB.bDeck(cellB.getTierIdx());
		boolean sameStack = cellA.getBayIdx() == cellB.getBayIdx() && rowDiff == 0 && samePart;

		boolean broken;
		switch (level) {
		case 1:
			broken = sameStack;
			break;
		case 2:
			broken = sameStack || (samePart && hatchDiff == 0 && rowDiff <= 1);
			break;
		case 3:
			broken = (hatchDiff == 0 && rowDiff == 0) || (samePart && hatchDiff == 0 && (!deckA || rowDiff <= 2));
			break;
		default:
			broken = hatchDiff < 2;
			break;
		}
		return broken ? level : 0;
	}

	private String describe(StowCntr cn, StowCntr other, int level) {
		return "IMDG " + cn.imdg + " must be " + LEVELS[level] + " IMDG " + other.imdg
				+ (other.container_no.length() > 0 ? " (" + other.container_no + " " + other.stow_position + ")" : " (" + other.stow_position + ")");
	}

	/** Row of the class in the segregation table ("3", "2.1", "6.1/1234"...); -1 when unknown. */
	private static int classIndex(String imdg) {
		if (imdg == null) return -1;
		String c = imdg.trim();
		int cut = 0;
		while (cut < c.length() && (Character.isDigit(c.charAt(cut)) || c.charAt(cut) == '.')) cut++;
		c = c.substring(0, cut);
		if (c.length() == 0) return -1;
		if (c.startsWith("1.")) {
			if (c.startsWith("1.3") || c.startsWith("1.6")) return 1;
			if (c.startsWith("1.4")) return 2;
			return 0;
		}
		if ("1".equals(c)) return 0;
		if ("2".equals(c)) return 4;
		if ("4".equals(c)) return 7;
		if ("5".equals(c)) return 10;
		if ("6".equals(c)) return 12;
		for (int i = 0; i < CLASSES.length; i++) {
			if (CLASSES[i].equals(c)) return i;
		}
		return -1;
	}
}
