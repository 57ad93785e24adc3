/*
 * Abstract base that holds what every condition shares: the tested member and the comparison. Both
 * default to null, and each subclass adds only a value field of its own type.
 */
package com.evratia.tos.control.operation.model.filter;

import java.io.Serializable;

/**
 * One condition of a filter: the member it tests and how; the typed subclasses hold the values.
 */
public abstract class FilterVariable implements Serializable {

	private static final long serialVersionUID = 1L;

	private FilterConditionType condition;
	private FilterMemberType key;

	public FilterConditionType getCondition() {
		return condition;
	}

	public void setCondition(FilterConditionType condition) {
		this.condition = condition;
	}

	public FilterMemberType getKey() {
		return key;
	}

	public void setKey(FilterMemberType key) {
		this.key = key;
	}
}
