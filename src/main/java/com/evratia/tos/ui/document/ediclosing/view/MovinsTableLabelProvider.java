/*
 * Renders MOVINS-grid cells from MovinsUo rows: CONFIRM shows a checked or unchecked icon plus the
 * text Y when confirmed, SENDER shows the sender text, and CHK gets neither image nor text. Column
 * indexes map to MovinsColumnProvider.COLUMNS constants by ordinal.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class MovinsTableLabelProvider extends TGridLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		
		MovinsUo domain = (MovinsUo)element;
		
		switch (MovinsColumnProvider.COLUMNS.values()[columnIndex]) {
		
			case CONFIRM:
				// The icon is checked only when the flag equals Y after NullChecker.fixNullString.
				boolean isConfirmed = NullChecker.fixNullString(domain.getEtvMovPlanconfirm()).equals("Y");
			
				if(isConfirmed){
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				}else {
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
				}
				
			default :
				return null;
		
		}
	}

	public String getColumnText(Object sourceObj, int aColumnIndex) {
		MovinsUo domain = (MovinsUo)sourceObj;
		
		switch (MovinsColumnProvider.COLUMNS.values()[aColumnIndex]) {
			case SENDER:
				return NullChecker.fixNullString(domain.getEtvMovDocsend());
			
			case CONFIRM:
				// A null or N flag falls through to null text, which leaves only the icon in the
				// cell.
				if ("Y".equals(domain.getEtvMovPlanconfirm())) {
					return domain.getEtvMovPlanconfirm();
				}
				break;
				
			default:
				return null;
		}
		return null;
	}

	/**
	 * No custom colors come from here; MovinsColumnProvider separately gives CONFIRM a dark red
	 * column renderer.
	 */
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}


	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
