/*
 * Supplies rows for the operator prefix grid: the viewer input, an ArrayList of records, becomes
 * an array of its elements, and a null input gives an empty grid. The other callbacks do nothing.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class OperatorPrefixTableContentProvider extends TGridContentProvider {

	public OperatorPrefixTableContentProvider() {
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return new ArrayList().toArray();
		} 

		List modelList = (ArrayList)inputElement;
		return modelList.toArray();
	}

}
