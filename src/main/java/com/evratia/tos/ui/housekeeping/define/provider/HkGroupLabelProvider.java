/*
 * Supplies cell text, images and colours for the HkGroup grid. Each column index is mapped to
 * HkGroupColumnProvider.COLUMNS by ordinal, so the grid's column order must match that enum's
 * declaration order. The two auto flag columns draw a checked or unchecked icon from their "Y"
 * value and leave their text empty. Rows marked new get a yellow background.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.yard.housekeeping.define.domain.HkGroup;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HkGroupLabelProvider extends TGridLabelProvider {

    @Override
    public Image getColumnImage(Object object, int index) {
        HkGroup group = (HkGroup) object;
        // values()[index] throws ArrayIndexOutOfBoundsException if the grid has more columns than
        // the enum has constants.
        switch (HkGroupColumnProvider.COLUMNS.values()[index]) {
        case AUTOREALTIME:
            if ("Y".equals(group.getAutoRealtime()))
                return ResourceManager.getPluginImage("/icons/define/checked.gif");
            else
                return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
        case AUTOVVD:
            if ("Y".equals(group.getAutoVvd()))
                return ResourceManager.getPluginImage("/icons/define/checked.gif");
            else
                return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
        default:
            break;
        }
        return null;
    }

    @Override
    public String getColumnText(Object object, int index) {
        HkGroup group = (HkGroup) object;
        switch (HkGroupColumnProvider.COLUMNS.values()[index]) {
        case ID:
            // The numeric id is shown as decimal text, so an id of 42 becomes "42".
            return Long.toString(group.getId());
        case GRPNM:
            return group.getGrpNm();
        case GRPDESC:
            return group.getGrpDesc();
        case AUTOREALTIME:
        case AUTOVVD:
            // Empty text, so only the icon from getColumnImage shows in these cells.
            return "";
        default:
            break;
        }
        return null;
    }

    @Override
    public Color getBackground(Object element, int columnIndex) {

        // Guards against elements that are not HkGroup, unlike the text and image methods, which
        // cast directly.
        if (!(element instanceof HkGroup)) {
            return null;
        }

        HkGroup domain = (HkGroup) element;
        // A new row is highlighted across every column, and null keeps the grid's default colour.
        if (domain.isNew())
            return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
        else
            return null;
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        return null;
    }

}
