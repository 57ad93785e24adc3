/*
 * Supplies the cell text of the slot filter log grid from HkJobLogUo rows by mapping the column
 * index to a COLUMN constant and returning the matching getter. Images and colours return null.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.housekeeping.job.log.HkJobLogUo;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Cell text of the slot filter logs of the selected container in the rehandle log.
 */
public class HkVRHLogDetailLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		final HkJobLogUo domain = (HkJobLogUo) element;
		// values()[columnIndex] only works while the enum order matches the column order. An index
		// of 5 or more throws ArrayIndexOutOfBoundsException, so a new column needs both a new
		// enum constant and a new case.
		switch (HkVRHLogDetailColumnProvider.COLUMN.values()[columnIndex]) {
			case LOGID:
				return domain.getLogid();
			case LOC:
				return domain.getLocation();
			case SERVICETYPE:
				return domain.getServicetype();
			case SERVICENM:
				return domain.getServicename();
			case FILTERUNIT:
				return domain.getFilterunit();
			default:
				return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
