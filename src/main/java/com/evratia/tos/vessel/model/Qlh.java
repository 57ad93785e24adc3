/*
 * Voyage-level Qlh summary returned by IVesselMonitor.getQhl. It holds the VoyageID and two string
 * values, all of which stay null until set.
 */
package com.evratia.tos.vessel.model;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.core.model.OpusObject;

public class Qlh extends OpusObject {
	private VoyageID voyageID;
	private String disload;
	private String qlh;
	
	
	public VoyageID getVoyageID() {
		return voyageID;
	}
	public void setVoyageID(VoyageID voyageID) {
		this.voyageID = voyageID;
	}
	public String getDisload() {
		return disload;
	}
	public void setDisload(String disload) {
		this.disload = disload;
	}
	public String getQlh() {
		return qlh;
	}
	public void setQlh(String qlh) {
		this.qlh = qlh;
	}

	
}
