/*
 * Shared stateless provider for JIDE's PivotCellStyleProvider; the protected constructor lets
 * HighlightPivotCellStyleProviderImpl extend it, while other callers take the single instance from
 * getInstance.
 */
package com.evratia.tos.grid.jide.grid.handler;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.pivot.PivotCellStyleProvider;
import com.jidesoft.pivot.PivotDataModel;

/**
 * Default cell styles of the pivot data tables: every data cell keeps the table's own look.
 */
public class PivotCellStyleProviderImpl implements PivotCellStyleProvider {

	private static final PivotCellStyleProviderImpl instance = new PivotCellStyleProviderImpl();

	protected PivotCellStyleProviderImpl() {
	}

	public static PivotCellStyleProviderImpl getInstance() {
		return instance;
	}

	/**
	 * @return null, the table's own look
	 */
	public CellStyle getDataTableCellStyleAt(PivotDataModel model, Object value, int rowIndex, int columnIndex) {
		// Subclasses call this as their fallback, so a change here alters every cell they do not
		// style themselves.
		return null;
	}
}
