/*
 * Supplies the grid's rows by returning the viewer input, an ArrayList of CommonGroupCodeUo, as an
 * array.
 */
package com.evratia.tos.ui.define.common.code;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class CommonGroupCodeTableContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		// A null input yields an empty array, so the grid shows no rows.
		if (inputElement == null) {
			return new ArrayList<Object>().toArray();
		}

		@SuppressWarnings("unchecked")
		List<CommonGroupCodeUo> modelList = (ArrayList<CommonGroupCodeUo>) inputElement;
		return modelList.toArray();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

}
