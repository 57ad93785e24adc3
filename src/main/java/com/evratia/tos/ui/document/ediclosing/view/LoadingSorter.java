/*
 * Supplies per-column sort keys for the loading grid: a LoadingUo row yields its operator string
 * for OPERATOR, a Boolean for CONFIRM, and null for every other column.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NullChecker;

@SuppressWarnings("rawtypes")
public class LoadingSorter extends TGridMultiSorter {

	public LoadingSorter(boolean showProgress) {
		super(showProgress);
	}
	
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		
		LoadingUo uo = (LoadingUo) model;
		
		// The column index is used as an ordinal of LoadingColumnProvider.COLUMNS, so an index
		// beyond its constants throws ArrayIndexOutOfBoundsException.
		switch (LoadingColumnProvider.COLUMNS.values()[column
		                                                   .getColumnIdx()]) {
			case OPERATOR:
				return uo.getEtvCllVsloper();
			
			case CONFIRM:
				// A flag of Y gives TRUE and N gives FALSE, so confirmed and unconfirmed rows sort
				// as two groups.
				return NullChecker.fixNullString(uo.getEtvCllPlanconfirm()).equals("Y");
	
			default:
				break;
			}

		return null;
	}
}
