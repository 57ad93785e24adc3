/*
 * Supplies text and icons for the group table from each HkDefGroupUo row: column 1 shows only a
 * checked or unchecked icon for the auto flag, while columns 2 and 3 show the name and
 * description.
 */
package com.evratia.tos.ui.housekeeping.view.define;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.ui.housekeeping.uo.HkDefGroupUo;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class HkDefGroupLabelProvider implements ITableLabelProvider {

	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Returns false; relabelling relies on refresh(element) in the cell modifier.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		HkDefGroupUo group = (HkDefGroupUo) element;
		if(columnIndex == 1){
			if(group.isAuto()){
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
		HkDefGroupUo groupUo=(HkDefGroupUo)element;
		switch (columnIndex) {
		case 0:
			// Columns 0 and 1 carry no text; indices past 3 get null.
			return "";
		case 1:
			return "";
		case 2:
			return NullChecker.fixNullString( groupUo.getGroupName() );
		case 3:
			return NullChecker.fixNullString( groupUo.getGroupDesc() );
		default:
			return null;
		}
	}

}
