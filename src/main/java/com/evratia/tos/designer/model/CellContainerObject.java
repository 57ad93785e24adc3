package com.evratia.tos.designer.model;

import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.core.model.OpusObject;

/**
 * ClassName : CellContainerObject <br>
 * Desription : Layout의 Object Model
 *
 */
public class CellContainerObject extends OpusObject implements ICommonCode {

    /** serialVersionUID : long. */
    private static final long serialVersionUID = 1484169943921307114L;

    /**
     * Group identity fields for this code entry. The parent group id links a group to its parent
     * group, and the sub-group id sits beside it, so one object can describe a code group and its
     * place in a tree.
     */
    private String            groupId;
    private String            parentGroupId;
    private String            codeTypeCode;
    private String            groupName;
    private String            groupDesc;
    /**
     * codeValueColumn, the clause fields below and the valid range describe how a code group's
     * values are looked up and bounded. validMin and validMax are plain ints that default to 0 and
     * are not checked against each other here.
     */
    private String            codeValueColumn;
    private int               validMin;
    private int               validMax;

    /**
     * The from, condition, order and where clauses are held as raw text and passed on unchanged.
     * This class never joins or checks them, so whatever composes a query from them decides how
     * they combine.
     */
    private String            fromClause;
    private String            conditionClause;
    private String            orderClause;
    private String            whereClause;
    private String            parentCommCodeId;

    /**
     * Display colours for the entry are kept as strings. No format is enforced here, so whoever
     * reads them decides how they are parsed.
     */
    private String            backColor;
    private String            foreColor;

    /**
     * Fields from here on hold a single common code within the group. commCode and commCodeName
     * also back the ICommonCode getCode, setCode, getName and setName methods.
     */
    private String            subGroupId;
    private String            commCodeId;
    private String            commCode;
    private String            commCodeDp;
    private String            commCodeName;
    private String            commCodeNameDp;
    private String            commCodeDesc;
    /**
     * orderSeqDp is an int that defaults to 0, so an entry with no order set will sort alongside
     * one set to 0 explicitly.
     */
    private int               orderSeqDp;
    /**
     * Start and end dates are kept as strings. Nothing here parses them or checks that start comes
     * before end.
     */
    private String            startDate;
    private String            endDate;

    /**
     * Selection state for a list or tree view. A new object starts unchecked.
     */
    private boolean           checked;

    /**
     * @return the parentCommCodeId
     */
    public String getParentCommCodeId() {
        return this.parentCommCodeId;
    }

    /**
     * @param parentCommCodeId the parentCommCodeId to set
     */
    public void setParentCommCodeId(String parentCommCodeId) {
        this.parentCommCodeId = parentCommCodeId;
    }

    /**
     * <pre>
     * 그룹 ID를 반환한다.
     * </pre>
     *
     * @return the groupId
     */
    public String getGroupId() {
        return this.groupId;
    }

    /**
     * <pre>
     * 그룹 ID를 설정한다.
     * </pre>
     *
     * @param groupId the groupId to set
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * <pre>
     * 부모 그룹 ID를 반환한다.
     * </pre>
     *
     * @return the parentGroupId
     */
    public String getParentGroupId() {
        return this.parentGroupId;
    }

