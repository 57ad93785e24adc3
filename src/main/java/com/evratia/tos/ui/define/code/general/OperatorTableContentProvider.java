/*
 * Turns a grid's input into rows: an ArrayList input gives its elements as an array, and null
 * gives an empty array. The dispose and input-change callbacks keep no state.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class OperatorTableContentProvider extends TGridContentProvider {

	public OperatorTableContentProvider() {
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
