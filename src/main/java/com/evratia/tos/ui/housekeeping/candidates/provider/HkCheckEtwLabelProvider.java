/*
 * Maps each column index of the E.T.W. check grid to one getter of HkCheckEtwUo. Cells carry text
 * only, with no image and the default colours.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.pno.grid.TGridLabelProvider;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Cell text of the E.T.W. check grid.
 */
public class HkCheckEtwLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		final HkCheckEtwUo domain = (HkCheckEtwUo) element;
		// The index is resolved by ordinal in HkCheckEtwColumnProvider.COLUMN. An index past its
		// six constants throws ArrayIndexOutOfBoundsException, and an element that is not an
		// HkCheckEtwUo fails the cast above.
		switch (HkCheckEtwColumnProvider.COLUMN.values()[columnIndex]) {
			case CNTRNO:
				return domain.getCntrNo();
			case ETW:
				return domain.getEtw();
			case VVD:
				return domain.getVvd();
			case CLS:
				return domain.getCntrClass();
			case POSITION:
				return domain.getPosition();
			case SOURCE:
				return domain.getEtwSource();
			// Every current constant has a case, so this branch is reached only if a constant is
			// added to the enum without a case here.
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
