/*
 * Gives the multi-sorter a key per column by mapping the column index through COLUMNS, as the
 * label provider does, to the row's category name or pseq string.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class AuditYardPlanGroupSorter extends TGridMultiSorter {
	
	public AuditYardPlanGroupSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn property, Model first) {
		AuditYardPlanUo uo = (AuditYardPlanUo) first;
		switch (AuditYardPlanGroupColumnProvider.COLUMNS.values()[property.getColumnIdx()]) {
			case CATEGORY_NAME:
				return uo.getCateNm();
			case Seq:
				return uo.getPseq();
		}
		return null;
	}
	
}
