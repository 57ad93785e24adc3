package com.evratia.tos.control.operation.model.location;

import java.io.Serializable;

/**
 * Position of a machine, task or coverage edge; machines read the bay of their current location.
 */
public class Location implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bay;

	public String getBay() {
		return bay;
	}

	public void setBay(String bay) {
		this.bay = bay;
	}
}
