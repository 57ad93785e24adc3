/*
 * Produces text for the plug-in/out grid, taking each row as a HashMap and picking a key by the
 * column's enum constant. Plug-in fields come from pindate, pintemp and inuser, plug-out fields
 * from poutdate, pouttemp and outuser. Values pass through NullChecker.fixNullString.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ReeferPlugInOutTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int column) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		final HashMap map = (HashMap) element;
		
	
		final ReeferPlugInOutColumnProvider.COLUMNS columns[] = ReeferPlugInOutColumnProvider.COLUMNS
		.values();
		
		// Index 3 resolves to PlugOut_Date_Time and reads poutdate.
		switch (columns[columnIndex]) {
			case PlugIn_Date_Time:
				return NullChecker.fixNullString((String)map.get("pindate"));
			case PlugIn_Temp:
				return NullChecker.fixNullString((String)map.get("pintemp"));
			case PlugIn_User:
				return NullChecker.fixNullString((String)map.get("inuser"));
			case PlugOut_Date_Time:
				return NullChecker.fixNullString((String)map.get("poutdate"));
			case PlugOut_Temp:
				return NullChecker.fixNullString((String)map.get("pouttemp"));
			case PlugOut_User:
				return NullChecker.fixNullString((String)map.get("outuser"));
			// All six constants have cases, so this return is not hit.
			default:
				return null;
		}
	}
}
