/*
 * Supplies text, never images, for each cell of the nest grid, where each row element is a HashMap
 * of string values. The column index is mapped to a NestColumnProvider.COLUMNS constant and then
 * to a map key, and the fetched value goes through NullChecker.fixNullString.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class NestTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int column) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		// An element that is not a HashMap throws ClassCastException here.
		final HashMap map = (HashMap) element;
		
	
		final NestColumnProvider.COLUMNS columns[] = NestColumnProvider.COLUMNS
		.values();
		
		// Indexing values() relies on the column index equaling the enum ordinal; an index of 8 or
		// more throws ArrayIndexOutOfBoundsException.
		switch (columns[columnIndex]) {
			case CNTR_NO:
				return NullChecker.fixNullString((String)map.get("childcontno"));
			case ISO:
				return NullChecker.fixNullString((String)map.get("childiso"));
			case FM:
				// The FM column reads the status key.
				return NullChecker.fixNullString((String)map.get("status"));
			case Location:
				return NullChecker.fixNullString((String)map.get("location"));
			case Tier:
				return NullChecker.fixNullString((String)map.get("tier"));
			case Date_Time:
				return NullChecker.fixNullString((String)map.get("date"));
			case User_ID:
				return NullChecker.fixNullString((String)map.get("userid"));
			case Remark:
				return NullChecker.fixNullString((String)map.get("remark"));
			// Every constant has a case, so the current enum never reaches this branch.
			default:
				return null;
		}
	}
}
