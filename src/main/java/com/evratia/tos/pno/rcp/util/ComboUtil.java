/*
 * Moves a combo's selection to the first item matching a code or a text, scanning items by index
 * and leaving the selection alone when nothing matches.
 */
package com.evratia.tos.pno.rcp.util;

import org.eclipse.swt.widgets.Combo;

/**
 * Selects combo items by the code stored as item data or by the item text.
 */
public class ComboUtil {

	/**
	 * Selects the item whose data, stored under the item index as key (combo.setData("0", code)),
	 * equals code. Nothing changes when no item has that code.
	 */
	public static void selectByDataKey(Combo combo, String code) {
		for (int i = 0; i < combo.getItemCount(); i++) {
			// A null code never matches, so it leaves the current selection in place.
			if (code != null && code.equals(combo.getData(Integer.toString(i)))) {
				combo.select(i);
				return;
			}
		}
	}

	/**
	 * Selects the first item whose text equals value. Nothing changes when no item matches.
	 */
	public static void selectByValue(Combo combo, String value) {
		for (int i = 0; i < combo.getItemCount(); i++) {
			// equals is called on the item text, so a null value matches nothing.
			if (combo.getItem(i).equals(value)) {
				combo.select(i);
				return;
			}
		}
	}
}
