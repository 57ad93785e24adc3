/*
 * Holds one bay remark: a remark type flag, vessel, voyage, bay and division values, and the
 * remark text, with plain accessors on top of OpusDomain.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class VesselBayRemarkDomain extends OpusDomain {
	private static final long serialVersionUID = 1L;

	//Type 변수(0:Vessel Profile, 1:Vessel Plan)
	public final static int VSL_PROF_RMK = 0;
	public final static int VSL_PLN_RMK = 1;

	/**
	 * An int field defaults to 0, so an instance whose type is never set reads as VSL_PROF_RMK.
	 * setRemarkType accepts any int, not just the two constants.
	 */
	private int remarkType;
	private String vessel;
	private String voyage;
	private String dsLdDiv;
	private String vslBayNo;
	private String holdDeckDiv;
	/**
	 * The remark text is stored as given, with no trimming or length limit.
	 */
	private String remark;
	
	public int getRemarkType() {
		return remarkType;
	}
	public void setRemarkType(int remarkType) {
		this.remarkType = remarkType;
	}
	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public String getDsLdDiv() {
		return dsLdDiv;
	}
	public void setDsLdDiv(String dsLdDiv) {
		this.dsLdDiv = dsLdDiv;
	}
	public String getVslBayNo() {
		return vslBayNo;
	}
	public void setVslBayNo(String vslBayNo) {
		this.vslBayNo = vslBayNo;
	}
	public String getHoldDeckDiv() {
		return holdDeckDiv;
	}
	public void setHoldDeckDiv(String holdDeckDiv) {
		this.holdDeckDiv = holdDeckDiv;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	



}
