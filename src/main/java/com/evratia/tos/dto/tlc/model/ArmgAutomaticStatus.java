/*
 * Holds three int status codes for an ARMG; JobOrderListControl.selectArmgAutomaticStatus returns
 * this bean.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Automatic status of an ARMG.
 */
public class ArmgAutomaticStatus extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive ints default to 0, so an unset code cannot be told apart from a real 0.
	 */
	private int automaticstatus;
	private int disturbancetype;
	private int twistlock;

	public int getAutomaticstatus() {
		return automaticstatus;
	}

	public void setAutomaticstatus(int automaticstatus) {
		this.automaticstatus = automaticstatus;
	}

	public void setDisturbancetype(int disturbancetype) {
		this.disturbancetype = disturbancetype;
	}

	public int getTwistlock() {
		return twistlock;
	}

	public void setTwistlock(int twistlock) {
		this.twistlock = twistlock;
	}
}
