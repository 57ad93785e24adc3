/*
 * Integer version of the list-valued variable. The values list is null until set and is stored by
 * reference, so later edits to that list show through here.
 */
package com.evratia.tos.control.operation.model.filter;

import java.util.List;

/**
 * Filter variable with Integer values; the member matches when it matches one of them.
 */
public class FilterVariableType4Integer extends FilterVariable {

	private static final long serialVersionUID = 1L;

	private List<Integer> values;

	public List<Integer> getValues() {
		return values;
	}

	public void setValues(List<Integer> values) {
		this.values = values;
	}
}
