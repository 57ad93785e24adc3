/*
 * Holds only the machine id string, with a plain getter and setter; it is null until set, and no
 * format check is made.
 */
package com.evratia.tos.external.model.machine;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Identity part of a machine on the external interface; Machine adds its status.
 */
public class MachineId extends External implements Serializable {

	private static final long serialVersionUID = 1L;

	private String mchnId;

	public String getMchnId() {
		return mchnId;
	}

	public void setMchnId(String mchnId) {
		this.mchnId = mchnId;
	}
}
