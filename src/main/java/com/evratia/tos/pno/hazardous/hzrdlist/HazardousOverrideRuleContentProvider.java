/*
 * Turns the grid input, an ArrayList of HazardousDetailOverrideRuleUo rows or null, into the
 * element array the viewer shows.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class HazardousOverrideRuleContentProvider extends TGridContentProvider {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object[] getElements(Object inputElement) {
		// Null gives an empty array, so the grid shows no rows; any other input must be an
		// ArrayList or the cast below throws ClassCastException.
		if (inputElement == null) {
			return new ArrayList<HazardousDetailOverrideRuleUo>().toArray();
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
