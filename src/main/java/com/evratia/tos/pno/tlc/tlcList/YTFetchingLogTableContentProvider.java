/*
 * Feeds a grid viewer its rows from an ArrayList input, and treats a missing input as an empty
 * list.
 */
package com.evratia.tos.pno.tlc.tlcList;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class YTFetchingLogTableContentProvider extends TGridContentProvider {
	@Override
	public Object[] getElements(final Object inputElement) {

		// A null input gives an empty array, so the grid shows no rows.
		if (inputElement == null) {
			return new ArrayList().toArray();
		}
		else {
			// Any non-null input must be an ArrayList, otherwise the cast throws
			// ClassCastException.
			List modelList = (ArrayList) inputElement;
			return modelList.toArray();
		}
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
		
	}

}
