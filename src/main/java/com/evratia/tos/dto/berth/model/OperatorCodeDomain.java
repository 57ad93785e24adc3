/*
 * Describes one operator code row: code, name, Bcolor and Fcolor values, level, country, user
 * code, address and a CCT hour value. All nine are Strings with plain getters and setters over
 * OpusDomain. The setters assign their argument unchanged, and the getters return null for any
 * field never set. The country field is a bare String and is not tied to a CountryCodeDomain
 * object here.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: OperatorCodeDomain
 * @Description 	: Operator Code Domain클래스
 */  
public class OperatorCodeDomain extends OpusDomain implements Serializable {
	
    /*********************************************************
	 * Fields
	*********************************************************/
	/** Oper Code */
	private String cdgOperCode;
	/** Oper Name */
	private String cdgOperName;
	/** Bcolor */
	private String cdgOperBcolor;
	/** Fcolor */
	private String cdgOperFcolor;
	/** Level */
	private String cdgOperLevel;
	/** Country */
	private String cdgOperCountry;
	/** User Code */
	private String cdgOperUsercode;
	/** Address */
	private String cdgOperAddress;
	/** CCT H */
	private String cdgOperCctHour;
	
	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public OperatorCodeDomain(){
    	// Invokes OpusDomain's no-argument constructor; the nine fields start null.
    	super();
    }

	public String getCdgOperCode() {
		return cdgOperCode;
	}

	public String getCdgOperName() {
		return cdgOperName;
	}

	public String getCdgOperBcolor() {
		return cdgOperBcolor;
	}

	public String getCdgOperFcolor() {
		return cdgOperFcolor;
	}

	public String getCdgOperLevel() {
		return cdgOperLevel;
	}

	public String getCdgOperCountry() {
		return cdgOperCountry;
	}

	public String getCdgOperUsercode() {
		return cdgOperUsercode;
	}

	public String getCdgOperAddress() {
		return cdgOperAddress;
	}

	/**
	 * The CCT hour stays text, so using it in time arithmetic means parsing it, and a null or
	 * non-numeric value fails at that point, not here.
	 */
	public String getCdgOperCctHour() {
		return cdgOperCctHour;
	}

	public void setCdgOperCode(String cdgOperCode) {
		this.cdgOperCode = cdgOperCode;
	}

	public void setCdgOperName(String cdgOperName) {
		this.cdgOperName = cdgOperName;
	}

	public void setCdgOperBcolor(String cdgOperBcolor) {
		this.cdgOperBcolor = cdgOperBcolor;
	}

	public void setCdgOperFcolor(String cdgOperFcolor) {
		this.cdgOperFcolor = cdgOperFcolor;
	}

	/**
	 * Level is stored as a String, so compareTo orders "10" before "2"; numeric ordering needs
	 * parsing.
	 */
	public void setCdgOperLevel(String cdgOperLevel) {
		this.cdgOperLevel = cdgOperLevel;
	}

	public void setCdgOperCountry(String cdgOperCountry) {
		this.cdgOperCountry = cdgOperCountry;
	}

	public void setCdgOperUsercode(String cdgOperUsercode) {
		this.cdgOperUsercode = cdgOperUsercode;
	}

	public void setCdgOperAddress(String cdgOperAddress) {
		this.cdgOperAddress = cdgOperAddress;
	}

	public void setCdgOperCctHour(String cdgOperCctHour) {
		this.cdgOperCctHour = cdgOperCctHour;
	}
	
	

	
}
