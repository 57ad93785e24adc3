/*
 * Stand-in for com.evratia.opus.cvp.model.vessel.Row of the vessel-profile library (com.evratia.opus.cvp),
 * which is not in the tree and is served by no registry. Written from its callers: one deck or hold
 * row of a bay with its row number, stack weight limit and move (offset in quarter cells).
 */
package com.evratia.opus.cvp.model.vessel;

public class Row {

	private final String rowNo;
	private final String weight;
	private final String moved;

	public Row(String rowNo, String weight, String moved) {
		this.rowNo = rowNo;
		this.weight = weight;
		this.moved = moved;
	}

	public String getRowNo() {
		return rowNo;
	}

	public String getWeight() {
		return weight;
	}

	public String getMoved() {
		return moved;
	}
}
