/*
 * Per-machine job summary returned in lists by IVesselMonitor.getQcJobStatusList. It combines a
 * MachineID, two string figures, and discharging and loading counts.
 */
package com.evratia.tos.vessel.model;

import com.evratia.tos.container.MachineID;
import com.evratia.tos.core.model.OpusObject;

public class QcJobQuantity extends OpusObject {
	private MachineID machineID;
	private String qlh;
	private String pph;
	private Quantity dischargingQuantity;
	private Quantity loadingQuantity;	
	
	/**
	 * Fills the machine ID and both counts so none of them is null on a new object.
	 */
	public QcJobQuantity() {
		super();
		this.machineID = new MachineID();
		this.dischargingQuantity = new Quantity();
		this.loadingQuantity = new Quantity();
	}
	
	public MachineID getMachineID() {
		return machineID;
	}
	public void setMachineID(MachineID machineID) {
		this.machineID = machineID;
	}
	public String getQlh() {
		return qlh;
	}
	public void setQlh(String qlh) {
		this.qlh = qlh;
	}
	public String getPph() {
		return pph;
	}
	public void setPph(String pph) {
		this.pph = pph;
	}
	/**
	 * The two Quantity fields have getters but no setters, so callers update the returned objects
	 * in place rather than replacing them.
	 */
	public Quantity getDischargingQuantity() {
		return dischargingQuantity;
	}
	public Quantity getLoadingQuantity() {
		return loadingQuantity;
	}
	
	
	
}
