/*
 * Supplies the cell text and check-box icons for the one-time candidate grid, where each row is an
 * HkCandidateUo. The column index is mapped to HkOneTimeColumnProvider.COLUMN by enum ordinal, so
 * the grid's column order must match that enum. Rows with a non-empty message hide their estimated
 * location, score and gap. Background and foreground return null, leaving them to the grid's
 * defaults.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.ui.housekeeping.candidates.HkCandidateUo;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class HkOneTimeLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		final HkCandidateUo domain = (HkCandidateUo) element;
		// Only the CHECK column gets an image, chosen from the row's checked flag; every other
		// column returns no image.
		switch (HkOneTimeColumnProvider.COLUMN.values()[columnIndex]) {
			case CHECK:
				if (domain.isChecked()) {
					return ResourceManager
							.getPluginImage("/icons/define/checked.gif");
				} else {
					return ResourceManager
							.getPluginImage("/icons/define/unchecked.gif");
				}
			default:
				return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		final HkCandidateUo domain = (HkCandidateUo) element;
		switch (HkOneTimeColumnProvider.COLUMN.values()[columnIndex]) {
			case CNTRNO:
				return domain.getCntrNo();
			case EQ:
				return domain.getMchnNo();
			case LOC:
				return domain.getCurrLoc();
			case ELOC:
				// A row with a message shows an empty string here rather than null.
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
			case SCORE:
				// Score and gap are printed with three decimals, so 1.5 shows as "1.500". When a
				// message is present they return null instead.
				if (NullChecker.isNullOrEmpty(domain.getMsg())) {
					return String.format("%.3f", domain.getScore());
				} else {
					return null;
				}
			case GAP:
				if (NullChecker.isNullOrEmpty(domain.getMsg())) {
					return String.format("%.3f", domain.getScoreGap());
				} else {
					return null;
				}
			case MSG:
				return domain.getMsg();
			case SEQ:
				return Integer.toString(domain.getScsSeq());
			case LOGID:
				return domain.getJobLogId();
			case RANK:
				return Integer.toString(domain.getRank());
			case CURBAY:
				return domain.getCurBay();
			case ESTBAY:
				return domain.getEstBay();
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
