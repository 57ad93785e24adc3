/*
 * Turns the viewer input into the row array. A null input gives an empty array, and any other
 * input is cast to an ArrayList of DischargingUo and copied to an array. The dispose and
 * inputChanged overrides do nothing.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class DischargingTableContentProvider extends TGridContentProvider {
	 
	@Override
	public Object[] getElements(Object inputElement) {
		List<DischargingUo> list = null;
		if (inputElement == null) {
			list = new ArrayList<DischargingUo>();
			return list.toArray();
		}
		else{
			// The cast is unchecked; input that is not an ArrayList fails here with
			// ClassCastException.
			list = (ArrayList<DischargingUo>) inputElement;
		}
		
		return list.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
