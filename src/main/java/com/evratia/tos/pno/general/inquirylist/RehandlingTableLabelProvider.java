/*
 * Reads rehandling rows, each a HashMap, and returns the text for one cell. The column index is
 * turned into a RehandlingColumnProvider.COLUMNS constant, each constant maps to one key, and the
 * value is run through NullChecker.fixNullString. Images are never provided.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class RehandlingTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int column) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		final HashMap map = (HashMap) element;
		
	
		final RehandlingColumnProvider.COLUMNS columns[] = RehandlingColumnProvider.COLUMNS
		.values();
		
		switch (columns[columnIndex]) {

			case Seq:
				// The sequence is cast to String, so a numeric value stored under this key throws
				// ClassCastException.
				return NullChecker.fixNullString((String)map.get("cycRehdSeq"));
			case Date_Time:
				return NullChecker.fixNullString((String)map.get("cycRehdDatetime"));
			case Edit_Item:
				// Edit_Item displays the code key.
				return NullChecker.fixNullString((String)map.get("code"));
			case Old_Data:
				return NullChecker.fixNullString((String)map.get("olddata"));
			case New_Data:
				return NullChecker.fixNullString((String)map.get("newdata"));
			case User:
				return NullChecker.fixNullString((String)map.get("username"));
			default:
				return null;
		}
	}
}
