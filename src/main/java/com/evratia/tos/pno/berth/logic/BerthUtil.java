/*
 * Stateless text helpers for the berth screens: two cut or strip parts of typed text, and two
 * select an SWT combo entry by its code or by the data stored under its index, clearing the
 * selection when nothing matches.
 */
package com.evratia.tos.pno.berth.logic;

import com.evratia.util.NullChecker;

import org.eclipse.swt.widgets.Combo;

/**
 * Text helpers of the berth screens: combo items read "CODE : Name", dates and times are typed
 * with separators ("2024-01-31", "12:30") and stored without them.
 */
public class BerthUtil {

	/**
	 * The text with every occurrence of the separator removed: ("2024-01-31", "-") gives
	 * "20240131".
	 */
	public String getTextWithoutSpliter(String text, String spliter) {
		// String.replace takes the separator literally, unlike the split below, and a null
		// separator throws.
		return NullChecker.fixNullString(text).replace(spliter, "");
	}

	/**
	 * The trimmed part before the first separator (a regular expression, as for String.split):
	 * ("P : PLANNED", ":") gives "P", ("120.5", "\\.") gives "120".
	 */
	public String getTextBeforeSpliter(String text, String spliter) {
		// split treats the separator as a regular expression, so "." must be escaped: ("120.5",
		// ".") matches every character and leaves no parts.
		String[] parts = NullChecker.fixNullString(text).split(spliter);
		// No parts come from text made only of separators, because split drops trailing empty
		// strings; this maps that case to "" instead of failing on parts[0].
		return parts.length == 0 ? "" : parts[0].trim();
	}

	/**
	 * Selects the item whose code (the part before the separator) equals the value; with no such
	 * item nothing stays selected.
	 */
	public void matchComboItem_spliter(Combo combo, String value, String spliter) {
		// Both the value and each item code are trimmed, so " P " matches "P : PLANNED"; when
		// codes repeat, the first item wins.
		String code = NullChecker.fixNullString(value).trim();
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (getTextBeforeSpliter(combo.getItem(i), spliter).equals(code)) {
				combo.select(i);
				return;
			}
		}
		combo.deselectAll();
	}

	/**
	 * Selects the item whose data (stored under its index, as setData(index + "", value)) equals
	 * the value; with no such item nothing stays selected.
	 */
	public void matchComboData(Combo combo, String value) {
		String data = NullChecker.fixNullString(value);
		for (int i = 0; i < combo.getItemCount(); i++) {
			// The value is not trimmed here, and data that is not an equal String never matches.
			if (data.equals(combo.getData(i + ""))) {
				combo.select(i);
				return;
			}
		}
		combo.deselectAll();
	}
}
