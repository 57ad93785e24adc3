/*
 * Mutable three-string key (eqNo, eqSeq, jobSeqNo) whose equals and hashCode compare by value,
 * with null fields allowed. Changing a field while the object sits in a hash set or map changes
 * its hash and hides it there.
 */
package com.evratia.tos.job.jobselector.model;

import java.io.Serializable;

public class JobOrderId implements Serializable {
	private static final long serialVersionUID = 1L;

	private String eqNo;
	
	private String eqSeq;
	
	private String jobSeqNo;

	public String getEqNo() {
		return eqNo;
	}

	public void setEqNo(String eqNo) {
		this.eqNo = eqNo;
	}

	public String getEqSeq() {
		return eqSeq;
	}

	public void setEqSeq(String eqSeq) {
		this.eqSeq = eqSeq;
	}

	public String getJobSeqNo() {
		return jobSeqNo;
	}

	public void setJobSeqNo(String jobSeqNo) {
		this.jobSeqNo = jobSeqNo;
	}

	//hashCode() 오버라이딩
	@Override
	public int hashCode() {
		// Combines the three field hashes with multiplier 31, counting null as 0; with all three
		// null the result is ((1*31)*31)*31 = 29791.
		final int prime = 31;
		int result = 1;
		
		result = prime * result + ((eqNo == null) ? 0 : eqNo.hashCode());
		result = prime * result + ((eqSeq == null) ? 0 : eqSeq.hashCode());
		result = prime * result + ((jobSeqNo == null) ? 0 : jobSeqNo.hashCode());
		
		return result;
	}

	//equals() 오버라이딩
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an object of any other class, subclasses
		// included, is never equal.
		if (getClass() != obj.getClass())
			return false;
		JobOrderId other = (JobOrderId) obj;
		
		if (eqNo == null) {
			if (other.eqNo != null)
				return false;
		} else if (!eqNo.equals(other.eqNo))
			return false;
		
		if (eqSeq == null) {
			if (other.eqSeq != null)
				return false;
		} else if (!eqSeq.equals(other.eqSeq))
			return false;
		
		if (jobSeqNo == null) {
			if (other.jobSeqNo != null)
				return false;
		} else if (!jobSeqNo.equals(other.jobSeqNo))
			return false;
		
		return true;
	}
	
	
}
