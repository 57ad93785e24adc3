/*
 * Renders the cells of the job history grid from rows that are HashMaps of strings. Each
 * JobHistoryColumnProvider.COLUMNS constant is found by using the column index as its ordinal,
 * then mapped to a map key whose value goes through NullChecker.fixNullString. No column shows an
 * image.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class JobHistoryTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	/** No column shows an image. */
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/** Returns the text of the given column, read from the row's history map. */
	public String getColumnText(Object element, int columnIndex) {
		@SuppressWarnings("rawtypes") HashMap histMap = (HashMap)element;
		
		switch (JobHistoryColumnProvider.COLUMNS.values()[columnIndex]) {
			case Seq:
				return NullChecker.fixNullString((String)histMap.get("cycHistSeq"));
			// Job_Code shows the raw situation value, while CSituation shows the value under its
			// _desc companion key.
			case Job_Code:
				return NullChecker.fixNullString((String)histMap.get("cycHistSituation"));	
			case CSituation:
				return NullChecker.fixNullString((String)histMap.get("cycHistSituation_desc"));
			case Date_Time:
				return NullChecker.fixNullString((String)histMap.get("cycHistDate"));
			case Location:
				return NullChecker.fixNullString((String)histMap.get("cycHistLocation"));		
			case Machine:
				return NullChecker.fixNullString((String)histMap.get("cycHistMachineid"));	
			case User:
				return NullChecker.fixNullString((String)histMap.get("cycUserName"));	
			
		}
		// Java requires a return here, but each of the seven constants has a case above that
		// returns first.
		return null;
	}

}
