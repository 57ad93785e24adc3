/*
 * Static helpers shared by sorter subclasses, with the digit test left to StringHandler.
 */
package com.evratia.tos.app.ui.common.sort;

import com.evratia.util.StringHandler;

/**
 * Base of the table/list sorters: cells that are both natural numbers are compared as numbers,
 * the others as text.
 */
public abstract class Sorter {

	protected static boolean isNaturalNumeric(String str) {
		return StringHandler.isNaturalNumeric(str);
	}

	protected static int compareCells(String one, String another) {
		// For "9" and "10" this puts 9 before 10, where text order would put "10" first.
		if (isNaturalNumeric(one) && isNaturalNumeric(another))
			return Double.compare(Double.parseDouble(one), Double.parseDouble(another));
		// Mixed pairs such as "5" and "A" fall back to case-sensitive String order.
		return one.compareTo(another);
	}
}
