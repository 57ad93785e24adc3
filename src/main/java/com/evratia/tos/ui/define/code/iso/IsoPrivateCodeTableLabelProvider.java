/*
 * Gives the text and background for each cell of the ISO private code grid. The text is the row
 * field that matches the column, and rows whose update flag is set are painted yellow.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * ISO Code 마스터 테이블  라벨을 제공해주는 클래스
 * 
 */
public class IsoPrivateCodeTableLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		IsoPrivateCodeUo uo = (IsoPrivateCodeUo) element;

		// The column index is used as the enum ordinal, so it depends on the column order in
		// IsoPrivateCodeColumnProvider.
		switch (IsoPrivateCodeColumnProvider.COLUMNS.values()[columnIndex]) {
			case Private_Code :
				return uo.getCdcIsopCode();
			case Iso_Code :
				return uo.getCdcIsopName();
			case Size :
				return uo.getCdcIsopSize();
			case Type_Description :
				return uo.getCdcIsopDesc();
			default :
				return null;

		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		if (!(element instanceof IsoPrivateCodeUo)) {
			return null;
		}
		IsoPrivateCodeUo domain = (IsoPrivateCodeUo) element;

		// This keeps the yellow of edited rows after a repaint, matching the color that setValue
		// applies to the selected item.
		if (domain.isUptFlg()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}

		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

}
