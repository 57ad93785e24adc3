/*
 * Hands the grid its rows by turning the viewer input, an ArrayList of ReeferMonitoringUo, into an
 * array, and refreshes the viewer whenever the input changes.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class ReeferMonitoringTableContentProvider extends TGridContentProvider {


	@Override
	public Object[] getElements(Object input) {
		// Null input gives an empty array, so the grid shows no rows. Input that is not an
		// ArrayList fails the cast below.
		if (input == null) {
			return new ArrayList<ReeferMonitoringUo>().toArray();
		} else {
			List<ReeferMonitoringUo> reeferMonitoringUoList = (ArrayList<ReeferMonitoringUo>) input;
			return reeferMonitoringUoList.toArray();
		}
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		viewer.refresh();
	}
}
