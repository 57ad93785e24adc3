/*
 * Gives the grid's multi-column sorter a comparable value for each RouteUo cell, turning the
 * Distance column into numbers.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class RouteSorter extends TGridMultiSorter {
    public RouteSorter(boolean showProgress) {
        super(showProgress);
    }
    
    protected Object rewrapCompareValue(TGridColumn column, Model model) {
        RouteUo domain = (RouteUo)model;
        switch (RouteColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
            case From: return domain.getFmNode();
            case To: return domain.getToNode();
            case Distance:
                String distanceStr = domain.getDistance();
                // As a Double, "95.0" sorts before "120.0", which it would not as plain text.
                // Null, empty and "No Route" all become Double.MAX_VALUE, so in an ascending sort
                // they follow every real distance, unlike the list searchData builds, where they
                // come first.
                if (distanceStr != null && !"".equals(distanceStr) && !"No Route".equals(distanceStr)) {
                    return Double.valueOf(distanceStr);
                } else {
                    // rows without a route sort as the largest distance
                    return Double.MAX_VALUE;
                }
            case Path: return domain.getPath();
            
        }
        return null;
    }
    
}
