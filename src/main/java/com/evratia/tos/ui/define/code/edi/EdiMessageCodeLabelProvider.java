/*
 * Supplies cell text and colour for EDI message code rows. Changed rows get a yellow background
 * across all columns, and text is read by mapping the column index to a column constant.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.define.code.edi.EdiMessageCodeColumnProvider.COLUMNS;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * 
 * Label Provider
 *
 */
public class EdiMessageCodeLabelProvider extends TGridLabelProvider {
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		EdiMessageCodeUo uo = (EdiMessageCodeUo) element;
		// Rows flagged changed by cell editing show yellow on every column, and unchanged rows use
		// the default.
		if (uo.isChanged()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		return null;
	}
	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
	@Override
	public Image getColumnImage(Object element, int index) {
		return null;
	}
	@Override
	public String getColumnText(Object element, int index) {
		if (element == null) {
			return null;
		}

		EdiMessageCodeUo uo = (EdiMessageCodeUo) element;
		// The index maps to the enum ordinal: 0 is the number, 1 the code, 2 the description.
		switch (COLUMNS.values()[index]) {
		case NO:
			return uo.getNo();
		case CODE:
			return uo.getCode();
		case DESCRIPTION:
			return uo.getDescription();
		default:
			return null;
		}
	}
}
