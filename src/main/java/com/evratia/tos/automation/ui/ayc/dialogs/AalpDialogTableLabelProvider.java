/*
 * Renders each message structure row in the grid. The Field column shows the field name, and the
 * Value column shows the value that the message dialog decoded from the message bytes. No colours
 * or images are supplied, so the grid's defaults apply.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import com.evratia.tos.automation.ui.ayc.views.AalpMessageColumnProvider;
import com.evratia.tos.dto.tlc.model.AalpMessageStructureDomain;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * AalpDialog Table  label provider
 * 
 *
 */
public class AalpDialogTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		AalpMessageColumnProvider.COLUMNS col = AalpMessageColumnProvider.COLUMNS.values()[columnIndex];
		
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		AalpMessageStructureDomain message = (AalpMessageStructureDomain)element;
		
		// The column index is mapped through AalpDialogColumnProvider's enum order, so index 0
		// gives the name and 1 the value. A row whose bytes fell outside the message keeps
		// whatever value it already held.
		switch(AalpDialogColumnProvider.COLUMNS.values()[columnIndex]){
		case Field:
			return message.getFieldName();
		case Value:
			return message.getFieldValue();
		default :
			return null;
		}
    
	}

}
