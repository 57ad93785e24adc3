/*
 * Draw2D container figure for the weight class rows that keeps a model reference. setLayout places
 * it by storing rect as its constraint in its parent's layout, so it must already have a parent.
 */
package com.evratia.tos.ui.avp.define.figures;

import com.evratia.tos.ui.avp.define.models.WeightClassRootModel;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Root figure of the weight class rows; the children are placed by the XYLayout its edit part sets.
 */
public class WeightClassRootFigure extends Figure {

	private WeightClassRootModel model;

	public WeightClassRootFigure(WeightClassRootModel model) {
		this.model = model;
	}

	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);
	}

	public void setModel(WeightClassRootModel model) {
		this.model = model;
	}
}
