/*
 * Carries one container's descriptive strings, four position strings and an int distance, read and
 * written through plain accessors that neither check nor convert values; any state beyond these
 * fields comes from OpusDomain.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class LongTravelDistanceDomain extends OpusDomain implements Serializable {

	/**
	 * The UID is the String.hashCode of the class-name literal, widened to long, so it stays the
	 * same on every JVM as long as that literal is unchanged, even if the class itself is moved or
	 * renamed.
	 */
	private static final long serialVersionUID = "com.evratia.tos.dto.yard.model.LongTravelDistanceDomain".hashCode();

	private String cntrNo;

	private String cntrClass;

	private String cntrSize;

	private String jobType;

	private String vessel;

	private String voyage;

	private String location;

	/**
	 * The four position fields are independent strings; nothing here combines or validates them,
	 * so callers must keep them consistent with each other.
	 */
	private String crntPsnIdxNo1;

	private String crntPsnIdxNo2;

	private String crntPsnIdxNo3;

	private String crntPsnIdxNo4;

	/**
	 * A primitive, so an unset distance reads as 0 and cannot be told apart from a real zero.
	 */
	private int distance;

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getCntrClass() {
		return cntrClass;
	}

	public void setCntrClass(String cntrClass) {
		this.cntrClass = cntrClass;
	}

	public String getCntrSize() {
		return cntrSize;
	}

	public void setCntrSize(String cntrSize) {
		this.cntrSize = cntrSize;
	}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}

	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}

	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}

	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}

	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}

	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}

	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}

	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

}
