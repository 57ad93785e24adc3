/*
 * Holds quay crane criteria values: crane id, safe working load, spreader and trolley weight
 * differences, and user, vessel and group fields. Through isCreate, isModify and isRemove it
 * reports which change a row carries, based on the crud code from the inherited getCrud.
 * IOperationCriteria reads and writes lists of this type.
 */
package com.evratia.tos.avp.define.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * Control & Solution Quay Crane 기준 VO (QC 타입의 기본 기준 관리)
 * 
 *
 */
public class QuayCraneCriteria extends OpusObject implements Serializable {
	
	/**
	 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
	 * changing members changes serialized compatibility.
	 */
	private String quayCraneId;
	/**
	 * The numeric criteria are float primitives, so an unset value reads as 0.0 rather than null.
	 */
	private float safetyWorkingLoad;
	private String spreaderCode;
	private String spreaderName;
	private float spreaderWeightDiff;
	private float trolleyWeightDiff;
	private String userId;
	private String vesselCode;
	private String groupId;
	private String crtrUserIdYn;
	
	public QuayCraneCriteria() {
	}

	public String getQuayCraneId() {
		return quayCraneId;
	}

	public void setQuayCraneId(String quayCraneId) {
		this.quayCraneId = quayCraneId;
	}

	public float getSafetyWorkingLoad() {
		return safetyWorkingLoad;
	}

	public void setSafetyWorkingLoad(float safetyWorkingLoad) {
		this.safetyWorkingLoad = safetyWorkingLoad;
	}

	public String getSpreaderCode() {
		return spreaderCode;
	}

	public void setSpreaderCode(String spreaderCode) {
		this.spreaderCode = spreaderCode;
	}

	public String getSpreaderName() {
		return spreaderName;
	}

	public void setSpreaderName(String spreaderName) {
		this.spreaderName = spreaderName;
	}

	public float getSpreaderWeightDiff() {
		return spreaderWeightDiff;
	}

	public void setSpreaderWeightDiff(float spreaderWeightDiff) {
		this.spreaderWeightDiff = spreaderWeightDiff;
	}

	public float getTrolleyWeightDiff() {
		return trolleyWeightDiff;
	}

	public void setTrolleyWeightDiff(float trolleyWeightDiff) {
		this.trolleyWeightDiff = trolleyWeightDiff;
	}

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

	public String getCrtrUserIdYn() {
		return crtrUserIdYn;
	}

	public void setCrtrUserIdYn(String crtrUserIdYn) {
		this.crtrUserIdYn = crtrUserIdYn;
	}

	/**
	 * Putting the literal first makes a null crud code give false instead of throwing; the match
	 * is exact, so "I" gives true while "i" or " I" gives false.
	 */
	public boolean isCreate() {
		return "I".equals(getCrud());
	}

	public boolean isModify() {
		return "U".equals(getCrud());
	}

	/**
	 * At most one of the three checks is true for any code; a code such as "R", or null, makes all
	 * three false.
	 */
	public boolean isRemove() {
		return "D".equals(getCrud());
	}
}
