/*
 * Holds one field definition of the kind an IFilterDefine lists, as plain getters and setters with
 * no checks. Until a setter is called, the string and enum fields are null and filterOrder is 0.
 */
package com.evratia.tos.ui.plan.filter;

/**
 * One field of a filter define: the property path it filters on (filter id), its label, the
 * source of its values, its widget and its place in the order.
 */
public class FilterDefineModel {

	private String filterId;
	private String filterName;
	private String filterNameInclude;
	private String groupCode;
	/**
	 * Together with groupCode, this says where the field takes its values from.
	 */
	private FilterGroupCodeType groupCodeType;
	private FilterWidgetType widgetType;
	/**
	 * The condition types are free strings, and nothing here checks them.
	 */
	private String conditionType;
	private String conditionTypeInclude;
	/**
	 * This holds the field's place in the order, but nothing in this class sorts by it.
	 */
	private int filterOrder;

	public String getFilterId() {
		return filterId;
	}

	public void setFilterId(String filterId) {
		this.filterId = filterId;
	}

	public String getFilterName() {
		return filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	public String getFilterNameInclude() {
		return filterNameInclude;
	}

	public void setFilterNameInclude(String filterNameInclude) {
		this.filterNameInclude = filterNameInclude;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public FilterGroupCodeType getGroupCodeType() {
		return groupCodeType;
	}

	public void setGroupCodeType(FilterGroupCodeType groupCodeType) {
		this.groupCodeType = groupCodeType;
	}

	public FilterWidgetType getWidgetType() {
		return widgetType;
	}

	public void setWidgetType(FilterWidgetType widgetType) {
		this.widgetType = widgetType;
	}

	public String getConditionType() {
		return conditionType;
	}

	public void setConditionType(String conditionType) {
		this.conditionType = conditionType;
	}

	public String getConditionTypeInclude() {
		return conditionTypeInclude;
	}

	public void setConditionTypeInclude(String conditionTypeInclude) {
		this.conditionTypeInclude = conditionTypeInclude;
	}

	public int getFilterOrder() {
		return filterOrder;
	}

	public void setFilterOrder(int filterOrder) {
		this.filterOrder = filterOrder;
	}
}
