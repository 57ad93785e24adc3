/*
 * Carries one container's row of data as a mutable bean: job codes, container number, class, ISO
 * code and status, location text, several temperature-named values, stock-in date and time, block,
 * bay, row and tier indices, and a few flags. Every field is a String that is set and read through
 * plain accessors. No field is parsed, compared or validated here, so any number, date or
 * temperature must be converted by the caller.
 */
package com.evratia.tos.svr.onestop.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Extends OpusDomain and is declared Serializable, so every field here must stay serializable; all
 * of them are currently Strings.
 */
public class RefrigerationListWestDomain extends OpusDomain implements
		Serializable {

	private String jobcode;
	private String cyccontcontno;
	private String cyccontpoint;
	private String cyrmastseq;
	private String cyccontclass;
	private String cyccontiso;

	private String cyccontstatus;
	/**
	 * This location string and disp_location below are separate fields; setting one does not
	 * update the other.
	 */
	private String cyycontclocation;
	/**
	 * These values are held as text, so ordering them compares characters rather than numbers:
	 * "10" sorts before "9".
	 */
	private String cyrmasteditemp;
	private String cyrmastsettemp;
	private String cyrmastpti;

	/**
	 * Date and time are kept in separate strings; combining them into one moment is left to the
	 * caller, and either one may be set without the other.
	 */
	private String instkdate;
	private String instktime;
	private String preplutintemp;
	private String cyrMastAirventrate;
	private String jobOrderType;

	// 하단 예정리스트
	private String prev_jobcode;
	/**
	 * The accessor names keep the underscore, so under JavaBeans rules the properties are
	 * prev_jobcode and disp_location, and any name-based mapping must match those names exactly.
	 */
	private String disp_location;
	
	/**
	 * The block, bay, row and tier positions are strings, so a value such as "03" keeps its
	 * leading zero; callers that parse them as numbers must handle null and non-digit input.
	 */
	private String blockInx;
	private String bayInx;
	private String rowInx;
	private String tierInx;
	private String tempType;
	
	/**
	 * sensitive and inMode are free-form strings, and no set of allowed values is enforced here.
	 */
	private String sensitive;
	
	private String inMode;
	
	public String getInMode() {
		return inMode;
	}

	public void setInMode(String inMode) {
		this.inMode = inMode;
	}

	public String getSensitive() {
		return sensitive;
	}

	public void setSensitive(String sensitive) {
		this.sensitive = sensitive;
	}

	public String getPrev_jobcode() {
		return prev_jobcode;
	}

	public void setPrev_jobcode(String prev_jobcode) {
		this.prev_jobcode = prev_jobcode;
	}

	public String getDisp_location() {
		return disp_location;
	}

	public void setDisp_location(String disp_location) {
		this.disp_location = disp_location;
	}

	public String getJobOrderType() {
		return jobOrderType;
	}

	public void setJobOrderType(String jobOrderType) {
		this.jobOrderType = jobOrderType;
	}

	public String getCyrMastAirventrate() {
		return cyrMastAirventrate;
	}

	public void setCyrMastAirventrate(String cyrMastAirventrate) {
		this.cyrMastAirventrate = cyrMastAirventrate;
	}

	public String getPreplutintemp() {
		return preplutintemp;
	}

	public void setPreplutintemp(String preplutintemp) {
		this.preplutintemp = preplutintemp;
	}

	public String getJobcode() {
		return jobcode;
	}

	public void setJobcode(String jobcode) {
		this.jobcode = jobcode;
	}

	public String getCyccontcontno() {
		return cyccontcontno;
	}

	public void setCyccontcontno(String cyccontcontno) {
		this.cyccontcontno = cyccontcontno;
	}

	public String getCyccontpoint() {
		return cyccontpoint;
	}

	public void setCyccontpoint(String cyccontpoint) {
		this.cyccontpoint = cyccontpoint;
	}

	public String getCyrmastseq() {
		return cyrmastseq;
	}

	public void setCyrmastseq(String cyrmastseq) {
		this.cyrmastseq = cyrmastseq;
	}

	public String getCyccontclass() {
		return cyccontclass;
	}

	public void setCyccontclass(String cyccontclass) {
		this.cyccontclass = cyccontclass;
	}

	public String getCyccontiso() {
		return cyccontiso;
	}

	public void setCyccontiso(String cyccontiso) {
		this.cyccontiso = cyccontiso;
	}

	public String getCyccontstatus() {
		return cyccontstatus;
	}

	public void setCyccontstatus(String cyccontstatus) {
		this.cyccontstatus = cyccontstatus;
	}

	/**
	 * The accessor spelling follows the field name cyycontclocation exactly, so the bean property
	 * is cyycontclocation.
	 */
	public String getCyycontclocation() {
		return cyycontclocation;
	}

	public void setCyycontclocation(String cyycontclocation) {
		this.cyycontclocation = cyycontclocation;
	}

	public String getCyrmasteditemp() {
		return cyrmasteditemp;
	}

	public void setCyrmasteditemp(String cyrmasteditemp) {
		this.cyrmasteditemp = cyrmasteditemp;
	}

	public String getCyrmastsettemp() {
		return cyrmastsettemp;
	}

	public void setCyrmastsettemp(String cyrmastsettemp) {
		this.cyrmastsettemp = cyrmastsettemp;
	}

	public String getCyrmastpti() {
		return cyrmastpti;
	}

	public void setCyrmastpti(String cyrmastpti) {
		this.cyrmastpti = cyrmastpti;
	}
	
	public String getInstkdate() {
		return instkdate;
	}

	public void setInstkdate(String instkdate) {
		this.instkdate = instkdate;
	}

	public String getInstktime() {
		return instktime;
	}

	public void setInstktime(String instktime) {
		this.instktime = instktime;
	}

	public String getBlockInx() {
		return blockInx;
	}

	public void setBlockInx(String blockInx) {
		this.blockInx = blockInx;
	}

	public String getBayInx() {
		return bayInx;
	}

	public void setBayInx(String bayInx) {
		this.bayInx = bayInx;
	}

	public String getRowInx() {
		return rowInx;
	}

	public void setRowInx(String rowInx) {
		this.rowInx = rowInx;
	}

	public String getTierInx() {
		return tierInx;
	}

	public void setTierInx(String tierInx) {
		this.tierInx = tierInx;
	}

	public String getTempType() {
		return tempType;
	}

	public void setTempType(String tempType) {
		this.tempType = tempType;
	}

}
