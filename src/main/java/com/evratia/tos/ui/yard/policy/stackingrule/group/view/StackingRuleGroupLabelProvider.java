/*
 * Supplies the text, image and colors for each cell of the stacking-rule group grid. Each row is
 * cast to YardGrpFactorDomainUo, and each column index is mapped through COLUMNS.values(). The
 * IoMode column shows only the image of the row's mode and keeps the default background. Every
 * other column gets the mode's grid background color, so a toggle in the editing support recolors
 * the whole row. For the Target column, the row's target logic is turned into a description and a
 * foreground color using common code list 1081.
 */
package com.evratia.tos.ui.yard.policy.stackingrule.group.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.ui.yard.policy.common.YardRestCommon;
import com.evratia.tos.ui.yard.policy.stackingrule.group.view.StackingRuleGroupColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * @ClassName : StackingRuleGroupLabelProvider.java
 *
 */
public class StackingRuleGroupLabelProvider extends LabelProvider
		implements ITableLabelProvider, ITableColorProvider {

	/**
	 * Static, so the list is loaded once when the class initializes and is shared by all
	 * instances.
	 */
	private static List<CommonCodeDomain> restTargetCommonCode = CodeCache.getCommonCodeList("1081");
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		COLUMNS column = COLUMNS.values()[columnIndex];
		// Returning null keeps the default background behind the mode image.
		if(column == COLUMNS.IoMode){
			return null;
		}
		YardGrpFactorDomainUo uo = (YardGrpFactorDomainUo)element;
		return uo.getIoMode().getGridBgColor();
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		if(element == null){
			return null;
		}
		YardGrpFactorDomainUo uo = (YardGrpFactorDomainUo)element;
		// Only Target gets a custom text color; all other columns return null and use the default.
		switch (StackingRuleGroupColumnProvider.COLUMNS.values()[columnIndex]) {
		case Target:
			String colorForeground = YardRestCommon.getYardRestTargetForeColor(restTargetCommonCode,uo.getTargetLogic());
			// A null color from the lookup goes through fixNullString before the hex-to-RGB
			// conversion.
			return ColorConverter.hexToRgb(NullChecker.fixNullString(colorForeground));
		default: return null;
		}
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		YardGrpFactorDomainUo uo = (YardGrpFactorDomainUo)element;
		switch (COLUMNS.values()[columnIndex]) {
		// The icon comes from the row's mode, so the cell changes as soon as setValue switches the
		// mode.
		case IoMode: return uo.getIoMode().getGridImage();
		} return null;

	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if(element == null){
			return null;
		}
		YardGrpFactorDomainUo uo = (YardGrpFactorDomainUo)element;
		switch (COLUMNS.values()[columnIndex]) {
		// Empty text so the IoMode cell shows only its image.
		case IoMode: 			return "";
		case Name: 			return uo.getCateNm();
		// Shows the description that code list 1081 holds for the row's target logic, not the raw
		// logic value.
		case Target: 			return YardRestCommon.getYardRestTargetDescName(restTargetCommonCode,uo.getTargetLogic());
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
