package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.process.dto.Model;
import com.evratia.tos.yard.score.log.YardScoreLog;
import com.evratia.util.NullChecker;

import java.math.BigInteger;
import java.util.Date;

/**
 * UI wrapper that reads and writes straight through to the wrapped YardScoreLog; setters change
 * that log object itself.
 */
public class YardScoreLogUo extends Model {
    private static final long serialVersionUID = 1L;

	private YardScoreLog yardScoreLog = null;
    
    public YardScoreLogUo(YardScoreLog log) {
    	this.yardScoreLog = log;
    	
    }
 
    /**
     * Two wrappers are equal when log id, equation, program, subject, container number and
     * sequence match; a null factor id counts as the empty string.
     */
    public boolean equals(Object obj) {
    	if (!(obj instanceof YardScoreLogUo)) return false;
    	YardScoreLogUo that = (YardScoreLogUo)obj;
    		
    	// column Id가 다른 객체들이 있다.
    	if (this.yardScoreLog.getId() !=  that.getId() 
    			&& (this.yardScoreLog.getId() == null || that.getId() == null)) return false;
    	// A mismatch in id alone does not make objects unequal unless exactly one id is null; the
    	// id is compared by reference, not by value.
    	if ( 
    		this.yardScoreLog.getLogId().equals(that.getLogId())
    		&& this.yardScoreLog.getEquationName().equals(that.getEquationName())
    		&& NullChecker.fixNullString(this.yardScoreLog.getFactorId()).equals(
    				NullChecker.fixNullString(that.getFactorId()))
    		&& this.yardScoreLog.getProgramName().equals(that.getProgramName())
    		&& this.yardScoreLog.getSubjectName().equals(that.getSubjectName())
    		&& this.yardScoreLog.getCntrNo().equals(that.getCntrNo())
    		&& this.yardScoreLog.getCntrSeq() == that.getCntrSeq())
    			return true;
		return false;
    }
	/**
	 * @return the id
	 */
	public BigInteger getId() {
		return yardScoreLog.getId();
	}
	/**
	 * @param id the id to set
	 */
	public void setId(BigInteger id) {
		this.yardScoreLog.setId(id);
	}
	/**
	 * @return the logId
	 */
	public String getLogId() {
		return this.yardScoreLog.getLogId();
	}
	/**
	 * @param logId the logId to set
	 */
	public void setLogId(String logId) {
		this.yardScoreLog.setLogId(logId);
	}
	/**
	 * @return the equationName
	 */
	public String getEquationName() {
		return yardScoreLog.getEquationName();
	}
	/**
	 * @param equationName the equationName to set
	 */
	public void setEquationName(String equationName) {
		this.yardScoreLog.setEquationName(equationName);
	}
	/**
	 * @return the factorId
	 */
	public String getFactorId() {
		return yardScoreLog.getFactorId();
	}
	/**
	 * @param factorId the factorId to set
	 */
	public void setFactorId(String factorId) {
		this.yardScoreLog.setFactorId(factorId);
	}
	/**
	 * @return the programName
	 */
	public String getProgramName() {
		return yardScoreLog.getProgramName();
	}
	/**
	 * @param programName the programName to set
	 */
	public void setProgramName(String programName) {
		this.yardScoreLog.setProgramName(programName);
	}
	/**
	 * @return the subjectName
	 */
	public String getSubjectName() {
		return yardScoreLog.getSubjectName();
	}
	/**
	 * @param subjectName the subjectName to set
	 */
	public void setSubjectName(String subjectName) {
		this.yardScoreLog.setSubjectName(subjectName);
	}
	/**
	 * @return the cntrNo
	 */
	public String getCntrNo() {
		return yardScoreLog.getCntrNo();
	}

	/**
	 * @return the cntrSeq
	 */
	public int getCntrSeq() {
		return yardScoreLog.getCntrSeq();
	}
	/**
	 * @param cntrSeq the cntrSeq to set
	 */
	public void setCntrSeq(int cntrSeq) {
		this.yardScoreLog.setCntrSeq(cntrSeq);
	}
	/**
	 * @return the weight
	 */
	public Long getWeight() {
		return yardScoreLog.getWeight();
	}
	/**
	 * @return the rawValue
	 */
	public Double getRawValue() {
		return yardScoreLog.getRawValue();
	}
	/**
	 * @return the normalizedValue
	 */
	public Double getNormalizedValue() {
		return yardScoreLog.getNormalizedValue();
	}
	/**
	 * @return the creTs
	 */
	public Date getCreTs() {
		return yardScoreLog.getCreTs();
	}
	/**
	 * @return the updTs
	 */
	public Date getUpdTs() {
		return yardScoreLog.getUpdTs();
	}

	/**
	 * The hash comes from the wrapped log, not from the fields equals checks, so HashSet or
	 * HashMap lookups depend on that log's own hashCode.
	 */
	public int hashCode() {
		return yardScoreLog.hashCode();
	}
	/**
	 * @param cntrNo the cntrNo to set
	 */
	public void setCntrNo(String cntrNo) {
		this.yardScoreLog.setCntrNo(cntrNo);
	}
	/**
	 * @param weight the weight to set
	 */
	public void setWeight(Long weight) {
		this.yardScoreLog.setWeight(weight);
	}
	
	/**
	 * @param rawValue the rawValue to set
	 */
	public void setRawValue(Double rawValue) {
		this.yardScoreLog.setRawValue(rawValue);
	}
	/**
	 * @param normalizedValue the normalizedValue to set
	 */
	public void setNormalizedValue(Double normalizedValue) {
		this.yardScoreLog.setNormalizedValue(normalizedValue);
	}
	
	/**
	 * Returns null for a subject row (factor id null or empty); otherwise the truncated long
	 * weight times the normalized value, e.g. 2 × 0.75 = 1.5.
	 */
	public Double getFactorFinalScore() {
		if ( this.yardScoreLog.getFactorId() == null || "".equals(this.yardScoreLog.getFactorId()) ) return null;
		return getWeight().longValue() * getNormalizedValue();
	}
}
