/*
 * Holds one row of crane job data (vessel, voyage, crane, berth, colour and pool values), all as
 * Strings with plain accessors, extending OpusDomain and marked Serializable. The only state that
 * callers do not set themselves is blockDirection, which starts with a fixed default.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TerminalJobCraneDomain extends OpusDomain implements Serializable {
	

	private String	jobVessel;
	private String	jobVoyage ;
	private String	jobCrane ;
	/**
	 * jobCraneView is a separate field from jobCrane, and neither setter updates the other, so
	 * callers must set both when they need both.
	 */
	private String  jobCraneView;
	private String	jobBerthNo;
	/**
	 * This default applies to every new instance. setBlockDirection replaces it with any value,
	 * null included, and nothing restores the default afterwards.
	 */
	private String	blockDirection = "1016LR";
	/**
	 * Colours are kept as raw strings with no format check.
	 */
	private String craneBackColor;
	private String craneForeColor;
	private String ytPoolName;
	
	

	public TerminalJobCraneDomain() {}

	public String getJobVessel() {
		return jobVessel;
	}

	public void setJobVessel(String jobVessel) {
		this.jobVessel = jobVessel;
	}

	public String getJobVoyage() {
		return jobVoyage;
	}

	public void setJobVoyage(String jobVoyage) {
		this.jobVoyage = jobVoyage;
	}

	public String getJobCrane() {
		return jobCrane;
	}

	public void setJobCrane(String jobCrane) {
		this.jobCrane = jobCrane;
	}

	public String getJobCraneView() {
		return jobCraneView;
	}

	public void setJobCraneView(String jobCraneView) {
		this.jobCraneView = jobCraneView;
	}

	public String getJobBerthNo() {
		return jobBerthNo;
	}

	public void setJobBerthNo(String jobBerthNo) {
		this.jobBerthNo = jobBerthNo;
	}

	public String getBlockDirection() {
		return blockDirection;
	}

	public void setBlockDirection(String blockDirection) {
		this.blockDirection = blockDirection;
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

	public String getYtPoolName() {
		return ytPoolName;
	}

	public void setYtPoolName(String ytPoolName) {
		this.ytPoolName = ytPoolName;
	}

	
	

	
	
}
