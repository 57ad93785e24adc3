/*
 * Draw2d figure that paints its bounds as a rectangle crossed by both diagonals. When the label is
 * not empty, its text is drawn over them. Fill, line properties and text drawing come from
 * ShapeFigure.
 */
package com.evratia.tos.ui.gef.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Rectangle shape crossed by both its diagonals, an X from corner to corner, under its label.
 */
public class RectangularXShapeFigure extends ShapeFigure {

    public RectangularXShapeFigure() {
        setLabelContents("");
    }

    @Override
    public Dimension getPreferredSize(int w, int h) {
        Dimension prefSize = super.getPreferredSize(w, h);
        Dimension defaultSize = new Dimension(100, 100);
        // union raises each side to at least 100, so a preferred size of 60x140 becomes 100x140.
        prefSize.union(defaultSize);
        return prefSize;
    }

    @Override
    protected void paintFigure(Graphics graphics) {
        Rectangle rect = getBounds().getCopy();
        // Taking one pixel off right and bottom keeps the outline and the diagonals inside the
        // bounds.
        rect.crop(new Insets(0, 0, 1, 1));
        super.setShapeProperty(graphics, rect);

        if (super.getShapeFill()) {
            graphics.fillRectangle(rect);
        }

        // With a line width of zero, both the outline and the X are skipped and only the fill
        // remains.
        if (graphics.getLineWidth() > 0) {
            graphics.drawRectangle(rect);
            graphics.drawLine(rect.getTopLeft(), rect.getBottomRight());
            graphics.drawLine(rect.getTopRight(), rect.getBottomLeft());
        }

        // The text is drawn last, so it lies over the fill and the lines.
        if (!"".equals(getLabelContents()))
            drawText(graphics, rect);
    }
}
