/*
 * Supplies the cell colors, images and text for damage grade rows in a grid. getColumnText maps
 * the column index onto the ordinal of DamageGradeColumnProvider.COLUMNS and reads the matching
 * DamageGradeUo getter, and getBackground highlights rows whose changed flag is set.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class DamageGradeLabelProvider extends TGridLabelProvider {
	@Override
	public Color getBackground(Object element, int columnIndex) {
		DamageGradeUo uo = (DamageGradeUo) element;
		// Changed rows get the general yellow color, and returning null keeps the grid's default
		// background.
		if (uo.isChanged()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		} else {
			return null;
		}
	}
	
	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@SuppressWarnings("incomplete-switch")
	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null) {
			return null;
		}
		DamageGradeUo uo = (DamageGradeUo) element;
		// The column index must equal the enum ordinal, so grid columns and enum constants have to
		// stay in the same order.
		switch (DamageGradeColumnProvider.COLUMNS.values()[columnIndex]) {
		case NO:
			return uo.getNo();
		case GUBUN:
			return uo.getGubun();
		case CODE:
			return uo.getCode();
		case DESCRIPTION:
			return uo.getDescription();
		case DESCRIPTION2:
			return uo.getDescription2();
		}
		return null;
	}

}
