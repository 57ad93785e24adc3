/*
 * Supplies per-column sort keys for the hazardous code list: rewrapCompareValue maps the column's
 * index to a COLUMNS constant and returns the matching HazardousCodeUo value, which
 * TGridMultiSorter then compares.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class HazardousCodeListSorter extends TGridMultiSorter {

	public HazardousCodeListSorter(boolean isFullCollectionSort) {
		super(isFullCollectionSort);
	}
	
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model uo) {
		HazardousCodeUo aUo = (HazardousCodeUo)uo;
		int aVisibleIndex = column.getColumnIdx();
		// getColumnIdx is treated as an enum ordinal, so this relies on createColumn adding
		// columns in COLUMNS order.
		HazardousCodeListColumnProvider.COLUMNS column2 = HazardousCodeListColumnProvider.COLUMNS.values()[aVisibleIndex];
		
		
		Object obj = null;
		
		switch (column2) {
		// Parsing to an Integer puts row 10 after row 9 instead of after 1 as string order would;
		// a null or non-numeric row number throws NumberFormatException.
		case No:
			// row numbers compare numerically
			int no = Integer.parseInt(aUo.getRowNo());
			obj = no;
			break;
		case Unno:
			obj = aUo.getUnno();
			break;
		case Imdg:
			obj = aUo.getImdg();
			break;
		case Substance:
			obj = aUo.getSubstance();
			break;
		case ImdgPage:
			obj = aUo.getImdgPage();
			break;
		case Segregation:
			obj = aUo.getSegregation();
			break;
		case Ems:
			obj = aUo.getEms();
			break;
		case FlashTemp:
			obj = aUo.getFlashTemp();
			break;
		case PackGroup:
			obj = aUo.getPackGroup();
			break;
		case Premium:
			obj = aUo.getPremium();
			break;
		case Fire:
			obj = aUo.getFire();
			break;
		case Medical:
			obj = aUo.getMedical();
			break;
		case HzrdCode:
			obj = aUo.getHzrdCode();
		}
		return obj;
	}

}
