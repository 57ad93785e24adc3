/*
 * Pairs a location with an untyped define object on a model node, through plain accessors.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 *  Location Model
 *
 */
public class LocationModel extends UIBasicModel {

	private Location location;
	/**
	 * Typed as Object, so callers must cast it back to whatever type they stored.
	 */
	private Object define;

	/**
	 * @return define
	 */
	public Object getDefine() {
		return define;
	}

	/**
	 * @param define
	 */
	public void setDefine(Object define) {
		this.define = define;
	}

	/**
	 * @return location
	 */
	public Location getLocation() {
		return location;
	}

	/**
	 * @param location
	 */
	public void setLocation(Location location) {
		this.location = location;
	}
	
}
