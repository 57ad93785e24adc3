/*
 * Feeds the voyage stop table: the viewer's input must be a List of VesselVoyageStopUo, which is
 * returned as an array in list order. A null input gives null, and dispose and inputChanged do
 * nothing.
 */
package com.evratia.tos.pno.berth.view;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class VesselVoyageStopContentProvider implements IStructuredContentProvider{

	public VesselVoyageStopContentProvider() {
		super();
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public Object[] getElements(Object element) {
		if (element == null)
			return null;

		@SuppressWarnings("unchecked")
		List<VesselVoyageStopUo> inputList = (List<VesselVoyageStopUo>) element;

		return inputList.toArray();
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

}
