/*
 * Holds one tier's number as text, with its weight and vcg as floats. Each float has a direct
 * setter and a String overload parsed through CvpCommonUtils, and the class has no other logic.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

public class VesselTierTypeDomain {
	
	private String tierNo;
	private float weight;
	private float vcg;

	public String getTierNo() {
		return tierNo;
	}
	public float getWeight() {
		return weight;
	}
	public float getVcg() {
		return vcg;
	}
	public void setTierNo(String tierNo) {
		this.tierNo = tierNo;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}
	public void setWeight(String weight) {
		this.weight = CvpCommonUtils.parseFloat(weight);
	}
	public void setVcg(float vcg) {
		this.vcg = vcg;
	}
	public void setVcg(String vcg) {
		this.vcg = CvpCommonUtils.parseFloat(vcg);
	}
	
	
	// tier_no, wt, vcg
	
}
