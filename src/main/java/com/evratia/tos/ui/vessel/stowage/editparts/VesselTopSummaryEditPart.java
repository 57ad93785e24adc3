/*
 * Draws a plain opaque rectangle with a white outline at the model's layout bounds, as a top
 * summary area that can never be selected.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.ui.vessel.stowage.models.VesselTopSummaryModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Rectangle;

public class VesselTopSummaryEditPart extends VesselBasicEditPart {

	@Override
	protected IFigure createFigure() {
		VesselTopSummaryModel model = getModel();

		IFigure figure = new RectangleFigure();
		figure.setOpaque(true);
		// A new Rectangle is built, so later changes to the figure bounds do not alter the model's
		// layout object.
		figure.setBounds(new Rectangle(model.getLayout().x, model.getLayout().y, model.getLayout().width, model.getLayout().height));
		figure.setForegroundColor(ColorConstants.white);

		return figure;
	}

	@Override
	public VesselTopSummaryModel getModel() {
		return (VesselTopSummaryModel) super.getModel();
	}

	/**
	 * Returning false keeps clicks on this area from selecting it.
	 */
	@Override
	public boolean isSelectable() {
		return false;
	}

}
