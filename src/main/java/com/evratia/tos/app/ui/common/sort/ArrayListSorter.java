/*
 * Sorts a list of rows, each a list of cell strings, in place by one or several columns.
 * multiColumnSort shell-sorts all rows on the first key column. checkDuplication then finds each
 * run of rows tied on one key and selection-sorts only that run on the next key, recursing until
 * the keys run out. Each key has its own entry in the parallel order array: null or empty means
 * ASCENDING, and any string other than ASCENDING or DESCENDING leaves rows unmoved. Cells compare
 * as numbers when isNaturalNumeric accepts both, otherwise as text.
 */
package com.evratia.tos.app.ui.common.sort;

import java.util.ArrayList;

public class ArrayListSorter extends Sorter {

	/**
	 * order needs at least as many entries as columns. Example: first-key values b, a, b, a become
	 * a, a, b, b, and each tied pair is then ordered by columns[1].
	 */
	public static void multiColumnSort(ArrayList<ArrayList<String>> items,
			int[] columns, String[] order) {

		shellSort(items, columns[0], order[0]);
		int cDepth = 0;
		checkDuplication(items, 0, items.size() - 1, columns, order, cDepth);
	}

	private static void checkDuplication(ArrayList<ArrayList<String>> items,
			int fromIndex, int toIndex, int[] columns, String[] order,
			int cDepth) {

		// sIndex is the first row of the open run of equal key cells, or -1 when no run is open.
		int sIndex = -1;
		int eIndex = -1;

		// Raising the depth first makes columns[cDepth - 1] the key already in order and
		// columns[cDepth] the tie breaker; with a single key this returns at once.
		cDepth++;

		if (cDepth >= columns.length) {
			return;
		} else {

			for (int i = fromIndex + 1; i <= toIndex; i++) {
				if (items.get(i - 1).get(columns[cDepth - 1])
						.equals(items.get(i).get(columns[cDepth - 1]))) {
					if (sIndex == -1) {
						sIndex = i - 1;
					}
				} else if (sIndex >= 0) {
					// The run ended at i - 1; after it is sorted and searched for deeper ties, the
					// markers reset so a later run can open.
					eIndex = i - 1;
					selectionSortBetweenIndices(items, sIndex, eIndex,
							columns[cDepth], order[cDepth]);
					checkDuplication(items, sIndex, eIndex, columns, order,
							cDepth);
					sIndex = -1;
					eIndex = -1;
				}
				// A run still open at the last row closes here. For an empty list toIndex is -1,
				// so the loop never runs.
				if (i == toIndex && sIndex >= 0) {
					eIndex = i;
					selectionSortBetweenIndices(items, sIndex, eIndex,
							columns[cDepth], order[cDepth]);
					checkDuplication(items, sIndex, eIndex, columns, order,
							cDepth);
				}
			}
		}
	}

	public static void shellSort(ArrayList<ArrayList<String>> items,
			int cIndex, String order) {

		if (order == null || order.equals(""))
			order = "ASCENDING";

		int length = items.size();

		// Gaps halve from length / 2 down to 1; after a swap j steps back by gap, so a row can
		// move several gaps toward the front.
		for (int gap = length / 2; gap > 0; gap /= 2) {
			for (int i = gap; i < length; i++) {
				for (int j = i - gap; j >= 0; j -= gap) {

					String one = items.get(j).get(cIndex).toString();
					String another = items.get(j + gap).get(cIndex).toString();
					// Text order would put "10" before "9"; when both cells pass isNaturalNumeric,
					// their parsed doubles are compared instead.
					if (isNaturalNumeric(one) && isNaturalNumeric(another)) {
						if ("DESCENDING".equals(order)) {
							if (Double.parseDouble(one) < Double
									.parseDouble(another)) {
								ArrayList<String> swap = items.get(j);
								items.set(j, items.get(j + gap));
								items.set(j + gap, swap);
							}
						} else if ("ASCENDING".equals(order)) {
							if (Double.parseDouble(one) > Double
									.parseDouble(another)) {
								ArrayList<String> swap = items.get(j);
								items.set(j, items.get(j + gap));
								items.set(j + gap, swap);
							}
						}
					} else {
						if ("DESCENDING".equals(order)) {
							if (one.compareTo(another) < 0) {
								ArrayList<String> swap = items.get(j);
								items.set(j, items.get(j + gap));
								items.set(j + gap, swap);
							}
						} else if ("ASCENDING".equals(order)) {
							if (one.compareTo(another) > 0) {
								ArrayList<String> swap = items.get(j);
								items.set(j, items.get(j + gap));
								items.set(j + gap, swap);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Sorts rows fromIndex..toIndex inclusive, comparing cells that are both natural numbers as
	 * numbers and the others as text.
	 */
	public static void selectionSortBetweenIndices(
			ArrayList<ArrayList<String>> items, int fromIndex, int toIndex,
			int column, String order) {

		if (order == null || order.equals(""))
			order = "ASCENDING";

		ArrayList<String> min = new ArrayList<String>();

		for (int i = fromIndex; i <= toIndex; i++) {
			int minIndex = i;
			min = items.get(i);
			for (int j = i + 1; j <= toIndex; j++) {
				if ("ASCENDING".equals(order)) {
					if (compareCells(min.get(column), items.get(j).get(column)) > 0) {
						min = items.get(j);
						minIndex = j;
					}
				} else if ("DESCENDING".equals(order)) {
					if (compareCells(min.get(column), items.get(j).get(column)) < 0) {
						min = items.get(j);
						minIndex = j;
					}
				}
			}
			// Writing row i to minIndex before writing min to i swaps the two rows; when minIndex
			// equals i, both writes put the same row back.
			items.set(minIndex, items.get(i));
			items.set(i, min);
		}
	}

	public static void selectionSort(ArrayList<ArrayList<String>> items,
			int cIndex, String order) {

		if (order == null || order.equals(""))
			order = "ASCENDING";

		ArrayList<String> min = new ArrayList<String>();

		for (int i = 0; i < items.size(); i++) {
			int minIndex = i;
			min = items.get(i);
			for (int j = i + 1; j < items.size(); j++) {
				if (isNaturalNumeric(min.get(cIndex))
						&& isNaturalNumeric(items.get(j).get(cIndex))) {
					if ("ASCENDING".equals(order)) {
						if (Double.parseDouble(min.get(cIndex)) > Double
								.parseDouble(items.get(j).get(cIndex))) {
							min = items.get(j);
							minIndex = j;
						}
					} else if ("DESCENDING".equals(order)) {
						if (Double.parseDouble(min.get(cIndex)) < Double
								.parseDouble(items.get(j).get(cIndex))) {
							min = items.get(j);
							minIndex = j;
						}
					}
				} else {
					if ("ASCENDING".equals(order)) {
						if (min.get(cIndex).compareTo(items.get(j).get(cIndex)) > 0) {
							min = items.get(j);
							minIndex = j;
						}
					} else if ("DESCENDING".equals(order)) {
						if (min.get(cIndex).compareTo(items.get(j).get(cIndex)) < 0) {
							min = items.get(j);
							minIndex = j;
						}
					}
				}
			}
			items.set(minIndex, items.get(i));
			items.set(i, min);
		}
	}
}
