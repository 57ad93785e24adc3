/*
 * Produces each container filter cell's text by mapping the column index to a
 * ContainerFilterColumnProvider.COLUMNS constant and reading the matching ContainerFilterDomain
 * field; background, foreground and image all return null, leaving the grid's defaults.
 */
package com.evratia.tos.pno.general.viewers;

import com.evratia.tos.dto.general.model.ContainerFilterDomain;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ContainerFilterTableLabelProvider extends LabelProvider implements
		ITableLabelProvider, ITableColorProvider {

	@Override
	public Color getBackground(final Object element, final int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(final Object element, final int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(final Object element, final int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(final Object element, final int columnIndex) {
		String text = null;
		
		// The element must be a ContainerFilterDomain, as the content provider supplies.
		ContainerFilterDomain vo = (ContainerFilterDomain)element;
		
		int aVisibleIndex = columnIndex;
		// The index is used directly as an enum ordinal, so column order must match the COLUMNS
		// declaration; an index past the last constant throws ArrayIndexOutOfBoundsException.
		ContainerFilterColumnProvider.COLUMNS column = ContainerFilterColumnProvider.COLUMNS.values()[aVisibleIndex];
		switch (column) {
		case FILTER_NAME:
			text = vo.getFltName();
			break;
		}
		
		return text;
	}
}
