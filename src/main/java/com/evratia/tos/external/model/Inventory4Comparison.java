/*
 * Pairs one Location with two Container records, the terminal's own and the external one, so they
 * can be compared side by side.
 */
package com.evratia.tos.external.model;

import com.evratia.tos.external.model.common.External;
import com.evratia.tos.external.model.equipment.Container;
import com.evratia.tos.external.model.location.Location;

import java.io.Serializable;

/**
 * One yard location whose inventory differs between the terminal (cntr) and the automation
 * system (extCntr).
 */
public class Inventory4Comparison extends External implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All three start as new empty objects, so the getters return non-null values until a setter
	 * is given null.
	 */
	private Location loc = new Location();
	private Container cntr = new Container();
	private Container extCntr = new Container();

	public Location getLoc() {
		return loc;
	}

	/**
	 * Stores the reference passed in without copying it, so later changes by the caller show
	 * through; the two container setters behave the same way.
	 */
	public void setLoc(Location loc) {
		this.loc = loc;
	}

	public Container getCntr() {
		return cntr;
	}

	public void setCntr(Container cntr) {
		this.cntr = cntr;
	}

	public Container getExtCntr() {
		return extCntr;
	}

	public void setExtCntr(Container extCntr) {
		this.extCntr = extCntr;
	}
}
