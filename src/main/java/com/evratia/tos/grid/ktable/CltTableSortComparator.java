/*
 * Orders model row numbers for CltTableSortedModel.sort by reading one column through
 * doGetContentAt and comparing the trimmed texts. Empty texts come before everything, texts that
 * parse as a double come before other texts and compare by value, and the rest compare
 * alphabetically ignoring case. The direction is applied last by negating the whole result for
 * SORT_DOWN, so in descending order empty and numeric cells move to the end.
 */
package com.evratia.tos.grid.ktable;

import java.util.Comparator;

/**
 * 정렬 비교자. Compares two model rows by the content of one column: numbers by value, other
 * content by text, empty cells first. Direction 1 is ascending, 2 descending, -1 no sort.
 */
public class CltTableSortComparator implements Comparator<Integer> {

	private final CltTableSortedModel model;
	private int columnToCompare;
	private int sortDirection;

	public CltTableSortComparator(CltTableSortedModel model, int columnToCompare, int sortDirection) {
		this.model = model;
		this.columnToCompare = columnToCompare;
		this.sortDirection = sortDirection;
	}

	public int getColumnToCompare() {
		return columnToCompare;
	}

	public void setColumnToCompare(int columnToCompare) {
		this.columnToCompare = columnToCompare;
	}

	public int getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(int sortDirection) {
		this.sortDirection = sortDirection;
	}

	/**
	 * @param row1 model row
	 * @param row2 model row
	 */
	public int compare(Integer row1, Integer row2) {
		// The rows arrive as model rows, so content is read without any row mapping.
		int result = compareContent(model.doGetContentAt(columnToCompare, row1.intValue()), model.doGetContentAt(columnToCompare, row2.intValue()));
		return sortDirection == CltTableSortedModel.SORT_DOWN ? -result : result;
	}

	private int compareContent(Object content1, Object content2) {
		String text1 = content1 == null ? "" : content1.toString().trim();
		String text2 = content2 == null ? "" : content2.toString().trim();
		// If either side is empty the length difference decides: both empty give 0, an empty cell
		// against "abc" gives -3, so the empty one sorts first.
		if (text1.length() == 0 || text2.length() == 0) {
			return text1.length() - text2.length();
		}
		Double number1 = toNumber(text1);
		Double number2 = toNumber(text2);
		if (number1 != null && number2 != null) {
			// Comparing by value keeps "9" before "10", which a text comparison would reverse.
			return Double.compare(number1.doubleValue(), number2.doubleValue());
		}
		if (number1 != null || number2 != null) {
			// Exactly one side is a number, and that side sorts first.
			return number1 != null ? -1 : 1;
		}
		return text1.compareToIgnoreCase(text2);
	}

	private static Double toNumber(String text) {
		try {
			// Accepts any Java double literal, e.g. "1e3" gives 1000.0; anything else yields null
			// and is compared as text.
			return Double.valueOf(text);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
