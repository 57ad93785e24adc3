/*
 * Supplies the grid's cell text and row colours from DefaultTareWeightUo rows. Text is chosen by
 * mapping the column index onto the COLUMNS enum, and the weight is reformatted through NumberUtil
 * with 2 as its second argument. Rows flagged changed by the editor get a yellow background.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NumberUtil;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class DefaultTareWeightLabelProvider extends TGridLabelProvider {

	@Override
	public Color getBackground(Object element, int columnIndex) {
		DefaultTareWeightUo uo = (DefaultTareWeightUo) element;
		// The whole row is tinted because columnIndex is ignored; unchanged rows return null and
		// keep the default colour.
		if (uo.isChanged())
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null)
			return null;

		DefaultTareWeightUo uo = (DefaultTareWeightUo) element;

		// columnIndex must fall within the enum's six values, or values() throws
		// ArrayIndexOutOfBoundsException.
		switch (DefaultTareWeightColumnProvider.COLUMNS.values()[columnIndex]) {
		case NO:
			return uo.getNo();
		case CODE:
			return uo.getTmlPrivSztpCd();
		case LENGTH:
			return uo.getCntrLenDesc();
		case HEIGHT:
			return uo.getCntrHgtDesc();
		case TYPE:
			return uo.getCntrTpDesc();
		case WEIGHT:
			// The stored weight text, e.g. "1200.0", is reformatted for display rather than shown
			// raw.
			return NumberUtil.getNumberComma(uo.getDfltTareWgt(), 2);
		default:
			break;
		}
		return null;
	}

}
