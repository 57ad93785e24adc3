/*
 * Keeps the column index and direction of a viewer sort, with 0 for ascending and 1 for
 * descending, plus a flag for running the sort under a progress dialog.
 */
package com.evratia.tos.pno.grid;

import org.eclipse.jface.viewers.ViewerSorter;

public class TGridSorter extends ViewerSorter {

	public int columnIdx;
	public static final int DESCENDING = 1;
	public static final int ASCENDING = 0;
	private int direction = TGridSorter.ASCENDING;
	public static final String DIRECTION_KEY = "tgrid.sort.direction.key";

	private boolean showProgress;

	public TGridSorter() {
		super();
		this.columnIdx = -1;
	}

	public TGridSorter(boolean showProgress) {
		super();
		this.showProgress = showProgress;
	}

	/**
	 * Sorting the same column again flips direction between 0 and 1 through 1 - direction; a
	 * different column starts at DESCENDING.
	 */
	public void setColumn(int column) {
		if (column == this.columnIdx) {
			// Same column as last sort; toggle the direction
			this.direction = 1 - this.direction;
		} else {
			// New column; do a descending sort
			this.columnIdx = column;
			this.direction = TGridSorter.DESCENDING;
		}
	}

	public int getColumnIdx() {
		return this.columnIdx;
	}

	public int getDirection() {
		return this.direction;
	}

	public void setDirection(int dir) {
		this.direction = dir;
	}

	public boolean isShowProgress() {
		return showProgress;
	}
}
