/*
 * Turns the grid input, a list of MachineTypeUo rows, into the element array the viewer shows;
 * dispose and inputChanged do nothing.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class MachineTypeTableContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		List<?> historyList;
		if(inputElement == null){
			historyList = new ArrayList<Object>();
			return historyList.toArray();
		}
		
		// A non-null input must be an ArrayList, which is what MachineTypeView.refresh supplies.
		historyList = (ArrayList<?>) inputElement;
		return historyList.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
