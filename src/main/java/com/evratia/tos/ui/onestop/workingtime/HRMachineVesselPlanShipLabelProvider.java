/*
 * Turns each HRMachineVesselPlanShipUo row into grid text, one string per column, and leaves
 * colors and images unset by returning null.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.onestop.workingtime.HRMachineVesselPlanShipColumnProvider.COLUMNS;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HRMachineVesselPlanShipLabelProvider extends TGridLabelProvider {

	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		if(element == null) return null;
		HRMachineVesselPlanShipUo uo = (HRMachineVesselPlanShipUo)element;

		// The column index is used as a COLUMNS ordinal, so index 2 shows the discharge/load flag;
		// an index past the last constant throws here and never reaches default.
		switch (COLUMNS.values()[columnIndex])
		{
			case NO:                   return uo.getNo();
			case STS:                  return uo.getActualGantryCraneCode();
			case DISCHARGE_LOAD:       return uo.getDischargeLoadingFlag();
			case WORK_TIME_INTERVAL:   return uo.getWorkingCompletedDate();
			case CONTAINER_QUANTITY:   return uo.getContainerCount();
			default:                    return null;
		}
	}
}
