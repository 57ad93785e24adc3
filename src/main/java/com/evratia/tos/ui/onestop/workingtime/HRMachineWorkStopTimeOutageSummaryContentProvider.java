/*
 * Turns the grid input into the array of elements the grid shows, keeping the list's order, one
 * element per entry.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of the HRMachineWorkStopTimeOutageSummary grid: the input is the list of HRMachineWorkStopTimeOutageSummaryUo rows, a null input shows an empty
 * grid.
 */
public class HRMachineWorkStopTimeOutageSummaryContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			// A null input gives an empty Object[], so the grid shows no rows rather than handling
			// null.
			return new ArrayList<HRMachineWorkStopTimeOutageSummaryUo>().toArray();
		}

		// An input that is not a List throws ClassCastException here, and the elements are not
		// type-checked, since the cast is unchecked.
		List<HRMachineWorkStopTimeOutageSummaryUo> list = (List<HRMachineWorkStopTimeOutageSummaryUo>) inputElement;

		return list.toArray();
	}
}
