/*
 * Draws a plain rectangle for the crane layer and tells the parent how large to make it.
 * createFigure sets bounds and opacity from the model, and registerVisuals passes the same width
 * and height to the parent as GridData size hints.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.VesselSideCraneLayer;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.gef.GraphicalEditPart;

public class VesselSideCraneLayerEditPart extends CwpEditPart{

	@Override
	protected IFigure createFigure() {
		final VesselSideCraneLayer model = getModel();
		RectangularShapeFigure f = new RectangularShapeFigure();
		f.setLayoutManager(new XYLayout());
		f.setBounds(model.getLayout());
		f.setOpaque(model.isOpaque());
		return f;
	}
	
    @Override
	public VesselSideCraneLayer getModel() {
		return (VesselSideCraneLayer)super.getModel();
	}
	
    @Override
	protected void registerVisuals() {
		// Both hints come from the model's layout rectangle. A zero width or height in the model
		// gives a zero hint.
		final UIBasicModel model = getModel();
		GridData con = new GridData();
		con.heightHint = model.getLayout().height;
		con.widthHint = model.getLayout().width;
		((GraphicalEditPart)getParent()).setLayoutConstraint(this, getFigure(), con);
	}
	
}
