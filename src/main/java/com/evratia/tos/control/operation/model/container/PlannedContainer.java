/*
 * Adds a door direction code and a target Location to the container identity. The Location is held
 * by reference, so changes made through the object returned by getToLoc also show up in this
 * container.
 */
package com.evratia.tos.control.operation.model.container;

import com.evratia.tos.control.operation.model.location.Location;

import java.io.Serializable;

/**
 * A container of a job queue or work order with its door direction and planned location.
 */
public class PlannedContainer extends ContainerKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private String doorDrct;
	private Location toLoc;

	public String getDoorDrct() {
		return doorDrct;
	}

	public void setDoorDrct(String doorDrct) {
		this.doorDrct = doorDrct;
	}

	public Location getToLoc() {
		return toLoc;
	}

	public void setToLoc(Location toLoc) {
		this.toLoc = toLoc;
	}
}
