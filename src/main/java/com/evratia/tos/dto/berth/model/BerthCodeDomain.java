/*
 * Holds one berth code record as a mutable bean over OpusDomain. It has seven text fields, each
 * with a getter and setter that store and return the value unchanged, with no parsing or
 * validation.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a member changes it, and older serialized instances then stop deserializing.
 */
public class BerthCodeDomain extends OpusDomain implements Serializable {

	private String cdvBrthGroup;	//cdv_brth_group
	private String cdvBrthNo;	//cdv_brth_no	
	private String cdvBrthName;	//cdv_brth_name
	/**
	 * Start, end and position are text, not numbers, and nothing here checks that start lies
	 * before end. Every field is null until its setter runs.
	 */
	private String cdvBrthStart;	//cdv_brth_start
	private String cdvBrthEnd;	//cdv_brth_end		
	private String cdvBrthPos;	//cdv_brth_pos
	private String cdvBrthBitt;		//cdv_brth_bitt

	public String getCdvBrthGroup() {
		return this.cdvBrthGroup;
	}

	public String getCdvBrthNo() {
		return this.cdvBrthNo;
	}

	public String getCdvBrthName() {
		return this.cdvBrthName;
	}

	public String getCdvBrthStart() {
		return this.cdvBrthStart;
	}

	public String getCdvBrthEnd() {
		return this.cdvBrthEnd;
	}

	public String getCdvBrthPos() {
		return this.cdvBrthPos;
	}

	public String getCdvBrthBitt() {
		return this.cdvBrthBitt;
	}

	public void setCdvBrthGroup(String cdvBrthGroup) {
		this.cdvBrthGroup = cdvBrthGroup;
	}

	public void setCdvBrthNo(String cdvBrthNo) {
		this.cdvBrthNo = cdvBrthNo;
	}

	public void setCdvBrthName(String cdvBrthName) {
		this.cdvBrthName = cdvBrthName;
	}

	public void setCdvBrthStart(String cdvBrthStart) {
		this.cdvBrthStart = cdvBrthStart;
	}

	public void setCdvBrthEnd(String cdvBrthEnd) {
		this.cdvBrthEnd = cdvBrthEnd;
	}

	public void setCdvBrthPos(String cdvBrthPos) {
		this.cdvBrthPos = cdvBrthPos;
	}

	public void setCdvBrthBitt(String cdvBrthBitt) {
		this.cdvBrthBitt = cdvBrthBitt;
	}

}
