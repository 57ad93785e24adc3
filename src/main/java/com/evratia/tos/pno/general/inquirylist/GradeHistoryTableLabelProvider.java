/*
 * Supplies the text for each cell of the grade history grid from a row map, picking the map key by
 * the column constant at the given index; no cell has an image.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class GradeHistoryTableLabelProvider  extends LabelProvider implements ITableLabelProvider{
	
	public Image getColumnImage(Object element, int columnIndex) {
        
        return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {		
		HashMap rslt = (HashMap) element;
		// An index outside 0 to 4 throws here, and a map value that is not a String fails its cast
		// below.
		GradeHistoryColumnProvider.COLUMNS COL = GradeHistoryColumnProvider.COLUMNS.values()[columnIndex];
		switch(COL){
		case No:				return NullChecker.fixNullString((String)rslt.get("ROW_NO"));
		case Date_Time:			return NullChecker.fixNullString((String)rslt.get("HISDATE"));
		case User:				return NullChecker.fixNullString((String)rslt.get("USERID"));
		case Before_Grade:		return NullChecker.fixNullString((String)rslt.get("OLDVAL"));
		case Grade:				return NullChecker.fixNullString((String)rslt.get("NEWVAL"));
		default:				return null;
		}
	}
}
