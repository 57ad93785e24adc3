/*
 * Holds seven String properties for one vessel record, beyond what CvpObject provides, each with a
 * getter and setter that store and return the value without conversion or checks.
 */
package com.evratia.tos.cvp.model;

/**
 * 
 * VSP_CVP 테이블 Domain
 * 
 */
public class VspCvpDomain  extends CvpObject{

	/* 컬럼 사전 */
	private String vessel;
	private String vesselName;
	private String managerVer;
	private String minorVer;
	/**
	 * The whole content is held in one String in memory, and nothing here limits its length or
	 * checks its format.
	 */
	private String fileContent;
	private String callSign;
	private String lloydNo;

	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getVesselName() {
		return vesselName;
	}
	public void setVesselName(String vesselName) {
		this.vesselName = vesselName;
	}
	public String getManagerVer() {
		return managerVer;
	}
	public void setManagerVer(String managerVer) {
		this.managerVer = managerVer;
	}
	public String getMinorVer() {
		return minorVer;
	}
	public void setMinorVer(String minorVer) {
		this.minorVer = minorVer;
	}
	public String getFileContent() {
		return fileContent;
	}
	public void setFileContent(String fileContent) {
		this.fileContent = fileContent;
	}
	public String getCallSign() {
		return callSign;
	}
	public void setCallSign(String callSign) {
		this.callSign = callSign;
	}
	public String getLloydNo() {
		return lloydNo;
	}
	public void setLloydNo(String lloydNo) {
		this.lloydNo = lloydNo;
	}
	
	
}
