/*
 * Holds one code group row with plain accessors and no logic; CommonGroupCodeManager lists, reads,
 * saves and removes these, and CommonCode rows name their group through the same groupId.
 */
package com.evratia.tos.common.code;

import java.io.Serializable;
import java.util.Date;

/**
 * A common code group (CommonGroupCodeManager).
 */
public class CommonGroupCode implements Serializable {

	/**
	 * Declared explicitly, so serialization does not depend on a fingerprint computed from the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	private String groupId;
	/**
	 * SYSTEM or USER, or null when unset, because no default is assigned.
	 */
	private GroupCodeKind groupCodeKind;
	/**
	 * Separate from groupId; both are free text, and no link between them is checked here.
	 */
	private String printGroupId;
	private String codeTypeCode;
	private String groupCodeName;
	private String groupCodeDescription;
	/**
	 * A column name stored as text; nothing validates it.
	 */
	private String codeValueColumnName;
	/**
	 * Boxed bounds, so either one may be null; nothing here checks that the minimum is at most the
	 * maximum.
	 */
	private Integer validMinValue;
	private Integer validMaxValue;
	/**
	 * Four clause names stored as text exactly as given; this class neither builds nor checks
	 * them.
	 */
	private String fromClauseName;
	private String conditionClauseName;
	private String orderClauseName;
	private String whereClauseName;
	private String createUserId;
	private String updateUserId;
	/**
	 * Audit timestamps share the mutable Date object with the caller, in both the getters and the
	 * setters.
	 */
	private Date creTs;
	private Date updTs;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public GroupCodeKind getGroupCodeKind() {
		return groupCodeKind;
	}

	public void setGroupCodeKind(GroupCodeKind groupCodeKind) {
		this.groupCodeKind = groupCodeKind;
	}

	public String getPrintGroupId() {
		return printGroupId;
	}

	public void setPrintGroupId(String printGroupId) {
		this.printGroupId = printGroupId;
	}

	public String getCodeTypeCode() {
		return codeTypeCode;
	}

	public void setCodeTypeCode(String codeTypeCode) {
		this.codeTypeCode = codeTypeCode;
	}

	public String getGroupCodeName() {
		return groupCodeName;
	}

	public void setGroupCodeName(String groupCodeName) {
		this.groupCodeName = groupCodeName;
	}

	public String getGroupCodeDescription() {
		return groupCodeDescription;
	}

	public void setGroupCodeDescription(String groupCodeDescription) {
		this.groupCodeDescription = groupCodeDescription;
	}

	public String getCodeValueColumnName() {
		return codeValueColumnName;
	}

	public void setCodeValueColumnName(String codeValueColumnName) {
		this.codeValueColumnName = codeValueColumnName;
	}

	public Integer getValidMinValue() {
		return validMinValue;
	}

	public void setValidMinValue(Integer validMinValue) {
		this.validMinValue = validMinValue;
	}

	public Integer getValidMaxValue() {
		return validMaxValue;
	}

	public void setValidMaxValue(Integer validMaxValue) {
		this.validMaxValue = validMaxValue;
	}

	public String getFromClauseName() {
		return fromClauseName;
	}

	public void setFromClauseName(String fromClauseName) {
		this.fromClauseName = fromClauseName;
	}

	public String getConditionClauseName() {
		return conditionClauseName;
	}

	public void setConditionClauseName(String conditionClauseName) {
		this.conditionClauseName = conditionClauseName;
	}

	public String getOrderClauseName() {
		return orderClauseName;
	}

	public void setOrderClauseName(String orderClauseName) {
		this.orderClauseName = orderClauseName;
	}

	public String getWhereClauseName() {
		return whereClauseName;
	}

	public void setWhereClauseName(String whereClauseName) {
		this.whereClauseName = whereClauseName;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getCreTs() {
		return creTs;
	}

	public void setCreTs(Date creTs) {
		this.creTs = creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}

	public void setUpdTs(Date updTs) {
		this.updTs = updTs;
	}
}
