/*
 * Pairs a vessel and voyage with one port's details: Bcolor and Fcolor values, port init, name,
 * pure code and code, plus the country code and country name. All ten values are Strings with
 * getters and setters over OpusDomain, assigned and returned without checks, so an unset field
 * reads back as null. Nothing links portCountry to portCountryName or portCode to portPurecode, so
 * callers must fill each one.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: PortOfDischargeDomain
 * @Description 	: Port Of Discharge Domain클래스
 */  
public class PortOfDischargeDomain extends OpusDomain implements Serializable {
    /*********************************************************
	 * Fields
	*********************************************************/
	/** vessel */
	private String vessel;
	/** voyage */
	private String voyage;
	/** Bcolor */
	private String bcolor;
	/** Fcolor */
	private String fcolor;
	/** Portinit */
	private String portinit;
	/** Port name */
	private String portName;
	/** Purecode */
	private String portPurecode;
	/** Port Country */
	private String portCountry;
	/** Port Country Name */
	private String portCountryName;
	/** Port Code */
	private String portCode;
	
	
	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public PortOfDischargeDomain(){
    	// Runs OpusDomain's no-argument constructor; the ten fields start null.
    	super();
    }

	public String getVessel() {
		return vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public String getBcolor() {
		return bcolor;
	}

	public String getFcolor() {
		return fcolor;
	}

	public String getPortinit() {
		return portinit;
	}

	public String getPortName() {
		return portName;
	}

	public String getPortPurecode() {
		return portPurecode;
	}

	public String getPortCountry() {
		return portCountry;
	}

	/**
	 * The port code accessor pair is split: this getter sits here, and setPortCode comes last in
	 * the class, after the country name pair.
	 */
	public String getPortCode() {
		return portCode;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public void setBcolor(String bcolor) {
		this.bcolor = bcolor;
	}

	public void setFcolor(String fcolor) {
		this.fcolor = fcolor;
	}

	public void setPortinit(String portinit) {
		this.portinit = portinit;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public void setPortPurecode(String portPurecode) {
		this.portPurecode = portPurecode;
	}

	public void setPortCountry(String portCountry) {
		this.portCountry = portCountry;
	}
	/**
	 * Holds only what setPortCountryName stored; it is not derived from portCountry.
	 */
	public String getPortCountryName() {
		return portCountryName;
	}
	public void setPortCountryName(String portCountryName) {
		this.portCountryName = portCountryName;
	}
	public void setPortCode(String portCode) {
		this.portCode = portCode;
	}

	

}
