package com.evratia.tos.dto.yt.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * MchWorkStop Domain class
 */
public class MchWorkStopDomain extends OpusDomain implements Serializable {

	/**
	 * Stop number, date and sequence are set independently of one another, and nothing here checks
	 * that they identify a stop uniquely.
	 */
	private String mchStopNo;
	private String mchStopDt;
	/**
	 * Defaults to 0 when it is not set, because it is a primitive int.
	 */
	private int mchStopSeq;
	private String mchStopCode;
	/**
	 * Start and end times are Strings, so nothing checks their format or that the end comes after
	 * the start.
	 */
	private String mchStopStDt;
	private String mchStopEnDt;
	/**
	 * The user id and the user name are set separately, and nothing keeps them consistent.
	 */
	private String stopUserId;
	private String stopUserName;
	/**
	 * Kept as text next to the start and end times. It is never derived from them, so the three
	 * can disagree.
	 */
	private String stopInterval;
	private String stopRemark;
	
	
	/**
	 * @return the mchStopNo
	 */
	public String getMchStopNo() {
		return mchStopNo;
	}
	/**
	 * @param mchStopNo the mchStopNo to set
	 */
	public void setMchStopNo(String mchStopNo) {
		this.mchStopNo = mchStopNo;
	}
	/**
	 * @return the mchStopSeq
	 */
	public int getMchStopSeq() {
		return mchStopSeq;
	}
	/**
	 * @param mchStopSeq the mchStopSeq to set
	 */
	public void setMchStopSeq(int mchStopSeq) {
		this.mchStopSeq = mchStopSeq;
	}
	/**
	 * @return the mchStopCode
	 */
	public String getMchStopCode() {
		return mchStopCode;
	}
	/**
	 * @param mchStopCode the mchStopCode to set
	 */
	public void setMchStopCode(String mchStopCode) {
		this.mchStopCode = mchStopCode;
	}
	/**
	 * @return the mchStopStDt
	 */
	public String getMchStopStDt() {
		return mchStopStDt;
	}
	/**
	 * @param mchStopStDt the mchStopStDt to set
	 */
	public void setMchStopStDt(String mchStopStDt) {
		this.mchStopStDt = mchStopStDt;
	}
	/**
	 * @return the mchStopEnDt
	 */
	public String getMchStopEnDt() {
		return mchStopEnDt;
	}
	/**
	 * @param mchStopEnDt the mchStopEnDt to set
	 */
	public void setMchStopEnDt(String mchStopEnDt) {
		this.mchStopEnDt = mchStopEnDt;
	}
	/**
	 * @return the stopUserId
	 */
	public String getStopUserId() {
		return stopUserId;
	}
	/**
	 * @param stopUserId the stopUserId to set
	 */
	public void setStopUserId(String stopUserId) {
		this.stopUserId = stopUserId;
	}
	/**
	 * @return the stopUserName
	 */
	public String getStopUserName() {
		return stopUserName;
	}
	/**
	 * @param stopUserName the stopUserName to set
	 */
	public void setStopUserName(String stopUserName) {
		this.stopUserName = stopUserName;
	}
	/**
	 * @return the stopInterval
	 */
	public String getStopInterval() {
		return stopInterval;
	}
	/**
	 * @param stopInterval the stopInterval to set
	 */
	public void setStopInterval(String stopInterval) {
		this.stopInterval = stopInterval;
	}
	/**
	 * @return the stopRemark
	 */
	public String getStopRemark() {
		return stopRemark;
	}
	/**
	 * @param stopRemark the stopRemark to set
	 */
	public void setStopRemark(String stopRemark) {
		this.stopRemark = stopRemark;
	}
	/**
	 * @return the mchStopDt
	 */
	public String getMchStopDt() {
		return mchStopDt;
	}
	/**
	 * @param mchStopDt the mchStopDt to set
	 */
	public void setMchStopDt(String mchStopDt) {
		this.mchStopDt = mchStopDt;
	}

	
	
	
}
