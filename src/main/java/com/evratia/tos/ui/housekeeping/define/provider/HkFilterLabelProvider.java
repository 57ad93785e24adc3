/*
 * Supplies the cells of the filter grid from an HkFilter row, turning the column index into a
 * COLUMNS constant by position, so index 0 is SERVICEID and index 2 is APPLY. The apply column is
 * drawn only as a checked or unchecked icon with empty text, and the other two columns show the
 * row's ID and name.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.yard.housekeeping.define.domain.HkFilter;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HkFilterLabelProvider  extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		HkFilter hkFilter = (HkFilter) element;
		switch (HkFilterColumnProvider.COLUMNS.values()[columnIndex]) {
			case APPLY     : {
				             String applyFlag = NullChecker.fixNullString(hkFilter.getApplyFlag());
				             // Only an exact "Y" shows the checked icon; null becomes empty text
				             // and shows unchecked.
				             if("Y".equals(applyFlag))
                                return ResourceManager.getPluginImage("/icons/define/checked.gif");       
						     else
							   return ResourceManager.getPluginImage("/icons/define/unchecked.gif");     
					     }         
			default        : return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		HkFilter hkFilter = (HkFilter) element;
		switch (HkFilterColumnProvider.COLUMNS.values()[columnIndex]) {
		case SERVICEID  : return hkFilter.getServiceId();
		case SERVICENM  : return hkFilter.getServiceName();
		case APPLY 	    : return "";
		default		    : return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) { return null; }

	@Override
	public Color getForeground(Object element, int columnIndex) { return null; }
}
