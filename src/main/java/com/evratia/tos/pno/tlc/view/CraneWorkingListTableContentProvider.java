/*
 * Turns the viewer input, an ArrayList of DisLoadQuantityDomain, into the dialog's rows in list
 * order. A null input yields an empty array, and a non-ArrayList input fails the cast. It keeps no
 * state, so inputChanged and dispose do nothing.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 *  ContentProvider를 implements 한다. 
 *
 */

public class CraneWorkingListTableContentProvider extends TGridContentProvider {
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
 
	}

	@SuppressWarnings("unchecked")
	public Object[] getElements(Object input) {
		if (input == null)
			return new ArrayList().toArray();

		List<DisLoadQuantityDomain> modelList = (ArrayList<DisLoadQuantityDomain>) input;
		 
		return modelList.toArray();
	}
 
	@Override
	public void dispose() {
		
	}

}
