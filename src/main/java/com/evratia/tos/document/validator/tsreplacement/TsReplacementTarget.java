/*
 * Extends Target with two string fields, nextVessel and nextVoyage, read and written through plain
 * accessors that store any value, null included, exactly as given.
 */
package com.evratia.tos.document.validator.tsreplacement;

import com.evratia.tos.document.validator.Target;

public class TsReplacementTarget extends Target {

	private static final long serialVersionUID = 1L;
	
	private String nextVessel;
	
	private String nextVoyage;

	public String getNextVessel() {
		return nextVessel;
	}

	public void setNextVessel(String nextVessel) {
		this.nextVessel = nextVessel;
	}

	public String getNextVoyage() {
		return nextVoyage;
	}

	public void setNextVoyage(String nextVoyage) {
		this.nextVoyage = nextVoyage;
	}
	
}
