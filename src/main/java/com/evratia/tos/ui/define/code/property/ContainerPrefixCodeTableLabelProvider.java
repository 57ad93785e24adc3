/*
 * Renders each ContainerPrefixCodeUo cell: text, check box images for the two flag columns, and
 * colors. Columns are identified by position in the COLUMNS enum. The Color column shows the row's
 * hex color as its background, while uptFlg, set by the editing support after a change, paints
 * every other cell of that row yellow.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.define.code.property.ContainerPrefixCodeColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ContainerPrefixCodeTableLabelProvider extends TGridLabelProvider {
	
	@Override
	public Image getColumnImage(Object object, int columnIdx) {
		ContainerPrefixCodeUo containerPrefixCode = (ContainerPrefixCodeUo)object;
		
		boolean checked = false;
		
		switch (COLUMNS.values()[columnIdx]) {
			case Standard :
				// Only exactly "Y" draws the checked image; null or "N" draws unchecked.
				if("Y".equals(containerPrefixCode.getCdcPrfxStandard())) {
					checked = true;
				} else {
					checked = false;
				}
				if(checked){
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				} else {
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
				}
				
			case Lease :
				if("Y".equals(containerPrefixCode.getCdcPrfxLease())) {
					checked = true;
				} else {
					checked = false;
				}
				if(checked){
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				} else {
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
				}
				
			default :
				return null;
		}
	}

	@Override
	public String getColumnText(Object object, int columnIdx) {
		ContainerPrefixCodeUo containerPrefixCode = (ContainerPrefixCodeUo)object;

		switch (COLUMNS.values()[columnIdx]) {
			case Code :
				return containerPrefixCode.getCdcPrfxCode();
				
			case Operator :
				return containerPrefixCode.getCdcPrfxOperatorDesc();
				
			case Color :
				return containerPrefixCode.getCdcPrfxColor();
				
			case Standard :
				// Flag columns also show "Y" as text when set and stay blank otherwise.
				if("Y".equals(containerPrefixCode.getCdcPrfxStandard())) {
					return containerPrefixCode.getCdcPrfxStandard();
				} else {
					return "";
				}
				
			case Lease :
				if("Y".equals(containerPrefixCode.getCdcPrfxLease())) {
					return containerPrefixCode.getCdcPrfxLease();
				} else {
					return "";
				}
					
			default :
				return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		if(!(element instanceof ContainerPrefixCodeUo)) {
			return null;
		}
		
		ContainerPrefixCodeUo domain = (ContainerPrefixCodeUo)element;
		
		// The Color column is tested first, so its swatch is kept even on a modified row.
		if ((ContainerPrefixCodeColumnProvider.COLUMNS.values()[columnIndex] == ContainerPrefixCodeColumnProvider.COLUMNS.Color)) {
			// A null color is passed on as an empty string.
			return ColorConverter.hexToRgb(NullChecker.fixNullString(domain.getCdcPrfxColor()));
		} else if (domain.isUptFlg()) {
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL); 
		} else {
			return null;
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		ContainerPrefixCodeUo containerPrefixCode = (ContainerPrefixCodeUo)element;
		
		// Only Color sets a foreground; all other columns keep the grid default.
		switch (COLUMNS.values()[columnIndex]) {
			case Code :
				return null;
				
			case Operator :
				return null;
				
			case Standard :
				return null;
				
			case Lease :
				return null;
				
			case Color :
				// Foreground uses the same conversion as the background, so the cell's text is
				// drawn in the swatch color itself.
				String color = NullChecker.fixNullString(containerPrefixCode.getCdcPrfxColor());
				return ColorConverter.hexToRgb(color);
					
			default :
				return null;
		}
	}
}
