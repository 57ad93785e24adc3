/*
 * Answers each grid request for rows by turning the viewer input, a List of EdiFileTypeCodeUo,
 * into an array; no state is kept, so dispose and inputChanged do nothing.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Supplies the grid rows from the list of EdiFileTypeCodeUo given as viewer input.
 */
public class EdiFileTypeCodeContentProvider extends TGridContentProvider {

	@SuppressWarnings("unchecked")
	public Object[] getElements(Object inputElement) {
		// A null input shows an empty grid.
		if (inputElement == null) {
			return new ArrayList<EdiFileTypeCodeUo>().toArray();
		}

		// Any non-null input that is not a List throws ClassCastException here.
		List<EdiFileTypeCodeUo> model = (List<EdiFileTypeCodeUo>) inputElement;
		return model.toArray();
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
