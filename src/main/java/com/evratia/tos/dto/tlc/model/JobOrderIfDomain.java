package com.evratia.tos.dto.tlc.model;

/**
 * Inherits everything from VesselDomain and adds only the job-order sequence number, outVessel and
 * foreAfterCd.
 */
public class JobOrderIfDomain extends VesselDomain {

	/**
	 * Fixed stream identifier for this subclass; keep it stable while serialized copies must still
	 * be readable.
	 */
	private static final long serialVersionUID = 8038886970687963979L;

	/**
	 * Sequence number is a String, so ordering by it is textual: "10" sorts before "9".
	 */
	private String jobOdrSeqNo;
	private String outVessel;
	private String foreAfterCd;


	/**
	 * @return the outVessel
	 */
	public String getOutVessel() {
		return outVessel;
	}

	/**
	 * @param outVessel the outVessel to set
	 */
	public void setOutVessel(String outVessel) {
		this.outVessel = outVessel;
	}

	/**
	 * @return the foreAfterCd
	 */
	public String getForeAfterCd() {
		return foreAfterCd;
	}

	/**
	 * @param foreAfterCd the foreAfterCd to set
	 */
	public void setForeAfterCd(String foreAfterCd) {
		this.foreAfterCd = foreAfterCd;
	}

	/**
	 * @return the jobOdrSeqNo
	 */
	public String getJobOdrSeqNo() {
		return jobOdrSeqNo;
	}

	/**
	 * @param jobOdrSeqNo the jobOdrSeqNo to set
	 */
	public void setJobOdrSeqNo(String jobOdrSeqNo) {
		this.jobOdrSeqNo = jobOdrSeqNo;
	}


}
