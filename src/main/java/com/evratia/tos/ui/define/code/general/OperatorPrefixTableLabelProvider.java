/*
 * Gives each operator prefix grid cell its text, with no image or colors. getColumnText maps the
 * column index by position to a constant of OperatorPrefixColumnProvider.COLUMNS, so index 0 is
 * the first constant, and shows the record's ID or prefix code. The prefix column shows the stored
 * code, not the name shown in the dialog's combo.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.define.code.general.OperatorPrefix;
import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class OperatorPrefixTableLabelProvider extends TGridLabelProvider {
	
	public OperatorPrefixTableLabelProvider() {
		
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		final OperatorPrefix operatorPrefix = (OperatorPrefix)element;
		
		String columnText = null;
		// An index beyond the number of constants throws, and any constant other than ID or
		// Container_Prefix leaves the text null.
		switch(OperatorPrefixColumnProvider.COLUMNS.values()[columnIndex]) {
			case ID :
				columnText = operatorPrefix.getCdgOpfxId();
				break;
			case Container_Prefix :
				columnText = operatorPrefix.getCdgOpfxPrefix();
				break;
		}
		
		return columnText;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}
}
