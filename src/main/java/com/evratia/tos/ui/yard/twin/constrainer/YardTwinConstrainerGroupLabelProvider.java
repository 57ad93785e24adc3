/*
 * Supplies cell text for the constrainer-group grid by mapping each column index to
 * YardTwinConstrainerGroupColumnProvider.COLUMNS by ordinal and reading the matching field of a
 * YardTwinConstrainerGroupUo; no cell has an image.
 */
package com.evratia.tos.ui.yard.twin.constrainer;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class YardTwinConstrainerGroupLabelProvider extends LabelProvider implements ITableLabelProvider {
	
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null) {
			return null;
		}

		YardTwinConstrainerGroupUo constrainerGroupUo = (YardTwinConstrainerGroupUo) element;
		// An index at or past the number of enum values throws ArrayIndexOutOfBoundsException.
		switch (YardTwinConstrainerGroupColumnProvider.COLUMNS.values()[columnIndex]) {
		case NAME:
			return constrainerGroupUo.getName();
		case DESCRIPTION:
			return constrainerGroupUo.getDesc();
		case GROUP_ID:
			return constrainerGroupUo.getId();
		default:
			return null;
		}
	}

}
