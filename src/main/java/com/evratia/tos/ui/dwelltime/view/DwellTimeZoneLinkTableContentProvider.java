/*
 * Turns the grid input into the row array. A null input yields an empty array; any other input
 * must be an ArrayList, and its elements are returned in list order.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class DwellTimeZoneLinkTableContentProvider extends TGridContentProvider {

	public Object[] getElements(Object obj) {
		List modelList;
		if (obj == null) {
			modelList = new ArrayList();
			return modelList.toArray();
		}
		modelList = (ArrayList) obj;
		return modelList.toArray();
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
