/*
 * Holds one consortium code row as three mutable String properties (code, definition and remark)
 * on top of OpusDomain, reached through the getters and setters below. Every field starts null and
 * nothing is checked or trimmed, so whatever a setter receives is what the matching getter hands
 * back.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: ConsortiumCodeDomain.java
 * @Description 	: Consortium Code Domain클래스
 */  
public class ConsortiumCodeDomain extends OpusDomain implements Serializable {	
    /*********************************************************
	 * Fields
	*********************************************************/
	/** Consortium Code */
	private String cdgCnsrCode;
	/** Consortium Definition */
	private String cdgCnsrDefinition;
	/** Consortium Remark */
	private String cdgCnsrRemark;
	
	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public ConsortiumCodeDomain(){
    	// Runs OpusDomain's no-argument constructor first, leaving all three fields null until a
    	// setter is called.
    	super();
    }

    
    
	public String getCdgCnsrCode() {
		return cdgCnsrCode;
	}
	public String getCdgCnsrDefinition() {
		return cdgCnsrDefinition;
	}
	public String getCdgCnsrRemark() {
		return cdgCnsrRemark;
	}
	public void setCdgCnsrCode(String cdgCnsrCode) {
		this.cdgCnsrCode = cdgCnsrCode;
	}
	public void setCdgCnsrDefinition(String cdgCnsrDefinition) {
		this.cdgCnsrDefinition = cdgCnsrDefinition;
	}
	public void setCdgCnsrRemark(String cdgCnsrRemark) {
		this.cdgCnsrRemark = cdgCnsrRemark;
	}

	
	
}
