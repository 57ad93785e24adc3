/*
 * Slot model whose only addition is a constructor that takes the deck or hold location; ids and
 * all other fields come from VesselSlotModel.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.container.Location;

/**
 * The deck or the hold part (location category) of a bay or hatch; id "D", "H" or "HT" (hatch covers).
 */
public class VesselDeckHoldModel extends VesselSlotModel {
	private static final long serialVersionUID = 1121223788L;

	public VesselDeckHoldModel(Location location) {
		setLocation(location);
	}
}
