/*
 * Holds an area's location and block, and reports every child add or remove through
 * propertyChanged. The add or remove is always reported, whatever the base call returns.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.yard.model.IBlock;

/**
 *  Area Space Model.
 */
public class AreaModel extends UIBasicModel {

	private static final long serialVersionUID = -1437459344628249341L;
	private Location location;
	private IBlock block;

	/**
	 * Area Space Model 생성, 
	 */
	public AreaModel() {
		super();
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

	@Override
	public boolean removeChild(UIBasicModel child) {
		boolean removed = super.removeChild(child);
		// Reported even when the base removal returned false, with the child as the old value and
		// null as the new value.
		propertyChanged("FIRE_BOUNDARY_DELETE", child, null);
		return removed;
	}

	@Override
	public boolean addChild(UIBasicModel child) {
		boolean added = super.addChild(child);
		
		// Reported after the base add, again whether or not it succeeded.
		propertyChanged("FIRE_BOUNDARY_CREATE", child, null);
		
		return added;
	}

	/**
	 * @return block
	 */
	public IBlock getBlock() {
		return block;
	}

	/**
	 * @param block
	 */
	public void setBlock(IBlock block) {
		this.block = block;
	}	
	
}
