/*
 * Keeps every vessel plan ship grid cell read-only: no cell can be edited, no editor or value is
 * supplied, and writes are ignored. The column passed to the constructor is not stored.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.onestop.workingtime.HRMachineVesselPlanShipColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.CellEditor;

public class HRMachineVesselPlanShipCellEditingSupport extends TGridEditingSupport {
	public HRMachineVesselPlanShipCellEditingSupport(TGridViewer viewer, COLUMNS colum) {
		super(viewer);
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		return null;
	}

	protected boolean canEdit(Object element) {
		return false;
	}

	protected Object getValue(Object element) {
		return null;
	}

	protected void setValue(Object element, Object value) {
	}
}
