/*
 * Supplies per-column compare values for sorting damage grade rows. Rows still marked new give
 * null, so they are not compared by their content.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class DamageGradeSorter extends TGridMultiSorter {
	public DamageGradeSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		DamageGradeUo uo = (DamageGradeUo) model;
		if(uo.isNew()) {
			return null;
		}
		switch(column.getColumnIdx()) {
		// No is parsed back to an Integer so it sorts as a number, for example 9 before 10.
		case 0: return Integer.valueOf(uo.getNo());
		case 1: return uo.getGubun();
		case 2: return uo.getCode();
		case 3: return uo.getDescription();
		default: return null;
		}
	}
}
