/*
 * Sorter for the facility table's columns; getSortValue treats every pair of rows as equal by
 * returning 0.
 */
package com.evratia.tos.pno.define.yard.facility;

import com.evratia.tos.pno.define.basic.TableViewerSorter;

public class FacilitySorter extends TableViewerSorter {

	@Override
	public int getSortValue(Object e1, Object e2) {
		int rc = 0;
		return rc;
	}

}
