/*
 * Supplies the text and colors that each grid cell shows for a FullEmptyCodeUo row. Cell text is
 * read straight from the row's code, description and two color strings. The code column and both
 * color columns are painted with the row's own stored colors, so they preview the color pair.
 * Other columns turn a general yellow once the row's update flag is set. Each column is identified
 * by indexing FullEmptyCodeColumnProvider.COLUMNS.values() with the column index, so the grid's
 * column order must match that enum's order.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Show any kind of text as label supplied by table viewer
 */
public class FullEmptyCodeTableLabelProvider extends TGridLabelProvider {

    @Override
    public Image getColumnImage(final Object element, final int columnIndex) {
        // No column shows an image.
        return null;
    }

    @Override
    public String getColumnText(final Object element, final int columnIndex) {
        String strReturnValue = null;
        FullEmptyCodeUo fullEmptyCode = (FullEmptyCodeUo) element;
        // The column index selects an enum constant by its ordinal position, so an index past the
        // enum's size throws. A column that matches none of the four cases gets null text.
        switch (FullEmptyCodeColumnProvider.COLUMNS.values()[columnIndex]) {
        case Code:
            strReturnValue = fullEmptyCode.getCdyFullCode();
            break;
        case Description:
            strReturnValue = fullEmptyCode.getCdyFullDescription();
            break;
        case Back_Color:
            strReturnValue = fullEmptyCode.getCdyFullBcolor();
            break;
        case Fore_Color:
            strReturnValue = fullEmptyCode.getCdyFullFcolor();
            break;
        }
        return strReturnValue;
    }

    @Override
    public Color getBackground(final Object element, final int columnIndex) {
        
        // Elements of any other type keep the grid's default background.
        if (!(element instanceof FullEmptyCodeUo)) {
            return null;
        }
        
        FullEmptyCodeUo domain = (FullEmptyCodeUo) element;
        
        // The Code and Back_Color cells take the stored back color and the Fore_Color cell takes
        // the fore color. For a row with "FFFFFF" and "000000", the Code cell background is built
        // from "FFFFFF" and the Fore_Color cell background from "000000".
        if (FullEmptyCodeColumnProvider.COLUMNS.values()[columnIndex] == FullEmptyCodeColumnProvider.COLUMNS.Code
                || FullEmptyCodeColumnProvider.COLUMNS.values()[columnIndex] == FullEmptyCodeColumnProvider.COLUMNS.Back_Color
                || FullEmptyCodeColumnProvider.COLUMNS.values()[columnIndex] == FullEmptyCodeColumnProvider.COLUMNS.Fore_Color) {
            String square = "";
            if (FullEmptyCodeColumnProvider.COLUMNS.values()[columnIndex] == FullEmptyCodeColumnProvider.COLUMNS.Fore_Color) {
                square = NullChecker.fixNullString(domain.getCdyFullFcolor());
            } else {
                square = NullChecker.fixNullString(domain.getCdyFullBcolor());
            }
            return ColorConverter.hexToRgb(square);
        } else {
            // Every other column is highlighted only for rows whose uptFlg is set. The view sets
            // that flag on Add and on a color change.
            if (domain.isUptFlg()) {
                return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
            } else {
                return null;
            }
        }
    }

    @Override
    public Color getForeground(final Object element, final int columnIndex) {
        
        FullEmptyCodeUo domain = (FullEmptyCodeUo) element;
        
        // The code text is drawn in the row's fore color on its back color, so the cell shows how
        // a code will look.
        if (FullEmptyCodeColumnProvider.COLUMNS.values()[columnIndex] == FullEmptyCodeColumnProvider.COLUMNS.Code) {
            if (!(element instanceof FullEmptyCodeUo)) {
                return null;
            }
            String square = NullChecker.fixNullString(domain.getCdyFullFcolor());
            return ColorConverter.hexToRgb(square);
        } else {
            switch (FullEmptyCodeColumnProvider.COLUMNS.values()[columnIndex]) {
            // Each color column draws its text in the same color as its background, so the cell
            // reads as a solid swatch.
            case Back_Color:
                String square = NullChecker.fixNullString(domain.getCdyFullBcolor());
                return ColorConverter.hexToRgb(square);
                
            case Fore_Color:
                square = NullChecker.fixNullString(domain.getCdyFullFcolor());
                return ColorConverter.hexToRgb(square);
            default:
                break;
            }
            return null;
        }
    }
}
