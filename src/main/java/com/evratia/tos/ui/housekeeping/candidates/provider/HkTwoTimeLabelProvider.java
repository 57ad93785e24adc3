/*
 * Renders rows of the two-time candidate grid from HkCandidateUo. The CHECK column gets a checked
 * or unchecked plugin icon based on the row's checked state, and the other columns get text from
 * the matching getter. Column indexes are read by ordinal from HkTwoTimeColumnProvider.COLUMN, the
 * same enum HkTwoTimeSorter uses. Background and foreground return null, which leaves both to the
 * grid default.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.housekeeping.candidates.HkCandidateUo;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Supplies cell images and text for the two-time candidate grid; each column index is resolved
 * through the HkTwoTimeColumnProvider.COLUMN enum.
 */
public class HkTwoTimeLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		final HkCandidateUo domain = (HkCandidateUo) element;
		switch (HkTwoTimeColumnProvider.COLUMN.values()[columnIndex]) {
			case CHECK:
				// The icon is chosen again on every paint, so a change to isChecked shows at the
				// next refresh with no other state to update.
				if (domain.isChecked()) {
					return ResourceManager.getPluginImage("/icons/define/checked.gif");
				} else {
					return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
				}
			// No column other than CHECK has an image.
			default:
				return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		final HkCandidateUo domain = (HkCandidateUo) element;
		switch (HkTwoTimeColumnProvider.COLUMN.values()[columnIndex]) {
			case CNTRNO:
				return domain.getCntrNo();
			case LOC:
				return domain.getCurrLoc();
			case ELOC:
				// A row carrying a message shows a blank estimated location.
				if (!NullChecker.isNullOrEmpty(domain.getMsg())) {
					return "";
				}
				return domain.getEstLoc();
			case VVD:
				return domain.getVsl();
			case CLS:
				return domain.getCls();
			case FM:
				return domain.getFm();
			case ISO:
				return domain.getIso();
			case MSG:
				return domain.getMsg();
			case SEQ:
				// SEQ and RANK go through NullChecker.fixNullString. The other getters are
				// returned as they are, null included.
				return NullChecker.fixNullString(domain.getScsSeq());
			case LOGID:
				return domain.getJobLogId();
			case RANK:
				return NullChecker.fixNullString(domain.getRank());
			case CURBAY:
				return domain.getCurBay();
			case ESTBAY:
				return domain.getEstBay();
			default:
				// Reached for CHECK, whose cell is an image only, and for any constant without a
				// case.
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
