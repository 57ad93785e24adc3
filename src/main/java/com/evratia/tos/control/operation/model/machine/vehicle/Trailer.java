/*
 * Models a trailer as a Vehicle with a flag for internal use and a list of Chassis, held as plain
 * mutable fields.
 */
package com.evratia.tos.control.operation.model.machine.vehicle;

import com.evratia.tos.control.operation.model.machine.chassis.Chassis;

import java.io.Serializable;
import java.util.List;

public class Trailer extends Vehicle implements Serializable {
	private static final long serialVersionUID = 8351930024323199122L;
	private boolean isInternal;
	/**
	 * Starts null, and no constructor creates a list, so callers must check before iterating.
	 */
	private List<Chassis> chss;

	public boolean isInternal() {
		return isInternal;
	}

	public void setInternal(boolean isInternal) {
		this.isInternal = isInternal;
	}

	/**
	 * @return the chss
	 */
	public List<Chassis> getChss() {
		// Returns the stored list itself, so changes to it are seen by this trailer.
		return chss;
	}

	/**
	 * @param chss the chss to set
	 */
	public void setChss(List<Chassis> chss) {
		this.chss = chss;
	}

}
