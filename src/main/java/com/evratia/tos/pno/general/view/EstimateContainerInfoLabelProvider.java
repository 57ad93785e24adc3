/*
 * Supplies the cell text for a grid whose rows are EstimateContainerInfoUo objects, choosing the
 * field by treating the column index as a position in the COLUMNS enum. Location cells are turned
 * into text through the yard map from YardCache, and the grouping-factor cell gets the allocation
 * mode appended in parentheses when one is set. Images and colours are left null.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class EstimateContainerInfoLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null)
			return null;
		EstimateContainerInfoUo estimateContainerInfoUo = (EstimateContainerInfoUo) element;

		// The column index is used as an ordinal into COLUMNS, so the grid's column order must
		// match the enum's declaration order, and an index past the end throws.
		switch (EstimateContainerInfoColumnProvider.COLUMNS.values()[columnIndex]) {
		case INDEX:
			return estimateContainerInfoUo.getIndex();
		case TWIN_SINGLE:
			return estimateContainerInfoUo.getTwinInfo();
		case CNTRNO:
			return estimateContainerInfoUo.getCntrNo();

		case GF: {
			String advancedMode = "";
			String mode = estimateContainerInfoUo.getDelegate().getAllocationMode();
			// Example: grouping name "A" with mode "X" gives "A(X)"; a null or empty mode leaves
			// just "A".
			if (!"".equals(NullChecker.fixNullString(mode))) {
				advancedMode = "(" + mode + ")";
			}
			return estimateContainerInfoUo.getGroupingFactorName() + advancedMode;
		}
		case CUR_LOC: {
			return (convertLocation(estimateContainerInfoUo.getCurLocation(), estimateContainerInfoUo.getCntrIso()));
		}
		case PLAN_LOC: {
			return (convertLocation(estimateContainerInfoUo.getPlanLocation(), estimateContainerInfoUo.getCntrIso()));
		}
		case ERRORCODE:
			return estimateContainerInfoUo.getErrorCode();
		default:
			return null;
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	/**
	 * A null location yields null; otherwise the yard map formats it using the container ISO code,
	 * with "2" passed when the code is null or empty.
	 */
	private String convertLocation(Loc loc, String cntrIso) {
		String strCurrLoc = null;
		if (loc != null) {
			strCurrLoc = YardCache.getYardMap().getLocation(loc, NullChecker.isNullOrEmpty(cntrIso) ? "2" : cntrIso);
		}
		return strCurrLoc;
	}
}
