/*
 * Holds no fields, so dispose and inputChanged do nothing, and getElements depends only on the
 * input it receives.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * The grid input is a List of rows; a null input gives no rows.
 */
public class AuditYardPlanDtlContentProvider extends TGridContentProvider {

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
			// A non-List input throws ClassCastException; the rows follow the list's iteration
			// order.
			modelList = (List<?>) element;
		}
		return modelList.toArray();
	}

}
