/*
 * Supplies the cell text for the data-change grid. It maps a column index to a
 * DataChangeColumnProvider.COLUMNS constant and returns the matching entry from the row's string
 * map. It shows no images.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class DataChangeTableLabelProvider extends LabelProvider implements ITableLabelProvider{

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Each row must be a HashMap of strings, otherwise ClassCastException is thrown.
		HashMap<String, String> data = (HashMap<String, String>)element;
		
		// A column index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
		switch (DataChangeColumnProvider.COLUMNS.values()[columnIndex]) {
			case Gubun:
				// The Gubun column reads the key "dataGugun".
				return NullChecker.fixNullString(data.get("dataGugun"));
			case Appl_Name:
				return NullChecker.fixNullString(data.get("applname"));
			case Change_Data:
				return NullChecker.fixNullString(data.get("changeData"));
			case Change_Date_Time:
				return NullChecker.fixNullString(data.get("changeDate"));
			case Machine:
				return NullChecker.fixNullString(data.get("machineId"));		
			case User:
				return NullChecker.fixNullString(data.get("userName"));
	
			// Every constant has a case, so this branch and the final null are reached only if a
			// constant is added without one.
			default:
				break;
		}
		
		return null;
	}

}
