/*
 * Supplies the value to compare for each column when the Full/Empty code grid is sorted.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class FullEmptyCodeSorter extends TGridMultiSorter {

	//constructor
	public FullEmptyCodeSorter(boolean enableShowMessage) {
		super(enableShowMessage);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn col, Model model) {

		FullEmptyCodeUo vo = (FullEmptyCodeUo)model;
		
		// New, unsaved rows return null for every column.
		if (vo.isNew())
			return null;
		else
			//match column(getColumnIdx()) name with value
			switch (FullEmptyCodeColumnProvider.COLUMNS.values()[col.getColumnIdx()]) {
			case Code:
				return vo.getCdyFullCode();
			case Description:
				return vo.getCdyFullDescription();
			case Back_Color:
				return vo.getCdyFullBcolor();
			case Fore_Color:
				return vo.getCdyFullFcolor();
			default:
				break;
			}
		return null;
	}
	
}
