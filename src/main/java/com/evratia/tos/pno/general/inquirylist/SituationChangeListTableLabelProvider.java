/*
 * Turns each row, a string-keyed map, into cell text: the column index picks a
 * SituationChangeListColumnProvider.COLUMNS constant by position, and that constant picks which
 * map key is read, with the value passed through NullChecker.fixNullString; no column ever carries
 * an image.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Table Label Provider
 * 
 */
public class SituationChangeListTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@SuppressWarnings("unchecked")
	public String getColumnText(Object element, int columnIndex) {

		// Rows must be HashMap instances; any other Map type fails this cast with a
		// ClassCastException.
		Map<String, String> map = (HashMap<String, String>) element;

		// columnIndex must lie within the COLUMNS ordinals, otherwise indexing values() throws
		// ArrayIndexOutOfBoundsException.
		switch (SituationChangeListColumnProvider.COLUMNS.values()[columnIndex]) {
		case Seq:
			return NullChecker.fixNullString(map.get("seq"));
		case CSituation:
			return NullChecker.fixNullString(map.get("situcode"));
		case Desc:
			return NullChecker.fixNullString(map.get("situdesc"));
		case DateTime:
			return NullChecker.fixNullString(map.get("histdatetime"));
		case Location:
			return NullChecker.fixNullString(map.get("location"));
		case MachineID:
			return NullChecker.fixNullString(map.get("machine"));
		case Lane:
			return NullChecker.fixNullString(map.get("lane"));
		case TruckNo:
			return NullChecker.fixNullString(map.get("regono"));
		case UserId:
			return NullChecker.fixNullString(map.get("userid"));
		default:
			return null;
		}
	}
}
