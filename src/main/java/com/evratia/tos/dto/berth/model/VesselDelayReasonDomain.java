/*
 * Holds delay text for one vessel and voyage as a mutable bean of five String fields, each set and
 * read directly with no checks or defaults.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class VesselDelayReasonDomain extends OpusDomain implements Serializable {
	private String vsbDelayVessel;
	private String vsbDelayVoyage;
	/**
	 * Areason, Dreason and Action are independent of each other. Any of them may be null if never
	 * set, since no constructor or setter fills them.
	 */
	private String vsbDelayAreason;
	private String vsbDelayDreason;
	private String vsbDelayAction;			

	public String getVsbDelayVessel() {
		return vsbDelayVessel;
	}
	public String getVsbDelayVoyage() {
		return vsbDelayVoyage;
	}
	public String getVsbDelayAreason() {
		return vsbDelayAreason;
	}
	public String getVsbDelayDreason() {
		return vsbDelayDreason;
	}
	public String getVsbDelayAction() {
		return vsbDelayAction;
	}
	public void setVsbDelayVessel(String vsbDelayVessel) {
		this.vsbDelayVessel = vsbDelayVessel;
	}
	public void setVsbDelayVoyage(String vsbDelayVoyage) {
		this.vsbDelayVoyage = vsbDelayVoyage;
	}
	public void setVsbDelayAreason(String vsbDelayAreason) {
		this.vsbDelayAreason = vsbDelayAreason;
	}
	public void setVsbDelayDreason(String vsbDelayDreason) {
		this.vsbDelayDreason = vsbDelayDreason;
	}
	public void setVsbDelayAction(String vsbDelayAction) {
		this.vsbDelayAction = vsbDelayAction;
	}		
}
