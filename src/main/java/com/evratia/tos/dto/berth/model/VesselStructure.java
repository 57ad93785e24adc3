/*
 * Groups thirteen string fields into a mutable bean, with one getter and one setter per field.
 * These include Min/Max pairs for bay, row, deck tier and hold tier names. No code here compares
 * or derives any values, so a Min that exceeds its Max, or a missing bound, passes through
 * unchanged to whoever reads the bean.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class VesselStructure extends OpusDomain { 

	private String vesselCode;
	private String vesselName;
	private String vesselType;
	/**
	 * The bounds are Strings, so any ordering a caller applies to them is lexical unless the
	 * caller parses them. For example, "10".compareTo("9") is negative as text even though 10 > 9
	 * as numbers.
	 */
	private String bayNameMin;
	private String bayNameMax;
	private String rowNameMin;
	private String rowNameMax;
	/**
	 * Deck and hold tier bounds are two independent pairs. No setter here derives or adjusts one
	 * pair from the other.
	 */
	private String tierNameDeckMin;
	private String tierNameDeckMax;
	private String tierNameHoldMin;
	private String tierNameHoldMax;
	/**
	 * Unlike the Min/Max pairs, each of these two fields holds several row names in a single
	 * String. No code here splits or validates that text, so its format is set entirely by the
	 * code that writes it.
	 */
	private String rowNamesStarboard;
	private String rowNamesPort;
	
	
	public String getVesselCode() {
		return vesselCode;
	}
	public void setVesselCode(String vesselCode) {
		this.vesselCode = vesselCode;
	}
	
	public String getVesselName() {
		return vesselName;
	}
	public void setVesselName(String vesselName) {
		this.vesselName = vesselName;
	}
	
	public String getVesselType() {
		return vesselType;
	}
	public void setVesselType(String vesselType) {
		this.vesselType = vesselType;
	}
	
	public String getBayNameMin() {
		return bayNameMin;
	}
	public void setBayNameMin(String bayNameMin) {
		this.bayNameMin = bayNameMin;
	}
	
	public String getBayNameMax() {
		return bayNameMax;
	}
	public void setBayNameMax(String bayNameMax) {
		this.bayNameMax = bayNameMax;
	}
	
	public String getRowNameMin() {
		return rowNameMin;
	}
	public void setRowNameMin(String rowNameMin) {
		this.rowNameMin = rowNameMin;
	}
	
	public String getRowNameMax() {
		return rowNameMax;
	}
	public void setRowNameMax(String rowNameMax) {
		this.rowNameMax = rowNameMax;
	}
	
	public String getTierNameDeckMin() {
		return tierNameDeckMin;
	}
	public void setTierNameDeckMin(String tierNameDeckMin) {
		this.tierNameDeckMin = tierNameDeckMin;
	}
	
	public String getTierNameDeckMax() {
		return tierNameDeckMax;
	}
	public void setTierNameDeckMax(String tierNameDeckMax) {
		this.tierNameDeckMax = tierNameDeckMax;
	}
	
	public String getTierNameHoldMin() {
		return tierNameHoldMin;
	}
	public void setTierNameHoldMin(String tierNameHoldMin) {
		this.tierNameHoldMin = tierNameHoldMin;
	}
	
	public String getTierNameHoldMax() {
		return tierNameHoldMax;
	}
	public void setTierNameHoldMax(String tierNameHoldMax) {
		this.tierNameHoldMax = tierNameHoldMax;
	}

	public String getRowNamesStarboard() {
		return rowNamesStarboard;
	}
	public void setRowNamesStarboard(String rowNamesStarboard) {
		this.rowNamesStarboard = rowNamesStarboard;
	}
	
	public String getRowNamesPort() {
		return rowNamesPort;
	}
	public void setRowNamesPort(String rowNamesPort) {
		this.rowNamesPort = rowNamesPort;
	}
}
