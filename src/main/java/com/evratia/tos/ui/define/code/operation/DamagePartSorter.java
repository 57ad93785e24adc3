/*
 * Gives TGridMultiSorter the value to compare for each DamagePartUo cell: number, code, part or
 * description for column index 0 to 3, and null otherwise or for rows flagged new.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

/**
 * @see TGridMultiSorter
 *
 */
public class DamagePartSorter extends TGridMultiSorter{

	public DamagePartSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		DamagePartUo uo = (DamagePartUo) model;		
		
		if(uo.isNew()) {
			return null;
		}
		
		switch (column.getColumnIdx()) {
		case 0:
			// getNo yields text, so it is parsed back to Integer to sort numerically, putting 10
			// after 9 rather than before 2.
			return Integer.valueOf(uo.getNo());
		case 1:
			return uo.getCode();
		case 2:
			return uo.getPart();
		case 3:
			return uo.getDescription();
	}
		return null;
	}
}
