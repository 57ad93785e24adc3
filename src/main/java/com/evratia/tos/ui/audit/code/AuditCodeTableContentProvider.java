/*
 * Supplies grid rows straight from the viewer input, which must be null or an ArrayList. A null
 * input yields an empty array, so an unset input shows no rows.
 */
package com.evratia.tos.ui.audit.code;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class AuditCodeTableContentProvider extends TGridContentProvider {

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

	@Override
	public Object[] getElements(Object element) {
		List<?> modelList = null;
		if (element == null) {
			modelList = new ArrayList<Object>();
		} else {
			modelList = (ArrayList<?>) element;
		}
		return modelList.toArray();
	}

}
