/*
 * No-op cell selection listener: a subclass overrides only cellSelected or fixedCellSelected, as
 * the handler's listeners do.
 */
package com.evratia.tos.grid.ktable;

/**
 * 셀 선택 리스너의 어댑터. Both events are ignored; subclasses override the one they need.
 */
public class CltTableCellSelectionAdapter implements CltTableCellSelectionListener {

	public void cellSelected(int col, int row, int statemask) {
	}

	public void fixedCellSelected(int col, int row, int statemask) {
	}
}
