/*
 * Supplies the text of each quay crane grid cell by reading the matching QuayCraneUo getter, with
 * default colours and no images.
 */
package com.evratia.tos.pno.report.vessel;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class QuayCraneLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	/**
	 * Null colours and a null image leave the viewer's defaults in place.
	 */
	@Override
	public Color getBackground(Object element, int index) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int index) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int index) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		// A null row yields no text; any other element must be a QuayCraneUo, or the cast below
		// fails.
		if (element == null) {
			return null;
		}

		QuayCraneUo uo = (QuayCraneUo) element;
		// The column index is turned back into an enum constant by position, so index 4 gives
		// START_DATETIME; an index of 16 or more throws ArrayIndexOutOfBoundsException.
		switch (QuayCraneColumnProvider.COLUMNS.values()[columnIndex]) {
		case NO:
			return uo.getNo();
		case VESSEL:
			return uo.getVessel();
		case VOYAGE:
			return uo.getVoyage();
		case CODE:
			return uo.getMachine();
		case START_DATETIME:
			return uo.getStartDateTime();
		case END_DATETIME:
			return uo.getEndDateTime();
		case WORK_TIME:
			return uo.getWorkTime();
		case OUTAGE:
			return uo.getOutage();
		case NET_WORK_DATETIME:
			return uo.getNetTime();
		case GP:
			return uo.getGp();
		case NP:
			return uo.getNp();
		case SINGLE_MOVE:
			return uo.getSingleMove();
		case TWIN_MOVE:
			return uo.getTwinMoves();
		case TOTAL_MOVE:
			return uo.getTotalMoves();
		case WORK_VAN:
			return uo.getVan();
		case WORK_TEU:
			return uo.getTeu();
		default:
			break;
		}

		return null;
	}

}
