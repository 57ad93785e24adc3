/*
 * Mutable serializable bean pairing a machine id with a machine type; both start null, and it
 * keeps Object's identity-based equals and hashCode.
 */
package com.evratia.tos.machine;

import java.io.Serializable;

/**
 * Identity of a yard machine: its id (machine number) and type (e.g. "TC").
 */
public class MachineID implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
