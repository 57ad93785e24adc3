/*
 * Holds one job's machine and container status as a mutable bean: pool name, machine id, job type,
 * container number, foreafter, container length and an on-chassis status, read and written through
 * plain accessors with no checks.
 */
package com.evratia.tos.svr.onestop.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class TallyJobYTStatusDomain extends OpusDomain {

	private String poolname;
	private String mchnId;
	private String jobType;
	private String contNo;
	private String foreafter;
	private String cntrLen;
	/**
	 * Boxed Integer, so an unset status reads as null, and comparing two Integers with == checks
	 * identity rather than value.
	 */
	private Integer onChassisStatus;
	
	public String getPoolname() {
		return poolname;
	}
	public void setPoolname(String poolname) {
		this.poolname = poolname;
	}
	public String getMchnId() {
		return mchnId;
	}
	public void setMchnId(String mchnId) {
		this.mchnId = mchnId;
	}
	public String getJobType() {
		return jobType;
	}
	public void setJobType(String jobType) {
		this.jobType = jobType;
	}
	public String getContNo() {
		return contNo;
	}
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}	
	public String getForeafter() {
		return foreafter;
	}
	public void setForeafter(String foreafter) {
		this.foreafter = foreafter;
	}
	public String getCntrLen() {
		return cntrLen;
	}
	public void setCntrLen(String cntrLen) {
		this.cntrLen = cntrLen;
	}
	
	public Integer getOnChassisStatus() {
		return onChassisStatus;
	}
	public void setOnChassisStatus(Integer onChassisStatus) {
		this.onChassisStatus = onChassisStatus;
	}
}
