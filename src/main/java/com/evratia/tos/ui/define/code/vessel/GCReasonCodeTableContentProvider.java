/*
 * Hands the grid its rows: a null input yields an empty array, and any other input is taken as the
 * list the view set and returned as an array of row objects.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class GCReasonCodeTableContentProvider extends TGridContentProvider {

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return new ArrayList<GCReasonCodeUo>().toArray();
		}

		// The input is cast to ArrayList, matching the list type the view passes to setInput.
		List<GCReasonCodeUo> modelList = (ArrayList<GCReasonCodeUo>) inputElement;

		return modelList.toArray();
	}
}
