/*
 * Converts edited cell text to an integer with the inherited number format, reading from the start
 * of the string.
 */
package com.evratia.tos.ui.nattable.data.convert;

import java.text.ParsePosition;

import org.eclipse.nebula.widgets.nattable.data.convert.DefaultIntegerDisplayConverter;

/**
 * Number parsing displayConverter.
 */
public class GenericIntegerDisplayConverter extends DefaultIntegerDisplayConverter {

	@Override
	protected Object convertToNumericValue(String normalizedString) {
		// Parsing starts at index 0 and stops where the format stops matching, so trailing
		// characters are ignored before the parsed Number is turned into an int.
		return getNumberFormat().parse(normalizedString, new ParsePosition(0)).intValue();
	}

}
