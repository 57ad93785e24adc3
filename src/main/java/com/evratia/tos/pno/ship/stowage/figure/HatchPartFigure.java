/*
 * Paints a hatch part as a rectangle filled with the background colour and outlined in the
 * foreground colour with a five-pixel line. Both colours start as black and are kept as fields
 * with accessors.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.ship.stowage.event.plan.EventActionHandler;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class HatchPartFigure extends ActivityFigure {
	private static final Logger log = Logger.getLogger(EventActionHandler.class);
	private Color backColor;
	private Color foreColor;

	public HatchPartFigure() {
		super();
		setOpaque(true);
		this.backColor = SWTResourceManager.getColor(  0,   0,   0);
		this.foreColor = SWTResourceManager.getColor(  0,   0,   0);
	}

	public void paintFigure(Graphics g) {
		Rectangle r = bounds;
		
		backColor = SWTResourceManager.getColor(255,   0,   0);
		backColor = SWTResourceManager.getColor(  0,   0,   0);

		g.setBackgroundColor(backColor);
		g.setForegroundColor(foreColor);

        g.fillRectangle(r);
        g.setLineWidth(5);
        // Drawing at one less than the width and height puts the right and bottom edges on the
        // last pixel inside the bounds.
        g.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
	}

	/**
	 * @return the backColor
	 */
	public Color getBackColor() {
		return backColor;
	}

	/**
	 * @param backColor the backColor to set
	 */
	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}

	/**
	 * @return the foreColor
	 */
	public Color getForeColor() {
		return foreColor;
	}

	/**
	 * @param foreColor the foreColor to set
	 */
	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}
	
}
