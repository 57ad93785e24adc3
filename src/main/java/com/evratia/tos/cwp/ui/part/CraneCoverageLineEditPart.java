/*
 * Draws one coverage line as a filled rectangle. It has a gray outline, the model's colours and
 * bounds, and the model's name as its label.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.ui.model.CraneCoverageLine;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.swt.SWT;

public class CraneCoverageLineEditPart extends CwpEditPart {

	public CraneCoverageLineEditPart() {
		super();
	}
	
	protected IFigure createFigure() {
		final CraneCoverageLine model = getModel();
		
		final RectangularShapeFigure figure = new RectangularShapeFigure();
		figure.setLayoutManager(new XYLayout());
		figure.setBounds(model.getLayout());
		figure.setOpaque(model.isOpaque());
		figure.setShapeLnColor(ColorConstants.gray);
		figure.setShapeBgColor(model.getBackgroundColor());
		figure.setForegroundColor(model.getForegroundColor());
		figure.setFont(ResourceManager.getFont("Arial", model.getLayout().height/2, SWT.NONE));
		figure.setLabelContents(model.getName());
		
		figure.setShapeLineThickness(1);
		figure.setShapeFill(true);
		
		return figure;
	}
	
	/**
	 * Narrows the model type; a model of another class throws ClassCastException here.
	 */
	public CraneCoverageLine getModel() {
		return (CraneCoverageLine)super.getModel();
	}	
}
