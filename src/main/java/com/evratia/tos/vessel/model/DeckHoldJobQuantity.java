/*
 * Holds discharging and loading job counts for one vessel location.
 * IVesselMonitor.getDeckHoldJobQuantity returns these objects in a list.
 */
package com.evratia.tos.vessel.model;

import com.evratia.tos.container.Location;
import com.evratia.tos.core.model.OpusObject;

public class DeckHoldJobQuantity extends OpusObject {
	private Location location;
	private Quantity dischargingQuantity;
	private Quantity loadingQuantity;	
	
	/**
	 * Pre-fills every field so a new object never returns null: the location starts as a vessel
	 * location and both counts start as empty Quantity objects. Setters can still store null
	 * later.
	 */
	public DeckHoldJobQuantity() {
        super();
        this.location = new Location(Location.VESSEL);
        this.dischargingQuantity = new Quantity();
        this.loadingQuantity = new Quantity();
    }


    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Quantity getDischargingQuantity() {
        return dischargingQuantity;
    }

    public void setDischargingQuantity(Quantity dischargingQuantity) {
        this.dischargingQuantity = dischargingQuantity;
    }

    public Quantity getLoadingQuantity() {
        return loadingQuantity;
    }

    public void setLoadingQuantity(Quantity loadingQuantity) {
        this.loadingQuantity = loadingQuantity;
    }

}
