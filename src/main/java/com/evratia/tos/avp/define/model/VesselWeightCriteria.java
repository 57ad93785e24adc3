/*
 * Holds one row of vessel weight criteria: the user, vessel and group it belongs to, the hold/deck
 * code it covers, and the codes, flags and tolerance set for it. Nothing is validated or derived,
 * so every value is stored exactly as given.
 */
package com.evratia.tos.avp.define.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * Control & Solution 선박중량기준: weight direction, stack-weight and hatch-cover use and weight tolerance of a vessel for deck or hold.
 */
@SuppressWarnings("serial")
public class VesselWeightCriteria extends OpusObject implements Serializable {

	private String userId;
	private String vesselCode;
	/**
	 * Name carried beside the code; nothing here keeps the two in step.
	 */
	private String vesselName;
	private String groupId;
	private String holdDeckCode;
	private String weightDirectionCode;
	/**
	 * Both use flags are text, not booleans, so an unset flag stays null and is distinct from each
	 * flag value.
	 */
	private String stackWgtUseFlag;
	private String htchCvrUseFlag;
	/**
	 * Boxed Float, so a missing tolerance stays null instead of defaulting to 0; a caller that
	 * unboxes it must check for null first.
	 */
	private Float weightTolerance;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getVesselCode() {
		return vesselCode;
	}

	public void setVesselCode(String vesselCode) {
		this.vesselCode = vesselCode;
	}

	public String getVesselName() {
		return vesselName;
	}

	public void setVesselName(String vesselName) {
		this.vesselName = vesselName;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getHoldDeckCode() {
		return holdDeckCode;
	}

	public void setHoldDeckCode(String holdDeckCode) {
		this.holdDeckCode = holdDeckCode;
	}

	public String getWeightDirectionCode() {
		return weightDirectionCode;
	}

	public void setWeightDirectionCode(String weightDirectionCode) {
		this.weightDirectionCode = weightDirectionCode;
	}

	public String getStackWgtUseFlag() {
		return stackWgtUseFlag;
	}

	public void setStackWgtUseFlag(String stackWgtUseFlag) {
		this.stackWgtUseFlag = stackWgtUseFlag;
	}

	public String getHtchCvrUseFlag() {
		return htchCvrUseFlag;
	}

	public void setHtchCvrUseFlag(String htchCvrUseFlag) {
		this.htchCvrUseFlag = htchCvrUseFlag;
	}

	public Float getWeightTolerance() {
		return weightTolerance;
	}

	public void setWeightTolerance(Float weightTolerance) {
		this.weightTolerance = weightTolerance;
	}


}
