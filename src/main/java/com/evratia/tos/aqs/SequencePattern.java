/*
 * Two sequencing modes, each carrying the text that QcsEngineParam.getPattern hands on.
 */
package com.evratia.tos.aqs;

public enum SequencePattern {

	HATCH_WISE("Hatch-wise"), DISCHARGING_FIRST("discharge-first");

	String pattern;

	SequencePattern(String pattern) {
		this.pattern = pattern;
	}

	public String getPattern() {
		return this.pattern;
	}
}
