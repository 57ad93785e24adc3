/*
 * Gives TGridMultiSorter the value to compare for each DamageTypeUo cell, chosen by column index.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

/**
 * @see TGridMultiSorter
 *
 */
public class DamageTypeSorter extends TGridMultiSorter{

    /**
     * @param showProgress {@code true}, if show progressbar while sorting
     */
    public DamageTypeSorter(boolean showProgress) {
        super(showProgress);
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model model) {
        DamageTypeUo uo = (DamageTypeUo) model;

        // Rows flagged new yield null for every column, whatever their content.
        if(uo.isNew()) {
            return null;
        }
        switch (column.getColumnIdx()) {
            case 0:
                // The number text is parsed back to Integer so 10 sorts after 9. Index 3, the
                // second description, falls through to null like any other index.
                return Integer.valueOf(uo.getNo());
            case 1:
                return uo.getCode();
            case 2:
                return uo.getDescription();
        }
        return null;
    }
}
