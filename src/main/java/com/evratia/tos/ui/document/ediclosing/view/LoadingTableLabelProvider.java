/*
 * Renders loading-grid cells from LoadingUo rows: CONFIRM shows a checked or unchecked icon plus
 * the text Y when confirmed, and OPERATOR shows the operator text. Both render methods map the
 * column index to a LoadingColumnProvider.COLUMNS constant by ordinal.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class LoadingTableLabelProvider extends TGridLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		
		LoadingUo domain = (LoadingUo)element;
		
		switch (LoadingColumnProvider.COLUMNS.values()[columnIndex]) {
		
			case CONFIRM:
				// The row counts as confirmed only when the flag equals Y after
				// NullChecker.fixNullString; N or any other value shows the unchecked icon.
				boolean isConfirmed = NullChecker.fixNullString(domain.getEtvCllPlanconfirm()).equals("Y");
			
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
		LoadingUo domain = (LoadingUo)sourceObj;
		
		switch (LoadingColumnProvider.COLUMNS.values()[aColumnIndex]) {
			case OPERATOR:
				return NullChecker.fixNullString(domain.getEtvCllVsloper());
			
			case CONFIRM:
				// Comparing from the "Y" side avoids a null check; an unconfirmed row reaches the
				// break and gets null text, so only the icon shows.
				if ("Y".equals(domain.getEtvCllPlanconfirm())) {
					return domain.getEtvCllPlanconfirm();
				}
				break;
				
			default:
				return null;
		}
		return null;
	}

	/**
	 * Null supplies no custom background or foreground for any cell.
	 */
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}


	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
