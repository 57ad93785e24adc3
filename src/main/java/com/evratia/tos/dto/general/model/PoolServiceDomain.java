/*
 * Holds one pool assignment row as strings, plus a selPool flag that defaults to false.
 * machineOnOff can be read but not assigned through this class.
 */
package com.evratia.tos.dto.general.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A machine (crane or yard truck) in a pool: the machine, the pool it is in and the job pool of the
 * crane.
 */
public class PoolServiceDomain extends OpusDomain implements Serializable {

	/**
	 * The UID is fixed, so adding fields keeps older serialized rows readable, with the new fields
	 * left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	private String machineCode;
	private String craneName;
	private String poolName;
	private String jobPoolName;
	/**
	 * Only a getter is declared, so this stays null unless it was filled when the object was
	 * deserialized.
	 */
	private String machineOnOff;
	/**
	 * selPool is a primitive boolean, so an unset flag reads as false, never null. Bean tools see
	 * it through isSelPool rather than a get method.
	 */
	private boolean selPool;

	public String getMachineCode() {
		return machineCode;
	}

	public void setMachineCode(String machineCode) {
		this.machineCode = machineCode;
	}

	public String getCraneName() {
		return craneName;
	}

	public void setCraneName(String craneName) {
		this.craneName = craneName;
	}

	public String getPoolName() {
		return poolName;
	}

	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}

	public String getJobPoolName() {
		return jobPoolName;
	}

	public void setJobPoolName(String jobPoolName) {
		this.jobPoolName = jobPoolName;
	}

	public String getMachineOnOff() {
		return machineOnOff;
	}

	public boolean isSelPool() {
		return selPool;
	}

	public void setSelPool(boolean selPool) {
		this.selPool = selPool;
	}
}
