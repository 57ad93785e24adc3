/*
 * Base for JFace table sorters: subclasses give the raw comparison in getSortValue, and compare
 * negates it when the direction is descending. The doSort overloads set the sorted column and
 * direction.
 */
package com.evratia.tos.pno.housekeeping.net;

import java.text.DecimalFormat;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public abstract class TableViewerSorter extends ViewerSorter {
	public static final int	ASCENDING	= 0;
	public static final int	DESCENDING	= 1;

	public final DecimalFormat	wgtformat	= new DecimalFormat("00.0");
	public final DecimalFormat	dformat		= new DecimalFormat("000");
	
	private int	column;
	private int	direction;

	public int getDirection() {
		return direction;
	}

	public int getColumn() {
		return column;
	}

	/**
	 * Sorting the current column again flips the direction through 1 - direction (0 becomes 1, 1
	 * becomes 0); a different column starts ascending.
	 */
	public void doSort(int column) {
		if (column == this.column) {
			direction = 1 - direction;
		} else {
			this.column = column;
			direction = ASCENDING;
		}
	}

	public void doSort(int column, int direction) {
		this.column = column;
		this.direction = direction;
	}
	
	public abstract int getSortValue(Object e1, Object e2);

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		int rc = 0;
		
        rc = getSortValue(e1, e2);
        
		if (direction == DESCENDING) {
			rc = -rc;
		}

		return rc;
	}

	/**
	 * With -1 no real column matches, so the first doSort on column 0 starts ascending instead of
	 * toggling.
	 */
	protected void initColumn() {
		column = -1;
	}
		
	protected int compareNumber(int source, int target) {
		if (source < target) {
			return -1;
		} else if (source > target) {
			return 1;
		} else {
			return 0;
		}
	}
}
