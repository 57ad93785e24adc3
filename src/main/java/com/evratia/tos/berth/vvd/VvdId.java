/*
 * Pairs vessel and voyage as plain text; it does not override equals or hashCode, so two instances
 * holding the same values are not equal as map keys.
 */
package com.evratia.tos.berth.vvd;

import java.io.Serializable;

/**
 * Identifies one vessel voyage by vessel code and voyage ("part1/part2").
 */
public class VvdId implements Serializable {

	private static final long serialVersionUID = 1L;

	private String vessel;

	private String voyage;

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
}
