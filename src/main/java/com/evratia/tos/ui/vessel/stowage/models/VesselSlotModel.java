/*
 * Holds the locations, slot type and length, cone types and occupied flag of one plan slot, and
 * derives its 20 ft and 40 ft keys from the two locations. A key is empty whenever its location's
 * type is UNDEFINED, so a slot can have one key, both or neither. Subclasses only set the location
 * through the inherited setter.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * One slot of the stowage plan. A slot of a paired (20/40 ft) bay carries both its 20 ft and its
 * 40 ft location; the one that does not apply is an empty Location(0). Hatch, bay and deck/hold
 * models extend it so the designer can give them an id and locations the same way.
 */
public class VesselSlotModel extends UIBasicModel {
	private static final long serialVersionUID = -6529418016553384761L;

	/** Id key prefix and separator, as VesselStowageDesigner builds the slot ids ("20^1-2-3-4"). */
	private static final String SEPARATE = "^";

	/**
	 * Both locations start as a new Location rather than null, so getId20 and getId40 can read the
	 * type without a null check.
	 */
	private Location location = new Location();
	private Location location40 = new Location();
	private String slotType;
	private int slotLength;
	private String coneType;
	/**
	 * Cone type of the 40 ft position, kept apart from coneType for the 20 ft one.
	 */
	private String coneType40;
	private boolean occupied;

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public Location getLocation40() {
		return location40;
	}

	public void setLocation40(Location location40) {
		this.location40 = location40;
	}

	public String getSlotType() {
		return slotType;
	}

	public void setSlotType(String slotType) {
		this.slotType = slotType;
	}

	public int getSlotLength() {
		return slotLength;
	}

	public void setSlotLength(int slotLength) {
		this.slotLength = slotLength;
	}

	public String getConeType() {
		return coneType;
	}

	public void setConeType(String coneType) {
		this.coneType = coneType;
	}

	public String getConeType40() {
		return coneType40;
	}

	public void setConeType40(String coneType40) {
		this.coneType40 = coneType40;
	}

	/**
	 * True while the slot is taken by the 40 ft container of its pair slot (or a 20 ft container
	 * blocks the 40 ft position), so nothing else can be planned into it.
	 */
	public boolean isOccupied() {
		return occupied;
	}

	public void setOccupied(boolean occupied) {
		this.occupied = occupied;
	}

	/** The 20 ft key of the slot ("20^" + location), "" when it has no 20 ft location. */
	public String getId20() {
		// A location whose toString is "1-2-3-4" gives "20^1-2-3-4"; the rest of the key follows
		// whatever format Location's toString produces.
		return location.getLocationType() == Location.UNDEFINED ? "" : "20" + SEPARATE + location.toString();
	}

	/** The 40 ft key of the slot ("40^" + location), "" when it has no 40 ft location. */
	public String getId40() {
		// Same rule for location40 with the prefix "40", so a slot with both locations answers to
		// two keys.
		return location40.getLocationType() == Location.UNDEFINED ? "" : "40" + SEPARATE + location40.toString();
	}
}
