/*
 * Supplies the grid's cell text from RouteUo rows, with no images and default colours.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class RouteLabelProvider extends TGridLabelProvider {
    
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }
    
    public String getColumnText(Object element, int columnIndex) {
        RouteUo domain = (RouteUo)element;
        // The column index is used as an ordinal of RouteColumnProvider.COLUMNS, so the enum's
        // order decides which field each column shows; any constant not handled here gives null
        // text.
        switch (RouteColumnProvider.COLUMNS.values()[columnIndex]) {
            case From: return domain.getFmNode();
            case To: return domain.getToNode();
            case Distance: return domain.getDistance();
            case Path: return domain.getPath();
        }
        return null;
    }
    
    public Color getForeground(Object element, int columnIndex) {
        return null;
    }
    
    public Color getBackground(Object element, int columnIndex) {
        return null;
    }
}
