/*
 * Renders each HkVRHChoice as text for the vessel grid. No cell has an image, and colours are left
 * to the grid default.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.yard.housekeeping.job.vrh.HkVRHChoice;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Cell text of the vessel rehandle (VRH) candidate vessel grid; RUN reads "Run" for a vessel that may be run now.
 */
public class HkVRHLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		final HkVRHChoice domain = (HkVRHChoice) element;
		switch (HkVRHColumnProvider.COLUMN.values()[columnIndex]) {
			case VESSEL:
				return domain.getVessel();
			case VOYAGE:
				return domain.getVoyage();
			case GROUP:
				return domain.getGroupName();
			case CNTRCNT:
				// The count is the size of the detail list, and a null list is shown as 0. For
				// example, a vessel with three details shows 3.
				return domain.getDetails() == null ? "0" : Integer.toString(domain.getDetails().size());
			case RUN:
				// Only the exact value Y gives Run. A null, lower-case or other value leaves the
				// cell blank. Calling equals on the literal keeps a null runnable from throwing.
				return "Y".equals(domain.getRunnable()) ? "Run" : "";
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
