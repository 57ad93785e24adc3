/*
 * Lists job types, each with a short code that getValue reads; LOAD and LOAD2, and DISCHARGE and
 * DISCHARGE2, have two codes each.
 */
package com.evratia.tos.external.model.job;

public enum StsJobType {
	LOAD("LD"), LOAD2("L"), DISCHARGE("DS"), DISCHARGE2("D"), SHIFT_1TIME ("S1"), LOAD_CANCEL("LC"), MOVE("MV"), PARK("PK"), ABORT("ABRT"),
	MAN_CAGE_DISCHARGE("MCD"), MAN_CAGE_LOAD("MCL"), HATCH_COVER_DISCHARGE("HCD"), HATCH_COVER_LOAD("HCL"), MOVEMENT_IN("MI"), MOVEMENT_OUT("MO");

	String value = "";

	private StsJobType(String value) {
		this.value = value;
	}

	/**
	 * There is no lookup from code to constant; valueOf matches constant names such as LOAD, not
	 * codes such as LD.
	 */
	public String getValue() {
		return value;
	}
}
