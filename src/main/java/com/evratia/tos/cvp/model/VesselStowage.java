/*
 * Carries one row of stowage data as twelve String properties, each with a plain getter and
 * setter, on top of whatever CvpObject supplies. Setters store the given value unchanged, null
 * included, and getters return it as is. No field is parsed, validated or derived from another, so
 * the order of setter calls does not matter.
 */
package com.evratia.tos.cvp.model;

/**
 * 
 * STWLPLN 테이블 Domain
 *
 */
public class VesselStowage extends CvpObject{

	/* 컬럼사전 */
	private String vspStowVessel;
	private String vspStowBay;
	private String vspStowDh;
	private String vspStowIntbay;
	private String vspStowStowage;
	private String vspStowIntjobbay;
	private String vspStowExtjobbay;
	private String vspStowRfDir;
	/**
	 * Kept as a String rather than a float, so a caller that needs the number has to convert it,
	 * for example with CvpCommonUtils.parseFloat, which turns null, "" or "null" into 0.
	 */
	private String vspStowLcg;
	private String vspStowTcg;
	private String tmlCd;
	/**
	 * Independent of vspStowStowage: setting one never changes the other.
	 */
	private String vspStowStowage2;

	public String getVspStowVessel() {
		return vspStowVessel;
	}
	public void setVspStowVessel(String vspStowVessel) {
		this.vspStowVessel = vspStowVessel;
	}
	public String getVspStowBay() {
		return vspStowBay;
	}
	public void setVspStowBay(String vspStowBay) {
		this.vspStowBay = vspStowBay;
	}
	public String getVspStowDh() {
		return vspStowDh;
	}
	public void setVspStowDh(String vspStowDh) {
		this.vspStowDh = vspStowDh;
	}
	public String getVspStowIntbay() {
		return vspStowIntbay;
	}
	public void setVspStowIntbay(String vspStowIntbay) {
		this.vspStowIntbay = vspStowIntbay;
	}
	public String getVspStowStowage() {
		return vspStowStowage;
	}
	public void setVspStowStowage(String vspStowStowage) {
		this.vspStowStowage = vspStowStowage;
	}
	public String getVspStowIntjobbay() {
		return vspStowIntjobbay;
	}
	public void setVspStowIntjobbay(String vspStowIntjobbay) {
		this.vspStowIntjobbay = vspStowIntjobbay;
	}
	public String getVspStowExtjobbay() {
		return vspStowExtjobbay;
	}
	public void setVspStowExtjobbay(String vspStowExtjobbay) {
		this.vspStowExtjobbay = vspStowExtjobbay;
	}
	public String getVspStowRfDir() {
		return vspStowRfDir;
	}
	public void setVspStowRfDir(String vspStowRfDir) {
		this.vspStowRfDir = vspStowRfDir;
	}
	public String getVspStowLcg() {
		return vspStowLcg;
	}
	public void setVspStowLcg(String vspStowLcg) {
		this.vspStowLcg = vspStowLcg;
	}
	public String getVspStowTcg() {
		return vspStowTcg;
	}
	public void setVspStowTcg(String vspStowTcg) {
		this.vspStowTcg = vspStowTcg;
	}
	public String getTmlCd() {
		return tmlCd;
	}
	public void setTmlCd(String tmlCd) {
		this.tmlCd = tmlCd;
	}
	public String getVspStowStowage2() {
		return vspStowStowage2;
	}
	public void setVspStowStowage2(String vspStowStowage2) {
		this.vspStowStowage2 = vspStowStowage2;
	}

}
