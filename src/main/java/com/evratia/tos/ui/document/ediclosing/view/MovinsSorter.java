/*
 * Supplies per-column sort keys for the MOVINS grid: the sender string for SENDER, a Boolean for
 * CONFIRM (TRUE only for a Y flag) and null for other columns such as CHK.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NullChecker;

@SuppressWarnings("rawtypes")
public class MovinsSorter extends TGridMultiSorter {

	public MovinsSorter(boolean showProgress) {
		super(showProgress);
	}
	
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		
		MovinsUo uo = (MovinsUo) model;
		
		// An index beyond MovinsColumnProvider.COLUMNS throws ArrayIndexOutOfBoundsException.
		switch (MovinsColumnProvider.COLUMNS.values()[column
		                                                   .getColumnIdx()]) {
			case SENDER:
				return uo.getEtvMovDocsend();
			
			case CONFIRM:
				return NullChecker.fixNullString(uo.getEtvMovPlanconfirm()).equals("Y");
				
			default:
				break;
			}

		return null;
	}
	
}
