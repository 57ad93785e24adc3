/*
 * getElements gives the preview grids their rows. A List input becomes an array in list order, and
 * any other non-null input fails with ClassCastException.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of the job scheduling preview grids (sorted and selected jobs): the input is a list of SelectedJob rows, a null input shows an empty grid.
 */
public class JobScorePreVeiwContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return new ArrayList<Object>().toArray();
		}

		return ((List<?>) inputElement).toArray();
	}
}
