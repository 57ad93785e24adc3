/*
 * Gives the grid's multi-column sorter a compare value for each row and column index. Column 0
 * gets the row number as an Integer, and columns 1 to 3 get the code, operator and description
 * strings.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class ConsortiumOperatorSorter extends TGridMultiSorter {

	public ConsortiumOperatorSorter(boolean showProgress) {
		super(showProgress);
		
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		ConsortiumOperatorUo uo = (ConsortiumOperatorUo) model;		
		// Rows flagged as new give null for every column, as does any index above 3.
		if(uo.isNew()) return null;
		
		
		switch(column.getColumnIdx()) {
			case 0 : return Integer.valueOf(uo.getNo());
			case 1 : return uo.getCdgCoprCode();
			case 2 : return uo.getCdgCoprOperator();
			case 3 : return uo.getCdgCoprOperdesc();
		}
		return null;
	}
}
