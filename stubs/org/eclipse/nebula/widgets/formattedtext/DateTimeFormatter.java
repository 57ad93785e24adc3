// Stand-in for Nebula's org.eclipse.nebula.widgets.formattedtext.DateTimeFormatter: formats and
// parses java.util.Date values with SimpleDateFormat edit and display patterns.
package org.eclipse.nebula.widgets.formattedtext;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeFormatter implements ITextFormatter {

	private final SimpleDateFormat editFormat;
	private final SimpleDateFormat displayFormat;

	public DateTimeFormatter(String editPattern, String displayPattern) {
		editFormat = new SimpleDateFormat(editPattern);
		editFormat.setLenient(false);
		displayFormat = new SimpleDateFormat(displayPattern);
	}

	public String getEditString(Object value) {
		Date date = toDate(value);
		// A null value edits as an empty string here. Nebula's DateTimeFormatter shows its edit
		// mask with placeholder characters instead.
		return date == null ? "" : editFormat.format(date);
	}

	public String getDisplayString(Object value) {
		Date date = toDate(value);
		return date == null ? "" : displayFormat.format(date);
	}

	public Object parse(String text) {
		ParsePosition pos = new ParsePosition(0);
		Date date = editFormat.parse(text, pos);
		if (date == null || pos.getIndex() != text.length()) {
			pos = new ParsePosition(0);
			date = displayFormat.parse(text, pos);
			if (date == null || pos.getIndex() != text.length()) {
				return null;
			}
		}
		return date;
	}

	/** A Number is taken as milliseconds since the epoch. */
	private static Date toDate(Object value) {
		if (value instanceof Date) {
			return (Date) value;
		}
		if (value instanceof Number) {
			return new Date(((Number) value).longValue());
		}
		return null;
	}
}
