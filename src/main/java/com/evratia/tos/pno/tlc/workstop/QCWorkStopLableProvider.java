/*
 * Turns each QcWorkStopModel row into cell texts for the QC work stop grid. The enum constant
 * found from the column index picks which field of the machine work stop is read. Dates are
 * reformatted by one of two helpers, depending on whether date and time come as separate strings
 * or as one timestamp. Images and colours are left to the grid defaults.
 */
package com.evratia.tos.pno.tlc.workstop;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.svr.onestop.model.MachineWorkstopDomain;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Texts of the QC work stop grid (rows are QcWorkStopModel): dates are shown as
 * "yyyy-MM-dd HH:mm", the reason text comes from the JOB_STOP code cache.
 */
public class QCWorkStopLableProvider extends TGridLabelProvider {

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null)
			return null;

		// Any element other than a QcWorkStopModel fails this cast with a ClassCastException.
		MachineWorkstopDomain mchnWrkStp = ((QcWorkStopModel) element).getMchnWrkStp();

		// A column index of 11 or more throws ArrayIndexOutOfBoundsException here. The default
		// branch is reached only by an enum constant that has no case below.
		switch (QCWorkStopColumnProvider.COLUMNS.values()[columnIndex]) {
		case QC:
			return NullChecker.fixNullString(mchnWrkStp.getMachine());
		case ReasonCode:
			return NullChecker.fixNullString(mchnWrkStp.getStopcode());
		case ReasonDesc:
			// The reason text is looked up in the JOB_STOP code group, keyed by the same stop code
			// shown in the Reason Code column.
			return NullChecker.fixNullString(CodeCache.getCodeDomain("JOB_STOP", mchnWrkStp.getStopcode()).getCdCodeName());
		case Start:
			return getDateTimeText(mchnWrkStp.getStartdate(), mchnWrkStp.getStarttime());
		case End:
			return getDateTimeText(mchnWrkStp.getEnddate(), mchnWrkStp.getEndtime());
		case Interval:
			// The interval is shown as a plain integer, for example 45 becomes "45", with no unit
			// or padding.
			return Integer.toString(mchnWrkStp.getInterval());
		case CreationDt:
			return getDateTimeText(mchnWrkStp.getCreateDateTime());
		case CreationUser:
			return NullChecker.fixNullString(mchnWrkStp.getCreateUserId());
		case UpdateDt:
			return getDateTimeText(mchnWrkStp.getUpdateDateTime());
		case UpdateUser:
			return NullChecker.fixNullString(mchnWrkStp.getUserid());
		case Remark:
			return NullChecker.fixNullString(mchnWrkStp.getRemark());
		default:
			return "";
		}
	}

	/**
	 * An 8-character date and a time of at least 4 characters (HHmm...), else "".
	 */
	private String getDateTimeText(String date, String time) {
		// Only the first four time characters are kept, so a time of "143012" contributes "1430"
		// and the seconds are dropped before formatting.
		if (NullChecker.fixNullString(date).length() == 8 && NullChecker.fixNullString(time).length() >= 4) {
			return DateTimeUtil.getDateTimeTypeStr(date + time.substring(0, 4), "-", ":");
		}
		return "";
	}

	/**
	 * A yyyyMMddHHmm... value cut to minutes, else "".
	 */
	private String getDateTimeText(String dateTime) {
		// A 14-character timestamp is cut to its first 12 characters, which drops the seconds;
		// anything shorter than 12 shows blank.
		if (NullChecker.fixNullString(dateTime).length() >= 12) {
			return DateTimeUtil.getDateTimeTypeStr(dateTime.substring(0, 12), "-", ":");
		}
		return "";
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// Null means the cell has no image.
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		// Null leaves the background at the grid default.
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
