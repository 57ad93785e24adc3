/*
 * Supplies text and icons for the filter table from each HkDefFilterUo row. Columns 2 and 3 show a
 * checked or unchecked icon for cntr and slot with empty text, and column 1 shows the service
 * name.
 */
package com.evratia.tos.ui.housekeeping.view.define;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.ui.housekeeping.uo.HkDefFilterUo;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class HkDefFilterLabelProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Always false, so label updates come only from the refresh(element) call the cell
		// modifier makes.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		HkDefFilterUo filter = (HkDefFilterUo) element;
		if(columnIndex == 2){
			if(filter.isCntr()){
				return ResourceManager.getPluginImage("/icons/etc/checked.gif");
			}else{
				return ResourceManager.getPluginImage("/icons/etc/unchecked.gif");
			}
		}else if(columnIndex==3){
			if(filter.isSlot()){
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
		HkDefFilterUo filterUo = (HkDefFilterUo)element;
		switch (columnIndex) {
		case 0:
			// Column 0 has no text and indices above 3 get null.
			return "";
		case 1:
			return filterUo.getServiceName();
		case 2:
			return "";
		case 3:
			return "";
		default:
			return null;
		}
	}

}
