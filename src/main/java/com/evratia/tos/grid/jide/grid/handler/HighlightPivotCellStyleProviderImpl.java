/*
 * Singleton subclass of the default pivot style provider: data cells whose numeric value matches
 * the configured number get the configured style, and every other cell falls back to the parent,
 * which returns null. Both settings live on the one shared instance, so setting them affects every
 * table that uses it.
 */
package com.evratia.tos.grid.jide.grid.handler;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.pivot.PivotDataModel;

/**
 * Pivot cell styles that mark the data cells holding a given number (e.g. every summary of 3) with
 * a highlight style; other cells keep the default look.
 */
public class HighlightPivotCellStyleProviderImpl extends PivotCellStyleProviderImpl {

	/**
	 * Kept apart from the parent's instance and reached through getInstance_2, because the
	 * inherited static getInstance returns the parent's provider, not this one.
	 */
	private static final HighlightPivotCellStyleProviderImpl instance = new HighlightPivotCellStyleProviderImpl();

	private Integer highlightValue;
	private CellStyle highlightCellStyle;

	protected HighlightPivotCellStyleProviderImpl() {
	}

	public static HighlightPivotCellStyleProviderImpl getInstance_2() {
		return instance;
	}

	public void setHighlightValue(Integer highlightValue) {
		this.highlightValue = highlightValue;
	}

	public void setHighlightCellStyle(CellStyle highlightCellStyle) {
		this.highlightCellStyle = highlightCellStyle;
	}

	/**
	 * A number equal to the highlight value (compared as a whole number) gets the highlight style.
	 */
	@Override
	public CellStyle getDataTableCellStyleAt(PivotDataModel model, Object value, int rowIndex, int columnIndex) {
		// Compared as doubles, so a value of 3L or 3.0 matches a highlight of 3, and 3.5 does not.
		// A null highlightValue turns highlighting off. If no highlight style was set, a match
		// returns null, which looks the same as the default.
		if (highlightValue != null && value instanceof Number && ((Number) value).doubleValue() == highlightValue.doubleValue()) {
			return highlightCellStyle;
		}
		return super.getDataTableCellStyleAt(model, value, rowIndex, columnIndex);
	}
}
