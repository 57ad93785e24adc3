/*
 * Exposes a facility's id and remark as Strings through getters that return the stored values,
 * which are null when never filled.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A facility.
 */
public class FacilityDefineDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fctyId;
	private String fctyRmk;

	public String getFctyId() {
		return fctyId;
	}

	public String getFctyRmk() {
		return fctyRmk;
	}
}
