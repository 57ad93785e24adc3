/*
 * Turns each HkVRHChoiceDetail into cell text for the candidate container list. Most columns
 * return a getter as it is. The estimated location is derived from the detail's target Position
 * through the yard map held by YardCache.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.loc.Position;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.yard.housekeeping.job.vrh.HkVRHChoiceDetail;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Cell text of the vessel rehandle candidate container list; the estimated location is read from the yard map.
 */
public class HkVRHCandidateListLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		final HkVRHChoiceDetail domain = (HkVRHChoiceDetail) element;
		switch (HkVRHCandidateListColumnProvider.COLUMN.values()[columnIndex]) {
			case CNTRNO:
				return domain.getCntrNo();
			case CNTRPOINT:
				return Integer.toString(domain.getCntrPoint());
			case LOC:
				return domain.getCurLoc();
			case ELOC:
				// A detail with no target position gets a null cell.
				Position to = domain.getToPosition();
				if (to == null) {
					return null;
				}
				// Otherwise the yard map receives the zone, the bay, row and tier as decimal
				// strings, and the ISO code, and its result is shown unchanged. The map is fetched
				// from YardCache on each call rather than held in this provider.
				return YardCache.getYardMap().getLocation(to.getZone(), String.valueOf(to.getBay()), String.valueOf(to.getRow()),
						String.valueOf(to.getTier()), domain.getIso());
			case VVD:
				return domain.getVvd();
			case CLS:
				return domain.getCntrClss();
			case STATUS:
				return domain.getCntrStatus();
			case ISO:
				return domain.getIso();
			case COMMODITY:
				return domain.getCommodity();
			case OPERATOR:
				return domain.getOperator();
			case POD:
				return domain.getPod();
			default:
				return null;
		}
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
