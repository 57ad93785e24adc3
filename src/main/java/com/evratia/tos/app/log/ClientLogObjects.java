/*
 * Mutable holder for one client transfer log record: the accessing program id, the transferred
 * program id, a data header and body, start and end times, and a flag. Each value is a plain
 * string and passes through the setters unchanged, with no checks.
 */
package com.evratia.tos.app.log;

public class ClientLogObjects {

	private String accessProgramId;
	private String transferProgramId;
	private String transferDataHead;
	private String transferData;
	/**
	 * Start and end times are kept as strings; this class enforces no format and no ordering
	 * between them.
	 */
	private String transferStartTime;
	private String transferEndTime;
	/**
	 * Any string is accepted here; the class defines no set of allowed flag values.
	 */
	private String transferFlag;
	
	public String getAccessProgramId() {
		return accessProgramId;
	}
	public void setAccessProgramId(String accessProgramId) {
		this.accessProgramId = accessProgramId;
	}
	public String getTransferProgramId() {
		return transferProgramId;
	}
	public void setTransferProgramId(String transferProgramId) {
		this.transferProgramId = transferProgramId;
	}
	public String getTransferDataHead() {
		return transferDataHead;
	}
	public void setTransferDataHead(String transferDataHead) {
		this.transferDataHead = transferDataHead;
	}
	public String getTransferData() {
		return transferData;
	}
	public void setTransferData(String transferData) {
		this.transferData = transferData;
	}
	public String getTransferStartTime() {
		return transferStartTime;
	}
	public void setTransferStartTime(String transferStartTime) {
		this.transferStartTime = transferStartTime;
	}
	public String getTransferEndTime() {
		return transferEndTime;
	}
	public void setTransferEndTime(String transferEndTime) {
		this.transferEndTime = transferEndTime;
	}
	public String getTransferFlag() {
		return transferFlag;
	}
	public void setTransferFlag(String transferFlag) {
		this.transferFlag = transferFlag;
	}
	
	
}
