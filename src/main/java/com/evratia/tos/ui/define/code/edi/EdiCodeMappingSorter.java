/*
 * Supplies the per-column values that TGridMultiSorter compares when sorting EDI code mapping
 * rows.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class EdiCodeMappingSorter extends TGridMultiSorter {
    
    public EdiCodeMappingSorter(boolean showProgress) {
        super(showProgress);
    }
    
    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model model) {
        EdiCodeMappingUo uo = (EdiCodeMappingUo) model;
        
        // New rows contribute null for every column, so where they land is left to the base
        // sorter's handling of null.
        if(uo.isNew()) {
            return null;
        }
        
        switch (column.getColumnIdx()) {
        // NO is compared as a number, so row 10 follows row 9 instead of sorting between 1 and 2
        // as text would.
        case 0: return Integer.valueOf(uo.getNo());
        case 1: return uo.getType();
        case 2: return uo.getInout();
        case 3: return uo.getCode();
        case 4: return uo.getMapCode();
        default: return null;
        }
    }  
}
