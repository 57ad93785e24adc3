/*
 * Renders the vessel delay code grid's cells as text, with no images. Text and background are read
 * straight from each VesselDelayCodeUo. Rows whose update flag is set draw yellow, the same color
 * the editing support paints when a cell changes.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * <pre>
 * Vessel Delay Code table LabelProvider
 * </pre>
 */

public class VesselDelayCodeTableLabelProvider extends TGridLabelProvider  {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		VesselDelayCodeUo uo = (VesselDelayCodeUo)element;
		// The column index maps to the enum ordinal, so index 0 is ID and 1 is Delay_Reason; an
		// index past the enum throws.
		VesselDelayCodeColumnProvider.COLUMNS column = VesselDelayCodeColumnProvider.COLUMNS.values()[columnIndex];
		
		switch (column) {

			case ID :
				return uo.getCdvDelayNumber() == null ? null : uo.getCdvDelayNumber()+"";
				
			case Delay_Reason:
				return uo.getCdvDelayCode();
		}
		
		return null;
	}


	@Override
	public Color getBackground(Object element, int columnIndex) {
		
		if(!(element instanceof VesselDelayCodeUo)) {
			return null;
		}

		VesselDelayCodeUo domain = (VesselDelayCodeUo) element;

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
