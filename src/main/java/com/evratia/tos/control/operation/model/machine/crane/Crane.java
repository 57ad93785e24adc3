/*
 * Extends the shared machine model with crane gear: a spreader, a reference to a take-over
 * machine, one cable coverage span and a list of working coverage spans. Everything inherited from
 * Machine, such as id, status flags, location and pool, stays reachable through the superclass.
 */
package com.evratia.tos.control.operation.model.machine.crane;

import com.evratia.tos.control.operation.model.machine.Machine;
import com.evratia.tos.control.operation.model.machine.MachineKey;
import com.evratia.tos.control.operation.model.machine.coverage.Coverage;
import com.evratia.tos.control.operation.model.machine.spreader.Spreader;

import java.io.Serializable;
import java.util.List;

public class Crane extends Machine implements Serializable {
	private static final long serialVersionUID = -1890626144499972240L;
	
	private Spreader sprd;
	/**
	 * Held as a MachineKey, so only the id and type of the other machine travel with this crane.
	 */
	private MachineKey takeOverMchn;
	private Coverage cableCoverage;
	/**
	 * Null until set; unlike crntLoc and pool, which the Machine constructor fills, no default
	 * list is created, so callers must check before iterating.
	 */
	private List<Coverage> workingCoverage;


	public Spreader getSprd() {
		return sprd;
	}

	public void setSprd(Spreader sprd) {
		this.sprd = sprd;
	}

	public MachineKey getTakeOverMchn() {
		return takeOverMchn;
	}

	public void setTakeOverMchn(MachineKey takeOverMchn) {
		this.takeOverMchn = takeOverMchn;
	}

	public Coverage getCableCoverage() {
		return cableCoverage;
	}

	public void setCableCoverage(Coverage cableCoverage) {
		this.cableCoverage = cableCoverage;
	}

	public List<Coverage> getWorkingCoverage() {
		return workingCoverage;
	}

	public void setWorkingCoverage(List<Coverage> workingCoverage) {
		this.workingCoverage = workingCoverage;
	}
}
