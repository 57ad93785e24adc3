/*
 * Hands the grid its rows: a null input gives an empty array, and any other input must be an
 * ArrayList, whose elements become the rows. It keeps no state, so dispose and inputChanged do
 * nothing.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * <pre>
 * Vessel Delay Code table Content Provider
 * </pre>
 */
public class VesselDelayCodeTableContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return (new ArrayList<VesselDelayCodeUo>()).toArray();
		}
		List<?> modelList = (ArrayList<?>) inputElement;
		return modelList.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
