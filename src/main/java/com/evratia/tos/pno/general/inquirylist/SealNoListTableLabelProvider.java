/*
 * Turns seal-number rows, each a HashMap, into cell text by mapping the column index to a
 * SealNoListColumnProvider.COLUMNS constant and the constant to a key. Most values are cast to
 * String; the point value is a BigDecimal and is converted first.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.math.BigDecimal;
import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class SealNoListTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int column) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		final HashMap map = (HashMap) element;
		
	
		final SealNoListColumnProvider.COLUMNS columns[] = SealNoListColumnProvider.COLUMNS
		.values();
		
		switch (columns[columnIndex]) {
			case No:
				return NullChecker.fixNullString((String)map.get("rowNo"));
			case CNTR_NO:
				return NullChecker.fixNullString((String)map.get("cycSealContNo"));
			case Point:
				// A missing point stays null, otherwise toString is used, e.g. BigDecimal 2 gives
				// "2", before fixNullString.
				final BigDecimal point = (BigDecimal)map.get("cycSealPoint");
				return NullChecker.fixNullString(point == null ? null : point.toString());
			case Seal_NO:
				return NullChecker.fixNullString((String)map.get("cycSealSealno"));
			default:
				return null;
		}
	}
}
