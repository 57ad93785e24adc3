/*
 * Pairs a machine number with its MachineType in a serializable value. The two-argument
 * constructor sets both at once, and the accessors read and replace only the number.
 */
package com.evratia.tos.container;

import java.io.Serializable;

/**
 * Machine ID: the machine number (e.g. a QC number) and the kind of machine.
 */
public class MachineID implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Machine no */
	private String id;

	/** Machine type */
	private MachineType machineType;

	/** Constructor */
	public MachineID() {
	}

	/** Constructor */
	public MachineID(String id, MachineType machineType) {
		// Both values are stored exactly as given, and neither is checked for null.
		this.id = id;
		this.machineType = machineType;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
}
