/*
 * Supplies rows to a JFace structured viewer by turning a List input into an array; a null input
 * gives an empty array.
 */
package com.evratia.tos.pno.yard.forecasting.view;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Rows of the yard forecasting grids: the input is the list of grouping factors or of their detail logs. A null input gives no rows.
 */
public class YardForecastingContentProvider implements IStructuredContentProvider {

	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return new Object[0];
		}
		// An input that is not a List throws ClassCastException.
		return ((List<?>) inputElement).toArray();
	}

	/**
	 * Nothing is cached from the input, so there is nothing to update or release.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}
}
