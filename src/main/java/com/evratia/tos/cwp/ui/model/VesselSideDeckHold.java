/*
 * Adds a location category to the hatch-numbered model it extends; VesselSideBayJobVolume builds
 * on it.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.container.LocationCategory;

public class VesselSideDeckHold extends VesselSideHatch {

	private LocationCategory locationCategory;

	public LocationCategory getLocationCategory() {
		return locationCategory;
	}

	public void setLocationCategory(LocationCategory locationCategory) {
		this.locationCategory = locationCategory;
	}

}
