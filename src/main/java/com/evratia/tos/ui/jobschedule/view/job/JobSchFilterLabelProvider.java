/*
 * Supplies cell text for the two-column filter grid, giving each JobScoreLog row's factor id and
 * CntrNo. The column index is mapped through JobSchFilterValueColumnProvider.COLUMNS, so both
 * classes depend on that enum's order. The colour and image hooks return null, leaving the viewer
 * defaults.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.job.jobselector.model.JobScoreLog;
import com.evratia.tos.ui.jobschedule.view.job.JobSchFilterValueColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class JobSchFilterLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	public String getColumnText(Object element, int index) {
		if (element == null) {
			return null;
		}
		JobScoreLog mod = (JobScoreLog) element;
		// Only indexes 0 and 1 are valid. Anything higher throws ArrayIndexOutOfBoundsException.
		switch (COLUMNS.values()[index]) {
		case FactorId:
			return mod.getFactorId();
		case CntrNo:
			return mod.getCntrNo();
		}
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
}
