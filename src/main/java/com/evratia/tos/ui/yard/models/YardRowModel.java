/*
 * Holds one yard row's location, its row name and two bay names, and builds the model id from the
 * location. A masking flag switches the id to a MASK_-prefixed form, so a masking model and a
 * plain one at the same location get different ids.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;

public class YardRowModel extends UIBasicModel {

	private static final long serialVersionUID = 8770812136417687684L;
	
	private Location location;
	
	private String rowName;
	
	private String bayName20;
	
	private String bayName40;
	
	/**
	 * Starts false, so a new row model uses the plain location id until setMasking(true) is
	 * called.
	 */
	private boolean isMasking = false;
	
	public static final String MASK = "MASK_";
	
	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public String getRowName() {
		return rowName;
	}

	public void setRowName(String rowName) {
		this.rowName = rowName;
	}

	public String getBayName20() {
		return bayName20;
	}

	public void setBayName20(String bayName20) {
		this.bayName20 = bayName20;
	}

	public String getBayName40() {
		return bayName40;
	}

	public void setBayName40(String bayName40) {
		this.bayName40 = bayName40;
	}
	
	

	public boolean isMasking() {
		return isMasking;
	}

	public void setMasking(boolean isMasking) {
		this.isMasking = isMasking;
	}

	@Override
	public String getId() {
		// The location must be set before this is called; a location printing as A1 gives A1, or
		// MASK_A1 when masking is on.
		if (this.isMasking)
			return new StringBuilder(MASK).append(this.location.toString()).toString();
		else
			return this.location.toString();
	}

}
