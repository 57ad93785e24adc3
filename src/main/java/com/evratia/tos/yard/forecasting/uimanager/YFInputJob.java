/*
 * Pairs a Cntr with job type and job status strings, stored as passed with no checks and exposed
 * only through getters, so an instance is fixed once built. Java serialization of it succeeds only
 * if the Cntr is serializable too.
 */
package com.evratia.tos.yard.forecasting.uimanager;

import com.evratia.tos.eq.cntr.Cntr;

import java.io.Serializable;

/**
 * YF 输入作业：箱、作业类型及作业状态
 *
 */
public class YFInputJob implements Serializable {

	private static final long serialVersionUID = 1L;

	private Cntr cntr;
	private String jobType;
	private String jobStatus;

	public YFInputJob(Cntr cntr, String jobType, String jobStatus) {
		this.cntr = cntr;
		this.jobType = jobType;
		this.jobStatus = jobStatus;
	}

	public Cntr getCntr() {
		return cntr;
	}

	public String getJobType() {
		return jobType;
	}

	public String getJobStatus() {
		return jobStatus;
	}

	@Override
	public String toString() {
		return "YFInputJob [cntr=" + cntr + ", jobType=" + jobType
				+ ", jobStatus=" + jobStatus + "]";
	}
}
