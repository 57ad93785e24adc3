/*
 * Keeps a table-row to model-row mapping on top of a subclass's cell storage, so the data rows can
 * be shown sorted without moving any stored content. sort fills rowMapping with the model data
 * rows and orders it with a CltTableSortComparator. mapRowIndexToModel then turns a table row into
 * the model row it shows, and getContentAt, setContentAt and getSortAt all route through it. An
 * empty mapping means model order, which resetSorting and a SORT_NONE request restore.
 */
package com.evratia.tos.grid.ktable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 정렬 가능한 테이블 모델.
 * <pre>
 * The do... methods work on model rows, the rows content was set at. getContentAt, setContentAt
 * and getSortAt take table rows, which differ from model rows while the data rows are sorted;
 * header rows never move.
 * </pre>
 */
public abstract class CltTableSortedModel {

	/** No sort: rows show in model order */
	public static final int SORT_NONE = -1;
	/** Ascending */
	public static final int SORT_UP = 1;
	/** Descending */
	public static final int SORT_DOWN = 2;

	/** Model row of each data row of the table, in table order; empty while unsorted */
	private final List<Integer> rowMapping = new ArrayList<Integer>();
	/**
	 * -1 and SORT_NONE while unsorted; set together with rowMapping so the reported sort matches
	 * the order shown.
	 */
	private int sortColumn = -1;
	private int sortState = SORT_NONE;

	public abstract Object doGetContentAt(int col, int row);

	public abstract void doSetContentAt(int col, int row, Object value);

	/**
	 * @return all rows, header rows included
	 */
	public abstract int doGetRowCount();

	public abstract int doGetColumnCount();

	public abstract int getFixedHeaderRowCount();

	/**
	 * @return columns at the left that stay in place and cannot be selected (e.g. row numbers)
	 */
	public abstract int getFixedHeaderColumnCount();

	/**
	 * @return columns after the fixed header columns that stay in place but can be selected
	 */
	public abstract int getFixedSelectableColumnCount();

	public abstract int getColumnWidth(int col);

	public int getRowCount() {
		return doGetRowCount();
	}

	public int getColumnCount() {
		return doGetColumnCount();
	}

	public Object getContentAt(int col, int row) {
		return doGetContentAt(col, mapRowIndexToModel(row));
	}

	public void setContentAt(int col, int row, Object value) {
		doSetContentAt(col, mapRowIndexToModel(row), value);
	}

	/**
	 * @return the model position of a table cell as "col/row", e.g. "2/7"
	 */
	public String getSortAt(int col, int row) {
		return col + "/" + mapRowIndexToModel(row);
	}

	public int getSortColumn() {
		return sortColumn;
	}

	public int getSortState() {
		return sortState;
	}

	/**
	 * Sorts the data rows by the comparator's column and direction; direction -1 restores the model
	 * order.
	 */
	public void sort(CltTableSortComparator comparator) {
		// Cleared first so that a SORT_NONE request leaves model order behind.
		rowMapping.clear();
		if (comparator.getSortDirection() == SORT_NONE) {
			sortColumn = -1;
			sortState = SORT_NONE;
			return;
		}
		// Only data rows are listed and header rows stay in place; e.g. one header row and 4 data
		// rows give [1, 2, 3, 4] before sorting.
		for (int row = getFixedHeaderRowCount(); row < doGetRowCount(); row++) {
			rowMapping.add(Integer.valueOf(row));
		}
		// Collections.sort is stable, so rows with equal content keep their model order.
		Collections.sort(rowMapping, comparator);
		sortColumn = comparator.getColumnToCompare();
		sortState = comparator.getSortDirection();
	}

	/**
	 * Back to model order.
	 */
	public void resetSorting() {
		rowMapping.clear();
		sortColumn = -1;
		sortState = SORT_NONE;
	}

	/**
	 * @return the model row shown at the table row
	 */
	public int mapRowIndexToModel(int row) {
		int headerRows = getFixedHeaderRowCount();
		// A change of the row count makes the old order meaningless, so the rows show unsorted.
		if (!rowMapping.isEmpty() && rowMapping.size() != doGetRowCount() - headerRows) {
			// This also clears the sort column and state, so getSortState reports SORT_NONE after
			// a row count change.
			resetSorting();
		}
		// Header rows and rows past the mapping map to themselves; e.g. with one header row and
		// mapping [3, 1, 2], table row 0 gives 0 and table row 2 gives rowMapping.get(1), which is
		// 1.
		if (rowMapping.isEmpty() || row < headerRows || row - headerRows >= rowMapping.size()) {
			return row;
		}
		return rowMapping.get(row - headerRows).intValue();
	}
}
