/*
 * String version of the list-valued variable. The list is stored and returned by reference, and
 * both the list and its entries may be null.
 */
package com.evratia.tos.control.operation.model.filter;

import java.util.List;

/**
 * Filter variable with String values; the member matches when it matches one of them.
 */
public class FilterVariableType4String extends FilterVariable {

	private static final long serialVersionUID = 1L;

	private List<String> values;

	public List<String> getValues() {
		return values;
	}

	public void setValues(List<String> values) {
		this.values = values;
	}
}
