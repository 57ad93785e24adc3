/*
 * Renders the work-stop grid: the text of each cell is the matching string field of the row, and
 * rows flagged as changed get a yellow background. No foreground colour or image is set.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * <ul>
 * <li>Package : com.evratia.tos.ui.onestop.workingtime
 * <li>File : HRMachineWorkStopTimeLabelProvider.java
 * </ul>
 * 
 */

public class HRMachineWorkStopTimeLabelProvider extends  TGridLabelProvider {

	@Override
	public Color getBackground(Object element, int columnIndex) {
		// The flag is set by the editing support's setValue whenever an edit changes a value.
		HRMachineWorkStopTimeUo uo = (HRMachineWorkStopTimeUo)element;
		
		if(uo.isChanged()){
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL); 
		}
		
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
		// A null row shows no text.
		if(element == null)
			return null;
		
		HRMachineWorkStopTimeUo uo = (HRMachineWorkStopTimeUo)element;
		
		// The column index is mapped by enum ordinal, so an index beyond the eleven constants
		// throws ArrayIndexOutOfBoundsException.
		switch (HRMachineWorkStopTimeColumnProvider.COLUMNS.values()[columnIndex]) {
		case NO:
			return uo.getNo();
			
		case MACHINE:
			return uo.getMachineNumber();
			
		case CODE:
			return uo.getCode();
			
		case CODE_DESCRIPTION:
			return uo.getCodeDescription();
			
		case START_DATE:
			return uo.getStartDate();
			
		case START_TIME:
			return uo.getStartTime();
			
		case END_DATE:
			return uo.getEndDate();
			
		case END_TIME:
			return uo.getEndTime();
			
		case INTERVAL:
			return uo.getInterval();
			
		case GANTRY_CRANE_USERID:
			return uo.getGantryCraneUserid();
			
		case REMARK:
			return uo.getRemark();
			
		default:
			return null;
		}
	}
}
