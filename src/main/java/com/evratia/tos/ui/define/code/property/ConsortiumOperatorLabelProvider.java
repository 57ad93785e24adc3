/*
 * Supplies the grid's cell text and row colour for ConsortiumOperatorUo rows. getColumnText maps a
 * column index to one getter, and getBackground paints rows flagged as changed. Foreground and
 * image return null for every cell.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ConsortiumOperatorLabelProvider extends TGridLabelProvider {

	@Override
	public Color getBackground(Object element, int columnIndex) {
		ConsortiumOperatorUo uo = (ConsortiumOperatorUo) element;
		// 변경된 행을 색칠한다.
		if (uo.isChanged()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		// Unchanged rows return null and keep the grid's default background.
		return null;
	}

	@Override
	public Color getForeground(Object object, int columnIndex) {
		return null;
	}

	// image필요없는 항목
	@Override
	public Image getColumnImage(Object element, int idx) {
		return null;
	}

	// 실제 그리드에 List Text를 반환한다.
	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null) return null;
		
		ConsortiumOperatorUo uo = (ConsortiumOperatorUo) element;

		// The index picks a COLUMNS constant by its position, so column i shows the getter for the
		// i-th constant. An element of another type fails the cast above.
		switch (ConsortiumOperatorColumnProvider.COLUMNS.values()[columnIndex]) {
		case NO :
			return uo.getNo();
		case CODE :
			return uo.getCdgCoprCode();
		case OPERATOR :
			return uo.getCdgCoprOperator();
		case DESC :
			return uo.getCdgCoprOperdesc();
		}
		return null;
	}
}
