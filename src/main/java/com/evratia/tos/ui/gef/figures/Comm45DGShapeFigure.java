/*
 * Paints a diamond across the figure, with a rectangle inside its lower part that is split by two
 * vertical lines, and then the label. One copy of the bounds is shrunk by one pixel on each side
 * for the diamond. A second copy is cropped after the diamond is drawn to form the inner
 * rectangle. Both copies are given to setShapeProperty before any drawing.
 */
package com.evratia.tos.ui.gef.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

public class Comm45DGShapeFigure extends ShapeFigure {

    public Comm45DGShapeFigure() {
        // The label starts empty, so no text is drawn until one is set.
        super.setLabelContents("");
    }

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

        Rectangle rect = this.getBounds().getCopy(); // 전체영역 길이
        Rectangle rect2 = this.getBounds().getCopy(); // 전체영역 길이
        rect.crop(new Insets(1, 1, 1, 1));

        Rectangle arrRect[] = { rect, rect2 };
        super.setShapeProperty(graphics, arrRect);

        PointList points = new PointList();

        // Vertices are the side midpoints: rect (1,1,98,98) gives (50,1), (99,50), (50,99) and
        // (1,50).
        points.addPoint(new Point(rect.x + (rect.width / 2), rect.y));
        points.addPoint(new Point(rect.x + rect.width, rect.y + (rect.height / 2)));
        points.addPoint(new Point(rect.x + (rect.width / 2), rect.y + rect.height));
        points.addPoint(new Point(rect.x, rect.y + (rect.height / 2)));

        if (super.getShapeFill())
            graphics.fillPolygon(points);

        // The diamond outline is drawn whatever the line width, unlike the inner rectangle.
        graphics.drawPolygon(points);

        // Insets are top height/5, left and right width/10, bottom 1: bounds of 100x100 with rect
        // 98x98 crop to x 9, y 19, 82 wide and 80 high.
        rect2.crop(new Insets(rect.height / 5, rect.width / 10, 1, rect.width / 10));

        if (super.getShapeFill())
            graphics.fillRectangle(rect2);

        if (graphics.getLineWidth() > 0)
            graphics.drawRectangle(rect2);


        // The four diamond edges are drawn again as lines after the inner rectangle, so they stay
        // visible where the rectangle's fill covers them.
        graphics.drawLine(new Point(rect.x + (rect.width / 2), rect.y), new Point(rect.x + rect.width, rect.y + (rect.height / 2)));
        
        graphics.drawLine(new Point(new Point(rect.x + rect.width, rect.y + (rect.height / 2))), 
        		new Point(rect.x + (rect.width / 2), rect.y + rect.height));
        
        graphics.drawLine(new Point(rect.x + (rect.width / 2), rect.y + rect.height),
        		new Point(rect.x, rect.y + (rect.height / 2)));
        
        graphics.drawLine(new Point(rect.x, rect.y + (rect.height / 2)), new Point(rect.x + (rect.width / 2), rect.y));

        // The dividers sit one fifth in from each side: width 82 gives 16, so x 25 and x 75.
        graphics.drawLine(new Point(rect2.x + (rect2.width / 5), rect2.y),
        		new Point(rect2.x + (rect2.width / 5), rect2.y + rect2.height));
        
        graphics.drawLine(new Point(rect2.x + rect2.width - (rect2.width / 5), rect2.y), 
        		new Point(rect2.x + rect2.width - (rect2.width / 5), rect2.y + rect2.height));
        
        if (!"".equals(this.getLabelContents())) {
            drawText(graphics, rect);
        }

    }
}
