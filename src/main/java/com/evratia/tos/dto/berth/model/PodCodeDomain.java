/*
 * Holds one port code row: code, name, pure code, Bcolor and Fcolor values, the port's country
 * code, and a country name carried next to it. Each is a String with a direct getter and setter
 * over OpusDomain. No check ties cdgCntrName to cdgPortCountry, so a caller that fills one must
 * set the other to keep them matching.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: PodCodeDomain
 * @Description 	: Pod Code Domain클래스
 */  
public class PodCodeDomain extends OpusDomain implements Serializable {
    /*********************************************************
	 * Fields
	*********************************************************/
	/** Port Code */
	private String cdgPortCode;
	/** Port Name */
	private String cdgPortName;
	/** Purecode */
	private String cdgPortPurecode;
	/** Bcolor */
	private String cdgPortBcolor;
	/** Fcolor */
	private String cdgPortFcolor;
	/** Port Country */
	private String cdgPortCountry;
	/** Country Name */
	private String cdgCntrName;
	
	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public PodCodeDomain(){
    	// Calls OpusDomain's no-argument constructor; all seven fields stay null until set.
    	super();
    }

	public String getCdgPortCode() {
		return cdgPortCode;
	}

	public String getCdgPortName() {
		return cdgPortName;
	}

	public String getCdgPortPurecode() {
		return cdgPortPurecode;
	}

	public String getCdgPortBcolor() {
		return cdgPortBcolor;
	}

	public String getCdgPortFcolor() {
		return cdgPortFcolor;
	}

	public String getCdgPortCountry() {
		return cdgPortCountry;
	}

	public void setCdgPortCode(String cdgPortCode) {
		this.cdgPortCode = cdgPortCode;
	}

	public void setCdgPortName(String cdgPortName) {
		this.cdgPortName = cdgPortName;
	}

	/**
	 * Kept separately from cdgPortCode; setting one never changes the other.
	 */
	public void setCdgPortPurecode(String cdgPortPurecode) {
		this.cdgPortPurecode = cdgPortPurecode;
	}

	public void setCdgPortBcolor(String cdgPortBcolor) {
		this.cdgPortBcolor = cdgPortBcolor;
	}

	public void setCdgPortFcolor(String cdgPortFcolor) {
		this.cdgPortFcolor = cdgPortFcolor;
	}

	public void setCdgPortCountry(String cdgPortCountry) {
		this.cdgPortCountry = cdgPortCountry;
	}

	/**
	 * @return cdgCntrName을 반환한다.
	 */
	public String getCdgCntrName() {
		// Returns only what setCdgCntrName stored; it is not looked up from cdgPortCountry.
		return cdgCntrName;
	}

	/**
	 * @param cdgCntrName 설정하려는 cdgCntrName.
	 */
	public void setCdgCntrName(String cdgCntrName) {
		this.cdgCntrName = cdgCntrName;
	}
	
	

}
