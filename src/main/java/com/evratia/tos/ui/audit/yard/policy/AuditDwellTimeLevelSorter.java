/*
 * Orders level audit rows by the clicked column and the direction held in TGridSorter.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelUo;
import com.evratia.tos.pno.grid.TGridSorter;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.Viewer;

public class AuditDwellTimeLevelSorter extends TGridSorter{
	public int compare(Viewer viewer, Object e1, Object e2) {

		int rc = 0;

		AuditDwellTimeLevelUo domain1 = (AuditDwellTimeLevelUo) e1;
		AuditDwellTimeLevelUo domain2 = (AuditDwellTimeLevelUo) e2;

		// An index outside the enum leaves rc at 0, so the two rows compare as equal.
		if (getColumnIdx() >= 0 && getColumnIdx() < AuditDwellTimeLevelColumProvider.COLUMNS.values().length) {
			// The column index is mapped to a constant by ordinal, which relies on the COLUMNS
			// order matching the grid's column order.
			switch (AuditDwellTimeLevelColumProvider.COLUMNS.values()[getColumnIdx()]) {
			case DateTime:
				// Date-time strings are compared directly, while the other sorted columns pass
				// through NullChecker.fixNullStarString first.
				rc = domain1.getDateTime().compareTo(domain2.getDateTime());
				break;
			case Name:
				rc = NullChecker.fixNullStarString(domain1.getName()).compareTo(NullChecker.fixNullStarString(domain2.getName()));
				break;
			case FromTime:
				rc = NullChecker.fixNullStarString(domain1.getFromTime()).compareTo(NullChecker.fixNullStarString(domain2.getFromTime()));
				break;
			case ToTime:
				rc = NullChecker.fixNullStarString(domain1.getToTime()).compareTo(NullChecker.fixNullStarString(domain2.getToTime()));
				break;
			case USERID:
				rc = NullChecker.fixNullStarString(domain1.getUserId()).compareTo(NullChecker.fixNullStarString(domain2.getUserId()));
				break;
			case USERNAME:
				rc = NullChecker.fixNullStarString(domain1.getUserName()).compareTo(NullChecker.fixNullStarString(domain2.getUserName()));
				break;
				
			// cudType and Id fall here and compare as equal, so sorting on them imposes no order.
			default:
				break;
			}
		}

		// direction 1 means descending
		if (getDirection() == DESCENDING) {
			// Negating flips each comparison, for example turning 1 into -1, which reverses the
			// order.
			rc = -rc;
		}

		return rc;

	}
}
