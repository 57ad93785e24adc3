/*
 * Supplies the cell text and row colour for the ISO length code grid. Each row object is cast to
 * IsoLengthCodeUo. The column index is mapped through the declaration order of
 * IsoLengthCodeColumnProvider.COLUMNS to one of the row's getters, and rows marked as edited get a
 * yellow background.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class IsoLengthCodeTableLabelProvider extends
		TGridLabelProvider {

	@Override
	public Image getColumnImage(Object object, int index) {
		return null;
	}

	@Override
	public String getColumnText(Object object, int index) {
		IsoLengthCodeUo isoLengthCodeUo = (IsoLengthCodeUo) object;
		// The index is used directly as a position in the COLUMNS enum order, so an index past the
		// last constant throws ArrayIndexOutOfBoundsException.
		switch (IsoLengthCodeColumnProvider.COLUMNS.values()[index]) {
		case Code:
			return isoLengthCodeUo.getCdcIsolCode();
		case Length:
			return isoLengthCodeUo.getCdcIsolLength();
		case Sys_Length:
			return isoLengthCodeUo.getCdcIsolSysLengthDesc();
		default:
			return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		if(!(element instanceof IsoLengthCodeUo)){
			return null;
		}
		IsoLengthCodeUo domain = (IsoLengthCodeUo) element;
		// Rows with uptFlg set are the ones saveProcess in the view sends, so this highlight shows
		// the user what Save will include.
		if(domain.isUptFlg()){
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

}
