/*
 * Turns the viewer input, a list of QuayProductivityUo rows, into the array of grid elements. It
 * holds no state, so dispose and input changes have nothing to do.
 */
package com.evratia.tos.pno.define.quay;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Supplies the grid rows from the list of QuayProductivityUo given as viewer input.
 */
public class QuayProductivityContentProvider extends TGridContentProvider {

	@SuppressWarnings("unchecked")
	public Object[] getElements(Object inputElement) {
		// A null input shows an empty grid.
		if (inputElement == null) {
			return new ArrayList<QuayProductivityUo>().toArray();
		}

		// Any non-null input that is not a List fails this cast with a ClassCastException; the
		// element type is not checked here.
		List<QuayProductivityUo> model = (List<QuayProductivityUo>) inputElement;
		return model.toArray();
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
