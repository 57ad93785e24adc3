/*
 * Paints a right triangle with its right angle at the top-left corner and its slanted side running
 * from the top-right to the bottom-left. It is filled when shape fill is on and outlined when the
 * line width is above zero, then the label is drawn when it is not empty.
 */
package com.evratia.tos.ui.gef.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

public class LeftTopTriangleShapeFigure extends ShapeFigure {

	public LeftTopTriangleShapeFigure() {
		super.setLabelContents("");
	}

    /**
     * Returns the preferred size of the receiver, at least 100 x 100.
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
	protected void paintFigure(Graphics graphics) {
		
		Rectangle rect = this.getBounds().getCopy(); // 전체영역 길이
		// Trimming one pixel on the right and bottom keeps the outline inside the figure bounds.
		rect.crop( new Insets(0,0,1,1));
		
        super.setShapeProperty(graphics,rect);
        
		PointList points = new PointList();
		
		// Bounds (0,0,100,100) crop to 99x99, giving vertices (0,0), (99,0) and (0,99).
		points.addPoint(new Point(rect.x, rect.y));
		points.addPoint(new Point(rect.x + rect.width, rect.y));
		points.addPoint(new Point(rect.x, rect.y + rect.height));
		 
        if( super.getShapeFill() == true )
        	graphics.fillPolygon(points);
       
        if (graphics.getLineWidth() > 0)
        	graphics.drawPolygon(points);

    	if (!"".equals(this.getLabelContents())) {
			drawText(graphics,rect);
    	}         
    	
	}
}
