/*
 * Orders score log rows for the table. Only the id column compares rows, by their ids, and every
 * other column reports the rows as equal.
 */
package com.evratia.tos.ui.housekeeping.view.log;

import com.evratia.tos.ui.housekeeping.TableViewerSorter;

public class HkScoreLogSorter extends TableViewerSorter {
	public int getSortValue(Object e1, Object e2) {
		int rc = 0;
		HkScoreLogUo domain1 = (HkScoreLogUo)e1;
		HkScoreLogUo domain2 = (HkScoreLogUo)e2;
		
		switch( getColumn()) {
		case LogColIdx.ID:
			rc = domain1.getId().compareTo(domain2.getId());
			break;
		
		}
		return rc;
		
	}
}
