package com.evratia.tos.housekeeping.domain;

import com.evratia.tos.yard.housekeeping.job.log.HkJobLog;
import com.evratia.tos.yard.housekeeping.job.log.HkJobResultType;

import java.io.Serializable;

/**
 * 
 * @fileName	   : YardHkJobLogDomain.java 
 */
public class YardHkJobLogDomain extends HkJobLog implements Serializable {

	/**
	 * These fields add source location, target location and log date to the inherited job log row
	 * for display and search.
	 */
	private String fmLoc;
	private String toLoc;
	/**
	 * The log date is text, so sorting or range filters on it depend on the string format used
	 * when it is filled.
	 */
	private String logDate;
	/**
	 * Result of the job, the mover and the container (number and point) it was run for, its score
	 * and message, the number of score log rows, and the ids of the container and slot score logs.
	 */
	private HkJobResultType resultType;
	private String moverId;
	private String eqNo;
	private String eqSeq;
	private Double score;
	private String msg;
	private Integer logCnt;
	private String cndtLogId;
	private String slotLogId;
	
	/**
	 * fmLoc-
	 * @return the fmLoc
	 */
	public String getFmLoc() {
		return fmLoc;
	}
	/**
	 * @param fmLoc the fmLoc to set
	 */
	public void setFmLoc(String fmLoc) {
		this.fmLoc = fmLoc;
	}
	/**
	 * toLoc-
	 * @return the toLoc
	 */
	public String getToLoc() {
		return toLoc;
	}
	/**
	 * @param toLoc the toLoc to set
	 */
	public void setToLoc(String toLoc) {
		this.toLoc = toLoc;
	}
	public String getLogDate() {
		return logDate;
	}
	public void setLogDate(String logDate) {
		this.logDate = logDate;
	}
	public HkJobResultType getResultType() {
		return resultType;
	}
	public String getMoverId() {
		return moverId;
	}
	public String getEqNo() {
		return eqNo;
	}
	public String getEqSeq() {
		return eqSeq;
	}
	public Double getScore() {
		return score;
	}
	public String getMsg() {
		return msg;
	}
	public Integer getLogCnt() {
		return logCnt;
	}
	public String getCndtLogId() {
		return cndtLogId;
	}
	public String getSlotLogId() {
		return slotLogId;
	}
	
}
