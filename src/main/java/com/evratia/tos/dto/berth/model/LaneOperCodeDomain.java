package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: LaneOperCodeDomain
 * @Description 	: Lane Oper Code Domain클래스
 */  
public class LaneOperCodeDomain extends OpusDomain implements Serializable {
    /*********************************************************
	 * Fields
	*********************************************************/
	/** Lane Oper Lane */
	private String cdgLnopLane;
	/** Lane Oper Number */
	private String cdgLnopNumber;
	/** Lane Oper Code */
	private String cdgLnopCode;
	/** Lane Oper Bcolor */
	private String cdgLnopBcolor;
	/** Lane Oper Fcolor */
	private String cdgLnopFcolor;
	/** Lane Oper Init */
	private String cdgLnopOperinit;
	/** true : 변경사항있음, false : 변경사항 없음 */
	private boolean changed;
	
	
	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public LaneOperCodeDomain(){
    	// The changed flag starts false, as every boolean field does in Java, until setChanged is
    	// called.
    	super();
    }

	public String getCdgLnopLane() {
		return cdgLnopLane;
	}

	/**
	 * Number is a string, so comparing or sorting it as text can order values differently from
	 * numeric order.
	 */
	public String getCdgLnopNumber() {
		return cdgLnopNumber;
	}

	public String getCdgLnopCode() {
		return cdgLnopCode;
	}

	public String getCdgLnopBcolor() {
		return cdgLnopBcolor;
	}

	public String getCdgLnopFcolor() {
		return cdgLnopFcolor;
	}

	public String getCdgLnopOperinit() {
		return cdgLnopOperinit;
	}

	public void setCdgLnopLane(String cdgLnopLane) {
		this.cdgLnopLane = cdgLnopLane;
	}

	public void setCdgLnopNumber(String cdgLnopNumber) {
		this.cdgLnopNumber = cdgLnopNumber;
	}

	public void setCdgLnopCode(String cdgLnopCode) {
		this.cdgLnopCode = cdgLnopCode;
	}

	public void setCdgLnopBcolor(String cdgLnopBcolor) {
		this.cdgLnopBcolor = cdgLnopBcolor;
	}

	public void setCdgLnopFcolor(String cdgLnopFcolor) {
		this.cdgLnopFcolor = cdgLnopFcolor;
	}

	public void setCdgLnopOperinit(String cdgLnopOperinit) {
		this.cdgLnopOperinit = cdgLnopOperinit;
	}

	/**
	 * true : 변경사항있음, false : 변경사항 없음 
	 * @return boolean
	 */
	public boolean isChanged() {
		// Nothing in this class sets the flag when other setters run; it changes only through
		// setChanged.
		return changed;
	}

	/**
	 * true : 변경사항있음, false : 변경사항 없음 
	 * @param changed
	 */
	public void setChanged(boolean changed) {
		// Callers must set this themselves after editing fields; the other setters leave it
		// untouched.
		this.changed = changed;
	}
	
	
	
}
