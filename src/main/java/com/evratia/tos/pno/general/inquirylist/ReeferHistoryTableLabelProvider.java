/*
 * Returns cell text for the reefer history grid from rows stored as HashMaps whose keys carry a
 * cyrHist prefix. The column index selects a ReeferHistoryColumnProvider.COLUMNS constant, the
 * constant selects the key, and the value is passed to NullChecker.fixNullString; no images are
 * supplied.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ReeferHistoryTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int column) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		final HashMap map = (HashMap) element;
		
	
		final ReeferHistoryColumnProvider.COLUMNS columns[] = ReeferHistoryColumnProvider.COLUMNS
		.values();
		
		switch (columns[columnIndex]) {
			case Date_Time:
				// A value stored under one of these keys that is not a String throws
				// ClassCastException at the cast.
				return NullChecker.fixNullString((String)map.get("cyrHistDate"));
			case Job_Temp:
				return NullChecker.fixNullString((String)map.get("cyrHistTemp"));
			case Job_Location:
				return NullChecker.fixNullString((String)map.get("cyrHistLocation"));
			case Broken:
				return NullChecker.fixNullString((String)map.get("cyrHistBroken"));
			case User_ID:
				return NullChecker.fixNullString((String)map.get("cyrHistUserid"));
			default:
				return null;
		}
	}
}
