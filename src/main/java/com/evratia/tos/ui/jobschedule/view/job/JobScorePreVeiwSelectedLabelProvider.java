/*
 * Supplies the cell text for the selected-job grid. Each row is cast to SelectedJob, and the
 * column index is mapped by position to JobScorePreVeiwSelectedColumnProvider.COLUMNS. Colors and
 * images are null, so the grid's defaults apply.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.job.jobselector.model.SelectedJob;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class JobScorePreVeiwSelectedLabelProvider extends LabelProvider implements
		ITableLabelProvider, ITableColorProvider {


	@Override
	public String getColumnText(Object element, int columnIndex) {


		// Returning here avoids the cast and gives null text for a null row.
		if (element == null) {
			return null;
		}

		SelectedJob selectedJob = (SelectedJob) element;

		// Only two constants exist, so a column index of 2 or more throws
		// ArrayIndexOutOfBoundsException.
		switch (JobScorePreVeiwSelectedColumnProvider.COLUMNS.values()[columnIndex]) {
			case EqNo:
				return selectedJob.getEqNo();
			case EqSeq:
				return selectedJob.getEqSeq();
		}
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {

		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {

		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {


		return null;
	}

}
