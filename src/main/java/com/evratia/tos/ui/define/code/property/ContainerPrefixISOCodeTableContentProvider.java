/*
 * Turns the grid input into row elements: null gives an empty array, and anything else is cast to
 * a list of records. No state is held, so dispose and inputChanged do nothing.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.define.code.property.ContainerPrefixISOCode;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class ContainerPrefixISOCodeTableContentProvider extends TGridContentProvider {

	public Object[] getElements(Object obj) {

		if (obj == null) {
			return new ArrayList<ContainerPrefixISOCode>().toArray();
		} else {
			List<ContainerPrefixISOCode> modelList = (ArrayList<ContainerPrefixISOCode>) obj;
			return modelList.toArray();
		}
	}

	public void dispose() {
	}

	public void inputChanged(Viewer v, Object oldObj, Object newObj) {
	}
}
