/*
 * Supplies the text for each cell of the hold information grid from a HoldInfo row, choosing the
 * getter by the column constant at the given index; cells never carry an image. Every case passes
 * the getter result through NullChecker.fixNullString before returning it.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.dto.container.model.HoldInfo;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class HoldInfoListTableLabelProvider  extends LabelProvider implements ITableLabelProvider{
	
	public Image getColumnImage(Object element, int columnIndex) {
        
        return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {		
		// Rows here are HoldInfo objects rather than maps, and any other element type fails the
		// cast.
		HoldInfo rslt = (HoldInfo) element;
		// The index is used straight on the enum values, so it must be 0 to 14 and follow the
		// column order set up by HoldInfoListColumnProvider; a larger index throws.
		HoldInfoListColumnProvider.COLUMNS COL = HoldInfoListColumnProvider.COLUMNS.values()[columnIndex];
		switch(COL){
		case No:				return NullChecker.fixNullString(rslt.getRowNo());
		case CNTR_No:			return NullChecker.fixNullString(rslt.getCycHoldContno());
		case OPR:				return NullChecker.fixNullString(rslt.getCycContOperator());
		// ISO reads getNewiso, unlike its neighbours, which read the CycHold or CycCont getters.
		case ISO:				return NullChecker.fixNullString(rslt.getNewiso());
		case Vessel:			return NullChecker.fixNullString(rslt.getCycHoldVessel());
		case Voyage:			return NullChecker.fixNullString(rslt.getCycHoldVoyage());
		case MRN_POINT:			return NullChecker.fixNullString(rslt.getCycHoldMrn());
		case Hold_Group:		return NullChecker.fixNullString(rslt.getCycHoldGroup());
		case Hold_Code:			return NullChecker.fixNullString(rslt.getCycHoldCode());
		case Set:				return NullChecker.fixNullString(rslt.getCycHoldSetcheck());
		case Set_DateTime:		return NullChecker.fixNullString(rslt.getCycHoldSetdate());
		case Set_User:			return NullChecker.fixNullString(rslt.getCycHoldSetuser());
		case Release_DateTime:	return NullChecker.fixNullString(rslt.getCycHoldReldate());
		case Release_User:		return NullChecker.fixNullString(rslt.getCycHoldReluser());
		case Remark:			return NullChecker.fixNullString(rslt.getCycHoldRemark());
		default:				return null;
		}
	}
}
