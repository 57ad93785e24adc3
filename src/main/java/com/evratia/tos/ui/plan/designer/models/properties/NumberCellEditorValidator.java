/*
 * Accepts a cell editor value only if it parses as an integer, returning an error message
 * otherwise and null when valid.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import org.eclipse.jface.viewers.ICellEditorValidator;

public class NumberCellEditorValidator implements ICellEditorValidator {

	private static NumberCellEditorValidator instance;

	public static NumberCellEditorValidator instance() {
		if (instance == null)
			instance = new NumberCellEditorValidator();

		return instance;
	}

	@Override
	public String isValid(Object value) {
		try {
			// Parsing serves only as the check; the result is discarded.
			new Integer((String) value);
		} catch (NumberFormatException e) {
			return "Not a Number.";
		}
		return null;
	}

}
