/*
 * Renders caution-code rows in the grid. Cell text is the row's code or description, and a row
 * flagged as changed gets a yellow background. No images, foreground colours or fonts are
 * supplied.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.define.code.property.CautionCodeColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class CautionCodeTableLabelProvider extends TGridLabelProvider implements
		ITableFontProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {

		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		CautionCodeUo cdvCautCode = (CautionCodeUo)element;
		// The index is mapped by position onto COLUMNS, so an index past the two constants throws
		// ArrayIndexOutOfBoundsException.
		switch (COLUMNS.values()[columnIndex]) {
		case Code:
			return cdvCautCode.getCdvCautCode();

		case Description:
			return cdvCautCode.getCdvCautDefine();
		}
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {

		// Any element that is not a row keeps the default background.
		if(!(element instanceof CautionCodeUo)) {
			return null;
		}
		
		CautionCodeUo domain = (CautionCodeUo)element;
		// The highlight follows uptFlg. The cell editor sets it when a value changes, and the Add
		// action sets it on new rows, so the yellow stays after the viewer redraws.
		if(domain.isUptFlg()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Font getFont(Object element, int columnIndex) {
		return null;
	}
}
