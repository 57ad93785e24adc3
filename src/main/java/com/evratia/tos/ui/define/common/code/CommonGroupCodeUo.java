/*
 * Wraps a CommonGroupCode domain object for the common group code grid. Each business property
 * getter and setter forwards straight to the delegate, so edits made through the wrapper change
 * that object in place. Two UI-only flags, uptFlg and isNew, live only in this wrapper. The label
 * provider reads these properties for cell text and paints a row yellow when uptFlg is set.
 */
package com.evratia.tos.ui.define.common.code;

import com.evratia.tos.common.code.CommonGroupCode;
import com.evratia.tos.common.code.GroupCodeKind;

import java.util.Date;

public class CommonGroupCodeUo {

	/**
	 * Must be non-null before any property accessor is called, because every forwarder
	 * dereferences it directly.
	 */
	private CommonGroupCode delegate;

	/**
	 * Row-edited marker; CommonGroupCodeTableLabelProvider colours the row background when it is
	 * true. It defaults to false and is not stored in the delegate.
	 */
	private boolean uptFlg;
	/**
	 * Kept on the wrapper only and defaults to false; the delegate does not record it.
	 */
	private boolean isNew;

	public CommonGroupCodeUo(CommonGroupCode delegate) {
		this.delegate = delegate;
	}

	public CommonGroupCode getDelegate() {
		return delegate;
	}

	/**
	 * Replaces the wrapped object but leaves uptFlg and isNew as they were, so callers must reset
	 * them if the new object needs it.
	 */
	public void setDelegate(CommonGroupCode delegate) {
		this.delegate = delegate;
	}

	public boolean isUptFlg() {
		return uptFlg;
	}

	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}

	public boolean isNew() {
		return this.isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	// 그룹 아이디
	public String getGroupId() {
		return delegate.getGroupId();
	}

	public void setGroupId(String groupId) {
		delegate.setGroupId(groupId);
	}

	// 그룹 코드 종류
	public GroupCodeKind getGroupCodeKind() {
		return delegate.getGroupCodeKind();
	}

	public void setGroupCodeKind(GroupCodeKind groupCodeKind) {
		delegate.setGroupCodeKind(groupCodeKind);
	}

	// 부모 그룹 아이디
	public String getPrintGroupId() {
		// The grid's ParentGroupId column displays this value.
		return delegate.getPrintGroupId();
	}

	public void setPrintGroupId(String printGroupId) {
		delegate.setPrintGroupId(printGroupId);
	}

	// 코드 구분 코드
	public String getCodeTypeCode() {
		return delegate.getCodeTypeCode();
	}

	public void setCodeTypeCode(String codeTypeCode) {
		delegate.setCodeTypeCode(codeTypeCode);
	}

	// 그룹 코드명
	public String getGroupCodeName() {
		return delegate.getGroupCodeName();
	}

	public void setGroupCodeName(String groupCodeName) {
		delegate.setGroupCodeName(groupCodeName);
	}

	// 그룹 코드 설명
	public String getGroupCodeDescription() {
		return delegate.getGroupCodeDescription();
	}

	public void setGroupCodeDescription(String groupCodeDescription) {
		delegate.setGroupCodeDescription(groupCodeDescription);
	}

	// 코드값 컬럼 명
	public String getCodeValueColumnName() {
		return delegate.getCodeValueColumnName();
	}

	public void setCodeValueColumnName(String codeValueColumnName) {
		delegate.setCodeValueColumnName(codeValueColumnName);
	}

	// 유효 최소값
	public Integer getValidMinValue() {
		return delegate.getValidMinValue();
	}

	public void setValidMinValue(Integer validMinValue) {
		delegate.setValidMinValue(validMinValue);
	}

	// 유효 최대값
	public Integer getValidMaxValue() {
		return delegate.getValidMaxValue();
	}

	public void setValidMaxValue(Integer validMaxValue) {
		delegate.setValidMaxValue(validMaxValue);
	}

	// FROM 조건명
	public String getFromClauseName() {
		return delegate.getFromClauseName();
	}

	public void setFromClauseName(String fromClauseName) {
		delegate.setFromClauseName(fromClauseName);
	}

	// CONDITION 절명
	public String getConditionClauseName() {
		return delegate.getConditionClauseName();
	}

	public void setConditionClauseName(String conditionClauseName) {
		delegate.setConditionClauseName(conditionClauseName);
	}

	// ORDER 절명
	public String getOrderClauseName() {
		return delegate.getOrderClauseName();
	}

	public void setOrderClauseName(String orderClauseName) {
		delegate.setOrderClauseName(orderClauseName);
	}

	// 조건 컬럼명
	public String getWhereClauseName() {
		return delegate.getWhereClauseName();
	}

	public void setWhereClauseName(String whereClauseName) {
		delegate.setWhereClauseName(whereClauseName);
	}

	// 생성 사항자 ID
	public String getCreateUserId() {
		return delegate.getCreateUserId();
	}

	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}

	public void setCreateUserId(String createUserId) {
		delegate.setCreateUserId(createUserId);
	}

	public void setUpdateUserId(String updateUserId) {
		delegate.setUpdateUserId(updateUserId);
	}

	// 생성 일시
	public Date getCreTs() {
		return delegate.getCreTs();
	}

	public void setCreTs(Date creTs) {
		delegate.setCreTs(creTs);
	}

	public Date getUpdTs() {
		return delegate.getUpdTs();
	}

	public void setUpdTs(Date updTs) {
		delegate.setUpdTs(updTs);
	}

}
