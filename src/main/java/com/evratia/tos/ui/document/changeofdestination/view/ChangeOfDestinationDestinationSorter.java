/*
 * Gives the multi-sorter the value to compare for a row in a given grid column. It maps the column
 * index to a COLUMNS constant by ordinal and reads the matching field from the row model. The
 * check column compares the boolean checked flag, and every other column compares the value of its
 * getter.
 */
package com.evratia.tos.ui.document.changeofdestination.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class ChangeOfDestinationDestinationSorter extends TGridMultiSorter {

    public ChangeOfDestinationDestinationSorter(boolean showProgress) {
        super(showProgress);
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model model) {

        // Each row must be a ChangeOfDestinationUo, or this cast throws ClassCastException.
        ChangeOfDestinationUo uo = (ChangeOfDestinationUo) model;

        // An index outside the enum's fifteen ordinals throws ArrayIndexOutOfBoundsException
        // instead of falling through to default.
        switch (ChangeOfDestinationColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
        	/** CHECK 공통 */
        	case CHECK:         return uo.isChecked();
        	/** Container Number */
        	case CNTR:          return uo.getVspShpContno();
        	/** Stowage */
        	case STOWAGE:       return uo.getVspShpStowage();
        	/** ISO */
        	case ISO:       	return uo.getVspShpIso();
        	/** Container Type */
        	case CONTTYPE:   	return uo.getVspShpConttype();
        	/** Operator */
        	case OPER:  		return uo.getVspShpOperator();	
        	/** Full / Mt */
        	case FM:        	return uo.getVspShpStatus();
        	/** POL */
        	case POL:           return uo.getVspShpOrginport();
        	/** POD */
        	case POD:           return uo.getVspShpDischport();
        	/** Next POD */
        	case NPOD:          return uo.getVspShpNextport();
        	/** Final POD */
        	case FPOD:          return uo.getVspShpFinalport();
        	/** Weight */
        	case WGT:         	return uo.getVspShpWeight();
        	/** Commodity */
        	case COMM:          return uo.getVspShpCommodity();
        	/** Temp */
        	case TEMP:        	return uo.getVspShpTemper();
        	/** IMDG */
        	case IMDG:        	return uo.getVspShpHazaimdg();
        	// Every constant has its own case, so this branch returns null only for a constant
        	// that has no case.
        	default:            return null;
        }
    }

}
