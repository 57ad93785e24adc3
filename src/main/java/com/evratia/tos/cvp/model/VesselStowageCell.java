/*
 * Describes one stowage cell of a vessel as an OpusObject. It is located by bay, row and tier
 * codes with matching display names, a deck or hold flag and its hatch. It also keeps separate EDI
 * bay, row and tier values, a cone type, two loadability switches and a cell type code. Every
 * field is a plain property with no checks and no derived values.
 */
package com.evratia.tos.cvp.model;

import com.evratia.tos.core.model.OpusObject;

@SuppressWarnings("serial")
public class VesselStowageCell extends OpusObject {
	/**
	 * Position keys are Strings; the find methods of ICvpPlanner take a VesselStowageCell as their
	 * parameter.
	 */
	private String vessel;
	private String bay;
	private String row;
	private String tier;
	
	private String bayName;
	private String rowName;
	private String tierName;
	
	private String deckOrHoldFlag;
	private String hatch;
	private String hatchName;
	
	/**
	 * EDI coordinates are stored apart from bay, row and tier, and nothing here keeps the two sets
	 * in step.
	 */
	private String ediBay;
	private String ediRow;
	private String ediTier;
	
	private String coneType;
	/**
	 * Both booleans start false, so a cell reads as neither reefer nor 45ft loadable until a
	 * setter is called.
	 */
	private boolean isReeferLoadable;
	private boolean isFortyFiveftLoadable;
	
	private String cellTPcd;

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getBay() {
		return bay;
	}

	public void setBay(String bay) {
		this.bay = bay;
	}

	public String getRow() {
		return row;
	}

	public void setRow(String row) {
		this.row = row;
	}

	public String getTier() {
		return tier;
	}

	public void setTier(String tier) {
		this.tier = tier;
	}

	public String getBayName() {
		return bayName;
	}

	public void setBayName(String bayName) {
		this.bayName = bayName;
	}

	public String getRowName() {
		return rowName;
	}

	public void setRowName(String rowName) {
		this.rowName = rowName;
	}

	public String getTierName() {
		return tierName;
	}

	public void setTierName(String tierName) {
		this.tierName = tierName;
	}

	public String getDeckOrHoldFlag() {
		return deckOrHoldFlag;
	}

	public void setDeckOrHoldFlag(String deckOrHoldFlag) {
		this.deckOrHoldFlag = deckOrHoldFlag;
	}

	public String getHatch() {
		return hatch;
	}

	public void setHatch(String hatch) {
		this.hatch = hatch;
	}

	public String getHatchName() {
		return hatchName;
	}

	public void setHatchName(String hatchName) {
		this.hatchName = hatchName;
	}

	public String getEdiBay() {
		return ediBay;
	}

	public void setEdiBay(String ediBayIndex) {
		this.ediBay = ediBayIndex;
	}

	public String getEdiRow() {
		return ediRow;
	}

	public void setEdiRow(String ediRowIndex) {
		this.ediRow = ediRowIndex;
	}

	public String getEdiTier() {
		return ediTier;
	}

	public void setEdiTier(String ediTierIndex) {
		this.ediTier = ediTierIndex;
	}

	public String getConeType() {
		return coneType;
	}

	public void setConeType(String coneType) {
		this.coneType = coneType;
	}
	
	public boolean isReeferLoadable() {
		return isReeferLoadable;
	}

	public void setReeferLoadable(boolean isReeferLoadable) {
		this.isReeferLoadable = isReeferLoadable;
	}

	public boolean isFortyFiveftLoadable() {
		return isFortyFiveftLoadable;
	}

	/**
	 * This setter name does not follow the setReeferLoadable pattern, so JavaBeans introspection
	 * sees a property isFortyFiveftLoadable for the setter but fortyFiveftLoadable for the getter.
	 */
	public void setIsFortyFiveftLoadable(boolean isFortyFiveftLoadable) {
		this.isFortyFiveftLoadable = isFortyFiveftLoadable;
	}

	public String getCellTPcd() {
		return cellTPcd;
	}

	public void setCellTPcd(String cellTPcd) {
		this.cellTPcd = cellTPcd;
	}

}
