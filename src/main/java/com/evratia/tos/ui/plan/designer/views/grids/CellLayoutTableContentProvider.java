/*
 * Turns the viewer input, expected to be a List, into the array of row elements for the grid.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class CellLayoutTableContentProvider extends TGridContentProvider {

	public CellLayoutTableContentProvider() {
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// With a null input the viewer gets an empty array and shows no rows.
		if (inputElement == null) {
			List<Object> modelList = new ArrayList<Object>();
			return modelList.toArray();
		}

		// Any non-null input must be an ArrayList; any other type fails with a ClassCastException.
		@SuppressWarnings("rawtypes")
		List modelList = (ArrayList) inputElement;
		return modelList.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
