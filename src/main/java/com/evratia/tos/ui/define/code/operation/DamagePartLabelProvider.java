/*
 * Supplies cell text and row background for DamagePartUo rows. A row flagged as changed gets the
 * ColorConstants.YELLO_GNRL background, and each column index picks the matching field of the row.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class DamagePartLabelProvider extends TGridLabelProvider {

	@Override
	public Color getBackground(Object element, int columnIndex) {
		DamagePartUo uo = (DamagePartUo) element;
		
		// Rows not flagged as changed return null, so the grid keeps its default background.
		if (uo.isChanged()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		return null;
	}

	@Override
	public Color getForeground(Object element, int index) {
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
		DamagePartUo uo = (DamagePartUo) element;

		// The index is used as an ordinal of DamagePartColumnProvider.COLUMNS, so the grid's
		// column order must follow that enum. An index past its last constant throws
		// ArrayIndexOutOfBoundsException.
		DamagePartColumnProvider.COLUMNS col = DamagePartColumnProvider.COLUMNS.values()[index];

		switch (col) {
			case NO:
				return uo.getNo();
			case CODE:
				return uo.getCode();
			case PART:
				return uo.getPart();
			case DESCRIPTION:
				return uo.getDescription();
			case DESCRIPTION2:
				return uo.getDescription2();
		}
		return null;
	}

}
