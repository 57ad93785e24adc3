/*
 * Renders the cells of the activated job history grid. Each row is a HashMap of strings keyed by
 * the same names as the JobActivatedColumnProvider.COLUMNS constants, and the column index selects
 * the constant whose key is read. The job status column is translated from a code letter into
 * words, and no column shows an image.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class JobActivatedTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	/** No column shows an image. */
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/** Returns the text of the given column, read from the row's history map. */
	public String getColumnText(Object element, int columnIndex) {
		@SuppressWarnings("rawtypes") HashMap histMap = (HashMap)element;
		
		// An index outside 0 to 7 throws ArrayIndexOutOfBoundsException, and an element that is
		// not a HashMap or a value that is not a String throws ClassCastException.
		switch (JobActivatedColumnProvider.COLUMNS.values()[columnIndex]) {
						
			case histDateTime:
				return NullChecker.fixNullString((String)histMap.get("histDateTime"));
			case histUserId:
				return NullChecker.fixNullString((String)histMap.get("histUserId"));
			case histJobStatus:
				// Translate the one-letter status code into its display text
				String histJobStatus = NullChecker.fixNullString((String)histMap.get("histJobStatus"));
				// A stored "B" shows as Bypass, while any other unlisted code, including an empty
				// one, shows as an empty cell.
				if("Q".equals(histJobStatus)){
					return "Inactive";
				}else if("A".equals(histJobStatus)){
					return "Active";
				}else if("P".equals(histJobStatus)){
					return "Processing";
				}else if("B".equals(histJobStatus)){
					return "Bypass";
				}else if("C".equals(histJobStatus)){
					return "Completed";
				}else {
					return "";
				}
				
			case histArmgc:
				return NullChecker.fixNullString((String)histMap.get("histArmgc"));
			case histYTNo:
				return NullChecker.fixNullString((String)histMap.get("histYTNo"));
			case histRegoNo:
				return NullChecker.fixNullString((String)histMap.get("histRegoNo"));
			case histLocation:
				return NullChecker.fixNullString((String)histMap.get("histLocation"));
			case histCompDateTime:
				return NullChecker.fixNullString((String)histMap.get("histCompDateTime"));
		}
		// Java requires a return here, but every one of the eight constants has a case above that
		// returns first.
		return null;
	}

}
