/*
 * Supplies grid rows by turning the viewer's input list of reconciliation rows into an array, and
 * yields an empty array when there is no input.
 */
package com.evratia.tos.ui.document.outboundreconcile.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class OutboundReconciliationContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if(inputElement == null) return new ArrayList().toArray();
		
		// Any non-null input must be an ArrayList, or the cast throws.
		@SuppressWarnings("unchecked")
		List<OutboundReconciliationUo> modelList = (ArrayList<OutboundReconciliationUo>)inputElement;
		return modelList.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
