/*
 * Carries one consortium operator row: a code, an operator and that operator's description, each a
 * String with a plain getter and setter over OpusDomain. No field is validated or defaulted, so an
 * unset value reads back as null and a setter overwrites any earlier value without a check.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: ConsortiumOperCodeDomain.java
 * @Description 	: Consortium Oper Code Domain클래스
 */  
public class ConsortiumOperCodeDomain extends OpusDomain implements Serializable {
	
    /*********************************************************
	 * Fields
	*********************************************************/
	/** Cnsrcode */
	private String cdgCoprCode;
	/** Operator */
	private String cdgCoprOperator;
	/** Operator Description */
	private String cdgCoprOperdesc;
	
	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public ConsortiumOperCodeDomain(){
    	// Delegates to OpusDomain's no-argument constructor; the three String fields remain null
    	// until assigned.
    	super();
    }

	public String getCdgCoprCode() {
		return cdgCoprCode;
	}

	public String getCdgCoprOperator() {
		return cdgCoprOperator;
	}

	public String getCdgCoprOperdesc() {
		return cdgCoprOperdesc;
	}

	public void setCdgCoprCode(String cdgCoprCode) {
		this.cdgCoprCode = cdgCoprCode;
	}

	public void setCdgCoprOperator(String cdgCoprOperator) {
		this.cdgCoprOperator = cdgCoprOperator;
	}

	public void setCdgCoprOperdesc(String cdgCoprOperdesc) {
		this.cdgCoprOperdesc = cdgCoprOperdesc;
	}

	
	
}
