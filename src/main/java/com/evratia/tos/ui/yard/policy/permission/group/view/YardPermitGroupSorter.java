/*
 * Gives the multi-column sorter a comparable value for each row and column, reading the same
 * fields the label provider shows, except that IoMode is ranked by number.
 */
package com.evratia.tos.ui.yard.policy.permission.group.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class YardPermitGroupSorter extends TGridMultiSorter {


	public YardPermitGroupSorter(boolean showProgress) {
		super(showProgress);
		 
	}

	@Override 
	protected Object rewrapCompareValue(TGridColumn gridColumn , Model model) {

        YardGrpFactorDomainUo ti = ((YardGrpFactorDomainUo) model);

		switch(YardPermitGroupColumnProvider.COLUMNS.values() [gridColumn.getColumnIdx()]) {
		case IoMode :
			// Ranks the modes as C 1, ZC 2, U 3, ZU 4, D 5, R 6, so an ascending sort puts each
			// mode next to the mode it toggles with; any other mode falls back to the category
			// name.
			switch (ti.getIoMode()) {
			case D:   return 5;
			case R:   return 6;
			case U:   return 3;
			case C:   return 1;
			case ZC:  return 2;
			case ZU:  return 4;
			default: 
				return ti.getCateNm();
			}
		 
		case Name :
			return ti.getCateNm();
		case Class :
			return ti.getCypPlanClass();
 
		case Operator :
			return ti.getCypPlanOperator();
		case Size :
			return ti.getCypPlanIsolength();
		case HC :
			return ti.getCypPlanHicubic();
		case Container_Type :
			return ti.getCypPlanConttype();
		case OOG :
			return ti.getCypPlanOverdim();
		 
		case Special_Type :
			return ti.getSpecialType();
		case Commodity :
			return ti.getCypPlanCommodity();
		case IMDG_Code :
			return ti.getCypPlanImdg();
		case Grade :
			return ti.getCypPlanGrade();
		case Damage :
			return ti.getCypPlanDamage();
		  	
		}
	
		
		// Reached only for a column without a case above, which then sorts on null.
		return null;
 	  }	
	



}
