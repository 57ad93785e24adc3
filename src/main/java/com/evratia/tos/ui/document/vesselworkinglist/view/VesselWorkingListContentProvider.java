/*
 * Only getElements does any work; the provider holds no state, so dispose and inputChanged have
 * nothing to release or refresh.
 */
package com.evratia.tos.ui.document.vesselworkinglist.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Hands the list of VesselWorkingListUo rows set as the grid input to the grid; a null input gives no rows.
 */
public class VesselWorkingListContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) return new ArrayList<Object>().toArray();

		// A non-null input that is not a List throws ClassCastException here, and the
		// VesselWorkingListUo element type is never checked.
		@SuppressWarnings("unchecked")
		List<VesselWorkingListUo> modelList = (List<VesselWorkingListUo>) inputElement;
		return modelList.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
