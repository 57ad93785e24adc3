/*
 * Supplies cell text and colour for the grid rows. Text comes from the row object by column
 * position. Any row whose updated flag is set is painted yellow, the same colour the editing
 * support applies when a value changes.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.define.code.vessel.GCReasonCodeColumnProvider.COLUMNS;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class GCReasonCodeTableLabelProvider extends TGridLabelProvider {
	
	@Override
	public Image getColumnImage(Object object, int index) {
		return null;
	}
	
	@Override
	public String getColumnText(Object object, int index) {
		
		GCReasonCodeUo gCReasonCodeUo = (GCReasonCodeUo)object;
		
		// The column index is used as an ordinal of COLUMNS, so index 0 shows the code number and
		// index 1 the definition; an index past the enum's size throws.
		switch (COLUMNS.values()[index]) {
			case ID:
				return gCReasonCodeUo.getCdvGCReasonNumber();
			case Definition:
				return gCReasonCodeUo.getCdvGCReasonCode();
			default:
				return null;
		}
	}
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		
		if (!(element instanceof GCReasonCodeUo)) return null;
		
		GCReasonCodeUo domain = (GCReasonCodeUo)element;
		
		// Deriving the colour from the flag keeps edited and added rows yellow across repaints
		// until a reload replaces the row objects.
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
