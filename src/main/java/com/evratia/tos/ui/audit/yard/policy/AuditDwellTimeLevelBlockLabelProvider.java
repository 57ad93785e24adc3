/*
 * Supplies the text of the block-group grid cells from AuditDwellTimeBlockGroup rows, with no
 * images or colors.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class AuditDwellTimeLevelBlockLabelProvider extends TGridLabelProvider{

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int index) {
		
		AuditDwellTimeBlockGroup auditDwellTimeBlockGroup = (AuditDwellTimeBlockGroup) element;

		switch (index) {
		case 0:
			// A missing weight shows as an empty cell rather than the text "null".
			if(auditDwellTimeBlockGroup.getWeight() == null){
				return "";
			}
			return String.valueOf(auditDwellTimeBlockGroup.getWeight());
		case 1:
			return auditDwellTimeBlockGroup.getBlocks();
		}
		// Any index past the two defined columns gets null.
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

}
