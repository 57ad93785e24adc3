/*
 * Holds one machine identity per step, created with the step; with no setter, callers edit it in
 * place through getMachineID.
 */
package com.evratia.tos.plan.job;

import com.evratia.tos.container.MachineID;

import java.io.Serializable;

/**
 * One progress step of a job (진행단계): the machine that works it.
 */
public class Step implements Serializable {

	private static final long serialVersionUID = 1L;

	private MachineID machineID = new MachineID();

	public MachineID getMachineID() {
		return machineID;
	}
}
