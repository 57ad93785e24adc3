/*
 * Supplies text and colors for the movement order code grid: each column's text comes from a
 * MovementOrderCodeUo field, and rows whose update flag is set get a yellow background, the same
 * color the editing support applies on a change. No image or foreground color is set.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class MovementOrderCodeTableLabelProvider extends TGridLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
	    MovementOrderCodeUo movementOrderCodeUo = (MovementOrderCodeUo) element;
		
		// The column index is mapped through the enum's declaration order, so index 0 is Code, 1
		// is Description and 2 is Group; any other index throws.
		switch (MovementOrderCodeColumnProvider.COLUMNS.values()[columnIndex]) {
		case Code:
			return movementOrderCodeUo.getCdmOrderCode();
		case Description:
			return movementOrderCodeUo.getCdmOrderDesc();
		case Group:
			return movementOrderCodeUo.getCdmOrderGroup();	
		default:
			break;
		}
		return null;
	}

	@Override
    public Color getBackground(Object element, int columnIndex) {
        if (!(element instanceof MovementOrderCodeUo)) {
            return null;
        }
        
		MovementOrderCodeUo domain = (MovementOrderCodeUo) element;
		// Every cell of a flagged row gets the color, since the column index is not checked.
		if (domain.isUptFlg()) {
		    return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		} else {
			return null;
		}
	}
	
	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

}
