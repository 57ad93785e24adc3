/*
 * Turns the grid input into the array of elements the grid shows, one per list entry, in list
 * order.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of the HRMachineWorkStopTime grid: the input is the list of HRMachineWorkStopTimeUo rows, a null input shows an empty
 * grid.
 */
public class HRMachineWorkStopTimeContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			// A null input yields an empty Object[], so the grid simply shows no rows.
			return new ArrayList<HRMachineWorkStopTimeUo>().toArray();
		}

		// An input that is not a List throws ClassCastException here; the element type is not
		// checked, since the cast is unchecked.
		List<HRMachineWorkStopTimeUo> list = (List<HRMachineWorkStopTimeUo>) inputElement;

		return list.toArray();
	}
}
