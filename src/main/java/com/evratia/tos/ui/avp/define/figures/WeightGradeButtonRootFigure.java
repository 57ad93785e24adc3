/*
 * Draw2D container figure for the weight grade buttons that keeps a model reference. setLayout
 * writes rect as this figure's constraint in the parent's layout, so it works only once the figure
 * is added to a parent.
 */
package com.evratia.tos.ui.avp.define.figures;

import com.evratia.tos.ui.avp.define.models.WeightGradeButtonRootModel;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Root figure of the weight grade buttons; the children are placed by the XYLayout its edit part sets.
 */
public class WeightGradeButtonRootFigure extends Figure {

	private WeightGradeButtonRootModel model;

	public WeightGradeButtonRootFigure(WeightGradeButtonRootModel model) {
		this.model = model;
	}

	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);
	}

	public void setModel(WeightGradeButtonRootModel model) {
		this.model = model;
	}
}
