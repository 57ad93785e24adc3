package com.evratia.tos.pno.grid;

import org.eclipse.nebula.widgets.grid.GridCellRenderer;
import org.eclipse.nebula.widgets.grid.GridColumn;

/**
 * Cell renderer that draws the cell content in the given alignment (SWT.LEFT, SWT.CENTER or
 * SWT.RIGHT), independent of the header alignment.
 */
public class TGridCellRenderer extends GridCellRenderer {

	public TGridCellRenderer(int alignment) {
		setAlignment(alignment);
	}

	/**
	 * Sets this renderer on every column the viewer's grid has at this time.
	 */
	public TGridCellRenderer(TGridViewer viewer, int alignment) {
		this(alignment);
		for (GridColumn column : viewer.getGrid().getColumns()) {
			column.setCellRenderer(this);
		}
	}
}
