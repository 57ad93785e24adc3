/*
 * A plain bean of one segregation group row of a hazardous code, exchanged through the UnnoManager
 * calls getSegregationGroupMember, create and remove. The segregationGroup flag decides how the
 * row is read.
 */
package com.evratia.tos.unno.detail;

import com.evratia.tos.core.model.OpusObject;

/**
 * Membership of a hazardous code in a segregation group (segregationGroup true), or a group rule
 * of the code with its symbol (segregationGroup false).
 */
public class SegregationGroupMember extends OpusObject {

	private static final long serialVersionUID = 1L;

	private String hazaCode;
	private String segregationGroupId;
	/**
	 * Defaults to false, so a row built without setSegregationGroup reads as a group rule with its
	 * symbol rather than as a membership.
	 */
	private boolean segregationGroup;
	private String symbol;

	public void setHazaCode(String hazaCode) {
		this.hazaCode = hazaCode;
	}

	public String getSegregationGroupId() {
		return segregationGroupId;
	}

	public void setSegregationGroupId(String segregationGroupId) {
		this.segregationGroupId = segregationGroupId;
	}

	public boolean isSegregationGroup() {
		return segregationGroup;
	}

	public void setSegregationGroup(boolean segregationGroup) {
		this.segregationGroup = segregationGroup;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
}
