/*
 * Creates a plain rectangle for a VesselSideHatch model, reading its bounds and opacity from the
 * model once. The XYLayout lets child figures sit at absolute bounds.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.VesselSideHatch;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;

public class VesselSideHatchEditPart extends CwpEditPart{

	@Override
	protected IFigure createFigure() {
		final VesselSideHatch model = getModel();
		RectangularShapeFigure f = new RectangularShapeFigure();
		f.setLayoutManager(new XYLayout());
		f.setBounds(model.getLayout());
		f.setOpaque(model.isOpaque());
		return f;
	}
	
    @Override
	public VesselSideHatch getModel() {
		// The cast throws ClassCastException for any other model type.
		return (VesselSideHatch)super.getModel();
	}
}
