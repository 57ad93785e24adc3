/*
 * Turns the viewer input, a list of container type rows, into the element array the grid shows. A
 * null input gives an empty grid.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class ContainerTypeTableContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object obj) {
		if (obj == null) {
			List<ContainerTypeUo> nullModelList = new ArrayList<ContainerTypeUo>();
			return nullModelList.toArray();
		} else {
			@SuppressWarnings("unchecked")
			List<ContainerTypeUo> modelList = (ArrayList<ContainerTypeUo>) obj;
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
