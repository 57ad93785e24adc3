/*
 * Supplies text and images for the twin-constrainer grid by mapping each column index to
 * YardTwinConstrainerColumnProvider.COLUMNS by ordinal and reading from a YardTwinConstrainerUo.
 * The SELECTED column shows only a checked or unchecked icon, and CONSTRAINER_ID falls to the
 * default case and gets no text.
 */
package com.evratia.tos.ui.yard.twin.constrainer;

import com.evratia.swt.designer.ResourceManager;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class YardTwinConstrainerLabelProvider extends LabelProvider implements ITableLabelProvider {

	
	

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// There is no null check here, so the element must be a non-null YardTwinConstrainerUo
		// whenever the SELECTED column is drawn.
		YardTwinConstrainerUo domain = (YardTwinConstrainerUo) element;
		
		switch (YardTwinConstrainerColumnProvider.COLUMNS.values()[columnIndex]) {
		case SELECTED:
			if(domain.isSelected()) {
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			} else {
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		default:
			return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null) {
			return null;
		}

		YardTwinConstrainerUo twinConstrainerUo = (YardTwinConstrainerUo) element;
		switch (YardTwinConstrainerColumnProvider.COLUMNS.values()[columnIndex]) {
		case SELECTED:
			return "";
		case PRIORITY:
			Integer priority = twinConstrainerUo.getPriority();
			// Priority is shown only for selected rows: an unselected row or a null priority gives
			// an empty cell, so priority 3 on an unselected row displays nothing.
			if (priority != null && twinConstrainerUo.isSelected()) {
				return String.valueOf(priority);
			} else {
				return "";
			}
		case NAME:
			return twinConstrainerUo.getServiceName();
		case DESCRIPTION:
			return twinConstrainerUo.getServiceDesc();
		default:
			return null;
		}
	}

}
