/*
 * Label and colour provider for DataGeneratorDomain rows. Each of its four methods returns null,
 * so cells show no text or image and keep default colours.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.tos.dto.define.model.DataGeneratorDomain;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class DataGeneratorPopupTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider{

	public Color getBackground(Object element, int columnIndex) {
		// The cast throws ClassCastException for any element that is not a DataGeneratorDomain.
		DataGeneratorDomain TGridViewer = (DataGeneratorDomain) element;
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		DataGeneratorDomain TGridViewer = (DataGeneratorDomain) element;
		return null;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		DataGeneratorDomain TGridViewer = (DataGeneratorDomain) element;
		// Maps the column index to a COLUMNS constant by ordinal. An index of 21 or more, past the
		// last constant, throws ArrayIndexOutOfBoundsException.
		DataGeneratorColumnProvider.COLUMNS col =DataGeneratorColumnProvider.COLUMNS.values()[columnIndex];
		switch (col) {
		
		default:
			break;
		}
		return null;
	}

	
	
}
