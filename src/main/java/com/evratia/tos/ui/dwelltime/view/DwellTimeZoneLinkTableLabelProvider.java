/*
 * Supplies the cell text, images and background colours for a table of DwellTimeZoneUo rows. A row
 * whose uptFlg is set gets a pale yellow background, and any other row gets white. The SELECTED
 * column shows a checked or unchecked icon taken from isCheck, and the NAME column shows the block
 * name of the row's YardBlockDomain. Column indexes are read as ordinals of
 * DwellTimeZoneLinkColumnProvider.COLUMNS, so the viewer's column order must follow that enum's
 * declaration order.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.swt.designer.ResourceManager;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

public class DwellTimeZoneLinkTableLabelProvider  extends LabelProvider implements
	ITableLabelProvider, ITableColorProvider {

	/* Cell Color */
	private static Color defaultBgColor = new Color (JFaceResources.getResources().getDevice(), 
			new RGB(255,255,255));
	private static Color modifiedBgColor = new Color (JFaceResources.getResources().getDevice(),
			new RGB(255,255,153));	
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		DwellTimeZoneUo dto = (DwellTimeZoneUo) element;
		// The same colour is returned for every column, so a whole modified row is highlighted.
		if(dto.getUptFlg()){
			return modifiedBgColor;
		}else{
			return defaultBgColor;
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		
		DwellTimeZoneUo dto = (DwellTimeZoneUo) element;
		
		// columnIndex is used directly as an enum ordinal, so it must be below the number of
		// COLUMNS constants.
		switch (DwellTimeZoneLinkColumnProvider.COLUMNS.values()[columnIndex]) {
		
		case SELECTED:
			if (dto.isCheck()) {
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			} else {
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		// Every column other than SELECTED has no image.
		default:
			return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		
		DwellTimeZoneUo dto = (DwellTimeZoneUo) element;
		switch (DwellTimeZoneLinkColumnProvider.COLUMNS.values()[columnIndex]) {
		case NAME:
			// The row needs a non-null YardBlockDomain here, because its block name is read
			// without a check.
			return dto.getYardBlockDomain().getBlckNm();
		default :
			return null;
		}
	}
}
