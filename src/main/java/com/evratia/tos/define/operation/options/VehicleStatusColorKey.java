/*
 * Defines three vehicle status constants (laden, unladen and exception), each carrying a sequence
 * number, a label, a code value, and background and foreground colour key strings.
 */
package com.evratia.tos.define.operation.options;

public enum VehicleStatusColorKey {
	L(1, "Laden", "1", "VEH_LADEN_BCOLOR_KEY", "VEH_LADEN_FCOLOR_KEY"),
	U(2, "Unladen", "2", "VEH_UNLADEN_BCOLOR_KEY", "VEH_UNLADEN_FCOLOR_KEY"),
	X(3, "Exception", "X", "VEH_EXPT_BCOLOR_KEY", "VEH_EXPT_FCOLOR_KEY");

	private int sequence;
	private String desc;
	/**
	 * Code value is "1" or "2" for the load states but "X" for the exception state, and it is the
	 * only field with a setter.
	 */
	private String value;
	private String backColorKey;
	private String foreColorKey;
	
	private VehicleStatusColorKey(int sequence, String desc, String value, String backColorKey, String foreColorKey) {
		this.sequence = sequence;
		this.desc = desc;
		this.value = value;
		this.backColorKey = backColorKey;
		this.foreColorKey = foreColorKey;
	}

	public int getSequence() {
		return sequence;
	}

	public String getDesc() {
		return desc;
	}

	public String getValue() {
		return value;
	}
	
	/**
	 * Each enum constant is a single shared instance, so a new value is seen by every later
	 * getValue call on that constant.
	 */
	public void setValue( String value ){
		this.value = value;
	}

	public String getBackColorKey() {
		return backColorKey;
	}

	public String getForeColorKey() {
		return foreColorKey;
	}
}
