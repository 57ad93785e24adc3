/*
 * Feeds the grid from an ArrayList of ContainerPrefixCodeUo rows; a null input gives an empty
 * grid, and any other input type fails the cast.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class ContainerPrefixCodeTableContentProvider extends TGridContentProvider {
	
	@Override
	public Object[] getElements(Object obj) {
		if(obj == null) {
			return new ArrayList<ContainerPrefixCodeUo>().toArray();
		}
		@SuppressWarnings("unchecked")
		List<ContainerPrefixCodeUo> modelList = ((ArrayList<ContainerPrefixCodeUo>)obj);
		return modelList.toArray();
	}

	/**
	 * No resources are held, so there is nothing to release.
	 */
	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
