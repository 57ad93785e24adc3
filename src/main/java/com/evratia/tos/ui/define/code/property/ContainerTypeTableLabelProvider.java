/*
 * Renders container type rows in the grid: the text of each cell, a checked or unchecked icon in
 * the default flag column, and a yellow background for rows whose update flag is set. Column
 * indexes are mapped through COLUMNS.values()[index], so an index outside the enum's range throws.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ContainerTypeTableLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object object, int index) {
		ContainerTypeUo containerType = (ContainerTypeUo) object;
		boolean isCheck = false;

		switch (ContainerTypeColumnProvider.COLUMNS.values()[index]) {
        case DEF_CNTR_TP_FLG:
            // Only an exact "Y" shows the checked icon. Null or any other text shows the unchecked
            // icon.
            isCheck = "Y".equals(containerType.getDefCntrTpFlg());
            if (isCheck) {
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
		ContainerTypeUo containerType = (ContainerTypeUo) object;

		switch (ContainerTypeColumnProvider.COLUMNS.values()[index]) {
		case Code:
			return containerType.getCdcTypeCode();
		case Type_Description:
			return containerType.getCdcTypeName();
		case Default_ISO_Type:
			return containerType.getCdcTypeIsoDesc();
		case ORDER:
			return containerType.getIsoTpSrt();
		case DEF_CNTR_TP_FLG:
			// The flag cell shows the text "Y" beside the checked icon, and is blank otherwise.
			if ("Y".equals(containerType.getDefCntrTpFlg())) {
				return containerType.getDefCntrTpFlg();
			} else {
				return "";
			}
		default:
			return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		if(!(element instanceof ContainerTypeUo)) {
			return null;
		}

		ContainerTypeUo domain = (ContainerTypeUo) element;
		// The editing support sets this flag on any change, so every cell of an edited row stays
		// yellow until the flag is cleared.
		if ( domain.isUptFlg() ) {
			return TerminalResources.getColor( ColorConstants.YELLO_GNRL );
		}

		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

}
