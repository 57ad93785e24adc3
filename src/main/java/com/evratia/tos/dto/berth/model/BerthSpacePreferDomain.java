/*
 * Holds one space-preference row: a fromLoa/toLoa pair, a unit, a space value as text and an int
 * sequence. Each is exposed through a plain getter and setter, and nothing checks that fromLoa
 * does not exceed toLoa.
 */
package com.evratia.tos.dto.berth.model;

import java.io.Serializable;

public class BerthSpacePreferDomain implements Serializable{

	private String fromLoa;

	private String toLoa;
	
	private String spcUnit;
	
	private String spcSpace;
	
	/**
	 * An unset sequence reads as 0, not null, because the field is a primitive int.
	 */
	private int spcSeq;
	
	
	public String getFromLoa() {
		return fromLoa;
	}

	public void setFromLoa(String fromLoa) {
		this.fromLoa = fromLoa;
	}

	public String getToLoa() {
		return toLoa;
	}

	public void setToLoa(String toLoa) {
		this.toLoa = toLoa;
	}

	public String getSpcUnit() {
		return spcUnit;
	}

	public void setSpcUnit(String spcUnit) {
		this.spcUnit = spcUnit;
	}

	public String getSpcSpace(){
		return spcSpace;
	}
	
	public void setSpcSpace(String spcSpace){
		this.spcSpace = spcSpace;
	}

	public int getSpcSeq(){
		return spcSeq;
	}
	
	public void setSpcSeq(int spcSeq){
		this.spcSeq = spcSeq;
	}
	
}
