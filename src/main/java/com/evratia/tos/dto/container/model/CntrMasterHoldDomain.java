/*
 * Carries one container's number and point together with inbound and outbound vessel and voyage
 * keys and two hold-related strings, as a plain mutable bean built on OpusDomain. Each field is
 * reached only through its own getter and setter, which run no checks, so every value starts as
 * null and stays exactly as the caller set it.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here, so Java derives one from the class structure, and adding
 * or removing a field changes it.
 */
public class CntrMasterHoldDomain extends OpusDomain implements Serializable {


	private String cntrNo;		// CntrNo
	/**
	 * The point is kept as text here, unlike the int point in ContainerGrpFactorDomain, so moving
	 * a value between the two needs parsing.
	 */
	private String cntrPoint;		// CntrPoint
	private String inVessel;		// inVessel
	private String inVoyage;		// inVoyage
	private String outVessel;		// outVessel
	private String outVoyage;		// outVoyage
	private String holdSetFlg;
	private String setHoldCode;
	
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
	public String getInVessel() {
		return inVessel;
	}
	public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}
	public String getInVoyage() {
		return inVoyage;
	}
	public void setInVoyage(String inVoyage) {
		this.inVoyage = inVoyage;
	}
	public String getOutVessel() {
		return outVessel;
	}
	public void setOutVessel(String outVessel) {
		this.outVessel = outVessel;
	}
	public String getOutVoyage() {
		return outVoyage;
	}
	public void setOutVoyage(String outVoyage) {
		this.outVoyage = outVoyage;
	}
	public String getHoldSetFlg() {
		return holdSetFlg;
	}
	public void setHoldSetFlg(String holdSetFlg) {
		this.holdSetFlg = holdSetFlg;
	}
	public String getSetHoldCode() {
		return setHoldCode;
	}
	public void setSetHoldCode(String setHoldCode) {
		this.setHoldCode = setHoldCode;
	}



	
}
