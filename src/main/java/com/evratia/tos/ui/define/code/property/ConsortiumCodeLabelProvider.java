/*
 * Supplies the displayed text and colours for ConsortiumCodeUo rows in the grid. A row flagged as
 * changed by the editing support gets a yellow background in every column, and other rows keep the
 * default colours. Text comes from the row getter selected by the column index.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class ConsortiumCodeLabelProvider extends TGridLabelProvider {
    @Override
    public Color getBackground(Object element, int columnIndex) {
        ConsortiumCodeUo uo = (ConsortiumCodeUo) element;
        if (uo.isChanged()) {
            // The columnIndex is ignored, so the whole row is highlighted, not just the edited
            // cell.
            return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
        }
        return null;
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        return null;
    }

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
        // A null element gets no text, which is checked before the cast.
        if (element == null) {
            return null;
        }
        ConsortiumCodeUo uo = (ConsortiumCodeUo) element;
        // The column index is used as an enum ordinal, for example index 2 maps to DEF and shows
        // the definition. Indices must therefore stay within 0 to 3.
        switch (ConsortiumCodeColumnProvider.COLUMNS.values()[columnIndex]) {
            case NO:
                return uo.getNo();
            case CODE:
                return uo.getCdgCnsrCode();
            case DEF:
                return uo.getCdgCnsrDefinition();
            case REMARK:
                return uo.getCdgCnsrRemark();

            default:
                return null;
        }
    }
}
