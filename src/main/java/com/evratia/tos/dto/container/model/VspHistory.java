/*
 * A history row type: VspHistoryControl.getListVspHistory takes a VspHistory and returns a list of
 * them. The vspHist fields have getters only. The container number and the in and out vessel and
 * voyage have setters only, so callers can fill those five and read the vspHist values. OpusDomain
 * adds the audit fields, the terminal code and the command id.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class VspHistory extends OpusDomain implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading instances written with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every vspHist value, including the date-time, plan sequence and status, is a String, so
	 * nothing is parsed or checked here.
	 */
	private String vspHistActualSTS;
	private String vspHistConeType;
	/**
	 * Create and update each have a user field and a separate user name field; they are
	 * independent Strings, so no name is looked up from a user value here.
	 */
	private String vspHistCreateUser;
	private String vspHistCreateUserName;
	private String vspHistCudType;
	private String vspHistDateTime;
	private String vspHistDisLoad;
	private String vspHistDummyChk;
	private String vspHistJobQueue;
	private String vspHistLockPlan;
	private String vspHistManCage;
	/**
	 * Next rotation, vessel and voyage are held apart from the current rotation, vessel and
	 * voyage, so one row can hold both sets of values.
	 */
	private String vspHistNextRotation;
	private String vspHistNextVessel;
	private String vspHistNextVoyage;
	/**
	 * vspHistPlanSTS and vspHistActualSTS sit side by side, so a row holds both values for callers
	 * to compare.
	 */
	private String vspHistPlanSTS;
	private String vspHistPlanSeq;
	private String vspHistProgramID;
	private String vspHistRotation;
	private String vspHistStatus;
	private String vspHistShiftStowage;
	private String vspHistStowage;
	private String vspHistTandemRow;
	private String vspHistTwinTandem;
	private String vspHistUpdateUser;
	private String vspHistUpdateUserName;
	private String vspHistVessel;
	private String vspHistVoyage;
	/**
	 * In and out are two separate vessel-voyage pairs, each set on its own, next to contNo.
	 */
	private String contNo;
	private String inVessel;
	private String inVoyage;
	private String outVessel;
	private String outVoyage;

	public String getVspHistActualSTS() {
		return vspHistActualSTS;
	}

	public String getVspHistConeType() {
		return vspHistConeType;
	}

	public String getVspHistCreateUser() {
		return vspHistCreateUser;
	}

	public String getVspHistCreateUserName() {
		return vspHistCreateUserName;
	}

	public String getVspHistCudType() {
		return vspHistCudType;
	}

	public String getVspHistDateTime() {
		return vspHistDateTime;
	}

	public String getVspHistDisLoad() {
		return vspHistDisLoad;
	}

	public String getVspHistDummyChk() {
		return vspHistDummyChk;
	}

	public String getVspHistJobQueue() {
		return vspHistJobQueue;
	}

	public String getVspHistLockPlan() {
		return vspHistLockPlan;
	}

	public String getVspHistManCage() {
		return vspHistManCage;
	}

	public String getVspHistNextRotation() {
		return vspHistNextRotation;
	}

	public String getVspHistNextVessel() {
		return vspHistNextVessel;
	}

	public String getVspHistNextVoyage() {
		return vspHistNextVoyage;
	}

	public String getVspHistPlanSTS() {
		return vspHistPlanSTS;
	}

	public String getVspHistPlanSeq() {
		return vspHistPlanSeq;
	}

	public String getVspHistProgramID() {
		return vspHistProgramID;
	}

	public String getVspHistRotation() {
		return vspHistRotation;
	}

	public String getVspHistStatus() {
		return vspHistStatus;
	}

	public String getVspHistShiftStowage() {
		return vspHistShiftStowage;
	}

	public String getVspHistStowage() {
		return vspHistStowage;
	}

	public String getVspHistTandemRow() {
		return vspHistTandemRow;
	}

	public String getVspHistTwinTandem() {
		return vspHistTwinTandem;
	}

	public String getVspHistUpdateUser() {
		return vspHistUpdateUser;
	}

	public String getVspHistUpdateUserName() {
		return vspHistUpdateUserName;
	}

	public String getVspHistVessel() {
		return vspHistVessel;
	}

	public String getVspHistVoyage() {
		return vspHistVoyage;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}

	public void setInVoyage(String inVoyage) {
		this.inVoyage = inVoyage;
	}

	public void setOutVessel(String outVessel) {
		this.outVessel = outVessel;
	}

	public void setOutVoyage(String outVoyage) {
		this.outVoyage = outVoyage;
	}
}
