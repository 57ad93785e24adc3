/*
 * Stores one factor's scoring result for one job and container: equation, factor, sub-factor,
 * program and subject names, weight, raw and normalized values, and timestamps. The id is kept as
 * a String but read and written as a BigInteger. toStringKey builds a lookup text from the job and
 * container fields.
 */
package com.evratia.tos.job.jobselector.model;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/**
 * 작업평가 Equation에 대한 팩터별 평가 결과 로그 모델 클래스 정의
 *
 */
public class JobScoreLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	
	private String logId;
	
	private String equationName;
	
	private String factorId;
	
	private String programName;
	
	private String subjectName;
	
	private String jobSeqNo;
	
	private String cntrNo;
	
	private int cntrSeq;
	
	private Long weight;
	
	private Double rawValue;
	
	private Double normalizedValue;
	
	private Date creTs;
	
	private Date updTs;
	
	private String subFactorName;
	
	
	/**
	 * Returns null when no id is held or it is empty; otherwise it parses the stored text, which
	 * within this class only setId writes from a BigInteger.
	 */
	public BigInteger getId() {
		if(null != id && !"".equals(id))
			return new BigInteger(id);
		else
			return null;
	}

	/**
	 * A null argument is ignored, so it cannot clear an id already set.
	 */
	public void setId(BigInteger id) {
		if(null != id)
			this.id = id.toString();
	}

	public String getLogId() {
		return logId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public String getEquationName() {
		return equationName;
	}

	public void setEquationName(String equationName) {
		this.equationName = equationName;
	}

	public String getFactorId() {
		return factorId;
	}

	public void setFactorId(String factorId) {
		this.factorId = factorId;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public int getCntrSeq() {
		return cntrSeq;
	}

	public void setCntrSeq(int cntrSeq) {
		this.cntrSeq = cntrSeq;
	}

	public Long getWeight() {
		return weight;
	}

	public void setWeight(Long weight) {
		this.weight = weight;
	}

	public Double getRawValue() {
		return rawValue;
	}

	public void setRawValue(Double rawValue) {
		this.rawValue = rawValue;
	}

	public Double getNormalizedValue() {
		return normalizedValue;
	}

	public void setNormalizedValue(Double normalizedValue) {
		this.normalizedValue = normalizedValue;
	}

	/**
	 * Neither creTs nor updTs has a setter in this class; while unset they read and print as null.
	 */
	public Date getCreTs() {
		return creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}
	
	public String getJobSeqNo() {
		return jobSeqNo;
	}

	public void setJobSeqNo(String jobSeqNo) {
		this.jobSeqNo = jobSeqNo;
	}

	public String getSubFactorName() {
		return subFactorName;
	}

	public void setSubFactorName(String subFactorName) {
		this.subFactorName = subFactorName;
	}



	/**
	 * Joins jobSeqNo, cntrNo and cntrSeq with no separator. For example, "J1", "C2" and 3 give
	 * "J1C23", and a null string field adds the text "null".
	 */
	public String toStringKey() {
		return this.jobSeqNo
				+ this.cntrNo
				+ this.cntrSeq;
	}


	@Override
	public String toString() {
		// Leaves out id, jobSeqNo and subFactorName.
		return "JobScoreLog [logId=" + logId + ", equationName=" + equationName + ", factorId=" + factorId
				+ ", programName=" + programName + ", subjectName=" + subjectName + ", cntrNo=" + cntrNo + ", cntrSeq="
				+ cntrSeq + ", weight=" + weight + ", rawValue=" + rawValue + ", normalizedValue=" + normalizedValue
				+ ", creTs=" + creTs + ", updTs=" + updTs + "]";
	}

	
	
	
	
}
