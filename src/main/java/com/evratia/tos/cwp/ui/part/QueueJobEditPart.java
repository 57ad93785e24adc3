/*
 * Draws a job block as a borderless rectangle at the model's layout bounds, using the model's
 * background and foreground colours. createFigure sets only geometry and colours. refreshVisuals
 * decides the fill each time it runs, from the model's zoom and the queue guideline type in the
 * viewer's CwpProperty, then repaints. The part is never selectable.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.IFigure;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueueJobEditPart extends CwpEditPart {

    private static final Logger log = LoggerFactory.getLogger(QueueJobEditPart.class);

    @Override
    protected IFigure createFigure() {

        RectangularShapeFigure rootFigure = new RectangularShapeFigure();
        rootFigure.setBounds(this.getModel().getLayout());
        rootFigure.setBackgroundColor(this.getModel().getBackgroundColor());
        rootFigure.setForegroundColor(this.getModel().getForegroundColor());
        rootFigure.setShapeLineThickness(0);

        return rootFigure;
    }

    @Override
    protected void refreshVisuals() {

        CwpProperty request = (CwpProperty) super.getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

        RectangularShapeFigure rootFigure = (RectangularShapeFigure) this.getFigure();

        // fill only when zoomed out and guidelines are shown
        if (this.getModel().getZoom() < 0.5 && !"VIEW_GUIDELINE_NONE".equals(request.getQueueViewLineType())) {
            // The comparison is strict, so at zoom exactly 0.5 the shape stays unfilled. At 0.4 it
            // fills unless the guideline type is VIEW_GUIDELINE_NONE.
            rootFigure.setShapeFill(true);
        } else {
            rootFigure.setShapeFill(false);
        }

        this.getFigure().repaint();

    }

    @Override
    protected void createEditPolicies() {

    }

    public boolean isSelectable() {
        return false;
    }
}
