/*
 * Extends Target with five string fields, each with a plain getter and setter and no checks, so
 * all start null and a validator reads and writes them directly. actuQcBefore sits beside actuQc
 * so both values travel together on one row; comparing them is left to the validator.
 */
package com.evratia.tos.document.validator.vesselworking;

import com.evratia.tos.document.validator.Target;

/**
 * Target of the vessel working list check (1039DVSL): the estimated location group, the actual QC
 * before and after the change, the generated mark and the plan status of a row.
 */
public class VesselWorkingTarget extends Target {

	private static final long serialVersionUID = 1L;

	private String groupCode;
	private String actuQc;
	private String actuQcBefore;
	private String generated;
	private String planst;

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getActuQc() {
		return actuQc;
	}

	public void setActuQc(String actuQc) {
		this.actuQc = actuQc;
	}

	public String getActuQcBefore() {
		return actuQcBefore;
	}

	public void setActuQcBefore(String actuQcBefore) {
		this.actuQcBefore = actuQcBefore;
	}

	public String getGenerated() {
		return generated;
	}

	public void setGenerated(String generated) {
		this.generated = generated;
	}

	public String getPlanst() {
		return planst;
	}

	public void setPlanst(String planst) {
		this.planst = planst;
	}
}
