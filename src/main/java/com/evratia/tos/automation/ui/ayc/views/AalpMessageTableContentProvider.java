/*
 * Supplies grid rows from the viewer input: a null input yields an empty array, and any other
 * input must be an ArrayList, whose elements become the rows in list order.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class AalpMessageTableContentProvider extends TGridContentProvider {
	public void dispose() {
	}
	
	public Object[] getElements(Object viewSite) {
		if (viewSite == null) return new ArrayList<Object>().toArray();;
		List<?> modelList = (ArrayList<?>) viewSite;
		return modelList.toArray();
	}

	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
	}
}
