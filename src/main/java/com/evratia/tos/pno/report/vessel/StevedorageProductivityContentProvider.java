/*
 * Grid content provider for the stevedorage productivity report: it returns the input list as an
 * array and holds no state, so dispose and inputChanged have nothing to do.
 */
package com.evratia.tos.pno.report.vessel;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Hands the list of StevedorageProductivityUo rows set as the grid input to the grid; a null input gives no rows.
 */
public class StevedorageProductivityContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) return new ArrayList<Object>().toArray();

		@SuppressWarnings("unchecked")
		List<StevedorageProductivityUo> modelList = (List<StevedorageProductivityUo>) inputElement;
		// Any List passes the unchecked cast; another input type throws ClassCastException.
		// toArray gives a new array, so the grid cannot change the list through it.
		return modelList.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
