/*
 * Cell renderer that draws a cell with a fixed alignment. The viewer constructor applies that
 * alignment to all of a grid's existing columns at once.
 */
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
	 * Sets this renderer on the first column and a renderer of its own with the same alignment
	 * on every other column the viewer's grid has at this time.
	 */
	public TGridCellRenderer(TGridViewer viewer, int alignment) {
		this(alignment);
		boolean first = true;
		// Only the columns that exist now are changed; columns added later keep their own
		// renderer.
		for (GridColumn column : viewer.getGrid().getColumns()) {
			// The first column gets this instance, and every other column gets a new renderer of
			// the same alignment.
			column.setCellRenderer(first ? this : new TGridCellRenderer(alignment));
			first = false;
		}
	}
}
