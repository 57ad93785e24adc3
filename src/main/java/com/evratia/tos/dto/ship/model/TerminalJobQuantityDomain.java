/*
 * Holds per-crane job quantities for one vessel and voyage, along with display values such as
 * berth, pool name, colours and block direction. Every field is a String with a plain getter and
 * setter, so the object only carries values that callers fill in and computes nothing itself.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TerminalJobQuantityDomain extends OpusDomain implements Serializable {
	private String jobQueVessel;
	private String jobQueVoyage;
	private String jobQueCrane;          
	/**
	 * jobQueCraneView is not derived from jobQueCrane; each is set on its own.
	 */
	private String jobQueCraneView;         
	private String berthNo;
	private String ytPoolName;

	/**
	 * totalQty, completeQty and remainQty are stored independently. Setting total to "10" and
	 * complete to "4" does not turn remainQty into "6": it stays unchanged, or null if never set,
	 * so the caller must supply all three consistently.
	 */
	private String totalQty;     
	private String completeQty; 
	private String remainQty; 
	/**
	 * gcProductivity is text as well, and no arithmetic or rounding happens here.
	 */
	private String gcProductivity;
	private String craneBackColor;
	private String craneForeColor;
	/**
	 * Starts with the same fixed default as the other job domains in this package. The setter
	 * overwrites it with any value, null included.
	 */
	private String blockDirection = "1016LR";
	

	public TerminalJobQuantityDomain() {}

	public String getJobQueVessel() {
		return jobQueVessel;
	}

	public void setJobQueVessel(String jobQueVessel) {
		this.jobQueVessel = jobQueVessel;
	}

	public String getJobQueVoyage() {
		return jobQueVoyage;
	}

	public void setJobQueVoyage(String jobQueVoyage) {
		this.jobQueVoyage = jobQueVoyage;
	}

	public String getJobQueCrane() {
		return jobQueCrane;
	}

	public void setJobQueCrane(String jobQueCrane) {
		this.jobQueCrane = jobQueCrane;
	}

	public String getJobQueCraneView() {
		return jobQueCraneView;
	}

	public void setJobQueCraneView(String jobQueCraneView) {
		this.jobQueCraneView = jobQueCraneView;
	}

	public String getBerthNo() {
		return berthNo;
	}

	public void setBerthNo(String berthNo) {
		this.berthNo = berthNo;
	}

	public String getYtPoolName() {
		return ytPoolName;
	}

	public void setYtPoolName(String ytPoolName) {
		this.ytPoolName = ytPoolName;
	}

	public String getTotalQty() {
		return totalQty;
	}

	public void setTotalQty(String totalQty) {
		this.totalQty = totalQty;
	}

	public String getCompleteQty() {
		return completeQty;
	}

	public void setCompleteQty(String completeQty) {
		this.completeQty = completeQty;
	}

	public String getRemainQty() {
		return remainQty;
	}

	public void setRemainQty(String remainQty) {
		this.remainQty = remainQty;
	}

	public String getGcProductivity() {
		return gcProductivity;
	}

	public void setGcProductivity(String gcProductivity) {
		this.gcProductivity = gcProductivity;
	}

	public String getCraneBackColor() {
		return craneBackColor;
	}

	public void setCraneBackColor(String craneBackColor) {
		this.craneBackColor = craneBackColor;
	}

	public String getCraneForeColor() {
		return craneForeColor;
	}

	public void setCraneForeColor(String craneForeColor) {
		this.craneForeColor = craneForeColor;
	}

	public String getBlockDirection() {
		return blockDirection;
	}

	public void setBlockDirection(String blockDirection) {
		this.blockDirection = blockDirection;
	}

	

	
	

}
