/*
 * Supplies the cell text for the damage-history grid. It maps a column index to a
 * DamageHistoryColumnProvider.COLUMNS constant and returns the matching entry from the row's
 * string map. It shows no images.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class DamageHistoryTableLabelProvider extends LabelProvider implements ITableLabelProvider{

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Each row must be a HashMap of strings, otherwise ClassCastException is thrown.
		HashMap<String, String> data = (HashMap<String, String>)element;
		
		// A column index outside 0 to 7 throws ArrayIndexOutOfBoundsException.
		switch (DamageHistoryColumnProvider.COLUMNS.values()[columnIndex]) {
			case Seq:
				return NullChecker.fixNullString(data.get("seq"));
			case Damage:
				return NullChecker.fixNullString(data.get("damage"));
			case Damage_Description:
				return NullChecker.fixNullString(data.get("damageDesc"));
			case Part:
				// The Part column reads the key "part1".
				return NullChecker.fixNullString(data.get("part1"));		
			case Range:
				return NullChecker.fixNullString(data.get("range"));
			case Area:
				return NullChecker.fixNullString(data.get("chkAreaDesc"));
			case Date_Time:
				return NullChecker.fixNullString(data.get("dateTimes"));

			case User_ID:
				return NullChecker.fixNullString(data.get("userId"));	
	
			// Every constant has a case, so this branch is reached only if a constant is added
			// without one.
			default:
				break;
		}
		
		return null;
	}

}
