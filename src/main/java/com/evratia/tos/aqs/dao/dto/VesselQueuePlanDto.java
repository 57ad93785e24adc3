/*
 * Adds a stowage position and a container number to a queue row, for per-container plan and job
 * order updates.
 */
package com.evratia.tos.aqs.dao.dto;

public class VesselQueuePlanDto extends VesselQueueDto{
	
	
	private String stowage;
	private String cntrNo;
	
	public String getStowage() {
		return stowage;
	}
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}
	
	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}



}
