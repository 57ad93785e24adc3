/*
 * Holds one container of a housekeeping plan as read-only data: number, point, location and map
 * location, and block, bay, row and tier indexes as Strings. The class has getters only, so values
 * arrive through deserialization or reflection, and a newly constructed instance returns null
 * strings and a contPoint of 0.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One container of a housekeeping plan.
 */
public class AlgorHouseKeepingContDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String contNo;
	private int contPoint;
	private String location;
	private String mapLocation;
	private String blockIdx;
	private String bayIdx;
	private String rowIdx;
	private String tierIdx;

	public String getContNo() {
		return contNo;
	}

	public int getContPoint() {
		return contPoint;
	}

	public String getLocation() {
		return location;
	}

	public String getMapLocation() {
		return mapLocation;
	}

	public String getBlockIdx() {
		return blockIdx;
	}

	public String getBayIdx() {
		return bayIdx;
	}

	public String getRowIdx() {
		return rowIdx;
	}

	public String getTierIdx() {
		return tierIdx;
	}
}
