/*
 * Supplies text and icons for the factor table, reading each row as an HkDefFactorUo. Columns 3
 * and 4 show a checked or unchecked icon for apply and activeFlag with empty text, column 1 shows
 * the name and column 2 the weight.
 */
package com.evratia.tos.ui.housekeeping.view.define;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.ui.housekeeping.uo.HkDefFactorUo;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class HkDefFactorLabelProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Returning false means property-based updates never relabel a row; the cell modifier
		// calls refresh(element), which relabels it anyway.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		HkDefFactorUo factor = (HkDefFactorUo) element;
		if(columnIndex == 3){
			if(factor.isApply()){
				return ResourceManager.getPluginImage("/icons/etc/checked.gif");
			}else{
				return ResourceManager.getPluginImage("/icons/etc/unchecked.gif");
			}
		}else if(columnIndex==4){
			if(factor.isActiveFlag()){
				return ResourceManager.getPluginImage("/icons/etc/checked.gif");
			}else{
				return ResourceManager.getPluginImage("/icons/etc/unchecked.gif");
			}
		}else{
		
			return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		HkDefFactorUo factorUo = (HkDefFactorUo)element;
		switch (columnIndex) {
		case 0:
			// Column 0 carries no text; indices past 4 get null.
			return "";
		case 1:
			return factorUo.getFactorName();
		case 2:
			return Long.toString(factorUo.getWeight());
		case 3:
			return "";
		case 4:
			return "";
		default:
			return null;
		}
	}

}
