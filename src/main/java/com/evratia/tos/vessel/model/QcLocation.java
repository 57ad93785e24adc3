/*
 * A Location extended with the voyage and machine it belongs to. IVesselMonitor.getQcLocations
 * returns these in a list.
 */
package com.evratia.tos.vessel.model;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.MachineID;

/**
 * Inherits all position fields from Location. The three added fields have no defaults and stay
 * null until set.
 */
public class QcLocation extends Location {
	private VoyageID voyageID;
	private MachineID machineID;	
	private String disload;
	
	public VoyageID getVoyageID() {
		return voyageID;
	}
	public void setVoyageID(VoyageID voyageID) {
		this.voyageID = voyageID;
	}
	public MachineID getMachineID() {
		return machineID;
	}
	public void setMachineID(MachineID machineID) {
		this.machineID = machineID;
	}
	public String getDisload() {
		return disload;
	}
	public void setDisload(String disload) {
		this.disload = disload;
	}
	
}
