/*
 * Slot model built straight from the hatch location; id and location handling are all inherited
 * from VesselSlotModel.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.container.Location;

/**
 * One hatch of the vessel; its location's first position index is the hatch index.
 */
public class VesselHatchModel extends VesselSlotModel {
	private static final long serialVersionUID = 283814206L;

	public VesselHatchModel(Location location) {
		setLocation(location);
	}
}
