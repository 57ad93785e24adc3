/*
 * Base sorter for JFace table viewers that holds the current sort column and direction; subclasses
 * supply getSortValue and compare negates its result when the direction is DESCENDING.
 */
package com.evratia.tos.ui.housekeeping;

import java.text.DecimalFormat;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public abstract class TableViewerSorter extends ViewerSorter {
	public static final int ASCENDING = 0;
	public static final int DESCENDING = 1;
	
	/**
	 * Number formats for subclasses to use, e.g. 7 renders as "07.0" with wgtformat and "007" with
	 * dformat.
	 */
	public final DecimalFormat wgtformat = new DecimalFormat("00.0");
	public final DecimalFormat dformat = new DecimalFormat("000");
	
	private int column;
	private int direction;
	public int getDirection() { return direction; }
	public int getColumn() { return column; }
	
	/**
	 * Toggles the direction when the same column is sorted again,
	 * otherwise sorts the new column ascending.
	 */
	public void doSort(int column) {
		if(column == this.column) {
			// Flips 0 to 1 and 1 to 0, so direction must hold ASCENDING or DESCENDING.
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
	public int compare(Viewer viewer, Object e1, Object e2) {
		int rc = 0;
		rc = getSortValue(e1, e2);
        
        if(direction == DESCENDING) {
            rc = -rc;
        }
        return rc;
	}
	protected void initColumn() {
		// column otherwise starts at 0, so a first doSort(0) would toggle to DESCENDING; with -1
		// any real column starts ascending.
		column = -1;
	}
	protected int compareNumber(int source, int target) {
	
		if(source < target) {
			return -1;
		} else if(source > target) {
			return 1;
		} else {
			return 0;
		}
		
	}
}
