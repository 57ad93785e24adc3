/*
 * Turns each job log row into the text of a twelve-column table: the viewer passes a row object
 * and a column index, and getColumnText picks the matching field of the row. It supplies no images
 * and does no listener handling.
 */
package com.evratia.tos.ui.housekeeping.view.log;

import com.evratia.tos.housekeeping.domain.YardHkJobLogDomain;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class HkJobLogLabelProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override

	public void dispose() {

	}

	@Override
	public Image getColumnImage(Object obj, int index) {

		return null;
	}

	@Override
	public String getColumnText(Object obj, int index) {
		YardHkJobLogDomain data = (YardHkJobLogDomain) obj;

		switch (index) {
			case 0:
				return data.getLogDate();
			case 1:
				// Joins the job type and result type with an underscore, so a job type X with
				// result Y shows as "X_Y".
				return data.getJobtype().toString() + "_" + data.getResultType().toString();
			case 2:
				return data.getMoverId();
			case 3:
				return data.getEqNo();
			case 4:
				return data.getEqSeq();
			case 5:
				return data.getFmLoc();
			case 6:
				return data.getToLoc();
			case 7:
				// A missing score shows as an empty cell; otherwise it is rounded to three
				// decimals, so 12.3456 becomes "12.346".
				if (data.getScore() == null) return "";
				return String.format("%.3f", data.getScore());
			case 8:
				
				return data.getMsg();
			case 9:
				if (data.getLogCnt() == null) return "";
				return String.valueOf(data.getLogCnt());
			case 10:
				return data.getCndtLogId();
			case 11:
				return data.getSlotLogId();
		}
		// Column indexes outside 0 to 11 give null.
		return null;
	}

	@Override
	public boolean isLabelProperty(Object obj, String text) {

		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}
}
