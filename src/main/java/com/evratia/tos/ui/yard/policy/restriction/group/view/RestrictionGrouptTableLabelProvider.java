/*
 * Supplies cell text and foreground colour for the restriction-group grid by taking the column
 * index as an ordinal into RestrictionGroupColumnProvider.COLUMNS. The target-logic column gets
 * its label and colour from common code list 1081, which is held in a static field. No images or
 * background colours are given.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.ui.yard.policy.common.YardRestCommon;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class RestrictionGrouptTableLabelProvider extends TGridLabelProvider{


	/**
	 * Loaded once when the class is initialised and shared by every instance, so later changes to
	 * the cache are not picked up.
	 */
	private static List<CommonCodeDomain> restTargetCommonCode = CodeCache.getCommonCodeList("1081");
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object object, int index) {
		// The cast requires every element in this grid to be a YardRestrictionGroupUo.
		YardRestrictionGroupUo domain = (YardRestrictionGroupUo)object;
		
		// Grid column order must match the enum order; an index beyond the enum's size throws
		// ArrayIndexOutOfBoundsException.
		switch (RestrictionGroupColumnProvider.COLUMNS.values()[index]) {
		case ID:
			return domain.getId() +"";
		case TargetLogic:
			return YardRestCommon.getYardRestTargetDescName(restTargetCommonCode, domain.getTargetLogic());
		case Name:
			return NullChecker.fixNullString(domain.getDisplayName());
		case Description:
			return NullChecker.fixNullString(domain.getDescription());
			
		}
		
		// Columns not named in the switch get null text.
		return null;
	}
	
	@Override
	public Color getForeground(Object element, int columnIndex) {
		
		YardRestrictionGroupUo domain = (YardRestrictionGroupUo)element;
		switch (RestrictionGroupColumnProvider.COLUMNS.values()[columnIndex]) { 
			case TargetLogic:
				String color = YardRestCommon.getYardRestTargetForeColor(restTargetCommonCode,domain.getTargetLogic());
				// A null colour string becomes empty before the hex conversion.
				return ColorConverter.hexToRgb(NullChecker.fixNullString(color));
		}
		return null;
	
	}

	@Override
	public Color getBackground(Object object, int index) {
		return null;
	}

}
