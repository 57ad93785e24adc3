/*
 * Holds a single boolean instead of a list, so it tests one value, and that value defaults to
 * false.
 */
package com.evratia.tos.control.operation.model.filter;

/**
 * Filter variable with one boolean value.
 */
public class FilterVariableType4Bool extends FilterVariable {

	private static final long serialVersionUID = 1L;

	private boolean value;

	public boolean getValue() {
		return value;
	}

	public void setValue(boolean value) {
		this.value = value;
	}
}
