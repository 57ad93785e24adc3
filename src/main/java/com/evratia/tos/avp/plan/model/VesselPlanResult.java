/*
 * Wraps the list of plan errors that a planning call reports.
 */
package com.evratia.tos.avp.plan.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of a planning engine call: the errors it reported, empty when the plan succeeded.
 */
@SuppressWarnings("serial")
public class VesselPlanResult extends OpusObject implements Serializable {

	/**
	 * Starts as an empty list, so a fresh result never returns null; setPlanErrorList replaces it
	 * with whatever is passed, including null.
	 */
	private List<AdvancedVesselPlanError> planErrorList = new ArrayList<AdvancedVesselPlanError>();

	/**
	 * Returns the live list, not a copy, so adding to it changes this result.
	 */
	public List<AdvancedVesselPlanError> getPlanErrorList() {
		return planErrorList;
	}

	public void setPlanErrorList(List<AdvancedVesselPlanError> planErrorList) {
		this.planErrorList = planErrorList;
	}
}
