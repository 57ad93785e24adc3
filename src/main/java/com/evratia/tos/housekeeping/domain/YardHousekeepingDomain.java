package com.evratia.tos.housekeeping.domain;

import java.io.Serializable;

/**
 * @fileName	   : YardHousekeepingDomain.java
 */
public class YardHousekeepingDomain implements Serializable {

	/**
	 * Kept at 1 so preview rows passed between layers deserialize while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** Container No **/
	private String cntrNo;
	/** Container End Point (Area) **/
	private String cntrPoint;
	/** Machine No **/
	private String mchnNo;
	/** Current Location of Container **/
	private String currLoc;
	/** Recommendation Location of Container **/
	private String estLoc;
    /** Vessel in the Yard **/
	private String vsl;
    /** Container Class **/
	private String cls;
    /** 1:Full, 2:Mt **/
	private String fm;
    /** Container ISO Type **/
	private String iso;
	/** Yard Score  **/
	private Double score;
	/** Yard Score Gap  **/
	private Double scoreGap;
	/**
	 * Four index parts give the current position, and the est fields give the recommended position
	 * in the same order.
	 */
	private String crntPsnIdxNo1;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	private String estPsnIdxNo1;
	private String estPsnIdxNo2;
	private String estPsnIdxNo3;
	private String estPsnIdxNo4;
	/** Layout  **/
	private String msg;
	/** 순위  **/
	private Integer rank;
	/** 현재 추천 대상 컨테이너 정보를 저장하고 있는 Log 식별자 **/ 
	private String cntrLogId;
	/** Block 추천 로그 식별자 **/
	private String slotLogId;
	/** Job Log 식별자 **/
	private String jobLogId;

	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	public String getCntrPoint() {
		return cntrPoint;
	}
	public void setCntrPoint(String cntrPoint) {
		this.cntrPoint = cntrPoint;
	}
	public String getMchnNo() {
		return mchnNo;
	}
	public void setMchnNo(String mchnNo) {
		this.mchnNo = mchnNo;
	}
	public String getCurrLoc() {
		return currLoc;
	}
	public void setCurrLoc(String currLoc) {
		this.currLoc = currLoc;
	}
	public String getEstLoc() {
		return estLoc;
	}
	public void setEstLoc(String estLoc) {
		this.estLoc = estLoc;
	}
	public String getVsl() {
		return vsl;
	}
	public void setVsl(String vsl) {
		this.vsl = vsl;
	}
	public String getCls() {
		return cls;
	}
	public void setCls(String cls) {
		this.cls = cls;
	}
	public String getFm() {
		return fm;
	}
	public void setFm(String fm) {
		this.fm = fm;
	}
	public String getIso() {
		return iso;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	public String getCntrLogId() {
		return cntrLogId;
	}
	public void setCntrLogId(String cntrLogId) {
		this.cntrLogId = cntrLogId;
	}
	
	/**
	 * slotLogId-
	 * @return the slotLogId
	 */
	public String getSlotLogId() {
		return slotLogId;
	}
	
	/**
	 * @param slotLogId the slotLogId to set
	 */
	public void setSlotLogId(String slotLogId) {
		this.slotLogId = slotLogId;
	}
	
	/**
	 * @return the score
	 */
	public Double getScore() {
		return score;
	}
	
	/**
	 * @param score the score to set
	 */
	public void setScore(Double score) {
		this.score = score;
	}
	/**
	 * scoreGap- Place1 Score 와 Place2 Score의 차이
	 * @return the scoreGap
	 */
	public Double getScoreGap() {
		return scoreGap;
	}
	/**
	 * @param scoreGap the scoreGap to set
	 */
	public void setScoreGap(Double scoreGap) {
		this.scoreGap = scoreGap;
	}
	/**
	 * crntPsnIdxNo1-
	 * @return the crntPsnIdxNo1
	 */
	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}
	/**
	 * @param crntPsnIdxNo1 the crntPsnIdxNo1 to set
	 */
	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}
	/**
	 * crntPsnIdxNo2-
	 * @return the crntPsnIdxNo2
	 */
	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}
	/**
	 * @param crntPsnIdxNo2 the crntPsnIdxNo2 to set
	 */
	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}
	/**
	 * crntPsnIdxNo3-
	 * @return the crntPsnIdxNo3
	 */
	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}
	/**
	 * @param crntPsnIdxNo3 the crntPsnIdxNo3 to set
	 */
	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}
	/**
	 * crntPsnIdxNo4-
	 * @return the crntPsnIdxNo4
	 */
	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}
	/**
	 * @param crntPsnIdxNo4 the crntPsnIdxNo4 to set
	 */
	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}
	/**
	 * estPsnIdxNo1-
	 * @return the estPsnIdxNo1
	 */
	public String getEstPsnIdxNo1() {
		return estPsnIdxNo1;
	}
	/**
	 * @param estPsnIdxNo1 the estPsnIdxNo1 to set
	 */
	public void setEstPsnIdxNo1(String estPsnIdxNo1) {
		this.estPsnIdxNo1 = estPsnIdxNo1;
	}
	/**
	 * estPsnIdxNo2-
	 * @return the estPsnIdxNo2
	 */
	public String getEstPsnIdxNo2() {
		return estPsnIdxNo2;
	}
	/**
	 * @param estPsnIdxNo2 the estPsnIdxNo2 to set
	 */
	public void setEstPsnIdxNo2(String estPsnIdxNo2) {
		this.estPsnIdxNo2 = estPsnIdxNo2;
	}
	/**
	 * estPsnIdxNo3-
	 * @return the estPsnIdxNo3
	 */
	public String getEstPsnIdxNo3() {
		return estPsnIdxNo3;
	}
	/**
	 * @param estPsnIdxNo3 the estPsnIdxNo3 to set
	 */
	public void setEstPsnIdxNo3(String estPsnIdxNo3) {
		this.estPsnIdxNo3 = estPsnIdxNo3;
	}
	/**
	 * estPsnIdxNo4-
	 * @return the estPsnIdxNo4
	 */
	public String getEstPsnIdxNo4() {
		return estPsnIdxNo4;
	}
	/**
	 * @param estPsnIdxNo4 the estPsnIdxNo4 to set
	 */
	public void setEstPsnIdxNo4(String estPsnIdxNo4) {
		this.estPsnIdxNo4 = estPsnIdxNo4;
	}
	
	/**
	 * msg-
	 * @return the msg
	 */
	public String getMsg() {
		return msg;
	}
	
	/**
	 * @param msg the msg to set
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}
	/**
	 * rank-
	 * @return the rank
	 */
	public Integer getRank() {
		return rank;
	}
	/**
	 * @param rank the rank to set
	 */
	public void setRank(Integer rank) {
		this.rank = rank;
	}
	/**
	 * jobLogId-
	 * @return the jobLogId
	 */
	public String getJobLogId() {
		return jobLogId;
	}
	/**
	 * @param jobLogId the jobLogId to set
	 */
	public void setJobLogId(String jobLogId) {
		this.jobLogId = jobLogId;
	}
}
