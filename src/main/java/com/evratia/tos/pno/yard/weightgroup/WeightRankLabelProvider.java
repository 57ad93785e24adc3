/*
 * Supplies cell text and background colour for each weight rank row, choosing the column by its
 * position in the COLUMNS enum. Weights pass through one formatter, and tolerances are rendered as
 * percent with one decimal. The final range columns apply the tolerances to the limits. Only the
 * two colour columns get a background.
 */
package com.evratia.tos.pno.yard.weightgroup;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.yard.weightgroup.WeightRankColumnProvider.COLUMNS;
import com.evratia.tos.yard.weightgroup.WeightRank;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Draws weight rank rows. Tolerances are kept as fractions and shown as percent; the final range
 * widens the rank by its tolerances, and an open upper limit (Double.MAX_VALUE) shows empty. The
 * colour columns show their colour.
 */
public class WeightRankLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		WeightRank rank = (WeightRank) element;
		// The column index is used as a COLUMNS ordinal, so the enum order must match the table's
		// column order.
		switch (COLUMNS.values()[columnIndex]) {
		case Size:
			return NullChecker.fixNullString(rank.getRankSize());
		case Rank:
			return NullChecker.fixNullString(rank.getRankType());
		case Min_Weight:
			return weight(rank.getMinWeight());
		case Max_Weight:
			return weight(rank.getMaxWeight());
		case Min_Tolerance:
			// Worked: 0.055 * 1000 = 55.0, which rounds to 55 and shows as 5.5.
			return rank.getMinTolerance() == null ? "" : String.valueOf(Math.round(rank.getMinTolerance() * 1000) / 10.0);
		case Max_Tolerance:
			return rank.getMaxTolerance() == null ? "" : String.valueOf(Math.round(rank.getMaxTolerance() * 1000) / 10.0);
		case Final_Min_Weight:
			if (rank.getMinWeight() == null) {
				return "";
			}
			// Worked: a minimum of 10000 with tolerance 0.25 gives 10000 * 0.75 = 7500.0. Without
			// a tolerance the weight is kept as it is.
			return weight(rank.getMinWeight() * (1 - (rank.getMinTolerance() == null ? 0 : rank.getMinTolerance())));
		case Final_Max_Weight:
			// An open upper limit has no final maximum.
			if (rank.getMaxWeight() == null || rank.getMaxWeight() == Double.MAX_VALUE) {
				return "";
			}
			// Worked: a maximum of 20000 with tolerance 0.25 gives 20000 * 1.25 = 25000.0.
			return weight(rank.getMaxWeight() * (1 + (rank.getMaxTolerance() == null ? 0 : rank.getMaxTolerance())));
		case Back_color:
			return NullChecker.fixNullString(rank.getBackColor());
		case Fore_color:
			return NullChecker.fixNullString(rank.getForeColor());
		default:
			return "";
		}
	}

	private String weight(Double weight) {
		// Null and the open-limit marker both show as empty; other weights print as doubles, e.g.
		// 7500.0.
		return weight == null || weight == Double.MAX_VALUE ? "" : String.valueOf(weight);
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		WeightRank rank = (WeightRank) element;
		switch (COLUMNS.values()[columnIndex]) {
		case Back_color:
			// A null or empty colour value leaves the cell's default background.
			return NullChecker.isNullOrEmpty(rank.getBackColor()) ? null : SWTResourceManager.getColor(rank.getBackColor());
		case Fore_color:
			return NullChecker.isNullOrEmpty(rank.getForeColor()) ? null : SWTResourceManager.getColor(rank.getForeColor());
		default:
			return null;
		}
	}
}
