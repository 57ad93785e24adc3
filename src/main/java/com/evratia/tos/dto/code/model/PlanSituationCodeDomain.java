/*
 * Carries one plan-situation code as three strings: code, description and group. Each is read and
 * written through a plain getter and setter, and each reads null until set.
 */
package com.evratia.tos.dto.code.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class PlanSituationCodeDomain extends OpusDomain implements Serializable{
	private String cdyPlanCode;
	private String cdyPlanDescription;
	private String cdyPlanGroup;
	
	
	
	public String getCdyPlanCode() {
		return cdyPlanCode;
	}



	public String getCdyPlanDescription() {
		return cdyPlanDescription;
	}



	public String getCdyPlanGroup() {
		return cdyPlanGroup;
	}



	public void setCdyPlanCode(String cdyPlanCode) {
		this.cdyPlanCode = cdyPlanCode;
	}



	public void setCdyPlanDescription(String cdyPlanDescription) {
		this.cdyPlanDescription = cdyPlanDescription;
	}



	public void setCdyPlanGroup(String cdyPlanGroup) {
		this.cdyPlanGroup = cdyPlanGroup;
	}



	

}
