/*
 * Orders dwell time level rows for a JFace viewer. doSort selects the sort column and direction,
 * and compare delegates to getSortValue and negates the result for DESCENDING. Only column 0 is
 * implemented: rows order by to time, then from time, then weight descending. Any other column
 * compares every pair as equal.
 */
package com.evratia.tos.ui.dwelltime.view;

import java.text.DecimalFormat;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class DwellTimeLevelSorter extends ViewerSorter {

	public static final int ASCENDING = 0;
	public static final int DESCENDING = 1;

	public final DecimalFormat wgtformat = new DecimalFormat("00.0");
	public final DecimalFormat dformat = new DecimalFormat("000");

	/**
	 * column starts at 0 and direction at ASCENDING, so the first doSort(0) switches to
	 * DESCENDING.
	 */
	private int column;
	private int direction;

	public int getDirection() {
		return direction;
	}

	public int getColumn() {
		return column;
	}

	public void doSort(int column) {
		if (column == this.column) {
			// 1 - direction flips 0 to 1 and 1 to 0.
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

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {

		int rc = 0;

		rc = getSortValue(e1, e2);

		if (direction == DESCENDING) {
			rc = -rc;
		}

		return rc;
	}

	protected void initColumn() {
		// -1 matches no column index, so the next doSort(c) for any column index of 0 or more
		// resets the direction to ASCENDING.
		this.column = -1;
	}

	protected int compareNumber(int source, int target) {
		if (source < target)
			return -1;
		else if (source > target)
			return 1;
		return 0;
	}

	public int getSortValue(Object e1, Object e2) {
		int rc = 0;

		DwellTimeLevelTreeModel domain1 = (DwellTimeLevelTreeModel) e1;
		DwellTimeLevelTreeModel domain2 = (DwellTimeLevelTreeModel) e2;

		Long f1;
		Long f2;
		
		Long t1 = convertLongTime(domain1.getToTime());
		Long t2 = convertLongTime(domain2.getToTime());

		switch (getColumn()) {
		case 0:
			
			// TOTIME SORT (빈 totime 은 Long.MAX_VALUE 로 비교된다.)
			rc = t1.compareTo(t2);
			if(rc == 0) {
				
				// FRMTIME ASCDING SORT 각 row의 from, to는 하나로 연결되므로 from to 둘중 하나만 비교해도 된다.
				f1 = convertLongTime(domain1.getFromTime());
				f2 = convertLongTime(domain2.getFromTime());
				rc = f1.compareTo(f2);
				
				if(rc == 0) {
					// WEIGHT DESCDING SORT 
					String w1 = domain1.getWeight();
					String w2 = domain2.getWeight();
					
					// A missing weight on either side leaves rc at 0, so the pair stays tied.
					if(w1 == null || "".equals(w1)) {
						break;
					}
					
					if(w2 == null || "".equals(w2)) {
						break;
					}
					
					Long l1 = Long.valueOf(domain1.getWeight());
					Long l2 = Long.valueOf(domain2.getWeight());
					
					rc = l1.compareTo(l2);
					// The result is negated so that in ASCENDING mode the larger weight sorts
					// first.
					rc = rc * -1;
				}
			}
			break;
		}

		return rc;
	}
	
	/**
	 * Parses a time string. An empty string maps to Long.MAX_VALUE, so open-ended rows sort last
	 * in ascending order.
	 */
	private Long convertLongTime(String time) {
		
		if(!"".equals(time))  {
			return Long.valueOf(time);
		}
		
		return Long.MAX_VALUE;
	}

}
