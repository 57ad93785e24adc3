/*
 * Comparison helpers for control grid sorters. Text is compared after NullChecker.nvl, and numbers
 * are parsed to Double, so "10" sorts after "9" instead of before it.
 */
package com.evratia.tos.control.common.table;

import com.evratia.tos.pno.grid.TGridSorter;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;

/**
 * Sorter of the control grids: text compares with null as empty, numbers compare by value.
 */
public abstract class ControlGridSorter extends TGridSorter {

	protected int compareString(String stringA, String stringB) {
		return NullChecker.nvl(stringA).compareTo(NullChecker.nvl(stringB));
	}

	protected int compareNumber(String stringA, String stringB) {
		return fixNvlZero(stringA).compareTo(fixNvlZero(stringB));
	}

	/**
	 * Null, empty or non-numeric text counts as 0.
	 */
	private Double fixNvlZero(String num) {
		// Empty text is skipped before parsing, and text that NumberUtil.isNumber rejects never
		// reaches new Double; both cases fall through to 0.
		if (!NullChecker.isNullOrEmpty(num)) {
			if (NumberUtil.isNumber(num)) {
				return new Double(num);
			}
		}
		return new Double(0);
	}
}
