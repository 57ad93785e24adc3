/*
 * Answers each grid request for rows by turning the viewer input, a List of DamagePartUo, into an
 * array; no state is kept, so dispose and inputChanged do nothing.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Supplies the grid rows from the list of DamagePartUo given as viewer input.
 */
public class DamagePartContentProvider extends TGridContentProvider {

	@SuppressWarnings("unchecked")
	public Object[] getElements(Object inputElement) {
		// A null input shows an empty grid.
		if (inputElement == null) {
			return new ArrayList<DamagePartUo>().toArray();
		}

		// Any non-null input that is not a List throws ClassCastException here.
		List<DamagePartUo> model = (List<DamagePartUo>) inputElement;
		return model.toArray();
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
