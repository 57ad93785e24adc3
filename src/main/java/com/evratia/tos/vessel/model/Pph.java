/*
 * Carries a voyage's Pph summary, returned singly by IVesselMonitor.getPph. It holds a VoyageID
 * plus three string fields with no defaults, so each getter returns null until its setter runs.
 */
package com.evratia.tos.vessel.model;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.core.model.OpusObject;

public class Pph extends OpusObject {
	private VoyageID voyageID;
	private String disload;
	private String complateDt;
	/**
	 * The value is kept as a string, so any numeric use needs parsing by the caller.
	 */
	private String pph;
	
	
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
	
	public String getComplateDt() {
		return complateDt;
	}
	public void setComplateDt(String complateDt) {
		this.complateDt = complateDt;
	}
	public String getPph() {
		return pph;
	}
	public void setPph(String pph) {
		this.pph = pph;
	}


	
}
