/*
 * Records how many jobs of one type exist and how many are complete; the two counts are fixed at
 * construction, and only the type can be changed later.
 */
package com.evratia.tos.yard.forecasting.scheduler;

import java.io.Serializable;

public class JobCompleteRatio implements Serializable{

	private static final long serialVersionUID = 1L;

	private String jobType;
	private int total;
	private int complete;

	public JobCompleteRatio(String jobType, int total, int complete){
		this.jobType = jobType;
		this.total = total;
		this.complete = complete;
	}
	
	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public int getTotal() {
		return total;
	}

	public int getComplete() {
		return complete;
	}

	
}
