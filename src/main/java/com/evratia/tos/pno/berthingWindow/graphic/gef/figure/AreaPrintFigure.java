/*
 * A print variant of the transparent area container whose outline color depends on the name passed
 * to the constructor: white for "FOREGROUND_WHITE" or "TOTAL_AREA", black for any other name.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;

public class AreaPrintFigure extends Figure {

	private String name;
	
	public AreaPrintFigure(String name) {

		XYLayout layout = new XYLayout();
		setLayoutManager(layout);

		// The border is given no color of its own, so it is drawn in this foreground color.
		if("FOREGROUND_WHITE".equals(name)){
			setForegroundColor(ColorConstants.white);
		}else if("TOTAL_AREA".equals(name)) {
			setForegroundColor(ColorConstants.white);
		}else{
			setForegroundColor(ColorConstants.black);
		}
		setBackgroundColor(ColorConstants.white);
		setBorder(new LineBorder(1));
		setOpaque(false);		
	}
	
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
