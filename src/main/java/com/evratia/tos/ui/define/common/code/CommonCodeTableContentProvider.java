/*
 * Supplies the grid's rows: a null input yields an empty array, otherwise the input's CommonCodeUo
 * rows in list order; dispose and inputChanged do nothing.
 */
package com.evratia.tos.ui.define.common.code;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class CommonCodeTableContentProvider extends TGridContentProvider{

	@Override
	public Object[] getElements(Object input) {

		if(input == null) return new ArrayList<CommonCodeUo>().toArray();
		// Input must be an ArrayList, or the cast throws ClassCastException.
		@SuppressWarnings("unchecked")
		List<CommonCodeUo> modelList = (ArrayList<CommonCodeUo>)input;

		return modelList.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
