/*
 * Gives the multi-column grid sorter the value to compare for each column of a TsReplacementUo
 * row. The column index maps to a COLUMNS constant by position, as in the label provider, so both
 * depend on the enum's order. Most columns compare their text, while weight and temperature are
 * converted to doubles so they are compared as numbers.
 */
package com.evratia.tos.ui.document.tsreplacement.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.NumberUtil;
import com.evratia.tos.ui.document.tsreplacement.view.TsReplacementColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

public class TsReplacementSorter extends TGridMultiSorter {

	
	public TsReplacementSorter(boolean showProgress) {
		super(showProgress);
	}
	
	@Override
    protected Object rewrapCompareValue(TGridColumn column, Model model) {
        TsReplacementUo uo = (TsReplacementUo) model;

        switch (COLUMNS.values()[column.getColumnIdx()]) {
		    
            case CNTR:
				return NullChecker.fixNullString(uo.getVspShpContno());
										
            case STOWAGE:
				return NullChecker.fixNullString(uo.getVspShpStowage());

			case ISO:
				return NullChecker.fixNullString(uo.getVspShpIso());			    	

			case CONTTYPE:
				return NullChecker.fixNullString(uo.getVspShpConttype());		
				
			case OPER:
				return NullChecker.fixNullString(uo.getVspShpOperator());		

			case FM:
				return NullChecker.fixNullString(uo.getVspShpStatus());		
				
			case POL:
				return NullChecker.fixNullString(uo.getVspShpOrginport());
				
			case POD:
				return NullChecker.fixNullString(uo.getVspShpDischport());

			case WGT:
				// Returning a number instead of the displayed ton text lets a weight of "9" come
				// before "10", an order that plain string comparison would reverse.
				return NumberUtil.getStrTodouble(NullChecker.fixNullString(uo.getVspShpWeight()));

			case COMM:
				return NullChecker.fixNullString(uo.getVspShpCommodity());	
				
			case TEMP:				// an empty temperature sorts as -999.0
				return ("".equals(NullChecker.fixNullString(uo.getVspShpTemper())) ? -999.0 :  NumberUtil.getStrTodouble(NullChecker.fixNullString(uo.getVspShpTemper())));			

			case IMDG:
				return NullChecker.fixNullString(uo.getVspShpHazaimdg());

			case NEXTVSL:
				return NullChecker.fixNullString(uo.getVspShpNextvessel());
				
			case NEXTVOY:
				return NullChecker.fixNullString(uo.getVspShpNextvoyage());	
				
			case NEXTROT:
				return NullChecker.fixNullString(uo.getNextRot());
				
			case FPOD:
				return NullChecker.fixNullString(uo.getVspShpFinalport());		
				
			case NPOD:
				return NullChecker.fixNullString(uo.getVspShpNextport());


			default :
                break;
        }
        // Columns without a case, such as CHECK, return null as their compare value.
        return null;
    }	
	
}
