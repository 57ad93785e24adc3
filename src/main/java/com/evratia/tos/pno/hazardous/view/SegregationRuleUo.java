/*
 * Data holder for one row of the segregation rule grid, built on Model. It holds the row's IMDG
 * class, its rule symbols per column, the change flag, and the list of columns that were edited.
 */
package com.evratia.tos.pno.hazardous.view;

import com.evratia.process.dto.Model;

import java.util.List;

/**
 * Row of the segregation rule grid: an IMDG class and its rule symbol against each class (one per
 * column), with the change flag and the indexes of the edited columns.
 */
public class SegregationRuleUo extends Model {

	private String imdg;
	/**
	 * Position i holds the rule symbol against the class of column i.
	 */
	private List<String> imdgRules;
	private String uptFlg;
	/**
	 * Positions in imdgRules whose symbols were edited.
	 */
	private List<Integer> uptImdgIndex;

	public String getImdg() {
		return imdg;
	}

	public List<String> getImdgRules() {
		return imdgRules;
	}

	public void setImdgRules(List<String> imdgRules) {
		this.imdgRules = imdgRules;
	}

	public void setUptFlg(String uptFlg) {
		this.uptFlg = uptFlg;
	}

	public List<Integer> getUptImdgIndex() {
		return uptImdgIndex;
	}

	public void setUptImdgIndex(List<Integer> uptImdgIndex) {
		this.uptImdgIndex = uptImdgIndex;
	}
}
