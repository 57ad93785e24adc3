/*
 * Plain mutable holder for an index, an imdg value and a symbol; the group rule grid's content
 * provider takes lists of it.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

public class HazardousDetailOverrideRuleUo {

	private int index;
	private String imdg;
	private String symbol;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

}
