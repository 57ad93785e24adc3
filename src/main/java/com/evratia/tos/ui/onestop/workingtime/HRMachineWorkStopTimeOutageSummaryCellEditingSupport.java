/*
 * Editing support for the outage summary grid that keeps every cell read-only.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;

import org.eclipse.jface.viewers.CellEditor;

/**
 * <ul>
 * <li>Package : com.evratia.tos.ui.onestop.workingtime
 * <li>File : HRMachineWorkStopTimeOutageSummaryCellEditingSupport.java
 * </ul>
 * 
 */

public class HRMachineWorkStopTimeOutageSummaryCellEditingSupport extends TGridEditingSupport {
	// object creation
	public HRMachineWorkStopTimeOutageSummaryCellEditingSupport(TGridViewer viewer, HRMachineWorkStopTimeOutageSummaryColumnProvider.COLUMNS col) {
		super(viewer);
	}

	/**
	 * No editor is ever supplied, so no cell can open for editing.
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		// Every cell reports read-only, so setValue and getValue below are never reached by
		// editing.
		return false;
	}

	@Override
	protected void setValue(Object element, Object value) {		
	}

	@Override
	protected Object getValue(Object element) {
		return null;
	}
}
