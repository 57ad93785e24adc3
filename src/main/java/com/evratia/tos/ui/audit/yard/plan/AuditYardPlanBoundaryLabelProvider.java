/*
 * Turns each AuditYardPlanBayUo row into display text for the bay-plan audit grid. It maps the
 * column index to a constant of the column provider's enum by ordinal. Colors and images are left
 * at their defaults by returning null.
 */
package com.evratia.tos.ui.audit.yard.plan;

import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AuditYardPlanBoundaryLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	/**
	 * A null color tells JFace to use the table's default, so no row is highlighted.
	 */
	public Color getBackground(Object element, int index) {

		return null;
	}

	public Color getForeground(Object object, int index) {

		return null;
	}

	@Override
	public Image getColumnImage(Object object, int index) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int index) {

		if (element == null)
			return null;
		AuditYardPlanBayUo auditYardPlanBay = (AuditYardPlanBayUo) element;
		// The index counts as a COLUMNS ordinal. An index past the last constant throws
		// ArrayIndexOutOfBoundsException.
		switch (AuditYardPlanBoundaryColumnProvider.COLUMNS.values()[index]) {
		case DateTime:
			return auditYardPlanBay.getEventDt();
		case BOrder:
			return auditYardPlanBay.getCypBayBorder()+"";
		case Block:
			return auditYardPlanBay.getCypBayBlock();
		case Bay:
			// Shows a range such as "03 - 07". When the from-bay is null or empty, the cell is
			// blank and the to-bay is ignored.
			return NullChecker.isNullOrEmpty(auditYardPlanBay.getCypBayFrombay()) ? null : auditYardPlanBay.getCypBayFrombay()+ " - " + auditYardPlanBay.getCypBayTobay();
		case Row:
			return NullChecker.isNullOrEmpty(auditYardPlanBay.getCypBayFromrow()) ? null : auditYardPlanBay.getCypBayFromrow()+ " - " + auditYardPlanBay.getCypBayTorow();
		case UserId:
			return auditYardPlanBay.getUpdateUserId();
		case UserName:
			return auditYardPlanBay.getUserNm();
		// Single-letter codes are spelled out. Unknown codes or null give a blank cell.
		case CudType:
			if("I".equals(auditYardPlanBay.getCudType()))
				return "Insert";
			else if("U".equals(auditYardPlanBay.getCudType()))
				return "Update";
			else if("D".equals(auditYardPlanBay.getCudType()))
				return "Delete";
			else
				return null;
		case CATEGORY_NAME:
			// Always blank here; only this column's header text changes, through
			// setCategoryColumnName.
			return "";
		case Bay_Direction:
			return auditYardPlanBay.getCypBayBaydirction();
		case Row_Direction:
			return auditYardPlanBay.getCypBayRowdirction();
		case Hold:
			return auditYardPlanBay.getCypBayHold();
		case MaxTier:
			return auditYardPlanBay.getCypBayMaxtier() != null ? auditYardPlanBay.getCypBayMaxtier()+"" : null;
		case Expire_Date:
			return auditYardPlanBay.getCypBayToDt();
		case Expire_Time:
			return auditYardPlanBay.getCypBayTotime();
		case RestrictGroup:
			return auditYardPlanBay.getRestGrpName();
		case Seq:
			return auditYardPlanBay.getCypBayPseq();
		default:
			return null;
		}
	
	}

}
