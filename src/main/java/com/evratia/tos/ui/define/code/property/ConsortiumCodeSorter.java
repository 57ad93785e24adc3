/*
 * Supplies the per-column value that TGridMultiSorter compares for each ConsortiumCodeUo row. Rows
 * flagged new return null whatever the column, and existing rows return the field at the clicked
 * column index.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class ConsortiumCodeSorter extends TGridMultiSorter {
    public ConsortiumCodeSorter(boolean showProgress) {
        super(showProgress);
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model model) {
        ConsortiumCodeUo uo = (ConsortiumCodeUo) model;
        if (uo.isNew()) {
            return null; // 신규데이타는 정렬하지않는다.
        }
        switch (column.getColumnIdx()) {
            case 0:
                // The number is stored as a string, so it is parsed back to an Integer to sort
                // numerically. With this, 10 follows 9 rather than 1.
                return Integer.valueOf(uo.getNo());
            case 1:
                return uo.getCdgCnsrCode();
            case 2:
                return uo.getCdgCnsrDefinition();
            case 3:
                return uo.getCdgCnsrRemark();
            default:
                return null;
        }
    }
}
