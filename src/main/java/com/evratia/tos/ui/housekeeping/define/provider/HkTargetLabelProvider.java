/*
 * Supplies the text and icon for each cell of a housekeeping target grid by turning the column
 * index into a COLUMNS entry and reading the matching HkTarget field. The apply column is drawn as
 * a checked or unchecked icon with empty text, and no per-cell colours are given.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HkTargetLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		HkTarget hkTarget = (HkTarget) element;
		// The column index is used as a position in COLUMNS, so the grid's columns must follow the
		// enum's declaration order, and an index past its length throws.
		HkTargetColumnprovider.COLUMNS columnName = HkTargetColumnprovider.COLUMNS.values()[columnIndex];
		
		switch (columnName) {
		case APPLY:
			if(hkTarget.isApply())
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			else
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
		default:
			return null;
		}//:~ switch
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		HkTarget hkTarget = (HkTarget) element;
		HkTargetColumnprovider.COLUMNS columnName = HkTargetColumnprovider.COLUMNS.values()[columnIndex];
		switch (columnName) {
		case TYPE: return hkTarget.getTargettype().name();
		case CODE: return hkTarget.getTargetcode();
		case TARGET: return hkTarget.getTargetname();
		case APPLY: 
			return "";
		default: return null;
		}//:~ switch 
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

}
