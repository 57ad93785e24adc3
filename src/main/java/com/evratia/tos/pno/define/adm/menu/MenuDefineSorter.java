/*
 * Compares every pair of menu rows as equal, so this sorter imposes no ordering of its own.
 */
package com.evratia.tos.pno.define.adm.menu;

import com.evratia.tos.pno.define.basic.TableViewerSorter;

public class MenuDefineSorter extends TableViewerSorter{

	@Override
	public int getSortValue(Object e1, Object e2) {
		return 0;
	}
}
