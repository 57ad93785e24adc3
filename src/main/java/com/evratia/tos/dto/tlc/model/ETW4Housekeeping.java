/*
 * Holds two strings, blckIdx and etw, as a serializable value object that is filled either through
 * the two-argument constructor or through the setters. toString prints both fields, and a null
 * field is printed as the text null.
 */
package com.evratia.tos.dto.tlc.model;

import java.io.Serializable;

public class ETW4Housekeeping implements Serializable{

	private static final long serialVersionUID = 6267274674509611490L;
	
	private String blckIdx;
	private String etw;

	public ETW4Housekeeping() {    }
	
	public ETW4Housekeeping(String blckIdx, String etw) {
		this.blckIdx = blckIdx;
		this.etw = etw;
	}

	public String getBlckIdx() {
		return blckIdx;
	}

	public void setBlckIdx(String blckIdx) {
		this.blckIdx = blckIdx;
	}

	public String getEtw() {
		return etw;
	}

	public void setEtw(String etw) {
		this.etw = etw;
	}

	
	@Override
	public String toString() {
		return "ETW4Housekeeping [blckIdx=" + blckIdx + ", etw=" + etw + "]";
	}




}
