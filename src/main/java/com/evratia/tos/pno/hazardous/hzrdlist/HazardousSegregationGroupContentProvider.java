/*
 * Converts the grid input, an ArrayList of HazardousDetailSegregationGroupUo rows or null, into
 * the element array shown in the segregation-group grid.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.hazardous.view.HazardousDetailSegregationGroupUo;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class HazardousSegregationGroupContentProvider extends TGridContentProvider {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object[] getElements(Object inputElement) {
		// Null input gives an empty array; non-null input must be an ArrayList or the cast below
		// throws ClassCastException.
		if (inputElement == null) {
			return new ArrayList<HazardousDetailSegregationGroupUo>().toArray();
		}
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
