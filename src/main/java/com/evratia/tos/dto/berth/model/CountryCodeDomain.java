/*
 * Represents one country code row with its name, continent and local value, each a String held in
 * a field with a direct getter and setter over OpusDomain. Setters assign the argument as is, so
 * null or blank values pass through, and a field never set reads back as null.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: CountryCodeDomain
 * @Description 	: Country Code Domain클래스
 */  
public class CountryCodeDomain extends OpusDomain implements Serializable {
    /*********************************************************
	 * Fields
	*********************************************************/
	/** Country Code */
	private String cdgCntrCode;
	/** Country Name */
	private String cdgCntrName;
	/** Country Continent */
	private String cdgCntrContinent;
	/** Country Local */
	private String cdgCntrLocal;

	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public CountryCodeDomain(){
    	// Only invokes OpusDomain's no-argument constructor; the four fields start null.
    	super();
    }


	public String getCdgCntrCode() {
		return cdgCntrCode;
	}


	public String getCdgCntrName() {
		return cdgCntrName;
	}


	public String getCdgCntrContinent() {
		return cdgCntrContinent;
	}


	public String getCdgCntrLocal() {
		return cdgCntrLocal;
	}


	/**
	 * Overwrites any earlier code without comparing it to the name, continent or local value
	 * already stored.
	 */
	public void setCdgCntrCode(String cdgCntrCode) {
		this.cdgCntrCode = cdgCntrCode;
	}


	public void setCdgCntrName(String cdgCntrName) {
		this.cdgCntrName = cdgCntrName;
	}


	public void setCdgCntrContinent(String cdgCntrContinent) {
		this.cdgCntrContinent = cdgCntrContinent;
	}


	public void setCdgCntrLocal(String cdgCntrLocal) {
		this.cdgCntrLocal = cdgCntrLocal;
	}

	
	

}
