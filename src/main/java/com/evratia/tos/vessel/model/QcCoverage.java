/*
 * Describes a hatch range for one machine as start and end indexes. IMachineCoverage returns one
 * of these for a given machine, or a list for a whole voyage.
 */
package com.evratia.tos.vessel.model;

import com.evratia.tos.core.model.OpusObject;

public class QcCoverage extends OpusObject {
	private String 		machineId;
	/**
	 * Both indexes default to 0 when unset, so an unfilled object reads as the range 0 to 0.
	 */
	private int startHatchIdx;
	private int endHatchIdx;

	
	public String getMachineId() {
		return machineId;
	}
	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}
	public int getStartHatchIdx() {
		return startHatchIdx;
	}
	public void setStartHatchIdx(int startHatchIdx) {
		this.startHatchIdx = startHatchIdx;
	}
	public int getEndHatchIdx() {
		return endHatchIdx;
	}
	public void setEndHatchIdx(int endHatchIdx) {
		this.endHatchIdx = endHatchIdx;
	}

	
}
