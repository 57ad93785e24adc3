/*
 * Supplies the sort key for each zone-link column: the row's check state for Check, and the block
 * name from its yard block domain for Name.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.dwelltime.view.DwellTimeZoneLinkColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

public class DwellTimeZoneLinkSorter extends TGridMultiSorter {

	public DwellTimeZoneLinkSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model element) {
		DwellTimeZoneUo model = (DwellTimeZoneUo) element;
		// Treats the column index as a COLUMNS ordinal, so column indexes must follow the enum
		// order; an index past the last constant throws ArrayIndexOutOfBoundsException.
		switch (COLUMNS.values()[column.getColumnIdx()]) {
		case SELECTED:
			return NullChecker.fixNullBoolean(model.isCheck(), false);
		case NAME:
			return model.getYardBlockDomain().getBlckNm();
		default:
			return null;
		}
	}

}
