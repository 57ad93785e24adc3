/*
 * Renders the cells of a hold list table for a JFace viewer. Each row element is a HashMap of
 * strings, and the column index picks a HoldListColumnProvider.COLUMNS constant whose case names
 * the map key to show. No column draws an image.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class HoldListTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	/** No column shows an image. */
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/** Returns the text of the given column, read from the row's hold map. */
	public String getColumnText(Object element, int columnIndex) {
		@SuppressWarnings("rawtypes") HashMap holdMap = (HashMap)element;
		
		// The column index is used as an ordinal of HoldListColumnProvider.COLUMNS, so the column
		// order there must match the viewer's columns. An index outside the enum throws
		// ArrayIndexOutOfBoundsException, and a map value that is not a String throws
		// ClassCastException at its cast.
		switch (HoldListColumnProvider.COLUMNS.values()[columnIndex]) {
			case No:
				return NullChecker.fixNullString((String)holdMap.get("rowNo"));
			case Hold_Code:
				return NullChecker.fixNullString((String)holdMap.get("cycHoldCode"));
			case Desc:
				return NullChecker.fixNullString((String)holdMap.get("holdDesc"));
			case Set_Date_Time:
				return NullChecker.fixNullString((String)holdMap.get("cycHoldSetdate"));
			case Set_UserId:
				return NullChecker.fixNullString((String)holdMap.get("cycHoldSetuser"));
			case Release_Date_Time:
				return NullChecker.fixNullString((String)holdMap.get("cycHoldReldate"));
			case Release_UserId:
				return NullChecker.fixNullString((String)holdMap.get("cycHoldReluser"));
			case Bill_No:
				return NullChecker.fixNullString((String)holdMap.get("cycHoldRefdata"));
			case Overday:
				return NullChecker.fixNullString((String)holdMap.get("cycHoldReloverday"));
			case Unit_Amount:
				return NullChecker.fixNullString((String)holdMap.get("cycHoldUnitamount"));
			case Amount:
				return NullChecker.fixNullString((String)holdMap.get("cycHoldAmount"));
			case Remark:
				return NullChecker.fixNullString((String)holdMap.get("cycHoldRemark"));
		}
		// Reached only for a constant that has no case above.
		return null;
	}

}
