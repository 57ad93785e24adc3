/*
 * Editing hook for every quay crane grid column that turns editing off: no row can be edited, no
 * cell editor or value is given, and writes are ignored.
 */
package com.evratia.tos.pno.report.vessel;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;

import org.eclipse.jface.viewers.CellEditor;

public class QuayCraneCellEditingSupport extends TGridEditingSupport {

	public QuayCraneCellEditingSupport(TGridViewer viewer, QuayCraneColumnProvider.COLUMNS column) {
		super(viewer);
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		return false;
	}

	@Override
	protected Object getValue(Object element) {
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
	}

}
