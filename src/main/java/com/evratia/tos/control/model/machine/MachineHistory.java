/*
 * Mutable bean that is both a row of a machine's work history and the search condition for that
 * history; it extends OpusDomain. Every field is a String, including dates and the job queue, so
 * formats are whatever the caller supplies. Nothing here parses, trims or validates a value.
 */
package com.evratia.tos.control.model.machine;

import com.evratia.tos.dto.common.model.OpusDomain;

/**
 * One line of a machine's work history; as a search condition it carries the machine id and the
 * period (startDt, endDt: yyyyMMdd).
 */
public class MachineHistory extends OpusDomain {

	/**
	 * The explicit value means an added field keeps older serialized forms readable, while
	 * changing the type of an existing field does not.
	 */
	private static final long serialVersionUID = 1L;

	private String mchnId;
	private String type;
	private String userId;
	private String userName;
	private String userTeam;
	/**
	 * Start and end have independent setters, and nothing checks that both are set or that the
	 * start is not after the end.
	 */
	private String startDt;
	private String endDt;
	private String completeDt;
	private String cntrNo;
	private String location;
	private String jobTp;
	private String vessel;
	private String voyage;
	private String jobQue;

	public String getMchnId() {
		return mchnId;
	}
	public void setMchnId(String mchnId) {
		this.mchnId = mchnId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserTeam() {
		return userTeam;
	}
	public void setUserTeam(String userTeam) {
		this.userTeam = userTeam;
	}
	public String getStartDt() {
		return startDt;
	}
	public void setStartDt(String startDt) {
		this.startDt = startDt;
	}
	public String getEndDt() {
		return endDt;
	}
	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}
	public String getCompleteDt() {
		return completeDt;
	}
	public void setCompleteDt(String completeDt) {
		this.completeDt = completeDt;
	}
	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getJobTp() {
		return jobTp;
	}
	public void setJobTp(String jobTp) {
		this.jobTp = jobTp;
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
	public String getJobQue() {
		return jobQue;
	}
	public void setJobQue(String jobQue) {
		this.jobQue = jobQue;
	}
}
