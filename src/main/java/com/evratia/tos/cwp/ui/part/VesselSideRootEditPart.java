/*
 * Builds the vessel side's root figure as a rectangle with a one-column grid layout, so child
 * figures stack top to bottom. The figure takes its opacity from the VesselSideRoot model.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.VesselSideRoot;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;

/**
 * Root part of the vessel side: its children (crane layer, vessel body) stand one under the
 * other, each as large as its grid data asks.
 */
public class VesselSideRootEditPart extends CwpEditPart {

	protected IFigure createFigure() {
		final VesselSideRoot model = getModel();

		RectangularShapeFigure figure = new RectangularShapeFigure();
		// One column without equal widths, with zero margins and spacing, so children touch each
		// other and the figure's edges.
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		figure.setLayoutManager(layout);
		// The model must be set before createFigure runs, because its opacity is read here.
		figure.setOpaque(model.isOpaque());

		return figure;
	}

	public VesselSideRoot getModel() {
		// The cast throws ClassCastException if the part was given a model of another type.
		return (VesselSideRoot) super.getModel();
	}
}
