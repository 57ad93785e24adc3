/*
 * Turns a List input into the grid's row array; a null input gives no rows, and the provider keeps
 * no state of its own.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Supplies the estimated container rows (EstimateContainerInfoUo) of the grid from a List input.
 */
public class EstimateContainerInfoContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		// A null input yields an empty array so the grid shows no rows.
		if (inputElement == null) {
			return new ArrayList<Object>().toArray();
		}

		// Any input that is neither null nor a List throws a ClassCastException here.
		@SuppressWarnings("unchecked")
		List<EstimateContainerInfoUo> list = (List<EstimateContainerInfoUo>) inputElement;
		return list.toArray();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}
}
