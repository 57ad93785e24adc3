/*
 * Gives each group rule cell its text by turning the column index into a
 * HazardousGroupRuleColumProvider.COLUMNS constant and reading the matching value from a
 * HazardousDetailSegregationGroupUo.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.hazardous.view.HazardousDetailSegregationGroupUo;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class HazardousGroupRuleLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		
		String text = null;
		
		HazardousDetailSegregationGroupUo aUo = (HazardousDetailSegregationGroupUo)element;
		// The index must follow the COLUMNS order from createColumn; an index past Symbol throws
		// ArrayIndexOutOfBoundsException.
		HazardousGroupRuleColumProvider.COLUMNS column = HazardousGroupRuleColumProvider.COLUMNS.values()[columnIndex];
		
		switch (column) {
		case No:
			// The int index is shown as its decimal string, so 3 becomes "3".
			text = String.valueOf(aUo.getIndex());
			break;
		case SegregationGroup:
			text = aUo.getSubStance();
			break;
		case Symbol:
			text = aUo.getSymbol();
			break;
		}
		
		return text;
	}

}
