/*
 * Sorts the prefer block group grid by the stored values of the clicked column rather than by its
 * displayed text.
 */
package com.evratia.tos.ui.yard.policy.preferzone.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class PreferZoneGroupSorter extends TGridMultiSorter {

	public PreferZoneGroupSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		PreferZoneGroupUo domain = (PreferZoneGroupUo) model;

		// CLASS sorts by code and the berth columns by the raw comma-joined numbers; ID falls to
		// the default branch and returns null.
		switch (PreferZoneGroupColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case CLASS: return domain.getClassInfo();
		case DISCAHRGEBERTH: return domain.getBerth();
		case LOADINGBERTH: return domain.getLoadingBerth();
		default:
			break;
		}
		return null;	
	}

}
