/*
 * Stand-in for Nebula Grid's GridViewerColumn: only the members this program calls.
 * Ties a GridColumn to its viewer so a label provider or editing support can be set on it.
 */
package org.eclipse.nebula.jface.gridviewer;

import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.nebula.widgets.grid.GridColumn;

public class GridViewerColumn extends ViewerColumn {

	public GridViewerColumn(GridTableViewer viewer, GridColumn column) {
		super(viewer, column);
	}
}
