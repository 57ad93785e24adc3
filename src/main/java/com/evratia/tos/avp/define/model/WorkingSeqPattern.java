/*
 * Holds one working-sequence pattern row, made up mostly of code strings (several in pairs of a
 * code and its common code) plus two int values, with plain accessors. The only logic is isCreate,
 * which reads the crud code inherited from OpusObject, so callers can tell new rows from the
 * others.
 */
package com.evratia.tos.avp.define.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * Control & Solution 작업순서 패턴: working-sequence operation pattern of a vessel for discharge or load and deck or hold.
 */
@SuppressWarnings("serial")
public class WorkingSeqPattern extends OpusObject implements Serializable {

	private String userId;
	private String vesselCode;
	private String groupId;
	private String jobType;
	/**
	 * jobType and deckHold are free text here; no allowed values are checked.
	 */
	private String deckHold;
	private String priorityGroupCode;
	/**
	 * Paired with priorityGroupCode, but each is set on its own and nothing keeps the two
	 * consistent.
	 */
	private String priorityGroupCommCode;
	/**
	 * A primitive int, so an unset priority reads as 0 and cannot be told apart from an explicit
	 * 0.
	 */
	private int priorityGroupValue;
	private String groupInHatchCode;
	private String groupInHatchCommCode;
	private String horizontalVerticalCode;
	private String directionCode;
	private String directionModeCode;
	/**
	 * Numeric companion of directionModeCode; it defaults to 0 when never set.
	 */
	private int directionModeValue;
	/**
	 * Strategy option and strategy code are separate text fields, with no link between them
	 * enforced here.
	 */
	private String strategyOptionCode;
	private String strategyCode;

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

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public String getDeckHold() {
		return deckHold;
	}

	public void setDeckHold(String deckHold) {
		this.deckHold = deckHold;
	}

	public String getPriorityGroupCode() {
		return priorityGroupCode;
	}

	public void setPriorityGroupCode(String priorityGroupCode) {
		this.priorityGroupCode = priorityGroupCode;
	}

	public String getPriorityGroupCommCode() {
		return priorityGroupCommCode;
	}

	public void setPriorityGroupCommCode(String priorityGroupCommCode) {
		this.priorityGroupCommCode = priorityGroupCommCode;
	}

	public int getPriorityGroupValue() {
		return priorityGroupValue;
	}

	public void setPriorityGroupValue(int priorityGroupValue) {
		this.priorityGroupValue = priorityGroupValue;
	}

	public String getGroupInHatchCode() {
		return groupInHatchCode;
	}

	public void setGroupInHatchCode(String groupInHatchCode) {
		this.groupInHatchCode = groupInHatchCode;
	}

	public String getGroupInHatchCommCode() {
		return groupInHatchCommCode;
	}

	public void setGroupInHatchCommCode(String groupInHatchCommCode) {
		this.groupInHatchCommCode = groupInHatchCommCode;
	}

	public String getHorizontalVerticalCode() {
		return horizontalVerticalCode;
	}

	public void setHorizontalVerticalCode(String horizontalVerticalCode) {
		this.horizontalVerticalCode = horizontalVerticalCode;
	}

	public String getDirectionCode() {
		return directionCode;
	}

	public void setDirectionCode(String directionCode) {
		this.directionCode = directionCode;
	}

	public String getDirectionModeCode() {
		return directionModeCode;
	}

	public void setDirectionModeCode(String directionModeCode) {
		this.directionModeCode = directionModeCode;
	}

	public int getDirectionModeValue() {
		return directionModeValue;
	}

	public void setDirectionModeValue(int directionModeValue) {
		this.directionModeValue = directionModeValue;
	}

	public String getStrategyOptionCode() {
		return strategyOptionCode;
	}

	public void setStrategyOptionCode(String strategyOptionCode) {
		this.strategyOptionCode = strategyOptionCode;
	}

	public String getStrategyCode() {
		return strategyCode;
	}

	public void setStrategyCode(String strategyCode) {
		this.strategyCode = strategyCode;
	}

	/**
	 * Only "I" counts as a create; a null crud code gives false.
	 */
	public boolean isCreate() {
		// The constant-first equals keeps the check free of a NullPointerException; the match is
		// exact and case-sensitive, so "i" or "U" gives false.
		return "I".equals(getCrud());
	}

}
