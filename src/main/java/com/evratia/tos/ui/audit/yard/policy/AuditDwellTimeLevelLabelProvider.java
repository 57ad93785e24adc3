/*
 * Supplies the text of the level audit grid cells from AuditDwellTimeLevelUo records, with one
 * case per column in AuditDwellTimeLevelColumProvider order and no images or colors.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelUo;
import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AuditDwellTimeLevelLabelProvider extends TGridLabelProvider{

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int index) {
		
		AuditDwellTimeLevelUo auditDwellTimeLevelUo = (AuditDwellTimeLevelUo) element;

		switch (index) {
		case 0:
			return cutToSecond(auditDwellTimeLevelUo.getDateTime());
		case 1:
			return auditDwellTimeLevelUo.getCudType();
		case 2:
			return String.valueOf(auditDwellTimeLevelUo.getId());
		case 3:
			return auditDwellTimeLevelUo.getName();
		case 4:
			return auditDwellTimeLevelUo.getFromTime();
		case 5:
			return auditDwellTimeLevelUo.getToTime();
		case 6:
			return auditDwellTimeLevelUo.getUserId();
		case 7:
			return auditDwellTimeLevelUo.getUserName();
		}
		// Any index past the eight columns gets null.
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Keeps only the first 19 characters of the stored date-time, so the value must be at least
	 * that long or substring throws.
	 */
	private String cutToSecond(String dateTime) {
		
		return dateTime.substring(0, 19);
	}
}
