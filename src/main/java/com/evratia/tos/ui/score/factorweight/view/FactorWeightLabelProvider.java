/*
 * Supplies the factor weight grid's cells from FactorWeightUo rows: a checkbox image for the apply
 * state, and text for the factor name, weight and the names of the two sub equations. Colors are
 * left to the grid.
 */
package com.evratia.tos.ui.score.factorweight.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.score.factorweight.FactorEquation;
import com.evratia.tos.ui.score.factorweight.view.FactorWeightColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class FactorWeightLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		FactorWeightUo uo = (FactorWeightUo) element;
		// The column index is taken as the ordinal of a COLUMNS constant, so grid column order
		// must follow the enum order; an index beyond the constants throws.
		switch (COLUMNS.values()[columnIndex]) {
		case Apply:
			// Only the Apply column has an image, picked by the row's apply state.
			if (uo.isApply()) {
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			} else {
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
			}
		default:
			return null;
		}
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		FactorWeightUo uo = (FactorWeightUo) element;
		switch (COLUMNS.values()[columnIndex]) {
		case Factor:
			return NullChecker.fixNullString(uo.getFactorName());
		case Weight:
			return NullChecker.fixNullString(uo.getWeight());
		case SubFactor1:
			return getEquationName(uo.getSubEquation1());
		case SubFactor2:
			return getEquationName(uo.getSubEquation2());
		default:
			return null;
		}
	}

	private String getEquationName(FactorEquation factorEquation) {
		// A row without that sub equation shows an empty cell.
		return factorEquation == null ? "" : NullChecker.fixNullString(factorEquation.getEquationName());
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		// Null leaves the grid's default color.
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}
}
