/*
 * A serializable bean of one housekeeping group in the config package, listed by
 * HkDefinitionOfferer and carried inside HkDefinition. It is a separate class from the domain
 * HkGroup, which holds its name and auto flags in other fields.
 */
package com.evratia.tos.yard.housekeeping.config;

import java.io.Serializable;

/**
 * Housekeeping group: the name under which a set of filters and factors is defined.
 */
public class HkGroup implements Serializable {
	private static final long serialVersionUID = 1L;

	private long id;					// Group Id
	private String groupName;
	private String groupDesc;
	private boolean isAuto;				// 자동 Housekeeping 그룹 여부
	/**
	 * HkDefinition and HkFilter also carry an equationId; this class does not link it to theirs.
	 */
	private String equationId;
	/**
	 * User ids of creation and last update, carried as text with no checks.
	 */
	private String creUsrId;
	private String updUsrId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupDesc() {
		return groupDesc;
	}

	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}

	public boolean isAuto() {
		return isAuto;
	}

	public void setAuto(boolean isAuto) {
		this.isAuto = isAuto;
	}

	public String getEquationId() {
		return equationId;
	}

	public void setEquationId(String equationId) {
		this.equationId = equationId;
	}

	public String getCreUsrId() {
		return creUsrId;
	}

	public void setCreUsrId(String creUsrId) {
		this.creUsrId = creUsrId;
	}

	public String getUpdUsrId() {
		return updUsrId;
	}

	public void setUpdUsrId(String updUsrId) {
		this.updUsrId = updUsrId;
	}
}
