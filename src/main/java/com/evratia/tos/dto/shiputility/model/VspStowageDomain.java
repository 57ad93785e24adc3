/*
 * Holds the four String properties of a Vsp stowage record as a Serializable bean on OpusDomain;
 * each is read through a getter and stays null until assigned.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class VspStowageDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String vspStowBay;
	private String vspStowDh;
	private String vspStowExtjobbay;
	private String vspStowStowage;

	public String getVspStowBay() {
		return vspStowBay;
	}

	public String getVspStowDh() {
		return vspStowDh;
	}

	public String getVspStowExtjobbay() {
		return vspStowExtjobbay;
	}

	public String getVspStowStowage() {
		return vspStowStowage;
	}
}
