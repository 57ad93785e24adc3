/*
 * Supplies the stacking rule group grid with its rows by turning the list input into an array;
 * inputChanged and dispose do nothing, so no state is kept between inputs.
 */
package com.evratia.tos.ui.yard.policy.stackingrule.group.view;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Rows of the stacking rule group grid: the input is the list of group Uo objects. A null input gives no rows.
 */
public class StackingRuleGroupContentProvider implements IStructuredContentProvider {

	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return new Object[0];
		}
		// An input that is not a List throws ClassCastException; an empty list gives no rows.
		return ((List<?>) inputElement).toArray();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}
}
