/*
 * Supplies the grid's cell text and row colour. Text is the wrapper field that matches the column,
 * and rows whose update flag is set get a yellow background; no images or foreground colours are
 * supplied.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.onestop.code.HRMachineTeamCodeColumnProvider.COLUMNS;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HRMachineTeamCodeTableLabelProvider extends TGridLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		HRMachineTeamCodeUo uo = (HRMachineTeamCodeUo)element;

		// Index 0 maps to Machine_Type, 1 to Work_Group and 2 to Remarks; an index of 3 or more
		// would throw ArrayIndexOutOfBoundsException before the switch.
		COLUMNS column = COLUMNS.values()[columnIndex];

		switch (column) {
		case Machine_Type:
			return uo.getCdsHrNo();
		case Work_Group:
			return uo.getCdsHrGroup();
		case Remarks:
			return uo.getCdsHrRemarks();
		default:
			return null;
		}
	}

	public Color getBackground(Object element, int column) {
		HRMachineTeamCodeUo uo = (HRMachineTeamCodeUo)element;
		// The flag is set on rows created by the view's Add action, so unsaved new rows stand out;
		// a null return keeps the default background.
		if(uo.isUptFlg()){
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

}
