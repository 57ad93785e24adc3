/*
 * Renders machine-type rows: each column's text is the matching MachineTypeUo field, no images or
 * foreground colour are set, and rows with pending changes get a yellow background.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class MachineTypeTableLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		MachineTypeUo machineType = (MachineTypeUo) element;
		
		// The column index maps to a COLUMNS value by ordinal, which matches the order in which
		// MachineTypeColumnProvider adds the columns.
		switch (MachineTypeColumnProvider.COLUMNS.values()[columnIndex]) {
		case Code:
			return machineType.getCdyMctyCode();
		case Description:
			return machineType.getCdyMctyDescription();
		}
		return null;
		
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		MachineTypeUo machineType = (MachineTypeUo) element;
		// Edited or added rows have uptFlg set and are painted yellow in every column; null keeps
		// the grid's default colour.
		if(machineType.isUptFlg()){
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}else{
			return null;
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
