/*
 * Builds the container figure for a vessel bay layer: a filled rectangle at the model's layout
 * bounds, with opacity taken from the model. Its XYLayout places child figures at explicit
 * rectangles. getModel narrows the return type to VesselBayLayer.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.VesselBayLayer;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;

public class VesselBayLayerEditPart extends CwpEditPart {

    @Override
    protected IFigure createFigure() {
        VesselBayLayer model = this.getModel();
        RectangularShapeFigure figure = new RectangularShapeFigure();
        figure.setLayoutManager(new XYLayout());
        figure.setBounds(model.getLayout());
        figure.setOpaque(model.isOpaque());
        figure.setShapeFill(true);

        return figure;
    }

    @Override
    public VesselBayLayer getModel() {
        return (VesselBayLayer) super.getModel();
    }
}
