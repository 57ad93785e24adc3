/*
 * Carries one bay record of a vessel's stowage layout as an OpusObject: vessel, bay index and
 * name, hatch index, bay size and hold tier index, all kept as Strings, plus float lcg values for
 * deck and hold and a remark.
 */
package com.evratia.tos.cvp.model;

import com.evratia.tos.core.model.OpusObject;

@SuppressWarnings("serial")
public class VesselStowageBay extends OpusObject {

	private String vessel;
	/**
	 * Indexes are Strings, so comparing or sorting them is textual unless callers parse them; "10"
	 * sorts before "9".
	 */
	private String bayIndex;
	private String bayName;
	private String hatchIndex;
	private String baySize;
	private String holdTierIndex;

	/**
	 * Float values default to 0 when never set, and that cannot be told apart from a stored zero.
	 */
	private float lcgDeck;
	private float lcgHold;
	private String bayRemark;

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getBayIndex() {
		return bayIndex;
	}

	public void setBayIndex(String bayIndex) {
		this.bayIndex = bayIndex;
	}

	public String getBayName() {
		return bayName;
	}

	public void setBayName(String bayName) {
		this.bayName = bayName;
	}

	public String getHatchIndex() {
		return hatchIndex;
	}

	public void setHatchIndex(String hatchIndex) {
		this.hatchIndex = hatchIndex;
	}

	public String getBaySize() {
		return baySize;
	}

	public void setBaySize(String baySize) {
		this.baySize = baySize;
	}

	public String getHoldTierIndex() {
		return holdTierIndex;
	}

	public void setHoldTierIndex(String holdTierIndex) {
		this.holdTierIndex = holdTierIndex;
	}
	
	
	public float getLcgDeck() {
		return lcgDeck;
	}

	public void setLcgDeck(float lcgDeck) {
		this.lcgDeck = lcgDeck;
	}

	public float getLcgHold() {
		return lcgHold;
	}

	public void setLcgHold(float lcgHold) {
		this.lcgHold = lcgHold;
	}

	public String getBayRemark() {
		return bayRemark;
	}

	public void setBayRemark(String bayRemark) {
		this.bayRemark = bayRemark;
	}
}
