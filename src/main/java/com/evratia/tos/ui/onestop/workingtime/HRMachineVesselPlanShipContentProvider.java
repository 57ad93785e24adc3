/*
 * Turns the grid input into the array of elements the grid shows, one per list entry, in list
 * order.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of the HRMachineVesselPlanShip grid: the input is the list of HRMachineVesselPlanShipUo rows, a null input shows an empty
 * grid.
 */
public class HRMachineVesselPlanShipContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			// An empty Object[] built from an empty list, so the grid shows no rows instead of
			// receiving null.
			return new ArrayList<HRMachineVesselPlanShipUo>().toArray();
		}

		// Any other input type throws ClassCastException here; the elements themselves are not
		// type-checked, since the cast is unchecked.
		List<HRMachineVesselPlanShipUo> list = (List<HRMachineVesselPlanShipUo>) inputElement;

		return list.toArray();
	}
}
