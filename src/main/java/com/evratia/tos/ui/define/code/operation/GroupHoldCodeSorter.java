package com.evratia.tos.ui.define.code.operation;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

/**
 * Sorter for the group hold code grid.
 */
public class GroupHoldCodeSorter extends TGridMultiSorter{

    /**
     * Multi-column sorter for the group hold code grid.
     */
    public GroupHoldCodeSorter( boolean showProgress) {
        super(showProgress);
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn column,Model model) {
        HoldCodeUo uo = (HoldCodeUo) model;
        // new rows compare as null
        if (uo.isNew()) {
            return null;
        }

        switch(column.getColumnIdx()){
        case 0: // no
            return Integer.valueOf(uo.getNo());
        case 1: // yard operation group code
            return uo.getYardOperationGroupCode();
        case 2: // Description
            return uo.getDescription();            
        case 3: // Item Count
        	return uo.getItemCount();
        default:
            return null;
        }
    }

}
