/*
 * Orders restriction group audit rows for a grid whose columns follow
 * AuditYardRestPolicy4GroupColumProvider.COLUMNS. The sort column index from TGridSorter picks the
 * field to compare. Strings are compared after NullChecker.fixNullStarString and ids numerically,
 * and the sign is flipped for DESCENDING.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.audit.yard.policy.AuditYardRestrictGroupUo;
import com.evratia.tos.pno.grid.TGridSorter;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.Viewer;

/**
 * Sorts restriction group audit rows by the clicked column; cudType is not sortable and compares as
 * equal.
 */
public class AuditYardRestPolicySorter extends TGridSorter {

	public int compare(Viewer viewer, Object e1, Object e2) {

		int rc = 0;

		AuditYardRestrictGroupUo domain1 = (AuditYardRestrictGroupUo) e1;
		AuditYardRestrictGroupUo domain2 = (AuditYardRestrictGroupUo) e2;

		// An index outside the enum's range, such as -1, leaves rc at 0, so every pair compares
		// equal and the order is left as it is.
		if (getColumnIdx() >= 0 && getColumnIdx() < AuditYardRestPolicy4GroupColumProvider.COLUMNS.values().length) {
			switch (AuditYardRestPolicy4GroupColumProvider.COLUMNS.values()[getColumnIdx()]) {
			case DateTime:
				// Both values pass through fixNullStarString first so compareTo is never called on
				// null; date-times compare as strings, so their text format decides the order.
				rc = NullChecker.fixNullStarString(domain1.getDateTime()).compareTo(NullChecker.fixNullStarString(domain2.getDateTime()));
				break;
			case Id:
				// Long.compare avoids the overflow that subtracting two large ids could give.
				rc = Long.compare(domain1.getId(), domain2.getId());
				break;
			case Name:
				rc = NullChecker.fixNullStarString(domain1.getDisplayName()).compareTo(NullChecker.fixNullStarString(domain2.getDisplayName()));
				break;
			case Description:
				rc = NullChecker.fixNullStarString(domain1.getDescription()).compareTo(NullChecker.fixNullStarString(domain2.getDescription()));
				break;
			case USERID:
				rc = NullChecker.fixNullStarString(domain1.getUserId()).compareTo(NullChecker.fixNullStarString(domain2.getUserId()));
				break;
			case USERNAME:
				rc = NullChecker.fixNullStarString(domain1.getUserName()).compareTo(NullChecker.fixNullStarString(domain2.getUserName()));
				break;
			default:
				break;
			}
		}

		// direction 1 means descending
		if (getDirection() == DESCENDING) {
			// Negating keeps equal rows equal; e.g. ids 3 and 5 give -1 ascending and 1
			// descending.
			rc = -rc;
		}

		return rc;
	}
}
