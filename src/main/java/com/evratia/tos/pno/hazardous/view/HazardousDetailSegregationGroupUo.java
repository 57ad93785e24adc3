/*
 * Plain data holder for one row of the segregation group grids, read and written through its
 * getters and setters; index is 0 until it is set.
 */
package com.evratia.tos.pno.hazardous.view;

/**
 * Row of the segregation group grids: a display index, the group id, its substance text and, for
 * group rules, the symbol.
 */
public class HazardousDetailSegregationGroupUo {

	private int index;
	private String groupId;
	private String subStance;
	private String symbol;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getSubStance() {
		return subStance;
	}

	public void setSubStance(String subStance) {
		this.subStance = subStance;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
}
