/*
 * Holds an ETS value and an ETC value as two plain Strings with getters and setters over
 * OpusDomain; neither is parsed as a date, so callers handle any format, and null when unset.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: EtsEtcDateDomain.java
 * @Description 	: ETS / ETC Domain클래스
 */  
public class EtsEtcDateDomain extends OpusDomain implements Serializable {
	
    /*********************************************************
	 * Fields
	*********************************************************/
	private String vets;
	private String vetc;
	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public EtsEtcDateDomain(){
    	// Calls OpusDomain's no-argument constructor and leaves vets and vetc null.
    	super();
    }


	public String getVets() {
		return vets;
	}


	public void setVets(String vets) {
		this.vets = vets;
	}


	public String getVetc() {
		return vetc;
	}


	public void setVetc(String vetc) {
		this.vetc = vetc;
	}

	
	
}
