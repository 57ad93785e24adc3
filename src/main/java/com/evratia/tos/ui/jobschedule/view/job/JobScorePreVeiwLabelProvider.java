/*
 * Supplies the cell text for a job score preview table whose rows are SelectedJob objects. Each
 * column index is mapped to a JobScorePreVeiwColumnProvider.COLUMNS constant by position, so the
 * grid's column order must match the order in which that enum declares its constants. Colors and
 * images are always null, so the table's defaults apply.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.job.jobselector.model.SelectedJob;
import com.evratia.util.NumberUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class JobScorePreVeiwLabelProvider extends LabelProvider implements
		ITableLabelProvider, ITableColorProvider {


	@Override
	public String getColumnText(Object element, int columnIndex) {


		if (element == null) {
			return null;
		}

		SelectedJob selectedJob = (SelectedJob) element;
		// A new formatter is built on each call, with a fixed US locale so that month and day text
		// does not depend on the system locale.
		SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd HH:mm:ss",
				new Locale("en", "US"));
		// A columnIndex at or past the number of COLUMNS constants throws
		// ArrayIndexOutOfBoundsException.
		switch (JobScorePreVeiwColumnProvider.COLUMNS.values()[columnIndex]) {
			case EqNo:
				return selectedJob.getEqNo();
			case EqSeq:
				return selectedJob.getEqSeq();
			case TotVal:
				// The total is rounded to the nearest whole number before formatting, so 1234.5
				// becomes 1235.
				return NumberUtil
						.getNumberComma(Math.round(selectedJob.getTotValue()));
			case JobType:
				return selectedJob.getTaskOrder().getJobType();
			case Loc:
				return selectedJob.getTaskOrder().getStrJobToPosition();
			case Etw:
				return sdf.format(selectedJob.getTaskOrder().getEtwDateTime());
			case TcPrior:
				return selectedJob.getTaskOrder().getTcPrior();
			case Hold:
				return selectedJob.getMover().getHoldJob();
			case JobSeqNo:
				return selectedJob.getJobSeqNo();
		}
		// Reached only for a COLUMNS constant that has no case above.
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
