/*
 * Turns the grid input, expected to be an ArrayList of current-situation rows, into the element
 * array; a null input gives an empty array, and dispose and inputChanged do nothing.
 */
package com.evratia.tos.ui.define.code.situation.current;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class CurrentSituationTableContentProvider extends TGridContentProvider {

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) return new ArrayList<CurrentSituationCodeUo>().toArray();
		
		List<CurrentSituationCodeUo> modelList = (ArrayList<CurrentSituationCodeUo>) inputElement;
		return modelList.toArray();
	}
}
