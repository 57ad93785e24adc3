/*
 * Paints an open inverted V inside the figure's bounds with no fill, and starts with empty label
 * contents.
 */
package com.evratia.tos.ui.plan.designer.figures;

import com.evratia.tos.ui.gef.figures.ShapeFigure;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class Comm40HCFigure extends ShapeFigure {

	public Comm40HCFigure()	{										
		super();
		setLabelContents("");
	}
	
	/**
	 * Each dimension is at least 100.
	 */
	public Dimension getPreferredSize(int w, int h) {
		Dimension prefSize = super.getPreferredSize(w, h);
		Dimension defaultSize = new Dimension(100, 100);
		prefSize.union(defaultSize);
		return prefSize;
	}
			
	protected void paintFigure(Graphics graphics) {
		Rectangle rect = getBounds().getCopy();
		
		// Both lines run from top centre to mid-height one fifth in from each side; for a 100 by
		// 100 box at the origin, (50,0) to (20,50) and (80,50).
		graphics.drawLine(new Point(rect.x + rect.width/2,rect.y),new Point(rect.x + rect.width/5,rect.y + rect.height/2));
		graphics.drawLine(new Point(rect.x + rect.width/2,rect.y),new Point(rect.x + rect.width - rect.width/5,rect.y + rect.height/2));
	 }  

}
