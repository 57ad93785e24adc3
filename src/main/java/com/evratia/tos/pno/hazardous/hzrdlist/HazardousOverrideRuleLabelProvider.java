/*
 * Supplies the text for each cell of the override-rule grid, choosing the row field by column
 * position; no column gets an image.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class HazardousOverrideRuleLabelProvider extends LabelProvider implements ITableLabelProvider {
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object object, int index) {
		HazardousDetailOverrideRuleUo vo = (HazardousDetailOverrideRuleUo) object;

		// The index picks the enum constant at that position, e.g. 1 is IMDGClass and returns
		// getImdg(); an index of 3 or more throws ArrayIndexOutOfBoundsException.
		switch (HazardousOverrideRuleColumProvider.COLUMNS.values()[index]) {

		case No:
			return String.valueOf(vo.getIndex());
		case IMDGClass:
			return vo.getImdg();
		case Symbol:
			return vo.getSymbol();
		}
		return null;
	}

}
