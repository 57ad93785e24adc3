/*
 * Supplies cell text and background colour for the EDI code mapping grid from EdiCodeMappingUo
 * rows, highlighting rows whose changed flag is set.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class EdiCodeMappingLabelProvider extends TGridLabelProvider {

    @Override
    public Color getBackground(Object element, int columnIndex) {
        EdiCodeMappingUo uo = (EdiCodeMappingUo) element;
        // columnIndex is ignored, so the whole row gets the same colour; null keeps the default
        // background.
        if(uo.isChanged()) return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
        else return null;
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
        if(element == null)
            return null;
            
        EdiCodeMappingUo uo = (EdiCodeMappingUo) element;
        
        // Maps the grid column position to COLUMNS by declaration order, so it depends on the
        // column provider adding columns in that same order.
        switch (EdiCodeMappingColumnProvider.COLUMNS.values()[columnIndex]) {
        case NO: return uo.getNo();
        case TYPE: return uo.getType();
        case INOUT: return uo.getInout();
        case OPR: return uo.getCode();
        case MAP_CODE: return uo.getMapCode();
        default: return null;
        }
    } 
}
