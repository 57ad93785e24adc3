/*
 * Supplies the text and background colour of each group hold code grid cell from a HoldCodeUo.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class GroupHoldCodeLabelProvider extends TGridLabelProvider {

    /**
     * Changed rows get the configured yellow on every cell; other rows keep the default
     * background.
     */
    @Override
    public Color getBackground( Object element, int index) {
        HoldCodeUo uo = (HoldCodeUo) element;
        // changed rows are highlighted
        if(uo.isChanged()) {
            return TerminalResources.getColor( ColorConstants.YELLO_GNRL);
        }
        return null;
    }
    
    public Color getForeground( Object element, int index) {
        return null;
    }

    public Image getColumnImage( Object element, int index) {
        return null;
    }

    /**
     * Null elements give no text. The column index becomes a COLUMNS constant by position, e.g.
     * index 2 is GROUP_DESCRIPTION, so the enum order must match the column order.
     */
    public String getColumnText( Object element, int index) {
        if ( element == null) {
            return null;
        }

        HoldCodeUo uo = (HoldCodeUo) element;
        
        switch(GroupHoldCodeColumnProvider.COLUMNS.values()[index]){
            case NO:
                return uo.getNo();
            case YARD_OPERATION_GROUP_CODE:
                return uo.getYardOperationGroupCode();
            case GROUP_DESCRIPTION:
                return uo.getDescription();
            case ITEM_COUNT:
                return uo.getItemCount();
        }
        return null;
    }
}
