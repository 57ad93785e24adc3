/*
 * Holds fore and after lashing patterns as raw lists, plus fore and after lashing bridge integers
 * that can be set directly or from text.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class VesselLashPatternDomain {
	
	private List lashingPatternFore;
	private List lashingPatternAfter;
	private int lashingBridgeFore;
	private int lashingBridgeAfter;

	public List getLashingPatternFore() {
		// Creates and stores an empty list on first access, so callers never get null and
		// additions to the returned list persist; a later setter call replaces it.
		if(lashingPatternFore == null){
			lashingPatternFore = new ArrayList();
		}
		return lashingPatternFore;
	}

	public List getLashingPatternAfter() {
		if(lashingPatternAfter == null){
			lashingPatternAfter = new ArrayList();
		}
		return lashingPatternAfter;
	}

	public int getLashingBridgeFore() {
		return lashingBridgeFore;
	}

	public int getLashingBridgeAfter() {
		return lashingBridgeAfter;
	}

	public void setLashingPatternFore(List lashingPatternFore) {
		this.lashingPatternFore = lashingPatternFore;
	}

	public void setLashingPatternAfter(List lashingPatternAfter) {
		this.lashingPatternAfter = lashingPatternAfter;
	}

	public void setLashingBridgeFore(int lashingBridgeFore) {
		this.lashingBridgeFore = lashingBridgeFore;
	}

	public void setLashingBridgeAfter(int lashingBridgeAfter) {
		this.lashingBridgeAfter = lashingBridgeAfter;
	}
	
	/**
	 * This text overload stores whatever CvpCommonUtils.parseInt returns, so that method decides
	 * what blank or malformed input becomes.
	 */
	public void setLashingBridgeFore(String lashingBridgeFore) {
		this.lashingBridgeFore = CvpCommonUtils.parseInt(lashingBridgeFore);
	}

	public void setLashingBridgeAfter(String lashingBridgeAfter) {
		this.lashingBridgeAfter = CvpCommonUtils.parseInt(lashingBridgeAfter);
	}
}
