/*
 * Draw2D container figure for the evaluation signal lights that keeps a model reference. setLayout
 * hands rect to the parent as this figure's layout constraint, so calling it before the figure has
 * a parent throws a NullPointerException.
 */
package com.evratia.tos.ui.avp.plan.figures;

import com.evratia.tos.ui.avp.plan.models.EvaluationSignalLightRootModel;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Root figure of the evaluation signal lights; the children are placed by the XYLayout its edit part sets.
 */
public class EvaluationSignalLightRootFigure extends Figure {

	private EvaluationSignalLightRootModel model;

	public EvaluationSignalLightRootFigure(EvaluationSignalLightRootModel model) {
		this.model = model;
	}

	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);
	}

	public void setModel(EvaluationSignalLightRootModel model) {
		this.model = model;
	}
}
