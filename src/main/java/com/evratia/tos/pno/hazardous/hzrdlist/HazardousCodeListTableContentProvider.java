/*
 * Turns the hazardous code list input, an ArrayList of HazardousCodeUo, into the grid's row array;
 * it holds no state, so dispose and inputChanged are empty.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class HazardousCodeListTableContentProvider extends TGridContentProvider {

	@SuppressWarnings("unchecked")
	@Override
	public Object[] getElements(final Object inputElement) {
		List<HazardousCodeUo> aUoList = null;
		
		// A null input gives an empty array; a non-ArrayList input would throw ClassCastException
		// at the cast below.
		if(inputElement == null) {
			return new ArrayList<HazardousCodeUo>().toArray();
		} else {
			aUoList = (ArrayList<HazardousCodeUo>)inputElement;
		}
		
		return aUoList.toArray();
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(final Viewer viewer, 
			final Object oldInput, final Object newInput) {
		
	}

}
