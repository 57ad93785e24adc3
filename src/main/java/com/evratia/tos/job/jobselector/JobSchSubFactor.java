/*
 * Holds the three strings eqNo, eqSeq and jobSeqNo, set once by the constructor; the class has no
 * setters.
 */
package com.evratia.tos.job.jobselector;

public class JobSchSubFactor {
	private String eqNo;
	private String eqSeq;
	private String jobSeqNo;
	public String getEqNo() {
		return eqNo;
	}
	public String getEqSeq() {
		return eqSeq;
	}
	public String getJobSeqNo() {
		return jobSeqNo;
	}

	public JobSchSubFactor(String eqNo, String eqSeq, String jobSeqNo) {
		super();
		this.eqNo = eqNo;
		this.eqSeq = eqSeq;
		this.jobSeqNo = jobSeqNo;
	}
	
}
