/*
 * Orders rows of MovementInYardDomain objects for the grid by the text shown in the sorted column.
 * It gets that text from a MovementInYardLabelProvider. The quantity, progress and YT min/max
 * columns compare as numbers and all other columns compare as strings. A direction of 1 reverses
 * the result.
 */
package com.evratia.tos.pno.yard.view.provider;

import com.evratia.tos.dto.yard.model.MovementInYardDomain;
import com.evratia.tos.pno.grid.TGridSorter;
import com.evratia.util.NullChecker;
import com.evratia.util.NumberUtil;

import org.eclipse.jface.viewers.Viewer;

public class MovementInYardListSorter extends TGridSorter {
	
	protected int compareString(String stringA, String stringB){
		return NullChecker.nvl(stringA).compareTo(NullChecker.nvl(stringB));
	}	
	
	/**
	 * Compares numbers by value rather than as text: "12" vs "9" compares 12.0 with 9.0 and gives
	 * a positive result, while a string comparison would put "12" first.
	 */
	protected int compareNumber(String stringA , String stringB ){ 
		return fixNvlZero(stringA).compareTo(fixNvlZero(stringB));
	}
	
	/**
	 * Turns blank or non-numeric text into 0. For example, "abc" and "" both count as 0.0 and so
	 * sort alongside real zeros.
	 */
	private Double fixNvlZero(String num){
		if(!NullChecker.isNullOrEmpty(num)){	
			if(NumberUtil.isNumber(num)){
				return new Double(num);
			}
		}
		return new Double(0);
	}
	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		
		int rc = 0;
		MovementInYardDomain dtoA = (MovementInYardDomain)e1;
		MovementInYardDomain dtoB = (MovementInYardDomain)e2;
		
		MovementInYardLabelProvider voLabelProvider = new MovementInYardLabelProvider();
		
		// An index of -1 means no sort column is selected, so every pair compares as equal.
		if(getColumnIdx() == -1) return 0;
		String textA = voLabelProvider.getColumnText(dtoA, getColumnIdx());
		String textB = voLabelProvider.getColumnText(dtoB, getColumnIdx());
		
		try{
			// An index outside the enum skips the switch and leaves rc at 0.
			if(getColumnIdx() >= 0 && getColumnIdx() < MovementInYardListColumnProvider.COLUMNS.values().length){
				switch (MovementInYardListColumnProvider.COLUMNS.values()[getColumnIdx()]) {
				
				case CYM_ORDER_ALL_O_QTY : rc = compareNumber(textA,textB); 	 break; 
				case LEFT_QTY            : rc = compareNumber(textA,textB);      break;
				case PROCESS             : rc = compareNumber(textA,textB);      break;
				case CYM_ORDER_COMP_QTY  : rc = compareNumber(textA,textB);      break; 
				case YT_MIN              : rc = compareNumber(textA,textB);      break;
				case YT_MAX              : rc = compareNumber(textA,textB);      break;	
				default:                   rc = compareString(textA,textB);      break;
				}
			}
			// Only a direction of 1 negates the result. If an exception occurs, rc keeps whatever
			// value it had before the failure.
			if(getDirection() == 1) rc = -rc;
		}catch(Exception e){
			e.printStackTrace();
		}
		return rc;
	}
}
