/*
 * Paints an upward-pointing triangle whose base lies along the bottom of the figure's bounds and
 * whose apex is centred on the top edge. It keeps the common order of setShapeProperty, fill,
 * outline and label.
 */
package com.evratia.tos.ui.gef.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

public class TopTriangleShapeFigure extends ShapeFigure {
    public TopTriangleShapeFigure() {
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
        rect.crop(new Insets(0, 0, 1, 1));

        super.setShapeProperty(graphics, rect);

        PointList points = new PointList();
        // Points run bottom-left, apex, bottom-right; width is halved with integer division, so a
        // cropped 99x99 rect at (0,0) gives (0,99), (49,0) and (99,99).
        points.addPoint(new Point((rect.x), (rect.y + rect.height)));
        points.addPoint(new Point((rect.x + rect.width / 2), rect.y));
        points.addPoint(new Point((rect.x + rect.width), (rect.y + rect.height)));

        if (super.getShapeFill()) {
            graphics.fillPolygon(points);
        }

        if (graphics.getLineWidth() > 0)
            graphics.drawPolygon(points);

        if (!"".equals(getLabelContents()))
            drawText(graphics, rect);
    }
}
