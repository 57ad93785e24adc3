package com.evratia.tos.svr.onestop.model;

import com.evratia.tos.dto.common.model.OpusDomain;

/**
 * Holds one vessel and voyage pair as plain strings. Both fields stay null until their setters are
 * called, and nothing here checks them for format or emptiness.
 */
public class TallyVesselDomain extends OpusDomain {

	/** VSBVESSEL */
	private String vsbvessel;
	/** VSBVOYAGE */
	private String vsbvoyage;
	
	/**
	 * Constructs a default <code>TallyVesselDomain</code> bean.
	 */
	public TallyVesselDomain() {
	}

	/**
	 * @return the vsbvessel
	 */
	public String getVsbvessel() {
		return vsbvessel;
	}

	/**
	 * @param vsbvessel the vsbvessel to set
	 */
	public void setVsbvessel(String vsbvessel) {
		// Stores the value exactly as given. Null, empty or padded text is kept unchanged.
		this.vsbvessel = vsbvessel;
	}

	/**
	 * @return the vsbvoyage
	 */
	public String getVsbvoyage() {
		return vsbvoyage;
	}

	/**
	 * @param vsbvoyage the vsbvoyage to set
	 */
	public void setVsbvoyage(String vsbvoyage) {
		this.vsbvoyage = vsbvoyage;
	}

	
}
