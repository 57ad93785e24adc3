/*
 * Bundles one vessel and voyage with its operator data: operator code and name, Bcolor and Fcolor
 * values, an operator init value, EXTE in and out values, and a CCT date and time. Every value is
 * a String reached through a plain getter and setter pair over OpusDomain, with no parsing,
 * trimming or cross-field checks. The CCT date and time sit in separate fields, so a caller that
 * needs a single moment must combine the two itself, and an unset field reads back as null.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: ContainerOperatorDomain.java
 * @Description 	: Container Operator Domain클래스
 */  
public class ContainerOperatorDomain extends OpusDomain implements Serializable {
    /*********************************************************
	 * Fields
	*********************************************************/
	/** vessel */
	private String vsbVoyoVessel;
	/** voyage */
	private String vsbVoyoVoyage;
	/** operator */
	private String vsbVoyoOper;
	/** Oper Name */
	private String cdgOperName;
	/** Bcolor */
	private String vsbVoyoBcolor;
	/** Fcolor */
	private String vsbVoyoFcolor;
	/** OPER INIT */
	private String vsbVoyoOperinit;
	/** EXTE IN */
	private String vsbVoyoExteIn;
	/** EXTE OUT */
	private String vsbVoyoExteOut;
	/** CCT DATE */
	private String vsbVoyoCctDate;
	/** CCT TIME */
	private String vsbVoyoCctTime;
	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public ContainerOperatorDomain(){
    	// Calls OpusDomain's no-argument constructor; all eleven fields stay null until their
    	// setters run.
    	super();
    }


	public String getVsbVoyoVessel() {
		return vsbVoyoVessel;
	}


	public String getVsbVoyoVoyage() {
		return vsbVoyoVoyage;
	}


	public String getVsbVoyoOper() {
		return vsbVoyoOper;
	}


	/**
	 * The name is held under the same field name, cdgOperName, that OperatorCodeDomain uses, but
	 * this class keeps its own copy, filled only by setCdgOperName.
	 */
	public String getCdgOperName() {
		return cdgOperName;
	}


	public String getVsbVoyoBcolor() {
		return vsbVoyoBcolor;
	}


	public String getVsbVoyoFcolor() {
		return vsbVoyoFcolor;
	}


	public String getVsbVoyoOperinit() {
		return vsbVoyoOperinit;
	}


	public String getVsbVoyoExteIn() {
		return vsbVoyoExteIn;
	}


	public String getVsbVoyoExteOut() {
		return vsbVoyoExteOut;
	}


	public String getVsbVoyoCctDate() {
		return vsbVoyoCctDate;
	}


	public String getVsbVoyoCctTime() {
		return vsbVoyoCctTime;
	}


	public void setVsbVoyoVessel(String vsbVoyoVessel) {
		this.vsbVoyoVessel = vsbVoyoVessel;
	}


	public void setVsbVoyoVoyage(String vsbVoyoVoyage) {
		this.vsbVoyoVoyage = vsbVoyoVoyage;
	}


	public void setVsbVoyoOper(String vsbVoyoOper) {
		this.vsbVoyoOper = vsbVoyoOper;
	}


	public void setCdgOperName(String cdgOperName) {
		this.cdgOperName = cdgOperName;
	}


	public void setVsbVoyoBcolor(String vsbVoyoBcolor) {
		this.vsbVoyoBcolor = vsbVoyoBcolor;
	}


	public void setVsbVoyoFcolor(String vsbVoyoFcolor) {
		this.vsbVoyoFcolor = vsbVoyoFcolor;
	}


	public void setVsbVoyoOperinit(String vsbVoyoOperinit) {
		this.vsbVoyoOperinit = vsbVoyoOperinit;
	}


	public void setVsbVoyoExteIn(String vsbVoyoExteIn) {
		this.vsbVoyoExteIn = vsbVoyoExteIn;
	}


	public void setVsbVoyoExteOut(String vsbVoyoExteOut) {
		this.vsbVoyoExteOut = vsbVoyoExteOut;
	}


	/**
	 * Stored as given; nothing here checks that this date string and the time string from
	 * setVsbVoyoCctTime agree in format.
	 */
	public void setVsbVoyoCctDate(String vsbVoyoCctDate) {
		this.vsbVoyoCctDate = vsbVoyoCctDate;
	}


	public void setVsbVoyoCctTime(String vsbVoyoCctTime) {
		this.vsbVoyoCctTime = vsbVoyoCctTime;
	}

	
}
