package com.evratia.tos.control.util;

/**
 * Each constant maps to a one-letter code that getValue returns.
 */
public enum WaitTimeType {
	IDLE_TIME("I"), // IDLE Time
	PROC_TIME("P"), // PROC Time
	GEN_TIME("G"); // GEN Time

	private String value;

	private WaitTimeType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
