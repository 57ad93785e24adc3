/*
 * Turns the viewer input, a list of CautionCodeUo rows, into the element array the grid shows.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class CautionCodeTableContentProvider extends TGridContentProvider {
	/**
	 * Get table row data.
	 */
	public Object[] getElements(Object inputElement) {
		// A null input gives an empty array, so the grid shows no rows.
		if (inputElement == null) {
			return new ArrayList<CautionCodeUo>().toArray();
		}

		// Any other input must be an ArrayList, or the cast throws ClassCastException.
		List<CautionCodeUo> model = (ArrayList<CautionCodeUo>) inputElement;
		return model.toArray();
	}

	/**
	 * Dispose
	 */
	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
