/*
 * Gives the multi-column sorter the value to compare for each equation row. The value is chosen by
 * the column's index, taken as a COLUMNS ordinal.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.score.factorweight.view.FactorWeightEquationColumnProvider.COLUMNS;

public class FactorWeightEquationSorter extends TGridMultiSorter {

    public FactorWeightEquationSorter(boolean showProgress) {
        super(showProgress);
       
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model model) {
    	FactorWeightEquationUo uo = (FactorWeightEquationUo)model;

        switch (COLUMNS.values()[column.getColumnIdx()]) {
        case ID:
            return uo.getEquationId();
        case Name:
        	return uo.getEquationName();
        case Apply:
        	return uo.isUse();
        case ParentFactorId:
               // Sorting uses the displayed parent name, so the order matches what the column
               // shows; columns not listed return null.
               return uo.getParaentFactorName();
        default:
            return null;
        }
    }
}
