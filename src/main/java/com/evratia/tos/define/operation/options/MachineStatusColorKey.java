/*
 * Same shape as JobStatusColorKey for machine states O, F and S: a display order, a label and two
 * ControlPreferences key names, stored as the key strings rather than the hex values.
 */
package com.evratia.tos.define.operation.options;

public enum MachineStatusColorKey {

	O(1, "On", 
			ControlPreferences.MCHN_STS_ON_BCOLOR_KEY, 
			ControlPreferences.MCHN_STS_ON_FCOLOR_KEY),
	F(2, "Off", 
			ControlPreferences.MCHN_STS_OFF_BCOLOR_KEY, 
			ControlPreferences.MCHN_STS_OFF_FCOLOR_KEY),
	S(3, "Suspend",
			ControlPreferences.MCHN_STS_SUSPEND_BCOLOR_KEY, 
			ControlPreferences.MCHN_STS_SUSPEND_FCOLOR_KEY);

	/**
	 * Runs 1 to 3, equal to ordinal() plus one in the current declaration order.
	 */
	private int sequence;
	private String desc;
	private String backColorKey;
	private String foreColorKey;
	
	private MachineStatusColorKey(int sequence, String desc, 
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
