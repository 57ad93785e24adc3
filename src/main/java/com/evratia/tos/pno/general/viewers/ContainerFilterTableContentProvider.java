/*
 * Supplies the container filter grid's rows by turning the viewer input, a list of
 * ContainerFilterDomain, into an array; it keeps no state, so dispose and inputChanged do nothing.
 */
package com.evratia.tos.pno.general.viewers;

import com.evratia.tos.dto.general.model.ContainerFilterDomain;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class ContainerFilterTableContentProvider extends TGridContentProvider {

	@SuppressWarnings("unchecked")
	@Override
	public Object[] getElements(final Object inputElement) {
		List<ContainerFilterDomain> condVOList = null;
		
		// A null input yields an empty array, so the grid shows no rows instead of failing.
		if(inputElement == null) {
			return new ArrayList<ContainerFilterDomain>().toArray();
		} else {
			// Any non-null input must be an ArrayList, or this cast throws ClassCastException; the
			// element type is not checked here.
			condVOList = (ArrayList<ContainerFilterDomain>)inputElement;
		}
		
		return condVOList.toArray();
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(final Viewer viewer, 
			final Object oldInput, final Object newInput) {
		
	}
}
