// Stand-in for Nebula's org.eclipse.nebula.widgets.formattedtext.NumberFormatter: formats and
// parses numbers with a DecimalFormat pattern.
package org.eclipse.nebula.widgets.formattedtext;

import java.text.DecimalFormat;
import java.text.ParsePosition;

public class NumberFormatter implements ITextFormatter {

	private final DecimalFormat format;

	public NumberFormatter(String editPattern) {
		format = new DecimalFormat(editPattern);
	}

	public String getEditString(Object value) {
		return value instanceof Number ? format.format(value) : "";
	}

	public String getDisplayString(Object value) {
		return getEditString(value);
	}

	public Object parse(String text) {
		ParsePosition pos = new ParsePosition(0);
		Number n = format.parse(text.trim(), pos);
		return n == null || pos.getIndex() != text.trim().length() ? null : n;
	}
}
