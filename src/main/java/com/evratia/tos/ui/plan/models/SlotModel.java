/*
 * Plan-view model node for one slot, holding its Location, slot type and cone type strings, a slot
 * length and an occupied flag, all stored without validation.
 */
package com.evratia.tos.ui.plan.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;

public class SlotModel extends UIBasicModel {
	private static final long serialVersionUID = -4979227930441717976L;
	
	private Location location;
	
	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	private String slotType;
	
	public String getSlotType() {
		return slotType;
	}

	public void setSlotType(String slotType) {
		this.slotType = slotType;
	}

	/**
	 * slotLength stays 0 until it is set.
	 */
	private int slotLength;
	
	public int getSlotLength() {
		return slotLength;
	}

	public void setSlotLength(int slotLength) {
		this.slotLength = slotLength;
	}

	private String coneType;

	public String getConeType() {
		return coneType;
	}

	public void setConeType(String coneType) {
		this.coneType = coneType;
	}

	/**
	 * isOcuupy starts false, so a new slot reads as unoccupied until setOcuupy(true) is called.
	 */
	private boolean isOcuupy;
	
	public boolean isOcuupy() {
		return isOcuupy;
	}

	public void setOcuupy(boolean isOcuupy) {
		this.isOcuupy = isOcuupy;
	}

}
