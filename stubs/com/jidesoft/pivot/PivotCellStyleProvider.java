// Stand-in for JIDE Pivot Grid's com.jidesoft.pivot.PivotCellStyleProvider: picks the style of a
// cell of the pivot's data table.
package com.jidesoft.pivot;

import com.jidesoft.grid.CellStyle;

public interface PivotCellStyleProvider {

	/** The style for the data cell at rowIndex, columnIndex showing value; null for the default look. */
	CellStyle getDataTableCellStyleAt(PivotDataModel model, Object value, int rowIndex, int columnIndex);
}
