/*
 * Supplies the value the multi-column sorter compares for each cell, choosing the column constant
 * by the column's index. SENDER sorts on the sender string and CONFIRM sorts on a Boolean that is
 * true when the flag is "Y".
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NullChecker;

public class DischargingSorter extends TGridMultiSorter {

	public DischargingSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		DischargingUo uo = (DischargingUo)model;
		// The index must be 0 to 2, or the array lookup throws ArrayIndexOutOfBoundsException.
		DischargingColumnProvider.COLUMNS c = DischargingColumnProvider.COLUMNS.values()[column.getColumnIdx()];
		switch (c) {
			
		case SENDER :
			return uo.getEtvBapDocsend();
		case CONFIRM :
			return NullChecker.fixNullString(uo.getEtvBapPlanconfirm()).equals("Y");
			
		default:
		}
		// CHK falls through to here, so it has no sort key.
		return null;
	}
}
