package com.evratia.tos.grid.ktable;

/**
 * 테이블 셀 선택 리스너.
 * Columns and rows are table positions: header rows and fixed columns count, so the first data
 * row of a table with one header row is row 1.
 */
public interface CltTableCellSelectionListener {

	/**
	 * A data cell (or a fixed selectable column cell) was selected by mouse or keyboard.
	 */
	void cellSelected(int col, int row, int statemask);

	/**
	 * A header row cell or a fixed header column cell was clicked.
	 */
	void fixedCellSelected(int col, int row, int statemask);
}
