/*
 * Plain data holder: the symbol and its six distance values are stored and returned unchanged,
 * with no parsing, checking or defaults other than null.
 */
package com.evratia.tos.segregation.rule;

import com.evratia.tos.core.model.OpusObject;

/**
 * A segregation symbol and the bay and row distances it stands for, for open vs open (OT), open
 * vs closed (OTHR) and closed vs closed (GE) containers.
 */
public class SegregationSymbol extends OpusObject {

	/**
	 * Fixed serialization version; if it changes, symbols serialized under the old value can no
	 * longer be read by this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Only a getter exists for the symbol; nothing in this class assigns it.
	 */
	private String symbol;
	/**
	 * Distance values are strings, so a caller that needs numbers must parse them and handle null
	 * or non-numeric text.
	 */
	private String bayValueOT;
	private String rowValueOT;
	private String bayValueOTHR;
	private String rowValueOTHR;
	private String bayValueGE;
	private String rowValueGE;

	public String getSymbol() {
		return symbol;
	}

	public String getBayValueOT() {
		return bayValueOT;
	}

	public void setBayValueOT(String bayValueOT) {
		this.bayValueOT = bayValueOT;
	}

	public String getRowValueOT() {
		return rowValueOT;
	}

	public void setRowValueOT(String rowValueOT) {
		this.rowValueOT = rowValueOT;
	}

	public String getBayValueOTHR() {
		return bayValueOTHR;
	}

	public void setBayValueOTHR(String bayValueOTHR) {
		this.bayValueOTHR = bayValueOTHR;
	}

	public String getRowValueOTHR() {
		return rowValueOTHR;
	}

	public void setRowValueOTHR(String rowValueOTHR) {
		this.rowValueOTHR = rowValueOTHR;
	}

	public String getBayValueGE() {
		return bayValueGE;
	}

	public void setBayValueGE(String bayValueGE) {
		this.bayValueGE = bayValueGE;
	}

	public String getRowValueGE() {
		return rowValueGE;
	}

	public void setRowValueGE(String rowValueGE) {
		this.rowValueGE = rowValueGE;
	}
}
