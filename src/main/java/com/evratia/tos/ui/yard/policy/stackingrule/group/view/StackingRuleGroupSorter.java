/*
 * Gives the multi-column sorter one comparable value for each cell of the stacking-rule group
 * grid. IoMode is mapped to a fixed rank so rows sort C(1), ZC(2), U(3), ZU(4), D(5), R(6), with
 * each mode next to its toggle partner. The other columns return the row's raw field values.
 */
package com.evratia.tos.ui.yard.policy.stackingrule.group.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.yard.policy.base.IoMode;
import com.evratia.tos.ui.yard.policy.stackingrule.group.view.StackingRuleGroupColumnProvider.COLUMNS;

/**
 * @ClassName : StackingRuleGroupSorter.java
 *
 */
public class StackingRuleGroupSorter extends TGridMultiSorter {

	/**
	 * @MethodName : StackingRuleGroupSorter
	 * @param showProgress
	 */
	public StackingRuleGroupSorter(boolean showProgress) {
		super(showProgress);
	}

	/**
	 * @MethodName : rewrapCompareValue
	 * @param column
	 * @param model
	 */
	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		YardGrpFactorDomainUo uo = (YardGrpFactorDomainUo)model;
		// The column's index is mapped back to its enum constant, which relies on the enum order
		// matching the grid's column order.
		switch (COLUMNS.values()[column.getColumnIdx()]) {
		case IoMode:	
			switch (uo.getIoMode()) {
			case R: return 6;
			case C: return 1;
			case U: return 3;
			case D: return 5;
			case ZC: return 2;
			case ZU: return 4;
			}
		// Target has no case here, so it falls to default and gives null for every row.
		case Name: 			return uo.getCateNm();
		case Class: 			return uo.getCypPlanClass();
		case Operator: 		return uo.getCypPlanOperator();
		case Service_Lane: 	return uo.getCypPlanLane();
		case POD: 				return uo.getCypPlanDischport();
		case Size: 			return uo.getCypPlanIsolength();
		case HC: 				return uo.getCypPlanHicubic();
		case Container_Type: 	return uo.getCypPlanConttype();
		case Commodity: 		return uo.getCypPlanCommodity();
		case IMDG_Code: 		return uo.getCypPlanImdg();
		case Grade: 			return uo.getCypPlanGrade();
		case Damage: 			return uo.getCypPlanDamage();
		default: return null;
		}
	}

}
