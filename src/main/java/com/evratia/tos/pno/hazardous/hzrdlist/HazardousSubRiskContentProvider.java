/*
 * Turns the sub-risk grid input, an ArrayList of HazardousDetailSubRiskUo or null, into the
 * viewer's element array.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class HazardousSubRiskContentProvider extends TGridContentProvider {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object[] getElements(Object inputElement) {
		// Null yields an empty array; an input that is not an ArrayList fails the cast below.
		if (inputElement == null) {
			return new ArrayList<HazardousDetailSubRiskUo>().toArray();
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
