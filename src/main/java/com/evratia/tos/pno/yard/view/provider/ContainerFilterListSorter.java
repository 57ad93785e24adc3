/*
 * Orders container filter grid rows by the cell text that ContainerFilterLabelProvider shows for
 * the sorted column, comparing stacking days, weight and reefer temperature numerically and other
 * columns as text, with the sign flipped when the inherited direction is 1.
 */
package com.evratia.tos.pno.yard.view.provider;

import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.pno.grid.TGridSorter;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;

import org.eclipse.jface.viewers.Viewer;

public class ContainerFilterListSorter extends TGridSorter {
	
	protected int compareString(String str1, String str2) {
		return NullChecker.nvl(str1).compareTo(NullChecker.nvl(str2));
	}
	
	protected int compareNumber(String str1, String str2) {
		return fixNvlZero(str1).compareTo(fixNvlZero(str2));
	}
	
	private Double fixNvlZero(String number) {
		// Blank or non-numeric text counts as 0, so "abc" against "5" compares as 0.0 < 5.0.
		return !NullChecker.isNullOrEmpty(number) && NumberUtil.isNumber(number) ? new Double(number) : new Double(0);
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		int rc = 0;
		YardContainerFilterListDomain p1 = (YardContainerFilterListDomain) e1;
		YardContainerFilterListDomain p2 = (YardContainerFilterListDomain) e2;
		
		ContainerFilterLabelProvider provider = new ContainerFilterLabelProvider(); 
		
		// With no sort column set, every pair compares equal and rows keep their order.
		if( getColumnIdx() == -1 ) return rc;
		
		String str1 = provider.getColumnText(p1, getColumnIdx());
		String str2 = provider.getColumnText(p2, getColumnIdx());
		
		try {
			// An index past the enum leaves rc at 0.
			if (getColumnIdx() >= 0 && getColumnIdx() < ContainerFilterListColumnProvider.COLUMNS.values().length) {
				switch (ContainerFilterListColumnProvider.COLUMNS.values()[getColumnIdx()]) {
					case STACKING_DAYS: 
						rc = compareNumber(str1, str2);
						break;
					case WEIGHT: 
						rc = compareNumber(str1, str2);
						break;
					case REEF_TEMP: 
						rc = compareNumber(str1, str2);
						break;
					
					default: rc = compareString(str1, str2);
				}	
			}
			
			if( getDirection() == 1 ) {
				rc = -rc;
			}
		} catch( Exception e ) {
			e.printStackTrace();
		}
		return rc;
	}

}
