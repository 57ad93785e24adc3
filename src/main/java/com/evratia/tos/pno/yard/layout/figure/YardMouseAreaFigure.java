/*
 * Draws only a dotted, black, 1-pixel-inset outline of its bounds, with no fill or text.
 */
package com.evratia.tos.pno.yard.layout.figure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class YardMouseAreaFigure extends YardActivityFigure {

	public YardMouseAreaFigure() {
		super();
	}
	
	public void paintFigure(Graphics g) {
        Rectangle r = bounds;
		
		g.setForegroundColor( ColorConstants.black );
        g.setLineStyle(SWT.LINE_DOT);
		g.drawRectangle(r.x, r.y, r.width -1 , r.height -1);
	}	
}