    /**
     * <pre>
     * 부모 그룹 ID를 설정한다.
     * </pre>
     *
     * @param parentGroupId the parentGroupId to set
     */
    public void setParentGroupId(String parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    /**
     * <pre>
     * 코드 타입 코드를 반환한다.
     * </pre>
     *
     * @return the codeTypeCode
     */
    public String getCodeTypeCode() {
        return this.codeTypeCode;
    }

    /**
     * <pre>
     * 코드 타입 코드를 설정한다.
     * </pre>
     *
     * @param codeTypeCode the codeTypeCode to set
     */
    public void setCodeTypeCode(String codeTypeCode) {
        this.codeTypeCode = codeTypeCode;
    }

    /**
     * <pre>
     * 그룹 명을 반환한다.
     * </pre>
     *
     * @return the groupName
     */
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * <pre>
     * 그룹 명을 설정한다.
     * </pre>
     *
     * @param groupName the groupName to set
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * <pre>
     * 그룹 설명을 반환한다.
     * </pre>
     *
     * @return the groupDesc
     */
    public String getGroupDesc() {
        return this.groupDesc;
    }

    /**
     * <pre>
     * 그룹 설명을 설정한다.
     * </pre>
     *
     * @param groupDesc the groupDesc to set
     */
    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    /**
     * <pre>
     * 코드 값 컬럼을 반환한다.
     * </pre>
     *
     * @return the codeValueColumn
     */
    public String getCodeValueColumn() {
        return this.codeValueColumn;
    }

    /**
     * <pre>
     * 코드 값 컬럼을 설정한다.
     * </pre>
     *
     * @param codeValueColumn the codeValueColumn to set
     */
    public void setCodeValueColumn(String codeValueColumn) {
        this.codeValueColumn = codeValueColumn;
    }

    /**
     * <pre>
     * 최소값을 반환한다.
     * </pre>
     *
     * @return the validMin
     */
    public int getValidMin() {
        return this.validMin;
    }

    /**
     * <pre>
     * 최소값을 설정한다.
     * </pre>
     *
     * @param validMin the validMin to set
     */
    public void setValidMin(int validMin) {
        this.validMin = validMin;
    }

    /**
     * <pre>
     * 최대값을 반환한다.
     * </pre>
     *
     * @return the validMax
     */
    public int getValidMax() {
        return this.validMax;
    }

    /**
     * <pre>
     * 최대값을 설정한다.
     * </pre>
     *
     * @param validMax the validMax to set
     */
    public void setValidMax(int validMax) {
        this.validMax = validMax;
    }

    /**
     * <pre>
     * 테이블 명을 반환한다.
     * </pre>
     *
     * @return the fromClause
     */
    public String getFromClause() {
        return this.fromClause;
    }

    /**
     * <pre>
     * 테이블 명을 설정한다.
     * </pre>
     *
     * @param fromClause the fromClause to set
     */
    public void setFromClause(String fromClause) {
        this.fromClause = fromClause;
    }

    /**
     * <pre>
     * 조건절을 반환한다.
     * </pre>
     *
     * @return the conditionClause
     */
    public String getConditionClause() {
        return this.conditionClause;
    }

    /**
     * <pre>
     * 조건절을 설정한다.
     * </pre>
     *
     * @param conditionClause the conditionClause to set
     */
    public void setConditionClause(String conditionClause) {
        this.conditionClause = conditionClause;
    }

    /**
     * <pre>
     * 정렬 조건점을 반환한다.
     * </pre>
     *
     * @return the orderClause
     */
    public String getOrderClause() {
        return this.orderClause;
    }

    /**
     * <pre>
     * 정렬 조건점을 설정한다.
     * </pre>
     *
     * @param orderClause the orderClause to set
     */
    public void setOrderClause(String orderClause) {
        this.orderClause = orderClause;
    }

    /**
     * <pre>
     * 검색 조건절을 반환한다.
     * </pre>
     *
     * @return the whereClause
     */
    public String getWhereClause() {
        return this.whereClause;
    }

    /**
     * <pre>
     * 검색 조건절을 설정한다.
     * </pre>
     *
     * @param whereClause the whereClause to set
     */
    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    /**
     * <pre>
     * 배경 색을 반환한다.
     * </pre>
     *
     * @return the backColor
     */
    public String getBackColor() {
        return this.backColor;
    }

    /**
     * <pre>
     * 배경 색을 설정한다.
     * </pre>
     *
     * @param backColor the backColor to set
     */
    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    /**
     * <pre>
     * 전경 색을 반환한다.
     * </pre>
     *
     * @return the foreColor
     */
    public String getForeColor() {
        return this.foreColor;
    }

    /**
     * <pre>
     * 전경 색을 설정한다.
     * </pre>
     *
     * @param foreColor the foreColor to set
     */
    public void setForeColor(String foreColor) {
        this.foreColor = foreColor;
    }

    /**
     * @return the subGroupId
     */
    public String getSubGroupId() {
        return this.subGroupId;
    }

    /**
     * @param subGroupId the subGroupId to set
     */
    public void setSubGroupId(String subGroupId) {
        this.subGroupId = subGroupId;
    }

    /**
     * @return the commCodeId
     */
    public String getCommCodeId() {
        return this.commCodeId;
    }

    /**
     * @param commCodeId the commCodeId to set
     */
    public void setCommCodeId(String commCodeId) {
        this.commCodeId = commCodeId;
    }

    /**
     * @return the commCode
     */
    public String getCommCode() {
        return this.commCode;
    }

    /**
     * @param commCode the commCode to set
     */
    public void setCommCode(String commCode) {
        this.commCode = commCode;
    }

    /**
     * @return the commCodeDp
     */
    public String getCommCodeDp() {
        return this.commCodeDp;
    }

    /**
     * @param commCodeDp the commCodeDp to set
     */
    public void setCommCodeDp(String commCodeDp) {
        this.commCodeDp = commCodeDp;
    }

    /**
     * @return the commCodeName
     */
    public String getCommCodeName() {
        return this.commCodeName;
    }

    /**
     * @param commCodeName the commCodeName to set
     */
    public void setCommCodeName(String commCodeName) {
        this.commCodeName = commCodeName;
    }

    /**
     * @return the commCodeNameDp
     */
    public String getCommCodeNameDp() {
        return this.commCodeNameDp;
    }

    /**
     * @param commCodeNameDp the commCodeNameDp to set
     */
    public void setCommCodeNameDp(String commCodeNameDp) {
        this.commCodeNameDp = commCodeNameDp;
    }

    /**
     * @return the commCodeDesc
     */
    public String getCommCodeDesc() {
        return this.commCodeDesc;
    }

    /**
     * @param commCodeDesc the commCodeDesc to set
     */
    public void setCommCodeDesc(String commCodeDesc) {
        this.commCodeDesc = commCodeDesc;
    }

    /**
     * @return the orderSeqDp
     */
    public int getOrderSeqDp() {
        return this.orderSeqDp;
    }

    /**
     * @param orderSeqDp the orderSeqDp to set
     */
    public void setOrderSeqDp(int orderSeqDp) {
        this.orderSeqDp = orderSeqDp;
    }

    /**
     * @return the startDate
     */
    public String getStartDate() {
        return this.startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the endDate
     */
    public String getEndDate() {
        return this.endDate;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * The ICommonCode code is the same field as commCode. Setting either one changes what the
     * other returns.
     */
    @Override
    public String getCode() {
        // Goes through the getter rather than the field, so an override of getCommCode also
        // changes the code seen through ICommonCode.
        return this.getCommCode();
    }

    @Override
    public void setCode(String code) {
        this.setCommCode(code);
    }

    /**
     * The ICommonCode name is the same field as commCodeName. setName and setCommCodeName
     * overwrite each other.
     */
    @Override
    public String getName() {
        return this.getCommCodeName();
    }

    @Override
    public void setName(String name) {
        this.setCommCodeName(name);
    }

    /**
     * Uses the get prefix rather than is on a boolean. Tools that follow bean naming find the
     * property through this pair.
     */
    public boolean getChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
