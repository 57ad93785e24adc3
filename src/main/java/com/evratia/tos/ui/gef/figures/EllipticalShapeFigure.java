/*
 * Paints an ellipse as a round rectangle whose corner arcs span the full width and height. It is
 * filled when shape fill is on and outlined when the line width is above zero, then the label is
 * drawn when it is not empty.
 */
package com.evratia.tos.ui.gef.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

public class EllipticalShapeFigure extends ShapeFigure {

	public EllipticalShapeFigure() {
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
		// Trimming one pixel on the right and bottom keeps the outline inside the bounds, since an
		// SWT outline at width w covers w+1 pixels.
		rect.crop( new Insets(0,0,1,1));
		
        super.setShapeProperty(graphics,rect);
        
        if( super.getShapeFill() == true )
        	graphics.fillRoundRectangle(rect,rect.width,rect.height);
        
        if( graphics.getLineWidth() > 0 )
        	graphics.drawRoundRectangle(rect,rect.width,rect.height);

    	if (!"".equals(this.getLabelContents())) {
			drawText(graphics,rect);
    	}         
    	
	}
	
}
