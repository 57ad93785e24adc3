/*
 * Shows a queue's image as a filled, borderless rectangle at the model's layout bounds, built once
 * in createFigure from the QueueImageModel. refreshVisuals reads the CwpProperty stored on the
 * viewer and changes only visibility. The part has no edit policies and cannot be selected.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.QueueImageModel;
import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.IFigure;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueueImageEditPart extends CwpEditPart {

    private static final Logger log = LoggerFactory.getLogger(QueueImageEditPart.class);

    @Override
    protected IFigure createFigure() {
        QueueImageModel model = (QueueImageModel) this.getModel();

        RectangularShapeFigure rootFigure = new RectangularShapeFigure();

        rootFigure.setShapeImage(model.getImage());
        rootFigure.setBounds(model.getLayout());

        rootFigure.setBackgroundColor(this.getModel().getBackgroundColor());
        rootFigure.setShapeLineThickness(0);
        rootFigure.setShapeFill(true);
        return rootFigure;
    }

    @Override
    protected void refreshVisuals() {
        // The figure is hidden only when the queue guideline type is exactly VIEW_GUIDELINE_NONE;
        // any other value, including null, shows the image.
        CwpProperty request = (CwpProperty) super.getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
        if ("VIEW_GUIDELINE_NONE".equals(request.getQueueViewLineType())) {
            this.getFigure().setVisible(false);
        } else {
            this.getFigure().setVisible(true);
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
