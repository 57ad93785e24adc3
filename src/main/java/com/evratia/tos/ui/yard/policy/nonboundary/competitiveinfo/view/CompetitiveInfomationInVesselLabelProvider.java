/*
 * Supplies the per-vessel competitive grid's cell texts from CompetitiveGroupBlockInfoUo rows. The
 * block and bay names are resolved through the cached yard map, and the counts are read from the
 * row's delegate. No images or custom colours are given.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.loc.Position;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view.CompetitiveInfomationInVesselColumnProvider.COLUMNS;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Texts of the per-vessel competitive information grid, one row per block-bay portion: the
 * portion as "block-bay", its capacity (stacked plus remaining) and the stacked count. The block
 * info carries no grouping id, so that column stays empty.
 */
public class CompetitiveInfomationInVesselLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		CompetitiveGroupBlockInfoUo domain = (CompetitiveGroupBlockInfoUo) element;
		// The column index is mapped through CompetitiveInfomationInVesselColumnProvider.COLUMNS,
		// so that enum's order must match the grid's column order.
		switch (COLUMNS.values()[columnIndex]) {
		case Portion:
			Position position = domain.getDelegate().getPosition();
			// The zone picks the block, and the bay number as a string picks the bay. For example,
			// a block named A1 and a bay whose getBay20Name is 05 show as "A1-05". Both lookups
			// must succeed, or the call chain fails.
			return YardCache.getYardMap().getBlock(position.getZone()).getBlckNm() + "-"
					+ YardCache.getYardMap().getBay(position.getZone(), String.valueOf(position.getBay())).getBay20Name();
		case Total:
			// Capacity is the sum of the two counts: 12 stacked and 8 remaining show as "20".
			return String.valueOf(domain.getDelegate().getStackingCount() + domain.getDelegate().getRemainCount());
		case Stacked:
			return String.valueOf(domain.getDelegate().getStackingCount());
		default:
			// Any other column, such as the grouping id, is blank rather than null.
			return "";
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
}
