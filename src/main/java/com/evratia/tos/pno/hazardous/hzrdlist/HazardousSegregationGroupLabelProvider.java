/*
 * Returns cell text for the segregation-group grid by column position, and no images.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.hazardous.view.HazardousDetailSegregationGroupUo;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class HazardousSegregationGroupLabelProvider extends LabelProvider implements ITableLabelProvider {
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object object, int index) {
		HazardousDetailSegregationGroupUo vo = (HazardousDetailSegregationGroupUo) object;

		// Index 0 maps to No and prints the row index, index 1 maps to SegregationGroup and prints
		// getSubStance(), and any higher index throws ArrayIndexOutOfBoundsException.
		switch (HazardousSegregationGroupColumProvider.COLUMNS.values()[index]) {
		case No:
			return String.valueOf(vo.getIndex());
		case SegregationGroup:
			return vo.getSubStance();
		}
		return null;
	}

}
