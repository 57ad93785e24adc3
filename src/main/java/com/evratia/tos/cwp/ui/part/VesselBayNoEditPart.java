/*
 * Draws a vessel bay number as a small filled rectangle sized to the model's layout, with dark
 * grey bold 7pt Arial text. The text is the bay number of the Bay held by the VesselBayNo model.
 * refreshVisuals only repaints, and the part is never selectable.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.ui.model.VesselBayNo;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

public class VesselBayNoEditPart extends CwpEditPart {

    @Override
    protected IFigure createFigure() {

        Bay bay = ((VesselBayNo) this.getModel()).getBay();

        // The same RGB 200,200,200 grey is used for both fill and border, so the 1px outline
        // blends into the fill.
        Color color = ResourceManager.getColor(200, 200, 200);

        RectangularShapeFigure figure = new RectangularShapeFigure();
        figure.setBounds(this.getModel().getLayout());

        figure.setForegroundColor(ColorConstants.darkGray);
        figure.setShapeLineThickness(1);
        figure.setShapeBgColor(color);
        figure.setShapeLnColor(color);
        figure.setFont(ResourceManager.getFont("Arial", 7, SWT.BOLD));

        figure.setShapeFill(true);

        figure.setLabelContents(bay.getBayNo());

        return figure;
    }

    @Override
    protected void refreshVisuals() {
        figure.repaint();
    }

    public boolean isSelectable() {
        return false;
    }
}
