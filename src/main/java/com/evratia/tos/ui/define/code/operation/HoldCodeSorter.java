/*
 * Supplies sort keys for the grid's number, code and description columns; new rows and other
 * columns give null.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class HoldCodeSorter extends TGridMultiSorter {

	public HoldCodeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		
		HoldCodeUo uo = (HoldCodeUo) model;
		
		if(uo.isNew())
			return null;
		
		switch (column.getColumnIdx()) {
		case 0:
			// The number is parsed to an Integer so it sorts numerically, for example "9" before
			// "10".
			return Integer.valueOf(uo.getNo());
		case 1:
			return uo.getCode();
		case 2:
			return uo.getDescription();
		}
		
		return null;
	}

}
