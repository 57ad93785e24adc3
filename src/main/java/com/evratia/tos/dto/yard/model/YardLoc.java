/*
 * Extends Loc with display names for block, bay, row and tier, kept beside the index values handed
 * to the Loc constructor, and builds a dash-joined location string from those names.
 */
package com.evratia.tos.dto.yard.model;

public class YardLoc extends Loc {
	
	private final String separator = "-";
	
	private String blockName;
	private String bayName;
	private String rowName;
	private String tierName;
	
	/**
	 * The names are stored independently of the indexes passed to super. Nothing checks that they
	 * match, and the name setters change only the names.
	 */
	public YardLoc(String blockIndex, int bayIndex, int rowIndex, int tierIndex, String blockName, String bayName, String rowName, String tierName) {
		super(blockIndex, bayIndex, rowIndex, tierIndex);
		this.blockName = blockName;
		this.bayName = bayName;
		this.rowName = rowName;
		this.tierName = tierName;
	}

	public String getBlockName() {
		return blockName;
	}

	public void setBlockName(String blockName) {
		this.blockName = blockName;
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

	/**
	 * Joins the four names in block, bay, row, tier order, so names "A1", "03", "05" and "2" give
	 * "A1-03-05-2". A null name is appended as the text "null", and no index is used.
	 */
	public String getLocation() {
		StringBuilder location = new StringBuilder();
		location.append(this.blockName)
				.append(separator)
				.append(this.bayName)
				.append(separator)
				.append(this.rowName)
				.append(separator)
				.append(this.tierName);
		return location.toString();
	}
	
}
