/*
 * Turns the viewer's input, expected to be an ArrayList of row wrappers, into the array the grid
 * displays; a null input gives an empty array.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.Viewer;

public class HRMachineTeamCodeTableContentProvider extends TGridContentProvider {

	@SuppressWarnings("unchecked")
	public Object[] getElements(Object inputElement) {
		if(inputElement == null) {
			return (new ArrayList<HRMachineTeamCodeUo>()).toArray();
		} else {
			// Any input that is not an ArrayList fails this cast with a ClassCastException.
			return ((ArrayList<HRMachineTeamCodeUo>) inputElement).toArray();
		}
	}

	public void dispose() {

	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

}
