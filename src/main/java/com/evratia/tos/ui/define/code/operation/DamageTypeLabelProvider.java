/*
 * Supplies cell text and row background for DamageTypeUo rows. Rows flagged changed get the
 * ColorConstants.YELLO_GNRL background, and no column has an image or a custom foreground.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class DamageTypeLabelProvider extends TGridLabelProvider {

    @Override
    public Color getBackground(Object element, int columnIndex) {
        DamageTypeUo uo = (DamageTypeUo) element;

        // Rows not flagged changed return null and keep the grid's default background.
        if (uo.isChanged()) {
            return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
        }
        return null;
    }

    @Override
    public Color getForeground(Object element, int index) {
        return null;
    }

    @Override
    public Image getColumnImage(Object element, int index) {
        return null;
    }

    @Override
    public String getColumnText(Object element, int index) {
        if (element == null) {
            return null;
        }
        DamageTypeUo uo = (DamageTypeUo) element;

        // The index is used as an ordinal of DamageTypeColumnProvider.COLUMNS: 0 is the number, 1
        // the code, 2 the description and 3 the second description. A larger index throws
        // ArrayIndexOutOfBoundsException.
        DamageTypeColumnProvider.COLUMNS col = DamageTypeColumnProvider.COLUMNS.values()[index];

        switch (col) {
            case NO:
                return uo.getNo();
            case CODE:
                return uo.getCode();
            case DESCRIPTION:
                return uo.getDescription();
            case DESCRIPTION2:
                return uo.getDescription2();
        }
        return null;
    }

}
