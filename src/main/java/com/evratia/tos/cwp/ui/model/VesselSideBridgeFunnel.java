/*
 * Holds a single SpaceType that says which structure the element draws. It is null until set, and
 * nothing here checks the value.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.vessel.etw.profile.SpaceType;

/**
 * The bridge or the funnel drawn between the hatches of the vessel side.
 */
public class VesselSideBridgeFunnel extends UIBasicModel {

	private static final long serialVersionUID = 1L;

	private SpaceType spaceType;

	public SpaceType getSpaceType() {
		return spaceType;
	}

	public void setSpaceType(SpaceType spaceType) {
		this.spaceType = spaceType;
	}
}
