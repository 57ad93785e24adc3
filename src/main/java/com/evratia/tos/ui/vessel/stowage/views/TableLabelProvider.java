/*
 * Abstract base for table label providers that answers the image and color callbacks with null,
 * leaving getColumnText to subclasses.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Label and color provider of the diagnosis tables: subclasses give the column texts and may color
 * a row; there are no column images and the default colors are kept.
 */
public abstract class TableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	/**
	 * Null means no image in any column.
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Returning null for both colors keeps the table's default colors; a subclass overrides these
	 * to color a row.
	 */
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}
}
