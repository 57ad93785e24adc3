/*
 * Supplies the sort key for the constrainer grid. Each column index is mapped to
 * YardTwinConstrainerColumnProvider.COLUMNS by ordinal, and the row's selected flag, priority,
 * service name or service description is returned.
 */
package com.evratia.tos.ui.yard.twin.constrainer;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NullChecker;

public class YardTwinConstrinerSorter extends TGridMultiSorter {

	public YardTwinConstrinerSorter(boolean showProgress) {
		super(showProgress);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {

		YardTwinConstrainerUo domain = (YardTwinConstrainerUo) model;
		switch (YardTwinConstrainerColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
		case SELECTED:
			// The selected flag goes through NullChecker.fixNullBoolean with false as the
			// fallback, so the sort always gets a Boolean.
			return NullChecker.fixNullBoolean(domain.isSelected(), false);
		case PRIORITY:
			return domain.getPriority();
		case NAME:
			return domain.getServiceName();
		case DESCRIPTION:
			return domain.getServiceDesc();
		// Any column without a case sorts on null.
		default:
			return null;
		}
		
	}
}
