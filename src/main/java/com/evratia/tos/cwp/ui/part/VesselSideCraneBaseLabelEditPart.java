/*
 * Draws a dark grey container whose grid layout has one equal-width column per model child, so the
 * children sit in a single row. Negative spacing makes neighbouring children overlap by 2 px
 * horizontally and 1 px vertically. The column count is recomputed when visuals are registered and
 * before every refresh, so it follows children being added or removed.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.VesselSideCraneBaseLabel;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;

public class VesselSideCraneBaseLabelEditPart extends CwpEditPart {

	@Override
	protected IFigure createFigure() {
		VesselSideCraneBaseLabel model = getModel();
		final RectangularShapeFigure figure = new RectangularShapeFigure();
		GridLayout layout = new GridLayout();
		// Four children give four equal columns. With no children, the column count is 0.
		layout.numColumns = model.getChildren().size();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = -2;
		layout.verticalSpacing = -1;
		layout.makeColumnsEqualWidth = true;
		figure.setLayoutManager(layout);                              
		figure.setBounds(model.getLayout());
		figure.setOpaque(model.isOpaque());
		figure.setShapeBgColor(ColorConstants.darkGray);
		figure.setShapeLineThickness(1);
		figure.setShapeFill(true);
		return figure;
	}

	
	
	@Override
	protected void refreshVisuals() {
		// Refreshing only repaints, because the layout is adjusted in refresh before this runs.
		figure.repaint();
	}
	

	@Override
	public VesselSideCraneBaseLabel getModel() {
		return (VesselSideCraneBaseLabel)super.getModel();
	}

	@Override
	protected void registerVisuals() {
		super.registerVisuals();
		GridLayout layout = (GridLayout) getFigure().getLayoutManager();
		layout.numColumns = getModel().getChildren().size();
	}
	
	@Override
	public void refresh() {
		GridLayout layout = (GridLayout) getFigure().getLayoutManager();
		layout.numColumns = getModel().getChildren().size();
		// The column count is updated before super.refresh, so the layout already has the new
		// column count when the children are reconciled.
		super.refresh();
	}
	
	
}
