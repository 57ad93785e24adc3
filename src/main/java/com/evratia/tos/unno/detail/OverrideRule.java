/*
 * A plain bean of one segregation override of a hazardous code, filled through its setters and
 * exchanged through the UnnoManager calls getOverrideRule, create and remove.
 */
package com.evratia.tos.unno.detail;

import com.evratia.tos.core.model.OpusObject;

/**
 * A segregation override of a hazardous code: against the IMDG class, the symbol given.
 */
public class OverrideRule extends OpusObject {

	private static final long serialVersionUID = 1L;

	private String hazaCode;
	private String imdg;
	/**
	 * Read together with imdg: each rule pairs one IMDG class with one symbol.
	 */
	private String symbol;

	public void setHazaCode(String hazaCode) {
		this.hazaCode = hazaCode;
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
