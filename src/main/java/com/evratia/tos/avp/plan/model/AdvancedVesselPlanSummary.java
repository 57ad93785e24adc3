/*
 * Adds a label and three int counts (twenties, forties and total) to AdvancedVesselPlan. Each
 * setter stores its count as given, so total is not computed from the other two here, and all
 * three read 0 until set.
 */
package com.evratia.tos.avp.plan.model;

public class AdvancedVesselPlanSummary extends AdvancedVesselPlan {

	private String label;
	private int twenties;
	private int forties;
	private int total;
	
	public AdvancedVesselPlanSummary() {
	}

	public String getLabel() {
		return label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public int getTwenties() {
		return twenties;
	}
	
	public void setTwenties(int twenties) {
		this.twenties = twenties;
	}
	
	public int getForties() {
		return forties;
	}
	
	public void setForties(int forties) {
		this.forties = forties;
	}
	
	public int getTotal() {
		return total;
	}
	
	public void setTotal(int total) {
		this.total = total;
	}
	
}
