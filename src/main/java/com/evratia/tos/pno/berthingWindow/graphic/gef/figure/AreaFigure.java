/*
 * A transparent container that places its children by explicit rectangles and draws a 1-pixel
 * border in its black foreground color.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;

public class AreaFigure extends Figure {

	private String name;
	
	public AreaFigure(){
		
		XYLayout layout = new XYLayout();
		setLayoutManager(layout);
		
		setForegroundColor(ColorConstants.black);
		setBackgroundColor(ColorConstants.white);
		
		setBorder(new LineBorder(1));
		
		setOpaque(false);		
	}
	
	/**
	 * Needs a parent already, because the rectangle becomes this figure's constraint in the
	 * parent's layout.
	 */
	public void setLayout(Rectangle rect){
		getParent().setConstraint(this, rect);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
