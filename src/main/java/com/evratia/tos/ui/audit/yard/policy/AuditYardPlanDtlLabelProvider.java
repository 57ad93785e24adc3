/*
 * Turns an AuditYardPlanUo row into cell text by mapping the column index to a COLUMNS constant;
 * it never supplies images or colors.
 */
package com.evratia.tos.ui.audit.yard.policy;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Maps each detail grid column to a field of an AuditYardPlanUo row.
 */
public class AuditYardPlanDtlLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	@Override
	public Color getBackground(Object element, int columnIndex) {
		// Null colors leave the grid's default background and foreground in place.
		return null;
	}

	@Override
	public Color getForeground(Object object, int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(Object object, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		// A null row yields null text before any cast is tried.
		if (element == null) return null;

		AuditYardPlanUo uo = (AuditYardPlanUo) element;

		// An index of 21 or more throws ArrayIndexOutOfBoundsException; indexes must follow
		// COLUMNS order, which the column provider sets up.
		switch (AuditYardPlanDtlColumnProvider.COLUMNS.values()[columnIndex]) {
			case DateTime:
				return uo.getEventDt();
			case CudType:
				// Only the codes I, U and D get a label.
				if ("I".equals(uo.getCudType()))
					return "Insert";
				else if ("U".equals(uo.getCudType()))
					return "Update";
				else if ("D".equals(uo.getCudType()))
					return "Delete";
				else
					return null;
			case UserId:
				return uo.getUpdateUserId();
			case UserName:
				return uo.getUpdateUserNm();
			case CATEGORY_NAME:
				return uo.getCateNm();
			case Seq:
				return uo.getPseq();
			case Priority:
				// Concatenating with an empty string turns the value into text, so a priority of 3
				// becomes "3"; a null value stays null instead of becoming the text "null".
				return uo.getPriority() != null ? uo.getPriority() + "" : null;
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
				return uo.getMaxtier() != null ? uo.getMaxtier() + "" : null;
			case RestrictGroup:
				return uo.getRestGrpName();
			case TwinMode:
				return uo.getTwinMode();
			case TargetLogic:
				return uo.getTargetLogic();
		}
		// Every constant has its own case, so this return only satisfies the compiler.
		return null;
	}
}
