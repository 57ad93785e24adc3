/*
 * Renders ISO type rows: the text of each column, a checkbox image for the new flag, and a yellow
 * background for rows flagged as updated. It reads the same fields the sorter compares, including
 * the description text of the two combo columns.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.define.code.iso.IsoTypeColumnProvider.COLUMNS;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * ISO 타입 이름 & 장치를 그리드에 세팅
 * 
 */
public class IsoTypeTableLabelProvider extends TGridLabelProvider {

	public IsoTypeTableLabelProvider() {
		
	}
	
	public Image getColumnImage(Object object, int index) {
		
		IsoTypeUo isoTypeUo = (IsoTypeUo)object;
		boolean checked = false;
		
		// The index is mapped through COLUMNS.values(), so any index outside 0 to 4 throws.
		switch(COLUMNS.values()[index]) {
			case NewYN:
				// Only an exact "Y" shows the checked image; null, "N" or anything else shows
				// unchecked.
				checked = "Y".equals(isoTypeUo.getCdcIsotNew())?true:false;
				if(checked) {
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				} else {
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
				}
			default:
				return null;		
		}
	}

	@Override
	public String getColumnText(Object object, int index) {
		
		IsoTypeUo isoTypeUo = (IsoTypeUo)object;
		
		switch(COLUMNS.values()[index]) {
			case Iso_Code:
				return isoTypeUo.getCdcIsotCode();
				
			case Iso_Type_Definition:
				return isoTypeUo.getCdcIsotName();
				
			case Container_Type:
				return isoTypeUo.getCdcIsotTypeDesc();
				
			case Commodity:
				return isoTypeUo.getCdcIsotCommodityDesc();
				
			case NewYN:
				// The raw flag text is shown next to the checkbox image.
				return isoTypeUo.getCdcIsotNew();
			default:
				return null;		
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		
		if (!(element instanceof IsoTypeUo)) {
			return null;
		}

		IsoTypeUo domain = (IsoTypeUo) element;
		
		// uptFlg is set by the cell editor when a value changes, and the row stays yellow for as
		// long as it is set.
		if(domain.isUptFlg()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		} else {
			return null;
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

}
