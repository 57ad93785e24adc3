/*
 * Holds one row's values for a vessel profile: the row number and the moved value kept as text,
 * plus weight and tcg as floats. Each float can be set directly or from a string that
 * CvpCommonUtils parses.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

public class VesselRowTypeDomain {
	
	// s_rwno
	private String rowNo;
	// rw_tier_max
	private String moved;
	// rw_wt
	private float weight;
	// rw_tcg
	private float tcg;
	public String getRowNo() {
		return rowNo;
	}
	public String getMoved() {
		return moved;
	}
	public float getWeight() {
		return weight;
	}
	public float getTcg() {
		return tcg;
	}
	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}
	public void setMoved(String moved) {
		this.moved = moved;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}
	/**
	 * The String overload lets raw text be stored without the caller parsing it, so the stored
	 * value rests on CvpCommonUtils.parseFloat.
	 */
	public void setWeight(String weight) {
		this.weight = CvpCommonUtils.parseFloat(weight);
	}
	public void setTcg(float tcg) {
		this.tcg = tcg;
	}
	public void setTcg(String tcg) {
		this.tcg = CvpCommonUtils.parseFloat(tcg);
	}
}
