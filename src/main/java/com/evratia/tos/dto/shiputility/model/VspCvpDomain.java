/*
 * Carries six strings in a mutable object built on OpusDomain; each setter keeps its argument
 * unchanged, null included, and each getter returns it, with no field affecting another.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding, removing or
 * retyping a field changes it and streams written before the change fail to load.
 */
public class VspCvpDomain extends OpusDomain implements Serializable {

	private String vessel;

	private String managerVer;

	private String minorVer;

	private String fileContent;

	private String callSign;

	private String lloydNo;

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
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
