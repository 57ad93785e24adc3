/*
 * Stateless: the rows come straight from the viewer input, so inputChanged and dispose have
 * nothing to update or release.
 */
package com.evratia.tos.ui.audit.berth.plan;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Rows of the berth plan audit grid: the input is the List of AuditBerthPlanUo set by
 * AuditBerthPlanView.refresh.
 */
public class AuditBerthPlanGroupContentProvider implements IStructuredContentProvider {

	public Object[] getElements(Object element) {
		if (element == null) {
			return new Object[0];
		}
		// Unchecked cast: a non-List input throws ClassCastException, and the element types are
		// never checked because toArray returns Object[].
		@SuppressWarnings("unchecked")
		List<AuditBerthPlanUo> inputList = (List<AuditBerthPlanUo>) element;
		return inputList.toArray();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}
}
