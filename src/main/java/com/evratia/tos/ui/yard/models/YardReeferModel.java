/*
 * Stores a location and a reefer direction string on a model node, with plain accessors and no
 * further logic.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * 
 *  Yard Reefer Model
 *
 */
public class YardReeferModel extends UIBasicModel {

	private static final long serialVersionUID = 3933364776267298908L;
	private Location location;
	/**
	 * A free-form string; no value is checked here.
	 */
	private String reeferDirection;
	
	public Location getLocation() {
		return location;
	}
	
	public void setLocation(Location location) {
		this.location = location;
	}
	
	public String getReeferDirection() {
		return reeferDirection;
	}
	public void setReeferDirection(String reeferDirection) {
		this.reeferDirection = reeferDirection;
	}

}
