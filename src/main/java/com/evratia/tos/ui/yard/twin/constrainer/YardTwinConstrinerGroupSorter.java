/*
 * Supplies the sort key for the group grid. The column index is mapped to
 * YardTwinConstrainerGroupColumnProvider.COLUMNS by ordinal, and the row's name, description or id
 * is returned.
 */
package com.evratia.tos.ui.yard.twin.constrainer;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class YardTwinConstrinerGroupSorter extends TGridMultiSorter {

	public YardTwinConstrinerGroupSorter(boolean showProgress) {
		super(showProgress);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {

		YardTwinConstrainerGroupUo domain = (YardTwinConstrainerGroupUo) model;
		// The column index must equal the ordinal of its COLUMNS constant. Columns not listed here
		// sort on null.
		switch (YardTwinConstrainerGroupColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case NAME:
			return domain.getName();
		case DESCRIPTION:
			return domain.getDesc();
		case GROUP_ID:
			return domain.getId();
		default:
			return null;
		}
	}
}
