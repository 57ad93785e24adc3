/*
 * Pairs a job type with its job count, both stored as Strings. The count reads back as text, so
 * callers must parse it themselves, and nothing here validates either value.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TerminalJobOrderDomain extends OpusDomain implements Serializable {
	private String jobType;
	private String jobCount;
	
	
	

	public TerminalJobOrderDomain() {}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public String getJobCount() {
		return jobCount;
	}

	public void setJobCount(String jobCount) {
		this.jobCount = jobCount;
	}

	
	

}
