/*
 * Returns, for one row and one sorted column, the raw field value that the multi-column sort
 * compares. The column index picks a COLUMNS constant through values(), so indexes must follow
 * enum order.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

/**
 * Supplies the per-column value the multi-column sort compares, matching what the detail label
 * provider displays.
 */
public class AuditYardPlanDtlSorter extends TGridMultiSorter {

	public AuditYardPlanDtlSorter(boolean showProgress) {
		super(showProgress);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn property, Model first) {
		AuditYardPlanUo uo = (AuditYardPlanUo) first;
		// An index outside 0 to 20 throws ArrayIndexOutOfBoundsException from the values() lookup.
		switch (AuditYardPlanDtlColumnProvider.COLUMNS.values()[property.getColumnIdx()]) {
			case DateTime:
				return uo.getEventDt();
			case CudType:
				return uo.getCudType();
			case UserId:
				return uo.getUpdateUserId();
			case UserName:
				return uo.getUpdateUserNm();
			case CATEGORY_NAME:
				return uo.getCateNm();
			case Seq:
				return uo.getPseq();
			case Priority:
				// Priority and MaxTier are returned as their own objects, not turned into text as
				// the label provider does.
				return uo.getPriority();
			case Operator:
				return uo.getOperator();
			case Vessel:
				return uo.getVessel();
			case Voyage:
				return uo.getVoyage();
			case Lane:
				return uo.getLane();
			case DischPort:
				return uo.getDischport();
			case IsoLength:
				return uo.getIsolength();
			case ContType:
				return uo.getConttype();
			case Commodity:
				return uo.getCommodity();
			case Imdg:
				return uo.getImdg();
			case Dedication:
				return uo.getDedication();
			case MaxTier:
				return uo.getMaxtier();
			case RestrictGroup:
				return uo.getRestGrpName();
			case TwinMode:
				return uo.getTwinMode();
			case TargetLogic:
				return uo.getTargetLogic();
		}
		return null;
	}
}
