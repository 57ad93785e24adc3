/*
 * Pairs each one-letter job status with a display order, a label and two ControlPreferences key
 * names, one for each color role; it stores the key strings, which equal their own constant names
 * such as JOB_STS_PROC_BCOLOR_KEY, not the hex values.
 */
package com.evratia.tos.define.operation.options;

public enum JobStatusColorKey {
	
	P(1, "Processing", 
			ControlPreferences.JOB_STS_PROC_BCOLOR_KEY, 
			ControlPreferences.JOB_STS_PROC_FCOLOR_KEY),
	A(2, "Active", 
			ControlPreferences.JOB_STS_ACT_BCOLOR_KEY, 
			ControlPreferences.JOB_STS_ACT_FCOLOR_KEY),
	B(3, "Bypass", 
			ControlPreferences.JOB_STS_BYPS_BCOLOR_KEY, 
			ControlPreferences.JOB_STS_BYPS_FCOLOR_KEY),
	C(4, "Completed", 
			ControlPreferences.JOB_STS_CMPL_BCOLOR_KEY, 
			ControlPreferences.JOB_STS_CMPL_FCOLOR_KEY);
	
	/**
	 * Runs 1 to 4 in declaration order, equal to ordinal() plus one; reordering constants without
	 * renumbering breaks that match.
	 */
	private int sequence;
	private String desc;
	private String backColorKey;
	private String foreColorKey;
	
	private JobStatusColorKey(int sequence, String desc, 
			String backColorKey, String foreColorKey) { 
		
		this.sequence = sequence;
		this.desc = desc;
		this.backColorKey = backColorKey;
		this.foreColorKey = foreColorKey;
	}

	/**
	 * @return the sequence
	 */
	public int getSequence() {
		return sequence;
	}

	/**
	 * @return the desc
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * @return the backColorKey
	 */
	public String getBackColorKey() {
		return backColorKey;
	}

	/**
	 * @return the foreColorKey
	 */
	public String getForeColorKey() {
		return foreColorKey;
	}
}
