/*
 * Carries one unplanned container as five text fields with plain accessors and no logic.
 */
package com.evratia.tos.avp.plan.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * A container of the MOVINS or CLL that the advanced plan left unplanned.
 */
@SuppressWarnings("serial")
public class LoadingCntrAssign extends OpusObject implements Serializable {

	/**
	 * Stowage position as text, stored as given.
	 */
	private String stowage;
	private String cntrNo;
	private String pod;
	private String iso;
	/**
	 * Weight is kept as text, so callers must parse it before any arithmetic; a blank or
	 * non-numeric value is not rejected here.
	 */
	private String weight;

	public String getStowage() {
		return stowage;
	}

	public void setStowage(String stowage) {
		this.stowage = stowage;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getPod() {
		return pod;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

}
