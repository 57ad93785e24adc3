/*
 * Supplies the grid's rows from the viewer input, and treats a missing input as an empty grid.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class TruckCodeTableContentProvider extends TGridContentProvider{
	public Object[] getElements(Object inputElement) {
		List<TruckCodeUo> modelList = null;
		if (inputElement == null) {
			modelList = new ArrayList<TruckCodeUo>();
			return modelList.toArray();
		}else {
			// The input must be an ArrayList of TruckCodeUo, and the view's refresh and Add action
			// both set one.
			modelList = (ArrayList<TruckCodeUo>) inputElement;
			return modelList.toArray();
		}
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

}
