/*
 * Converts the twin constraint group list into the grid's row array, keeping no state between
 * inputs and releasing nothing on dispose.
 */
package com.evratia.tos.ui.yard.twin.constrainer;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Rows of the twin constraint group grid: the input is the list of group Uo objects. A null input gives no rows.
 */
public class YardTwinConstrainerGroupContentProvider implements IStructuredContentProvider {

	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return new Object[0];
		}
		// The input must be a List; any other type throws ClassCastException.
		return ((List<?>) inputElement).toArray();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}
}
