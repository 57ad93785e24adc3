/*
 * Turns the grid input into rows by calling toArray on the List. The grid gets a new array on each
 * getElements call, so later changes to the list appear only on the next refresh.
 */
package com.evratia.tos.ui.housekeeping.candidates;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider of the housekeeping candidate grids: the input is a List of rows; a null input
 * gives no rows.
 */
public class HousekeepingTableContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return new Object[0];
		}
		// Any non-null input that is not a List throws ClassCastException here.
		return ((List<?>) inputElement).toArray();
	}

	/**
	 * The provider holds no state, so there is nothing to release on dispose and nothing to update
	 * when the input changes.
	 */
	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
