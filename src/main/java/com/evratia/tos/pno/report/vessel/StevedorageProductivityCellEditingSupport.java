/*
 * Editing hook for one column of the stevedorage productivity grid, in which only the confirm
 * column is editable. That column uses a check box that maps a stored "Y" to true and any other
 * value to false, and it marks the row changed when the flag flips.
 */
package com.evratia.tos.pno.report.vessel;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;

import org.eclipse.jface.viewers.CellEditor;

public class StevedorageProductivityCellEditingSupport extends TGridEditingSupport {
	
	private StevedorageProductivityColumnProvider.COLUMNS column;

	public StevedorageProductivityCellEditingSupport(TGridViewer viewer, StevedorageProductivityColumnProvider.COLUMNS column) {
		super(viewer);
		this.column = column;
		// Only CONFIRM creates the check box editor that getCellEditor later returns.
		switch (column) {
		case CONFIRM:
			createCheckBoxEditor();
			break;

		default:
			break;
		}
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		StevedorageProductivityUo uo = (StevedorageProductivityUo) element;
		switch (column) {
		case CONFIRM:
			// Rows whose vessel or voyage is an empty string get a null editor instead of the
			// check box.
			if(!"".equals(uo.getVessel()) && !"".equals(uo.getVoyage())){
				return editor;
			}
			break;

		default:
			break;
		}
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		return true;
	}

	@Override
	protected Object getValue(Object element) {
		StevedorageProductivityUo uo = (StevedorageProductivityUo) element;

		switch (column) {
		case CONFIRM:
			return "Y".equals(uo.getConfirm());

		default:
			break;
		}
		return null;
	}

	@Override
	protected void setValue(Object element, Object value) {
		StevedorageProductivityUo uo = (StevedorageProductivityUo) element;
		
		boolean isModified = false;

		switch (column) {
		case CONFIRM:
			// Expects a non-null Boolean value and a non-null current confirm. For example,
			// checking a row holding "N" gives "Y", which differs, so the row is flagged as
			// changed and redrawn.
			isModified = isModified(uo.getConfirm(), (Boolean) value ? "Y" : "N");
			uo.setConfirm((Boolean) value ? "Y" : "N");
			break;

		default:
			break;
		}

		if (isModified) {
			uo.setChanged(true);
			getViewer().update(element, null);
		}
	}
	
	private boolean isModified(String before, String after) {
		if (before.equals(after))
			return false;
		else
			return true;
	}

}
