/*
 * Wraps one score log record for the table, forwarding every getter and setter to it so that edits
 * go straight to the wrapped record. Equality compares the identifying fields one by one, while
 * the hash code comes from the wrapped record. getFactorFinalScore derives the weighted value that
 * the label provider shows in its final column.
 */
package com.evratia.tos.ui.housekeeping.view.log;

import com.evratia.tos.yard.score.log.YardScoreLog;
import com.evratia.util.NullChecker;

import java.math.BigInteger;
import java.util.Date;

public class HkScoreLogUo {

	/**
	 * This is the single backing record, held by reference, so this object keeps no state of its
	 * own.
	 */
	private YardScoreLog yardScoreLog;

	public HkScoreLogUo(YardScoreLog _yardScoreLog){
		this.yardScoreLog = _yardScoreLog;
	}

	@Override
	public boolean equals(Object obj) {
		// Rows match when id, log id, equation, factor, program, subject, container number and
		// sequence all agree. Both factor ids pass through fixNullString before they are compared.
		// The other fields are compared with equals on this row's values, so those values must not
		// be null here.
		if(!(obj instanceof HkScoreLogUo)) return false;
		
		if(yardScoreLog.getId().equals(((HkScoreLogUo)obj).getId())&&
				yardScoreLog.getLogId().equals(((HkScoreLogUo)obj).getLogId()) &&
				yardScoreLog.getEquationName().equals(((HkScoreLogUo)obj).getEquationName())&&
				NullChecker.fixNullString(yardScoreLog.getFactorId())
				.equals(NullChecker.fixNullString(((HkScoreLogUo)obj).getFactorId())) &&
				yardScoreLog.getProgramName().equals(((HkScoreLogUo)obj).getProgramName())
				&&
				yardScoreLog.getSubjectName().equals(((HkScoreLogUo)obj).getSubjectName())
				&&
				yardScoreLog.getCntrNo().equals(((HkScoreLogUo)obj).getCntrNo())
				&&
				yardScoreLog.getCntrSeq() == ((HkScoreLogUo)obj).getCntrSeq() ) {
			return true;
		} else {
			return false;
		}
			
		
	}

	
	public BigInteger getId() {
		return yardScoreLog.getId();
	}

	
	public void setId(BigInteger id) {
		yardScoreLog.setId(id);
	}

	
	public String getLogId() {
		return yardScoreLog.getLogId();
	}

	
	public void setLogId(String logId) {
		yardScoreLog.setLogId(logId);
	}

	
	public String getEquationName() {
		return yardScoreLog.getEquationName();
	}

	
	public void setEquationName(String equationName) {
		yardScoreLog.setEquationName(equationName);
	}

	
	public String getFactorId() {
		return yardScoreLog.getFactorId();
	}

	
	public void setFactorId(String factorId) {
		yardScoreLog.setFactorId(factorId);
	}

	
	public String getProgramName() {
		return yardScoreLog.getProgramName();
	}

	
	public void setProgramName(String programName) {
		yardScoreLog.setProgramName(programName);
	}

	
	public String getSubjectName() {
		return yardScoreLog.getSubjectName();
	}

	
	public void setSubjectName(String subjectName) {
		yardScoreLog.setSubjectName(subjectName);
	}

	
	public String getCntrNo() {
		return yardScoreLog.getCntrNo();
	}

	
	public int getCntrSeq() {
		return yardScoreLog.getCntrSeq();
	}

	
	public void setCntrSeq(int cntrSeq) {
		yardScoreLog.setCntrSeq(cntrSeq);
	}

	
	public Long getWeight() {
		return yardScoreLog.getWeight();
	}

	
	public Double getRawValue() {
		return yardScoreLog.getRawValue();
	}

	
	public Double getNormalizedValue() {
		return yardScoreLog.getNormalizedValue();
	}

	
	public Date getCreTs() {
		return yardScoreLog.getCreTs();
	}

	
	public Date getUpdTs() {
		return yardScoreLog.getUpdTs();
	}

	@Override
	public int hashCode() {
		// Delegates to the wrapped record rather than to the fields that equals compares.
		return yardScoreLog.hashCode();
	}

	
	public void setCntrNo(String cntrNo) {
		yardScoreLog.setCntrNo(cntrNo);
	}

	
	public void setWeight(Long weight) {
		yardScoreLog.setWeight(weight);
	}

	
	public void setRawValue(Double rawValue) {
		yardScoreLog.setRawValue(rawValue);
	}

	
	public void setNormalizedValue(Double normalizedValue) {
		yardScoreLog.setNormalizedValue(normalizedValue);
	}
	
	// weighted score for factor rows, plain normalized value otherwise
	public Double getFactorFinalScore() {
		if(yardScoreLog.getFactorId() != null && !("").equals(yardScoreLog.getFactorId())) {
			// A factor row with weight 2 and normalized value 0.4 gives 0.8. Both values are
			// unboxed, so both must be present.
			return (yardScoreLog.getWeight() * yardScoreLog.getNormalizedValue());
		}else {
			return yardScoreLog.getNormalizedValue();
		}
	}
	
}
