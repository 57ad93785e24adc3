/*
 * Orders ConfigCodeUo rows by the field of the selected column, using the inherited collator and
 * sort direction. The column index selects a COLUMNS constant, so the ordering follows the grid's
 * column order.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.tos.pno.grid.TGridSorter;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.Viewer;

public class ConfigCodeSorter extends TGridSorter{

	public ConfigCodeSorter() {
		super();
	}
	
	public ConfigCodeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		int rc = 0;
		
		ConfigCodeUo domain1 = (ConfigCodeUo) e1;

		ConfigCodeUo domain2 = (ConfigCodeUo) e2;

		// An index outside COLUMNS returns 0 before any direction handling, which leaves the rows
		// unordered.
		if(getColumnIdx() < 0 || getColumnIdx() >= ConfigCodeColumnProvider.COLUMNS.values().length) return 0;

		switch (ConfigCodeColumnProvider.COLUMNS.values()[getColumnIdx()]) {
		
		// rc stays 0 whenever either side is missing. For example, group id "B" against a missing
		// one gives 0 in both directions, so that row ties with every other row.
		case groupId:
			if (domain1 != null && domain2 != null && !"".equals(NullChecker.fixNullString(domain1.getGroupId()))
					&& !"".equals(NullChecker.fixNullString(domain2.getGroupId()))) {
				rc = collator.compare(domain1.getGroupId(), domain2.getGroupId());
			}
			break;
			
		case displayName:
			if (domain1 != null && domain2 != null && !"".equals(NullChecker.fixNullString(domain1.getDisplayName()))
					&& !"".equals(NullChecker.fixNullString(domain2.getDisplayName()))) {
				rc = collator.compare(domain1.getDisplayName(), domain2.getDisplayName());
			}
			break;

			
		case value:
			if (domain1.getValue() != null && domain2.getValue() != null) {
				rc = collator.compare(domain1.getValue(), domain2.getValue());
			}
			break;

		case valueType:
			if (domain1.getValueType() != null && domain2.getValueType() != null) {
				// Value types and account kinds are compared by their string forms, not by enum
				// order.
				rc = collator.compare(domain1.getValueType().toString(), domain2.getValueType().toString());
			}
			break;			
			
		case account:
			if (domain1.getConfigKind() != null && domain2.getConfigKind() != null) {
				rc = collator.compare(NullChecker.fixNullString(domain1.getConfigKind().toString()), NullChecker.fixNullString(domain2.getConfigKind().toString()));
			}
			break;

		case description:
			if (domain1.getDescription() != null && domain2.getDescription() != null) {
				rc = collator.compare(NullChecker.fixNullString(domain1.getDescription().toString()), NullChecker.fixNullString(domain2.getDescription().toString()));
			}
			break;
		
		}
		
		// Descending only negates the result, so ties from missing values remain ties.
		if (getDirection() == DESCENDING)
			rc = -rc;
		return rc;
	}

}
