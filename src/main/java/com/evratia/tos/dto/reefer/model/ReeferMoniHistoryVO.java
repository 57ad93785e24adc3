/*
 * Holds one monitoring history entry for a reefer container: location, temperature, check type,
 * broken state and the time of the entry, all as strings with getters and setters.
 */
package com.evratia.tos.dto.reefer.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class ReeferMoniHistoryVO extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String broken;
	private String checkType;
	private String contNo;
	private String contPoint;
	/**
	 * histDate, histTime and histDateTime are three independent fields; setting the date and time
	 * does not fill histDateTime, so code that reads the combined value needs it set too.
	 */
	private String histDate;
	private String histDateTime;
	private String histTime;
	/**
	 * These are named idxNo1 to idxNo4 here and in ReeferPlugInOutVO, but inxNo1 to inxNo4 in
	 * ReeferMonitoringVO, so copying between those classes by property name leaves these four
	 * unset.
	 */
	private String idxNo1;
	private String idxNo2;
	private String idxNo3;
	private String idxNo4;
	private String location;
	private String rowNo;
	/**
	 * The temperature is kept as text and must be parsed before comparing: as strings "-9" sorts
	 * before "-9.5", yet -9 is the higher value.
	 */
	private String temp;
	private String userid;
	private String lastHist;

	public String getBroken() {
		return broken;
	}

	public void setBroken(String broken) {
		this.broken = broken;
	}

	public String getCheckType() {
		return checkType;
	}

	public void setCheckType(String checkType) {
		this.checkType = checkType;
	}

	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public String getContPoint() {
		return contPoint;
	}

	public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}

	public String getHistDate() {
		return histDate;
	}

	public void setHistDate(String histDate) {
		this.histDate = histDate;
	}

	public String getHistDateTime() {
		return histDateTime;
	}

	public void setHistDateTime(String histDateTime) {
		this.histDateTime = histDateTime;
	}

	public String getHistTime() {
		return histTime;
	}

	public void setHistTime(String histTime) {
		this.histTime = histTime;
	}

	public String getIdxNo1() {
		return idxNo1;
	}

	public void setIdxNo1(String idxNo1) {
		this.idxNo1 = idxNo1;
	}

	public String getIdxNo2() {
		return idxNo2;
	}

	public void setIdxNo2(String idxNo2) {
		this.idxNo2 = idxNo2;
	}

	public String getIdxNo3() {
		return idxNo3;
	}

	public void setIdxNo3(String idxNo3) {
		this.idxNo3 = idxNo3;
	}

	public String getIdxNo4() {
		return idxNo4;
	}

	public void setIdxNo4(String idxNo4) {
		this.idxNo4 = idxNo4;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getRowNo() {
		return rowNo;
	}

	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}

	public String getTemp() {
		return temp;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setLastHist(String lastHist) {
		this.lastHist = lastHist;
	}
}
