/*
 * Paints a fixed symbol across the figure's bounds: a diamond through the midpoints of the four
 * edges, filled then outlined, with a roof-shaped pair of lines inside, and starts with empty
 * label contents.
 */
package com.evratia.tos.ui.plan.designer.figures;

import com.evratia.tos.ui.gef.figures.ShapeFigure;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

public class Comm40DGHCFigure extends ShapeFigure {

	public Comm40DGHCFigure() {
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
	    PointList points = new PointList();
		points.addPoint(new Point((rect.x + (rect.width / 2)),rect.y));
		points.addPoint(new Point((rect.x + rect.width),rect.y + (rect.height / 2)));
		points.addPoint(new Point((rect.x + (rect.width / 2)),(rect.y + rect.height)));
		points.addPoint(new Point(rect.x, rect.y + rect.height / 2));
	 
	    graphics.fillPolygon(points);
	    
	    graphics.drawPolygon(points);
	    
	    // Both lines start one fifth down the vertical centre line and end at mid-height one fifth
	    // in from each side; for a 100 by 100 box at the origin that is (50,20) to (20,50) and
	    // (80,50).
	    graphics.drawLine(new Point(rect.x + rect.width/2,rect.y + rect.height/5), new Point(rect.x + rect.width/5,rect.y + rect.height/2));
	    graphics.drawLine(new Point(rect.x + rect.width/2,rect.y + rect.height/5), new Point(rect.x + rect.width - rect.width/5,rect.y + rect.height/2));
	    
	 }  

}
