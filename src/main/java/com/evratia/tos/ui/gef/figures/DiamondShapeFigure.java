/*
 * Paints a diamond whose corners touch the side midpoints of its bounds inset by one pixel. It is
 * filled when shape fill is on and outlined when the line width is above zero, and the label is
 * drawn last when it is not empty.
 */
package com.evratia.tos.ui.gef.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

public class DiamondShapeFigure extends ShapeFigure {

    /**
     * Returns the preferred size of the receiver, at least 100 x 100.
     * 
     * @see IFigure#getPreferredSize(int, int)
     */
    public Dimension getPreferredSize(int w, int h) {
        Dimension prefSize = super.getPreferredSize(w, h);
        Dimension defaultSize = new Dimension(100, 100);
        prefSize.union(defaultSize);

        return prefSize;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
     */
    @Override
    protected void paintFigure(Graphics graphics) {

        this.setOpaque(false);

        Rectangle rect = this.getBounds().getCopy(); // 전체영역 길이

        // The one-pixel inset keeps every vertex at least one pixel inside the figure bounds.
        rect.crop(new Insets(1, 1, 1, 1));

        super.setShapeProperty(graphics, rect);

        PointList points = new PointList();

        // Bounds of 100x100 crop to (1,1,98,98), giving vertices (50,1), (99,50), (50,99) and
        // (1,50).
        points.addPoint(new Point(rect.x + (rect.width / 2), rect.y));
        points.addPoint(new Point(rect.x + rect.width, rect.y + (rect.height / 2)));
        points.addPoint(new Point(rect.x + (rect.width / 2), rect.y + rect.height));
        points.addPoint(new Point(rect.x, rect.y + (rect.height / 2)));

        if (super.getShapeFill())
            graphics.fillPolygon(points);

        if (graphics.getLineWidth() > 0)
            graphics.drawPolygon(points);

        // Text is placed within the cropped rectangle.
        if (!"".equals(this.getLabelContents())) {
            drawText(graphics, rect);
        }

    }
    
}
