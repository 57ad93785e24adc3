/*
 * Holds one pre-advised container that has no yard position yet: its ISO code, number, weight,
 * cargo details, operator, vessel, voyage, discharge port and registration number. The position
 * parts crntPsnIdxNo1 to crntPsnIdxNo4 and etgPreLocation have setters only, so callers can assign
 * a position and location but cannot read them back from this class. The other values have getters
 * only and come from deserialization or reflection.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A pre-advised container without an allocated yard position.
 */
public class NonAllocatedContainerDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String etgPreIso;
	private String crntPsnIdxNo1;
	private String etgPreContno;
	/**
	 * Integer rather than int, so the weight can be null; unboxing it without a null check throws
	 * NullPointerException.
	 */
	private Integer etgPreWeight;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	private String etgPreLocation;
	private String etgPreCommodity;
	private String etgPreStatus;
	private String etgPreSpecialtype;
	private String overvalue;
	private String etgPreOperator;
	private String etgPreConttype;
	private String etgPreClass;
	/**
	 * Vessel and voyage are separate Strings, so a key built on both needs them joined.
	 */
	private String etgPreVessel;
	private String etgPreVoyage;
	private String etgPreDischport;
	private String etgPreRegoNo;

	public String getEtgPreIso() {
		return etgPreIso;
	}

	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}

	public String getEtgPreContno() {
		return etgPreContno;
	}

	public Integer getEtgPreWeight() {
		return etgPreWeight;
	}

	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}

	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}

	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}

	public void setEtgPreLocation(String etgPreLocation) {
		this.etgPreLocation = etgPreLocation;
	}

	public String getEtgPreCommodity() {
		return etgPreCommodity;
	}

	public String getEtgPreStatus() {
		return etgPreStatus;
	}

	public String getEtgPreSpecialtype() {
		return etgPreSpecialtype;
	}

	public String getOvervalue() {
		return overvalue;
	}

	public String getEtgPreOperator() {
		return etgPreOperator;
	}

	public String getEtgPreConttype() {
		return etgPreConttype;
	}

	public String getEtgPreClass() {
		return etgPreClass;
	}

	public String getEtgPreVessel() {
		return etgPreVessel;
	}

	public String getEtgPreVoyage() {
		return etgPreVoyage;
	}

	public String getEtgPreDischport() {
		return etgPreDischport;
	}

	public String getEtgPreRegoNo() {
		return etgPreRegoNo;
	}
}
