/*
 * Paints the EDI file type code grid from EdiFileTypeCodeUo rows. It shows text in the four text
 * columns, a checked or unchecked icon for USED, and a yellow background on rows the cell editing
 * support flagged as changed. Column indexes become COLUMNS constants by ordinal, so this class
 * depends on the column order set in EdiFileTypeCodeColumnProvider.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class EdiFileTypeCodeLabelProvider extends TGridLabelProvider {
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		EdiFileTypeCodeUo uo = (EdiFileTypeCodeUo) element;
		// columnIndex is not checked, so every cell of a changed row turns yellow.
		if(uo.isChanged())
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		return null;
	}
	
	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if (element == null)
			return null;

		EdiFileTypeCodeUo uo = (EdiFileTypeCodeUo) element;
		boolean checked = false;

		// Only index 4, USED, gets an image; every other column gets none.
		switch (EdiFileTypeCodeColumnProvider.COLUMNS.values()[columnIndex]) {
		case USED:
			checked = "Y".equals(uo.getUsed());
			if (checked)
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
		default:
			return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null)
			return null;

		EdiFileTypeCodeUo uo = (EdiFileTypeCodeUo) element;

		switch (EdiFileTypeCodeColumnProvider.COLUMNS.values()[columnIndex]) {
		case NO:
			return uo.getNo();
		case TYPE_CODE:
			return uo.getCode();
		case MESSAGE_NAME:
			return uo.getDescription();
		case MESSAGE_CODE:
			return uo.getMessageCode();
		// USED falls through to here and gets no text; its icon from getColumnImage is its only
		// display.
		default:
			return null;
		}
	}
}
