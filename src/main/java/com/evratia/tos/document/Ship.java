/*
 * Carries a vessel and voyage pair set only through the two-argument constructor; there are no
 * setters, so an instance made with the empty constructor keeps both null.
 */
package com.evratia.tos.document;

import java.io.Serializable;

/**
 * Vessel and voyage of a document; Container adds the container fields to it.
 */
public class Ship implements Serializable {

	private static final long serialVersionUID = 1L;

	private String vessel;
	private String voyage;

	public Ship() {
	}

	public Ship(String vessel, String voyage) {
		this.vessel = vessel;
		this.voyage = voyage;
	}

	public String getVessel() {
		return vessel;
	}

	public String getVoyage() {
		return voyage;
	}
}
