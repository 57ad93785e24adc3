/*
 * Hands the grid the rows of an ArrayList of HRMachineDriverUo. A null input gives an empty array,
 * so the grid shows no rows. The dispose and input-change hooks do nothing.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.Viewer;

public class HRMachineDriverTableContentProvider extends TGridContentProvider {

	public Object[] getElements(Object inputElement) {	
		if(inputElement == null) {
			return new ArrayList<HRMachineDriverUo>().toArray();
		}
		return ((ArrayList<HRMachineDriverUo>) inputElement).toArray();
	}
	
	public void dispose() { }

	public void inputChanged(Viewer viewer, Object oldInput,
			Object newInput) {	}
}
