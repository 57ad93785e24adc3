/*
 * Renders hold code rows in the grid. Rows marked changed get a yellow background, the hold-item
 * flag columns show a checked or unchecked icon, and the number, code and description columns show
 * text. Column indexes are turned into COLUMNS constants by position.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HoldCodeLabelProvider extends TGridLabelProvider {
	
	@Override
	public Color getBackground(Object element, int columnIdx) {
		HoldCodeUo uo = (HoldCodeUo)element;
		
		// HoldCodeCellEditingSupport sets the changed flag when an edit alters a value; a null
		// colour keeps the default background.
		if(uo.isChanged()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		} else {
			return null;
		}
		
	}

	@Override
	public Color getForeground(Object element, int columnIdx) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIdx) {
		
		if(element == null)
			return null;
		
		HoldCodeUo uo = (HoldCodeUo)element;
		// Assumes the grid column index equals the enum ordinal; an index past the last constant
		// throws.
		HoldCodeColumnProvider.COLUMNS column = HoldCodeColumnProvider.COLUMNS.values()[columnIdx];
		
		switch (column) {
		case HOLD_ITEM_LD:
			return getCheckBoxImage("Y".equals(uo.getLoading()));
		case HOLD_ITEM_GO:
			return getCheckBoxImage("Y".equals(uo.getGateOut()));
		case HOLD_ITEM_GI:
			return getCheckBoxImage("Y".equals(uo.getGateIn()));
		}
		
		// Text columns get no image.
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIdx) {
		
		if(element == null)
			return null;
		
		HoldCodeUo uo = (HoldCodeUo)element;
		HoldCodeColumnProvider.COLUMNS column = HoldCodeColumnProvider.COLUMNS.values()[columnIdx];
		
		switch (column) {
		case NO:
			return uo.getNo();
		case CODE:
			return uo.getCode();
		case DESCRIPTION:
			return uo.getDescription();
		}
		
		// Flag columns get no text, only their icon.
		return null;
	}

	private Image getCheckBoxImage(boolean isChecked) {
		
		if(isChecked) {
			return ResourceManager.getPluginImage("/icons/define/checked.gif");
		} else {
			return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
		}
	}

}
