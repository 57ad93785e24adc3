/*
 * Keeps no state, so dispose and inputChanged are empty and getElements reads the input again on
 * every call.
 */
package com.evratia.tos.ui.audit.code;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the entity and column combos: the input is a List; null input gives no items.
 */
public class EntityComboVContentProvider implements IStructuredContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return new Object[0];
		}
		// A non-List input throws ClassCastException; the items appear in the list's iteration
		// order.
		return ((List<?>) inputElement).toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
