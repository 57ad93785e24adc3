/*
 * Supplies the rows of a JFace table viewer: the input List becomes the element array. Nothing is
 * held between calls, so inputChanged and dispose have nothing to do.
 */
package com.evratia.tos.pno.yard.log.ui;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Rows of the realtime allocation log grid: the input is the list of allocated container logs. A null input gives no rows.
 */
public class RealTimeAllocationContentProvider implements IStructuredContentProvider {

	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return new Object[0];
		}
		// The input must be a List; any other type fails the cast.
		return ((List<?>) inputElement).toArray();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}
}
