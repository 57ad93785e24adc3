/*
 * Holds a Location and a set of child models, and takes its id from KEY_PREFIX followed by the
 * location's text. Adding or removing a child and firing a refresh all lock this instance, so
 * these calls never interleave with one another.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;

public class YardRestricterLayerModel extends UIBasicModel{

	private static final long	serialVersionUID	= -1437459344628249341L;

	public static final String		KEY_PREFIX			= "RESTRICTOR_LAYER:";

	private Location location;
	
	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	@Override
	public boolean removeChild(UIBasicModel child) {
		boolean removed = false;
		// Locks this instance around the parent's removal, the same lock that addChild and refresh
		// use.
		synchronized( this)
		{
			removed = super.removeChild( child);
		}
		return removed;
	}
	
	@Override
	public boolean addChild(UIBasicModel child) {
		boolean added = false;
		synchronized( this)
		{
			added = super.addChild( child);
		}
		return added;
	}
	
	public synchronized void refresh() {
		// Passes null as both the old and the new value, so only the property name carries the
		// signal.
		propertyChanged( "FIRE_RESTRICT_CREATE", null, null);
	}
	
	@Override
	public String getId() {
		// The location must be set first, because it is dereferenced without a check; a location
		// printing as A1 gives RESTRICTOR_LAYER:A1.
		StringBuffer buff = new StringBuffer();
		buff.append( KEY_PREFIX);
		buff.append( this.getLocation().toString());
		return buff.toString();
	}
	
}
