package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: LanePortCodeDomain
 * @Description 	: Lane Port Code Domain클래스
 */  
public class LanePortCodeDomain extends OpusDomain implements Serializable {
    /*********************************************************
	 * Fields
	*********************************************************/
	/** Lane Port Lane */
	private String cdgLnptLane;
	/** Lane Port Number */
	private String cdgLnptNumber;
	/** Lane Port Code */
	private String cdgLnptCode;
	/** Lane Port Bcolor */
	private String cdgLnptBcolor;
	/** Lane Port Fcolor */
	private String cdgLnptFcolor;
	/** Lane Port Init */
	private String cdgLnptPortinit;
	/** Lane Port Number 변경전 값*/
	private String cdgLnptNumOrg;
	/** true : 변경사항있음, false : 변경사항 없음 */
	private boolean changed;
	
	
	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public LanePortCodeDomain(){
    	// The changed flag starts false, and the original number starts null until set.
    	super();
    }

	public String getCdgLnptLane() {
		return cdgLnptLane;
	}

	/**
	 * Number is a string; text ordering can differ from numeric ordering.
	 */
	public String getCdgLnptNumber() {
		return cdgLnptNumber;
	}

	public String getCdgLnptCode() {
		return cdgLnptCode;
	}

	public String getCdgLnptBcolor() {
		return cdgLnptBcolor;
	}

	public String getCdgLnptFcolor() {
		return cdgLnptFcolor;
	}

	public String getCdgLnptPortinit() {
		return cdgLnptPortinit;
	}

	public void setCdgLnptLane(String cdgLnptLane) {
		this.cdgLnptLane = cdgLnptLane;
	}

	/**
	 * This does not update cdgLnptNumOrg, so the earlier value is kept only if a caller stores it
	 * separately.
	 */
	public void setCdgLnptNumber(String cdgLnptNumber) {
		this.cdgLnptNumber = cdgLnptNumber;
	}

	public void setCdgLnptCode(String cdgLnptCode) {
		this.cdgLnptCode = cdgLnptCode;
	}

	public void setCdgLnptBcolor(String cdgLnptBcolor) {
		this.cdgLnptBcolor = cdgLnptBcolor;
	}

	public void setCdgLnptFcolor(String cdgLnptFcolor) {
		this.cdgLnptFcolor = cdgLnptFcolor;
	}

	public void setCdgLnptPortinit(String cdgLnptPortinit) {
		this.cdgLnptPortinit = cdgLnptPortinit;
	}

	
	/**
	 * Holds the number as it was before editing; it is null unless set explicitly.
	 */
	public String getCdgLnptNumOrg() {
		return cdgLnptNumOrg;
	}
	/**
	 * Must be set separately from cdgLnptNumber; no setter copies one into the other.
	 */
	public void setCdgLnptNumOrg(String cdgLnptNumOrg) {
		this.cdgLnptNumOrg = cdgLnptNumOrg;
	}

	/**
	 * true : 변경사항있음, false : 변경사항 없음 
	 * @return boolean
	 */
	public boolean isChanged() {
		// Nothing in this class sets the flag automatically when fields change.
		return changed;
	}

	/**
	 * true : 변경사항있음, false : 변경사항 없음 
	 * @param changed
	 */
	public void setChanged(boolean changed) {
		// Changes only through this call; the other setters leave the flag untouched.
		this.changed = changed;
	}

}
