/*
 * Holds one tier of a bay for a vessel as an OpusObject: String vessel, bay index, tier index and
 * tier name, plus a float vcg.
 */
package com.evratia.tos.cvp.model;

import com.evratia.tos.core.model.OpusObject;

@SuppressWarnings("serial")
public class VesselStowageTier extends OpusObject {
	private String vessel;
	private String bayIndex;
	/**
	 * tierIndex is a String, whereas CntrStack keys its occupied tiers by int.
	 */
	private String tierIndex;
	private String tierName;
	/**
	 * vcg defaults to 0 when it is never set.
	 */
	private float vcg;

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

	public String getTierIndex() {
		return tierIndex;
	}

	public void setTierIndex(String tierIndex) {
		this.tierIndex = tierIndex;
	}

	public String getTierName() {
		return tierName;
	}

	public void setTierName(String tierName) {
		this.tierName = tierName;
	}
	
	public float getVcg() {
		return vcg;
	}

	public void setVcg(float vcg) {
		this.vcg = vcg;
	}

}
