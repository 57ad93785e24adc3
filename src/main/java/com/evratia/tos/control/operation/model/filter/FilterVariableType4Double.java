/*
 * Holds a List of Double values that stays null until set, so an unset variable has no list at all
 * rather than an empty one.
 */
package com.evratia.tos.control.operation.model.filter;

import java.util.List;

/**
 * Filter variable with Double values; the member matches when it matches one of them.
 */
public class FilterVariableType4Double extends FilterVariable {

	private static final long serialVersionUID = 1L;

	private List<Double> values;

	public List<Double> getValues() {
		return values;
	}

	public void setValues(List<Double> values) {
		this.values = values;
	}
}
