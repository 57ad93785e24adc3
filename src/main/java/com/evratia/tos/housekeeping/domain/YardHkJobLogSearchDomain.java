package com.evratia.tos.housekeeping.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @fileName	   : YardHkJobLogSearchDomain.java 
 */
public class YardHkJobLogSearchDomain implements Serializable {

	/**
	 * Movers and equipment numbers are lists so one search can match several machines; null or
	 * empty may mean no filter, depending on the query.
	 */
	private List<String> movers;
	private List<String> eqNos;
	/**
	 * The search filters by block and bay, while job results carry zone, bay, row and tier, so
	 * callers map zone to block themselves.
	 */
	private String fmBlock;
	private String fmBay;
	private String toBlock;
	private String toBay;
	/**
	 * Job type and result type are free text and must match the codes stored in the job log.
	 */
	private String jobType;
	private String resultType;
	public List<String> getMovers() {
		return movers;
	}
	/**
	 * @param movers the movers to set
	 */
	public void setMovers(List<String> movers) {
		this.movers = movers;
	}
	public List<String> getEqNos() {
		return eqNos;
	}
	/**
	 * @param eqNos the eqNos to set
	 */
	public void setEqNos(List<String> eqNos) {
		this.eqNos = eqNos;
	}
	/**
	 * fmBlock-
	 * @return the fmBlock
	 */
	public String getFmBlock() {
		return fmBlock;
	}
	/**
	 * @param fmBlock the fmBlock to set
	 */
	public void setFmBlock(String fmBlock) {
		this.fmBlock = fmBlock;
	}
	/**
	 * fmBay-
	 * @return the fmBay
	 */
	public String getFmBay() {
		return fmBay;
	}
	/**
	 * @param fmBay the fmBay to set
	 */
	public void setFmBay(String fmBay) {
		this.fmBay = fmBay;
	}
	/**
	 * toBlock-
	 * @return the toBlock
	 */
	public String getToBlock() {
		return toBlock;
	}
	/**
	 * @param toBlock the toBlock to set
	 */
	public void setToBlock(String toBlock) {
		this.toBlock = toBlock;
	}
	/**
	 * toBay-
	 * @return the toBay
	 */
	public String getToBay() {
		return toBay;
	}
	/**
	 * @param toBay the toBay to set
	 */
	public void setToBay(String toBay) {
		this.toBay = toBay;
	}
	/**
	 * jobType-
	 * @return the jobType
	 */
	public String getJobType() {
		return jobType;
	}
	/**
	 * @param jobType the jobType to set
	 */
	public void setJobType(String jobType) {
		this.jobType = jobType;
	}
	public String getResultType() {
		return resultType;
	}
	public void setResultType(String resultType) {
		this.resultType = resultType;
	}
	
}
