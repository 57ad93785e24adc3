/*
 * Turns an IsoHeightCodeUo into the grid's cell text and background. Text comes from the row's
 * fields by column, rows flagged as updated are painted yellow, and no images or foreground
 * colours are set.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class IsoHeightCodeTableLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
				
		IsoHeightCodeUo uo = (IsoHeightCodeUo) element;
		
		// The column index is used as an ordinal of COLUMNS, so grid columns must follow enum
		// order; Sys_Height shows the stored description rather than the id.
		switch(IsoHeightCodeColumnProvider.COLUMNS.values()[columnIndex]) {
		
		case Code:
			return uo.getCdcIsohCode();
			
		case Height:
			return uo.getCdcIsohHeight();
			
		case Sys_Height:
			return uo.getCdcIsohSysHeightDesc();
				
		default :
			return null;
		}
	}
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		
		if (!(element instanceof IsoHeightCodeUo)) return null;
		
		IsoHeightCodeUo domain = (IsoHeightCodeUo)element;
		
		// uptFlg, set by the editing support when a value changes, keeps the row yellow on each
		// repaint.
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
