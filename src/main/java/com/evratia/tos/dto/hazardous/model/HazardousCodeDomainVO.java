/*
 * Holds one hazardous code row as thirteen strings, each with a getter and a setter: hzrdCode,
 * imdg, imdgPage, unno, substance, packGroup, ems, fire, medical, segregation, flashTemp, premium
 * and rowNo. Nothing is parsed or checked, and every field starts null.
 */
package com.evratia.tos.dto.hazardous.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class HazardousCodeDomainVO extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ems;
	private String fire;
	/**
	 * flashTemp is a String, so a temperature with a sign or unit passes through unchanged.
	 * Comparing two values as numbers needs parsing first.
	 */
	private String flashTemp;
	private String hzrdCode;
	private String imdg;
	private String imdgPage;
	private String medical;
	private String packGroup;
	private String premium;
	/**
	 * rowNo is a String, so sorting by it orders the values as text. For example, "10" comes
	 * before "9".
	 */
	private String rowNo;
	private String segregation;
	private String substance;
	private String unno;

	public String getEms() {
		return ems;
	}

	public void setEms(String ems) {
		this.ems = ems;
	}

	public String getFire() {
		return fire;
	}

	public void setFire(String fire) {
		this.fire = fire;
	}

	public String getFlashTemp() {
		return flashTemp;
	}

	public void setFlashTemp(String flashTemp) {
		this.flashTemp = flashTemp;
	}

	public String getHzrdCode() {
		return hzrdCode;
	}

	public void setHzrdCode(String hzrdCode) {
		this.hzrdCode = hzrdCode;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getImdgPage() {
		return imdgPage;
	}

	public void setImdgPage(String imdgPage) {
		this.imdgPage = imdgPage;
	}

	public String getMedical() {
		return medical;
	}

	public void setMedical(String medical) {
		this.medical = medical;
	}

	public String getPackGroup() {
		return packGroup;
	}

	public void setPackGroup(String packGroup) {
		this.packGroup = packGroup;
	}

	public String getPremium() {
		return premium;
	}

	public void setPremium(String premium) {
		this.premium = premium;
	}

	public String getRowNo() {
		return rowNo;
	}

	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}

	public String getSegregation() {
		return segregation;
	}

	public void setSegregation(String segregation) {
		this.segregation = segregation;
	}

	public String getSubstance() {
		return substance;
	}

	public void setSubstance(String substance) {
		this.substance = substance;
	}

	public String getUnno() {
		return unno;
	}

	public void setUnno(String unno) {
		this.unno = unno;
	}
}
