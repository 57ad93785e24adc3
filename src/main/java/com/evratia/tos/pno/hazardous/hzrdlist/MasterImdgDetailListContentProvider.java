/*
 * Copies the grid input, a List of CntrImdgDomain, into a CntrImdgDomain array for the viewer, and
 * returns null instead when there is no input.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.dto.hazardous.model.CntrImdgDomain;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class MasterImdgDetailListContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object elements) {
		if (elements == null) {
			return null;
		} else {
			// The cast is unchecked, so an element of another type throws ClassCastException only
			// when it is stored into the array.
			List<CntrImdgDomain> vosList = (List<CntrImdgDomain>) elements;
			CntrImdgDomain[] vos = new CntrImdgDomain[vosList.size()];
			for (int i = 0; i < vosList.size(); i++)
				vos[i] = vosList.get(i);

			return vos;
		}
	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

}
