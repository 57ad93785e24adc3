/*
 * Paints a rectangle filling the figure's bounds, with an optional fill, an outline, the label,
 * and a centred image drawn last so it sits above everything else.
 */
package com.evratia.tos.ui.gef.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

public class RectangularShapeFigure extends ShapeFigure {

    public RectangularShapeFigure() {
        setLabelContents("");
    }

    @Override
    public Dimension getPreferredSize(int w, int h) {
        Dimension prefSize = super.getPreferredSize(w, h);
        Dimension defaultSize = new Dimension(100, 100);
        prefSize.union(defaultSize);
        return prefSize;
    }

    @Override
    protected void paintFigure(Graphics graphics) {
        Rectangle rect = getBounds().getCopy();
        // Taking one pixel off width and height keeps the outline's right and bottom edges, drawn
        // at x + width and y + height, inside the bounds.
        rect.crop(new Insets(0, 0, 1, 1));
        super.setShapeProperty(graphics, rect);

        if (super.getShapeFill()) {
            graphics.fillRectangle(rect);
        }

        if (graphics.getLineWidth() > 0) {
            graphics.drawRectangle(rect);
        }

        if (!"".equals(getLabelContents()))
            drawText(graphics, rect);

        super.drawImage(graphics, rect);
    }
}
