/*
 * Supplies the value the multi-column grid sorter compares for each boundary history row. The
 * column index is mapped onto the boundary column enum, and the matching field of the row is
 * returned. Bay and row ranges are joined into one text so they sort as strings.
 */
package com.evratia.tos.ui.audit.yard.plan;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NullChecker;

public class AuditYardPlanBoundarySorter extends TGridMultiSorter {

	public AuditYardPlanBoundarySorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		AuditYardPlanBayUo uo = (AuditYardPlanBayUo) model;
		// The column index is used as an enum ordinal, so grid columns must be in enum order; an
		// index past the enum's length throws. The cast above requires every row to be an
		// AuditYardPlanBayUo.
		switch(AuditYardPlanBoundaryColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
			case DateTime:			    return uo.getEventDt();
			case Block:	    	 		return uo.getCypBayBlock();
			// Null when the from bay is empty; otherwise, for example, from "03" and to "07" give
			// "03 - 07", compared as text.
			case Bay:	    	 		    return NullChecker.isNullOrEmpty(uo.getCypBayFrombay()) ? null : uo.getCypBayFrombay() + " - " + uo.getCypBayTobay();
			case Row:	    	 		return NullChecker.isNullOrEmpty(uo.getCypBayFromrow()) ? null : uo.getCypBayFromrow() + " - " + uo.getCypBayTorow();				
			case UserId:	    		return uo.getUpdateUserId();
			case UserName:	    		return uo.getUserNm();
			case CudType:	    		return uo.getCudType();
			// A constant, so every row ties on the category column.
			case CATEGORY_NAME: 		return "";
			case Bay_Direction:			return uo.getCypBayBaydirction();
			case Row_Direction:			return uo.getCypBayRowdirction();
			case Hold:					return uo.getCypBayHold();
			case Expire_Date:			return uo.getCypBayToDt();
			case Expire_Time:			return uo.getCypBayTotime();
			case RestrictGroup:			return uo.getRestGrpName();
			case Seq:					return uo.getCypBayPseq();
		}
		
		// Reached only for enum constants with no case above.
		return null;
	}	
}
