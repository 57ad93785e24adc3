/*
 * Exposes a location through a single getter for implementing classes.
 */
package com.evratia.tos.ui.container;

import com.evratia.tos.container.Location;

public interface IHaveLocation {

	/**
	 * 위치
	 * 
	 * @return location
	 */
	public Location getLocation();

}
