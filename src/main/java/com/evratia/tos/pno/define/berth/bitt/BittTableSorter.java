/*
 * Reports every pair of elements as equal by returning zero.
 */
package com.evratia.tos.pno.define.berth.bitt;

import com.evratia.tos.pno.define.basic.TableViewerSorter;

public class BittTableSorter extends TableViewerSorter {

	@Override
	public int getSortValue(Object e1, Object e2) {
		return 0;
	}

}
