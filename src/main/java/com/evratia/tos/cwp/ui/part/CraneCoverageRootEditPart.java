/*
 * Draws the coverage root as a rectangle with an XY layout, using the model's bounds and opacity
 * so its children can be placed by coordinates.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.CraneCoverageRoot;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;

public class CraneCoverageRootEditPart extends CwpEditPart {
	
	public CraneCoverageRootEditPart() {
		super();
	}
	
	protected IFigure createFigure() {
		final CraneCoverageRoot model = getModel();
		
		RectangularShapeFigure figure = new RectangularShapeFigure();
		figure.setLayoutManager(new XYLayout());		
		figure.setBounds(model.getLayout());
		figure.setOpaque(model.isOpaque());

		return figure;
	}
	
	/**
	 * Narrows the model type; a model of another class throws ClassCastException.
	 */
	public CraneCoverageRoot getModel() {
		return (CraneCoverageRoot)super.getModel();
	}	
}
