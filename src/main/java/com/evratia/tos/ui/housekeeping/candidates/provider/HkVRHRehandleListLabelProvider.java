/*
 * Supplies the cell text of the vessel rehandle job list from HkVRHJobRhndUo rows. getColumnText
 * maps the column index to a COLUMN constant of HkVRHRehandleListColumnProvider and returns the
 * matching getter's String unchanged. Images and colours return null, so the grid defaults apply.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.housekeeping.candidates.HkVRHJobRhndUo;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Cell text of the vessel rehandle job list.
 */
public class HkVRHRehandleListLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		final HkVRHJobRhndUo domain = (HkVRHJobRhndUo) element;
		// The switch depends on the enum ordinals matching the add order in createColumn. With
		// fifteen constants, indexes 0 to 14 are valid and anything higher throws
		// ArrayIndexOutOfBoundsException.
		switch (HkVRHRehandleListColumnProvider.COLUMN.values()[columnIndex]) {
			case LOC:
				return domain.getLoc();
			case JOBSTATUS:
				return domain.getJobStatus();
			case QUEUEID:
				return domain.getQueueId();
			case EMPTYSLOT:
				// Counts, flags and dates are returned exactly as the row object holds them as
				// strings. Any formatting has to happen in HkVRHJobRhndUo.
				return domain.getEmptySlotCnt();
			case REVERSAL:
				return domain.getReversalFlag();
			case REVERSALFULL:
				return domain.getReversalFullFlag();
			case REVERSALCNT:
				return domain.getReversalCnt();
			case REVERSALSTART:
				return domain.getReversalStartDate();
			case REVERSALEND:
				return domain.getReversalEndDate();
			case GATHER:
				return domain.getGatherFlag();
			case GATHERCNT:
				return domain.getGatherCnt();
			case GATHERSTART:
				return domain.getGatherStartDate();
			case GATHEREND:
				return domain.getGatherEndDate();
			case MSG:
				return domain.getMessage();
			case USERID:
				return domain.getUserId();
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
