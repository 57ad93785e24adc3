/*
 * Holds one common-code entry along with the settings of its group. The group side covers ids,
 * parent ids, type, name, description, a value column name, valid min and max, clause strings, and
 * colours. The entry side covers code id, code, display values, name, description, display order,
 * start and end dates, and an update stamp. It implements ICommonCode. getCode, setCode, getName
 * and setName do not have fields of their own. They route through the commCode and commCodeName
 * accessors, so both spellings read and write the same two fields.
 */
package com.evratia.tos.dto.code.model;

import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.dto.common.model.OpusDomain;

public class CommonCodeDomain extends OpusDomain implements ICommonCode {
	/**
	 * The explicit serialVersionUID keeps serialized instances compatible across builds for as
	 * long as the value is left unchanged.
	 */
	private static final long serialVersionUID = 1484169943921307114L;
	private String	groupId;
	private String	parentGroupId;
	private String	codeTypeCode;
	
	private String	groupName;
	private String	groupDesc;
	private String	codeValueColumn;
	
	/**
	 * Both ints default to 0, and no setter checks that validMin does not exceed validMax. Any
	 * range check is left to the users of these values.
	 */
	private int		validMin;
	private int		validMax;
	/**
	 * The clause strings are stored verbatim. This class never joins, escapes or inspects them, so
	 * their content and how they are combined are decided by the code that reads them.
	 */
	private String	fromClause;
	private String	conditionClause;
	private String	orderClause;
	private String	whereClause;
	private String  parentCommCodeId;
	
	private String	backColor;
	private String  foreColor;

	private String	subGroupId;
	private String  commCodeId;
	private String  commCode;
	/**
	 * The Dp variants are separate fields from commCode and commCodeName. Setting one does not
	 * update the other.
	 */
	private String  commCodeDp;
	private String  commCodeName;
	private String  commCodeNameDp;
	private String  commCodeDesc;
	/**
	 * Reads 0 when never set, so an unset entry sorts alongside one given order 0.
	 */
	private int		orderSeqDp;
	
	private String	startDate;
	private String	endDate;
	private String	updDt;
	
	public String getParentCommCodeId() {
		return parentCommCodeId;
	}
	public void setParentCommCodeId(String parentCommCodeId) {
		this.parentCommCodeId = parentCommCodeId;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getParentGroupId() {
		return parentGroupId;
	}
	public void setParentGroupId(String parentGroupId) {
		this.parentGroupId = parentGroupId;
	}
	public String getCodeTypeCode() {
		return codeTypeCode;
	}
	public void setCodeTypeCode(String codeTypeCode) {
		this.codeTypeCode = codeTypeCode;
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
	public String getCodeValueColumn() {
		return codeValueColumn;
	}
	public void setCodeValueColumn(String codeValueColumn) {
		this.codeValueColumn = codeValueColumn;
	}
	public int getValidMin() {
		return validMin;
	}
	public void setValidMin(int validMin) {
		this.validMin = validMin;
	}
	public int getValidMax() {
		return validMax;
	}
	public void setValidMax(int validMax) {
		this.validMax = validMax;
	}
	public String getFromClause() {
		return fromClause;
	}
	public void setFromClause(String fromClause) {
		this.fromClause = fromClause;
	}
	public String getConditionClause() {
		return conditionClause;
	}
	public void setConditionClause(String conditionClause) {
		this.conditionClause = conditionClause;
	}
	public String getOrderClause() {
		return orderClause;
	}
	public void setOrderClause(String orderClause) {
		this.orderClause = orderClause;
	}
	public String getWhereClause() {
		return whereClause;
	}
	public void setWhereClause(String whereClause) {
		this.whereClause = whereClause;
	}
	public String getBackColor() {
		return backColor;
	}
	public void setBackColor(String backColor) {
		this.backColor = backColor;
	}
	public String getForeColor() {
		return foreColor;
	}
	public void setForeColor(String foreColor) {
		this.foreColor = foreColor;
	}
	public String getSubGroupId() {
		return subGroupId;
	}
	public void setSubGroupId(String subGroupId) {
		this.subGroupId = subGroupId;
	}
	public String getCommCodeId() {
		return commCodeId;
	}
	public void setCommCodeId(String commCodeId) {
		this.commCodeId = commCodeId;
	}
	public String getCommCode() {
		return commCode;
	}
	public void setCommCode(String commCode) {
		this.commCode = commCode;
	}
	public String getCommCodeDp() {
		return commCodeDp;
	}
	public void setCommCodeDp(String commCodeDp) {
		this.commCodeDp = commCodeDp;
	}
	public String getCommCodeName() {
		return commCodeName;
	}
	public void setCommCodeName(String commCodeName) {
		this.commCodeName = commCodeName;
	}
	public String getCommCodeNameDp() {
		return commCodeNameDp;
	}
	public void setCommCodeNameDp(String commCodeNameDp) {
		this.commCodeNameDp = commCodeNameDp;
	}
	public String getCommCodeDesc() {
		return commCodeDesc;
	}
	public void setCommCodeDesc(String commCodeDesc) {
		this.commCodeDesc = commCodeDesc;
	}
	public int getOrderSeqDp() {
		return orderSeqDp;
	}
	public void setOrderSeqDp(int orderSeqDp) {
		this.orderSeqDp = orderSeqDp;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	/**
	 * This goes through getCommCode rather than the field, so a subclass overriding getCommCode
	 * also changes this result. For example, setCommCode("A") makes getCode() return "A".
	 */
	public String getCode() {
		return this.getCommCode();
	}
	/**
	 * This writes through setCommCode, so setCode("B") followed by getCommCode() returns "B". The
	 * two setters are interchangeable.
	 */
	public void setCode(String code) {
		this.setCommCode(code);
	}
	/**
	 * This is an alias for getCommCodeName, so getName and getCommCodeName always return the same
	 * value.
	 */
	public String getName() {
		return this.getCommCodeName();
	}
	public void setName(String name ) {
		this.setCommCodeName(name );
	}
	public String getUpdDt() {
		return updDt;
	}
	public void setUpdDt(String updDt) {
		this.updDt = updDt;
	}
	
}
