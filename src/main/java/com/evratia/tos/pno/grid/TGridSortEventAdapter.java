/*
 * Reacts to a click on a grid column header. It flips that column's stored sort direction, points
 * the viewer's sorter at that column, and refreshes the viewer, using a progress dialog when the
 * sorter asks for one.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.rcp.progress.SimpleProgressDialog;
import com.evratia.tos.pno.rcp.progress.TerminalProgressRunnable;

import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

public class TGridSortEventAdapter extends SelectionAdapter {
	TGridViewer		viewer;
	GridColumn		column;
	int				columnIdx;

	public TGridSortEventAdapter(final TGridViewer viewer, GridColumn column, int columnIdx) {
		this.viewer = viewer;
		this.column = column;
		this.columnIdx = columnIdx;
	}

	public void widgetSelected(SelectionEvent e) {
		TGridColumn col = (TGridColumn)e.item;

		Object o = col.getData(TGridSorter.DIRECTION_KEY);
		// With no direction stored yet the column counts as ASCENDING, so its first click sorts
		// DESCENDING.
		int old_dir = o == null ? TGridSorter.ASCENDING :((Integer)o).intValue();
		int new_dir = old_dir == TGridSorter.ASCENDING ? TGridSorter.DESCENDING : TGridSorter.ASCENDING;
		col.setData(TGridSorter.DIRECTION_KEY, new_dir);

		TGridSorter sorter = (TGridSorter)viewer.getSorter();
		// The flipped direction is already stored on the column even when there is no sorter.
		if (sorter == null) {
			return;
		}

		sorter.category(new TGridColumn[] {col});

		sorter.setColumn(col.getColumnIdx());
		// setColumn may pick or flip a direction itself; setDirection then overrides that with the
		// value toggled on the column.
		sorter.setDirection(new_dir);

		if (sorter.isShowProgress()) {
			SimpleProgressDialog progressBar = new SimpleProgressDialog(viewer.getGrid().getShell());
			progressBar.run(new TerminalProgressRunnable() {
				public void run() {
					viewer.refresh();
				}
			});
		} else {
			viewer.refresh();
		}
	}
}
