/*
 * Represents one layer of a yard plan at a location, with a border value. Each child add or remove
 * is reported through propertyChanged after the base call, and the id is built from the location.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 *  YardPlan 을 구성하는 Layer 객체
 *
 */
public class YardPlanLayerModel extends UIBasicModel {

	private static final long serialVersionUID = -1437459344628249341L;
	
	public static final String KEY_PREFIX = "L:";

	private Location location;
	private int border;
	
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

	@Override
	public boolean removeChild(UIBasicModel child) {
		boolean removed = super.removeChild(child);
		// Reported whether or not the base removal succeeded, with the child as the old value.
		propertyChanged("FIRE_BOUNDARY_DELETE", child, null);
		return removed;
	}

	@Override
	public boolean addChild(UIBasicModel child) {
		boolean added = super.addChild(child);
		// As with removal, the create report does not depend on the base add's result.
		propertyChanged("FIRE_BOUNDARY_CREATE", child, null);
		return added;
	}

	public int getBorder() {
		return border;
	}

	public void setBorder(int border) {
		this.border = border;
	}

	/**
	 * Layer Key
	 */
	@Override
	public String getId()
	{
		// The id is "L:" followed by the location string, so the location must be set first or
		// this throws.
		StringBuffer buff = new StringBuffer();
		buff.append(KEY_PREFIX);
		buff.append(getLocation().toString());
		return buff.toString();
	}
}
