/*
 * Gives the multi-column sorter a compare value per row and column: the code, description or
 * group, or null for rows flagged new.
 */
package com.evratia.tos.ui.define.code.situation.current;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class CurrentSituationSorter extends TGridMultiSorter {
	public CurrentSituationSorter(boolean showProgress) {
		super(showProgress);
	}
	
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model rowModel) {
		
		CurrentSituationCodeUo uo = (CurrentSituationCodeUo) rowModel;
		
		if (uo.isNew()) {
			return null;
		}
		
		// Looks up the enum by ordinal, so the grid's column order must match the enum's
		// declaration order.
		switch (CurrentSituationColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
			case Code:
				return uo.getCdySttsCode();
				
			case Description:
				return uo.getCdySttsDescription();
				
			case Group:
				return uo.getCdySttsGroup();
		}
		
		return null;
	}
}
