package com.evratia.tos.external.model.location;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Location on the external interface as location text (block-bay-row-tier).
 */
public class Location extends External implements Serializable {

	private static final long serialVersionUID = 1L;

	private String location;

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
