/*
 * Gives cell text for the sub-risk grid by column position, with no images.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class HazardousSubRiskLabelProvider extends LabelProvider implements ITableLabelProvider {
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object object, int index) {
		HazardousDetailSubRiskUo vo = (HazardousDetailSubRiskUo) object;

		// The position picks the enum constant, e.g. index 2 is Substance and returns
		// getSubStacne(); indexes past 2 throw ArrayIndexOutOfBoundsException.
		switch (HazardousSubRiskColumProvider.COLUMNS.values()[index]) {

		case No:
			return String.valueOf(vo.getIndex());
		case IMDGClass:
			return vo.getImdg();
		case Substance:
			return vo.getSubStacne();
		}
		return null;
	}
}
