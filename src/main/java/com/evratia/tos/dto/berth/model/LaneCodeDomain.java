/*
 * Describes one lane code row: code, name, TEU, rate, and Bcolor and Fcolor values. All six are
 * Strings with direct getters and setters over OpusDomain, so the TEU and rate are not numbers
 * here. Any arithmetic on them requires the caller to parse them first and to handle null for an
 * unset field.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: LaneCodeDomain
 * @Description 	: Lane Code Domain클래스
 */  
public class LaneCodeDomain extends OpusDomain implements Serializable {
    /*********************************************************
	 * Fields
	*********************************************************/
	/** Lane Code */
	private String cdgLaneCode;
	/** Lane Name */
	private String cdgLaneName;
	/** Lane Teu */
	private String cdgLaneTeu;
	/** Lane Rate */
	private String cdgLaneRate;
	/** Lane Bcolor */
	private String cdgLaneBcolor;
	/** Lane Fcolor */
	private String cdgLaneFcolor;
	
	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public LaneCodeDomain(){
    	// Runs OpusDomain's no-argument constructor; each field stays null until set.
    	super();
    }

	public String getCdgLaneCode() {
		return cdgLaneCode;
	}

	public String getCdgLaneName() {
		return cdgLaneName;
	}

	public String getCdgLaneTeu() {
		return cdgLaneTeu;
	}

	public String getCdgLaneRate() {
		return cdgLaneRate;
	}

	public String getCdgLaneBcolor() {
		return cdgLaneBcolor;
	}

	public String getCdgLaneFcolor() {
		return cdgLaneFcolor;
	}

	public void setCdgLaneCode(String cdgLaneCode) {
		this.cdgLaneCode = cdgLaneCode;
	}

	public void setCdgLaneName(String cdgLaneName) {
		this.cdgLaneName = cdgLaneName;
	}

	/**
	 * Accepts any string, including one that would not parse as a number, since no conversion
	 * happens on assignment.
	 */
	public void setCdgLaneTeu(String cdgLaneTeu) {
		this.cdgLaneTeu = cdgLaneTeu;
	}

	public void setCdgLaneRate(String cdgLaneRate) {
		this.cdgLaneRate = cdgLaneRate;
	}

	public void setCdgLaneBcolor(String cdgLaneBcolor) {
		this.cdgLaneBcolor = cdgLaneBcolor;
	}

	public void setCdgLaneFcolor(String cdgLaneFcolor) {
		this.cdgLaneFcolor = cdgLaneFcolor;
	}

	
	
}
