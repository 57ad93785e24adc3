/*
 * Supplies the value that the multi-column grid sort compares for each cell of a yard-permission
 * row, by overriding the base sorter's rewrapCompareValue hook. Block, bay and row columns compare
 * by the names from YardPermissionLabelProvider's static helpers, and the other listed columns
 * compare by raw fields of the row.
 */
package com.evratia.tos.ui.yard.policy.permission.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class YardPermissionSorter extends TGridMultiSorter {
    
    YardPermissionLabelProvider labelProvider;

    public YardPermissionSorter(boolean progressFlag) {
        super(progressFlag);
    }

    public YardPermissionSorter(boolean progressFlag, YardPermissionLabelProvider labelProvider) {
        super(progressFlag);
        this.labelProvider = labelProvider;
    }
    
    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model row) {
        YardPermissionUo uo = (YardPermissionUo) row;
        // The grid column index is used as an ordinal into COLUMNS, so the grid's column order
        // must match that enum's declaration order, and an index past its end throws
        // ArrayIndexOutOfBoundsException.
        switch (YardPermissionColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
            case BLOCK:
                return YardPermissionLabelProvider.getBlockName(uo);
            case STBAY:
                return YardPermissionLabelProvider.getBayName(uo);
            case STROW:
                return YardPermissionLabelProvider.getRowName(uo);
            case STTIER:
                // The tier column compares by the raw offset number, not by a formatted name.
                return uo.getOffsetTier();
            case BAYSIZE:
                return uo.getBaySize();
            case ROWSIZE:
                return uo.getRowSize();
            case TIERSIZE:
                return uo.getTierSize();
            case OUTSIDE:
                return uo.isExclusive();
            case YPGROUP:
                return uo.getParam();
            case APPLY:
                return uo.isApply();
            default:
                break;
        }
        // Any column not listed above compares as null.
        return null;
    }
}
