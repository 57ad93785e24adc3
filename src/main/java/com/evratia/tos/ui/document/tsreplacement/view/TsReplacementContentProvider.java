/*
 * Only getElements does any work; the provider keeps no state, so dispose and inputChanged have
 * nothing to release or refresh.
 */
package com.evratia.tos.ui.document.tsreplacement.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Hands the list of TsReplacementUo rows set as the grid input to the grid; a null input gives no rows.
 */
public class TsReplacementContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) return new ArrayList<Object>().toArray();

		// A non-null input that is not a List throws ClassCastException here, and the element type
		// is never checked because the cast is unchecked.
		@SuppressWarnings("unchecked")
		List<TsReplacementUo> modelList = (List<TsReplacementUo>) inputElement;
		return modelList.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
