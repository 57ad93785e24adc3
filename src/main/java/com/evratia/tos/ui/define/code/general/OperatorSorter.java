/*
 * Supplies the value each operator grid column sorts by, for the multi-column sorter it extends.
 * rewrapCompareValue casts the row to OperatorUo and returns null for every column of a row still
 * marked new. For other rows it picks the getter by the column's position in
 * OperatorColumnProvider.COLUMNS, and constants without a case give null.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class OperatorSorter extends TGridMultiSorter {
	
	public OperatorSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		
		OperatorUo uo = (OperatorUo)model;
		if (uo.isNew()) {
			return null;
		}

		switch(OperatorColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
			case Operator_Code :
				return uo.getCdgOperCode();
			case Name :
				return uo.getCdgOperName();
			case Level :
				return uo.getCdgOperLevel();
			case Country:
				return uo.getCdgOperCountry();
			case NIS_Code:
				return uo.getCdgOperUsercode();
			case Address:
				return uo.getCdgOperAddress();
			case Master_Operator :
				return uo.getCdgOperMaster();
			case Business_Registration_Number:
				return uo.getCdgOperRefno();
			case Active :
				return uo.getCdgOperActive();
			case CCT :
				return uo.getCdgOperCct();
			
			default :
				return null;
		}
	}
}
