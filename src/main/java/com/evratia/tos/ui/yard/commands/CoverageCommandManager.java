/*
 * Checks and adjusts machine coverage ranges, where a range is a block plus a from bay and a to
 * bay, against the other machines' ranges in the same block. Both public methods work on a fresh
 * deep copy of the provider's coverage list, skip entries with the selection's machine id, and
 * compare bays parsed from the position strings. Validation rejects a selection that spans another
 * range. Relocation trims the first neighbour that an edited boundary falls inside and returns
 * that trimmed copy.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.container.Location;
import com.evratia.tos.machine.Machine;
import com.evratia.tos.ui.yard.provider.YardLayoutDataProvider;
import com.rits.cloning.Cloner;

import java.util.ArrayList;
import java.util.List;

public class CoverageCommandManager {
	
	private final YardLayoutDataProvider dataProvider = new YardLayoutDataProvider();
	
	/**
	 * Returns an empty string when no conflict is found, otherwise the message for the first
	 * enclosed range. For example, a selection 5..25 against a neighbour 10..20 passes both
	 * checks, since 5 <= 10, 5 < 20, 25 > 10 and 25 >= 20.
	 */
	public String validatecAnotherCoverage(Machine selectionMachine) {
		String validationMsg = "";
		
		// Each call reads the coverage again, so the check always runs against the provider's
		// current data.
		List<Machine> coverageList = getClonerCoverage();
		
		for (Machine machine : coverageList) {
			if (isMatchedBlock(selectionMachine, machine)) {
				if (isMatchedMachine(selectionMachine, machine)) {
					continue;
				}
				
				// Rejects a selection that fully encloses another machine's coverage in the same block
				int selectionFromBay = parseInt(selectionMachine.getCoverageBoundary().getFmLoc().getPsnIdxNo2());
				int selectionToBay = parseInt(selectionMachine.getCoverageBoundary().getToLoc().getPsnIdxNo2());
				if (isInCludeRangeByFrom(selectionFromBay, machine) && isInCludeRangeByTo(selectionToBay, machine)) {
					validationMsg = "The coverage has exceeded the bounds of another area and cannot be update";
					break;
				}
			}
		}
		
		return validationMsg;
	}

	/**
	 * Returns null when the edited boundary lands in no other machine's range. The returned
	 * machine is a deep copy, so the provider's own data is left unchanged.
	 */
	public Machine changeLocation(Machine selectionMachine , boolean isFrom) {
		List<Machine> coverageList = getClonerCoverage();
		
		for (Machine otherMachine : coverageList) {
			if (isMatchedBlock(selectionMachine, otherMachine)) {
				if (isMatchedMachine(selectionMachine, otherMachine)) {
					continue;
				}
				
				int selectionBay = parseInt(isFrom ? selectionMachine.getCoverageBoundary().getFmLoc().getPsnIdxNo2()
						                           : selectionMachine.getCoverageBoundary().getToLoc().getPsnIdxNo2());
				// Shrinks the overlapped neighbour's coverage so it ends right next to the selected bay
				if (isInRange(selectionBay, otherMachine, isFrom)) {
					// For example, a neighbour covering 10..20 with a new from bay 15 becomes
					// 10..14. With a new to bay 12 it becomes 13..20.
					if (isFrom) {
						Location location = otherMachine.getCoverageBoundary().getToLoc();
						location.setPsnIdxNo2(Integer.toString(selectionBay - 1));
						otherMachine.getCoverageBoundary().setToLoc(location);
					} else {
						Location location = otherMachine.getCoverageBoundary().getFmLoc();
						location.setPsnIdxNo2(Integer.toString(selectionBay +1));
						otherMachine.getCoverageBoundary().setFmLoc(location);
					}
					
					// Only the first overlapping neighbour is adjusted; any later ones are not
					// checked.
					return otherMachine;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Equal bays count differently on each side. A from bay equal to the neighbour's start is
	 * outside the range, and a to bay equal to its end is also outside, so touching edges need no
	 * trimming.
	 */
	private static boolean isInRange(int selectionBay, Machine machine, boolean isFrom) {
		int startBay = parseInt(machine.getCoverageBoundary().getFmLoc().getPsnIdxNo2());
		int endBay = parseInt(machine.getCoverageBoundary().getToLoc().getPsnIdxNo2());

		if (isFrom) {
			if (selectionBay > startBay) {
				if (selectionBay <= endBay) {
					return true;
				}
			}
		} else {
			if (selectionBay >= startBay) {
				if (selectionBay < endBay) {
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * True when the bay is at or before the neighbour's start and also before its end.
	 */
	private static boolean isInCludeRangeByFrom(int selectionBay, Machine machine) {
		int startBay = parseInt(machine.getCoverageBoundary().getFmLoc().getPsnIdxNo2());
		int endBay = parseInt(machine.getCoverageBoundary().getToLoc().getPsnIdxNo2());
		
		if (selectionBay <= startBay) {
			if (selectionBay < endBay) {					
				return true;
			}
		}
		
		return false;
	}

	/**
	 * True when the bay is past the neighbour's start and at or beyond its end.
	 */
	private static boolean isInCludeRangeByTo(int selectionBay, Machine machine) {
		int startBay = parseInt(machine.getCoverageBoundary().getFmLoc().getPsnIdxNo2());
		int endBay = parseInt(machine.getCoverageBoundary().getToLoc().getPsnIdxNo2());

		if (selectionBay > startBay) {
			if (selectionBay >= endBay) {
				return true;
			}
		}
				
		return false;
	}

	private List<Machine> getClonerCoverage() {
		List<Machine> coverageList = new ArrayList<>();
		
		coverageList = dataProvider.getCoverage();
		
		Cloner cloner = new Cloner();
		coverageList = cloner.deepClone(coverageList);
		return coverageList;
	}

	/**
	 * The block is taken from the from location of both machines only.
	 */
	private boolean isMatchedBlock(Machine selectionMachine, Machine machine) {
		String selectionBlock = selectionMachine.getCoverageBoundary().getFmLoc().getPsnIdxNo1();
		if (selectionBlock
			.equals(machine.getCoverageBoundary().getFmLoc().getPsnIdxNo1())) {
			return true;
		}
		
		return false;
	}

	private boolean isMatchedMachine(Machine selectionMachine, Machine machine) {
		String selectionMachineId = selectionMachine.getMachineId().getId();
		if (selectionMachineId.equals(machine.getMachineId().getId())) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Turns a NumberFormatException into an IllegalArgumentException that carries the bad text.
	 */
	private static int parseInt(String value) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Invalid number format: " + value, e);
		}
	}
}
